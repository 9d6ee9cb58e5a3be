// Stand-in for the mobile-ads SDK.
package c.e.b.b.a.d0;

/** Native ad. */
public abstract class b_2 {
    /** Native ad loaded listener. */
    public interface c_2 {
        void a(b_2 ad);
    }
}

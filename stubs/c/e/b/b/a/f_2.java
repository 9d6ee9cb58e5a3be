// Stand-in for the mobile-ads SDK.
package c.e.b.b.a;

/** Ad request. */
public class f_2 {
    public f_2(a_2 builder) {
    }

    /** Ad request builder. */
    public static class a_2 {
        public a_2() {
        }
    }
}

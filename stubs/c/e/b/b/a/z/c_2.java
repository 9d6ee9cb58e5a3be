// Stand-in for the mobile-ads SDK.
package c.e.b.b.a.z;

/** Initialisation listener. */
public interface c_2 {
    void a(b_2 status);
}

// Stand-in for the mobile-ads SDK.
package c.e.b.b.a;

/** Full-screen content callback; every event is a no-op unless overridden. */
public class l {
    /** Dismissed. */
    public void a() {
    }

    /** Failed to show. */
    public void b(a_2 error) {
    }

    /** Showed. */
    public void c() {
    }
}

// Stand-in for the mobile-ads SDK.
package c.e.b.b.a;

/** Ad listener; every event is a no-op unless overridden. */
public class c_2 {
    /** Failed to load. */
    public void c(m error) {
    }

    /** Impression. */
    public void d() {
    }

    /** Loaded. */
    public void e() {
    }

    /** Clicked. */
    public void F() {
    }
}

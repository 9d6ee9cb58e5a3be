// Stand-in for the mobile-ads SDK.
package c.e.b.b.e.a;

/** Orientation. */
public class sq {
    final int orientation;

    public sq(int orientation) {
        this.orientation = orientation;
    }
}

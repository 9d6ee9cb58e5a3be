// Stand-in for the mobile-ads SDK.
package c.e.b.b.a;

/** Ad size in dp. */
public class g_2 {
    /** Banner. */
    public static final g_2 h = new g_2(320, 50);
    /** Medium rectangle. */
    public static final g_2 l = new g_2(300, 250);

    final int width;
    final int height;

    g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

// Stand-in for the mobile-ads SDK.
package c.e.b.b.e.a;

/** Native ad options. */
public class yx {
    public yx(int a, boolean b, int c, boolean d, int e, Object f, boolean g, int h) {
    }
}

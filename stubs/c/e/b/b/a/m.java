// Stand-in for the mobile-ads SDK.
package c.e.b.b.a;

/** Load error. */
public class m {
    public final int a;
    public final String b;

    public m(int code, String message) {
        this.a = code;
        this.b = message;
    }
}

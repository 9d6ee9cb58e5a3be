// Stand-in for the mobile-ads SDK.
package c.e.b.b.e.a;

/** Ad size for app-open ads. */
public class mq {
    public static mq g() {
        return new mq();
    }
}

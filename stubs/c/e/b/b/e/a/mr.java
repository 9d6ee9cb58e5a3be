// Stand-in for the mobile-ads SDK.
package c.e.b.b.e.a;

/** Holds the client api. */
public class mr {
    public static final mr f = new mr();

    public final kr b = new kr();
}

// Stand-in for the mobile-ads SDK.
package c.e.b.b.e.a;

/** Client api. */
public class kr {
}

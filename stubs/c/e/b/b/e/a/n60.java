// Stand-in for the mobile-ads SDK.
package c.e.b.b.e.a;

/** Adapter creator. */
public class n60 {
}

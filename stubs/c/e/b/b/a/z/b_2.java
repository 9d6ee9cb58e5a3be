// Stand-in for the mobile-ads SDK.
package c.e.b.b.a.z;

/** Initialisation status. */
public class b_2 {
}

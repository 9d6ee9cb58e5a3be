// Stand-in for the mobile-ads SDK.
package c.e.b.b.a;

/** Error reported when a full-screen ad fails to show. */
public class a_2 {
}

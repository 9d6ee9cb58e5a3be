// Stand-in for the mobile-ads SDK.
package c.e.b.b.e.a;

import c.e.b.b.a.v.a_2;

/** App-open load callback with its unit id. */
public class tk {
    final a_2.a_3 callback;
    final String adUnitId;

    public tk(a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}

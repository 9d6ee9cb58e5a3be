// Stand-in for the mobile-ads SDK.
package c.e.b.b.e.a;

import android.content.Context;

/** Makes a native ad loader builder. */
public class fr {
    private final String adUnitId;

    public fr(kr client, Context context, String adUnitId, n60 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    /** Returns a ds. */
    public Object d(Context context, boolean unused) {
        return new ds(context, adUnitId);
    }
}

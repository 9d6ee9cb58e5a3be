// Stand-in for the mobile-ads SDK.
package c.e.b.b.e.a;

import android.content.Context;

/** Makes an app-open ad loader. */
public class br {
    private final String adUnitId;

    public br(kr client, Context context, mq adSize, String adUnitId, n60 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    /** Returns an hs. */
    public Object d(Context context, boolean unused) {
        return new hs(adUnitId);
    }
}

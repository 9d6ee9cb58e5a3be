// Stand-in for the mobile-ads SDK.
package c.e.b.b.a;

import android.content.Context;

/** Banner ad view. */
public class i extends k {
    public i(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}

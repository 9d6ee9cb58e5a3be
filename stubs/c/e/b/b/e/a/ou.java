// Stand-in for the mobile-ads SDK.
package c.e.b.b.e.a;

import android.content.Context;

/** Native ad loader state; the no-arg one has no listeners. */
public class ou {
    final Context context;
    final String adUnitId;
    final r90 nativeListener;
    final dq adListener;

    public ou() {
        this(null, null, null, null);
    }

    ou(Context context, String adUnitId, r90 nativeListener, dq adListener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }
}

// Stand-in for the mobile-ads SDK.
package c.e.b.b.a.b0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.b.b.a.f_2;
import c.e.b.b.a.l;
import c.e.b.b.a.m;

/** Interstitial ad. */
public class a_2 {
    private l callback;

    /** Loads an ad; the result is posted to the callback. */
    public static void a(Context context, String adUnitId, f_2 request, b_2 callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (adUnitId == null || adUnitId.isEmpty()) {
            handler.post(() -> callback.a(new m(1, "Ad unit id is empty.")));
        } else {
            handler.post(() -> callback.b(new a_2()));
        }
    }

    public void b(l callback) {
        this.callback = callback;
    }

    /** Shows the ad: reports shown, then dismissed, to the callback set when each runs. */
    public void c(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (callback != null) {
                callback.c();
            }
        });
        handler.post(() -> {
            if (callback != null) {
                callback.a();
            }
        });
    }
}

/*
 * Reacts to the full-screen events of an inner interstitial shown by
 * InterstitialManager.showInnerInterstitial, starting the held intent from the held activity once
 * the ad is dismissed or fails to show. When the ad appears it clears the shared innerAd and
 * schedules a fresh load on the main thread after AdConfig.interstitialDelayMs.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import c.e.b.b.a.l;

import kotlin.jvm.internal.Intrinsics;

public final class InnerShowCallback extends l {
    public final Activity activity;
    public final Context context;
    public final Intent intent;
    public final InterstitialManager manager;

    public InnerShowCallback(Activity activity, Intent intent, InterstitialManager manager, Context context) {
        super();
        this.activity = activity;
        this.intent = intent;
        this.manager = manager;
        this.context = context;
    }

    @Override // c.e.b.b.a.l
    public void a() {
        Log.d("amd_ads", "InnerInterstitialFront Ad was dismissed.");
        // Unlike the splash flow, the current activity is kept and not finished.
        this.activity.startActivity(this.intent);
    }

    @Override // c.e.b.b.a.l
    public void b(c.e.b.b.a.a_2 adError) {
        Log.d("amd_ads", "InnerInterstitialFront Ad failed to show.");
        // The ad that could not show is dropped, and navigation goes on as after a dismissal.
        InterstitialManager.innerAd = null;
        this.activity.startActivity(this.intent);
    }

    @Override // c.e.b.b.a.l
    public void c() {
        Log.d("amd_ads", "InnerInterstitialFront Ad showed fullscreen content.");
        // Cleared as soon as the ad appears, so a showInnerInterstitial call made before the
        // delayed reload finishes navigates directly instead of reusing this ad.
        InterstitialManager.innerAd = null;
        final InterstitialManager owner = this.manager;
        final Context context = this.context;
        if (owner == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Log.d("amd_ads", "InterstitialFarword ad delay call ");
        // Load the next inner interstitial after the configured delay.
        InterstitialManager.mainHandler.postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                InterstitialManager.retryLoadInner(owner, context);
            }
        }, AdConfig.interstitialDelayMs);
    }
}

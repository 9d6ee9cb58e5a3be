/*
 * Handles the full-screen events of the splash interstitial: on dismissal or failure to show it
 * starts the held intent and finishes the splash activity, and when the ad appears it clears
 * splashAd.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import c.e.b.b.a.a_2;
import c.e.b.b.a.l;

public final class SplashShowCallback extends l {
    public final Activity activity;
    public final Intent intent;

    public SplashShowCallback(Activity activity, Intent intent) {
        super();
        this.activity = activity;
        this.intent = intent;
    }

    @Override // c.e.b.b.a.l
    public void a() {
        Log.d("amd_ads", "SplashInterstitial Ad was dismissed.");
        this.activity.startActivity(this.intent);
        this.activity.finish();
    }

    @Override // c.e.b.b.a.l
    public void b(a_2 adError) {
        Log.d("amd_ads", "SplashInterstitial Ad failed to show.");
        this.activity.startActivity(this.intent);
        this.activity.finish();
    }

    @Override // c.e.b.b.a.l
    public void c() {
        Log.d("amd_ads", "SplashInterstitial Ad showed fullscreen content.");
        // Unlike the inner flow, no reload is scheduled here.
        InterstitialManager.splashAd = null;
    }
}

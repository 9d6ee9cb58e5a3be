/*
 * Receives the result of a splash interstitial load and stores it in InterstitialManager.splashAd,
 * the loaded ad on success or null on failure, which decides whether showSplashInterstitial
 * displays an ad or navigates at once.
 */
package app.ads;

import android.util.Log;

import c.e.b.b.a.b0.b_2;
import c.e.b.b.a.m;

import kotlin.jvm.internal.Intrinsics;

public final class SplashLoadCallback extends b_2 {
    @Override
    public void a(m adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.d("amd_ads", "loadSplashInterstitial Failed: " + adError.a + "  " + adError.b);
        InterstitialManager.splashAd = null;
    }

    @Override
    public void b(Object obj) {
        c.e.b.b.a.b0.a_2 ad = (c.e.b.b.a.b0.a_2) obj;
        Intrinsics.checkNotNullParameter(ad, "interstitialAd");
        Log.d("amd_ads", "loadSplashInterstitial Ad was loaded");
        InterstitialManager.splashAd = ad;
    }
}

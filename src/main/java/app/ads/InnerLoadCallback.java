/*
 * Receives the result of an inner interstitial load and stores it in InterstitialManager.innerAd,
 * the loaded ad on success or null on failure, so the next show call either displays it or
 * navigates at once.
 */
package app.ads;

import android.util.Log;

import c.e.b.b.a.b0.b_2;
import c.e.b.b.a.m;

import kotlin.jvm.internal.Intrinsics;

public final class InnerLoadCallback extends b_2 {
    @Override
    public void a(m adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.d("amd_ads", "loadInnerInterstitial Failed: " + adError.a + "  " + adError.b);
        InterstitialManager.innerAd = null;
    }

    @Override
    public void b(Object obj) {
        c.e.b.b.a.b0.a_2 ad = (c.e.b.b.a.b0.a_2) obj;
        Intrinsics.checkNotNullParameter(ad, "interstitialAd");
        Log.d("amd_ads", "loadInnerInterstitial Ad was loaded");
        InterstitialManager.innerAd = ad;
    }
}

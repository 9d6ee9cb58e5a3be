package app.ads;

import android.util.Log;

import c.e.b.b.a.c_2;
import c.e.b.b.a.m;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tells the splash screen's callback when the splash native ad fails to load.
 */
public final class SplashNativeAdListener extends c_2 {
    public final NativeLoadCallback listener;

    public SplashNativeAdListener(NativeLoadCallback listener) {
        super();
        this.listener = listener;
    }

    /**
     * Reports a failed load as onAdLoaded(false).
     */
    @Override // c.e.b.b.a.c_2
    public void c(m adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.d("amd_ads", "SplashNativeAd Failed: " + adError.a + "  " + adError.b);
        this.listener.onAdLoaded(false);
    }

    /**
     * A successful load is only logged; the listener is not notified.
     */
    @Override // c.e.b.b.a.c_2
    public void e() {
        Log.d("amd_ads", "SplashNativeAd Loaded!");
    }
}

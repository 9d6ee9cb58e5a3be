/*
 * Keeps the current splash and inner interstitials in static fields, loads inner ones, and shows
 * either kind before navigating to a given intent. Load callbacks fill or clear the fields; show
 * callbacks, attached right after the show is requested, start the intent when the ad closes or
 * fails and clear the field when it appears. With no ad loaded, each show method navigates
 * immediately. Splash ads are only read here from splashAd, not loaded.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import c.e.b.b.a.b0.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialManager {
    public static a_2 splashAd;
    public static InterstitialManager instance;
    public static a_2 innerAd;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static final InterstitialManager getInstance() {
        if (instance == null) {
            instance = new InterstitialManager();
        }
        InterstitialManager interstitialManager = instance;
        Intrinsics.checkNotNull(interstitialManager);
        return interstitialManager;
    }

    public final void loadInnerInterstitial(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String adUnitId = AdConfig.innerInterstitialAdUnitId;
        c.e.b.b.a.f_2.a_2 builder = new c.e.b.b.a.f_2.a_2();
        c.e.b.b.a.f_2 request = new c.e.b.b.a.f_2(builder);
        Log.d("amd_ads", Intrinsics.stringPlus("loadInnerInterstitial key ", adUnitId));
        // Asynchronous: the result arrives later in InnerLoadCallback, which sets or clears
        // innerAd.
        a_2.a(context, adUnitId, request, new InnerLoadCallback());
    }

    /**
     * Target of the runnable InnerShowCallback posts to reload after the configured delay.
     */
    public static final void retryLoadInner(InterstitialManager manager, Context context) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        manager.loadInnerInterstitial(context);
    }

    public final void showInnerInterstitial(Context context, Activity activity, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(intent, "intent");
        a_2 ad = innerAd;
        if (ad != null) {
            ad.c(activity);
        } else {
            activity.startActivity(intent);
        }
        // Re-read after the show request so the callback is attached only when an ad existed; when
        // none did, navigation has already happened above and there is nothing to attach.
        a_2 currentAd = innerAd;
        if (currentAd == null) {
            return;
        }
        currentAd.b(new InnerShowCallback(activity, intent, this, context));
    }

    public final void showSplashInterstitial(Context context, Activity activity, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(intent, "intent");
        a_2 ad = splashAd;
        if (ad != null) {
            ad.c(activity);
        } else {
            activity.startActivity(intent);
            activity.finish();
        }
        a_2 currentAd = splashAd;
        if (currentAd == null) {
            return;
        }
        currentAd.b(new SplashShowCallback(activity, intent));
    }
}

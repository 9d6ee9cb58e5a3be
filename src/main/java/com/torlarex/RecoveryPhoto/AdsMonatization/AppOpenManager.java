/*
 * Shows an app open ad whenever the whole app returns to the foreground, and loads one when none
 * is ready. The constructor registers the instance for per-activity callbacks, which keep
 * currentActivity pointing at the latest started or resumed activity, and for process lifecycle
 * events, whose ON_START triggers onStart. onStart either shows the cached appOpenAd on
 * currentActivity or calls loadAd. The loadAd callback later stores the ad and its load time for
 * isAdAvailable to check. The static adUnitId and flags are shared by every instance.
 */
package com.torlarex.RecoveryPhoto.AdsMonatization;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import app.ads.appopen.AppOpenAdCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import c.e.b.b.a.m;
import c.e.b.b.a.o;
import c.e.b.b.a.v.a_2;
import c.e.b.b.c.b_2;
import c.e.b.b.e.a.au;
import c.e.b.b.e.a.br;
import c.e.b.b.e.a.di;
import c.e.b.b.e.a.hs;
import c.e.b.b.e.a.kr;
import c.e.b.b.e.a.lq;
import c.e.b.b.e.a.mq;
import c.e.b.b.e.a.mr;
import c.e.b.b.e.a.n60;
import c.e.b.b.e.a.sq;
import c.e.b.b.e.a.tk;
import c.e.b.b.e.a.uk;
import c.e.b.b.e.a.zt;

import com.torlarex.RecoveryPhoto.ApplicationClass;

import java.util.Date;

/**
 * Loads and shows app open ads.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "AppOpenManager";

    /**
     * Static, so constructing a second manager replaces the unit id used by every instance's later
     * loads.
     */
    public static String adUnitId = "";
    public a_2.a_3 loadCallback;
    public a_2 appOpenAd = null;

    public ApplicationClass myApplication;
    public Activity currentActivity;
    /**
     * This class only reads isShowingAd; while it is true, onStart shows nothing and loads only
     * when no fresh ad is cached.
     */
    public static boolean isShowingAd;

    /**
     * Wall-clock milliseconds of the last successful load. It is 0 until then, but appOpenAd is
     * also null then, so isAdAvailable stays false.
     */
    public long loadTime = 0L;
    public static boolean adsEnabled = true;

    public AppOpenManager(ApplicationClass myApplication, String adsID) {
        adUnitId = adsID;
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            // isAdAvailable fails once four hours have passed: an ad loaded 3 hours ago (10800000
            // ms) returns here, while one loaded 5 hours ago (18000000 ms) loads a replacement.
            return;
        }

        loadCallback =
                new a_2.a_3() {
                    @Override
                    public void b(Object ad) {
                        // Replacing appOpenAd and restamping loadTime together restarts the age
                        // check from this moment.
                        appOpenAd = (a_2) ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void a(m loadAdError) {
                    }
                };

        zt builder = new zt();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        au request = new au(builder);

        o.h(myApplication, "Context cannot be null.");
        o.h(adUnitId, "adUnitId cannot be null.");
        n60 adapterCreator = new n60();
        lq requestParcelFactory = lq.a;
        try {
            mq adSize = mq.g();
            kr clientApi = mr.f.b;
            hs adLoader = (hs) new br(clientApi, myApplication, adSize, adUnitId, adapterCreator).d(myApplication, false);
            sq orientation = new sq(1);
            // When this is null no request is sent and loadCallback never fires, so appOpenAd
            // keeps its previous value.
            if (adLoader != null) {
                adLoader.X2(orientation);
                adLoader.a2(new tk(loadCallback, adUnitId));
                adLoader.g0(requestParcelFactory.a(myApplication, request));
            }
        } catch (RemoteException e) {
            di.w3("#007 Could not call remote method.", e);
        }

    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // The ad is only used if it was loaded less than four hours ago.
        return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
    }

    /**
     * LifecycleObserver methods
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Show the ad (if available) when the app moves to foreground.
        if (!isShowingAd && isAdAvailable() && adsEnabled) {
            Log.d(LOG_TAG, "Will show ad.");
            AppOpenAdCallback appOpenAdCallback = new AppOpenAdCallback(this);
            uk appOpenAdManager = (uk)appOpenAd;
            appOpenAdManager.b.k = appOpenAdCallback;
            try {
                // currentActivity is the activity last started or resumed, or null after any
                // activity is destroyed, even one that was not current.
                appOpenAdManager.a.S1(new b_2<>(currentActivity), appOpenAdManager.b);
            } catch (RemoteException e) {
                di.w3("#007 Could not call remote method.", e);
            }
        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // With adsEnabled false, neither branch touches ads; otherwise loadAd returns early if
            // an unexpired ad is already cached, as when isShowingAd blocked the show.
            if (adsEnabled)
                this.loadAd();
        }
        Log.d(LOG_TAG, "onStart");
    }

    /**
     * ActivityLifecycleCallback methods
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }


}

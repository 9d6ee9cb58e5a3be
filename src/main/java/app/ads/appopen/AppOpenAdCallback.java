/*
 * Keeps AppOpenManager's static flags in step with an app-open ad: one override marks an ad as
 * showing and turns ads off, another drops the held ad, clears the showing flag and loads a new
 * one.
 */
package app.ads.appopen;

import c.e.b.b.a.l;

import com.torlarex.RecoveryPhoto.AdsMonatization.AppOpenManager;

public class AppOpenAdCallback extends l {
    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
        AppOpenManager.adsEnabled = false;
    }

    @Override
    public void a() {
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();
    }

    @Override
    public void b(c.e.b.b.a.a_2 adError) {
    }
}

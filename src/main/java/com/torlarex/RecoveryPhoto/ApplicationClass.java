/*
 * Starts the ad SDK with the process and fetches a remote ad configuration into the static
 * AdConfig fields. fetchAdConfig queues the request. A usable response copies unit IDs, switches
 * and a delay into AdConfig and starts an AppOpenManager. A null body, a stop flag or a network
 * failure falls back to resetAdConfig. AdConfig.enabled is set only on the response path, and
 * screens check it before loading ads.
 */
package com.torlarex.RecoveryPhoto;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import app.ads.AdConfig;

import c.e.b.b.a.o;
import c.e.b.b.a.z.b_2;
import c.e.b.b.a.z.c_2;

import com.torlarex.RecoveryPhoto.AdsMonatization.ApiClient.APIClient;
import com.torlarex.RecoveryPhoto.AdsMonatization.ApiClient.APIInterface;
import com.torlarex.RecoveryPhoto.AdsMonatization.ApiClient.SModel;
import com.torlarex.RecoveryPhoto.AdsMonatization.AppOpenManager;

import androidx.multidex.MultiDex;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplicationClass extends Application {


    public APIInterface apiInterface;
    public Call<SModel> adConfigCall = null;


    /**
     * Blanks all six unit IDs and sets the quality flag and all four switches to "off", so code
     * that checks a switch for "on" loads nothing; AdConfig.enabled is left as it is.
     */
    public void resetAdConfig() {
        AdConfig.bannerAdUnitId = "";
        AdConfig.rectangleAdUnitId = "";
        AdConfig.splashNativeAdUnitId = "";
        AdConfig.innerNativeAdUnitId = "";
        AdConfig.splashInterstitialAdUnitId = "";
        AdConfig.innerInterstitialAdUnitId = "";

        AdConfig.adQuality = "off";
        AdConfig.splashSwitch = "off";
        AdConfig.innerSwitch = "off";
        AdConfig.splashInterstitialSwitch = "off";
        AdConfig.innerInterstitialSwitch = "off";
    }

    /**
     * The request runs asynchronously, so AdConfig is still unfilled when this method returns; the
     * callback fills it later.
     */
    public void fetchAdConfig() {
        Log.d("amd_ads", "getData");

        apiInterface = APIClient.getClient().create(APIInterface.class);

        try {
            adConfigCall = apiInterface.getAdConfig();

        } catch (Exception ex) {
            resetAdConfig();
            ex.printStackTrace();
        }

        adConfigCall.enqueue(new Callback<SModel>() {
            @Override
            public void onResponse(Call<SModel> call, Response<SModel> response) {
                Log.d("amd_ads", "onResponse");

                SModel sModel = response.body();

                // A missing body or a server stop flag clears the config, yet the code still
                // reaches the enabled line below.
                if (sModel == null || sModel.isStop()) {
                    resetAdConfig();
                } else {
                    try {
                        // Starting AppOpenManager with the app-open unit ID has its own try, so a
                        // failure there still lets the other IDs be copied.
                        new AppOpenManager(ApplicationClass.this, sModel.getAPP_OPEN());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    AdConfig.bannerAdUnitId = sModel.getBANNER();

                    AdConfig.rectangleAdUnitId = sModel.getRECTANGLE();

                    AdConfig.splashNativeAdUnitId = sModel.getNATIVE_SPLASH();

                    AdConfig.innerNativeAdUnitId = sModel.getNATIVE_INNER();

                    AdConfig.splashInterstitialAdUnitId = sModel.getINTER_SPLASH();

                    AdConfig.innerInterstitialAdUnitId = sModel.getINTER_INNER();

                    AdConfig.adQuality = sModel.getNATIVE_CTR();

                    AdConfig.splashSwitch = sModel.getNATIVE_SPLASH_STATUS();

                    AdConfig.innerSwitch = sModel.getNATIVE_DASHBOARD_STATUS();

                    AdConfig.splashInterstitialSwitch = sModel.getINTER_SPLASH_STATUS();


                    AdConfig.innerInterstitialSwitch = sModel.getINTER_FARWORD_STATUS();


                    try {
                        // The delay changes only for a non-empty numeric TIME; an unparseable
                        // value keeps the previous delay. A value of 5000 becomes 30000. For
                        // example, "5000" gives 30000 ms and "8000" gives 8000 ms.
                        if (sModel.getTIME() != null && !sModel.getTIME().isEmpty()) {
                            int newDelay = Integer.parseInt(sModel.getTIME());
                            AdConfig.interstitialDelayMs = newDelay;
                            if (newDelay == 5000) {
                                AdConfig.interstitialDelayMs = 30000;
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                }

                // Marks the config as ready whether real values or the reset values were stored.
                AdConfig.enabled = true;
                Log.d("amd_ads", "setIsReadyToLoad true");
            }

            @Override
            public void onFailure(Call<SModel> call, Throwable t) {
                Log.d("amd_ads", "onFailure : " + t.getMessage());
                // This path resets the config but never sets AdConfig.enabled.
                resetAdConfig();
                if (!call.isCanceled())
                    call.cancel();
            }
        });
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so multidex is installed before the
        // application's own startup code runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // SDK start-up and the config fetch share one try, so an exception thrown by the first
        // skips the fetch.
        try {
            Log.d("amd_ads", "ApplicationClass");

            o.l(this, new c_2() {
                @Override
                public void a(b_2 initializationStatus) {
                    Log.d("amd_ads", "Admob ads Initialization Completed");
                }
            });
            fetchAdConfig();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}

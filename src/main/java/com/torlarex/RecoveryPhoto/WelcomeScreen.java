/*
 * Shows the first screen, with a privacy-policy checkbox and an agree button, and starts splash
 * ads once the remote config is ready. onCreate binds the views and builds the policy link. After
 * 2 seconds it either calls loadAds or hands off to scheduleAdLoad, which checks again every 2
 * seconds. loadAds requests a splash native ad and a splash interstitial when their switches are
 * "on", always starts the general native load, and shows the agree button after 6 seconds. Leaving
 * goes through navigateToMain, which shows the splash interstitial first if one is held.
 */
package com.torlarex.RecoveryPhoto;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.AgreeButtonListener;
import app.ads.AdConfig;
import app.ads.InterstitialManager;
import app.ads.NativeAdLoader;
import app.ads.NativeLoadCallback;
import app.ads.SplashLoadCallback;
import app.ads.SplashNativeAdListener;

import androidx.appcompat.app.AppCompatActivity;

import c.e.b.b.a.e_2;
import c.e.b.b.a.o;
import c.e.b.b.e.a.au;
import c.e.b.b.e.a.di;
import c.e.b.b.e.a.dq;
import c.e.b.b.e.a.ds;
import c.e.b.b.e.a.fr;
import c.e.b.b.e.a.kr;
import c.e.b.b.e.a.lq;
import c.e.b.b.e.a.mr;
import c.e.b.b.e.a.n60;
import c.e.b.b.e.a.nu;
import c.e.b.b.e.a.ou;
import c.e.b.b.e.a.r90;
import c.e.b.b.e.a.yx;
import c.e.b.b.e.a.zt;

import com.torlarex.RecoveryPhoto.Activities.MainActivity;
import com.torlarex.photo.recovery.R;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class WelcomeScreen extends AppCompatActivity {

    /**
     * Told when the splash native ad has loaded or failed; every NativeLoadCallback is one.
     */
    public interface SplashFinishedListener {
        void onSplashFinished(boolean isLoaded);

        void onAdLoaded(boolean isLoaded);
    }

    public Button agreeButton;
    public CheckBox agreeCheckBox;
    public RelativeLayout outerLayout;
    public TextView privacyPolicyText;
    /**
     * The placeholder card is hidden once the splash native ad loads. nativeAdCard receives the
     * rendered ad, and nativeContainer is hidden if loading fails.
     */
    public CardView animCard;
    public CardView nativeAdCard;
    public ConstraintLayout nativeContainer;
    public ProgressBar progressBar;

    /**
     * Reads AdConfig switches and unit IDs directly, so it must run only after the config is
     * filled; onCreate and scheduleAdLoad call it only once AdConfig reports enabled.
     */
    public void loadAds() {
        try {
            Handler h = new Handler();
            // The static permissionList is assigned only here, from a string-array resource, and
            // onRequestPermissionsResult indexes into it.
            permissionList = Arrays.asList(getResources().getStringArray(R.array.permissions));
            // After 6 seconds the spinner gives way to the agree button, whether or not any ad has
            // loaded.
            h.postDelayed(() -> {
                agreeButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }, 6000);
        } catch (Exception ignored) {

        }

        Log.d("amd_ads", "load NativeAd");

        // if set splash is on then load splash native ad
        if (AdConfig.splashSwitch.equalsIgnoreCase("on")) {

            // The shared NativeAdLoader singleton is created on first need here, and the same
            // check is repeated in the callback and before loadNativeAd at the end.
            if (NativeAdLoader.instance == null) {
                NativeAdLoader.instance = new NativeAdLoader();
            }
            Objects.requireNonNull(NativeAdLoader.instance);


            NativeLoadCallback nativeLoadCallback = new NativeLoadCallback() {
                @Override
                public void onLoadedOrFailed(boolean isLoaded) {
                    Log.d("amd_ads", "SplashNativeLoadedOrFailed :" + isLoaded);
                    // On success the placeholder is hidden and the stored splash ad is rendered
                    // into nativeAdCard; on failure the whole native container is hidden.
                    if (isLoaded) {
                        animCard.setVisibility(View.INVISIBLE);

                        if (NativeAdLoader.instance == null) {
                            NativeAdLoader.instance = new NativeAdLoader();
                        }
                        NativeAdLoader loader = NativeAdLoader.instance;
                        Objects.requireNonNull(loader);

                        loader.renderNativeAd(WelcomeScreen.this, NativeAdLoader.splashNativeAd, nativeAdCard);
                    } else {
                        nativeContainer.setVisibility(View.INVISIBLE);
                    }
                }
            };
            Log.d("amd_ads", "SplashNativeAd ID:" + AdConfig.splashNativeAdUnitId);
            String splashNativeAdUnitId = AdConfig.splashNativeAdUnitId;
            o.h(this, "context cannot be null");
            kr adClientFactory = mr.f.b;
            n60 adapterCreator = new n60();
            ds adLoaderBuilder = (ds) new fr(adClientFactory, this, splashNativeAdUnitId, adapterCreator).d(this, false);
            // nativeLoadCallback is passed both to this on-loaded listener and to
            // SplashNativeAdListener below, so either path can report back to it.
            c.e.b.b.a.d0.b_2.c_2 onAdLoadedListener = nativeAd -> NativeAdLoader.onSplashNativeAdLoaded(nativeLoadCallback, nativeAd);
            // Each setup step below catches RemoteException and only logs it, and the remaining
            // steps still run.
            try {
                adLoaderBuilder.h1(new r90(onAdLoadedListener));
            } catch (RemoteException e) {
                di.n3("Failed to add google native ad listener", e);
            }
            SplashNativeAdListener adListener = new SplashNativeAdListener(nativeLoadCallback);
            try {
                adLoaderBuilder.s1(new dq(adListener));
            } catch (RemoteException e) {
                di.n3("Failed to set AdListener.", e);
            }
            try {
                adLoaderBuilder.s2(new yx(4, false, -1, false, 1, null, false, 0));
            } catch (RemoteException e) {
                di.n3("Failed to specify native ad options", e);
            }
            e_2 adLoader;
            // If building fails, a fallback loader is constructed, so the load call below still
            // has an object to call.
            try {
                adLoader = new e_2(this, adLoaderBuilder.b(), lq.a);
            } catch (RemoteException e) {
                di.X2("Failed to build AdLoader.", e);
                ou emptyLoader = new ou();
                adLoader = new e_2(this, new nu(emptyLoader), lq.a);
            }
            zt requestBuilder = new zt();
            requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            au request = new au(requestBuilder);
            try {
                adLoader.c_4.g0(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException e) {
                di.X2("Failed to load ad.", e);
            }
        }

        ///-----Inter
        if (AdConfig.splashInterstitialSwitch.equalsIgnoreCase("on")) {
            InterstitialManager.getInstance();
            String splashInterstitialAdUnitId = AdConfig.splashInterstitialAdUnitId;
            c.e.b.b.a.f_2.a_2 adRequestBuilder = new c.e.b.b.a.f_2.a_2();
            c.e.b.b.a.f_2 adRequest = new c.e.b.b.a.f_2(adRequestBuilder);
            Log.d("amd_ads", "SplashInterstitial key " + splashInterstitialAdUnitId);
            c.e.b.b.a.b0.a_2.a(this, splashInterstitialAdUnitId, adRequest, new SplashLoadCallback());
        }

        if (NativeAdLoader.instance == null) {
            NativeAdLoader.instance = new NativeAdLoader();
        }
        NativeAdLoader nativeAdLoader = NativeAdLoader.instance;
        Objects.requireNonNull(nativeAdLoader);
        // Runs regardless of splashSwitch and splashInterstitialSwitch.
        nativeAdLoader.loadNativeAd(this);

    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome_screen);

        this.outerLayout = (RelativeLayout) findViewById(R.id.rlOuter);
        this.agreeCheckBox = (CheckBox) findViewById(R.id.cbAgree);
        this.privacyPolicyText = (TextView) findViewById(R.id.tvPrivacyPolicy);
        this.agreeButton = (Button) findViewById(R.id.btnAgree);
        this.animCard = (CardView) findViewById(R.id.anim);
        this.nativeAdCard = (CardView) findViewById(R.id.am_native);
        this.nativeContainer = (ConstraintLayout) findViewById(R.id.native_container);
        this.progressBar = (ProgressBar) findViewById(R.id.prog);
        this.agreeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    WelcomeScreen.this.requestPermissions(WelcomeScreen.requiredPermissions, 123);
                } else if (WelcomeScreen.this.agreeCheckBox.isChecked()) {
                    WelcomeScreen.this.navigateToMain();
                } else {
                    Toast.makeText(WelcomeScreen.this, "In order to continue you have to agree our privacy policy!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // A stored "Agreed" preference ticks the checkbox in advance; it defaults to false, so a
        // first launch starts unticked.
        if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("Agreed", false)) {
            this.agreeCheckBox.setChecked(true);
        }


        // The policy sentence is built as HTML with an anchor to the policy URL resource, so
        // Html.fromHtml yields a URLSpan over the link text.
        String privacyText = ((getResources().getString(R.string.i_have_read_and_agree) + " <a href='") + getResources().getString(R.string.url_privacy) + "'>") + getResources().getString(R.string.privacy_policy) + "</a>";
        privacyPolicyText.setLinkTextColor(getResources().getColor(R.color.colorContent));

        Spannable spannable = (Spannable) Html.fromHtml(privacyText);
        // Each URLSpan gets an overlapping UnderlineSpan whose draw state turns underlining off,
        // so the link keeps its color without an underline; LinkMovementMethod below makes it
        // clickable.
        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            spannable.setSpan(new UnderlineSpan() {

                public void updateDrawState(TextPaint textPaint) {
                    textPaint.setUnderlineText(false);
                }
            }, spannable.getSpanStart(span), spannable.getSpanEnd(span), 0);
        }
        this.privacyPolicyText.setText(spannable);
        this.privacyPolicyText.setMovementMethod(LinkMovementMethod.getInstance());
        // From here on, button clicks go to AgreeButtonListener, which is built around this
        // activity.
        this.agreeButton.setOnClickListener(new AgreeButtonListener(this));

        Log.d("amd_ads", "delay");
        // The first check waits 2 seconds; if the config is ready ads load, otherwise
        // scheduleAdLoad repeats the same check.
        new Handler().postDelayed(() -> {
            Log.d("amd_ads", "postDelayed");
            // A destroyed screen stops polling and loads nothing.
            if (isDestroyed()) {
                return;
            }
            if (AdConfig.getEnabled()) {
                loadAds();
            } else {
                scheduleAdLoad();
            }
        }, 2000);

    }


    /**
     * With a splash interstitial held, the MainActivity intent goes to showSplashInterstitial
     * instead of being started here. Otherwise MainActivity starts directly and this screen
     * finishes. Any exception is swallowed, which leaves the user on this screen.
     */
    public void navigateToMain() {
        try {
            if (InterstitialManager.splashAd != null) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                InterstitialManager.getInstance().showSplashInterstitial(getApplicationContext(), WelcomeScreen.this, intent);
            } else {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
            }
        } catch (Exception e) {
            return;
        }

    }

    /**
     * Its length sets how many entries of permissionList are checked in
     * onRequestPermissionsResult; three entries means indexes 0 to 2.
     */
    public static final String[] requiredPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.INTERNET, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Static, so it is shared across instances; it is assigned in loadAds from the permissions
     * string-array resource.
     */
    public static List<String> permissionList;

    /**
     * Only request code 123 is handled. If the check throws, the catch navigates anyway, so an
     * error does not block the user.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 123) {
            try {
                // Rechecks the current state of each permission instead of reading grantResults. A
                // single denied one blocks navigation.
                boolean isAllGranted = true;
                for (int i = 0; i < requiredPermissions.length; i++) {
                    boolean granted = false;
                    // checkCallingOrSelfPermission returns PERMISSION_GRANTED only for permissions
                    // this process holds at the moment of the call.
                    if (checkCallingOrSelfPermission(permissionList.get(i)) == PackageManager.PERMISSION_GRANTED) {
                        granted = true;
                    }

                    if (!(granted)) {
                        isAllGranted = false;
                    }
                }
                if (isAllGranted) {
                    navigateToMain();
                } else {
                    Toast.makeText(getApplicationContext(), "Permissions not Granted", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                navigateToMain();
            }
        }
    }

    /**
     * Polls every 2 seconds, with no retry limit, until AdConfig reports enabled or the screen is
     * destroyed.
     */
    public void scheduleAdLoad() {
        // Schedule the next check after a delay
        Log.d("amd_ads", "delay");
        // Each call posts one delayed callback, which calls this method again if the config is not
        // ready, so a single chain has only one check pending at a time.
        new Handler().postDelayed(() -> {
            Log.d("amd_ads", "postDelayed");
            // A destroyed screen stops polling and loads nothing.
            if (isDestroyed()) {
                return;
            }
            if (AdConfig.getEnabled()) {
                loadAds();
            } else {
                // If ads are still not ready, schedule another check
                scheduleAdLoad();
            }
        }, 2000);
    }

}

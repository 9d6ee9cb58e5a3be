/*
 * Home screen with a navigation drawer, scan and restored cards, share and rate buttons, and a
 * native ad slot. onCreate wires the views to listeners built around this activity and, on API 23
 * and up, asks for the three entries of Permissions.permissions. It also starts loading the inner
 * interstitial and fills the shared AdContainer with two ad views. startScanner and
 * startRestoredScanner open the two scanner screens, possibly behind that interstitial. Back
 * closes an open drawer first and otherwise opens ExitActivity on top, leaving this screen in the
 * task.
 */
package com.torlarex.RecoveryPhoto.Activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.AdConfig;
import app.ads.AdContainer;
import app.ads.InterstitialManager;
import app.ads.NativeAdLoader;
import app.listeners.RateClickListener;
import app.listeners.RestoredCardClickListener;
import app.listeners.ScanCardClickListener;
import app.listeners.ShareClickListener;
import app.storage.Permissions;

import c.e.b.b.a.f_2;
import c.e.b.b.a.g_2;
import c.e.b.b.a.i;

import com.google.android.material.navigation.NavigationView;
import com.torlarex.photo.recovery.R;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ActionBarDrawerToggle drawerToggle;
    public ImageView shareButton, rateButton;
    public int mode;
    public CardView scanCard, restoredCard, animCard, nativeAdCard;
    public ConstraintLayout nativeContainer;

    /**
     * The interstitial path runs only when the inner interstitial switch reads "on" and an
     * interstitial is already loaded. The intent is handed over rather than started here; otherwise
     * the scanner opens directly.
     */
    public final void startScanner() {
        Intent intent = new Intent(MainActivity.this, ScannerActivity.class);
        if (AdConfig.innerInterstitialSwitch.equalsIgnoreCase("on")
                && InterstitialManager.innerAd != null) {
            InterstitialManager.getInstance().showInnerInterstitial(getApplicationContext(),
                    this, intent);
        } else {
            startActivity(intent);
        }
    }

    /**
     * Uses the same gate as startScanner, with RestoredScannerActivity as the target.
     */
    public final void startRestoredScanner() {
        Intent intent = new Intent(MainActivity.this, RestoredScannerActivity.class);
        if (AdConfig.innerInterstitialSwitch.equalsIgnoreCase("on")
                && InterstitialManager.innerAd != null) {
            InterstitialManager.getInstance().showInnerInterstitial(getApplicationContext(),
                    this, intent);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, null,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Register the toggle as a drawer listener
        drawerLayout.addDrawerListener(drawerToggle);
        // Sync the drawer indicator with the current drawer state
        drawerToggle.syncState();

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        scanCard = (CardView) findViewById(R.id.cvScan);
        restoredCard = (CardView) findViewById(R.id.cvRestored);
        shareButton = (ImageView) findViewById(R.id.fl_share);
        rateButton = (ImageView) findViewById(R.id.fl_rate);
        animCard = (CardView) findViewById(R.id.anim);
        nativeAdCard = (CardView) findViewById(R.id.am_native);
        nativeContainer = (ConstraintLayout) findViewById(R.id.native_container);
        scanCard.setOnClickListener(new ScanCardClickListener(this));
        restoredCard.setOnClickListener(new RestoredCardClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));
        rateButton.setOnClickListener(new RateClickListener(this));
        // checkSelfPermission and requestPermissions exist only from API 23; below that,
        // permissions are granted at install. One missing permission out of the three is enough to
        // request all three. Request code 0 is the one onRequestPermissionsResult checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((checkSelfPermission(Permissions.permissions[0]) !=
                    PackageManager.PERMISSION_GRANTED) ||
                    (checkSelfPermission(Permissions.permissions[1]) !=
                            PackageManager.PERMISSION_GRANTED) ||
                    (checkSelfPermission(Permissions.permissions[2]) !=
                            PackageManager.PERMISSION_GRANTED))
                requestPermissions(Permissions.permissions, 0);
        }

        // startScanner and startRestoredScanner take the interstitial path only once
        // InterstitialManager.innerAd is non-null.
        InterstitialManager.getInstance().loadInnerInterstitial(MainActivity.this);
        // AdContainer.instance is created lazily and shared, and ScannerActivity and
        // RestoredScannerActivity call attachTo on the same instance. Each run of this onCreate
        // replaces adView and spareAdView with new views built on this activity.
        if (AdContainer.instance == null) {
            AdContainer.instance = new AdContainer();
        }
        AdContainer adContainer = AdContainer.instance;
        // The first view uses the banner unit id and the second the rectangle one. Each gets its
        // own size and a fresh request.
        i adView = new i(this);
        adContainer.adView = adView;
        adView.setAdUnitId(AdConfig.bannerAdUnitId);
        adView.setAdSize(g_2.h);
        f_2 adViewRequest = new f_2(new f_2.a_2());
        adView.a(adViewRequest);

        // The check above has already created the instance, so adContainer1 is the same object and
        // spareAdView is stored beside adView.
        if (AdContainer.instance == null) {
            AdContainer.instance = new AdContainer();
        }
        AdContainer adContainer1 = AdContainer.instance;
        i spareAdView = new i(this);
        adContainer1.spareAdView = spareAdView;
        spareAdView.setAdUnitId(AdConfig.rectangleAdUnitId);
        spareAdView.setAdSize(g_2.l);
        f_2 spareAdViewRequest = new f_2(new f_2.a_2());
        spareAdView.a(spareAdViewRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this check runs in onResume, returning from another screen re-evaluates the
        // switch and the loaded ad, and the ad is rendered into nativeAdCard again each time.
        if (AdConfig.innerSwitch.equalsIgnoreCase("on")
                && NativeAdLoader.innerNativeAd != null) {
            nativeContainer.setVisibility(View.VISIBLE);
            animCard.setVisibility(View.GONE);
            if (NativeAdLoader.instance == null) {
                NativeAdLoader.instance = new NativeAdLoader();
            }
            NativeAdLoader nativeAdLoader = NativeAdLoader.instance;
            nativeAdLoader.renderNativeAd(this,
                    NativeAdLoader.innerNativeAd, nativeAdCard);
        } else {
            nativeContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning false leaves the tapped item unselected, and no item triggers any action.
        return false;
    }

    @Override
    public void onBackPressed() {

        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // This activity stays below the exit screen. ExitActivity's exit button closes both
            // through finishAffinity, while its close button returns here.
            startActivity(new Intent(getApplicationContext(), ExitActivity.class));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0 && grantResults.length > 0) {
            // Re-checking only happens when the first permission was granted. If any of the three
            // is still missing, the user is told and asked again unless each missing one was
            // denied for good. A denial of the first one ends the loop with no new request.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Repeats the onCreate version gate for the API 23 calls below. The empty branch
                // is taken when all three are granted, and nothing more happens then.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!((checkSelfPermission(Permissions.permissions[0]) !=
                            PackageManager.PERMISSION_GRANTED) ||
                            (checkSelfPermission(Permissions.permissions[1]) !=
                                    PackageManager.PERMISSION_GRANTED) ||
                            (checkSelfPermission(Permissions.permissions[2]) !=
                                    PackageManager.PERMISSION_GRANTED))) {
                    } else {
                        Toast.makeText(this, "Permission must be required for this app",
                                Toast.LENGTH_SHORT).show();
                        // One denied for good gives no rationale and would be denied again at
                        // once, so the request is repeated only while one can still be granted.
                        if (shouldShowRequestPermissionRationale(Permissions.permissions[0]) ||
                                shouldShowRequestPermissionRationale(Permissions.permissions[1]) ||
                                shouldShowRequestPermissionRationale(Permissions.permissions[2]))
                            requestPermissions(Permissions.permissions, 0);
                    }
                }
            }
        }
        // Runs for every result, including other request codes and empty grant arrays.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}

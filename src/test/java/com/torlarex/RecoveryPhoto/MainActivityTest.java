/*
 * Exercises the home screen: the scan and restored cards with and without the inner interstitial,
 * and the storage permission loop. It also checks the banner and native ads, the drawer and back
 * button, and the share and rate items. openMain idles the main looper after opening, so posted ad
 * loads and config callbacks have run before a test inspects the screen.
 */
package com.torlarex.RecoveryPhoto;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;

import app.ads.AdConfig;
import app.ads.AdContainer;
import app.ads.InterstitialManager;
import app.ads.NativeAdLoader;
import app.storage.Permissions;

import c.e.b.b.a.b0.a_2;
import c.e.b.b.a.l;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.torlarex.RecoveryPhoto.Activities.ExitActivity;
import com.torlarex.RecoveryPhoto.Activities.MainActivity;
import com.torlarex.RecoveryPhoto.Activities.RestoredScannerActivity;
import com.torlarex.RecoveryPhoto.Activities.ScannerActivity;
import com.torlarex.photo.recovery.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MainActivityTest extends AppTestBase {

    public MainActivity openMain() {
        MainActivity main = open(MainActivity.class);
        shadowOf(getMainLooper()).idle();
        return main;
    }

    @Test
    public void scanCardOpensTheScannerWhenTheInnerInterstitialCloses() {
        MainActivity main = openMain();
        assertNotNull(InterstitialManager.innerAd);
        main.findViewById(R.id.cvScan).performClick();
        // With an inner interstitial loaded, nothing starts at the click itself; the scanner
        // starts only once the looper runs.
        assertNull(nextStarted(main));
        shadowOf(getMainLooper()).idle();
        assertEquals(ScannerActivity.class.getName(), nextStartedClass(main));
        // The ad is cleared after use; a new one appears only after interstitialDelayMs, which is
        // 30000 ms with the sample config.
        assertNull(InterstitialManager.innerAd);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(AdConfig.interstitialDelayMs));
        assertNotNull(InterstitialManager.innerAd);
    }

    @Test
    public void scanCardOpensTheScannerWhenTheInnerInterstitialFailsToShow() {
        MainActivity main = openMain();
        l[] shown = new l[1];
        // The anonymous subclass only records the callback passed to b; calling b on that callback
        // by hand must still start the scanner.
        InterstitialManager.innerAd = new a_2() {
            @Override
            public void b(l callback) {
                shown[0] = callback;
            }
        };
        main.findViewById(R.id.cvScan).performClick();
        shown[0].b(new c.e.b.b.a.a_2());
        assertEquals(ScannerActivity.class.getName(), nextStartedClass(main));
        // A second click after that must start the scanner again.
        main.findViewById(R.id.cvScan).performClick();
        assertEquals(ScannerActivity.class.getName(), nextStartedClass(main));
    }

    @Test
    public void cardsOpenTheirScreensAtOnceWithoutInterstitial() {
        // With this switch "off", each card starts its screen at the click itself.
        AdConfig.innerInterstitialSwitch = "off";
        MainActivity main = openMain();
        main.findViewById(R.id.cvScan).performClick();
        assertEquals(ScannerActivity.class.getName(), nextStartedClass(main));
        main.findViewById(R.id.cvRestored).performClick();
        assertEquals(RestoredScannerActivity.class.getName(), nextStartedClass(main));
    }

    @Test
    public void asksStoragePermissionsAgainWhileOneIsMissing() {
        MainActivity main = openMain();
        PermissionsRequest first = shadowOf(main).getLastRequestedPermission();
        // The home screen asks for the storage permissions with request code 0 as soon as it
        // opens.
        assertEquals(0, first.requestCode);
        shadowOf(app()).grantPermissions(Permissions.permissions[0]);
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Permissions.permissions[1], true);
        // Three results: the first granted, the other two -1, which is
        // PackageManager.PERMISSION_DENIED. With a rationale to show, the screen toasts and asks
        // again.
        main.onRequestPermissionsResult(0, Permissions.permissions, new int[]{PackageManager.PERMISSION_GRANTED, -1, -1});
        assertEquals("Permission must be required for this app", ShadowToast.getTextOfLatestToast());
        PermissionsRequest second = shadowOf(main).getLastRequestedPermission();
        assertNotSame(first, second);
        // Denied for good: told once more, not asked again.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Permissions.permissions[1], false);
        main.onRequestPermissionsResult(0, Permissions.permissions, new int[]{PackageManager.PERMISSION_GRANTED, -1, -1});
        assertEquals(2, ShadowToast.shownToastCount());
        assertSame(second, shadowOf(main).getLastRequestedPermission());
        shadowOf(app()).grantPermissions(Permissions.permissions);
        // new int[3] is all zeros, and 0 is PERMISSION_GRANTED, so once everything is granted no
        // further request is made.
        main.onRequestPermissionsResult(0, Permissions.permissions, new int[3]);
        assertSame(second, shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void makesAndLoadsBothBannerViews() {
        openMain();
        // Both banner views of the shared AdContainer must have a background once the screen has
        // opened.
        assertNotNull(AdContainer.instance.adView.getBackground());
        assertNotNull(AdContainer.instance.spareAdView.getBackground());
    }

    @Test
    public void showsTheLoadedInnerNativeAdOnResume() {
        new NativeAdLoader().loadNativeAd(app());
        shadowOf(getMainLooper()).idle();
        MainActivity main = openMain();
        // The headline shown is the inner native ad unit id from the sample config.
        NativeAdView ad = (NativeAdView) ((CardView) main.findViewById(R.id.am_native)).getChildAt(0);
        assertEquals("sample/native-inner", ((TextView) ad.getHeadlineView()).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.anim).getVisibility());
        // Turning the switch off and then pausing and resuming must hide the slot even though an
        // ad is still loaded.
        AdConfig.innerSwitch = "off";
        shadowOf(getMainLooper()).idle();
        controllers.get(0).pause().resume();
        assertEquals(View.GONE, main.findViewById(R.id.native_container).getVisibility());
    }

    @Test
    public void backClosesTheOpenDrawerFirstThenOpensTheExitScreen() {
        MainActivity main = openMain();
        // Opened without animation, so the toggle's arrow reaches full progress 1 at once.
        main.drawerLayout.openDrawer(GravityCompat.START, false);
        assertEquals(1f, main.drawerToggle.getDrawerArrowDrawable().getProgress(), 0f);
        // The first back press only closes the drawer; the second one opens the exit screen.
        main.onBackPressed();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The host would draw a frame here, which settles the closing drawer.
        main.drawerLayout.computeScroll();
        shadowOf(getMainLooper()).idle();
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertNull(nextStarted(main));
        main.onBackPressed();
        assertEquals(ExitActivity.class.getName(), nextStartedClass(main));
    }

    @Test
    public void shareSendsTheStoreLinkAndRateOpensTheListing() {
        MainActivity main = openMain();
        main.findViewById(R.id.fl_share).performClick();
        // The share click starts a chooser whose EXTRA_INTENT is the plain-text send intent.
        Intent chooser = nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.torlarex.photo.recovery"));
        main.findViewById(R.id.fl_rate).performClick();
        assertEquals("market://details?id=com.torlarex.photo.recovery", nextStarted(main).getDataString());
    }
}

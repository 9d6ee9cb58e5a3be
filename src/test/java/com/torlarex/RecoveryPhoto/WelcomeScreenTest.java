/*
 * Robolectric tests for the welcome screen, driven by idling the main looper for set durations so
 * its timed waits and ad callbacks run. Each test sets AdConfig fields before opening the screen
 * to choose a path: ad quality, an empty splash native unit id, config not yet enabled, or the
 * splash interstitial off. agreeAndAnswer ticks the consent box, clicks agree, checks request code
 * 123, optionally grants the permissions in the shadow application and then hands the result back
 * by hand.
 */
package com.torlarex.RecoveryPhoto;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ads.AdConfig;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.torlarex.RecoveryPhoto.Activities.MainActivity;
import com.torlarex.photo.recovery.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class WelcomeScreenTest extends AppTestBase {

    public WelcomeScreen openAndWait(int seconds) {
        WelcomeScreen screen = open(WelcomeScreen.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return screen;
    }

    public void agreeAndAnswer(WelcomeScreen screen, boolean grant) {
        ((CheckBox) screen.findViewById(R.id.cbAgree)).setChecked(true);
        screen.findViewById(R.id.btnAgree).performClick();
        assertEquals(123, shadowOf(screen).getLastRequestedPermission().requestCode);
        if (grant) {
            shadowOf(app()).grantPermissions(WelcomeScreen.requiredPermissions);
        }
        // Robolectric does not deliver permission results itself, so the callback is called
        // directly; the all-zero array reads as PERMISSION_GRANTED, yet the denied test still
        // expects refusal, so the screen judges by the shadow's granted permissions.
        screen.onRequestPermissionsResult(123, WelcomeScreen.requiredPermissions, new int[3]);
    }

    @Test
    public void agreeingOpensMainAfterTheSplashInterstitialCloses() {
        WelcomeScreen screen = openAndWait(8);
        agreeAndAnswer(screen, true);
        // Right after agreeing nothing has started; MainActivity starts only once the looper runs
        // queued work, such as the interstitial's shown and dismissed events.
        assertNull(nextStarted(screen));
        shadowOf(getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), nextStartedClass(screen));
        assertTrue(screen.isFinishing());
        // A new WelcomeScreen finds the box already ticked, so agreement is remembered across
        // instances.
        assertTrue(((CheckBox) open(WelcomeScreen.class).findViewById(R.id.cbAgree)).isChecked());
    }

    @Test
    public void showsPolicyLinkSplashAdAndLaterTheAgreeButton() {
        WelcomeScreen screen = openAndWait(2);
        Spanned policy = (Spanned) ((TextView) screen.findViewById(R.id.tvPrivacyPolicy)).getText();
        URLSpan[] links = policy.getSpans(0, policy.length(), URLSpan.class);
        // Checks the first link's target and that it spans exactly the words privacy policy.
        assertEquals(screen.getString(R.string.url_privacy), links[0].getURL());
        assertEquals("privacy policy", policy.subSequence(policy.getSpanStart(links[0]), policy.getSpanEnd(links[0])).toString());
        // After two seconds the native ad may not be in place yet; idling runs the posted load,
        // and the stub ad uses its unit id as headline, so the text names the splash unit.
        shadowOf(getMainLooper()).idle();
        NativeAdView ad = (NativeAdView) ((CardView) screen.findViewById(R.id.am_native)).getChildAt(0);
        assertEquals("sample/native-splash", ((TextView) ad.getHeadlineView()).getText().toString());
        assertTrue(ad.getHeadlineView().isEnabled());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.anim).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.btnAgree).getVisibility());
        // The agree button is hidden at two seconds and shown by eight.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnAgree).getVisibility());
    }

    @Test
    public void lowQualityDrawsThePlainLayout() {
        // Low quality gives a layout whose headline view is disabled, unlike the default one
        // checked in the test above.
        AdConfig.adQuality = "low";
        WelcomeScreen screen = openAndWait(3);
        NativeAdView ad = (NativeAdView) ((CardView) screen.findViewById(R.id.am_native)).getChildAt(0);
        assertFalse(ad.getHeadlineView().isEnabled());
    }

    @Test
    public void failedSplashAdHidesTheAdContainer() {
        // An empty unit id makes the stub loader report a load failure instead of an ad, which the
        // screen answers by hiding the container and leaving the card empty.
        AdConfig.splashNativeAdUnitId = "";
        WelcomeScreen screen = openAndWait(3);
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.native_container).getVisibility());
        assertEquals(0, ((CardView) screen.findViewById(R.id.am_native)).getChildCount());
    }

    @Test
    public void waitsForTheConfigBeforeLoadingAds() {
        // Five seconds pass without the agree button while the config is off; eight more after
        // enabling bring it up, so the screen re-reads the flag rather than reading it once.
        AdConfig.enabled = false;
        WelcomeScreen screen = openAndWait(5);
        assertEquals(View.GONE, screen.findViewById(R.id.btnAgree).getVisibility());
        AdConfig.enabled = true;
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnAgree).getVisibility());
    }

    @Test
    public void uncheckedBoxShowsTheToastAndAsksNothing() {
        WelcomeScreen screen = openAndWait(8);
        screen.findViewById(R.id.btnAgree).performClick();
        assertEquals("In order to continue you have to agree our privacy policy!", ShadowToast.getTextOfLatestToast());
        // An unticked box leads to no permission request at all.
        assertNull(shadowOf(screen).getLastRequestedPermission());
    }

    @Test
    public void withoutSplashInterstitialMainOpensAtOnce() {
        // With the splash interstitial off, MainActivity starts without idling, unlike the first
        // test.
        AdConfig.splashInterstitialSwitch = "off";
        WelcomeScreen screen = openAndWait(8);
        agreeAndAnswer(screen, true);
        assertEquals(MainActivity.class.getName(), nextStartedClass(screen));
    }

    @Test
    public void deniedPermissionShowsTheToastAndStays() {
        WelcomeScreen screen = openAndWait(8);
        agreeAndAnswer(screen, false);
        // Idling lets the denial's work run before the toast is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("Permissions not Granted", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(screen));
    }
}

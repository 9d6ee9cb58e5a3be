/*
 * Drives AppOpenManager through the process lifecycle. Each test sets the ad unit id, opens the
 * exit screen so the manager has a current activity, then sends the app to the background and
 * brings it back. The assertions check whether coming back shows the loaded ad, reloads a stale
 * one or does nothing when the id is empty.
 */
package com.torlarex.RecoveryPhoto;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.torlarex.RecoveryPhoto.Activities.ExitActivity;
import com.torlarex.RecoveryPhoto.AdsMonatization.AppOpenManager;

import org.junit.Test;

import java.time.Duration;

public class AppOpenManagerTest extends AppTestBase {

    public AppOpenManager startApp(String adUnitId) {
        AppOpenManager.adUnitId = adUnitId;
        open(ExitActivity.class);
        shadowOf(getMainLooper()).idle();
        // The manager is expected to be the first process-lifecycle observer; closeApp removes all
        // observers after every test, which keeps this index right.
        return (AppOpenManager) processObservers().get(0);
    }

    public void backgroundAndBack() {
        controllers.get(0).pause().stop();
        // Lets delayed work posted during the stop run before the app returns.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        controllers.get(0).restart().resume();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void comingBackShowsTheLoadedAdThenLoadsTheNext() {
        AppOpenManager manager = startApp("sample/app-open");
        Object first = manager.appOpenAd;
        assertNotNull(first);
        backgroundAndBack();
        assertFalse(AppOpenManager.adsEnabled);
        assertFalse(AppOpenManager.isShowingAd);
        assertNotSame(first, manager.appOpenAd);
        assertTrue(manager.currentActivity instanceof ExitActivity);
    }

    @Test
    public void adOlderThanFourHoursIsReloadedNotShown() {
        AppOpenManager manager = startApp("sample/app-open");
        Object first = manager.appOpenAd;
        // Moves the load time back 5 × 60 × 60 × 1000 = 18,000,000 ms, that is five hours, so the
        // ad counts as too old when the app returns.
        manager.loadTime -= 5 * 60 * 60 * 1000L;
        backgroundAndBack();
        assertTrue(AppOpenManager.adsEnabled);
        assertNotSame(first, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void emptyAdUnitShowsNothing() {
        AppOpenManager manager = startApp("");
        backgroundAndBack();
        assertNull(manager.appOpenAd);
        assertTrue(AppOpenManager.adsEnabled);
        // Still exactly one process observer, so nothing was registered a second time.
        assertEquals(1, processObservers().size());
    }
}

/*
 * Exercises the exit screen reached by pressing back on the home screen: the rate button, the exit
 * and close buttons, and the inner native ad slot. Each rating's result is read from the next
 * started intent or from the latest toast.
 */
package com.torlarex.RecoveryPhoto;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;

import androidx.cardview.widget.CardView;

import app.ads.NativeAdLoader;

import com.torlarex.RecoveryPhoto.Activities.ExitActivity;
import com.torlarex.RecoveryPhoto.Activities.MainActivity;
import com.torlarex.photo.recovery.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ExitActivityTest extends AppTestBase {

    public ExitActivity openExit() {
        MainActivity main = open(MainActivity.class);
        main.onBackPressed();
        // The back press only starts an intent; openNext opens it through open so it is closed
        // after the test.
        return openNext(main);
    }

    public static void rate(ExitActivity exit, int stars) {
        ((RatingBar) exit.findViewById(R.id.rating_bar)).setRating(stars);
        exit.findViewById(R.id.rate_us).performClick();
    }

    @Test
    public void ratingFiveOpensTheStoreListing() {
        ExitActivity exit = openExit();
        rate(exit, 5);
        assertEquals("market://details?id=com.torlarex.photo.recovery", nextStarted(exit).getDataString());
    }

    @Test
    public void webListingWhenNoStoreAppHandlesTheMarketLink() {
        String web = "http://play.google.com/store/apps/details?id=com.torlarex.photo.recovery";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web link resolves, so once checkActivities is on, starting the market link
        // throws ActivityNotFoundException and RateClickListener falls back to the web link.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        ExitActivity exit = openExit();
        // Turned on only after the exit screen is open, so the starts that led here are not
        // checked.
        shadowOf(app()).checkActivities(true);
        rate(exit, 4);
        assertEquals(web, nextStarted(exit).getDataString());
    }

    @Test
    public void ratingTwoThanksWithoutOpeningAnything() {
        ExitActivity exit = openExit();
        rate(exit, 2);
        // The rating float is printed as 2.0.
        assertEquals("Thansk for rating us 2.0", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(exit));
    }

    @Test
    public void exitLeavesAndCloseGoesBack() {
        ExitActivity exit = openExit();
        exit.findViewById(R.id.exit).performClick();
        assertTrue(exit.isFinishing());
        ExitActivity closed = openExit();
        closed.findViewById(R.id.close_drawer_btn).performClick();
        assertTrue(closed.isFinishing());
    }

    @Test
    public void showsTheInnerNativeAdOnlyWhenOneIsLoaded() {
        assertEquals(View.GONE, openExit().findViewById(R.id.native_container).getVisibility());
        // Loads the inner native ad into the shared static before the second exit screen opens.
        new NativeAdLoader().loadNativeAd(app());
        shadowOf(getMainLooper()).idle();
        ExitActivity exit = openExit();
        assertEquals(View.GONE, exit.findViewById(R.id.anim).getVisibility());
        // The loaded ad becomes the card's only child, and the loading animation is hidden.
        assertEquals(1, ((CardView) exit.findViewById(R.id.am_native)).getChildCount());
    }
}

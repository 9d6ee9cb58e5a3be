package com.torlarex.RecoveryPhoto;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import java.time.Duration;

/**
 * The start, not a test: mvn -B test -Dtest=StartApp. Launches the manifest's launcher activity
 * against the config-server replacement, runs the main looper through the welcome screen's waits
 * and prints the screen.
 */
public class StartApp extends AppTestBase {
    @Test
    public void start() {
        Activity screen = open(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(8));
        System.out.println("Showing: " + screen.getClass().getName());
        printTexts(screen.getWindow().getDecorView());
    }

    public static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

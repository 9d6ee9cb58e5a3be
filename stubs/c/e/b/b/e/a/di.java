// Stand-in for the mobile-ads SDK.
package c.e.b.b.e.a;

import android.util.Log;

/** Logging. */
public class di {
    private static final String TAG = "Ads";

    public static void X2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void n3(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void w3(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}

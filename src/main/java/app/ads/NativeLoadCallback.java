package app.ads;

import com.torlarex.RecoveryPhoto.WelcomeScreen.SplashFinishedListener;

/**
 * Told whether the splash native ad loaded; both SplashFinishedListener calls end here.
 */
public interface NativeLoadCallback extends SplashFinishedListener {
    void onLoadedOrFailed(boolean isLoaded);

    @Override
    default void onSplashFinished(boolean isLoaded) {
        onLoadedOrFailed(isLoaded);
    }

    @Override
    default void onAdLoaded(boolean isLoaded) {
        onLoadedOrFailed(isLoaded);
    }
}

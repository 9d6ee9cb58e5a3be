/*
 * Holds process-wide, mutable ad settings as static fields that the ad classes read directly, such
 * as the unit used when loading inner interstitials and the delay before reloading one.
 */
package app.ads;

public final class AdConfig {
    public static boolean enabled;
    public static String bannerAdUnitId = "ca-app-pub-3940256099942544/6300978111";
    public static String rectangleAdUnitId = "ca-app-pub-3940256099942544/6300978111";
    public static String splashNativeAdUnitId = "ca-app-pub-3940256099942544/2247696110";
    public static String innerNativeAdUnitId = "ca-app-pub-3940256099942544/2247696110";
    public static String splashInterstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    public static String innerInterstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    /**
     * Milliseconds between an inner interstitial appearing full screen and the next load being
     * run; with 1000 the reload starts about one second later.
     */
    public static int interstitialDelayMs = 1000;
    public static String adQuality = "high";
    public static String splashSwitch = "on";
    public static String innerSwitch = "on";
    public static String splashInterstitialSwitch = "on";
    public static String innerInterstitialSwitch = "on";

    public static final boolean getEnabled() {
        return enabled;
    }
}

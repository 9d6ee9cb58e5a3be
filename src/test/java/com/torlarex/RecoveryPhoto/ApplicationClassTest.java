/*
 * Checks how the app copies the served config into AdConfig and AppOpenManager. It covers the
 * sample's values after start, a changed delay, the stop flag, a base URL without a trailing slash
 * and an unreachable server. Each case rewrites the served file or the base URL property and
 * fetches again, and AppTestBase puts both back after the test.
 */
package com.torlarex.RecoveryPhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ads.AdConfig;

import com.torlarex.RecoveryPhoto.AdsMonatization.ApiClient.APIClient;
import com.torlarex.RecoveryPhoto.AdsMonatization.AppOpenManager;

import org.junit.Test;

import java.net.ServerSocket;
import java.nio.file.Files;

public class ApplicationClassTest extends AppTestBase {

    public static String sampleWith(String from, String to) throws Exception {
        // Plain text replacement on the sample, so from must appear in it exactly as written,
        // quotes included.
        return new String(Files.readAllBytes(SAMPLE), "UTF-8").replace(from, to);
    }

    /**
     * The state expected after a stop or a failed fetch: every ad unit id empty and every switch
     * "off".
     */
    public static void assertAdsOff() {
        for (String id : new String[]{AdConfig.bannerAdUnitId, AdConfig.rectangleAdUnitId,
                AdConfig.splashNativeAdUnitId, AdConfig.innerNativeAdUnitId, AdConfig.splashInterstitialAdUnitId,
                AdConfig.innerInterstitialAdUnitId}) {
            assertEquals("", id);
        }
        for (String value : new String[]{AdConfig.adQuality, AdConfig.splashSwitch, AdConfig.innerSwitch,
                AdConfig.splashInterstitialSwitch, AdConfig.innerInterstitialSwitch}) {
            assertEquals("off", value);
        }
    }

    @Test
    public void startCopiesTheServedConfigAndRegistersAppOpenAds() {
        assertTrue(AdConfig.enabled);
        assertEquals("sample/banner", AdConfig.bannerAdUnitId);
        assertEquals("sample/rectangle", AdConfig.rectangleAdUnitId);
        assertEquals("sample/native-splash", AdConfig.splashNativeAdUnitId);
        assertEquals("sample/native-inner", AdConfig.innerNativeAdUnitId);
        assertEquals("sample/inter-splash", AdConfig.splashInterstitialAdUnitId);
        assertEquals("sample/inter-inner", AdConfig.innerInterstitialAdUnitId);
        assertEquals("high", AdConfig.adQuality);
        assertEquals("on", AdConfig.splashSwitch);
        assertEquals("on", AdConfig.innerSwitch);
        assertEquals("on", AdConfig.splashInterstitialSwitch);
        assertEquals("on", AdConfig.innerInterstitialSwitch);
        // The sample gives a delay of 30000 ms.
        assertEquals(30000, AdConfig.interstitialDelayMs);
        assertEquals("sample/app-open", AppOpenManager.adUnitId);
        assertTrue(processObservers().get(0) instanceof AppOpenManager);
    }

    @Test
    public void otherTimeIsKeptAndNonNumberKeepsTheDelay() throws Exception {
        // Serving "8000" in place of "5000" sets the delay to 8000; serving "soon" then leaves
        // that 8000 in place rather than going back to 30000.
        refetchConfig(sampleWith("\"5000\"", "\"8000\""));
        assertEquals(8000, AdConfig.interstitialDelayMs);
        refetchConfig(sampleWith("\"5000\"", "\"soon\""));
        assertEquals(8000, AdConfig.interstitialDelayMs);
    }

    @Test
    public void stopTurnsEveryAdOff() throws Exception {
        // Set false first, so the last assertion shows that a fetched config sets enabled to true
        // again even with stop true.
        AdConfig.enabled = false;
        refetchConfig(sampleWith("\"stop\": false", "\"stop\": true"));
        assertAdsOff();
        assertTrue(AdConfig.enabled);
    }

    @Test(expected = IllegalArgumentException.class)
    public void baseUrlMustEndInSlash() {
        System.setProperty("api.base.url", "http://127.0.0.1/wow_apps");
        // Retrofit rejects a base URL that does not end in "/" with IllegalArgumentException,
        // which getClient is expected to let through.
        APIClient.getClient();
    }

    @Test
    public void serverDownTurnsEveryAdOffAndLeavesAdsDisabled() throws Exception {
        AdConfig.enabled = false;
        int closedPort;
        // Binding port 0 yields a free port; closing the socket at once leaves nothing listening
        // there, so the fetch cannot connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("api.base.url", "http://127.0.0.1:" + closedPort + "/");
        app().fetchAdConfig();
        awaitConfig();
        assertAdsOff();
        // Unlike the stop case, a failed fetch leaves enabled false.
        assertFalse(AdConfig.enabled);
    }
}

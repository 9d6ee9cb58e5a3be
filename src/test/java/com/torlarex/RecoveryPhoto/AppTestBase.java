/*
 * Starts one local config server per JVM on a temporary copy of the sample. Each test first waits
 * for the app's start-up config call and clears the static ad state. Activities a test opens
 * through open are recorded, and afterwards they are closed newest first. Then the process
 * observers are removed and both the served file and the base URL are reset, so every test begins
 * from the sample.
 */
package com.torlarex.RecoveryPhoto;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.arch.core.internal.FastSafeIterableMap;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdContainer;
import app.ads.InterstitialManager;
import app.ads.NativeAdLoader;

import com.sun.net.httpserver.HttpServer;
import com.torlarex.RecoveryPhoto.AdsMonatization.ApiClient.APIClient;
import com.torlarex.RecoveryPhoto.AdsMonatization.AppOpenManager;

import configserver.ConfigServer;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runs the app as its host would: the config-server replacement serves a copy of the sample file,
 * the app starts against it, the lifecycle-process provider is created, and the activities a test
 * opens are closed after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final Path SAMPLE = Paths.get("stubs/recovery_app.json");
    public static HttpServer server;
    public static Path configFile;

    public final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startConfigServer() throws IOException {
        // The server field is static, so later test classes in the same JVM reuse the running
        // server and its file; only the system property is set again.
        if (server == null) {
            configFile = Files.createTempFile("recovery_app", ".json");
            configFile.toFile().deleteOnExit();
            // Tests write their own config into this copy, never into the sample itself.
            Files.copy(SAMPLE, configFile, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            server = ConfigServer.start(configFile, 0);
        }
        System.setProperty("api.base.url", ConfigServer.baseUrl(server));
    }

    @Before
    public void startApp() throws InterruptedException {
        // The app's start already fired a config call; waiting here keeps its late result from
        // changing AdConfig in the middle of the test.
        awaitConfig();
        // These statics outlive a single app instance, so ads loaded by an earlier test are
        // cleared before this one begins.
        InterstitialManager.splashAd = null;
        InterstitialManager.innerAd = null;
        NativeAdLoader.splashNativeAd = null;
        NativeAdLoader.innerNativeAd = null;
        AdContainer.instance = null;
        AppOpenManager.adsEnabled = true;
        AppOpenManager.isShowingAd = false;
        // The client is acquired only to have the provider created, then closed at once.
        app().getContentResolver().acquireContentProviderClient("com.torlarex.photo.recovery.lifecycle-process").close();
    }

    @After
    public void closeApp() throws IOException {
        // Newest first, so each activity closes before the one that opened it.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            controllers.get(i).close();
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (LifecycleObserver observer : processObservers()) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(observer);
        }
        // Undoes whatever refetchConfig or a test wrote, so the next test is served the sample
        // again.
        Files.copy(SAMPLE, configFile, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        System.setProperty("api.base.url", ConfigServer.baseUrl(server));
    }

    public static List<LifecycleObserver> processObservers() {
        // Reads the lifecycle's private observer map by reflection, because no public method lists
        // its observers.
        FastSafeIterableMap<LifecycleObserver, ?> map = ReflectionHelpers.getField(ProcessLifecycleOwner.get().getLifecycle(), "mObserverMap");
        List<LifecycleObserver> observers = new ArrayList<>();
        for (Map.Entry<LifecycleObserver, ?> entry : map) {
            observers.add(entry.getKey());
        }
        return observers;
    }

    public static ApplicationClass app() {
        return (ApplicationClass) RuntimeEnvironment.getApplication();
    }

    /**
     * Waits until the config call of the app's last client has finished, then runs what it posted.
     */
    public static void awaitConfig() throws InterruptedException {
        OkHttpClient client = (OkHttpClient) APIClient.retrofit.callFactory();
        // Polls every 10 ms for at most 1000 rounds, about 10 s; after that it carries on even if
        // a call is still running.
        for (int i = 0; i < 1000 && client.dispatcher().runningCallsCount() > 0; i++) {
            Thread.sleep(10);
        }
        // Runs the callbacks the finished call posted to the main thread.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Serves json as the config and has the app fetch it again.
     */
    public static void refetchConfig(String json) throws IOException, InterruptedException {
        Files.write(configFile, json.getBytes(StandardCharsets.UTF_8));
        app().fetchAdConfig();
        awaitConfig();
    }

    /**
     * Creates, starts and resumes the activity that intent names, as the system would.
     */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T open(Intent intent) {
        try {
            // The intent must name an explicit component; a class that cannot be found fails the
            // test with an AssertionError.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start and resume; the controller is
            // recorded so that closeApp can close it.
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public <T extends Activity> T open(Class<T> type) {
        return open(new Intent(app(), type));
    }

    /**
     * The next activity that from started, passing over permission requests.
     */
    public static Intent nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // requestPermissions starts an intent with this action, so those are skipped. Each call
        // consumes the intents it reads, and null means nothing else was started.
        while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    public static String nextStartedClass(Activity from) {
        Intent next = nextStarted(from);
        return next == null ? null : next.getComponent().getClassName();
    }

    public <T extends Activity> T openNext(Activity from) {
        // Fails if nothing was started, because open needs an intent with a component.
        return open(nextStarted(from));
    }
}

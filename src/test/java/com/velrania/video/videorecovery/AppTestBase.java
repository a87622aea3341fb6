/*
 * Gives every test class one Robolectric setup. Singletons and scanner state are cleared before
 * each test, and ad fill and Glide are reset after it. The static helpers advance the paused main
 * looper, wait on background work, write files of a given size and read the next started intent.
 */
package com.velrania.video.videorecovery;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.bumptech.glide.Glide;

import app.ads.mediation.AdMediator;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs each test on a fresh app: the singletons that outlive a Robolectric test are dropped first.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void resetSingletons() throws Exception {
        for (Class<?> type : new Class<?>[]{AdManager.class, FbInterstitialManager.class,
                AdMobInterstitialManager.class, SecondaryFbInterstitialManager.class,
                SecondaryAdMobInterstitialManager.class, FacebookInterstitialManager.class,
                BlockAdManager.class, DuplicateAdManager.class, InterstitialAdManager.class,
                FeatureSelector.class}) {
            // A null target sets the static field; each listed class must declare a static field
            // named instance, or getDeclaredField throws and setup fails.
            setField(type, null, "instance", null);
        }
        // Here the target is the live instance, since prefs is an instance field.
        setField(SettingsPrefs.class, SettingsPrefs.getInstance(), "prefs", null);
        MediaScanner.getInstance().clearResults();
        // A previous test may have left the scanner cancelled; this clears that flag.
        MediaScanner.getInstance().setCancelled(false);
        AdManager.getInstance().initialize(RuntimeEnvironment.getApplication());
    }

    private final List<String> filledAds = new ArrayList<>();

    /** Makes the ad stand-ins fill these placements and ad units for this test. */
    void fill(String... ids) {
        // setFill is static, so each id is also recorded for tearDown to switch off again.
        for (String id : ids) {
            com.facebook.ads.InterstitialAd.setFill(id, true);
            com.google.android.gms.ads.InterstitialAd.setFill(id, true);
            filledAds.add(id);
        }
    }

    @After
    public void tearDown() {
        for (String id : filledAds) {
            com.facebook.ads.InterstitialAd.setFill(id, false);
            com.google.android.gms.ads.InterstitialAd.setFill(id, false);
        }
        AdMediator.getInstance().setFill(false);
        Glide.tearDown();
    }

    static void setField(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    static void idle(long millis) {
        // Moves the paused looper's clock forward and runs every task that falls due within the
        // interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets background work and the main looper run until the condition holds (at most 10 s). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round sleeps 10 ms of real time for background threads and runs 10 ms of looper
        // time, for up to 500 rounds. On timeout it returns quietly, so callers assert the
        // condition themselves.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(10);
        }
    }

    /** Writes a file of the given size under external storage. */
    static File writeFile(String relativePath, int size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bytes are all zero; the tests rely only on the size and the name.
            out.write(new byte[size]);
        }
        return file;
    }

    static Intent nextStarted() {
        // Removes and returns the oldest started intent not yet read, or null when there is none.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}

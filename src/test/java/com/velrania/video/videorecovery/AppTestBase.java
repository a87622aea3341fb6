package com.velrania.video.videorecovery;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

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
            setField(type, null, "instance", null);
        }
        setField(SettingsPrefs.class, SettingsPrefs.getInstance(), "prefs", null);
        MediaScanner.getInstance().clearResults();
        MediaScanner.getInstance().setCancelled(false);
        AdManager.getInstance().initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    static void setField(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}

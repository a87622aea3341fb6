/*
 * Application object that publishes itself through getInstance, sets the scanner filter and ads at
 * startup, and registers lifecycle callbacks; lastPauseTime holds -1 after resetPauseTime.
 */
package com.velrania.video.videorecovery;

import android.app.Activity;

public class RecoveryApp extends android.app.Application {
    private static RecoveryApp instance;
    int activityCount = 0;
    long lastPauseTime = -1L;

    // Splash, scan animation, intro and ad screens are excluded
    final boolean isAdEligible(Activity activity) {
        final String name = activity.getLocalClassName();
        // Matches substrings of the local class name, so any activity whose name contains one of
        // these is also excluded.
        return !name.contains("LActivity") &&
                !name.contains("ScanAnimationActivity") &&
                !name.contains("IntroActivity") &&
                !name.contains("AdActivity");
    }

    private void registerLifecycle() {
        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(this));
    }

    public static RecoveryApp getInstance() {
        return instance;
    }

    public void resetPauseTime() {
        this.lastPauseTime = -1L;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before AdManager.initialize and registration, so getInstance is non-null for them;
        // before onCreate it returns null.
        instance = this;
        MediaScanner.getInstance().setFilterType(1);
        AdManager.getInstance().initialize(this);
        this.registerLifecycle();
    }
}

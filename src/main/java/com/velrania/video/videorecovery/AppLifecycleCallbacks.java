/*
 * Shares its counter and pause time with RecoveryApp through the app field, and updates both on
 * every start and stop. A start from zero started screens that follows a recorded pause posts the
 * delayed runnable to the main thread. Every start then clears the pause.
 */
package com.velrania.video.videorecovery;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Counts the app's started screens. When the last one stops, the pause time is recorded; when a
 * screen starts again after a recorded pause and RecoveryApp counts it eligible, the intro opens
 * with back=true. resetPauseTime drops a recorded pause.
 */
class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    final RecoveryApp app;
    private final Handler handler = new Handler(Looper.getMainLooper());

    AppLifecycleCallbacks(RecoveryApp app) {
        this.app = app;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        app.activityCount++;
        // Example: in-app navigation starts the next screen (count 2) before it stops the old one
        // (count 1), so no pause is recorded and this stays false.
        if (app.activityCount == 1 && app.lastPauseTime != -1L && app.isAdEligible(activity)) {
            handler.post(new DelayedAdRunnable(this, activity));
        }
        // Runs after the check on every start, so one recorded pause leads to at most one post.
        app.resetPauseTime();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        app.activityCount--;
        if (app.activityCount == 0) {
            app.lastPauseTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

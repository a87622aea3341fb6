/*
 * Runs 3 s into the splash: shows whichever ad is ready, preferring the primary, leaves if the
 * fallback already failed, or else allows 5 s more through DelayedFinishTask.
 */
package com.velrania.video.videorecovery;

import android.os.Handler;

class SplashTimeoutTask implements Runnable {
    final LActivity activity;

    SplashTimeoutTask(LActivity lActivity) {
        this.activity = lActivity;
    }

    @Override
    public void run() {
        this.activity.timeoutElapsed = true;
        if (this.activity.adReady) {
            // Both loaders set adReady, so the primary's isLoaded decides which manager to show.
            if (DuplicateAdManager.getInstance().isLoaded()) {
                DuplicateAdManager.getInstance().show();
            } else {
                InterstitialAdManager.getInstance().show();
            }
        } else if (this.activity.fallbackAdFailed) {
            this.activity.goToNextScreen();
        } else {
            new Handler().postDelayed(new DelayedFinishTask(this), 5000L);
        }
    }
}

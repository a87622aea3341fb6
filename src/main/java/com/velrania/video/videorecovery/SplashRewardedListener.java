/*
 * Listens to the fallback splash ad, which loads only after the primary fails; a dismissal leaves
 * the splash 100 ms later.
 */
package com.velrania.video.videorecovery;

import com.velrania.video.videorecovery.InterstitialAdManager.InterstitialAdCallback;

import android.os.Handler;

class SplashRewardedListener implements InterstitialAdCallback {
    final LActivity activity;

    SplashRewardedListener(LActivity lActivity) {
        this.activity = lActivity;
    }

    @Override
    public void onDismissed() {
        new Handler().postDelayed(new SplashDelayedFinishTask(this), 100L);
    }

    @Override
    public void onError() {
        activity.fallbackAdFailed = true;
        // Before the timeout only the flag is set, and SplashTimeoutTask leaves at 3 s. After it,
        // DelayedFinishTask will see the flag and do nothing, so this call is what leaves.
        if (activity.timeoutElapsed) {
            activity.goToNextScreen();
        }
    }

    @Override
    public void onLoaded() {
        activity.adReady = true;
        if (activity.timeoutElapsed) {
            InterstitialAdManager.getInstance().show();
        }
    }
}

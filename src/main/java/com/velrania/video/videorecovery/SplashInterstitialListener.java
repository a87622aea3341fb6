/*
 * Listens to the primary splash ad: a failure starts the fallback load, a load marks an ad ready,
 * and a dismissal leaves 100 ms later.
 */
package com.velrania.video.videorecovery;

import com.velrania.video.videorecovery.DuplicateAdManager.DuplicateAdCallback;

import android.os.Handler;

class SplashInterstitialListener implements DuplicateAdCallback {
    final LActivity activity;

    SplashInterstitialListener(LActivity lActivity) {
        this.activity = lActivity;
    }

    @Override
    public void onDismissed() {
        new Handler().postDelayed(new SplashFinishTask(this), 100L);
    }

    @Override
    public void onError() {
        activity.loadFallbackAd();
    }

    @Override
    public void onLoaded() {
        activity.adReady = true;
        // Shows the ad now only if the 3 s timeout has passed; otherwise SplashTimeoutTask shows
        // it when it fires.
        if (activity.timeoutElapsed) {
            DuplicateAdManager.getInstance().show();
        }
    }
}

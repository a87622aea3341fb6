/*
 * Answers a BlockAdManager dismissal by posting DeferredCallbackRunnable 100 ms later rather than
 * reporting at once.
 */
package com.velrania.video.videorecovery;

import com.velrania.video.videorecovery.BlockAdManager.BlockAdCallback;

import android.os.Handler;

class AdFallbackListener implements BlockAdCallback {
    final AdManager adManager;
    final ResultCallback callback;

    AdFallbackListener(AdManager adManager, ResultCallback resultCallback) {
        this.adManager = adManager;
        this.callback = resultCallback;
    }

    @Override
    public void onDismissed() {
        // The no-argument Handler binds to the calling thread's Looper, so onDismissed must run on
        // a thread that has one.
        new Handler().postDelayed(new DeferredCallbackRunnable(this), 100L);
    }
}

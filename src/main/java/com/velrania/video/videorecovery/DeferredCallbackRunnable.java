/*
 * Reports success to the ResultCallback held by an AdFallbackListener and does nothing when that
 * callback is null.
 */
package com.velrania.video.videorecovery;

class DeferredCallbackRunnable implements Runnable {
    final AdFallbackListener adapter;

    DeferredCallbackRunnable(AdFallbackListener adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        if (adapter.callback != null) {
            adapter.callback.onResult(true);
        }
    }
}

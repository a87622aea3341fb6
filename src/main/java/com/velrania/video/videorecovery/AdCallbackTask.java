/*
 * Runs after an AdMob interstitial closes and reports true through the owning listener's callback;
 * it does nothing when that callback is null.
 */
package com.velrania.video.videorecovery;

class AdCallbackTask implements Runnable {
    final AdLoadedListener owner;

    AdCallbackTask(AdLoadedListener adLoadedListener) {
        this.owner = adLoadedListener;
    }

    @Override
    public void run() {
        if (this.owner.callback != null) {
            this.owner.callback.onResult(true);
        }
    }
}

/*
 * Reports onResult(true) to the wrapped ResultCallback when the main Facebook interstitial is
 * dismissed, skipping a null callback.
 */
package com.velrania.video.videorecovery;

class FacebookAdCallbackAdapter implements FacebookInterstitialManager.FacebookAdCallback {
    final AdManager owner;
    final ResultCallback callback;

    FacebookAdCallbackAdapter(AdManager owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
    @Override
    public void onDismissed() {
        if (callback != null) {
            callback.onResult(true);
        }
    }
}

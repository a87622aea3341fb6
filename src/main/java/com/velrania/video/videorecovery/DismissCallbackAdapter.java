/*
 * Turns a secondary Facebook interstitial dismissal into onResult(true) on the wrapped
 * ResultCallback, right away and only when that callback is non-null.
 */
package com.velrania.video.videorecovery;

class DismissCallbackAdapter implements SecondaryFbInterstitialManager.SecondaryFbDismissCallback {
    final AdManager owner;
    final ResultCallback callback;

    DismissCallbackAdapter(AdManager owner, ResultCallback callback) {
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

/*
 * Turns an FbInterstitialManager dismissal into a ResultCallback answer: as soon as the ad closes
 * it reports true, with no delay, and makes no call when the callback is null.
 */
package com.velrania.video.videorecovery;

import com.velrania.video.videorecovery.FbInterstitialManager.FbAdDismissCallback;

class AdCompleteListener implements FbAdDismissCallback {
    final AdManager adManager;
    final ResultCallback callback;

    AdCompleteListener(AdManager adManager, ResultCallback resultCallback) {
        this.adManager = adManager;
        this.callback = resultCallback;
    }

    @Override
    public void onDismissed() {
        if (this.callback != null) {
            this.callback.onResult(true);
        }
    }
}

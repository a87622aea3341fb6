/*
 * Answers an AdMobInterstitialManager dismissal by posting AdCallbackTask on the current thread's
 * Looper 100 ms later; that task then reads callback from this object and reports true.
 */
package com.velrania.video.videorecovery;

import com.velrania.video.videorecovery.AdMobInterstitialManager.AdMobDismissCallback;

import android.os.Handler;

class AdLoadedListener implements AdMobDismissCallback {
    final AdManager adManager;
    final ResultCallback callback;

    AdLoadedListener(AdManager adManager, ResultCallback resultCallback) {
        this.adManager = adManager;
        this.callback = resultCallback;
    }

    @Override
    public void onDismissed() {
        new Handler().postDelayed(new AdCallbackTask(this), 100L);
    }
}

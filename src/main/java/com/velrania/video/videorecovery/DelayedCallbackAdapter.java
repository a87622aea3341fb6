/*
 * Adapts a secondary AdMob dismissal to a ResultCallback by posting DelayedCallbackRunnable to run
 * 100 ms later, and that runnable reports true.
 */
package com.velrania.video.videorecovery;

import android.os.Handler;

class DelayedCallbackAdapter implements SecondaryAdMobInterstitialManager.SecondaryAdMobDismissCallback {
    final AdManager owner;
    final ResultCallback callback;

    DelayedCallbackAdapter(AdManager owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
    @Override
    public void onDismissed() {
        // new Handler() binds to the calling thread's Looper, so onDismissed must be called on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(new DelayedCallbackRunnable(this), 100);
    }
}

/*
 * Result callback that ignores its flag and, 100 ms later, runs a ScanCompleteRunnable through a
 * Handler bound to the calling thread's Looper.
 */
package com.velrania.video.videorecovery;

import android.os.Handler;

class ScanningCloseListener implements ResultCallback {

    final ScanningActivity activity;

    ScanningCloseListener(ScanningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean ok) {
        new Handler().postDelayed(new ScanCompleteRunnable(this), 100);
    }
}

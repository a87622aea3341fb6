package com.velrania.video.videorecovery;

import android.os.Handler;

class IntroStartListener implements ResultCallback {
    final IntroActivity activity;

    IntroStartListener(IntroActivity introActivity) {
        this.activity = introActivity;
    }

    /**
     * The ad outcome is ignored. When launched from back it goes back without a second ad;
     * otherwise it moves on after 100 ms.
     */
    @Override
    public void onResult(boolean success) {
        RecoveryApp.getInstance().resetPauseTime();
        if (this.activity.launchedFromBack) {
            this.activity.exitWithoutAd();
        } else {
            new Handler().postDelayed(new IntroFinishTask(this), 100L);
        }
    }
}

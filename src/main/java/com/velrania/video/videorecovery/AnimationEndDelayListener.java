/*
 * Animation listener that waits 200 ms after the animation ends, then runs a ScanFinishRunnable,
 * which asks the held ResultActivity whether to show the rate dialog.
 */
package com.velrania.video.videorecovery;

import android.os.Handler;
import android.view.animation.Animation;

class AnimationEndDelayListener implements Animation.AnimationListener {

    final ResultActivity activity;

    AnimationEndDelayListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        new Handler().postDelayed(new ScanFinishRunnable(this), 200);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

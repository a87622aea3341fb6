/*
 * Animation listener that reacts only to the end of an animation, by calling showRightPanel on the
 * ResultActivity it holds.
 */
package com.velrania.video.videorecovery;

import android.view.animation.Animation;

class ResultAnimationListener implements Animation.AnimationListener {

    final ResultActivity activity;

    ResultAnimationListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.showRightPanel();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

/*
 * Last link of the splash animation chain: when the subtitle finishes animating in, it shows the
 * progress wheel.
 */
package com.velrania.video.videorecovery;

import android.animation.Animator;
import android.view.View;

class SplashFadeInListener extends LActivity.SplashAnimatorListener {
    final SplashFinishAnimationListener owner;

    SplashFadeInListener(SplashFinishAnimationListener splashFinishAnimationListener) {
        // The inner superclass needs the LActivity as its enclosing instance, reached here through
        // the owner chain.
        splashFinishAnimationListener.owner.owner.activity.super();
        this.owner = splashFinishAnimationListener;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.owner.owner.owner.activity.binding.progressWheel.setVisibility(View.VISIBLE);
    }
}

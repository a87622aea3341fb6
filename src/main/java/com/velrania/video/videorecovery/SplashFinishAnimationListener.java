/*
 * When the app name text finishes animating, animates the subtitle in, with SplashFadeInListener
 * waiting on its end.
 */
package com.velrania.video.videorecovery;

import android.animation.Animator;

class SplashFinishAnimationListener extends LActivity.SplashAnimatorListener {
    final SplashScaleAnimationListener owner;

    SplashFinishAnimationListener(SplashScaleAnimationListener splashScaleAnimationListener) {
        // This qualified super call supplies the enclosing LActivity instance, taken through the
        // task that started the chain.
        splashScaleAnimationListener.owner.activity.super();
        this.owner = splashScaleAnimationListener;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.owner.owner.activity.animateIn(this.owner.owner.activity.binding.subtitle, new SplashFadeInListener(this));
    }
}

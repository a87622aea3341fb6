/*
 * Starts the splash animation chain by animating the logo in, with SplashScaleAnimationListener
 * continuing from its end.
 */
package com.velrania.video.videorecovery;

class SplashShowButtonTask implements Runnable {
    final LActivity activity;

    SplashShowButtonTask(LActivity lActivity) {
        this.activity = lActivity;
    }

    @Override
    public void run() {
        this.activity.animateIn(this.activity.binding.logoImage, new SplashScaleAnimationListener(this));
    }
}

package com.velrania.video.videorecovery;

import android.animation.Animator;

class SplashScaleAnimationListener extends LActivity.SplashAnimatorListener {
    final SplashShowButtonTask owner;

    SplashScaleAnimationListener(SplashShowButtonTask splashShowButtonTask) {
        splashShowButtonTask.activity.super();
        this.owner = splashShowButtonTask;
    }

    /**
     * After the icon, animates the title. It also starts loading the secondary ad that
     * showSecondaryAd uses on the intro screen.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        this.owner.activity.animateIn(this.owner.activity.binding.appNameText, new SplashFinishAnimationListener(this));
        SecondaryFbInterstitialManager.getInstance().loadAd();
    }
}

/*
 * Leaves the splash for the intro, run 100 ms after the primary ad is dismissed.
 */
package com.velrania.video.videorecovery;

class SplashFinishTask implements Runnable {
    final SplashInterstitialListener owner;

    SplashFinishTask(SplashInterstitialListener splashInterstitialListener) {
        this.owner = splashInterstitialListener;
    }

    @Override
    public void run() {
        this.owner.activity.goToNextScreen();
    }
}

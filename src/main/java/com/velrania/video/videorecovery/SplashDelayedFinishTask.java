/*
 * Leaves the splash for the intro 100 ms after the fallback ad is dismissed.
 */
package com.velrania.video.videorecovery;

class SplashDelayedFinishTask implements Runnable {
    final SplashRewardedListener owner;

    SplashDelayedFinishTask(SplashRewardedListener splashRewardedListener) {
        this.owner = splashRewardedListener;
    }

    @Override
    public void run() {
        this.owner.activity.goToNextScreen();
    }
}

/*
 * Runs 5 s after the splash timeout and leaves the splash if by then no ad has loaded and the
 * fallback has not failed.
 */
package com.velrania.video.videorecovery;

class DelayedFinishTask implements Runnable {
    final SplashTimeoutTask owner;

    DelayedFinishTask(SplashTimeoutTask splashTimeoutTask) {
        this.owner = splashTimeoutTask;
    }

    @Override
    public void run() {
        if (!this.owner.activity.adReady && !this.owner.activity.fallbackAdFailed) {
            // Clearing the flag keeps a late onLoaded or onError from showing an ad or navigating
            // again.
            this.owner.activity.timeoutElapsed = false;
            this.owner.activity.goToNextScreen();
        }
    }
}

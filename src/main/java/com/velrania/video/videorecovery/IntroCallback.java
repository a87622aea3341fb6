/*
 * Ends the intro activity through exitWithoutAd for any result value.
 */
package com.velrania.video.videorecovery;

class IntroCallback implements ResultCallback {
    final IntroActivity activity;

    IntroCallback(IntroActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResult(boolean success) {
        activity.exitWithoutAd();
    }
}

/*
 * Ends the intro's start flow: opens the home screen through ActivityNavigator, then finishes the
 * intro so back does not return to it.
 */
package com.velrania.video.videorecovery;

class IntroFinishTask implements Runnable {
    final IntroStartListener listener;

    IntroFinishTask(IntroStartListener introStartListener) {
        this.listener = introStartListener;
    }

    @Override
    public void run() {
        ActivityNavigator.startMActivity(this.listener.activity);
        this.listener.activity.finish();
    }
}

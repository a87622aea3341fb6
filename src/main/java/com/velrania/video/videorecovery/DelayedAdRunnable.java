/*
 * Wraps one deferred call that opens the intro activity for the captured activity with the flag
 * true, whenever this runnable is run.
 */
package com.velrania.video.videorecovery;

import android.app.Activity;

class DelayedAdRunnable implements Runnable {
    
    final AppLifecycleCallbacks host;
    final Activity activity;
    
    DelayedAdRunnable(AppLifecycleCallbacks host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }
    
    @Override
    public void run() {
        ActivityNavigator.startIntroActivity(this.activity, true);
    }
}

/*
 * Runnable that calls showLeftPanel on the ResultActivity it holds, wherever it is posted.
 */
package com.velrania.video.videorecovery;

class ResultRefreshRunnable implements Runnable {

    final ResultActivity activity;

    ResultRefreshRunnable(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showLeftPanel();
    }
}

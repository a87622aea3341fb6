/*
 * Runnable that reaches the ResultActivity through its holder listener and asks it whether to show
 * the rate dialog.
 */
package com.velrania.video.videorecovery;

class ScanFinishRunnable implements Runnable {

    final AnimationEndDelayListener holder;

    ScanFinishRunnable(AnimationEndDelayListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.activity.maybeShowRateDialog();
    }
}

package com.velrania.video.videorecovery;

import com.dradera.video.restore.layouts.AbstractScanningBinding;

class ScanCounterUpdater implements Runnable {

    final ScanProgressListener owner;

    ScanCounterUpdater(ScanProgressListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The increment happens inside this UI-thread runnable, so each counter update runs on one
        // thread.
        ScanningActivity activity = owner.activity;
        ((AbstractScanningBinding) activity.binding).scanTitle.setText(String.valueOf(++activity.foundCount));
    }
}

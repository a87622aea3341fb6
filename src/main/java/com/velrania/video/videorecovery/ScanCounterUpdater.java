/*
 * Runnable that increments the scanning activity's foundCount and shows the new value; it touches
 * views, so it must run on the UI thread.
 */
package com.velrania.video.videorecovery;

class ScanCounterUpdater implements Runnable {

    final ScanProgressListener owner;

    ScanCounterUpdater(ScanProgressListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ScanningActivity activity = owner.activity;
        activity.binding.scanProgressText.setText(String.valueOf(++activity.foundCount));
    }
}

/*
 * Scan callback for ScanningActivity. Each found file posts a ScanCounterUpdater to the UI thread,
 * and the finish event calls showResults directly on the calling thread.
 */
package com.velrania.video.videorecovery;

class ScanProgressListener implements ScanCallback {

    final ScanningActivity activity;

    ScanProgressListener(ScanningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanFinished() {
        activity.showResults();
    }

    @Override
    public void onFileFound(String fileName) {
        activity.runOnUiThread(new ScanCounterUpdater(this));
    }
}

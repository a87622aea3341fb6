/*
 * Runnable that opens FolderActivity from the scanning activity and then finishes that activity,
 * so back does not return to the scan.
 */
package com.velrania.video.videorecovery;

class ScanCompleteRunnable implements Runnable {

    final ScanningCloseListener listener;

    ScanCompleteRunnable(ScanningCloseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ActivityNavigator.startFolderActivity(listener.activity);
        listener.activity.finish();
    }
}

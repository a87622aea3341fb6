package com.velrania.video.videorecovery;

class ScanCompleteRunnable implements Runnable {

    final ScanningCloseListener activity;

    ScanCompleteRunnable(ScanningCloseListener activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Opens the folder list, then finishes the scanning screen so back does not return to it.
        ActivityNavigator.startFolderActivity(activity.activity);
        activity.activity.finish();
    }
}

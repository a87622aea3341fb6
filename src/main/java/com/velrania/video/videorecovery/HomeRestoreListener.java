/*
 * Opens the restored screen through ActivityNavigator once the backup-ad step ends, whatever
 * success holds, so it opens even when no ad was shown.
 */
package com.velrania.video.videorecovery;

class HomeRestoreListener implements ResultCallback {
    final MActivity activity;

    HomeRestoreListener(MActivity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public void onResult(boolean success) {
        ActivityNavigator.startRestoredActivity(this.activity);
    }
}

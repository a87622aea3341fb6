/*
 * Ignores the ad outcome and asks MActivity to start scanning, which goes ahead only once storage
 * permission is held.
 */
package com.velrania.video.videorecovery;

class HomeScanListener implements ResultCallback {
    final MActivity activity;

    HomeScanListener(MActivity mActivity) {
        activity = mActivity;
    }

    @Override
    public void onResult(boolean success) {
        activity.startScanIfPermitted(1);
    }
}

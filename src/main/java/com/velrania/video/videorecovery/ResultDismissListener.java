/*
 * Dialog dismiss listener that adds one to the stored rate count and then shows ResultActivity's
 * next button, however the dialog was dismissed.
 */
package com.velrania.video.videorecovery;

import android.content.DialogInterface;

class ResultDismissListener implements DialogInterface.OnDismissListener {

    final ResultActivity activity;

    ResultDismissListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        AppUtils.saveRateTimes(AppUtils.getRateTimes() + 1);
        activity.showNextButton();
    }
}

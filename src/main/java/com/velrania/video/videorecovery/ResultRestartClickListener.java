/*
 * Click handler that saves a rate count of 10, dismisses the dialog and then calls
 * AppUtils.rateApp with the activity.
 */
package com.velrania.video.videorecovery;

import android.app.Dialog;
import android.view.View;

class ResultRestartClickListener implements View.OnClickListener {

    final ResultActivity activity;
    final Dialog dialog;

    ResultRestartClickListener(ResultActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppUtils.saveRateTimes(10);
        dialog.dismiss();
        AppUtils.rateApp(activity);
    }
}

/*
 * Handles the positive button of the SD-card dialog by closing the dialog and then opening the
 * system folder picker, whose result returns to the activity with request code 100.
 */
package com.velrania.video.videorecovery;

import android.app.Activity;
import android.content.DialogInterface;

final class GrantPermissionListener implements DialogInterface.OnClickListener {
    final Activity activity;

    GrantPermissionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AppUtils.openDocumentTree(activity);
    }
}

/*
 * Click handler whose only action is to dismiss the dialog it was given.
 */
package com.velrania.video.videorecovery;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

    final ResultActivity activity;
    final Dialog dialog;

    DismissDialogClickListener(ResultActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissing runs any OnDismissListener registered on this dialog.
        dialog.dismiss();
    }
}

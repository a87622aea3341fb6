/*
 * Click handler that records its position as the adapter's selected position, then opens the
 * captured file with AppUtils.openFile using the adapter's context.
 */
package com.velrania.video.videorecovery;

import android.view.View;

import java.io.File;

class PhotoClickListener implements View.OnClickListener {

    final PhotoAdapter photoAdapter;
    final int position;
    final File file;

    PhotoClickListener(PhotoAdapter photoAdapter, int position, File file) {
        this.photoAdapter = photoAdapter;
        this.position = position;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        photoAdapter.selectedPosition = position;
        AppUtils.openFile(photoAdapter.context, file);
    }
}

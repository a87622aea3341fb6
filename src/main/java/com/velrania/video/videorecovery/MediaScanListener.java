/*
 * Completion listener that AppUtils.copyAndScan passes to the media scanner; it ignores the
 * scanned path and URI.
 */
package com.velrania.video.videorecovery;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {

    }
}

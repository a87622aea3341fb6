/*
 * Copies the selected files into the app's output folder on external storage off the main thread.
 * The activity's progress indicator is shown before the copying starts and stays up until the last
 * copy finishes. Each file goes through AppUtils.copyAndScan, whose results are not checked, and
 * onPostExecute then calls AppUtils.onFilesCopied on the main thread.
 */
package com.velrania.video.videorecovery;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

final class CopyFilesTask extends AsyncTask<Void, Void, Void> {
    final BaseActivity activity;
    final ArrayList<File> files;

    CopyFilesTask(BaseActivity activity, ArrayList<File> files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.showProgress();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        File outputFolder = new File(Environment.getExternalStorageDirectory(), AppConstants.folderName);
        if (!outputFolder.exists()) outputFolder.mkdirs();
        for (File from : files) {
            // The target path is folderName followed directly by the source file's name.
            File to = new File(Environment.getExternalStorageDirectory(), AppConstants.folderName + from.getName());
            // Deleting first sends copyFileContents down its create-new path. Passing
            // deleteExisting as true still allows an overwrite if the delete fails.
            if (to.exists()) to.delete();
            AppUtils.copyAndScan(activity, from, to, true);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        AppUtils.onFilesCopied(activity, files);
    }
}

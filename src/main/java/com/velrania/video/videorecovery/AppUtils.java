/*
 * Static helpers shared by the activities: size formatting, share and store intents, opening a
 * recovered file for viewing, storage-tree checks and file copying. Copying starts at
 * copyFilesAsync, which runs CopyFilesTask; the task calls copyAndScan for each file, and
 * copyAndScan runs copyFileContents to validate and create the target before copyStream moves the
 * bytes and closes both streams. A successful copy is passed to the media scanner, and
 * onFilesCopied closes the progress and opens the result screen. isMediaFile picks the accepted
 * extensions from MediaScanner's current filter type.
 */
package com.velrania.video.videorecovery;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.DocumentsContract;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;

import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {
    /**
     * Width in pixels of the default display, read through the older Display.getWidth call.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    /**
     * Throws IllegalStateException rather than NullPointerException and returns the value, so it
     * can be used inline.
     */
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new IllegalStateException("Object value is null");
        }
        return value;
    }

    /**
     * Picks the largest 1024-based unit the size reaches and formats it with at most two fraction
     * digits. For example, 1536 is below 1024*1024, so it becomes 1536/1024 = 1.5 KB, while 500
     * stays "500 Byte(s)".
     */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);

        if (size < 1024) {
            try {
                return df.format(size) + " Byte(s)";
            } catch (Exception e) {
                return size + " Byte(s)";
            }
        } else if (size < 1024 * 1024) {
            return df.format((double) size / 1024) + " KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format((double) size / (1024 * 1024)) + " MB";
        } else if (size < (long) 1024 * 1024 * 1024 * 1024) {
            return df.format((double) size / (1024 * 1024 * 1024)) + " GB";
        } else {
            return df.format((double) size / ((long) 1024 * 1024 * 1024 * 1024)) + " TB";
        }
    }


    /**
     * Counter for the rate prompt, stored under "app_rate_times" in SettingsPrefs and read as 0
     * when it was never saved.
     */
    public static int getRateTimes() {
        return SettingsPrefs.getInstance().getDefaultInt("app_rate_times", 0);
    }

    public static void saveRateTimes(int value) {
        SettingsPrefs.getInstance().putDefaultInt("app_rate_times", value);
    }

    public static void shareApp(Context context) {

        // Plain-text share sent through a chooser, so the user picks the target app each time.
        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.invite_friend_text));
        i.setType("text/plain");
        context.startActivity(Intent.createChooser(i, context.getString(R.string.menu_share)));
    }

    public static void rateApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Pinning the intent to the store package makes resolveActivity return null when that app
        // is absent, which shows the toast instead of letting startActivity throw.
        intent.setPackage("com.android.vending");
        intent.setData(Uri.parse(context.getString(R.string.duplicate_rate_us)));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastUtils.showToast(R.string.google_play_not_found);
        }
    }

    /**
     * The dialog's only button dismisses it and opens the system folder picker through
     * GrantPermissionListener.
     */
    public static void showSdCardPermissionDialog(Activity activity) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setView(R.layout.dialog_sdcard);
        alertDialog.setPositiveButton(R.string.grant_permission, new GrantPermissionListener(activity));
        AlertDialog dialog = alertDialog.create();
        dialog.show();
    }

    public static void openDocumentTree(Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            // The activity's onActivityResult recognises the picked tree by request code 100. The
            // catch covers devices that have no handler for the tree action, where
            // startActivityForResult throws ActivityNotFoundException.
            activity.startActivityForResult(intent, 100);
        } catch (Exception e) {
            StringChecks.logMessage(Log.getStackTraceString(e));
        }
    }

    public static void openApp(Context context, String packageName) {
        // Launches the app if it has a launch intent; otherwise sends the user to its store
        // listing.
        if (isAppInstalled(context, packageName)) {
            launchApp(context, packageName);
        } else {
            openPlayStore(context, packageName);
        }
    }

    public static void launchApp(Context context, String packageName) {
        try {
            // Any failure to start the app falls back to the store page for the same package.
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
        } catch (Exception e) {
            openPlayStore(context, packageName);
        }
    }

    public static void openPlayStore(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("com.android.vending");
        intent.setData(Uri.parse("market://details?id=" + packageName));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastUtils.showToast(R.string.google_play_not_found);
        }
    }

    public static void openFile(Context context, File file) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Uri uri = Uri.fromFile(file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                MimeTypeMap myMime = MimeTypeMap.getSingleton();
                String mimeType = myMime.hasExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString())) ? myMime.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString())) : "*/*";
                intent.setDataAndType(uri, mimeType);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // FileProvider.getUriForFile throws IllegalArgumentException unless this authority
                // is declared for a provider that covers the file's path.
                String authority = "com.video.recovery.deleted.video.recovery.restoredeletedvideos.fileProvider";
                Uri recoveryFileUri = FileProvider.getUriForFile(RecoveryApp.getInstance(), authority, file);
                context.grantUriPermission(context.getPackageName(), recoveryFileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("*/*");
                intent.setData(recoveryFileUri);
                // setFlags replaces all flags with read permission only, which lets the viewer
                // picked in the chooser read the content URI.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(Intent.createChooser(intent, "Complete action using"));
            }
        } catch (Exception e) {
            StringChecks.requireNonEmpty("RecoveryPhoto item clicked: " + e.getLocalizedMessage());
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        return launchIntent != null;
    }

    /**
     * The result screen shows the restored_to text, a newline and the output folder name.
     */
    static void onFilesCopied(BaseActivity activity, ArrayList<File> sourceFiles) {
        activity.dismissProgress();
        ActivityNavigator.startResultActivity(activity, activity.getString(R.string.restored_to) + "\n" + AppConstants.folderName);
    }

    public static void copyFilesAsync(BaseActivity activity, ArrayList<File> sourceFiles) {
        new CopyFilesTask(activity, sourceFiles).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * True only for the root of a tree on the external-storage provider whose document id does not
     * contain "primary", which is how a removable volume root such as "ABCD-1234:" is recognised.
     */
    @TargetApi(21)
    public static boolean isSdCardTree(Uri treeUri) {
        return isExternalStorageUri(treeUri) && isRootTreeUri(treeUri) && !isPrimaryTreeUri(treeUri);
    }

    public static boolean isPrimaryTreeUri(Uri treeUri) {
        return isExternalStorageUri(treeUri) && DocumentsContract.getTreeDocumentId(treeUri).contains("primary");
    }

    public static boolean isExternalStorageUri(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * A root tree id ends at the volume colon. For example, "primary:" is a root, and
     * "primary:DCIM" is not.
     */
    private static boolean isRootTreeUri(Uri treeUri) {
        return DocumentsContract.getTreeDocumentId(treeUri).endsWith(":");
    }

    /**
     * getExternalFilesDirs returns one entry per storage volume, with null for volumes that are
     * not available, so a non-null second entry means a secondary volume is mounted.
     */
    public static boolean hasSdCard() {
        File[] storages = ContextCompat.getExternalFilesDirs(RecoveryApp.getInstance(), null);
        return storages.length > 1 && storages[0] != null && storages[1] != null;
    }

    /**
     * Any exception from validation or copying is turned into false. The scan runs only after a
     * successful copy, so the media index learns about the new file.
     */
    public static boolean copyAndScan(Context context, File fromFile, File toFile, boolean deleteExisting) {
        try {
            boolean isCopied = copyFileContents(fromFile, toFile, deleteExisting);
            if (isCopied) {
                MediaScannerConnection.scanFile(context, new String[]{toFile.getPath()}, null, new MediaScanListener());
            }
            return isCopied;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Checks run in this order: the source is not a directory, the target is not a directory, the
     * source is readable, and the target is absent unless deleteExisting is true. An existing
     * target is overwritten in place. Otherwise the parent directory is created if needed, then a
     * new file is created before copying.
     */
    public static boolean copyFileContents(File fromFile, File toFile, boolean deleteExisting) throws IOException {
        if (fromFile.isDirectory()) throw new IllegalArgumentException("Source location is directory");
        if (toFile.isDirectory()) {
            throw new IllegalArgumentException("Destination location is directory");
        }
        if (!fromFile.canRead()) {
            throw new IllegalArgumentException("Can't read source video");
        }

        if (toFile.exists() && !deleteExisting) {
            throw new IllegalStateException("File " + toFile.getName() + " Already Exists");
        }

        if (toFile.exists()) {
            return copyStream(new FileInputStream(fromFile), new FileOutputStream(toFile, false));
        }
        // mkdir creates only the last directory level, so a missing grandparent directory ends
        // here with an IOException.
        if (!new File(toFile.getParent()).exists() && !new File(toFile.getParent()).mkdir()) {
            throw new IOException("Directory doesn't exists");
        }
        if (toFile.createNewFile()) {
            return copyStream(new FileInputStream(fromFile), new FileOutputStream(toFile, false));
        } else {
            throw new IOException("Failed to create new video");
        }
    }

    public static boolean copyStream(FileInputStream inputStream, FileOutputStream outputStream) {
        try {
            byte[] buffer = new byte[8128];
            requireNonNull(inputStream);
            requireNonNull(outputStream);

            int read;
            // Reads in chunks of 8128 bytes. read returns -1 at the end of the stream, which ends
            // the loop.
            while ((read = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Both streams are closed in every case, so callers hand ownership of the streams to
            // this method.
            closeQuietly(outputStream);
            closeQuietly(inputStream);
        }
    }

    /**
     * Close errors are swallowed, so cleanup never replaces the copy result or the original
     * exception.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Returns false for any filter type other than 0, 1 or 2. The endsWith checks are
     * case-sensitive, so a path ending in ".MP4" is rejected before the case-insensitive pattern
     * is tried.
     */
    public static boolean isMediaFile(String path) {
        // Filter type: 0 images, 1 videos, 2 audio
        switch (MediaScanner.getInstance().getFilterType()) {
            case 1:
                if (path.endsWith(".mp4") || path.endsWith(".3gp")) {
                    Pattern regex = Pattern.compile("(.*)((\\.(mp4||3gp))$)", Pattern.CASE_INSENSITIVE);
                    Matcher matcher = regex.matcher(path);
                    return matcher.matches();
                }
                break;
            case 0:
                if (path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png")) {
                    Pattern regex = Pattern.compile("(.*)((\\.(jpg||jpeg||png))$)", Pattern.CASE_INSENSITIVE);
                    Matcher matcher = regex.matcher(path);
                    return matcher.matches();
                }
                break;
            case 2:
                if (path.endsWith(".wav") || path.endsWith(".mp3") || path.endsWith(".raw") || path.endsWith(".aac") ||
                        path.endsWith(".amr") || path.endsWith(".mid") || path.endsWith(".ogg")) {
                    Pattern regex = Pattern.compile("(.*)((\\.(wav||mp3||raw||aac||amr||mid||ogg))$)", Pattern.CASE_INSENSITIVE);
                    Matcher matcher = regex.matcher(path);
                    return matcher.matches();
                }
                break;
        }
        return false;
    }
}

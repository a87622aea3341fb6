/*
 * Static helpers that each build an explicit Intent for one screen and start it from the given
 * Context, attaching at most one extra. Screens that read these extras must use the same keys:
 * "info" for a FileGroup or a String, and "back" for a boolean.
 */
package com.velrania.video.videorecovery;

import android.content.Context;
import android.content.Intent;

public class ActivityNavigator {

    public static void startFolderActivity(Context context) {
        Intent intent = new Intent(context, FolderActivity.class);
        context.startActivity(intent);
    }

    public static void startRecoveryResultActivity(Context context, FileGroup info) {
        Intent intent = new Intent(context, RecoveryResultActivity.class);
        // FileGroup implements Serializable, so this call resolves to the Serializable overload of
        // putExtra, and the receiving screen must read it back with getSerializableExtra.
        intent.putExtra("info", info);
        context.startActivity(intent);
    }

    public static void startResultActivity(Context context, String info) {
        Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra("info", info);
        context.startActivity(intent);
    }

    public static void startIntroActivity(Context context, boolean back) {
        Intent intent = new Intent(context, IntroActivity.class);
        intent.putExtra("back", back);
        context.startActivity(intent);
    }

    public static void startScanningActivity(Context context) {
        Intent intent = new Intent(context, ScanningActivity.class);
        context.startActivity(intent);
    }

    public static void startRestoredActivity(Context context) {
        Intent intent = new Intent(context, RestoredActivity.class);
        context.startActivity(intent);
    }

    public static void startMActivity(Context context) {
        Intent intent = new Intent(context, MActivity.class);
        context.startActivity(intent);
    }
}

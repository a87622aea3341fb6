/*
 * Static toast helpers: the overloads without a Context use the RecoveryApp instance and a short
 * duration, and those with a Context use a long duration.
 */
package com.velrania.video.videorecovery;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

    public static void showToast(String message) {
        // Only this overload skips null or empty text; the others pass their input straight
        // through.
        if (TextUtils.isEmpty(message)) return;
        Toast.makeText(RecoveryApp.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resource) {
        Toast.makeText(RecoveryApp.getInstance(), resource, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resource) {
        Toast.makeText(context, resource, Toast.LENGTH_LONG).show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}

/*
 * Static helpers that test strings with TextUtils.isEmpty, which treats null and zero length
 * alike; logMessage hands AppConstants.tag and its payload to checkNotBothEmpty.
 */
package com.velrania.video.videorecovery;

import android.text.TextUtils;

public class StringChecks {
    public static void requireNonEmpty(String text) {
        if (TextUtils.isEmpty(text)) {
        }
    }

    public static void checkNotBothEmpty(String first, String second) {
        if ((!TextUtils.isEmpty(first)) && (TextUtils.isEmpty(second))) {
        }
    }

    public static void logMessage(String payload) {
        checkNotBothEmpty(AppConstants.tag, payload);
    }
}

/*
 * Shared static strings: a folder path segment wrapped in slashes, a log tag taken from
 * RecoveryApp's simple class name, and two app package names.
 */
package com.velrania.video.videorecovery;

public class AppConstants {

    public static String folderName = "/DeletedVideoRecovery/";

    public static String tag = RecoveryApp.class.getSimpleName();

    public static String duplicateRemoverPackage = "com.duplicatefileremover.duplicatefilefinder.duplicatephoto";
    public static String audioRecoveryPackage = "com.audio.recovery.deleted.audio.recovery.restoredeletedaudios";
}

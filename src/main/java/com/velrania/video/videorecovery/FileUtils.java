/*
 * Keeps two static checks that hold no state.
 */
package com.velrania.video.videorecovery;

import java.io.File;

/**
 * Rules of the large-file walk that the other helpers have no counterpart for.
 */
public class FileUtils {

    /**
     * Hidden entries (names starting with ".") are system and cache data: the walk skips them and
     * everything below them.
     */
    public static boolean shouldScan(String path) {
        // Only the last name is tested: ".thumbnails" gives false, while "/x/.hidden/c.mp4" gives
        // true, so skipping the contents of a hidden folder depends on checking the folder itself.
        return !new File(path).getName().startsWith(".");
    }

    /**
     * The exit ad has no remote switch in this build, so it is always on.
     */
    public static boolean isExitActionEnabled() {
        return true;
    }
}

/*
 * Robolectric shadow of ContextImpl that adds a made-up card directory after the external files
 * directory that Robolectric reports.
 */
package com.velrania.video.videorecovery;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

import java.io.File;

/**
 * Test shadow: the device has a second storage volume (an SD card) beside the primary one.
 */
@Implements(className = "android.app.ContextImpl")
public class SdCardShadow extends ShadowContextImpl {

    @Implementation
    @Override
    protected File[] getExternalFilesDirs(String type) {
        File primary = super.getExternalFilesDirs(type)[0];
        // Only element 0 of the base result is kept, so a primary of X/files gives X/sdcard/files
        // as the second entry, a path that nothing here creates.
        return new File[]{primary, new File(primary.getParentFile(), "sdcard/files")};
    }
}

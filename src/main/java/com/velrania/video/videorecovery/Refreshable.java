/*
 * Single-method interface with a no-argument refresh callback.
 */
package com.velrania.video.videorecovery;

public interface Refreshable {
    public void refresh();
}

/*
 * Single-method callback that reports a boolean completion flag through onResult.
 */
package com.velrania.video.videorecovery;

public interface ResultCallback {
    
    void onResult(boolean isDone);
}

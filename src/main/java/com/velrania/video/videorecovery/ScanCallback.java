/*
 * Receives scan progress: each matched file name, then a completion signal.
 */
package com.velrania.video.videorecovery;

public interface ScanCallback {
    
    void onScanFinished();
    
    void onFileFound(String fileName);
}

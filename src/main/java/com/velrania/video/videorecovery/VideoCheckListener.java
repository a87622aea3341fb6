/*
 * Keeps the adapter's selection in step with one cell's checkbox. Checking adds the bound file and
 * unchecking removes it, after which the adapter's Refreshable listener is refreshed.
 */
package com.velrania.video.videorecovery;

import android.widget.CompoundButton;

import java.io.File;

class VideoCheckListener implements CompoundButton.OnCheckedChangeListener {
    
    final VideoAdapter adapter;
    final File file;
    
    VideoCheckListener(VideoAdapter videoAdapter, File file) {
        adapter = videoAdapter;
        this.file = file;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // With no listener set, check changes leave the selection untouched.
        if (adapter.listener != null) {
            if (isChecked) {
                adapter.selectedFiles.add(file);
            } else {
                adapter.selectedFiles.remove(file);
            }
            adapter.listener.refresh();
        }
    }
}

/*
 * Forwards a tap anywhere on a grid cell to that cell's checkbox, so the tap toggles it and runs
 * the checkbox's own change listener.
 */
package com.velrania.video.videorecovery;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    
    final VideoAdapter adapter;
    final VideoAdapter.VideoViewHolder holder;

    ItemClickListener(VideoAdapter videoAdapter, VideoAdapter.VideoViewHolder viewHolder) {
        adapter = videoAdapter;
        holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        holder.checkBox.performClick();
    }
}

/*
 * RecyclerView adapter that shows a FileGroup's files as square cells, each with a Glide
 * thumbnail, a formatted size and a checkbox, and tracks checked files in selectedFiles. Each bind
 * attaches a VideoCheckListener for that file and an ItemClickListener that forwards cell taps to
 * the checkbox. Both paths therefore update selectedFiles and refresh the Refreshable listener.
 * The cell side is half the screen width minus 20.
 */
package com.velrania.video.videorecovery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

import java.io.File;
import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private FileGroup videos;
    private Context context;
    /**
     * Checked files in check order. contains and remove rely on File.equals, which compares paths.
     * VideoCheckListener changes this list directly.
     */
    ArrayList<File> selectedFiles;
    Refreshable listener;
    private int thumbSize;

    public VideoAdapter(Context context, FileGroup videoList, Refreshable listener) {
        this.context = context;
        this.listener = listener;
        videos = videoList;
        selectedFiles = new ArrayList<>();
        // Computed once per adapter. For example, a 1080 px wide screen gives 540 - 20 = 520 px
        // per side.
        this.thumbSize = (AppUtils.getScreenWidth(context) / 2) - 20;
    }

    @Override
    public int getItemCount() {
        return videos.getFiles().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_video, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final File file = videos.getFiles().get(position);
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        viewHolder.sizeText.setText(AppUtils.formatFileSize(file.length()));
        // The check mark comes from selectedFiles and is set before this file's listener is
        // attached.
        viewHolder.checkBox.setChecked(selectedFiles.contains(file));
        try {
            // While loading, and if loading fails, the placeholder drawable shows. An exception
            // thrown while building the request is logged, and the cell is left without a
            // thumbnail.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(file.getPath());
            requestBuilder.apply(new RequestOptions().placeholder(R.drawable.images).error(R.drawable.images));
            requestBuilder.into(viewHolder.thumbnail);
        } catch (Exception err) {
            StringChecks.logMessage(Log.getStackTraceString(err));
        }
        viewHolder.checkBox.setOnCheckedChangeListener(new VideoCheckListener(this, file));
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, viewHolder));
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView sizeText;
        AppCompatCheckBox checkBox;

        VideoViewHolder(View view) {
            super(view);
            sizeText = view.findViewById(R.id.tv_size);
            thumbnail = view.findViewById(R.id.image);
            checkBox = view.findViewById(R.id.checked);
            // The content layout is forced to a thumbSize square.
            RelativeLayout layoutContent = view.findViewById(R.id.lv_content);
            ViewGroup.LayoutParams params = layoutContent.getLayoutParams();
            params.width = thumbSize;
            params.height = thumbSize;
            layoutContent.setLayoutParams(params);
        }
    }

    public ArrayList<File> getSelectedFiles() {
        // Returns the adapter's own list, so callers see later changes and any change they make
        // alters the selection.
        return selectedFiles;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        viewHolder.sizeText.setText("");
        viewHolder.thumbnail.setImageDrawable(null);
        // The listener is detached before unchecking, so clearing the recycled box does not remove
        // its old file from selectedFiles.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(false);
        super.onViewRecycled(holder);
    }
}

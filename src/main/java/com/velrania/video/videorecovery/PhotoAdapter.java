/*
 * RecyclerView adapter that shows a given list of files as square Glide thumbnails. A tap on a
 * cell goes to PhotoClickListener, which records the position in selectedPosition and opens the
 * file through AppUtils.openFile. A holder's image is cleared when it is recycled, so a reused
 * cell starts blank.
 */
package com.velrania.video.videorecovery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

import java.io.File;
import java.util.ArrayList;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Index of the last tapped file, -1 until the first tap; PhotoClickListener sets it.
     */
    int selectedPosition = -1;
    /**
     * The caller's list reference is kept, so the item count and positions follow that list.
     */
    private ArrayList<File> files;
    /**
     * Cell side in pixels: half the screen width minus 20; on a 720 px screen that is 360 - 20 =
     * 340.
     */
    private int thumbnailSize = 0;

    public PhotoAdapter(Context context, ArrayList<File> files) {
        this.context = context;
        this.files = files;
        thumbnailSize = AppUtils.getScreenWidth(context) / 2 - 20;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_restored, parent, false);
        return new PhotoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final File file = files.get(position);
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        try {
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(file.getPath());
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.images)
                    .error(R.drawable.images);
            requestBuilder.apply(options);
            requestBuilder.into(photoViewHolder.thumbnail);
        } catch (Exception e) {
            // Errors while building the request are only logged, and the click listener is still
            // attached below.
            StringChecks.logMessage(Log.getStackTraceString(e));
        }
        // The listener captures both the position and the File at bind time, so a tap opens the
        // file this cell was bound to.
        photoViewHolder.itemView.setOnClickListener(new PhotoClickListener(this, position, file));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((PhotoViewHolder) holder).thumbnail.setImageDrawable(null);
        super.onViewRecycled(holder);
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout imageContainer;

        ImageView thumbnail;

        PhotoViewHolder(View itemView) {
            super(itemView);
            imageContainer = itemView.findViewById(R.id.rl_image);
            thumbnail = itemView.findViewById(R.id.im_image);

            // Here the container is sized rather than the ImageView, once per holder when it is
            // created.
            ViewGroup.LayoutParams params = imageContainer.getLayoutParams();
            params.width = thumbnailSize;
            params.height = thumbnailSize;
            imageContainer.setLayoutParams(params);
        }
    }
}

/*
 * RecyclerView adapter that lists the file groups returned by MediaScanner's getFolders as square
 * cells. Each cell shows the first file's thumbnail, loaded through Glide, and a file count. A tap
 * anywhere in a cell opens RecoveryResultActivity for that group through CategoryClickListener.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

import java.io.File;
import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Taken once in the constructor; getItemCount and CategoryClickListener both index into this
     * list.
     */
    ArrayList<FileGroup> items;
    /**
     * Side length in pixels of each square thumbnail, half the screen width minus 20; on a 1080 px
     * wide screen that is 540 - 20 = 520.
     */
    private int thumbnailSize = 0;

    public CategoryAdapter(Context context) {
        this.context = context;
        items = MediaScanner.getInstance().getFolders();
        thumbnailSize = AppUtils.getScreenWidth(context) / 2 - 20;
    }

    private void setItemClickListener(View view, int position) {
        view.setOnClickListener(new CategoryClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_category, parent, false);
        return new CategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final FileGroup fileGroup = items.get(position);
        CategoryViewHolder photoViewHolder = (CategoryViewHolder) holder;
        // The text is the file count, a space, then the files string resource.
        photoViewHolder.photoCountText.setText(fileGroup.getFiles().size() + " " + context.getString(R.string.files));
        // The first file serves as the group's cover, and an empty group shows the placeholder
        // image instead.
        if (fileGroup.getFiles().size() > 0) {
            File file = fileGroup.getFiles().get(0);
            try {
                RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                        .load(file.getPath());
                // The same drawable is shown while the image loads and when the load fails.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.images)
                        .error(R.drawable.images);
                requestBuilder.apply(options);
                requestBuilder.into(photoViewHolder.thumbnail);
            } catch (Exception e) {
                // Errors while building the request are only logged, and the click listeners below
                // are still attached.
                StringChecks.logMessage(Log.getStackTraceString(e));
            }
        } else {
            // A recycled cell drops the cover it showed for another group.
            Glide.with(context).clear(photoViewHolder.thumbnail);
            photoViewHolder.thumbnail.setImageResource(R.drawable.images);
        }

        // Four views get the same listener so that a tap anywhere in the cell opens the group; the
        // position is fixed until the cell is bound again.
        setItemClickListener(photoViewHolder.thumbnail, position);
        setItemClickListener(photoViewHolder.photoCountText, position);
        setItemClickListener(photoViewHolder.contentLayout, position);
        setItemClickListener(photoViewHolder.itemView, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        LinearLayout contentLayout;

        ImageView thumbnail;

        TextView photoCountText;

        CategoryViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.lv_content);
            thumbnail = itemView.findViewById(R.id.im_image);
            photoCountText = itemView.findViewById(R.id.tv_photo_count);

            // Sizing happens once, when the holder is created, and recycled holders keep that
            // size.
            ViewGroup.LayoutParams params = thumbnail.getLayoutParams();
            params.width = thumbnailSize;
            params.height = thumbnailSize;
            thumbnail.setLayoutParams(params);
        }
    }
}

/*
 * LinearLayoutManager that catches IndexOutOfBoundsException raised while laying out children and
 * logs its message under the "RecyclerView" tag; LargeFilesActivity uses it for its result list.
 */
package com.velrania.video.videorecovery;

import android.content.Context;
import android.util.Log;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class WrapLinearLayoutManager extends LinearLayoutManager {

    public WrapLinearLayoutManager(Context context) {
        super(context);
    }

    // Logs index errors raised during layout instead of crashing.
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("RecyclerView", e.getMessage());
        }
    }
}

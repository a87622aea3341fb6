package com.velrania.video.videorecovery;

import android.view.View;

/**
 * Opens the result screen for the group at this position, looked up in the adapter's list at click
 * time.
 */
class CategoryClickListener implements View.OnClickListener {

    final CategoryAdapter categoryHolder;
    final int position;

    CategoryClickListener(CategoryAdapter categoryHolder, int position) {
        this.categoryHolder = categoryHolder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startRecoveryResultActivity(categoryHolder.context, categoryHolder.items.get(position));
    }
}

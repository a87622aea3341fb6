/*
 * Click handler bound to one adapter position that opens RecoveryResultActivity for the group at
 * that index of the adapter's list.
 */
package com.velrania.video.videorecovery;

import android.view.View;

class CategoryClickListener implements View.OnClickListener {

    final CategoryAdapter adapter;
    final int position;

    CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startRecoveryResultActivity(adapter.context, adapter.items.get(position));
    }
}

/*
 * Shows the scanned folders in a two-column grid. When MediaScanner reports none, it instead opens
 * the result screen with a message and closes itself. The title, toolbar and layout come from the
 * overridden getters, and only initContent does any work.
 */
package com.velrania.video.videorecovery;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;

import com.dradera.video.restore.layouts.AbstractRecyclerBinding;
import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

import java.util.List;

public class FolderActivity extends BaseActivity<AbstractRecyclerBinding> {
  private CategoryAdapter adapter;

  @Override
  protected String getToolbarTitle() {
    return this.getString(R.string.restore_photo);
  }

  @Override
  protected Toolbar getToolbar() {
    return this.binding.titleBinding.toolbar;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_category;
  }

  @Override
  protected void initContent(Bundle bundle) {
    List<FileGroup> folders = MediaScanner.getInstance().getFolders();
    // Returning after finish keeps the adapter and layout manager from being set on a screen that
    // is closing.
    if (folders.size() == 0) {
      ActivityNavigator.startResultActivity(this, "No Recovery Photos Found");
      this.finish();
      return;
    }

    adapter = new CategoryAdapter(this);
    this.binding.resultRecycler.setLayoutManager(new GridLayoutManager(this, 2));
    binding.resultRecycler.setAdapter(adapter);
  }

  @Override
  protected void initViews() {
  }

  @Override
  protected void initListeners() {
  }
}

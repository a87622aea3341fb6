/*
 * Binds the activity_scanning layout: a LinearLayout root with an included view_title, a widget
 * layout, a loading image, a progress layout and text, a result layout and text, and a card.
 * mapBindings fills nine slots, and the private constructor reorders them into
 * AbstractScanningBinding's parameters. No variables are declared, so binding passes only clear
 * the dirty flag and forward to the title binding.
 */
package com.dradera.video.restore.layouts;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ScanningBinding extends AbstractScanningBinding {

  private static final IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  static {
    includedLayouts = new IncludedLayouts(9);
    // The view_title include lies under the root at index 0 and takes slot 1.
    includedLayouts.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.layout.view_title});
    viewsWithIds = new SparseIntArray();
    // The seven ids fill slots 2 to 8. Adding one means raising the mapBindings count of 9 and the
    // constructor casts together.
    viewsWithIds.put(com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.id.rl_widget_scanning, 2);
    viewsWithIds.put(com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.id.im_main_loading, 3);
    viewsWithIds.put(com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.id.lv_scan_progress, 4);
    viewsWithIds.put(com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.id.tv_scan_progress, 5);
    viewsWithIds.put(com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.id.lv_scanning_result, 6);
    viewsWithIds.put(com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.id.tv_scan_result, 7);
    viewsWithIds.put(com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.id.cv_show_deleted_file, 8);
  }
  /**
   * Starts with all bits set, so the screen is pending until it is first bound.
   */
  private long dirtyFlags = -1L;
  private final android.widget.LinearLayout rootLayout;

  public ScanningBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
  }
  private ScanningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The mapping is 8 to showDeletedFileCard, 3 to loadingImage, 4 to scanProgressLayout, 6 to
    // scanningResultLayout, 1 to titleBinding, 2 to scanningWidgetLayout, 5 to scanProgressText
    // and 7 to scanResult. Slots 6 and 2 are both RelativeLayouts, so their order matters.
    super(bindingComponent, root, 1
        , (android.support.v7.widget.CardView) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[6]
        , (com.dradera.video.restore.layouts.AbstractTitleBinding) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Drops the tag that getDataBinder matched, then setRootTag stores this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Needs the title binding assigned by the super call, since it invalidates that binding too.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is bound.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag under the lock shared with the other flag methods.
    synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

    // The title binding has its own flags, so its pass is triggered from here.
    executeBindingsOn(titleBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    // A pending title binding makes this screen report pending as well.
    if(titleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value 2 marks pending where a title binding is included.
      dirtyFlags = 2L;
    }
    titleBinding.invalidateAll();
        requestRebind();
  }
}

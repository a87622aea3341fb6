/*
 * Binds the activity_result layout: a LinearLayout root with an included view_title, a
 * LinearLayout container, an image, a text view, an ad card and two FrameLayout ad containers.
 * mapBindings fills eight slots, and the private constructor maps each slot to the base field of
 * the matching type. There are no variables, so a binding pass only clears the dirty flag and runs
 * the title binding.
 */
package com.dradera.video.restore.layouts;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ResultBinding extends AbstractResultBinding {

  private static final IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  static {
    includedLayouts = new IncludedLayouts(8);
    // view_title is included under the root at index 0 and takes slot 1.
    includedLayouts.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.layout.view_title});
    viewsWithIds = new SparseIntArray();
    // The six ids take slots 2 to 7, which with the root and the include gives the count of 8.
    viewsWithIds.put(com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.id.lv_result, 2);
    viewsWithIds.put(com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.id.im_result, 3);
    viewsWithIds.put(com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.id.tv_result, 4);
    viewsWithIds.put(com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.id.cv_ad_container, 5);
    viewsWithIds.put(com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.id.fl_ad_container, 6);
    viewsWithIds.put(com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.id.fl_ad_big_container, 7);
  }
  /**
   * Every bit set, so the screen counts as pending before its first pass.
   */
  private long dirtyFlags = -1L;
  private final android.widget.LinearLayout rootLayout;

  public ResultBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
  }
  private ResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 (cv_ad_container) becomes adCard, 7 (fl_ad_big_container) becomes bigAdContainer and
    // 6 (fl_ad_container) becomes adContainer. Slot 3 (im_result) becomes image, 2 (lv_result)
    // container and 4 (tv_result) titleText. Slots 7 and 6 are both FrameLayouts, so swapping them
    // would compile and still wire the wrong views.
    super(bindingComponent, root, 1
        , (android.support.v7.widget.CardView) bindings[5]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (com.dradera.video.restore.layouts.AbstractTitleBinding) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the "layout/activity_result_0" tag so that setRootTag can attach this binding to the
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Placed after the super call because it also invalidates titleBinding, which that call
    // assigns.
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
    // Resets the flag while holding the lock that hasPendingBindings and invalidateAll also take.
    synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    // Runs any pending work of the included title binding.
    executeBindingsOn(titleBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    // Also reports pending when only the title binding is dirty.
    if(titleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value 2 marks pending; the included binding is invalidated right after.
      dirtyFlags = 2L;
    }
    titleBinding.invalidateAll();
        requestRebind();
  }
}

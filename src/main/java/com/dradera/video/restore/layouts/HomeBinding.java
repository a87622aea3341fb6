/*
 * Binds the activity_home layout: a root LinearLayout containing an included view_title and an ad
 * text view. mapBindings fills three slots — the root, the title binding and tv_app_ad — which the
 * private constructor hands to AbstractHomeBinding. There are no variables, so bindings only track
 * a dirty flag and pass work down to the title binding.
 */
package com.dradera.video.restore.layouts;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class HomeBinding extends AbstractHomeBinding {

  private static final IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  static {
    includedLayouts = new IncludedLayouts(3);
    // The view_title include hangs off the root at index 0 and fills slot 1.
    includedLayouts.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.layout.view_title});
    viewsWithIds = new SparseIntArray();
    // tv_app_ad goes to slot 2, which becomes the appAdText field.
    viewsWithIds.put(com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.id.tv_app_ad, 2);
  }
  /**
   * All bits set at first, so hasPendingBindings is true before the first pass.
   */
  private long dirtyFlags = -1L;
  private final android.widget.LinearLayout rootLayout;

  public HomeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }
  private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.dradera.video.restore.layouts.AbstractTitleBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root tag that getDataBinder validated, then setRootTag stores this binding on the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Needs titleBinding already assigned by the super call, since it invalidates the child too.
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
    // The flag is reset under the lock, matching the synchronized read and write in the other
    // methods.
    synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    // Lets the included title binding run its own pending work.
    executeBindingsOn(titleBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included title binding also counts as pending here.
    if(titleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Non-zero marks this binding dirty. The value 2 is used where a title binding is included.
      dirtyFlags = 2L;
    }
    titleBinding.invalidateAll();
        requestRebind();
  }
}

/*
 * Binds the activity_category layout: a root RelativeLayout holding an included view_title and a
 * RecyclerView. The public constructor runs mapBindings over the view tree into a 3-slot array,
 * and the private constructor unpacks that array into the base class fields. The layout declares
 * no variables, so a binding pass only clears the dirty flag and forwards to the included title
 * binding.
 */
package com.dradera.video.restore.layouts;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class CategoryBinding extends AbstractRecyclerBinding {

  private static final IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  static {
    // Three slots. The view_title include sits under the root at index 0 and fills slot 1 with its
    // binding.
    includedLayouts = new IncludedLayouts(3);
    includedLayouts.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.layout.view_title});
    viewsWithIds = new SparseIntArray();
    // rv_result is found by id and stored in slot 2. The slot numbers here must match the indices
    // cast in the private constructor.
    viewsWithIds.put(com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.id.rv_result, 2);
  }
  /**
   * Starts with every bit set, so a new binding counts as pending until executeBindings first
   * runs.
   */
  private long dirtyFlags = -1L;
  private final RelativeLayout rootLayout;

  public CategoryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }
  private CategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes a local field count of 1. The casts follow the base constructor's parameter order,
    // not the slot order.
    super(bindingComponent, root, 1
        , (com.dradera.video.restore.layouts.AbstractTitleBinding) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the "layout/activity_category_0" tag the mapper matched; setRootTag then attaches
    // this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Must run last, because it calls titleBinding.invalidateAll, which needs the field set by the
    // super call.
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
    // Clearing the flag under the lock pairs with the synchronized read in hasPendingBindings and
    // the synchronized write in invalidateAll.
    synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    // Runs the included title binding's own pass, since its flags are kept apart from this
    // binding's.
    executeBindingsOn(titleBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    // A clean parent still reports pending while its included title binding is dirty.
    if(titleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value means pending. Layouts with an include use 2, and those without use 1.
      dirtyFlags = 2L;
    }
    titleBinding.invalidateAll();
        requestRebind();
  }
}

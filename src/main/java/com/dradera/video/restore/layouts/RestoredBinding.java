/*
 * Binds the activity_restored layout: a RelativeLayout root with an included view_title and a
 * RecyclerView. mapBindings fills three slots that the private constructor passes to
 * AbstractRestoredBinding. There are no variables; executeBindings, hasPendingBindings and
 * invalidateAll work on one flag and forward to the title binding.
 */
package com.dradera.video.restore.layouts;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class RestoredBinding extends AbstractRestoredBinding {

  private static final IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  static {
    includedLayouts = new IncludedLayouts(3);
    // The include lies under the root at index 0 and fills slot 1 with the title binding.
    includedLayouts.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.layout.view_title});
    viewsWithIds = new SparseIntArray();
    // rv_result fills slot 2, which becomes resultRecycler.
    viewsWithIds.put(com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.id.rv_result, 2);
  }
  /**
   * All bits set, so the binding starts out pending.
   */
  private long dirtyFlags = -1L;
  private final RelativeLayout rootLayout;

  public RestoredBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }
  private RestoredBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.dradera.video.restore.layouts.AbstractTitleBinding) bindings[1]
        , (android.support.v7.widget.RecyclerView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Removes the tag the mapper checked, then stores this binding on the root through setRootTag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Invalidates both this binding and the title binding set by the super call, then schedules a
    // rebind.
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
    // Clears the flag under the lock used by the other flag accessors.
    synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    // Runs the title binding's pass, which this binding's flag does not cover.
    executeBindingsOn(titleBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the title binding counts as pending for this binding.
    if(titleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value 2 marks this binding dirty; only non-zero matters to hasPendingBindings.
      dirtyFlags = 2L;
    }
    titleBinding.invalidateAll();
        requestRebind();
  }
}

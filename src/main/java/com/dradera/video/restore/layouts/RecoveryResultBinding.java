/*
 * Binds the activity_recovery_result layout: a RelativeLayout root with an included view_title, a
 * result RecyclerView, an option card and a text label. mapBindings fills five slots, and the
 * private constructor reorders them into AbstractRecoveryResultBinding's parameters. There are no
 * variables, so each binding pass clears the dirty flag and forwards to the title binding.
 */
package com.dradera.video.restore.layouts;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class RecoveryResultBinding extends AbstractRecoveryResultBinding {

  private static final IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  static {
    includedLayouts = new IncludedLayouts(5);
    // view_title is included under the root at index 0 and its binding fills slot 1.
    includedLayouts.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.layout.view_title});
    viewsWithIds = new SparseIntArray();
    // rv_result, cv_option and tv_delete_size take slots 2, 3 and 4, so the count passed to
    // mapBindings is 5.
    viewsWithIds.put(com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.id.rv_result, 2);
    viewsWithIds.put(com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.id.cv_option, 3);
    viewsWithIds.put(com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.id.tv_delete_size, 4);
  }
  /**
   * Every bit set initially, which keeps the binding pending until its first executeBindings.
   */
  private long dirtyFlags = -1L;
  private final RelativeLayout rootLayout;

  public RecoveryResultBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }
  private RecoveryResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes optionCard, slot 1 titleBinding, slot 2 resultRecycler and slot 4 label;
    // tv_delete_size is exposed under the name label.
    super(bindingComponent, root, 1
        , (android.support.v7.widget.CardView) bindings[3]
        , (com.dradera.video.restore.layouts.AbstractTitleBinding) bindings[1]
        , (android.support.v7.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the matched "layout/activity_recovery_result_0" tag before setRootTag puts this
    // binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the super call, which is where titleBinding, invalidated inside it, gets
    // assigned.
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
    // Swaps the flag to 0 under the lock shared with hasPendingBindings and invalidateAll.
    synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

    // The included title binding keeps separate flags, so its pass is run explicitly.
    executeBindingsOn(titleBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    // A dirty title binding makes the whole screen report pending.
    if(titleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value 2 marks pending for a layout that includes a title binding.
      dirtyFlags = 2L;
    }
    titleBinding.invalidateAll();
        requestRebind();
  }
}

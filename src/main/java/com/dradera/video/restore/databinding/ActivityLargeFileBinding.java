/*
 * Turns the inflated activity_large_file tree into typed fields in one mapping pass. It keeps one
 * dirty flag for itself and leaves all other work to the contained title binding. invalidateAll,
 * executeBindings and hasPendingBindings each act on this binding first and on the include second,
 * so a rebind or a pending check always covers both.
 */
package com.dradera.video.restore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradera.video.restore.layouts.AbstractTitleBinding;
import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

/**
 * Binds activity_large_file: root layout, the view_title include, rv_result and tv_empty.
 */
public class ActivityLargeFileBinding extends ViewDataBinding {

  private static final IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  static {
    // Four slots: 0 the root, 1 the view_title include, 2 rv_result, 3 tv_empty.
    includedLayouts = new IncludedLayouts(4);
    // The include sits directly under slot 0 and its binding is stored in slot 1, which is why the
    // private constructor casts bindings[1] to AbstractTitleBinding.
    includedLayouts.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.rv_result, 2);
    viewsWithIds.put(R.id.tv_empty, 3);
  }

  public final AbstractTitleBinding titleBinding;

  public final RecyclerView resultRecycler;

  public final TextView emptyView;

  /**
   * Nonzero from the start; the constructor's invalidateAll replaces it, and only executeBindings
   * brings it to 0.
   */
  private long dirtyFlags = -1L;

  public ActivityLargeFileBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }
  private ActivityLargeFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.titleBinding = (AbstractTitleBinding) bindings[1];
    // Links the include to this binding, so rebind requests made by the include are routed through
    // this one.
    setContainedBinding(this.titleBinding);
    this.resultRecycler = (RecyclerView) bindings[2];
    this.emptyView = (TextView) bindings[3];
    // Clears the matched layout tag, so this root cannot be remapped.
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
    // Runs the include's pending bindings in the same pass, since this class binds nothing of its
    // own.
    executeBindingsOn(titleBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this binding is clean, so the answer then depends on the include alone.
    return titleBinding.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L;
    }
    titleBinding.invalidateAll();
    requestRebind();
  }
}

/*
 * Binds the view_title layout, whose root is the Toolbar itself. mapBindings therefore fills a
 * single slot with no include or id table. It has no variables or observed fields: its flag is set
 * by invalidateAll, which parent bindings also call through their titleBinding field, and cleared
 * by executeBindings.
 */
package com.dradera.video.restore.layouts;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class TitleBinding extends AbstractTitleBinding {

  private static final IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  static {
    includedLayouts = null;
    viewsWithIds = null;
  }
  private long dirtyFlags = -1L;

  public TitleBinding(DataBindingComponent bindingComponent, View root) {
    // One slot, holding the Toolbar root; both lookup tables are null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
  }
  private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.v7.widget.Toolbar) bindings[0]
        );
    // The toolbar is the root, so its "layout/view_title_0" tag is cleared before setRootTag
    // stores this binding there.
    this.toolbar.setTag(null);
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
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value 1 marks pending; this binding has no child to forward to.
      dirtyFlags = 1L;
    }
        requestRebind();
  }
}

/*
 * Binds the activity_intro layout: a RelativeLayout root with a content text view and two cards,
 * and no included layout. mapBindings fills four slots that the private constructor passes to
 * AbstractIntroBinding with a local field count of 0. Since nothing is bound or included, the
 * binding methods only set and clear a single dirty flag.
 */
package com.dradera.video.restore.layouts;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class IntroBinding extends AbstractIntroBinding {

  private static final IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  static {
    // Null because this layout includes no other layout.
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    // IDs take slots 1 to 3, and slot 0 is the root. A fourth id would need a larger count in the
    // mapBindings call.
    viewsWithIds.put(com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.id.tv_main_content, 1);
    viewsWithIds.put(com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.id.cv_use_intro, 2);
    viewsWithIds.put(com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.id.cv_start, 3);
  }
  private long dirtyFlags = -1L;
  private final RelativeLayout rootLayout;

  public IntroBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots in total: the root plus the three views listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }
  private IntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cards come from slots 3 and 2 and the text from slot 1, following the base constructor's
    // parameter order.
    super(bindingComponent, root, 0
        , (android.support.v7.widget.CardView) bindings[3]
        , (android.support.v7.widget.CardView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Drops the "layout/activity_intro_0" tag so that setRootTag can attach this binding to the
    // root.
    this.rootLayout.setTag(null);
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
    // Resets the flag under the same lock that hasPendingBindings and invalidateAll use.
    synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
  }

  @Override
  public boolean hasPendingBindings() {
    // Only this binding's own flag matters, since there is no child binding.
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
      // The value 1 marks pending; there is no included binding to invalidate.
      dirtyFlags = 1L;
    }
        requestRebind();
  }
}

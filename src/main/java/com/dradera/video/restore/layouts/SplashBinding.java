/*
 * Binds the activity_splash layout: a RelativeLayout root with a logo image, two text views and a
 * progress bar, and no included layout. mapBindings fills five slots, which the private
 * constructor passes to AbstractSplashBinding with a local field count of 0. With no variables and
 * no children, the binding methods only set and clear a single dirty flag.
 */
package com.dradera.video.restore.layouts;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SplashBinding extends AbstractSplashBinding {

  private static final IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  static {
    // Null because nothing is included in this layout.
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    // IDs fill slots 1 to 4, and the root takes slot 0.
    viewsWithIds.put(com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.id.im_logo, 1);
    viewsWithIds.put(com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.id.tv_app_name, 2);
    viewsWithIds.put(com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.id.tv_app_tip, 3);
    viewsWithIds.put(com.video.recovery.deleted.video.recovery.restoredeletedvideos.R.id.progress_wheel, 4);
  }
  private long dirtyFlags = -1L;
  private final RelativeLayout rootLayout;

  public SplashBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus the four views listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }
  private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes logoImage, 4 progressWheel, 2 appNameText and 3 subtitle, so tv_app_tip is
    // exposed as subtitle.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (ProgressBar) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the "layout/activity_splash_0" tag so that setRootTag can store this binding on the
    // root view.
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
    // Resets the flag under the lock used by hasPendingBindings and invalidateAll.
    synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
  }

  @Override
  public boolean hasPendingBindings() {
    // Only this binding's flag is checked, since no child binding exists.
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
      // The value 1 marks pending; there is nothing included to invalidate.
      dirtyFlags = 1L;
    }
        requestRebind();
  }
}

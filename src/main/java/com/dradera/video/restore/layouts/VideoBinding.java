/*
 * Holds only the root VideoView and a dirty flag. Binding does nothing but clear the flag, so
 * invalidateAll just marks the layout as pending and asks for a rebind.
 */
package com.dradera.video.restore.layouts;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.VideoView;

/**
 * Binds view_video: the video view is the root itself, with no ids or includes.
 */
public class VideoBinding extends ViewDataBinding {

  private long dirtyFlags = -1L;
  private final VideoView rootView;

  public VideoBinding(DataBindingComponent bindingComponent, View root) {
    // One slot and no include or id tables, so only the root view is captured, at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }
  private VideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count because nothing observable is bound.
    super(bindingComponent, root, 0);
    this.rootView = (VideoView) bindings[0];
    // Clears the matched layout tag, so this root cannot be remapped.
    this.rootView.setTag(null);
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
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // With no include, the pending state is this flag alone; it stays nonzero from construction
      // until the first pass.
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }
}

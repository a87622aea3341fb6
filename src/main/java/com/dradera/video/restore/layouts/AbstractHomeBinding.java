/*
 * Declares the typed view fields of the home screen binding: an included title binding and an ad
 * text view. A subclass fills these fields from the bindings array produced by mapBindings.
 */
package com.dradera.video.restore.layouts;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractHomeBinding extends ViewDataBinding {

  public final AbstractTitleBinding titleBinding;

  public final TextView appAdText;

  protected AbstractHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AbstractTitleBinding titleBinding, TextView appAdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
    // Registers the included title binding with the base class as a child of this binding.
    setContainedBinding(this.titleBinding);
    this.appAdText = appAdText;
  }
}

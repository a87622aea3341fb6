/*
 * Declares the toolbar field shared by every binding of the view_title layout. Parent screen
 * bindings hold it through their titleBinding fields.
 */
package com.dradera.video.restore.layouts;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;

public abstract class AbstractTitleBinding extends ViewDataBinding {

  public final Toolbar toolbar;

  protected AbstractTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}

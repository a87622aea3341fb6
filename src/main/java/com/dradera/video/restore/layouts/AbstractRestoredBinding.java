/*
 * Declares the fields of the restored screen binding: an included title binding and a RecyclerView
 * of results. RestoredBinding fills them from its mapBindings slots.
 */
package com.dradera.video.restore.layouts;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class AbstractRestoredBinding extends ViewDataBinding {

  public final AbstractTitleBinding titleBinding;

  public final RecyclerView resultRecycler;

  protected AbstractRestoredBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AbstractTitleBinding titleBinding, RecyclerView resultRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
    // Links the included title binding to this binding in the base class, right after the field is
    // set.
    setContainedBinding(this.titleBinding);
    this.resultRecycler = resultRecycler;
  }
}

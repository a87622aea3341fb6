/*
 * Declares the typed view fields of the recovery result screen binding: an option card, an
 * included title binding, a result list and a label. A subclass supplies them, in
 * constructor-parameter order, from the mapBindings array.
 */
package com.dradera.video.restore.layouts;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractRecoveryResultBinding extends ViewDataBinding {

  public final CardView optionCard;

  public final AbstractTitleBinding titleBinding;

  public final RecyclerView resultRecycler;

  public final TextView label;

  protected AbstractRecoveryResultBinding(Object _bindingComponent, View _root
      , int _localFieldCount, CardView optionCard, AbstractTitleBinding titleBinding, RecyclerView resultRecycler
      , TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionCard = optionCard;
    this.titleBinding = titleBinding;
    // Links the included title binding to this one in the base class. The field must already be
    // assigned when this call is made.
    setContainedBinding(this.titleBinding);
    this.resultRecycler = resultRecycler;
    this.label = label;
  }
}

/*
 * Declares the typed view fields of the intro screen binding: two cards and a content text view.
 * It includes no other layout, so no contained binding is registered.
 */
package com.dradera.video.restore.layouts;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractIntroBinding extends ViewDataBinding {

  public final CardView startCard;

  public final CardView useIntroCard;

  public final TextView mainContentText;

  protected AbstractIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CardView startCard, CardView useIntroCard, TextView mainContentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startCard = startCard;
    this.useIntroCard = useIntroCard;
    this.mainContentText = mainContentText;
  }
}

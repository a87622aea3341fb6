/*
 * Declares the typed view fields of the result screen binding. These are an ad card and two ad
 * containers, an image, a LinearLayout container, an included title binding and a text view. The
 * subclass passes each one from a different mapBindings slot, so the parameter order here fixes
 * which slot feeds which field.
 */
package com.dradera.video.restore.layouts;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class AbstractResultBinding extends ViewDataBinding {

  public final CardView adCard;

  public final FrameLayout bigAdContainer;

  public final FrameLayout adContainer;

  public final ImageView image;

  public final LinearLayout container;

  public final AbstractTitleBinding titleBinding;

  public final TextView titleText;

  protected AbstractResultBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CardView adCard, FrameLayout bigAdContainer, FrameLayout adContainer, ImageView image, LinearLayout container
      , AbstractTitleBinding titleBinding, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCard = adCard;
    this.bigAdContainer = bigAdContainer;
    this.adContainer = adContainer;
    this.image = image;
    this.container = container;
    this.titleBinding = titleBinding;
    // Registers the included title binding as a child of this binding. The call comes after
    // titleBinding is assigned, so it never sees an unset field.
    setContainedBinding(this.titleBinding);
    this.titleText = titleText;
  }
}

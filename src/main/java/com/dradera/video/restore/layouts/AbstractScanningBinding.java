/*
 * Declares the typed view fields of the scanning screen binding. These are a card, a loading
 * image, a progress layout and a result layout, an included title binding, a widget layout, and
 * two text views. ScanningBinding supplies them from nine mapBindings slots in this constructor's
 * parameter order. Two fields share the RelativeLayout type, so swapping their arguments would
 * compile but wire the wrong views.
 */
package com.dradera.video.restore.layouts;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class AbstractScanningBinding extends ViewDataBinding {

  public final CardView showDeletedFileCard;

  public final ImageView loadingImage;

  public final LinearLayout scanProgressLayout;

  public final RelativeLayout scanningResultLayout;

  public final AbstractTitleBinding titleBinding;

  public final RelativeLayout scanningWidgetLayout;

  public final TextView scanProgressText;

  public final TextView scanResult;

  protected AbstractScanningBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CardView showDeletedFileCard, ImageView loadingImage, LinearLayout scanProgressLayout, RelativeLayout scanningResultLayout
      , AbstractTitleBinding titleBinding, RelativeLayout scanningWidgetLayout, TextView scanProgressText
      , TextView scanResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showDeletedFileCard = showDeletedFileCard;
    this.loadingImage = loadingImage;
    this.scanProgressLayout = scanProgressLayout;
    this.scanningResultLayout = scanningResultLayout;
    this.titleBinding = titleBinding;
    // Registers the included title binding with the base class as a child of this binding, once
    // the field holds it.
    setContainedBinding(this.titleBinding);
    this.scanningWidgetLayout = scanningWidgetLayout;
    this.scanProgressText = scanProgressText;
    this.scanResult = scanResult;
  }
}

/*
 * Declares the typed view fields of the splash screen binding: a logo image, a progress bar and
 * two text views. Nothing is included, so no contained binding is registered. SplashBinding passes
 * the views from its mapBindings slots.
 */
package com.dradera.video.restore.layouts;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class AbstractSplashBinding extends ViewDataBinding {

  public final ImageView logoImage;

  public final ProgressBar progressWheel;

  public final TextView appNameText;

  public final TextView subtitle;

  protected AbstractSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView logoImage, ProgressBar progressWheel, TextView appNameText, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.progressWheel = progressWheel;
    this.appNameText = appNameText;
    this.subtitle = subtitle;
  }
}

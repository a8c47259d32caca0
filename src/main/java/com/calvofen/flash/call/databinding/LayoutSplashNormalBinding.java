/*
 * Exposes the five views of the layout_splash_normal resource as public non-null fields and offers
 * static ways to obtain an instance. An instance comes either from inflating the layout through
 * ViewDataBinding.inflateInternal or from wrapping an existing view through ViewDataBinding.bind.
 * The parameterless-component overloads delegate to their deprecated counterparts with
 * DataBindingUtil.getDefaultComponent(). Unlike the Christmas variant, the app name here is a
 * TextView rather than an image.
 */
package com.calvofen.flash.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.flash.call.R;

public abstract class LayoutSplashNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final LottieAnimationView lottieAnimLoading;

  @NonNull
  public final TextView textViewAppName;

  @NonNull
  public final TextView textViewContainAds;

  @NonNull
  public final View viewLine;

  /**
   * A subclass supplies views it has already pulled out of the inflated tree. _localFieldCount is
   * forwarded to ViewDataBinding with the root and the component.
   */
  protected LayoutSplashNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBackground, LottieAnimationView lottieAnimLoading,
      TextView textViewAppName, TextView textViewContainAds, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBackground = imageViewBackground;
    this.lottieAnimLoading = lottieAnimLoading;
    this.textViewAppName = textViewAppName;
    this.textViewContainAds = textViewContainAds;
    this.viewLine = viewLine;
  }

  @NonNull
  public static LayoutSplashNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attachToRoot flag decides whether root becomes the parent of the inflated view or only
    // provides its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSplashNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single place where parented inflation names R.layout.layout_splash_normal.
    return ViewDataBinding.<LayoutSplashNormalBinding>inflateInternal(inflater, R.layout.layout_splash_normal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSplashNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSplashNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new root detached, so the caller must place it in a
    // container.
    return ViewDataBinding.<LayoutSplashNormalBinding>inflateInternal(inflater, R.layout.layout_splash_normal, null, false, component);
  }

  public static LayoutSplashNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSplashNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view hierarchy of this layout rather than inflating another one. The
    // generic result is cast down to this binding type.
    return (LayoutSplashNormalBinding)bind(component, view, R.layout.layout_splash_normal);
  }
}

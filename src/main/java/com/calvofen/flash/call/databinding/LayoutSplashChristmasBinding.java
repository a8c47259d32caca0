/*
 * Gives typed, non-null access to the six views of the layout_splash_christmas resource, together
 * with static factories that create or attach that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class only holds the view references: a subclass
 * finds the views and hands them to the protected constructor.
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

public abstract class LayoutSplashChristmasBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewAppName;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewIconCenter;

  @NonNull
  public final LottieAnimationView lottieAnimLoading;

  @NonNull
  public final TextView textViewContainAds;

  @NonNull
  public final View viewLine;

  /**
   * The subclass has already located each view in the inflated hierarchy before calling this.
   * _localFieldCount goes to ViewDataCBinding along with the root view and tells it how many
   * observed fields the subclass tracks.
   */
  protected LayoutSplashChristmasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewAppName, ImageView imageViewBackground, ImageView imageViewIconCenter,
      LottieAnimationView lottieAnimLoading, TextView textViewContainAds, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAppName = imageViewAppName;
    this.imageViewBackground = imageViewBackground;
    this.imageViewIconCenter = imageViewIconCenter;
    this.lottieAnimLoading = lottieAnimLoading;
    this.textViewContainAds = textViewContainAds;
    this.viewLine = viewLine;
  }

  @NonNull
  public static LayoutSplashChristmasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSplashChristmasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a parent end here, so the layout id is fixed in this one place
    // for parented inflation.
    return ViewDataBinding.<LayoutSplashChristmasBinding>inflateInternal(inflater, R.layout.layout_splash_christmas, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSplashChristmasBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form for callers without a parent, such as an activity that passes the
    // binding's root to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSplashChristmasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root view is not in any container
    // until the caller adds it.
    return ViewDataBinding.<LayoutSplashChristmasBinding>inflateInternal(inflater, R.layout.layout_splash_christmas, null, false, component);
  }

  public static LayoutSplashChristmasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSplashChristmasBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from layout_splash_christmas instead of inflating a
    // new one. The result of the generic bind is cast to this type.
    return (LayoutSplashChristmasBinding)bind(component, view, R.layout.layout_splash_christmas);
  }
}

/*
 * Gives typed access to the five views of the fragment_splash_christmas layout. A binding is made
 * either by inflating that layout or by attaching to a view already inflated from it. The
 * non-deprecated inflate overloads and bind(View) add DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass R.layout.fragment_splash_christmas to the
 * ViewDataBinding helpers. The view fields are set once in the constructor, in the order a
 * subclass passes them, and never change afterwards.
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

public abstract class FragmentSplashChristmasBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final LottieAnimationView lottieAnimLoading;

  /**
   * Holds an ImageView, not a TextView, despite the field name.
   */
  @NonNull
  public final ImageView textViewAppName;

  @NonNull
  public final TextView textViewContainAds;

  @NonNull
  public final View viewLine;

  protected FragmentSplashChristmasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBackground, LottieAnimationView lottieAnimLoading,
      ImageView textViewAppName, TextView textViewContainAds, View viewLine) {
    // The parent constructor has to run first, so the final view fields are assigned after it
    // returns. A subclass must pass the views in exactly this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBackground = imageViewBackground;
    this.lottieAnimLoading = lottieAnimLoading;
    this.textViewAppName = textViewAppName;
    this.textViewContainAds = textViewContainAds;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FragmentSplashChristmasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated hierarchy is added to root. With false, root only
    // supplies layout parameters for the top view and the caller attaches it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use
   * {@link FragmentSplashChristmasBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentSplashChristmasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashChristmasBinding>inflateInternal(inflater, R.layout.fragment_splash_christmas, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashChristmasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout's top-level layout_ attributes have
    // no parent to resolve against until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link FragmentSplashChristmasBinding#inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentSplashChristmasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashChristmasBinding>inflateInternal(inflater, R.layout.fragment_splash_christmas, null, false, component);
  }

  public static FragmentSplashChristmasBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from fragment_splash_christmas instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link FragmentSplashChristmasBinding#bind(View)}
   */
  @Deprecated
  public static FragmentSplashChristmasBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding the library returns for this layout id, so the view passed in
    // must come from that layout.
    return (FragmentSplashChristmasBinding)bind(component, view, R.layout.fragment_splash_christmas);
  }
}

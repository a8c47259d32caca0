/*
 * Holds typed, final references to the views of the fragment_edit_flash_vibrate layout, together
 * with the static factories that produce them. The layout has no included bindings, so every field
 * here is a view, and none of them is a nested binding object. Inflate overloads go through
 * ViewDataBinding.inflateInternal and bind overloads through ViewDataBinding.bind, both with
 * R.layout.fragment_edit_flash_vibrate. Those without a component argument use
 * DataBindingUtil.getDefaultComponent(), and the library returns the concrete subclass that fills
 * the fields.
 */
package com.calvofen.flash.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.flash.call.R;
import com.suke.widget.SwitchButton;

public abstract class FragmentEditFlashVibrateBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers cast it themselves if they need a more specific widget type;
   * the same holds for textViewDone.
   */
  @NonNull
  public final View imageViewClose;

  @NonNull
  public final ImageView imageViewEditFlash;

  @NonNull
  public final ImageView imageViewEditVibrate;

  @NonNull
  public final ImageView imageViewFlashIcon;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final ImageView imageViewVibrateIcon;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final ConstraintLayout layoutEditFlash;

  @NonNull
  public final ConstraintLayout layoutEditVibrate;

  @NonNull
  public final LinearLayout layoutFlash;

  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final LinearLayout layoutVibrate;

  @NonNull
  public final LottieAnimationView lottieAnimViewLeft;

  @NonNull
  public final LottieAnimationView lottieAnimViewRight;

  /**
   * SwitchButton is a third-party widget from com.suke.widget rather than a platform Switch.
   */
  @NonNull
  public final SwitchButton switchButtonFlash;

  @NonNull
  public final SwitchButton switchButtonVibrate;

  @NonNull
  public final View textViewDone;

  @NonNull
  public final TextView textViewNameFlash;

  @NonNull
  public final TextView textViewNameVibrate;

  @NonNull
  public final TextView textViewSoundTest;

  @NonNull
  public final TextView textViewTitleFlash;

  @NonNull
  public final TextView textViewTitleVibrate;

  /**
   * The subclass passes 0 for _localFieldCount, because nothing in this layout is observed. Each
   * field is set once here.
   */
  protected FragmentEditFlashVibrateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View imageViewClose, ImageView imageViewEditFlash,
      ImageView imageViewEditVibrate, ImageView imageViewFlashIcon, ImageView imageViewPlay,
      ImageView imageViewVibrateIcon, FrameLayout layoutAds, ConstraintLayout layoutEditFlash,
      ConstraintLayout layoutEditVibrate, LinearLayout layoutFlash, NestedScrollView layoutScroll,
      LinearLayout layoutVibrate, LottieAnimationView lottieAnimViewLeft,
      LottieAnimationView lottieAnimViewRight, SwitchButton switchButtonFlash,
      SwitchButton switchButtonVibrate, View textViewDone, TextView textViewNameFlash,
      TextView textViewNameVibrate, TextView textViewSoundTest, TextView textViewTitleFlash,
      TextView textViewTitleVibrate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewClose = imageViewClose;
    this.imageViewEditFlash = imageViewEditFlash;
    this.imageViewEditVibrate = imageViewEditVibrate;
    this.imageViewFlashIcon = imageViewFlashIcon;
    this.imageViewPlay = imageViewPlay;
    this.imageViewVibrateIcon = imageViewVibrateIcon;
    this.layoutAds = layoutAds;
    this.layoutEditFlash = layoutEditFlash;
    this.layoutEditVibrate = layoutEditVibrate;
    this.layoutFlash = layoutFlash;
    this.layoutScroll = layoutScroll;
    this.layoutVibrate = layoutVibrate;
    this.lottieAnimViewLeft = lottieAnimViewLeft;
    this.lottieAnimViewRight = lottieAnimViewRight;
    this.switchButtonFlash = switchButtonFlash;
    this.switchButtonVibrate = switchButtonVibrate;
    this.textViewDone = textViewDone;
    this.textViewNameFlash = textViewNameFlash;
    this.textViewNameVibrate = textViewNameVibrate;
    this.textViewSoundTest = textViewSoundTest;
    this.textViewTitleFlash = textViewTitleFlash;
    this.textViewTitleVibrate = textViewTitleVibrate;
  }

  @NonNull
  public static FragmentEditFlashVibrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. False keeps it detached and only borrows root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditFlashVibrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete subclass the data binding library maps to this layout id.
    return ViewDataBinding.<FragmentEditFlashVibrateBinding>inflateInternal(inflater, R.layout.fragment_edit_flash_vibrate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditFlashVibrateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and its root has no parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditFlashVibrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditFlashVibrateBinding>inflateInternal(inflater, R.layout.fragment_edit_flash_vibrate, null, false, component);
  }

  public static FragmentEditFlashVibrateBinding bind(@NonNull View view) {
    // Wraps a view tree inflated elsewhere. view must be the root of a fragment_edit_flash_vibrate
    // tree for the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditFlashVibrateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditFlashVibrateBinding)bind(component, view, R.layout.fragment_edit_flash_vibrate);
  }
}

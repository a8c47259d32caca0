/*
 * Gives typed, final references to the views of the fragment_edit_background layout, plus static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_edit_background. The data binding library then returns the concrete subclass
 * whose constructor fills these fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.calvofen.flash.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calvofen.flash.call.R;

import app.core.MediaPhoneBinding;

public abstract class FragmentEditBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout frameLayoutAds;

  @NonNull
  public final View imageViewBack;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imvLoading;

  @NonNull
  public final ImageView ivPreviewFull;

  @NonNull
  public final ConstraintLayout layoutContainerPhone;

  @NonNull
  public final LinearLayout layoutDownload;

  /**
   * This is the nested binding of the included phone-screen layout, not a view, so its views are
   * reached through this object.
   */
  @NonNull
  public final MediaPhoneBinding layoutPhonePreview;

  @NonNull
  public final EpoxyRecyclerView rvLayout;

  @NonNull
  public final TextView textViewFromYourGallery;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvAllBackground;

  @NonNull
  public final View tvApply;

  @NonNull
  public final LinearLayout tvGallery;

  /**
   * Every field is assigned once here and never changes. _localFieldCount tells the base class how
   * many observable fields the subclass tracks, and FragmentEditBackgroundBindingImpl passes 1 for
   * the included binding.
   */
  protected FragmentEditBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout frameLayoutAds, View imageViewBack, ImageView imgBackground,
      ImageView imvLoading, ImageView ivPreviewFull, ConstraintLayout layoutContainerPhone,
      LinearLayout layoutDownload, MediaPhoneBinding layoutPhonePreview,
      EpoxyRecyclerView rvLayout, TextView textViewFromYourGallery, TextView textViewTitle,
      TextView tvAllBackground, View tvApply, LinearLayout tvGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutAds = frameLayoutAds;
    this.imageViewBack = imageViewBack;
    this.imgBackground = imgBackground;
    this.imvLoading = imvLoading;
    this.ivPreviewFull = ivPreviewFull;
    this.layoutContainerPhone = layoutContainerPhone;
    this.layoutDownload = layoutDownload;
    this.layoutPhonePreview = layoutPhonePreview;
    this.rvLayout = rvLayout;
    this.textViewFromYourGallery = textViewFromYourGallery;
    this.textViewTitle = textViewTitle;
    this.tvAllBackground = tvAllBackground;
    this.tvApply = tvApply;
    this.tvGallery = tvGallery;
  }

  @NonNull
  public static FragmentEditBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBackgroundBinding>inflateInternal(inflater, R.layout.fragment_edit_background, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBackgroundBinding>inflateInternal(inflater, R.layout.fragment_edit_background, null, false, component);
  }

  public static FragmentEditBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_edit_background tree, so that the
    // library returns this binding type for that layout id.
    return (FragmentEditBackgroundBinding)bind(component, view, R.layout.fragment_edit_background);
  }
}

/*
 * References the views of the fragment_edit_layout layout plus the nested binding of its included
 * phone-screen pager, and supplies static factories for it. Every factory resolves through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_edit_layout. The
 * ones without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.calvofen.flash.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calvofen.flash.call.R;

import app.core.FrameBindingBase;

public abstract class FragmentEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutAds;

  @NonNull
  public final View imageViewBack;

  @NonNull
  public final ImageView ivPreviewFull;

  @NonNull
  public final ConstraintLayout layoutPhoneContainer;

  /**
   * A nested binding typed as FrameBindingBase, not a view. FragmentEditLayoutBindingImpl casts
   * slot 3 to it.
   */
  @NonNull
  public final FrameBindingBase layoutPhonePreview;

  @NonNull
  public final EpoxyRecyclerView rvLayout;

  @NonNull
  public final TextView textViewTitle;

  /**
   * A TextView distinct from textViewTitle and tvApply; the id R.id.tv maps it to slot 7.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvApply;

  /**
   * _localFieldCount is 1 from the subclass, counting the included binding. All fields are fixed
   * after this.
   */
  protected FragmentEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutAds, View imageViewBack, ImageView ivPreviewFull,
      ConstraintLayout layoutPhoneContainer, FrameBindingBase layoutPhonePreview,
      EpoxyRecyclerView rvLayout, TextView textViewTitle, TextView tv, TextView tvApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutAds = frameLayoutAds;
    this.imageViewBack = imageViewBack;
    this.ivPreviewFull = ivPreviewFull;
    this.layoutPhoneContainer = layoutPhoneContainer;
    this.layoutPhonePreview = layoutPhonePreview;
    this.rvLayout = rvLayout;
    this.textViewTitle = textViewTitle;
    this.tv = tv;
    this.tvApply = tvApply;
  }

  @NonNull
  public static FragmentEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent or only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditLayoutBinding>inflateInternal(inflater, R.layout.fragment_edit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditLayoutBinding>inflateInternal(inflater, R.layout.fragment_edit_layout, null, false, component);
  }

  public static FragmentEditLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_edit_layout tree.
    return (FragmentEditLayoutBinding)bind(component, view, R.layout.fragment_edit_layout);
  }
}

/*
 * Holds seven views of the fragment_language layout as final fields, set once by
 * FragmentLanguageBindingImpl's constructor from the mapped view array: three images, a
 * FrameLayout, a ConstraintLayout, an Epoxy RecyclerView and a TextView. Callers obtain an
 * instance only through the static inflate and bind overloads, which all resolve through
 * ViewDataBinding with R.layout.fragment_language. The non-deprecated overloads supply
 * DataBindingUtil's default component.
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

public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final EpoxyRecyclerView rvLanguage;

  @NonNull
  public final TextView textView;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout has no observed fields; each
   * view is stored exactly as the caller cast it.
   */
  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBackground, ImageView ivBack, ImageView ivSave, FrameLayout layoutAds,
      ConstraintLayout layoutTop, EpoxyRecyclerView rvLanguage, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBackground = imageViewBackground;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.layoutAds = layoutAds;
    this.layoutTop = layoutTop;
    this.rvLanguage = rvLanguage;
    this.textView = textView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root, or whether root only
    // supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLanguageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so root-level layout attributes that need a parent's LayoutParams go
    // unapplied until the view is added to a container.
    return (FragmentLanguageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }

  public static FragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_language; a different binding type makes the cast throw.
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }
}

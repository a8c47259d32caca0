/*
 * Holds the title and description text views of the fragment_item_intro_1 layout as final fields,
 * set once by the subclass constructor. Every static inflate and bind overload ends in
 * ViewDataBinding with this layout's id, and the non-deprecated ones supply DataBindingUtil's
 * default component.
 */
package com.calvofen.flash.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

public abstract class FragmentItemIntro1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * No observed fields exist for this layout; FragmentItemIntro1BindingImpl passes 0 as the count.
   */
  protected FragmentItemIntro1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentItemIntro1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemIntro1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated root and
    // may be null.
    return (FragmentItemIntro1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_item_intro_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemIntro1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemIntro1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root-level layout attributes that need a parent's LayoutParams are not
    // applied.
    return (FragmentItemIntro1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_item_intro_1, null, false, component);
  }

  public static FragmentItemIntro1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemIntro1Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_item_intro_1; the cast throws if another binding type
    // is returned.
    return (FragmentItemIntro1Binding)bind(component, view, R.layout.fragment_item_intro_1);
  }
}

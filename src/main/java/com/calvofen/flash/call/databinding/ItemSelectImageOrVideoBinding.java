/*
 * Exposes the item_select_image_or_video layout as a typed binding that holds its text view, with
 * static factories that inflate the layout or attach to an existing view. The inflate overloads
 * without a component, and the single-argument bind, pass the default DataBindingComponent to the
 * deprecated overloads that take one explicitly. Those overloads do the inflation or lookup
 * through ViewDataBinding.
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

public abstract class ItemSelectImageOrVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewSelect;

  protected ItemSelectImageOrVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewSelect = textViewSelect;
  }

  @NonNull
  public static ItemSelectImageOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectImageOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSelectImageOrVideoBinding)ViewDataBinding.<ItemSelectImageOrVideoBinding>inflateInternal(inflater, R.layout.item_select_image_or_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectImageOrVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectImageOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root view is not added to any
    // parent.
    return (ItemSelectImageOrVideoBinding)ViewDataBinding.<ItemSelectImageOrVideoBinding>inflateInternal(inflater, R.layout.item_select_image_or_video, null, false, component);
  }

  public static ItemSelectImageOrVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectImageOrVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an inflated item_select_image_or_video root for the lookup by layout id to
    // yield this binding type.
    return (ItemSelectImageOrVideoBinding)bind(component, view, R.layout.item_select_image_or_video);
  }
}

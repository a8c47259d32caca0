/*
 * Declares the item_template binding's five bindable values: a click listener, a thumbnail URL,
 * and video, gif and selected flags. Each has a getter and an abstract setter. The setters are
 * abstract so the concrete class can mark each change dirty and schedule a rebind; the getters
 * only return the stored field, which may be null. Static factories inflate item_template or
 * attach to an existing view, and the overloads without a component pass the default
 * DataBindingComponent to the deprecated overloads.
 */
package com.calvofen.flash.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

public abstract class ItemTemplateBinding extends ViewDataBinding {
  /**
   * Read by the concrete subclass when it rebinds, and null unless set.
   */
  @Bindable
  protected View.OnClickListener mClickItem;

  @Bindable
  protected String mUrlTemp;

  /**
   * Boxed so that null is possible; the subclass treats null as false when it unboxes the value
   * during a rebind.
   */
  @Bindable
  protected Boolean mIsVideo;

  @Bindable
  protected Boolean mIsGif;

  @Bindable
  protected Boolean mIsSelect;

  /**
   * Takes no view arguments, because this layout exposes no views as public fields.
   */
  protected ItemTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and request a rebind; assigning mClickItem directly would skip
   * that step.
   */
  public abstract void setClickItem(@Nullable View.OnClickListener clickItem);

  @Nullable
  public View.OnClickListener getClickItem() {
    return mClickItem;
  }

  public abstract void setUrlTemp(@Nullable String urlTemp);

  @Nullable
  public String getUrlTemp() {
    return mUrlTemp;
  }

  public abstract void setIsVideo(@Nullable Boolean isVideo);

  @Nullable
  public Boolean getIsVideo() {
    return mIsVideo;
  }

  public abstract void setIsGif(@Nullable Boolean isGif);

  @Nullable
  public Boolean getIsGif() {
    return mIsGif;
  }

  /**
   * When the concrete subclass computes the background tint, null counts as not selected.
   */
  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTemplateBinding)ViewDataBinding.<ItemTemplateBinding>inflateInternal(inflater, R.layout.item_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTemplateBinding)ViewDataBinding.<ItemTemplateBinding>inflateInternal(inflater, R.layout.item_template, null, false, component);
  }

  public static ItemTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTemplateBinding)bind(component, view, R.layout.item_template);
  }
}

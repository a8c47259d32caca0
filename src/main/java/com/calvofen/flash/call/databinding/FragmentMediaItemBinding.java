/*
 * Holds the fragment_media_item layout's only exposed view, an Epoxy RecyclerView, as a final
 * field. A subclass constructor supplies that view and the count of observed fields. Callers
 * obtain an instance through the static inflate or bind overloads, each of which ends in
 * ViewDataBinding with R.layout.fragment_media_item.
 */
package com.calvofen.flash.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calvofen.flash.call.R;

public abstract class FragmentMediaItemBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView rvItem;

  /**
   * The RecyclerView is stored as given; no other view of the layout is reachable through this
   * type.
   */
  protected FragmentMediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView rvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItem = rvItem;
  }

  @NonNull
  public static FragmentMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the inflated root and may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMediaItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_media_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the returned root view to a container
    // itself.
    return (FragmentMediaItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_media_item, null, false, component);
  }

  public static FragmentMediaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_media_item; another binding type fails the cast.
    return (FragmentMediaItemBinding)bind(component, view, R.layout.fragment_media_item);
  }
}

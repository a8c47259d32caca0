/*
 * Gives typed access to the EpoxyRecyclerView of the fragment_template_ringtone layout, which is
 * the only view field this binding exposes. Bindings come from inflating that layout or from
 * attaching to a view already inflated from it. The non-deprecated inflate and bind overloads
 * supply DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.fragment_template_ringtone to the ViewDataBinding helpers.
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

public abstract class FragmentTemplateRingtoneBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView epoxyRingtone;

  protected FragmentTemplateRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView epoxyRingtone) {
    // The parent constructor has to run first; after that, the list view stays fixed for the life
    // of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.epoxyRingtone = epoxyRingtone;
  }

  @NonNull
  public static FragmentTemplateRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new hierarchy is added to root. With false, root only supplies
    // layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use
   * {@link FragmentTemplateRingtoneBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentTemplateRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateRingtoneBinding>inflateInternal(inflater, R.layout.fragment_template_ringtone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link FragmentTemplateRingtoneBinding#inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentTemplateRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateRingtoneBinding>inflateInternal(inflater, R.layout.fragment_template_ringtone, null, false, component);
  }

  public static FragmentTemplateRingtoneBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from fragment_template_ringtone rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link FragmentTemplateRingtoneBinding#bind(View)}
   */
  @Deprecated
  public static FragmentTemplateRingtoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_template_ringtone.
    return (FragmentTemplateRingtoneBinding)bind(component, view, R.layout.fragment_template_ringtone);
  }
}

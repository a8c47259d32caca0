/*
 * Holds direct references to every view and included layout of the fragment_home layout that
 * callers need, as final fields set once in the constructor by FragmentHomeBindingImpl after it
 * maps the inflated tree. Callers get an instance only through the static inflate and bind
 * overloads. Each overload ends in ViewDataBinding with R.layout.fragment_home, and the
 * non-deprecated ones supply DataBindingUtil's default component. Screen code then reaches views
 * through these fields rather than by looking them up by id.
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

import app.core.MediaPhoneBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintHome;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final FrameLayout frameLayoutAds;

  @NonNull
  public final ImageView imageViewAppName;

  @NonNull
  public final ImageView imageViewBottomButton;

  @NonNull
  public final ImageView imageViewQuestion;

  @NonNull
  public final ImageView imageViewSetting;

  @NonNull
  public final ImageView imageViewTopButton;

  @NonNull
  public final ConstraintLayout layoutButton;

  /**
   * The four button rows are separate bindings of the same item_button_home layout, so each
   * exposes its own copy of that layout's views and only the field name tells the rows apart.
   */
  @NonNull
  public final ItemButtonHomeBinding layoutButtonBackground;

  @NonNull
  public final ItemButtonHomeBinding layoutButtonFlashAlert;

  @NonNull
  public final ItemButtonHomeBinding layoutButtonLayoutCall;

  @NonNull
  public final ItemButtonHomeBinding layoutButtonRingtone;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutImageViewAppName;

  /**
   * Binding of the included layout_phone_screen layout, typed as MediaPhoneBinding; views inside
   * that layout are reached through this object, not through fields of this class.
   */
  @NonNull
  public final MediaPhoneBinding layoutPhonePreview;

  @NonNull
  public final TextView textViewAppName;

  @NonNull
  public final TextView textViewButtonPreview;

  @NonNull
  public final View viewLineBottomEpoxy;

  @NonNull
  public final View viewLineTopEpoxy;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks: five in
   * FragmentHomeBindingImpl, one per included binding. The view arguments arrive already cast from
   * the mapped array and are stored as given.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintHome, EpoxyRecyclerView epoxyRecyclerView,
      FrameLayout frameLayoutAds, ImageView imageViewAppName, ImageView imageViewBottomButton,
      ImageView imageViewQuestion, ImageView imageViewSetting, ImageView imageViewTopButton,
      ConstraintLayout layoutButton, ItemButtonHomeBinding layoutButtonBackground,
      ItemButtonHomeBinding layoutButtonFlashAlert, ItemButtonHomeBinding layoutButtonLayoutCall,
      ItemButtonHomeBinding layoutButtonRingtone, ConstraintLayout layoutHeader,
      ConstraintLayout layoutImageViewAppName, MediaPhoneBinding layoutPhonePreview,
      TextView textViewAppName, TextView textViewButtonPreview, View viewLineBottomEpoxy,
      View viewLineTopEpoxy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintHome = constraintHome;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.frameLayoutAds = frameLayoutAds;
    this.imageViewAppName = imageViewAppName;
    this.imageViewBottomButton = imageViewBottomButton;
    this.imageViewQuestion = imageViewQuestion;
    this.imageViewSetting = imageViewSetting;
    this.imageViewTopButton = imageViewTopButton;
    this.layoutButton = layoutButton;
    this.layoutButtonBackground = layoutButtonBackground;
    this.layoutButtonFlashAlert = layoutButtonFlashAlert;
    this.layoutButtonLayoutCall = layoutButtonLayoutCall;
    this.layoutButtonRingtone = layoutButtonRingtone;
    this.layoutHeader = layoutHeader;
    this.layoutImageViewAppName = layoutImageViewAppName;
    this.layoutPhonePreview = layoutPhonePreview;
    this.textViewAppName = textViewAppName;
    this.textViewButtonPreview = textViewButtonPreview;
    this.viewLineBottomEpoxy = viewLineBottomEpoxy;
    this.viewLineTopEpoxy = viewLineTopEpoxy;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters for the inflated root and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding built
    // for its root view, which is cast to this type.
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root-level layout attributes that need a parent's LayoutParams are not
    // applied until the caller adds the view to a container.
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from fragment_home; the layout id selects that layout's
    // binding, and the cast throws ClassCastException if another type comes back.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}

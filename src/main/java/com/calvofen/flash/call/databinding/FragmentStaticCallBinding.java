/*
 * Gives typed access to the eleven call-screen views of the fragment_static_call layout and holds
 * the CallViewModel that those views are bound to. A binding is made either by inflating the
 * layout or by attaching to a view already inflated from it. The non-deprecated inflate and bind
 * overloads add DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.fragment_static_call to the ViewDataBinding helpers. The model is stored here but
 * assigned through the abstract setCallViewModel, so the subclass decides how a new model leads to
 * a rebind.
 */
package com.calvofen.flash.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;
import com.calvofen.flash.call.ui.call_screen.CallViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentStaticCallBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer chronometerDurationCall;

  @NonNull
  public final ImageView imageViewAcceptCall;

  @NonNull
  public final ImageView imageViewEndCall;

  @NonNull
  public final ImageView imageViewMic;

  @NonNull
  public final ImageView imageViewMute;

  @NonNull
  public final ImageView imageViewRejectCall;

  @NonNull
  public final ImageView imageViewSpeaker;

  @NonNull
  public final RoundedImageView roundedImageViewUser;

  @NonNull
  public final TextView textViewNameContact;

  @NonNull
  public final TextView textViewPhoneContact;

  @NonNull
  public final TextView textViewRegionDurationCall;

  @Bindable
  protected CallViewModel mCallViewModel;

  protected FragmentStaticCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer chronometerDurationCall, ImageView imageViewAcceptCall, ImageView imageViewEndCall,
      ImageView imageViewMic, ImageView imageViewMute, ImageView imageViewRejectCall,
      ImageView imageViewSpeaker, RoundedImageView roundedImageViewUser, TextView textViewNameContact,
      TextView textViewPhoneContact, TextView textViewRegionDurationCall) {
    // Each view argument must sit in its own parameter position. Seven of them share the ImageView
    // type, so swapping two would still compile but would bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.chronometerDurationCall = chronometerDurationCall;
    this.imageViewAcceptCall = imageViewAcceptCall;
    this.imageViewEndCall = imageViewEndCall;
    this.imageViewMic = imageViewMic;
    this.imageViewMute = imageViewMute;
    this.imageViewRejectCall = imageViewRejectCall;
    this.imageViewSpeaker = imageViewSpeaker;
    this.roundedImageViewUser = roundedImageViewUser;
    this.textViewNameContact = textViewNameContact;
    this.textViewPhoneContact = textViewPhoneContact;
    this.textViewRegionDurationCall = textViewRegionDurationCall;
  }

  /**
   * The subclass implements this by storing the model in mCallViewModel, marking it dirty and
   * scheduling a rebind.
   */
  public abstract void setCallViewModel(@Nullable CallViewModel callViewModel);

  @Nullable
  public CallViewModel getCallViewModel() {
    // Returns the last model set, or null if none has been set yet.
    return mCallViewModel;
  }

  @NonNull
  public static FragmentStaticCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the top view, and the caller
    // must attach the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use
   * {@link FragmentStaticCallBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentStaticCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStaticCallBinding>inflateInternal(inflater, R.layout.fragment_static_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStaticCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for attaching the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link FragmentStaticCallBinding#inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentStaticCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStaticCallBinding>inflateInternal(inflater, R.layout.fragment_static_call, null, false, component);
  }

  public static FragmentStaticCallBinding bind(@NonNull View view) {
    // Use this when the view already exists, for example one inflated by a fragment, instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link FragmentStaticCallBinding#bind(View)}
   */
  @Deprecated
  public static FragmentStaticCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_static_call.
    return (FragmentStaticCallBinding)bind(component, view, R.layout.fragment_static_call);
  }
}

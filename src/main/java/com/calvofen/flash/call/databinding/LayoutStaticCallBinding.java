/*
 * Exposes the call screen's chronometer, three Lottie buttons and two contact text views, plus a
 * bindable CallViewModel that the subclass observes to fill them. Instances come from inflating
 * layout_static_call through ViewDataBinding.inflateInternal or from wrapping an existing view
 * through ViewDataBinding.bind. The default-component overloads forward to the component-taking
 * ones. Setting the model goes through the abstract setter so that the subclass can mark itself
 * dirty and rebind.
 */
package com.calvofen.flash.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.flash.call.R;
import com.calvofen.flash.call.ui.call_screen.CallViewModel;

public abstract class LayoutStaticCallBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer chronometerDurationCall;

  @NonNull
  public final LottieAnimationView lottieAnimViewAcceptCall;

  @NonNull
  public final LottieAnimationView lottieAnimViewEndCall;

  @NonNull
  public final LottieAnimationView lottieAnimViewRejectCall;

  @NonNull
  public final TextView textViewNameContact;

  @NonNull
  public final TextView textViewPhoneContact;

  /**
   * Protected so the subclass's executeBindings can read it during a binding pass. It is written
   * only through setCallViewModel, and stays null until then.
   */
  @Bindable
  protected CallViewModel mCallViewModel;

  /**
   * The views come from the subclass's binding array. _localFieldCount tells ViewDataBinding how
   * many LiveData fields the subclass will register.
   */
  protected LayoutStaticCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer chronometerDurationCall, LottieAnimationView lottieAnimViewAcceptCall,
      LottieAnimationView lottieAnimViewEndCall, LottieAnimationView lottieAnimViewRejectCall,
      TextView textViewNameContact, TextView textViewPhoneContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chronometerDurationCall = chronometerDurationCall;
    this.lottieAnimViewAcceptCall = lottieAnimViewAcceptCall;
    this.lottieAnimViewEndCall = lottieAnimViewEndCall;
    this.lottieAnimViewRejectCall = lottieAnimViewRejectCall;
    this.textViewNameContact = textViewNameContact;
    this.textViewPhoneContact = textViewPhoneContact;
  }

  /**
   * The implementation stores the model, sets its dirty bit, notifies listeners and requests a
   * rebind. Assigning mCallViewModel directly would not refresh the views.
   */
  public abstract void setCallViewModel(@Nullable CallViewModel callViewModel);

  @Nullable
  public CallViewModel getCallViewModel() {
    // Returns null until a model has been set.
    return mCallViewModel;
  }

  @NonNull
  public static LayoutStaticCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters to the inflated call
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutStaticCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parented inflation of R.layout.layout_static_call is funneled through this call.
    return ViewDataBinding.<LayoutStaticCallBinding>inflateInternal(inflater, R.layout.layout_static_call, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStaticCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutStaticCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new root view is detached (null parent, false), so the caller must add it somewhere.
    return ViewDataBinding.<LayoutStaticCallBinding>inflateInternal(inflater, R.layout.layout_static_call, null, false, component);
  }

  public static LayoutStaticCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutStaticCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating it again, casting the generic
    // result to this type.
    return (LayoutStaticCallBinding)bind(component, view, R.layout.layout_static_call);
  }
}

/*
 * Abstract binding type for the fragment_animation_call layout. It holds eleven view references,
 * among them a Chronometer, three LottieAnimationViews, a RoundedImageView and three TextViews,
 * passed in by a subclass constructor. It also declares one bindable variable, mCallViewModel,
 * which the @Bindable annotation registers with data binding. Writing that variable is left to the
 * abstract setCallViewModel, while getCallViewModel reads the field directly. Static factories
 * inflate or bind the fixed layout id, and the overloads without a component substitute
 * DataBindingUtil's default one.
 */
package com.calvofen.flash.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;
import com.calvofen.flash.call.ui.call_screen.CallViewModel;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentAnimationCallBinding extends ViewDataBinding{

    // variables
    @androidx.databinding.Bindable
    protected CallViewModel mCallViewModel;
    @NonNull
    public final android.widget.Chronometer chronometerDurationCall;
    @NonNull
    public final android.widget.ImageView imageViewMic;
    @NonNull
    public final android.widget.ImageView imageViewMute;
    @NonNull
    public final android.widget.ImageView imageViewSpeaker;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnimViewAcceptCall;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnimViewEndCall;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnimViewRejectCall;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView roundedImageViewUser;
    @NonNull
    public final android.widget.TextView textViewNameContact;
    @NonNull
    public final android.widget.TextView textViewPhoneContact;
    @NonNull
    public final android.widget.TextView textViewRegionDurationCall;

    protected FragmentAnimationCallBinding(Object _bindingComponent, View _root, int _localFieldCount
          , android.widget.Chronometer chronometerDurationCall
          , android.widget.ImageView imageViewMic
          , android.widget.ImageView imageViewMute
          , android.widget.ImageView imageViewSpeaker
          , com.airbnb.lottie.LottieAnimationView lottieAnimViewAcceptCall
          , com.airbnb.lottie.LottieAnimationView lottieAnimViewEndCall
          , com.airbnb.lottie.LottieAnimationView lottieAnimViewRejectCall
          , com.makeramen.roundedimageview.RoundedImageView roundedImageViewUser
          , android.widget.TextView textViewNameContact
          , android.widget.TextView textViewPhoneContact
          , android.widget.TextView textViewRegionDurationCall
    ) {
        // The base constructor runs before any view field is assigned. _localFieldCount comes from
        // the subclass and sets how many observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.chronometerDurationCall = chronometerDurationCall;
        this.imageViewMic = imageViewMic;
        this.imageViewMute = imageViewMute;
        this.imageViewSpeaker = imageViewSpeaker;
        this.lottieAnimViewAcceptCall = lottieAnimViewAcceptCall;
        this.lottieAnimViewEndCall = lottieAnimViewEndCall;
        this.lottieAnimViewRejectCall = lottieAnimViewRejectCall;
        this.roundedImageViewUser = roundedImageViewUser;
        this.textViewNameContact = textViewNameContact;
        this.textViewPhoneContact = textViewPhoneContact;
        this.textViewRegionDurationCall = textViewRegionDurationCall;
    }

    // Left abstract so the concrete binding decides how storing a new CallViewModel updates the
    // views. Callers should set the model through this method and never assign mCallViewModel
    // directly.
    public abstract void setCallViewModel(@Nullable CallViewModel callViewModel);

    @Nullable
    public CallViewModel getCallViewModel() {
        // Returns the stored field as it is, which is null until a subclass has stored a model.
        return mCallViewModel;
    }

    @NonNull
    public static FragmentAnimationCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAnimationCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters for the new view.
        return ViewDataBinding.<FragmentAnimationCallBinding>inflateInternal(inflater, R.layout.fragment_animation_call, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAnimationCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAnimationCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attaching, so the returned root has no container layout
        // parameters.
        return ViewDataBinding.<FragmentAnimationCallBinding>inflateInternal(inflater, R.layout.fragment_animation_call, null, false, component);
    }

    public static FragmentAnimationCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAnimationCallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds as long as the base bind builds the binding registered for
        // fragment_animation_call from the given view.
        return (FragmentAnimationCallBinding)bind(component, view, R.layout.fragment_animation_call);
    }


}

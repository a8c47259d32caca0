/*
 * Declares the typed view holder for the fragment_congratulation layout. It has seven public final
 * references: three text views, an ads frame, a card ConstraintLayout and two Lottie animation
 * views. Static inflate overloads expand that layout and bind overloads wrap an existing view. The
 * short forms supply DataBindingUtil's default component, and every path ends in ViewDataBinding's
 * internal inflate or bind with the fragment_congratulation layout id.
 */
package com.calvofen.flash.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentCongratulationBinding extends ViewDataBinding {
    @NonNull
    public final TextView imageViewBackHome;
    @NonNull
    public final FrameLayout layoutAds;
    @NonNull
    public final ConstraintLayout layoutCardView;
    @NonNull
    public final LottieAnimationView lottieAnimBounce;
    @NonNull
    public final LottieAnimationView lottieAnimationFireWork;
    @NonNull
    public final TextView textViewContent;
    @NonNull
    public final TextView textViewTitle;
    /**
     * The parameters are assigned to the fields in declaration order. The subclass must pass views
     * in this exact order, or the casts in its constructor would put wrong views in wrong fields.
     */
    protected FragmentCongratulationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView imageViewBackHome, FrameLayout layoutAds, ConstraintLayout layoutCardView,
        LottieAnimationView lottieAnimBounce, LottieAnimationView lottieAnimationFireWork,
        TextView textViewContent, TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewBackHome = imageViewBackHome;
        this.layoutAds = layoutAds;
        this.layoutCardView = layoutCardView;
        this.lottieAnimBounce = lottieAnimBounce;
        this.lottieAnimationFireWork = lottieAnimationFireWork;
        this.textViewContent = textViewContent;
        this.textViewTitle = textViewTitle;
    }
    @NonNull
    public static FragmentCongratulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCongratulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and attachToRoot decides whether the new tree is added to
        // it.
        return androidx.databinding.ViewDataBinding.<FragmentCongratulationBinding>inflateInternal(inflater, com.calvofen.flash.call.R.layout.fragment_congratulation, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCongratulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent. The caller is responsible for adding the root view.
        return androidx.databinding.ViewDataBinding.<FragmentCongratulationBinding>inflateInternal(inflater, com.calvofen.flash.call.R.layout.fragment_congratulation, null, false, component);
    }
    public static FragmentCongratulationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCongratulationBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses fragment_congratulation, so the view must come from that layout for the
        // cast to hold.
        return (FragmentCongratulationBinding)bind(component, view, com.calvofen.flash.call.R.layout.fragment_congratulation);
    }
}

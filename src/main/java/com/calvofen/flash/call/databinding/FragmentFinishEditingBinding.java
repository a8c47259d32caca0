/*
 * Exposes the fragment_finish_editing layout as public fields. Four of those fields are
 * item_button_home bindings and one is a MediaPhoneBinding rather than a plain view, so callers
 * reach into those nested bindings for the views inside them. Static inflate and bind methods all
 * end in a ViewDataBinding helper keyed by R.layout.fragment_finish_editing, which returns the
 * concrete subclass. That subclass passes the views and nested bindings in through the protected
 * constructor, which fixes the fields for the binding's lifetime.
 */
package com.calvofen.flash.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

import app.core.MediaPhoneBinding;

public abstract class FragmentFinishEditingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewHome;

    /**
     * All four ItemButtonHomeBinding fields share one type, so only the slot indices the subclass
     * uses decide which included button each field holds.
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
    public final MediaPhoneBinding layoutPhonePreview;

    /**
     * Typed as a LinearLayout despite its name, so it has no setText; textViewButtonSaveNow is
     * typed the same way.
     */
    @NonNull
    public final LinearLayout textViewButtonPreview;

    @NonNull
    public final LinearLayout textViewButtonSaveNow;

    @NonNull
    public final TextView textViewHeader;

    @NonNull
    public final TextView textViewOrContinue;

    /**
     * The nested bindings arrive already built. _localFieldCount sizes the base class's table of
     * observed objects, and the subclass sets it to one entry per included binding.
     */
    protected FragmentFinishEditingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageViewHome,
            ItemButtonHomeBinding layoutButtonBackground,
            ItemButtonHomeBinding layoutButtonFlashAlert,
            ItemButtonHomeBinding layoutButtonLayoutCall,
            ItemButtonHomeBinding layoutButtonRingtone, MediaPhoneBinding layoutPhonePreview,
            LinearLayout textViewButtonPreview, LinearLayout textViewButtonSaveNow,
            TextView textViewHeader, TextView textViewOrContinue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewHome = imageViewHome;
        this.layoutButtonBackground = layoutButtonBackground;
        this.layoutButtonFlashAlert = layoutButtonFlashAlert;
        this.layoutButtonLayoutCall = layoutButtonLayoutCall;
        this.layoutButtonRingtone = layoutButtonRingtone;
        this.layoutPhonePreview = layoutPhonePreview;
        this.textViewButtonPreview = textViewButtonPreview;
        this.textViewButtonSaveNow = textViewButtonSaveNow;
        this.textViewHeader = textViewHeader;
        this.textViewOrContinue = textViewOrContinue;
    }

    @NonNull
    public static FragmentFinishEditingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params for the top view; with true,
        // the new tree is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    @NonNull
    public static FragmentFinishEditingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, including its five included layouts, and returns
        // the bound result typed as this class.
        return ViewDataBinding.<FragmentFinishEditingBinding>inflateInternal(inflater, R.layout.fragment_finish_editing, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFinishEditingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the top view's XML layout params are not applied until it is
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    @NonNull
    public static FragmentFinishEditingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentFinishEditingBinding>inflateInternal(inflater, R.layout.fragment_finish_editing, null, false, component);
    }

    @NonNull
    public static FragmentFinishEditingBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated fragment_finish_editing.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    public static FragmentFinishEditingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast only holds for a view inflated from fragment_finish_editing.
        return (FragmentFinishEditingBinding)bind(component, view, R.layout.fragment_finish_editing);
    }
}

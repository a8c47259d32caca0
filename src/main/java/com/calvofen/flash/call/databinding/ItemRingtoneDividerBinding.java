/*
 * Provides the binding type for the item_ringtone_divider layout, which declares no variables and
 * exposes no views, so it only offers ways to inflate or attach it. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and forwards to the matching
 * overload that takes one. That overload calls inflateInternal or bind with
 * R.layout.item_ringtone_divider and casts the result.
 */
package com.calvofen.flash.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

public abstract class ItemRingtoneDividerBinding extends ViewDataBinding {

    /**
     * Passes the component, the root view and the local field count straight to ViewDataBinding,
     * and sets no fields of its own.
     */
    protected ItemRingtoneDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static com.calvofen.flash.call.databinding.ItemRingtoneDividerBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.calvofen.flash.call.databinding.ItemRingtoneDividerBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<com.calvofen.flash.call.databinding.ItemRingtoneDividerBinding>inflateInternal(inflater, R.layout.item_ringtone_divider, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.calvofen.flash.call.databinding.ItemRingtoneDividerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.calvofen.flash.call.databinding.ItemRingtoneDividerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attaching, the caller must add the returned root view.
        return androidx.databinding.ViewDataBinding.<com.calvofen.flash.call.databinding.ItemRingtoneDividerBinding>inflateInternal(inflater, R.layout.item_ringtone_divider, null, false, bindingComponent);
    }
    @NonNull
    public static com.calvofen.flash.call.databinding.ItemRingtoneDividerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.calvofen.flash.call.databinding.ItemRingtoneDividerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (com.calvofen.flash.call.databinding.ItemRingtoneDividerBinding)bind(bindingComponent, view, R.layout.item_ringtone_divider);
    }
}

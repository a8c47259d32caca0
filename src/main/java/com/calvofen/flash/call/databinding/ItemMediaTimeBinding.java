/*
 * Declares the binding type for the item_media_time layout, with one bindable string, the time,
 * exposed through a getter and an abstract setter that the concrete class implements. Static
 * inflate and bind overloads build a new binding or attach one to an existing view. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overload that
 * takes one.
 */
package com.calvofen.flash.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

public abstract class ItemMediaTimeBinding extends ViewDataBinding {
    /**
     * Holds the last value given to setTime, and null until then.
     */
    @Bindable
    protected java.lang.String mTime;

    protected ItemMediaTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTime(@Nullable java.lang.String Time);
    @Nullable
    public java.lang.String getTime() {
        return mTime;
    }
    @NonNull
    public static com.calvofen.flash.call.databinding.ItemMediaTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.calvofen.flash.call.databinding.ItemMediaTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<com.calvofen.flash.call.databinding.ItemMediaTimeBinding>inflateInternal(inflater, R.layout.item_media_time, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.calvofen.flash.call.databinding.ItemMediaTimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.calvofen.flash.call.databinding.ItemMediaTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller must add the returned root view itself.
        return androidx.databinding.ViewDataBinding.<com.calvofen.flash.call.databinding.ItemMediaTimeBinding>inflateInternal(inflater, R.layout.item_media_time, null, false, bindingComponent);
    }
    @NonNull
    public static com.calvofen.flash.call.databinding.ItemMediaTimeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.calvofen.flash.call.databinding.ItemMediaTimeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (com.calvofen.flash.call.databinding.ItemMediaTimeBinding)bind(bindingComponent, view, R.layout.item_media_time);
    }
}

/*
 * Declares the typed binding for the item_media layout. It holds three bindable protected fields
 * (a click listener, a media path and a video flag), with plain getters and abstract setters that
 * the concrete binding implements to mark views for rebinding. The static inflate and bind methods
 * are the entry points. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the variant that takes one, which builds
 * the instance from R.layout.item_media.
 */
package com.calvofen.flash.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

public abstract class ItemMediaBinding extends ViewDataBinding {
    /**
     * These fields are written only by the subclass setters. The getters return whatever was last
     * set, including null.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickItem;
    @Bindable
    protected java.lang.String mPathMedia;
    @Bindable
    protected java.lang.Boolean mIsVideo;

    protected ItemMediaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setClickItem(@Nullable android.view.View.OnClickListener ClickItem);
    @Nullable
    public android.view.View.OnClickListener getClickItem() {
        return mClickItem;
    }
    public abstract void setPathMedia(@Nullable java.lang.String PathMedia);
    @Nullable
    public java.lang.String getPathMedia() {
        return mPathMedia;
    }
    public abstract void setIsVideo(@Nullable java.lang.Boolean IsVideo);
    @Nullable
    public java.lang.Boolean getIsVideo() {
        return mIsVideo;
    }
    @NonNull
    public static com.calvofen.flash.call.databinding.ItemMediaBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.calvofen.flash.call.databinding.ItemMediaBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.item_media and returns the binding typed as this
        // class.
        return androidx.databinding.ViewDataBinding.<com.calvofen.flash.call.databinding.ItemMediaBinding>inflateInternal(inflater, R.layout.item_media, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.calvofen.flash.call.databinding.ItemMediaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.calvofen.flash.call.databinding.ItemMediaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<com.calvofen.flash.call.databinding.ItemMediaBinding>inflateInternal(inflater, R.layout.item_media, null, false, bindingComponent);
    }
    @NonNull
    public static com.calvofen.flash.call.databinding.ItemMediaBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.calvofen.flash.call.databinding.ItemMediaBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having come from item_media.
        return (com.calvofen.flash.call.databinding.ItemMediaBinding)bind(bindingComponent, view, R.layout.item_media);
    }
}

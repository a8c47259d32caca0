/*
 * Declares the typed view holder for the fragment_background_item layout, which exposes a single
 * EpoxyRecyclerView. The static inflate overloads expand that layout and the bind overloads wrap
 * an existing view. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, which call ViewDataBinding's internal inflate or bind with this layout's
 * id.
 */
package com.calvofen.flash.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class FragmentBackgroundItemBinding extends ViewDataBinding {
    @NonNull
    public final EpoxyRecyclerView rvTemplate;
    /**
     * The recycler view comes from the subclass mapping and is fixed for the binding's lifetime.
     */
    protected FragmentBackgroundItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EpoxyRecyclerView rvTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTemplate = rvTemplate;
    }
    @NonNull
    public static FragmentBackgroundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBackgroundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root, or whether root only
        // supplies layout params.
        return androidx.databinding.ViewDataBinding.<FragmentBackgroundItemBinding>inflateInternal(inflater, com.calvofen.flash.call.R.layout.fragment_background_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBackgroundItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBackgroundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the caller adds the returned root view.
        return androidx.databinding.ViewDataBinding.<FragmentBackgroundItemBinding>inflateInternal(inflater, com.calvofen.flash.call.R.layout.fragment_background_item, null, false, component);
    }
    public static FragmentBackgroundItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBackgroundItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type. A view from a different layout would not yield this
        // binding.
        return (FragmentBackgroundItemBinding)bind(component, view, com.calvofen.flash.call.R.layout.fragment_background_item);
    }
}

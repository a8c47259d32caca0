/*
 * Declares the typed view holder for the fragment_background layout: five public final view
 * references plus static factories. The inflate overloads expand the layout and the bind overloads
 * wrap an existing view. The overloads without a component use DataBindingUtil's default
 * component, and all of them go through ViewDataBinding's internal inflate or bind with the
 * fragment_background layout id.
 */
package com.calvofen.flash.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBackgroundBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout frameLayoutAds;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgBackground;
    @NonNull
    public final TabLayout tlTypeMedia;
    @NonNull
    public final ViewPager viewPage;
    /**
     * The views are supplied by the subclass and stored once; they are final and cannot be
     * replaced later.
     */
    protected FragmentBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout frameLayoutAds, ImageView imgBack, ImageView imgBackground, TabLayout tlTypeMedia,
        ViewPager viewPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutAds = frameLayoutAds;
        this.imgBack = imgBack;
        this.imgBackground = imgBackground;
        this.tlTypeMedia = tlTypeMedia;
        this.viewPage = viewPage;
    }
    @NonNull
    public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and leaves the parent and attach choice to the caller.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root parameter supplies layout params. attachToRoot decides whether the inflated
        // tree is added to it.
        return androidx.databinding.ViewDataBinding.<FragmentBackgroundBinding>inflateInternal(inflater, com.calvofen.flash.call.R.layout.fragment_background, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return androidx.databinding.ViewDataBinding.<FragmentBackgroundBinding>inflateInternal(inflater, com.calvofen.flash.call.R.layout.fragment_background, null, false, component);
    }
    public static FragmentBackgroundBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_background; bind looks the
        // binding up by that layout id.
        return (FragmentBackgroundBinding)bind(component, view, com.calvofen.flash.call.R.layout.fragment_background);
    }
}

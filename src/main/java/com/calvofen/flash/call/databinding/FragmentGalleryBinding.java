/*
 * Gives typed access to the five views with ids in fragment_gallery: an ads container, two images,
 * a TabLayout and a ViewPager. Static methods either inflate that layout or attach to a view
 * already inflated from it. Every path ends in a ViewDataBinding helper keyed by
 * R.layout.fragment_gallery, which returns the concrete subclass, and that subclass supplies the
 * views through the protected constructor.
 */
package com.calvofen.flash.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calvofen.flash.call.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentGalleryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout frameLayoutAds;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgBackground;

    /**
     * The tab strip and the pager are held as separate fields and nothing here links them, so any
     * setupWithViewPager call is left to the caller.
     */
    @NonNull
    public final TabLayout tlTypeMedia;

    @NonNull
    public final ViewPager viewPage;

    /**
     * Parameter order must match the subclass's arguments. The two ImageView parameters share a
     * type, so swapping them would still compile but would cross imgBack and imgBackground.
     */
    protected FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout frameLayoutAds, ImageView imgBack, ImageView imgBackground,
            TabLayout tlTypeMedia, ViewPager viewPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutAds = frameLayoutAds;
        this.imgBack = imgBack;
        this.imgBackground = imgBackground;
        this.tlTypeMedia = tlTypeMedia;
        this.viewPage = viewPage;
    }

    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root is used only for the
        // top view's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the top view's XML layout params are not applied until it is
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, null, false, component);
    }

    @NonNull
    public static FragmentGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    public static FragmentGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from fragment_gallery.
        return (FragmentGalleryBinding)bind(component, view, R.layout.fragment_gallery);
    }
}

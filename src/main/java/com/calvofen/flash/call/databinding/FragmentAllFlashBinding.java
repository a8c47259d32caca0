/*
 * Abstract binding type for the fragment_all_flash layout. It keeps final references to six views,
 * which a subclass constructor hands in after locating them, and exposes static factories. The
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * siblings. Those siblings call inflateInternal or the base bind with the fixed layout id, so
 * every entry point builds a binding for this one layout.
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

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentAllFlashBinding extends ViewDataBinding{

    @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView epoxyVibrate;
    @NonNull
    public final android.widget.LinearLayout groupAds;
    @NonNull
    public final android.view.View imgBack;
    @NonNull
    public final android.widget.ImageView imvBg;
    @NonNull
    public final android.widget.LinearLayout layoutAds;
    @NonNull
    public final android.view.View textViewDone;

    protected FragmentAllFlashBinding(Object _bindingComponent, View _root, int _localFieldCount
          , com.airbnb.epoxy.EpoxyRecyclerView epoxyVibrate
          , android.widget.LinearLayout groupAds
          , android.view.View imgBack
          , android.widget.ImageView imvBg
          , android.widget.LinearLayout layoutAds
          , android.view.View textViewDone
    ) {
        // The base constructor must run before the fields are assigned. _localFieldCount is the
        // number of observable fields the binding tracks, and the subclass shown here passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.epoxyVibrate = epoxyVibrate;
        this.groupAds = groupAds;
        this.imgBack = imgBack;
        this.imvBg = imvBg;
        this.layoutAds = layoutAds;
        this.textViewDone = textViewDone;
    }

    @NonNull
    public static FragmentAllFlashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAllFlashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<FragmentAllFlashBinding>inflateInternal(inflater, R.layout.fragment_all_flash, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAllFlashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAllFlashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is not attached to anything.
        return ViewDataBinding.<FragmentAllFlashBinding>inflateInternal(inflater, R.layout.fragment_all_flash, null, false, component);
    }

    public static FragmentAllFlashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAllFlashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind building the binding class registered for
        // fragment_all_flash from the given view.
        return (FragmentAllFlashBinding)bind(component, view, R.layout.fragment_all_flash);
    }


}

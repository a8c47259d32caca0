/*
 * Abstract binding type for the fragment_all_vibrate layout. It holds six view references,
 * including an EpoxyRecyclerView and two ad containers, assigned once by a subclass constructor.
 * Static factories cover inflating the fixed layout id, with or without a parent, and binding an
 * existing view. Each overload that omits the component supplies DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one.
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
public abstract class FragmentAllVibrateBinding extends ViewDataBinding{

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

    protected FragmentAllVibrateBinding(Object _bindingComponent, View _root, int _localFieldCount
          , com.airbnb.epoxy.EpoxyRecyclerView epoxyVibrate
          , android.widget.LinearLayout groupAds
          , android.view.View imgBack
          , android.widget.ImageView imvBg
          , android.widget.LinearLayout layoutAds
          , android.view.View textViewDone
    ) {
        // The base constructor must run before the final fields are set. The subclass shown here
        // passes 0 for _localFieldCount because the layout has no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.epoxyVibrate = epoxyVibrate;
        this.groupAds = groupAds;
        this.imgBack = imgBack;
        this.imvBg = imvBg;
        this.layoutAds = layoutAds;
        this.textViewDone = textViewDone;
    }

    @NonNull
    public static FragmentAllVibrateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAllVibrateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new layout is added to root. With false, root only provides
        // layout parameters and can be null.
        return ViewDataBinding.<FragmentAllVibrateBinding>inflateInternal(inflater, R.layout.fragment_all_vibrate, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAllVibrateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAllVibrateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.<FragmentAllVibrateBinding>inflateInternal(inflater, R.layout.fragment_all_vibrate, null, false, component);
    }

    public static FragmentAllVibrateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAllVibrateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base bind creates the binding registered for fragment_all_vibrate
        // from the given view.
        return (FragmentAllVibrateBinding)bind(component, view, R.layout.fragment_all_vibrate);
    }


}

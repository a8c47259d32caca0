/*
 * Abstract binding type for the fragment_all_ringtone layout. It holds final references to eight
 * views, among them a TabLayout, a ViewPager2 and a separate no-internet view, all passed in by a
 * subclass constructor. Static factories either inflate the fixed layout id through
 * inflateInternal or bind an already-inflated view. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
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
public abstract class FragmentAllRingtoneBinding extends ViewDataBinding{

    @NonNull
    public final android.widget.LinearLayout groupAds;
    @NonNull
    public final android.view.View imgBack;
    @NonNull
    public final android.widget.ImageView imvBg;
    @NonNull
    public final android.widget.LinearLayout layoutAds;
    @NonNull
    public final android.view.View layoutNoInternet;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayoutCategory;
    @NonNull
    public final android.view.View textViewDone;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewpagerRingtone;

    protected FragmentAllRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount
          , android.widget.LinearLayout groupAds
          , android.view.View imgBack
          , android.widget.ImageView imvBg
          , android.widget.LinearLayout layoutAds
          , android.view.View layoutNoInternet
          , com.google.android.material.tabs.TabLayout tabLayoutCategory
          , android.view.View textViewDone
          , androidx.viewpager2.widget.ViewPager2 viewpagerRingtone
    ) {
        // Runs the base constructor first. The subclass shown here passes 0 for _localFieldCount,
        // so no observable fields are tracked; the eight view references are then stored
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupAds = groupAds;
        this.imgBack = imgBack;
        this.imvBg = imvBg;
        this.layoutAds = layoutAds;
        this.layoutNoInternet = layoutNoInternet;
        this.tabLayoutCategory = tabLayoutCategory;
        this.textViewDone = textViewDone;
        this.viewpagerRingtone = viewpagerRingtone;
    }

    @NonNull
    public static FragmentAllRingtoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAllRingtoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters for the new view.
        return ViewDataBinding.<FragmentAllRingtoneBinding>inflateInternal(inflater, R.layout.fragment_all_ringtone, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAllRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAllRingtoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and carries no
        // container layout parameters.
        return ViewDataBinding.<FragmentAllRingtoneBinding>inflateInternal(inflater, R.layout.fragment_all_ringtone, null, false, component);
    }

    public static FragmentAllRingtoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAllRingtoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is cast to this type, which relies on the binding registered
        // for fragment_all_ringtone being built for the view.
        return (FragmentAllRingtoneBinding)bind(component, view, R.layout.fragment_all_ringtone);
    }


}

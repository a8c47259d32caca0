/*
 * Holds the ad analytics debug table's root LinearLayout together with its back button and its ad
 * list. inflate builds the layout and hands the root to bind. bind finds both children by id once,
 * and the constructor stores them as fields so callers never look them up again.
 */
package com.android.fullhd.adssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.fullhd.adssdk.R;

/** View binding of layout_table_ad_analytics_debug_view_ads_sdk (the ad analytics debug table). */
public final class LayoutTableAdAnalyticsDebugViewAdsSdkBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerViewAd;

    private LayoutTableAdAnalyticsDebugViewAdsSdkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull RecyclerView recyclerViewAd) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.recyclerViewAd = recyclerViewAd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTableAdAnalyticsDebugViewAdsSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attach is false, so the root takes its layout params from the
        // parent without being attached; it is attached by hand below only when attachToParent is
        // set.
        View root = inflater.inflate(R.layout.layout_table_ad_analytics_debug_view_ads_sdk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTableAdAnalyticsDebugViewAdsSdkBinding bind(@NonNull View rootView) {
        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException here.
        return new LayoutTableAdAnalyticsDebugViewAdsSdkBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack), rootView.findViewById(R.id.recyclerViewAd));
    }
}

/*
 * Exposes the IAP debug table's views as fields: the back, reload, lab and reset controls, the
 * not-IAP label and the product list. bind passes the root to the private constructor, which casts
 * it and finds each child by id once, so the fields stay fixed for the binding's life.
 */
package com.android.fullhd.adssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.fullhd.adssdk.R;

/** View binding of layout_table_iap_debug_view_ads_sdk (the IAP debug table). */
public final class LayoutTableIapDebugViewAdsSdkBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView ivReload;
    @NonNull
    public final TextView ivIapLab;
    @NonNull
    public final TextView tvResetIAP;
    @NonNull
    public final TextView tvNotIap;
    @NonNull
    public final RecyclerView recyclerViewAd;

    private LayoutTableIapDebugViewAdsSdkBinding(@NonNull View rootView) {
        // A root that is not a LinearLayout throws ClassCastException before any child is looked
        // up.
        this.rootView = (LinearLayout) rootView;
        this.ivBack = rootView.findViewById(R.id.ivBack);
        this.ivReload = rootView.findViewById(R.id.ivReload);
        this.ivIapLab = rootView.findViewById(R.id.ivIapLab);
        this.tvResetIAP = rootView.findViewById(R.id.tvResetIAP);
        this.tvNotIap = rootView.findViewById(R.id.tvNotIap);
        this.recyclerViewAd = rootView.findViewById(R.id.recyclerViewAd);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTableIapDebugViewAdsSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the root take its layout params without being
        // attached twice; addView does the attaching only when asked.
        View root = inflater.inflate(R.layout.layout_table_iap_debug_view_ads_sdk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTableIapDebugViewAdsSdkBinding bind(@NonNull View rootView) {
        // Unlike the other bindings, every lookup happens inside the constructor, so bind only
        // forwards the view.
        return new LayoutTableIapDebugViewAdsSdkBinding(rootView);
    }
}

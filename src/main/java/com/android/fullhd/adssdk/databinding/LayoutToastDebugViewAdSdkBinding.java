/*
 * Binds the SDK's debug toast layout: a LinearLayout root holding one text view. The one-argument
 * inflate builds it with no parent, and both inflate forms end in bind, which casts the root and
 * finds tv_text.
 */
package com.android.fullhd.adssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.fullhd.adssdk.R;

/** View binding of layout_toast_debug_view_ad_sdk (the SDK's debug toast). */
public final class LayoutToastDebugViewAdSdkBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private LayoutToastDebugViewAdSdkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToastDebugViewAdSdkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToastDebugViewAdSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_toast_debug_view_ad_sdk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToastDebugViewAdSdkBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new LayoutToastDebugViewAdSdkBinding((LinearLayout) rootView, rootView.findViewById(R.id.tv_text));
    }
}

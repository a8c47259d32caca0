/*
 * Looks up the eleven views of an ad-log detail row once, when the binding is built, so callers
 * can set the callback name, message, id and time text without searching again. inflate creates
 * the row and optionally attaches it; getRoot returns that same root view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.fullhd.adssdk.R;

/** View binding of layout_item_ad_log_detail_debug_view_ads_sdk (one entry of the debug overlay's ad log detail). */
public final class LayoutItemAdLogDetailDebugViewAdsSdkBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitleCallbackAd;

    @NonNull
    public final TextView tvCallbackNameAd;

    @NonNull
    public final TextView tvTitleMessageAd;

    @NonNull
    public final TextView tvDotMessage;

    @NonNull
    public final TextView tvMessageAd;

    @NonNull
    public final TextView tvTitleIdAd;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvTitleTimeAt;

    @NonNull
    public final TextView tvTimeAt;

    @NonNull
    public final View viewTop;

    @NonNull
    public final View viewBottom;

    private LayoutItemAdLogDetailDebugViewAdsSdkBinding(@NonNull View root) {
        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException here.
        this.rootView = (LinearLayout) root;
        // requireViewById throws IllegalArgumentException when an id is absent, so a layout
        // lacking any of these views fails while the binding is built rather than leaving a null
        // field. It needs API level 28 or higher.
        this.tvTitleCallbackAd = root.requireViewById(R.id.tvTitleCallbackAd);
        this.tvCallbackNameAd = root.requireViewById(R.id.tvCallbackNameAd);
        this.tvTitleMessageAd = root.requireViewById(R.id.tvTitleMessageAd);
        this.tvDotMessage = root.requireViewById(R.id.tvDotMessage);
        this.tvMessageAd = root.requireViewById(R.id.tvMessageAd);
        this.tvTitleIdAd = root.requireViewById(R.id.tvTitleIdAd);
        this.tvId = root.requireViewById(R.id.tvId);
        this.tvTitleTimeAt = root.requireViewById(R.id.tvTitleTimeAt);
        this.tvTimeAt = root.requireViewById(R.id.tvTimeAt);
        this.viewTop = root.requireViewById(R.id.viewTop);
        this.viewBottom = root.requireViewById(R.id.viewBottom);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemAdLogDetailDebugViewAdsSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, so the returned view is the layout root itself
        // and not the parent; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.layout_item_ad_log_detail_debug_view_ads_sdk, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return new LayoutItemAdLogDetailDebugViewAdsSdkBinding(root);
    }
}

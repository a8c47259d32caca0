/*
 * Finds the back, clear and reload controls and the value list in the remote-value table layout
 * when the binding is built, and offers inflate to create that layout with optional attachment to
 * a parent.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.fullhd.adssdk.R;

/**
 * Missing view binding of layout_table_remote_value_debug_view_ads_sdk, the remote config table:
 * back, clear and reload, and the list of values.
 */
public final class LayoutTableRemoteValueDebugViewAdsSdkBinding implements ViewBinding {
    public final View root;
    public final ImageView ivBack;
    public final TextView ivClear;
    public final TextView ivReload;
    public final RecyclerView recyclerLogRemoteValue;

    private LayoutTableRemoteValueDebugViewAdsSdkBinding(View root) {
        this.root = root;
        // findViewById returns null when an id is absent, so any of these fields can be null and a
        // caller would only fail on first use, not here.
        this.ivBack = root.findViewById(R.id.ivBack);
        this.ivClear = root.findViewById(R.id.ivClear);
        this.ivReload = root.findViewById(R.id.ivReload);
        this.recyclerLogRemoteValue = root.findViewById(R.id.recyclerLogRemoteValue);
    }

    public static LayoutTableRemoteValueDebugViewAdsSdkBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the layout root is returned; when attachToParent is true, parent
        // must be non-null because it is added to below.
        View root = inflater.inflate(R.layout.layout_table_remote_value_debug_view_ads_sdk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutTableRemoteValueDebugViewAdsSdkBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}

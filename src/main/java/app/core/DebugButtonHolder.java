/*
 * View binding for a debug row with a switch icon and two text views; bind finds the three
 * children under a given root and wraps them, and getRoot returns that root.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.fullhd.adssdk.R;

public final class DebugButtonHolder implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView ivSwitch;

    public final TextView tvContent;

    public final TextView tvTitle;

    public DebugButtonHolder(ConstraintLayout rootView, ImageView ivSwitch,
            TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.ivSwitch = ivSwitch;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static DebugButtonHolder bind(View rootView) {
        // id always holds the last id searched, so on failure the message names the first missing
        // child; for example, if tvContent is found but tvTitle is not, the error cites tvTitle.
        int id = R.id.ivSwitch;
        ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
        if (ivSwitch != null) {
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent != null) {
                id = R.id.tvTitle;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    // The root itself must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    return new DebugButtonHolder((ConstraintLayout) rootView, ivSwitch,
                            tvContent, tvTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

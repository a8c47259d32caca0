/*
 * View binding for a header item layout. inflate builds the layout without attaching it, checks
 * that its space, content and title children exist, and keeps only the root and the title view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.fullhd.adssdk.R;

public final class ItemHeaderInfoBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    public ItemHeaderInfoBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootLayout = constraintLayout;
        this.titleView = textView;
    }

    public static ItemHeaderInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Because attachToParent is false, the caller must add the returned root to a parent
        // itself.
        View inflate = layoutInflater.inflate(R.layout.layout_item_header_info_main_debug, viewGroup, false);
        // missingId follows the child currently being checked, so the exception names the first
        // one not found.
        int missingId = R.id.space;
        // The space and content views are only checked for presence and are not stored.
        if (((Space) ViewBindings.findChildViewById(inflate, R.id.space)) != null) {
            missingId = R.id.tvContent;
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvContent)) != null) {
                missingId = R.id.tvTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                if (textView != null) {
                    return new ItemHeaderInfoBinding((ConstraintLayout) inflate, textView);
                }
            }
        }
        // Reached when any of the three child lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}

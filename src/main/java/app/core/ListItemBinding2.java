/*
 * Holds typed references to the views of one item layout: a root ConstraintLayout with an image, a
 * RecyclerView and four text views. Callers can then reach these views without looking them up by
 * id, and getRoot returns the ConstraintLayout given first to the constructor.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding2 implements ViewBinding {
    public final TextView actionText;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The parameter order differs from the field order; callers pass image, title, subtitle, list,
     * footer and then action text.
     */
    public ListItemBinding2(ConstraintLayout root, ImageView imageView, TextView titleText, TextView subtitleText, RecyclerView recyclerView, TextView footerText, TextView actionText) {
        rootLayout = root;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
        this.actionText = actionText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}

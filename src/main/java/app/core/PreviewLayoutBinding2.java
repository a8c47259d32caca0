/*
 * Abstract data binding base that holds the views of a preview layout (four images, two constraint
 * containers, an ad frame, an Epoxy list and two text views) as final fields. Subclasses assign
 * them once through the constructor.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class PreviewLayoutBinding2 extends ViewDataBinding {

    public final ImageView imageViewBackground;
    public final ImageView ivBack;
    public final ImageView ivBackground;
    public final ImageView ivChismass;
    public final ConstraintLayout topContainer;
    public final FrameLayout layoutAds;
    public final ConstraintLayout bottomContainer;
    public final EpoxyRecyclerView recyclerView;
    public final TextView titleText;
    public final TextView tvSaveNormal;

    /**
     * Passes 0 as the local field count to ViewDataBinding, so no observable fields are tracked;
     * each view argument is stored as given, nulls included.
     */
    public PreviewLayoutBinding2(Object bindingComponent, View root, ImageView imageViewBackground, ImageView ivBack, ImageView ivBackground, ImageView ivChismass, ConstraintLayout topContainer, FrameLayout layoutAds, ConstraintLayout bottomContainer, EpoxyRecyclerView recyclerView, TextView titleText, TextView tvSaveNormal) {
        super(bindingComponent, root, 0);
        this.imageViewBackground = imageViewBackground;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivChismass = ivChismass;
        this.topContainer = topContainer;
        this.layoutAds = layoutAds;
        this.bottomContainer = bottomContainer;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.tvSaveNormal = tvSaveNormal;
    }
}

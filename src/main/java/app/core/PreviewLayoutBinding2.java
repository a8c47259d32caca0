package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Abstract holder for the preview layout's views. The generated subclass supplies the views it
 * finds.
 */
public abstract class PreviewLayoutBinding2 extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final ConstraintLayout topContainer;
    public final FrameLayout adsFrame;
    public final ConstraintLayout bottomContainer;
    public final EpoxyRecyclerView recyclerView;
    public final TextView titleText;
    public final TextView galleryText;

    public PreviewLayoutBinding2(Object bindingComponent, View root, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ConstraintLayout topContainer, FrameLayout adsFrame, ConstraintLayout bottomContainer, EpoxyRecyclerView recyclerView, TextView titleText, TextView galleryText) {
        // 0 is the count of observed local fields. None are tracked.
        super(bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.topContainer = topContainer;
        this.adsFrame = adsFrame;
        this.bottomContainer = bottomContainer;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.galleryText = galleryText;
    }
}

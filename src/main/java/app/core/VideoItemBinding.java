/*
 * Abstract data-binding class that stores typed references to one layout's views: four images, two
 * constraint layouts, two Lottie animation views, a title text and a StyledPlayerView. A subclass
 * passes every view in through the constructor. The remaining fields, isSelected and the two
 * strings, are left for subclasses to set and read.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class VideoItemBinding extends ViewDataBinding {

    public final ImageView imageCover;
    public final ImageView imageOverlay;
    public final ImageView imageIcon;
    public final ImageView imageBadge;
    public final ConstraintLayout layoutRoot;
    public final ConstraintLayout layoutVideo;

    public final LottieAnimationView animSpinner;
    public final LottieAnimationView animLottie;

    public final TextView titleText;
    public final StyledPlayerView playerView;

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean isSelected;

    public String currentTag;
    public String currentText;

    public VideoItemBinding(Object bindingComponent, View view, ImageView imageCover, ImageView imageOverlay, ImageView imageIcon, ImageView imageBadge, ConstraintLayout layoutRoot,
                            ConstraintLayout layoutVideo, LottieAnimationView animSpinner, LottieAnimationView animLottie, TextView titleText, StyledPlayerView styledPlayerView) {
        // 0 observable local fields, so this binding reserves no field-listener slots in
        // ViewDataBinding.
        super(bindingComponent, view, 0);
        this.imageCover = imageCover;
        this.imageOverlay = imageOverlay;
        this.imageIcon = imageIcon;
        this.imageBadge = imageBadge;
        this.layoutRoot = layoutRoot;
        this.layoutVideo = layoutVideo;
        this.animSpinner = animSpinner;
        this.animLottie = animLottie;
        this.titleText = titleText;
        this.playerView = styledPlayerView;
    }
}

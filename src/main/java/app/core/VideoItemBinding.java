package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Abstract binding for a video item. Its view fields are final and set once in the constructor.
 */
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
     * Boxed, so it can be null. Assigning these fields directly does not mark the binding dirty.
     */
    public Boolean isSelected;

    public String currentTag;
    public String currentText;

    public VideoItemBinding(Object obj, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ConstraintLayout constraintLayout,
                            ConstraintLayout constraintLayout2, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, TextView textView, StyledPlayerView styledPlayerView) {
        // No local observable field slots are reserved.
        super(obj, view, 0);
        this.imageCover = imageView;
        this.imageOverlay = imageView2;
        this.imageIcon = imageView3;
        this.imageBadge = imageView4;
        this.layoutRoot = constraintLayout;
        this.layoutVideo = constraintLayout2;
        this.animSpinner = lottieAnimationView;
        this.animLottie = lottieAnimationView2;
        this.titleText = textView;
        this.playerView = styledPlayerView;
    }
}

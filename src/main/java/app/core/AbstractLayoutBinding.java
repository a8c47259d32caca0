/*
 * Holds typed references to nine views of one data-bound layout: top, bottom and footer linear
 * layouts, a constraint root, two plain image views, a rounded image and title and subtitle texts.
 * Whoever constructs it supplies each view, and the final fields keep those references for the
 * binding's life.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AbstractLayoutBinding extends ViewDataBinding {
    public final LinearLayout topLayout;

    public final ImageView imageView;

    public final RoundedImageView roundedImage;

    public final ImageView imageBackground;

    public final LinearLayout bottomLayout;

    public final ConstraintLayout rootLayout;

    public final LinearLayout footerLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public AbstractLayoutBinding(Object _bindingComponent, View _root,
                                 LinearLayout topLayout, ImageView imageView, RoundedImageView roundedImage,
                                 ImageView imageBackground, LinearLayout bottomLayout,
                                 ConstraintLayout rootLayout, LinearLayout footerLayout,
                                 TextView titleText, TextView subtitleText) {
        // The 0 is the local field count passed to ViewDataBinding, so no observable fields are
        // tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.topLayout = topLayout;
        this.imageView = imageView;
        this.roundedImage = roundedImage;
        this.imageBackground = imageBackground;
        this.bottomLayout = bottomLayout;
        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

/*
 * Data-binding holder for a paged layout. It keeps a PageIndicatorView, two images, a frame
 * container and three text views as final fields, filled once by the constructor in the same order
 * the views are passed in, for later binding code.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rd.PageIndicatorView;

public abstract class PageIndicatorBinding extends ViewDataBinding {

    public final PageIndicatorView pageIndicator;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final FrameLayout container;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    /**
     * Each argument lands in the field of the same name, so callers must pass the views in this
     * exact order.
     */
    public PageIndicatorBinding(Object _bindingComponent, View _root, PageIndicatorView pageIndicator, ImageView firstImage, ImageView secondImage, FrameLayout container, TextView firstText, TextView secondText, TextView thirdText) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.pageIndicator = pageIndicator;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;

    }
}

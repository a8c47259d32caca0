package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base holding the views of a layout with four icons, a title and two constraint
 * sections.
 */
public abstract class ImageBindingBase extends ViewDataBinding {
    public final ConstraintLayout bottomLayout;
    public final ImageView firstIcon;
    public final ImageView fourthIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView titleText;
    public final ConstraintLayout topLayout;

    /**
     * Argument order differs from field order: four icons come first, then the top and bottom
     * layouts, then the title. Passing 0 gives the binding no observable local fields.
     */
    public ImageBindingBase(Object obj, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView) {
        super(obj, view, 0);
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.thirdIcon = imageView3;
        this.fourthIcon = imageView4;
        this.topLayout = constraintLayout;
        this.bottomLayout = constraintLayout2;
        this.titleText = textView;
    }
}

package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for five images in two ConstraintLayout containers. Super receives 0, so no
 * observable local fields are tracked, and every view field is fixed at construction.
 */
public abstract class ImageGridBinding extends ViewDataBinding {

    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final ImageView imageFive;
    public final ConstraintLayout firstContainer;
    public final ConstraintLayout secondContainer;

    public ImageGridBinding(Object obj, View view,
                               ImageView imageOne,
                               ImageView imageTwo,
                               ImageView imageThree,
                               ImageView imageFour,
                               ImageView imageFive,
                               ConstraintLayout firstContainer,
                               ConstraintLayout secondContainer) {
        super(obj, view, 0);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
    }

}

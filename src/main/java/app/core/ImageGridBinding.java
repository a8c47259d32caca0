/*
 * Abstract data-binding base holding a header layout's views, five image views and two constraint
 * layouts, which a concrete subclass passes in and which are kept as final fields.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBinding extends ViewDataBinding {

    public final ImageView imageViewAppName;
    public final ImageView imageViewIap;
    public final ImageView imageViewQuestion;
    public final ImageView imageViewSetting;
    public final ImageView ivHeader;
    public final ConstraintLayout firstContainer;
    public final ConstraintLayout layoutImageViewAppName;

    /**
     * Views arrive in the order the subclass maps them, and each one is stored exactly as given,
     * null included.
     */
    public ImageGridBinding(Object bindingComponent, View view,
                               ImageView imageViewAppName,
                               ImageView imageViewIap,
                               ImageView imageViewQuestion,
                               ImageView imageViewSetting,
                               ImageView ivHeader,
                               ConstraintLayout firstContainer,
                               ConstraintLayout layoutImageViewAppName) {
        // A local field count of 0 means the base binding tracks no observable fields for this
        // layout.
        super(bindingComponent, view, 0);
        this.imageViewAppName = imageViewAppName;
        this.imageViewIap = imageViewIap;
        this.imageViewQuestion = imageViewQuestion;
        this.imageViewSetting = imageViewSetting;
        this.ivHeader = ivHeader;
        this.firstContainer = firstContainer;
        this.layoutImageViewAppName = layoutImageViewAppName;
    }

}

/*
 * Abstract ViewDataBinding base that keeps final references to two ConstraintLayouts, four
 * ImageViews and one TextView, all supplied by the caller.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {
    public final ConstraintLayout layoutImageViewAppName;
    public final ImageView imageViewIap;
    public final ImageView ivHeader;
    public final ImageView imageViewQuestion;
    public final ImageView imageViewSetting;
    public final TextView textViewAppName;
    public final ConstraintLayout topLayout;

    /**
     * The parameter order differs from the field declaration order, so callers must pass the views
     * in the order of this signature.
     */
    public ImageBindingBase(Object bindingComponent, View view, ImageView imageViewIap, ImageView imageViewQuestion, ImageView imageViewSetting, ImageView ivHeader, ConstraintLayout topLayout, ConstraintLayout layoutImageViewAppName, TextView textViewAppName) {
        // Zero local fields are passed, so this base registers no observable variables of its own.
        super(bindingComponent, view, 0);
        this.imageViewIap = imageViewIap;
        this.imageViewQuestion = imageViewQuestion;
        this.imageViewSetting = imageViewSetting;
        this.ivHeader = ivHeader;
        this.topLayout = topLayout;
        this.layoutImageViewAppName = layoutImageViewAppName;
        this.textViewAppName = textViewAppName;
    }
}

/*
 * Abstract binding holder for a layout with an image, a PhoneContainerView preview and a divider
 * view, stored once as final fields.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.customview.PhoneContainerView;

public abstract class PhonePreviewBinding4 extends ViewDataBinding {

    public final ImageView imageView;

    public final PhoneContainerView previewView;

    public final View divider;

    public PhonePreviewBinding4(

            Object bindingComponent,
            View root,
            ImageView imageView,
            PhoneContainerView previewView,
            View divider
    ) {
        // 0 means no local observable fields are tracked.
        super(bindingComponent, root, 0);

        this.imageView = imageView;

        this.previewView = previewView;

        this.divider = divider;
    }
}

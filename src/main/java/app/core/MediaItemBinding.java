/*
 * Base data binding for an item that holds a MediaPhoneView inside a FrameLayout container, both
 * fixed at construction. The 0 passed up means no observable fields are tracked.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.customview.MediaPhoneView;

public abstract class MediaItemBinding extends ViewDataBinding {
    public static final int DEFAULT = 0;
    public final FrameLayout container;
    public final MediaPhoneView mediaView;

    public MediaItemBinding(Object component, View root, FrameLayout container, MediaPhoneView mediaView) {
        super(component, root, 0);
        this.container = container;
        this.mediaView = mediaView;
    }
}

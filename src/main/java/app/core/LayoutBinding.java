package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

// Data binding holding a layout's frame layout, image view and text view.
public abstract class LayoutBinding extends ViewDataBinding {
    /**
     * Kept as 0 to match the value passed to the superclass.
     */
    public static final int DEFAULT_FLAGS = 0;
    public final FrameLayout rootLayout;
    public final ImageView imageView;
    public final TextView textView;

    public LayoutBinding(Object privateTag, View root,
                         FrameLayout rootLayout, ImageView imageView, TextView textView) {
        // The third argument is 0, so no observable local fields are registered with the base
        // binding.
        super(privateTag, root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
    }
}

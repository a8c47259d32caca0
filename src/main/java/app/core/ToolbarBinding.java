package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for a toolbar layout. It stores three constraint layouts, a frame container,
 * four icons and a title text exactly as the generated subclass passes them, with no observable
 * local fields.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final FrameLayout containerLayout;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final ImageView iconCenter;
    public final ImageView iconClose;
    public final TextView titleText;

    /**
     * Views are assigned by position. Several parameters share a type, so swapping two of them
     * still compiles but binds the wrong view, and callers must keep this order.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, FrameLayout containerLayout, ImageView iconLeft, ImageView iconRight, ImageView iconCenter, ImageView iconClose, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.containerLayout = containerLayout;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.iconCenter = iconCenter;
        this.iconClose = iconClose;
        this.titleText = titleText;
    }

    /**
     * A compile-time constant, so its value 0 is inlined wherever it is referenced.
     */
    public static final int DEFAULT_FLAG = 0;
}

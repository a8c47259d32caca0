package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a card layout: two nested constraint layouts, an overlay, four icons and a
 * title.
 */
public abstract class CardBinding extends ViewDataBinding {

    public static final int VARIANT_DEFAULT = 0;

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final FrameLayout overlay;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final ImageView iconFourth;
    public final TextView titleView;

    public CardBinding(Object component, View root, ConstraintLayout rootLayout,
                          ConstraintLayout contentLayout, FrameLayout overlay, ImageView iconFirst,
                          ImageView iconSecond, ImageView iconThird, ImageView iconFourth, TextView titleView) {
        // Passes 0 observable local fields, so no field changes are tracked and the views are
        // fixed once the binding is built.
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.overlay = overlay;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.titleView = titleView;
    }
}

/*
 * Abstract binding holder for a layout with an Epoxy recycler view, a frame container, a
 * constraint layout and two text views. A subclass supplies the inflated views, which are kept as
 * final fields.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class EpoxyListBinding3 extends ViewDataBinding {

    public final EpoxyRecyclerView recyclerView;

    public final FrameLayout container;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public EpoxyListBinding3(

            Object bindingComponent,
            View root,
            EpoxyRecyclerView recyclerView,
            FrameLayout container,
            ConstraintLayout rootLayout,
            TextView titleText,
            TextView subtitleText
    ) {
        // 0 tells ViewDataBinding that this layout has no local observable fields to track.
        super(bindingComponent, root, 0);

        this.recyclerView = recyclerView;

        this.container = container;

        this.rootLayout = rootLayout;

        this.titleText = titleText;

        this.subtitleText = subtitleText;
    }
}

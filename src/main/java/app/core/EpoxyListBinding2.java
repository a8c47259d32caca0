/*
 * Data-binding holder for a list screen: the constructor stores references to an Epoxy recycler
 * view, a linear container, a divider view, a constraint root and a loading view as final public
 * fields for code that binds data to them.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class EpoxyListBinding2 extends ViewDataBinding {

    public final EpoxyRecyclerView recyclerView;

    public final LinearLayout listContainer;

    public final View divider;

    public final ConstraintLayout rootLayout;

    public final View loadingView;

    /**
     * Arguments map positionally: linearLayout becomes listContainer and view becomes divider.
     */
    public EpoxyListBinding2(Object _bindingComponent, View _root, EpoxyRecyclerView recyclerView, LinearLayout linearLayout, View view, ConstraintLayout rootLayout, View loadingView) {
        // Zero is the ViewDataBinding count of observable local fields, so nothing is tracked for
        // change notification.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.listContainer = linearLayout;
        this.divider = view;
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;

    }
}

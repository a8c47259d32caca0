/*
 * View binding that keeps the root ConstraintLayout, a RecyclerView and a Spinner from its
 * constructor arguments. getRoot returns the root layout.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SpinnerListBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final RecyclerView list;
    public final Spinner spinner;

    public SpinnerListBinding(ConstraintLayout rootView, ImageView iconView,
                               RecyclerView list, Spinner spinner, TextView titleView) {
        this.rootView = rootView;
        this.list = list;
        this.spinner = spinner;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

/*
 * View binding for a ConstraintLayout root with two spinners and a title. The constructor also
 * takes an ImageView, a TextView and a RecyclerView but keeps no reference to them, and getRoot
 * returns the root that was passed in.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SpinnerFormBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Spinner firstSpinner;
    public final Spinner secondSpinner;
    public final TextView titleView;

    public SpinnerFormBinding(ConstraintLayout rootView, ImageView imageView, TextView textView, RecyclerView recyclerView,
            Spinner firstSpinner, Spinner secondSpinner, TextView titleView) {
        this.rootView = rootView;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

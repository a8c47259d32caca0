/*
 * Pairs a constraint-layout row with its title text view; the caller supplies both views already
 * found, since nothing here inflates or looks them up.
 */
package app.core;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout_item_info_main_action_debug (a button row of the debug overlay's tables). */
public final class LayoutItemInfoMainActionDebugBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Both arguments are stored as given, with no checks; the NonNull annotations are only hints.
     */
    public LayoutItemInfoMainActionDebugBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

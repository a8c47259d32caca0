// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter of androidx.databinding:baseAdapters (not
// served by the registry): the checked-state setter that the generated bindings call.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    private CompoundButtonBindingAdapter() {
    }

    /** Sets the checked state only when it changes, so no change listener runs for nothing. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}

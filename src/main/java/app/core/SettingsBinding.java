/*
 * Data binding for a settings layout. A static table maps view ids to slots in a 24-entry array
 * filled by mapBindings, and the constructor passes chosen slots to the superclass as typed views.
 * A one-bit dirty flag records whether the single binding step is pending: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it and, if it was set, calls
 * applyWindowInsetsPadding on layoutBottom. No variables or observable fields are bound.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.flash.call.R;
import com.suke.widget.SwitchButton;
import obrolix.ClassDescriptorFactory;

public final class SettingsBinding extends SettingsLayoutBinding {
    /**
     * Slots 0 and 1 have no id entry here, yet the constructor still reads them, slot 0 as the
     * root ConstraintLayout and slot 1 as a ConstraintLayout.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image_view_close, 2);
        viewIds.put(R.id.text_view_done, 3);
        viewIds.put(R.id.image_view_play, 4);
        viewIds.put(R.id.lottie_anim_view_left, 5);
        viewIds.put(R.id.lottie_anim_view_right, 6);
        viewIds.put(R.id.text_view_sound_test, 7);
        viewIds.put(R.id.layout_scroll, 8);
        viewIds.put(R.id.layout_flash, 9);
        viewIds.put(R.id.image_view_flash_icon, 10);
        viewIds.put(R.id.switch_button_flash, 11);
        viewIds.put(R.id.layout_edit_flash, 12);
        viewIds.put(R.id.image_view_edit_flash, 13);
        viewIds.put(R.id.text_view_title_flash, 14);
        viewIds.put(R.id.text_view_name_flash, 15);
        viewIds.put(R.id.layout_vibrate, 16);
        viewIds.put(R.id.image_view_vibrate_icon, 17);
        viewIds.put(R.id.switch_button_vibrate, 18);
        viewIds.put(R.id.layout_edit_vibrate, 19);
        viewIds.put(R.id.image_view_edit_vibrate, 20);
        viewIds.put(R.id.text_view_title_vibrate, 21);
        viewIds.put(R.id.text_view_name_vibrate, 22);
        viewIds.put(R.id.layout_ads, 23);
    }

    /**
     * Bit 0 means the padding step is pending; the -1 set at construction marks every bit until
     * invalidateAll narrows it to 1.
     */
    public long dirtyFlags;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // bindViews has to run before the superclass constructor because that constructor takes
        // views from its result; the private constructor lets the array be built once and passed
        // along.
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass expects, so a layout whose view at
        // that id has another type fails here with ClassCastException.
        super(bindingComponent, root, (View) bindings[2], (ImageView) bindings[4], (RelativeLayout) bindings[23], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[1], (LottieAnimationView) bindings[5], (LottieAnimationView) bindings[6], (SwitchButton) bindings[11], (SwitchButton) bindings[18], (View) bindings[3], (TextView) bindings[15], (TextView) bindings[22]);
        this.dirtyFlags = -1;
        // Clears the tag strings that mapBindings read, so these views start with empty tags.
        this.layoutBottom.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Marks the padding step pending and schedules a rebind, so the step runs on the first
        // pass.
        invalidateAll();
    }

    private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
        // 24 is the slot count, one more than the highest table slot, 23; the null argument means
        // no included layouts.
        return ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIds);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Reading and clearing the flags under the same lock as invalidateAll means a
            // concurrent invalidation is either seen now or left for the next pass, never lost.
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, after invalidateAll the flags are 1, so the padding runs once; a second
        // executeBindings sees 0 and skips it.
        if ((dirtyFlagsLocal & 1) != 0) {
            ClassDescriptorFactory.applyWindowInsetsPadding(this.layoutBottom);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the -1 set during construction, counts as pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, which is enough because only bit 0 is used.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, though none is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

}

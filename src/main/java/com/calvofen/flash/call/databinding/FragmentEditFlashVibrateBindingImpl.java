/*
 * Concrete binding for the flash-and-vibrate screen, wiring 23 slots found by mapBindings into the
 * parent's view fields. There is no include and no variable, so nothing is observed and a bind
 * pass has no work beyond clearing the dirty flags. mDirtyFlags only tracks whether such a pass is
 * still owed, and every access to it holds the monitor of this.
 */
package com.calvofen.flash.call.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.flash.call.R;
import com.suke.widget.SwitchButton;

public class FragmentEditFlashVibrateBindingImpl extends FragmentEditFlashVibrateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings is given null for the include table.
        sIncludes = null;
        // This id-to-slot table covers slots 1 to 22. Slot 0, the root, is located by its tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_close, 1);
        sViewsWithIds.put(R.id.text_view_done, 2);
        sViewsWithIds.put(R.id.image_view_play, 3);
        sViewsWithIds.put(R.id.lottie_anim_view_left, 4);
        sViewsWithIds.put(R.id.lottie_anim_view_right, 5);
        sViewsWithIds.put(R.id.text_view_sound_test, 6);
        sViewsWithIds.put(R.id.layout_scroll, 7);
        sViewsWithIds.put(R.id.layout_flash, 8);
        sViewsWithIds.put(R.id.image_view_flash_icon, 9);
        sViewsWithIds.put(R.id.switch_button_flash, 10);
        sViewsWithIds.put(R.id.layout_edit_flash, 11);
        sViewsWithIds.put(R.id.image_view_edit_flash, 12);
        sViewsWithIds.put(R.id.text_view_title_flash, 13);
        sViewsWithIds.put(R.id.text_view_name_flash, 14);
        sViewsWithIds.put(R.id.layout_vibrate, 15);
        sViewsWithIds.put(R.id.image_view_vibrate_icon, 16);
        sViewsWithIds.put(R.id.switch_button_vibrate, 17);
        sViewsWithIds.put(R.id.layout_edit_vibrate, 18);
        sViewsWithIds.put(R.id.image_view_edit_vibrate, 19);
        sViewsWithIds.put(R.id.text_view_title_vibrate, 20);
        sViewsWithIds.put(R.id.text_view_name_vibrate, 21);
        sViewsWithIds.put(R.id.layout_ads, 22);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentEditFlashVibrateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 is the root in slot 0 plus the 22 id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentEditFlashVibrateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding observes no fields.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[12]
            , (ImageView) bindings[19]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[16]
            , (FrameLayout) bindings[22]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[18]
            , (LinearLayout) bindings[8]
            , (NestedScrollView) bindings[7]
            , (LinearLayout) bindings[15]
            , (LottieAnimationView) bindings[4]
            , (LottieAnimationView) bindings[5]
            , (SwitchButton) bindings[10]
            , (SwitchButton) bindings[17]
            , (View) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[21]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag below then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, with no variable behind it, and setting it marks a full pass
                // as owed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, because the constructor calls invalidateAll, until the
            // first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so the value is dropped for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no local field is registered, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the flags is enough to make hasPendingBindings
        // return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

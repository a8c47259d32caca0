/*
 * Binds fragment_edit_ringtone, which has no variables or expressions, so its only job is to
 * locate the fifteen views that have ids and hand them to the abstract parent. The static table
 * maps each view id to a slot in the array that mapBindings fills, and slot 0 holds the root
 * ConstraintLayout. The private constructor then casts each slot to the field type the parent
 * expects. A single dirty bit records whether a rebind is pending, and executing bindings only
 * clears it.
 */
package com.calvofen.flash.call.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

public class FragmentEditRingtoneBindingImpl extends FragmentEditRingtoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay within the array size passed to mapBindings, which is 16 here:
        // the root at 0 plus ids 1 to 15. Adding a view means adding an entry and raising that
        // count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_close, 1);
        sViewsWithIds.put(R.id.text_view_done, 2);
        sViewsWithIds.put(R.id.image_view_play, 3);
        sViewsWithIds.put(R.id.lottie_anim_view_left, 4);
        sViewsWithIds.put(R.id.lottie_anim_view_right, 5);
        sViewsWithIds.put(R.id.text_view_sound_test, 6);
        sViewsWithIds.put(R.id.layout_scroll, 7);
        sViewsWithIds.put(R.id.layout_ringtone, 8);
        sViewsWithIds.put(R.id.text_view_title, 9);
        sViewsWithIds.put(R.id.text_view_audio_name, 10);
        sViewsWithIds.put(R.id.seek_bar_volume, 11);
        sViewsWithIds.put(R.id.layout_ringtone_library, 12);
        sViewsWithIds.put(R.id.layout_audio_from_your_device, 13);
        sViewsWithIds.put(R.id.text_view_audio_from_your_device, 14);
        sViewsWithIds.put(R.id.layout_ads, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditRingtoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed by the slots above,
        // before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEditRingtoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched. Each cast must match
        // the view's class in the layout, or construction throws ClassCastException; for example,
        // slot 3 must be an ImageView for imageViewPlay.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read; setRootTag then stores this binding on the
        // root view so later lookups from that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in the mapping below; writing it replaces the all-ones
                // start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No data is bound, so executing bindings only resets the flags, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

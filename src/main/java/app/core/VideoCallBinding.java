/*
 * Data binding for a video call screen laid out in an AspectRatioPhoneLayout. It maps seven views,
 * hands the FrameLayout at index 2 to the base class and clears the tags on the two root views. It
 * binds no variables, so dirty tracking is a single bit: invalidateAll sets it and executeBindings
 * clears it without touching any view.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.calvofen.flash.call.R;
import com.calvofen.flash.call.customview.AspectRatioPhoneLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoCallBinding extends FrameBindingBase {

    /**
     * Maps view ids that have no binding expressions to their slot in the mapped array. Slots 0
     * and 1 are left for the two tagged root views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 2 must hold a FrameLayout, because the constructor passes it to the base class.
        sparseIntArray.put(R.id.frame_layout_phone, 2);
        sparseIntArray.put(R.id.imgPhoto, 3);
        sparseIntArray.put(R.id.videoView, 4);
        sparseIntArray.put(R.id.fragment_container, 5);
        sparseIntArray.put(R.id.imgPhone, 6);
    }

    public VideoCallBinding(@NotNull DataBindingComponent dataBindingComponent, @NotNull View view) {
        // Seven slots are mapped: 0 is the root, 1 the inner ConstraintLayout, and 2 to 6 come
        // from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    // The bindings are mapped once and shared between the super call and the body.
    private VideoCallBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (FrameLayout) mapBindings[2]);
        // The value -1 marks everything dirty until invalidateAll below narrows it to the single
        // bit.
        this.mDirtyFlags = -1L;
        // These casts check each view's type, so a layout with a different view in any slot throws
        // ClassCastException here.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) mapBindings[5];
        FrameLayout frameLayout = (FrameLayout) mapBindings[2];
        ImageView imageView = (ImageView) mapBindings[6];
        RoundedImageView roundedImageView = (RoundedImageView) mapBindings[3];
        StyledPlayerView styledPlayerView = (StyledPlayerView) mapBindings[4];
        ((AspectRatioPhoneLayout) mapBindings[0]).setTag(null);
        ((ConstraintLayout) mapBindings[1]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the bind does, since no view depends on a variable.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which then clears the flag.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled and is ignored.
        return true;
    }
}

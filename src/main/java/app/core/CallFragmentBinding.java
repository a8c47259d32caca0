/*
 * Data-binding class for a call screen layout. It maps the inflated view tree into typed view
 * fields, holds three bound variables, and pushes them into the views when executeBindings runs.
 * setVariable records which variable changed as one bit in mDirtyFlags (1 tag, 2 text, 4 selected)
 * and requests a rebind. executeBindings takes and clears those bits under the instance lock, then
 * updates only the views whose masks match. invalidateAll sets bit 8, which every mask includes,
 * so it refreshes every view and also applies the inset padding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.flash.call.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import obrolix.ClassDescriptorFactory;

public final class CallFragmentBinding extends VideoItemBinding {

    /**
     * Maps layout view ids that have no binding expression to their slots in the bindings array;
     * slots 6 to 11 come from here, while slots 0 to 5 are tagged bound views.
     */
    public static final SparseIntArray ID_VIEWS = new SparseIntArray();
    public final TextView statusText;
    /**
     * Pending-update bits, always read or written while synchronized on this. It starts at -1
     * (every bit set), but the constructor's invalidateAll replaces that with 8.
     */
    public long mDirtyFlags = -1L;
    static {
        ID_VIEWS.put(R.id.layoutAnimation, 6);
        ID_VIEWS.put(R.id.lottie_anim_view_reject_call, 7);
        ID_VIEWS.put(R.id.lottie_anim_view_accept_call, 8);
        ID_VIEWS.put(R.id.layoutStatic, 9);
        ID_VIEWS.put(R.id.img_view_reject_call, 10);
        ID_VIEWS.put(R.id.img_view_accept_call, 11);
    }

    public CallFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 12-entry array, using ID_VIEWS
        // for plain views and view tags for bound ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, ID_VIEWS));
    }

    private CallFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index is cast to the view type the layout holds at that slot; a mismatch
        // throws ClassCastException here.
        super(bindingComponent, root, (ImageView) bindings[11],
                (ImageView) bindings[10],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[9],
                (LottieAnimationView) bindings[8],
                (LottieAnimationView) bindings[7],
                (TextView) bindings[4],
                (StyledPlayerView) bindings[2]);
        // mapBindings found these views through their tags, so the tags are cleared once the views
        // are captured.
        imageIcon.setTag(null);
        imageBadge.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        titleText.setTag(null);
        playerView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind, because the constructor itself sets no view content.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing in one locked step means a setVariable that runs during the
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String currentTag = this.currentTag;
        String currentText = this.currentText;
        Boolean isSelected = this.isSelected;
        boolean hasText;
        // Mask 0xa matches the text bit (2) or the full-refresh bit (8). For example, "" gives
        // false, while null or "abc" gives true.
        if ((dirtyFlags & 0xaL) != 0L) {
            // visible when currentText is null or not empty
            hasText = !(currentText != null ? currentText.isEmpty() : false);
        } else {
            hasText = false;
        }
        // Mask 0xc matches the selected bit (4) or a full refresh. safeUnbox turns a null Boolean
        // into false.
        boolean selected = (dirtyFlags & 0xcL) != 0L ? ViewDataBinding.safeUnbox(isSelected) : false;

        // Mask 9 matches a tag change (1) or a full refresh (8).
        if ((dirtyFlags & 9L) != 0L) {
            ClassDescriptorFactory.loadImageOptimized(this.imageIcon, currentTag, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            ClassDescriptorFactory.loadThumbnail(this.imageBadge, currentText);
            ClassDescriptorFactory.setVisible(this.imageBadge, hasText);
            TextViewBindingAdapter.setText(this.statusText, currentText);
            ClassDescriptorFactory.setVisible(this.playerView, hasText);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            ClassDescriptorFactory.setVisible(this.statusText, selected);
        }
        // Only the full-refresh bit matches, so the inset padding is reapplied per invalidateAll,
        // not per variable change.
        if ((dirtyFlags & 8L) != 0L) {
            ClassDescriptorFactory.applyWindowInsetsPadding(this.titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the full-refresh bit left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout binds no observable fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 36, 38 and 17 set bits 1, 2 and 4 respectively. Any other id returns false,
        // signalling that this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (36 == variableId) {
            this.currentTag = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(36);
            super.requestRebind();
        }
        else if (38 == variableId) {
            this.currentText = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(38);
            super.requestRebind();
        }
        else {
            if (17 != variableId) {
                return false;
            }
            this.isSelected = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        return true;
    }
}

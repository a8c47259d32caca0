/*
 * Data binding for a layout with a background image, an app name text, a Lottie loading view, a
 * line view and a second text view. It binds no variables or expressions, so its only state is
 * mDirtyFlags. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.flash.call.R;

public final class LoadingFragmentBinding extends ViewLottieBinding {
    /**
     * Maps each of the five view ids to a fixed slot number from 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_view_background, 1);
        sparseIntArray.put(R.id.text_view_app_name, 2);
        sparseIntArray.put(R.id.lottie_anim_loading, 3);
        sparseIntArray.put(R.id.view_line, 4);
        sparseIntArray.put(R.id.text_view_contain_ads, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Every read and write of mDirtyFlags locks on this, so a clear here and a set in
        // invalidateAll never interleave.
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing anything.
        return true;
    }

    public LoadingFragmentBinding(Object bindingComponent, View view, ImageView imageView, LottieAnimationView lottieAnimationView, TextView textView, View lineView) {
        super(bindingComponent, view, imageView, lottieAnimationView, textView, lineView);
    }
}

/*
 * Data binding for a loading-screen layout that has no bound variables, so a rebind only clears
 * its dirty flag. The constructor maps six view slots from the inflated tree, hands one to
 * DualViewBinding, tags the root with this binding and marks it dirty so the framework schedules
 * one executeBindings pass.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.flash.call.R;

public final class AdLoadingBinding2 extends DualViewBinding {

    /**
     * Maps view ids to binding slots 1 to 5; slot 0 is the root ConstraintLayout, which is why
     * mapBindings is asked for 6 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so hasPendingBindings already reports true before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_background, 1);
        sViewsWithIds.put(R.id.image_view_app_name, 2);
        sViewsWithIds.put(R.id.lottie_anim_loading, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.text_view_contain_ads, 5);
    }

    public AdLoadingBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AdLoadingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the view_line view, so that view is what DualViewBinding receives.
        super(bindingComponent, root, (View) bindings[4]);
        final ImageView imageView0 = (ImageView)bindings[2];
        final ImageView imageView1 = (ImageView)bindings[1];
        final LottieAnimationView animationView0 = (LottieAnimationView)bindings[3];
        final TextView textView0 = (TextView)bindings[5];
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pending rebind; executeBindings sets it back to 0.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        return true;
    }
}

/*
 * Binds a layout holding a Lottie animation, a line view and an ads text view, with no state
 * beyond a dirty flag. invalidateAll sets the flag and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.flash.call.R;

/**
 * Binding with no variables or observed fields; mDirtyFlags only tracks whether a rebind is
 * pending.
 */
public final class LottieAdsBinding extends AnimatedItemBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Maps each layout view id to its index in the binding, from 1 to 3, and is filled once
        // when the class loads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_background, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.text_view_contain_ads, 3);
    }

    public LottieAdsBinding(Object bindingComponent,
                            View rootView,
                            LottieAnimationView lottieAnimationView,
                            TextView textViewContainAds,
                            View viewLine) {
        super(bindingComponent, rootView, lottieAnimationView, textViewContainAds, viewLine);
    }

    @Override
    public void executeBindings() {
        // Uses the same lock as hasPendingBindings and invalidateAll, so the flag is read and
        // written consistently across threads.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released, so the rebind request does not run while holding this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing anything.
        return true;
    }


}

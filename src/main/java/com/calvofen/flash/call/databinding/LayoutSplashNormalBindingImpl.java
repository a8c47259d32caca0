/*
 * Concrete binding for the plain splash layout. Five view ids are given array slots 1 to 5,
 * mapBindings fills a six-entry array, and the private constructor reorders those entries to match
 * the parent constructor. With no variables and no observed fields, the dirty-flag cycle only sets
 * one bit in invalidateAll and clears it in executeBindings.
 */
package com.calvofen.flash.call.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.flash.call.R;

public class LayoutSplashNormalBindingImpl extends LayoutSplashNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root occupies slot 0, so five ids plus the root give the size 6 passed to
        // mapBindings. For example, R.id.text_view_contain_ads maps to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_background, 1);
        sViewsWithIds.put(R.id.text_view_app_name, 2);
        sViewsWithIds.put(R.id.lottie_anim_loading, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.text_view_contain_ads, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutSplashNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSplashNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the background, the Lottie view, the app-name text, the ads text and
        // the line, so the slots are read as 1, 3, 2, 5, 4. Zero means no observed local fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LottieAnimationView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (View) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is dropped, and setRootTag stores this binding on the root so it
        // can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag bit marks everything stale, and requestRebind then schedules a
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this reports pending work until executeBindings has
            // run once.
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
            // No binding expressions exist here, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

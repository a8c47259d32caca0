/*
 * Binds a congratulation layout that has no variables or expressions. The constructor maps its
 * views by id once and hands four of them to ItemLottieBinding. The only state is pendingBindings,
 * which invalidateAll sets and executeBindings clears.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.flash.call.R;

public final class CongratulationBinding extends ItemLottieBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids, and values are their slots in the array mapBindings returns; slot 0 is
     * the root.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.lottie_anim_bounce, 1);
        VIEW_IDS.put(R.id.lottie_animation_fire_work, 2);
        VIEW_IDS.put(R.id.layout_card_view, 3);
        VIEW_IDS.put(R.id.text_view_title, 4);
        VIEW_IDS.put(R.id.text_view_content, 5);
        VIEW_IDS.put(R.id.tvDeviceSpecial, 6);
        VIEW_IDS.put(R.id.image_view_back_home, 7);
        VIEW_IDS.put(R.id.layout_ads, 8);
    }
    /**
     * Nonzero means a rebind is due; the constructor's invalidateAll replaces the initial -1 with
     * 1.
     */
    public long pendingBindings = -1L;

    public CongratulationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root in slot 0 and the eight mapped views in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, VIEW_IDS));
    }

    // The views are looked up once and handed on to the base binding.
    private CongratulationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 8, 2 and 6 go to the base class in that order; the views in slots 1, 3, 4 and 5
        // are mapped but not kept.
        super(bindingComponent, root, (TextView) bindings[7], (RelativeLayout) bindings[8], (LottieAnimationView) bindings[2], (TextView) bindings[6]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingBindings = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingBindings != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, executing only clears the flag, after which
            // hasPendingBindings returns false.
            pendingBindings = 0L;
        }
    }
}

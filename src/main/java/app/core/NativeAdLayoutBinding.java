/*
 * Data binding for a native ad layout that includes a nested ad-choice layout. Static tables map
 * the include and the other view IDs to binding slot indexes. Dirty state is kept in mDirtyFlags.
 * invalidateAll sets it to 2, and a change reported by the included binding ORs in 1.
 * executeBindings clears the flags, applies window-inset padding to the root layout only when the
 * 2 bit was set, and then always runs the included binding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calvofen.flash.call.R;
import obrolix.ClassDescriptorFactory;

public final class NativeAdLayoutBinding extends AdLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    static {
        // Sized 15 to cover binding slot indexes 0 through 14, which are used below.
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts = includedLayouts2;
        // The view at slot 0 includes layout_promo_adchoice, and that include is bound at slot 2.
        includedLayouts2.setIncludes(0, new String[]{"layout_promo_adchoice"}, new int[]{2}, new int[]{R.layout.layout_promo_adchoice});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 3 to 14 map to the ad views by ID.
        sparseIntArray.put(R.id.ad_choices_container, 3);
        viewsWithIds.put(R.id.iv_blur, 4);
        viewsWithIds.put(R.id.ad_media, 5);
        viewsWithIds.put(R.id.ad_icon_container, 6);
        viewsWithIds.put(R.id.ad_app_icon, 7);
        viewsWithIds.put(R.id.ad_headline, 8);
        viewsWithIds.put(R.id.ad_body, 9);
        viewsWithIds.put(R.id.ad_call_to_action, 10);
        viewsWithIds.put(R.id.btnCloseNative, 11);
        viewsWithIds.put(R.id.tvCountDown, 12);
        viewsWithIds.put(R.id.tvAdMark, 13);
        viewsWithIds.put(R.id.adChoiceCustom, 14);
    }

    public NativeAdLayoutBinding(Object bindingComponent, View view, ImageView imageView, TextView textView, TextView textView2, ImageView imageView2, FrameLayout frameLayout, TextView textView3, FrameLayout frameLayout2, ImageView imageView3, ImageView imageView4, LayoutBindingBase layoutBindingBase, ConstraintLayout constraintLayout, TextView textView4) {
        super(bindingComponent, view, imageView, textView, textView2, imageView2, frameLayout, textView3, frameLayout2, imageView3, imageView4, layoutBindingBase, constraintLayout, textView4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and reset under the lock, so a change flagged during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the invalidateAll bit triggers inset padding. Flags of 3 apply the padding, while
        // flags of 1 from a field change alone skip it.
        if ((dirtyFlags & 2) != 0) {
            ClassDescriptorFactory.applyWindowInsetsPadding(this.rootLayout);
        }
        // The included binding runs its own pending work on every pass, whatever the local flags
        // are.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local flags pending, the answer depends on the included binding.
        return this.includedLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 1 is replaced by 2; the padding path
            // still runs on the next pass.
            this.mDirtyFlags = 2L;
        }
        this.includedLayout.invalidateAll();
        // Schedules a later executeBindings call rather than binding immediately.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other field reports no change.
        if (localFieldId != 0) {
            return false;
        }
        LayoutBindingBase layoutBindingBase = (LayoutBindingBase) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // The OR keeps a pending 2 from invalidateAll intact.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes the same lifecycle.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }
}

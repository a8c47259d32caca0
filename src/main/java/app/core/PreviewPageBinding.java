/*
 * Data binding for the preview screen: it maps the inflated view tree into fixed slots, hands the
 * views and four included item_button_home bindings to the parent OnboardingBinding, and drives
 * the includes as one unit. Dirty bits in mDirtyFlags record what needs rebinding; invalidateAll
 * and onFieldChange set them and executeBindings reads and clears them, all under the instance
 * lock. Lifecycle owner, invalidation, pending checks and binding execution are all forwarded to
 * the four included bindings, so their state follows this one's.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.calvofen.flash.call.R;
import com.rd.PageIndicatorView;
import obrolix.ClassDescriptorFactory;

public final class PreviewPageBinding extends OnboardingBinding  {
    
    /**
     * Layout 0 includes four item_button_home layouts whose bindings land in slots 2 to 5 of the
     * mapped array.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * View IDs bound directly, each mapped to its slot from 6 to 13; slots 0 and 1 hold the root
     * and the container, which have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Bits 1, 2, 4 and 8 mark the four included bindings as changed and bit 16 marks a full
     * invalidation; the -1 set in the constructor is replaced by 16 in invalidateAll.
     */
    public long mDirtyFlags;
    
    static {
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"item_button_home", "item_button_home", "item_button_home", "item_button_home"}, new int[] {2, 3, 4, 5}, new int[] {R.layout.item_button_home, R.layout.item_button_home, R.layout.item_button_home, R.layout.item_button_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_home, 6);
        sViewsWithIds.put(R.id.text_view_header, 7);
        sViewsWithIds.put(R.id.viewPagerPreview, 8);
        sViewsWithIds.put(R.id.indicator, 9);
        sViewsWithIds.put(R.id.text_view_button_preview, 10);
        sViewsWithIds.put(R.id.text_view_button_save_now, 11);
        sViewsWithIds.put(R.id.text_view_or_continue, 12);
        sViewsWithIds.put(R.id.frame_layout_ads, 13);
    }
    
    public PreviewPageBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the tree into 14 slots, one more than the highest slot index 13 used in the tables
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PreviewPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the slot order: 13 ads frame, 6 home image, 9 indicator, 3, 2, 5 and 4
        // included bindings, 1 container, 10 and 11 button layouts, 8 pager; changing the layout's
        // IDs or includes means changing these indexes too.
        super(bindingComponent, root, (LinearLayout) bindings[13], (ImageView) bindings[6], (PageIndicatorView) bindings[9], (ImageTextBinding) bindings[3], (ImageTextBinding) bindings[2], (ImageTextBinding) bindings[5], (ImageTextBinding) bindings[4], (ConstraintLayout) bindings[1], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (ViewPager2) bindings[8]);
        this.mDirtyFlags = -1;
        // Links each included binding to this one as its container before invalidateAll below
        // forwards calls to them.
        setContainedBinding(this.includeTwo);
        setContainedBinding(this.includeOne);
        setContainedBinding(this.includeFour);
        setContainedBinding(this.includeThree);
        // Clears the tags used during slot mapping on the container and the root.
        this.clContainer.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        // Assigning 16 replaces any bits from onFieldChange, since a full rebind covers them; the
        // lock keeps it from racing the read-and-clear in executeBindings.
        synchronized (this) {this.mDirtyFlags = 16L;}
        this.includeOne.invalidateAll();
        this.includeTwo.invalidateAll();
        this.includeThree.invalidateAll();
        this.includeFour.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a bit set by onFieldChange while
            // the rest of this method runs survives for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Inset padding is reapplied only after invalidateAll; a change in an included binding
        // alone sets one of bits 1 to 8, skips this but still runs the included bindings below.
        if ((dirtyFlags & 0x10L) != 0) {
            ClassDescriptorFactory.applyWindowInsetsPadding(this.clContainer);
        }
        // Each included binding executes its own pending bindings after this one's.
        ViewDataBinding.executeBindingsOn(this.includeOne);
        ViewDataBinding.executeBindingsOn(this.includeTwo);
        ViewDataBinding.executeBindingsOn(this.includeThree);
        ViewDataBinding.executeBindingsOn(this.includeFour);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {return true;}
        }
        // Own dirty bits are checked first under the lock; otherwise the answer is true if any
        // included binding still has work pending.
        if (this.includeOne.hasPendingBindings()) {return true;}
        if (this.includeTwo.hasPendingBindings()) {return true;}
        if (this.includeThree.hasPendingBindings()) {return true;}
        if (this.includeFour.hasPendingBindings()) {return true;}
        return false;
    }
    
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down so the included bindings share this binding's lifecycle.
        this.includeOne.setLifecycleOwner(lifecycleOwner);
        this.includeTwo.setLifecycleOwner(lifecycleOwner);
        this.includeThree.setLifecycleOwner(lifecycleOwner);
        this.includeFour.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable ID is reported as accepted, and the value is neither stored nor used.
        return true;
    }
    
    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeType) {
        // Field IDs 0 to 3 cast the object to an ImageTextBinding; a change type of 0 sets that
        // field's bit (1, 2, 4 or 8) and asks for a rebind, while other change types and other IDs
        // return false. Example: fieldId 2 with changeType 0 ORs in 4.
        boolean rebindRequired = false;
        ImageTextBinding binding;
        switch (fieldId) {
            case 0: {
                binding = (ImageTextBinding) object;
                if (changeType == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        rebindRequired = true;
                    }
                }
                return rebindRequired;
            }
            case 1: {
                binding = (ImageTextBinding) object;
                if (changeType == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        rebindRequired = true;
                    }
                }
                return rebindRequired;
            }
            case 2: {
                binding = (ImageTextBinding) object;
                if (changeType == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        rebindRequired = true;
                    }
                }
                return rebindRequired;
            }
            case 3: {
                binding = (ImageTextBinding) object;
                if (changeType == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        rebindRequired = true;
                    }
                }
                return rebindRequired;
            }
        }
        return false;
    }
}

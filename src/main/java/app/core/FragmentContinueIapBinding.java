/*
 * Binds a layout holding three included item layouts to three ItemIap models. mapBindings gathers
 * its views into 19 slots. The private constructor passes them to ImagePanelBinding and registers
 * the includes. Setters record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and pushes only the changed models into their
 * include. invalidateAll, lifecycle owners and pending checks are forwarded to all three includes.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calvofen.flash.call.R;
import obrolix.ClassDescriptorFactory;

public final class FragmentContinueIapBinding extends ImagePanelBinding {
    /**
     * The view in slot 2 includes three item_iap layouts, whose bindings fill slots 4, 5 and 6.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots 7 to 18, so mapBindings stores these views where the base-class
     * constructor expects them.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit meanings: 1, 2 and 4 mean include1 to include3 changed; 8 firstModel; 64 secondModel; 16
     * thirdModel; 128 a full rebind. Read and written only under synchronized (this).
     */
    public long mDirtyFlags;
    /**
     * Inner layout from slot 1 that gets window-inset padding on each full rebind.
     */
    public final ConstraintLayout mboundView1;

    static {
        // 19 is the total slot count and must equal the count given to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(2, new String[]{"item_iap", "item_iap", "item_iap"}, new int[]{4, 5, 6}, new int[]{R.layout.item_iap, R.layout.item_iap, R.layout.item_iap});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.ivBg2, 7);
        sparseIntArray.put(R.id.ivBgTop, 8);
        sparseIntArray.put(R.id.tvClose, 9);
        sparseIntArray.put(R.id.ivColorFlash, 10);
        sparseIntArray.put(R.id.tvMakeStanding, 11);
        sparseIntArray.put(R.id.layoutFeature, 12);
        sparseIntArray.put(R.id.tvProfit1, 13);
        sparseIntArray.put(R.id.tvProfit2, 14);
        sparseIntArray.put(R.id.tvProfit3, 15);
        sparseIntArray.put(R.id.layoutContinue, 16);
        sparseIntArray.put(R.id.layoutContinueChild, 17);
        sparseIntArray.put(R.id.tvBottomDescription, 18);
    }

    public FragmentContinueIapBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentContinueIapBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order must match ImagePanelBinding's parameter order. Slots 4 to 6 hold include
        // bindings, not views.
        super(dataBindingComponent, view, (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[3], (FrameLayout) bindings[16], (FrameLayout) bindings[17], (ImageLayoutBinding) bindings[4], (ConstraintLayout) bindings[2], (ImageLayoutBinding) bindings[5], (ImageLayoutBinding) bindings[6], (TextView) bindings[18], (ImageView) bindings[9], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15]);
        this.mDirtyFlags = -1;
        this.image4.setTag(null);
        // Registration order fixes the localFieldId that onFieldChange receives: 0, 1 and 2 for
        // include1 to include3.
        setContainedBinding(this.include1);
        this.rootLayout.setTag(null);
        setContainedBinding(this.include2);
        setContainedBinding(this.include3);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.mboundView1 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Replaces the all-ones start value with 128 and schedules the first pass, which does the
        // one-time setup.
        invalidateAll();
    }

    /**
     * Only fieldId 0, a change of the include as a whole, is recorded. Other ids return false, so
     * no rebind follows.
     */
    private boolean onChangeInclude1(ImageLayoutBinding imageLayoutBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeInclude2(ImageLayoutBinding imageLayoutBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeInclude3(ImageLayoutBinding imageLayoutBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Marks bit 8 and notifies property id 12, the id that setVariable routes here, then asks for
     * a rebind.
     */
    @Override
    public final void setFirstModel(ItemIap itemIap) {
        this.firstModel = itemIap;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Uses bit 64 and property id 13.
     */
    @Override
    public final void setSecondModel(ItemIap itemIap) {
        this.secondModel = itemIap;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Uses bit 16 and property id 14.
     */
    @Override
    public final void setThirdModel(ItemIap itemIap) {
        this.thirdModel = itemIap;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A setter running during this pass then sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemIap itemIap = this.firstModel;
        ItemIap itemIap2 = this.thirdModel;
        ItemIap itemIap3 = this.secondModel;
        // Bit 128 comes only from invalidateAll, so the background drawable and inset padding are
        // applied once per full invalidation.
        if ((dirtyFlags & 128) != 0) {
            ClassDescriptorFactory.loadImage(this.image4, null, null, null, null, AppCompatResources.getDrawable(this.image4.getContext(), R.drawable.bg_continue_iap_christmas_2025), null, null, null);
            ClassDescriptorFactory.applyWindowInsetsPadding(this.mboundView1);
        }
        // 136 is 128 plus 8. Example: after only setFirstModel the flags are 8. 8 & 136 is
        // nonzero, while 8 & 192 and 8 & 144 are zero, so only include1 is rebound.
        if ((dirtyFlags & 136) != 0) {
            this.include1.bindModel(itemIap);
        }
        // 192 is 128 plus the secondModel bit 64.
        if ((dirtyFlags & 192) != 0) {
            this.include2.bindModel(itemIap3);
        }
        // 144 is 128 plus the thirdModel bit 16.
        if ((dirtyFlags & 144) != 0) {
            this.include3.bindModel(itemIap2);
        }
        // Each include runs its own pending bindings on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(this.include1);
        ViewDataBinding.executeBindingsOn(this.include2);
        ViewDataBinding.executeBindingsOn(this.include3);
    }

    /**
     * Pending if any own bit is set or any include has work. The includes are checked outside the
     * lock.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.include1.hasPendingBindings() || this.include2.hasPendingBindings() || this.include3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Every mask in executeBindings contains 128, so the next pass redoes the setup and rebinds
     * all three models. The includes are invalidated as well.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        this.include1.invalidateAll();
        this.include2.invalidateAll();
        this.include3.invalidateAll();
        super.requestRebind();
    }

    /**
     * Any localFieldId other than 0, 1 or 2 returns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeInclude1((ImageLayoutBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeInclude2((ImageLayoutBinding) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeInclude3((ImageLayoutBinding) object, fieldId);
    }

    /**
     * Forwards the same owner to each include, so all three share this binding's lifecycle.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include1.setLifecycleOwner(lifecycleOwner);
        this.include2.setLifecycleOwner(lifecycleOwner);
        this.include3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 12, 13 and 14 route to the first, second and third setters. Id 28 is accepted after a
     * cast to IapFragmentBase, so another type throws ClassCastException. Any other id returns
     * false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (12 == variableId) {
            setFirstModel((ItemIap) variable);
        } else if (14 == variableId) {
            setThirdModel((ItemIap) variable);
        } else if (28 == variableId) {
            IapFragmentBase iapFragmentBase = (IapFragmentBase) variable;
        } else if (13 != variableId) {
            return false;
        } else {
            setSecondModel((ItemIap) variable);
        }
        return true;
    }
}

/*
 * Binds the home screen layout of 23 slots, six of which are included bindings: two headers and
 * four button items. It keeps those children in step with itself: invalidateAll,
 * setLifecycleOwner, hasPendingBindings and executeBindings each reach all six. A change reported
 * for any child is recorded as that child's own dirty bit. It has no variables of its own, so
 * executeBindings only clears its flags and runs the children's bindings in a fixed order.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class HomeBinding extends PhoneContainerBinding4 {

    /**
     * Describes the included layouts so mapBindings can create a child binding for each and put it
     * in its slot.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size, 23, matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The view in slot 1 includes the two header layouts, which go into slots 3 and 4 in the
        // listed order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_header_home_chismass", "layout_header_home_normal"},
            new int[] {3, 4},
            new int[] {com.calvofen.flash.call.R.layout.layout_header_home_chismass,
                com.calvofen.flash.call.R.layout.layout_header_home_normal});
        // The view in slot 2 includes item_button_home four times, filling slots 5 to 8.
        sIncludes.setIncludes(2, 
            new String[] {"item_button_home", "item_button_home", "item_button_home", "item_button_home"},
            new int[] {5, 6, 7, 8},
            new int[] {com.calvofen.flash.call.R.layout.item_button_home,
                com.calvofen.flash.call.R.layout.item_button_home, com.calvofen.flash.call.R.layout.item_button_home,
                com.calvofen.flash.call.R.layout.item_button_home});
        // Views found by id fill slots 9 to 22; slots 0, 1 and 2 come from the layout's binding
        // tags, which is why their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvofen.flash.call.R.id.ivBackground, 9);
        sViewsWithIds.put(com.calvofen.flash.call.R.id.layoutBottomBgChimass, 10);
        sViewsWithIds.put(com.calvofen.flash.call.R.id.nestedScroll, 11);
        sViewsWithIds.put(com.calvofen.flash.call.R.id.view_line_top_epoxy, 12);
        sViewsWithIds.put(com.calvofen.flash.call.R.id.epoxyRecyclerView, 13);
        sViewsWithIds.put(com.calvofen.flash.call.R.id.view_line_bottom_epoxy, 14);
        sViewsWithIds.put(com.calvofen.flash.call.R.id.layout_phone_preview, 15);
        sViewsWithIds.put(com.calvofen.flash.call.R.id.layoutButton, 16);
        sViewsWithIds.put(com.calvofen.flash.call.R.id.layout_button, 17);
        sViewsWithIds.put(com.calvofen.flash.call.R.id.text_view_button_preview, 18);
        sViewsWithIds.put(com.calvofen.flash.call.R.id.imgSnowTopButton, 19);
        sViewsWithIds.put(com.calvofen.flash.call.R.id.layoutButtonDialer, 20);
        sViewsWithIds.put(com.calvofen.flash.call.R.id.tvButtonDialer, 21);
        sViewsWithIds.put(com.calvofen.flash.call.R.id.frame_layout_ads, 22);
    }

    public HomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not in slot order, so
        // swapping two arguments hands a view to the wrong field or fails a cast.
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[13]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (app.core.ImageTextBinding) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (app.core.ImageTextBinding) bindings[5]
                , (app.core.ImageTextBinding) bindings[8]
                , (app.core.ImageTextBinding) bindings[7]
                , (app.core.ImageGridBinding) bindings[3]
                , (app.core.ImageBindingBase) bindings[4]
                , (com.calvofen.flash.call.customview.PhoneContainerPreviewView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[12]
                );
        this.rootLayout.setTag(null);
        // Registering each child as contained makes a rebind it requests go through this binding.
        setContainedBinding(this.itemTwo);
        setContainedBinding(this.itemOne);
        setContainedBinding(this.itemFour);
        setContainedBinding(this.itemThree);
        setContainedBinding(this.styleOne);
        setContainedBinding(this.styleTwo);
        this.previewLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2]).setTag(null);
        setRootTag(root);
        // The dirty-flag initializer has already run here, so its all-ones value is replaced by
        // 0x40.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 sits above the six child bits 0x1 to 0x20 and marks a full rebind.
                mDirtyFlags = 0x40L;
        }
        // Every child is invalidated as well, before this binding asks for a rebind, so the next
        // pass rebinds all of them.
        styleOne.invalidateAll();
        styleTwo.invalidateAll();
        itemOne.invalidateAll();
        itemTwo.invalidateAll();
        itemThree.invalidateAll();
        itemFour.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked first, then each child in turn; the first child with pending work
        // ends the check with true, and false comes only when none has any.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (styleOne.hasPendingBindings()) {
            return true;
        }
        if (styleTwo.hasPendingBindings()) {
            return true;
        }
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        if (itemThree.hasPendingBindings()) {
            return true;
        }
        if (itemFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, and every id is reported as set without
        // storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that observers in each child follow the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        styleOne.setLifecycleOwner(lifecycleOwner);
        styleTwo.setLifecycleOwner(lifecycleOwner);
        itemOne.setLifecycleOwner(lifecycleOwner);
        itemTwo.setLifecycleOwner(lifecycleOwner);
        itemThree.setLifecycleOwner(lifecycleOwner);
        itemFour.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId from 0 to 5 stands for one child and sets its own bit: 0 header normal
        // 0x1, 1 item two 0x2, 2 HeaderChismass 0x4, 3 item three 0x8, 4 item four 0x10, 5 item
        // one 0x20; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderNormal((app.core.ImageBindingBase) object, fieldId);
            case 1 :
                return onChangeItemTwo((app.core.ImageTextBinding) object, fieldId);
            case 2 :
                return onChangeHeaderChismass((app.core.ImageGridBinding) object, fieldId);
            case 3 :
                return onChangeItemThree((app.core.ImageTextBinding) object, fieldId);
            case 4 :
                return onChangeItemFour((app.core.ImageTextBinding) object, fieldId);
            case 5 :
                return onChangeItemOne((app.core.ImageTextBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeHeaderNormal(app.core.ImageBindingBase HeaderNormal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after setting the bit tells the caller that a rebind is
                    // needed; any other fieldId is ignored and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTwo(app.core.ImageTextBinding ItemTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderChismass(app.core.ImageGridBinding HeaderChismass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThree(app.core.ImageTextBinding ItemThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFour(app.core.ImageTextBinding ItemFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOne(app.core.ImageTextBinding ItemOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because every dirty case is handled the
            // same way: all children rebind.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings within this same pass, in this
        // fixed order.
        executeBindingsOn(styleOne);
        executeBindingsOn(styleTwo);
        executeBindingsOn(itemOne);
        executeBindingsOn(itemTwo);
        executeBindingsOn(itemThree);
        executeBindingsOn(itemFour);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

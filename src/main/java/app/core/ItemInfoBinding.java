/*
 * Binds five variables of an info row (text, badge count, visible, enabled and click listener) to
 * its views. setVariable stores a value, sets one dirty bit (1, 2, 4, 8 or 16) and requests a
 * rebind. executeBindings then takes the mask and clears it under the lock, and it updates only
 * the views whose bits are set. Bit 32 comes from invalidateAll and is part of every mask tested,
 * so a full invalidation refreshes all the views.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvofen.flash.call.R;
import com.makeramen.roundedimageview.RoundedImageView;
import obrolix.ClassDescriptorFactory;

public final class ItemInfoBinding extends CardItemBinding3 {
    /**
     * Guarded by this object's lock; the constructor's invalidateAll replaces the starting -1 with
     * 32.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;
    public final TextView mboundView4;

    public ItemInfoBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the layout's five bound views into an array indexed 0 to 4, which
        // the private constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private ItemInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[3], (RoundedImageView) bindings[1], (TextView) bindings[2]);
        // Each view's tag is cleared after mapBindings has read it.
        this.icon.setTag(null);
        this.avatar.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) bindings[4];
        this.mboundView4 = textView;
        textView.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        // Sets bit 32 so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        boolean isVisible;
        Drawable drawable;
        boolean labelVisible;
        Drawable radioDrawable;
        long dirtyFlags;
        long updatedFlags;
        // The mask is copied and zeroed in one locked step, so a setVariable call made during
        // binding sets a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String textValue = this.text;
        Integer badgeCountValue = this.badgeCount;
        Boolean visibleValue = this.visible;
        Boolean enabledValue = this.enabled;
        View.OnClickListener onClickListener = this.clickListener;
        // Mask 36 is the visible bit 4 plus bit 32; a null visible unboxes to false.
        if ((dirtyFlags & 36) != 0) {
            isVisible = safeUnbox(visibleValue);
        } else {
            isVisible = false;
        }
        // The enabled flag picks the checked or unchecked radio icon.
        if ((dirtyFlags & 40) != 0) {
            boolean isChecked = safeUnbox(enabledValue);
            // Records the branch taken in the local mask: checked adds 128 and unchecked adds 64,
            // so a mask of 40 becomes 168 when enabled is true.
            if ((dirtyFlags & 40) != 0) {
                if (isChecked) {
                    updatedFlags = dirtyFlags | 128;
                } else {
                    updatedFlags = dirtyFlags | 64;
                }
                dirtyFlags = updatedFlags;
            }
            // The drawable is resolved from the icon's own context, so it follows that view's
            // theme.
            Context context = this.icon.getContext();
            if (isChecked) {
                radioDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_radio_circle_checked);
            } else {
                radioDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_radio_circle_un_check);
            }
            drawable = radioDrawable;
        } else {
            drawable = null;
        }
        // Mask 48 covers the click-listener bit 16 and bit 32.
        int hasClickChange = (48 & dirtyFlags) != 0 ? 1 : 0;
        long iconFlags = dirtyFlags & 40;
        if (iconFlags != 0) {
            labelVisible = isVisible;
            // Runs only when the enabled bit 8 or bit 32 is dirty, passing the radio drawable
            // chosen above.
            ClassDescriptorFactory.loadImage(this.icon, null, null, null, null, drawable, null, null, null);
        } else {
            labelVisible = isVisible;
        }
        if ((34 & dirtyFlags) != 0) {
            // Runs when bit 2 or bit 32 is set; a null badge count is passed through unchanged.
            ClassDescriptorFactory.loadImageOptimized(this.avatar, null, null, null, badgeCountValue, null, null, null, null);
        }
        if (hasClickChange != 0) {
            // A null listener is set as well, which removes any earlier listener from the root.
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 36) != 0) {
            // labelVisible is false unless bit 4 or bit 32 is set, and this line runs under that
            // same mask.
            ClassDescriptorFactory.setVisible(this.mboundView4, labelVisible);
        }
        if ((dirtyFlags & 33) != 0) {
            // Mask 33 is the text bit 1 plus bit 32; a null text reaches the adapter unchanged.
            TextViewBindingAdapter.setText(this.title, textValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit, including 32 from invalidateAll, has not yet been
            // consumed by executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, which drops the individual bits, but bit 32 alone
            // already selects every view update.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 25, 11, 18, 16 and 30 set text, badgeCount, visible, enabled and clickListener with
        // dirty bits 1, 2, 4, 8 and 16. Any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException.
        if (25 == variableId) {
            this.text = (String) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(25);
            super.requestRebind();
        } else if (11 == variableId) {
            this.badgeCount = (Integer) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else if (18 == variableId) {
            this.visible = (Boolean) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        } else if (16 == variableId) {
            this.enabled = (Boolean) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        } else if (30 != variableId) {
            return false;
        } else {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(30);
            super.requestRebind();
        }
        return true;
    }
}

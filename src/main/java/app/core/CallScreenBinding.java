/*
 * Binds four variables onto the views of a call screen layout: a title, content text, an enabled
 * flag and a count. Each setter stores its value, marks one dirty bit and asks for a rebind.
 * executeBindings later snapshots and clears the bits, then updates only the views whose inputs
 * changed. The count decides which call controls are visible, and the count with the enabled flag
 * drives the chronometer. Variables can also arrive through setVariable, using the same ids that
 * the setters notify with.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.flash.call.R;
import com.calvofen.flash.call.ui.call_screen.CallAdapterBindingKt;
import com.calvofen.flash.call.utils.BindingAdapterKt;
import com.calvofen.flash.call.customview.PhoneLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import obrolix.AdEventLogger;

public final class CallScreenBinding extends ChronoLottieBinding {

    /**
     * Only the user image is located by id; it lands in slot 10 of the view array that mapBindings
     * builds.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rounded_image_view_user, 10);
    }

    public CallScreenBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings gathers 11 views. Slot 0 is the root, slots 1 to 9 are the bound views
        // handed to the superclass, and slot 10 is the user image found through sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, sViewsWithIds));
    }

    private CallScreenBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (Chronometer) objArr[3], (ImageView) objArr[5], (ImageView) objArr[4], (ImageView) objArr[6], (LottieAnimationView) objArr[9], (LottieAnimationView) objArr[8], (LottieAnimationView) objArr[7], (TextView) objArr[1], (TextView) objArr[2]);
        RoundedImageView userImage = (RoundedImageView) objArr[10];
        // -1 marks every bit dirty until invalidateAll at the end narrows it to the full-rebind
        // bit 16.
        this.mDirtyFlags = -1L;
        // Clearing each view's tag drops the marker used while mapping the layout.
        this.chronometer.setTag(null);
        this.imageBack.setTag(null);
        this.imageNext.setTag(null);
        this.imageClose.setTag(null);
        this.lottieAcceptCall.setTag(null);
        this.lottieEndCall.setTag(null);
        this.lottieRejectCall.setTag(null);
        ((PhoneLayout) objArr[0]).setTag(null);
        this.textTitle.setTag(null);
        this.textContent.setTag(null);
        // Lets this binding be looked up again from the root view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setTitle(String str) {
        // Title uses bit 1 and id 6; the rebind is only scheduled, so the text view changes when
        // executeBindings runs.
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean bool) {
        // Enabled uses bit 2 and id 26; a null value unboxes to false during binding.
        this.enabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setContent(String str) {
        // Content uses bit 4 and id 39.
        this.content = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer num) {
        // Count uses bit 8 and id 40; a null count unboxes to 0 later and so shows the same
        // controls as count 0.
        this.count = num;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the full-rebind bit, is still set.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 lies inside every mask executeBindings tests (0x1a, 0x18, 0x14, 0x11), so the
            // next pass refreshes all views.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Ids match the ones each setter notifies. An unknown id returns false, and a value of the
        // wrong type fails with ClassCastException at the cast.
        if (6 == variableId) {
            setTitle((String) variable);
        } else if (26 == variableId) {
            setEnabled((Boolean) variable);
        } else if (39 == variableId) {
            setContent((String) variable);
        } else {
            if (40 != variableId) {
                return false;
            }
            setCount((Integer) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Dirty bits: 1 title, 2 enabled, 4 content, 8 count, 16 full rebind.
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String titleValue = this.title;
        Boolean enabledValue = this.enabled;
        String contentValue = this.content;
        Integer countValue = this.count;
        boolean showControls = true;
        boolean enabledUnboxed;
        int countUnboxed;
        boolean countIsZero;
        boolean countIsFour;
        // Enabled, count or full rebind; safeUnbox turns null into false or 0.
        if ((dirtyFlags & 0x1aL) != 0L) {
            enabledUnboxed = ViewDataBinding.safeUnbox(enabledValue);
            countUnboxed = ViewDataBinding.safeUnbox(countValue);
            // Bits above 16 are set only in this local copy and record derived cases: 0x100 means
            // count is 0, 0x80 count is not 0, 0x40 count is 4, and 0x20 count is not 4.
            long countFlags = dirtyFlags & 0x18L;
            if (countFlags != 0L) {
                countIsZero = countUnboxed == 0;
                countIsFour = countUnboxed == 4;
                if (countFlags != 0L) {
                    if (countIsZero) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0L) {
                    if (countIsFour) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                countIsFour = false;
                countIsZero = false;
            }
        } else {
            // These defaults never reach a view, because every later use sits behind a mask
            // containing a bit just found clear.
            enabledUnboxed = false;
            countUnboxed = 0;
            countIsFour = false;
            countIsZero = false;
        }
        long contentFlags = dirtyFlags & 0x14L;
        // Worked example with count 2: bits 0x80 and 0x20 are set, so showAnimation is false
        // because count is not 1, and showSecondary is true, which makes showControls true.
        boolean showAnimation = (0x20L & dirtyFlags) != 0L && countUnboxed == 1;
        boolean showSecondary = (dirtyFlags & 0x80L) != 0L && countUnboxed == 2;
        long visibilityFlags = dirtyFlags & 0x18L;
        if (visibilityFlags != 0L) {
            if (countIsFour) {
                showAnimation = true;
            }
            // Count 0 or 2 shows next, accept and reject. Count 4 shows chronometer, back, close
            // and end call. Count 1 shows only end call, and other counts show none of them.
            if (!countIsZero) {
                showControls = showSecondary;
            }
        } else {
            // With count unchanged these flags go unused, since the visibility block below is
            // skipped as well.
            showControls = false;
            showAnimation = false;
        }
        if (visibilityFlags != 0L) {
            BindingAdapterKt.visible(this.chronometer, countIsFour);
            BindingAdapterKt.visible(this.imageBack, countIsFour);
            BindingAdapterKt.visible(this.imageNext, showControls);
            BindingAdapterKt.visible(this.imageClose, countIsFour);
            BindingAdapterKt.visible(this.lottieAcceptCall, showControls);
            BindingAdapterKt.visible(this.lottieEndCall, showAnimation);
            BindingAdapterKt.visible(this.lottieRejectCall, showControls);
        }
        if ((0x1aL & dirtyFlags) != 0L) {
            // Runs when enabled, count or full rebind is dirty, and passes the unboxed count and
            // flag.
            AdEventLogger.INSTANCE.updateChronometer(this.chronometer, countUnboxed, enabledUnboxed);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            // Title or full rebind; the title goes through nameContact rather than a plain
            // setText.
            CallAdapterBindingKt.nameContact(this.textTitle, titleValue);
        }
        if (contentFlags != 0L) {
            // Content or full rebind.
            TextViewBindingAdapter.setText(this.textContent, contentValue);
        }
    }
}

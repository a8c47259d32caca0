/*
 * Data binding for a call screen layout: four variables each set a dirty bit and request a rebind,
 * and executeBindings later pushes only the changed values into the views. mapBindings fills eight
 * slots, finding indices 6 and 7 by view id through viewIdToIndex and the rest by tag. The dirty
 * mask is read and written under synchronized(this), so concurrent setters and the binding pass
 * don't lose bits.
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
import com.calvofen.flash.call.customview.PhoneLayout;
import com.calvofen.flash.call.utils.BindingAdapterKt;

import obrolix.AdEventLogger;

public final class CallScreenBinding4 extends ProgressBinding {
    /**
     * Maps view ids to slots in the bindings array for views located by id rather than by tag.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * Bits: 0x1 label, 0x2 visible, 0x4 subtitle, 0x8 duration, 0x10 full invalidation; starting
     * at -1 means every bit counts as dirty until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.rounded_image_view_user, 6);
        viewIdToIndex.put(R.id.lottieEndCall, 7);
    }

    public CallScreenBinding4(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdToIndex));
    }

    private CallScreenBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the PhoneLayout root, 1 and 2 the text views, 3 the chronometer, 4 and 5 the
        // images and 7 the animation view.
        super(bindingComponent, root, (Chronometer) bindings[3],
            (ImageView) bindings[4],
            (ImageView) bindings[5],
            (LottieAnimationView) bindings[7],
            (TextView) bindings[1],
            (TextView) bindings[2]);
        // The tags were only needed by mapBindings to find these views, so they are reset to null.
        this.timerView.setTag(null);
        this.iconView.setTag(null);
        this.iconAltView.setTag(null);
        ((PhoneLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        synchronized (this) {
                // Every mask tested in executeBindings contains 0x10, so a full invalidation
                // refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Ids 6, 26, 39 and 40 select label, visible, subtitle and duration; any other id
            // returns false and changes nothing, while a value of the wrong type throws
            // ClassCastException.
            if (6 == variableId) {
                setLabel((String) variable);
            }
            else if (26 == variableId) {
                setVisible((Boolean) variable);
            }
            else if (39 == variableId) {
                setSubtitle((String) variable);
            }
            else if (40 == variableId) {
                setDuration((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLabel(String Label) {
        // Each setter stores its value, ORs in its own bit, notifies observers of the property id
        // and requests a rebind; the views change only later in executeBindings.
        this.labelText = Label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean Visible) {
        this.visibleFlag = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitleText = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setDuration(Integer Duration) {
        this.durationValue = Duration;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a setter running during this pass
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = labelText;
        java.lang.Boolean color = visibleFlag;
        java.lang.String subtitle = subtitleText;
        java.lang.Integer duration = durationValue;
        boolean booleanTest = false;
        boolean booleanEit = false;
        int safeDuration = 0;
        // Recomputed when visible or duration changed; safeUnbox turns a null Integer into 0 and a
        // null Boolean into false.
        if ((dirtyFlags & 0x1aL) != 0) {
            safeDuration = ViewDataBinding.safeUnbox(duration);
            booleanTest = ViewDataBinding.safeUnbox(color);
            // True only for duration 4: a duration of 4 gives true, while 3 or null gives false.
            booleanEit = (safeDuration) == (0x4);
        }
        // 0x18 leaves out the visible bit because these three views depend only on duration.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapterKt.visible(this.timerView, booleanEit);
            BindingAdapterKt.visible(this.iconView, booleanEit);
            BindingAdapterKt.visible(this.iconAltView, booleanEit);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The chronometer takes both duration and the visible flag, so it is updated when
            // either changes.
            AdEventLogger.INSTANCE.updateChronometer(this.timerView, safeDuration, booleanTest);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            AdEventLogger.INSTANCE.setTextOrUnknown(this.titleView, label);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1 before invalidateAll, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

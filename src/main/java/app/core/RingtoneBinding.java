/*
 * Data-binding class that locates its views once and reapplies window-insets padding to
 * layoutContent whenever it is invalidated. The constructor maps the view tree into 17 slots,
 * hands the typed views to DataBindingBase and calls invalidateAll(). That call marks bit 0 dirty
 * and requests a rebind. executeBindings() later clears the flags and, if bit 0 was set, calls
 * applyWindowInsetsPadding on layoutContent. mDirtyFlags is read and written only inside
 * synchronized(this), so rebind requests and pending-binding checks on different threads see a
 * consistent value.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.flash.call.R;
import obrolix.ClassDescriptorFactory;

public final class RingtoneBinding extends DataBindingBase {

    /**
     * Maps view ids to slot indexes 2 to 16 in the bindings array. Slots 0 and 1 are not listed
     * here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view_close, 2);
        sViewsWithIds.put(R.id.text_view_done, 3);
        sViewsWithIds.put(R.id.image_view_play, 4);
        sViewsWithIds.put(R.id.lottie_anim_view_left, 5);
        sViewsWithIds.put(R.id.lottie_anim_view_right, 6);
        sViewsWithIds.put(R.id.text_view_sound_test, 7);
        sViewsWithIds.put(R.id.layout_scroll, 8);
        sViewsWithIds.put(R.id.layout_ringtone, 9);
        sViewsWithIds.put(R.id.text_view_title, 10);
        sViewsWithIds.put(R.id.text_view_audio_name, 11);
        sViewsWithIds.put(R.id.seek_bar_volume, 12);
        sViewsWithIds.put(R.id.layout_ringtone_library, 13);
        sViewsWithIds.put(R.id.layout_audio_from_your_device, 14);
        sViewsWithIds.put(R.id.text_view_audio_from_your_device, 15);
        sViewsWithIds.put(R.id.layout_ads, 16);
    }

    public RingtoneBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the slot count, one more than the highest index, 16, used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private RingtoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[2]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[14]
            , (ConstraintLayout) bindings[1]
            , (RelativeLayout) bindings[13]
            , (LottieAnimationView) bindings[5]
            , (LottieAnimationView) bindings[6]
            , (SeekBar) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (View) bindings[3]);
        this.layoutContent.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag executeBindings checks, replacing the all-ones
                // initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports every variable as set without storing it.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so an invalidateAll() that comes
            // after this point is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                ClassDescriptorFactory.applyWindowInsetsPadding(this.layoutContent);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}

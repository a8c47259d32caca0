/*
 * Binds the dialpad layout: it shows the dialed number from the bound KeypadModel in the EditText,
 * attaches a text watcher, and forwards binding work to an included contact-match layout. Changes
 * are recorded as bits in mDirtyFlags, and executeBindings takes a snapshot of the bits, clears
 * them and updates only what the set bits call for. Bit 1 marks a dialed-number flow change, bit 2
 * an included-binding change, bit 8 a new KeypadModel and bit 16 the full refresh from
 * invalidateAll. The public constructor maps the seven views, and the private one wires them and
 * requests the first rebind.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calvofen.flash.call.R;
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.keypad.KeypadModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import obrolix.RingtoneUseCase;

public final class DialpadBindingImpl extends DialpadBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Built in the private constructor from this binding, and attached to the number input only on
     * a full refresh.
     */
    public final RingtoneUseCase textWatcher;
    /**
     * Starts at -1 (all bits set) in the constructor, and invalidateAll then overwrites it with
     * 16. Other writes happen under synchronized(this).
     */
    public long mDirtyFlags;
    public final FrameLayout mboundView2;

    static {
        // Seven view slots. The FrameLayout in slot 2 hosts the included
        // layout_contact_match_number binding, which mapBindings places in slot 3.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(2, new String[]{"layout_contact_match_number"}, new int[]{3}, new int[]{R.layout.layout_contact_match_number});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Views with IDs but no bindings take slots 4 to 6. As the private constructor casts them,
        // slot 0 is the root and slot 1 the number input.
        sparseIntArray.put(R.id.layoutTop, 4);
        sparseIntArray.put(R.id.tvAddNewContact, 5);
        sparseIntArray.put(R.id.epoxyNumber, 6);
    }

    public DialpadBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Local field 0 is the dialed-number flow. Only property id 0, which QueryKeys names _all,
     * sets bit 1 and returns true, so that a rebind follows.
     */
    private boolean onChangeController1Number(MutableStateFlow mutableStateFlow, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Local field 1 is the included binding. As with the flow, only property id 0 counts, and it
     * sets bit 2.
     */
    private boolean onChangeKeypadLayoutContactMatch(UserCardBinding binding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Reached from setVariable for id 47. It sets bit 8, notifies observers of property 47 and
     * schedules a rebind.
     */
    @Override
    public void bindKeypad(KeypadModel keypadModel) {
        this.keypadController = keypadModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MutableStateFlow mutableStateFlow = null;
        KeypadModel keypadModel = this.keypadController;
        // Mask 25 covers bits 1, 8 and 16, so a flow change, a new model or a full refresh all
        // re-read the number. For example, after bindKeypad j is 8, and 8 & 25 = 8, so the text is
        // updated.
        if ((25 & j) != 0) {
            if (keypadModel != null) {
                mutableStateFlow = keypadModel.getDialedNumber();
            }
            // Runs even when the flow is null, so local field 0 follows the current model's flow,
            // or no flow when the model or its flow is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mutableStateFlow);
            if (mutableStateFlow != null) {
                str = (String) mutableStateFlow.getValue();
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        if ((j & 25) != 0) {
            TextViewBindingAdapter.setText(this.numberInput, str);
        }
        // The watcher is attached only when bit 16 is set, which happens once per invalidateAll
        // and not on each number change.
        if ((16 & j) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.numberInput, null, null, null, this.textWatcher);
        }
        // The included binding then runs its own pending bindings after this one's views are set.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.includedLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeKeypadLayoutContactMatch((UserCardBinding) obj, i2);
        }
        return onChangeController1Number((MutableStateFlow) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // The cast throws ClassCastException on a wrong type, even though nothing is stored. Ids
        // other than 28 and 47 return false.
        if (28 == i) {
            // The fragment variable is accepted but not bound to any view.
            KeypadFragmentHost fragmentHost = (KeypadFragmentHost) obj;
            return true;
        } else if (47 != i) {
            return false;
        } else {
            bindKeypad((KeypadModel) obj);
            return true;
        }
    }

    private DialpadBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Superclass argument order is slot 6 (recycler), 3 (included binding), 5 (text view) and
        // 1 (number input).
        super(dataBindingComponent, view, (EpoxyRecyclerView) objArr[6], (UserCardBinding) objArr[3], (TextView) objArr[5], (EditText) objArr[1]);
        this.textWatcher = new RingtoneUseCase(this, 14);
        this.mDirtyFlags = -1L;
        LinearLayout layoutTop = (LinearLayout) objArr[4];
        // Registers the included binding as contained in this one.
        setContainedBinding(this.includedLayout);
        ((ConstraintLayout) objArr[0]).setTag(null);
        FrameLayout frameLayout = (FrameLayout) objArr[2];
        this.mboundView2 = frameLayout;
        frameLayout.setTag(null);
        this.numberInput.setTag(null);
        setRootTag(view);
        // Ends construction by setting bit 16 and scheduling the first rebind, which attaches the
        // text watcher.
        invalidateAll();
    }
}

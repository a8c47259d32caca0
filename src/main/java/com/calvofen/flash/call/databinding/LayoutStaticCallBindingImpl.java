/*
 * Binds a CallViewModel to the call screen: the current contact's name and phone numbers go to two
 * text views, and the integer call state switches visibility of the chronometer and the three
 * Lottie buttons. Replacing the model, or a change in either of its two LiveData values, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits, reads
 * only the parts whose bits are set, re-registers the LiveData observers and pushes the results to
 * the views. The flag bits and the masks in executeBindings must stay in step.
 */
package com.calvofen.flash.call.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.flash.call.customview.PhoneLayout;
import com.calvofen.flash.call.ui.call_screen.CallAdapterBindingKt;
import com.calvofen.flash.call.ui.call_screen.CallViewModel;
import com.calvofen.flash.call.utils.BindingAdapterKt;
import com.ralretia.vn.callscreen.models.PhoneNumber;
import com.ralretia.vn.callscreen.models.contact.Contact;

import java.util.ArrayList;

public class LayoutStaticCallBindingImpl extends LayoutStaticCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed: every view carries a binding expression, so mapBindings finds all
        // seven through their layout tags. Slot 0 is the root and slots 1 to 6 are the children.
        sViewsWithIds = null;
    }
    @NonNull
    private final PhoneLayout rootLayout;

    public LayoutStaticCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutStaticCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves observer slots 0 and 1, which updateLiveDataRegistration uses
        // for currentContactInfo and stateCall and which onFieldChange switches on.
        super(bindingComponent, root, 2
            , (Chronometer) bindings[3]
            , (LottieAnimationView) bindings[6]
            , (LottieAnimationView) bindings[5]
            , (LottieAnimationView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The layout tags served only for mapBindings to locate these views, so they are cleared
        // once the references are held.
        this.chronometerDurationCall.setTag(null);
        this.lottieAnimViewAcceptCall.setTag(null);
        this.lottieAnimViewEndCall.setTag(null);
        this.lottieAnimViewRejectCall.setTag(null);
        this.rootLayout = (PhoneLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewNameContact.setTag(null);
        this.textViewPhoneContact.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It falls inside every mask that executeBindings
                // tests (0xf, 0xd and 0xe), so the first pass reads every value and updates every
                // view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the callViewModel variable
        if (2 == variableId) {
            setCallViewModel((CallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallViewModel(@Nullable CallViewModel callViewModel) {
        this.mCallViewModel = callViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe. A new model therefore re-reads both LiveData fields,
            // re-registers their observers and refreshes all six views.
            mDirtyFlags |= 0x4L;
        }
        // Tells any property-change listeners on this binding that variable id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is contact info and 1 is
        // call state. Returning true reports that a dirty bit was set, which lets ViewDataBinding
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCallViewModelCurrentContactInfo((LiveData<Contact>) object, fieldId);
            case 1 :
                return onChangeCallViewModelStateCall((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallViewModelCurrentContactInfo(LiveData<Contact> callViewModelCurrentContactInfo, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData update reports; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls only in mask 0xd, so only the name and phone views are refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallViewModelStateCall(LiveData<Integer> callViewModelStateCall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls only in mask 0xe, so only the four visibility updates run.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives during this
            // pass then sets fresh bits and triggers another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String callViewModelCurrentContactInfoName = null;
        ArrayList<PhoneNumber> callViewModelCurrentContactInfoPhoneNumbers = null;
        Contact callViewModelCurrentContactInfoValue = null;
        LiveData<Contact> callViewModelCurrentContactInfo = null;
        boolean callViewModelStateCallInt4 = false;
        boolean callViewModelStateCallInt0 = false;
        CallViewModel callViewModel = mCallViewModel;
        LiveData<Integer> callViewModelStateCall = null;
        Integer callViewModelStateCallValue = null;

        // 0xf covers all four flags, so any dirty bit enters the evaluation block.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 or 0x8: the contact changed, the model was replaced, or a full
            // refresh was requested.
            if ((dirtyFlags & 0xdL) != 0) {
                if (callViewModel != null) {
                    // read callViewModel.currentContactInfo
                    callViewModelCurrentContactInfo = callViewModel.getCurrentContactInfo();
                }
                // This runs even with a null model, so registering null drops any observer left on
                // a previous model's LiveData in slot 0.
                updateLiveDataRegistration(0, callViewModelCurrentContactInfo);
                if (callViewModelCurrentContactInfo != null) {
                    // read callViewModel.currentContactInfo.value
                    callViewModelCurrentContactInfoValue = callViewModelCurrentContactInfo.getValue();
                }
                // With no model, no LiveData or no current value, the name and the numbers stay
                // null and are passed to the adapters as null.
                if (callViewModelCurrentContactInfoValue != null) {
                    // read callViewModel.currentContactInfo.phoneNumbers
                    callViewModelCurrentContactInfoPhoneNumbers = callViewModelCurrentContactInfoValue.getPhoneNumbers();
                    // read callViewModel.currentContactInfo.name
                    callViewModelCurrentContactInfoName = callViewModelCurrentContactInfoValue.getName();
                }
            }
            // 0xe is 0x2, 0x4 or 0x8: the call state changed, the model was replaced, or a full
            // refresh was requested.
            if ((dirtyFlags & 0xeL) != 0) {
                if (callViewModel != null) {
                    // read callViewModel.stateCall
                    callViewModelStateCall = callViewModel.getStateCall();
                }
                // As with slot 0, this re-registers or clears the observer in slot 1 on every
                // evaluation.
                updateLiveDataRegistration(1, callViewModelStateCall);
                if (callViewModelStateCall != null) {
                    // read callViewModel.stateCall.value
                    callViewModelStateCallValue = callViewModelStateCall.getValue();
                }
                // safeUnbox maps a null Integer to 0. So with no model or no value, the state
                // counts as 0: accept and reject receive true, while the chronometer and end
                // receive false.
                int stateCall = ViewDataBinding.safeUnbox(callViewModelStateCallValue);
                // read callViewModel.stateCall.value == 4
                callViewModelStateCallInt4 = stateCall == 4;
                // read callViewModel.stateCall.value == 0
                callViewModelStateCallInt0 = stateCall == 0;
            }
        }

        // Views are touched outside the lock, using only the locals computed above. For example,
        // state 4 passes true to the chronometer and end views and false to accept and reject,
        // while state 2 passes false to all four.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapterKt.visible(this.chronometerDurationCall, callViewModelStateCallInt4);
            BindingAdapterKt.visible(this.lottieAnimViewAcceptCall, callViewModelStateCallInt0);
            BindingAdapterKt.visible(this.lottieAnimViewEndCall, callViewModelStateCallInt4);
            BindingAdapterKt.visible(this.lottieAnimViewRejectCall, callViewModelStateCallInt0);
        }
        // The same 0xd mask as the evaluation block, so the text views change only when their
        // inputs were re-read.
        if ((dirtyFlags & 0xdL) != 0) {
            CallAdapterBindingKt.nameContact(this.textViewNameContact, callViewModelCurrentContactInfoName);
            CallAdapterBindingKt.phoneContact(this.textViewPhoneContact, callViewModelCurrentContactInfoPhoneNumbers);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callViewModel.currentContactInfo
        flag 1 (0x2L): callViewModel.stateCall
        flag 2 (0x4L): callViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

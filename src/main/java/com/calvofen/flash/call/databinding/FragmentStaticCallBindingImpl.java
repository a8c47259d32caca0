/*
 * Binds a CallViewModel to the call screen. It observes three LiveData values of the model
 * (outgoing flag, current contact and call state) and turns them into view visibility, chronometer
 * input and the contact's name, phone and region text. Changes set bits in mDirtyFlags, whether
 * they come from setCallViewModel, from onFieldChange when an observed LiveData changes, or from
 * invalidateAll. requestRebind then leads to executeBindings, which takes a snapshot of the bits,
 * clears them and refreshes only the views tied to them. Bits 0x20 to 0x100 are set only inside
 * executeBindings to record which branch of a state test was taken.
 */
package com.calvofen.flash.call.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

public class FragmentStaticCallBindingImpl extends FragmentStaticCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the rounded user image is found by id, in slot 11. Slot 0 holds the PhoneLayout
        // root and slots 1 to 10 hold the views the bindings write to.
        sViewsWithIds.put(R.id.rounded_image_view_user, 11);
    }
    @NonNull
    private final com.calvofen.flash.call.customview.PhoneLayout mboundView0;

    public FragmentStaticCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, ten bound views and the rounded user image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentStaticCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields matches the three LiveData ids 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Chronometer) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The rounded user image is the only view field whose tag is not cleared here.
        this.chronometerDurationCall.setTag(null);
        this.imageViewAcceptCall.setTag(null);
        this.imageViewEndCall.setTag(null);
        this.imageViewMic.setTag(null);
        this.imageViewMute.setTag(null);
        this.imageViewRejectCall.setTag(null);
        this.imageViewSpeaker.setTag(null);
        this.mboundView0 = (com.calvofen.flash.call.customview.PhoneLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewNameContact.setTag(null);
        this.textViewPhoneContact.setTag(null);
        this.textViewRegionDurationCall.setTag(null);
        setRootTag(root);
        // Marks everything dirty (0x10), so the first executeBindings reads all three LiveData
        // values and sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask tested in executeBindings (0x1f, 0x1a,
                // 0x1d and 0x1c) includes it.
                mDirtyFlags = 0x10L;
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
        // Only variable id 2, the callViewModel, is accepted. Any other id returns false without
        // storing anything, and a value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setCallViewModel((com.calvofen.flash.call.ui.call_screen.CallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallViewModel(@Nullable com.calvofen.flash.call.ui.call_screen.CallViewModel CallViewModel) {
        this.mCallViewModel = CallViewModel;
        synchronized(this) {
            // 0x8 is in the 0x1a, 0x1d and 0x1c masks, so a new model rereads the contact and the
            // state, and also the outgoing flag whenever the state is not 4.
            mDirtyFlags |= 0x8L;
        }
        // 2 is the id of the callViewModel variable
        notifyPropertyChanged(2);
        // Schedules a later executeBindings instead of binding right away.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 is outgoing, 1 is the
        // contact and 2 is the state. Returning true tells the parent that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCallViewModelIsOutgoing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCallViewModelCurrentContactInfo((androidx.lifecycle.LiveData<com.ralretia.vn.callscreen.models.contact.Contact>) object, fieldId);
            case 2 :
                return onChangeCallViewModelStateCall((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallViewModelIsOutgoing(androidx.lifecycle.LiveData<java.lang.Boolean> CallViewModelIsOutgoing, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed. Any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallViewModelCurrentContactInfo(androidx.lifecycle.LiveData<com.ralretia.vn.callscreen.models.contact.Contact> CallViewModelCurrentContactInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lets the 0x1a branch reread the contact and refresh its three text
                    // views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallViewModelStateCall(androidx.lifecycle.LiveData<java.lang.Integer> CallViewModelStateCall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is in both 0x1d and 0x1c, so a state change refreshes every view that
                    // depends on the state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that lands during this pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isStateConnectedCallViewModelStateCall = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> callViewModelIsOutgoing = null;
        int safeUnboxCallViewModelStateCallValue = 0;
        java.lang.String callViewModelCurrentContactInfoName = null;
        java.lang.Boolean callViewModelIsOutgoingValue = null;
        java.lang.Integer callViewModelStateCallValue = null;
        com.ralretia.vn.callscreen.models.contact.Contact callViewModelCurrentContactInfoValue = null;
        java.util.ArrayList<com.ralretia.vn.callscreen.models.PhoneNumber> callViewModelCurrentContactInfoPhoneNumbers = null;
        java.lang.String callViewModelCurrentContactInfoRegion = null;
        androidx.lifecycle.LiveData<com.ralretia.vn.callscreen.models.contact.Contact> callViewModelCurrentContactInfo = null;
        // Read once into a local. A null model leaves every LiveData null, so the values fall back
        // to state 0, outgoing false and null contact fields.
        com.calvofen.flash.call.ui.call_screen.CallViewModel callViewModel = mCallViewModel;
        boolean isStateIdleCallViewModelStateCall = false;
        boolean callViewModelIsOutgoingValueSafeUnboxCallViewModelIsOutgoing = false;
        androidx.lifecycle.LiveData<java.lang.Integer> callViewModelStateCall = null;
        boolean imageViewEndCallVisible = false;
        boolean imageViewAcceptCallVisible = false;

        // 0x1f covers all five mapped bits; the inner masks choose which LiveData to reread.
        if ((dirtyFlags & 0x1fL) != 0) {
                // The contact branch runs when the contact (0x2), the model (0x8) or everything
                // (0x10) is dirty.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (callViewModel != null) {
                            callViewModelCurrentContactInfo = callViewModel.getCurrentContactInfo();
                        }
                        // Registers this binding as an observer of the contact LiveData under
                        // local id 1, so its changes reach onFieldChange.
                        updateLiveDataRegistration(1, callViewModelCurrentContactInfo);

                        if (callViewModelCurrentContactInfo != null) {
                            callViewModelCurrentContactInfoValue = callViewModelCurrentContactInfo.getValue();
                        }

                        if (callViewModelCurrentContactInfoValue != null) {
                            callViewModelCurrentContactInfoPhoneNumbers = callViewModelCurrentContactInfoValue.getPhoneNumbers();
                            callViewModelCurrentContactInfoRegion = callViewModelCurrentContactInfoValue.getRegion();
                            callViewModelCurrentContactInfoName = callViewModelCurrentContactInfoValue.getName();
                        }
                }
                // 0x1d includes the outgoing bit 0x1 because end-call visibility depends on both
                // the state and the outgoing flag. As a result, an outgoing-only change also
                // rereads the state.
                if ((dirtyFlags & 0x1dL) != 0) {
                        if (callViewModel != null) {
                            callViewModelStateCall = callViewModel.getStateCall();
                        }
                        updateLiveDataRegistration(2, callViewModelStateCall);

                        if (callViewModelStateCall != null) {
                            callViewModelStateCallValue = callViewModelStateCall.getValue();
                        }

                        // A null state unboxes to 0.
                        safeUnboxCallViewModelStateCallValue = androidx.databinding.ViewDataBinding.safeUnbox(callViewModelStateCallValue);
                        // Example: state 4 sets 0x40 and skips the outgoing read. State 2 sets
                        // 0x20, which enables the isOutgoing read below.
                        isStateConnectedCallViewModelStateCall = safeUnboxCallViewModelStateCallValue == 4;
                        if(isStateConnectedCallViewModelStateCall) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    // This test leaves out the outgoing bit, so an outgoing-only change skips the
                    // idle test and the views it drives.
                    if ((dirtyFlags & 0x1cL) != 0) {
                        // Example: state 0 sets 0x100, and any other state sets 0x80, which lets
                        // state 2 be counted below.
                        isStateIdleCallViewModelStateCall = safeUnboxCallViewModelStateCallValue == 0;
                        if(isStateIdleCallViewModelStateCall) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
        }

        // the outgoing flag is only needed when the state is not 4
        if ((dirtyFlags & 0x20L) != 0) {
                if (callViewModel != null) {
                    callViewModelIsOutgoing = callViewModel.isOutgoing();
                }
                // This branch is the only place that registers local id 0, the outgoing LiveData.
                updateLiveDataRegistration(0, callViewModelIsOutgoing);

                if (callViewModelIsOutgoing != null) {
                    callViewModelIsOutgoingValue = callViewModelIsOutgoing.getValue();
                }

                // A null outgoing value unboxes to false.
                callViewModelIsOutgoingValueSafeUnboxCallViewModelIsOutgoing = androidx.databinding.ViewDataBinding.safeUnbox(callViewModelIsOutgoingValue);
        }

        // 0x80 is set only when the idle test ran and the state was not 0.
        boolean isStateTwoCallViewModelStateCall = (dirtyFlags & 0x80L) != 0 && safeUnboxCallViewModelStateCallValue == 2;
        if ((dirtyFlags & 0x1dL) != 0) {
            // End call is visible when the call is connected (state 4). Otherwise it follows the
            // outgoing flag; for example, state 0 with outgoing true shows it.
            imageViewEndCallVisible = isStateConnectedCallViewModelStateCall ? true : callViewModelIsOutgoingValueSafeUnboxCallViewModelIsOutgoing;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example for state 2: idle is false, 0x80 is set and isStateTwo is true, so accept,
            // mute and reject are all visible.
            imageViewAcceptCallVisible = isStateIdleCallViewModelStateCall ? true : isStateTwoCallViewModelStateCall;
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // Chronometer, mic and speaker follow the connected test, while accept, mute and
            // reject share one result. For state 4, the first three show and the last three hide.
            com.calvofen.flash.call.ui.call_screen.CallAdapterBindingKt.actionCountDown(this.chronometerDurationCall, safeUnboxCallViewModelStateCallValue);
            com.calvofen.flash.call.utils.BindingAdapterKt.visible(this.chronometerDurationCall, isStateConnectedCallViewModelStateCall);
            com.calvofen.flash.call.utils.BindingAdapterKt.visible(this.imageViewAcceptCall, imageViewAcceptCallVisible);
            com.calvofen.flash.call.utils.BindingAdapterKt.visible(this.imageViewMic, isStateConnectedCallViewModelStateCall);
            com.calvofen.flash.call.utils.BindingAdapterKt.visible(this.imageViewMute, imageViewAcceptCallVisible);
            com.calvofen.flash.call.utils.BindingAdapterKt.visible(this.imageViewRejectCall, imageViewAcceptCallVisible);
            com.calvofen.flash.call.utils.BindingAdapterKt.visible(this.imageViewSpeaker, isStateConnectedCallViewModelStateCall);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Kept separate under 0x1d because this view also depends on the outgoing flag.
            com.calvofen.flash.call.utils.BindingAdapterKt.visible(this.imageViewEndCall, imageViewEndCallVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The name, phone list and region are null when the model, its LiveData or the contact
            // value is null, and the adapters receive those nulls.
            com.calvofen.flash.call.ui.call_screen.CallAdapterBindingKt.nameContact(this.textViewNameContact, callViewModelCurrentContactInfoName);
            com.calvofen.flash.call.ui.call_screen.CallAdapterBindingKt.phoneContact(this.textViewPhoneContact, callViewModelCurrentContactInfoPhoneNumbers);
            com.calvofen.flash.call.ui.call_screen.CallAdapterBindingKt.nameRegion(this.textViewRegionDurationCall, callViewModelCurrentContactInfoRegion);
        }
    }
    /* flag mapping
        0x1L: callViewModel.isOutgoing
        0x2L: callViewModel.currentContactInfo
        0x4L: callViewModel.stateCall
        0x8L: callViewModel
        0x10L: invalidate all
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

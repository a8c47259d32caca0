/*
 * Binds the call-screen layout to a CallViewModel by observing three of its LiveData values: the
 * outgoing flag, the current contact and the call state. From their values it sets which call
 * controls are visible, drives the chronometer, and fills the contact text views. Setting the
 * model, or any change in one of those LiveData values, ORs bits into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the bits under the object lock, and it recomputes
 * only the view groups whose masks overlap those bits. Views come from mapBindings as a 12-slot
 * array, and the private constructor passes them to the superclass in a fixed slot order.
 */
package com.calvofen.flash.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvofen.flash.call.R;

public class FragmentAnimationCallBindingImpl extends FragmentAnimationCallBinding {

    /**
     * No included layouts, so mapBindings gets null for them here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the rounded user image is looked up by resource id, in slot 11. The other slots are
        // filled by mapBindings from the root view tree.
        sViewsWithIds.put(R.id.rounded_image_view_user, 11);
    }
    // views
    @NonNull
    private final com.calvofen.flash.call.customview.PhoneLayout rootLayout;

    public FragmentAnimationCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the number of binding slots: the root in slot 0, the ten tagged views in slots
        // 1 to 10, and the image view in slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAnimationCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observed fields. It matches the registration slots 0, 1 and
        // 2 that executeBindings uses for isOutgoing, currentContactInfo and stateCall.
        super(bindingComponent, root, 3
            , (android.widget.Chronometer) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view has its tag cleared once mapping is done, so the tag no longer holds a
        // layout marker.
        this.chronometerDurationCall.setTag(null);
        this.imageViewMic.setTag(null);
        this.imageViewMute.setTag(null);
        this.imageViewSpeaker.setTag(null);
        this.lottieAnimViewAcceptCall.setTag(null);
        this.lottieAnimViewEndCall.setTag(null);
        this.lottieAnimViewRejectCall.setTag(null);
        this.rootLayout = (com.calvofen.flash.call.customview.PhoneLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewNameContact.setTag(null);
        this.textViewPhoneContact.setTag(null);
        this.textViewRegionDurationCall.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs every block, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is included in every mask executeBindings checks (0x1f, 0x1a, 0x1d,
                // 0x1c), so a full invalidation recomputes and rebinds all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one that would not change a view, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is recognised. Any other id leaves the model untouched and returns
        // false.
        boolean variableSet = true;
        // 2 is the id of the callViewModel variable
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
            // Bit 0x8 falls inside the 0x1a, 0x1d and 0x1c masks, so a new model, or null, makes
            // all three LiveData sources be read and registered again.
            mDirtyFlags |= 0x8L;
        }
        // The view model must be stored before the rebind request, because executeBindings reads
        // mCallViewModel when it runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for isOutgoing, 1 for
        // currentContactInfo and 2 for stateCall. Unknown slots report no change.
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
        // Only fieldId 0 marks bit 0x1 and reports a change; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallViewModelCurrentContactInfo(androidx.lifecycle.LiveData<com.ralretia.vn.callscreen.models.contact.Contact> CallViewModelCurrentContactInfo, int fieldId) {
        // A contact change sets bit 0x2, which only the 0x1a mask covers. It therefore reruns the
        // contact text block and leaves visibility alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallViewModelStateCall(androidx.lifecycle.LiveData<java.lang.Integer> CallViewModelStateCall, int fieldId) {
        // A state change sets bit 0x4, which falls in both 0x1d and 0x1c. It refreshes all the
        // visibility flags and the chronometer.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets new bits and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> callViewModelIsOutgoing = null;
        java.lang.Boolean callViewModelIsOutgoingGetValue = null;
        java.lang.Integer callViewModelStateCallGetValue = null;
        boolean callViewModelStateCallInt0 = false;
        boolean callViewModelStateCallInt4 = false;
        com.calvofen.flash.call.ui.call_screen.CallViewModel callViewModel = mCallViewModel;
        java.lang.String contactInfoName = null;
        boolean callViewModelStateCallInt0OrInt2 = false;
        boolean callViewModelStateCallInt4OrIsOutgoing = false;
        java.lang.String contactInfoRegion = null;
        java.util.ArrayList<com.ralretia.vn.callscreen.models.PhoneNumber> contactInfoPhoneNumbers = null;
        androidx.lifecycle.LiveData<com.ralretia.vn.callscreen.models.contact.Contact> callViewModelCurrentContactInfo = null;
        com.ralretia.vn.callscreen.models.contact.Contact callViewModelCurrentContactInfoGetValue = null;
        int javaLangIntegerCallViewModelStateCallGetValue = 0;
        boolean callViewModelStateCallInt2 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> callViewModelStateCall = null;



        // 0x1f covers the five input bits: isOutgoing, contact, state, model and invalidate-all.
        if ((dirtyFlags & 0x1fL) != 0) {



                // Contact data is reread when the contact LiveData, the model or everything was
                // invalidated (0x1a).
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (callViewModel != null) {
                            // read CallViewModel.currentContactInfo
                            callViewModelCurrentContactInfo = callViewModel.getCurrentContactInfo();
                        }
                    // Registering in slot 1 routes later changes of this LiveData to onFieldChange
                    // case 1. With a null model the registration is made with null.
                    updateLiveDataRegistration(1, callViewModelCurrentContactInfo);


                        if (callViewModelCurrentContactInfo != null) {
                            // read CallViewModel.currentContactInfo.getValue()
                            callViewModelCurrentContactInfoGetValue = callViewModelCurrentContactInfo.getValue();
                        }


                        // A null model, LiveData or value leaves name, phone numbers and region
                        // null, and those nulls are passed to the text adapters.
                        if (callViewModelCurrentContactInfoGetValue != null) {
                            // read CallViewModel.currentContactInfo.getValue().phoneNumbers
                            contactInfoPhoneNumbers = callViewModelCurrentContactInfoGetValue.getPhoneNumbers();
                            // read CallViewModel.currentContactInfo.getValue().region
                            contactInfoRegion = callViewModelCurrentContactInfoGetValue.getRegion();
                            // read CallViewModel.currentContactInfo.getValue().name
                            contactInfoName = callViewModelCurrentContactInfoGetValue.getName();
                        }
                }


                // State-derived values are recomputed for bits 0x1d. These include isOutgoing,
                // because the end-call visibility combines both values.
                if ((dirtyFlags & 0x1dL) != 0) {



                        if (callViewModel != null) {
                            // read CallViewModel.stateCall
                            callViewModelStateCall = callViewModel.getStateCall();
                        }
                    updateLiveDataRegistration(2, callViewModelStateCall);


                        if (callViewModelStateCall != null) {
                            // read CallViewModel.stateCall.getValue()
                            callViewModelStateCallGetValue = callViewModelStateCall.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(CallViewModel.stateCall.getValue())
                        javaLangIntegerCallViewModelStateCallGetValue = androidx.databinding.ViewDataBinding.safeUnbox(callViewModelStateCallGetValue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(CallViewModel.stateCall.getValue()) == 4
                        callViewModelStateCallInt4 = (javaLangIntegerCallViewModelStateCallGetValue) == (4);
                    // These bits go into the local copy only. 0x20, meaning the state is not 4, is
                    // what later makes the isOutgoing LiveData be read and registered.
                    if((dirtyFlags & 0x1dL) != 0) {
                        if(callViewModelStateCallInt4) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // 0x1c leaves out the isOutgoing bit, so a change in isOutgoing alone does not
                    // recompute Int0 or Int2.
                    if((dirtyFlags & 0x1cL) != 0) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(CallViewModel.stateCall.getValue()) == 4 ? false : androidx.databinding.ViewDataBinding.safeUnbox(CallViewModel.stateCall.getValue()) == 0 ? true : false
                            callViewModelStateCallInt0 = (callViewModelStateCallInt4) ? (false) : ((javaLangIntegerCallViewModelStateCallGetValue) == (0))? (true) : false;
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(callViewModelStateCallInt0) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                            // read androidx.databinding.ViewDataBinding.safeUnbox(CallViewModel.stateCall.getValue()) == 4 ? false : androidx.databinding.ViewDataBinding.safeUnbox(CallViewModel.stateCall.getValue()) == 2 ? true : false
                            callViewModelStateCallInt2 = (callViewModelStateCallInt4) ? (false) : ((javaLangIntegerCallViewModelStateCallGetValue) == (2))? (true) : false;


                    }
                }
        }

        // isOutgoing is read only when this pass found the state is not 4. When the state is 4,
        // the end-call view is shown without consulting it.
        if ((dirtyFlags & 0x20L) != 0) {



                    if (callViewModel != null) {
                        // read CallViewModel.isOutgoing
                        callViewModelIsOutgoing = callViewModel.isOutgoing();
                    }
                updateLiveDataRegistration(0, callViewModelIsOutgoing);


                    if (callViewModelIsOutgoing != null) {
                        // read CallViewModel.isOutgoing.getValue()
                        callViewModelIsOutgoingGetValue = callViewModelIsOutgoing.getValue();
                    }
                    // A null Boolean unboxes to false, so an unknown direction hides the end-call
                    // view unless the state is 4.
                    callViewModelStateCallInt4OrIsOutgoing = androidx.databinding.ViewDataBinding.safeUnbox(callViewModelIsOutgoingGetValue);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The result is end-call visible = state == 4 || isOutgoing. For example, state 0 with
            // isOutgoing true gives true through the 0x20 path above.
            if(callViewModelStateCallInt4) {
                    callViewModelStateCallInt4OrIsOutgoing = true;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The result is state == 0 || state == 2. For example, state 2 gives Int4 false, Int0
            // false and Int2 true, so the value is true.
            if(callViewModelStateCallInt0) {
                    callViewModelStateCallInt0OrInt2 = true;
            }
            else {
                    callViewModelStateCallInt0OrInt2 = callViewModelStateCallInt2;
            }
        }

        // Chronometer, mic and speaker show only in state 4. Mute, accept and reject show in
        // states 0 and 2. Any other state, such as 1 or 3, hides all six views.
        if ((dirtyFlags & 0x1cL) != 0) {

            // actionCountDown receives the unboxed state, so a null state arrives as 0.
            com.calvofen.flash.call.ui.call_screen.CallAdapterBindingKt.actionCountDown(this.chronometerDurationCall, javaLangIntegerCallViewModelStateCallGetValue);
            com.calvofen.flash.call.utils.BindingAdapterKt.visible(this.chronometerDurationCall, callViewModelStateCallInt4);
            com.calvofen.flash.call.utils.BindingAdapterKt.visible(this.imageViewMic, callViewModelStateCallInt4);
            com.calvofen.flash.call.utils.BindingAdapterKt.visible(this.imageViewMute, callViewModelStateCallInt0OrInt2);
            com.calvofen.flash.call.utils.BindingAdapterKt.visible(this.imageViewSpeaker, callViewModelStateCallInt4);
            com.calvofen.flash.call.utils.BindingAdapterKt.visible(this.lottieAnimViewAcceptCall, callViewModelStateCallInt0OrInt2);
            com.calvofen.flash.call.utils.BindingAdapterKt.visible(this.lottieAnimViewRejectCall, callViewModelStateCallInt0OrInt2);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // This runs for bits 0x1d, which include isOutgoing, unlike the 0x1c group above.
            com.calvofen.flash.call.utils.BindingAdapterKt.visible(this.lottieAnimViewEndCall, callViewModelStateCallInt4OrIsOutgoing);

        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // All three setters run together whenever the contact data was reread, even if only
            // one field changed.
            com.calvofen.flash.call.ui.call_screen.CallAdapterBindingKt.nameContact(this.textViewNameContact, contactInfoName);
            com.calvofen.flash.call.ui.call_screen.CallAdapterBindingKt.phoneContact(this.textViewPhoneContact, contactInfoPhoneNumbers);
            com.calvofen.flash.call.ui.call_screen.CallAdapterBindingKt.nameRegion(this.textViewRegionDurationCall, contactInfoRegion);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callViewModel.isOutgoing
        flag 1 (0x2L): callViewModel.currentContactInfo
        flag 2 (0x4L): callViewModel.stateCall
        flag 3 (0x8L): callViewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): callViewModel.stateCall == 4 is false
        flag 6 (0x40L): callViewModel.stateCall == 4 is true
        flag 7 (0x80L): callViewModel.stateCall == 0 is false
        flag 8 (0x100L): callViewModel.stateCall == 0 is true
    flag mapping end*/
}

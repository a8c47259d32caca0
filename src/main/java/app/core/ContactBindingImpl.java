/*
 * Binds a call screen's contact text, and visibility that depends on an error code, to two
 * StateFlows of the view model. Bit 1 marks a contact-flow emission, bit 2 an error-flow emission,
 * bit 4 a new view model and bit 8 a full invalidation. executeBindings snapshots and clears these
 * bits, then runs the contact branch for mask 13 (1, 4 or 8) and the error branch for mask 14 (2,
 * 4 or 8). onFieldChange sets bits 1 and 2 when the observed flows emit, and setVariable sets bit
 * 4.
 */
package app.core;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.flash.call.ui.call_screen.CallViewModel;
import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel;

import kotlinx.coroutines.flow.StateFlow;
import obrolix.AdEventLogger;
import obrolix.ClassDescriptorFactory;

public final class ContactBindingImpl extends RecordingBinding {
    /**
     * Has no initializer, and the constructor never calls invalidateAll, so nothing is bound until
     * a variable is set or invalidateAll runs.
     */
    public long dirtyFlags;

    public ContactBindingImpl(Object bindingComponent, View view, Chronometer chronometer, LottieAnimationView view1,
            LottieAnimationView view2, LottieAnimationView view3, TextView view4, TextView view5) {
        super(bindingComponent, view, chronometer, view1, view2, view3, view4, view5);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        String nameText = null;
        String phoneText = null;
        boolean viewModelErrorFlowGetValueVisibility2 = false;
        StateFlow viewModelContactFlow = null;
        StateFlow viewModelErrorFlow = null;
        boolean isErrorNotFound = false;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CallViewModel viewModel = this.viewModel;
        // 15 covers all four known bits; a snapshot containing none of them skips the pass.
        if ((15L & dirtyFlags2) == 0) {
            return;
        }
        if ((13L & dirtyFlags2) != 0) {
            if (viewModel != null) {
                viewModelContactFlow = viewModel.getContactFlow();
            }
            // Registering slot 0 with the current flow routes its later emissions to onFieldChange
            // with localFieldId 0; a null view model registers null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelContactFlow);
            // A missing flow or a null value leaves both texts null.
            ContactModel viewModelContactFlowGetValue = viewModelContactFlow != null ? (ContactModel) viewModelContactFlow.getValue() : null;
            if (viewModelContactFlowGetValue != null) {
                phoneText = viewModelContactFlowGetValue.getNormalizedNumber();
                nameText = viewModelContactFlowGetValue.getName();
            }
        }
        if ((14L & dirtyFlags2) != 0) {
            if (viewModel != null) {
                viewModelErrorFlow = viewModel.getErrorFlow();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelErrorFlow);
            // safeUnbox turns a null flow or value into 0, which counts as the not-found case.
            int errorType = ViewDataBinding.safeUnbox(viewModelErrorFlow != null ? (Integer) viewModelErrorFlow.getValue() : null);
            // For example, errorType 4 shows the timer and animationTwo and hides the other two
            // views, 0 does the reverse, and any other value hides all four.
            isErrorNotFound = errorType == 0;
            viewModelErrorFlowGetValueVisibility2 = errorType == 4;
        }
        if ((dirtyFlags2 & 14L) != 0) {
            ClassDescriptorFactory.setVisible(this.timer, viewModelErrorFlowGetValueVisibility2);
            ClassDescriptorFactory.setVisible(this.animationOne, isErrorNotFound);
            ClassDescriptorFactory.setVisible(this.animationTwo, viewModelErrorFlowGetValueVisibility2);
            ClassDescriptorFactory.setVisible(this.animationThree, isErrorNotFound);
        }
        if ((dirtyFlags2 & 13L) != 0) {
            // The name goes through setTextOrUnknown, while the number is set as is.
            AdEventLogger.INSTANCE.setTextOrUnknown(this.labelOne, nameText);
            TextViewBindingAdapter.setText(this.labelTwo, phoneText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 satisfies both masks, so the next pass re-reads and re-registers both flows.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i2) {
        boolean requestRebind = true;
        switch (localFieldId) {
            case 0:
                // Only change id 0 marks a bit; any other id for these fields returns false
                // without scheduling a rebind.
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return requestRebind;
                }
                break;
            case 1:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return requestRebind;
                }
                break;
            default:
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean viewModel = true;
        if (4 == variableId) {
            // Variable id 4 is the only one accepted. Bit 4 is in both masks, so a new view model
            // refreshes both the text and the visibility.
            this.viewModel = (CallViewModel) object;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
            return viewModel;
        }
        viewModel = false;
        return viewModel;
    }
}

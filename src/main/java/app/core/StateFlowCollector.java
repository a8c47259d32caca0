/*
 * Flow collector that copies each emitted DataState into a state flow on a view model, with the
 * type given at construction choosing both the cast of target and the flow. Types 0, 2, 4 and the
 * default store every value unchanged. Type 1 stores only successful contact values. Type 3 drops
 * Loading states once the dial pad already holds a non-empty list, so the shown list stays in
 * place.
 */
package app.core;

import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel;
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.DialPadViewModel;
import com.calvofen.flash.data.models.DataState;
import com.calvofen.flash.data.models.DataStateKt;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateFlowCollector implements FlowCollector {
    public final int type;
    public final BaseModel target;

    /**
     * target must be the view model class its type expects, or the first emit throws
     * ClassCastException.
     */
    public StateFlowCollector(BaseModel target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (type) {
            case 0:
                DataState dataState = (DataState) obj;
                ((RingtoneViewModel2) this.target).ringtonesState.setValue(dataState);
                // Returning Unit.INSTANCE finishes emit without suspending.
                return Unit.INSTANCE;
            case 1:
                DataState dataState2 = (DataState) obj;
                CallViewModel callViewModel = (CallViewModel) this.target;
                ContactModel contactModel = (ContactModel) DataStateKt.valueSuccessOrNull(dataState2);
                // When valueSuccessOrNull gives null, contactFlow keeps its previous value.
                if (contactModel != null) {
                    callViewModel.contactFlow.setValue(contactModel);
                }
                return Unit.INSTANCE;
            case 2:
                DataState dataState3 = (DataState) obj;
                ((ContactViewModel) this.target).contactState.setValue(dataState3);
                return Unit.INSTANCE;
            case 3:
                DataState dataState4 = (DataState) obj;
                DialPadViewModel dialPadViewModel = (DialPadViewModel) this.target;
                // Checks the dial pad's current value, not the incoming one, to decide whether a
                // list is already shown.
                Collection collection = (Collection) DataStateKt.valueSuccessOrNull((DataState) FlowKt.asStateFlow(dialPadViewModel.dataState).getValue());
                MutableStateFlow mutableStateFlow = dialPadViewModel.dataState;
                // Example: the current state holds three contacts and a Loading arrives, so it is
                // dropped, while a new Success or an error still replaces it. With an empty or
                // missing list, every state is stored, Loading included.
                if (collection != null && !collection.isEmpty()) {
                    if (!(dataState4 instanceof DataState.Loading)) {
                        mutableStateFlow.setValue(dataState4);
                    }
                } else {
                    mutableStateFlow.setValue(dataState4);
                }
                return Unit.INSTANCE;
            case 4:
                DataState dataState5 = (DataState) obj;
                ((LayoutViewModel) this.target).layoutState.setValue(dataState5);
                return Unit.INSTANCE;
            default:
                DataState dataState6 = (DataState) obj;
                ((RingtoneViewModel) this.target).state.setValue(dataState6);
                return Unit.INSTANCE;
        }
    }
}

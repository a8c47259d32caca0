/*
 * Kotlin callback that receives a SIM id boxed as an Integer and places a call through
 * ContactDetailFragment.placeCallWithSim with the stored items, fragment and label.
 */
package app.core;

import com.calvofen.flash.call.ui.out_going_call.fragment.contact_detail.ContactDetailFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContactDetailCallback implements Function1<Object, Unit> {
    public final int taskType;
    public final String label;
    public final List items;
    public final ContactDetailFragment fragment;

    public ContactDetailCallback(List items, ContactDetailFragment fragment, String label, int taskType) {
        this.taskType = taskType;
        this.items = items;
        this.fragment = fragment;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object simId) {
        // Unboxing throws ClassCastException for a non-Integer argument and NullPointerException
        // for null.
        int simIdValue = ((Integer) simId).intValue();
        // Both branches make the same call, so every taskType value behaves alike. Unit.INSTANCE
        // is returned only after the call completes.
        switch (taskType) {
            case 0:
                ContactDetailFragment.placeCallWithSim(this.items, this.fragment, this.label, simIdValue);
                return Unit.INSTANCE;
            default:
                ContactDetailFragment.placeCallWithSim(this.items, this.fragment, this.label, simIdValue);
                return Unit.INSTANCE;
        }
    }
}

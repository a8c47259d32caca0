package app.core;

import com.calvofen.flash.call.R;
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.contact.ContactFragment;
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.contact.ContactEpoxyController;
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.contact.ContactViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one of several ContactFragment lambdas, chosen by kind.
public final class ContactFragmentFunction implements Function0
{
    public final int kind;
    public final ContactFragment fragment;
    
    public ContactFragmentFunction(final ContactFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        // Kind 0 clears the search query and returns Unit. Kind 1 returns a drawable and needs the
        // fragment attached, since requireContext throws otherwise. Any other kind builds a new
        // ContactEpoxyController.
        switch (this.kind) {
            default: {
                return new ContactEpoxyController(this.fragment);
            }
            case 1: {
                return this.fragment.requireContext().getDrawable(R.drawable.ic_close_x_debug_ad);
            }
            case 0: {
                this.fragment.getContactViewModel().getSearchQuery().setValue("");
                return Unit.INSTANCE;
            }
        }
    }
}

package app.core;

import com.calvofen.flash.call.R;
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.contact.ContactFragment;
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.contact.ContactFragment$epoxyNumber$2$1;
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
        // ContactFragment$epoxyNumber$2$1.
        switch (this.kind) {
            default: {
                return new ContactFragment$epoxyNumber$2$1(this.fragment);
            }
            case 1: {
                return this.fragment.requireContext().getDrawable(R.drawable.ic_close_x_debug_ad);
            }
            // The cast assumes the view model delegate yields a ContactViewModel.
            case 0: {
                ((ContactViewModel)this.fragment.viewModel$delegate.getValue()).searchQuery.setValue("");
                return Unit.INSTANCE;
            }
        }
    }
}

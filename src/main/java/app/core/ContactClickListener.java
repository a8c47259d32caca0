/*
 * Forwards each click on its view to the static ContactFragment$epoxyNumber$2$1.onHeaderClick,
 * passing the clicked view.
 */
package app.core;

import android.view.View;

import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.contact.ContactFragment$epoxyNumber$2$1;

public final class ContactClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        ContactFragment$epoxyNumber$2$1.onHeaderClick(view);
    }
}

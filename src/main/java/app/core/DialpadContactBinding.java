/*
 * Abstract base for a dialpad contact binding. It holds the search field, contact list,
 * empty-state binding and add button. It also holds a ContactViewModel variable that concrete
 * bindings set through setContacts.
 */
package app.core;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.contact.ContactViewModel;

public abstract class DialpadContactBinding extends ViewDataBinding {

    public ContactViewModel contactAdapter;

    public final EditText searchInput;

    public final EpoxyRecyclerView contactList;

    public final SecondaryBindingBase emptyState;

    public final ImageView addButton;

    public DialpadContactBinding(Object bindingComponent, View view, EditText editText, EpoxyRecyclerView epoxyRecyclerView, SecondaryBindingBase secondaryBinding, ImageView addButton) {
        // 2 is the number of local observable fields the concrete binding may register.
        super(bindingComponent, view, 2);
        this.searchInput = editText;
        this.contactList = epoxyRecyclerView;
        this.emptyState = secondaryBinding;
        this.addButton = addButton;
    }

    public abstract void setContacts(ContactViewModel contactViewModel);
}

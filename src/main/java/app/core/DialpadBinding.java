/*
 * Data-binding base for the dial pad screen, holding the key grid's Epoxy recycler, the number
 * input, an add-contact label and an included layout; subclasses implement bindKeypad.
 */
package app.core;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.keypad.KeypadModel;

public abstract class DialpadBinding extends ViewDataBinding {
    public final EpoxyRecyclerView recyclerView;
    public final EditText numberInput;
    /**
     * Unlike the view fields, keypadController is mutable and stays null until it is assigned.
     */
    public KeypadModel keypadController;
    public final TextView tvAddNewContact;
    public final AbstractItemBinding includedLayout;

    public DialpadBinding(Object bindingComponent, View view, EpoxyRecyclerView epoxyRecyclerView, AbstractItemBinding abstractItemBinding, TextView tvAddNewContact, EditText editText) {
        // The 2 passed up is the number of local observable fields the subclass tracks.
        super(bindingComponent, view, 2);
        this.recyclerView = epoxyRecyclerView;
        this.includedLayout = abstractItemBinding;
        this.tvAddNewContact = tvAddNewContact;
        this.numberInput = editText;
    }

    public abstract void bindKeypad(KeypadModel keypadModel);
}

/*
 * Data binding that links a ContactViewModel's search-query StateFlow to a search EditText and an
 * add button, and also hosts an included empty-state binding and an EpoxyRecyclerView. Changes are
 * recorded as bits in dirtyFlags while holding the object's lock. executeBindings takes and clears
 * those bits, re-subscribes to the query flow, pushes the text and the button's visibility, and
 * then runs the included binding. Bit 1 marks a query change, bit 2 an empty-state change, bit 8 a
 * new view model and bit 16 a full invalidation.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calvofen.flash.call.R;
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.contact.ContactViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import obrolix.ClassDescriptorFactory;
import obrolix.RingtoneUseCase;

public final class ContactDialpadBinding extends DialpadContactBinding {
    /**
     * Declares the included empty-state layout at slot 3, under the root at index 0.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    /**
     * Maps the recycler's view id to slot 4 of the five bound views.
     */
    public static final SparseIntArray VIEW_ID_INDEX;
    /**
     * Passed to setTextWatcher as the inverse-binding listener, which reports user edits of
     * searchInput back to the binding.
     */
    public final RingtoneUseCase textWatcher;
    /**
     * Bit set of pending changes; the mask 25 (1 | 8 | 16) is what triggers a refresh of the query
     * text and the button.
     */
    public long dirtyFlags;

    public ContactDialpadBinding(DataBindingComponent loContext, View view) {
        this(loContext, view, ViewDataBinding.mapBindings(loContext, view, 5, INCLUDED_LAYOUTS, VIEW_ID_INDEX));
    }

    // The views are mapped once and then handed to the superclass
    private ContactDialpadBinding(DataBindingComponent loContext, View view, Object[] bindings) {
        // Slots are 0 for the root layout, 1 for the search input, 2 for the add button, 3 for the
        // included empty state and 4 for the recycler.
        super(loContext, view, (EditText) bindings[1], (EpoxyRecyclerView) bindings[4], (SecondaryBindingBase) bindings[3], (ImageView) bindings[2]);
        this.textWatcher = new RingtoneUseCase(this, 13);
        // invalidateAll, called below, replaces this value with 16, the full-rebind bit.
        this.dirtyFlags = -1L;
        this.searchInput.setTag(null);
        this.setContainedBinding(this.emptyState);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.addButton.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means changes that arrive during
            // binding set new bits for the next pass instead of being lost.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ContactViewModel oloSearching = this.contactAdapter;
        String oloSearchingText = null;
        boolean oloSearchingEmptyVisible = false;
        if ((25L & l) != 0L) {
            MutableStateFlow oloSearchingGetValue = null;
            if (oloSearching != null) {
                oloSearchingGetValue = oloSearching.getSearchQuery();
            }

            // Registering under local field id 0 routes later emissions of the flow to
            // onFieldChange case 0. Passing null drops the old subscription when no view model is
            // set.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, oloSearchingGetValue);

            if (oloSearchingGetValue != null) {
                oloSearchingText = (String) oloSearchingGetValue.getValue();
            }

            if (oloSearchingText != null) {
                oloSearchingEmptyVisible = oloSearchingText.isEmpty();
            }

            // The button is shown when the query is non-empty or null. "abc" gives isEmpty false
            // and so visible true, "" gives visible false, and a null text keeps false, which is
            // then flipped to true.
            oloSearchingEmptyVisible = !oloSearchingEmptyVisible;
        }

        if ((25L & l) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, oloSearchingText);

            ClassDescriptorFactory.setVisible(this.addButton, oloSearchingEmptyVisible);
        }

        // The listener is attached only on a full invalidation, not on every query change.
        if ((l & 16L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.textWatcher);
        }

        // The included binding runs on every pass, whatever bits were set.
        executeBindingsOn(this.emptyState);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included layout also counts as pending here.
        return this.emptyState.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than OR-ing into them, so any earlier bits are
            // folded into the full rebind.
            this.dirtyFlags = 16L;
        }

        this.emptyState.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the query flow registered in executeBindings and local id 1 is the
                // included empty state. Only fieldId 0 marks the binding dirty.
                return this.onChangeContactAdapterSearchQuery((MutableStateFlow) object, fieldId);
            case 1:
                return this.onChangeEmptyState((SecondaryBindingBase) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeContactAdapterSearchQuery(MutableStateFlow stateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeEmptyState(SecondaryBindingBase emptyState, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int id, Object variable) {
        // Ids 28 and 47 return true and any other id returns false, but only 47 stores a value,
        // through setContacts. Id 28 still casts, so a value of the wrong type throws
        // ClassCastException.
        if (28 == id) {
            ContactFragmentHost contactActivity = (ContactFragmentHost) variable;
        } else {
            if (47 != id) {
                return false;
            }

            this.setContacts((ContactViewModel) variable);
        }

        return true;
    }

    @Override
    public final void setContacts(ContactViewModel contacts) {
        this.contactAdapter = contacts;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        // 47 is the same id that setVariable routes here, so observers of that property are
        // notified before the rebind is requested.
        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    static {
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(5);
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"layout_empty_contact_with_message"}, new int[]{3}, new int[]{R.layout.layout_empty_contact_with_message});
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(R.id.epoxyContact, 4);
    }
}

package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Missing generated class of the app: the binding of layout_empty_contact_with_message, the dialer's empty-list
 * view (EmptyContactBinding builds it; the contact list's binding includes it). It has no variables and no views
 * with ids.
 */
public abstract class EmptyStateView extends ViewDataBinding {
    protected EmptyStateView(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

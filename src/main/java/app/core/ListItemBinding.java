/*
 * Data-binding base for a layout with an Epoxy recycler view and a text view. It passes zero
 * observable local fields to ViewDataBinding and stores both views as given.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class ListItemBinding extends ViewDataBinding {
    public final EpoxyRecyclerView recyclerView;
    public final TextView textView;
    public ListItemBinding(Object _bindingComponent, View _root, EpoxyRecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}

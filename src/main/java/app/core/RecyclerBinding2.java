/*
 * Abstract data-binding class that exposes the layout's EpoxyRecyclerView and registers zero local
 * fields with ViewDataBinding.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {
    public final EpoxyRecyclerView recyclerView;

    public RecyclerBinding2(Object bindingComponent, View view, EpoxyRecyclerView epoxyRecyclerView) {
        super(bindingComponent, view, 0);
        this.recyclerView = epoxyRecyclerView;
    }

}

/*
 * Grid span lookup that asks the Epoxy model at each adapter position how many spans it covers.
 */
package app.core;

import androidx.recyclerview.widget.GridLayoutManager;

public final class EpoxySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final com.airbnb.epoxy.OooO00o controller;

    public EpoxySpanSizeLookup(EpoxyModelAdapter epoxyModelAdapter) {
        super();
        this.controller = epoxyModelAdapter;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int i) {
        com.airbnb.epoxy.OooO00o adapter = this.controller;
        try {
            adapter.getClass();
            // Reads from the differ's current list, so positions index the list the adapter is
            // showing now.
            com.airbnb.epoxy.OooO model = (com.airbnb.epoxy.OooO) ((EpoxyModelAdapter) adapter).asyncDiffer.currentList.get(i);
            int spanCount = adapter.OooO00o;
            int itemCount = ((EpoxyModelAdapter) adapter).itemCount;
            IntTernaryOperator intTernaryOperator = model.OooO0oo;
            // A model with OooO0oo set receives the adapter's OooO00o value, the position and the
            // item count. Otherwise the model's own OooOO0 result is used.
            return intTernaryOperator != null ? intTernaryOperator.applyAsInt(spanCount, i, itemCount) : model.OooOO0();
        } catch (IndexOutOfBoundsException e) {
            ((EpoxyModelAdapter) adapter).controllerHelper.onExceptionSwallowed(e);
            // A position past the end, say 5 in a list of 3, is reported through
            // onExceptionSwallowed and takes one span instead of failing the layout pass.
            return 1;
        }
    }
}

/*
 * RecyclerView adapter that reports itemCount as its size and keeps a models list and an
 * asynchronous list differ built on the given handler. It forwards RecyclerView attach and detach
 * to the controller helper after the superclass handles them. For window attach and detach, each
 * holder's bound model is told first, then the helper.
 */
package app.core;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class EpoxyModelAdapter extends com.airbnb.epoxy.OooO00o implements UpdateMarker {
    public static final ItemComparator DIFF_CALLBACK = new ItemComparator();
    public final ListDiffer asyncDiffer;
    public final NotifyGuardObserver dataObserver = new NotifyGuardObserver();
    public final com.airbnb.epoxy.OooO0o controllerHelper;
    /**
     * getItemCount returns this field and not models.size(), so the reported count changes only
     * when this field is written.
     */
    public int itemCount;
    public final ArrayList models = new ArrayList();

    public EpoxyModelAdapter(com.airbnb.epoxy.OooO0o controller, Handler handler) {
        this.controllerHelper = controller;
        // The differ is built with the handler, this adapter and the shared DIFF_CALLBACK.
        this.asyncDiffer = new ListDiffer(handler, this, DIFF_CALLBACK);
        // Registering the guard observer in the constructor lets it see every change notification
        // from the first one on.
        registerAdapterDataObserver(this.dataObserver);
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The superclass runs before the helper, so the helper sees the adapter already attached.
        super.onAttachedToRecyclerView(recyclerView);
        this.controllerHelper.onAttachedToRecyclerViewInternal(recyclerView);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.controllerHelper.onDetachedFromRecyclerViewInternal(recyclerView);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        com.airbnb.epoxy.OooOO0O epoxyHolder = (com.airbnb.epoxy.OooOO0O) viewHolder;
        // OooO00o is called on the holder before its model is read and again before the holder
        // goes to the helper; the model's OooOOOo receives the holder's OooO0O0() value.
        epoxyHolder.OooO00o();
        com.airbnb.epoxy.OooO model = epoxyHolder.OooO0O0;
        model.OooOOOo(epoxyHolder.OooO0O0());
        epoxyHolder.OooO00o();
        this.controllerHelper.onViewAttachedToWindow(epoxyHolder, epoxyHolder.OooO0O0);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        final com.airbnb.epoxy.OooOO0O epoxyHolder = (com.airbnb.epoxy.OooOO0O) holder;
        // Same order as attach, with the model's OooOOo0 in place of OooOOOo.
        epoxyHolder.OooO00o();
        final com.airbnb.epoxy.OooO model = epoxyHolder.OooO0O0;
        model.OooOOo0(epoxyHolder.OooO0O0());
        epoxyHolder.OooO00o();
        this.controllerHelper.onViewDetachedFromWindow(epoxyHolder, epoxyHolder.OooO0O0);
    }
}

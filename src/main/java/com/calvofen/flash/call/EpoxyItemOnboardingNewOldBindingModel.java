package com.calvofen.flash.call;

import androidx.databinding.ViewDataBinding;

import app.core.BindingHolder;
import app.core.DataBindingEpoxyModel;
import app.core.EpoxyBindingCallback;
import app.core.IndexedCallback;

/**
 * Model for R.layout.epoxy_item_onboarding_new_old. It binds no layout variables. Its only state
 * is the callback, which is never handed to the layout.
 */
public final class EpoxyItemOnboardingNewOldBindingModel extends DataBindingEpoxyModel implements IndexedCallback {
    public EpoxyBindingCallback callback;

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_item_onboarding_new_old;
    }

    /**
     * When callback is set, it gets this model, the holder and the index before OooOo0 is called.
     * A null callback is skipped with no error.
     */
    @Override
    public final void onIndexedEvent(int i, Object obj) {
        final BindingHolder bindingHolder = (BindingHolder) obj;
        final EpoxyBindingCallback epoxyBindingCallback = this.callback;
        if (epoxyBindingCallback != null) {
            epoxyBindingCallback.bindModel(this, bindingHolder, i);
        }
        OooOo0(i, "The model was changed during the bind call.");
    }

    @Override
    public final void onIndexedUpdate(int i, Object obj) {
        final BindingHolder bindingHolder = (BindingHolder) obj;
        OooOo0(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        controller.addInternal(this);
        addWithDebugValidation(controller);
    }

    @Override
    public final void bindBinding(ViewDataBinding viewDataBinding) {
    }

    @Override
    public final void bindBindingWithPrevious(ViewDataBinding viewDataBinding, com.airbnb.epoxy.EpoxyModel previous) {
        if (!(previous instanceof EpoxyItemOnboardingNewOldBindingModel)) {
            bindBinding(viewDataBinding);
            return;
        }
        final EpoxyItemOnboardingNewOldBindingModel other = (EpoxyItemOnboardingNewOldBindingModel) previous;
    }

    @Override
    public final com.airbnb.epoxy.EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final com.airbnb.epoxy.EpoxyModel id(Number[] numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public final void OooOOo(Object obj) {
        final BindingHolder bindingHolder = (BindingHolder) obj;
    }

    @Override
    public final void onVisibilityStateChanged(int i, Object obj) {
        final BindingHolder bindingHolder = (BindingHolder) obj;
    }

    @Override
    public final void unbind(Object obj) {
        super.unbindModel((BindingHolder) obj);
    }

    /**
     * The callback is compared by nullness only. Two models with different non-null callbacks are
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EpoxyItemOnboardingNewOldBindingModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final EpoxyItemOnboardingNewOldBindingModel other = (EpoxyItemOnboardingNewOldBindingModel) obj;
        if ((this.callback == null) != (other.callback == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((super.hashCode() * 31) + ((this.callback != null) ? 1 : 0)) * 31 * 31 * 31;
    }

    @Override
    public final String toString() {
        return "EpoxyItemOnboardingNewOldBindingModel_{}" + super.toString();
    }
}

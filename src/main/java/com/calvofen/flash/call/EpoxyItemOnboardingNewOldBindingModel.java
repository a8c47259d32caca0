/*
 * Epoxy model for the epoxy_item_onboarding_new_old layout. It binds no data variables, and its
 * only state is an optional bound listener. A controller adds it through addTo, which also runs
 * debug validation. Around a bind, handlePreBind checks the model, and handlePostBind tells the
 * listener set through onBind before checking again. equals and hashCode look only at whether a
 * listener is present, so two models that differ only in which listener they hold compare equal.
 */
package com.calvofen.flash.call;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyController;

import androidx.databinding.ViewDataBinding;


public final class EpoxyItemOnboardingNewOldBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
    /**
     * Public, so it can be read and written directly; onBind is the setter that also calls
     * onMutation first. Only whether it is null takes part in equals and hashCode.
     */
    public OnModelBoundListener<EpoxyItemOnboardingNewOldBindingModel, DataBindingHolder> callback;

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_item_onboarding_new_old;
    }

    /**
     * When callback is set, it gets this model, the holder and the index before validateStateHasNotChangedSinceAdded is called.
     * A null callback is skipped with no error.
     */
    @Override
    public void handlePostBind(DataBindingHolder obj, int i) {
        final DataBindingHolder bindingHolder = (DataBindingHolder) obj;
        final OnModelBoundListener<EpoxyItemOnboardingNewOldBindingModel, DataBindingHolder> epoxyBindingCallback = this.callback;
        if (epoxyBindingCallback != null) {
            epoxyBindingCallback.onModelBound(this, bindingHolder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder obj, int i) {
        final DataBindingHolder bindingHolder = (DataBindingHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    }

    /**
     * Diff-bind entry: a previous model of another type falls back to the full bind, which sets
     * nothing, and a previous model of the same type also binds nothing, since this model has no
     * data fields.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> previous) {
        if (!(previous instanceof EpoxyItemOnboardingNewOldBindingModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        final EpoxyItemOnboardingNewOldBindingModel other = (EpoxyItemOnboardingNewOldBindingModel) previous;
    }

    @Override
    public EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public EpoxyModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder obj) {
        final DataBindingHolder bindingHolder = (DataBindingHolder) obj;
    }

    @Override
    public void onVisibilityStateChanged(int i, DataBindingHolder obj) {
        final DataBindingHolder bindingHolder = (DataBindingHolder) obj;
    }

    @Override
    public void unbind(DataBindingHolder obj) {
        super.unbind((DataBindingHolder) obj);
    }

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
        // Mirrors equals, where only the callback's presence counts, adding 1 or 0. Example: base
        // hash h with a callback set gives (31h + 1) * 29791, in wrapping int arithmetic.
        return ((super.hashCode() * 31) + ((this.callback != null) ? 1 : 0)) * 31 * 31 * 31;
    }

    @Override
    public final String toString() {
        return "EpoxyItemOnboardingNewOldBindingModel_{}" + super.toString();
    }

    /**
     * Unlike id(long) and id(Number...), which return EpoxyModel, this overload returns the
     * concrete type, so onBind can be chained after it without a cast.
     */
    @Override
    public EpoxyItemOnboardingNewOldBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * onMutation runs before the field is written, so Epoxy's check for changing a model already
     * added to a controller sees the attempt first. Passing null clears the listener, and
     * handlePostBind then skips the call.
     */
    public EpoxyItemOnboardingNewOldBindingModel onBind(OnModelBoundListener<EpoxyItemOnboardingNewOldBindingModel, DataBindingHolder> callback) {
        onMutation();
        this.callback = callback;
        return this;
    }
}

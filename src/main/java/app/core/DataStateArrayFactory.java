/*
 * Function0 whose invoke returns a new, all-null DataState array sized to the flow array given at
 * construction. No flows yields a zero-length array.
 */
package app.core;

import com.calvofen.flash.data.models.DataState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

public final class DataStateArrayFactory implements Function0 {
    public final Flow[] flows;

    public DataStateArrayFactory(Flow[] flowArr) {
        this.flows = flowArr;
    }

    @Override
    public final Object invoke() {
        return new DataState[this.flows.length];
    }
}

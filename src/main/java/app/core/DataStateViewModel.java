/*
 * Holds one MutableStateFlow that starts as DataState.Loading, so collectors see loading until
 * code assigns a new value.
 */
package app.core;

import com.calvofen.flash.data.models.DataState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DataStateViewModel extends BooleanViewModel {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new DataState.Loading(null, 1, null));
}

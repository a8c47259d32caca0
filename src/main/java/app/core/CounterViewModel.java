/*
 * Extends BooleanViewModel with a MutableStateFlow count that starts at zero.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CounterViewModel extends BooleanViewModel {
    public final MutableStateFlow countFlow = StateFlowKt.MutableStateFlow(0);
}

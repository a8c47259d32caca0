/*
 * A Flow that wraps an upstream flow and feeds its values to the downstream collector through a
 * ContactGroupCollector, which decides what the collector receives.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class UpstreamFlow implements Flow {
    public final Flow upstream;

    public UpstreamFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = upstream.collect(new com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.contact.ContactGroupCollector(collector), continuation);
        // Passes COROUTINE_SUSPENDED on so the caller suspends; any other completion becomes Unit,
        // as collect's contract needs.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}

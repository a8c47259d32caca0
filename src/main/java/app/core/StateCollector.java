/*
 * Flow collector whose kind picks how each emitted value is handled, with three shared instances
 * for the kinds in use. The network collector logs the Boolean and publishes it to
 * AdRuntimeState.adsVisibleFlow, so ad visibility follows connectivity. The user property
 * collector writes the Boolean as the text true or false to the Network user property. Each emit
 * finishes synchronously and returns Unit without suspending.
 */
package app.core;

import com.calvofen.flash.call.utils.tracking.UserPropertyManager;
import com.calvofen.flash.call.utils.tracking.UserPropertyManager.Prop;

import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StateCollector implements FlowCollector {
    public final int kind;
    public static final StateCollector networkCollector = new StateCollector(0);
    public static final StateCollector idleCollector = new StateCollector(1);
    public static final StateCollector userPropertyCollector = new StateCollector(2);
    public StateCollector(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 need a Boolean value: any other type throws ClassCastException,
                // and null throws NullPointerException when unboxed.
                boolean hasNetwork = ((Boolean) value).booleanValue();
                ConcurrentLinkedQueue concurrentLinkedQueue = DebugLogger.logQueue;
                DebugLogger.INSTANCE.logInfo("AdsSDK", "AdsSDK have network = " + hasNetwork);
                AdRuntimeState.adsVisibleFlow.setValue(Boolean.valueOf(hasNetwork));

                return Unit.INSTANCE;
            case 1:
                Unit unit = (Unit) value;
                return Unit.INSTANCE;
            default:
                boolean connected = ((Boolean) value).booleanValue();
                UserPropertyManager.Prop prop = UserPropertyManager.Prop.Network;
                String valueOf = String.valueOf(connected);
                UserPropertyManager.INSTANCE.setNonEmptyProperty(prop, valueOf);

                return Unit.INSTANCE;
        }
    }
}

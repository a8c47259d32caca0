/*
 * Adapts a RewardCallback, held as a Kotlin Function2, to java.util.function.BiConsumer by
 * forwarding both accept arguments to invoke unchanged.
 */
package app.core;

import java.util.function.BiConsumer;

import kotlin.jvm.functions.Function2;

public final class BiConsumerAdapter implements BiConsumer {
    
    public final Function2 function;
    
    public BiConsumerAdapter(RewardCallback rewardCallback) {
        this.function = rewardCallback;
    }
    
    @Override
    public final void accept(Object p0, Object p1) {
        function.invoke(p0, p1);
    }
}

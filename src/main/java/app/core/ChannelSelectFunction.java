/*
 * Captures a buffered channel, a select instance and an element value, then acts as a
 * three-argument Kotlin function. invoke forwards them, together with its own arguments (a
 * Throwable, a second value and a CoroutineContext), to a static BufferedChannel method.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

public final class ChannelSelectFunction implements Function3 {
    public final Object value;
    public final BufferedChannel channel;
    public final SelectInstance select;

    public ChannelSelectFunction(BufferedChannel bufferedChannel, SelectInstance selectInstance, Object obj) {
        this.value = obj;
        this.channel = bufferedChannel;
        this.select = selectInstance;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be a Throwable or null and the third a CoroutineContext; other
        // types throw ClassCastException.
        return BufferedChannel.OooO00o(this.value, this.channel, this.select, (Throwable) obj, obj2, (CoroutineContext) obj3);
    }
}

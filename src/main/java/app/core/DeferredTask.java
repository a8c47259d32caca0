/*
 * Packages one of two deferred calls as a Callable. Each constructor fixes kind and stores a
 * receiver, an argument and a key. call() later casts them back, hands them to the matching static
 * method and returns its result unchanged. Nothing runs until whoever holds the task invokes
 * call().
 */
package app.core;

import androidx.work.impl.Processor;

import com.inmobi.media.N4;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DeferredTask implements Callable {
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final String key;

    public DeferredTask(Processor processor, ArrayList arrayList, String str) {
        this.kind = 0;
        this.receiver = processor;
        this.argument = arrayList;
        this.key = str;
    }

    public DeferredTask(com.inmobi.media.kd kdVar, String str, N4 n4) {
        this.kind = 1;
        this.receiver = kdVar;
        this.key = str;
        this.argument = n4;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kind 0 is set only by the Processor constructor; kind 1 lands in the default branch.
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) this.argument;
                String str = this.key;
                Processor processor = (Processor) this.receiver;
                return Processor.OooO00o(processor, arrayList, str);
            default:
                String str2 = this.key;
                return com.inmobi.media.kd.a((com.inmobi.media.kd) this.receiver, str2, (N4) this.argument);
        }
    }
}

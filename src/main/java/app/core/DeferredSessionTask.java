/*
 * Stores four untyped fields for two unrelated callbacks. The constructor taking two Strings, a
 * time and StaticSessionData sets up the Crashlytics deferred handler. The Uploader constructor
 * sets up the transport critical section. Each callback casts the fields back to what its own
 * constructor stored and forwards them, with the timestamp, to a static method. An instance
 * therefore works only through the callback that matches the constructor that built it.
 */
package app.core;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class DeferredSessionTask implements Deferred.DeferredHandler, SynchronizationGuard.CriticalSection {

    public final long timestamp;
    public final Object identifier;
    public final Object source;
    public final Object payload;

    public DeferredSessionTask(String id, String src, long time,
                                        StaticSessionData data) {
        this.identifier = id;
        this.source = src;
        this.timestamp = time;
        this.payload = data;
    }

    @Override
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.OooO00o((String) this.identifier,
                (String) this.source,
                this.timestamp,
                (StaticSessionData) this.payload,
                provider);
    }

    @Override
    public Object execute() {
        return Uploader.OooO0O0((Uploader) this.identifier,
                (Iterable) this.source, (TransportContext) this.payload, this.timestamp);
    }

    public DeferredSessionTask(Uploader uploader, Iterable iterable,
                                        TransportContext context, long time) {
        this.identifier = uploader;
        this.source = iterable;
        this.payload = context;
        this.timestamp = time;
    }
}

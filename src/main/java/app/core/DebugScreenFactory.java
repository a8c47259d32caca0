package app.core;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

// Zero-arg Function0 whose result is chosen by kind: Unit, an OkHttp client or an empty map
// (the kinds on the ads debug views and a ViewModelLazy value stand in
// DebugScreenFactoryLibraryInternals).
public final class DebugScreenFactory implements Function0 {
    public final int kind;

    public DebugScreenFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // A fresh result is built on every call.
        switch (this.kind) {
            // Kinds 0 and 1 both return Unit and do nothing else.
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 3:
                // Every call builds a new client with its own connection pool. Connect, read and
                // write each time out after 10 s. Failed connections are not retried, and 3xx
                // responses reach the caller without being followed.
                return new OkHttpClient.Builder()
                        .connectTimeout(10L, TimeUnit.SECONDS)
                        .readTimeout(10L, TimeUnit.SECONDS)
                        .writeTimeout(10L, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(false)
                        .followRedirects(false)
                        .build();
            case 23:
                // A new insertion-ordered map on every call, never one shared instance.
                return new LinkedHashMap();
            // Kind 2, kinds 4 to 22 and kinds 24 and above stand in
            // DebugScreenFactoryLibraryInternals (kept out): savedstate and lifecycle internals,
            // and ads debug members that no file holds.
            default:
                throw new AssertionError(this.kind);
        }
    }
}

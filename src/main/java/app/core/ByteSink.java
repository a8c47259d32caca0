/*
 * Declares a byte sink that writes a byte count from a Buffer, exposes a Timeout, and whose close
 * throws no checked exception.
 */
package app.core;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

// Okio-style byte sink interface.
public interface ByteSink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush() throws IOException;

    Timeout timeout();

    void write(Buffer source, long byteCount);
}

/*
 * Closeable byte source with a Timeout that reads up to byteCount bytes into a Buffer.
 */
package app.core;

import java.io.Closeable;

public interface ByteSource extends Closeable {

    long read(Buffer buffer, long byteCount);

    Timeout timeout();
}

/*
 * Declares a sink that is both a ByteSink and a java.nio WritableByteChannel and exposes its
 * Buffer. Every write and emit method returns this same interface type, so calls can be chained,
 * and writeAll takes a ByteSource and returns a long.
 */
package app.core;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

import okio.ByteString;

public interface BufferedSinkChannel extends ByteSink, WritableByteChannel {
    Buffer getBuffer();

    BufferedSinkChannel write(byte[] source);

    BufferedSinkChannel write(byte[] source, int offset, int byteCount);

    @Override
    void flush() throws IOException;

    long writeAll(ByteSource byteSource);

    BufferedSinkChannel writeByte(int source);

    BufferedSinkChannel writeByteString(ByteString byteString);

    BufferedSinkChannel writeDecimalLong(long source);

    BufferedSinkChannel writeHexadecimalUnsignedLong(long source);

    BufferedSinkChannel writeInt(int source);

    BufferedSinkChannel writeShort(int source);

    BufferedSinkChannel writeUtf8(String string);

    BufferedSinkChannel emitCompleteSegments();

    BufferedSinkChannel emit();
}

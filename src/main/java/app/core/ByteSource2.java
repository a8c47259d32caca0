/*
 * Declares a buffered byte source that is also an NIO ReadableByteChannel. It offers lookahead
 * (request, require, peek, exhausted, indexOf2, rangeEquals, select), transfers into a Buffer, and
 * typed reads of numbers, strings, lines and ByteStrings; only signatures are declared here.
 */
package app.core;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.ByteString;

public interface ByteSource2 extends ByteSource, ReadableByteChannel {
    long indexOf2(ByteString bytes);

    int select(ByteStringList options);

    boolean rangeEquals(long offset, ByteString bytes);

    long readAll(Buffer sink);

    void readInto(Buffer sink, long byteCount) throws EOFException;

    boolean exhausted();

    Buffer getBuffer();

    InputStream inputStream();

    BufferedSource peek();

    /**
     * readByte, readInt, readIntLe, readByteArray, readByteString and readString declare no
     * checked exception, so an implementation that runs out of bytes in them can only throw an
     * unchecked one.
     */
    byte readByte();

    byte[] readByteArray();

    ByteString readByteString();

    ByteString readByteString(long byteCount);

    long readDecimalLong() throws EOFException;

    void readFully(byte[] sink) throws EOFException;

    long readHexadecimalUnsignedLong() throws EOFException;

    int readInt();

    int readIntLe();

    long readLong() throws EOFException;

    long readLongLe() throws EOFException;

    short readShort() throws EOFException;

    String readString(Charset charset);

    String readUtf8LineStrict() throws EOFException;

    String readUtf8LineStrict(long limit) throws EOFException;

    boolean request(long byteCount);

    void require(long byteCount);

    void skip(long byteCount) throws EOFException;
}

package app.core;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;

import okio.ByteString;

/**
 * Read-only list backed directly by the strings array; its size is always the array length.
 */
public final class ByteStringList extends AbstractList implements RandomAccess {
    public static final int EMPTY_INDEX;
    public final ByteString[] strings;
    public final int[] indices;

    static {
        EMPTY_INDEX = 0;
    }

    public ByteStringList(ByteString[] stringArr, int[] iArr) {
        this.strings = stringArr;
        this.indices = iArr;
    }

    @Override
    public final boolean contains(Object obj) {
        // Arguments that are not ByteString are rejected before the inherited search, giving false
        // or -1 without any equality check.
        if (!(obj instanceof ByteString)) {
            return false;
        }
        return super.contains((ByteString) obj);
    }

    @Override
    public final Object get(int i) {
        // An out-of-range index throws ArrayIndexOutOfBoundsException from the array.
        return this.strings[i];
    }

    @Override
    public final int getSize() {
        return this.strings.length;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.indexOf((ByteString) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.lastIndexOf((ByteString) obj);
    }
}

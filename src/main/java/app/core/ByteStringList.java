/*
 * Presents an array of okio ByteString values as a random-access Kotlin list, and keeps a second
 * int array beside it. Size and element access read the array directly. contains, indexOf and
 * lastIndexOf first turn away non-ByteString arguments with false or -1, then defer to the
 * inherited AbstractList search.
 */
package app.core;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;

import okio.ByteString;

public final class ByteStringList extends AbstractList implements RandomAccess {
    public static final int EMPTY_INDEX;
    public final ByteString[] strings;
    public final int[] indices;

    static {
        EMPTY_INDEX = 0;
    }

    /**
     * Both arrays are kept by reference, so later writes to them show through the list.
     */
    public ByteStringList(ByteString[] strings, int[] indices) {
        this.strings = strings;
        this.indices = indices;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof ByteString)) {
            return false;
        }
        return super.contains((ByteString) element);
    }

    @Override
    public final Object get(int index) {
        // An out-of-range index throws ArrayIndexOutOfBoundsException from the array access.
        return this.strings[index];
    }

    @Override
    public final int getSize() {
        return this.strings.length;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof ByteString)) {
            return -1;
        }
        return super.indexOf((ByteString) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof ByteString)) {
            return -1;
        }
        return super.lastIndexOf((ByteString) element);
    }
}

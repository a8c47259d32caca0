/*
 * Wraps a LongSparseArray of items so it can be used in for-each loops, through a
 * SparseArrayIterator that receives this list.
 */
package app.core;

import androidx.collection.LongSparseArray;

import java.util.Iterator;

public final class LongSparseList implements Iterable {
    public final LongSparseArray items = new LongSparseArray();

    @Override
    public final Iterator iterator() {
        return new SparseArrayIterator(this);
    }
}

/*
 * Read-only iterator over the values of a LongSparseList's items, walked by position from 0 to
 * size minus one.
 */
package app.core;

import com.airbnb.epoxy.OooOO0O;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SparseArrayIterator
	implements Iterator
{
	public final LongSparseList array;
	public int index;
	
	public SparseArrayIterator(
		LongSparseList _array)
	{
		array = _array;
		index = 0;
	}
	
	@Override
	public final boolean hasNext()
	{
		// With three items, index runs 0, 1, 2 and hasNext turns false at 3.
		return index < array.items.size();
	}
	
	@Override
	public final Object next()
	{
		if(hasNext())
		{
			// Returns the value at the current position, then advances; keys are never exposed.
			return (OooOO0O) array.items.valueAt(index++);
		}
		else
		{
			throw new NoSuchElementException();
		}
	}
	
	@Override
	public final void remove()
	{
		throw new UnsupportedOperationException();
	}
}

/*
 * Limits a list iterator to the window from offset up to an exclusive endIndex and reports indices
 * relative to offset. Adds and removes go through to the delegate and report true or false to the
 * notifier. They also move endIndex so the window keeps covering the same span. set changes
 * neither the bounds nor the notifier.
 */
package app.core;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Wraps a {@link ListIterator} and only iterates over elements between some start and end offsets
 */
public final class EpoxyModelListIterator implements ListIterator<com.airbnb.epoxy.OooO> {
    public final ListIterator<com.airbnb.epoxy.OooO> delegate;

    public final int offset;
    public final com.airbnb.epoxy.OooOo00 notifier;
    /**
     * Exclusive upper bound in the delegate's indices. It is not final, because add and remove
     * shift it.
     */
    public int endIndex;

    public EpoxyModelListIterator(ListIterator<com.airbnb.epoxy.OooO> delegate, com.airbnb.epoxy.OooOo00 notifier, int offset,
                           int numModels) {
        this.delegate = delegate;
        this.notifier = notifier;
        this.offset = offset;
        // Example: offset 2 and numModels 3 give endIndex 5. This allows delegate indices 2, 3 and
        // 4, which are reported as 0, 1 and 2.
        endIndex = offset + numModels;
    }

    @Override
    public final void add(com.airbnb.epoxy.OooO epoxyModel) {
        delegate.add(epoxyModel);
        notifier.OooO00o(true);
        // The insert shifts later elements up by one, so the bound moves with them; without this,
        // the window's last original element would fall outside it.
        endIndex++;
    }

    @Override
    public final boolean hasNext() {
        return delegate.nextIndex() < endIndex;
    }

    @Override
    public final boolean hasPrevious() {
        return delegate.previousIndex() >= offset;
    }

    @Override
    public final com.airbnb.epoxy.OooO next() {
        // Checks the bound before advancing, so the delegate cursor never moves past the window.
        if (delegate.nextIndex() >= endIndex) {
            throw new NoSuchElementException();
        }

        return delegate.next();
    }

    @Override
    public final int nextIndex() {
        return delegate.nextIndex() - offset;
    }

    @Override
    public final com.airbnb.epoxy.OooO previous() {
        // A delegate previousIndex below offset means the cursor sits at the window's start.
        if (delegate.previousIndex() < offset) {
            throw new NoSuchElementException();
        }
        return delegate.previous();
    }

    @Override
    public final int previousIndex() {
        int previousIndex = delegate.previousIndex();
        // At the window's start this gives -1, which is what ListIterator requires when there is
        // no previous element.
        return previousIndex >= offset ? previousIndex - offset : -1;
    }

    @Override
    public final void remove() {
        delegate.remove();
        notifier.OooO00o(false);
        // The removal shifts later elements down by one, so the exclusive bound shrinks to match.
        endIndex--;
    }

    @Override
    public final void set(com.airbnb.epoxy.OooO epoxyModel) {
        delegate.set(epoxyModel);
    }
}

/*
 * Callback contract that takes a ListIterator and returns nothing.
 */
package app.core;

import java.util.ListIterator;

public interface ListIteratorConsumer {

    void process(ListIterator listIterator);
}

/*
 * Immutable record that pairs an index and a count with a StateHolder.
 */
package app.core;

public final class IndexedState {
   public final int index;
   public final int count;
   public final StateHolder state;

   public IndexedState(int index, int count, StateHolder state) {
      this.index = index;
      this.count = count;
      this.state = state;
   }
}

/*
 * Iterates the ints from first to last by step, counting up for a positive step and down
 * otherwise.
 */
package app.core;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
   public final int step;
   public final int last;
   public boolean hasNextFlag;
   public int next;

   /**
    * hasNext is false when the range is empty for the step's sign, and next is then set to last so
    * nextInt throws at once. For example, first 5, last 1 and step 1 yield no elements.
    */
   public IntRangeIterator(int first, int last, int step) {
      this.step = step;
      this.last = last;
      boolean hasNext;
      if (step > 0) {
         if (first <= last) {
            hasNext = true;
         } else {
            hasNext = false;
         }
      } else {
         if (first >= last) {
            hasNext = true;
         } else {
            hasNext = false;
         }
      }

      this.hasNextFlag = hasNext;
      if (!hasNext) {
         first = last;
      }

      this.next = first;
   }

   @Override
   public final boolean hasNext() {
      return this.hasNextFlag;
   }

   @Override
   public final int nextInt() {
      int current = this.next;
      int lastValue = this.last;
      // Reaching last clears the flag so the following call throws. This expects last to be first
      // plus a whole number of steps; for example, 1 to 7 by step 3 yields 1, 4 and 7 and then
      // stops.
      if (current == lastValue) {
         if (!this.hasNextFlag) {
            throw new NoSuchElementException();
         }

         this.hasNextFlag = false;
      } else {
         int stepValue = this.step;
         this.next = current + stepValue;
      }

      return current;
   }
}

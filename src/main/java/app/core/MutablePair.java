/*
 * Holds two mutable values and compares them against androidx Pair instances by element. Null
 * elements are allowed in equals, hashCode and toString.
 */
package app.core;

import androidx.core.util.Pair;

public final class MutablePair {
   public Object first;
   public Object second;

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof Pair)) {
         return false;
      } else {
         Pair pair = (Pair)other;
         Object otherFirst = pair.first;
         Object ownFirst = this.first;
         // A null-safe element check: two nulls match, and a null on one side only does not.
         if (otherFirst != ownFirst && (otherFirst == null || !otherFirst.equals(ownFirst))) {
            return false;
         }

         Object otherSecond = pair.second;
         Object ownSecond = this.second;
         return otherSecond == ownSecond || otherSecond != null && otherSecond.equals(ownSecond);
      }
   }

   @Override
   public final int hashCode() {
      Object value = this.first;
      int firstHash;
      if (value == null) {
         firstHash = 0;
      } else {
         firstHash = value.hashCode();
      }

      value = this.second;
      int secondHash;
      if (value == null) {
         secondHash = 0;
      } else {
         secondHash = value.hashCode();
      }

      // XOR ignores order, so swapped elements give equal hashes. For example, hashes 5 and 3 give
      // 6 either way, and two nulls give 0.
      return firstHash ^ secondHash;
   }

   @Override
   public final String toString() {
      // With first "a" and second 1 this yields "Pair{a 1}"; a null element prints as "null".
      return "Pair{" + this.first + " " + this.second + "}";
   }
}

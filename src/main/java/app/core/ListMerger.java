/*
 * Contract for a named operation that takes two lists and returns nothing.
 */
package app.core;

import java.util.List;

public interface ListMerger {
   void mergeLists(List first, List second);

   String getName();
}

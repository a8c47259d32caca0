/*
 * Declares an empty base class whose int constructor ignores its argument.
 */
package app.core;

public class PlaceholderBase {
   public PlaceholderBase() {
   }

   public PlaceholderBase(final int value) {
   }
}

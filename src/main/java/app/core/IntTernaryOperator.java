/*
 * Functional shape that takes three int channels and returns one combined int.
 */
package app.core;

 public interface IntTernaryOperator {
    public int applyAsInt(int rr, int gg, int bb);
}

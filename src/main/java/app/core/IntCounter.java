/*
 * Declares an int count alongside an item, plus a static helper that adds one to the count through
 * the abstract getter and setter.
 */
package app.core;

public abstract class IntCounter {
    public abstract int getCount();

    public abstract Object getItem();

    public abstract void setCount(int i);

    public static void increment(IntCounter holder) {
        holder.setCount(holder.getCount() + 1);
    }
}

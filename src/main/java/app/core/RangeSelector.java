/*
 * Contract for querying a float range: its ends, bounds, emptiness and membership.
 */
package app.core;

public interface RangeSelector
{
    float getStart();
    float getEnd();
    KeyframeValue getBounds();
    boolean isBeyond(float time);
    boolean isEmpty();

    boolean containsValue(float frame);
}

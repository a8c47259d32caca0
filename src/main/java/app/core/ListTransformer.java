/*
 * Turns a list into a SerializableType, with each subclass deciding how.
 */
package app.core;

import java.util.List;

public abstract class ListTransformer {
    public abstract SerializableType transform(List list);
}

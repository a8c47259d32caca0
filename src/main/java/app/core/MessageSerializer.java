/*
 * Contract that pairs a descriptor getter with a method that writes an object through an Encoder2.
 */
package app.core;

public interface MessageSerializer {
    JsonPathElement getDescriptor();

    void serialize(Encoder2 encoder2, Object obj);
}

/*
 * Joins both decoder contracts and exposes a primary JsonFormat and a secondary SerializerHolder2.
 */
package app.core;

public interface CodecPair extends Decoder2, Decoder {
    JsonFormat getPrimary();

    SerializerHolder2 getSecondary();
}

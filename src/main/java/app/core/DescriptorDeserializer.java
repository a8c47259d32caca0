package app.core;

/**
 * Provides deserialization of a value together with the descriptor of its type.
 */
public interface DescriptorDeserializer {
    /**
     * Descriptor of the type whose values deserialize returns.
     */
    DeclarationDescriptor getDescriptor();

    Object deserialize(Decoder2 decoder);
}

/*
 * Acts as a function object that adds two elements to a DescriptorBuilder, each typed by the
 * descriptor of one of its two serializers.
 */
package app.core

internal class PairDescriptorBuilder(
    @JvmField val firstSerializer: Serializer,
    @JvmField val secondSerializer: Serializer,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(builder: Any?) {
        val buildClassSerialDescriptor = builder as DescriptorBuilder
        // Kind 0 names the elements key and value, and any other kind names them first and second.
        when (kind) {
            0 -> {
                DescriptorBuilder.element(buildClassSerialDescriptor, "key", firstSerializer.descriptor)
                DescriptorBuilder.element(buildClassSerialDescriptor, "value", secondSerializer.descriptor)
            }
            else -> {
                DescriptorBuilder.element(buildClassSerialDescriptor, "first", firstSerializer.descriptor)
                DescriptorBuilder.element(buildClassSerialDescriptor, "second", secondSerializer.descriptor)
            }
        }
    }
}

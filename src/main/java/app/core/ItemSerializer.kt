/*
 * Reads and writes ItemPayload as just its items list, through a list serializer over
 * ItemListSerializer, with its descriptor taken from ItemDescriptor.
 */
package app.core

object ItemSerializer : Serializer<ItemPayload> {
    override val descriptor = ItemDescriptor.descriptor

    override fun deserialize(decoder: Decoder2): ItemPayload {
        decoder.asJsonDecoder()
        return ItemPayload(createListSerializer(ItemListSerializer).deserialize(decoder))
    }

    override fun serialize(encoder: Encoder2, value: ItemPayload) {
        encoder.asJsonEncoder()
        createListSerializer(ItemListSerializer).serialize(encoder, value.items)
    }
}

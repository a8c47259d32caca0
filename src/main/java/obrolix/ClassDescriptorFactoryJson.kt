/*
 * Descriptor helpers for the JSON format, plus a builder that turns a set of ByteString options
 * into a flat int trie. findElementIndex maps a property or enum name to its element index, with
 * -3 for unknown. It caches lowercase or alternative-name maps per descriptor in
 * json.charArrayPool under descriptorKeyCache. getElementIndexOrThrow turns -3 into a
 * SerializationException. buildByteStringOptions sorts the options, drops ones that can never be
 * selected, and flattens the recursive output of writeOptionsTrie into ints. The remaining
 * functions encode nullable values, decode polymorphic trees, report unregistered subtypes and put
 * literal values into an object.
 */
package obrolix

import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.internal.JsonException

import okio.ByteString

/**
 * The pieces of ClassDescriptorFactory's companion that are kotlinx-serialization and okio internals (their
 * callers are the serialization classes in app/core); kept out of the build with them: JsonException is internal
 * to the library.
 */
object ClassDescriptorFactoryJson {
    /**
     * The slot key under which name maps are stored in each descriptor's cache entry. There is one
     * shared instance, so every lookup reads and writes the same slot.
     */
    @JvmField
    val descriptorKeyCache: FlashCallHelper = FlashCallHelper(15)

    /**
     * Combines three 31-multiplier hashes in turn: the serial name with the type parameters, then
     * the element names, then the element kinds. A null name or kind counts as 0. Two descriptors
     * with equal names but different element kinds therefore hash differently.
     */
    fun DeclarationDescriptor.computeDescriptorHash(typeParams: Array<DeclarationDescriptor>): Int {
        val nameHash = getName().hashCode() * 31 + typeParams.contentHashCode()
        var elementNamesHash = 1
        for (i in 0 until getSize()) {
            elementNamesHash = elementNamesHash * 31 + (getElementDescriptor(i).getName()?.hashCode() ?: 0)
        }
        var elementKindsHash = 1
        for (i in 0 until getSize()) {
            elementKindsHash = elementKindsHash * 31 + (getElementDescriptor(i).kind?.hashCode() ?: 0)
        }
        return (nameHash * 31 + elementNamesHash) * 31 + elementKindsHash
    }

    fun putAlternativeName(
        map: LinkedHashMap<String, Int>,
        descriptor: DeclarationDescriptor,
        entity: String,
        idx: Int
    ) {
        // Comparing the kind with DefaultPhoneHelper only changes the wording of the error,
        // choosing between "enum value" and "property".
        val kind = if (descriptor.kind == DefaultPhoneHelper) "enum value" else "property"
        // A name that is already mapped is rejected, and the error names both elements. For
        // example, if 'id' maps to 0, putting 'id' for index 2 throws.
        if (map.containsKey(entity)) {
            throw JsonException("The suggested name '$entity' for $kind ${descriptor.getNameAt(idx)} is already one of the names for " +
                    "$kind ${descriptor.getNameAt(map.getValue(entity))} in $descriptor"
            )
        }
        map[entity] = idx
    }

    fun DeclarationDescriptor.getElementIndexOrThrow(
        json: JsonFormat,
        entity: String,
        suffix: String
    ): Int{
        // -3 is the not-found marker returned by findElementIndex. suffix is appended to the error
        // text.
        val requestedKey = findElementIndex(json, entity)
        if (requestedKey == -3){
            throw SerializationException(
                "${this.getName()} does not contain element with name '$entity'$suffix")
        }else{
            return requestedKey
        }
    }

    /**
     * Returns the element index for [name], or -3 when there is none. Name maps are built once per
     * descriptor and kept in the schema cache of [json].
     */
    fun DeclarationDescriptor.findElementIndex(json: JsonFormat, name: String): Int {
        val cache = json.charArrayPool
        // For enums with caseInsensitiveEnums, the name is lowercased with Locale.ROOT. That makes
        // 'RED' and 'red' hit the same entry whatever the device locale.
        if (json.configuration.caseInsensitiveEnums && this.kind == DefaultPhoneHelper) {
            val lowercaseName = name.lowercase(Locale.ROOT)
            // If no map is cached, one is built and stored in this descriptor's ConcurrentHashMap
            // entry, which is created with capacity 2 when absent.
            var names: Any? = cache.getCached(this, descriptorKeyCache)
            if (names == null) {
                names = buildCaseInsensitiveMap(this, json)
                val map = cache.cacheMap as ConcurrentHashMap<Any?, Any?>
                var descriptorNames = map[this]
                if (descriptorNames == null) {
                    descriptorNames = ConcurrentHashMap<Any?, Any?>(2)
                    map[this] = descriptorNames
                }
                (descriptorNames as MutableMap<Any?, Any?>)[descriptorKeyCache] = names
            }
            // A name missing from the lowercase map gives -3.
            return ((names as Map<*, *>)[lowercaseName] as Int?) ?: -3
        }

        validateEnumDescriptor(json, this)

        // An exact name match is tried first. Alternative names are consulted only when it misses
        // and alternativeNamesEnabled is on.
        val index = indexOfName(name)
        if (index != -3) return index

        if (!json.configuration.alternativeNamesEnabled) return index

        // Uses the same per-descriptor cache and the same descriptorKeyCache slot as the
        // case-insensitive path above.
        var names: Any? = cache.getCached(this, descriptorKeyCache)
        if (names == null) {
            names = buildCaseInsensitiveMap(this, json)
            val map = cache.cacheMap as ConcurrentHashMap<Any?, Any?>
            var descriptorNames = map[this]
            if (descriptorNames == null) {
                descriptorNames = ConcurrentHashMap<Any?, Any?>(2)
                map[this] = descriptorNames
            }
            (descriptorNames as MutableMap<Any?, Any?>)[descriptorKeyCache] = names
        }
        // Here the name is looked up exactly as given, not lowercased.
        return ((names as Map<*, *>)[name] as Int?) ?: -3
    }

    fun validateEnumDescriptor(json: JsonFormat, descriptor: DeclarationDescriptor) {
        if (descriptor.kind == WeatherTopicOrBuilder.FIRST) {
            json.configuration
        }
    }

    fun JsonFormat.decodePolymorphic(
        discriminator: String,
        element: JsonObjectElement,
        deserializer: DecodingStrategy<*>
    ): Any? {
        // Decodes element as a tree. The discriminator and the deserializer's descriptor are
        // handed to ObjectTreeDecoder.
        return ObjectTreeDecoder(this, element, discriminator, deserializer.descriptor)
            .decodeSerializableValue(deserializer)
    }

    fun encodeNullableSerializableValue(encoder: Encoder2, serializer: MessageSerializer, value: Any?) {
        // A nullable descriptor handles null itself. Otherwise null is written with encodeNull,
        // and a present value is preceded by the not-null mark.
        if (serializer.descriptor.isNullable()) {
            encoder.encodeSerializableValue(serializer, value)
            return
        }
        if (value == null) {
            encoder.encodeNull()
        } else {
            encoder.encodeNotNullMark()
            encoder.encodeSerializableValue(serializer, value)
        }
    }

    fun throwSubtypeNotRegistered(subClassName: String?, baseClass: ClassInfo) {
        val scope = "in the polymorphic scope of '${baseClass.simpleName}'"
        // A null subclass name produces the "discriminator was missing" message; any other name
        // produces the registration advice.
        val message = if (subClassName == null) {
            "Class discriminator was missing and no default serializers were registered $scope."
        } else {
            "Serializer for subclass '$subClassName' is not found $scope.\n" +
                    "Check if class with serial name '$subClassName' exists and serializer is registered in a corresponding SerializersModule.\n" +
                    "To be registered automatically, class '$subClassName' has to be '@Serializable', and the base class '" +
                    "${baseClass.simpleName}' has to be sealed and '@Serializable'."
        }
        throw SerializationException(message)
    }

    fun buildByteStringOptions(vararg byteStrings: ByteString): ByteStringOptions {
        // With no options, the result is an empty array and the trie [0, -1]: a scan node of zero
        // bytes with no prefix match.
        if (byteStrings.isEmpty()) {
            return ByteStringOptions(arrayOf(), intArrayOf(0, -1))
        }

        val list = byteStrings.toMutableList()
        // Sorting places each option directly before the options it is a prefix of. That lets the
        // prefix checks below look only at the following entries.
        list.sort()

        // trie maps each sorted position back to the caller's original index. For example, options
        // [b, a] sort to [a, b], and trie becomes [1, 0].
        val trie = IntArray(byteStrings.size) { -1 }.toMutableList()
        byteStrings.forEachIndexed { index, byteString ->
            trie[list.binarySearch(byteString)] = index
        }
        // An empty string would sort first, so checking list[0] covers every option.
        require(list[0].size > 0) { "the empty byte string is not a supported option" }

        /**
         * [list] is sorted, so the extensions of an option follow it directly. An extension that was
         * given after its prefix can never be selected and is dropped.
         */
        var a = 0
        while (a < list.size) {
            val prefix = list[a]
            var b = a + 1
            while (b < list.size) {
                val extension = list[b]
                if (extension.startsWith(prefix)) {
                    // Two options that share a prefix and have equal length hold equal bytes, so
                    // this is a duplicate.
                    if (extension.size == prefix.size) {
                        throw IllegalArgumentException("duplicate option: $extension")
                    }
                    // An extension given later than its prefix is removed, because the prefix
                    // always matches first. For example, [ab, abc] drops abc, while [abc, ab]
                    // keeps both.
                    if (trie[b] > trie[a]) {
                        list.removeAt(b)
                        trie.removeAt(b)
                    } else {
                        b++
                    }
                } else {
                    // Once one entry does not start with the prefix, no later entry does, because
                    // the list is sorted.
                    break
                }
            }
            a++
        }

        val trieBytes = DataBuffer()
        writeOptionsTrie(
            prefixIndex = 0,
            buffer = trieBytes,
            byteStringOffset = 0,
            byteStrings = list,
            fromIndex = 0,
            toIndex = list.size,
            indexes = trie
        )

        // Every node field is a 4-byte int, so the buffer size divided by 4 is the number of ints.
        val trieInts = IntArray((trieBytes.size / 4L).toInt())
        var i = 0
        while (!trieBytes.exhausted()) {
            trieInts[i] = trieBytes.readInt()
            i++
        }

        // The returned array is a copy in the caller's original order. The trie's leaves hold
        // indexes into that array.
        @Suppress("UNCHECKED_CAST")
        return ByteStringOptions(byteStrings.copyOf() as Array<ByteString>, trieInts)
    }

    /**
     * Writes the trie node for [byteStrings] in [fromIndex] until [toIndex] at [byteStringOffset].
     * [prefixIndex] is the offset, in ints, at which [buffer] will be placed.
     */
    fun writeOptionsTrie(
        prefixIndex: Long,
        buffer: DataBuffer,
        byteStringOffset: Int,
        byteStrings: List<ByteString>,
        fromIndex: Int,
        toIndex: Int,
        indexes: List<Int>
    ) {
        // The range must be non-empty, and every entry in it must be at least byteStringOffset
        // long.
        require(fromIndex < toIndex)
        for (i in fromIndex until toIndex) {
            require(byteStrings[i].size >= byteStringOffset)
        }

        var from = fromIndex
        var search = byteStrings[from]
        // In a sorted range, comparing only the first and last entries shows whether all of them
        // share the byte at this offset.
        val limit = byteStrings[toIndex - 1]

        /**
         * The index of the option that ends exactly at this offset, or -1 if there is none.
         */
        val prefixIndex1: Int
        // If the first option ends exactly at this offset, it becomes this node's prefix match and
        // leaves the range. Because duplicates were rejected, it is the only option that can end
        // here.
        if (byteStringOffset == search.size) {
            prefixIndex1 = indexes[from]
            from++
            search = byteStrings[from]
        } else {
            prefixIndex1 = -1
        }

        if (search[byteStringOffset] != limit[byteStringOffset]) {
            // The options differ at this offset: write a select node.
            var selectChoiceCount = 1
            // Counts the distinct bytes at this offset, where each change between neighbours
            // starts a new choice. For example, bytes a, a, b, c give 3.
            for (i in from + 1 until toIndex) {
                if (byteStrings[i - 1][byteStringOffset] != byteStrings[i][byteStringOffset]) {
                    selectChoiceCount++
                }
            }

            // Child nodes begin after this node's 2 header ints and one byte plus one target per
            // choice, shifted by where this buffer will finally sit.
            val childNodesOffset = buffer.size / 4L + prefixIndex + 2 + selectChoiceCount * 2
            // A positive count marks a select node; scan nodes write their byte count negated.
            buffer.writeInt(selectChoiceCount)
            buffer.writeInt(prefixIndex1)
            for (i in from until toIndex) {
                val rangeByte = byteStrings[i][byteStringOffset]
                if (i == from || rangeByte != byteStrings[i - 1][byteStringOffset]) {
                    buffer.writeInt(rangeByte.toInt() and 0xff)
                }
            }
            val childNodes = DataBuffer()
            var rangeStart = from
            while (rangeStart < toIndex) {
                val rangeByte = byteStrings[rangeStart][byteStringOffset]
                var rangeEnd = toIndex
                for (i in rangeStart + 1 until toIndex) {
                    if (rangeByte != byteStrings[i][byteStringOffset]) {
                        rangeEnd = i
                        break
                    }
                }
                // A range holding one option that ends on this byte points straight at that
                // option's index. Any other range gets a negative offset to a nested node.
                if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings[rangeStart].size) {
                    // A single option ends with this byte.
                    buffer.writeInt(indexes[rangeStart])
                } else {
                    // Point to a nested node, written as a negative offset.
                    buffer.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                    // Children are written into a separate buffer so their offsets are known
                    // before they are appended after this node's table.
                    writeOptionsTrie(
                        prefixIndex = childNodesOffset,
                        buffer = childNodes,
                        byteStringOffset = byteStringOffset + 1,
                        byteStrings = byteStrings,
                        fromIndex = rangeStart,
                        toIndex = rangeEnd,
                        indexes = indexes
                    )
                }
                rangeStart = rangeEnd
            }
            // Children follow all of the choice entries, matching the computed childNodesOffset.
            buffer.writeAll(childNodes)
        } else {
            // All options share bytes here: write a scan node with the common bytes.
            val scanLimit = minOf(search.size, limit.size)
            var scanByteCount = 0
            var i = byteStringOffset
            // Counts the bytes shared by the first and last entries from this offset onward. For
            // example, at offset 0 'abx' and 'aby' give 2.
            while (i < scanLimit && search[i] == limit[i]) {
                scanByteCount++
                i++
            }

            // Children follow the 2 header ints, the scanned bytes and one next-node int.
            val childNodesOffset = buffer.size / 4L + prefixIndex + 2 + scanByteCount + 1L
            // A negative count marks a scan node.
            buffer.writeInt(-scanByteCount)
            buffer.writeInt(prefixIndex1)

            val scanEnd = byteStringOffset + scanByteCount
            for (j in byteStringOffset until scanEnd) {
                buffer.writeInt(search[j].toInt() and 0xff)
            }
            // A single remaining option must end right after the scanned bytes, and its index
            // becomes the next-node value.
            if (from + 1 == toIndex) {
                check(scanEnd == byteStrings[from].size)
                buffer.writeInt(indexes[from])
            } else {
                val childNodes = DataBuffer()
                // childNodes is still empty here, so this offset points at the start of the child
                // node that is written next.
                buffer.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                writeOptionsTrie(
                    prefixIndex = childNodesOffset,
                    buffer = childNodes,
                    byteStringOffset = scanEnd,
                    byteStrings = byteStrings,
                    fromIndex = from,
                    toIndex = toIndex,
                    indexes = indexes
                )
                // The child node follows this scan node's next-node int.
                buffer.writeAll(childNodes)
            }
        }
    }

    /**
     * Stores b, which may be null, as a LiteralElement under key, passing false and null as its
     * other two arguments.
     */
    fun putBoolean(oo: RingtoneUseCase, key: String, b: Boolean?) {
        oo.putElement(
            key,
            LiteralElement(b, false, null)
        )
    }

    /**
     * Stores the element that JsonElementFactory.fromString makes from s under key.
     */
    fun putString(oo: RingtoneUseCase, key: String, s: String?) {
        oo.putElement(
            key,
            JsonElementFactory.fromString(s)
        )
    }
}

package app.core

import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.keyOrValueNotFoundError

/**
 * FormatUtils' pieces that call library internals (the mbridge and bytedance ad SDKs, the
 * datastore's protobuf, savedstate's and RecyclerView's non-public members), moved aside from
 * FormatUtils so that its own helpers build; nothing calls these.
 */
object FormatUtilsLibraryInternals {
    fun applyShort(value: Short, block: (ShortValue) -> Any?) = block(ShortValue(value))

    fun scaledPixels(dp: Float): Int =
        com.mbridge.msdk.foundation.tools.v0.a(com.mbridge.msdk.foundation.controller.c.n().d(), dp)

    /**
     * Only the tag is measured as a varint; the other three are added as given. For example, tag
     * 300 takes 2 bytes.
     */
    fun sumProtoSizes(tag: Int, capacity: Int, id: Int, size: Int) =
        CodedOutputStream.computeUInt32SizeNoTag(tag) + capacity + id + size

    fun applyByte(value: Byte, block: (ByteValue) -> Any?) = block(ByteValue(value))

    fun newTextBuilder(text: String) = com.bytedance.sdk.openadsdk.wcx.oq.kq().apply {
        oq(text)
    }

    fun applyInt(value: Int, block: (IntValue) -> Any?) = block(IntValue(value))

    fun applyLong(value: Long, block: (LongValue) -> Any?) = block(LongValue(value))

    fun appendExceptionLabel(recyclerView: RecyclerView, sb: StringBuilder) = sb.apply {
        append(recyclerView.exceptionLabel())
    }.toString()

    fun keyNotFound(key: String): KotlinNothingValueException {
        keyOrValueNotFoundError(key)
        return KotlinNothingValueException()
    }
}

/*
 * Gives one class many roles, chosen by the constructor or factory that made it and recorded in
 * kind, while value holds that role's state: a request-holder pool, a keyword trie, a keyframe
 * list, a serializer collector, a JSON map, a reflected class or field, a descriptor cache or a
 * download task. Each method casts value to the type its own role needs, so calling a method that
 * belongs to another role ends in a ClassCastException. findField and the companion factories
 * create RingtoneUseCase wrappers that carry a class or field in value, and getFieldValue reads
 * through such a field. The two kq overrides report a download failure or stream the response body
 * into the task's file.
 */
package obrolix

import android.graphics.Path
import android.text.TextUtils
import com.airbnb.epoxy.OooO0o
import com.bytedance.sdk.component.oq.kq.bob
import com.bytedance.sdk.component.oq.kq.nze
import com.bytedance.sdk.component.oq.kq.oq_2
import com.bytedance.sdk.component.oq.kq.suf
import com.calvofen.flash.call.SelectableItemModel
import com.calvofen.flash.call.ui.all_flash.AllFlashFragment
import com.calvofen.flash.call.ui.all_vibrate.AllVibrateFragment
import com.zxy.recovery.exception.ReflectException
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.modules.OooO00o

/**
 * RingtoneUseCase's cases that are library internals or name classes no file holds, moved aside
 * unchanged so that the use case's own cases build: lottie's keyframes and trim paths (lottie
 * ships its own), kotlinx-serialization's module collector, JSON object builder and descriptor
 * cache, Recovery's reflection helper (its served version has no ReflectException(String,
 * Throwable)), the Pangle download callback (not served), a request-holder pool and a keyword
 * trie whose types no file holds, and the flash/vibrate picker lists (buildModels; their model and
 * click classes are in no file, and app.core.TaggedHandler builds those lists for AllFlashFragment
 * and AllVibrateFragment). Kept out of the build (build/excluded.txt).
 */
class RingtoneUseCaseLibraryInternals : ModelBuildCallback, SerializersCollector, KeyframeSource, bob {

    /**
     * Only the constructors and factories set kind; buildModels reads it, building the flash list
     * for 1 and the vibrate list for any other value.
     */
    @JvmField
    val kind: Int

    /**
     * This is the current role's state, and its type must match what the called method casts it
     * to.
     */
    @JvmField
    var value: Any? = null

    /**
     * The pool is filled up front with size holders from requestHolderFactory, so size 0 gives an
     * empty deque and the factory is never called.
     */
    constructor(size: Int, requestHolderFactory: () -> RequestHolder) {
        this.kind = 20
        this.value = ArrayDeque((0 until size).map { requestHolderFactory() })
    }

    // Builds a character trie of the entries' keywords, rooted in value.
    constructor(entries: ArrayList<KeywordEntry>) {
        this.kind = 12
        this.value = TrieNode(this)
        var longest = 0
        for (entry in entries) {
            var node = value as TrieNode
            val chars = entry.keyword.toCharArray()
            longest = Math.max(longest, chars.size)
            for (c in chars) {
                // Keywords that share a prefix reuse its nodes, so "cat" and "car" branch only at
                // their third character; each new node gets its parent's owner.
                if (!node.children.containsKey(c)) {
                    node.children[c] = TrieNode(node.owner)
                }
                node = node.children[c] as TrieNode
            }
            // Only the node at a keyword's last character holds the entry; a duplicate keyword
            // replaces the earlier entry, and an empty keyword lands on the root.
            node.entry = entry
        }
    }

    /**
     * value must be the fragment for the chosen list, AllFlashFragment for kind 1 and
     * AllVibrateFragment otherwise; one item is added per catalog entry, in catalog order.
     */
    override fun buildModels(controller: OooO0o) {
        when (kind) {
            1 -> {
                FlashCatalog.flashes.forEachIndexed { _, flashModel ->
                    val item = SelectableItemModel()
                    item.withId(flashModel.id)
                    val name = flashModel.name
                    // onMutation runs before every setter, and all setting is done before
                    // controller.add, after which the item is not touched again.
                    item.onMutation()
                    item.title = name
                    val fragment = value as AllFlashFragment
                    val selectedFlash = fragment.selectedFlash
                    // An item is marked selected only when the fragment has a selection whose id
                    // equals this entry's id, so with no selection no item is marked.
                    val selected = selectedFlash != null && flashModel.id == selectedFlash.id
                    item.onMutation()
                    item.selected = selected
                    val onClickItem = FlashClickListener(fragment, 1, flashModel, this@RingtoneUseCase)
                    item.onMutation()
                    item.onClick = onClickItem
                    controller.add(item)
                }
            }
            else -> {
                VibrateCatalog.vibrates.forEachIndexed { _, vibrateModel ->
                    val item = SelectableItemModel()
                    item.withId(vibrateModel.id)
                    val name = vibrateModel.name
                    item.onMutation()
                    item.title = name
                    val fragment = value as AllVibrateFragment
                    val selectedVibrate = fragment.selectedVibrate
                    val selected = selectedVibrate != null && vibrateModel.id == selectedVibrate.id
                    item.onMutation()
                    item.selected = selected
                    val onClickItem = VibrateClickListener(1, fragment, vibrateModel)
                    item.onMutation()
                    item.onClick = onClickItem
                    controller.add(item)
                }
            }
        }
    }

    private fun keyframeList() = value as List<KeyframeItem>

    override fun isStatic(): Boolean {
        val items = keyframeList()
        // A list counts as static only when it holds exactly one keyframe and that keyframe is
        // static; an empty list, or two static keyframes, gives false.
        if (items.size != 1) return false
        return items[0].isStatic()
    }

    /**
     * The animator depends only on the first keyframe, so an empty list throws
     * IndexOutOfBoundsException here.
     */
    override fun createAnimation(): KeyframeAnimator = with(keyframeList()) {
        if (get(0).isStatic()) PointAnimator(this, 1)
        else PathAnimator(this)
    }

    override fun getKeyframes(): List<KeyframeItem> = value as List<KeyframeItem>

    /**
     * Each register call forwards to the OooO00o collector in value with true as the last
     * argument; a provider lambda is wrapped in LambdaContextual, while registerContextual wraps
     * its fixed serializer in FixedContextual.
     */
    override fun registerContextualProvider(kClass: ClassReference, provider: (List<ValueSerializer>) -> ValueSerializer) {
        with(value as OooO00o) { OooOO0(kClass, LambdaContextual(provider), true) }
    }

    override fun registerDefaultDeserializer(baseClass: ClassReference, defaultDeserializerProvider: (String?) -> Any?) {
        with(value as OooO00o) { OooO0oO(baseClass, defaultDeserializerProvider, true) }
    }

    override fun registerDefaultSerializer(baseClass: ClassReference, defaultSerializerProvider: (Any) -> Any?) {
        with(value as OooO00o) { OooO0oo(baseClass, defaultSerializerProvider, true) }
    }

    override fun registerContextual(kClass: ClassReference, serializer: ValueSerializer) {
        with(value as OooO00o) { OooOO0(kClass, FixedContextual(serializer), true) }
    }

    override fun registerPolymorphic(baseClass: ClassReference, actualClass: ClassReference, actualSerializer: ValueSerializer) {
        with(value as OooO00o) { OooO(baseClass, actualClass, actualSerializer, true) }
    }

    fun applyTrimPaths(path: Path) {
        // Trims are applied from the last entry back to the first, and null or hidden entries are
        // skipped.
        val pathArrayList = value as ArrayList<TrimPathModifier?>
        for (i in pathArrayList.indices.reversed()) {
            val trimPath = pathArrayList[i]
            if (trimPath != null && !trimPath.hidden) {
                // Start and end are divided by 100 and offset by 360, so start 25, end 75 and
                // offset 90 are passed as 0.25, 0.75 and 0.25.
                PathUtils.applyTrimPath(
                    path,
                    trimPath.start.getFloatValue() / 100.0f,
                    trimPath.end.getFloatValue() / 100.0f,
                    trimPath.offset.getFloatValue() / 360.0f
                )
            }
        }
    }

    fun build(): JsonMap = JsonMap(value as LinkedHashMap<String, JsonValue>)

    fun findField(fieldName: String?): RingtoneUseCase {
        // Both null and "" throw before any lookup.
        if (fieldName.isNullOrEmpty()) {
            throw ReflectException("FieldName can not be empty!")
        }
        return try {
            // getDeclaredField sees only fields declared on this class itself, not inherited ones;
            // making the field accessible lets private fields be read.
            val field = (value as Class<*>).getDeclaredField(fieldName)
            field.isAccessible = true
            RingtoneUseCase(field, 21)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
            // A missing field gives a wrapper holding null instead of an exception; 0x00000015 is
            // the same kind 21 as the success branch, so getFieldValue on that wrapper returns
            // null.
            RingtoneUseCase(null, 0x00000015)
        }
    }

    fun getFieldValue(obj: Any?): Any? {
        val field = value as Field? ?: return null
        // A null target is allowed only for a static field; for an instance field it throws.
        if (obj == null && (field.modifiers and Modifier.STATIC) == 0) {
            throw ReflectException("Target object can not be null!")
        }
        try {
            // An access failure is printed and returns null, so a null result can mean a null
            // field value, no field, or a failed access.
            return field.get(obj)
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * This is a two-level lookup that returns null when the descriptor has no map or its map lacks
     * the key.
     */
    fun getCached(descriptor: DescriptorRef, key: CacheKey): Any? =
        (value as ConcurrentHashMap<DescriptorRef, Map<CacheKey, Any>>)[descriptor]?.get(key)

    /**
     * Returns the value the key held before, or null for a new key; a repeated key keeps its
     * original position in the LinkedHashMap.
     */
    fun put(key: String, element: JsonValue): JsonEntry? =
        (value as LinkedHashMap<String, JsonValue>).put(key, element) as JsonEntry?

    override fun kq(call: oq_2?, ioe: IOException) {
        // A transport failure is reported with the exception's message, and nothing is written.
        DownloadTask.notifyFailure(value as DownloadTask, 30000, ioe.message)
    }

    // Streams the response body into the cache file, writing out each full buffer and the final part.
    override fun kq(call: oq_2?, response: suf?) {
        // A null response is reported and returns before the try, so the finally block's closes
        // and completion check do not run.
        if (response == null) {
            DownloadTask.notifyFailure(value as DownloadTask, 30002, "response is empty")
            return
        }
        var `is`: InputStream? = null
        var body: nze? = null
        val task: DownloadTask = value as DownloadTask

        try {
            // The outcome is stored on the task because the finally block checks it again before
            // reporting completion.
            task.responseSuccessful = response.fou()
            if (!task.responseSuccessful) {
                DownloadTask.notifyFailure(task, response.bob(), response.csi())
            } else {
                body = response.rhi()
                if (task.responseSuccessful && body != null) {
                    // contentLength counts the whole file, resumed part included, so that it can
                    // be compared with cacheFile.length() at the end; startOffset 1000 plus a body
                    // length of 9000 gives 10000.
                    task.contentLength = body.kq() + task.startOffset
                    `is` = body.bob()
                }
                if (`is` == null) {
                    DownloadTask.notifyFailure(task, 30003, "input_stream is empty")
                } else {
                    val bufferSize: Int = DownloadConfig.bufferSize
                    val buffer = ByteArray(bufferSize)
                    var numBytesFlushed = task.startOffset
                    task.downloadInfo.mxq()
                    var offset = 0
                    var totalRead = 0L
                    var bytesReaded = 0
                    // Each read fills the buffer from offset onward, so bytes accumulate across
                    // reads until a flush.
                    while (`is`.read(buffer, offset, bufferSize - offset).also { bytesReaded = it } != -1) {
                        offset += bytesReaded
                        totalRead += bytesReaded
                        // A flush happens only when the buffer is full or the last expected byte
                        // has arrived: with bufferSize 8192 and 10000 bytes left, 8192 bytes are
                        // written at startOffset, then 1808 at startOffset + 8192.
                        if (totalRead % bufferSize != 0L && totalRead != task.contentLength - task.startOffset) {
                            continue
                        }
                        // Seeking and writing both happen under task.lock, so other users of the
                        // shared file cannot move its position between the seek and the write.
                        synchronized(task.lock) {
                            val file = task.randomAccessFile
                            val position = numBytesFlushed.toInt()
                            task.downloadInfo.sns()
                            file.seek(position.toLong())
                            file.write(buffer, 0, offset)
                            // A waiting reader is woken once the bytes written reach
                            // notifyThreshold; a threshold of -1 or less never wakes anyone.
                            if (task.waitingForData && task.notifyThreshold > -1L &&
                                task.startOffset + totalRead >= task.notifyThreshold
                            ) {
                                (task.lock as java.lang.Object).notify()
                            }
                        }
                        // The flushed count grows by the bytes just written, and offset resets so
                        // the next read starts at the head of the buffer.
                        numBytesFlushed += offset
                        offset = 0
                    }
                }
            }
        } catch (throwable: Throwable) {
            // Any error while reading or writing, including one from the file, is reported as a
            // failure carrying its message.
            DownloadTask.notifyFailure(task, 30001, throwable.message)
        } finally {
            try {
                `is`?.close()
                body?.close()
                response.close()
                // Completion is reported only when the response succeeded and the cache file is
                // exactly contentLength bytes long; errors while closing are swallowed.
                if (task.responseSuccessful && task.cacheFile.length() == task.contentLength) {
                    DownloadTask.notifyComplete(task)
                }
            } catch (throwable: Throwable) {
            }
        }
    }

    companion object {
        @JvmStatic
        fun forSingletonClass(): RingtoneUseCase = with(RingtoneUseCase(23, false)) {
            if (!TextUtils.isEmpty("android.util.Singleton")) {
                try {
                    value = Class.forName("android.util.Singleton")
                    this
                } catch (e: ClassNotFoundException) {
                    throw ReflectException("Class:android.util.Singleton can not be found!", e.cause)
                }
            } else {
                throw ReflectException("ClassName can not be empty!")
            }
        }

        @JvmStatic
        fun forClass(wrapType: Class<*>?) = with(RingtoneUseCase(23, false)) { value = wrapType; this }
    }
}

package obrolix

import android.content.Context
import android.graphics.Path
import android.text.TextUtils
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import com.airbnb.epoxy.OooO0o
import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.android.hd.base.utils.util.com.color.flash.data.repositories.v2.local_call.LocalCallRepository
import com.appsflyer.AppsFlyerConversionListener
import com.bytedance.sdk.component.oq.kq.bob
import com.bytedance.sdk.component.oq.kq.nze
import com.bytedance.sdk.component.oq.kq.oq_2
import com.bytedance.sdk.component.oq.kq.suf
import com.calvofen.flash.call.SelectableItemModel
import com.calvofen.flash.call.ui.all_flash.AllFlashFragment
import com.calvofen.flash.call.ui.all_vibrate.AllVibrateFragment
import com.calvofen.flash.data.repositories.v2.background.BackgroundRepository
import com.calvofen.flash.data.repositories.v2.layout.LayoutRepository
import com.calvofen.flash.data.repositories.v2.ringtone.RingtoneRepository
import com.zxy.recovery.exception.ReflectException
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.modules.OooO00o

/**
 * Carries one of several unrelated behaviours selected by [kind]; [value] holds the state for that kind.
 */
class RingtoneUseCase : AppsFlyerConversionListener, ModelBuildCallback, SerializersCollector,
    InverseBindingListener, KeyframeSource, bob {

    @JvmField
    val kind: Int

    @JvmField
    var value: Any? = null

    /**
     * value stays null here. forClass and forSingletonClass set it afterwards.
     */
    constructor(kind: Int, b: Boolean) {
        this.kind = kind
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 16 gives the ordered map that put and build use. Kinds with no entry here get an
        // ArrayList.
        value = when (kind) {
            11 -> ConcurrentHashMap<Any, Any>(16)
            16 -> LinkedHashMap<Any, Any>()
            19 -> HashSet<Any>()
            else -> ArrayList<Any>()
        }
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(size: Int, requestHolderFactory: () -> RequestHolder) {
        this.kind = 20
        // The deque starts with size holders made up front. A size of 0 gives an empty deque.
        this.value = ArrayDeque((0 until size).map { requestHolderFactory() })
    }

    constructor(block: (Any?, Any?, Any?) -> Any?) {
        this.kind = 10
        this.value = block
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
                // Keywords with a common prefix share nodes: "ab" and "ac" both go through a
                // single 'a' child. If a keyword appears twice, the later entry replaces the
                // earlier one at its final node.
                if (!node.children.containsKey(c)) {
                    node.children[c] = TrieNode(node.owner)
                }
                node = node.children[c] as TrieNode
            }
            node.entry = entry
        }
    }

    constructor(contacts: List<ContactModel>) {
        this.kind = 9
        this.value = HashMap<String, ContactModel>()
        updateContacts(contacts)
    }

    constructor(repo: LayoutRepository) {
        this.kind = 17
        this.value = repo
    }

    constructor(repo: BackgroundRepository) {
        this.kind = 6
        this.value = repo
    }

    constructor(repo: LocalCallRepository) {
        this.kind = 18
        this.value = repo
    }

    constructor(repo: RingtoneRepository) {
        this.kind = 24
        this.value = repo
    }

    constructor(fragmentContext: Context?) {
        this.kind = 27
        // value is null when there is no context, or when opening the preferences throws.
        this.value = runCatching {
            fragmentContext?.applicationContext?.getSharedPreferences("com.tiktok.sdk.keystore", Context.MODE_PRIVATE)
        }.getOrNull()
    }

    override fun buildModels(controller: OooO0o) {
        when (kind) {
            1 -> {
                FlashCatalog.flashes.forEachIndexed { _, flashModel ->
                    val item = SelectableItemModel()
                    item.withId(flashModel.id)
                    val name = flashModel.name
                    // onMutation comes before every setter, so Epoxy can check that a model is not
                    // changed after it has been added.
                    item.onMutation()
                    item.title = name
                    val fragment = value as AllFlashFragment
                    val selectedFlash = fragment.selectedFlash
                    // When nothing is selected, no item is marked as selected.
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
        // Only a list holding exactly one static keyframe counts as static; an empty list is not.
        if (items.size != 1) return false
        return items[0].isStatic()
    }

    override fun createAnimation(): KeyframeAnimator = with(keyframeList()) {
        // get(0) throws on an empty list.
        if (get(0).isStatic()) PointAnimator(this, 1)
        else PathAnimator(this)
    }

    override fun getKeyframes(): List<KeyframeItem> = value as List<KeyframeItem>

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
        val pathArrayList = value as ArrayList<TrimPathModifier?>
        // Modifiers are applied from last to first, and null or hidden ones are skipped. Start and
        // end are percentages turned into fractions, and offset is in degrees turned into turns:
        // 25 gives 0.25, and an offset of 90 gives 0.25.
        for (i in pathArrayList.indices.reversed()) {
            val trimPath = pathArrayList[i]
            if (trimPath != null && !trimPath.hidden) {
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
        if (fieldName.isNullOrEmpty()) {
            throw ReflectException("FieldName can not be empty!")
        }
        return try {
            val field = (value as Class<*>).getDeclaredField(fieldName)
            field.isAccessible = true
            RingtoneUseCase(field, 21)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
            // A missing field gives a wrapper whose value is null, and getFieldValue on it returns
            // null.
            RingtoneUseCase(null, 0x00000015)
        }
    }

    fun getFieldValue(obj: Any?): Any? {
        val field = value as Field? ?: return null
        // A null target is accepted only for a static field.
        if (obj == null && (field.modifiers and Modifier.STATIC) == 0) {
            throw ReflectException("Target object can not be null!")
        }
        try {
            return field.get(obj)
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return null
    }

    fun getCached(descriptor: DescriptorRef, key: CacheKey): Any? =
        (value as ConcurrentHashMap<DescriptorRef, Map<CacheKey, Any>>)[descriptor]?.get(key)

    fun put(key: String, element: JsonValue): JsonEntry? =
        (value as LinkedHashMap<String, JsonValue>).put(key, element) as JsonEntry?

    fun updateContacts(newContacts: List<ContactModel>) {
        // The map is cleared first, so contacts missing from newContacts are no longer found. A
        // number shared by two contacts maps to the one that comes later.
        val map = value as HashMap<String, ContactModel>
        map.clear()
        newContacts.forEach { contact ->
            contact.phoneNumbers.forEach { phone ->
                val normalizedPhone = normalizePhone(phone)
                // Numbers with no digits normalize to "" and are not stored.
                if (normalizedPhone.isNotEmpty()) {
                    map[normalizedPhone] = contact
                }
            }
        }
    }

    override fun kq(call: oq_2?, ioe: IOException) {
        DownloadTask.notifyFailure(value as DownloadTask, 30000, ioe.message)
    }

    // Streams the response body into the cache file, writing out each full buffer and the final part.
    override fun kq(call: oq_2?, response: suf?) {
        // Each failure path passes its own code to notifyFailure: 30002 for no response, 30003 for
        // no stream, 30001 for anything thrown while streaming, and 30000 for a failed call.
        if (response == null) {
            DownloadTask.notifyFailure(value as DownloadTask, 30002, "response is empty")
            return
        }
        var `is`: InputStream? = null
        var body: nze? = null
        val task: DownloadTask = value as DownloadTask

        try {
            task.responseSuccessful = response.fou()
            if (!task.responseSuccessful) {
                DownloadTask.notifyFailure(task, response.bob(), response.csi())
            } else {
                body = response.rhi()
                if (task.responseSuccessful && body != null) {
                    // contentLength counts the bytes before startOffset as well, so it is the full
                    // file size that the cache file length is checked against when the stream
                    // ends.
                    task.contentLength = body.kq() + task.startOffset
                    `is` = body.bob()
                }
                if (`is` == null) {
                    DownloadTask.notifyFailure(task, 30003, "input_stream is empty")
                } else {
                    val bufferSize: Int = DownloadConfig.bufferSize
                    val buffer = ByteArray(bufferSize)
                    // Writes start at startOffset, so a resumed download appends after the bytes
                    // already in the file.
                    var numBytesFlushed = task.startOffset
                    task.downloadInfo.mxq()
                    var offset = 0
                    var totalRead = 0L
                    var bytesReaded = 0
                    // Each read fills the buffer from offset onward, so bytes pile up until the
                    // buffer is full or all expected bytes are in, and only then are written. For
                    // example, with bufferSize 8192 and 20000 bytes expected, writes happen at
                    // totals 8192, 16384 and 20000, the last one 3616 bytes long.
                    while (`is`.read(buffer, offset, bufferSize - offset).also { bytesReaded = it } != -1) {
                        offset += bytesReaded
                        totalRead += bytesReaded
                        if (totalRead % bufferSize != 0L && totalRead != task.contentLength - task.startOffset) {
                            continue
                        }
                        // The seek, the write and the notify happen under task.lock. notify() must
                        // be called while holding the lock's monitor, or it throws
                        // IllegalMonitorStateException.
                        synchronized(task.lock) {
                            val file = task.randomAccessFile
                            val position = numBytesFlushed.toInt()
                            task.downloadInfo.sns()
                            try {
                                file.seek(position.toLong())
                                file.write(buffer, 0, offset)
                            } catch (throwable: Throwable) {
                            }
                            // Wakes one thread waiting on task.lock, but only once the file holds
                            // at least notifyThreshold bytes. A threshold below zero turns this
                            // off.
                            if (task.waitingForData && task.notifyThreshold > -1L &&
                                task.startOffset + totalRead >= task.notifyThreshold
                            ) {
                                (task.lock as java.lang.Object).notify()
                            }
                        }
                        // The next write goes right after the bytes just written, and the buffer
                        // is refilled from its start.
                        numBytesFlushed += offset
                        offset = 0
                    }
                }
            }
        } catch (throwable: Throwable) {
            DownloadTask.notifyFailure(task, 30001, throwable.message)
        } finally {
            // This runs after success and after failure alike. Completion is reported only when
            // the response was successful and the file holds exactly contentLength bytes.
            try {
                `is`?.close()
                body?.close()
                response.close()
                if (task.responseSuccessful && task.cacheFile.length() == task.contentLength) {
                    DownloadTask.notifyComplete(task)
                }
            } catch (throwable: Throwable) {
            }
        }
    }

    override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
        (value as ((Map<String, Any>?) -> Unit)).invoke(conversionData)
        AppLogger.log("AppsFlyer ==> onConversionDataSuccess(" + conversionData?.let { JsonUtils.toJson(it) } + ")")
    }

    override fun onConversionDataFail(errorMessage: String?) {
        AppLogger.log("AppsFlyer ==> onConversionDataFail(" + errorMessage + ")")
    }

    override fun onAppOpenAttribution(attributionData: Map<String, String>?) {
        AppLogger.log("AppsFlyer ==> onAppOpenAttribution(" + attributionData?.let { JsonUtils.toJson(it) } + ")")
    }

    override fun onAttributionFailure(errorMessage: String?) {
        AppLogger.log("AppsFlyer ==> onAttributionFailure(" + errorMessage)
    }

    override fun onChange() {
        when (kind) {
            // Two-way binding: kind 13 copies the search text into query, and the other kinds copy
            // the keypad text into phoneNumber. Nothing is copied while viewModel is null.
            13 -> {
                val binding: DialpadContactBinding = value as DialpadContactBindingImpl
                val textString = TextViewBindingAdapter.getTextString(binding.searchInput)
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    viewModel.query?.value = textString
                }
            }
            else -> {
                val binding: DialpadKeypadBinding = value as DialpadKeypadBindingImpl
                val textString = TextViewBindingAdapter.getTextString(binding.phoneInput)
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    viewModel.phoneNumber?.value = textString
                }
            }
        }
    }

    companion object {
        // Keeps only the digits and turns a leading 84 country code into a local 0.
        @JvmStatic
        fun normalizePhone(number: String): String {
            // For example, "+84 912-345" becomes "84912345" and then "0912345". Input with no
            // digits gives "".
            val sb = StringBuilder()
            for (i in number.indices) {
                if (Character.isDigit(number[i])) {
                    sb.append(number[i])
                }
            }
            val sb_fix = sb.toString()
            return if (sb_fix.startsWith("84")) "0" + sb_fix.removePrefix("84") else sb_fix
        }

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

/*
 * Groups unrelated stateless helpers: emoji-and-symbol stripping for names, JSON configuration
 * building and colour highlighting, Okio-style source and sink wrappers, ISO-8601 duration
 * parsing, and small Android context, intent and string codecs. The duration helpers share one
 * packed Long encoding. The value is shifted left one bit, and the low bit is 0 for nanoseconds or
 * 1 for milliseconds. parseIsoDuration reads each numeric component with parseLongOrExtreme,
 * converts it with durationOfUnits or durationOfDouble, and sums the packed results with
 * DurationMath.plus. Large magnitudes fall back to millisToDuration or packRawDuration.
 */
package app.core

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.database.MergeCursor
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64
import com.calvofen.flash.call.R
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.vdurmont.emoji.EmojiTrie
import app.core.BufferedByteSource
import app.core.BufferingSink
import app.core.ByteSink
import app.core.ByteSource
import app.core.DurationMath
import app.core.DurationUnitConversions
import app.core.EmojiCandidate
import app.core.EmojiEntry
import app.core.EmojiNode
import app.core.EmojiRegistry
import app.core.IoTimeout
import app.core.JsonConfig
import app.core.JsonFormat
import app.core.JsonSettingsBuilder
import app.core.JsonStreamWriter
import app.core.KeywordLists
import app.core.ModuleDefaults
import app.core.Serializer
import app.core.SocketTimeoutWatcher
import app.core.StreamSink
import app.core.StreamSource
import app.core.ViewHolderAdapter
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.Socket
import java.text.SimpleDateFormat
import kotlin.math.roundToLong
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.serialization.json.ClassDiscriminatorMode
import unnamed.LanguageEntity

object WriteSettingsHelper {

    const val FLAG_A = 0

    const val FLAG_B = 0

    const val FLAG_C = 0

    const val FLAG_D = 0

    const val FLAG_E = 0

    const val FLAG_F = 0

    const val FLAG_G = 0

    const val FLAG_H = 0

    const val FLAG_I = 0

    const val FLAG_J = 0

    const val FLAG_K = 0

    /**
     * Each call makes a new buffering wrapper around the receiver.
     */
    fun ByteSource.bufferedSource(): BufferedByteSource = BufferedByteSource(this)

    fun ByteSink.bufferedSink(): BufferingSink = BufferingSink(this)

    /**
     * The FileOutputStream is opened with append set to false, so an existing file is truncated
     * before writing. The returned sink gets a fresh IoTimeout.
     */
    fun openJsonFileWriter(file: File): StreamSink {
        val stream = FileOutputStream(file, false)
        val timeout = IoTimeout()
        return StreamSink(stream, timeout)
    }

    fun requireNonNullWithMessage(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }

    fun requireProvidesNonNull(value: Any?) {
        if (value == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    /**
     * A delay of zero or less runs the block synchronously on the calling thread. Any positive
     * delay posts it to the main looper, so the thread the block runs on depends on the delay.
     * Each delayed call creates its own Handler.
     */
    fun runAfterDelay(context: Any, delay: Long, block: () -> Unit) {
        if (delay <= 0L) {
            block()
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                block()
            }, delay)
        }
    }


    // loại bỏ emoji và ký tự đặc biệt khỏi tên, tối đa 40 ký tự
    fun sanitizeName(raw: String): String {
        // Works in two phases. The first collects emoji positions by longest-match lookup in
        // EmojiRegistry.trie. The second copies only the text between those positions and then
        // filters what remains with regexes.
        var output = StringBuilder(raw.length)
        val chars = raw.toCharArray()
        val candidates = ArrayList<EmojiCandidate>()
        var start = 0
        // Tries every start index in turn. When no emoji begins at start, start is advanced by one
        // and the scan retries. The loop ends when start reaches the end of the array with no
        // candidate found.
        outer@ while (true) {
            var candidate: EmojiCandidate? = null
            if (start < chars.size) {
                var end = start + 1
                var bestEnd = -1
                // Grows end one char at a time. It keeps going while the trie says the slice
                // chars[start, end) is an exact emoji, recording it in bestEnd, or a possible
                // prefix. It stops on an impossible match or when end passes the array length.
                while (true) {
                    if (end <= chars.size) {
                        val trie = EmojiRegistry.trie
                        if (start < 0 || start > end || end > chars.size) {
                            throw ArrayIndexOutOfBoundsException("start $start, end $end, length ${chars.size}")
                        }
                        var node = trie.root as EmojiNode
                        var pos = start
                        var matches: EmojiTrie.Matches
                        // Walks the trie from the root over chars[start, end). A missing child
                        // gives IMPOSSIBLE. Consuming the whole slice gives EXACTLY if that node
                        // holds an emoji, else POSSIBLY.
                        while (true) {
                            if (pos >= end) {
                                matches = if (node.emoji != null) {
                                    EmojiTrie.Matches.EXACTLY
                                } else {
                                    EmojiTrie.Matches.POSSIBLY
                                }
                                break
                            }
                            if (!node.children.containsKey(chars[pos])) {
                                matches = EmojiTrie.Matches.IMPOSSIBLE
                                break
                            }
                            node = node.children[chars[pos]] as EmojiNode
                            pos++
                        }
                        // tìm emoji khớp dài nhất bắt đầu tại vị trí hiện tại
                        if (matches.exactMatch()) {
                            bestEnd = end
                            end++
                            continue
                        }
                        if (!matches.impossibleMatch()) {
                            end++
                            continue
                        }
                    }
                    // Reached both after an impossible match and when end runs past the array. A
                    // recorded bestEnd means the longest exact emoji starting at start is
                    // chars[start, bestEnd).
                    if (bestEnd != -1) {
                        val emojiText = String(chars, start, bestEnd - start)
                        val trie = EmojiRegistry.trie
                        val emojiChars = emojiText.toCharArray()
                        val emojiLength = emojiText.length
                        if (emojiLength < 0 || emojiLength > emojiChars.size) {
                            throw ArrayIndexOutOfBoundsException("start 0, end $emojiLength, length ${emojiChars.size}")
                        }
                        // Walks the trie again over the matched text, this time to fetch the
                        // EmojiEntry stored at its final node.
                        var node = trie.root as EmojiNode
                        var pos = 0
                        var emoji: EmojiEntry?
                        while (true) {
                            if (pos >= emojiLength) {
                                emoji = node.emoji
                                break
                            }
                            if (!node.children.containsKey(emojiChars[pos])) {
                                emoji = null
                                break
                            }
                            node = node.children[emojiChars[pos]] as EmojiNode
                            pos++
                        }
                        // The two chars right after the match, when both exist, are handed to
                        // EmojiCandidate as the fitzpatrick string. The skip distance below adds 2
                        // only when the candidate's fitzpatrick is non-null.
                        val fitzpatrickString = if (bestEnd + 2 <= chars.size) String(chars, bestEnd, 2) else null
                        candidate = EmojiCandidate(emoji, fitzpatrickString, start)
                        break
                    }
                    start++
                    continue@outer
                }
            }
            if (candidate == null) {
                break
            }
            candidates.add(candidate)
            // Resumes the search just past the emoji, plus two more chars when a fitzpatrick
            // modifier was kept, so matched text is never rescanned.
            start = candidate.emoji.unicode.length + candidate.startIndex + if (candidate.fitzpatrick == null) 0 else 2
        }
        // Copies each gap between candidates from raw and drops the emoji spans. The text after
        // the last candidate is appended at the end.
        var startOfNotEmoji = 0
        for (candidate in candidates) {
            output.append(raw, startOfNotEmoji, candidate.startIndex)
            output.append("")
            startOfNotEmoji =
                candidate.emoji.unicode.length + candidate.startIndex + (if (candidate.fitzpatrick != null) 2 else 0)
        }
        output.append(raw.substring(startOfNotEmoji)) // Append the rest of the string

        val removedEmojisName = output.toString().trim()

        // loại bỏ kí tự đặc biệt
        val specialCharsRegex = "[^a-zA-Z0-9_ ]".toRegex()
        // Only ASCII letters, digits, underscore and space survive. For example, "Hello-World  2!"
        // becomes "HelloWorld  2". The replacements below then turn it into "HelloWorld__2" and
        // finally "HelloWorld_2".
        var cleanedName = removedEmojisName.replace(specialCharsRegex, "")

        // loại bỏ ký tự trùng lặp
        cleanedName = cleanedName.replace("-", "_").replace(" ", "_").replace(Regex("_{2,}"), "_")

        // thay thế các kí tự đặc biệt còn sót lại
        cleanedName = cleanedName.replace("-", "_").replace(" ", "_")

        // Truncates to at most 40 chars after all cleaning, so a trailing underscore can remain.
        // An input with nothing allowed in it yields an empty string.
        return if (cleanedName.length > 40) {
            cleanedName.take(40)
        } else {
            cleanedName
        }
    }


    // chuyển đổi json
    fun buildJson(
        builderAction: JsonSettingsBuilder.() -> Unit
    ): ViewHolderAdapter {
        // Seeds the builder with every setting from JsonFormat.default. The caller's builderAction
        // then only needs to change the options it cares about.
        val default = JsonFormat.default
        val builder = JsonSettingsBuilder()
        val conf = default.configuration
        builder.encodeDefaults = conf.encodeDefaults
        builder.explicitNulls = conf.explicitNulls
        builder.ignoreUnknownKeys = conf.ignoreUnknownKeys
        builder.isLenient = conf.isLenient

        builder.prettyPrint = conf.prettyPrint
        builder.prettyPrintIndent = conf.prettyPrintIndent
        builder.coerceInputValues = conf.coerceInputValues
        builder.classDiscriminator = conf.classDiscriminator
        builder.classDiscriminatorMode = conf.classDiscriminatorMode
        builder.useAlternativeNames = conf.useAlternativeNames
        builder.decodeEnumsCaseInsensitive = conf.decodeEnumsCaseInsensitive
        builder.allowTrailingComma = conf.allowTrailingComma
        builder.allowComments = conf.allowComments
        builder.allowSpecialFloatingPointValues = conf.allowSpecialFloatingPointValues
        builder.allowStructuredMapKeys = conf.allowStructuredMapKeys
        builder.useArrayPolymorphism = conf.useArrayPolymorphism
        builder.serializersModule = default.serializersModule
        // Runs the caller's changes before validation, so the checks below see the final settings.
        builder.builderAction()
        // Array polymorphism is accepted only with the discriminator left as "type" and the mode
        // left as POLYMORPHIC. Otherwise an IllegalArgumentException is thrown.
        if (builder.useArrayPolymorphism) {
            if (builder.classDiscriminator != "type") {
                throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified")
            }
            if (builder.classDiscriminatorMode != ClassDiscriminatorMode.POLYMORPHIC) {
                throw IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.")
            }
        }
        if (builder.prettyPrint) {
            var allWhitespaces = true
            // Every indent char must be a space, tab, CR or LF. An empty indent passes because the
            // flag starts true and the loop never runs.
            for (char in builder.prettyPrintIndent) {
                allWhitespaces =
                    allWhitespaces and (char == ' ' || char == '\t' || char == '\r' || char == '\n')
            }
            require(allWhitespaces) {
                "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ${builder.prettyPrintIndent}"
            }
        } else {
            // Without pretty printing, the indent must stay exactly four spaces. Any other value
            // is rejected.
            if (builder.prettyPrintIndent != "    ") {
                throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
            }
        }
        return ViewHolderAdapter(
            JsonConfig(
                encodeDefaults = builder.encodeDefaults,
                ignoreUnknownKeys = builder.ignoreUnknownKeys,
                isLenient = builder.isLenient,
                allowStructuredMapKeys = builder.allowStructuredMapKeys,
                explicitNulls = builder.explicitNulls,
                prettyPrint = builder.prettyPrint,
                prettyPrintIndent = builder.prettyPrintIndent,
                coerceInputValues = builder.coerceInputValues,
                useArrayPolymorphism = builder.useArrayPolymorphism,
                classDiscriminator = builder.classDiscriminator,
                allowSpecialFloatingPointValues = builder.allowSpecialFloatingPointValues,

                useAlternativeNames = builder.useAlternativeNames,
                decodeEnumsCaseInsensitive = builder.decodeEnumsCaseInsensitive,
                allowTrailingComma = builder.allowTrailingComma,
                allowComments = builder.allowComments,
                classDiscriminatorMode = builder.classDiscriminatorMode
            ), builder.serializersModule
        ).apply {
            // A JsonStreamWriter is attached to the module only when it differs from
            // ModuleDefaults.EMPTY. It carries the array-polymorphism flag and the discriminator
            // name.
            if (builder.serializersModule != ModuleDefaults.EMPTY) {
                builder.serializersModule.attach(JsonStreamWriter(builder.useArrayPolymorphism, builder.classDiscriminator))
            }
        }
    }

    /**
     * A shared zero-length array of serializers.
     */
    val EMPTY_SERIALIZER_ARRAY = arrayOf<Serializer<*>>()

    /**
     * Creates one SocketTimeoutWatcher per call for this socket. The output stream sink is then
     * wrapped by the watcher's own sink().
     */
    fun socketSink(socket: Socket): ByteSink {
        val timeout = SocketTimeoutWatcher(socket)
        val sink = StreamSink(socket.getOutputStream(), timeout)
        return timeout.sink(sink)
    }

    /**
     * Mirrors socketSink for the input side. The stream source gets its own new watcher, wrapped
     * by the watcher's source().
     */
    fun socketSource(socket: Socket): ByteSource {
        val timeout = SocketTimeoutWatcher(socket)
        val source = StreamSource(socket.getInputStream(), timeout)
        return timeout.source(source)
    }

    /**
     * The receiver stream is paired with a fresh IoTimeout.
     */
    fun InputStream.wrapSource(): StreamSource {
        val timeout = IoTimeout()
        return StreamSource(this, timeout)
    }

    // url
    fun String.toStoreUrl(): String {
        // An empty string stays empty, and anything starting with "http" (including "https") is
        // returned unchanged. Any other value, such as "img/a.png", is treated as a path and gets
        // the store base address prefixed.
        return if (isEmpty()) {
            ""
        } else if (!this.startsWith("http")) {
            "https://store-data.example/$this"
        } else {
            this
        }
    }

    /**
     * Uses the same three-way rule as toStoreUrl.
     */
    fun String.toStoreUrlChecked(): String {
        return if (isEmpty()) {
            ""
        } else if (!this.startsWith("http")) {
            "https://store-data.example/$this"
        } else {
            this
        }
    }

    // Duration
    // Phân tích chuỗi theo ISO-8601 với P{n}DT{n}H{n}M{n}.{n}S
    fun String.parseIsoDuration(): Long {
        // Returns a packed duration value as described for packRawDuration and toRawDuration.
        // Malformed input of any kind throws IllegalArgumentException.
        if (isEmpty()) {
            throw IllegalArgumentException("The string is empty")
        }
        var index = 0
        var contentIsNegative = false

        // An optional leading sign is recorded here but applied only once, to the summed result at
        // the end.
        if (this.startsWith('+') || this.startsWith('-')) {
            contentIsNegative = this.startsWith('-')
            index++
        }

        if (index == length) {
            throw IllegalArgumentException("No components")
        }

        if (this[index] != 'P') {
            throw IllegalArgumentException()
        }

        // Skips the mandatory 'P'. A string that ends right after it, such as "P" or "-P", is
        // rejected.
        index++

        if (index == length) {
            throw IllegalArgumentException()
        }

        var prevUnit: DurationUnit? = null
        var result = 0L
        var isTimeComponent = false

        while (index < length) {
            // 'T' may appear only once and may not end the string. After it, H, M and S are
            // accepted; before it, only D is.
            if (this[index] == 'T') {
                index++
                if (isTimeComponent || index == length) {
                    throw IllegalArgumentException()
                }
                isTimeComponent = true
                continue
            }

            var numberEndIndex = index

            while (numberEndIndex < this.length && (this[numberEndIndex] in '0'..'9' || this[numberEndIndex] in "+-.")) {
                numberEndIndex++
            }

            val numberString = this.substring(index, numberEndIndex)
            if (numberString.isEmpty()) {
                throw IllegalArgumentException()
            }

            index += numberString.length

            // A number must be followed by a unit char. For example, "PT5" fails here with
            // "Missing unit for value 5".
            if (index < 0 || index >= this.length) {
                throw IllegalArgumentException("Missing unit for value $numberString")
            }

            val unitChar = this[index++]
            val unit = if (!isTimeComponent) {
                when (unitChar) {
                    'D' -> DurationUnit.DAYS
                    else -> throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
                }
            } else {
                when (unitChar) {
                    'H' -> DurationUnit.HOURS
                    'M' -> DurationUnit.MINUTES
                    'S' -> DurationUnit.SECONDS
                    else -> throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
                }
            }

            // DurationUnit orders from NANOSECONDS up to DAYS, so components must appear in
            // strictly descending units. "PT1H30M" passes, while "PT30M1H" or a repeated unit
            // throws.
            if (prevUnit != null && prevUnit <= unit) {
                throw IllegalArgumentException("Unexpected order of duration components")
            }

            prevUnit = unit

            val dotIndex = numberString.indexOf('.')

            // Only seconds may carry a fraction, and only when the dot follows at least one digit.
            // In "PT1.5S", "1" gives 1 s and ".5" gives 0.5 s, summing to 1.5 s.
            result = if (unit == DurationUnit.SECONDS && dotIndex > 0) {
                val withWhole = DurationMath.plus(
                    result,
                    numberString.substring(0, dotIndex).parseLongOrExtreme().durationOfUnits(unit)
                )
                DurationMath.plus(withWhole, numberString.substring(dotIndex).toDouble().durationOfDouble(unit))
            } else {
                DurationMath.plus(result, numberString.parseLongOrExtreme().durationOfUnits(unit))
            }
        }

        // đổi dấu giá trị đã đóng gói, giữ nguyên bit đơn vị
        if (contentIsNegative) {
            // Negates the magnitude stored in the upper bits and keeps the low unit bit. For
            // example, 3 ms packed as 7 becomes -6 + 1 = -5, which unpacks to -3 ms.
            result = (-(result shr 1) shl 1) + (result.toInt() and 1)
        }
        return result
    }

    // chuyển đổi duration milli
    fun Long.millisToDuration(): Long {
        // Millis within ±4611686018426 fit in the nanosecond range after multiplying by 1,000,000,
        // so they are stored as nanos. For example, 1500 ms becomes 1,500,000,000 ns, packed as
        // 3,000,000,000. Larger values are clamped and stored as millis.
        return if (this in -4611686018426L..4611686018426L) {
            (this * 1_000_000).toRawDuration()
        } else {
            this.coerceIn(-4611686018427387903L, 4611686018427387903L).packRawDuration()
        }
    }

    // chuỗi số quá dài chỉ gồm chữ số được coi là giá trị cực trị
    fun String.parseLongOrExtreme(): Long {
        // More than 16 digits after an optional sign, all of them decimal digits, maps to
        // Long.MIN_VALUE for a leading '-' and Long.MAX_VALUE otherwise. So "-12345678901234567"
        // gives Long.MIN_VALUE without parsing.
        val firstSign = this.length > 0 && this[0] in "+-"
        val startIndex = if (firstSign) 1 else 0
        if (this.length - startIndex > 16) {
            if ((startIndex..lastIndex).all { this[it] in '0'..'9' }) {
                return if (this[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
            }
        }
        // A leading '+' is dropped before toLong. Text that is not a valid long throws
        // NumberFormatException.
        return (if (this.startsWith("+")) this.drop(1) else this).toLong()
    }

    // Kiểm tra chuỗi có chứa từ khóa blacklist
    fun String.containsBlacklistedKeyword(): Boolean {
        // Only the receiver is lowercased, so a keyword containing uppercase letters never
        // matches. An empty list gives false.
        val blackList = KeywordLists.BLACKLIST
        return blackList.any { keyword -> this.lowercase().contains(keyword) }
    }

    // Kiểm tra chuỗi có chứa từ khóa whitelist
    fun String.containsWhitelistedKeyword(): Boolean {
        val whiteList = KeywordLists.WHITELIST
        return whiteList.any { keyword -> this.lowercase().contains(keyword) }
    }

    /**
     * Returns a new list of 14 entries on each call. Each entry pairs a flag drawable with a
     * display name and a language code. The app argument is not read.
     */
    fun getLanguages(app: Context): ArrayList<LanguageEntity> {
        return arrayListOf(
            LanguageEntity(R.drawable.flag_eng, "English", "en"),
            LanguageEntity(R.drawable.flag_france, "Fran\u00e7ais", "fr"),
            LanguageEntity(R.drawable.flag_spain, "Espa\u00f1ol", "es"),
            LanguageEntity(R.drawable.flag_hindi, "\u0939\u093f\u0928\u094d\u0926\u0940", "hi"),
            LanguageEntity(R.drawable.flag_arabic, "\u0639\u0631\u0628\u064a", "ar"),
            LanguageEntity(R.drawable.flag_persi, "\u0641\u0627\u0631\u0633\u06cc", "fa"),
            LanguageEntity(R.drawable.flag_korean, "\ud55c\uad6d\uc5b4", "ko"),
            LanguageEntity(R.drawable.flag_japan, "\u65e5\u672c\u8a9e", "ja"),
            LanguageEntity(R.drawable.flag_german, "Deutsch", "de"),
            LanguageEntity(R.drawable.flag_portuge, "Portugu\u00eas", "pt"),
            LanguageEntity(R.drawable.flag_rusia, "\u0420\u0443\u0441\u0441\u043a\u0438\u0439", "ru"),
            LanguageEntity(R.drawable.flag_turkey, "T\u00fcrk\u00e7e", "tr"),
            LanguageEntity(R.drawable.flag_china, "\u4e2d\u6b63\u570b", "zh"),
            LanguageEntity(R.drawable.flag_vietnam, "Ti\u1ebfng Vi\u1ec7t", "vi")
        )
    }

    /**
     * True only when cause and message are both non-null and the message contains "getsockname
     * failed".
     */
    fun AssertionError.isGetsocknameError(): Boolean {
        if (cause != null && message != null) {
            if (message!!.contains("getsockname failed")) {
                return true
            }
        }
        return false
    }

    /**
     * Takes the text after the last dot, so "a.tar.gz" gives "gz". A name without a dot gives an
     * empty string.
     */
    fun getFileExtension(fileName: String): String = fileName.substringAfterLast('.', "")

    /**
     * The Activity branch must precede ContextWrapper, because an Activity is itself a
     * ContextWrapper. Other wrappers are unwrapped recursively until an Activity or a plain
     * Context is reached. A null context counts as destroyed, while a wrapper with a null base
     * counts as alive.
     */
    fun Context?.isContextDestroyed(): Boolean {
        return when (this) {
            null -> true
            is Activity -> isFinishing || isDestroyed
            is ContextWrapper -> baseContext?.isContextDestroyed() ?: false
            else -> {
                false
            }
        }
    }

    /**
     * Builds an explicit intent that targets the call screen activity by class name. Because
     * FLAG_ACTIVITY_NEW_TASK is set, it can be started from a non-Activity context.
     */
    fun createCallActivityIntent(context: Context): Intent {
        return Intent().apply {
            component = ComponentName(context, "com.calvofen.flash.call.ui.call_screen.CallActivity")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or
                    Intent.FLAG_ACTIVITY_NO_USER_ACTION or
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
    }

    /**
     * Settings.System.canWrite exists only from API level 23.
     */
    fun Context.canWriteSettings(): Boolean = Settings.System.canWrite(this)

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when the column is absent.
     */
    fun MergeCursor.getLongColumn(fileColumn: String): Long {
        return this.getLong(getColumnIndexOrThrow(fileColumn))
    }

    // tô màu khóa, chuỗi, boolean và số trong chuỗi json
    fun String.toHighlightedJson(): SpannableStringBuilder {
        // Four regex passes each add ForegroundColorSpans to a copy of the text. Any exception
        // falls back to the uncoloured text.
        return try {
            val builder = SpannableStringBuilder(this)
            // Colours keys including their quotes, by matching a quoted run followed by a colon.
            val keyRegex = Regex("\"(.*?)\"(?=\\s*:)")
            val stringValueRegex = Regex(":\\s*\"(.*?)\"")
            val booleanRegex = Regex("\\b(true|false)\\b")
            val numberRegex = Regex(":\\s*(-?\\d+(\\.\\d+)?)")
            for (match in keyRegex.findAll(this)) {
                val start = match.range.first
                val end = match.range.last + 1
                if (start >= 0 && end <= builder.length && start < end) {
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF9800")), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            for (match in stringValueRegex.findAll(this)) {
                val value = match.groupValues[1]
                // Skips past the colon, spaces and opening quote so that only the value text is
                // coloured. For {"a": "xy"}, the match ": \"xy\"" starts at 4, giving a span of 7
                // to 9, which covers xy. The start < end check skips empty strings.
                val start = match.range.first + match.value.indexOf("\"") + 1
                val end = value.length + start
                if (start >= 0 && end <= builder.length && start < end) {
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#4CAF50")), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // Matches true and false as whole words anywhere in the text, including inside quoted
            // strings.
            for (match in booleanRegex.findAll(this)) {
                val start = match.range.first
                val end = match.range.last + 1
                if (start >= 0 && end <= builder.length && start < end) {
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#2196F3")), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // Only numbers directly after a colon are coloured, so numbers inside arrays stay
            // uncoloured.
            for (match in numberRegex.findAll(this)) {
                val value = match.groupValues[1]
                val start = match.range.first + match.value.indexOf(value)
                val end = value.length + start
                if (start >= 0 && end <= builder.length && start < end) {
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#9C27B0")), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            builder
        } catch (e: Exception) {
            SpannableStringBuilder(this)
        }
    }

    fun formatTimestamp(timestamp: Long): String {
        return try {
            // Uses the default locale and time zone, with a new formatter on each call.
            // DateFormat.format accepts the Long as epoch milliseconds.
            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
            sdf.format(timestamp)
        } catch (e: Exception) {
            "Invalid time format ${e}"
        }
    }

    // Giải mã chuỗi Base64 về dạng văn bản gốc
    fun String.decodeBase64(): String {
        // Converts using the platform default charset in both directions. Input that is not valid
        // Base64 throws IllegalArgumentException.
        return String(Base64.decode(this.toByteArray(), Base64.NO_WRAP))
    }

    // Mã hóa chuỗi thành Base64
    fun String.encodeBase64(): String {
        return Base64.encodeToString(this.toByteArray(), Base64.NO_WRAP)
    }

    // Chuyển đổi đối tượng thành chuỗi JSON bằng Gson với định dạng pretty print
    fun Any.toPrettyJson(): String {
        // Tries pretty-printed Gson first, then compact Gson. If both fail, it prints the stack
        // trace and returns toString().
        return try {
            val gson = GsonBuilder().setPrettyPrinting().create()
            gson.toJson(this)
        } catch (e: Exception) {
            try {
                Gson().toJson(this)
            } catch (e: Exception) {
                e.printStackTrace()
                this.toString()
            }
        }
    }

    // Hàm chuyển đổi long theo đơn vị thành Duration
    fun Long.durationOfUnits(unit: DurationUnit): Long {
        // maxNanosInUnit is the nanosecond limit expressed in the given unit. Values inside it are
        // stored as nanos; for example, 2 seconds becomes 2,000,000,000 ns, packed as
        // 4,000,000,000.
        val maxNanosInUnit =
            DurationUnitConversions.convertOverflow(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
        return when {
            this in -maxNanosInUnit..maxNanosInUnit ->
                DurationUnitConversions.convertOverflow(this, unit, DurationUnit.NANOSECONDS).toRawDuration() // Chuyển nano để rõ ràng
            else -> DurationUnit.MILLISECONDS.let { targetUnit -> targetUnit.toTimeUnit()
                .convert(this, unit.toTimeUnit()) // Chuyển đổi đơn vị
                .coerceIn(-4611686018427387903L, 4611686018427387903L) // Cắt phạm vi millis để tránh tràn bộ nhớ
                .packRawDuration() } // Đóng gói Duration
        }
    }

    /**
     * For units up to seconds, any Int fits in the nanosecond range, since about 2.1e9 s is about
     * 2.1e18 ns. So these are stored directly as nanos, while larger units go through the range
     * check in durationOfUnits.
     */
    fun Int.durationOfInt(unit: DurationUnit): Long = when {
        unit <= DurationUnit.SECONDS ->
            DurationUnitConversions.convertOverflow(this.toLong(), unit, DurationUnit.NANOSECONDS).toRawDuration() // Chuyển nanos nếu cần
        else -> this.toLong().durationOfUnits(unit)
    }

    /**
     * NaN is rejected with IllegalArgumentException. Infinite values round to Long bounds and take
     * the millisecond path.
     */
    fun Double.durationOfDouble(unit: DurationUnit): Long {
        val nanos = DurationUnitConversions.convert(this, unit, DurationUnit.NANOSECONDS)
        require(!nanos.isNaN()) { "Duration value cannot be NaN." }
        val roundedNanos = nanos.roundToLong()
        // Chuyển đổi nhanh nếu không quá lớn
        if (roundedNanos in -4611686018426999999L..4611686018426999999L) {
            return roundedNanos.toRawDuration()
        } else {
            // Chuyển đổi qua millis nếu lớn
            return DurationUnitConversions.convert(this, unit, DurationUnit.MILLISECONDS).roundToLong().millisToDuration()
        }
    }

    // Hàm đóng gói số millis thành Duration
    fun Long.packRawDuration(): Long = (this shl 1) + 1L

    // Hàm đóng gói số nanos thành Duration
    fun Long.toRawDuration(): Long = this shl 1

}

/*
 * Keeps a file-backed cache of OkHttp calls. Each call is stored as the text form of a
 * CachedNetworkCall in a subfolder of the app cache directory and mirrored in a concurrent
 * in-memory map that uses the same file name as its key. Every key comes from
 * generateCacheFileName, so lookups, saves, deletes and existence checks all agree on one name.
 * Reads check memory first and then disk, and getCacheCall can fall back to bundled assets or read
 * only from them. The startup load, saves and clearing run in submission order on one worker
 * thread; reads and deletes run on the caller's thread.
 */
package androidx.network.hdteam.hd_network.cache

import android.content.Context
import android.util.Log
import androidx.network.hdteam.hd_network.model.CacheSource
import androidx.network.hdteam.hd_network.model.CachedNetworkCall
import androidx.network.hdteam.hd_network.model.CachedRequest
import androidx.network.hdteam.hd_network.model.CachedResponse
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import app.core.Buffer

/**
 * The class is open so subclasses can replace the key scheme and the two text hooks. Building an
 * instance overwrites the debug flag in the companion, which all instances share.
 */
open class CacheManager(
    _isDebug: Boolean,
    private val context: Context,
    private val cacheFolderName: String = "cached_folder"
) {
    /**
     * Per-instance copy of the debug flag. A later instance can change the companion flag, but
     * this copy still decides whether this instance prints the ignore config during startup.
     */
    private val instanceDebug = _isDebug

    init {
        CacheManager._isDebug = _isDebug
    }

    private val TAG = "CacheManager"
    /**
     * The same folder name is used as the path prefix inside assets, so bundled cache files must
     * sit in an assets folder of that name.
     */
    private val cacheDir: File = File(context.cacheDir, cacheFolderName)

    // Map để lưu cache trong bộ nhớ.
    private val cachedCallsInMemory = ConcurrentHashMap<String, CachedNetworkCall>()
    /**
     * There is one worker thread, so the startup load, saves and clearing never overlap and run in
     * the order they were submitted.
     */
    private val ioExecutor = Executors.newSingleThreadExecutor()

    /**
     * This block must come after the field declarations above because it uses cacheDir, the map
     * and the executor. If the folder cannot be created, the failure is only logged and later disk
     * reads simply miss.
     */
    init {
        runCatching {
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
        }.onFailure {
            logeCachedDebug(TAG, "Failed create path file cache ${it}")
        }

        // The load is queued rather than run inline, so construction returns before any file is
        // read. Entries that are not loaded yet are still found through the disk step of
        // getCachedCall.
        loadAllCachedCallsIntoMemory()

        if (instanceDebug) {
            CachedIgnore.logConfig()
        }
    }

    // \/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/
    //   PHẦN ĐỌC GHI CACHE - BỘ NHỚ VÀ DISK                                                   //
    // /\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/

    private fun getCachedCall(okHttpRequest: Request): CachedNetworkCall? {
        // Any failure, including one during key generation, returns null, so a broken entry
        // behaves like a cache miss instead of an error.
        try {
            val cacheKey = generateCacheFileName(okHttpRequest)

            // Bước 1: Kiểm tra trong bộ nhớ trước (không bị giới hạn kích thước)
            cachedCallsInMemory[cacheKey]?.let { return it }

            // Bước 2: Nếu không có trong bộ nhớ, kiểm tra trên disk
            val cacheFile = File(cacheDir, cacheKey)
            if (!cacheFile.exists()) {
                return null
            }

            // Bước 3: Đọc trực tiếp từ disk
            try {
                FileInputStream(cacheFile).use { inputStream ->
                    BufferedReader(
                        InputStreamReader(inputStream, Charsets.UTF_8),
                        8192
                    ).use { reader ->
                        val content = reader.readText()
                        // The stored text passes through transformBeforeReadCache before it is
                        // parsed, which pairs with the write hook used in saveCachedCall. A parse
                        // failure is caught below and nothing is put into memory.
                        val cachedCall =
                            CachedNetworkCall.fromStringValue(content) { it ->
                                transformBeforeReadCache(it)
                            }

                        // Thêm vào bộ nhớ sau lần đọc đầu tiên từ disk
                        cachedCallsInMemory[cacheKey] = cachedCall

                        // Returning from inside use still closes both the reader and the stream.
                        return cachedCall
                    }
                }
            } catch (e: Exception) {
                logeCachedDebug(TAG, "Failed to read cached file ${cacheFile.name}: ${e.message}")
                return null
            }
        } catch (e: Exception) {
            logeCachedDebug(TAG, "Failed get cache for ${okHttpRequest.url} - $e")
            return null
        }
    }

    /**
     * Tải tất cả các file cache vào bộ nhớ khi khởi tạo.
     */
    private fun loadAllCachedCallsIntoMemory() {
        // runCatching only guards submitting the task to the executor. Errors inside the task are
        // caught for each file, so one bad file does not stop the others from loading.
        runCatching {
            ioExecutor.execute {
                // Only files without an extension are loaded, which matches the dot-free hex names
                // that md5 produces. listFiles returns null when the folder is missing, and then
                // nothing is loaded.
                cacheDir.listFiles()?.forEach { file ->
                    if (file.isFile && file.extension == ""
                    ) {
                        try {
                            // Dùng FileInputStream và InputStreamReader để đọc file
                            FileInputStream(file).use { inputStream ->
                                BufferedReader(
                                    InputStreamReader(inputStream, Charsets.UTF_8),
                                    8192
                                ).use { reader ->
                                    val content = reader.readText()
                                    val cachedCall =
                                        CachedNetworkCall.fromStringValue(content) { it ->
                                            transformBeforeReadCache(it)
                                        }
                                    // The file name is the same string generateCacheFileName
                                    // returns, so getCachedCall finds these entries in its memory
                                    // step.
                                    cachedCallsInMemory[file.name] = cachedCall // Dùng tên file làm key
                                }
                            }
                        } catch (e: Exception) {
                            logeCachedDebug(
                                TAG,
                                "Failed to load cached file ${file.name} into memory: ${e.message}"
                            )
                        }
                    }
                }
                // The count includes any entries that getCachedCall added while this task was
                // running.
                logeCachedDebug(
                    TAG, "CacheManager: Loaded ${cachedCallsInMemory.size} cached calls into memory."
                )
            }
        }.onFailure {
            logeCachedDebug(TAG, "Failed to loadAllCachedCallsIntoMemory : ${it}")
        }

    }

    /**
     * Phương thức chuyển đổi giá trị băm thành chuỗi hexadecimal
     */
    private fun ByteArray.toHexString(): String {
        // Each byte becomes two lowercase hex digits, high nibble first. Masking with 0xFF turns a
        // negative byte into its unsigned value: -1 becomes 255, which is written as "ff", and
        // 0x3A is written as "3a".
        val hexChars = "0123456789abcdef"
        return try {
            val result = CharArray(this.size * 2)

            for (i in this.indices) {
                val byte = this[i].toInt() and 0xFF
                result[i * 2] = hexChars[byte ushr 4]
                result[i * 2 + 1] = hexChars[byte and 0x0F]
            }

            String(result)
        } catch (e: Exception) {
            // Phương pháp dự phòng đơn giản nếu có lỗi
            this.joinToString("") { i -> "%02x".format(i) }
        }
    }

    // Hàm băm MD5.

    private fun md5(input: String): String {
        // MD5 always yields 16 bytes, so every key is 32 hex characters. Kotlin's toByteArray
        // encodes the input as UTF-8 by default.
        val md = MessageDigest.getInstance("MD5")
        return md.digest(input.toByteArray()).toHexString();
    }
    // /\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/

    //   PHẦN ĐỌC CACHE TỪ ASSETS FOLDER                                                       //
    // /\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/

    /**
     * Đọc một CachedNetworkCall từ file trong thư mục assets
     * @param fileName Tên file cần đọc (không bao gồm đường dẫn)
     * @return CachedNetworkCall nếu file tồn tại và đọc được, null nếu không
     */
    private fun readCachedCallFromAssets(fileName: String): CachedNetworkCall? {
        return try {
            // Assets are looked up by the same hashed key under the cache folder name. Results are
            // not put into the memory map, so every asset hit opens and parses the file again.
            val assetsPath = "$cacheFolderName/$fileName"

            context.assets.open(assetsPath).use { inputStream ->
                BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192).use { reader ->
                    val content = reader.readText()

                    CachedNetworkCall.fromStringValue(content) { it ->
                        transformBeforeReadCache(it)
                    }
                }
            }
        } catch (e: Exception) {
            logeCachedDebug(TAG, "Failed to read cache from assets '$fileName': ${e.message}")
            null
        }
    }

    // /\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/
    //   PHẦN QUẢN LÝ CACHE                                                                    //
    // /\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/


    fun clearAllCaches() {

        // Clearing is queued behind any earlier saves, so those saves are deleted too. Files are
        // removed before the map is cleared, so a read in between can still hit memory.
        ioExecutor.execute {
            cacheDir.listFiles()?.forEach { file ->
                if (file.isFile) {
                    file.delete()
                }
            }
            cachedCallsInMemory.clear()
            logeCachedDebug(TAG, "Cleared all custom caches.")

        }
    }

    /**
     * Runs directly on the caller's thread and returns the result of File.delete. The memory copy
     * is removed only when that result is true.
     */
    fun deleteCachedCall(request: Request): Boolean {
        val cacheFile = generateCacheFileName(request)

        return File(cacheDir, cacheFile).delete().apply {
            if (this) {
                cachedCallsInMemory.remove(cacheFile) // Xóa cả bản sao trong memory
                logeCachedDebug(TAG, "Deleted cache file $cacheFile")
            } else {
                logeCachedDebug(TAG, "Failed to delete cache file $cacheFile")
            }
        }
    }

    /**
     * Tạo tên file cache qua : RequestMethod - Url - Body - Header(chỉ một số header, so sánh không phân biệt hoa thường)
     * Lấy logic riêng bằng cách override hàm :CacheManager.generateCacheFileName
     */
    open fun generateCacheFileName(request: Request): String {
        // Chuyển đổi các thành phần thành chuỗi
        try {
            // The key text is method, URL, body and selected headers joined by "-". For example, a
            // GET to <url> with no body and an Accept: application/json header gives
            // "GET-<url>--Accept=application/json;", and that string is hashed.
            val keyCacheStr = StringBuilder()

            val method = request.method
            val url = request.url.toString()

            val keyBodyForSelected =
                request.body.let { body ->

                    try {

                        if (body != null) {
                            val writableBuffer = Buffer()
                            // The body is written into a separate buffer to get its text. If
                            // writeTo throws an IOException, the lambda yields null and orEmpty
                            // turns it into "", the same result as a request without a body.
                            body.writeTo(writableBuffer)
                            val originalBody = writableBuffer.readUtf8()

                            originalBody
                        } else {
                            ""
                        }
                    } catch (e: IOException) {
                        null
                    }
                }.orEmpty()

            val keyHeaders = StringBuilder()
            val headers: Headers = request.headers
            // Header names are sorted so that header order does not change the key. Only the four
            // names below take part, matched case-insensitively, and OkHttp's header() returns the
            // last value when a name repeats.
            val headerVals = headers.names().sorted()
            for (headerName in headerVals) {

                when (headerName.lowercase()) {
                    "content-type" -> {
                        keyHeaders.append(headerName)
                        keyHeaders.append("=")
                        keyHeaders.append(request.header(headerName))
                        keyHeaders.append(";")
                    }

                    "accept" -> {
                        keyHeaders.append(headerName)
                        keyHeaders.append("=")
                        keyHeaders.append(request.header(headerName))
                        keyHeaders.append(";")
                    }

                    "authorization" -> {
                        keyHeaders.append(headerName)
                        keyHeaders.append("=")
                        keyHeaders.append(request.header(headerName))
                        keyHeaders.append(";")
                    }

                    "x-api-key" -> {
                        keyHeaders.append(headerName)
                        keyHeaders.append("=")
                        keyHeaders.append(request.header(headerName))
                        keyHeaders.append(";")
                    }
                }

            }
            keyCacheStr.append(method)
            keyCacheStr.append("-")
            keyCacheStr.append(url)
            keyCacheStr.append("-")
            keyCacheStr.append(keyBodyForSelected)
            keyCacheStr.append("-")
            keyCacheStr.append(keyHeaders)

            return md5(keyCacheStr.toString())

        } catch (e: Exception) {
            // Any other failure falls back to hashing the URL alone. Requests that differ only by
            // method, body or headers then share one entry.
            logeCachedDebug(
                TAG,
                "Failed create file name cache ${e}. You need override generateCacheFileName"
            )
            return md5(request.url.toString())
        }

    }

    companion object {

        /**
         * Global switch that defaults to true. Callers read it through enable or getEnable and
         * change it with setEnableCached.
         */
        private var _enable = true

        /**
         * Every constructor writes this flag, so the most recently built instance decides logging
         * for all instances.
         */
        private var _isDebug = false
        val isDebug: Boolean
            get() = _isDebug

        fun setEnableCached(enable: Boolean) {
            _enable = enable
        }

        fun getEnable(): Boolean {
            return _enable;
        }

        // The interceptors read the flag as a property.
        @get:JvmName("enable")
        val enable: Boolean
            get() = _enable
        /**
         * Logs only while debug is on. The tag gets a "CM-" prefix and is cut to 23 characters;
         * for example, "CM-CacheManager" is 15 characters and stays whole.
         */
        internal fun logeCachedDebug(tag: String, mess: String) {
            if (isDebug) {
                // Tag của Android Log giới hạn 23 ký tự
                Log.d("CM-$tag".take(23), mess)
            }
        }

        /**
         * Logs an empty message, which saveCachedCall uses as a separator around its save message.
         */
        internal fun logeCachedSpace(tag: String) {
            if (isDebug) {
                logeCachedDebug(tag, "")
            }
        }

        /**
         * This header name is passed to both CachedResponse factories in saveCachedCall.
         */
        const val keyHeaderCached = "X-Cache-HDTeam"
    }

    /**
     * Get từ cache, SMART sẽ lấy trong bộ nhớ/internal trước, rồi mới lấy trong Asset
     */
    fun getCacheCall(cachedSource: CacheSource, request: Request): CachedNetworkCall? {

        // SMART tries memory and disk first and reads assets only on a miss. INTERNAL never reads
        // assets, ASSET never reads memory or disk, and NO_CACHE always returns null.
        when (cachedSource) {
            CacheSource.SMART -> {
                //Ưu tiên lấy trong internal trước ....

                var fileCached = getCachedCall(request)
                if (fileCached != null) {
                    logeCachedDebug(
                        TAG,
                        "Get cached from ${CacheSource.SMART}<=>${CacheSource.INTERNAL} -> success = ${true}"
                    )
                } else {
                    // The key is computed again here because getCachedCall keeps its own key
                    // internal.
                    val keyNameCache = generateCacheFileName(request)
                    fileCached = readCachedCallFromAssets(keyNameCache)
                    logeCachedDebug(
                        TAG,
                        "Get cached from ${CacheSource.SMART}<=>${CacheSource.ASSET} -> success = ${fileCached != null}"
                    )
                }
                return fileCached
            }

            CacheSource.INTERNAL -> {
                val fileCached = getCachedCall(request)
                logeCachedDebug(
                    TAG,
                    "Get cached from ${CacheSource.INTERNAL} -> success = ${fileCached != null}"
                )
                return fileCached
            }

            CacheSource.ASSET -> {
                val keyNameCache = generateCacheFileName(request)
                val fileCached = readCachedCallFromAssets(keyNameCache)
                logeCachedDebug(
                    TAG,
                    "Get cached from ${CacheSource.ASSET} -> success = ${fileCached != null}"
                )

                return fileCached
            }

            CacheSource.NO_CACHE -> {
                logeCachedDebug(TAG, "Disable cached by config !")
                return null
            }
        }


    }

    /**
     * Kiểm tra xem có file cached hay không
     */
    fun isHaveCache(okHttpRequest: Request): Boolean {
        // Checks the disk file only. Because saves run on the executor, a check made right after
        // saveCachedCall can return false until that task has run.
        val cacheFile = generateCacheFileName(okHttpRequest)
        return File(cacheDir, cacheFile).exists()
    }

    fun saveCachedCall(
        okHttpRequest: Request,
        okHttpResponse: Response,
        consumeBody: Boolean
    ) {

        // The request and response are used later on the worker thread, after this method has
        // returned. consumeBody only selects which CachedResponse factory builds the stored
        // response.
        ioExecutor.execute {
            try {
                val cachedResponse: CachedResponse
                if (consumeBody) {
                    cachedResponse =
                        CachedResponse.fromOkHttpResponseConsumeBody(okHttpResponse, keyHeaderCached)
                } else {
                    cachedResponse =
                        CachedResponse.fromOkHttpResponse(okHttpResponse, keyHeaderCached)
                }
                val cachedRequest = CachedRequest.fromOkHttpRequest(okHttpRequest)
                val cachedCall = CachedNetworkCall(cachedRequest, cachedResponse)

                val cacheFile = generateCacheFileName(okHttpRequest)
                val file = File(cacheDir, cacheFile)

                // A failure to create the directory is only logged. FileOutputStream below then
                // throws, and the outer catch logs that failure.
                runCatching {
                    file.parentFile?.let { parentDir ->
                        if (!parentDir.exists()) {
                            logeCachedDebug(
                                TAG,
                                "Creating file parent directory: ${parentDir.absolutePath}"
                            )
                            parentDir.mkdirs()
                        }
                    }
                }.onFailure {
                    logeCachedDebug(TAG, "Creating file parent directory failed: ${it}")
                }
                // Luôn lưu vào disk
                FileOutputStream(file).use { outputStream ->
                    val json = cachedCall.toStringValue { it ->
                        transformBeforeWriteCache(it)
                    }
                    outputStream.write(json.toByteArray(Charsets.UTF_8))
                }

                // Lưu vào bộ nhớ để có truy cập nhanh
                cachedCallsInMemory[cacheFile] = cachedCall

                logeCachedSpace(TAG)
                logeCachedDebug(TAG, "Saved cache for ${okHttpRequest.url} to $file")
                logeCachedSpace(TAG)
            } catch (e: Throwable) {
                logeCachedDebug(TAG, "Failed to save cache for ${okHttpRequest.url}: ${e.message}")
            }
        }
    }

    /**
     * Returns the text unchanged by default. It is applied to every disk, startup and asset read,
     * so an override must reverse whatever transformBeforeWriteCache does.
     */
    open fun transformBeforeReadCache(value: String): String {
        return value
    }

    /**
     * Applied to the serialized call text just before it is encoded as UTF-8 and written to disk.
     */
    open fun transformBeforeWriteCache(value: String): String {
        return value
    }

}

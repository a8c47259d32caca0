/*
 * Loads the mmkv native library. It first tries a plain System.loadLibrary; on
 * UnsatisfiedLinkError it extracts the library from the app's zip archive into the private lib
 * directory and calls System.load on that file's absolute path. The load, loadLibrary,
 * extractLibrary and copyEntry chain shares the HashSet in cache, which records loaded names so
 * that later calls return early. The class also carries unrelated helpers for model preloading, a
 * page indicator, indicator options and the camera torch. Each helper reads the untyped fields as
 * a different type, so an instance supports only the methods that match what was stored in it.
 */
package app.core

import android.app.Application
import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Handler
import android.util.Log
import com.appsflyer.internal.o00O0O
import com.getkeepsafe.relinker.MissingLibraryException
import com.rd.PageIndicatorView
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import unnamed.StringUtils

class NativeLibraryLoader {
    /**
     * Read as a HashSet<String> by loadLibrary, an epoxy adapter by createModelInfo, another
     * NativeLibraryLoader by setOnDataChanged, IndicatorOptions by getCache and a Context by
     * setTorch. A value of the wrong type throws at the cast.
     */
    @JvmField
    var cache: Any? = null

    /**
     * setTorch reads this as the camera id. setOnDataChanged reaches it through cache and expects
     * it to hold another NativeLibraryLoader.
     */
    @JvmField
    var helper: Any? = null

    /**
     * setTorch reads this as the CameraManager, and setOnDataChanged reads it as an optional
     * indicator view.
     */
    @JvmField
    var relinker: Any? = null

    /**
     * Stores the three Method objects in cache, helper and relinker, in parameter order. No method
     * in this class reads them back as Method.
     */
    constructor(loadResourceGetter: Method, preloadRequestBuilderGetter: Method, loadResource: Method) {
        cache = loadResourceGetter
        helper = preloadRequestBuilderGetter
        relinker = loadResource
    }

    /**
     * Leaves all three fields null. getCache fills cache on demand, but loadLibrary needs cache to
     * already hold a HashSet or its cast fails.
     */
    constructor()

    /**
     * Builds a CacheKey from the model's class, a computed position value, the model's OooO()
     * result and the request the preloader produces for this model. The position value stays 1
     * unless modelAdapter.OooO00o exceeds 1. In that case modelProperty.OooO0oo is applied to
     * (OooO00o, adapterPosition, itemCount), or modelProperty.OooOO0() is used when OooO0oo is
     * null. cache must be both a com.airbnb.epoxy.OooO00o and an EpoxyModelAdapter.
     */
    fun createModelInfo(
        view: ModelPreloader,
        modelProperty: com.airbnb.epoxy.OooO,
        adapterPosition: Int,
    ): CacheKey {
        val modelAdapter: com.airbnb.epoxy.OooO00o = cache as com.airbnb.epoxy.OooO00o
        var overridePosition = 1
        if (modelAdapter.OooO00o > 1) {
            val adapterSize = (modelAdapter as EpoxyModelAdapter).itemCount
            overridePosition = modelProperty.OooO0oo?.applyAsInt(modelAdapter.OooO00o, adapterPosition, adapterSize)
                ?: modelProperty.OooOO0()
        }

        val clazz = modelProperty.javaClass
        val viewType: Int = modelProperty.OooO()
        val request = view.preloadRequestBuilder.invoke(modelProperty)
        return CacheKey(clazz, overridePosition, viewType, request)
    }

    /**
     * Stores the listener two levels down, in cache.helper.cache. It then invalidates relinker as
     * a PageIndicatorView when relinker is non-null; a null relinker only skips the redraw.
     */
    fun setOnDataChanged(listener: IntValueHolder) {
        ((cache as NativeLibraryLoader).helper as NativeLibraryLoader).cache = listener
        (relinker as IndicatorListener?)?.let { (it as PageIndicatorView).invalidate() }
    }

    /**
     * Creates IndicatorOptions on the first call and returns the same instance afterwards. If
     * cache already holds something else, the cast throws.
     */
    fun getCache(): IndicatorOptions {
        if (cache == null) {
            cache = IndicatorOptions()
        }
        return cache as IndicatorOptions
    }

    /**
     * Any exception from the torch call, including a failed cast of relinker or helper, is caught,
     * and a runnable is then posted to the main looper of the Context in cache. The Handler line
     * sits outside the try, so a cache that is not a Context throws from it.
     */
    fun setTorch(enable: Boolean) {
        try {
            (relinker as CameraManager).setTorchMode(helper as String, enable)
        } catch (e: Exception) {
            Handler((cache as Context).mainLooper).post(o00O0O(16))
        }
    }

    /**
     * Rejects a null context with IllegalArgumentException, then loads mmkv with no revision, so
     * any extracted copy gets a name with no revision suffix.
     */
    fun load(context: Application?) {
        if (context == null) {
            throw IllegalArgumentException("Given context is null")
        } else if ("mmkv".length == 0) {
            throw IllegalArgumentException("Given library is either null or empty")
        } else {
            log("Beginning load of %s...", "mmkv")
            loadLibrary(context, "mmkv", null)
        }
    }

    /**
     * Returns a path inside the app's private lib directory, which getDir creates if it is
     * missing. With revision "2" the file name is the mapped name plus ".2"; a null or empty
     * revision gives the mapped name alone.
     */
    fun getLibraryFile(context: Context, lib: String, revision: String?): File {
        val mappedLibName: String = FlashCallHelper.toLibraryFileName(lib)

        return if (!revision.isNullOrEmpty()) {
            File(context.getDir("lib", 0), StringUtils.concatThree(mappedLibName, ".", revision))
        } else File(context.getDir("lib", 0), mappedLibName)
    }

    /**
     * The name is added to the set only after a load succeeds, so a failed attempt can be retried.
     * If the fallback System.load also fails, its UnsatisfiedLinkError propagates out of the catch
     * block and the set is left unchanged.
     */
    fun loadLibrary(context: Context, lib: String, revision: String?) {
        val set = cache as HashSet<String>
        if (set.contains(lib)) {
            log("%s already loaded previously!", lib)
            return
        }

        try {
            System.loadLibrary(lib)
            set.add(lib)
            log("%s (%s) was loaded normally!", lib, revision)
            return
        } catch (err: UnsatisfiedLinkError) {
            log("Loading the library normally failed: %s", Log.getStackTraceString(err))
            log("%s (%s) was not loaded normally, re-linking...", lib, revision)
            var libraryFile = getLibraryFile(context, lib, revision)
            // Extraction runs only when the target file is absent. A file that already exists at
            // that path is loaded as it is.
            if (!libraryFile.exists()) {
                extractLibrary(context, lib, revision, libraryFile)
            }
            System.load(libraryFile.absolutePath)
            set.add(lib)
            log("%s (%s) was re-linked!", lib, revision)
        }
    }

    @Throws(IOException::class)
    private fun extractLibrary(
        context: Context,
        lib: String,
        revision: String?,
        libraryFile: File,
    ) {
        // workaroundFile resolves to the same path as libraryFile, so every other file in the lib
        // directory that the prefix filter accepts is deleted, and only the target path is kept.
        // listFiles returns null on an I/O error, which skips this cleanup.
        val workaroundFile = getLibraryFile(context, lib, revision)
        val baseName: String = FlashCallHelper.toLibraryFileName(lib)
        val files = context.getDir("lib", 0).listFiles(PrefixFilenameFilter(baseName))
        if (files != null) {
            for (each in files) {
                if (!(each.absolutePath == workaroundFile.absolutePath)) {
                    each.delete()
                }
            }
        }

        // When SUPPORTED_ABIS is empty, falls back to CPU_ABI, followed by CPU_ABI2 only when that
        // value is non-empty.
        var abis: Array<String> = Build.SUPPORTED_ABIS
        if (abis.size <= 0) {
            if (!Build.CPU_ABI2.isNullOrEmpty()) {
                abis = arrayOf(Build.CPU_ABI, Build.CPU_ABI2)
            } else {
                abis = arrayOf(Build.CPU_ABI)
            }
        }

        val mappedLibName: String = FlashCallHelper.toLibraryFileName(lib)
        var lastException: Exception? = null
        val libraryArtifact: ResolverCache? =
            FlashCallHelper.findNativeLibrary(context, abis, mappedLibName, this)
        // Without a matching entry nothing can be extracted, so MissingLibraryException reports
        // the mapped name, the ABIs tried and the result of listNativeLibraryAbis. If that listing
        // throws, the exception's text becomes its only entry.
        if (libraryArtifact == null) {
            var apks: Array<String?>
            try {
                apks = FlashCallHelper.listNativeLibraryAbis(
                    context,
                    mappedLibName,
                )
            } catch (ex: Exception) {
                apks = arrayOf(ex.toString())
            }

            throw MissingLibraryException(mappedLibName, abis, apks)
        }
        try {
            // Up to five extraction attempts
            for (j in 0 until 5) {
                val copied: Boolean = copyEntry(
                    libraryArtifact.payload as ZipFile,
                    libraryArtifact.cache as ZipEntry,
                    libraryFile,
                    mappedLibName,
                )

                if (copied) {
                    break
                }
            }
        } catch (ex: Exception) {
            lastException = ex
        } finally {
            // The archive is closed on every path. An IOException from close is ignored, so it
            // cannot replace the copy's own outcome.
            try {
                (libraryArtifact.payload as ZipFile?)?.close()
            } catch (e: IOException) {
            }
        }
        if (lastException != null) {
            throw lastException
        }
    }

    /**
     * Returns false instead of throwing when the file cannot be created, when a read or write
     * throws IOException, or when the copied length differs from the file's length. It returns
     * true only after a full, synced copy.
     */
    private fun copyEntry(
        apkFile: ZipFile,
        artifactEntry: ZipEntry,
        libraryFile: File,
        mappedLibName: String?,
    ): Boolean {
        log("Found %s! Extracting...", mappedLibName)
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            if (!libraryFile.exists() && !libraryFile.createNewFile()) {
                return false
            }
        } catch (ex: IOException) {
            return false
        }

        try {
            inputStream = apkFile.getInputStream(artifactEntry)
            // FileOutputStream truncates any existing content, so a retry rewrites the file from
            // the start.
            outputStream = FileOutputStream(libraryFile)
            // Copies in 4096-byte chunks. A 10,000-byte entry is read as 4096, 4096 and 1808,
            // giving a totalWritten of 10,000 to compare with libraryFile.length().
            val buffer = ByteArray(4096)
            var totalWritten: Long = 0
            var toWrite: Int
            while (true) {
                toWrite = inputStream.read(buffer)
                if (toWrite == -1) {
                    break
                }

                outputStream.write(buffer, 0, toWrite)
                totalWritten += toWrite.toLong()
            }
            outputStream.flush()
            // Syncing forces the bytes to storage before the size check and before System.load
            // reads the file.
            outputStream.fd.sync()
            val libraryFileSize: Long = libraryFile.length()
            if (totalWritten != libraryFileSize) {
                return false
            }
        } catch (ex: FileNotFoundException) {
            return false
        } catch (ex: IOException) {
            return false
        } finally {
            FlashCallHelper.closeQuietly(inputStream)
            FlashCallHelper.closeQuietly(outputStream)
        }

        // Makes the file readable and executable by all users (ownerOnly false) and writable only
        // by its owner. The return values of these calls are ignored.
        libraryFile.setReadable(true, false)
        libraryFile.setExecutable(true, false)
        libraryFile.setWritable(true)
        return true
    }

    companion object {
        @JvmField
        val LOCK: Any = Any()

        // Only formats the message; nothing is written out.
        @JvmStatic
        fun log(message: String, vararg format: Any?) {
            // String.format still parses the pattern, so a pattern with too few arguments throws
            // MissingFormatArgumentException. A null argument formats as "null".
            String.format(Locale.US, message, *format)
        }
    }
}

/*
 * Turns lottie JSON values into colors, floats, integers and points according to kind, and finds
 * native library files inside the app's APKs. parseValue picks its case from kind, which is fixed
 * at construction, and falls back to a percentage-scaled VectorValue for any kind without its own
 * case. attachSession keeps one VideoPreloader per bob.sns() key in SessionRegistry, then trims
 * the blur cache. The companion's APK helpers share getApkPaths, so findApkWithLibrary and
 * getSupportedAbis both scan the base APK first and then every split.
 */
package obrolix

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import app.core.DownloadListener
import app.core.FloatValueParser
import app.core.KeyframeValue
import app.core.RangeSelector
import app.core.SessionRegistry
import app.core.ValueHolder
import app.core.VideoPreloader
import com.airbnb.lottie.parser.moshi.JsonReader
import com.bykv.vk.openvk.kq.kq.kq.bob.bob
import com.google.firebase.crashlytics.FirebaseCrashlytics
import okio.ByteString
import java.io.File
import java.io.IOException
import java.util.regex.Pattern
import java.util.zip.ZipFile

/**
 * JsonPathMissing's cases that are library internals, moved aside unchanged so that the app's own
 * cases build: lottie's value parsers and keyframe range (its own copies ship in lottie), okio's
 * path helpers, ReLinker's APK library lookup, the Pangle video preloader session and a callback
 * interface no file holds (SimpleCallback, Stoppable). Nothing in the app calls them; kept out of
 * the build (build/excluded.txt).
 */
class JsonPathMissingLibraryInternals(val kind: Int) : FloatValueParser, RangeSelector, SimpleCallback, Stoppable {

    override fun containsValue(f: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun getBounds(): KeyframeValue {
        throw IllegalStateException("not implemented")
    }

    override fun isBeyond(f: Float): Boolean {
        return false
    }

    /**
     * Kinds 2, 3, 5 and 7 and the fallback multiply what they read by f, while kind 0 ignores it;
     * any kind other than 0, 2, 3, 5 and 7 reaches the point case at the end.
     */
    override fun parseValue(reader: com.airbnb.lottie.parser.moshi.OooO00o, f: Float): Any? {
        when (kind) {
            0 -> {
                // A color may be wrapped in an array; the opening token is consumed here and the
                // matching close after the channels, so the reader ends just past the color either
                // way.
                val isArray = reader.OooOOo0() == JsonReader.Token.BEGIN_ARRAY
                if (isArray) {
                    reader.OooO0Oo()
                }

                var r = reader.OooOOO()
                var g = reader.OooOOO()
                var b = reader.OooOOO()
                var a = 1.0
                // Alpha is optional: it is read only when a fourth number follows, otherwise it
                // stays 1.0.
                if (reader.OooOOo0() == JsonReader.Token.NUMBER) {
                    a = reader.OooOOO()
                }

                if (isArray) {
                    reader.OooOO0()
                }

                // When r, g and b are all within 0..1 they are taken as fractions and stretched to
                // 0..255, so 0.5, 0.25 and 1.0 become 127, 63 and 255 after toInt truncation;
                // alpha is stretched only if it is also at most 1, and if any channel exceeds 1
                // none is scaled.
                if (r <= 1 && g <= 1 && b <= 1) {
                    r *= 255.0
                    g *= 255.0
                    b *= 255.0
                    if (a <= 1) {
                        a *= 255.0
                    }
                }

                return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt());
            }
            2 -> {
                val result = JsonUtils3.readFloat(reader) * f
                return result
            }
            3 -> {
                // Rounds the scaled float to the nearest whole number, so 2.4 with f=1 gives 2 and
                // 2.5 gives 3.
                val result = Math.round(JsonUtils3.readFloat(reader) * f)
                return result
            }
            5 -> {
                val result = JsonUtils3.readPoint(reader, f)
                return result
            }
            7 -> {
                val result: PointF
                val token = reader.OooOOo0()
                // Arrays and objects both go to JsonUtils3.readPoint; a bare number takes two
                // numbers in a row as x and y, each times f, and then runs the OooOO0o/OooOo0
                // loop.
                if (token == JsonReader.Token.BEGIN_ARRAY) {
                    result = JsonUtils3.readPoint(reader, f)
                } else if (token == JsonReader.Token.BEGIN_OBJECT) {
                    result = JsonUtils3.readPoint(reader, f)
                } else if (token == JsonReader.Token.NUMBER) {
                    result = PointF(reader.OooOOO().toFloat() * f, reader.OooOOO().toFloat() * f)
                    while (reader.OooOO0o()) {
                        reader.OooOo0()
                    }
                } else {
                    // Any other token ends the parse with an exception naming that token.
                    throw IllegalArgumentException("Cannot convert json to point. Next token is " + token)
                }
                return result
            }
        }
        // For every other kind, two numbers, optionally array-wrapped, are read as x and y and
        // treated as percentages of f.
        val isArray = reader.OooOOo0() == JsonReader.Token.BEGIN_ARRAY
        if (isArray) {
            reader.OooO0Oo()
        }

        val x = reader.OooOOO().toFloat();
        val y = reader.OooOOO().toFloat();

        while (reader.OooOO0o()) {
            reader.OooOo0()
        }
        if (isArray) {
            reader.OooOO0()
        }

        // With x=50, y=25 and f=2 this gives VectorValue(1.0, 0.5).
        return VectorValue(x / 100.0f * f, y / 100.0f * f)
    }

    override fun getStart(): Float {
        return 0f
    }

    override fun getEnd(): Float {
        return 1f
    }

    override fun isEmpty(): Boolean {
        return true
    }

    /**
     * The SessionRegistry class lock is held while the preloader is looked up or created, so two
     * callers with the same bob.sns() key never both create one; a null bob goes straight to the
     * cache trim.
     */
    fun attachSession(context: Context, bob: bob?, mq: DownloadListener?) {
        synchronized(SessionRegistry::class.java) {
            if (bob != null) {
                val sessions = SessionRegistry.sessions
                // Once created, a preloader stays in the registry under its key, and later calls
                // reuse it and only call preload again with that call's mq.
                var videoManager = sessions.get(bob.sns()) as VideoPreloader?
                if (videoManager == null) {
                    videoManager = VideoPreloader(
                        context,
                        bob,
                    )
                    sessions.put(bob.sns(), videoManager)
                    bob.rhi()
                    bob.sns()
                }
                videoManager.preload(mq)

                bob.rhi()
                bob.sns()
            }

        }
        // This runs outside the registry lock, trims only when BlurUtils.blurCache is set, and the
        // cast requires that cache to be a VideoCache.
        val cache = BlurUtils.blurCache
        if (cache != null) {
            (cache as VideoCache).trimOldVideos()
        }

    }

    /**
     * Errors are recorded in Crashlytics and not rethrown, so the caller carries on.
     */
    override fun onError(e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    companion object {
        // True unless the last path segment ends with ".class"
        @JvmStatic
        fun isNotClassFile(path: FilePath): Boolean {
            // Only the bytes after the last separator count as the name, and the alternate
            // separator is used when the main one never appears; "out/a/Foo.CLASS" gives false
            // because the suffix match ignores case.
            var name: ByteString = path.bytes
            var index = name.lastIndexOf(PathSupport.separator)
            if (index == -1) {
                index = name.lastIndexOf(PathSupport.altSeparator)
            }
            if (index != -1) {
                name = name.substring(index + 1)
            } else if (path.volumeLetter() != null && name.size == 2) {
                name = ByteString.EMPTY
            }
            return !name.utf8().endsWith(".class", ignoreCase = true)
        }

        @JvmStatic
        fun findApkWithLibrary(context: Context, abis: Array<String>, libraryName: String, logger: LoadLogger): ValueHolder? {
            for (apkPath in getApkPaths(context)) {
                var zipFile: ZipFile? = null
                var openAttempt = 0
                // Opening is tried up to five times with each IOException swallowed; after five
                // failures zipFile stays null and this APK is skipped.
                while (openAttempt++ < 5) {
                    try {
                        zipFile = ZipFile(File(apkPath), ZipFile.OPEN_READ)
                        break
                    } catch (e: IOException) {
                    }
                }
                if (zipFile != null) {
                    var searchAttempt = 0
                    // The whole ABI scan is repeated up to five times before the APK is closed and
                    // the next one is tried.
                    while (searchAttempt++ < 5) {
                        for (abi in abis) {
                            val separatorChar = File.separatorChar
                            // With '/' as the separator, abi "arm64-v8a" and libraryName
                            // "libfoo.so", this looks up "lib/arm64-v8a/libfoo.so".
                            val entryName = "lib" + separatorChar + abi + separatorChar + libraryName
                            LoadLogger.log("Looking for %s in APK %s...", entryName, apkPath)
                            val entry = zipFile.getEntry(entryName)
                            if (entry != null) {
                                val result = ValueHolder(2)
                                result.zipFile = zipFile
                                result.zipEntry = entry
                                return result
                            }
                        }
                    }
                    try {
                        zipFile.close()
                    } catch (e: IOException) {
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun toFilePath(value: String, normalize: Boolean): FilePath {
            // The string goes through a UTF-8 buffer so PathSupport.toPath parses the same bytes a
            // FilePath holds; normalize is passed straight on.
            val buffer = TextBuffer()
            buffer.writeUtf8(value)
            return PathSupport.toPath(buffer, normalize)
        }

        @JvmStatic
        fun getSupportedAbis(context: Context, libraryName: String): Array<String> {
            val separatorChar = File.separatorChar
            // The single group captures the folder between "lib" plus a separator and the next
            // separator, and libraryName must follow it directly.
            val pattern = Pattern.compile("lib" + separatorChar + "([^\\" + separatorChar + "]*)" + separatorChar + libraryName)
            // An ABI found in several APKs appears only once, and the returned order follows the
            // set, not the APKs.
            val abis = HashSet<String>()
            for (apkPath in getApkPaths(context)) {
                // An APK that cannot be opened is skipped instead of failing the scan.
                val zipFile = try {
                    ZipFile(File(apkPath), ZipFile.OPEN_READ)
                } catch (e: IOException) {
                    continue
                }
                try {
                    val entries = zipFile.entries()
                    while (entries.hasMoreElements()) {
                        val matcher = pattern.matcher(entries.nextElement().name)
                        if (matcher.matches()) {
                            abis.add(matcher.group(1))
                        }
                    }
                } finally {
                    try {
                        zipFile.close()
                    } catch (e: IOException) {
                    }
                }
            }
            return abis.toTypedArray()
        }

        @JvmStatic
        fun mapLibraryName(libraryName: String): String {
            if (libraryName.startsWith("lib") && libraryName.endsWith(".so")) {
                return libraryName
            }
            return System.mapLibraryName(libraryName)
        }

        @JvmStatic
        fun getApkPaths(context: Context): Array<String> {
            val applicationInfo = context.applicationInfo
            val splitSourceDirs = applicationInfo.splitSourceDirs
            if (splitSourceDirs != null && splitSourceDirs.size != 0) {
                val paths = Array<String>(splitSourceDirs.size + 1) { "" }
                paths[0] = applicationInfo.sourceDir
                System.arraycopy(splitSourceDirs, 0, paths, 1, splitSourceDirs.size)
                return paths
            }
            return arrayOf(applicationInfo.sourceDir)
        }

        @JvmStatic
        fun removeBase(path: FilePath, base: FilePath): FilePath {
            // The base is stripped as a plain string prefix, so a path outside base comes back
            // whole; backslashes become '/' before the result is resolved.
            val prefix = base.bytes.utf8()
            return okio.internal.OooO0O0.OooO0o0.resolve(path.bytes.utf8().removePrefix(prefix).replace('\\', '/'))
        }
    }
}

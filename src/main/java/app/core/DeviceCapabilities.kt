package app.core

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import android.os.Build
import org.json.JSONArray

object DeviceCapabilities {

    /**
     * Reads the adapter debug system property, falling back to [default] when it is
     * unavailable or blank.
     */
    @JvmStatic
    fun systemDebugFlag(default: String): String {
        // If the class, the method or the String cast fails, [default] is kept.
        var value = default
        try {
            // SystemProperties is not public SDK API, so it is reached by reflection.
            val method =
                Class.forName("android.os.SystemProperties")
                    .getDeclaredMethod("get", String::class.java)
            val raw =
                method.invoke(null, "debug.alvarel.admob_adapter.flag.debug") as String
            // A blank property counts as unset.
            if (!raw.isBlank()) {
                value = raw
            }
        } catch (e: NoClassDefFoundError) {
        } catch (e: Exception) {
        }
        return value
    }

    /**
     * Names of the HEVC profile levels supported by the device's decoders; levels without
     * a matching constant are reported by their numeric value.
     */
    @JvmStatic
    val hevcProfileNames: JSONArray
        get() {
            // The set drops levels that several decoders report; the JSON order follows the
            // HashSet, not the device.
            val seen = HashSet<String>()
            for (info in MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos) {
                if (info.isEncoder) continue
                // From Android Q, an alias repeats another codec's entry, so skipping it avoids
                // counting one decoder twice.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && info.isAlias) continue

                for (mime in info.supportedTypes) {
                    if (mime != MediaFormat.MIMETYPE_VIDEO_HEVC) continue

                    // Types that report no capabilities are skipped.
                    val caps = info.getCapabilitiesForType(mime) ?: continue
                    for (profileLevel in caps.profileLevels) {
                        val level = profileLevel.level
                        var name = level.toString()

                        // The first public int constant whose name contains HEVC and Level and
                        // equals the level gives the name; otherwise the number stays.
                        for (field in MediaCodecInfo.CodecProfileLevel::class.java.fields) {
                            if (field.type == Int::class.javaPrimitiveType) {
                                val fieldName = field.name
                                if (fieldName.contains("HEVC") && fieldName.contains("Level")) {
                                    try {
                                        if (level == field.getInt(null)) {
                                            name = fieldName
                                            break
                                        }
                                    } catch (e: IllegalAccessException) {
                                    }
                                }
                            }
                        }

                        seen.add(name)
                    }
                }
            }

            val result = JSONArray()
            for (s in seen) {
                result.put(s)
            }
            return result
        }
}

/*
 * Top-level Android helpers for device checks (emulator heuristics, root probing, network
 * reachability), SHA-256 fingerprints of a bundled asset and of the app's signing certificates,
 * and startup wiring for Firebase analytics and MMKV storage. The tracking path starts at
 * initTracking, which lazily opens its prefs, makes sure a FirebaseApp exists and sets the
 * allowSend flags. Only then does it call syncDefaultEventParameters, which reads those flags.
 * Calling the sync first would publish the string "null" for both flags. The remaining helpers
 * convert dp to pixels, spin an ImageView, open a store page and parse an emoji JSON array into
 * EmojiEntry objects.
 */
package app.core

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.telecom.Call
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

import androidx.core.os.bundleOf

import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.android.hd.tracking.Tracking
import com.android.hd.tracking.helper.TrackingGuard
import com.getkeepsafe.relinker.ReLinker
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import dagger.hilt.android.internal.managers.ViewComponentManager

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.security.MessageDigest

import org.json.JSONArray

const val unusedIntOne = 0
/**
 * Hashes the raw bytes of the admobV4.json asset with SHA-256 and writes each byte as two
 * lowercase hex digits, giving 64 characters; any failure, such as a missing asset, returns the
 * exception message instead, or the text "null" when that message is null.
 */
fun Context.getAdmobConfigChecksum(): String = try {
    assets.open("admobV4.json").use { input ->
        MessageDigest
            .getInstance("SHA-256")
            .digest(input.readBytes())
            .joinToString("") { b -> "%02x".format(b) }
    }
} catch (e: Exception) {
    e.message.toString()
}

// True only when `su` cannot be executed and no root artifacts are present.
fun Context.isDeviceNotRooted(): Boolean {
    // Root is assumed whenever launching su succeeds at all; the process is destroyed at once
    // since only its ability to start matters, and a launch exception such as IOException for a
    // missing binary yields false.
    val rootBinary = try {
        val p = Runtime.getRuntime().exec("su")
        try {
            p?.destroy()
        } catch (e: Exception) {
        }
        true
    } catch (e: Exception) {
        false
    }
    return !rootBinary && !hasRootFiles()
}

/**
 * Emulators are exempt from the test-keys and /system/xbin/su checks, so on an emulator only the
 * presence of /system/app/Superuser.apk reports root files.
 */
fun Context.hasRootFiles(): Boolean {
    val emulator = isEmulator()
    val tags = Build.TAGS
    if (!emulator && tags != null && tags.contains("test-keys")) return true
    if (File("/system/app/Superuser.apk").exists()) return true
    if (!emulator && File("/system/xbin/su").exists()) return true
    return false
}

/**
 * True when all six sdk_gphone markers (fingerprint prefix and suffix, manufacturer, product,
 * brand, model) match together, or when any one of the remaining heuristics matches alone; a
 * PRODUCT such as "sdk_gphone64_x86_64" already passes the plain "sdk" substring test whatever the
 * other fields say.
 */
fun Context.isEmulator(): Boolean {
    return (Build.FINGERPRINT.startsWith("google/sdk_gphone_") && Build.FINGERPRINT.endsWith(":user/release-keys")
            && Build.MANUFACTURER == "Google" && Build.PRODUCT.startsWith("sdk_gphone") && Build.BRAND == "google"
            && Build.MODEL.startsWith("sdk_gphone"))
            || Build.FINGERPRINT.startsWith("generic")
            || Build.FINGERPRINT.startsWith("unknown")
            || Build.HARDWARE.contains("goldfish")
            || Build.HARDWARE.contains("ranchu")
            || Build.MODEL.contains("google_sdk")
            || Build.MODEL.contains("Emulator")
            || Build.MODEL.contains("Android SDK built for x86")
            || Build.MANUFACTURER.contains("Genymotion")
            || Build.HOST == "Build2"
            || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
            || "google_sdk" == Build.PRODUCT
            || Build.PRODUCT.contains("sdk_google")
            || Build.PRODUCT.contains("sdk")
            || Build.PRODUCT.contains("sdk_x86")
            || Build.PRODUCT.contains("vbox86p")
            || Build.PRODUCT.contains("emulator")
            || Build.PRODUCT.contains("simulator")
}

fun Context.isNetworkConnected(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // On API 29 and up only the active network is inspected and it must declare internet
    // capability, which is not the same as validated; older releases scan every network for one
    // reported as connected.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val network = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(network) ?: return false
        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    } else {

        val networks = cm.allNetworks
        for (network in networks) {
            val networkInfo = cm.getNetworkInfo(network)
            if (networkInfo != null && networkInfo.isConnected) {
                return true
            }
        }
        false
    }
}

fun openPlayStore(host: ViewComponentManager.FragmentContextWrapper?, packageName: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    kotlin.runCatching {
        intent.data = Uri.parse("market://details?id=$packageName")
        host?.startActivity(intent)
    }
}
/**
 * Appends the Base64 SHA-256 digest of each signing certificate followed by an underscore, so two
 * signers give "hashA_hashB_"; trim removes the trailing newline that Base64.DEFAULT adds, and
 * both errors and absent signatures give an empty string.
 */
fun getAppSignatures(context: Context): String {

    var theapp = ""
    return try {
        val packageManager = context.packageManager
        // API 28 and up read apkContentsSigners, the current signers, from signingInfo; older
        // releases use the deprecated signatures array.
        val signatures: Array<Signature>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val packageInfo = packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNING_CERTIFICATES
            )
            val signingInfo = packageInfo.signingInfo
            signingInfo?.apkContentsSigners
        } else {
            @Suppress("DEPRECATION")
            val packageInfo = packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            packageInfo.signatures
        }

        if (signatures != null) {
            for (signature in signatures) {
                val hashCode = signature.toByteArray()
                val digest = MessageDigest.getInstance("SHA-256")
                val hash = digest.digest(hashCode)
                val base64Hash = Base64.encodeToString(hash, Base64.DEFAULT).trim()
                theapp += base64Hash + "_"
            }
        }
        theapp
    } catch (e: Exception) {
        e.message
        ""
    }
}
const val unusedIntTwo = 0


/**
 * Uses the system display metrics rather than a context's, and toInt truncates: 3 dp at density
 * 2.625 gives 7.875 and returns 7.
 */
fun dpToPx(valueInDp: Int): Int {
    val metrics = Resources.getSystem().displayMetrics
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        valueInDp.toFloat(),
        metrics
    ).toInt()
}
const val unusedIntThree = 0
const val unusedIntFour = 0
/**
 * Consent flags that stay null until initTracking assigns them; syncDefaultEventParameters sends
 * them as strings.
 */
var allowSendLocal: Boolean? = null
var allowSendRemote: Boolean? = null
var trackingPrefs: SharedPreferences? = null

/**
 * The strategy is fixed to FIREBASE and consent to true, so every call turns collection on; the
 * flags are set before the sync so the published parameters read "true", and TrackingGuard is
 * marked initialized only after that sync.
 */
fun initTracking(context: Context) {
    val trackingStrategy = TrackingStrategy.FIREBASE
    if (trackingPrefs == null) {
        trackingPrefs = context.getSharedPreferences("tracking_prefs", Context.MODE_PRIVATE)
    }
    if (trackingStrategy == TrackingStrategy.FIREBASE) {

        initFirebaseIfNeeded(context)

        Firebase.analytics.setAnalyticsCollectionEnabled(true)

        val allowSend = true

        allowSendLocal = allowSend
        allowSendRemote = allowSend

        syncDefaultEventParameters()
        TrackingGuard.initialized = true
        TrackingGuard.setConsent(allowSend)
    }
}

fun initFirebaseIfNeeded(context: Context) {
    // getInstance throws IllegalStateException when no default app exists, which counts as not
    // ready and triggers initializeApp; later calls find the existing instance and skip it.
    val firebaseReady = try {
        FirebaseApp.getInstance() != null
    } catch (e: IllegalStateException) {
        false
    }
    if (!firebaseReady) {
        FirebaseApp.initializeApp(context)
    }
}

fun syncDefaultEventParameters() {
    val bundle = bundleOf(
        "allow_send_local" to (allowSendLocal?.toString() ?: "null"),
        "allow_send_remote" to (allowSendRemote?.toString() ?: "null")
    )
    // The bundle copy is swapped into Tracking.defaultEventParameters under Tracking.lock so other
    // code holding that lock sees a complete replacement, while the analytics call reads the field
    // outside the lock.
    synchronized(Tracking.lock) {
        Tracking.defaultEventParameters = Bundle(bundle)
    }
    Firebase.analytics.setDefaultEventParameters(Tracking.defaultEventParameters)
}

fun initMmkv(appContext: Application) {
    // The first attempt uses MMKV's default native loading with storage under filesDir/mmkv; the
    // returned path only marks success for the check below.
    val result = runCatching {
        val rootDir = appContext.filesDir.absolutePath + "/mmkv"
        MMKV.initialize(appContext, rootDir, null, MMKVLogLevel.LevelInfo)
        rootDir
    }
    // Retry with a loader that can recover the native library when the default load fails.
    if (result.exceptionOrNull() != null) {
        // A failure here is swallowed too, so MMKV can stay uninitialized without any error
        // reaching the caller.
        runCatching {
            val rootDir = appContext.filesDir.absolutePath + "/mmkv"
            val libLoader = MMKV.LibLoader { libName -> ReLinker.loadLibrary(appContext, libName) }
            MMKV.initialize(appContext, rootDir, libLoader, MMKVLogLevel.LevelInfo)
            rootDir
        }
    }
}

const val unusedIntFive = 0


const val unusedIntSix = 0


fun ImageView.startSpinAnimation() {
    // Turns one full rotation about the view's centre every 2000 ms at constant speed and repeats
    // until cancelled; fillAfter keeps the last transformation once it stops.
    val rotateAnimation = RotateAnimation(
        0f, 360f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        interpolator = LinearInterpolator()
        duration = 2000L
        isFillEnabled = true
        repeatCount = Animation.INFINITE
        fillAfter = true
    }

    startAnimation(rotateAnimation)
}

const val unusedIntSeven = 0
const val unusedIntEight = 0
const val unusedIntNine = 0

@Throws(IOException::class)
fun getS3DbgProvider(stream: InputStream): ArrayList<EmojiEntry> {
    val sb = StringBuilder()
    val input = BufferedReader(InputStreamReader(stream, "UTF-8"))
    var line: String? = ""
    // readLine drops line terminators, so the joined text has no newlines, which JSON only ever
    // allows as whitespace between tokens.
    while (input.readLine().also { line = it } != null) {
        sb.append(line)
    }
    input.close()
    val json: String = sb.toString()
    val emojiArray = JSONArray(json)
    val emojisList: ArrayList<EmojiEntry> = ArrayList(emojiArray.length())
    for (i in 0 until emojiArray.length()) {
        var emoji: EmojiEntry? = null
        val jsonObject = emojiArray.getJSONObject(i)
        if (jsonObject.has("emoji")) {
            val emojiChars = jsonObject.getString("emoji").toByteArray(charset = Charsets.UTF_8)
            var description: String? = null
            if (jsonObject.has("description")) description =
                jsonObject.getString("description")
            val fitzpatrick: Boolean = jsonObject.has("supports_fitzpatrick") && jsonObject.getBoolean("supports_fitzpatrick")
            val aliasesArray = jsonObject.getJSONArray("aliases")
            val aliasesCount = aliasesArray.length()
            val aliases: ArrayList<String?> = ArrayList<String?>(aliasesCount)
            for (x in 0 until aliasesArray.length()) {
                aliases.add(aliasesArray.getString(x))
            }
            val tagsArray = jsonObject.getJSONArray("tags")
            val tagsCount = tagsArray.length()
            val tags = ArrayList<String?>(tagsCount)
            for (x in 0 until tagsArray.length()) {
                tags.add(tagsArray.getString(x))
            }
            emoji = EmojiEntry(description, fitzpatrick, aliases, tags, emojiChars)
        }
        emoji?.let { emojisList.add(it) }
    }
    return emojisList
}

const val unusedIntTen = 0
const val unusedIntEleven = 0



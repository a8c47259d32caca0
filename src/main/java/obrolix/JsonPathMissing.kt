package obrolix

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.net.Uri
import android.os.BaseBundle
import android.os.Parcelable
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.network.hdteam.hd_network.callback.HDNetworkEventCallback
import androidx.network.hdteam.hd_network.model.CallMetrics
import com.airbnb.lottie.parser.moshi.JsonReader
import com.android.hdteam.backup_transfer.callback.BackupTransferListener
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.bykv.vk.openvk.kq.kq.kq.bob.bob
import com.calvofen.flash.common.utils.TrackingHDNetwork
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.calvofen.flash.data.models.model_v2.RingtoneModelV2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tencent.mmkv.MMKV
import com.test.dialognew.DialogNewInterface
import com.test.dialognew.RateCallback
import com.ralretia.vn.callscreen.models.SIMAccount
import okio.ByteString
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.Objects
import java.util.regex.Pattern
import java.util.zip.ZipFile

/**
 * One instance per `kind`. `parseValue` and the feedback and rate callbacks branch on it, and kind
 * 23 changes what `onFB` and `onRate` record.
 */
class JsonPathMissing(val kind: Int) : AppsFlyerRequestListener, HDNetworkEventCallback, com.test.dialognew.DialogNewInterface, com.test.dialognew.RateCallback, FloatValueParser, RangeSelector, SimpleCallback, MarkerInterface, BackupTransferListener, LogSink, Stoppable {

    private fun doNothingInt(i: Int) {}
    private fun doNothing1() {}
    private fun doNothing2() {}
    private fun doNothing3() {}
    private fun doNothing4() {}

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
     * Kinds without their own branch below fall through to the trailing path, which reads two
     * numbers as percentages.
     */
    override fun parseValue(reader: com.airbnb.lottie.parser.moshi.OooO00o, f: Float): Any? {
        when (kind) {
            0 -> {
                // A colour may be wrapped in an array or given as bare numbers, so the brackets
                // are consumed only if present.
                val isArray = reader.OooOOo0() == JsonReader.Token.BEGIN_ARRAY
                if (isArray) {
                    reader.OooO0Oo()
                }

                var r = reader.OooOOO()
                var g = reader.OooOOO()
                var b = reader.OooOOO()
                var a = 1.0
                // Alpha is optional and defaults to 1.0, which becomes 255 once the 0..1 scale is
                // detected below.
                if (reader.OooOOo0() == JsonReader.Token.NUMBER) {
                    a = reader.OooOOO()
                }

                if (isArray) {
                    reader.OooOO0()
                }

                // If all three channels are at most 1, they are treated as 0..1 and scaled to
                // 0..255. For example, [1, 0.5, 0, 1] gives argb(255, 255, 127, 0). Alpha is
                // scaled only when it is at most 1 as well.
                if (r <= 1 && g <= 1 && b <= 1) {
                    r *= 255.0
                    g *= 255.0
                    b *= 255.0
                    if (a <= 1) {
                        a *= 255.0
                    }
                }

                // `toInt` truncates toward zero, and values are not clamped here.
                return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt());
            }
            2 -> {
                val result = JsonUtils3.readFloat(reader) * f
                return result
            }
            3 -> {
                // For example, 2.4 with f = 2 gives 4.8, which rounds to 5.
                val result = Math.round(JsonUtils3.readFloat(reader) * f)
                return result
            }
            5 -> {
                val result = JsonUtils3.readPoint(reader, f)
                return result
            }
            7 -> {
                val result: PointF
                // A point may be an array, an object, or bare numbers. Each form is scaled by `f`.
                val token = reader.OooOOo0()
                if (token == JsonReader.Token.BEGIN_ARRAY) {
                    result = JsonUtils3.readPoint(reader, f)
                } else if (token == JsonReader.Token.BEGIN_OBJECT) {
                    result = JsonUtils3.readPoint(reader, f)
                } else if (token == JsonReader.Token.NUMBER) {
                    result = PointF(reader.OooOOO().toFloat() * f, reader.OooOOO().toFloat() * f)
                    // Skips any further values, such as a third component, so the reader stops at
                    // the end of the enclosing container.
                    while (reader.OooOO0o()) {
                        reader.OooOo0()
                    }
                } else {
                    throw IllegalArgumentException("Cannot convert json to point. Next token is " + token)
                }
                return result
            }
        }
        val isArray = reader.OooOOo0() == JsonReader.Token.BEGIN_ARRAY
        if (isArray) {
            reader.OooO0Oo()
        }

        // Exactly two numbers are taken as x and y. Any extra values are skipped below.
        val x = reader.OooOOO().toFloat();
        val y = reader.OooOOO().toFloat();

        while (reader.OooOO0o()) {
            reader.OooOo0()
        }
        if (isArray) {
            reader.OooOO0()
        }

        // Inputs are percentages. For example, [50, 200] with f = 1 gives (0.5, 2.0).
        return VectorValue(x / 100.0f * f, y / 100.0f * f)
    }

    override fun write(s: String) {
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

    companion object {
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (ignored: IOException) {
                }
            }
        }

        var isEnabled: Boolean = true
        var isActive: Boolean = true
        /**
         * Only kinds 0, 2, 3, 5 and 7 have their own branch in `parseValue`. Kinds 1, 4, 9 and 10
         * take the trailing percent path.
         */
        val COLOR_PARSER: JsonPathMissing = JsonPathMissing(0)
        val FLOAT_PARSER: JsonPathMissing = JsonPathMissing(1)
        val ROUNDED_FLOAT_PARSER: JsonPathMissing = JsonPathMissing(2)
        val ROUNDED_PARSER: JsonPathMissing = JsonPathMissing(3)
        val VECTOR_PARSER: JsonPathMissing = JsonPathMissing(4)
        val PERCENT_VECTOR_PARSER: JsonPathMissing = JsonPathMissing(5)
        val POINT_PARSER: JsonPathMissing = JsonPathMissing(7)
        val SCALE_PARSER: JsonPathMissing = JsonPathMissing(9)
        val DEFAULT_PARSER: JsonPathMissing = JsonPathMissing(10)

        // True unless the last path segment ends with ".class"
        @JvmStatic
        fun isNotClassFile(path: FilePath): Boolean {
            // Uses the last segment after the primary separator, falling back to the alternate
            // separator.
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
                // Opening is tried up to 5 times. If every attempt throws, this APK is skipped and
                // the next path is tried.
                while (openAttempt++ < 5) {
                    try {
                        zipFile = ZipFile(File(apkPath), ZipFile.OPEN_READ)
                        break
                    } catch (e: IOException) {
                    }
                }
                if (zipFile != null) {
                    var searchAttempt = 0
                    // The first ABI in array order that has the entry wins, so `abis` should be
                    // ordered by preference.
                    while (searchAttempt++ < 5) {
                        for (abi in abis) {
                            val separatorChar = File.separatorChar
                            // On Android `File.separatorChar` is '/', which matches zip entry
                            // names.
                            val entryName = "lib" + separatorChar + abi + separatorChar + libraryName
                            LoadLogger.log("Looking for %s in APK %s...", entryName, apkPath)
                            val entry = zipFile.getEntry(entryName)
                            if (entry != null) {
                                // The zip stays open on success because the returned holder refers
                                // to it.
                                val result = ValueHolder(2)
                                result.zipFile = zipFile
                                result.zipEntry = entry
                                return result
                            }
                        }
                    }
                    // The zip is closed only when no ABI matched.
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
            val buffer = TextBuffer()
            buffer.writeUtf8(value)
            return PathSupport.toPath(buffer, normalize)
        }

        @JvmStatic
        fun getSimAccounts(context: Context): ArrayList<SIMAccount> {
            // `!!` throws if a service is unavailable.
            val telecomManager = context.getSystemService(TelecomManager::class.java)!!
            val telephonyManager = context.getSystemService(TelephonyManager::class.java)!!
            val subscriptionManager = context.getSystemService(SubscriptionManager::class.java)!!
            val accounts = ArrayList<SIMAccount>()
            val phoneAccountHandles: List<PhoneAccountHandle> = telecomManager.callCapablePhoneAccounts ?: emptyList()
            val subscriptions: List<SubscriptionInfo> = try {
                subscriptionManager.activeSubscriptionInfoList ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
            // The order of call-capable handles defines the 1-based SIM position used in names and
            // ids.
            phoneAccountHandles.forEachIndexed { index, handle ->
                val phoneAccount = telecomManager.getPhoneAccount(handle)
                // With no label, the name is built from the 1-based position.
                var name = phoneAccount.label?.toString() ?: StringHelper.prefixNumber(index + 1, "SIM ")
                val matchedInfo = subscriptions.firstOrNull { info ->
                    // The subscription id may be stored in the account extras under several keys
                    val extras: BaseBundle? = phoneAccount.extras
                    var accountSubscriptionId: Int? = null
                    if (extras != null) {
                        // Keys are tried in this order, and the first non-negative id wins. Int
                        // and numeric String values are both accepted.
                        for (key in arrayOf("android.telephony.subscriptionId", "subscriptionId", "subId",
                                "android.telephony.subId", "simId")) {
                            // Each key is read under its own catch, so one malformed extra does
                            // not stop the search.
                            try {
                                if (extras.containsKey(key)) {
                                    val value: Int? = if (extras.get(key) is Int) {
                                        extras.getInt(key)
                                    } else if (extras.get(key) is String) {
                                        extras.getString(key)?.toIntOrNull()
                                    } else {
                                        null
                                    }
                                    if (value != null && value >= 0) {
                                        accountSubscriptionId = value
                                        break
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                    accountSubscriptionId != null && info.subscriptionId == accountSubscriptionId
                }
                // Without an id match, the subscription at the same position is assumed to belong
                // to this handle.
                val info = matchedInfo ?: subscriptions.getOrNull(index)
                val subscriptionId = info?.subscriptionId ?: -1
                // -1 means no subscription was found. `line1Number` can throw without phone
                // permissions, and then the number falls back to the subscription's own number.
                var number: String? = if (subscriptionId != -1) {
                    try {
                        telephonyManager.createForSubscriptionId(subscriptionId).line1Number
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                if (number == null || number.isBlank()) {
                    number = info?.number
                }
                val trimmedNumber = number?.trim() ?: ""
                // A non-blank number is appended to the name, as in "SIM 1 (12345)".
                if (trimmedNumber.length > 0) {
                    name = "$name ($trimmedNumber)"
                }
                accounts.add(SIMAccount(index + 1, handle, name, trimmedNumber))
            }
            return accounts
        }

        @JvmStatic
        fun getPhoneAccountHandle(activity: Activity, intent: Intent?, phoneNumber: String, callback: PhoneAccountCallback) {
            // Without READ_PHONE_STATE the callback is never invoked.
            if (PermissionUtils.hasPermission(activity, "android.permission.READ_PHONE_STATE")) {
                val defaultOutgoingAccount = ContextUtils.telecomManager(activity).getDefaultOutgoingPhoneAccount("tel")
                // A handle already set in the intent takes precedence over the default outgoing
                // account.
                if (intent != null && intent.hasExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE")) {
                    val handle: Parcelable? = intent.getParcelableExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE")
                    // `!!` throws if the extra key exists but holds null.
                    callback.invoke(handle!!)
                } else if (defaultOutgoingAccount != null) {
                    callback.invoke(defaultOutgoingAccount)
                } else {
                    callback.invoke(defaultOutgoingAccount)
                }
            }
        }

        @JvmStatic
        fun getSupportedAbis(context: Context, libraryName: String): Array<String> {
            val separatorChar = File.separatorChar
            // Matches lib/<abi>/<libraryName>. The abi group excludes the separator, so nested
            // directories do not match. `libraryName` is not quoted, so a '.' in it matches any
            // character.
            val pattern = Pattern.compile("lib" + separatorChar + "([^\\" + separatorChar + "]*)" + separatorChar + libraryName)
            val abis = HashSet<String>()
            for (apkPath in getApkPaths(context)) {
                val zipFile = try {
                    ZipFile(File(apkPath), ZipFile.OPEN_READ)
                } catch (e: IOException) {
                    continue
                }
                val entries = zipFile.entries()
                while (entries.hasMoreElements()) {
                    val matcher = pattern.matcher(entries.nextElement().name)
                    if (matcher.matches()) {
                        abis.add(matcher.group(1))
                    }
                }
            }
            // The set drops duplicates found across split APKs, and its order is unspecified.
            return abis.toTypedArray()
        }

        @JvmStatic
        fun callNumber(activity: FragmentActivity, recipient: String, handle: PhoneAccountHandle?) {
            // Without READ_PHONE_STATE nothing happens.
            if (PermissionUtils.hasPermission(activity, "android.permission.READ_PHONE_STATE")) {
                Objects.toString(handle)
                // DIAL only opens the dialer with the number filled in, while CALL places the
                // call. CALL requires the CALL_PHONE permission.
                val action = if (PermissionUtils.hasPermission(activity, "android.permission.CALL_PHONE")) "android.intent.action.CALL"
                else "android.intent.action.DIAL"
                val intent = Intent(action)
                intent.data = Uri.fromParts("tel", recipient, null)
                if (handle != null) {
                    intent.putExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE", handle)
                }
                // Route through the in-app call screen when this app is the default dialer
                if (if (ContextUtils.isAtLeastQ()) RoleUtils.isDialerRoleAvailable(ContextUtils.roleManager(activity)) && RoleUtils.isDialerRoleHeld(ContextUtils.roleManager(activity))
                    else ContextUtils.telecomManager(activity).defaultDialerPackage == activity.packageName) {
                    // Setting an explicit component sends the intent straight to that activity
                    // instead of the system dialer.
                    intent.setClassName("com.colorphone.flashalert.ringtones.callscreen.colorflashcall",
                        "com.calvofen.flash.call.ui.out_going_call.CallRequestActivity")
                }
                try {
                    // NEW_TASK is added before starting so the call screen opens as a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(activity, "No app found", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }

        @JvmStatic
        fun mapLibraryName(libraryName: String): String {
            // Names already in lib*.so form pass through unchanged. Otherwise "foo" maps to
            // "libfoo.so" on Android.
            if (libraryName.startsWith("lib") && libraryName.endsWith(".so")) {
                return libraryName
            }
            return System.mapLibraryName(libraryName)
        }

        @JvmStatic
        fun getApkPaths(context: Context): Array<String> {
            val applicationInfo = context.applicationInfo
            val splitSourceDirs = applicationInfo.splitSourceDirs
            // The base APK comes first and splits follow. `findApkWithLibrary` returns the first
            // hit in this order.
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
            // The prefix is removed as plain text, not by path segments. A path without that
            // prefix is kept whole, and backslashes become '/'.
            val prefix = base.bytes.utf8()
            return okio.internal.OooO0O0.OooO0o0.resolve(path.bytes.utf8().removePrefix(prefix).replace('\\', '/'))
        }
    }

    /**
     * This locks on the instance, so concurrent calls on the same parser serialize directory
     * creation.
     */
    fun getRingtoneFile(context: Context, v: RingtoneModelV2): File {
        synchronized(this) {
            val parent = context.filesDir
            val saveDir: File
            synchronized(this) {
                // A leading '/' in the child still resolves under `parent`.
                saveDir = File(parent, "/ringtone/")
                if (!saveDir.exists()) {
                    saveDir.mkdirs()
                }
            }
            // The extension is whatever follows the last '.' in the URL. For example, id 12 and
            // ".../a.mp3" give "12.mp3". A URL with no '.' is used whole as the extension.
            val file = File(saveDir, "${v.id}.${v.pathRingtoneOnline.substringAfterLast(".")}")
            return file
        }

    }

    fun getBackgroundFile(context: Context, v: BackgroundModelV2): File {
        // check old file
        synchronized(this) {
            val saveDir: File
            synchronized(this) {
                saveDir = File(context.filesDir, "/template/")
                if (!saveDir.exists()) {
                    saveDir.mkdirs()
                }
            }
            val fileOld = File(saveDir, "${v.oldID}.${v.urlVideo.substringAfterLast(".")}")
            val fileNew = File(saveDir, "${v.id}.${v.urlVideo.substringAfterLast(".")}")
            // A file saved under the old id is preferred, so earlier downloads stay in use.
            return if (fileOld.exists()) fileOld else fileNew
        }


    }

    fun attachSession(context: Context, bob: bob?, mq: DownloadListener?) {
        // Locking the registry class makes lookup, create and put atomic, which keeps one
        // preloader per `bob.sns()` key.
        synchronized(SessionRegistry::class.java) {
            if (bob != null) {
                val sessions = SessionRegistry.sessions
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
        val cache = BlurUtils.blurCache
        // Trimming runs outside the lock. The cast throws if the cache is another type.
        if (cache != null) {
            (cache as VideoCache).trimOldVideos()
        }

    }

    override fun onCancelFB() {
    }

    override fun onCancelRate() {
    }

    override fun onFailed(error: CallMetrics) {
        TrackingHDNetwork.logAllDataNetwork(error)
    }

    override fun onClickActionButton(dialog: Dialog?, view: View?) {
        AnalyticsUtils.logEvent("backup_transfer_click")
    }

    override fun onDismissDialog(dialog: Dialog?, view: View?) {

    }

    override fun onFB(
        feedbackOp: Int, text: String
    ) {
        // Kind 23 logs feedback without setting the store/feedback flag.
        when (kind) {
            23 -> {
                // Options 6 and above carry free text, truncated to 99. Below that, the literal
                // string "null" is sent.
                if (feedbackOp >= 6) {
                    AnalyticsUtils.logEventWithBundle(
                        "hit_105_1",
                        bundleOf("other_fb" to TextLimits.truncate(99, text), "feedback_op" to feedbackOp.toString())
                    )
                } else {
                    AnalyticsUtils.logEventWithBundle(
                        "hit_105_1",
                        bundleOf("other_fb" to "null", "feedback_op" to feedbackOp.toString())
                    )
                }
            }

            else -> {
                MMKV.OooO0o0()
                    .OooO("OPENED_STORE_OR_FEEDBACK", true)
                if (feedbackOp >= 6) {
                    AnalyticsUtils.logEventWithBundle(
                        "hit_105_1",
                        bundleOf("other_fb" to TextLimits.truncate(99, text), "feedback_op" to feedbackOp.toString())
                    )
                } else {
                    AnalyticsUtils.logEventWithBundle(
                        "hit_105_1",
                        bundleOf("other_fb" to "null", "feedback_op" to feedbackOp.toString())
                    )
                }
            }
        }
    }

    override fun onFBChoose(
        text: String
    ) {
    }

    override fun onClickStar(stars: Int) {
    }

    override fun onFBShow(
        feedbackOp: Int
    ) {
        PrefsStore.getInstance().putBoolean("IS_USER_RATE", true)
    }

    override fun onRate(rating: Int) {
        // Kind 23 ignores ratings entirely.
        when (kind) {
            23 -> {
            }

            else -> {
                PrefsStore.getInstance().putBoolean("IS_USER_RATE", true)
                // Only a 5-star rating sets the store/feedback flag.
                if (rating == 5) {
                    MMKV.OooO0o0()
                        .OooO("OPENED_STORE_OR_FEEDBACK", true)
                }

                AnalyticsUtils.logEventWithBundle("hit_105_2", bundleOf("start" to rating))

            }
        }
    }

    override fun onShowDialog(dialog: Dialog?, view: View?) {
        AnalyticsUtils.logEvent("backup_transfer_show")
    }

    override fun stop() {
    }

    override fun onSuccess() {
        AdLog.logAppsFlyer("AppsFlyer ==>start onSuccess")
    }

    override fun onError(e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    override fun onSuccess(data: CallMetrics) {
        TrackingHDNetwork.logAllDataNetwork(data)
    }

    override fun onError(code: Int, message: String) {
        AdLog.logAppsFlyer("AppsFlyer ==>start onError code =  $code, message = $message")
    }
}

/*
 * Acts as one shared callback object for the AppsFlyer, network, rate-dialog, feedback-dialog and
 * backup-transfer listeners, and its behaviour depends on an integer `kind`. It also offers static
 * telephony helpers. `getSimAccounts` builds labelled SIM entries, `getPhoneAccountHandle` picks
 * an outgoing account, and `callNumber` starts a call or dial intent, which can take the handle
 * that `getPhoneAccountHandle` produced. Instance methods work out cache file locations under
 * `filesDir`. The remaining callbacks write flags to MMKV or AppPreferences and send analytics
 * events, so any instance passed to a dialog shares that persistent state with every other
 * instance.
 */
package obrolix

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.BaseBundle
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import app.core.AnalyticsUtils
import app.core.ApiCalls
import app.core.AppPreferences
import app.core.DebugLogger
import app.core.FormatUtils
import app.core.LogSink
import app.core.MarkerInterface
import app.core.StringSlices
import app.core.getRoleManager
import app.core.getTelecomManager
import app.core.hasPermission
import app.core.isAndroidQOrLater
import androidx.fragment.app.FragmentActivity
import androidx.network.hdteam.hd_network.callback.HDNetworkEventCallback
import androidx.network.hdteam.hd_network.model.CallMetrics
import com.android.hdteam.backup_transfer.callback.BackupTransferListener
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.calvofen.flash.common.utils.TrackingHDNetwork
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.calvofen.flash.data.models.model_v2.RingtoneModelV2
import com.tencent.mmkv.MMKV
import com.test.dialognew.DialogNewInterface
import com.test.dialognew.RateCallback
import com.ralretia.vn.callscreen.models.SIMAccount
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.Objects

/**
 * One instance per `kind`. The feedback and rate callbacks branch on it, and kind 23 changes what
 * `onFB` and `onRate` record. The cases that are library internals (lottie's `parseValue` among
 * them) stand in JsonPathMissingLibraryInternals, kept out of the build.
 */
class JsonPathMissing(val kind: Int) : AppsFlyerRequestListener, HDNetworkEventCallback, com.test.dialognew.DialogNewInterface, com.test.dialognew.RateCallback, MarkerInterface, BackupTransferListener, LogSink {

    private fun doNothingInt(i: Int) {}
    private fun doNothing1() {}
    private fun doNothing2() {}
    private fun doNothing3() {}
    private fun doNothing4() {}

    /**
     * The LogSink output is discarded, so anything written through this instance goes nowhere.
     */
    override fun write(s: String) {
    }

    /**
     * These members are static-like and are shared by every instance, whatever its kind.
     */
    companion object {
        /**
         * A null argument does nothing. Only IOException is swallowed, so any other exception
         * thrown by close still reaches the caller.
         */
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (ignored: IOException) {
                }
            }
        }

        /**
         * These flags are mutable globals, not settings of a single instance, so a write from
         * anywhere changes them for all callers.
         */
        var isEnabled: Boolean = true
        var isActive: Boolean = true
        /**
         * Only kinds 0, 2, 3, 5 and 7 have their own branch in `parseValue` (in
         * JsonPathMissingLibraryInternals). Kinds 1, 4, 9 and 10 take the trailing percent path.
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

        /**
         * Returns one entry per call-capable phone account, in the order TelecomManager reports
         * them, numbered from 1. Each of the three getSystemService lookups is forced with !!, so
         * a missing service throws instead of returning an empty list.
         */
        @JvmStatic
        fun getSimAccounts(context: Context): ArrayList<SIMAccount> {
            val telecomManager = context.getSystemService(TelecomManager::class.java)!!
            val telephonyManager = context.getSystemService(TelephonyManager::class.java)!!
            val subscriptionManager = context.getSystemService(SubscriptionManager::class.java)!!
            val accounts = ArrayList<SIMAccount>()
            val phoneAccountHandles: List<PhoneAccountHandle> = telecomManager.callCapablePhoneAccounts ?: emptyList()
            // Reading active subscriptions can throw without phone-state permission. Any such
            // failure is treated as an empty list, and every account then has no matched
            // subscription and no number.
            val subscriptions: List<SubscriptionInfo> = try {
                subscriptionManager.activeSubscriptionInfoList ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
            phoneAccountHandles.forEachIndexed { index, handle ->
                val phoneAccount = telecomManager.getPhoneAccount(handle)
                // When the account has no label, the fallback name is built from the 1-based
                // position and the "SIM " prefix.
                var name = phoneAccount.label?.toString() ?: FormatUtils.concatIntAndString(index + 1, "SIM ")
                // The subscription id is looked up again from the account extras for each
                // candidate subscription, and the first subscription whose id equals it is chosen.
                val matchedInfo = subscriptions.firstOrNull { info ->
                    // The subscription id may be stored in the account extras under several keys
                    val extras: BaseBundle? = phoneAccount.extras
                    var accountSubscriptionId: Int? = null
                    if (extras != null) {
                        // Keys are tried in this order. The first one holding a non-negative Int,
                        // or a String that parses to one, wins. A value of -1 or "abc" is skipped,
                        // and the search moves on to the next key.
                        for (key in arrayOf("android.telephony.subscriptionId", "subscriptionId", "subId",
                                "android.telephony.subId", "simId")) {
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
                // If no extras key matches, the subscription at the same list position is used. So
                // account 0 pairs with subscription 0, and there is no pairing when fewer
                // subscriptions exist.
                val info = matchedInfo ?: subscriptions.getOrNull(index)
                val subscriptionId = info?.subscriptionId ?: -1
                // A subscription id of -1 means no subscription was found, so the per-subscription
                // line number is not requested.
                var number: String? = if (subscriptionId != -1) {
                    try {
                        telephonyManager.createForSubscriptionId(subscriptionId).line1Number
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                // A blank line1Number falls back to the number stored on the SubscriptionInfo.
                if (number == null || number.isBlank()) {
                    number = info?.number
                }
                val trimmedNumber = number?.trim() ?: ""
                // For example, label "Work" with number " 0123 " becomes "Work (0123)". With no
                // number, the plain label is kept and the stored number is the empty string.
                if (trimmedNumber.length > 0) {
                    name = "$name ($trimmedNumber)"
                }
                accounts.add(SIMAccount(index + 1, handle, name, trimmedNumber))
            }
            return accounts
        }

        /**
         * Without READ_PHONE_STATE, the callback is never invoked, so callers must not wait on it
         * in that case.
         */
        @JvmStatic
        fun getPhoneAccountHandle(activity: Activity, intent: Intent?, phoneNumber: String, callback: (PhoneAccountHandle?) -> Unit) {
            if (hasPermission(activity.application, "android.permission.READ_PHONE_STATE")) {
                val defaultOutgoingAccount = activity.getTelecomManager().getDefaultOutgoingPhoneAccount("tel")
                // An account handle carried by the incoming intent takes priority over the system
                // default for "tel" calls.
                if (intent != null && intent.hasExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE")) {
                    val handle: PhoneAccountHandle? = intent.getParcelableExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE")
                    callback.invoke(handle!!)
                } else if (defaultOutgoingAccount != null) {
                    callback.invoke(defaultOutgoingAccount)
                } else {
                    callback.invoke(defaultOutgoingAccount)
                }
            }
        }

        @JvmStatic
        fun callNumber(activity: FragmentActivity, recipient: String, handle: PhoneAccountHandle?) {
            // Without READ_PHONE_STATE, nothing happens and no feedback is shown.
            if (hasPermission(activity.application, "android.permission.READ_PHONE_STATE")) {
                Objects.toString(handle)
                // A direct CALL is only used when CALL_PHONE is granted. Otherwise the system
                // dialer opens with the number filled in for the user to confirm.
                val action = if (hasPermission(activity.application, "android.permission.CALL_PHONE")) "android.intent.action.CALL"
                else "android.intent.action.DIAL"
                val intent = Intent(action)
                intent.data = Uri.fromParts("tel", recipient, null)
                if (handle != null) {
                    intent.putExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE", handle)
                }
                // Route through the in-app call screen when this app is the default dialer
                if (if (isAndroidQOrLater()) ApiCalls.isDialerRoleAvailable(activity.getRoleManager()) && ApiCalls.isDialerRoleHeld(activity.getRoleManager())
                    else activity.getTelecomManager().defaultDialerPackage == activity.packageName) {
                    // Setting the class name makes the intent explicit, so the call goes to the
                    // app's own outgoing-call screen and not to the system dialer.
                    intent.setClassName(activity.packageName,
                        "com.calvofen.flash.call.ui.out_going_call.CallRequestActivity")
                }
                try {
                    // FLAG_ACTIVITY_NEW_TASK is added before starting the activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // A missing handler gets a fixed message, and any other failure is shown to
                    // the user as the exception text.
                    Toast.makeText(activity, "No app found", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    /**
     * The path is `filesDir/ringtone/<id>.<text after the last dot of pathRingtoneOnline>`. For
     * example, id 12 and ".../tone.mp3" give "12.mp3". The directory is created if absent, but the
     * file itself is not.
     */
    fun getRingtoneFile(context: Context, ringtone: RingtoneModelV2): File {
        // Both locks use this instance as the monitor and are reentrant, so callers sharing one
        // instance are serialized, while separate kinds do not block each other.
        synchronized(this) {
            val parent = context.filesDir
            val saveDir: File
            synchronized(this) {
                saveDir = File(parent, "/ringtone/")
                if (!saveDir.exists()) {
                    saveDir.mkdirs()
                }
            }
            return File(saveDir, "${ringtone.id}.${ringtone.pathRingtoneOnline.substringAfterLast(".")}")
        }

    }

    /**
     * Returns a file under `filesDir/template/`, named with the extension of urlVideo. Only the
     * directory is created here.
     */
    fun getBackgroundFile(context: Context, background: BackgroundModelV2): File {
        // check old file
        synchronized(this) {
            val saveDir: File
            synchronized(this) {
                saveDir = File(context.filesDir, "/template/")
                if (!saveDir.exists()) {
                    saveDir.mkdirs()
                }
            }
            val fileOld = File(saveDir, "${background.oldID}.${background.urlVideo.substringAfterLast(".")}")
            val fileNew = File(saveDir, "${background.id}.${background.urlVideo.substringAfterLast(".")}")
            // A file saved earlier under oldID is preferred when it exists. Otherwise the id-based
            // name is returned, even if that file has not been downloaded yet.
            return if (fileOld.exists()) fileOld else fileNew
        }


    }

    /**
     * The cancel callbacks record nothing, so a dismissed dialog leaves the stored flags
     * unchanged.
     */
    override fun onCancelFB() {
    }

    override fun onCancelRate() {
    }

    /**
     * Failures and successes from the network callback go to the same logger, with the CallMetrics
     * passed unchanged.
     */
    override fun onFailed(error: CallMetrics) {
        TrackingHDNetwork.logAllDataNetwork(error)
    }

    /**
     * The dialog and view arguments are ignored. Only a fixed event name is logged.
     */
    override fun onClickActionButton(dialog: Dialog?, view: View?) {
        AnalyticsUtils.logEvent("backup_transfer_click")
    }

    override fun onDismissDialog(dialog: Dialog?, view: View?) {

    }

    /**
     * Every kind logs "hit_105_1". Kind 23 differs only in that it does not set the
     * OPENED_STORE_OR_FEEDBACK flag.
     */
    override fun onFB(
        feedbackOp: Int, text: String
    ) {
        when (kind) {
            23 -> {
                // Only option values of 6 or more attach the typed text, passed through
                // StringSlices.take with 99. Lower options send the literal string "null".
                if (feedbackOp >= 6) {
                    AnalyticsUtils.logEventWithBundle(
                        "hit_105_1",
                        bundleOf("other_fb" to StringSlices.take(99, text), "feedback_op" to feedbackOp.toString())
                    )
                } else {
                    AnalyticsUtils.logEventWithBundle(
                        "hit_105_1",
                        bundleOf("other_fb" to "null", "feedback_op" to feedbackOp.toString())
                    )
                }
            }

            else -> {
                // This flag is set before logging, so it is stored even if the analytics call
                // fails.
                MMKV.defaultMMKV()
                    .encode("OPENED_STORE_OR_FEEDBACK", true)
                if (feedbackOp >= 6) {
                    AnalyticsUtils.logEventWithBundle(
                        "hit_105_1",
                        bundleOf("other_fb" to StringSlices.take(99, text), "feedback_op" to feedbackOp.toString())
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
        // IS_USER_RATE is set as soon as the feedback screen shows, for every kind, before the
        // user has submitted anything.
        AppPreferences.getInstance().putBoolean("IS_USER_RATE", true)
    }

    override fun onRate(rating: Int) {
        // Kind 23 ignores ratings entirely: no flag is set and no event is sent.
        when (kind) {
            23 -> {
            }

            else -> {
                AppPreferences.getInstance().putBoolean("IS_USER_RATE", true)
                // Only a five-star rating sets OPENED_STORE_OR_FEEDBACK. A rating of 4 marks the
                // user as rated but leaves that flag untouched.
                if (rating == 5) {
                    MMKV.defaultMMKV()
                        .encode("OPENED_STORE_OR_FEEDBACK", true)
                }

                // The rating value is sent under the key "start".
                AnalyticsUtils.logEventWithBundle("hit_105_2", bundleOf("start" to rating))

            }
        }
    }

    override fun onShowDialog(dialog: Dialog?, view: View?) {
        AnalyticsUtils.logEvent("backup_transfer_show")
    }

    override fun stop() {
    }

    /**
     * This overload and onError belong to AppsFlyer's request listener and only write debug log
     * lines.
     */
    override fun onSuccess() {
        DebugLogger.logAppsFlyer("AppsFlyer ==>start onSuccess")
    }

    /**
     * A network success goes to the same TrackingHDNetwork logger that onFailed uses.
     */
    override fun onSuccess(data: CallMetrics) {
        TrackingHDNetwork.logAllDataNetwork(data)
    }

    override fun onError(code: Int, message: String) {
        DebugLogger.logAppsFlyer("AppsFlyer ==>start onError code =  $code, message = $message")
    }
}

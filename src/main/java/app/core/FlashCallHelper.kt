package app.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import androidx.fragment.app.FragmentActivity
import obrolix.JsonPathMissing

/**
 * The dialer's SIM accounts and calls, through obrolix.JsonPathMissing (the R8-merged class that
 * the callers name FlashCallHelper).
 */
object FlashCallHelper {
    /** JsonPathMissing's instance whose getRingtoneFile the ringtone repository calls. */
    @JvmField
    val FLOAT_PARSER = JsonPathMissing.FLOAT_PARSER

    /** The device's SIM accounts, for the dialer's SIM choosers: JsonPathMissing's getSimAccounts. */
    fun getSimAccounts(context: Context) = JsonPathMissing.getSimAccounts(context)

    /**
     * Calls number on the given SIM, or on the default one when handle is null: JsonPathMissing's
     * callNumber (nothing without READ_PHONE_STATE; CALL with CALL_PHONE, else DIAL).
     */
    fun placeCall(activity: FragmentActivity, number: String, handle: PhoneAccountHandle?) =
        JsonPathMissing.callNumber(activity, number, handle)

    /**
     * Places the call that callUri names, on the SIM that JsonPathMissing.getPhoneAccountHandle
     * picks (the intent's, else the default outgoing one), then runs onResult. Without
     * READ_PHONE_STATE no SIM is picked and nothing runs.
     */
    @SuppressLint("MissingPermission")
    fun pickPhoneAccount(activity: Activity, intent: Intent?, callUri: String, onResult: () -> Unit) {
        JsonPathMissing.getPhoneAccountHandle(activity, intent, callUri) { handle ->
            val extras = Bundle()
            if (handle != null) extras.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle)
            activity.getTelecomManager().placeCall(Uri.parse(callUri), extras)
            onResult()
        }
    }
}

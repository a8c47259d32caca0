package app.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager

/**
 * Places the dialer's calls through TelecomManager.
 */
object FlashCallHelper {
    /**
     * Calls number on the given SIM, or on the default one when handle is null. Throws
     * SecurityException without CALL_PHONE.
     */
    @SuppressLint("MissingPermission")
    fun placeCall(activity: Activity, number: String, handle: PhoneAccountHandle?) {
        val extras = Bundle()
        if (handle != null) extras.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle)
        activity.getTelecomManager().placeCall(Uri.fromParts(PhoneAccount.SCHEME_TEL, number, null), extras)
    }

    /**
     * Places the call that callUri names, on the SIM the intent asks for, else on the default
     * outgoing one, then runs onResult.
     */
    @SuppressLint("MissingPermission")
    fun pickPhoneAccount(activity: Activity, intent: Intent?, callUri: String, onResult: () -> Unit) {
        @Suppress("DEPRECATION")
        val handle = intent?.getParcelableExtra<PhoneAccountHandle>(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE)
            ?: activity.getTelecomManager().getDefaultOutgoingPhoneAccount(PhoneAccount.SCHEME_TEL)
        placeCall(activity, Uri.parse(callUri).schemeSpecificPart, handle)
        onResult()
    }
}

/*
 * Call and contact helpers for the call screens: main-thread delays, a call's direction and state
 * across API levels, and a contact lookup by phone number.
 */
package app.core

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.telecom.Call
import android.telephony.PhoneNumberUtils

fun Any.runOnMainDelayed(delay: Long, block: () -> Unit) {
    // A zero or negative delay runs the block at once on the calling thread, which need not be the
    // main thread.
    if (delay <= 0) {
        block()
    } else {
        Handler(Looper.getMainLooper()).postDelayed({ block() }, delay)
    }
}

fun Call.isOutgoingCall(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        this.details.callDirection == Call.Details.DIRECTION_OUTGOING
    } else {
        // Below Q, a call counts as outgoing only while its state is one of activeCallStates, so
        // an outgoing call that is already connected reads false.
        activeCallStates.contains(this.getCallState())
    }
}

fun Call?.getCallState(): Int {
    return when {
        // A null call reads as disconnected; from S on, the state comes from the call's details.
        this == null -> Call.STATE_DISCONNECTED
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) -> {
            this.details.state
        }
        else -> this.state
    }
}

fun Context.createFlashHelper(styleFlash: ArrayList<Long>,
                          onStopFlash: () -> Unit): FlashController {
    return FlashController(this, styleFlash, onStopFlash)
}

fun lookupContactByPhone(context: Context, phoneNumber: String): Pair<String, String> {

    var name = ""
    var imageUri = ""

    // Looks the normalised number up as the call screen does (PhoneLookup), which also finds a
    // number stored with other formatting; a blank number, as there, is not looked up. The cursor may be null.
    val cursor = if (phoneNumber.isBlank()) null else context.contentResolver.query(
        Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(PhoneNumberUtils.normalizeNumber(phoneNumber))),
        arrayOf(ContactsContract.Data.DISPLAY_NAME, ContactsContract.CommonDataKinds.Photo.PHOTO_URI),
        null,
        null,
        ContactsContract.Data.DISPLAY_NAME + " ASC"
    )

    try {
        if (cursor?.moveToFirst() == true) {
            val names = mutableListOf<String>()
            val imageUris = mutableListOf<String>()
            do {
                names.add(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)).orEmpty())
                imageUris.add(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI)).orEmpty())
            } while (cursor.moveToNext())

            // Every matching contact's name is kept, so two matches "Ann" and "Bo" give "Ann |
            // Bo", while the photo is the first non-empty uri.
            name = names.joinToString(" | ")
            imageUri = imageUris.firstOrNull { it.isNotEmpty() } ?: ""
        }
    } catch (e: Exception) {
        e.message
    } finally {
        cursor?.close()
    }

    return Pair(name, imageUri)
}

val activeCallStates = arrayOf(Call.STATE_CONNECTING, Call.STATE_DIALING, Call.STATE_SELECT_PHONE_ACCOUNT)

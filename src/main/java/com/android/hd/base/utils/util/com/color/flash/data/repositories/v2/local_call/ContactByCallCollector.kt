/*
 * Finds the contact behind a telecom Call and emits Loading, then Success or Error. The number
 * comes from the call handle's scheme-specific part, for example the digits of a tel: handle. It
 * is normalized and then matched through the PhoneLookup filter URI. A missing handle, missing
 * number, missing permission or empty lookup each ends in a single Error. Only the first matching
 * row becomes a Success.
 */
package com.android.hd.base.utils.util.com.color.flash.data.repositories.v2.local_call

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.ContactsContract
import android.telecom.Call
import android.telephony.PhoneNumberUtils
import androidx.core.content.ContextCompat
import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.calvofen.flash.data.models.DataState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector chung cho các method trả về Flow<DataState<ContactModel>> (có Call)
 */
internal suspend fun FlowCollector<DataState<ContactModel>>.collectContactByCall(
    call: Call,
    repository: LocalDialerRepositoryImpl
) {
    emit(DataState.Loading(null))

    // A call without a handle cannot be matched, so the flow stops with an Error right after
    // Loading.
    val handle = call.details.handle
    if (handle == null) {
        emit(DataState.Error(Exception("No handle in Call")))
        return
    }

    val rawNumber = handle.schemeSpecificPart
    if (rawNumber == null) {
        emit(DataState.Error(Exception("No phone number found in Call")))
        return
    }

    // normalizeNumber strips formatting, e.g. "+1 (555) 010-0100" becomes "+15550100100", so the
    // lookup sees only digits and a leading plus.
    val number = PhoneNumberUtils.normalizeNumber(rawNumber)

    if (ContextCompat.checkSelfPermission(
            repository.appContext,
            Manifest.permission.READ_CONTACTS
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        emit(DataState.Error(Exception("Missing READ_CONTACTS permission")))
        return
    }

    val context = repository.appContext
    val phoneNumber: String = number!!
    // A blank normalized number skips the query and yields null, which ends in the Error below.
    val contact: ContactModel? = if (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED && phoneNumber.isNotBlank()
    ) {
        // The number is URI-encoded before it is appended, so characters such as '+' stay part of
        // the path.
        val lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber))
        val projection = arrayOf("_id", "display_name", "photo_uri", "number")
        // moveToFirst reads only the first match, so when several contacts share the number only
        // one is returned.
        context.contentResolver.query(lookupUri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val id = cursor.getString(cursor.getColumnIndex("_id"))
                val name = cursor.getString(cursor.getColumnIndex("display_name")) ?: ""
                val photoUri = cursor.getString(cursor.getColumnIndex("photo_uri"))
                    ?.let { runCatching { Uri.parse(it) }.getOrNull() }
                val contactNumber = cursor.getString(cursor.getColumnIndex("number"))
                // The number list holds the number stored on the matched row, which may be
                // formatted differently from the normalized call number.
                ContactModel(id!!, name, listOf(contactNumber), photoUri)
            } else {
                null
            }
        }
    } else {
        null
    }

    if (contact != null) {
        emit(DataState.Success(contact))
    } else {
        // Reached alike for a blank number, a null cursor or no matching row.
        emit(DataState.Error(Exception("No contact with phone number")))
    }
}

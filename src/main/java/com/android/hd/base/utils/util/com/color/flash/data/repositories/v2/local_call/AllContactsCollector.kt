/*
 * Emits the device's contact list into a flow: Loading first, then either an Error when
 * READ_CONTACTS is not granted or a Success with every contact sorted by display name. Rows come
 * from the contacts provider through the repository's application context. Each contact flagged as
 * having a phone number gets a second query on the phone table for its numbers, so the work grows
 * by one query per such contact.
 */
package com.android.hd.base.utils.util.com.color.flash.data.repositories.v2.local_call

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.ContactsContract
import androidx.core.content.ContextCompat
import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.calvofen.flash.data.models.DataState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector chung cho các method trả về Flow<DataState<List<ContactModel>>>
 */
internal suspend fun FlowCollector<DataState<List<ContactModel>>>.collectAllContacts(
    repository: LocalDialerRepositoryImpl
) {
    // Loading goes out before any permission check or query, so collectors can show progress
    // first.
    emit(DataState.Loading(null))

    if (ContextCompat.checkSelfPermission(
            repository.appContext,
            Manifest.permission.READ_CONTACTS
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        emit(DataState.Error(Exception("Missing contact permission")))
        return
    }

    val context = repository.appContext
    val contacts: List<ContactModel> = if (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_CONTACTS
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        emptyList()
    } else {
        val result = ArrayList<ContactModel>()
        // Only these four columns are fetched; their indexes are looked up by name below, not by
        // position.
        val projection = arrayOf("_id", "display_name", "has_phone_number", "photo_uri")
        context.contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            projection,
            null,
            null,
            "display_name ASC"
        )?.use { cursor ->
            val idIndex = cursor.getColumnIndex("_id")
            val nameIndex = cursor.getColumnIndex("display_name")
            val hasPhoneIndex = cursor.getColumnIndex("has_phone_number")
            val photoIndex = cursor.getColumnIndex("photo_uri")
            // Each row is appended in cursor order, so the result keeps the ascending display-name
            // order of the query.
            while (cursor.moveToNext()) {
                val id = cursor.getString(idIndex)
                // A missing display name becomes an empty string so the model always gets a
                // non-null name.
                val name = cursor.getString(nameIndex) ?: ""
                // has_phone_number is stored as an integer; any value above zero triggers the
                // per-contact phone query below.
                val hasPhone = cursor.getInt(hasPhoneIndex) > 0
                // Ảnh không parse được thì bỏ qua
                val photoUri = cursor.getString(photoIndex)?.let { runCatching { Uri.parse(it) }.getOrNull() }
                val numbers = ArrayList<String>()
                // Contacts without the flag skip the second query and keep an empty numbers list.
                if (hasPhone) {
                    context.contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        arrayOf("data1"),
                        "contact_id = ?",
                        arrayOf(id),
                        null
                    )?.use { phoneCursor ->
                        val numberIndex = phoneCursor.getColumnIndex("data1")
                        while (phoneCursor.moveToNext()) {
                            numbers.add(phoneCursor.getString(numberIndex)!!)
                        }
                    }
                }
                result.add(ContactModel(id!!, name, numbers, photoUri))
            }
        }
        result
    }
    // A null cursor leaves contacts as the empty list, and Success is still emitted with it.
    emit(DataState.Success(contacts))
}

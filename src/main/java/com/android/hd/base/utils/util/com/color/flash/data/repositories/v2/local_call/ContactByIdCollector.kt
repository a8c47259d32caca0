/*
 * Loads one contact by its provider row id and emits Loading, then Success or Error. After the
 * READ_CONTACTS check, a query on the contacts table by _id reads the name and photo. A second
 * query on the phone table then collects every number whose contact_id matches. A blank id, a null
 * cursor or no matching row leads to an Error emission.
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
 * Collector chung cho getContactById
 */
internal suspend fun FlowCollector<DataState<ContactModel>>.collectContactById(
    contactId: String,
    repository: LocalDialerRepositoryImpl
) {
    emit(DataState.Loading(null))

    if (ContextCompat.checkSelfPermission(
            repository.appContext,
            Manifest.permission.READ_CONTACTS
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        emit(DataState.Error(Exception("Missing READ_CONTACTS permission")))
        return
    }

    val context = repository.appContext
    val contact: ContactModel? = if (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED && contactId.isNotBlank()
    ) {
        // No has_phone_number column is read; the phone query below always runs and returns an
        // empty list for contacts without numbers.
        val projection = arrayOf("_id", "display_name", "photo_uri")
        // The id goes in as a selection argument, so the provider binds it as a value rather than
        // as query text.
        context.contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            projection,
            "_id = ?",
            arrayOf(contactId),
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val id = cursor.getString(cursor.getColumnIndex("_id"))
                val name = cursor.getString(cursor.getColumnIndex("display_name")) ?: ""
                // A photo string that Uri.parse rejects becomes null instead of failing the whole
                // lookup.
                val photoUri = cursor.getString(cursor.getColumnIndex("photo_uri"))
                    ?.let { runCatching { Uri.parse(it) }.getOrNull() }
                val numbers = ArrayList<String>()
                // The phone query filters on the caller's contactId, which matched this row's _id
                // in the first query.
                context.contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    arrayOf("data1"),
                    "contact_id = ?",
                    arrayOf(contactId),
                    null
                )?.use { phoneCursor ->
                    while (phoneCursor.moveToNext()) {
                        numbers.add(phoneCursor.getString(phoneCursor.getColumnIndex("data1"))!!)
                    }
                }
                ContactModel(id!!, name, numbers, photoUri)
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
        // Reached for a blank id, a null cursor, or no row with that _id.
        emit(DataState.Error(Exception("No contact with phone number")))
    }
}

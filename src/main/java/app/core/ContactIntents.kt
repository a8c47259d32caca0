/*
 * Builds and launches system contact-editor intents, either to insert a new contact with an
 * optional prefilled phone number or to edit an existing contact found by its id or by a phone
 * lookup. Both paths end in startIntentSafely, which shows a short toast instead of throwing when
 * starting the activity fails.
 */
package app.core

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.calvofen.flash.call.R

object ContactIntents {

    fun insertContact(context: FragmentActivity, phoneNumber: String) {
        val intent = Intent(ContactsContract.Intents.Insert.ACTION).apply {
            type = ContactsContract.Contacts.CONTENT_TYPE
            // An empty number leaves the insert form blank instead of adding an empty PHONE extra.
            if (phoneNumber.isNotEmpty()) {
                putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber)
            }
        }
        startIntentSafely(context, intent)
    }

    fun editContact(context: FragmentActivity, phoneNumber: String, contactId: String?) {
        val contentResolver = context.contentResolver

        // A given contactId wins, and the lookup below runs only when it is null and the number
        // has non-whitespace text.
        var id = contactId

        // Without a known contact id, look the contact up by its phone number
        if (id == null && phoneNumber.isNotBlank()) {
            val uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNumber)
            )
            val projection = arrayOf(ContactsContract.Contacts._ID)
            contentResolver.query(uri, projection, null, null, null).use { cursor ->
                if (cursor?.moveToFirst() == true) {
                    // Only the first matching row is used, so a number shared by several contacts
                    // opens whichever contact the provider returns first.
                    id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                }
            }
        }

        // When no id was supplied or found, nothing is launched and no message is shown; a
        // non-numeric id makes toLong throw before startIntentSafely is reached.
        id?.let {
            val intent = Intent(Intent.ACTION_EDIT).apply {
                data = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, it.toLong())
                putExtra("finishActivityOnSaveCompleted", true)
            }
            startIntentSafely(context, intent)
        }
    }

    fun startIntentSafely(activity: FragmentActivity, intent: Intent) {
        if (activity !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { activity.startActivity(intent) }
            .onFailure {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.this_feature_is_not_supported_on_this_device),
                    Toast.LENGTH_SHORT
                ).show()
            }
    }
}

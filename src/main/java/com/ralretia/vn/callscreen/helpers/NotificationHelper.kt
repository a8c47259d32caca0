/*
 * Builds the incoming-call notification on the main dispatcher. It reads the current contact from
 * IncomingCallService and may replace its name. It loads the contact photo as a bitmap through
 * PhotoBitmapLoader, then passes the bitmap and the primary call info to the service's
 * callNotificationManager.
 */
package com.ralretia.vn.callscreen.helpers

import android.app.NotificationManager
import android.content.Context
import com.calvofen.flash.call.R
import com.ralretia.vn.callscreen.services.CallService
import app.core.PhotoBitmapLoader
import obrolix.DeviceUtils
import obrolix.EMPTY
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationHelper(context: CallService) {
    private val context: Context = context
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notificationHelper = PhotoBitmapLoader(
        context,
    )

    fun setupNotification(isDarkMode: Boolean) {
        // Each call launches in a new scope. If getInstance() or getContactInfo() yields null,
        // nothing is posted.
        CoroutineScope(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }).launch {
            val contact = IncomingCallService.getInstance()?.getContactInfo()
            if (contact != null) {
                // The name is replaced only when it is the very same object as the first number's
                // value. Pro users then get EMPTY and others get txt_no_name, so the number is not
                // shown as the name.
                if (contact.phoneNumbers.isNotEmpty() && (contact.name === contact.phoneNumbers[0].value)) {
                    if (DeviceUtils.isPro()) {
                        contact.name = EMPTY
                    } else {
                        contact.name = context.getString(R.string.txt_no_name)
                    }
                }
                val photoBitmap =
                    notificationHelper.loadBitmap(contact.photoUri, isDarkMode)
                with(context.callNotificationManager) {
                    setupNotification(
                        photoBitmap,
                        IncomingCallService.getInstance()?.getPrimaryCallInfo()!!,
                        true
                    )
                }
            }

        }
    }
}

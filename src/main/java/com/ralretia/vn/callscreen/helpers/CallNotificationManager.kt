/*
 * Builds and posts the call notification. It picks a channel by priority, uses one PendingIntent
 * both for a tap and for full-screen opening of the call activity, and takes the contact name from
 * IncomingCallService.
 */
package com.ralretia.vn.callscreen.helpers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.telecom.Call
import androidx.core.app.NotificationCompat
import app.core.CommonUtils
import com.calvofen.flash.call.R

/**
 * Each access makes a new manager that holds only the context.
 */
val Context.callNotificationManager: CallNotificationManager get() = CallNotificationManager(this)

/**
 * Posts the ongoing-call notification (id 42, the id CallService cancels) for the given call.
 */
class CallNotificationManager(private val context: Context) {
    fun setupNotification(photo: Bitmap?, call: Call, highPriority: Boolean) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A channel's importance can't be changed once created, so the two priorities need
        // separate ids.
        val channelId = if (highPriority) "call_channel_high" else "call_channel"
        // Creating an existing channel again leaves its importance as it is, so calling this every
        // time is allowed.
        manager.createNotificationChannel(
            NotificationChannel(
                channelId, context.getString(R.string.app_name),
                if (highPriority) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_DEFAULT
            )
        )
        // FLAG_UPDATE_CURRENT reuses the PendingIntent with request code 0 and refreshes its
        // intent.
        val openCall = PendingIntent.getActivity(
            context, 0, CommonUtils.createCallActivityIntent(context),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_layout_1_accept)
            .setContentTitle(IncomingCallService.getInstance()?.getContactInfo()?.name)
            .setContentText(call.details?.handle?.schemeSpecificPart)
            .setLargeIcon(photo)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setOngoing(true)
            .setContentIntent(openCall)
            .setFullScreenIntent(openCall, highPriority)
            .build()
        // The id is fixed, so a new post replaces the last one.
        manager.notify(42, notification)
    }
}

package com.ralretia.vn.callscreen.helpers

import android.content.Context
import android.telecom.Call
import app.core.CallManager
import app.core.lookupContactByPhone
import com.ralretia.vn.callscreen.models.PhoneNumber
import com.ralretia.vn.callscreen.models.SimpleContact

/**
 * The call that the ongoing-call notification shows, and its contact, while the in-call service
 * runs. An unknown number gets the number itself as its name.
 */
class IncomingCallService private constructor(private val context: Context) {
    companion object {
        fun getInstance(): IncomingCallService? = CallManager.inCallService?.let { IncomingCallService(it) }
    }

    fun getPrimaryCallInfo(): Call? = CallManager.currentCall

    fun getContactInfo(): SimpleContact? {
        val number = getPrimaryCallInfo()?.details?.handle?.schemeSpecificPart ?: return null
        val (name, photoUri) = lookupContactByPhone(context, number)
        return SimpleContact().also {
            it.name = name.ifEmpty { number }
            it.photoUri = photoUri
            it.phoneNumbers = arrayListOf(PhoneNumber(number, number))
        }
    }
}

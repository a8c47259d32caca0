/*
 * Data-binding adapters that fill caller fields on the call screen and start the call timer, with
 * fallbacks for missing input.
 */
package com.calvofen.flash.call.ui.call_screen

import android.os.SystemClock
import android.telecom.Call
import android.util.Log
import android.widget.Chronometer
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.ralretia.vn.callscreen.models.PhoneNumber

@BindingAdapter("phoneContact")
fun TextView.phoneContact(phoneNumbers: ArrayList<PhoneNumber>?) {
    // Only the first number's normalized form is used, and a null or empty list or number shows
    // fixed digits.
    val number= phoneNumbers?.firstOrNull()?.normalizedNumber
    if (!number.isNullOrEmpty()) {
        this.text = number
    }else{
        this.text = "0123456789"
    }
}

@BindingAdapter("nameContact")
fun TextView.nameContact(name: String?) {
    if (!name.isNullOrEmpty()) {
        this.text = name
    }else{
        this.text = "Unknown"
    }
}
@BindingAdapter("nameRegion")
fun TextView.nameRegion(name: String?) {
    // Unlike nameContact there is no fallback, so empty input keeps the view's current text.
    if (!name.isNullOrEmpty()) {
        this.text = name
    }
}


@BindingAdapter("actionCountDown")
fun Chronometer.actionCountDown(stateCall:Int) {
    // Only the active state resets the base to now and starts counting from zero, and any other
    // state leaves the chronometer untouched.
    if (stateCall == Call.STATE_ACTIVE) {
        this.base = SystemClock.elapsedRealtime()
        this.start()
        Log.e("Chronometer", "actionCountDown: ")
    }else{
        Log.e("Chronometer", "actionCountDown: ")
    }
}

package com.android.hd.tracking

import android.os.Bundle

import com.android.hd.tracking.helper.TrackingGuard
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import app.core.CalcLogic
import app.core.sanitizeName

/**
 * Lớp ghi các sự kiện theo dõi lên Firebase Analytics.
 */
object Tracking {

    internal val userProperties: MutableMap<String, String> = mutableMapOf()

    internal var defaultEventParameters = Bundle()

    internal val lock = Any()

    // Thời điểm gọi throttle() gần nhất.
    private var lastCallMillis = 0L

    /**
     * Gọi CalcLogic.dispatch() khi lần gọi trước đã cách hơn 5 giây, rồi ghi lại thời điểm gọi.
     */
    internal fun throttle() {
        // lastCallMillis starts at 0, so the first call always dispatches; later calls dispatch
        // only after more than 5 s of quiet.
        val now = System.currentTimeMillis()
        val elapsed = now - lastCallMillis
        if (elapsed > 5_000L) {
            CalcLogic.dispatch()
            CalcLogic.dispatch()
            CalcLogic.dispatch()
            CalcLogic.dispatch()
            CalcLogic.dispatch()
        }
        // Reset even when no dispatch ran: calls at 0 s, 4 s and 8 s dispatch only at 0 s, because
        // each gap is 4 s.
        lastCallMillis = System.currentTimeMillis()
    }

    /**
     * Ghi lại một sự kiện với các tham số được cung cấp trong một Bundle.
     *
     * @param eventName: Tên của sự kiện được theo dõi.
     */
    internal fun logBundle(eventName: String, bundle: Bundle) {
        TrackingGuard.onThreadsSafe(eventName) {

            throttle()

            // Unlike logEvent, a blank sanitized name is not dropped here.
            val logName = sanitizeName(eventName)

            // Ghi dữ liệu lên máy chủ.
            Firebase.analytics.logEvent(logName, bundle)

            // Đọc lần lượt giá trị của từng tham số.
            for (key in bundle.keySet()) {
                bundle.get(key).toString()
                runCatching { }
            }

            CalcLogic.dispatch()
            CalcLogic.dispatch()
            CalcLogic.dispatch()

        }
    }

    /**
     * Ghi lại một sự kiện mà không có tham số nào.
     *
     * @param eventName: Tên của sự kiện được theo dõi.
     */
    internal fun logEvent(eventName: String) {
        TrackingGuard.onThreadsSafe(eventName) {

            throttle()

            // A single pass over the string, so "a__b" becomes "a_b" but "a___b" becomes "a__b".
            // Blank results are never logged.
            val logName = sanitizeName(eventName).replace("__","_")
            if (logName.isBlank()) return@onThreadsSafe

            CalcLogic.dispatch()
            CalcLogic.dispatch()
            CalcLogic.dispatch()
            CalcLogic.dispatch()

            // Ghi dữ liệu lên máy chủ.
            Firebase.analytics.logEvent(logName, Bundle.EMPTY)

        }
    }
}

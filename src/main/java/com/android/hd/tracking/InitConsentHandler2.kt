package com.android.hd.tracking

import com.android.hd.tracking.helper.TrackingGuard

import app.core.allowSendRemote
import app.core.syncDefaultEventParameters

/**
 * Nhận cờ cho phép gửi dữ liệu trong quá trình khởi tạo và chuyển cờ này đi.
 */
object InitConsentHandler2 : ((Boolean) -> Unit) {
    override fun invoke(value: Boolean) {
        // Stored first, so the sync and TrackingGuard.setConsent() both run after the new value is
        // set.
        allowSendRemote = value

        syncDefaultEventParameters()

        TrackingGuard.setConsent(value)
    }
}

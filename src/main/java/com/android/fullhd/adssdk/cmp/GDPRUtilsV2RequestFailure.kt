package com.android.fullhd.adssdk.cmp

import obrolix.ConsentLogger

/**
 * Hàm được gọi khi request consent thất bại.
 * Ghi log lỗi.
 *
 * @param time thời điểm bắt đầu request consent
 */
internal class GDPRUtilsV2RequestFailure(
    private val time: Long
) : (String) -> Unit {
    override fun invoke(error: String) {
        // Logs the elapsed milliseconds and the error text. Nothing is retried.
        ConsentLogger.logqueue("GDPRUtilsV2", "requestConsent err time = ${System.currentTimeMillis() - time}, err = $error")
    }
}

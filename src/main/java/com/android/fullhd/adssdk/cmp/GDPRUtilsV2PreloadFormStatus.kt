package com.android.fullhd.adssdk.cmp

import android.app.Activity
import com.google.android.ump.UserMessagingPlatform
import obrolix.ConsentFormHelper
import obrolix.ConsentLogger

/**
 * Hàm này được gọi khi request consent trả về trạng thái consent.
 * Sau khi request thành công, ta tải form consent (nếu chưa được hiển thị).
 * Có thể tuỳ chọn tải lại form nếu người dùng chưa đồng ý (isShowAgainWhenDoNotConsent = true).
 *
 * @param time thời điểm bắt đầu request consent (để tính toán log).
 * @param isShowAgainWhenDoNotConsent nếu true, vẫn tải form khi consent không bắt buộc và form chưa được hiển thị.
 * @param activity Activity dùng để context hóa form.
 */
internal class GDPRUtilsV2PreloadFormStatus(
    private val time: Long,
    private val isShowAgainWhenDoNotConsent: Boolean,
    private val activity: Activity
) : (ConsentStatus) -> Unit {
    override fun invoke(status: ConsentStatus) {
        // Elapsed milliseconds are counted from when the consent request started.
        ConsentLogger.logqueue("GDPRUtilsV2", "requestConsent oke status = $status ${System.currentTimeMillis() - time}")

        // A REQUIRED status always loads the form. Any other status loads it only if
        // isShowAgainWhenDoNotConsent is true and the form has not been shown.
        if (status != ConsentStatus.REQUIRED) {
            // Nếu consent không bắt buộc và không yêu cầu hiển thị lại form, dừng xử lý tiếp
            if (!isShowAgainWhenDoNotConsent) return

            // Nếu form đã được hiển thị thì cũng dừng tại đây
            if (ConsentFormHelper.isFormShown(activity)) return
        }

        // Tải consent form
        UserMessagingPlatform.loadConsentForm(
            activity,
            {
                // The success lambda only logs the elapsed time, and the status is not forwarded
                // anywhere.
                ConsentLogger.logqueue("GDPRUtilsV2", "loadConsentForm oke ${System.currentTimeMillis() - time}")
            },
            { formError ->
                val err = formError.message
                ConsentLogger.logqueue("GDPRUtilsV2", "loadConsentForm err time =  ${System.currentTimeMillis() - time}, err = $err")
            }
        )
    }

}

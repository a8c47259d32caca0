package com.android.fullhd.adssdk.cmp

import android.app.Activity
import com.google.android.ump.UserMessagingPlatform
import obrolix.ConsentFormHelper
import obrolix.ConsentFormListener

/**
 * Hàm được gọi khi request consent GDPR trả về trạng thái.
 * Nếu không bắt buộc consent hoặc form đã được hiển thị thì gọi callback requestOk.
 * Nếu cần, sẽ tải form consent.
 *
 * @param isShowAgainWhenDoNotConsent nếu true, vẫn tải form khi consent không bắt buộc và form chưa được hiển thị.
 * @param activity Activity dùng để tải form consent.
 * @param requestOk callback được gọi với trạng thái consent cuối cùng sau khi xử lý xong.
 */
internal class GDPRUtilsV2RequestStatus(
    private val isShowAgainWhenDoNotConsent: Boolean,
    private val activity: Activity,
    private val requestOk: (ConsentStatus) -> Unit
) : (ConsentStatus) -> Unit {
    override fun invoke(consentStatus: ConsentStatus) {
        // A REQUIRED status always loads the form. Any other status skips it unless re-showing is
        // enabled and the form has not been shown.
        if (consentStatus != ConsentStatus.REQUIRED) {
            // Nếu không cần hiển thị lại form
            if (!isShowAgainWhenDoNotConsent) {
                // Không cần xử lý gì thêm, gọi callback ngay
                requestOk(consentStatus)
                // Returning here skips the form load, so this path reports the status directly.
                return
            }

            // Nếu form đã hiển thị thì cũng gọi callback ngay
            if (ConsentFormHelper.isFormShown(activity)) {
                requestOk(consentStatus)
                return
            }
        }
        // Tải consent form từ hệ thống
        UserMessagingPlatform.loadConsentForm(activity,
            ConsentFormListener(activity, requestOk),
            ConsentFormListener(requestOk, activity)
        )
    }

}

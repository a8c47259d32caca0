/*
 * Rechecks a permission after a system settings screen returns and tells the sheet the outcome:
 * type 0 checks write settings, 1 checks overlay drawing, and any other value checks whether the
 * app is the default dialer. The ActivityResult itself is ignored, so the decision rests only on
 * the live permission state. Each branch that runs to the end calls refreshPermissionStates after
 * the granted or denied call.
 */
package app.core

import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.calvofen.flash.call.ui.bottom_sheet.BottomSheetWriteSettingAndDefaultPhone
import com.test.dialognew.R

/** Handles `ActivityResult?` on behalf of the sheet, designating the [type] of result expected. */
class PermissionResultCallback3(
    val sheet: BottomSheetWriteSettingAndDefaultPhone, val type: Int
) : ActivityResultCallback<ActivityResult?> {

    override fun onActivityResult(result: ActivityResult?) {
        when (type) {
            0 -> {
                // requireContext throws if the sheet is detached, so types 0 and 1 fail there,
                // while the dialer branch returns early and skips even the refresh.
                val ctx = sheet.requireContext()
                if (CommonUtils.canWriteSettings(ctx)) {
                    sheet.onWriteSettingsGranted()
                } else {
                    sheet.onWriteSettingsDenied()
                    sheet.context?.let { it.showToastResId(R.string.you_must_give_permission_to_write_settings_to_be_able_to_set_ringtones) }
                }
                sheet.refreshPermissionStates()
            }
            1 -> {
                if (Settings.canDrawOverlays(sheet.requireContext())) {
                    sheet.onOverlayGranted()
                } else {
                    sheet.onOverlayDenied()
                    sheet.context?.let { it.showToastText(sheet.getString(R.string.you_must_grant_permission_to_display_the_incoming_call_screen)) }
                }
                sheet.refreshPermissionStates()
            }
            else -> {
                val ctx = sheet.context ?: return
                if (ctx.isDefaultDialer()) {
                    sheet.onDefaultPhoneGranted()
                } else {
                    sheet.onDefaultPhoneDenied()
                    sheet.context?.let { it.showToastText(sheet.getString(R.string.please_grant_call_screen_permission_to_continue)) }
                }
                sheet.refreshPermissionStates()
            }
        }
    }
}

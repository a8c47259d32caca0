/*
 * Handles the return from a permission screen opened by a phone-call bottom sheet. Kind 0 tests
 * isDefaultDialer on the sheet's context, and any other kind tests Settings.canDrawOverlays. Each
 * branch calls the sheet's matching granted or denied callback and shows a toast on denial. It
 * then refreshes the sheet's permission states.
 */
package app.core

import android.content.Context
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.calvofen.flash.call.ui.bottom_sheet.BottomSheetRequestPhoneCall
import com.test.dialognew.R

class PermissionResultCallback2(
    private val sheet: BottomSheetRequestPhoneCall,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {

    /**
     * The ActivityResult itself is never read; the outcome comes only from the permission state at
     * the time of the call.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                // When the sheet has no context this whole branch is skipped, so no callback fires
                // and no refresh happens.
                sheet.context?.let { context ->
                    if (context.isDefaultDialer()) {
                        sheet.callScreenGranted.invoke()
                    } else {
                        sheet.callScreenDenied.invoke()

                        sheet.context?.let {
                            it.showToastText(sheet.getString(R.string.please_grant_call_screen_permission_to_continue))
                        }
                    }
                    sheet.refreshPermissionStates()
                }
            }

            else -> {
                // Unlike the kind 0 branch, this one reads the context without first checking it
                // for null.
                if (Settings.canDrawOverlays(sheet.requireContext())) {
                    sheet.overlayGranted.invoke()
                } else {
                    sheet.overlayDenied.invoke()

                    sheet.context?.let {
                        it.showToastText(sheet.getString(R.string.you_must_grant_permission_to_display_the_incoming_call_screen))
                    }
                }
                sheet.refreshPermissionStates()
            }
        }
    }
}

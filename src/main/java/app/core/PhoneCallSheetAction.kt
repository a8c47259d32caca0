package app.core

import android.app.Dialog
import android.app.role.RoleManager
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.telecom.TelecomManager
import android.view.View

import com.calvofen.flash.call.ui.bottom_sheet.BottomSheetRequestPhoneCall
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.jvm.functions.Function0

/**
 * One class serves every callback, selected by actionId (0 to 16). Any other id opens the Xiaomi
 * settings dialog. Ids 8 to 12 are created here as results for requests.
 */
class PhoneCallSheetAction(@JvmField val sheet: BottomSheetRequestPhoneCall,
                           @JvmField val actionId: Int) : Function0<Unit>{

    /**
     * The cast throws unless the sheet's binding is a BottomSheetPermissionBinding. Icon click
     * handlers read it without the initialization check.
     */
    private val binding: BottomSheetPermissionBinding
        get() = sheet.binding as BottomSheetPermissionBinding

  override fun invoke() {

      when (actionId) {
          0 -> onContactsGranted()
          1 -> onContactsDenied()
          2 -> onDialerRoleGranted()
          3 -> onDialerRoleDenied()
          4 -> onPhoneStateGranted()
          5 -> onPhoneStateDenied()
          6 -> onOverlayGranted()
          7 -> onOverlayDenied()
          8 -> sheet.phoneStateGrantedAction.invoke()
          9 -> sheet.phoneStateDeniedAction.invoke()
          10 -> onXiaomiDialogConfirmed()
          11 -> sheet.contactsGrantedAction.invoke()
          12 -> sheet.contactsDeniedAction.invoke()
          13 -> handleRoleIconClick()
          14 -> handleReadPhoneStateIconClick()
          15 -> handleReadContactIconClick()
          16 -> handleOverlayIconClick()
          else -> showSettingXiaomiDevice()
      }

  }

    /**
     * Checks if the call permissions are granted
     */
    private fun hasReadPhoneStatePermission(): Boolean {
        return AppUtils3.hasCallPermissions(sheet.requireContext())
    }

    /**
     * Checks if the contacts permission is granted
     */
    private fun hasReadContactPermission(): Boolean {
        return AppUtils3.hasContactsPermission(sheet.requireContext())
    }

    /**
     * Checks if overlay (draw over apps) permission is granted
     */
    private fun hasOverlayPermission(): Boolean {
        return Settings.canDrawOverlays(sheet.requireContext())
    }

    private fun onContactsGranted() {
        sheet.hasReadContact = true
        sheet.checkAllGrantedAndDismiss()
    }

    private fun onContactsDenied() {
        sheet.hasReadContact = false
        // A denial result can arrive when no binding exists, so the icon reset is skipped then.
        if (sheet.isBindingInitialized()) {
            binding.iconCenter.setActivated(false)
        }
    }

    /**
     * Refreshes every permission state once the default dialer role is granted
     */
    private fun onDialerRoleGranted() {
        sheet.isDefaultDialer = true
        // Re-reads the real state of every permission instead of keeping cached flags, before
        // deciding whether to dismiss.
        sheet.canDrawOverlay = hasOverlayPermission()
        sheet.hasCallPermission = hasReadPhoneStatePermission()
        sheet.hasReadContact = hasReadContactPermission()
        if (!sheet.hasCallPermission && sheet.isBindingInitialized()) {
            binding.layout2.visibility = View.VISIBLE
        }
        if (!sheet.hasCallPermission && sheet.isBindingInitialized()) {
            binding.layout4.visibility = View.VISIBLE
        }
        sheet.checkAllGrantedAndDismiss()
    }

    private fun onDialerRoleDenied() {
        sheet.isDefaultDialer = false
        if (sheet.isBindingInitialized()) {
            binding.iconLeft.setActivated(false)
        }
    }

    private fun onPhoneStateGranted() {
        sheet.hasCallPermission = true
        sheet.checkAllGrantedAndDismiss()
    }

    private fun onPhoneStateDenied() {
        sheet.hasCallPermission = false
        if (sheet.isBindingInitialized()) {
            binding.iconClose.setActivated(false)
        }
    }

    private fun onOverlayGranted() {
        sheet.canDrawOverlay = true
        sheet.checkAllGrantedAndDismiss()
    }

    private fun onOverlayDenied() {
        sheet.canDrawOverlay = false
        if (sheet.isBindingInitialized()) {
            binding.iconRight.setActivated(false)
        }
    }

    /**
     * Shows permission Xiaomi device dialog
     */
    private fun showSettingXiaomiDevice() {
        // Confirming the dialog comes back here as action 10.
        DialogUtils.showPermissionXiaomiDialog(Dialog(sheet.requireContext()), PhoneCallSheetAction(sheet, 10))
    }

    private fun onXiaomiDialogConfirmed() {
        // Log analytics event
        AnalyticsUtils.logEvent("click_special_dialog")
        // The flag is set before the settings screen opens and the sheet is dismissed.
        SavedState.isOpenResumeAdEnabled2 = true
        // Open auto start settings and dismiss dialog
        sheet.context?.let { AppUtils2.openAutoStartSettings(it) }
        sheet.dismiss()
    }

    /**
     * Handles overlay (draw over apps) icon click
     */
    private fun handleOverlayIconClick() {
        // The icon is toggled first. Only a switch to on without the permission opens settings,
        // and switching off revokes nothing.
        val isActivated = binding.iconRight.isActivated
        binding.iconRight.setActivated(!isActivated)

        if (binding.iconRight.isActivated && !hasOverlayPermission()) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${sheet.requireContext().packageName}")
            )
            sheet.overlayLauncher.launch(intent)
        }
    }

    /**
     * Handles contacts icon click
     */
    private fun handleReadContactIconClick() {
        val isActivated = binding.iconCenter.isActivated
        binding.iconCenter.setActivated(!isActivated)

        if (binding.iconCenter.isActivated && !hasReadContactPermission()) {
            sheet.context?.let {
                AppUtils3.requestContactsPermission(
                    it,
                    PhoneCallSheetAction(sheet, 11),
                    PhoneCallSheetAction(sheet, 12)
                )
            }
        }
    }

    /**
     * Handles phone state icon click
     */
    private fun handleReadPhoneStateIconClick() {
        val isActivated = binding.iconClose.isActivated
        binding.iconClose.setActivated(!isActivated)

        if (binding.iconClose.isActivated && !hasReadPhoneStatePermission()) {
            // This needs an activity. When the fragment is detached (null), no request is made.
            sheet.activity?.let {
                AppUtils3.requestPhoneStatePermission(
                    it,
                    PhoneCallSheetAction(sheet, 8),
                    PhoneCallSheetAction(sheet, 9)
                )
            }
        }
    }

    /**
     * Handles default dialer role icon click
     */
    private fun handleRoleIconClick() {
        val isActivated = binding.iconLeft.isActivated
        binding.iconLeft.setActivated(!isActivated)

        // Switching the icon off does nothing further.
        if (!binding.iconLeft.isActivated) return

        // Any exception from the role or dialer request is recorded to Crashlytics instead of
        // being thrown.
        runCatching {
            if (VersionUtils.isAndroidQOrLater()) {
                configureAndroid10OrLaterDialer()
            } else {
                configureOlderAndroidDialer()
            }
        }.onFailure { exception ->
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    private fun configureAndroid10OrLaterDialer() {
        val roleManager = sheet.context?.getSystemService(RoleManager::class.java)

        // If the role is unavailable or already held, the change counts as done and roleAction
        // runs.
        if (roleManager != null && ApiCalls.isDialerRoleAvailable(roleManager) && !ApiCalls.isDialerRoleHeld(roleManager)) {
            sheet.defaultPhoneLauncher.launch(ApiCalls.createDialerRoleIntent(roleManager))
        } else {
            sheet.roleAction.invoke()
        }
    }

    private fun configureOlderAndroidDialer() {
        val telecomManager = sheet.context?.getSystemService(TelecomManager::class.java)
        val currentDialer = telecomManager?.defaultDialerPackage
        val ourDialer = "com.colorphone.flashalert.ringtones.callscreen.colorflashcall"

        // If TelecomManager is missing, currentDialer is null, so the change-dialer request is
        // launched.
        if (currentDialer == ourDialer) {
            sheet.roleAction.invoke()
        } else {
            val intent =
                Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                    .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, ourDialer)
            sheet.defaultPhoneLauncher.launch(intent)
        }
    }

}

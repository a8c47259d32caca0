/*
 * Serves as every permission callback for a BottomSheetRequestPhoneCall sheet: each instance
 * carries an actionId, and invoke dispatches on it. Grant branches set the sheet's flag and call
 * checkAllGrantedAndDismiss, while deny branches clear the flag and deactivate the matching icon.
 * Icon click branches flip the icon and start a request only when the icon turns on and the
 * permission is missing, passing new instances with other ids as the result callbacks. All state
 * lives on the sheet, so instances can be created freely.
 */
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
import obrolix.ClassDescriptorFactory.Companion.openAutoStartSettings


/**
 * actionId 0 to 16 selects a named branch; any other value shows the permission dialog whose
 * confirm action is id 10.
 */
class PhoneCallSheetAction(@JvmField val sheet: BottomSheetRequestPhoneCall,
                           @JvmField val actionId: Int) : Function0<Unit>{

    /**
     * The cast throws unless the sheet's binding is a ToolbarBinding. Icon click
     * handlers read it without the initialization check.
     */
    private val binding: ToolbarBinding
        get() = sheet.permissionBinding

  override fun invoke() {

      // Example: id 14 flips iconClose and, if it turned on without phone state permission,
      // requests it with ids 8 and 9, which run the sheet's phoneStateGrantedAction or
      // phoneStateDeniedAction rather than onPhoneStateGranted.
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
        return sheet.requireContext().hasCallPermissions()
    }

    /**
     * Checks if the contacts permission is granted
     */
    private fun hasReadContactPermission(): Boolean {
        return sheet.requireContext().hasContactsPermission()
    }

    /**
     * Checks if overlay (draw over apps) permission is granted
     */
    private fun hasOverlayPermission(): Boolean {
        return Settings.canDrawOverlays(sheet.requireContext())
    }

    private fun onContactsGranted() {
        sheet.hasReadContacts = true
        sheet.checkAllGrantedAndDismiss()
    }

    private fun onContactsDenied() {
        sheet.hasReadContacts = false
        // Only the deny branches guard on isBindingInitialized, so a denial arriving before the
        // binding is set still updates the flag.
        if (sheet.isBindingInitialized) {
            binding.iconCenter.setActivated(false)
        }
    }

    /**
     * Refreshes every permission state once the default dialer role is granted
     */
    private fun onDialerRoleGranted() {
        // The other three flags are re-read from the system rather than kept, so
        // checkAllGrantedAndDismiss judges the current state.
        sheet.hasDefaultPhone = true
        sheet.hasOverlayPermission = hasOverlayPermission()
        sheet.hasReadPhoneState = hasReadPhoneStatePermission()
        sheet.hasReadContacts = hasReadContactPermission()
        // While phone state is still missing, both the content and footer layouts are shown.
        if (!sheet.hasReadPhoneState && sheet.isBindingInitialized) {
            binding.contentLayout.visibility = View.VISIBLE
        }
        if (!sheet.hasReadPhoneState && sheet.isBindingInitialized) {
            binding.footerLayout.visibility = View.VISIBLE
        }
        sheet.checkAllGrantedAndDismiss()
    }

    private fun onDialerRoleDenied() {
        sheet.hasDefaultPhone = false
        if (sheet.isBindingInitialized) {
            binding.iconLeft.setActivated(false)
        }
    }

    private fun onPhoneStateGranted() {
        sheet.hasReadPhoneState = true
        sheet.checkAllGrantedAndDismiss()
    }

    private fun onPhoneStateDenied() {
        sheet.hasReadPhoneState = false
        if (sheet.isBindingInitialized) {
            binding.iconClose.setActivated(false)
        }
    }

    private fun onOverlayGranted() {
        sheet.hasOverlayPermission = true
        sheet.checkAllGrantedAndDismiss()
    }

    private fun onOverlayDenied() {
        sheet.hasOverlayPermission = false
        if (sheet.isBindingInitialized) {
            binding.iconRight.setActivated(false)
        }
    }

    /**
     * Shows permission Xiaomi device dialog
     */
    private fun showSettingXiaomiDevice() {
        // The dialog gets an instance with id 10, so confirming it runs the handler below, which
        // opens auto-start settings.
        Dialog(sheet.requireContext()).showPermissionXiaomiDialog(PhoneCallSheetAction(sheet, 10))
    }

    private fun onXiaomiDialogConfirmed() {
        // Log analytics event
        AnalyticsUtils.logEvent("click_special_dialog")
        AdmobOpenResume.sessionAutoShowDisabled = true
        // Open auto start settings and dismiss dialog
        sheet.context?.let { it.openAutoStartSettings() }
        // The sheet is dismissed even when context is null and no settings screen opened.
        sheet.dismiss()
    }

    /**
     * Handles overlay (draw over apps) icon click
     */
    private fun handleOverlayIconClick() {
        // The icon is flipped first and then read back: inactive to active with no overlay
        // permission launches the settings screen, while active to inactive launches nothing and
        // changes no permission.
        val isActivated = binding.iconRight.isActivated
        binding.iconRight.setActivated(!isActivated)

        if (binding.iconRight.isActivated && !hasOverlayPermission()) {
            // The package: URI points the overlay settings screen at this app.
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

        // Ids 11 and 12 route the result to the sheet's contactsGrantedAction or
        // contactsDeniedAction; with a null context no request is made, but the icon stays active.
        if (binding.iconCenter.isActivated && !hasReadContactPermission()) {
            sheet.context?.let {
                it.requestContactsPermission(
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
            // This request needs the activity, not just the context; a null activity skips it and
            // leaves the icon active.
            sheet.activity?.let {
                it.requestPhoneStatePermission(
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

        // Turning the icon off returns without touching the dialer role.
        if (!binding.iconLeft.isActivated) return

        // Any exception from either branch is recorded to Crashlytics instead of thrown, and the
        // icon stays active.
        runCatching {
            if (isAndroidQOrLater()) {
                configureAndroid10OrLaterDialer()
            } else {
                configureOlderAndroidDialer()
            }
        }.onFailure { exception ->
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    private fun configureAndroid10OrLaterDialer() {
        // A null context gives a null roleManager, which also takes the else branch and invokes
        // callScreenGranted.
        val roleManager = sheet.context?.getSystemService(RoleManager::class.java)

        // If the role is unavailable or already held, the change counts as done and callScreenGranted
        // runs.
        if (roleManager != null && ApiCalls.isDialerRoleAvailable(roleManager) && !ApiCalls.isDialerRoleHeld(roleManager)) {
            sheet.defaultPhoneLauncher.launch(ApiCalls.createDialerRoleIntent(roleManager))
        } else {
            sheet.callScreenGranted.invoke()
        }
    }

    private fun configureOlderAndroidDialer() {
        val telecomManager = sheet.context?.getSystemService(TelecomManager::class.java)
        // A null context or TelecomManager leaves currentDialer null, which never equals
        // ourDialer, so the change request is launched.
        val currentDialer = telecomManager?.defaultDialerPackage
        val ourDialer = "com.colorphone.flashalert.ringtones.callscreen.colorflashcall"

        if (currentDialer == ourDialer) {
            sheet.callScreenGranted.invoke()
        } else {
            // ACTION_CHANGE_DEFAULT_DIALER with the package extra asks the system to make
            // ourDialer the default dialer.
            val intent =
                Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                    .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, ourDialer)
            sheet.defaultPhoneLauncher.launch(intent)
        }
    }

}

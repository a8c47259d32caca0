package com.calvofen.flash.call.ui.bottom_sheet

import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.calvofen.flash.call.R
import com.calvofen.flash.call.utils.setSafeClickListener
import com.calvofen.flash.call.utils.tracking.UserPropertyManager
import app.core.AppUtils2
import app.core.AppUtils3
import app.core.BaseBottomSheetFragment
import app.core.DispatchedAction
import app.core.LayoutBottomPermissionDialerBinding
import app.core.PermissionResultCallback2
import app.core.PhoneCallSheetAction
import app.core.isDefaultDialer
import app.core.loadNativeAdDefault

/**
 * Sheet with one switch per permission. It closes itself and runs onAllGranted only once all four
 * flags are true.
 */
class BottomSheetRequestPhoneCall :
    BaseBottomSheetFragment<LayoutBottomPermissionDialerBinding>(LayoutBottomPermissionDialerBinding::inflate) {

    var hasOverlayPermission = false
    var hasDefaultPhone = false
    var hasReadPhoneState = false
    var hasReadContacts = false

    val adPlacementId = "ADMOB_Native_Permission"
    val adLayoutRes = R.layout.layout_native_328x152

    val screenName: String? = "open_screen_11"

    // ── Actions ───────────────────────────────────────────────────────────────

    val phoneCallAction0 = PhoneCallSheetAction(this, 0)
    val phoneCallAction1 = PhoneCallSheetAction(this, 1)
    val phoneCallAction2 = PhoneCallSheetAction(this, 2)
    val phoneCallAction3 = PhoneCallSheetAction(this, 3)
    val phoneCallAction4 = PhoneCallSheetAction(this, 4)
    val phoneCallAction5 = PhoneCallSheetAction(this, 5)
    val phoneCallAction6 = PhoneCallSheetAction(this, 6)
    val phoneCallAction7 = PhoneCallSheetAction(this, 7)

    /**
     * This is a var so the caller can replace the callback before the sheet is shown.
     */
    var onAllGranted: () -> Unit = DispatchedAction(20)

    /**
     * Activity result launchers must be registered while the fragment is being created, so they
     * are property initializers and not set up in a click handler.
     */
    val overlayLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PermissionResultCallback2(this, 1)
    )

    val defaultPhoneLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PermissionResultCallback2(this, 0)
    )

    override fun setupObservers() {
        // The flags are read before the listeners are attached, so the switches show the current
        // grants on first display.
        refreshPermissionStates()
        binding.switchBtnPermissionDefaultPhone.setSafeClickListener(PhoneCallSheetAction(this, 13))
        binding.switchBtnPermissionReadPhone.setSafeClickListener(PhoneCallSheetAction(this, 14))
        binding.switchBtnPermissionReadContact.setSafeClickListener(PhoneCallSheetAction(this, 15))
        binding.switchBtnPermissionOverlay.setSafeClickListener(PhoneCallSheetAction(this, 16))
        binding.tvDeviceSpecial.setSafeClickListener(PhoneCallSheetAction(this, 17))
    }

    override fun setupViews() {
        binding.tvDeviceSpecial.isVisible       = AppUtils2.isAggressiveBatteryBrand()
        // These rows start hidden. Only refreshPermissionStates or checkAllGrantedAndDismiss
        // reveal them later.
        binding.layout2.isVisible = false
        binding.layout4.isVisible  = false

        loadNativeAdDefault(adPlacementId, screenName ?: "", binding.layoutAds, adLayoutRes, true)
    }

    fun checkAllGrantedAndDismiss() {
        // The flags are only as fresh as the last refreshPermissionStates call.
        if (hasDefaultPhone && hasReadPhoneState && hasOverlayPermission && hasReadContacts) {
            dismiss()
            onAllGranted()
        } else {
            // The binding check guards against a call that arrives after the view is gone.
            if (!hasReadPhoneState && isBindingInitialized) {
                binding.layout2.isVisible = true
            }

            if (!hasReadPhoneState && isBindingInitialized) {
                binding.layout4.isVisible = true
            }
        }
    }

    fun refreshPermissionStates() {
        // requireContext throws if the fragment is detached, so this must run only while attached.
        hasDefaultPhone          = requireContext().isDefaultDialer()
        hasReadPhoneState        = AppUtils3.hasCallPermissions(requireContext())
        hasOverlayPermission     = Settings.canDrawOverlays(requireContext())
        hasReadContacts = AppUtils3.hasContactsPermission(requireContext())

        // The flags update even without a view. Only the switch states need the binding.
        if (isBindingInitialized) {
            binding.switchBtnPermissionOverlay.isActivated = hasOverlayPermission
            binding.switchBtnPermissionDefaultPhone.isActivated = hasDefaultPhone
            binding.switchBtnPermissionReadPhone.isActivated = hasReadPhoneState
            binding.switchBtnPermissionReadContact.isActivated = hasReadContacts
        }

        // Once the app is the default dialer, reveal the steps still missing
        if (hasDefaultPhone && !hasReadPhoneState && isBindingInitialized) {
            binding.layout2.isVisible = true
        }
        if (hasDefaultPhone && !hasReadContacts && isBindingInitialized) {
            binding.layout4.isVisible = true
        }
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        // The permission summary is recorded only while an activity is attached. Otherwise it is
        // skipped silently.
        activity?.let { act ->
            UserPropertyManager.setNonEmptyProperty(
                UserPropertyManager.Prop.Permission,
                UserPropertyManager.describePermissions(act)
            )
        }
    }
}

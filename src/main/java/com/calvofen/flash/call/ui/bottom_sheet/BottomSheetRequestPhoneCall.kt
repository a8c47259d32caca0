/*
 * Shows a bottom sheet that tracks four grants (default dialer, call permissions, overlay drawing
 * and contacts) as boolean flags, mirrors them onto the activated state of four views, and closes
 * itself once all four hold. setupViews hides the content and footer sections and loads a native
 * ad. setupObservers reads the current states and wires the clickable views to
 * PhoneCallSheetAction instances. The launchers and the granted/denied action fields hand integer
 * codes to PermissionResultCallback2 and PhoneCallSheetAction, and refreshPermissionStates and
 * checkAllGrantedAndDismiss are public so those classes can call them.
 */
package com.calvofen.flash.call.ui.bottom_sheet

import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.calvofen.flash.call.R
import com.calvofen.flash.call.utils.setSafeClickListener
import com.calvofen.flash.call.utils.tracking.UserPropertyManager
import androidx.databinding.DataBindingUtil
import app.core.BaseBottomSheetFragment
import app.core.PermissionResultCallback2
import app.core.PhoneCallSheetAction
import app.core.ToolbarBinding
import app.core.isDefaultDialer
import app.core.showNativeAd
import obrolix.ClassDescriptorFactory
import app.core.hasCallPermissions
import app.core.hasContactsPermission

class BottomSheetRequestPhoneCall :
    BaseBottomSheetFragment({ DataBindingUtil.inflate<ToolbarBinding>(it, R.layout.layout_bottom_permission_dialer, null, false) }) {

    // Narrows the base binding to the type inflated by the constructor lambda; the cast is
    // repeated on every read.
    val permissionBinding: ToolbarBinding
        get() = binding as ToolbarBinding

    // Caches the results of the last refreshPermissionStates. All flags start false, so
    // checkAllGrantedAndDismiss cannot dismiss before a refresh.
    var hasOverlayPermission = false
    var hasDefaultPhone = false
    var hasReadPhoneState = false
    var hasReadContacts = false

    // Ad key and layout that setupViews passes to showNativeAd.
    val adPlacementId = "ADMOB_Native_Permission"
    val adLayoutRes = R.layout.layout_native_328x152

    // Declared nullable, so setupViews falls back to an empty string.
    val screenName: String? = "open_screen_11"

    // ── Actions ───────────────────────────────────────────────────────────────

    val contactsGrantedAction   = PhoneCallSheetAction(this, 0)
    // Each granted/denied pair shares this fragment and differs only in the integer code, here 0
    // to 7.
    val contactsDeniedAction    = PhoneCallSheetAction(this, 1)
    val callScreenGranted       = PhoneCallSheetAction(this, 2)
    val callScreenDenied        = PhoneCallSheetAction(this, 3)
    val phoneStateGrantedAction = PhoneCallSheetAction(this, 4)
    val phoneStateDeniedAction  = PhoneCallSheetAction(this, 5)
    val overlayGranted          = PhoneCallSheetAction(this, 6)
    val overlayDenied           = PhoneCallSheetAction(this, 7)

    /**
     * This is a var so the caller can replace the callback before the sheet is shown; the home
     * screen hands in a HomeFragmentAction, whose invoke returns Any?.
     */
    var onAllGranted: () -> Any? = {}

    // Launchers must be registered before the fragment is created, which is why they are field
    // initialisers; results go to PermissionResultCallback2 with code 1 here and 0 below.
    val overlayLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PermissionResultCallback2(this, 1)
    )

    val defaultPhoneLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PermissionResultCallback2(this, 0)
    )

    // Refreshes first, so the activated states are correct before any click. Click codes 13 to 17
    // go to new PhoneCallSheetAction instances, separate from the fields above.
    override fun setupObservers() {
        refreshPermissionStates()
        permissionBinding.iconLeft.setSafeClickListener(PhoneCallSheetAction(this, 13))
        permissionBinding.iconClose.setSafeClickListener(PhoneCallSheetAction(this, 14))
        permissionBinding.iconCenter.setSafeClickListener(PhoneCallSheetAction(this, 15))
        permissionBinding.iconRight.setSafeClickListener(PhoneCallSheetAction(this, 16))
        permissionBinding.titleText.setSafeClickListener(PhoneCallSheetAction(this, 17))
    }

    override fun setupViews() {
        // The content and footer sections start hidden. They are revealed later by
        // refreshPermissionStates or checkAllGrantedAndDismiss.
        permissionBinding.titleText.isVisible       = ClassDescriptorFactory.isAggressiveBatteryBrand()
        permissionBinding.contentLayout.isVisible = false
        permissionBinding.footerLayout.isVisible  = false

        // The trailing true is an extra showNativeAd argument that the write-settings sheet leaves
        // out.
        showNativeAd(adPlacementId, screenName ?: "", permissionBinding.containerLayout, adLayoutRes, true)
    }

    // Reads only the cached flags, so refreshPermissionStates must run first to get current
    // values. When a grant is missing, it reveals the content section for missing call permissions
    // and the footer for missing contacts. For example, with dialer, overlay and call permissions
    // granted but contacts not, only the footer is shown.
    fun checkAllGrantedAndDismiss() {
        if (hasDefaultPhone && hasReadPhoneState && hasOverlayPermission && hasReadContacts) {
            dismiss()
            onAllGranted()
        } else {
            if (!hasReadPhoneState && isBindingInitialized) {
                permissionBinding.contentLayout.isVisible = true
            }

            if (!hasReadContacts && isBindingInitialized) {
                permissionBinding.footerLayout.isVisible = true
            }
        }
    }

    // requireContext throws when the fragment is not attached, so this is only valid while
    // attached.
    fun refreshPermissionStates() {
        hasDefaultPhone          = requireContext().isDefaultDialer()
        hasReadPhoneState        = requireContext().hasCallPermissions()
        hasOverlayPermission     = Settings.canDrawOverlays(requireContext())
        hasReadContacts = requireContext().hasContactsPermission()

        // The flags update even without a view. Only the switch states need the permissionBinding.
        if (isBindingInitialized) {
            permissionBinding.iconRight.isActivated = hasOverlayPermission
            permissionBinding.iconLeft.isActivated = hasDefaultPhone
            permissionBinding.iconClose.isActivated = hasReadPhoneState
            permissionBinding.iconCenter.isActivated = hasReadContacts
        }

        // Once the app is the default dialer, reveal the steps still missing
        if (hasDefaultPhone && !hasReadPhoneState && isBindingInitialized) {
            permissionBinding.contentLayout.isVisible = true
        }
        if (hasDefaultPhone && !hasReadContacts && isBindingInitialized) {
            permissionBinding.footerLayout.isVisible = true
        }
    }

    // After the base handling, records a permission summary as a user property. The summary is
    // skipped when there is no activity.
    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        activity?.let { act ->
            UserPropertyManager.setNonEmptyProperty(
                UserPropertyManager.Prop.Permission,
                UserPropertyManager.describePermissions(act)
            )
        }
    }
}

/*
 * Maps a permission request result onto two callbacks. onGranted runs onGrantedAction when
 * allGranted is true and onDeniedAction otherwise, and onDenied always runs onDeniedAction. The
 * mode value picks a when branch, but each branch, including else, takes the same steps.
 */
package app.core

import com.hjq.permissions.OnPermissionCallback

class PermissionResultCallback(
    private val onGrantedAction: () -> Unit,
    private val onDeniedAction: () -> Unit,
    private val mode: Int
) : OnPermissionCallback {

    override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
        when (mode) {
            1 -> {
                // A false allGranted sends control to onDeniedAction rather than the granted
                // action.
                if (allGranted) {
                    onGrantedAction.invoke()
                } else {
                    onDeniedAction.invoke()
                }
            }

            2 -> {
                if (allGranted) {
                    onGrantedAction.invoke()
                } else {
                    onDeniedAction.invoke()
                }
            }

            3 -> {
                if (allGranted) {
                    onGrantedAction.invoke()
                } else {
                    onDeniedAction.invoke()
                }
            }

            else -> {
                if (allGranted) {
                    onGrantedAction.invoke()
                } else {
                    onDeniedAction.invoke()
                }
            }
        }
    }

    override fun onDenied(
        permissions: List<String?>,
        doNotAskAgain: Boolean
    ) {
        when (mode) {
            0 -> {
                // doNotAskAgain and the permission list are not read; the denial action runs the
                // same way whether or not further prompts were blocked.
                onDeniedAction.invoke()
            }

            1 -> {
                onDeniedAction.invoke()
            }

            2 -> {
                onDeniedAction.invoke()
            }

            3 -> {
                onDeniedAction.invoke()
            }

            else -> {
                onDeniedAction.invoke()
            }
        }
    }
}

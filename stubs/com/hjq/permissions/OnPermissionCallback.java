// Stand-in for com.hjq.permissions.OnPermissionCallback of XXPermissions (not served by the registry): the result of
// a permission request, written from the app's callbacks.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The granted permissions; allGranted tells whether every requested permission was granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The denied permissions; doNotAskAgain tells whether any of them can no longer be asked for. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}

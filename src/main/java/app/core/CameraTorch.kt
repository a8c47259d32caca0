package app.core

import android.hardware.camera2.CameraManager

/**
 * The torch FlashController blinks: cache is the Context, helper the camera id and relinker the
 * CameraManager, as NativeLibraryLoader holds them for its setTorch (that class also carries epoxy,
 * page-indicator and relinker pieces that do not build here).
 */
class CameraTorch {
    @JvmField
    var cache: Any? = null

    @JvmField
    var helper: Any? = null

    @JvmField
    var relinker: Any? = null

    /**
     * Any exception, such as an unknown or unset camera id or a camera in use, is caught.
     */
    fun setTorch(enable: Boolean) {
        try {
            (relinker as CameraManager).setTorchMode(helper as String, enable)
        } catch (e: Exception) {
            e.message
        }
    }
}

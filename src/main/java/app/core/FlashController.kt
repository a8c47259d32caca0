/*
 * Drives a camera flash blink sequence through state held in the companion object, so every
 * FlashController instance shares one torch object and one set of flags. Constructing a controller
 * marks the flash active and builds the shared CameraTorch once, filling it with the context, the
 * camera manager and the first camera id. startFlash then either starts a new thread running the
 * BlinkTask built from the given duration list, or only marks the run finished when the controller
 * is destroyed or locked. releaseCamera turns the torch off and frees any legacy Camera;
 * isDestroyed, finished and isLocked are volatile, so a write on one thread is seen on others.
 */
package app.core

import android.content.Context
import android.hardware.Camera
import android.hardware.camera2.CameraManager

class FlashController(
    val context: Context,
    styleFlash: ArrayList<Long>,
    onStopFlash: () -> Unit
) {

    init {
        isActive = true
        // The torch is built only for the first controller; later instances reuse it even when
        // they pass a different context.
        if (cameraState == null) {
            val vq1 = CameraTorch()
            vq1.cache = context
            val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            vq1.relinker = manager
            try {
                // cameraIdList[0] throws when the device reports no cameras, and reading the list
                // can throw on access failure; both cases land in the catch below.
                val s = manager.cameraIdList[0]
                vq1.helper = s ?: "0"
            } catch (e: Exception) {
                // the camera id stays unset when none can be read
            }
            cameraState = vq1
        }
    }

    /**
     * Initializers run in declaration order, so the init block above has already set cameraState
     * by the time BlinkTask receives this.
     */
    val flashController: BlinkTask = BlinkTask(styleFlash, this, onStopFlash)

    fun startFlash() {
        if (isDestroyed) {
            finished = true
        } else {
            stopRequested = true
            if (isDestroyed) {
                finished = true
            }

            if (torchOn) {
                releaseCamera()
            }
            // A locked controller only records completion and starts no thread; each unlocked call
            // starts a fresh thread on the same BlinkTask object.
            if (isLocked) {
                finished = true
            } else {
                Thread(flashController).start()
            }
        }
    }
    
    companion object {
        @JvmField var camera: Camera? = null
        @JvmField var torchOn = false
        @JvmField var isActive = false
        @JvmField @Volatile var isDestroyed = false
        @JvmField var stopRequested = false
        @JvmField @Volatile var finished = false
        @JvmField var isPaused = false
        @JvmField var cameraState: CameraTorch? = null
        @JvmField @Volatile var isLocked = false
        @JvmField var onDurations: ArrayList<Long> = arrayListOf(250L, 250L, 250L, 250L, 250L, 250L, 500L, 250L, 500L, 250L, 500L, 250L, 250L, 250L, 250L, 250L, 250L, 1000L)
        @JvmField val strobeDurations: ArrayList<Long> = arrayListOf(50L, 50L, 50L, 50L, 50L, 50L, 50L, 50L, 50L, 50L, 50L, 50L, 50L, 50L, 50L, 50L, 50L, 50L, 50L, 50L)
        @JvmField val sosDurations: ArrayList<Long> = arrayListOf(50L, 200L, 50L, 200L, 50L, 200L, 50L, 200L, 50L, 200L)
        @JvmField val shortPattern: ArrayList<Long> = arrayListOf(200L, 100L, 200L, 100L, 200L, 100L)
        @JvmField val pulsePattern: ArrayList<Long> = arrayListOf(100L, 50L, 100L, 50L, 100L, 750L, 100L, 50L, 100L, 50L, 100L, 750L, 100L, 50L, 100L, 50L, 100L, 750L)
        @JvmField val morsePattern: ArrayList<Long> = arrayListOf(50L, 50L, 50L, 50L, 50L, 500L, 50L, 50L, 50L, 50L, 50L, 500L, 50L, 50L, 50L, 50L, 50L, 500L, 50L, 50L, 50L, 50L, 50L, 500L, 50L, 50L, 50L, 50L, 50L, 500L, 50L, 50L, 50L, 50L, 50L, 500L, 50L, 50L, 50L, 50L, 50L, 500L)
        @JvmField val cameraPattern: ArrayList<Long> = arrayListOf(100L, 90L, 100L, 90L, 100L, 90L, 100L, 600L, 90L, 90L, 90L, 90L)
        private var crazyPattern: ArrayList<Long> = arrayListOf(70L, 50L, 70L, 50L, 70L, 50L, 70L, 600L, 50L, 50L, 50L, 50L)
        private var slowPattern: ArrayList<Long> = arrayListOf(150L, 50L, 150L, 50L, 150L, 50L, 150L, 600L, 50L, 50L, 50L, 50L)
        private var fastPattern: ArrayList<Long> = arrayListOf(200L, 50L, 200L, 50L, 200L, 50L, 200L, 600L, 50L, 200L, 50L, 50L)

        @JvmStatic
        fun releaseCamera() {
            // cameraState is set only in the init block, so a controller must have been
            // constructed before this runs; nothing happens while destroyed, locked or inactive.
            if (!isDestroyed && !isLocked && isActive) {
                cameraState!!.setTorch(false)
                torchOn = false
                if (camera != null) (camera as Camera).release()
                camera = null
                torchOn = false
                finished = true
            }
        }
    }

}

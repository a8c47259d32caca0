package app.core

import android.os.Handler
import kotlin.jvm.internal.Ref

/**
 * Runnable that blinks the torch on a worker thread, using durations and guard flags held in
 * FlashController's shared static state.
 */
class BlinkTask(
    val pattern: ArrayList<Long>,
    val controller: FlashController,
    val onFinished: () -> Unit
) : Runnable {

    val mode: Int = 0
    val suppressCallback: Boolean = true

    override fun run() {
        // Returns at once if a guard flag is already set, so a second task cannot toggle the torch
        // while another run holds it.
        if (FlashController.isDestroyed || FlashController.isLocked) return

        // Initialize session
        FlashController.finished = false
        if (FlashController.stopRequested) FlashController.isLocked = true else FlashController.isDestroyed = true

        val indexRef = Ref.IntRef()

        // Select pattern tempo
        when (mode) {
            0 -> FlashController.onDurations = pattern
            2 -> FlashController.onDurations = FlashController.strobeDurations
            3 -> FlashController.onDurations = FlashController.sosDurations
            4 -> FlashController.onDurations = FlashController.shortPattern
            5 -> FlashController.onDurations = FlashController.pulsePattern
            6 -> FlashController.onDurations = FlashController.morsePattern
            7 -> FlashController.onDurations = FlashController.cameraPattern
            1 -> {
                FlashController.onDurations = arrayListOf(
                    250L, 250L, 250L, 250L, 250L, 250L, 500L, 250L, 500L,
                    250L, 500L, 250L, 250L, 250L, 250L, 250L, 250L, 1000L
                )
            }
        }

        // The loop ends only when finished becomes true, either from the exception handler or from
        // the delayed Handler callback.
        while (!FlashController.finished) {
            try {
                FlashController.cameraState!!.setTorch(true)
                val flashOn = if (FlashController.stopRequested) {
                    val durations = FlashController.onDurations
                    // Each on and off phase takes the next entry, wrapping by modulo; with 18
                    // entries, index 18 reads entry 0 again.
                    durations[indexRef.element++ % durations.size]
                } else {
                    // When stopRequested is false, the pattern is ignored and the torch blinks one
                    // second on and one second off.
                    1000L
                }
                Thread.sleep(flashOn)

                FlashController.cameraState!!.setTorch(false)
                val flashOff = if (FlashController.stopRequested) {
                    val durations = FlashController.onDurations
                    durations[indexRef.element++ % durations.size]
                } else {
                    1000L
                }
                Thread.sleep(flashOff)

                // The index reaches the list size only after a full pass, for example after 9 on
                // and off pairs for 18 entries.
                if (indexRef.element == FlashController.onDurations.size && !suppressCallback) {
                    onFinished()
                    Handler().postDelayed({ FlashController.finished = true; indexRef.element = 0 }, 50)
                }
            } catch (e: Exception) {
                // Any exception, including a null cameraState, ends the loop instead of
                // propagating.
                FlashController.finished = true
            }
        }

        // Restore session state
        FlashController.finished = false
        if (FlashController.stopRequested) FlashController.isLocked = false else FlashController.isDestroyed = false

        // If a pause was requested, the torch is turned back on while the task is still active,
        // and the flag is cleared afterwards.
        if (FlashController.isPaused) {
            FlashController.finished = true
            if (FlashController.isDestroyed || FlashController.isLocked) {
                FlashController.isPaused = true
            } else {
                if (FlashController.isActive) {
                    FlashController.cameraState!!.setTorch(true)
                    Handler(controller.context.mainLooper).post { FlashController.torchOn = true }
                } else {
                    try {
                        if (FlashController.camera != null) {
                            val torchOn = FlashController.torchOn
                        }
                    } catch (e: Exception) {}
                }
            }
            FlashController.isPaused = false
        }
    }
}

/*
 * Binds a MediaPhoneView's player to its video view on resume, pauses and detaches it on stop, and
 * on destroy releases it and unregisters the view's stored observer.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.calvofen.flash.call.customview.MediaPhoneView

class PlayerLifecycleObserver(
    private val view: MediaPhoneView,
    private val playWhenReady: Boolean
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event.ordinal) {
            2 -> { // ON_RESUME
                view.videoView.player = view.player
                view.player?.playWhenReady = this.playWhenReady
            }
            4 -> { // ON_STOP
                view.player?.pause()
                view.videoView.player = null
            }
            5 -> { // ON_DESTROY
                view.releasePlayer()
                val owner = view.lifecycle
                // The !! throws NullPointerException if the view's observer reference was already
                // cleared. Nulling it afterwards drops the view's reference to this observer.
                owner?.removeObserver(view.playerLifecycleObserver!!)
                view.playerLifecycleObserver = null
            }
        }
    }
}

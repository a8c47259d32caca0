package com.calvofen.flash.call.ui.pre_view_background_new

/**
 * Releases the given ExoPlayerManager and ignores the index argument.
 */
object ReleaseAction : (Int, ExoPlayerManager) -> Unit {

    override fun invoke(index: Int, exo: ExoPlayerManager) {
        exo.release()
    }
}

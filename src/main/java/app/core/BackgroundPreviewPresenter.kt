package app.core

import com.calvofen.flash.call.ui.pre_view_background_new.ExoPlayerManager
import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewFragment
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2

/**
 * The preview pager's players, one per video path, kept for the item on screen and its two
 * neighbours; and the applying of a background to the theme.
 */
class BackgroundPreviewPresenter(private val fragment: PreviewBackgroundNewFragment) {

    val players = HashMap<String, ExoPlayerManager>()

    /** Keeps ready, looping and muted, a player for each non-empty path; the others are released. */
    fun preparePlayers(vararg paths: String) {
        val wanted = paths.filter { it.isNotEmpty() }.toSet()
        players.keys.filter { it !in wanted }.forEach { players.remove(it)?.release() }
        val context = fragment.context ?: return
        wanted.filter { it !in players }.forEach { path ->
            players[path] = ExoPlayerManager(context, false, 100L).apply {
                play(path, false, true)
                isPrepared = true
            }
        }
    }

    fun findPlayer(path: String): ExoPlayerManager? = players[path]

    /** Makes background the theme's background; onResult tells whether that worked. */
    fun setBackground(background: BackgroundModelV2, onResult: (Boolean) -> Unit) {
        onResult(runCatching { SettingsHolder.setBackground(background) }.isSuccess)
    }
}

package app.core

import android.view.View
import com.calvofen.flash.call.ui.choose_favorite.ChooseFavoriteFragment
import com.calvofen.flash.call.ui.choose_favorite.ChooseFavoriteItemClick
import com.calvofen.flash.call.ui.edit_background.EditBackgroundFragment
import com.calvofen.flash.call.ui.edit_background.EditBackgroundPromoClick
import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2

/**
 * ViewClickListener's types 2 and above, moved aside unchanged so that its flash-list click (type
 * 1) builds: they call compiler-named click classes that no file holds (ChooseFavoriteItemClick,
 * EditBackgroundPromoClick), and nothing creates these types (ChooseFavoriteController writes its
 * item click in place). Kept out of the build (build/excluded.txt).
 */
class ViewClickListenerOtherCases(
    private val first: Any?,
    private val type: Int,
    private val second: Any?,
    private val third: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            2 -> {
                ChooseFavoriteItemClick.onItemClick(
                    first as ChooseFavoriteFragment,
                    second as CategoryBackgroundModelV2,
                    third as ChooseFavoriteItemClick,
                    v
                )
            }
            else -> {
                EditBackgroundPromoClick.onPromoClick(
                    first as EditBackgroundPromoClick,
                    second as EditBackgroundFragment,
                    third as String,
                    v
                )
            }
        }
    }
}

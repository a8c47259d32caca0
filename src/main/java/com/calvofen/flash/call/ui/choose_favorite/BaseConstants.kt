package com.calvofen.flash.call.ui.choose_favorite

/** The extras the favourite choice hands to the background preview. */
object BaseConstants {
    const val EXTRA_VIEW_PAGER_POSITION = "EXTRA_VIEW_PAGER_POSITION"
    const val EXTRA_VIEW_PAGER_CATEGORY_ID = "EXTRA_VIEW_PAGER_CATEGORY_ID"
    const val EXTRA_FLOATING = "EXTRA_FLOATING"
    const val RANDOM_BACKGROUND_ID = "RANDOM_BACKGROUND_ID"
    const val RANDOM_FAVORITE_ID = "RANDOM_FAVORITE_ID"
}

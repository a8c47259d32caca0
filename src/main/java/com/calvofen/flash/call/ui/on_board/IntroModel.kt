/*
 * Holds the string resource ids for one onboarding page, whose title is optional.
 */
package com.calvofen.flash.call.ui.on_board

import androidx.annotation.StringRes

data class IntroModel(
    @StringRes val title: Int?, @StringRes val description: Int
)

package com.calvofen.flash.call.utils.icon_app

import androidx.annotation.Keep

/**
 * The launcher icons the app can switch to; path names the manifest's activity for that icon.
 * DefaultAlias is the manifest's own launcher, so going back to the default icon uses its clone.
 */
@Keep
enum class ClazzComponent(val path: String) {
    default_("com.calvofen.flash.call.utils.icon_app.CloneDefaultAlias"),
    christmas("com.calvofen.flash.call.utils.icon_app.ChristmasAlias"),
    newYear("com.calvofen.flash.call.utils.icon_app.NewYearAlias"),
}

/*
 * Holds an enable flag and a type string, and @Keep preserves it through code shrinking.
 */
package com.calvofen.flash.call.utils.icon_app

import androidx.annotation.Keep

@Keep
data class ChangeIconAppModel(
    val enable: Boolean,
    val type: String,
) {
    companion object
}

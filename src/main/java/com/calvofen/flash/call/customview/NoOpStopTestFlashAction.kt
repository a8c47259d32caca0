/*
 * Empty () -> Unit callback that MuteToggleAction passes to createFlashHelper.
 */
package com.calvofen.flash.call.customview

object NoOpStopTestFlashAction : () -> Unit {
    override fun invoke() {}
}

/*
 * Holds a fixed in-code list of ten VibrateModel presets, each built from an id, a name and a
 * LongArray. getByID resolves an id to its preset and falls back to the first entry when no id
 * matches.
 */
package com.calvofen.flash.call.ui.all_vibrate

import com.calvofen.flash.data.models.VibrateModel

object ListVibrateDefine {
    val list = listOf(
        VibrateModel(
            1, "Default",
            longArrayOf(
                0,
                100
            )
        ),
        VibrateModel(2, "Single Click Amplitude", longArrayOf(0, 180, 300)),
        VibrateModel(3, "Double Click Pattern", longArrayOf(0, 10, 300, 10, 300)),
        VibrateModel(4, "Double Click Amplitude", longArrayOf(0, 255, 0, 255)),
        VibrateModel(5, "Heavy Click Pattern", longArrayOf(0, 20)),
        VibrateModel(6, "Heavy Click Amplitude", longArrayOf(0, 255)),
        VibrateModel(7, "Tick Pattern", longArrayOf(0, 5, 100, 5)),
        VibrateModel(8, "Tick Amplitude", longArrayOf(0, 50)),
        VibrateModel(9, "Slow Pattern", longArrayOf(0, 400)),
        VibrateModel(10, "Slow Amplitude", longArrayOf(0, 50, 200, 500))
    )

    /**
     * Comes from list.first(), so the list must stay non-empty or initialisation throws.
     */
    val default = list.first()

    /**
     * Does a linear search with the first match winning. Any unmatched id, for example 99, returns
     * default (id 1), so the result is never null.
     */
    fun getByID(id: Int): VibrateModel {
        return this.list.firstOrNull { it.id ==  id} ?: default
    }
}

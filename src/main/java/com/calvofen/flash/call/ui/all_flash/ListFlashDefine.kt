/*
 * Holds a fixed in-code list of ten FlashModel presets, each built from an id, a name and a
 * LongArray, and maps an id back to its preset. Lookups fall back to the first entry, so a caller
 * gets a preset for any id.
 */
package com.calvofen.flash.call.ui.all_flash

import com.calvofen.flash.data.models.FlashModel

object ListFlashDefine {

    /**
     * Ids run 1 to 10 with no repeats. Because getByID takes the first match, a repeated id would
     * hide every later entry with it.
     */
    val list = listOf(
        FlashModel(1, "Default", longArrayOf(200, 1500, 200, 1500, 200, 1500, 200, 1500, 200, 1500)),
        FlashModel(2, "Music", longArrayOf(50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50)),
        FlashModel(3, "Medium Flash", longArrayOf(250, 250, 250, 250, 250, 250, 500, 250, 500, 250, 500, 250, 250, 250, 250, 250, 250, 1000)),
        FlashModel(4, "Double Medium Flash", longArrayOf(200, 100, 200, 100, 200, 100)),
        FlashModel(5, "Heavy Flash Pattern", longArrayOf(100, 50, 100, 50, 100, 750, 100, 50, 100, 50, 100, 750, 100, 50, 100, 50, 100, 750)),
        FlashModel(6, "Heavy Flash Amplitude", longArrayOf(50, 50, 50, 50, 50, 500, 50, 50, 50, 50, 50, 500, 50, 50, 50, 50, 50, 500, 50, 50, 50, 50, 50, 500, 50, 50, 50, 50, 50, 500, 50, 50, 50, 50, 50, 500, 50, 50, 50, 50, 50, 500)),
        FlashModel(7, "Tick Pattern", longArrayOf(100, 50, 100, 50, 100, 50, 100, 600, 50, 50, 50, 50)),
        FlashModel(8, "Tick Flash", longArrayOf(100, 50, 100, 50, 100, 50, 100, 600, 50, 50, 50, 50)),
        FlashModel(9, "Slow Pattern", longArrayOf(50, 50, 500, 50, 50, 50, 50, 50, 500, 50, 50, 50, 50, 50, 500)),
        FlashModel(10, "Slow Flash", longArrayOf(50, 50, 500, 50, 50, 50, 50, 50, 500, 50, 50, 50, 50, 50, 500))
    )

    /**
     * Comes from list.first(), so the list must stay non-empty or object initialisation throws.
     */
    val default = list.first()

    /**
     * Does a linear search by id. An unknown id such as 0 or 42 returns default (id 1, "Default")
     * instead of null, so the result is never null.
     */
    fun getByID(id: Int) = this.list.firstOrNull { it.id == id } ?: default
}

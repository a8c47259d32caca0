/*
 * Plain data holder for a layout category, with companion constants naming a table and its three
 * columns.
 */
package com.calvofen.flash.data.entities.local.layout

data class LayoutCategoryDBEntity(
    val id: Int,
    val name: String?,
    val priority: Int,
) {

    companion object {
        const val TABLE_NAME  = "LayoutCategoryDBEntity"
        const val ID  = "id"
        const val NAME  = "name"
        const val PRIORITY  = "priority"
    }
}

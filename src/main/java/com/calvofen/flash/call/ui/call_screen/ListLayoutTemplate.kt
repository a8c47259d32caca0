/*
 * Registry of two call-screen button layouts, a static one built from drawables and an animated
 * one built from raw resources, looked up by id with the static layout as fallback.
 */
package com.calvofen.flash.call.ui.call_screen

import com.calvofen.flash.call.R
import com.calvofen.flash.data.models.LayoutTemplate
import com.calvofen.flash.data.models.TypeFragmentCall

object ListLayoutTemplate {
    /**
     * Filled once in init with ids 1 and 2, and lookups search it in that order.
     */
    private val listLayoutTemplate = mutableListOf<LayoutTemplate>()

    init {
        listLayoutTemplate.add(LayoutTemplate(
            id = 1,
            resButtonAccept = R.drawable.ic_layout_1_accept,
            resButtonEnd = R.drawable.ic_layout_1_end,
            resButtonReject = R.drawable.ic_layout_1_end,
            type = TypeFragmentCall.STATIC
        ))
        listLayoutTemplate.add(LayoutTemplate(
            id = 2,
            resButtonAccept = R.raw.accept_call_6,
            resButtonEnd = R.raw.end_call_6,
            resButtonReject = R.raw.end_call_6,
            type = TypeFragmentCall.ANIM
        ))
    }

    /**
     * The getter builds a new object on each read, with the same values as list entry 1.
     */
    val templateStaticDefault: LayoutTemplate
        get() = LayoutTemplate(
            id = 1,
            resButtonAccept = R.drawable.ic_layout_1_accept,
            resButtonEnd = R.drawable.ic_layout_1_end,
            resButtonReject = R.drawable.ic_layout_1_end,
            type = TypeFragmentCall.STATIC
        )

    val templateAnimDefault: LayoutTemplate
        get() = LayoutTemplate(
            id = 2,
            resButtonAccept = R.raw.accept_call_6,
            resButtonEnd = R.raw.end_call_6,
            resButtonReject = R.raw.end_call_6,
            type = TypeFragmentCall.ANIM
        )

    /**
     * A null or unknown id falls back to the static default, so getTemplateByID(2) gives the
     * animated entry while getTemplateByID(7) or null gives a new id-1 static one.
     */
    fun getTemplateByID(id: Int?): LayoutTemplate {
        return listLayoutTemplate.firstOrNull {
            id != null && it.id == id
        } ?: return templateStaticDefault
    }

    /**
     * Ignores id and returns the backing list itself, typed as read-only.
     */
    fun getAllTemplate(id: Int): List<LayoutTemplate> = listLayoutTemplate
}

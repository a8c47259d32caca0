package com.calvofen.flash.call.ui.call_screen

import com.calvofen.flash.call.R
import com.calvofen.flash.data.models.LayoutTemplate
import com.calvofen.flash.data.models.TypeFragmentCall

object ListLayoutTemplate {
    private val listLayoutTemplate = mutableListOf<LayoutTemplate>()

    /**
     * Ids 1 and 2 here match the defaults below; getTemplateByID searches only this list.
     */
    init {
        listLayoutTemplate.add(LayoutTemplate(
            id = 1,
            acceptButton = R.drawable.ic_layout_1_accept,
            endButton = R.drawable.ic_layout_1_end,
            rejectButton = R.drawable.ic_layout_1_end,
            typeFragment = TypeFragmentCall.STATIC
        ))
        // Animated entries point to raw resources for their buttons, while static ones use
        // drawables.
        listLayoutTemplate.add(LayoutTemplate(
            id = 2,
            acceptButton = R.raw.accept_call_6,
            endButton = R.raw.end_call_6,
            rejectButton = R.raw.end_call_6,
            typeFragment = TypeFragmentCall.ANIM
        ))
    }

    /**
     * Builds a new object on each read, so no two callers share an instance.
     */
    val templateStaticDefault: LayoutTemplate
        get() = LayoutTemplate(
            id = 1,
            acceptButton = R.drawable.ic_layout_1_accept,
            endButton = R.drawable.ic_layout_1_end,
            rejectButton = R.drawable.ic_layout_1_end,
            typeFragment = TypeFragmentCall.STATIC
        )

    val templateAnimDefault: LayoutTemplate
        get() = LayoutTemplate(
            id = 2,
            acceptButton = R.raw.accept_call_6,
            endButton = R.raw.end_call_6,
            rejectButton = R.raw.end_call_6,
            typeFragment = TypeFragmentCall.ANIM
        )

    /**
     * A null or unknown id returns the static default with id 1, never null.
     */
    fun getTemplateByID(id: Int?): LayoutTemplate {
        return listLayoutTemplate.firstOrNull {
            id != null && it.id == id
        } ?: return templateStaticDefault
    }

    fun getAllTemplate(id: Int): List<LayoutTemplate> = listLayoutTemplate
}

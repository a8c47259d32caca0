/*
 * Compares template database entities by priority alone, in ascending order, so equal priorities
 * compare as zero.
 */
package com.calvofen.flash.data.repositories.template

import com.calvofen.flash.data.entities.template.TemplateDBEntity

class TemplateByIdCategoryComparator3 : Comparator<TemplateDBEntity> {
    override fun compare(first: TemplateDBEntity, second: TemplateDBEntity): Int {
        return compareValues(first.priority, second.priority)
    }
}

/*
 * Orders remote template response entities from lowest to highest priority, looking only at each
 * entity's priority field.
 */
package com.calvofen.flash.data.repositories.template

import com.calvofen.flash.data.entities.remote.template.TemplateResponseEntity

class TemplateByIdCategoryComparator2 : Comparator<TemplateResponseEntity> {
    override fun compare(first: TemplateResponseEntity, second: TemplateResponseEntity): Int {
        return compareValues(first.priority, second.priority)
    }
}

/*
 * Orders category database entities by ascending priority using compareValues, so equal priorities
 * compare as zero.
 */
package com.calvofen.flash.data.repositories.template

import com.calvofen.flash.data.entities.template.CategoryDBEntity

class AllCategoryPriorityComparator1 : Comparator<CategoryDBEntity> {
    override fun compare(first: CategoryDBEntity, second: CategoryDBEntity): Int {
        return compareValues(first.priority, second.priority)
    }
}

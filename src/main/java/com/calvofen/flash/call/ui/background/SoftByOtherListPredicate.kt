/*
 * Reports whether a category equals any entry of the supplied favourites list, serving as the sort
 * key for softByOtherList.
 */
package com.calvofen.flash.call.ui.background

import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2

internal class SoftByOtherListPredicate(
    private val listFavorite: List<CategoryBackgroundModelV2>
) :
    (CategoryBackgroundModelV2) -> Boolean {
    override fun invoke(it: CategoryBackgroundModelV2): Boolean {
        return listFavorite.contains(it)
    }

}

/*
 * Callable that hands each received data state, with the fragment's current category id, to the
 * template view model's background filter.
 */
package com.calvofen.flash.call.ui.background.item

import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2

class CategoryFilterCallback(private val fragment: TemplateItemFragment) :
	(DataState<*>?) -> Unit {
	override fun invoke(state: DataState<*>?) {
		val templateViewModel = fragment.templateViewModel
		val gridSpan: CategoryBackgroundModelV2? = fragment.categoryModel
		// With no category model set, an empty id is passed instead.
		val id: String = gridSpan?.id ?: ""
		templateViewModel.filterBackgroundByIDCate(state as DataState<List<BackgroundModelV2>>, id)
	}
}

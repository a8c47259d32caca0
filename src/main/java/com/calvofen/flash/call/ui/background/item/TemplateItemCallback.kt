/*
 * Callback contract for a template item tap, passing the chosen background along with its
 * category.
 */
package com.calvofen.flash.call.ui.background.item

import com.calvofen.flash.data.models.background.BackgroundModel
import com.calvofen.flash.data.models.background.category.CategoryModel

interface TemplateItemCallback {
    fun clickToItem(templateModel: BackgroundModel,categoryModel: CategoryModel)
}

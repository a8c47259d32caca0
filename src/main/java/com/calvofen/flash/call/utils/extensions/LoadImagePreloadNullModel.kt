/*
 * Function object that returns null for any Epoxy model it is given.
 */
package com.calvofen.flash.call.utils.extensions

import com.airbnb.epoxy.EpoxyModel

internal object LoadImagePreloadNullModel : (EpoxyModel<*>) -> Void? {
  override fun invoke(model: EpoxyModel<*>): Void? {
    return null
  }
}

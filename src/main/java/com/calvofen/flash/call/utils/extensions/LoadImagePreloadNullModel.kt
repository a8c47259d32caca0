package com.calvofen.flash.call.utils.extensions

import com.airbnb.epoxy.OooO

/**
 * Returns null for every model, so no model ever supplies a value here.
 */
internal object LoadImagePreloadNullModel : (OooO) -> Void? {
  override fun invoke(model: OooO): Void? {
    return null
  }
}

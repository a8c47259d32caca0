/*
 * Turns a request builder, which runs with a Glide RequestManager as its receiver, into a
 * three-argument function that starts a load on the target with the given view data.
 */
package com.calvofen.flash.call.utils.extensions

import com.airbnb.epoxy.EpoxyModel
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import app.core.IndexedState
import app.core.ViewDataTarget

/**
 * Hands the Glide request built for a model to the preload target.
 */
class LoadImagePreloadTarget(
  private val buildRequest: RequestManager.(EpoxyModel<*>, IndexedState) -> RequestBuilder<*>
) : (EpoxyModel<*>, ViewDataTarget, IndexedState) -> Unit {

  override fun invoke(
    model: EpoxyModel<*>,
    target: ViewDataTarget,
    viewData: IndexedState
  ) {
    // The model and viewData are captured, so the builder receives the same viewData that was
    // passed to load.
    target.load(viewData) { requestManager -> buildRequest(requestManager, model, viewData) }
  }
}

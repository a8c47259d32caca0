/*
 * Wraps an owner producer in a lambda that calls it only when invoked.
 */
package com.calvofen.flash.call.ui.splash

import androidx.lifecycle.ViewModelStoreOwner

internal fun splashViewModelsDefault2(ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    return {
        ownerProducer.invoke()
    }
}

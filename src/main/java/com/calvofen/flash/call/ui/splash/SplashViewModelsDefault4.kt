/*
 * Returns a lambda that supplies creation extras for building a view model.
 */
package com.calvofen.flash.call.ui.splash

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal fun splashViewModelsDefault4(
    extrasProducer: (() -> CreationExtras)?,
    ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    return {
        // Fallback order: the given producer, then the owner's default extras if it has a default
        // factory, then empty extras.
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

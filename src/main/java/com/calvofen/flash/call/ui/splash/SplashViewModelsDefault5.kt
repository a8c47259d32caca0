/*
 * Returns a lambda that takes the view model factory from the owner when the owner provides a
 * default one.
 */
package com.calvofen.flash.call.ui.splash

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal fun SplashFragment.splashViewModelsDefault5(
    ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory {
    // Otherwise the receiving fragment's own default factory is used, for example when the owner
    // lacks HasDefaultViewModelProviderFactory.
    return {
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: defaultViewModelProviderFactory
    }
}

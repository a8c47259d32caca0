/*
 * Chooses the view model factory: the lazy owner's default factory when the owner provides one,
 * otherwise the default factory of the fragment passed in. The owner comes from the shared Lazy,
 * so it is built once and reused on later calls.
 */
package com.calvofen.flash.call.ui.out_going_call.fragment.history

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class HistoryCallFragmentViewModels5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val factory =
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: thisViewModels.defaultViewModelProviderFactory
        return factory
    }
}

/*
 * Picks creation extras for a view model: what extrasProducer returns when a producer is given,
 * otherwise the owner's default extras if it offers them, else CreationExtras.Empty. The lazy
 * owner is resolved only when no producer is supplied.
 */
package com.calvofen.flash.call.ui.out_going_call.fragment.history

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class HistoryCallFragmentViewModels4(
    private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else CreationExtras.Empty
        }
    }
}

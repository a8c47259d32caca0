/*
 * Resolves the lazy owner, which is created only once, and returns its ViewModelStore, where view
 * models made through that owner are kept.
 */
package com.calvofen.flash.call.ui.out_going_call.fragment.history

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HistoryCallFragmentViewModels3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}

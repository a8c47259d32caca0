/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner on each call, so a non-owner result
 * throws ClassCastException.
 */
package com.calvofen.flash.call.ui.out_going_call.fragment.history

import androidx.lifecycle.ViewModelStoreOwner

class HistoryCallFragmentViewModels2(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}

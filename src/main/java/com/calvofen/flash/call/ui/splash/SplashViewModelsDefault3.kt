/*
 * Returns a lambda that reads the view model store of a lazy owner, which initializes on first
 * access.
 */
package com.calvofen.flash.call.ui.splash

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal fun splashViewModelsDefault3(ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    return {
        ownerDelegate.value.viewModelStore
    }
}

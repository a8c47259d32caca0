// Stand-in for androidx.databinding.ViewDataBindingKtx of androidx.databinding:databinding-ktx (not served by the
// registry): lets a generated binding observe a StateFlow while its lifecycle owner is started.
package androidx.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object ViewDataBindingKtx {
    @JvmStatic
    fun updateStateFlowRegistration(viewDataBinding: ViewDataBinding, localFieldId: Int, observable: Flow<*>?): Boolean {
        viewDataBinding.mInRegisterObserver = true
        try {
            return viewDataBinding.updateRegistration(localFieldId, observable) { binding, id ->
                StateFlowListener(binding, id)
            }
        } finally {
            viewDataBinding.mInRegisterObserver = false
        }
    }

    private class StateFlowListener(binding: ViewDataBinding, localFieldId: Int) :
        ViewDataBinding.FieldListener(binding, localFieldId) {
        private var job: Job? = null

        override fun addListener(target: Any) {
            // Returning here when no lifecycle owner is set means this call starts no job for the
            // flow; the library's listener also starts collecting later, once an owner is set.
            val lifecycleOwner: LifecycleOwner = owner ?: return
            val flow = target as Flow<*>
            job = lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect { onChanged() }
                }
            }
        }

        override fun removeListener(target: Any) {
            job?.cancel()
            job = null
        }
    }
}

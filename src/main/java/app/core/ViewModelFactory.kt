/*
 * Builds every view model for the activity as a SharedViewModel, whatever modelClass asks for. It
 * uses a holder of the creation extras and the self value of the application's AppComponent entry
 * point.
 */
package app.core

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelFactory(
    private val context: ComponentActivity
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        val holder = CreationExtrasHolder().also { it.extras = extras }

        val component = ComponentHolder(
            (context
                .applicationContext
                .findApplication()
                .getEntryPoint(ViewMarker::class.java) as AppComponent)
                .self
        )
        return SharedViewModel(component, holder) as T
    }
}

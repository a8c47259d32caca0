/*
 * Base for bottom-sheet dialogs that get their data binding from the constructor's inflater
 * lambda. The binding is held only between onCreateView and onDestroyView. Once the view exists,
 * subclass setupViews runs before setupObservers, and any exception from either is sent to
 * Crashlytics instead of crashing.
 */
package app.core

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.calvofen.flash.call.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

abstract class BaseBottomSheetFragment(
    val bindingInflater: (LayoutInflater) -> ViewDataBinding
) : BottomSheetDialogFragment() {

    var _binding: ViewDataBinding? = null
    /**
     * Reading this while _binding is null, before onCreateView or after onDestroyView, fails the
     * cast. Check isBindingInitialized first.
     */
    val binding: ViewDataBinding
        get() = _binding as ViewDataBinding

    val isBindingInitialized: Boolean
        get() = _binding != null

    abstract fun setupViews()
    abstract fun setupObservers()

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogStyle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be collected while the fragment lives on.
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = bindingInflater(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If setupViews throws, setupObservers is skipped for this view.
        runCatching {
            setupViews()
            setupObservers()
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}

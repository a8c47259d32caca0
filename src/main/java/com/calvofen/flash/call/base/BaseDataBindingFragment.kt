package com.calvofen.flash.call.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calvofen.flash.call.utils.ActivityUtils
import app.core.AppUtils2
import app.core.BackPressCallback
import app.core.BaseNavigation
import app.core.CacheStore
import app.core.getInt
import app.core.LocaleHelper
import app.core.ScreenTracker
import app.core.hideSystemBars
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * binding is non-null only between onCreateView and onDestroyView, so check isBindingInitialized
 * outside that window.
 */
abstract class BaseDataBindingFragment<V : ViewDataBinding, N : BaseNavigation> :
    Fragment() {
    open var backPressEnabled = true
    private var _binding: V? = null

    /** The view's binding; read it only between onCreateView and onDestroyView. */
    val binding: V
        get() = _binding!!

    /**
     * Check if this fragment is HomeFragment (HomeFragment overrides it)
     */
    open fun isHomeFragment(): Boolean = false
    abstract fun getViewModel(): N?

    abstract fun getLayoutId(): Int

    abstract fun initView()
    fun isBindingInitialized(): Boolean =
        _binding != null

    /**
     * Back press on this screen: true when the screen handled it, false to let its navigation
     * handle it.
     */
    open fun onBackPressed(): Boolean = false

    /**
     * Called before initView. Override to perform setup that must happen before view initialization.
     */
    open fun preInit() {}

    /**
     * Called after initView. Override to perform setup after view initialization.
     */
    open fun postInit() {}

    /**
     * Returns the screen name for tracking purposes. Must be implemented by subclasses.
     */
    abstract fun getScreenName(): String?

    /**
     * Collects a Flow within the Fragment's view lifecycle.
     * The collection is cancelled when the view is destroyed.
     *
     * @param targetFlow The Flow to collect
     * @param collectBlock The function that will be called with each emitted value
     *
     * Example:
     * collectFlow(viewModel.someFlow) { value ->
     *     // Handle value
     * }
     */
    @Suppress("UNUSED")
    fun <T> collectFlow(targetFlow: Flow<T>, collectBlock: (T) -> Unit) {
        // Call this only after onCreateView, because viewLifecycleOwner throws before then.
        // Collection is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            targetFlow.collect { collectBlock(it) }
        }
    }

    companion object {
        /**
         * Reads the stored holiday state.
         */
        fun getHolidayState(): StateHoliday {
            return try {
                // Maps the stored int to a StateHoliday. Unknown values and read failures both
                // give NORMAL.
                when (CacheStore.mmkv.getInt(
                    0,
                    "HOLIDAY_STATE"
                )) {
                    0 -> StateHoliday.NORMAL
                    1 -> StateHoliday.CHRISTMAS
                    2 -> StateHoliday.TET_DUONG
                    3 -> StateHoliday.TET_AM
                    4 -> StateHoliday.HALLOWEEN
                    else -> StateHoliday.NORMAL
                }
            } catch (_: Exception) {
                StateHoliday.NORMAL
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Đăng ký callback với dispatcher của Activity (vòng đời chính xác, tự động dọn dẹp)
        if (backPressEnabled) {
            val activity = requireActivity()
            activity.onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let { ActivityUtils.reportSoundStatus(it) }
        arguments
        // A locale failure is swallowed so the fragment still gets created.
        try {
            LocaleHelper.applyLocale(requireContext())
        } catch (_: Throwable) {
        }
    }

    /**
     * This is final, so subclasses supply their layout through getLayoutId rather than overriding.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val newBinding = DataBindingUtil.inflate<V>(
            inflater,
            getLayoutId(),
            container,
            false
        )

        _binding = newBinding
        // Binds to the view lifecycle so LiveData observers in the binding stop when the view is
        // destroyed, not the fragment.
        newBinding.lifecycleOwner = viewLifecycleOwner

        return newBinding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { AppUtils2.makeActivityStatusBarTransparent(it) }

        // Call preInit before initView
        try {
            preInit()
        } catch (_: Throwable) {
        }

        initView()

        // Call postInit after initView
        postInit()
    }

    override fun onPause() {
        super.onPause()
        val screenName = ScreenTracker.currentScreen
        ScreenTracker.logEngagement(getScreenName())
    }

    override fun onResume() {
        activity?.hideSystemBars()
        // Track screen when fragment is active
        val previousScreen = ScreenTracker.currentScreen
        // The screen is tracked before super.onResume, so it is recorded before subclass resume
        // logic runs.
        ScreenTracker.trackScreen(getScreenName())
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment holding the view tree after it is
        // destroyed.
        _binding = null
    }
}

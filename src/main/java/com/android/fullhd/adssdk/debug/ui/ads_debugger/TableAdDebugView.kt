/*
 * Shows a debug screen that lists every registered ad space from AdsSDK.adModels with its ids,
 * type, status and cached state, filtered by two spinners (ad type and ad state). Rows are built
 * into mapAdDebug, keyed by space name, by updateListAdModelFromConfig and patched by
 * updateStateAdModel; updateListAdapter then filters that map and submits it to the RecyclerView
 * adapter. While the view is attached, a coroutine calls updateListAdapter every 1.2 s, which
 * reapplies the filters and refreshes the activity/fragment path label. Back, logger and row
 * clicks are forwarded to callbacks set from outside, which do nothing until set.
 */
package com.android.fullhd.adssdk.debug.ui.ads_debugger

import app.core.latestNonAdActivity

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.debug.model.AdDebugModel
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import app.core.CommonUtils2
import app.core.DebugLogger
import app.core.collectVisibleFragments
import app.core.SpinnerFormBinding
import app.core.getAdSpaceLabel
import app.core.getAdStatus
import app.core.setDebouncedClickListener
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("SetTextI18n")
internal class TableAdDebugView(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Read inside the adapter's lambda on each click, so a callback set later through
     * setOnClickItem still applies after the lazy adapter has been created.
     */
    private var mOnClickItem: (AdDebugModel) -> Unit = { }

    private var mOnClickBack: () -> Unit = { }
    private var mOnClickLogger: () -> Unit = { }

    /**
     * Spinner label meaning no type filter; no AdType is expected to match it, so selecting it
     * yields a null currentAdTypeFilter.
     */
    private val DEFAULT_SPINNER_FILTER_ALL = "All"
    /**
     * Null means every ad type is shown; otherwise only rows whose type equals this value.
     */
    private var currentAdTypeFilter: AdType? = null
    internal val DEFAULT_SPINNER_FILTER_AD_STATE_ALL = "All"
    /**
     * Extra state option that keeps only rows whose state from AdsSDK.getAdStatus is null.
     */
    internal val SPINNER_FILTER_AD_STATE_NULL = "NOT PUT CACHED MAP"
    /**
     * Holds "All", SPINNER_FILTER_AD_STATE_NULL or an AdStatus name, as chosen in the state
     * spinner.
     */
    private var currentAdTypeFilterState: String? = null
    private val listAdapterAd by lazy {
        ListAdapterAdDebug(
            onClickItem = { mOnClickItem(it) },
            onClickInfo = {})
    }
    /**
     * Logs failures of the periodic refresh coroutine instead of letting them propagate.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        DebugLogger.logError(
            "TableAdView",
            throwable.toString()
        )
    }

    /**
     * Row cache keyed by spaceName; rebuilt in full by updateListAdModelFromConfig and edited in
     * place by updateStateAdModel.
     */
    private val mapAdDebug = mutableMapOf<String, AdDebugModel>()
    private val binding: SpinnerFormBinding

    init {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.layout_table_ad_debug_view_ads_sdk, this, false)

        addView(root)

        // Every child of the layout is required
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(id)
        )

        // Each lookup throws through missingView with the resource name, so a layout lacking a
        // required id fails at construction rather than later.
        val ivBack = ViewBindings.findChildViewById<ImageView>(root, R.id.ivBack)
            ?: missingView(R.id.ivBack)
        val ivLogger = ViewBindings.findChildViewById<TextView>(root, R.id.ivLogger)
            ?: missingView(R.id.ivLogger)
        // These views are only checked for presence; their references are not kept.
        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.layoutFilter)
            ?: missingView(R.id.layoutFilter)
        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.layoutFilterState)
            ?: missingView(R.id.layoutFilterState)
        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.layoutTop)
            ?: missingView(R.id.layoutTop)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recyclerViewAd)
            ?: missingView(R.id.recyclerViewAd)
        val spinnerAdState = ViewBindings.findChildViewById<Spinner>(root, R.id.spinnerAdState)
            ?: missingView(R.id.spinnerAdState)
        val spinnerAdType = ViewBindings.findChildViewById<Spinner>(root, R.id.spinnerAdType)
            ?: missingView(R.id.spinnerAdType)
        val tvPathScreen = ViewBindings.findChildViewById<TextView>(root, R.id.tvPathScreen)
            ?: missingView(R.id.tvPathScreen)
        ViewBindings.findChildViewById<TextView>(root, R.id.tvTitle)
            ?: missingView(R.id.tvTitle)
        ViewBindings.findChildViewById<TextView>(root, R.id.tvTitlePathScreen)
            ?: missingView(R.id.tvTitlePathScreen)


        binding = SpinnerFormBinding(
            root as ConstraintLayout,
            ivBack,
            ivLogger,
            recyclerView,
            spinnerAdState,
            spinnerAdType,
            tvPathScreen
        )

        // Setup errors are logged and swallowed, so the view can still be shown with partial
        // wiring.
        runCatching {
            recyclerView.adapter = listAdapterAd
            // No item animator, so the list does not animate each change during the 1.2 s
            // refreshes.
            recyclerView.itemAnimator = null

            ivBack.setDebouncedClickListener {
                mOnClickBack()
            }

            // Selecting a type stores it and rebuilds the whole row map from AdsSDK before
            // refiltering.
            initSpinnerFilterAdType(currentAdTypeFilter) {
                currentAdTypeFilter = it
                updateListAdModelFromConfig()
            }

            initSpinnerFilterAdState(currentAdTypeFilterState) {
                currentAdTypeFilterState = it
                updateListAdModelFromConfig()
            }

            // Copies the current path label, e.g. "MainActivity/HomeFragment", and does nothing
            // when it is empty.
            tvPathScreen.setDebouncedClickListener {
                val textContent = binding.titleView.text.toString()
                if (textContent.isNotEmpty())
                    CommonUtils2.copyToClipboard(context, textContent)
            }

            ivLogger.setDebouncedClickListener {
                mOnClickLogger()
            }

        }.onFailure { throwable ->
            DebugLogger.logError(
                "TableAdView",
                throwable.toString()
            )
        }
    }

    private var jobUpdateAd: Job? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Cancels any earlier loop so repeated attach calls never leave two refresh loops running.
        jobUpdateAd?.cancel()
        jobUpdateAd =
            CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                // The cancellable delay also ends the loop once the job is cancelled in
                // onDetachedFromWindow.
                while (true) {
                    if (!isActive)
                        break

                    delay(1200L)

                    // The view and adapter are touched on the main thread, and only while
                    // attached.
                    withContext(Dispatchers.Main) {
                        if (isAttachedToWindow)
                            updateListAdapter()
                    }
                }
            }
    }

    override fun onDetachedFromWindow() {
        jobUpdateAd?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Sets the back and logger click callbacks together; both default to no-ops.
     */
    fun setOnClickAdInspector(mOnClickBack: () -> Unit, mOnClickLogger: () -> Unit) {
        this.mOnClickBack = mOnClickBack
        this.mOnClickLogger = mOnClickLogger
    }

    fun setOnClickItem(onClickItem: (AdDebugModel) -> Unit) {
        mOnClickItem = onClickItem
    }

    /**
     * Offers "All", each AdStatus name in enum order, then SPINNER_FILTER_AD_STATE_NULL; with
     * statuses A and B the list is [All, A, B, NOT PUT CACHED MAP].
     */
    fun initSpinnerFilterAdState(
        currentValue: String? = null,
        onSelectedItem: (String?) -> Unit,
    ) {
        runCatching {
            val entries = AdStatus.entries.map { it.name }.toMutableList().apply {
                add(0, DEFAULT_SPINNER_FILTER_AD_STATE_ALL)
                add(SPINNER_FILTER_AD_STATE_NULL)
            }

            val adapter = ArrayAdapter(context, R.layout.layout_spinner_item_ads_sdk, entries)
            adapter.setDropDownViewResource(R.layout.layout_spinner_dropdown_item_ads_sdk)
            binding.firstSpinner.adapter = adapter
            // A value not in the list, including null, falls back to index 0 ("All").
            val targetIndex = entries.indexOf(currentValue)
            if (targetIndex >= 0) {
                binding.firstSpinner.setSelection(targetIndex)
            } else {
                binding.firstSpinner.setSelection(0)
            }
            // Android spinners usually report the current selection to a newly set listener once
            // laid out, so this callback can also fire without user action.
            binding.firstSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long,
                    ) {
                        val selectedItem = entries.getOrNull(position)
                        when (selectedItem) {
                            DEFAULT_SPINNER_FILTER_AD_STATE_ALL -> {
                                onSelectedItem(DEFAULT_SPINNER_FILTER_AD_STATE_ALL)
                            }

                            SPINNER_FILTER_AD_STATE_NULL -> {
                                onSelectedItem(SPINNER_FILTER_AD_STATE_NULL)
                            }

                            else -> {
                                // Maps the label back to an AdStatus name; a label that matches
                                // none yields null.
                                onSelectedItem(AdStatus.entries.firstOrNull { it.name == selectedItem }?.name)
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {

                    }
                }
        }.onFailure { throwable ->
            DebugLogger.logError(
                "TableAdView",
                throwable.toString()
            )
        }
    }

    /**
     * Returns without setting an adapter when AdsSDK has no latest non-ad activity, leaving the
     * type spinner empty.
     */
    fun initSpinnerFilterAdType(
        currentValue: AdType? = null,
        onSelectedItem: (AdType?) -> Unit,
    ) {
        runCatching {
            val activity =
                AdsSDK.latestNonAdActivity
            if (activity == null) {
                return
            }
            // Only types of registered ad models are offered. They are deduplicated, sorted with
            // compareValues (nulls first), and "All" is put at index 0.
            val entries = AdsSDK.adModels.values.map { it.type.typeName }.toSet()
                .sortedWith { s1, s2 -> compareValues(s1, s2) }.toMutableList().apply {
                    add(0, DEFAULT_SPINNER_FILTER_ALL)
                }

            // The adapter is built on the activity rather than on this view's context.
            val adapter = ArrayAdapter(activity, R.layout.layout_spinner_item_ads_sdk, entries)
            adapter.setDropDownViewResource(R.layout.layout_spinner_dropdown_item_ads_sdk)
            binding.secondSpinner.adapter = adapter
            // A null or unregistered current type gives index -1, so "All" at index 0 is selected.
            val targetIndex = entries.indexOf(currentValue?.typeName)
            if (targetIndex >= 0) {
                binding.secondSpinner.setSelection(targetIndex)
            } else {
                binding.secondSpinner.setSelection(0)
            }
            binding.secondSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long,
                    ) {
                        val selectedItem = entries.getOrNull(position)
                        when (selectedItem) {
                            else -> {
                                // Looks up the AdType whose typeName equals the label; "All"
                                // matches none and gives null, which clears the type filter.
                                onSelectedItem(AdType.entries.firstOrNull { it.typeName == selectedItem })
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {

                    }
                }
        }.onFailure { throwable ->
            DebugLogger.logError(
                "TableAdView",
                throwable.toString()
            )
        }
    }

    /**
     * Synchronized on this view so that two rebuilds cannot interleave their clear and refill of
     * mapAdDebug.
     */
    @Synchronized
    fun updateListAdModelFromConfig() {
        val adModels = AdsSDK.adModels

        mapAdDebug.clear()
        // Models sharing a spaceName collapse into one row, the last one iterated winning.
        adModels.entries.forEach { (_, adModel) ->
            mapAdDebug[adModel.spaceName] = AdDebugModel(
                spaceName = adModel.spaceName,
                idReal = adModel.ids.joinToString(",\n"),
                idTest = adModel.type.idTest,
                adType = adModel.adsType,
                type = adModel.type,
                status = adModel.status,
                state = AdsSDK.getAdStatus(adModel.spaceName),
                groupNameCached = getAdSpaceLabel(adModel.spaceName) ?: "",
            )
        }

        updateListAdapter()
    }

    /**
     * Applies the type filter, then the state filter, to the cached rows, refreshes the path label
     * and submits the result; it does not reread AdsSDK.adModels.
     */
    fun updateListAdapter() {
        val adModels = mapAdDebug.values.toList().run {
            if (currentAdTypeFilter == null) {
                this
            } else {
                this.filter {
                    it.type == currentAdTypeFilter
                }
            }
        }.run {
            when (currentAdTypeFilterState) {
                // "All" keeps every row whatever its state.
                DEFAULT_SPINNER_FILTER_AD_STATE_ALL -> {
                    this
                }

                SPINNER_FILTER_AD_STATE_NULL -> {

                    this.filter {
                        it.state == null
                    }
                }

                else -> {
                    this.filter {
                        it.state?.name == currentAdTypeFilterState
                    }
                }
            }
        }

        // The path label starts with this activity's simple name, or an empty segment when there
        // is none.
        val activity =
            AdsSDK.latestNonAdActivity

        // Any exception while walking fragments leaves only the activity name in the label.
        val visibleFragments: List<Fragment> = try {
            (activity as? FragmentActivity)?.let { fragmentActivity ->
                val collectedFragments = ArrayList<Fragment>()
                val fragmentManager = fragmentActivity.supportFragmentManager

                collectVisibleFragments(
                    collectedFragments,
                    fragmentManager
                )

                collectedFragments
            } ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }


        with(binding) {
            // Joins the names with "/", e.g. activity MainActivity with visible HomeFragment and
            // DetailFragment gives "MainActivity/HomeFragment/DetailFragment".
            titleView.text = visibleFragments.map { it.javaClass.simpleName }.toMutableList()
                .apply {
                    // Thêm tên của Activity vào đầu danh sách
                    add(0, activity?.javaClass?.simpleName ?: "")
                }
                .joinToString("/")
        }

        listAdapterAd.submitList(adModels)
    }

    /**
     * Refreshes status, state and group label of one cached row; a spaceName not yet in mapAdDebug
     * adds no row, though the list is still refreshed.
     */
    fun updateStateAdModel(adModel: AdModel?) {
        // A null model returns without refreshing the list.
        if (adModel == null)
            return
        if (mapAdDebug.keys.contains(adModel.spaceName)) {
            val adDebugModel = mapAdDebug[adModel.spaceName]?.copy(
                status = adModel.status,
                state = AdsSDK.getAdStatus(adModel.spaceName),
                groupNameCached = getAdSpaceLabel(adModel.spaceName) ?: "",
            )
            if (adDebugModel != null)
                mapAdDebug[adModel.spaceName] = adDebugModel
        }

        updateListAdapter()
    }
}

/*
 * Shows an ad-debugging list with one app-info header row above one card per ad model. submitList
 * inserts the AdDebugModel.adNull sentinel at position 0, and getItemViewType maps that sentinel
 * to the header type and every other item to an ad card. The header holder shows the app name,
 * version and SDK or config flags. Tapping the app name shows or hides its detail rows through the
 * adapter-wide isExpandInfoApp flag. Each ad holder labels its rows from listTitle, colors the
 * state from mapColorState, and passes taps out through the constructor callbacks.
 */
package com.android.fullhd.adssdk.debug.ui.ads_debugger

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.InterstitialAdLoader
import app.core.AdConfigState
import app.core.AdRuntimeState
import app.core.CardTextBinding
import app.core.CardItemBinding
import app.core.latestActivity
import app.core.setDebouncedClickListener
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.base.BaseAdapter
import com.android.fullhd.adssdk.debug.base.BaseViewHolder
import com.android.fullhd.adssdk.debug.model.AdDebugModel
import com.android.fullhd.adssdk.model.AdStatus

/**
 * onClickItem receives the model of the tapped ad card; onClickInfo is fired by tapping the
 * header's title view and takes no argument.
 */
internal class ListAdapterAdDebug(
    val onClickItem: (adDebugModel: AdDebugModel) -> Unit,
    val onClickInfo: () -> Unit
) :
    BaseAdapter<AdDebugModel, BaseViewHolder<AdDebugModel>>(AdDebugModel.diffUtil) {
    companion object {
        private const val VIEW_TYPE_INFO = 0
        private const val VIEW_TYPE_AD = 1
    }


    /**
     * Computed once per adapter on first read. It uses the labelRes string resource when the id is
     * nonzero, otherwise nonLocalizedLabel, and falls back to "Unknown" if anything throws.
     */
    private val appName: String by lazy {
        val context = AdsSDK.getApp()
        try {
            val applicationInfo = context.applicationInfo

            // Thử lấy label resource trước
            val labelRes = applicationInfo.labelRes
            if (labelRes != 0) {
                context.getString(labelRes)
            } else {
                // Nếu không có label resource, sử dụng nonLocalizedLabel
                applicationInfo.nonLocalizedLabel.toString()
            }
        } catch (e: Exception) {
            "Unknown"
        }
    }
    /**
     * A null versionName becomes an empty string, while a lookup failure gives "Unknown".
     */
    private val appVersion: String by lazy {
        val context = AdsSDK.getApp()
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            "Unknown"
        }
    }
    /**
     * Reads longVersionCode on API 28 and later and widens the older int versionCode below that,
     * so a failure's -1 is the only negative value.
     */
    private val appVersionCode: Long by lazy {
        val context = AdsSDK.getApp()
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pInfo.longVersionCode
            } else {
                pInfo.versionCode.toLong()
            }
        } catch (e: Exception) {
            -1L
        }
    }
    /**
     * The order of these titles must match the title views in AdDebugViewHolder, because binding
     * pairs them by index.
     */
    private val listTitle: MutableList<String> = mutableListOf(
        "Space",
        "Id",
        "Status",
        "State",
        "Cached",
    )

    /**
     * Ties keep the first entry, so "Status" wins over "Cached", although both have six letters.
     */
    private val maxLengthOfTitle: String by lazy { listTitle.maxBy { ite: String -> ite.length } }

    private val mapColorStatus: MutableMap<Boolean, Int> = mutableMapOf(
        true to Color.GREEN,
        false to Color.RED,
    )
    /**
     * Keys are nullable so that a model with no state maps to white; states missing from the map
     * fall back to black when the color is set.
     */
    private val mapColorState: MutableMap<AdStatus?, Int> = mutableMapOf(
        AdStatus.LOADING to Color.YELLOW,
        AdStatus.LOADED to Color.GREEN,
        AdStatus.SHOWED to Color.CYAN,
        AdStatus.ERROR to Color.RED,
        AdStatus.DESTROYED to Color.MAGENTA,
        null to Color.WHITE,
    )
    /**
     * One flag shared by every header holder of this adapter. It starts collapsed and survives
     * rebinding, so a refreshed header keeps its expanded or collapsed state.
     */
    private var isExpandInfoApp = false
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<AdDebugModel> {
        val inflater = LayoutInflater.from(parent.context)
        // Only the two constants are produced by getItemViewType; any other value throws.
        return when (viewType) {
            VIEW_TYPE_INFO -> {
                ItemInfoAppViewHolder(
                    CardItemBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }

            VIEW_TYPE_AD -> AdDebugViewHolder(
                CardTextBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The comparison uses equals, so any item equal to the sentinel would also render as the
        // header.
        return if (getItem(position) == AdDebugModel.adNull) VIEW_TYPE_INFO
        else VIEW_TYPE_AD
    }

    /**
     * Copies the given list, treating null as empty, so the caller's list is not changed. Adding
     * the sentinel means two ads give three rows.
     */
    override fun submitList(list: List<AdDebugModel>?) {
        val submittedList = list.orEmpty().toMutableList()
        submittedList.add(0, AdDebugModel.adNull)
        super.submitList(submittedList)
        // Forces a full rebind, so the header refreshes its live values even when the diff finds
        // no changed items.
        notifyDataSetChanged()
    }

    inner class ItemInfoAppViewHolder(val binding: CardItemBinding) :
        BaseViewHolder<AdDebugModel>(binding) {
        @SuppressLint("SetTextI18n")
        override fun binView(item: AdDebugModel) {
            super.binView(item)
            // Any exception thrown while binding is swallowed, and the fields after it keep their
            // previous or empty text.
            runCatching {
                val textViews = mutableSetOf(
                    binding.tvHaveNetwork,
                    binding.tvTitleHaveNetwork,
                    binding.tvPremiumAd,
                    binding.tvTitlePremiumAd,
                    binding.tvTopActivity,
                    binding.tvTitleTopActivity,
                    binding.tvSourceConfigAd,
                    binding.tvTitleSourceConfigAd,
                    binding.tvVersionDisableAd,
                    binding.tvTitleVersionDisableAd,
                    binding.tvTimeBetweenInter,
                    binding.tvTitleTimeBetweenInter,
                    binding.tvClazzIgnoreResume,
                    binding.tvTitleClazzIgnoreResume
                )
                // Applies the shared flag before filling the text, so a recycled header matches
                // the current expand state.
                updateAllSubView(textViews, isExpandInfoApp)
                binding.tvAppNameAd.text = "$appName - $appVersion ($appVersionCode)"
                binding.tvHaveNetwork.text = "${AdsSDK.isFeatureEnabled()}"
                binding.tvPremiumAd.text = "${AdsSDK.initCompleted}"
                // With no latest activity the text is set to null, which shows as empty.
                binding.tvTopActivity.text = AdsSDK.latestActivity?.localClassName
                binding.tvSourceConfigAd.text =
                    AdConfigState.currentConfig.note + " | " + AdConfigState.currentConfig.adSourceConfig.name
                binding.tvVersionDisableAd.text =
                    "${AdRuntimeState.isAdAllowed()}"
                binding.tvTimeBetweenInter.text =
                    "${InterstitialAdLoader.interInstance.timeBetween}"
                // List.toString formats the names, for example "[A, B]".
                binding.tvClazzIgnoreResume.text = AdsSDK.items.map { it.simpleName }.toString()
                binding.tvTitleAppNameAd.setDebouncedClickListener {
                    onClickInfo()
                }

                binding.tvAppNameAd.setDebouncedClickListener {
                    // Flips the shared flag but updates only this holder's views right away; other
                    // header holders pick it up on their next bind.
                    isExpandInfoApp = !isExpandInfoApp
                    updateAllSubView(textViews, isExpandInfoApp)
                }
            }
        }

        private fun updateAllSubView(textViews: MutableSet<TextView>, isExpand: Boolean) {
            textViews.forEach {
                // GONE removes the rows from layout rather than leaving blank space.
                it.visibility = if (isExpand) View.VISIBLE else View.GONE
            }
        }
    }

    inner class AdDebugViewHolder(val binding: CardTextBinding) :
        BaseViewHolder<AdDebugModel>(binding) {
        @SuppressLint("SetTextI18n")
        override fun binView(item: AdDebugModel) {
            super.binView(item)
            runCatching {
                var viewTitle: MutableList<TextView> =
                    mutableListOf(
                        binding.tvTitleSpaceNameAd,
                        binding.tvTitleIdAd,
                        binding.tvTitleStatusAd,
                        binding.tvTitleStateAd,
                        binding.tvTitleCachedAd
                    )
                // zip stops at the shorter list; both lists hold five entries here.
                listTitle.zip(viewTitle).forEach {
                    it.second.text = it.first
                }
                binding.tvSpaceNameAd.text = item.spaceName
                // An empty id is shown as "-".
                binding.tvIdAd.text = item.idReal.ifEmpty { "-" }
                binding.tvStatusAd.text = item.status.toString().lowercase()
                binding.tvStateAd.text = item.state?.name?.uppercase() ?: ("Not put in map cached")
                binding.tvStateAd.setTextColor(mapColorState[item.state] ?: Color.BLACK)
                // Space equality is checked first, then id equality. For example, a space "home"
                // with group "home" shows "Cached by space", and any other group name is printed
                // as is.
                binding.tvCachedAd.text = if (item.spaceName == item.groupNameCached)
                    "Cached by space"
                else if (item.idReal == item.groupNameCached) "Cached by ID"
                else
                    "Cached by value ${item.groupNameCached}"
                // The listener captures the item bound here, so a rebind replaces it with the new
                // item.
                binding.root.setDebouncedClickListener { onClickItem(item) }
            }

        }
    }
}

/*
 * Shows the stored ad log entries for one space name as a list and reloads them every 1.5 seconds
 * while the view is attached to a window. The layout is inflated into a binding on first access.
 * Init then connects the list adapter and the back, clear, save and debug buttons, and each
 * handler reads the current space name when it is clicked. setSpaceName must be given a non-empty
 * name before any refresh does anything. Refreshes run on an IO coroutine and hand each new list
 * to the adapter on the UI thread through post.
 */
package com.android.fullhd.adssdk.debug.ui.table_view_log_detail

import app.core.latestActivity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.core.DebugLogger
import app.core.ListScreenBinding
import app.core.setDebouncedClickListener
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.R
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class TableLogDetailView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Inflates without attaching and then adds the root itself. It checks each required child in a
     * fixed order, and the first one that is absent ends the chain and is named in the thrown
     * exception.
     */
    private val binding: ListScreenBinding by lazy {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.layout_table_log_detail_debug_view_ads_sdk, this, false)
        addView(root)
        // Holds the id of the required child view that is checked next, reported if missing
        var missingId = R.id.ivBack
        val ivBack = ViewBindings.findChildViewById<ImageView>(root, missingId)
        if (ivBack != null) {
            missingId = R.id.ivClear
            val ivClear = ViewBindings.findChildViewById<TextView>(root, missingId)
            if (ivClear != null) {
                missingId = R.id.ivDebug
                val ivDebug = ViewBindings.findChildViewById<ImageView>(root, missingId)
                if (ivDebug != null) {
                    missingId = R.id.ivSaveLog
                    val ivSaveLog = ViewBindings.findChildViewById<TextView>(root, missingId)
                    if (ivSaveLog != null) {
                        missingId = R.id.layoutHeader
                        if (ViewBindings.findChildViewById<ConstraintLayout>(root, missingId) != null) {
                            missingId = R.id.recyclerLogAd
                            val recyclerLogAd = ViewBindings.findChildViewById<RecyclerView>(root, missingId)
                            if (recyclerLogAd != null) {
                                missingId = R.id.tvTitle
                                val tvTitle = ViewBindings.findChildViewById<TextView>(root, missingId)
                                if (tvTitle != null) {
                                    // The cast throws ClassCastException if the layout's root is
                                    // not a ConstraintLayout.
                                    return@lazy ListScreenBinding(
                                        root as ConstraintLayout,
                                        ivBack,
                                        ivClear,
                                        ivDebug,
                                        ivSaveLog,
                                        recyclerLogAd,
                                        tvTitle
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
    private val listAdapterLogAd by lazy { ListAdapterLogDetailAdDebug() }
    private var mOnClickBack: () -> Unit = {}
    private var mOnClickSaveLog: (String) -> Unit = ::ignoreSaveLog
    private var mOnClickClear: (String) -> Unit = ::ignoreClear
    /**
     * An empty name means no space is chosen, so refreshes are skipped. The clear and save
     * handlers still receive it unchanged.
     */
    private var mSpaceName = ""

    init {
        // Any failure here, including a missing-view exception from the binding, is logged under
        // TAG_STACK instead of crashing construction. The view is then left without listeners.
        runCatching {
            binding.recyclerLogAd.adapter = listAdapterLogAd
            binding.ivBack.setDebouncedClickListener {
                mOnClickBack.invoke()
            }
            binding.ivClear.setDebouncedClickListener {
                mOnClickClear.invoke(mSpaceName)
            }
            binding.ivSaveLog.setDebouncedClickListener {
                mOnClickSaveLog.invoke(mSpaceName)
            }
            binding.ivDebug.setDebouncedClickListener {
                runCatching {
                    // Nothing opens when there is no latest activity. The ad unit id is the first
                    // id of the space's ad model, or an empty string when there is none. Errors
                    // from opening the menu are swallowed.
                    AdsSDK.latestActivity?.let {
                        MobileAds.openDebugMenu(it, AdsSDK.getAdModel(mSpaceName)?.ids?.firstOrNull() ?: "")
                    }
                }
            }
        }.onFailure {
            DebugLogger.logError(TAG_STACK, it.toString())
        }
    }

    private var jobUpdateLog: Job? = null
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        DebugLogger.logError(TAG_STACK, throwable.toString())
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cancels any earlier loop so that attaching again does not leave two loops polling.
        jobUpdateLog?.cancel()
        jobUpdateLog = CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            while (isActive) {
                // The delay comes before the check, so the first refresh lands about 1.5 s after
                // attach.
                delay(1500L)
                if (mSpaceName.isNotEmpty() && isAttachedToWindow) {
                    updateListLog(mSpaceName)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Stops polling before detaching. The loop's own isAttachedToWindow check also skips a
        // tick that fires after detach.
        jobUpdateLog?.cancel()
        super.onDetachedFromWindow()
    }

    fun setOnClickBack(onClickBack: () -> Unit) {
        mOnClickBack = onClickBack
    }

    fun setOnClickClear(onClickClear: (String) -> Unit) {
        mOnClickClear = onClickClear
    }

    fun setOnClickSaveLog(onClickSaveLog: (String) -> Unit) {
        mOnClickSaveLog = onClickSaveLog
    }

    /**
     * Does not refresh at once; the list fills on the next polling tick.
     */
    fun setSpaceName(spaceName: String) {
        mSpaceName = spaceName
        binding.tvTitle.text = mSpaceName
    }

    fun updateListLog(spaceName: String) {
        // Ignores a call for a name other than the current one, such as a call left over from
        // before the name changed.
        if (spaceName != mSpaceName || mSpaceName.isEmpty()) {
            return
        }
        val logs = StorageLogAdUtil.getLogBySpace(mSpaceName)

        // Flags are set by equals against the first and last entries. With one entry both are
        // true, and any entry equal to the first or last also gets that flag. An empty result maps
        // to an empty list.
        val list = logs.map { logDetail ->
            logDetail.copy(
                isFirst = logDetail == logs.first(),
                isLast = logDetail == logs.last()
            )
        }
        val newList = list.toMutableList()
        // Posted because this runs on the IO dispatcher, and the adapter must be updated on the UI
        // thread.
        post { listAdapterLogAd.submitList(newList) }
    }

    companion object {
        const val TAG_STACK = "TableLogDetailView"

        /** The save-log handler until setOnClickSaveLog sets one: it does nothing. */
        @JvmStatic
        fun ignoreSaveLog(spaceName: String) {}

        /** The clear handler until setOnClickClear sets one: it does nothing. */
        @JvmStatic
        fun ignoreClear(spaceName: String) {}
    }
}

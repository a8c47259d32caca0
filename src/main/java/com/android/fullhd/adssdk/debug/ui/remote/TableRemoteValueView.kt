/*
 * Shows every Firebase Remote Config key with its current value in a debug list, and tapping a row
 * copies that value to the clipboard. The view inflates its own layout and wires the back, clear
 * and reload buttons while it is being built. Clear and reload both end by calling
 * updateListValue, which rebuilds the whole list and submits it again. Reload first initializes
 * Firebase with the SDK's application, sets a zero fetch interval, then fetches and activates the
 * values. Failures during setup and fetching are logged under TAG_STACK instead of being thrown.
 */
package com.android.fullhd.adssdk.debug.ui.remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.model.RemoteValueModel
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import app.core.AdLog
import app.core.LayoutTableRemoteValueDebugViewAdsSdkBinding
import app.core.CommonUtils2
import app.core.setDebouncedClickListener
import obrolix.AdEventLogger.showDebugToast

@SuppressLint("SetTextI18n")
class TableRemoteValueView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Starts as a no-op, so pressing back does nothing until setOnClickBack is called.
     */
    private var mOnClickBack: () -> Unit = {  }

    private val listAdapterRemoteValue = ListAdapterRemoteValueAdDebug(context){
        // Clicking a row copies that row's value, not its key.
        CommonUtils2.copyToClipboard(context, it.value)
    }

    /**
     * The layout is lazy, but init reads it first, so it is inflated and attached to this view
     * during construction.
     */
    private val binding by lazy {
        LayoutTableRemoteValueDebugViewAdsSdkBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        runCatching {
            binding.recyclerLogRemoteValue.adapter = listAdapterRemoteValue
            binding.ivBack.setDebouncedClickListener { mOnClickBack.invoke() }
            binding.ivClear.setDebouncedClickListener {
                runCatching {
                    // reset clears the stored values, so the list is read again once it completes.
                    Firebase.remoteConfig.reset().addOnCompleteListener { updateListValue() }
                    context.showDebugToast("Clear all value in remote config")
                }
            }
            binding.ivReload.setDebouncedClickListener {
                context.showDebugToast("Reload all value in remote config")
                fetchAllValue()
            }
            // Shows the values already stored on the device, before any fetch has run.
            updateListValue()
        }.onFailure { AdLog.logError(TAG_STACK, it.toString()) }
    }

    fun fetchAllValue() {
        runCatching{
            FirebaseApp.initializeApp(AdsSDK.getApp())
            Firebase.remoteConfig.apply {
                setConfigSettingsAsync(remoteConfigSettings { configureFetchSettings(this) })
                // The completion listener runs whether the fetch succeeds or fails, so the list is
                // refreshed in both cases.
                fetchAndActivate().addOnCompleteListener { updateListValue() }
            }
        }.onFailure { AdLog.logError(TAG_STACK, it.toString()) }
    }

    fun setOnClickBack(onClickBack: () -> Unit) {
        mOnClickBack = onClickBack
    }

    fun updateListValue() {
        runCatching {
            val allValue = Firebase.remoteConfig.all
            val list = allValue.map { (key, value) ->
                var remoteString = Firebase.remoteConfig.getString(key)
                // If getString returns an empty string for the key, the value object's own string
                // is used instead.
                if (remoteString.isEmpty()) remoteString = value.asString()
                RemoteValueModel(key, remoteString)
            }.toMutableList()
            // Shorter values come first. For example, "120" (3 characters) is listed before "true"
            // (4 characters).
            listAdapterRemoteValue.submitList(list.sortedBy { it.value.length })
        }
    }

    companion object{
        const val TAG_STACK = "TableRemoteValueView"

        /** Sets a zero minimum fetch interval, so each reload fetches again. */
        @JvmStatic
        fun configureFetchSettings(builder: FirebaseRemoteConfigSettings.Builder) {
            builder.minimumFetchIntervalInSeconds = 0
        }
    }
}

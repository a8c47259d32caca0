/*
 * Lets one class stand in for many unrelated callback interfaces from Android, Firebase,
 * ExoPlayer, Facebook, billing, OkHttp and Material libraries, so one instance can be registered
 * wherever any of them is expected. Each method casts the stored target to the type it expects and
 * passes it, with the call's arguments, to a static handler on that type. The ringtone picker and
 * gallery tabs are handled inline instead. The kind number chooses a handler only in methods that
 * serve more than one target type; the other methods ignore it. A target of the wrong type throws
 * ClassCastException at the cast, so the creator must pair each target with the interface it will
 * be called through.
 */
package com.facebook.gamingservices

import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.network.hdteam.hd_network.callback.HDNetworkEventCallback
import androidx.network.hdteam.hd_network.event.NetworkEventListener
import app.core.BindingHolder
import app.core.EpoxyBindingCallback
import app.core.RingtoneHelper
import app.core.showToastText
import com.airbnb.epoxy.OooO
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.appsflyer.internal.connectors.GoogleConnector
import com.calvofen.flash.call.ItemKeyNumberDeleteModel
import com.calvofen.flash.call.ui.edit_ringtone.EditRingtoneFragment
import com.calvofen.flash.call.ui.gallery.GalleryFragment
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.keypad.KeypadFragment
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.keypad.KeypadNumberEpoxyBinder
import com.facebook.GraphResponse
import com.facebook.gamingservices.cloudgaming.DaemonRequest
import com.facebook.internal.ImageRequest
import com.facebook.internal.ImageResponse
import com.facebook.login.FBLoginSSOLauncher
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.facebook.login.widget.ProfilePictureView
import com.google.android.datatransport.Transformer
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.scheduler.RequirementsWatcher
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.RandomTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.test.dialognew.R
import com.vungle.ads.internal.platform.AndroidPlatform
import com.vungle.ads.internal.ui.AdActivity
import java.util.Objects
import okhttp3.Call
import okhttp3.EventListener

/**
 * Shared callback that forwards each interface call to [target];
 * where one interface serves several targets, [kind] selects the handler.
 */
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : DaemonRequest.Callback,
    ActivityResultCallback<Any?>,
    LoginClient.OnCompletedListener,
    OnApplyWindowInsetsListener,
    OnSuccessListener<Any?>,
    AccessibilityViewCommand,
    SuccessContinuation<Any?, Any?>,
    Deferred.DeferredHandler<Any?>,
    TabLayoutMediator.TabConfigurationStrategy,
    RequirementsWatcher.Listener,
    Transformer<Any?, Any?>,
    Continuation<Any?, Any?>,
    BinarySearchSeeker.SeekTimestampConverter,
    PurchasesResponseListener,
    InputConnectionCompat.OnCommitContentListener,
    EpoxyBindingCallback,
    CanvasCompat.CanvasOperation,
    NavigationBarView.OnItemSelectedListener,
    EventListener.Factory,
    ImageRequest.Callback,
    CacheWriter.ProgressListener,
    ProgressiveMediaExtractor.Factory,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory {
    /**
     * Kind 0 routes to the choose dialog, 1 to the create dialog, and any other value to the
     * switch dialog.
     */
    override fun onCompleted(graphResponse: GraphResponse) {
        when (kind) {
            0 -> ContextChooseDialog.OooO00o(target as ContextChooseDialog, graphResponse)
            1 -> ContextCreateDialog.OooO00o(target as ContextCreateDialog, graphResponse)
            else -> ContextSwitchDialog.OooO00o(target as ContextSwitchDialog, graphResponse)
        }
    }

    /**
     * The target is the fetch response and the input is the config container; the handler's task
     * is widened with an unchecked cast, so its element type is not checked here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(data: Any?): Task<Any?> {
        return ConfigFetchHandler.OooO0O0(target as ConfigFetchHandler.FetchResponse, data as ConfigContainer) as Task<Any?>
    }

    /**
     * The profile picture view target receives the image response unchanged.
     */
    override fun onCompleted(v: ImageResponse) {
        return ProfilePictureView.OooO00o(target as ProfilePictureView, v)
    }

    /**
     * Here the target is itself a Task; it is paired with the completed task, and the handler's
     * return value becomes the continuation's result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any {
        return FirebaseRemoteConfig.OooO0Oo(target as Task<Any?>, task)
    }

    /**
     * The login fragment target receives the login result without inspection.
     */
    override fun onCompleted(v: LoginClient.Result) {
        LoginFragment.OooO0Oo(target as LoginFragment, v)
    }

    /**
     * The model must be the delete-key model and the holder a BindingHolder, or the casts throw
     * before the keypad binder runs.
     */
    override fun bindModel(model: OooO?, holder: Any?, position: Int) {
        return KeypadNumberEpoxyBinder.bindTouchListener(target as KeypadFragment, model as ItemKeyNumberDeleteModel, holder as BindingHolder, position)
    }

    /**
     * Each input must be a SessionEvent; the logger target produces the transformed value.
     */
    override fun apply(input: Any?): Any {
        return EventGDTLogger.OooO00o(target as EventGDTLogger, input as SessionEvent)
    }

    /**
     * OkHttp calls this factory once per Call, so each call gets its own listener built from the
     * network callback target.
     */
    override fun create(call: Call): EventListener {
        return NetworkEventListener.createEventListener(target as HDNetworkEventCallback, call)
    }

    /**
     * Each definition yields a track selection from the random track selection factory target.
     */
    override fun createAdaptiveTrackSelection(adaptiveTrackSelectionDefinition: ExoTrackSelection.Definition): ExoTrackSelection {
        return RandomTrackSelection.Factory.OooO00o(target as RandomTrackSelection.Factory, adaptiveTrackSelectionDefinition)
    }

    /**
     * The player id may be null and is passed through as is.
     */
    override fun createProgressiveMediaExtractor(playerId: PlayerId?): ProgressiveMediaExtractor {
        return ProgressiveMediaSource.Factory.OooO00o(target as ExtractorsFactory, playerId)
    }

    /**
     * Kind 9 feeds the native crash component proxy; any other kind treats the target as the
     * remote config listener.
     */
    override fun handle(provider: Provider<Any?>) {
        return when (kind) {
            9 -> CrashlyticsNativeComponentDeferredProxy.OooO0O0(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.OooO00o(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    /**
     * Kind 3 is the login launcher and needs an ActivityResult; every other kind treats the result
     * as a picked Uri for the ringtone editor.
     */
    override fun onActivityResult(result: Any?) {
        return when (kind) {
            3 -> FBLoginSSOLauncher.OooO00o(target as FBLoginSSOLauncher, result as ActivityResult)
            else -> {
                // A null result, as when the picker is dismissed, returns with nothing changed; a
                // non-Uri result throws at the cast.
                val uri = result as Uri? ?: return
                // requireContext throws if the fragment is detached, so this branch assumes it is
                // still attached when the result arrives.
                val editTabFragment = target as EditRingtoneFragment
                val context = editTabFragment.requireContext()
                var isValid = false
                // Only content-scheme Uris pass: a file Uri is rejected even if it is audio,
                // because the MIME type is looked up only through the content resolver.
                if (uri.scheme == "content") {
                    val mimeType = context.contentResolver.getType(uri)
                    // Example: a type of "audio/mpeg" passes. "video/mp4" or an unknown (null)
                    // type leaves isValid false and leads to the toast.
                    if (mimeType != null && mimeType.startsWith("audio/")) {
                        isValid = true
                    }
                }

                if (isValid) {
                    val audioOpt = run {
                        val context1 = editTabFragment.requireContext()
                        val v = RingtoneHelper.resolveRingtoneModel(context1, uri)
                        Objects.toString(v)
                        v
                    }
                    // Whatever resolveRingtoneModel returns for the Uri is stored as the view
                    // model's selected ringtone.
                    editTabFragment.viewModel.selectedRingtone.setValue(audioOpt)
                } else {
                    // The context is read as nullable here, so the unsupported-file toast is
                    // skipped rather than thrown when none is available.
                    val context = editTabFragment.context
                    if (context != null) {
                        showToastText(context, editTabFragment.getString(R.string.only_audio_media_files_are_supported))
                    }
                }
            }
        }
    }

    /**
     * The ad activity target decides which insets are returned, and so whether any are consumed.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return AdActivity.OooO00o(target as AdActivity, v, insets)
    }

    /**
     * The returned Boolean tells the input connection whether the committed keyboard content was
     * accepted.
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        return InputConnectionCompat.OooO00o(target as View, inputContentInfo, flags, opts)
    }

    /**
     * Every kind assumes a GalleryFragment target; the dial pad names its tabs itself.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The kind is never checked: every value takes the else branch, so the target must always
        // be a GalleryFragment.
        when (kind) {
            else -> {
                val fragment = target as GalleryFragment
                // Position 0 is "all", 1 is "photo", and 2 or any higher position gets "video", so
                // a fourth tab would repeat that title.
                tab.text = when (position) {
                    0 -> fragment.getString(R.string.all)
                    1 -> fragment.getString(R.string.photo)
                    else -> fragment.getString(R.string.video)
                }
            }
        }
    }

    /**
     * NavigationUI's result says whether the item was handled, which decides whether the bottom
     * bar shows it as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return NavigationUI.OooO0o0(target as NavController, item)
    }

    /**
     * Total length, bytes cached so far and newly cached bytes are forwarded unchanged to the
     * downloader target.
     */
    override fun onProgress(contentLength: Long, bytesCached: Long, newBytesCached: Long) {
        ProgressiveDownloader.OooO00o(target as ProgressiveDownloader, contentLength, bytesCached, newBytesCached)
    }

    /**
     * The purchase list is passed as given, including when empty.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        GoogleConnector.OooO00o(target as GoogleConnector, billingResult, purchases)
    }

    /**
     * notMetRequirements is a bit set of the requirements not currently met; the download manager
     * target reacts to it.
     */
    override fun onRequirementsStateChanged(watcher: RequirementsWatcher, notMetRequirements: Int) {
        DownloadManager.OooO0O0(target as DownloadManager, watcher, notMetRequirements)
    }

    /**
     * The app set id result must be an AppSetIdInfo, or the cast throws.
     */
    override fun onSuccess(info: Any?) {
        AndroidPlatform.OooO0O0(target as AndroidPlatform, info as AppSetIdInfo)
    }

    /**
     * Returns whether the drag handle performed the accessibility action.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.OooO00o(target as BottomSheetDragHandleView, view, arguments)
    }

    /**
     * Kind 21 goes to the maskable frame layout, every other kind to the navigation view.
     */
    override fun run(canvas: Canvas) {
        when (kind) {
            21 -> MaskableFrameLayout.OooO0O0(target as MaskableFrameLayout, canvas)
            else -> NavigationView.OooO00o(target as NavigationView, canvas)
        }
    }

    /**
     * Converts microseconds to a FLAC sample number from the stream metadata; at 44100 Hz,
     * 1,000,000 µs maps to sample 44100.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (target as FlacStreamMetadata).getSampleNumber(timeUs)
    }
}

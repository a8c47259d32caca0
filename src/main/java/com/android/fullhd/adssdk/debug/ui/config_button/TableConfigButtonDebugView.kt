/*
 * Builds a debug panel that inflates a table of setting rows, gives each row a title and a click
 * action, and keeps the ad-real switch in step with PrefsHelper. The init block wires every row
 * once; if any step in it throws, the rest of the wiring is skipped and the error is only logged.
 * While the view is attached, a background coroutine calls updateListAdapter every 3000 ms. That
 * method reads the preference and posts the switch state to the main thread. Detaching cancels the
 * loop, and attaching again replaces any earlier one. The host supplies the back action through
 * setOnClickBack.
 */
package com.android.fullhd.adssdk.debug.ui.config_button

import com.android.fullhd.adssdk.AdsSDK
import app.core.latestActivity

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.debug.data.PrefsHelper
import com.google.firebase.FirebaseApp

import app.core.AdConfigState
import app.core.DebugLogger
import app.core.setDebouncedClickListener
import obrolix.AdEventLogger
import obrolix.AdEventLogger.showDebugToast
import obrolix.TableButtonConfigBinding

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class TableConfigButtonDebugView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    FrameLayout(context, attrs) {
    val TAG = "TableConfigButtonDebugV"
    /**
     * Starts as an empty lambda, so tapping back does nothing until setOnClickBack is called.
     */
    private var mOnClickBack: () -> Unit = {}
    /**
     * Assigned at the end of init, outside the runCatching, so it is set even when wiring the
     * buttons fails; the attach loop needs it.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler

    private var jobUpdateAd: Job? = null
    /**
     * Declared above init, so the binding exists before the click handlers are wired. The layout
     * is inflated with attachToRoot false and then added to this frame explicitly in also.
     */
    private val binding: TableButtonConfigBinding =
        TableButtonConfigBinding.bind(
            LayoutInflater.from(
                context
            )
                .inflate(
                    R.layout.layout_table_button_config_view_ads_sdk,
                    this,
                    false
                )
                .also {
                    addView(it)
                }
        )

    init {
        runCatching {
            binding.run {
                ivBack.setDebouncedClickListener {
                    mOnClickBack.invoke()
                }
                // Sets the switch once at construction, before the first tick of the attach loop.
                updateListAdapter()

                with(btnForeAdReal) {
                    title.text = "Force show Ad Real"
                    tvContent.visibility = View.GONE
                    ivSwitch.setDebouncedClickListener {
                        // Toggles the stored flag and mirrors the new value into
                        // AdConfigState.configLoaded and the switch. For example, a stored false
                        // writes true, sets configLoaded to true and activates the switch.
                        val getShowAdReal = PrefsHelper.isShowAdReal()
                        PrefsHelper.setShowAdReal(!getShowAdReal)
                        AdConfigState.configLoaded = !getShowAdReal
                        ivSwitch.isActivated = !getShowAdReal
                    }
                }

                with(btnOpenCHPlay) {
                    title.text = "Open CH play"
                    tvContent.text = "Open App in CH play "
                    root.setDebouncedClickListener {
                        runCatching {
                            // When no latest activity is known, the tap does nothing and shows no
                            // toast.
                            AdsSDK.latestActivity?.let {
                                AdEventLogger.openAppInStore(it)
                            }
                        }.onFailure {
                            context.showDebugToast(it.toString())
                        }
                    }
                }
                with(btnKillApp) {
                    title.text = "Kill App"
                    tvContent.text = "Stop app when service is running in the background"
                    root.setDebouncedClickListener {
                        runCatching {
                            // Ends this app's own process; System.exit(1) follows as a second way
                            // to stop it.
                            android.os.Process.killProcess(android.os.Process.myPid())
                            System.exit(1)
                        }.onFailure {
                            context.showDebugToast(it.toString())
                        }
                    }
                }

                with(btnOpenFBTester) {
                    title.text = "Open Firebase Tester App"
                    tvContent.visibility = View.GONE
                    root.setDebouncedClickListener {
                        runCatching {
                            // The strings are decoded on every tap. By how they are used below,
                            // they give a URL prefix, a package name and an activity class name
                            // for an explicit component intent.
                            val decodeUrl = Base64.decode(
                                "aHR0cHM6Ly9hcHBkaXN0cmlidXRpb24uZmlyZWJhc2UuZ29vZ2xlLmNvbS90ZXN0ZXJhcHBzLw==",
                                Base64.DEFAULT
                            ).toString(Charsets.UTF_8)
                            val decodePackage =
                                Base64.decode("ZGV2LmZpcmViYXNlLmFwcGRpc3RyaWJ1dGlvbg==", Base64.DEFAULT)
                                    .toString(Charsets.UTF_8)
                            val decodeClass =
                                Base64.decode(
                                    "ZGV2LmZpcmViYXNlLmFwcGRpc3RyaWJ1dGlvbi5tYWluLk1haW5BY3Rpdml0eQ==",
                                    Base64.DEFAULT
                                ).toString(Charsets.UTF_8)
                            // getInstance throws when no default FirebaseApp exists. That case
                            // becomes an empty id, which takes the else branch below.
                            val applicationId = try {
                                FirebaseApp.getInstance().options.applicationId
                            } catch (e: Exception) {
                                ""
                            }
                            if (applicationId.isNotEmpty()) {
                                // The application id is appended directly to the decoded prefix,
                                // with no separator added.
                                val url = "$decodeUrl$applicationId"
                                runCatching {
                                    val intent = android.content.Intent()
                                    intent.component = android.content.ComponentName(
                                        decodePackage,
                                        decodeClass
                                    )
                                    // FLAG_ACTIVITY_NEW_TASK is required because the activity is
                                    // started from an application context rather than an activity.
                                    intent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK or
                                            android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                            android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    intent.action = android.content.Intent.ACTION_VIEW
                                    intent.data = android.net.Uri.parse(url)
                                    com.android.fullhd.adssdk.AdSdk.appContext().startActivity(intent)
                                }.onFailure {
                                    // Fallback chain when the explicit component cannot be
                                    // started: show a toast and log, then try a web search for the
                                    // URL, and finally copy the URL to the clipboard.
                                    context.showDebugToast("Không tìm thấy App tester. !")
                                    DebugLogger.logWarning(TAG, it.toString())
                                    runCatching {
                                        val intent = android.content.Intent(
                                            android.content.Intent.ACTION_WEB_SEARCH
                                        )
                                        // Pins the search intent to one fixed package. If that
                                        // package is absent, startActivity throws and the
                                        // clipboard step runs.
                                        intent.setPackage("com.google.android.googlequicksearchbox")
                                        intent.putExtra("query", url)
                                        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                                        com.android.fullhd.adssdk.AdSdk.appContext().startActivity(intent)
                                    }.onFailure {
                                        AdEventLogger.copyToClipboard(com.android.fullhd.adssdk.AdSdk.appContext(), url)
                                    }
                                }
                            } else {
                                // Without an id, the target activity is opened with no data URI.
                                // If it is missing, the exception reaches the outer onFailure and
                                // shows as a toast.
                                context.showDebugToast("Không tìm thấy ứng dụng này trong App tester")
                                val intent = android.content.Intent()
                                intent.component =
                                    android.content.ComponentName(decodePackage, decodeClass)
                                intent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK or
                                        android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                        android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
                                intent.action = android.content.Intent.ACTION_VIEW
                                com.android.fullhd.adssdk.AdSdk.appContext().startActivity(intent)
                            }
                        }.onFailure {
                            context.showDebugToast(it.toString())
                        }
                    }
                }

                with(btnLocaleSetting) {
                    title.text = "Locale System Setting"
                    tvContent.visibility = View.GONE
                    root.setDebouncedClickListener {
                        // These settings rows start a system intent from the view's context with
                        // NEW_TASK. If no activity handles the action, the exception is shown as a
                        // toast.
                        runCatching {
                            val intent =
                                android.content.Intent(android.provider.Settings.ACTION_LOCALE_SETTINGS)
                            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        }.onFailure {
                            context.showDebugToast(it.toString())
                        }
                    }
                }
                with(btnTimeSetting) {
                    title.text = "Time System Setting"
                    tvContent.visibility = View.GONE
                    root.setDebouncedClickListener {
                        runCatching {
                            val intent =
                                android.content.Intent(android.provider.Settings.ACTION_DATE_SETTINGS)
                            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        }.onFailure {
                            context.showDebugToast(it.toString())
                        }
                    }
                }
                with(btnOpenDeveloper) {
                    title.text = "Developer Option"
                    tvContent.visibility = View.GONE
                    root.setDebouncedClickListener {
                        runCatching {
                            val intent =
                                android.content.Intent(
                                    android.provider.Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS
                                )
                            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        }.onFailure {
                            context.showDebugToast(it.toString())
                        }
                    }
                }

            }

        }.onFailure {
            // Only logged, so the view still appears, but rows after the failing step keep their
            // layout defaults and have no click actions.
            DebugLogger.logError(TAG, it.toString())
        }
        coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            DebugLogger.logError(TAG, throwable.toString())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        jobUpdateAd?.cancel()
        // Any previous loop is cancelled first. The loop runs on IO, and uncaught errors go to the
        // logging handler instead of crashing.
        jobUpdateAd = CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            // delay is a cancellation point, so cancel() from detach or reattach ends the loop
            // within one 3000 ms wait.
            while (isActive) {
                if (isAttachedToWindow) updateListAdapter() // update màn mà attack vào window mới cho update
                delay(3000)
            }
        }

    }

    override fun onDetachedFromWindow() {
        // Stops the refresh loop before the view leaves the window. A launch already posted by
        // updateListAdapter belongs to its own scope and is not cancelled here.
        jobUpdateAd?.cancel()
        super.onDetachedFromWindow()
    }

    fun setOnClickBack(onClickBack: () -> Unit) {
        mOnClickBack = onClickBack
    }

    /**
     * Runs on the main thread from init and on an IO thread from the attach loop. The preference
     * is read on the calling thread, but the view change is always posted to Main, because views
     * may only be touched there. Each call creates a fresh scope that nothing cancels.
     */
    fun updateListAdapter() {
        val isShowAdReal = PrefsHelper.isShowAdReal()
        CoroutineScope(Dispatchers.Main).launch {
            binding.btnForeAdReal.run {
                // Forces the switch visible in case the layout hides it by default, then shows the
                // stored state.
                ivSwitch.visibility = View.VISIBLE
                ivSwitch.isActivated = isShowAdReal
            }
        }
    }
}

package app.core

import android.content.IntentSender
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.ui.ads_logger.TableAdLoggerDebugView
import com.calvofen.flash.call.ui.background.item.TemplateItemFragment
import com.calvofen.flash.call.ui.splash.SplashFragment
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import kotlin.collections.OooOO0O
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.tasks.OooO0OO

/**
 * DispatchLambda's kinds 0 to 7 moved aside unchanged, none created: the R8 forms of app lambdas that
 * run in source form in the build (SplashFragment's interstitial load, TableAdLoggerDebugView's
 * filter, TemplateItemFragment's model rebuild), play-services-tasks, kotlinx-serialization and
 * kotlin-reflect lambdas under R8 names, and the ads SDK's in-app update flow (play-core app-update,
 * not a dependency). Any other kind is DispatchLambda's native-ad branch. Kept out of the build
 * (build/excluded.txt).
 */
class DispatchLambdaLibraryInternals(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (target as SplashFragment).loadInterstitialAd()
            Unit
        }

        1 -> TableAdLoggerDebugView.filterEntries(target as TableAdLoggerDebugView, p1 as String)

        2 -> OooO0OO(target as CancellationTokenSource, p1 as Throwable)

        // Rebuild the epoxy models when the data state changes.
        3 -> {
            (target as TemplateItemFragment).epoxyController.value.requestModelBuild()
            Unit
        }

        4 -> {
            (target as Ref.ObjectRef<CapturedResult>).element = p1 as CapturedResult
            Unit
        }

        // Describe the three elements of a triple.
        5 -> {
            val builder = p1 as DescriptorBuilder
            val serializer = target as SerializerTriple<*, *, *>
            builder.element("first", serializer.first.descriptor)
            builder.element("second", serializer.second.descriptor)
            builder.element("third", serializer.third.descriptor)
            Unit
        }

        6 -> TypeReference.OooO00o(target as TypeReference, p1 as KTypeProjection)

        // Start an immediate app-update flow when one is available.
        7 -> {
            val manager = target as AppUpdateManager
            val info = p1 as AppUpdateInfo
            // The flow starts only for UPDATE_AVAILABLE; any other availability returns Unit and
            // does nothing.
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                try {
                    val activity = AdsSDK.uniqueItems.OooOO0O()
                    // With no activity the flow is skipped and no listener is registered.
                    if (activity != null) {
                        manager.startUpdateFlow(info, activity, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())
                        // The listener is registered only after startUpdateFlow returns without
                        // throwing.
                        manager.registerListener(AppUpdateStateListener())
                    }
                } catch (e: IntentSender.SendIntentException) {
                    AdLog.logError("Update", e.toString())
                } catch (e: Exception) {
                    AdLog.logError("Update", e.toString())
                }
            }
            Unit
        }

        else -> DispatchLambda(target, kind).invoke(p1)
    }
}

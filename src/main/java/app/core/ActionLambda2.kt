/*
 * Adapts one Function1 type to nine one-argument callbacks, picking the body by the index fixed at
 * construction. Cases 0 to 3 and the fallback return whatever their delegate returns, while cases
 * 4 to 7 act on the argument for its side effects and return Unit.
 */
package app.core

import android.graphics.Color
import android.widget.FrameLayout
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.ui.iap_debugger.TableIapDebuggerView
import com.android.fullhd.adssdk.debug.ui.remote.TableRemoteValueView
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.TableLogDetailView
import com.calvofen.flash.call.utils.tracking.AnalyticsTracker
import com.calvofen.flash.call.utils.tracking.UserPropertyManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

// Runs one of several small callbacks, chosen by [index].
class ActionLambda2(val index: Int) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        // Each index casts argument to the type its callback expects, so a wrong argument type throws
        // ClassCastException.
        return when (index) {
            0 -> TableIapDebuggerView.mapText(argument as String)
            1 -> TableLogDetailView.ignoreSaveLog(argument as String)
            2 -> TableLogDetailView.ignoreClear(argument as String)
            3 -> TableRemoteValueView.configureFetchSettings(argument as FirebaseRemoteConfigSettings.Builder)
            4 -> {
                val view = argument as FrameLayout
                // Cases 4 and 5 both dim the frame to 20% opacity; only case 4 also replaces its
                // background colour.
                view.setAlpha(0.2f)
                view.setBackgroundColor(Color.parseColor("#38F213"))
                Unit
            }
            5 -> {
                (argument as FrameLayout).setAlpha(0.2f)
                Unit
            }
            6 -> {
                val builder = argument as FirebaseRemoteConfigSettings.Builder
                // A zero interval means fetched Remote Config values are never treated as fresh
                // enough to skip a fetch.
                builder.setMinimumFetchIntervalInSeconds(0)
                Unit
            }
            7 -> {
                val subscriptions = argument as List<*>?
                // Any active subscription marks the user as premium.
                if (subscriptions != null) {
                    AdsSDK.isPremium = subscriptions.isNotEmpty()
                    AnalyticsTracker.setProperty(
                        UserPropertyManager.Prop.Premium,
                        if (subscriptions.isEmpty()) "null" else subscriptions.joinToString(",")
                    )
                }
                Unit
            }
            else -> {
                // Any index outside 0 to 7 lands here, including negative ones.
                StringSlices.convert(4, argument as String)
            }
        }
    }
}

/*
 * Runs one action of the settings screen, chosen by caseId, each time it is invoked with no
 * arguments. Cases 0 to 8 each handle one action (consent, auto-start settings, rating, feedback,
 * a permission dialog, sharing, privacy policy, back and store page), and any other value
 * navigates to the language screen. Most cases read fragment.context and do nothing when it is
 * null.
 */
package app.core

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ActionOnlyNavDirections
import com.android.fullhd.adssdk.cmp.ConsentHelper
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.setting.SettingFragmentFragment
import com.test.dialognew.DialogLib
import dagger.hilt.android.internal.managers.ViewComponentManager
import obrolix.ClassDescriptorFactory.Companion.openAutoStartSettings
import obrolix.JsonPathMissing

class SettingFragmentLambda(val fragment: SettingFragmentFragment, val caseId : Int) : Function0<Unit> {
    override fun invoke() {
        when (caseId) {
            0 -> {
                val currentActivity = fragment.activity

                val activity = currentActivity as? AppCompatActivity
                if (activity != null) {
                    // Consent is requested only when the host is an AppCompatActivity, with a
                    // limit of 10000 ms, and its result is passed on to DispatchFunction(24).
                    ConsentHelper.requestConsent(activity, 10000L) { DispatchFunction(24).invoke(it) }
                }
            }
            1 -> {
                // This is set before the context check, so the flag becomes true even when nothing
                // is opened.
                AdmobOpenResume.sessionAutoShowDisabled = true
                val context = fragment.context
                if (context != null) {
                    context.openAutoStartSettings()
                }
            }
            2 -> {
                val context = fragment.context
                if (context != null) {
                    DialogLib.showDialogRate(context, JsonPathMissing(24), JsonPathMissing(25),DebugScreenFactory(0))
                }
            }
            3 -> {
                val context = fragment.context
                if (context != null) {
                    DialogLib.showDialogFeedBack(context, "", JsonPathMissing(23),DebugScreenFactory(1))
                }
            }
            4 -> {
                AnalyticsUtils.logEvent("click_special_setting")
                // Unlike the other cases, requireContext throws when the fragment has no context
                // instead of skipping the action.
                val dialog = Dialog(fragment.requireContext())
                // The callback given to the dialog is a new instance with caseId 1, so when it
                // runs it takes the auto-start branch above.
                dialog.showPermissionXiaomiDialog(SettingFragmentLambda(fragment, 1))
            }
            5 -> {
                val context = fragment.context
                if (context != null) {
                    val title = fragment.getString(R.string.app_name)
                    try {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_SUBJECT, title)
                        intent.putExtra(
                            Intent.EXTRA_TEXT,
                            "Download app $title https://play.google.com/store/apps/details?id=com.example.app".trimIndent()
                        )
                        // A failure to start the chooser is printed and not rethrown.
                        context.startActivity(Intent.createChooser(intent, "choose one"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            6 -> {
                val context = fragment.context
                if (context != null) {
                    val url = "https://publisher.example/privacy-policy"
                    var uri = url
                    if (!uri.startsWith("http://") && !uri.startsWith("https://")) {
                        uri = "http://$uri"
                    }
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    try {
                        context.startActivity(i)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            7 -> {
                // Back handling is passed to the presenter rather than done by the fragment
                // itself.
                fragment.presenter.onBackPressed()
            }
            8 -> {
                val context = fragment.context
                if (context != null) {
                    // A Hilt fragment's context is Hilt's FragmentContextWrapper.
                    openPlayStore(context as ViewComponentManager.FragmentContextWrapper, "com.example.app")
                }
            }
            else->{
                // This branch is reached for any caseId outside 0 to 8, including negative values.
                val directions =
                    ActionOnlyNavDirections(R.id.action_settingFragmentFragment_to_languageFragment)
                fragment.presenter.navigateWhenResumed(R.id.settingFragmentFragment, directions)
            }
        }
    }
}

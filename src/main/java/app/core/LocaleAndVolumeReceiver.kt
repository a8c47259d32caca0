/*
 * Handles broadcasts in one of two ways, chosen by kind, and kind is fixed by which public
 * constructor built the receiver. For kind 0 it moves a seek bar to the current music-stream
 * volume. For kind 1 it compares the new system locale with the companion's remembered locale and,
 * on a change, may reset the default locale and the saved language preferences.
 */
package app.core

import android.app.Application
import android.content.BroadcastReceiver
import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.text.TextUtils
import com.calvofen.flash.call.ui.edit_ringtone.EditRingtoneFragment
import obrolix.ClassDescriptorFactory
import java.util.Locale

/**
 * Kind 0 refreshes the ringtone editor's volume bar; kind 1 clears the saved
 * language when the system locale changes.
 */
class LocaleAndVolumeReceiver : BroadcastReceiver {
    @JvmField
    val kind: Int
    @JvmField
    val target: ComponentCallbacks

    /**
     * Private, so kind always matches the real type of target, which onReceive casts without a
     * check.
     */
    private constructor(target: ComponentCallbacks, kind: Int) {
        this.target = target
        this.kind = kind
    }

    constructor(application: Application) : this(application as ComponentCallbacks, 1)

    constructor(fragment: EditRingtoneFragment) : this(fragment as ComponentCallbacks, 0)

    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> {
                val action = intent?.action
                // A null action makes the nullable equals return false, so the receiver returns
                // early, just as it does when context is null.
                if (!action.equals("android.media.VOLUME_CHANGED_ACTION", false) || context == null) return
                val f = target as EditRingtoneFragment
                // Any exception from reading the binding or the volume is caught and dropped, and
                // the seek bar keeps its old value.
                try {
                    val binding = f.binding as DataBindingBase
                    binding.seekBarVolume.progress =
                        f.viewModel.getVolumePercent(f.requireContext(), AudioManager.STREAM_MUSIC)
                } catch (e: Exception) {
                    e.message
                }
            }
            else -> {
                if (intent == null) return
                val action = intent.action ?: return
                // While currentLocale is null the receiver ignores locale changes, so something
                // must assign it first.
                if (Intent.ACTION_LOCALE_CHANGED == action && Companion.currentLocale != null) {
                    val app = target as Application
                    val currentLocale = getCurrentLocale(app)
                    val previousLocale = Companion.currentLocale!!
                    // Only language and country are compared, so a change from en_US to en_GB
                    // counts as a change and other differences do not.
                    if (!TextUtils.equals(
                            currentLocale.language,
                            previousLocale.language,
                        ) || !TextUtils.equals(
                            currentLocale.country,
                            previousLocale.country,
                        )
                    ) {
                        Companion.currentLocale = currentLocale
                        // Saved language keys are removed only when AppUtils2.isLanguageNotSet
                        // reports true for the app; otherwise only currentLocale is updated.
                        if (AppUtils2.isLanguageNotSet(app)) {
                            ClassDescriptorFactory.defaultLocale = getCurrentLocale(app)
                            app.getSharedPreferences("language_setting", Context.MODE_PRIVATE)
                                .edit().remove("key_language").remove("key_country").apply()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The last locale seen by the kind 1 handler.
         */
        @JvmField
        @Volatile
        var currentLocale: Locale? = null
    }
}

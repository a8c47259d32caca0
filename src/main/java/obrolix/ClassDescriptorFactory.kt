/*
 * Groups Android helpers in the companion of an abstract class. They cover device brand
 * normalisation and brand-specific settings navigation, audio stream volume access, Glide image
 * loading into ImageViews with different cache and decode options, view visibility and window
 * insets, and status bar styling. Many helpers wrap their work in runCatching or try/catch, so
 * failures are swallowed and do not reach the caller. getNormalizedBrand feeds both
 * isAggressiveBatteryBrand and openAutoStartSettings, so changing its alias mapping changes both.
 * Instances only override hashCode and toString, and both branch on kindCode.
 */
package obrolix

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.ToneGenerator
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.core.AppUtils2
import app.core.InitialPadding
import app.core.showToastText
import com.calvofen.flash.call.utils.ActivityUtils
import com.hjq.permissions.XXPermissions
import com.makeramen.roundedimageview.RoundedImageView
import com.test.dialognew.R

import java.io.File
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.nio.ByteBuffer
import java.util.Locale

/**
 * Declares no abstract members. Subclasses inherit a name-based hashCode and toString, and the
 * static helpers live in the companion object.
 */
abstract class ClassDescriptorFactory {

    /**
     * A non-open val fixed at 24 for every instance, so the 24 branches in hashCode and toString
     * are the ones that run.
     */
    @JvmField
    val kindCode: Int = 24

    /**
     * These fields are static mutable state shared by all subclasses and callers of the helpers
     * below.
     */
    companion object {
        @JvmField
        var toneGenerator: ToneGenerator? = null

        @JvmField
        var checkedFlag: Boolean = false

        @JvmField
        var initialized: Boolean = false

        /**
         * Volatile so that a Locale written on one thread is seen by readers on other threads
         * without extra locking.
         */
        @Volatile
        @JvmField
        var defaultLocale: Locale? = null

        /**
         * Returns true at the first character whose code is 128 or above, or that is a letter; an
         * empty string returns false. Example: "123" gives false, "12a" gives true, and "é" gives
         * true through the code check.
         */
        fun String.containsLetterOrNonAscii(): Boolean {
            for (i in indices) {
                val char = this[i]
                if (char.code >= 128 || char.isLetter()) {
                    return true
                }
            }
            return false
        }

        /**
         * Falls back to Build.BRAND only when the manufacturer reports exactly "unknown". The
         * result is lowercased with Locale.ROOT so that later comparisons do not depend on the
         * device locale.
         */
        fun getNormalizedBrand(): String {
            val rawBrand = if ("unknown" == Build.MANUFACTURER) Build.BRAND else Build.MANUFACTURER
            val lowercaseBrand = rawBrand.lowercase(Locale.ROOT)

            // Some brands share the settings screens of another brand.
            return when {
                lowercaseBrand.equals("realme", ignoreCase = true) -> "oppo"
                lowercaseBrand.equals("blackshark", ignoreCase = true) -> "xiaomi"
                // The two substring checks come after the exact matches, so any brand string
                // containing these fragments is folded into one name.
                lowercaseBrand.contains("hmd") -> "nokia"
                lowercaseBrand.contains("infinix") || lowercaseBrand.contains("tecno") -> "infinix"
                else -> lowercaseBrand
            }
        }

        /**
         * For a positive step, returns the largest number no greater than target that has the same
         * remainder as value modulo step. For a negative step, returns the smallest number no less
         * than target with that remainder. Example: value 3, target 10, step 4 gives mod(2-3,4)=3,
         * so 10-3=7, and 7 leaves remainder 3 like 3 does.
         */
        fun coerceToStep(value: Int, target: Int, step: Int): Int {
            // Gives a remainder in 0 until m for positive m, even when a is negative, so the
            // subtractions below never produce a negative offset.
            fun mod(a: Int, m: Int): Int {
                val mod = a % m
                return if (mod < 0) mod + m else mod
            }
            return when {
                step > 0 -> if (value < target) {
                    target - mod(mod(target, step) - mod(value, step), step)
                } else {
                    target
                }
                // Example: value 10, target 3, step -4 uses 4, so mod(2-3,4)=3 and the result is
                // 3+3=6, which leaves remainder 2 like 10.
                step < 0 -> if (value > target) {
                    val positiveStep = -step
                    target + mod(mod(value, positiveStep) - mod(target, positiveStep), positiveStep)
                } else {
                    target
                }
                else -> throw IllegalArgumentException("Step is zero.")
            }
        }

        /**
         * Returns 0 when the AudioManager service is missing (the !! throws and is caught) or the
         * call throws, so callers cannot tell a failure from a muted stream.
         */
        fun Context.getStreamVolumeSafe(stream: Int): Int {
            return try {
                getSystemService(AudioManager::class.java)!!.getStreamVolume(stream)
            } catch (e: Exception) {
                e.message
                0
            }
        }

        /**
         * Copies the reader in 8192-char chunks until read returns -1. The reader is not closed
         * here, so the caller keeps ownership, and any IOException from read propagates.
         */
        @Throws(IOException::class)
        fun Reader.readAllText(): String {
            val sb = StringWriter()
            val buffer = CharArray(8192)
            var bytesRead: Int
            while ((read(buffer).also { bytesRead = it }) != -1) {
                sb.write(buffer, 0, bytesRead)
            }
            return sb.toString()
        }

        /**
         * A null view is a no-op. Any exception from the three calls is swallowed, and a failure
         * skips the remaining calls.
         */
        fun releaseLottieView(lottieView: LottieAnimationView?) {
            runCatching {
                lottieView?.cancelAnimation()
                lottieView?.clearAnimation()
                lottieView?.setImageDrawable(null)
            }
        }

        /**
         * Sets the height in pixels to baseHeight truncated to Int plus the system status bar
         * height. Example: 200.7f with a 72px status bar gives 272. If layoutParams is null, the
         * assignment throws inside runCatching and the view is left unchanged.
         */
        @JvmStatic
        fun ImageView.setHeightWithStatusBar(baseHeight: Float) {
            runCatching {
                val params = layoutParams
                val height = baseHeight.toInt()
                var statusBarHeight = 0
                try {
                    val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                    if (identifier > 0) {
                        statusBarHeight = context.resources.getDimensionPixelSize(identifier)
                    }
                } catch (e: Exception) {
                    // Without the system dimension the status bar height stays 0.
                }
                params.height = height + statusBarHeight
                layoutParams = params
            }
        }

        @JvmStatic
        fun RoundedImageView.loadAvatar(url: String?, name: String?, sizeDp: Int?) {
            // Uses the uppercase first character of name, or "?" when name is null or empty.
            val letter = name?.firstOrNull()?.uppercaseChar()?.toString() ?: "?"
            // The size is in dp and is converted with the system density. Example: 48dp at density
            // 2.75 gives 132px for the LetterAvatarDrawable.
            val defaultSize = 48
            // With a URL, the letter drawable is shown only if Glide's load fails; without one, it
            // is set directly and no request is made.
            if (url != null) {
                Glide.with(context).load(url)
                    .error(
                        LetterAvatarDrawable(
                            letter,
                            ((sizeDp ?: defaultSize) * Resources.getSystem().displayMetrics.density).toInt()
                        )
                    )
                    .into(this)
            } else {
                setImageDrawable(
                    LetterAvatarDrawable(
                        letter,
                        ((sizeDp ?: defaultSize) * Resources.getSystem().displayMetrics.density).toInt()
                    )
                )
            }
        }

        /**
         * RGB_565 stores each pixel in 2 bytes instead of 4 and drops alpha. skipMemoryCache(true)
         * makes every load skip the in-memory cache and decode again from disk cache or source.
         */
        fun ImageView.loadResourceNoMemoryCache(resId: Int?) {
            val options = RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).dontTransform().dontAnimate()
            runCatching {
                Glide.with(context).load(resId).apply(options).into(this)
            }
        }

        /**
         * Only the first non-null source in parameter order is loaded; for example, url wins over
         * resId when both are given. With all sources null, nothing is loaded and the view keeps
         * its current image.
         */
        @JvmStatic
        fun ImageView.loadImage(
            url: String? = null,
            uri: Uri? = null,
            file: File? = null,
            resId: Int? = null,
            drawable: Drawable? = null,
            bitmap: Bitmap? = null,
            bytes: ByteArray? = null,
            buffer: ByteBuffer? = null
        ) {
            runCatching {
                when {
                    url != null -> Glide.with(context).load(url).into(this)
                    uri != null -> Glide.with(context).load(uri).into(this)
                    file != null -> Glide.with(context).load(file).into(this)
                    resId != null -> Glide.with(context).load(resId).into(this)
                    drawable != null -> Glide.with(context).load(drawable).into(this)
                    bitmap != null -> Glide.with(context).load(bitmap).into(this)
                    bytes != null -> Glide.with(context).load(bytes).into(this)
                    buffer != null -> Glide.with(context).load(buffer).into(this)
                    else -> Unit
                }
            }
        }

        /**
         * Same source priority as loadImage, but decodes as RGB_565 without transformation or
         * animation, and keeps the memory cache enabled.
         */
        @JvmStatic
        fun ImageView.loadImageOptimized(
            url: String? = null,
            uri: Uri? = null,
            file: File? = null,
            resId: Int? = null,
            drawable: Drawable? = null,
            bitmap: Bitmap? = null,
            bytes: ByteArray? = null,
            buffer: ByteBuffer? = null
        ) {
            val options = RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontTransform().dontAnimate()
            runCatching {
                when {
                    url != null -> Glide.with(context).load(url).apply(options).into(this)
                    uri != null -> Glide.with(context).load(uri).apply(options).into(this)
                    file != null -> Glide.with(context).load(file).apply(options).into(this)
                    resId != null -> Glide.with(context).load(resId).apply(options).into(this)
                    drawable != null -> Glide.with(context).load(drawable).apply(options).into(this)
                    bitmap != null -> Glide.with(context).load(bitmap).apply(options).into(this)
                    bytes != null -> Glide.with(context).load(bytes).apply(options).into(this)
                    buffer != null -> Glide.with(context).load(buffer).apply(options).into(this)
                    else -> Unit
                }
            }
        }

        /**
         * url takes precedence over resId. errorRes is shown only when a started load fails, so
         * with both sources null the view is left unchanged.
         */
        fun ImageView.loadImageWithError(url: String? = null, resId: Int? = null, errorRes: Int) {
            val options = RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false).dontTransform().dontAnimate()
            runCatching {
                when {
                    url != null -> Glide.with(context).load(url).apply(options).error(errorRes).into(this)
                    resId != null -> Glide.with(context).load(resId).apply(options).error(errorRes).into(this)
                    else -> Unit
                }
            }
        }

        /**
         * An empty URL loads nothing. Lowercasing with Locale.ROOT makes the check
         * case-insensitive, so "A/B.GIF" goes through asBitmap and shows a single still frame,
         * while the request still uses the original string.
         */
        @JvmStatic
        fun ImageView.loadThumbnail(urlThumb: String) {
            val options = RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontTransform().dontAnimate()
            runCatching {
                if (urlThumb.isNotEmpty()) {
                    val lowercaseUrl = urlThumb.lowercase(Locale.ROOT)
                    if (!lowercaseUrl.endsWith(".gif")) {
                        Glide.with(context).load(urlThumb).apply(options).into(this)
                    } else {
                        Glide.with(context).asBitmap().apply(options).load(urlThumb).into(this)
                    }
                }
            }
        }

        /**
         * Uses fallbackUrl as the main source when the primary string is empty. When fallbackUrl
         * is non-empty it is also handed to error(). If both are empty or null, nothing is loaded.
         */
        fun ImageView.loadThumbnailWithFallback(urlThumbFallBack: String, fallbackUrl: String?) {
            val options = RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false).dontTransform().dontAnimate()
            runCatching {
                var url = urlThumbFallBack
                if (url.isEmpty()) {
                    url = fallbackUrl ?: ""
                }
                // The GIF test runs on whichever URL was chosen, so a GIF fallback is also decoded
                // as a still bitmap.
                val isGif = url.endsWith(".gif", ignoreCase = true)
                if (url.isNotEmpty()) {
                    val builder: RequestBuilder<*> = if (isGif) {
                        Glide.with(context).asBitmap().load(url).apply(options)
                    } else {
                        Glide.with(context).load(url).apply(options)
                    }
                    if (!fallbackUrl.isNullOrEmpty()) {
                        builder.error(fallbackUrl)
                    }
                    builder.into(this)
                }
            }
        }

        /**
         * Returns 0 when the service is missing or the call throws, the same convention as
         * getStreamVolumeSafe.
         */
        fun getStreamMaxVolumeSafe(context: Context, stream: Int): Int {
            return try {
                val audioManager = context.getSystemService(AudioManager::class.java)
                audioManager!!.getStreamMaxVolume(stream)
            } catch (e: Exception) {
                e.message
                0
            }
        }

        /**
         * FLAG_REMOVE_SOUND_AND_VIBRATE keeps the change from playing a sound or vibrating. Any
         * exception from the call is swallowed, so the volume may stay unchanged without notice.
         */
        fun setStreamVolumeSafe(context: Context, volume: Int, stream: Int) {
            try {
                context.getSystemService(AudioManager::class.java)!!
                    .setStreamVolume(stream, volume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
            } catch (e: Exception) {
                e.message
            }
        }

        /**
         * Compares the normalized brand, after the aliasing in getNormalizedBrand, against eight
         * names. A brand folded into a listed name therefore also returns true.
         */
        fun isAggressiveBatteryBrand(): Boolean {
            val brand = getNormalizedBrand().lowercase(Locale.ROOT)
            val list = listOf("huawei", "xiaomi", "vivo", "zte", "oppo", "lenovo", "redmi", "honor")
            return list.contains(brand)
        }

        /**
         * The lookup defaults to an empty string, so a missing key and an empty stored value both
         * return true.
         */
        fun Context.isLanguageNotSet(): Boolean {
            val extractedValue = getSharedPreferences("language_setting", Context.MODE_PRIVATE)
                .getString("key_language", "")
            return TextUtils.isEmpty(extractedValue)
        }

        /**
         * Uses the focused view's window token. With no focus, a new View is created whose token
         * is null because it is not attached to any window.
         */
        fun Activity.hideKeyboard() {
            val manager = getSystemService("input_method") as InputMethodManager
            val view = currentFocus ?: View(this)
            manager.hideSoftInputFromWindow(view.windowToken, 0)
            window.decorView
        }

        /**
         * False gives GONE, which removes the view from layout; setVisibleOrInvisible instead uses
         * INVISIBLE, which keeps its space.
         */
        @JvmStatic
        fun View.setVisible(isVisible: Boolean) {
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        /**
         * Inverse of setVisible: true hides the view with GONE.
         */
        fun View.setGone(isGone: Boolean) {
            visibility = if (isGone) View.GONE else View.VISIBLE
        }

        fun View.setVisibleOrInvisible(isVisible: Boolean) {
            visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        }

        /**
         * Walks baseContext links through ContextWrapper layers until it reaches an Application.
         * It throws IllegalStateException when it meets a context that is neither an Application
         * nor a wrapper.
         */
        fun findApplication(context: Context): Application {
            var current = context
            while (true) {
                when (current) {
                    is Application -> return current
                    is ContextWrapper -> {
                        current = current.baseContext
                    }
                    else -> throw IllegalStateException("Could not find an Application in the given context: $context")
                }
            }
        }

        /**
         * Captures the padding at call time and hands it, with the side flags, to
         * PaddingInsetsListener.
         */
        @JvmStatic
        fun View.applyWindowInsetsPadding() {
            val sides = InsetSides(false, true, false, false)
            val initialPadding = InitialPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            setOnApplyWindowInsetsListener(PaddingInsetsListener(sides, initialPadding))

            // Inset requests on a detached view do not reach a window, so the request is deferred
            // until attach. The attach listener is never removed, so every later attach requests
            // insets again.
            if (this.isAttachedToWindow) {
                requestApplyInsets()
            } else {
                this.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        ViewCompat.requestApplyInsets(v)
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                    }
                })
            }
        }

        /**
         * FragmentActivity receivers resolve to the more specific overload below, which has the
         * same body. The transparent colour is set after the AppUtils2 call, and any failure skips
         * the rest silently.
         */
        fun Activity.makeStatusBarTransparent() {
            runCatching {
                AppUtils2.makeActivityStatusBarTransparent(this)
                window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
            }
        }

        fun FragmentActivity.makeStatusBarTransparent() {
            runCatching {
                AppUtils2.makeActivityStatusBarTransparent(this)
                window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
            }
        }

        /**
         * Besides the light status bar call, this also makes the status bar transparent.
         */
        fun FragmentActivity.setLightStatusBar() {
            runCatching {
                AppUtils2.setLightStatusBar(this)
                window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
            }
        }

        /**
         * Builds brand-specific candidate intents from getNormalizedBrand, but first tries the
         * overlay permission page through XXPermissions. The candidates are tried in order only if
         * that call throws, and the method returns after the first successful launch. Brands with
         * no case get an empty list.
         */
        fun Context.openAutoStartSettings() {
            getNormalizedBrand()
            val intents = buildList {
                when (getNormalizedBrand()) {
                    "xiaomi" -> {
                        add(
                            Intent().setClassName(
                                "com.miui.securitycenter",
                                "com.miui.permcenter.autostart.AutoStartManagementActivity"
                            )
                        )
                        add(
                            Intent().setClassName(
                                "com.miui.securitycenter",
                                "com.miui.permcenter.autostart.AutoStartManagementActivity"
                            )
                        )
                    }

                    "huawei" -> {
                        add(
                            Intent().setClassName(
                                "com.huawei.systemmanager",
                                "com.huawei.systemmanager.optimize.bootstart.BootStartActivity"
                            )
                        )
                        add(
                            Intent().setClassName(
                                "com.huawei.systemmanager",
                                "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivi"
                            )
                        )
                        add(
                            Intent().setClassName(
                                "com.huawei.systemmanager",
                                "com.huawei.systemmanager.SystemManagerMainActivity"
                            )
                        )
                        add(
                            Intent().setClassName(
                                "com.huawei.systemmanager",
                                "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"
                            )
                        )
                    }

                    "oppo" -> {
                        add(
                            Intent().setClassName(
                                "com.coloros.safecenter",
                                "com.coloros.safecenter.permission.startup.StartupAppListActivity"
                            )
                        )
                        add(
                            Intent().setClassName(
                                "com.coloros.safecenter",
                                "com.coloros.safecenter.startupapp.StartupAppListActivity"
                            )
                        )
                        add(
                            Intent().setClassName(
                                "com.coloros.phonemanager",
                                "com.coloros.phonemanager.FakeActivity"
                            )
                        )
                        add(
                            Intent().setClassName(
                                "com.coloros.safecenter",
                                "com.coloros.privacypermissionsentry.PermissionTopActivity"
                            )
                        )
                    }

                    "vivo" -> add(
                        Intent().setClassName(
                            "com.vivo.permissionmanager",
                            "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
                        )
                    )

                    "zte" -> add(
                        Intent().setClassName(
                            "cn.nubia.security", "cn.nubia.security.NubiaSecurity"
                        )
                    )

                    "lenovo" -> {
                        add(
                            Intent().setClassName(
                                "com.lenovo.security",
                                "com.lenovo.security.purebackground.PureBackgroundActivity"
                            )
                        )
                        add(
                            Intent().setClassName(
                                "com.lenovo.security",
                                "com.lenovo.security.homepage.HomePageActivity"
                            )
                        )
                    }
                }
            }

            // A success here returns immediately, so the candidate list is never used.
            try {
                XXPermissions.startPermissionActivity(this, arrayOf("android.permission.SYSTEM_ALERT_WINDOW"))
                return
            } catch (e: Exception) {
                for (intent in intents) {
                    try {
                        intent.toString()
                        // An explicit intent for an activity that is not installed throws, and the
                        // loop moves on to the next candidate.
                        startActivity(intent)
                        return
                    } catch (ex: Exception) {
                        ex.toString()
                    }
                }
            }

            // Reached when every candidate failed or the list was empty; it opens this app's
            // details page, and a toast is shown if even that cannot start.
            try {
                val fallbackIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.parse("package:$packageName")
                }
                startActivity(fallbackIntent)
            } catch (e: Exception) {
                showToastText(getString(R.string.please_go_to_your_phone_s_settings_to_add_this_permission))
            }
        }

        /**
         * Delegates to ActivityUtils.setClickListenerWithDelay with a 500 ms value, calling
         * onItemPress with this view as the clicked view.
         */
        @JvmStatic
        fun View.setThrottledClickListener(onItemPress: View.OnClickListener) {
            ActivityUtils.setClickListenerWithDelay(this, 500L, { onItemPress.onClick(this) })
        }

    }

    /**
     * With kindCode fixed at 24, the hash comes from the simple class name, so all instances of
     * one subclass share a hash code. equals is not overridden, so equality stays identity-based.
     */
    override fun hashCode(): Int = when (kindCode) {
        24 -> {
            toString().hashCode()
        }

        else -> {
            super.hashCode()
        }
    }

    /**
     * Returns the simple class name through the same kindCode branch that hashCode uses.
     */
    override fun toString(): String = when (kindCode) {
        24 -> {
            this::class.simpleName!!
        }

        else -> {
            super.toString()
        }
    }

}

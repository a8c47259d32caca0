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
import com.calvofen.flash.call.utils.ActivityUtils
import com.hjq.permissions.XXPermissions
import com.makeramen.roundedimageview.RoundedImageView
import com.test.dialognew.R

import java.io.File
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.nio.ByteBuffer
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.internal.JsonException

import okio.ByteString

abstract class ClassDescriptorFactory {

    @JvmField
    val kindCode: Int = 24

    companion object {
        @JvmField
        var toneGenerator: ToneGenerator? = null

        @JvmField
        var checkedFlag: Boolean = false

        @JvmField
        var initialized: Boolean = false

        @Volatile
        @JvmField
        var defaultLocale: Locale? = null

        /**
         * This instance is the key under which each descriptor's name map is cached, so every
         * lookup has to use this same object.
         */
        @JvmField
        val descriptorKeyCache: FlashCallHelper = FlashCallHelper(15)

        fun String.containsLetterOrNonAscii(): Boolean {
            for (i in indices) {
                val char = this[i]
                if (char.code >= 128 || char.isLetter()) {
                    return true
                }
            }
            return false
        }

        fun getNormalizedBrand(): String {
            // Build.MANUFACTURER can be "unknown", and then BRAND is used instead.
            val rawBrand = if ("unknown" == Build.MANUFACTURER) Build.BRAND else Build.MANUFACTURER
            // Locale.ROOT keeps the lowercasing the same in every device locale.
            val lowercaseBrand = rawBrand.lowercase(Locale.ROOT)

            // Some brands share the settings screens of another brand.
            return when {
                lowercaseBrand.equals("realme", ignoreCase = true) -> "oppo"
                lowercaseBrand.equals("blackshark", ignoreCase = true) -> "xiaomi"
                lowercaseBrand.contains("hmd") -> "nokia"
                lowercaseBrand.contains("infinix") || lowercaseBrand.contains("tecno") -> "infinix"
                else -> lowercaseBrand
            }
        }

        /**
         * Returns the last value reached by stepping from value toward target without passing it.
         * It returns target when the range is empty. With value 0, target 10, step 3, the result
         * is 9, from 0, 3, 6, 9. With value 10, target 0, step -3, the result is 1. A step of 0
         * throws.
         */
        fun coerceToStep(value: Int, target: Int, step: Int): Int {
            // Unlike %, this always returns a value in 0 until m. For example, -1 mod 3 is 2.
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
         * Mixes the name, the type parameters, the element names and the element kinds with the
         * factor 31. A null name or kind counts as 0. Int overflow wraps, which is acceptable for
         * a hash.
         */
        fun DeclarationDescriptor.computeDescriptorHash(typeParams: Array<DeclarationDescriptor>): Int {
            val nameHash = getName().hashCode() * 31 + typeParams.contentHashCode()
            var elementNamesHash = 1
            for (i in 0 until getSize()) {
                elementNamesHash = elementNamesHash * 31 + (getElementDescriptor(i).getName()?.hashCode() ?: 0)
            }
            var elementKindsHash = 1
            for (i in 0 until getSize()) {
                elementKindsHash = elementKindsHash * 31 + (getElementDescriptor(i).kind?.hashCode() ?: 0)
            }
            return (nameHash * 31 + elementNamesHash) * 31 + elementKindsHash
        }

        fun Context.getStreamVolumeSafe(stream: Int): Int {
            return try {
                // Any failure gives 0, so a 0 result cannot be told apart from a muted stream.
                getSystemService(AudioManager::class.java).getStreamVolume(stream)
            } catch (e: Exception) {
                e.message
                0
            }
        }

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

        fun releaseLottieView(lottieView: LottieAnimationView?) {
            runCatching {
                lottieView?.OooO00o()
                lottieView?.clearAnimation()
                lottieView?.setImageDrawable(null)
            }
        }

        @JvmStatic
        fun ImageView.setHeightWithStatusBar(baseHeight: Float) {
            runCatching {
                val params = layoutParams
                val height = baseHeight.toInt()
                var statusBarHeight = 0
                try {
                    // The system status_bar_height dimension is looked up by name. An identifier
                    // of 0 means it is absent, and then the height gets no extra value.
                    val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                    if (identifier > 0) {
                        statusBarHeight = context.resources.getDimensionPixelSize(identifier)
                    }
                } catch (e: Exception) {
                    // Without the system dimension the status bar height stays 0.
                }
                params.height = height + statusBarHeight
                // Layout params are assigned again so the new height takes effect. A view with no
                // layout params fails inside runCatching and keeps its size.
                layoutParams = params
            }
        }

        @JvmStatic
        fun RoundedImageView.loadAvatar(url: String?, name: String?, sizeDp: Int?) {
            // The first character of the name, uppercased, or "?" when the name is null or empty.
            val letter = name?.firstOrNull()?.uppercaseChar()?.toString() ?: "?"
            val defaultSize = 48
            // A failed URL load falls back to the same letter avatar that is shown when there is
            // no URL.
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

        fun ImageView.loadResourceNoMemoryCache(resId: Int?) {
            // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel. Skipping the
            // memory cache makes every call decode again.
            val options = RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).dontTransform().dontAnimate()
            runCatching {
                Glide.with(context).load(resId).apply(options).into(this)
            }
        }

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
            // Exceptions thrown while starting the load, such as one from Glide.with, are
            // swallowed.
            runCatching {
                // The first non-null source wins, in parameter order. With none given, nothing is
                // loaded and the current image stays.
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

        @JvmStatic
        fun ImageView.loadThumbnail(urlThumb: String) {
            val options = RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontTransform().dontAnimate()
            runCatching {
                // An empty URL leaves the view unchanged.
                if (urlThumb.isNotEmpty()) {
                    val lowercaseUrl = urlThumb.lowercase(Locale.ROOT)
                    // GIF URLs are decoded as a bitmap, so only a still frame is shown.
                    if (!lowercaseUrl.endsWith(".gif")) {
                        Glide.with(context).load(urlThumb).apply(options).into(this)
                    } else {
                        Glide.with(context).asBitmap().apply(options).load(urlThumb).into(this)
                    }
                }
            }
        }

        fun ImageView.loadThumbnailWithFallback(urlThumbFallBack: String, fallbackUrl: String?) {
            val options = RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false).dontTransform().dontAnimate()
            runCatching {
                var url = urlThumbFallBack
                // fallbackUrl is the source when the primary URL is empty. If both are empty,
                // nothing is loaded.
                if (url.isEmpty()) {
                    url = fallbackUrl ?: ""
                }
                // GIFs are decoded as a still bitmap.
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

        fun getStreamMaxVolumeSafe(context: Context, stream: Int): Int {
            return try {
                val audioManager = context.getSystemService(AudioManager::class.java)
                // Any failure gives 0.
                audioManager.getStreamMaxVolume(stream)
            } catch (e: Exception) {
                e.message
                0
            }
        }

        fun setStreamVolumeSafe(context: Context, volume: Int, stream: Int) {
            // Any failure is swallowed, and the volume is left unchanged.
            try {
                context.getSystemService(AudioManager::class.java)
                    .setStreamVolume(stream, volume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
            } catch (e: Exception) {
                e.message
            }
        }

        fun isAggressiveBatteryBrand(): Boolean {
            // Compared after normalization, so list entries must be lowercase normalized names. A
            // brand that getNormalizedBrand maps onto another one matches through that target.
            val brand = getNormalizedBrand().lowercase(Locale.ROOT)
            val list = listOf("huawei", "xiaomi", "vivo", "zte", "oppo", "lenovo", "redmi", "honor")
            return list.contains(brand)
        }

        fun Context.isLanguageNotSet(): Boolean {
            val extractedValue = getSharedPreferences("language_setting", 0)
                .getString("key_language", "")
            return TextUtils.isEmpty(extractedValue)
        }

        fun Activity.hideKeyboard() {
            val manager = getSystemService("input_method") as InputMethodManager
            // With nothing focused, a new View is used, which belongs to no window.
            val view = currentFocus ?: View(this)
            manager.hideSoftInputFromWindow(view.windowToken, 0)
            window.decorView
        }

        @JvmStatic
        fun View.setVisible(isVisible: Boolean) {
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        /**
         * The meaning is inverted from setVisible: true hides the view.
         */
        fun View.setGone(isGone: Boolean) {
            visibility = if (isGone) View.GONE else View.VISIBLE
        }

        fun View.setVisibleOrInvisible(isVisible: Boolean) {
            visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        }

        fun putAlternativeName(
            map: LinkedHashMap<String, Int>,
            descriptor: DeclarationDescriptor,
            entity: String,
            idx: Int
        ) {
            val kind = if (descriptor.kind == DefaultPhoneHelper) "enum value" else "property"
            // A name may map to only one element. A second element claiming it throws, and the
            // message names both elements.
            if (map.containsKey(entity)) {
                throw JsonException("The suggested name '$entity' for $kind ${descriptor.getNameAt(idx)} is already one of the names for " +
                        "$kind ${descriptor.getNameAt(map.getValue(entity))} in $descriptor"
                )
            }
            map[entity] = idx
        }

        /**
         * Unwraps ContextWrapper layers, which include Activity, until an Application is found.
         * Reaching a context that is neither one, or a null base context, throws.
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

        fun DeclarationDescriptor.getElementIndexOrThrow(
            json: JsonFormat,
            entity: String,
            suffix: String
        ): Int{
            val requestedKey = findElementIndex(json, entity)
            // -3 is the not-found result of findElementIndex. suffix is appended to the error text
            // as given.
            if (requestedKey == -3){
                throw SerializationException(
                    "${this.getName()} does not contain element with name '$entity'$suffix")
            }else{
                return requestedKey
            }
        }

        @JvmStatic
        fun View.applyWindowInsetsPadding() {
            val sides = InsetSides(false, true, false, false)
            val initialPadding = InitialPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            setOnApplyWindowInsetsListener(PaddingInsetsListener(sides, initialPadding))

            // requestApplyInsets only has an effect on an attached view, so the request waits for
            // attachment. The attach listener is never removed, so it asks again on every
            // reattach.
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
         * Returns the element index for [name], or -3 when there is none. Name maps are built once per
         * descriptor and kept in the schema cache of [json].
         */
        fun DeclarationDescriptor.findElementIndex(json: JsonFormat, name: String): Int {
            val cache = json.charArrayPool
            // Only enum descriptors are matched case-insensitively, and only when the
            // configuration asks for it. Every other lookup is case-sensitive.
            if (json.configuration.caseInsensitiveEnums && this.kind == DefaultPhoneHelper) {
                val lowercaseName = name.lowercase(Locale.ROOT)
                // The name map is built at most once per descriptor and stored under
                // descriptorKeyCache. Enum lookups use the lowercased name as the key.
                var names: Any? = cache.getCached(this, descriptorKeyCache)
                if (names == null) {
                    names = buildCaseInsensitiveMap(this, json)
                    val map = cache.cacheMap as ConcurrentHashMap<Any?, Any?>
                    var descriptorNames = map[this]
                    if (descriptorNames == null) {
                        descriptorNames = ConcurrentHashMap<Any?, Any?>(2)
                        map[this] = descriptorNames
                    }
                    (descriptorNames as MutableMap<Any?, Any?>)[descriptorKeyCache] = names
                }
                return ((names as Map<*, *>)[lowercaseName] as Int?) ?: -3
            }

            validateEnumDescriptor(json, this)

            val index = indexOfName(name)
            if (index != -3) return index

            // Without alternative names, the exact-name result of -3 is final.
            if (!json.configuration.alternativeNamesEnabled) return index

            // Uses the same cache key as the case-insensitive branch above, so both branches read
            // whichever map for this descriptor was stored first.
            var names: Any? = cache.getCached(this, descriptorKeyCache)
            if (names == null) {
                names = buildCaseInsensitiveMap(this, json)
                val map = cache.cacheMap as ConcurrentHashMap<Any?, Any?>
                var descriptorNames = map[this]
                if (descriptorNames == null) {
                    descriptorNames = ConcurrentHashMap<Any?, Any?>(2)
                    map[this] = descriptorNames
                }
                (descriptorNames as MutableMap<Any?, Any?>)[descriptorKeyCache] = names
            }
            return ((names as Map<*, *>)[name] as Int?) ?: -3
        }

        fun validateEnumDescriptor(json: JsonFormat, descriptor: DeclarationDescriptor) {
            if (descriptor.kind == WeatherTopicOrBuilder.FIRST) {
                json.configuration
            }
        }

        fun JsonFormat.decodePolymorphic(
            discriminator: String,
            element: JsonObjectElement,
            deserializer: DecodingStrategy<*>
        ): Any? {
            return ObjectTreeDecoder(this, element, discriminator, deserializer.descriptor)
                .decodeSerializableValue(deserializer)
        }

        fun Activity.makeStatusBarTransparent() {
            runCatching {
                LocaleHelper.makeTransparentStatusBar(this)
                LocaleHelper.setBarColor(this, ContextCompat.getColor(this, android.R.color.transparent))
            }
        }

        fun FragmentActivity.makeStatusBarTransparent() {
            runCatching {
                LocaleHelper.makeTransparentStatusBar(this)
                LocaleHelper.setBarColor(this, ContextCompat.getColor(this, android.R.color.transparent))
            }
        }

        fun FragmentActivity.setLightStatusBar() {
            runCatching {
                LocaleHelper.setLightStatusBar(this)
                LocaleHelper.setBarColor(this, ContextCompat.getColor(this, android.R.color.transparent))
            }
        }

        fun Context.openAutoStartSettings() {
            getNormalizedBrand()
            // Brands not listed give an empty list, so only the app details page is tried.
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

            // Order of attempts: the overlay-permission page, then each brand screen in list
            // order, then this app's details page, and last a toast. Each step runs only if the
            // one before it threw.
            try {
                XXPermissions.startPermissionActivity(this, arrayOf("android.permission.SYSTEM_ALERT_WINDOW"))
                return
            } catch (e: Exception) {
                for (intent in intents) {
                    try {
                        intent.toString()
                        // An activity that is missing on this device throws, and the next
                        // candidate is tried.
                        startActivity(intent)
                        return
                    } catch (ex: Exception) {
                        ex.toString()
                    }
                }
            }

            try {
                val fallbackIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.parse("package:$packageName")
                }
                startActivity(fallbackIntent)
            } catch (e: Exception) {
                ToastHelper.showToast(
                    this,
                    getString(R.string.please_go_to_your_phone_s_settings_to_add_this_permission)
                )
            }
        }

        @JvmStatic
        fun View.setThrottledClickListener(onItemPress: View.OnClickListener) {
            // The listener always receives this view, whatever view the click reports.
            ActivityUtils.setClickListenerWithDelay(this, 500L, { onItemPress.onClick(this) })
        }

        fun encodeNullableSerializableValue(encoder: Encoder2, serializer: MessageSerializer, value: Any?) {
            // A nullable descriptor means the serializer writes null itself. Otherwise a null
            // value becomes encodeNull, and a non-null value is written after the not-null mark,
            // in that order.
            if (serializer.descriptor.isNullable()) {
                encoder.encodeSerializableValue(serializer, value)
                return
            }
            if (value == null) {
                encoder.encodeNull()
            } else {
                encoder.encodeNotNullMark()
                encoder.encodeSerializableValue(serializer, value)
            }
        }

        fun throwSubtypeNotRegistered(subClassName: String?, baseClass: ClassInfo) {
            val scope = "in the polymorphic scope of '${baseClass.simpleName}'"
            // A null subclass name means the input had no class discriminator at all.
            val message = if (subClassName == null) {
                "Class discriminator was missing and no default serializers were registered $scope."
            } else {
                "Serializer for subclass '$subClassName' is not found $scope.\n" +
                        "Check if class with serial name '$subClassName' exists and serializer is registered in a corresponding SerializersModule.\n" +
                        "To be registered automatically, class '$subClassName' has to be '@Serializable', and the base class '" +
                        "${baseClass.simpleName}' has to be sealed and '@Serializable'."
            }
            throw SerializationException(message)
        }

        fun buildByteStringOptions(vararg byteStrings: ByteString): ByteStringOptions {
            if (byteStrings.isEmpty()) {
                // With no options, this is a select node with zero choices and no option matched,
                // -1.
                return ByteStringOptions(arrayOf(), intArrayOf(0, -1))
            }

            val list = byteStrings.toMutableList()
            list.sort()

            // Maps each sorted position to the option's index in the caller's order. For inputs
            // ["b", "a"], list is ["a", "b"] and trie is [1, 0]. It is trimmed in step with list
            // below.
            val trie = IntArray(byteStrings.size) { -1 }.toMutableList()
            byteStrings.forEachIndexed { index, byteString ->
                trie[list.binarySearch(byteString)] = index
            }
            // An empty ByteString sorts before every other one, so checking the first entry is
            // enough.
            require(list[0].size > 0) { "the empty byte string is not a supported option" }

            /**
             * [list] is sorted, so the extensions of an option follow it directly. An extension that was
             * given after its prefix can never be selected and is dropped.
             */
            var a = 0
            while (a < list.size) {
                val prefix = list[a]
                var b = a + 1
                while (b < list.size) {
                    val extension = list[b]
                    if (extension.startsWith(prefix)) {
                        // startsWith with equal sizes means the two options are identical.
                        if (extension.size == prefix.size) {
                            throw IllegalArgumentException("duplicate option: $extension")
                        }
                        // Both options are in sorted order, and trie holds their positions in the
                        // caller's order. If the longer option was given after its prefix, the
                        // prefix always matches first, so the longer one is dropped. For inputs
                        // ["a", "ab"], "ab" has index 1 > 0 and is removed. For ["ab", "a"], it
                        // stays.
                        if (trie[b] > trie[a]) {
                            list.removeAt(b)
                            trie.removeAt(b)
                        } else {
                            b++
                        }
                    } else {
                        break
                    }
                }
                a++
            }

            val trieBytes = DataBuffer()
            writeOptionsTrie(
                prefixIndex = 0,
                buffer = trieBytes,
                byteStringOffset = 0,
                byteStrings = list,
                fromIndex = 0,
                toIndex = list.size,
                indexes = trie
            )

            // Every trie entry was written as a 4-byte int.
            val trieInts = IntArray((trieBytes.size / 4L).toInt())
            var i = 0
            while (!trieBytes.exhausted()) {
                trieInts[i] = trieBytes.readInt()
                i++
            }

            // The returned array keeps the caller's order, duplicates of prefixes included,
            // because every index written into the trie refers to that order.
            @Suppress("UNCHECKED_CAST")
            return ByteStringOptions(byteStrings.copyOf() as Array<ByteString>, trieInts)
        }

        /**
         * Writes the trie node for [byteStrings] in [fromIndex] until [toIndex] at [byteStringOffset].
         * [prefixIndex] is the offset, in ints, at which [buffer] will be placed.
         */
        fun writeOptionsTrie(
            prefixIndex: Long,
            buffer: DataBuffer,
            byteStringOffset: Int,
            byteStrings: List<ByteString>,
            fromIndex: Int,
            toIndex: Int,
            indexes: List<Int>
        ) {
            // The range must be non-empty, and every option in it must reach byteStringOffset.
            require(fromIndex < toIndex)
            for (i in fromIndex until toIndex) {
                require(byteStrings[i].size >= byteStringOffset)
            }

            var from = fromIndex
            var search = byteStrings[from]
            val limit = byteStrings[toIndex - 1]

            /**
             * The index of the option that ends exactly at this offset, or -1 if there is none.
             */
            val prefixIndex1: Int
            // Sorting puts an option that ends at this offset first in its range. Duplicates were
            // rejected earlier, so at most one option can end here.
            if (byteStringOffset == search.size) {
                prefixIndex1 = indexes[from]
                from++
                search = byteStrings[from]
            } else {
                prefixIndex1 = -1
            }

            // The range is sorted, so if its first and last entries agree at this offset, every
            // entry between them agrees too.
            if (search[byteStringOffset] != limit[byteStringOffset]) {
                // The options differ at this offset: write a select node.
                var selectChoiceCount = 1
                for (i in from + 1 until toIndex) {
                    if (byteStrings[i - 1][byteStringOffset] != byteStrings[i][byteStringOffset]) {
                        selectChoiceCount++
                    }
                }

                // Children start after this node, counted in ints: where the node begins
                // (buffer.size / 4 plus prefixIndex), 2 header ints, one byte per choice and one
                // target per choice. With 3 choices written into an empty buffer at prefixIndex 0,
                // children begin at int 8.
                val childNodesOffset = buffer.size / 4L + prefixIndex + 2 + selectChoiceCount * 2
                buffer.writeInt(selectChoiceCount)
                buffer.writeInt(prefixIndex1)
                for (i in from until toIndex) {
                    val rangeByte = byteStrings[i][byteStringOffset]
                    if (i == from || rangeByte != byteStrings[i - 1][byteStringOffset]) {
                        // Written unsigned, 0 to 255, in ascending order, because the range is
                        // sorted.
                        buffer.writeInt(rangeByte.toInt() and 0xff)
                    }
                }
                val childNodes = DataBuffer()
                var rangeStart = from
                while (rangeStart < toIndex) {
                    val rangeByte = byteStrings[rangeStart][byteStringOffset]
                    var rangeEnd = toIndex
                    for (i in rangeStart + 1 until toIndex) {
                        if (rangeByte != byteStrings[i][byteStringOffset]) {
                            rangeEnd = i
                            break
                        }
                    }
                    // A leaf holds an option index, which is 0 or more. A nested node is stored as
                    // its negated int offset, and offsets here are always positive, so the sign
                    // decides which one a reader sees.
                    if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings[rangeStart].size) {
                        // A single option ends with this byte.
                        buffer.writeInt(indexes[rangeStart])
                    } else {
                        // Point to a nested node, written as a negative offset.
                        buffer.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                        writeOptionsTrie(
                            prefixIndex = childNodesOffset,
                            buffer = childNodes,
                            byteStringOffset = byteStringOffset + 1,
                            byteStrings = byteStrings,
                            fromIndex = rangeStart,
                            toIndex = rangeEnd,
                            indexes = indexes
                        )
                    }
                    rangeStart = rangeEnd
                }
                // Children are appended right after this node, so the offsets computed from
                // childNodesOffset point at them.
                buffer.writeAll(childNodes)
            } else {
                // All options share bytes here: write a scan node with the common bytes.
                val scanLimit = minOf(search.size, limit.size)
                var scanByteCount = 0
                var i = byteStringOffset
                while (i < scanLimit && search[i] == limit[i]) {
                    scanByteCount++
                    i++
                }

                // A scan node takes 2 header ints, one int per shared byte and one int for the
                // next step. That is why 1 is added here, where a select node adds one target per
                // choice.
                val childNodesOffset = buffer.size / 4L + prefixIndex + 2 + scanByteCount + 1L
                // A negative count marks a scan node and a positive count marks a select node. The
                // bytes at byteStringOffset are equal here, so scanByteCount is at least 1 and the
                // sign always tells the two kinds apart.
                buffer.writeInt(-scanByteCount)
                buffer.writeInt(prefixIndex1)

                val scanEnd = byteStringOffset + scanByteCount
                for (j in byteStringOffset until scanEnd) {
                    buffer.writeInt(search[j].toInt() and 0xff)
                }
                // Once one option remains, the scan ran to its end, so the next int is that
                // option's index and not a pointer.
                if (from + 1 == toIndex) {
                    check(scanEnd == byteStrings[from].size)
                    buffer.writeInt(indexes[from])
                } else {
                    val childNodes = DataBuffer()
                    // childNodes is still empty at this point, so the pointer is just the negated
                    // childNodesOffset.
                    buffer.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                    writeOptionsTrie(
                        prefixIndex = childNodesOffset,
                        buffer = childNodes,
                        byteStringOffset = scanEnd,
                        byteStrings = byteStrings,
                        fromIndex = from,
                        toIndex = toIndex,
                        indexes = indexes
                    )
                    buffer.writeAll(childNodes)
                }
            }
        }

        fun putBoolean(oo: RingtoneUseCase, key: String, b: Boolean?) {
            oo.putElement(
                key,
                LiteralElement(b, false, null)
            )
        }

        fun putString(oo: RingtoneUseCase, key: String, s: String?) {
            oo.putElement(
                key,
                JsonElementFactory.fromString(s)
            )
        }
    }

    override fun hashCode(): Int = when (kindCode) {
        // Based on the simple class name, so all instances of one class hash equally.
        24 -> {
            toString().hashCode()
        }

        else -> {
            super.hashCode()
        }
    }

    override fun toString(): String = when (kindCode) {
        // The simple class name, with no field values.
        24 -> {
            this::class.simpleName!!
        }

        else -> {
            super.toString()
        }
    }

}

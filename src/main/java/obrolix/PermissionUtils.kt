/*
 * Top-level helpers for an in-call screen and for a serialization layer. For the call screen, they
 * set mute icons and bind throttled touch actions, place page-indicator dots, read locales and
 * hash the device id. For serialization, they build and look up value codecs and enforce JSON-only
 * and polymorphism rules. Several helpers build on one another: builtinCodecOrNull falls back to
 * arrayCodec, codecsForArguments uses moduleCodec, indicatorCoordinate uses positionCoordinate,
 * systemLocale falls back to primaryLocale, and isGetContextFixDisabled first goes through
 * resolveComponent.
 */
package obrolix

import android.app.LocaleManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.calvofen.flash.call.R
import com.google.android.gms.ads.ResponseInfo
import com.google.common.collect.ImmutableSet
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.rd.animation.type.AnimationType
import com.rd.draw.data.Orientation
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import kotlinx.serialization.json.internal.JsonEncodingException
import unnamed.OffsetMath

const val PLACEHOLDER_D = 0

const val PLACEHOLDER_K = 0

val DEFAULT_INSTANCE = DefaultState(0)

const val PLACEHOLDER_C = 0

const val PLACEHOLDER_L = 0

const val PLACEHOLDER_J = 0

const val PLACEHOLDER_G = 0

const val PLACEHOLDER_H = 0

fun isGetContextFixDisabled(context: Context): Boolean {
    // The resolved entry point is discarded, so this call only has an effect if the application is
    // not a component root or holder, in which case it throws.
    resolveComponent(
        KindBase.findApplication(context.applicationContext),
        GetContextFixEntryPoint::class.java
    )
    val flags: Set<Boolean> = ImmutableSet.of()
    CoreSupport.checkState(
        flags.size <= 1,
        "Cannot bind the flag @DisableFragmentGetContextFix more than once."
    )
    // An empty flag set yields true; a set with one flag yields that flag, and the state check
    // above throws for more than one.
    if (flags.isEmpty()) {
        return true
    }
    return flags.iterator().next()
}

const val PLACEHOLDER_F = 0

const val PLACEHOLDER_I = 0

fun updateCallControls(
    conferenceMergeView: LottieAnimationView?,
    switchView: LottieAnimationView?,
    hangupView: LottieAnimationView?,
    ringerView: ImageView?,
    muteView: ImageView?,
    speakerView: ImageView?,
    closeAction: () -> Unit,
) {
    val callService = CallRegistry.inCallService
    // With no active in-call service or no audio state, the call is treated as unmuted and the
    // mic-on icon is shown.
    val isMuted = callService?.callAudioState?.isMuted ?: false
    if (isMuted) {
        muteView?.let { KindBase.loadImageWithErrorDefaults(it, null, R.drawable.ic_mic_off, 247) }
    } else {
        muteView?.let { KindBase.loadImageWithErrorDefaults(it, null, R.drawable.ic_mic_on, 247) }
    }
    // The three animated controls are throttled to one touch per 500 ms, while the image toggles
    // below use 200 ms; a null view is simply skipped.
    conferenceMergeView?.let { ClickThrottle.setTouchAction(it, 500L, DispatchedAction(0)) }
    switchView?.let { ClickThrottle.setTouchAction(it, 500L, DispatchedAction(1)) }
    hangupView?.let { ClickThrottle.setTouchAction(it, 500L, DispatchedAction(2)) }
    muteView?.let { ClickThrottle.setTouchAction(it, 200L, CallControlAction(it, 0)) }
    speakerView?.let { ClickThrottle.setTouchAction(it, 200L, CallControlAction(it, 1)) }
    // The ringer action also receives closeAction, so whatever that action runs is supplied by the
    // caller.
    ringerView?.let { ClickThrottle.setTouchAction(it, 200L, RingerToggleAction(it, closeAction, 0)) }
}

const val PLACEHOLDER_A = 0

/**
 * Posts a task that applies [listGradient] to this view's text.
 */
fun TextView.applyGradientText(listGradient: IntArray) {
    // Posting queues the task on the view's UI thread instead of running it inside this call.
    post(ViewTask(4, this, listGradient))
}

const val PLACEHOLDER_E = 0

const val PLACEHOLDER_B = 0

fun arrayCodec(kClass: ClassRef, elementSerializer: ValueCodec): ObjectArrayCodec {
    return ObjectArrayCodec(kClass, elementSerializer)
}

fun inlinePrimitiveDescriptor(name: String, primitiveSerializer: ValueCodec): NamedInlineDescriptor {
    // The primitive codec is wrapped before being paired with the name, so the descriptor carries
    // the given name rather than the primitive's own.
    return NamedInlineDescriptor(name, WrappedPrimitiveCodec(primitiveSerializer))
}

fun listCodec(elementSerializer: ValueCodec): CollectionCodec {
    return CollectionCodec(elementSerializer, 0)
}

/** Map codec whose keys are strings. */
fun stringKeyMapCodec(valueSerializer: ValueCodec): MapCodec {
    return MapCodec(StringCodec.INSTANCE, valueSerializer, 1)
}

fun ValueDecoder.asJsonInput(): JsonInput {
    // A safe cast is used, so a decoder from any non-JSON format fails with its runtime class
    // named in the message.
    return this as? JsonInput
        ?: throw IllegalStateException(
            "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + this::class
        )
}

fun isAvailable(): Boolean {
    return true
}

fun ValueEncoder.asJsonOutput(): JsonOutput {
    return this as? JsonOutput
        ?: throw IllegalStateException(
            "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + this::class
        )
}

fun randomRangeEmptyMessage(from: Number, until: Number): String {
    // The interval is printed half-open; for example, from 5 and until 5 give "Random range is
    // empty: [5, 5)."
    return "Random range is empty: [$from, $until)."
}

/**
 * Enum, primitive and polymorphic kinds are rejected in that order; any other kind returns without
 * effect.
 */
fun validateDiscriminatorKind(kind: KindBase) {
    if (kind is EnumKindBase) {
        throw IllegalStateException("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
    }
    if (kind is PrimitiveKindBase) {
        throw IllegalStateException("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
    }
    if (kind is PolymorphicKindBase) {
        throw IllegalStateException("Actual serializer for polymorphic cannot be polymorphic itself")
    }
}

fun classDiscriminatorOf(json: JsonFormat, descriptor: TypeDescriptor): String {
    // The first discriminator annotation on the descriptor wins; only when there is none does the
    // format's configured default apply.
    for (annotation in descriptor.annotations) {
        if (annotation is DiscriminatorAnnotation) {
            return annotation.discriminator
        }
    }
    return json.configuration.classDiscriminator
}

/** Unwraps component holders until a component root is reached. */
fun <T> resolveComponent(holder: Any, type: Class<T>): T {
    // Recursion ends at a component root. Class.cast throws ClassCastException if that root is not
    // an instance of type, and each holder level is unwrapped through component().
    if (holder is ComponentRoot) {
        return type.cast(holder)
    }
    if (holder !is ComponentHolder) {
        throw IllegalStateException(
            "Given component holder " + holder.javaClass.toString() +
                " does not implement " + ComponentRoot::class.java.toString() +
                " or " + ComponentHolder::class.java.toString()
        )
    }
    return resolveComponent(holder.component(), type)
}

fun indicatorCoordinate(indicator: IndicatorState?, position: Int): Int {
    // A null indicator places every position at 0.
    if (indicator == null) {
        return 0
    }
    // A horizontal orientation lays dots along x, giving the dot's x plus left padding; any other
    // orientation gives the dot's y plus top padding.
    if (indicator.orientation == Orientation.HORIZONTAL) {
        var x: Int
        if (indicator.orientation == Orientation.HORIZONTAL) {
            x = positionCoordinate(indicator, position)
        } else {
            x = indicator.radius
            if (indicator.animationType == AnimationType.DROP) {
                x *= 3
            }
        }
        return x + indicator.paddingLeft
    }
    var y: Int
    if (indicator.orientation == Orientation.HORIZONTAL) {
        y = indicator.radius
        if (indicator.animationType == AnimationType.DROP) {
            y *= 3
        }
    } else {
        y = positionCoordinate(indicator, position)
    }
    return y + indicator.paddingTop
}

/** Upper-case hex MD5 of the device's android_id. */
fun hashedAndroidId(activity: AppCompatActivity): String {
    val androidId = Settings.Secure.getString(activity.contentResolver, "android_id")
    // Each digest byte is masked to 0..255 and left-padded to two hex digits; for example, byte -1
    // becomes "ff" and byte 10 becomes "0a", giving 32 characters before upper-casing.
    val hex: String = try {
        val digest = MessageDigest.getInstance("MD5")
        digest.update(androidId.toByteArray())
        val bytes = digest.digest()
        val builder = StringBuilder()
        for (b in bytes) {
            val part = StringBuilder(Integer.toHexString(b.toInt() and 0xff))
            while (part.length < 2) {
                part.insert(0, "0")
            }
            builder.append(part)
        }
        builder.toString()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        ""
    }
    return hex.uppercase(Locale.getDefault())
}

/**
 * Returns the centre of dot position along the indicator's main axis. Each centre is radius plus
 * half the stroke plus the running offset, so with radius 10 and stroke 4, position 0 is at 12.
 */
fun positionCoordinate(indicator: IndicatorState, position: Int): Int {
    val count = indicator.count
    val radius = indicator.radius
    val stroke = indicator.stroke
    val padding = indicator.padding
    var offset = 0
    for (i in 0 until count) {
        val halfStroke = stroke / 2
        val coordinate = radius + halfStroke + offset
        if (position == i) {
            return coordinate
        }
        // The next dot's offset is computed from this dot's centre together with radius, padding
        // and half-stroke.
        offset = OffsetMath.nextOffset(radius, padding, halfStroke, coordinate)
    }
    // A position outside 0 until count falls through to the final offset, which is extended by one
    // diameter for the DROP animation.
    return if (indicator.animationType == AnimationType.DROP) offset + radius * 2 else offset
}

fun ValueCodec.nullableCodec(): ValueCodec {
    // Only a non-nullable codec is wrapped, so calling this on a result that already accepts null
    // returns it unchanged.
    return if (!descriptor.isNullable()) NullableCodec(this) else this
}

fun primaryLocale(configuration: Configuration): Locale? {
    return configuration.locales.get(0)
}

fun systemLocale(context: Context): Locale? {
    // On API 33 and later, the LocaleManager's system locales are preferred; a missing manager or
    // an older API falls back to the system Resources configuration.
    if (Build.VERSION.SDK_INT >= 33) {
        val localeManager = context.getSystemService(LocaleManager::class.java)
        if (localeManager != null) {
            return localeManager.systemLocales.get(0)
        }
    }
    return primaryLocale(Resources.getSystem().configuration)
}

fun ClassRef.builtinCodecOrNull(
    serializers: ArrayList<ValueCodec>,
    elementClassifierIfArray: () -> Any?
): ValueCodec? {
    // serializers is indexed by type-argument position, so it must hold as many entries as the
    // matched type needs (one, two or three); otherwise indexing throws.
    var codec: ValueCodec? = if (this == Collection::class || this == List::class ||
        this == MutableList::class || this == ArrayList::class
    ) {
        CollectionCodec(serializers[0], 0)
    } else if (this == HashSet::class) {
        CollectionCodec(serializers[0], 1)
    } else if (this == Set::class || this == MutableSet::class || this == LinkedHashSet::class) {
        CollectionCodec(serializers[0], 2)
    } else if (this == HashMap::class) {
        MapCodec(serializers[0], serializers[1], 0)
    } else if (this == Map::class || this == MutableMap::class || this == LinkedHashMap::class) {
        MapCodec(serializers[0], serializers[1], 1)
    } else if (this == Map.Entry::class) {
        PairCodec(serializers[0], serializers[1], 0)
    } else if (this == Pair::class) {
        PairCodec(serializers[0], serializers[1], 1)
    } else if (this == Triple::class) {
        TripleCodec(serializers[0], serializers[1], serializers[2])
    } else if (ClassBridge.javaClassOf(this).isArray) {
        arrayCodec(elementClassifierIfArray() as ClassRef, serializers[0])
    } else {
        null
    }
    // Any class not matched above is handed, with all argument codecs, to the general lookup,
    // which may also return null.
    if (codec == null) {
        codec = CoreSupport.codecWithArgs(this, *serializers.toTypedArray())
    }
    return codec
}

fun CodecModule.moduleCodec(type: TypeRef): ValueCodec {
    val codec = CodecLookup.find(this, type, true)
    // failMissing is expected to throw; the NullPointerException only guarantees that null never
    // escapes if it returns.
    if (codec == null) {
        CodecLookup.failMissing(CodecLookup.classifierOf(type))
        throw NullPointerException()
    }
    return codec
}

fun ClassRef.compiledCodecOrNull(): ValueCodec? {
    // A compiled codec for the class is preferred, and the built-in table is consulted only when
    // there is none.
    return CoreSupport.compiledCodec(this) ?: BuiltinCodecs.BY_CLASS.get(this) as ValueCodec?
}

fun String.Companion.loadStringCodec() {
    // The codec instance is only touched, not returned, so the call's sole effect is forcing
    // StringCodec's initialization.
    StringCodec.INSTANCE
}

fun CodecModule.codecsForArguments(
    typeArguments: List<TypeRef>,
    failOnMissing: Boolean
): ArrayList<ValueCodec>? {
    // In lenient mode, the first argument without a codec makes the whole result null rather than
    // a partial list.
    if (!failOnMissing) {
        val codecs = ArrayList<ValueCodec>(typeArguments.size)
        for (type in typeArguments) {
            val codec = CodecLookup.find(this, type, false) ?: return null
            codecs.add(codec)
        }
        return codecs
    }
    // In strict mode, each argument goes through moduleCodec, so a missing codec throws instead of
    // returning null.
    val codecs = ArrayList<ValueCodec>(typeArguments.size)
    for (type in typeArguments) {
        codecs.add(moduleCodec(type))
    }
    return codecs
}

/**
 * Always throws; the message names the serial name and the simple class name of the JSON element
 * the transform produced.
 */
fun throwPolymorphicTransformError(element: JsonNode, serialName: String?) {
    throw JsonEncodingException(
        TextBuilders.builderOf(
            "Class with serial name ", serialName,
            " cannot be serialized polymorphically because it is represented as "
        )
            .append(element::class.simpleName)
            .append(". Make sure that its JsonTransformingSerializer returns JsonObject, so class discriminator can be added to it.")
            .toString()
    )
}

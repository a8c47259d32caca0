package app.core

import android.content.Context
import com.android.fullhd.adssdk.debug.ui.ads_debugger.ListAdapterAdDebug
import com.android.fullhd.adssdk.debug.ui.ads_debugger.TableAdDebugView
import com.android.fullhd.adssdk.debug.ui.main.MainDebugView
import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewFragment
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import java.util.LinkedHashMap
import java.util.Locale

/**
 * CaseInvoker0's cases that call members which neither the tree nor a served library holds under
 * these names, moved aside unchanged so that the app's cases build; nothing calls these indices.
 * 14, 15 and 24 (with the constructor that built case 24): kotlinx-serialization's internal enum
 * and object descriptors (EnumSerializer, EnumDescriptor, ObjectKind, the Json configuration).
 * 18, 23 and 28: lambdas of the ads SDK's debug views under their R8 names; the views in the tree
 * write them inline (the info row's toggle, the bindings they inflate).
 * 25: the new preview's rewarded unlock through another version's PreviewBackgroundUnlockAction;
 * PreviewBackgroundNewFragment writes that unlock inline.
 */
object CaseInvoker0LibraryInternals {
    /** What CaseInvoker0's constructor built from an object serializer: case 24 on "kotlin.Unit". */
    fun forObjectSerializer(serializer: ObjectTypeSerializer): () -> Any? =
        { case24ObjectDescriptor("kotlin.Unit", serializer) }

    @Suppress("UNCHECKED_CAST")
    fun case14EnumDescriptor(firstCapture: Any?, secondCapture: Any?): Any? {
        val enumSerializer = secondCapture as EnumSerializer
        val names = enumSerializer.values
        val descriptor = firstCapture as String
        // The descriptor is sized to the number of enum values. Each name is then added in
        // declaration order as a non-optional element.
        val enumDescriptor = EnumSerialDescriptor(descriptor, names.size)
        names.forEach { name ->
            enumDescriptor.addElement(name.name, false)
        }
        return enumDescriptor
    }

    @Suppress("UNCHECKED_CAST")
    fun case15EnumNameMap(firstCapture: Any?, secondCapture: Any?): Any? {
        val name2Ordinal = LinkedHashMap<String, Int>()
        val json = secondCapture as JsonFormat
        val enumIsCaseInsensitive = json.configuration.enumsCaseInsensitive
        val enumDescriptor = firstCapture as DeclarationDescriptor
        // Lowercasing applies only when the configuration is case-insensitive and the kind
        // equals DefaultPhoneHelper.
        val isCirceCompatMode =
            enumIsCaseInsensitive && enumDescriptor.kind == DefaultPhoneHelper

        // Validation runs before any name is collected, so an invalid descriptor adds
        // nothing.
        json.validateEnumDescriptor(enumDescriptor)
        for (index in 0 until enumDescriptor.size) {
            val allNames = enumDescriptor.getAnnotationsAt(index)
                .filterIsInstance<ResourceNames>()
            val resources: ResourceNames? = CollectionsKt.OooOo0O(allNames)

            // Alternative names come only from ResourceNames annotations, lowercased in
            // compat mode.
            resources?.names()?.forEach { name ->
                var realName = name
                if (isCirceCompatMode) realName = realName.lowercase(Locale.ROOT)
                putAlternativeName(name2Ordinal, enumDescriptor, realName, index)
            }
            // In compat mode the element's own name is added too, lowercased. For example,
            // "RED" maps to "red" at its index.
            val lowercase = if (isCirceCompatMode) {
                enumDescriptor.getNameAt(index).lowercase(Locale.ROOT)
            } else {
                null
            }
            if (lowercase != null) {
                putAlternativeName(
                    name2Ordinal, enumDescriptor,
                    lowercase, index
                )
            }
        }
        // When no names were collected, an empty map is returned instead of the empty
        // LinkedHashMap.
        return if (name2Ordinal.isEmpty()) emptyMap<String, Int>() else name2Ordinal
    }

    @Suppress("UNCHECKED_CAST")
    fun case18ToggleExpandInfoApp(firstCapture: Any?, secondCapture: Any?): Any? {
        val adapter = firstCapture as ListAdapterAdDebug
        val openPositions = secondCapture as MutableSet<String>
        return ListAdapterAdDebug.ItemInfoAppViewHolder.toggleExpandInfoApp(adapter, openPositions)
    }

    @Suppress("UNCHECKED_CAST")
    fun case23MainDebugBinding(firstCapture: Any?, secondCapture: Any?): Any? {
        val context = firstCapture as Context
        val view = secondCapture as MainDebugView
        return MainDebugView.inflateBinding(context, view)
    }

    @Suppress("UNCHECKED_CAST")
    fun case24ObjectDescriptor(firstCapture: Any?, secondCapture: Any?): Any? {
        val name = firstCapture as String
        val serializer = secondCapture as ObjectTypeSerializer
        // This is an object descriptor with no element descriptors. The builder gets
        // SwitchFunction with index 22 and the serializer.
        return SdkUtils.buildSerialDescriptor(
            name,
            ObjectKind,
            emptyArray<DeclarationDescriptor>(),
            SwitchFunction(serializer, 22)
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun case25UnlockPreviewBackground(firstCapture: Any?, secondCapture: Any?): Any? {
        val preFra = firstCapture as PreviewBackgroundNewFragment
        val background = secondCapture as BackgroundModelV2
        preFra.navigateWithSpace(
            "ADMOB_Reward_UnlockBackground",
            PreviewBackgroundUnlockAction(background, preFra, 1)
        )
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun case28TableAdDebugBinding(firstCapture: Any?, secondCapture: Any?): Any? {
        val view = firstCapture as TableAdDebugView
        val context = secondCapture as Context
        return TableAdDebugView.inflateBinding(view, context)
    }
}

/*
 * Chooses how a JSON encoder writes a structure, based on the kind of its descriptor. For kind
 * PresetHolder.THIRD, writeModeFor first resolves the key descriptor through
 * getContextualDescriptor, which recursively unwraps contextual and inline descriptors. logMessage
 * joins its text only when debugging is on.
 */
package app.core

import kotlinx.serialization.json.internal.WriteMode

abstract class JsonUtils2 {





    companion object {@JvmStatic
    fun logMessage(message: String) {
        val messages = arrayOf(message)
        if (DebugFlags.debugEnabled) {
            // The joined text is built but not printed anywhere.
            messages.joinToString("\n")
        }
    }


    @JvmStatic
    fun getContextualDescriptor(
        descriptor: JsonPathElement,
        module: CallableBase
    ): JsonPathElement =
        if (descriptor.kind == DefaultInstance2) {
            // If capturedClassOf or the module lookup yields null, the descriptor itself is
            // returned.
            val contextualDescriptor = DescriptorUtils.capturedClassOf(descriptor)
                ?.let { module.contextualSerializer(it) }
                ?.descriptor
            if (contextualDescriptor != null) {
                // Recurses because the resolved descriptor may itself be contextual or inline.
                getContextualDescriptor(contextualDescriptor, module)
            } else {
                descriptor
            }
        } else if (descriptor.isInline) {
            // An inline descriptor is replaced by its first child, which is then unwrapped in the
            // same way.
            getContextualDescriptor(descriptor.getChildAt(0), module)
        } else {
            descriptor
        }


    @JvmStatic
    fun writeModeFor(
        format: JsonFormat,
        desc: JsonPathElement
    ): WriteMode {
        return when (desc.kind) {
            is ExtendedBaseModel -> WriteMode.POLY_OBJ
            PresetHolder.SECOND -> WriteMode.LIST
            PresetHolder.THIRD -> {
                val keyDescriptor = getContextualDescriptor(desc.getChildAt(0), format.serializersModule)
                when (keyDescriptor.kind) {
                    is BaseDialogHolder, DefaultPhoneHelper -> WriteMode.MAP
                    else -> {
                        // Any other key kind is accepted only when structured map keys are
                        // enabled, and then entries are written as a list; otherwise the call
                        // throws.
                        if (format.configuration.allowStructuredMapKeys) WriteMode.LIST
                        else throw DescriptorUtils.invalidKeyKindException(
                            keyDescriptor
                        )
                    }
                }
            }
            else -> WriteMode.OBJ
        }
    }
}}

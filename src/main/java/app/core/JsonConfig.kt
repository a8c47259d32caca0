/*
 * Holds a flat set of kotlinx.serialization JSON options and renders them as one line of text.
 */
package app.core

import kotlinx.serialization.json.ClassDiscriminatorMode

/**
 * Options are fixed at construction and stored as given, without validation.
 */
class JsonConfig(
    val encodeDefaults: Boolean,
    val ignoreUnknownKeys: Boolean,
    val isLenient: Boolean,
    val allowStructuredMapKeys: Boolean,
    val prettyPrint: Boolean,
    val explicitNulls: Boolean,
    val prettyPrintIndent: String,
    val coerceInputValues: Boolean,
    val useArrayPolymorphism: Boolean,
    val classDiscriminator: String,
    val allowSpecialFloatingPointValues: Boolean,
    val useAlternativeNames: Boolean,
    val decodeEnumsCaseInsensitive: Boolean,
    val allowTrailingComma: Boolean,
    val allowComments: Boolean,
    val classDiscriminatorMode: ClassDiscriminatorMode,
) {

    @Override
    override fun toString(): String {
        // Fields print in declaration order under the label JsonConfiguration, with namingStrategy
        // inserted after useAlternativeNames and always null, and the two strings wrapped in
        // single quotes; an indent of two spaces shows as prettyPrintIndent='  '.
        return "JsonConfiguration(encodeDefaults=$encodeDefaults, ignoreUnknownKeys=$ignoreUnknownKeys, isLenient=$isLenient, allowStructuredMapKeys=$allowStructuredMapKeys, prettyPrint=$prettyPrint, explicitNulls=$explicitNulls, prettyPrintIndent='" + prettyPrintIndent + "', coerceInputValues=$coerceInputValues, useArrayPolymorphism=$useArrayPolymorphism, classDiscriminator='" + classDiscriminator + "', allowSpecialFloatingPointValues=$allowSpecialFloatingPointValues, useAlternativeNames=$useAlternativeNames, namingStrategy=null, decodeEnumsCaseInsensitive=$decodeEnumsCaseInsensitive, allowTrailingComma=$allowTrailingComma, allowComments=$allowComments, classDiscriminatorMode=$classDiscriminatorMode)"
    }




}

/*
 * Passes the type-argument serializers straight to the provider lambda and returns the serializer
 * it builds.
 */
package app.core

internal class ProviderSerializerFactory(val provider: (typeArgumentsSerializers: List<KotlinX<*>>) -> KotlinX<*>) : ListTransformer() {
    override fun transform(typeArgumentsSerializers: List<KotlinX<*>>): KotlinX<*> =
        provider(typeArgumentsSerializers)
}

package serialization

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy

interface SerializersModuleBuilder {
    /**
     * Registers a contextual [serializer] in the module for serialization of
     * instances of the specified class [kClass].
     */
    fun <T : Any> contextual(kClass: KClass<T>, serializer: KSerializer<T>) {
        // A fixed serializer becomes a provider that ignores the type-argument serializers. Both
        // registration paths therefore go through contextualProvider, and an override of
        // contextualProvider also changes what this does.
        contextualProvider(kClass) { serializer }
    }

    /**
     * Registers a provider that builds a contextual serializer for the specified class [kClass]
     * from the serializers of its type arguments.
     */
    fun <T : Any> contextualProvider(kClass: KClass<T>, provider: (typeArgumentsSerializers: List<KSerializer<*>>) -> KSerializer<*>?)

    /**
     * Registers [actualSerializer] for the subclass [actualClass] of [baseClass].
     */
    fun <Base : Any, Sub : Base> polymorphic(baseClass: KClass<Base>, actualClass: KClass<Sub>, actualSerializer: KSerializer<Sub>)

    /**
     * Registers a default serialization strategy provider for [baseClass].
     */
    fun <Base : Any> defaultSerializer(baseClass: KClass<Base>, defaultSerializer: (value: Base?) -> SerializationStrategy<in Base>?)

    /**
     * Registers a default deserialization strategy provider for [baseClass].
     */
    @Suppress("UNCHECKED_CAST")
    fun <Base : Any> defaultDeserializer(baseClass: KClass<Base>, defaultSerializer: (serializedClassName: String?) -> DeserializationStrategy<out Base>?)
}

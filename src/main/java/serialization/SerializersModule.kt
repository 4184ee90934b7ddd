package serialization

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy

/**
 * Sealed, so every implementation is declared in this package and module. Each lookup returns a
 * nullable result, so callers must handle a miss.
 */
sealed class SerializersModule {

    /**
     * Finds a contextual [KSerializer] for the given [kClass].
     */
    @Suppress("UNCHECKED_CAST")
    abstract fun <T : Any> getContextual(kClass: KClass<T>, typeArgumentsSerializers: List<KSerializer<*>> = emptyList()): KSerializer<T>?

    /**
     * Finds polymorphic serializer for base class [baseClass] and given [serializedClassName].
     * String name helps to correspond a serialized class properly.
     */
    abstract fun <T : Any> getPolymorphic(baseClass: KClass<in T>, serializedClassName: String?): DeserializationStrategy<out T>?

    /**
     * Finds polymorphic serializer for given [baseClass] and value [value]
     */
    @Suppress("UNCHECKED_CAST")
    abstract fun <T : Any> findPolymorphic(baseClass: KClass<in T>, value: T): SerializationStrategy<T>?

    abstract fun collectInto(collector: SerializersModuleBuilder)
}

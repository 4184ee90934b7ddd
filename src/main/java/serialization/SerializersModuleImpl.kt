/*
 * Answers serializer lookups from five maps. A contextual lookup asks the provider registered for
 * that exact class. Each polymorphic lookup tries the registered subclass entry first, then the
 * base class's default provider. collectInto replays every entry into a builder, so another module
 * can get the same registrations. The unchecked casts are needed because the maps cannot tie a
 * class key's type to its serializer's type.
 */
package serialization

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy

/**
 * The module's maps, keyed by class: contextual providers, the polymorphic subclasses of each base
 * class by class and by serial name, and each base class's default serializer and deserializer.
 */
internal class SerializersModuleImpl(
    private val class2ContextualProvider: Map<KClass<*>, SerializerProvider>,
    private val polyBase2Serializers: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>>,
    private val polyBase2DefaultSerializerProvider: Map<KClass<*>, (Any?) -> SerializationStrategy<*>?>,
    private val polyBase2NamedSerializers: Map<KClass<*>, Map<String, KSerializer<*>>>,
    private val polyBase2DefaultDeserializerProvider: Map<KClass<*>, (String?) -> DeserializationStrategy<*>?>,
) : SerializersModule() {

    /**
     * The type argument serializers go to the provider, so a generic class can get a serializer
     * built for them; an unregistered class gives null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getContextual(kClass: KClass<T>, typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<T>? =
        class2ContextualProvider[kClass]?.provide(typeArgumentsSerializers) as? KSerializer<T>

    /**
     * A serial name with no entry, or a null name, falls through to the default deserializer,
     * which gets that name; for example, "Circle" with no entry calls the default with "Circle".
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getPolymorphic(baseClass: KClass<in T>, serializedClassName: String?): DeserializationStrategy<out T>? =
        (polyBase2NamedSerializers[baseClass]?.get(serializedClassName) as? KSerializer<out T>)
            ?: polyBase2DefaultDeserializerProvider[baseClass]?.invoke(serializedClassName) as? DeserializationStrategy<out T>

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> findPolymorphic(baseClass: KClass<in T>, value: T): SerializationStrategy<T>? {
        // A value that is not a baseClass instance gets null before any lookup.
        if (!baseClass.isInstance(value)) return null
        // The lookup uses the exact runtime class, so a subclass of a registered subclass misses
        // and goes to the default provider, which receives the value.
        return (polyBase2Serializers[baseClass]?.get(value::class) as? SerializationStrategy<T>)
            ?: polyBase2DefaultSerializerProvider[baseClass]?.invoke(value) as? SerializationStrategy<T>
    }

    @Suppress("UNCHECKED_CAST")
    override fun collectInto(collector: SerializersModuleBuilder) {
        // Fixed serializers and factories are re-registered as what they are, keeping that
        // difference.
        class2ContextualProvider.forEach { (kClass, provider) ->
            when (provider) {
                is SerializerProvider.ConstantProvider ->
                    collector.contextual(kClass as KClass<Any>, provider.serializer as KSerializer<Any>)
                is SerializerProvider.FactoryProvider ->
                    collector.contextualProvider(kClass as KClass<Any>, provider.provider)
            }
        }
        polyBase2Serializers.forEach { (baseClass, classMap) ->
            classMap.forEach { (actualClass, serializer) ->
                collector.polymorphic(baseClass as KClass<Any>, actualClass as KClass<Any>, serializer as KSerializer<Any>)
            }
        }
        polyBase2DefaultSerializerProvider.forEach { (baseClass, provider) ->
            collector.defaultSerializer(baseClass as KClass<Any>, provider as (Any?) -> SerializationStrategy<in Any>?)
        }
        polyBase2DefaultDeserializerProvider.forEach { (baseClass, provider) ->
            collector.defaultDeserializer(baseClass as KClass<Any>, provider as (String?) -> DeserializationStrategy<out Any>?)
        }
    }
}

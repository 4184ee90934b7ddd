/*
 * Hides how a serializer is obtained behind one provide call that takes the type-argument
 * serializers: one variant returns a fixed serializer and ignores them, the other hands them to a
 * stored function.
 */
package serialization

import kotlinx.serialization.KSerializer

sealed class SerializerProvider {
    abstract fun provide(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>

    class ConstantProvider protected constructor() : SerializerProvider() {
        lateinit var serializer: KSerializer<*>
            private set

        override fun provide(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*> = serializer
        override fun equals(other: Any?): Boolean = other is ConstantProvider && other.serializer == serializer
        override fun hashCode(): Int = serializer.hashCode()
    }

    class FactoryProvider protected constructor() : SerializerProvider() {
        lateinit var provider: (typeArgumentsSerializers: List<KSerializer<*>>) -> KSerializer<*>
            private set

        /**
         * Forwards the list unchanged; equals is not overridden here, so two factory providers are
         * equal only if identical.
         */
        override fun provide(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*> = provider.invoke(typeArgumentsSerializers)
    }
}

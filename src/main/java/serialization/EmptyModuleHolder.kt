/*
 * Exposes one shared module instance built from five empty maps.
 */
@file:JvmName("EmptyModuleHolder")

package serialization

val emptyModule: SerializersModule = SerializersModuleImpl(
    emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap()
)

package com.teldelor.libraries.utils.extension

import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

@Suppress("UNCHECKED_CAST")
@Throws(IllegalAccessException::class, ClassCastException::class)
inline fun <reified T> Any.getField(fieldName: String): T? {
    for (property in this::class.memberProperties) {
        if (fieldName == property.name) {
            // T is reified, so a mismatched value throws ClassCastException here.
            return property.getter.call(this) as T?
        }
    }
    return null
}

@Suppress("UNCHECKED_CAST")
fun <R> readInstanceProperty(instance: Any, propertyName: String): R {
    // Throws NoSuchElementException when the property is absent.
    val property = instance::class.memberProperties
        // don't cast here to <Any, R>, it would succeed silently
        .first { it.name == propertyName } as KProperty1<Any, *>
    return property.get(instance) as R
}

/**
 * Empty for anonymous classes.
 */
fun <T: Any> T.logTag(): String = this::class.java.simpleName

package com.teldelor.libraries.utils.extension

import com.teldelor.libraries.utils.annotations.ProfileFieldAccountAnnotation
import com.teldelor.libraries.utils.annotations.ProfileFieldExhibitorAnnotation
import java.lang.reflect.Field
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

/**
 * Runs [block] with the profile key of a field marked [ProfileFieldAccountAnnotation]; nothing for
 * other fields.
 */
fun Field.getFieldAccountByAnnotation(block: (String) -> Unit) {
    getAnnotation(ProfileFieldAccountAnnotation::class.java)?.let { block(it.name) }
}

/**
 * Runs [block] with the profile key of a field marked [ProfileFieldExhibitorAnnotation]; nothing
 * for other fields.
 */
fun Field.getFieldExhibitorByAnnotation(block: (String) -> Unit) {
    getAnnotation(ProfileFieldExhibitorAnnotation::class.java)?.let { block(it.name) }
}

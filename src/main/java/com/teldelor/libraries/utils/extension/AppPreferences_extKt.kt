package com.teldelor.libraries.utils.extension

import net.grandcentrix.tray.AppPreferences
import net.grandcentrix.tray.core.ItemNotFoundException

/**
 * Null deletes the key, so later reads see it as absent rather than stored.
 */
operator fun AppPreferences.set(key: String, value: String?) {
    if (value == null) remove(key)
    else put(key, value)
}

fun AppPreferences.set(key: String, value: Long?) {
    if (value == null) remove(key)
    else put(key, value)
}

/**
 * Get the long value for a key.
 *
 * This method is equivalent to calling [AppPreferences.getLong]
 * and returning the default if the [ItemNotFoundException] is thrown instead.
 * @param   key          the key of the item where the value should be read from
 * @param   defaultValue the default value which is used if [ItemNotFoundException] is thrown
 * @return  the found value or the defaultValue
 */
fun AppPreferences.getLongOptional(key: String, defaultValue: Long? = null): Long? = try {
    // Only a missing key maps to defaultValue. Any other exception propagates. With the default,
    // an absent key yields null.
    getLong(key)
} catch (e: ItemNotFoundException) {
    defaultValue
}

/*
 * Cursor helpers: map and forEach walk the remaining rows and then close the cursor, and the
 * boolean getters read columns by index.
 */
package com.teldelor.libraries.utils.extension

import android.database.Cursor

fun <T> Cursor.map(f: (Cursor) -> T): List<T> {
    val result = mutableListOf<T>()
    use { c ->
        while (!c.isClosed && c.moveToNext()) {
            result.add(f(c))
        }
    }
    return result.toList()
}

fun Cursor.forEach(f: (Cursor) -> Unit) {
    use { c ->
        while (!c.isClosed && c.moveToNext()) {
            f(c)
        }
    }
}

/**
 * A missing column (index -1), NULL or 0 reads as false.
 */
fun Cursor.getBoolean(index: Int): Boolean = index >= 0 && !isNull(index) && getInt(index) > 0

fun Cursor.getBooleanOrNull(index: Int): Boolean? = if (index >= 0 && !isNull(index)) getBoolean(index) else null

/**
 * index("user", "id") looks up the column "user_id".
 */
fun Cursor.index(table: String, name: String) = getColumnIndex("${table}_$name")

/*
 * Maps every index to a single "?" bind marker, ignoring the argument.
 */
package com.teldelor.demo.tools.db.repository

internal object AccountSqlPlaceholder : (Int) -> CharSequence {
    override fun invoke(it: Int): CharSequence = "?"
}

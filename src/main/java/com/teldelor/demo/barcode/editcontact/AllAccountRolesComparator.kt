/*
 * Orders strings in natural order via compareValues, with null sorting before any non-null string.
 */
package com.teldelor.demo.barcode.editcontact

import kotlin.comparisons.compareValues

internal class AllAccountRolesComparator : Comparator<String> {
    override fun compare(p0: String?, p1: String?): Int = compareValues(p0, p1)
}

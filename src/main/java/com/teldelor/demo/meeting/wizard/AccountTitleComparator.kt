/*
 * Sorts accounts by title ascending; a null title sorts before any other.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.tools.db.entity.helpers.Account

class AccountTitleComparator<T : Account> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues(
        o1.title,
        o2.title
    )
}

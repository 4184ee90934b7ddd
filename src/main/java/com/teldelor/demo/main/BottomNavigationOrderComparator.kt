/*
 * Sorts menu items by ascending bottomNavigationOrder; compare casts both arguments, so every
 * element must be an ApplicationMenuItemBase.
 */
package com.teldelor.demo.main

import com.teldelor.demo.models.menu.ApplicationMenuItemBase

class BottomNavigationOrderComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        a as ApplicationMenuItemBase
        b as ApplicationMenuItemBase
        return compareValues(a.bottomNavigationOrder, b.bottomNavigationOrder)
    }
}

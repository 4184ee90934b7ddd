/*
 * Orders menu entries for the bottom navigation bar by ascending bottomNavigationOrder.
 */
package com.teldelor.demo.models.config

import com.teldelor.demo.models.menu.ApplicationMenuInterface
import com.teldelor.demo.models.menu.ApplicationMenuItemBase

import java.util.Comparator

internal class BottomNavigationOrderComparator : Comparator<ApplicationMenuInterface> {
    /**
     * Entries that are not ApplicationMenuItemBase, or have no order, get 99999 and sort after
     * every lower order.
     */
    override fun compare(o1: ApplicationMenuInterface, o2: ApplicationMenuInterface): Int =
        compareValues(
            (o1 as? ApplicationMenuItemBase)?.bottomNavigationOrder ?: 99999,
            (o2 as? ApplicationMenuItemBase)?.bottomNavigationOrder ?: 99999
        )
}

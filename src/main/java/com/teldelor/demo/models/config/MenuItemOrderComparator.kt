/*
 * Sorts menu items by their order value in ascending order; this is used for the hamburger section
 * contents.
 */
package com.teldelor.demo.models.config

import com.teldelor.demo.models.menu.ApplicationMenuItemBase

import java.util.Comparator

internal class MenuItemOrderComparator : Comparator<ApplicationMenuItemBase> {
    override fun compare(o1: ApplicationMenuItemBase, o2: ApplicationMenuItemBase): Int =
        compareValues(o1.order, o2.order)
}

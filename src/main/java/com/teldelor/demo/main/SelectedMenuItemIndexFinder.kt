/*
 * Finds the position of the container's menu in the model's menu items by comparing ids, returning
 * -1 when none matches.
 */
package com.teldelor.demo.main

import com.teldelor.demo.main.menu.MenuItemContainer
import com.teldelor.demo.models.menu.ApplicationMenuItemBase

internal class SelectedMenuItemIndexFinder(
    private val model: MainViewModel,
    private val container: MenuActionContainer?
)  {
    suspend operator fun invoke(): Int {
        var index = 0
        (model._menuItems.value as List<MenuItemContainer>).forEach { item ->
            if ((item.menu as? ApplicationMenuItemBase)?.id == container?.menu?.id) {
                return index
            }
            index++
        }
        return -1
    }
}

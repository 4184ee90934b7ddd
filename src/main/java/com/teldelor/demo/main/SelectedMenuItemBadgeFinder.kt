/*
 * Confirms that the container's selected menu id is present in the model's nav bar items. It
 * returns that id, or null otherwise.
 */
package com.teldelor.demo.main

import com.teldelor.demo.main.menu.MenuItemContainer
import com.teldelor.demo.models.menu.ApplicationMenuItemBase

internal class SelectedMenuItemBadgeFinder(
    private val model: MainViewModel,
    private val container: MenuActionContainer?
) {
    // Returns the selected menu id only when the nav bar contains that item.
    suspend operator fun invoke(): Int? {
        val selectedMenuItem = container?.menu?.id
        if (selectedMenuItem != null) {
            // Nav bar entries whose menu is not an ApplicationMenuItemBase never match. For
            // example, id 7 against nav bar ids 3 and 5 gives null.
            if ((model._navBarMenuItems.value as Iterable<MenuItemContainer>).any { (it.menu as? ApplicationMenuItemBase)?.id == selectedMenuItem }) {
                return selectedMenuItem
            }
        }
        return null
    }
}

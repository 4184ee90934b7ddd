/*
 * Builds display containers for the pair's second list, marking the item whose id matches
 * menuToSelect and attaching each item's badge count; a null pair gives an empty list.
 */
package com.teldelor.demo.main

import com.teldelor.demo.main.menu.MenuItemContainer
import com.teldelor.demo.models.menu.ApplicationMenuInterface
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import kotlin.jvm.internal.Ref

internal fun Pair<List<ApplicationMenuInterface>, List<ApplicationMenuInterface>>?.menuListColorable(
    menuToSelect: Ref.ObjectRef<ApplicationMenuItemBase?>,
    menuSelectedInBaseList: Ref.BooleanRef,
    colorTime: Long,
    model: MainViewModel,
): List<MenuItemContainer> {
    return this?.second
        ?.map {
            val item = it as? ApplicationMenuItemBase
            // A non-ApplicationMenuItemBase entry has a null id here, so it counts as selected
            // when menuToSelect or its id is null.
            val isSelected = item?.id == menuToSelect.element?.id
            // Only ever set to true here, so the caller learns whether any item in this list
            // matched.
            menuSelectedInBaseList.element = menuSelectedInBaseList.element || isSelected
            // The badge is 0 when the item has no menuType or menuBadges has no entry for it.
            MenuItemContainer(
                it,
                colorTime,
                isSelected,
                item?.menuType?.let { menuType -> model.menuBadges[menuType] } ?: 0
            )
        } ?: emptyList()
}

/*
 * Builds the navigation rows from the second list of a menu selection. Each row carries a shared
 * colour signature, a selected flag and a badge count.
 */
package com.teldelor.demo.main

import com.teldelor.demo.main.menu.MenuItemContainer
import com.teldelor.demo.models.menu.ApplicationMenuInterface
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import kotlin.jvm.internal.Ref

internal fun buildNavList(
    selection: Pair<List<ApplicationMenuInterface>, List<ApplicationMenuInterface>>?,
    colorTime: Long,
    menuToSelect: Ref.ObjectRef<ApplicationMenuItemBase?>,
    model: MainViewModel
) = selection?.second?.let {
    // The whole result is null when the selection or its second list is null. Rows are kept only
    // for ApplicationMenuItemBase entries and are sorted by order.
    val selectedId = menuToSelect.element?.id
    it.filterIsInstance<ApplicationMenuItemBase>()
        .sortedBy { menu -> menu.order }
        .map { menu ->
            val badge = menu.menuType?.let { type -> model.menuBadges[type] } ?: 0
            MenuItemContainer(
                menu = menu,
                colorSignature = colorTime,
                isSelected = selectedId == menu.id,
                badgeCount = badge
            )
        }
}

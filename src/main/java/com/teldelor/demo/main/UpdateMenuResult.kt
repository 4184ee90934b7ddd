/*
 * Works out which menu to select, the arguments to navigate with, and the coloured menu lists and
 * navigation lists. It merges both halves of the selection into one config list. It then picks a
 * selection, falling back to actions when nothing valid is found, and builds the lists on
 * background dispatchers.
 */
package com.teldelor.demo.main

import android.os.Bundle
import com.teldelor.demo.main.menu.MenuItemContainer
import com.teldelor.demo.models.menu.ApplicationMenuInterface
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import com.teldelor.demo.models.menu.ApplicationMenuSystemHamburger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun updateMenuResult(
    selection: Pair<List<ApplicationMenuInterface>, List<ApplicationMenuInterface>>?,
    activationMenu: ApplicationMenuItemBase?,
    selectMenu: ApplicationMenuItemBase?,
    model: MainViewModel,
    arguments: Bundle?,
    callback: suspend (menus: List<ApplicationMenuInterface>) -> MenuActionContainer?,
    colorTime: Long
): MainViewModel.UpdateMenuContainer {
    val menuApp = selection?.first ?: emptyList()
    val menuSys = selection?.second ?: emptyList()
    val configMenus = menuApp + menuSys

    val menuToSelect = Ref.ObjectRef<ApplicationMenuItemBase?>()
    // Candidate order: activationMenu first, then selectMenu, then the model's currently selected
    // item.
    menuToSelect.element = activationMenu ?: selectMenu ?: model.selectedMenuItem?.menu

    // A candidate whose id matches no ApplicationMenuItemBase among the config menus is dropped,
    // so a stale selection is never kept.
    if (configMenus.none { it is ApplicationMenuItemBase && it.id == menuToSelect.element?.id }) menuToSelect.element =
        null
    // Caller arguments take precedence over the chosen menu's bundle. The bundle is fixed before
    // any fallback runs.
    val args = arguments ?: menuToSelect.element?.bundle ?: Bundle()

    if (menuToSelect.element == null) {
        // Each later source is tried only when the earlier one returns null: callback, then
        // menuActionOfFirst, then menuActionOfSecond. The fallback action's bundle entries are
        // added to args.
        val action = callback(configMenus)
            ?: withContext(model.contextDefault) { selection.menuActionOfFirst() }
            ?: withContext(model.contextDefault) { selection.menuActionOfSecond() }
        action?.let { args.putAll(it.navData.bundle) }
        menuToSelect.element = action?.menu
    }

    // Starts false and is passed to menuListColorable. Its final value becomes the hamburger
    // entry's selected state.
    val show = Ref.BooleanRef()
    val all = withContext(model.contextDefault) {
        selection.menuListColorable(menuToSelect, show, colorTime, model)
    }
    val navList = withContext(Dispatchers.Default) {
        buildNavList(selection, colorTime, menuToSelect, model)
    }?.toMutableList() ?: mutableListOf()

    // The hamburger entry is appended last, even when the navigation list is empty.
    navList += MenuItemContainer(
        menu = ApplicationMenuSystemHamburger,
        colorSignature = colorTime,
        isSelected = show.element
    )

    return MainViewModel.UpdateMenuContainer(all, navList, configMenus, menuToSelect.element, args)
}

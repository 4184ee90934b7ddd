/*
 * Pairs a menu item with the navigation target it opens.
 */
package com.teldelor.demo.main

import android.os.Bundle
import androidx.annotation.Keep
import com.teldelor.demo.models.menu.ApplicationMenuItemBase

@Keep
data class MenuActionContainer(
    val menu: ApplicationMenuItemBase,
    val navData: NavigateData
) {
    /**
     * Takes the navigation id and fragment class from the menu type, both null when there is no
     * type, and uses a new empty Bundle when the item has none.
     */
    constructor(menu: ApplicationMenuItemBase) : this(
        menu,
        NavigateData(
            menu.menuType?.navigationId,
            menu.menuType?.fragmentClass,
            menu.bundle ?: Bundle()
        )
    )
}

/*
 * Returns the ApplicationMenuItemBase entries of the result's unionList in order, dropping all
 * others.
 */
package com.teldelor.demo.main

import com.teldelor.demo.models.menu.ApplicationMenuItemBase

internal fun unionMenuItems(result: MainViewModel.UpdateMenuContainer): List<ApplicationMenuItemBase> = result.unionList
    .mapNotNull { it as? ApplicationMenuItemBase }

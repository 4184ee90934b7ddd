/*
 * Wraps the first ApplicationMenuItemBase of the pair's second list in a MenuActionContainer, or
 * returns null if the pair or such an item is missing.
 */
package com.teldelor.demo.main

import com.teldelor.demo.models.menu.ApplicationMenuInterface
import com.teldelor.demo.models.menu.ApplicationMenuItemBase

internal fun Pair<List<ApplicationMenuInterface>, List<ApplicationMenuInterface>>?.menuActionOfSecond() = this
    ?.second
    ?.mapNotNull { it as? ApplicationMenuItemBase }
    ?.firstOrNull()?.let { MenuActionContainer(it) }

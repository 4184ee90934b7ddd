package com.teldelor.demo.models.menu

/**
 * A menu entry that opens a screen of the given type.
 */
interface ApplicationMenuTypeInterface {
    val menuType: ApplicationMenuType?
}

package com.teldelor.demo.models.menu

/**
 * An entry of the main menu: a section header, a menu item or the hamburger entry of the bottom
 * bar.
 */
sealed interface ApplicationMenuInterface {
    val id: Int
    val title: String?
    var isHidden: Boolean
}

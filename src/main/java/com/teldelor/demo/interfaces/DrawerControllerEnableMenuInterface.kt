package com.teldelor.demo.interfaces

/**
 * Host activity that tells its fragments whether their options menu is to be hidden (for example
 * while the drawer is open).
 */
interface DrawerControllerEnableMenuInterface {
    fun hideOptionsMenu(): Boolean
}

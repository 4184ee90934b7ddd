package com.teldelor.demo.models.menu

/**
 * The bottom bar's entry that opens and closes the drawer menu; it is never hidden.
 */
object ApplicationMenuSystemHamburger : ApplicationMenuInterface {
    override val id: Int = 0
    override val title: String? = null
    override var isHidden: Boolean
        get() = false
        set(_) = Unit
}

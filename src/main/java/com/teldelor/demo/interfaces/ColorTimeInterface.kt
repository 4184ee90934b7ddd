package com.teldelor.demo.interfaces

/**
 * A list item stamped with the time its colours were taken; a newer stamp makes the list rebind the
 * colours.
 */
interface ColorTimeInterface {
    val colorTime: Long
}

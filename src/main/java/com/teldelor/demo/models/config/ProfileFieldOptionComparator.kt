/*
 * Sorts profile field options alphabetically by name, using natural String ordering.
 */
package com.teldelor.demo.models.config

import java.util.Comparator

internal class ProfileFieldOptionComparator : Comparator<ProfileFieldOption> {
    override fun compare(o1: ProfileFieldOption, o2: ProfileFieldOption): Int =
        compareValues(o1.name, o2.name)
}

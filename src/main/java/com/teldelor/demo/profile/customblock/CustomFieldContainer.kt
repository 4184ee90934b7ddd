/*
 * One field row: id keys diffing, and handleLink makes the value clickable.
 */
package com.teldelor.demo.profile.customblock

data class CustomFieldContainer(
    val id: String,
    val title: String,
    val value: String,
    val handleLink: Boolean = false,
)

/*
 * Event list item that carries only a title string.
 */
package com.teldelor.demo.models

data class EventTitle(
    val title: String
): EventItem()

/*
 * Event list item: one event, its optional children, and whether it is expanded (default true).
 */
package com.teldelor.demo.models

data class EventContainer(
    val event: Event,
    val children: List<Event>?,
    val isExpanded: Boolean = true
): EventItem()

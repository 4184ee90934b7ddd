package com.teldelor.demo.models

/**
 * A row of the event list: a title or an event with its child events.
 */
sealed class EventItem

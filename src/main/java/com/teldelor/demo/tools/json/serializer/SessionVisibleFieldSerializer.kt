/*
 * Turns a JSON primitive into a SessionVisibleItem. A missing value, JSON null, object or array
 * gives null, while a string that matches nothing gives Undefined, so callers can tell an absent
 * value from an unrecognised one.
 */
package com.teldelor.demo.tools.json.serializer

import com.teldelor.demo.tools.db.entity.SessionVisibleItem
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads what SessionVisibleItem.toString writes: a number is a category id, otherwise the title of
 * one of the fixed kinds; an unknown title gives Undefined.
 */
class SessionVisibleFieldSerializer: JsonDeserializer<SessionVisibleItem> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SessionVisibleItem? {
        if (json == null || !json.isJsonPrimitive) return null
        val text = json.asString.trim()
        // The trim runs first, so " 42 " gives Category(42). A decimal such as "4.5" is not a
        // Long, so it goes on to the title match and gives Undefined unless a title equals it.
        text.toLongOrNull()?.let { return SessionVisibleItem.Category(it) }
        // Titles are compared exactly after trimming, so case and inner spacing must match.
        return when (text) {
            SessionVisibleItem.Kind.TeamMembers.title -> SessionVisibleItem.Teammembers
            SessionVisibleItem.Kind.Speakers.title -> SessionVisibleItem.Speakers
            SessionVisibleItem.Kind.Moderators.title -> SessionVisibleItem.Moderators
            SessionVisibleItem.Kind.Exhibitors.title -> SessionVisibleItem.Exhibitors
            SessionVisibleItem.Kind.Visitors.title -> SessionVisibleItem.Visitors
            else -> SessionVisibleItem.Undefined
        }
    }
}

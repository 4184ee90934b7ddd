// Backend stand-in (test scope, not part of the app): one table of the stand-in's state, rows as
// JSON objects keyed by id, each stamped with the logical time it was created, changed or deleted,
// so a sync answer can hold what changed since the timestamp the app sends.
package com.teldelor.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * The stand-in's clock for sync timestamps: starts at the wall clock in seconds and moves on by one
 * for every change, so a change made in the same second as a sync answer is still "after" it.
 */
class SyncClock {
    private var last: Long = System.currentTimeMillis() / 1000L

    /** The time the next sync answer carries: every later change is stamped above it. */
    @Synchronized
    fun now(): Long = last

    /** Stamps one change. */
    @Synchronized
    fun tick(): Long {
        last = maxOf(last + 1, System.currentTimeMillis() / 1000L)
        return last
    }
}

class SyncTable(val name: String, private val clock: SyncClock) {
    private class Row(var json: JsonObject, val created: Long, var updated: Long)

    private val rows = LinkedHashMap<Long, Row>()
    private val deleted = LinkedHashMap<Long, Long>()

    @Synchronized
    fun put(id: Long, json: JsonObject, seed: Boolean = false) {
        val time = if (seed) 0L else clock.tick()
        val old = rows[id]
        if (old != null) {
            old.json = json
            old.updated = time
        } else {
            rows[id] = Row(json, time, time)
        }
        deleted.remove(id)
    }

    @Synchronized
    fun remove(id: Long): Boolean {
        if (rows.remove(id) == null) return false
        deleted[id] = clock.tick()
        return true
    }

    @Synchronized
    fun get(id: Long): JsonObject? = rows[id]?.json

    @Synchronized
    fun contains(id: Long): Boolean = rows.containsKey(id)

    @Synchronized
    fun all(): List<JsonObject> = rows.values.map { it.json }

    @Synchronized
    fun ids(): List<Long> = rows.keys.toList()

    /** Rows new since [since] (all rows on a first sync, since = 0), with the filter applied. */
    @Synchronized
    fun created(since: Long, filter: (JsonObject) -> Boolean = { true }): List<JsonObject> =
        rows.values.filter { (since == 0L || it.created > since) && filter(it.json) }.map { it.json }

    /** Rows that existed at [since] and changed after it; none on a first sync. */
    @Synchronized
    fun updated(since: Long, filter: (JsonObject) -> Boolean = { true }): List<JsonObject> =
        if (since == 0L) emptyList()
        else rows.values.filter { it.created <= since && it.updated > since && filter(it.json) }.map { it.json }

    /** Ids removed after [since]; none on a first sync. */
    @Synchronized
    fun deletedSince(since: Long): List<Long> =
        if (since == 0L) emptyList() else deleted.filterValues { it > since }.keys.toList()

    companion object {
        fun array(list: List<JsonElement>): JsonArray = JsonArray().apply { list.forEach { add(it) } }
        fun idArray(list: List<Long>): JsonArray = JsonArray().apply { list.forEach { add(it) } }
    }
}

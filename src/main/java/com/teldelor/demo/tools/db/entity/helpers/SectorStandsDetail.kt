/*
 * Turns a sector and its stands into one `"sector_<id>":{...}` key/value fragment for JavaScript.
 * toJSData folds the stands into a visited flag and a deduplicated exhibitor id list, then fills a
 * fixed template. jsonEscape is applied only to the title.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.db.entity.common.SectorEntity

data class SectorStandsDetail(
    val sector: SectorEntity,
    val stands: List<StandInfo>
) {
    fun toJSData(): String {
        // visited turns true once any stand is visited. Exhibitor ids go into a HashSet, so
        // repeats appear once, in no fixed order.
        var visited = false
        val exhibitorSet = hashSetOf<Long>()
        stands.forEach {
            if (!visited && it.visited) visited = true
            it.stand.exhibitor?.let { ex ->
                exhibitorSet.add(ex.toLong())
            }
        }
        // joinToString separates ids with ", ", so ids 7 and 9 give "7, 9". An empty set yields
        // "", which the template turns into [].
        val exhibitors = exhibitorSet.joinToString()
        // coords is inserted unescaped, so it must already be valid JSON text. conf, sponsor and
        // sessions are constant.
        return "\"sector_${sector.id}\":{\"id\":${sector.id},\"name\":\"${jsonEscape(sector.title)}\",\"coords\":${sector.coords},\"conf\":false,\"visited\":${visited},\"sponsor\":false,\"exhibitors\":[$exhibitors],\"sessions\":[]}"
    }

    private fun jsonEscape(value: Any?): String {
        val sb = StringBuilder()
        for (c in value.toString()) {
            when (c) {
                '"' -> sb.append("\\\"")
                '\\' -> sb.append("\\\\")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\t' -> sb.append("\\t")
                '\u2028', '\u2029' -> sb.append(String.format("\\u%04x", c.code))
                else -> if (c < ' ') sb.append(String.format("\\u%04x", c.code)) else sb.append(c)
            }
        }
        return sb.toString()
    }
}

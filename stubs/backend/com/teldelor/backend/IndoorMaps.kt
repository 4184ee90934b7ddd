// Backend stand-in (test scope, not part of the app): the content servers of the two indoor-map
// SDKs, which are not served here, answering what their stand-ins in stubs/libs load.
// quadarix (com.quadarix.mapssdk): for the event whose config names the SDK's key
// (app.floor_plan.mapspeople.api_key), GET quadarix/<key>/<data set> answers the data sets made
// from the event's halls, sectors and stands: "venues" (the venue, outlined by its halls, first
// seen at their middle), "buildings" (one building with one floor) and "locations" (one for each
// stand, at the centre of its sector, named by the stand's title). Hall units are taken as
// decimetres east and south of the config's init_location.
// renlevex (com.renlevex.visiomoveessential): GET renlevex/<map hash> answers the places of the
// map that the event names (renlevex_map): one for each stand, its id the stand's title.
package com.teldelor.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

internal object IndoorMaps {

    private const val METRES_A_UNIT = 0.1
    private const val METRES_A_DEGREE = 111_320.0

    private fun config(event: EventState): JsonObject? = event.eventJson.getAsJsonObject("app")
        ?.getAsJsonObject("floor_plan")?.getAsJsonObject("mapspeople")

    /** The data set [kind] of the event that [key] names; null for an unknown key or data set. */
    fun dataSet(events: Collection<EventState>, key: String, kind: String): JsonElement? {
        val event = events.firstOrNull { config(it)?.get("api_key")?.asString == key } ?: return null
        val origin = config(event)?.getAsJsonObject("init_location")
        val lat0 = origin?.get("lat")?.asString?.toDoubleOrNull() ?: 0.0
        val lng0 = origin?.get("lon")?.asString?.toDoubleOrNull() ?: 0.0
        val cos = Math.cos(Math.toRadians(lat0))
        fun latLng(x: Double, y: Double) = JsonObject().apply {
            addProperty("latitude", lat0 - y * METRES_A_UNIT / METRES_A_DEGREE)
            addProperty("longitude", lng0 + x * METRES_A_UNIT / (METRES_A_DEGREE * cos))
        }
        fun points(coords: JsonElement?): List<Pair<Double, Double>> =
            coords?.takeIf { !it.isJsonNull }?.let { JsonParser.parseString(it.asString).asJsonArray }
                ?.map { it.asJsonArray[0].asDouble to it.asJsonArray[1].asDouble }.orEmpty()
        val list = JsonArray()
        when (kind) {
            "venues" -> list.add(JsonObject().apply {
                addProperty("id", "venue-${event.id}")
                addProperty("name", event.eventJson.get("venue")?.asString)
                addProperty("defaultFloor", 0)
                val outline = event.commonTable("hall").all().flatMap { points(it.get("coord")) }
                add("geometry", JsonArray().apply { outline.forEach { (x, y) -> add(latLng(x, y)) } })
                // the camera's first view: the halls' middle, close enough to tell the stands apart
                val middle = latLng(outline.map { it.first }.average(), outline.map { it.second }.average())
                add("venueInfo", JsonObject().apply { add("fields", JsonObject().apply {
                    add("defaultZoom", JsonObject().apply { addProperty("text", "18") })
                    add("defaultLatitude", JsonObject().apply { addProperty("text", middle.get("latitude").asString) })
                    add("defaultLongitude", JsonObject().apply { addProperty("text", middle.get("longitude").asString) })
                }) })
            })
            "buildings" -> list.add(JsonObject().apply {
                add("floors", JsonArray().apply { add(JsonObject().apply { addProperty("zIndex", 0); addProperty("displayName", "Ground floor") }) })
            })
            "locations" -> event.commonTable("stand").all().forEach { stand ->
                val sector = event.commonTable("sector").get(stand.get("sector_id")?.asLong ?: return@forEach)
                val corners = points(sector?.get("coords")).takeIf { it.isNotEmpty() } ?: return@forEach
                val at = latLng(corners.sumOf { it.first } / corners.size, corners.sumOf { it.second } / corners.size)
                list.add(JsonObject().apply {
                    addProperty("id", "stand-${stand.get("id").asLong}")
                    addProperty("externalId", stand.get("title").asString)
                    addProperty("name", stand.get("title").asString)
                    addProperty("type", "booth")
                    add("point", JsonObject().apply {
                        addProperty("lat", at.get("latitude").asDouble)
                        addProperty("lng", at.get("longitude").asDouble)
                        addProperty("floorIndex", 0)
                    })
                })
            }
            else -> return null
        }
        return list
    }

    /** The places of the renlevex map [hash]; null for a map no event names. */
    fun places(events: Collection<EventState>, hash: String): JsonElement? {
        val event = events.firstOrNull { it.eventJson.get("renlevex_map")?.asString == hash } ?: return null
        return JsonObject().apply {
            add("places", JsonArray().apply { event.commonTable("stand").all().forEach { add(it.get("title").asString) } })
        }
    }
}

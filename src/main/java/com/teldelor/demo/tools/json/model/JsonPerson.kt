/*
 * Describes one person record as exchanged in JSON through Gson, with one property per key and
 * @SerializedName tying each snake_case key to its property. Several properties are named
 * differently from their keys: company becomes companyname, code becomes barCode and
 * matchmaking_message becomes message. Code that builds or reads the JSON by key must therefore
 * use the annotation value, not the property name.
 */
package com.teldelor.demo.tools.json.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Keys absent from
 * the JSON then leave id at 0, the four flags at true and the rest null. bmOwnCategories is the
 * only var, and reassigning it changes the data-class equals and hashCode results.
 */
data class JsonPerson(
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("first_name")
        val firstName: String? = null,
        @SerializedName("last_name")
        val lastName: String? = null,
        @SerializedName("gender")
        val gender: String? = null,
        @SerializedName("company")
        val companyname: String? = null,
        @SerializedName("city")
        val city: String? = null,
        @SerializedName("country")
        val countryname: String? = null,
        @SerializedName("country_id")
        val countryId: Long? = null,
        @SerializedName("address")
        val address: String? = null,
        @SerializedName("code")
        val barCode: Long? = null,
        @SerializedName("ext_barcode")
        val extBarCode: String? = null,
        @SerializedName("position")
        val position: String? = null,
        @SerializedName("exhibitor_id")
        val exhibitorId: Long? = null,
        @SerializedName("badge_id")
        val badgeId: Long? = null,
        @SerializedName("web")
        val web: String? = null,
        @SerializedName("email")
        val email: String? = null,
        @SerializedName("phone")
        val phone: String? = null,
        @SerializedName("category_id")
        val categoryId: Long? = null,
        @SerializedName("matchmaking_message")
        val message: String? = null,
        @SerializedName("gdpr")
        val gdpr: Boolean = true,
        @SerializedName("current")
        val current: Boolean = true,
        @SerializedName("bm_categories")
        var bmOwnCategories: ArrayList<BMCategory>? = null,
        @SerializedName("postcode")
        val postcode: String? = null,
        @SerializedName("region")
        val region: String? = null,
        @SerializedName("birthdate")
        val birthdate: String? = null,
        @SerializedName("meeting_enable")
        val meetingEnable: Boolean = true,
        @SerializedName("message_enable")
        val messageEnable: Boolean = true)

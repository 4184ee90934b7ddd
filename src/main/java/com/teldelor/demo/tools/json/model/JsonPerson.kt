package com.teldelor.demo.tools.json.model

import com.google.gson.annotations.SerializedName as c_2

import java.util.ArrayList

/**
 * Every parameter has a default, so a person can be built with no arguments: id becomes 0, gdpr,
 * current, meetingEnable and messageEnable become true, and every other field null.
 * bmOwnCategories is the only var, so its list can be replaced after construction; equals and
 * hashCode still include it.
 */
data class JsonPerson(
        @c_2("id")
        val id: Long = 0,
        @c_2("first_name")
        val firstName: String? = null,
        @c_2("last_name")
        val lastName: String? = null,
        @c_2("gender")
        val gender: String? = null,
        @c_2("company")
        val companyname: String? = null,
        @c_2("city")
        val city: String? = null,
        @c_2("country")
        val countryname: String? = null,
        @c_2("country_id")
        val countryId: Long? = null,
        @c_2("address")
        val address: String? = null,
        @c_2("code")
        val barCode: Long? = null,
        @c_2("ext_barcode")
        val extBarCode: String? = null,
        @c_2("position")
        val position: String? = null,
        @c_2("exhibitor_id")
        val exhibitorId: Long? = null,
        @c_2("badge_id")
        val badgeId: Long? = null,
        @c_2("web")
        val web: String? = null,
        @c_2("email")
        val email: String? = null,
        @c_2("phone")
        val phone: String? = null,
        @c_2("category_id")
        val categoryId: Long? = null,
        @c_2("matchmaking_message")
        val message: String? = null,
        @c_2("gdpr")
        val gdpr: Boolean = true,
        @c_2("current")
        val current: Boolean = true,
        @c_2("bm_categories")
        var bmOwnCategories: ArrayList<BMCategory>? = null,
        @c_2("postcode")
        val postcode: String? = null,
        @c_2("region")
        val region: String? = null,
        @c_2("birthdate")
        val birthdate: String? = null,
        @c_2("meeting_enable")
        val meetingEnable: Boolean = true,
        @c_2("message_enable")
        val messageEnable: Boolean = true)

/*
 * Describes, for each listing section, which filter types appear and in what order, as read by
 * Gson from a JSON object keyed by section name. Each section is an optional list. The public
 * *List properties resolve it lazily, taking the configured list when present and the matching
 * built-in default otherwise. The defaults live in the companion, so a config with every section
 * missing behaves the same as the shared default instance.
 */
package com.teldelor.demo.filterable.filterselection

import com.teldelor.demo.filterable.filterselection.FilterModel.FilterConfigType.*
import com.google.gson.annotations.SerializedName

/**
 * All constructor parameters default to null, so Kotlin also emits a no-argument constructor. A
 * JSON object that lacks a key leaves that section null, and it falls back to its default.
 */
data class FilterOrderConfig(
    @SerializedName("participants")
    private val participants: List<FilterModel.FilterConfigType>? = null,
    @SerializedName("exhibitors")
    private val exhibitors: List<FilterModel.FilterConfigType>? = null,
    @SerializedName("speakers")
    private val speakers: List<FilterModel.FilterConfigType>? = null,
    @SerializedName("products")
    private val products: List<FilterModel.FilterConfigType>? = null,
    @SerializedName("brands")
    private val brands: List<FilterModel.FilterConfigType>? = null,
    @SerializedName("buyers")
    private val buyers: List<FilterModel.FilterConfigType>? = null,
    @SerializedName("sessions")
    private val sessions: List<FilterModel.FilterConfigType>? = null,
) {
    // Configured order, or the default order when the section is absent
    @delegate:Transient
    val participantsList by lazy { participants ?: defaultParticipants }
    /**
     * Transient on each delegate keeps Gson from serializing or filling the lazy holder field, so
     * only the raw section lists take part in JSON.
     */
    @delegate:Transient
    val exhibitorsList by lazy { exhibitors ?: defaultExhibitors }
    /**
     * Only null triggers the fallback. A section sent as an empty array yields an empty order, not
     * the eight default speaker types.
     */
    @delegate:Transient
    val speakersList by lazy { speakers ?: defaultSpeakers }
    @delegate:Transient
    val productsList by lazy { products ?: defaultProducts }
    @delegate:Transient
    val brandsList by lazy { brands ?: defaultBrands }
    @delegate:Transient
    val buyersList by lazy { buyers ?: defaultBuyers }
    @delegate:Transient
    val sessionsList by lazy { sessions ?: defaultSessions }

    companion object {
        /**
         * Built with every section null, so each of its lists resolves to the matching default
         * below.
         */
        val defaultFilterOrderConfig = FilterOrderConfig()

        /**
         * These fallback orders are read by the lazy properties above. One type can recur across
         * sections; for example, Country is in six of the seven lists, all but sessions.
         */
        private val defaultParticipants = listOf(
            Country,
            ParticipantCategories,
            ProfileField,
            ActivityCategory,
            InterestCategory,
        )

        private val defaultExhibitors = listOf(
            Hall,
            ExhibitorCategory,
            IsNew,
            ProfileField,
            ProductCategory,
            Country,
            Tag,
        )

        private val defaultSpeakers = listOf(
            Country,
            Category,
            SessionType,
            SessionTag,
            SessionTrack,
            ProfileField,
            ActivityCategory,
            InterestCategory,
        )

        private val defaultProducts = listOf(
            Hall,
            ExhibitorCategory,
            Country,
            Tag,
            ProductCategory,
            ProfileField,
        )

        private val defaultBrands = listOf(
            Hall,
            ExhibitorCategory,
            ProductCategory,
            Country,
            Tag,
        )

        private val defaultBuyers = listOf(
            Country,
            Category,
            ProfileField,
            ActivityCategory,
            InterestCategory,
        )

        /**
         * Sessions default to only three session types, in the order track, tag, type.
         */
        private val defaultSessions = listOf(
            SessionTrack,
            SessionTag,
            SessionType,
        )
    }
}

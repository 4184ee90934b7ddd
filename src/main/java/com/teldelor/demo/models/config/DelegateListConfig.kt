/*
 * Settings for a delegate list: four flags, each true by default, pick which groups are shown, and
 * optional custom-category and exclude-filter settings stay null unless given.
 */
package com.teldelor.demo.models.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept through code shrinking, so reflection-based JSON parsing still finds this class and its
 * fields.
 */
@Keep
data class DelegateListConfig(
    @SerializedName("show_members") val showMembers: Boolean = true,
    @SerializedName("show_speakers") val showSpeakers:Boolean = true,
    @SerializedName("show_moderators") val showModerators:Boolean = true,
    @SerializedName("show_inactive") val showInactive:Boolean = true,
    @SerializedName("show_custom_categories") val showCustomCategories: CustomCategoriesToShow? = null,
    @SerializedName("exclude_filters") val excludeFilters: ExcludeFiltersContainer? = null
)

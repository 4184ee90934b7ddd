package com.teldelor.demo.models.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every show flag defaults to true, so an absent flag shows that group; both sections default to
 * null.
 */
@Keep
data class DelegateListConfig(
    @c_2("show_members") val showMembers: Boolean = true,
    @c_2("show_speakers") val showSpeakers:Boolean = true,
    @c_2("show_moderators") val showModerators:Boolean = true,
    @c_2("show_inactive") val showInactive:Boolean = true,
    @c_2("show_custom_categories") val showCustomCategories: CustomCategoriesToShow? = null,
    @c_2("exclude_filters") val excludeFilters: ExcludeFiltersContainer? = null
)

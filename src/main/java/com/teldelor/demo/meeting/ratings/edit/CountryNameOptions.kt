package com.teldelor.demo.meeting.ratings.edit

import com.teldelor.demo.meeting.ratings.edit.model.RatingSelectOption
import com.teldelor.demo.models.Country

/**
 * Nameless countries are dropped; all options share id "0", name doubling as color.
 */
internal fun countryNameOptions(countries: List<Country>): List<RatingSelectOption> =
    countries.sorted().mapNotNull { it.name }.map { countryName ->
        RatingSelectOption(
            id = "0",
            title = countryName,
            color = countryName,
        )
    }

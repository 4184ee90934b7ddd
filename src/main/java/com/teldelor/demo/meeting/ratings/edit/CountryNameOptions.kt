package com.teldelor.demo.meeting.ratings.edit

import com.teldelor.demo.meeting.ratings.edit.model.RatingSelectOption
import com.teldelor.demo.models.Country

/**
 * Nameless countries are dropped; each option's value and text are the country name.
 */
internal fun countryNameOptions(countries: List<Country>): List<RatingSelectOption> =
    countries.sorted().mapNotNull { it.name }.map { countryName ->
        RatingSelectOption(
            value = countryName,
            text = countryName,
        )
    }

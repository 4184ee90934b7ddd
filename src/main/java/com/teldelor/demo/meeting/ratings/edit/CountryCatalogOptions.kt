/*
 * Builds one select option per name in Country.countryNames, keeping its order, with the name as
 * both value and shown text.
 */
package com.teldelor.demo.meeting.ratings.edit

import com.teldelor.demo.meeting.ratings.edit.model.RatingSelectOption
import com.teldelor.demo.models.Country

internal fun countryCatalogOptions(): List<RatingSelectOption> =
    Country.countryNames.map { countryName ->
        RatingSelectOption(
            value = countryName,
            text = countryName,
        )
    }

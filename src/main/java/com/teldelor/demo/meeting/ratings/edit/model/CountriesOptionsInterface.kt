package com.teldelor.demo.meeting.ratings.edit.model

/**
 * A select field that can list countries: when isCountryType, its options are the countries list.
 */
interface CountriesOptionsInterface {
    val isCountryType: Boolean

    fun updateCountriesList(list: List<RatingSelectOption>)
}

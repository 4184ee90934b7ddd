/*
 * Fills rating fields on the Default dispatcher. Country-type fields receive the country options,
 * then every field reads its value from the saved entries. The same list is returned after being
 * changed in place, or null when no fields were given.
 */
package com.teldelor.demo.meeting.ratings.edit

import com.teldelor.demo.meeting.ratings.edit.model.CountriesOptionsInterface
import com.teldelor.demo.meeting.ratings.edit.model.RatingFormInterface
import com.teldelor.demo.meeting.ratings.edit.model.RatingSelectOption
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingFieldEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MeetingRatingFormsLoader {

    suspend operator fun invoke(
        fields: List<RatingFormInterface>?,
        values: List<UserMeetingRatingFieldEntity>,
        countries: List<RatingSelectOption>
    ): List<RatingFormInterface>? = withContext(Dispatchers.Default) {
        fields?.let { fields ->
            fields.forEach { field ->
                (field as? CountriesOptionsInterface)?.let { countriesField ->
                    if (countriesField.isCountryType) {
                        countriesField.updateCountriesList(countries)
                    }
                }
                field.valueFrom(values)
            }
        }
        fields
    }
}

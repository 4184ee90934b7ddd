/*
 * Turns RatingFormHelper entries into typed RatingForm instances, one per helper that has a name
 * and a type mapped here. Other helpers are skipped. The shared BooleanRef carries the "countries
 * requested" flag back to the caller, so builds that share it trigger the request at most once.
 */
package com.teldelor.demo.meeting.ratings.edit

import com.teldelor.demo.meeting.ratings.edit.model.RatingForm
import com.teldelor.demo.meeting.ratings.edit.model.RatingFormHelper
import com.teldelor.demo.meeting.ratings.edit.model.RoleFormType
import kotlin.jvm.internal.Ref

internal class FormsListBuilder (
    private val data: List<RatingFormHelper>,
    private val hasCountriesField: Ref.BooleanRef,
    private val viewModel: MeetingRatingViewModel
) {
    operator fun invoke(): MutableList<RatingForm<*>> =
        mutableListOf<RatingForm<*>>().apply {
            for (d in data) {
                // Countries are requested only for the first country-type field
                if (!hasCountriesField.element && d.countryType) {
                    hasCountriesField.element = true
                    viewModel.requestCountries()
                }
                // takeIf yields null when the name is missing, so a helper with a type but no name
                // falls into the else branch and is dropped.
                when (d.type?.takeIf { d.name != null }) {
                    RoleFormType.Text -> RatingForm.Text(d)
                    RoleFormType.Editor -> RatingForm.Editor(d)
                    // The Select type produces a SelectMulti form.
                    RoleFormType.Select -> RatingForm.SelectMulti(d)
                    RoleFormType.TextArea -> RatingForm.TextArea(d)
                    RoleFormType.RadioGroup -> RatingForm.RadioGroup(d)
                    RoleFormType.CheckBoxGroup -> RatingForm.CheckBoxGroup(d)
                    RoleFormType.CheckBox -> RatingForm.CheckBox(d)
                    RoleFormType.Date -> RatingForm.Date(d)
                    RoleFormType.File -> RatingForm.File(d)
                    else -> null
                }?.let {
                    add(it)
                }
            }
        }
}

/*
 * Publishes the team list, using an empty list for null, then selects a person.
 */
package com.teldelor.demo.meeting.ratings.edit

import com.teldelor.demo.tools.db.entity.helpers.Account

internal fun applyMeetingPersons(model: MeetingRatingViewModel, persons: List<Account>?, person: Account?) {
    model._teamPersons.value = persons ?: emptyList()
    // With no person given, ratingsMap must hold an entry, since first() throws on an empty map.
    val selectedPerson = person ?: model.ratingsMap.entries.first().key
    model.setSelectedPerson(selectedPerson)
}

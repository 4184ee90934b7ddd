/*
 * Loads stands for the given exhibitors, sorted by hall then stand; null without a repository.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.tools.db.entity.helpers.StandTitleHelper

fun MeetingWizardViewModel.standsForExhibitors(idList: List<Long>): List<StandTitleHelper>? {
    return repository?.standsListForExhibitor(idList)
        ?.sortedWith( compareBy( { it.hall }, { it.stand } ))
}

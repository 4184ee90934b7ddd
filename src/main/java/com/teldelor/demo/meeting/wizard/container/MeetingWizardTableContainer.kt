/*
 * Pairs a stored meeting table with a colour time and selection flag.
 */
package com.teldelor.demo.meeting.wizard.container

import com.teldelor.demo.tools.db.entity.helpers.MeetingTableDBModel

data class MeetingWizardTableContainer(
    val item: MeetingTableDBModel,
    val colorTime: Long,
    val isSelected: Boolean
)

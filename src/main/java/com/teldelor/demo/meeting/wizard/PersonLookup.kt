/*
 * Returns the repository account for the person's account id, or null.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.tools.db.entity.helpers.Account

internal fun MeetingWizardViewModel.lookupPerson(requestPerson: Account?) = requestPerson?.account?.id?.let { repository?.account(it) }

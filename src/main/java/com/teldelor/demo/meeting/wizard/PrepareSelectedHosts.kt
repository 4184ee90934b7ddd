/*
 * Returns the meeting's host list sorted by title; a null list stays null.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.meeting.wizard.container.MeetingContainer
import com.teldelor.demo.tools.db.entity.helpers.Account

internal suspend fun prepareSelectedHosts(model: MeetingContainer): List<Account>? =
    model.hostsList?.sortedBy { it.title }

package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.meeting.wizard.container.MeetingContainer
import com.teldelor.demo.tools.db.entity.helpers.Account

/**
 * Finds the exhibitor on the opposite side of the meeting: without an own exhibitor the
 * side containing [account] is ours, otherwise the side with a foreign exhibitor is the other one.
 */
internal suspend fun prepareOtherExhibitorId(
    ownExhibitorId: Long?,
    hostList: List<Account>,
    model: MeetingContainer,
    guestList: List<Account>,
    account: Account?,
): Long? =
    if (ownExhibitorId == null) {
        // The null check runs per element, so a null account fails both lists and yields null.
        if (hostList.any { account != null && it.account.id == account.id }) {
            model.guestPerson.account.exhibitor
        } else if (guestList.any { account != null && it.account.id == account.id }) {
            model.hostPerson.account.exhibitor
        } else { null }
    } else if (hostList.any { it.account.exhibitor != ownExhibitorId }) {
        model.hostPerson.account.exhibitor
    } else if (guestList.any { it.account.exhibitor != ownExhibitorId }) {
        model.guestPerson.account.exhibitor
    } else { null }

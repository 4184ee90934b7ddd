/*
 * Removes person from selectedList, returning whether it was there.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.tools.db.entity.helpers.Account

internal fun removeAccount(selectedList: MutableList<Account>, person: Account): Boolean {
    return selectedList.remove(person)
}

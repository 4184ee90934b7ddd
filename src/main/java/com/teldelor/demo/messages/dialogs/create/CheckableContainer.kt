/*
 * Data for one row in a checkable list of accounts.
 */
package com.teldelor.demo.messages.dialogs.create

import com.teldelor.demo.tools.db.entity.helpers.Account

data class CheckableContainer(
    val item: Account,
    val isChecked: Boolean,
    val colorTime: Long,
)

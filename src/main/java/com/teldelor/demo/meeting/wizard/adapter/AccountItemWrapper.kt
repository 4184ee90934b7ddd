/*
 * Bundles an Account with a mutable colorLastTime value and two Boolean flags, showPlaceholder and
 * enableRemove.
 */
package com.teldelor.demo.meeting.wizard.adapter

import com.teldelor.demo.tools.db.entity.helpers.Account

data class AccountItemWrapper(
    val item: Account,
    var colorLastTime: Long,
    val showPlaceholder: Boolean,
    val enableRemove: Boolean
)

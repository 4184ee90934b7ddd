/*
 * Actions a notification can trigger: an account, a meeting by id, or a link with optional statId.
 */
package com.teldelor.demo.main

sealed class ActionFromNotification {
    data class Account(val account: com.teldelor.demo.tools.db.entity.helpers.Account) : ActionFromNotification()
    data class Meeting(val id: Long) : ActionFromNotification()
    data class OpenLink(val link: String, val statId: Int?) : ActionFromNotification()
}

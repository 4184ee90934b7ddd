/*
 * Pairs a numeric id with an action item string, printing both.
 */
package com.teldelor.demo.tools.analytics

internal class ActionItemHelper(val id: Long, val actionItem: String) {
    override fun toString(): String = "(id=$id, actionItem=$actionItem)"
}

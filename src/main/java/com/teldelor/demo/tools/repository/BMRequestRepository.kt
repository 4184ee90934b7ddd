/*
 * Callback-based access to BMAccount lists, plus a refresh with no result.
 */
package com.teldelor.demo.tools.repository

import com.teldelor.demo.tools.db.entity.helpers.BMAccount

interface BMRequestRepository {
    fun bmAccountList(callback: (success: Boolean, list: List<BMAccount>?) -> Unit)
    fun fetchData()
}

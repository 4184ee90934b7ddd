package com.teldelor.demo.interfaces

import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.utils.DetailAction

/**
 * Host activity that opens a person picked from a persons list itself, instead of the list's own
 * profile routing.
 */
interface PersonsListItemSelectListener {
    fun onItemSelect(action: DetailAction.ItemDetail<Account>)
}

/*
 * Names which parts of an account row to redraw, where each non-null field means refresh that
 * part; the one-argument constructor fills all five for a full bind.
 */
package com.teldelor.demo.session.list.viewadapter.child

import com.teldelor.demo.tools.db.entity.helpers.Account

class SessionChildPayload(
    val updateImage: Account?,
    val updateName: Account?,
    val updatePosition: Account?,
    val updateCompany: Account?,
    val updateColor: Long?) {

    constructor(item: Account): this(
        updateImage = item,
        updateName = item,
        updatePosition = item,
        updateCompany = item,
        updateColor = 0L)
}

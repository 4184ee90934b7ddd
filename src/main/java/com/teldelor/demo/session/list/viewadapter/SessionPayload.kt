/*
 * Carries partial-update data for a session row. Schedule state, access restriction, expansion and
 * a pair of account lists are kept here, while favorite, favorite progress and the color flag go
 * to the base Payload.
 */
package com.teldelor.demo.session.list.viewadapter

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.session.viewmodel.ScheduleActionState
import com.teldelor.demo.tools.db.entity.helpers.Account

class SessionPayload(
    val scheduleState: ScheduleActionState?,
    val accessRestriction: Boolean?,
    isFavorite: Boolean?,
    favoriteProgress: Boolean?,
    updateColors: Boolean,
    val isExpanded: Boolean?,
    val showChildList: Pair<List<FilterItemWrapper<Account>>, List<FilterItemWrapper<Account>>>?
) : FilterableViewHolder.Payload(isFavorite, favoriteProgress, updateColors)

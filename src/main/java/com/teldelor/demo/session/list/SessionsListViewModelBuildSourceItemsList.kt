/*
 * Stores or reuses the source list, then stamps every wrapper with the highlight time, user and
 * expanded flag, rebuilding speaker and moderator wrappers for full session models.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.tools.db.repository.filterViewProfile

internal fun SessionsListViewModel.buildSourceItemsList(
	items: List<FilterItemWrapper<SessionSealed>>?,
	expandedSet: HashSet<Long>,
	colorTime: Long,
	user: AccountEntity?,
	exclude: List<Long>,
	showPlaceholders: Boolean
): List<FilterItemWrapper<SessionSealed>> {
	// A non-null items argument replaces sourceItems; a null argument reuses the last stored list.
	val list = items?.also {
		sourceItems = it
	} ?: sourceItems

	return list.map {
		// Other SessionSealed kinds get only the shared flags and no participant rebuild.
		val model = it.item as? SessionDbModel ?: return@map it.copy(
			colorLastTime = colorTime,
			userAccount = user,
			isCustomParameter = expandedSet.contains(it.item.id)
		)

		// Participants are filtered through config and exclude before wrapping.
		model.speakersWrap = model.speakers
			.filterViewProfile(config, exclude)
			.map { account ->
				FilterItemWrapper(account, colorLastTime = colorTime, showPlaceholder = showPlaceholders)
			}

		model.moderatorsWrap = model.moderators
			.filterViewProfile(config, exclude)
			.map { account ->
				FilterItemWrapper(account, colorLastTime = colorTime, showPlaceholder = showPlaceholders)
			}

		it.copy(
			colorLastTime = colorTime,
			userAccount = user,
			isCustomParameter = expandedSet.contains(it.item.id)
		)
	}
}

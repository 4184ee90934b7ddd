package com.teldelor.demo.exhibitor.profile

import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.tools.db.entity.helpers.Account

/**
 * Collector of the profile's account: each emitted account refills the activity's views.
 */
internal fun ExhibitorProfileActivity.collectFavoriteObject(activity: ExhibitorProfileActivity): suspend (Account) -> Unit =
    { account -> activity.handleLoadedAccount(account) }

/**
 * Collector of the tags' expand state: each state is applied to the tags block.
 */
internal fun ExhibitorProfileActivity.collectTagsExpanded(): suspend (TagsExpandState) -> Unit =
    { state -> applyTagsExpandState(state) }

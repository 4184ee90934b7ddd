/*
 * Merges several favorite-list flows into one flow of their latest lists concatenated in source
 * order, dropping items whose profile may not be viewed under the config's permissions.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.interfaces.PermissionParametersInterface
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.Favorite
import com.teldelor.demo.tools.extension.isEnableViewProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform

internal fun List<Flow<List<Favorite>>>.connectionsCombine(
    excluded: List<Long?>,
    config: Config?
): Flow<List<Favorite>> {
    // Every emission from any source rebuilds the whole list from each source's latest value.
    return combineTransform(*this.toTypedArray()) { data ->
        val list = ArrayList<Favorite>()
        data.forEach { items ->
            // Accounts listed in excluded are kept without the profile permission check
            val filtered = items.filter {
                (it as? PermissionParametersInterface)?.let {
                    if (!excluded.contains(it.accountId)) {
                        it.isEnableViewProfile(config?.userPermissions)
                    } else {
                        true
                    }
                } ?: run {
                    true
                }
            }
            list.addAll(filtered)
        }
        emit(list)
    }
}

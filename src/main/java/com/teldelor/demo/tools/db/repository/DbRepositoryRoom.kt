package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.interfaces.PermissionParametersInterface
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.extension.isEnableViewProfile

// Keeps entries whose account is in the excluded list or whose profile may be viewed.
fun <T: PermissionParametersInterface> List<T>.filterViewProfile(
    config: Config?,
    excluded: List<Long>
): List<T> = filterTo(mutableListOf()) {
    // The excluded check runs first, so those accounts skip the permission check. A null config
    // passes null permissions.
    excluded.contains(it.accountId) || it.isEnableViewProfile(config?.userPermissions)
}

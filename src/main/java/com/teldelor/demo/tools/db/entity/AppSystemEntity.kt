/*
 * Pairs one of three timestamp parameter kinds with a nullable Long value, under the table name
 * app_system_data.
 */
package com.teldelor.demo.tools.db.entity

import androidx.annotation.Keep

@Keep
data class AppSystemEntity(
    val parameter: AppSystemParam,
    val value: Long?,
) {
    enum class AppSystemParam {
        CommonTimeStamp,
        VisitorTimeStamp,
        UserTimeStamp;
    }

    companion object {
        const val Table = "app_system_data"
    }
}

/*
 * Immutable row for the participant info list; type picks the layout and which value field
 * InfoAdapter reads.
 */
package com.teldelor.demo.participant

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.teldelor.demo.tools.db.entity.common.CategoryEntity

@Keep
data class Info constructor(
    val type: InfoType = InfoType.TextField,
    val title: String? = null,
    @StringRes val titleStringId: Int? = null,
    val valueString: String? = null,
    val valueInt: Int? = null,
    val valueCategories: List<CategoryEntity>? = null,
)

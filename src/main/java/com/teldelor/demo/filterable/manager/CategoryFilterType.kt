package com.teldelor.demo.filterable.manager

import com.google.gson.annotations.SerializedName as c_2

/**
 * CategoryGroup treats a null type the same as Activity.
 */
enum class CategoryFilterType {
    @c_2("activity")
    Activity,
    @c_2("business_area")
    BusinessArea
}

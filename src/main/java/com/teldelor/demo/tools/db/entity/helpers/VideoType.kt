package com.teldelor.demo.tools.db.entity.helpers

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each constant's annotation value matches its id. Keep both in step when adding constants.
 */
enum class VideoType(val id: Int) {
    @c_2("1")
    Embed(1),
    @c_2("2")
    Link(2)
}

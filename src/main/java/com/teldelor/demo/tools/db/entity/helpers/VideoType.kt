/*
 * Gson maps these constants to and from the JSON strings "1" and "2", which match each id.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.google.gson.annotations.SerializedName

enum class VideoType(val id: Int) {
    @SerializedName("1")
    Embed(1),
    @SerializedName("2")
    Link(2)
}

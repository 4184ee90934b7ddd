/*
 * Maps one Gson block entry (name, title, text, background-color settings, image URL) into a
 * Parcelable value, and turns its nullable color fields into usable values: a flag that defaults
 * to false and a color int.
 */
package com.teldelor.demo.models.menu

import android.graphics.Color
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomBlockMenuDescription(
    @Expose @SerializedName("name") val name: String? = null,
    @Expose @SerializedName("title") val title: String? = null,
    @Expose @SerializedName("text") val content: String? = null,
    @Expose @SerializedName("bgColor") val mEnableBgColor: Boolean? = false,
    @Expose @SerializedName("bgColorInput") val mBgColor: String? = null,
    @Expose @SerializedName("cropperImg") val imageUrl: String? = null
) : Parcelable {

    val enableBgColor: Boolean
        get() = mEnableBgColor ?: false

    val backgroundColor: Int
        get() {
            return try {
                // A null string falls back to white, and an unparsable one makes parseColor throw,
                // which also yields Color.WHITE.
                Color.parseColor(mBgColor ?: "#ffffff")
            } catch (e: IllegalArgumentException) {
                Color.WHITE
            }
        }

}

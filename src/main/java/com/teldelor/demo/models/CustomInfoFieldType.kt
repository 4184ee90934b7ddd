/*
 * Parcelable enum of the custom info field kinds.
 */
package com.teldelor.demo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CustomInfoFieldType : Parcelable {
    StringFieldType,
    ArrayFieldType,
    SocialLinks,
    CheckBox;

    companion object {
        fun fromName(text: String?): CustomInfoFieldType {
            // Matches the exact, case-sensitive constant name, so null or unknown text falls back
            // to StringFieldType.
            return values().find { it.name == text } ?: StringFieldType
        }
    }
}

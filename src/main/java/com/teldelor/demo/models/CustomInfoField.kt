/*
 * Sealed Parcelable set of the value shapes a custom field can hold: one string, a list of
 * strings, or SocialLinks.
 */
package com.teldelor.demo.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
sealed class CustomInfoField : Parcelable  {
    /**
     * Typed Any here, so callers match on the subclass to get the concrete type.
     */
    abstract val value: Any

    @Parcelize
    data class StringField(override val value: String) : CustomInfoField()

    @Parcelize
    data class ArrayField(override val value: List<String>) : CustomInfoField()

    @Parcelize
    data class SocialField(override val value: SocialLinks) : CustomInfoField()
}

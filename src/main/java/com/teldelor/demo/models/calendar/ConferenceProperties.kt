/*
 * Holds the allowed conference solution types for a calendar and parcels them as one string list,
 * with writeStringList and createStringArrayList using the same layout.
 */
package com.teldelor.demo.models.calendar

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConferenceProperties(

	@field:SerializedName("allowedConferenceSolutionTypes")
	val allowedConferenceSolutionTypes: List<String?>? = null
)  : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(allowedConferenceSolutionTypes)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ConferenceProperties> = object : Parcelable.Creator<ConferenceProperties> {
            // A list written as null is read back as null, so the field round-trips without a
            // separate presence flag.
            override fun createFromParcel(parcel: Parcel): ConferenceProperties =
                ConferenceProperties(
                    allowedConferenceSolutionTypes = parcel.createStringArrayList()
                )

            override fun newArray(count: Int): Array<ConferenceProperties?> = arrayOfNulls(count)
        }
    }
}

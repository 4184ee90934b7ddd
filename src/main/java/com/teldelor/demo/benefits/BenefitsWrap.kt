/*
 * Holds the benefits and categories of a benefits response and parses them from a JSON string with
 * Gson. Both lists default to empty in the Kotlin constructor. fromJson returns null instead of
 * throwing when the text has a syntax error, after reporting the error to Crashlytics and the log.
 * The companion also holds a literal JSON sample of such a response.
 */
package com.teldelor.demo.benefits

import android.util.Log

import androidx.annotation.Keep

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

@Keep
data class BenefitsWrap
constructor(
    @SerializedName("benefits")
    val benefits: List<Benefit> = emptyList(),
    @SerializedName("category")
    val category: List<BenefitCategory> = emptyList(),
) {
    companion object {
        private const val TAG = "BenefitsWrap"

        @Keep
        fun fromJson(json: String): BenefitsWrap? {
            try {
                // A new Gson instance is built on every call.
                val gson: Gson = GsonBuilder().create()
                return gson.fromJson(json, BenefitsWrap::class.java)
            } catch (e: JsonSyntaxException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e(TAG, "parseEvents", e)
            }
            return null
        }

        /**
         * Keys that this class does not declare, such as track and uploaded, are skipped by Gson
         * when this text is parsed.
         */
        const val json = "{\"benefits\": [{\"name\": \"Benefit1\",\"type\": 1,\"desc\": \"DescriptionDescriptionDescriptionDescriptionDescriptionDescription\",\"icon\": null,\"bcolor\": null,\"icolor\": null,\"fcolor\": null,\"docs\": [{\"id\": 13,\"type\": 1,\"name\": \"fair_bg.jpg\"},{\"id\": 14,\"type\": 1,\"name\": \"Agent_Login_-_2.jpg\"},{\"id\": 19,\"type\": 0,\"name\": \"Document Name\"}]},{\"name\": \"Benefit2\",\"type\": 2,\"desc\": \"DescriptionDescriptionDescriptionDescription\",\"icon\": null,\"bcolor\": null,\"icolor\": null,\"fcolor\": null,\"docs\": [{\"id\": 15,\"type\": 2,\"name\": \"fair_bg.jpg\"}]},{\"name\": \"StaticBenefit\",\"type\": 3,\"desc\": \"DescriptionDescriptionDescription\",\"icon\": \"fa-battery-2\",\"bcolor\": \"#f6f6f6\",\"icolor\": \"#293f6e\",\"fcolor\": \"#000000\",\"docs\": [{\"id\": 17,\"type\": 2,\"name\": \"manual_daedlines.log\",\"url\":\"www.google.com\"}]},{\"name\": \"Badge\",\"type\": 3,\"desc\": \"DescriptionDescription\",\"icon\": \"fa-address-book\",\"bcolor\": \"#f6f6f6\",\"icolor\": \"#ff0000\",\"fcolor\": \"#0000ff\",\"docs\": []}],\"track\": [{\"id\": 18,\"type\": 2,\"name\": \"1df50bf7343f25007882da3d7800e3fb.jpeg\",\"url\":\"www.google.com\"}],\"uploaded\": []}"
    }
}

/*
 * Gson model for required app versions, where the JSON required_version object holds version
 * strings per platform.
 */
package com.teldelor.demo.tools.request.response

import com.google.gson.annotations.SerializedName

class AppVersions (

    @SerializedName("required_version")
    val required: RequiredVersion? = null

){
    /**
     * Either platform's version string stays null when absent.
     */
    class RequiredVersion (

        @SerializedName("ios")
        val ios: String? = null,

        @SerializedName("android")
        val android: String? = null

    )
}

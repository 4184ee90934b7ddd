package com.teldelor.demo.tools.request.response

import com.google.gson.annotations.SerializedName as c_2

class AppVersions (

    @c_2("required_version")
    val required: RequiredVersion? = null

){
    /**
     * Each platform's version may be null independently of the other.
     */
    class RequiredVersion (

        @c_2("ios")
        val ios: String? = null,

        @c_2("android")
        val android: String? = null

    )
}

package com.teldelor.demo.tools.analytics.socket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The sealed base for both payload kinds adds fixed os and application fields to the ids and
 * action that each subclass supplies.
 */
sealed class SocketData {

    @Expose
    @SerializedName("os")
    val os = OS_ANDROID

    @Expose
    @SerializedName("application")
    val application = APPLICATION_TYPE_ANDROID

    abstract val uuid: String
    abstract val user: Long
    abstract val event: Long
    abstract val applicationId: Int
    abstract val action: String

    companion object {
        // Constants
        private const val OS_ANDROID = "android"
        /**
         * The application type is serialised as the string "2", not as a number.
         */
        private const val APPLICATION_TYPE_ANDROID = "2"
    }
}

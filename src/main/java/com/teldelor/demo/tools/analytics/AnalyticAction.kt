/*
 * Kinds of user actions recorded for analytics, where each constant's @SerializedName gives the
 * lowercase string that Gson writes and reads in its place, such as qr_download for QRDownload.
 */
package com.teldelor.demo.tools.analytics

import com.google.gson.annotations.SerializedName

/**
 * Renaming a constant leaves the wire value unchanged, since Gson uses the annotation rather than
 * the Kotlin name.
 */
enum class AnalyticAction {
    @SerializedName("view") View,
    @SerializedName("create") Create,
    @SerializedName("delete") Delete,
    @SerializedName("login") Login,
    @SerializedName("logout") Logout,
    @SerializedName("search") Search,
    @SerializedName("confirm") Confirm,
    @SerializedName("cancel") Cancel,
    @SerializedName("reschedule") Reschedule,
    @SerializedName("favourite") Favourite,
    @SerializedName("unfavourite") Unfavourite,
    @SerializedName("upload") Upload,
    @SerializedName("registration") Registration,
    @SerializedName("activation") Activation,
    @SerializedName("click") Click,
    @SerializedName("qr_download") QRDownload,
    @SerializedName("qr_scan") QRScan,
    @SerializedName("download") Download
}

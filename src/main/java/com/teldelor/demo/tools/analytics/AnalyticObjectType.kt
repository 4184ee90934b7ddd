/*
 * Kinds of objects an analytics event can point at. Each constant carries its string twice: in
 * @SerializedName, which Gson uses to convert the enum, and in typeName, which code can read
 * without Gson. Nothing ties the two together, so they must be kept equal by hand. In several
 * cases both differ from the Kotlin name.
 */
package com.teldelor.demo.tools.analytics

import com.google.gson.annotations.SerializedName

enum class AnalyticObjectType(val typeName: String) {
    @SerializedName("account") Account(typeName = "account"),
    @SerializedName("exhibitor") Exhibitor(typeName = "exhibitor"),
    @SerializedName("speaker") Speaker(typeName = "speaker"),
    @SerializedName("moderator") Moderator(typeName = "moderator"),
    @SerializedName("buyer") Buyer(typeName = "buyer"),
    @SerializedName("notification") Notification(typeName = "notification"),
    @SerializedName("message") Message(typeName = "message"),
    @SerializedName("meeting") Meeting(typeName = "meeting"),
    @SerializedName("session") Session(typeName = "session"),
    @SerializedName("brand") Brand(typeName = "brand"),
    @SerializedName("product") Product(typeName = "product"),
    /**
     * Both Gson and typeName use media here, not the constant name FileContent.
     */
    @SerializedName("media") FileContent(typeName = "media"),
    @SerializedName("news") News(typeName = "news"),
    @SerializedName("sponsor") Sponsor(typeName = "sponsor"),
    @SerializedName("custom_page") CustomPage(typeName = "custom_page"),
    @SerializedName("select_event") SelectEvent(typeName = "select_event"),
    @SerializedName("login") Login(typeName = "login"),
    @SerializedName("downloading") Downloading(typeName = "downloading"),
    @SerializedName("external_login") ExternalLogin(typeName = "external_login"),
    @SerializedName("visitor") Visitor(typeName = "visitor")
}

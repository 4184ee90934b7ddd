package com.teldelor.demo.tools.analytics

import com.google.gson.annotations.SerializedName as c_2

/**
 * typeName repeats each constant's annotation string, so edit both together. Most strings follow
 * the constant's name.
 */
enum class AnalyticObjectType(val typeName: String) {
    @c_2("account") Account(typeName = "account"),
    @c_2("exhibitor") Exhibitor(typeName = "exhibitor"),
    @c_2("speaker") Speaker(typeName = "speaker"),
    @c_2("moderator") Moderator(typeName = "moderator"),
    @c_2("buyer") Buyer(typeName = "buyer"),
    @c_2("notification") Notification(typeName = "notification"),
    @c_2("message") Message(typeName = "message"),
    @c_2("meeting") Meeting(typeName = "meeting"),
    @c_2("session") Session(typeName = "session"),
    @c_2("brand") Brand(typeName = "brand"),
    @c_2("product") Product(typeName = "product"),
    /**
     * This is the one entry whose string ("media") is not a form of its own name.
     */
    @c_2("media") FileContent(typeName = "media"),
    @c_2("news") News(typeName = "news"),
    @c_2("sponsor") Sponsor(typeName = "sponsor"),
    @c_2("custom_page") CustomPage(typeName = "custom_page"),
    @c_2("select_event") SelectEvent(typeName = "select_event"),
    @c_2("login") Login(typeName = "login"),
    @c_2("downloading") Downloading(typeName = "downloading"),
    @c_2("external_login") ExternalLogin(typeName = "external_login"),
    @c_2("visitor") Visitor(typeName = "visitor")
}

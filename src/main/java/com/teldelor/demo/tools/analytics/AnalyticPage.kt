/*
 * Screens and app events reported to analytics, each sent by Gson as the phrase in its
 * @SerializedName. fromName is a separate lookup that matches the Kotlin constant name, not that
 * phrase, and falls back to Unknown, so a caller turning a passed screen name into a page never
 * gets null. The two naming schemes differ throughout, so a value written by Gson cannot be read
 * back through fromName.
 */
package com.teldelor.demo.tools.analytics

import com.google.gson.annotations.SerializedName

enum class AnalyticPage {
    /**
     * Unknown is written as the four-letter string "null", not as a JSON null, and Gson reads that
     * string back as Unknown; it is also the fallback result of fromName.
     */
    @SerializedName("null") Unknown,
    @SerializedName("exhibitor") Exhibitor,
    @SerializedName("exhibitors list") ExhibitorsList,
    @SerializedName("my exhibitors list") MyExhibitorsList,
    @SerializedName("visitor") Visitor,
    @SerializedName("visitors list") VisitorsList,
    @SerializedName("my visitors list") MyVisitorsList,
    @SerializedName("product") Product,
    @SerializedName("products list") ProductsList,
    @SerializedName("favourite products list") FavouriteProductsList,
    @SerializedName("speaker") Speaker,
    @SerializedName("my speakers list") MySpeakersList,
    @SerializedName("speakers list") SpeakersList,
    @SerializedName("message") Message,
    @SerializedName("messages list") MessagesList,
    @SerializedName("message write") WriteMessage,
    @SerializedName("event") Event,
    /**
     * The serialized phrase and the Kotlin name differ in meaning here, as they also do for
     * SpeakerEventsList ("speaker title list") and AllEventsSchedule ("all title schedule").
     */
    @SerializedName("sessions list") EventsList,
    @SerializedName("on-demand sessions list") OnDemandSessionsList,
    @SerializedName("schedule") Schedule,
    @SerializedName("floor plan") FloorPlan,
    @SerializedName("hall plan") HallPlan,
    @SerializedName("scanned exhibitors list") ScannedExhibitorsList,
    @SerializedName("scanned visitors list") ScannedVisitorsList,
    @SerializedName("scanned me list") ScannedMeList,
    @SerializedName("barcode scanner") BarCodeScanner,
    @SerializedName("contacts list") ContactsList,
    @SerializedName("about expo") AboutExpo,
    @SerializedName("travel info") TravelInfo,
    @SerializedName("profile") Profile,
    @SerializedName("logout") LogOut,
    @SerializedName("messages important list") MessagesImportantList,
    @SerializedName("messages inbox list") MessagesInboxList,
    @SerializedName("messages sent list") MessagesSentList,
    /**
     * The Kotlin names read FlorPlan while the serialized phrases read floorplan, and fromName
     * accepts only the Kotlin spelling.
     */
    @SerializedName("floorplan exhibitor categories") FlorPlanExhibitorCategories,
    @SerializedName("floorplan exhibitor countries") FlorPlanExhibitorCountries,
    @SerializedName("exhibitor categories list") ExhibitorCategoriesList,
    @SerializedName("product categories list") ProductCategoriesList,
    @SerializedName("exhibitor countries list") ExhibitorCountriesList,
    @SerializedName("product countries list") ProductCountriesList,
    @SerializedName("event tracks list") EventTracksList,
    @SerializedName("my badge") MyBadge,
    @SerializedName("start app") StartApplication,
    @SerializedName("user logged in") UserLoggedIn,
    @SerializedName("user logged out") UserLoggedOut,
    @SerializedName("finish app") AppFinish,
    @SerializedName("about app") AboutApp,
    @SerializedName("filter event track") FilterEventCategory,
    @SerializedName("at a glance") AtAGlance,
    @SerializedName("why visit") WhyVisit,
    @SerializedName("why exhibit") WhyExhibit,
    @SerializedName("contact track") ContactCategory,
    @SerializedName("speaker info") SpeakerInfo,
    @SerializedName("exhibitor info") ExhibitorInfo,
    @SerializedName("getting here") GettingHere,
    @SerializedName("parking") Parking,
    @SerializedName("accomodation") Accomodation,
    @SerializedName("leisure") Leisure,
    @SerializedName("event info") EventInfo,
    @SerializedName("speaker title list") SpeakerEventsList,
    @SerializedName("event speakers list") EventSpeakersList,
    @SerializedName("exhibitor products list") ExhibitorProductsList,
    @SerializedName("all title schedule") AllEventsSchedule,
    @SerializedName("all appointments schedule") AllAppointmentsSchedule,
    @SerializedName("my schedule") MySchedule,
    @SerializedName("filter exhibitor track") FilterExhibitorCategory,
    @SerializedName("filter exhibitor countryname") FilterExhibitorCountry,
    @SerializedName("filter product track") FilterProductCategory,
    @SerializedName("filter product countryname") FilterProductCountry,
    @SerializedName("chat") Chat,
    @SerializedName("teammember products list") ProductsTeamMemberList,
    @SerializedName("document fact sheets list") DocumentFactSheets,
    @SerializedName("document videos list") DocumentVideos,
    @SerializedName("ctlive info page") CTLiveContentPage,
    @SerializedName("custom block") Custom,
    @SerializedName("benefits first tab") BenefitsFirst,
    @SerializedName("benefits second tab") BenefitsSecond,
    @SerializedName("benefits third tab") BenefitsThird,
    @SerializedName("brand") Brand;

    companion object  {
        /**
         * Does a linear, case-sensitive scan over all constants by Kotlin name: "ExhibitorsList"
         * yields ExhibitorsList, while "exhibitors list" or "exhibitorslist" yields Unknown.
         */
        fun fromName(name: String?): AnalyticPage {
            // Null input skips the scan and goes straight to Unknown.
            if (name != null) {
                // values() builds a new array on each call, and since constant names are unique,
                // the first match is the only one, so returning early loses nothing.
                AnalyticPage.values().forEach {
                    if (it.name == name) {
                        return it
                    }
                }
            }
            // Reached for null, for an empty string, or for any string that matches no constant
            // name, including a serialized phrase.
            return Unknown
        }
    }
}

package com.teldelor.demo.models.menu

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.teldelor.demo.R
import com.teldelor.demo.barcode.ScannedPagerFragment
import com.teldelor.demo.barcode.badge.UserBadgeFragment
import com.teldelor.demo.benefits.BenefitsFragment
import com.teldelor.demo.brand.BrandsListFragment
import com.teldelor.demo.buyer.BuyersListFragment
import com.teldelor.demo.connections.ConnectionsListFragment
import com.teldelor.demo.content.ContentsListFragment
import com.teldelor.demo.documents.DocumentLinkFragment
import com.teldelor.demo.exhibitor.list.ExhibitorsListFragment
import com.teldelor.demo.exhibitor.profile.CompanyProfileFragment
import com.teldelor.demo.floorplan.floorPlanStandard.FloorPlanStandardFragment
import com.teldelor.demo.floorplan.floorPlanVisiglobe.FloorPlanRenlevexFragment
import com.teldelor.demo.floorplan.mapsindoor.FloorPlanMIFragment
import com.teldelor.demo.fragments.AboutAppFragment
import com.teldelor.demo.fragments.BasePagerFragment
import com.teldelor.demo.fragments.BasketFragment
import com.teldelor.demo.fragments.WebViewFragment
import com.teldelor.demo.matching.TinderSwipeFragment
import com.teldelor.demo.meeting.ratings.MeetingRatingsFragment
import com.teldelor.demo.messages.ws_chatlist.WsChatListFragment
import com.teldelor.demo.notification.list.NotificationListFragment
import com.teldelor.demo.participant.UserProfileFragment
import com.teldelor.demo.participant.list.PersonsListFragment
import com.teldelor.demo.products.ProductsListFragment
import com.teldelor.demo.recommendations.RecommendationsFragment
import com.teldelor.demo.schedule.SchedulePagerFragment
import com.teldelor.demo.session.SessionPagerFragment
import com.teldelor.demo.session.list.SessionsListFragment
import com.teldelor.demo.settings.SettingsFragment
import com.teldelor.demo.social.SocialFragment

/**
 * The screen a menu item opens (the config's "title_id", by constant name). navigationId is the
 * destination in the nav_main graph and fragmentClass the fragment the main screen shows; Login,
 * Logout and ChooseEvent leave the main screen, so they have neither.
 */
enum class ApplicationMenuType(
    @IdRes val navigationId: Int?,
    val fragmentClass: Class<out Fragment>?,
    @StringRes val titleStringId: Int?
) {
    Exhibitors(R.id.exhibitorsListFragment, ExhibitorsListFragment::class.java, R.string.menu_title_exhibitors),
    Products(R.id.productsListFragment, ProductsListFragment::class.java, R.string.menu_title_products),
    FavoriteProducts(R.id.productsListFragment, ProductsListFragment::class.java, R.string.menu_title_favorite_products),
    ExhibitorProducts(R.id.productsListFragment, ProductsListFragment::class.java, R.string.menu_title_exhibitor_products),
    Brands(R.id.brandsListFragment, BrandsListFragment::class.java, R.string.menu_title_brands),
    Visitors(R.id.personsListFragment, PersonsListFragment::class.java, R.string.menu_title_visitors),
    Buyers(R.id.buyersListFragment, BuyersListFragment::class.java, R.string.menu_title_buyers),
    Connections(R.id.connectionsListFragment, ConnectionsListFragment::class.java, R.string.menu_title_connections),
    ExhibitorConnections(R.id.connectionsListFragment, ConnectionsListFragment::class.java, R.string.menu_title_exhibitor_connections),
    BusinessMatching(R.id.tinderSwipeFragment, TinderSwipeFragment::class.java, R.string.menu_title_business_matching),
    Messages(R.id.wsChatListFragment, WsChatListFragment::class.java, R.string.menu_title_messages),
    Notifications(R.id.notificationListFragment, NotificationListFragment::class.java, R.string.menu_title_notifications),
    Schedule(R.id.schedulePagerFragment, SchedulePagerFragment::class.java, R.string.menu_title_schedule),
    TeamSchedule(R.id.schedulePagerFragment, SchedulePagerFragment::class.java, R.string.menu_title_team_schedule),
    SessionsList(R.id.sessionsListFragment, SessionsListFragment::class.java, R.string.menu_title_sessions),
    SessionsPager(R.id.sessionPagerFragment, SessionPagerFragment::class.java, R.string.menu_title_sessions),
    Floorplan(R.id.floorPlanStandardFragment, FloorPlanStandardFragment::class.java, R.string.menu_title_floorplan),
    FloorplanMapsPeople(R.id.floorPlanMIFragment, FloorPlanMIFragment::class.java, R.string.menu_title_floorplan),
    FloorplanRenleVex(R.id.floorPlanRenlevexFragment, FloorPlanRenlevexFragment::class.java, R.string.menu_title_floorplan),
    ScannedBadges(R.id.scannedListFragment, ScannedPagerFragment::class.java, R.string.menu_title_scanned_badges),
    UserScannedBadges(R.id.scannedListFragment, ScannedPagerFragment::class.java, R.string.menu_title_scanned_badges),
    ExhibitorScannedBadges(R.id.scannedListFragment, ScannedPagerFragment::class.java, R.string.menu_title_scanned_badges),
    UserBadge(R.id.userBadgeFragment, UserBadgeFragment::class.java, R.string.menu_title_user_badge),
    UserProfile(R.id.userProfileFragment, UserProfileFragment::class.java, R.string.menu_title_user_profile),
    CompanyProfile(R.id.companyProfileFragment, CompanyProfileFragment::class.java, R.string.menu_title_company_profile),
    Basket(R.id.basketFragment, BasketFragment::class.java, R.string.menu_title_basket),
    Benefits(R.id.benefitsFragment, BenefitsFragment::class.java, R.string.menu_title_benefits),
    BriefCase(R.id.contentsListFragment, ContentsListFragment::class.java, R.string.menu_title_briefcase),
    AboutApp(R.id.aboutAppFragment, AboutAppFragment::class.java, R.string.menu_title_about_app),
    AboutExpo(R.id.basePagerFragment, BasePagerFragment::class.java, R.string.menu_title_about_expo),
    Custom(R.id.basePagerFragment, BasePagerFragment::class.java, null),
    Social(R.id.socialFragment, SocialFragment::class.java, R.string.menu_title_social),
    WebView(R.id.webViewFragment, WebViewFragment::class.java, null),
    Documents(R.id.documentLinkFragment, DocumentLinkFragment::class.java, null),
    Recommendations(R.id.recommendationsFragment, RecommendationsFragment::class.java, R.string.menu_title_recommendations),
    MeetingRatings(R.id.meetingRatingsFragment, MeetingRatingsFragment::class.java, R.string.menu_title_meeting_ratings),
    Settings(R.id.settingsFragment, SettingsFragment::class.java, R.string.menu_title_settings),
    ChooseEvent(null, null, R.string.menu_title_choose_event),
    Login(null, null, R.string.menu_title_login),
    Logout(null, null, R.string.menu_title_logout)
}

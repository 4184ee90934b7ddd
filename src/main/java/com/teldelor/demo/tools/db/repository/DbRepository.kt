/*
 * Declares one contract for reading the local database of accounts, products, brands, content,
 * sessions, meetings, chats, notifications, scans and floor-plan stands, plus a few writes such as
 * saving content and marking notifications read. Queries come in two shapes. Those returning a
 * kotlinx Flow give a stream that a caller collects from a coroutine, while those returning a
 * plain value or list answer once. Several lookups exist in both shapes, so a caller can choose
 * between observing data and a one-off check. Many list queries share an optional Config and a
 * List<Long> named excluded.
 */
package com.teldelor.demo.tools.db.repository

import androidx.annotation.Keep

import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.floorplan.floorPlanVisiglobe.ExhibitorStand
import com.teldelor.demo.floorplan.mapsindoor.StandAccountsHelper
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.ContentEntity
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.common.MeetingZoneEntity
import com.teldelor.demo.tools.db.entity.common.ProductEntity
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.BrandDbModel
import com.teldelor.demo.tools.db.entity.helpers.CategoryTree
import com.teldelor.demo.tools.db.entity.helpers.ChatCardHelper
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupCardHelper
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupParticipant
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import com.teldelor.demo.tools.db.entity.helpers.CountryHelper
import com.teldelor.demo.tools.db.entity.helpers.Favorite
import com.teldelor.demo.tools.db.entity.helpers.HallDetail
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.entity.helpers.MeetingRatingsDetail
import com.teldelor.demo.tools.db.entity.helpers.MeetingTableDBModel
import com.teldelor.demo.tools.db.entity.helpers.MessageOwner
import com.teldelor.demo.tools.db.entity.helpers.NotificationDbModel
import com.teldelor.demo.tools.db.entity.helpers.PersonCategory
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.db.entity.helpers.ProductSimpleDbModel
import com.teldelor.demo.tools.db.entity.helpers.RoundtableDbModel
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.db.entity.helpers.SectorDetail
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.tools.db.entity.helpers.SessionTrack
import com.teldelor.demo.tools.db.entity.helpers.SessionType
import com.teldelor.demo.tools.db.entity.helpers.SpeakerSessionTag
import com.teldelor.demo.tools.db.entity.helpers.SpeakerSessionTrack
import com.teldelor.demo.tools.db.entity.helpers.SponsorInfo
import com.teldelor.demo.tools.db.entity.helpers.StandTitleHelper
import com.teldelor.demo.tools.db.entity.helpers.TitleDbModel
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.db.entity.helpers.UserScannedMeDbModel
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingFieldEntity

import java.time.ZonedDateTime

import kotlinx.coroutines.flow.Flow


/**
 * Keep stops R8 or ProGuard from removing or renaming this interface in shrunk builds.
 */
@Keep
interface DbRepository {
    /**
     * The nullable return means callers must handle an id with no matching account.
     */
    fun account(id: Long): Account?

    fun accountByBarcode(code: String): Account?

    fun accounts(config: Config?, excluded: List<Long>): Flow<List<Account>>

    /**
     * Takes the slug in a parameter called name and returns null when nothing matches.
     */
    fun accountBySlug(name: String): Account?

    fun accountIdByBarcode(code: String): Long?

    fun buyers(config: Config?, excluded: List<Long>): Flow<List<Account>>

    fun contentByProduct(id: Long): Flow<List<ContentDetail>>

    /**
     * The exhibitor id comes before the shared config and excluded pair. The same order holds for
     * speakersBySession and the meeting host and guest queries, but not for moderatorsForSession.
     */
    fun accountsByExhibitor(exhibitor: Long, config: Config?, excluded: List<Long>): Flow<List<Account>>

    fun allSpeakers(config: Config?, excluded: List<Long>): Flow<List<Account>>

    fun speakersBySession(session: Long, config: Config?, excluded: List<Long>): Flow<List<Account>>

    fun accountsByMeetingHost(id: Long, config: Config?, excluded: List<Long>): Flow<List<Account>>

    fun accountsByMeetingGuest(id: Long, config: Config?, excluded: List<Long>): Flow<List<Account>>

    /**
     * The online type is a raw Int here, while sessionDates and sessionsByDay take
     * SessionOnlineType, so callers supply the Int form themselves.
     */
    fun onDemandSessionTracks(endDay: Long, onlineType: Int): Flow<List<SessionTrack>>

    /**
     * A plain Int is a single snapshot and does not update when the data changes.
     */
    fun speakersCount(): Int

    /**
     * Takes only ids, with no config or excluded list, unlike accountsFromListFlow.
     */
    fun exhibitorsFromList(list: List<Long>): List<Account>

    fun accountsFromList(list: List<Long>): List<Account>

    fun speakersTypes(): Flow<List<SessionType>>

    fun sessionTypes(): Flow<List<SessionTypeEntity>>

    fun sessionTags(): Flow<List<TagSessionEntity>>

    fun speakerSessionTagsList(): Flow<List<SpeakerSessionTag>>

    fun products(config: Config?, excluded: List<Long>): Flow<List<ProductDbModel>>

    fun productsFavorite(config: Config?, excluded: List<Long>): Flow<List<ProductDbModel>>

    fun contentFavorite(): Flow<List<ContentDetail>>

    /**
     * The streamed counterpart of productById, with a nullable element for a missing product.
     */
    fun product(id: Long): Flow<ProductDbModel?>

    fun productById(id: Long): ProductDbModel?

    fun productsByExhibitor(exhibitor: Long, config: Config?, excluded: List<Long>): Flow<List<ProductDbModel>>

    /**
     * Returns the lighter ProductSimpleDbModel and takes no config or excluded list, unlike
     * productsByExhibitor.
     */
    fun productsByExhibitorSimple(exhibitor: Long): Flow<List<ProductSimpleDbModel>>

    fun contentByExhibitor(id: Long): Flow<List<ContentDetail>>

    fun brands(config: Config?, excluded: List<Long>): Flow<List<BrandDbModel>>

    fun visitorCategories(): Flow<List<VisitorCategoryEntity>>

    /**
     * Ids of the visitor categories hidden from the delegates list.
     */
    fun disabledDelegateCategories(): Flow<List<Long>>

    fun accountCountries(): List<CountryHelper>

    fun exhibitorCountries(): List<CountryHelper>

    fun exhibitors(config: Config?, excluded: List<Long>): Flow<List<Account>>

    fun exhibitorsWithStand(config: Config?, excluded: List<Long>): Flow<List<Account>>

    /**
     * The one-shot counterpart of exhibitorsWithStand, with the same parameters.
     */
    fun exhibitorsWithStandList(config: Config?, excluded: List<Long>): List<Account>

    fun exhibitor(id: Long): Flow<Account?>

    fun brand(id: Long): Flow<BrandDbModel?>

    fun brandById(id: Long): BrandDbModel?

    fun person(id: Long): Flow<Account?>

    fun sessionById(id: Long): SessionDbModel?

    fun sessionByUId(id: String): SessionDbModel?

    fun sessionTracks(includeTypes: List<Int>?): Flow<List<SessionTrack>>

    fun speakerTracksAndCount(): Flow<List<SessionTrack>>

    fun speakersTracks(): Flow<List<SpeakerSessionTrack>>

    fun speakerByAccountFlow(id: Long): Flow<Account?>

    fun sector(id: Long): Flow<SectorDetail?>

    fun sessionsOnDemand(): List<SessionEntity>

    fun sessionsOnDemandFlow(): Flow<List<SessionEntity>>

    /**
     * The filters map is required here but nullable in sessionsByDay. userAccount is nullable
     * twice over: the whole pair, or only its inner list of strings. Online types are passed as
     * lists here and as single values in sessionsByDay.
     */
    fun sessionDates(
        filters: Map<Int, Set<FilterModel>>,
        filterBySpeakerAccount: Long?,
        userAccount: Pair<Long, List<String>?>?,
        excludeOnlineType: List<SessionOnlineType>?,
        includeOnlineType: List<SessionOnlineType>?
    ): Flow<List<Long>>

    fun favoriteSessionDays(userId: Long): Flow<List<Long>>

    /**
     * startDay and endDay are both Long, so swapping them still compiles. Named arguments keep the
     * range the right way round.
     */
    fun sessionsByDay(
        startDay: Long,
        endDay: Long,
        filters: Map<Int, Set<FilterModel>>?,
        filterBySpeakerAccount: Long?,
        userAccount: Pair<Long, List<String>?>?,
        excludeOnlineType: SessionOnlineType?,
        includeOnlineType: SessionOnlineType?
    ): Flow<List<SessionDbModel>>

    fun roundTables(session: Long): Flow<List<RoundtableDbModel>>

    fun session(id: Long): Flow<SessionDbModel?>

    fun connections(config: Config?, excluded: List<Long>): Flow<List<Favorite>>

    fun recommendSpeakers(config: Config?, excluded: List<Long>): Flow<List<Account>>

    fun recommendExhibitors(config: Config?, excluded: List<Long>): Flow<List<Account>>

    fun recommendSessions(): Flow<List<SessionDbModel>>

    fun recommendVisitors(config: Config?, excluded: List<Long>): Flow<List<Account>>

    fun recommendProducts(config: Config?, excluded: List<Long>): Flow<List<ProductDbModel>>

    fun sponsorShips(): Flow<List<SponsorInfo>>

    fun userAccount(id: Long): UserAccount?

    fun userAccountFlow(id: Long): Flow<UserAccount?>

    /**
     * Overloaded with the String version below, so the argument type picks the call. An Int
     * targets a relation, and a String targets one notification id.
     */
    fun updateNotificationRead(relation: Int)

    fun updateNotificationAllRead(relation: Int)

    fun updateNotificationRead(notificationId: String)

    /**
     * Streams the unread count as an Int, so a badge can update without polling.
     */
    fun unreadNotificationsCount(): Flow<Int>

    fun halls(): Flow<List<HallEntity>>

    fun hallNameByStand(stand: String): String?

    fun checkpoint(): Int

    /**
     * The id list is nullable, so callers may pass null instead of an empty list.
     */
    fun personInterestCategories(list: List<Long>?): List<PersonCategory>

    fun personActivityCategories(list: List<Long>?): List<PersonCategory>

    /**
     * Takes a favorite flag plus an optional id list, the same shape as brandCategories and
     * exhibitorProductCategories.
     */
    fun productCategories(
        favorite: Boolean,
        list: List<Long>?
    ): List<CategoryTree>

    fun brandCategories(
        favorite: Boolean,
        list: List<Long>?
    ): List<CategoryTree>

    fun exhibitorProductCategories(
        favorite: Boolean,
        list: List<Long>?
    ): List<CategoryTree>

    /**
     * Takes an id and returns a nullable Long, so null is the only signal that the check found
     * nothing.
     */
    fun checkAccountId(id: Long): Long?

    fun scannedBadges(event: Long, user: Long): Flow<List<ScanAccountDbModel>>

    /**
     * event and user are both Long and come in that order, as in scannedBadges. Swapping them
     * still compiles.
     */
    fun scannedAccountIdList(event: Long, user: Long): Flow<List<Long>>

    fun floorPlanStands(): Flow<List<StandAccountsHelper>>

    /**
     * All six relation lists share one type, so a misordered positional call compiles. Named
     * arguments keep each list in its slot.
     */
    fun notifications(
        accountRelations: List<Int>,
        meetingStatusRelations: List<Int>,
        meetingRelations: List<Int>,
        sessionRelations: List<Int>,
        chatRelations: List<Int>,
        adminRelations: List<Int>
    ): Flow<List<NotificationDbModel>>

    /**
     * The element type is not nullable, unlike product or session, so the signature has no null to
     * mark a missing scan.
     */
    fun scanById(scanId: Long): Flow<ScanAccountDbModel>

    fun meetingDetailFlow(id: Long): Flow<MeetingDbModel>

    fun meetingRating(id: Long): Flow<MeetingRatingsDetail>

    /**
     * The day is a ZonedDateTime, so it carries its own zone rather than a bare Long day as in
     * sessionsByDay.
     */
    fun meetingRatings(status: MeetingStatus, day: ZonedDateTime): Flow<List<MeetingRatingsDetail>>

    /**
     * Overloaded with the list version below, so passing one entity or a list selects the matching
     * save.
     */
    fun save(content: ContentEntity)

    fun save(contents: List<ContentEntity>)

    fun accountsFlow(list: List<Long>): Flow<List<AccountEntity>>

    fun contentEntityByProduct(id: Long): Flow<List<ContentEntity>>

    fun productsEntityByExhibitor(id: Long): Flow<List<ProductEntity>>

    fun contentEntityByExhibitor(id: Long): Flow<List<ContentEntity>>

    /**
     * Returns the nested media detail type of ContentDetail. contentImageById does the same for
     * images.
     */
    fun contentMediaById(id: Long): ContentDetail.ContentMediaDetail?

    fun contentImageById(id: Long): ContentDetail.ContentImageDetail?

    fun hallsInfo(): Flow<List<HallDetail>>

    fun tablesByList(list: List<Long>): List<MeetingTableDBModel>

    /**
     * The streamed, zone-based companion of tablesByList, which takes table ids directly.
     */
    fun tablesForZone(zone: Long): Flow<List<MeetingTableDBModel>>

    fun accountsForGroupChat(excludeList: List<Long>): Flow<List<Account>>

    /**
     * Returns only ids, not full records. The two sibling calls below do the same for images and
     * products.
     */
    fun selectedMediaFroMeeting(meeting: Long): Flow<List<Long>>

    fun selectedImageFroMeeting(meeting: Long): Flow<List<Long>>

    fun selectedProductsFroMeeting(meeting: Long): Flow<List<Long>>

    fun teammembers(exhibitor: Long): List<Account>

    /**
     * Looks up by a stand name string and returns null when no exhibitor matches.
     */
    fun exhibitorAccountByStandName(standName: String): Account?

    fun standsListForExhibitor(list: List<Long>): List<StandTitleHelper>

    /**
     * The streamed form of standsListForExhibitor, taking the same id list.
     */
    fun standsForExhibitor(list: List<Long>): Flow<List<StandTitleHelper>>

    fun standsForTeammember(id: Long): List<StandTitleHelper>

    fun allChatCards(): Flow<List<ChatCardHelper>>

    /**
     * Shares the ChatCardHelper element type with allChatCards, so both can feed the same card
     * list.
     */
    fun adminNotificationCard(): Flow<List<ChatCardHelper>>

    fun chatParticipants(chatId: String): Flow<List<ChatGroupParticipant>>

    fun messagesForChat(chatId: String): Flow<List<MessageOwner>>

    /**
     * Gives a nullable ChatCardHelper once. chatCardFlow gives a non-null ChatGroupCardHelper, a
     * different type, as a stream.
     */
    fun chatCard(chatId: String): ChatCardHelper?

    fun notificationMessages(): Flow<List<UserChatMessageEntity>>

    fun chatCardFlow(chatId: String): Flow<ChatGroupCardHelper>

    /**
     * list and excluded are both List<Long>, so swapping them still compiles.
     */
    fun accountsFromListFlow(config: Config?, list: List<Long>, excluded: List<Long>): Flow<List<Account>>

    /**
     * The exclusion parameter here is named excludedList, not excluded, which matters when using
     * named arguments.
     */
    fun scannedMeItems(config: Config?, excludedList: List<Long>): Flow<List<UserScannedMeDbModel>>

    fun exhibitorByAccount(account: Long): Account?

    fun exhibitorAccountById(id: Long): Account?

    fun exhibitorByAccountFlow(account: Long): Flow<Account?>

    fun visitorFlow(id: Long): Flow<Account?>

    fun exhibitorBySlug(name: String): Account?

    fun productBySlug(name: String): ProductDbModel?

    fun exhibitorStandList(): Flow<List<ExhibitorStand>>

    fun speakersTitleBySession(id: Long): Flow<List<TitleDbModel>>

    fun favoriteAccounts(config: Config?, excluded: List<Long>): Flow<List<Account>>

    fun teammemberFlow(id: Long): Flow<Account?>

    fun moderators(config: Config?, excluded: List<Long>): Flow<List<Account>>

    /**
     * Puts config before the session id, unlike speakersBySession, which takes the id first.
     */
    fun moderatorsForSession(config: Config?, id: Long, excluded: List<Long>): Flow<List<Account>>

    fun meetingById(id: Long): MeetingDbModel?

    fun meetingZones(): List<MeetingZoneEntity>

    fun meetings(): Flow<List<MeetingDbModel>>

    /**
     * Returns rating field entities directly, while meetingRating streams a MeetingRatingsDetail.
     */
    fun meetingRatingFieldFor(meeting: Long): List<UserMeetingRatingFieldEntity>

    fun exhibitorsFavorite(config: Config?, excluded: List<Long>): Flow<List<Account>>

    /**
     * Together with exhibitorsByBrand, productsByBrand and brandsByExhibitor, this lets a screen
     * move between products, brands and exhibitors. All four take the linked id first, then config
     * and excluded.
     */
    fun brandsByProduct(
        product: Long,
        config: Config?,
        excluded: List<Long>
    ): Flow<List<BrandDbModel>>

    fun exhibitorsByBrand(
        brand: Long,
        config: Config?,
        excluded: List<Long>
    ): Flow<List<Account>>

    fun productsByBrand(
        brand: Long,
        config: Config?,
        excluded: List<Long>
    ): Flow<List<ProductDbModel>>

    fun brandsByExhibitor(
        exhibitor: Long,
        config: Config?,
        excluded: List<Long>
    ): Flow<List<BrandDbModel>>

    /**
     * Takes a ZonedDateTime day and yields SessionSealed items, the same element type as
     * favoritesSessionMeetings, which has no day argument.
     */
    fun favoriteSessionMeetingsForDay(date: ZonedDateTime): Flow<List<SessionSealed>>

    fun favoritesSessionMeetings(): Flow<List<SessionSealed>>

    fun meetingsByDay(day: ZonedDateTime): Flow<List<MeetingDbModel>>

    /**
     * Returns days as Long values, the same shape as sessionDates and favoriteSessionDays.
     */
    fun meetingsDays(): Flow<List<Long>>
}

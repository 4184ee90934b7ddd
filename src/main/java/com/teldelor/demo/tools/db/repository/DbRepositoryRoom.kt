/*
 * Serves the DbRepository interface from the DAOs of one AppDatabase. Most reads return DAO flows
 * passed through distinctUntilChanged, so a list equal to the previous one is not re-emitted.
 * Account and scan lists are then wrapped in the Flow classes of this package, which receive the
 * config and excluded ids. A few queries build SQL at runtime with positional arguments and run it
 * as a SimpleSQLiteQuery; these only work while arguments are appended in the same order as their
 * ? marks appear in the final text. Synchronous lookups by id list query at most 100 ids per DAO
 * call, and content writes are handed to saveContent and saveContents in a coroutine.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.interfaces.PermissionParametersInterface
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.DelegateListConfig
import com.teldelor.demo.tools.extension.isEnableViewProfile

import androidx.sqlite.db.SimpleSQLiteQuery
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.floorplan.floorPlanVisiglobe.ExhibitorStand
import com.teldelor.demo.floorplan.mapsindoor.StandAccountsHelper
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.notification.NotificationActionType
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.SqlBuilder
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
import com.teldelor.demo.tools.db.entity.helpers.AccountHelper
import com.teldelor.demo.tools.db.entity.helpers.ChatNotificationCard
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus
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
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Collections

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// Keeps entries whose account is in the excluded list or whose profile may be viewed.
fun <T: PermissionParametersInterface> List<T>.filterViewProfile(
    config: Config?,
    excluded: List<Long>
): List<T> = filterTo(mutableListOf()) {
    // filterTo keeps the input order in a new list. The excluded check runs first, so
    // isEnableViewProfile is not called for those ids. With a null config, null permissions are
    // passed on.
    excluded.contains(it.accountId) || it.isEnableViewProfile(config?.userPermissions)
}

// The same filter for callers that pass the list as the first argument.
@JvmName("filterViewProfileOf")
internal fun <T: PermissionParametersInterface> filterViewProfile(
    list: List<T>,
    config: Config?,
    excluded: List<Long>
): List<T> = list.filterViewProfile(config, excluded)

/**
 * Implements DbRepository on the DAOs of one AppDatabase. db is internal rather than private
 * because the extension functions in DbRepositoryRoomSave.kt sit outside the class and still need
 * the DAOs.
 */
class DbRepositoryRoom(internal val db: AppDatabase) : DbRepository {

    // Builds one SELECT over visitor rows and returns it with its positional arguments in ? order.
    // The flags are checked in the order member, speaker, moderator, so member wins when several
    // are set, and categories only apply when none is set. Example: accountSql(false, listOf(4L,
    // 9L)) adds exhibitor IS NULL, speaker=?, moderator=?, category IN (?, ?) and status=?, with
    // arguments [false, false, 4, 9, STATUS_ACTIVE.value].
    private fun accountSql(
        inactive: Boolean,
        categories: List<Long>? = null,
        speaker: Boolean = false,
        member: Boolean = false,
        moderator: Boolean = false
    ): Pair<String, List<Any>> {
        val arguments: MutableList<Any> = mutableListOf()
        val builder = SqlBuilder("visitor")
        builder.addSelectParameters("visitor.*")
        if (member) {
            // Team members: the left join looks for an exhibitor row owned by this visitor.
            // Requiring exhibitor.id IS NULL keeps visitors linked to an exhibitor who are not
            // themselves an exhibitor's account.
            builder.addLeftJoinRelation("exhibitor", "exhibitor.account=visitor.id")
            builder.addAndCondition("visitor.exhibitor IS NOT NULL")
            builder.addAndCondition("exhibitor.id IS NULL")
        } else if (speaker) {
            builder.addAndCondition("visitor.speaker=?")
            arguments.add(true)
        } else if (moderator) {
            builder.addAndCondition("visitor.moderator=?")
            arguments.add(true)
        } else {
            // Plain visitors exclude speakers, moderators and any visitor linked to an exhibitor.
            builder.addAndCondition("visitor.exhibitor IS NULL")
            builder.addAndCondition("visitor.speaker=?")
            arguments.add(false)
            builder.addAndCondition("visitor.moderator=?")
            arguments.add(false)
            if (categories != null) {
                // categories.indices gives one ? per id. An empty list yields IN () with no marks.
                builder.addAndCondition("visitor.category IN (${categories.indices.joinToString { "?" }})")
                arguments.addAll(categories)
            }
        }
        // When inactive is false, only rows whose status equals STATUS_ACTIVE.value pass. When it
        // is true, the status check is dropped entirely.
        if (!inactive) {
            builder.addAndCondition("visitor.status=?")
            arguments.add(AccountStatus.STATUS_ACTIVE.value)
        }
        // The literal includes the double quotes, so it only matches a stored role that carries
        // them as well.
        builder.addAndCondition("visitor.exhibitor_role IS NULL OR visitor.exhibitor_role!='\"owner\"'")
        // Grouping by id leaves one row per visitor even when the member join matches several
        // exhibitor rows.
        builder.addGroup("visitor.id")
        // Callers must append this argument list in the same order as they append the SQL, so each
        // ? keeps its value.
        return builder.toString() to arguments
    }

    /**
     * Adds "[clause] IN (?,...)" for a non-empty [filters] list and binds its values.
     * Returns true when a clause was added.
     */
    private fun addGroupFilterClause(
        arguments: ArrayList<Any>,
        groupClause: ArrayList<String>,
        filters: List<Long>,
        clause: String
    ): Boolean {
        // Example: filters [3, 8] with clause session.type_id append 3 and 8 to arguments and add
        // "session.type_id IN (?,?)". An empty list leaves both lists unchanged and returns false.
        return (filters.isNotEmpty()).also {
            if (it) {
                arguments.addAll(filters)
                val params = Collections.nCopies(filters.size, "?")
                groupClause.add("$clause IN (${params.joinToString(",")})")
            }
        }
    }

    // Joins one plain-visitor query with UNION and, as the delegate config asks, a speaker query,
    // a member query and a moderator query. UNION also removes rows repeated across the parts.
    // With a null config, only the plain-visitor query runs, limited to active accounts and with
    // no category filter.
    override fun accounts(config: Config?, excluded: List<Long>): Flow<List<Account>> {
        val delegateConfig = config?.delegateListConfig
        val queries = mutableListOf<String>()
        val queryArgs = mutableListOf<Any>()
        val showInactive = delegateConfig?.showInactive ?: false
        // Custom categories apply only when the config marks them active. Otherwise null means no
        // category condition.
        val customCategories = delegateConfig?.showCustomCategories?.takeIf { it.isActive }?.categories
        accountSql(showInactive, customCategories).let {
            queries.add(it.first)
            queryArgs.addAll(it.second)
        }
        if (delegateConfig?.showSpeakers == true) {
            // Reaching this branch means delegateConfig is non-null, because showSpeakers == true
            // cannot hold on a null receiver.
            accountSql(delegateConfig.showInactive, null, speaker = true).let {
                queries.add(it.first)
                queryArgs.addAll(it.second)
            }
        }
        if (delegateConfig?.showMembers == true) {
            accountSql(delegateConfig.showInactive, null, member = true).let {
                queries.add(it.first)
                queryArgs.addAll(it.second)
            }
        }
        if (delegateConfig?.showModerators == true) {
            accountSql(delegateConfig.showInactive, null, moderator = true).let {
                queries.add(it.first)
                queryArgs.addAll(it.second)
            }
        }
        // Arguments were appended part by part in the same order as the queries. Example: with
        // only showSpeakers on, they run [false, false, STATUS_ACTIVE.value] for visitors, then
        // [true, STATUS_ACTIVE.value] for speakers.
        val sql = queries.joinToString(separator = " UNION ")
        android.util.Log.d(TAG, "accounts()=>sql: $sql")
        android.util.Log.d(TAG, "accounts()=>args: $queryArgs")
        // flowOn moves collection of the query flow to Dispatchers.IO. distinctUntilChanged sits
        // after it, so it runs in the collector's context.
        val flow = db.accountDao().getPersonsByQueryFlow(SimpleSQLiteQuery(sql, queryArgs.toTypedArray()))
            .flowOn(Dispatchers.IO)
            .distinctUntilChanged()
        val filtersMap = delegateConfig?.excludeFilters?.filtersMap
        android.util.Log.d(TAG, "accounts()=>filtersMap: $filtersMap")
        android.util.Log.d(TAG, "accounts()=>excluded: $excluded")
        android.util.Log.d(TAG, "accounts()=>args: $excluded")
        // The account filter receives both the delegate config and the whole config.
        return flow.mapAccounts(delegateConfig, config, excluded)
    }

    // The inner join keeps only visitors that have a guest row for this meeting. The meeting id is
    // the single bound argument, and grouping gives one row per visitor.
    override fun accountsByMeetingGuest(id: Long, config: Config?, excluded: List<Long>): Flow<List<Account>> {
        val builder = SqlBuilder("visitor")
            .addSelectParameters("visitor.*")
            .addJoinRelation("user_meeting_guest_relation", "user_meeting_guest_relation.account=visitor.id")
            .addAndCondition("user_meeting_guest_relation.meeting=?", id)
            .addGroup("visitor.id")
        val flow = db.accountDao().getPersonsGuestByQuery(builder.build()).distinctUntilChanged()
        return flow.mapAccountsByMeetingGuest(config, excluded)
    }

    // Same shape as the guest query, but against the host relation table.
    override fun accountsByMeetingHost(id: Long, config: Config?, excluded: List<Long>): Flow<List<Account>> {
        val builder = SqlBuilder("visitor")
            .addSelectParameters("visitor.*")
            .addJoinRelation("user_meeting_host_relation", "user_meeting_host_relation.account=visitor.id")
            .addAndCondition("user_meeting_host_relation.meeting=?", id)
            .addGroup("visitor.id")
        val flow = db.accountDao().getPersonsHostByQuery(builder.build()).distinctUntilChanged()
        return flow.mapAccountsByMeetingHost(config, excluded)
    }

    class SqlParams(val join: Pair<String, String>?, val conditions: String, val arguments: List<Any>)

    override fun accountsFromListFlow(config: Config?, list: List<Long>, excluded: List<Long>): Flow<List<Account>> {
        /**
         * The source comes from AccountsFromListFlowBlock, built from the id list and this
         * repository. Equal lists are dropped before the config and excluded filtering.
         */
        return accountsFromListFlowSource(list, this)
            .distinctUntilChanged()
            .mapAccountsFromListFlow(config, excluded)
    }

    override fun accountsFromList(list: List<Long>): List<Account> {
        // Ids are queried at most 100 per DAO call, so 250 ids take three calls of 100, 100 and
        // 50, and the results are joined in chunk order. An empty list makes no call and returns
        // an empty list.
        return list.chunked(100).map { data ->
            db.accountDao().getAccountsFromList(data).map {
                Account.composeAccount(it)
            }
        }.flatten()
    }

    override fun accountsByExhibitor(exhibitor: Long, config: Config?, excluded: List<Long>): Flow<List<Account>> {
        // Team members of one exhibitor, filtered by the config and excluded ids once the list has
        // changed.
        return db.accountDao().getAllTeammembersByExhibitorFlow(exhibitor)
            .distinctUntilChanged()
            .mapAccountsByExhibitor(config, excluded)
    }

    override fun adminNotificationCard(): Flow<List<ChatCardHelper>> {
        // Only notifications of action type System feed the card. The DAO emits a nullable card,
        // which the transform turns into a list of ChatCardHelper.
        return db.userNotificationDAO().notificationCard(NotificationActionType.System.name)
            .distinctUntilChanged()
            .transformAdminNotificationCard()
    }

    override fun allSpeakers(config: Config?, excluded: List<Long>): Flow<List<Account>> {
        return db.accountDao().getSpeakers()
            .distinctUntilChanged()
            .mapAllSpeakers(config, excluded)
    }

    override fun brandCategories(favorite: Boolean, list: List<Long>?): List<CategoryTree> {
        // A null list loads every brand category. A non-null list is queried in chunks of 100, so
        // an empty list returns an empty result rather than everything.
        return list?.chunked(100)?.map { acc ->
            db.categoryDAO().getBrandCategoriesList(acc)
        }?.flatten() ?: db.categoryDAO().getBrandCategoriesList()
    }

    override fun buyers(config: Config?, excluded: List<Long>): Flow<List<Account>> {
        return db.accountDao().buyers()
            .distinctUntilChanged()
            .mapBuyers(config, excluded)
    }

    override fun checkAccountId(id: Long): Long? = db.accountDao().checkAccountId(id)

    override fun checkpoint(): Int {
        db.accountDao().cleanSensitiveData()
        db.exhibitorDAO().cleanSensitiveData()
        return db.accountDao().checkPoint(SimpleSQLiteQuery("pragma wal_checkpoint(full)"))
    }

    // Four favorite sources (persons, exhibitors, products and brands) are each deduplicated on
    // their own, then merged by connectionsCombine with the same config and excluded ids.
    override fun connections(config: Config?, excluded: List<Long>): Flow<List<Favorite>> {
        return combineConnections(arrayOf(
            db.accountDao().connectionPersons().distinctUntilChanged(),
            db.exhibitorDAO().connections().distinctUntilChanged(),
            db.productDAO().connections().distinctUntilChanged(),
            db.brandDAO().connections().distinctUntilChanged()
        ), excluded = excluded, config = config)
    }

    // Image rows and media rows for the exhibitor arrive as two flows and are merged into one
    // ContentDetail list. The product, entity and favorite variants below follow the same pattern.
    override fun contentByExhibitor(id: Long): Flow<List<ContentDetail>> {
        return combineContentByExhibitor(arrayOf(
            db.contentImageDAO().getByExhibitor(id).distinctUntilChanged(),
            db.contentMediaDAO().getByExhibitor(id).distinctUntilChanged()
        ))
    }

    override fun contentByProduct(id: Long): Flow<List<ContentDetail>> {
        return combineContentByProduct(arrayOf(
            db.contentImageDAO().getByProduct(id).distinctUntilChanged(),
            db.contentMediaDAO().getByProduct(id).distinctUntilChanged()
        ))
    }

    override fun contentEntityByExhibitor(id: Long): Flow<List<ContentEntity>> {
        return combineContentEntityByExhibitor(arrayOf(
            db.contentImageDAO().getEntityByExhibitor(id).distinctUntilChanged(),
            db.contentMediaDAO().getEntityByExhibitor(id).distinctUntilChanged()
        ))
    }

    override fun contentEntityByProduct(id: Long): Flow<List<ContentEntity>> {
        return combineContentEntityByProduct(arrayOf(
            db.contentImageDAO().getEntityByProduct(id).distinctUntilChanged(),
            db.contentMediaDAO().getEntityByProduct(id).distinctUntilChanged()
        ))
    }

    override fun contentFavorite(): Flow<List<ContentDetail>> {
        return combineContentFavorite(arrayOf(
            db.contentImageDAO().getFavorites().distinctUntilChanged(),
            db.contentMediaDAO().getFavorites().distinctUntilChanged()
        ))
    }

    override fun contentImageById(id: Long): ContentDetail.ContentImageDetail? = db.contentImageDAO().get(id)

    override fun contentMediaById(id: Long): ContentDetail.ContentMediaDetail? = db.contentMediaDAO().get(id)

    override fun exhibitor(id: Long): Flow<Account?> = db.exhibitorDAO().exhibitorByIdFlow(id).distinctUntilChanged()

    override fun exhibitorAccountById(id: Long): Account? = db.exhibitorDAO().exhibitorById(id)

    override fun exhibitorAccountByStandName(standName: String): Account? = db.exhibitorDAO().exhibitorAccountByStandTitle(standName)

    override fun exhibitorByAccount(account: Long): Account? = db.exhibitorDAO().getByAccount(account)

    override fun exhibitorByAccountFlow(account: Long): Flow<Account?> =
        db.exhibitorDAO().getFlowByAccount(account)
            .distinctUntilChanged()

    override fun exhibitorBySlug(name: String): Account? = db.exhibitorDAO().exhibitorBySlug(name)

    override fun exhibitorCountries(): List<CountryHelper> = db.exhibitorDAO().countries()

    // favorite selects the favorite-only DAO queries. The list rules match brandCategories: null
    // loads everything, and a non-null list is queried in chunks of 100.
    override fun exhibitorProductCategories(favorite: Boolean, list: List<Long>?): List<CategoryTree> {
        return if (favorite) {
            list?.chunked(100)?.map { acc ->
                db.categoryDAO().getExhibitorProductFavoriteCategoriesList(acc)
            }?.flatten() ?: db.categoryDAO().getExhibitorProductFavoriteCategoriesList()
        } else {
            list?.chunked(100)?.map { acc ->
                db.categoryDAO().getExhibitorProductCategoriesList(acc)
            }?.flatten() ?: db.categoryDAO().getExhibitorProductCategoriesList()
        }
    }

    override fun exhibitorStandList(): Flow<List<ExhibitorStand>> = db.exhibitorDAO().getExhibitorStandList().distinctUntilChanged()

    override fun exhibitors(config: Config?, excluded: List<Long>): Flow<List<Account>> {
        return db.exhibitorDAO().getAllDetail()
            .distinctUntilChanged()
            .mapExhibitors(config, excluded)
    }

    override fun exhibitorsByBrand(brand: Long, config: Config?, excluded: List<Long>): Flow<List<Account>> {
        return db.exhibitorDAO().getAllDetailByBrand(brand)
            .distinctUntilChanged()
            .mapExhibitorsByBrand(config, excluded)
    }

    override fun exhibitorsFavorite(config: Config?, excluded: List<Long>): Flow<List<Account>> {
        return db.exhibitorDAO().getAllDetailFavorite()
            .distinctUntilChanged()
            .mapExhibitorsFavorite(config, excluded)
    }

    // Same chunking as accountsFromList, but the DAO already returns Account, so there is no
    // per-row composition.
    override fun exhibitorsFromList(list: List<Long>): List<Account> {
        return list.chunked(100).map { data ->
            db.exhibitorDAO().getFromList(data)
        }.flatten()
    }

    override fun exhibitorsWithStand(config: Config?, excluded: List<Long>): Flow<List<Account>> {
        return db.exhibitorDAO().getExhibitorWithStands()
            .distinctUntilChanged()
            .mapExhibitorsWithStand(config, excluded)
    }

    // A one-shot list filtered with the same view-profile rule, through the overload that takes
    // the list first.
    override fun exhibitorsWithStandList(config: Config?, excluded: List<Long>): List<Account> =
            filterViewProfile(db.exhibitorDAO().getExhibitorWithStandList(), config, excluded)

    override fun favoriteAccounts(config: Config?, excluded: List<Long>): Flow<List<Account>> =
        db.accountDao().favorites()
            .distinctUntilChanged()
            .mapFavoriteAccounts(config, excluded)

    // Here the mapping runs before distinctUntilChanged, so equality is checked on the mapped day
    // list rather than on the raw rows.
    override fun favoriteSessionDays(userId: Long): Flow<List<Long>> =
        db.userSessionDAO().favoriteDays()
            .mapFavoriteSessionDays()
            .distinctUntilChanged()

    // The window runs from midnight of date in its own zone to one second before the next
    // midnight, in epoch seconds, so a 23- or 25-hour day keeps its real length. Example: a date
    // at 15:30 gives from at 00:00:00 and to at 23:59:59 of that same day.
    override fun favoriteSessionMeetingsForDay(date: ZonedDateTime): Flow<List<SessionSealed>> {
        val fromDate = date.truncatedTo(ChronoUnit.DAYS)
        val toDate = fromDate.plusDays(1)
        val from = fromDate.toEpochSecond()
        val to = toDate.toEpochSecond() - 1
        val sessions = db.userSessionDAO().favoriteSessionsForDay(from, to).distinctUntilChanged()
        val meetings = db.userMeetingDAO().favoriteMeetingsForDay(from, to).distinctUntilChanged()
        // combineTransform waits until both flows have emitted once, then reruns on each later
        // emission of either. It passes its collector as this to the combine function.
        return sessions.combineTransform(meetings) { s, m -> combineFavoriteSessionMeetingsForDay(this, s, m) }
    }

    override fun favoritesSessionMeetings(): Flow<List<SessionSealed>> {
        val sessions: Flow<List<SessionSealed>> = db.userSessionDAO().favoriteSessions().distinctUntilChanged()
        val meetings: Flow<List<SessionSealed>> = db.userMeetingDAO().favoriteMeetings().distinctUntilChanged()
        // Same pairing as the per-day variant, over all favorite sessions and meetings.
        return sessions.combineTransform(meetings) { s, m -> combineFavoritesSessionMeetings(this, s, m) }
    }

    override fun hallNameByStand(stand: String): String? = db.standDAO().getHallNameByStand(stand)

    override fun halls(): Flow<List<HallEntity>> = db.hallDAO().getAll().distinctUntilChanged()

    override fun hallsInfo(): Flow<List<HallDetail>> = db.hallDAO().halls().distinctUntilChanged()

    override fun meetingById(id: Long): MeetingDbModel? {
        return db.userMeetingDAO().getMeeting(id)
    }

    override fun meetingDetailFlow(id: Long): Flow<MeetingDbModel> = db.userMeetingDAO().meetingDetailFlow(id).distinctUntilChanged()

    override fun meetingRating(id: Long): Flow<MeetingRatingsDetail> = db.userMeetingDAO().meetingRatingDetail(id).distinctUntilChanged()

    override fun meetingRatingFieldFor(meeting: Long): List<UserMeetingRatingFieldEntity> = db.userMeetingRatingFieldDAO().getByMeeting(meeting)

    // The status is passed by its code, and before is passed as whole epoch seconds, so sub-second
    // precision is dropped.
    override fun meetingRatings(confirmed: MeetingStatus, before: ZonedDateTime): Flow<List<MeetingRatingsDetail>> =
        db.userMeetingDAO().meetingFinished(confirmed.code, before.toInstant().epochSecond).distinctUntilChanged()

    override fun meetingZones(): List<MeetingZoneEntity> = db.meetingZoneDAO().getAllList()

    // Mapping runs after distinctUntilChanged, so MeetingsMap only sees lists that changed.
    override fun meetings(): Flow<List<MeetingDbModel>> = db.userMeetingDAO().getMeetings().distinctUntilChanged().mapMeetings()

    override fun meetingsByDay(date: ZonedDateTime): Flow<List<MeetingDbModel>> {
        val fromDate = date.truncatedTo(ChronoUnit.DAYS)
        val toDate = fromDate.plusDays(1)
        // Same window as favoriteSessionMeetingsForDay: from the start of the day to one second
        // before the next.
        return db.userMeetingDAO().forDay(fromDate.toEpochSecond(), toDate.toEpochSecond() - 1).distinctUntilChanged()
    }

    // The day list is mapped first and then deduplicated, so equal mapped lists are not
    // re-emitted.
    override fun meetingsDays(): Flow<List<Long>> = db.userMeetingDAO().days().mapMeetingsDays().distinctUntilChanged()

    override fun messagesForChat(chatId: String): Flow<List<MessageOwner>> =
            db.userChatDAO().messagesForChat(chatId).distinctUntilChanged()

    override fun moderators(config: Config?, excluded: List<Long>): Flow<List<Account>> {
        return db.accountDao().moderators()
            .distinctUntilChanged()
            .mapModerators(config, excluded)
    }

    override fun moderatorsForSession(config: Config?, id: Long, excluded: List<Long>): Flow<List<Account>> {
        return db.accountDao().moderatorsForSession(id)
            .distinctUntilChanged()
            .mapModeratorsForSession(config, excluded)
    }

    override fun notificationMessages(): Flow<List<UserChatMessageEntity>> =
            db.userNotificationDAO().getByType(NotificationActionType.System.name)
                    .distinctUntilChanged()
                    .mapNotificationMessages()

    // Each id list goes to the matching named DAO parameter; adminRelations goes to
    // actionUrlTypeIds.
    override fun notifications(accountRelations: List<Int>, meetingStatusRelations: List<Int>, meetingRelations: List<Int>, sessionRelations: List<Int>, chatRelations: List<Int>, adminRelations: List<Int>): Flow<List<NotificationDbModel>> =
            db.userNotificationDAO().notifications(
                    accountTypeIds = accountRelations,
                    meetingStatusTypeIds = meetingStatusRelations,
                    meetingInfoTypeIds = meetingRelations,
                    sessionTypeIds = sessionRelations,
                    chatTypeIds = chatRelations,
                    actionUrlTypeIds = adminRelations
            ).distinctUntilChanged()

    override fun personActivityCategories(list: List<Long>?): List<PersonCategory> {
        // A null list loads all activity categories. A non-null list goes in chunks of 100, and an
        // empty one returns nothing.
        return list?.chunked(100)?.map { acc ->
            db.categoryDAO().getPersonActivityCategoriesList(acc)
        }?.flatten() ?: db.categoryDAO().getPersonActivityCategoriesList()
    }

    // Same null and chunking rules as personActivityCategories, for interest categories.
    override fun personInterestCategories(list: List<Long>?): List<PersonCategory> {
        return list?.chunked(100)?.map { acc ->
            db.categoryDAO().getPersonInterestCategoriesList(acc)
        }?.flatten() ?: db.categoryDAO().getPersonInterestCategoriesList()
    }

    override fun person(id: Long): Flow<Account?> = db.accountDao().getPerson(id).distinctUntilChanged()

    override fun product(id: Long): Flow<ProductDbModel?> = db.productDAO().get(id).distinctUntilChanged()

    override fun productBySlug(name: String): ProductDbModel? = db.productDAO().productByName(name)

    override fun productById(id: Long): ProductDbModel? = db.productDAO().productById(id)

    override fun productCategories(favorite: Boolean, list: List<Long>?): List<CategoryTree> {
        return if (favorite) {
            list?.chunked(100)?.map { acc ->
                db.categoryDAO().getProductFavoriteCategoriesList(acc)
            }?.flatten() ?: db.categoryDAO().getProductFavoriteCategoriesList()
        } else {
            list?.chunked(100)?.map { acc ->
                db.categoryDAO().getProductCategoriesList(acc)
            }?.flatten() ?: db.categoryDAO().getProductCategoriesList()
        }
    }

    override fun products(config: Config?, excluded: List<Long>): Flow<List<ProductDbModel>> {
        return db.productDAO().getAllDetail()
            .distinctUntilChanged()
    }

    override fun productsByBrand(brand: Long, config: Config?, excluded: List<Long>): Flow<List<ProductDbModel>> {
        return db.productDAO().getAllDetailByBrand(brand)
            .distinctUntilChanged()
    }

    override fun productsByExhibitor(exhibitor: Long, config: Config?, excluded: List<Long>): Flow<List<ProductDbModel>> {
        return db.productDAO().getAllDetailByExhibitor(exhibitor)
            .distinctUntilChanged()
    }

    override fun productsByExhibitorSimple(exhibitor: Long): Flow<List<ProductSimpleDbModel>> {
        return db.productDAO().getProductsForExhibitor(exhibitor)
            .distinctUntilChanged()
    }

    override fun productsEntityByExhibitor(id: Long): Flow<List<ProductEntity>> {
        return db.productDAO().getProductsEntityForExhibitor(id)
            .distinctUntilChanged()
    }

    override fun productsFavorite(config: Config?, excluded: List<Long>): Flow<List<ProductDbModel>> {
        return db.productDAO().getAllDetailFavorite()
            .distinctUntilChanged()
    }

    override fun recommendExhibitors(config: Config?, excluded: List<Long>): Flow<List<Account>> {
        return db.recomDao().exhibitors()
            .distinctUntilChanged()
            .mapRecommendExhibitors(config, excluded)
    }

    override fun recommendProducts(config: Config?, excluded: List<Long>): Flow<List<ProductDbModel>> = db.recomDao().products().distinctUntilChanged()

    override fun recommendSessions(): Flow<List<SessionDbModel>> =
            db.recomDao().sessions().distinctUntilChanged()

    override fun recommendSpeakers(config: Config?, excluded: List<Long>): Flow<List<Account>> {
        return db.recomDao().speakers()
            .distinctUntilChanged()
            .mapRecommendSpeakers(config, excluded)
    }

    override fun recommendVisitors(config: Config?, excluded: List<Long>): Flow<List<Account>> {
        return db.recomDao().visitors()
            .distinctUntilChanged()
            .mapRecommendVisitors(config, excluded)
    }

    override fun roundTables(session: Long): Flow<List<RoundtableDbModel>> = db.roundTableDAO().getBySession(session).distinctUntilChanged()

    // Returns without waiting; saveContent runs in a new coroutine on Dispatchers.IO.
    override fun save(content: ContentEntity) {
        CoroutineScope(Dispatchers.IO).launch {
            saveContent(content)
        }
    }

    // Also returns without waiting; saveContents splits and inserts the list in a new IO
    // coroutine.
    override fun save(list: List<ContentEntity>) {
        CoroutineScope(Dispatchers.IO).launch {
            saveContents(list)
        }
    }

    override fun scanById(scanId: Long): Flow<ScanAccountDbModel> = db.scanDao().get(scanId).distinctUntilChanged()

    override fun scannedAccountIdList(event: Long, user: Long): Flow<List<Long>> = db.scanDao().getAccountIdList(event, user).distinctUntilChanged()

    override fun scannedBadges(event: Long, user: Long): Flow<List<ScanAccountDbModel>> = db.scanDao().getAllScans(event, user).distinctUntilChanged()

    // Scanned-me rows pass through ScannedMeItemsFlow, which applies filterViewProfile with the
    // config and excluded ids.
    override fun scannedMeItems(config: Config?, excludedList: List<Long>): Flow<List<UserScannedMeDbModel>> =
        db.scannedMeDAO().userScanned()
            .distinctUntilChanged()
            .mapScannedMeItems(config, excludedList)

    override fun sector(id: Long): Flow<SectorDetail?> = db.sectorDAO().get(id).distinctUntilChanged()

    override fun selectedImageFroMeeting(meeting: Long): Flow<List<Long>> = db.userMeetingImageDao().getByMeeting(meeting).distinctUntilChanged()

    override fun selectedMediaFroMeeting(meeting: Long): Flow<List<Long>> = db.userMeetingMediaDao().getByMeeting(meeting).distinctUntilChanged()

    override fun selectedProductsFroMeeting(meeting: Long): Flow<List<Long>> = db.userMeetingProductDao().getByMeeting(meeting).distinctUntilChanged()

    override fun session(id: Long): Flow<SessionDbModel?> = db.sessionDAO().get(id).distinctUntilChanged()

    override fun sessionById(id: Long): SessionDbModel? = db.sessionDAO().getSession(id)

    // Overload that looks the session up by its string id.
    override fun sessionByUId(id: String): SessionDbModel? = db.sessionDAO().getSession(id)

    // Builds at runtime a query for the distinct start times of active sessions that pass the
    // online-type, speaker, filter and visibility conditions, in ascending order. The joins carry
    // no ? marks, so arguments are appended exactly in the order their conditions enter
    // sessionConditions, which is the order of the marks in the final WHERE.
    override fun sessionDates(
        filters: Map<Int, Set<FilterModel>>,
        filterBySpeakerAccount: Long?,
        userAccount: Pair<Long, List<String>?>?,
        excludeOnlineType: List<SessionOnlineType>?,
        includeOnlineType: List<SessionOnlineType>?
    ): Flow<List<Long>> {
        val args = arrayListOf<Any>()
        val sessionConditions = mutableListOf<String>()
        sessionConditions.add("session.active=1")
        // Each excluded type adds its own != condition, joined with AND, so a session must differ
        // from every one of them.
        excludeOnlineType?.forEach {
            sessionConditions.add("session.online_type!=?")
            args.add(it.id)
        }
        // Each included type adds an = condition, joined with AND like the rest.
        includeOnlineType?.forEach {
            sessionConditions.add("session.online_type=?")
            args.add(it.id)
        }
        val selectJoins = mutableListOf<String>()
        // Both left joins are always added, because the speaker filter and the visibility block
        // below refer to relation_speaker_session and rsm.
        selectJoins.add("LEFT JOIN relation_speaker_session ON session.id=relation_speaker_session.session")
        selectJoins.add("LEFT JOIN relation_session_moderator rsm ON rsm.session=session.id")
        filterBySpeakerAccount?.let {
            // One account id fills both marks, so the session matches when that account moderates
            // it or speaks in it.
            sessionConditions.add("(rsm.moderator=? OR relation_speaker_session.speaker=?)")
            args.add(it)
            args.add(it)
        }
        selectJoins.add("LEFT JOIN session_visible_relation ON session.id=session_visible_relation.session")
        val typeIds = mutableListOf<Long>()
        val trackIds = mutableListOf<Long>()
        val tagIds = mutableListOf<Long>()
        // Only checked models count, and the map keys are ignored. Each model goes by group type
        // into the type, track or tag list; other group types are skipped.
        filters.forEach { (_, items) ->
            items.forEach { model ->
                if (model.isChecked) {
                    when (model.groupType) {
                        FilterModel.FilterType.SessionType -> {
                            typeIds.add(model.id)
                        }
                        FilterModel.FilterType.SessionTrack -> {
                            trackIds.add(model.id)
                        }
                        FilterModel.FilterType.SessionTag -> {
                            tagIds.add(model.id)
                        }
                        else -> {
                            // Ignore
                        }
                    }
                }
            }
        }
        var addRelationSessionTagJoin = false
        val groupClause = arrayListOf<String>()
        // Example: checked types 1 and 2 and tag 7 give "session.type_id IN (?,?)" and
        // "relation_session_tag.tag IN (?)", and append 1, 2 and 7 after the earlier arguments.
        addGroupFilterClause(args, groupClause, typeIds, "session.type_id")
        addGroupFilterClause(args, groupClause, trackIds, "session.category")
        // The flag ends up equal to whether a tag clause was added. The join on
        // relation_session_tag is only needed when that clause refers to it.
        addRelationSessionTagJoin = addGroupFilterClause(args, groupClause, tagIds, "relation_session_tag.tag") || addRelationSessionTagJoin
        if (addRelationSessionTagJoin) {
            selectJoins.add("JOIN relation_session_tag ON session.id=relation_session_tag.session")
        }
        if (groupClause.isNotEmpty()) {
            // The clauses are joined with AND: for each non-empty list, a session must match one
            // of its ids.
            val group = groupClause.joinToString(separator = " AND ")
            sessionConditions.add("($group)")
        }

        val userVisibleConditions = mutableListOf<String>()
        // The visibility terms are joined with OR: a session passes when it has no visibility row
        // or has visible_all set. With a user, it also passes on a match by category, moderator,
        // speaker or one of the given category uids.
        userVisibleConditions.add("session_visible_relation.visible_item IS NULL")
        userVisibleConditions.add("session.visible_all=1")
        userAccount?.let {
            val categoryUids: List<String>? = it.second
            val accountId: Long = it.first
            // Joins visitors whose category equals the visibility item, so v.id=? holds when the
            // user belongs to that category.
            selectJoins.add("LEFT JOIN visitor v ON v.category=session_visible_relation.visible_item")
            userVisibleConditions.add("v.id=?")
            args.add(accountId)
            userVisibleConditions.add("rsm.moderator=?")
            args.add(accountId)
            userVisibleConditions.add("relation_speaker_session.speaker=?")
            args.add(accountId)
            // Each category uid adds one more OR term and one string argument; a null list adds
            // none.
            categoryUids?.forEach { slug ->
                userVisibleConditions.add("session_visible_relation.visible_item=?")
                args.add(slug)
            }
        }
        // The parentheses keep the OR group as a single AND term. Without them, AND would bind
        // tighter, and the OR terms would let sessions bypass the other conditions.
        sessionConditions.add("(${userVisibleConditions.joinToString(separator = " OR ")})")
        // GROUP BY session.start collapses the rows the joins multiply into one per start time.
        val sql = arrayOf(
                "SELECT session.start",
                "FROM session",
                selectJoins.joinToString(separator = " "),
                "WHERE",
                sessionConditions.joinToString(separator = " AND "),
                "GROUP BY session.start",
                "ORDER BY session.start"
        ).joinToString(separator = " ")
        val query = SimpleSQLiteQuery(sql, args.toTypedArray())
        android.util.Log.d(TAG, "sql: ${query.sql}, arguments: $args")
        // Both branches run the same query text; only the DAO method differs. Both results go
        // through SessionDatesFlow, which drops repeated values.
        return if (filterBySpeakerAccount == null) {
            db.sessionDAO().days(query).mapSessionDates().distinctUntilChanged()
        } else {
            db.sessionDAO().daysForSpeaker(query).mapSessionDatesForSpeaker().distinctUntilChanged()
        }
    }

    override fun sessionTags(): Flow<List<TagSessionEntity>> = db.sessionDAO().tags().distinctUntilChanged()

    // Any non-null includeTypes, even an empty one, picks the filtered DAO query; only null loads
    // all tracks.
    override fun sessionTracks(includeTypes: List<Int>?): Flow<List<SessionTrack>> = (includeTypes?.let {
        db.sessionDAO().sessionTracks(includeTypes)
    } ?: db.sessionDAO().sessionTracks()).distinctUntilChanged()

    override fun onDemandSessionTracks(endDay: Long, onlineType: Int): Flow<List<SessionTrack>> =
            db.sessionDAO().onDemandSessionTracks(endDay, onlineType).distinctUntilChanged()

    override fun sessionTypes(): Flow<List<SessionTypeEntity>> = db.sessionDAO().types().distinctUntilChanged()

    // Builds the same kind of runtime query as sessionDates, but returns whole session rows for a
    // time window, one per session id, ordered by start. Arguments follow the order of the
    // conditions: online types, window, filter groups, speaker, then visibility.
    override fun sessionsByDay(startDay: Long, endDay: Long, filters: Map<Int, Set<FilterModel>>?, filterBySpeakerAccount: Long?, userAccount: Pair<Long, List<String>?>?, excludeOnlineType: SessionOnlineType?, includeOnlineType: SessionOnlineType?): Flow<List<SessionDbModel>> {
        val args = arrayListOf<Any>()
        val sessionConditions = mutableListOf<String>()
        sessionConditions.add("session.active=1")
        val selectSession = "session.*"
        // Unlike sessionDates, there is at most one type to exclude and one to include.
        excludeOnlineType?.let {
            sessionConditions.add("session.online_type!=?")
            args.add(it.id)
        }
        includeOnlineType?.let {
            sessionConditions.add("session.online_type=?")
            args.add(it.id)
        }
        // On-demand sessions match when they cover the whole window: they started by startDay and
        // end no earlier than endDay.
        if (includeOnlineType == SessionOnlineType.OnDemand) {
            sessionConditions.add("session.start<=?")
            args.add(startDay)
            sessionConditions.add("session.end>=?")
            args.add(endDay)
        } else {
            // Otherwise endDay is exclusive. For startDay 1000 and endDay 2000, the bound values
            // are 1000 and 1999, so a session starting at 2000 falls into the next window.
            sessionConditions.add("session.start BETWEEN ? AND ?")
            args.add(startDay)
            args.add(endDay - 1)
        }

        val selectJoins = mutableListOf<String>()
        selectJoins.add("LEFT JOIN relation_speaker_session ON session.id=relation_speaker_session.session")
        selectJoins.add("LEFT JOIN relation_session_moderator rsm ON rsm.session=session.id")
        val typeIds = mutableListOf<Long>()
        val trackIds = mutableListOf<Long>()
        val tagIds = mutableListOf<Long>()
        filters?.forEach { (_, items) ->
            items.forEach { model ->
                if (model.isChecked) {
                    when (model.groupType) {
                        FilterModel.FilterType.SessionType -> {
                            typeIds.add(model.id)
                        }
                        FilterModel.FilterType.SessionTrack -> {
                            trackIds.add(model.id)
                        }
                        FilterModel.FilterType.SessionTag -> {
                            tagIds.add(model.id)
                        }
                        else -> {
                            // Ignore
                        }
                    }
                }
            }
        }
        var addRelationSessionTagJoin = false
        val groupClause = arrayListOf<String>()
        addGroupFilterClause(args, groupClause, typeIds, "session.type_id")
        addGroupFilterClause(args, groupClause, trackIds, "session.category")
        addRelationSessionTagJoin = addGroupFilterClause(args, groupClause, tagIds, "relation_session_tag.tag") || addRelationSessionTagJoin
        if (addRelationSessionTagJoin) {
            selectJoins.add("JOIN relation_session_tag ON session.id=relation_session_tag.session")
        }
        if (groupClause.isNotEmpty()) {
            val group = groupClause.joinToString(separator = " AND ")
            sessionConditions.add("($group)")
        }
        // Here the speaker condition comes after the filter groups, and its two arguments follow
        // theirs to match.
        filterBySpeakerAccount?.let {
            sessionConditions.add("(rsm.moderator=? OR relation_speaker_session.speaker=?)")
            args.add(it)
            args.add(it)
        }
        selectJoins.add("LEFT JOIN session_visible_relation ON session.id=session_visible_relation.session")
        val userVisibleConditions = mutableListOf<String>()
        userVisibleConditions.add("session_visible_relation.visible_item IS NULL")
        userVisibleConditions.add("session.visible_all=1")
        userAccount?.let {
            val categoryUids: List<String>? = it.second
            val accountId: Long = it.first
            selectJoins.add("LEFT JOIN visitor v ON v.category=session_visible_relation.visible_item")
            userVisibleConditions.add("v.id=?")
            args.add(accountId)
            userVisibleConditions.add("rsm.moderator=?")
            args.add(accountId)
            userVisibleConditions.add("relation_speaker_session.speaker=?")
            args.add(accountId)
            categoryUids?.forEach { slug ->
                userVisibleConditions.add("session_visible_relation.visible_item=?")
                args.add(slug)
            }
        }
        sessionConditions.add("(${userVisibleConditions.joinToString(separator = " OR ")})")
        // GROUP BY session.id turns the rows multiplied by the joins back into one row per
        // session.
        val sql = arrayOf(
            "SELECT $selectSession",
            "FROM session",
            selectJoins.joinToString(separator = " "),
            "WHERE",
            sessionConditions.joinToString(separator = " AND "),
            "GROUP BY session.id",
            "ORDER BY session.start"
        ).joinToString(separator = " ")
        val query = SimpleSQLiteQuery(sql, args.toTypedArray())
        android.util.Log.d(TAG, "sql: ${query.sql}, arguments: $args")
        // The speaker case uses a separate DAO method on the same query text.
        return if (filterBySpeakerAccount == null) {
            db.sessionDAO().sessionsByDay(query).distinctUntilChanged()
        } else {
            db.sessionDAO().sessionsByDayForSpeaker(query).distinctUntilChanged()
        }
    }

    override fun sessionsOnDemand(): List<SessionEntity> = db.sessionDAO().onDemandCount(SessionOnlineType.OnDemand)

    override fun sessionsOnDemandFlow(): Flow<List<SessionEntity>> = db.sessionDAO().onDemandCountFlow(SessionOnlineType.OnDemand).distinctUntilChanged()

    // Same DAO call as person and visitorFlow.
    override fun speakerByAccountFlow(id: Long): Flow<Account?> {
        return db.accountDao().getPerson(id)
            .distinctUntilChanged()
    }

    override fun speakerSessionTagsList(): Flow<List<SpeakerSessionTag>> = db.sessionDAO().speakersTagsList().distinctUntilChanged()

    override fun speakerTracksAndCount(): Flow<List<SessionTrack>> = db.sessionDAO().speakerTracksAndCountFlow().distinctUntilChanged()

    override fun speakersBySession(session: Long, config: Config?, excluded: List<Long>): Flow<List<Account>> {
        return db.sessionDAO().getAllBySession(session)
            .distinctUntilChanged()
            .mapSpeakersBySession(config, excluded)
    }

    override fun speakersCount(): Int = db.accountDao().getSpeakersCount()

    override fun speakersTitleBySession(id: Long): Flow<List<TitleDbModel>> = db.sessionDAO().getSpeakersTitleBySession(id).distinctUntilChanged()

    override fun speakersTracks(): Flow<List<SpeakerSessionTrack>> = db.sessionDAO().speakerTracks().distinctUntilChanged()

    override fun speakersTypes(): Flow<List<SessionType>> = db.sessionDAO().sessionTypesForSpeakers().distinctUntilChanged()

    override fun sponsorShips(): Flow<List<SponsorInfo>> = db.sponsorshipDAO().sponsorShips().distinctUntilChanged()

    override fun standsForExhibitor(list: List<Long>): Flow<List<StandTitleHelper>> = db.exhibitorDAO().standsFor(list).distinctUntilChanged()

    override fun standsForTeammember(id: Long): List<StandTitleHelper> = db.exhibitorDAO().standsForMember(id)

    // distinct drops equal helpers and keeps the first of each.
    override fun standsListForExhibitor(list: List<Long>): List<StandTitleHelper> = db.exhibitorDAO().standsListFor(list).distinct()

    override fun tablesByList(list: List<Long>): List<MeetingTableDBModel> = db.meetingTableDAO().getByList(list)

    // All tables are loaded and filtered by zone in memory. distinctUntilChanged comes after the
    // filter, so changes to tables in other zones do not re-emit an equal list.
    override fun tablesForZone(zone: Long): Flow<List<MeetingTableDBModel>> = db.meetingTableDAO().getAllTables()
        .map { list -> list.filter { it.table.zone == zone } }.distinctUntilChanged()

    override fun teammemberFlow(id: Long): Flow<Account?> {
        return db.accountDao().getTeammemberByAccountFlow(id)
            .distinctUntilChanged()
    }

    // A one-shot read of an exhibitor's team members, with no config or excluded filtering.
    override fun teammembers(exhibitor: Long): List<Account> {
        return db.accountDao().getAllTeammembersByExhibitor(exhibitor)
    }

    override fun unreadNotificationsCount(): Flow<Int> = db.userNotificationDAO().unreadNotificationsCount().distinctUntilChanged()

    // Failures are recorded to Crashlytics and not rethrown, so the caller sees no error.
    override fun updateNotificationAllRead(time: Int) {
        try {
            db.userNotificationDAO().updateAllRead(time)
       } catch (err: Exception) {
           FirebaseCrashlytics.getInstance().recordException(err)
       }
    }

    override fun updateNotificationRead(time: Int) {
        try {
            db.userNotificationDAO().updateRead(UserNotificationEntity.UserNotificationReadedUpdate(time, true))
        } catch (err: Exception) {
            // Logs the time as a breadcrumb before recording the exception.
            FirebaseCrashlytics.getInstance().log("DbRepositoryRoom.updateNotificationRead($time)")
            FirebaseCrashlytics.getInstance().recordException(err)
        }
    }

    // Unlike the overloads by time, this one does not catch, so DAO exceptions reach the caller.
    override fun updateNotificationRead(uuid: String) {
        db.userNotificationDAO().updateRead(uuid)
    }

    override fun userAccount(id: Long): UserAccount? = db.accountDao().getUserAccount(id)

    // filterNotNull withholds emissions while no account row matches, so collectors wait until one
    // exists. distinctUntilChanged runs first, so repeated nulls also collapse.
    override fun userAccountFlow(id: Long): Flow<UserAccount> = db.accountDao().getUserAccountFlow(id).distinctUntilChanged().filterNotNull()

    override fun visitorCategories(): Flow<List<VisitorCategoryEntity>> = db.categoryVisitorDAO().getAll()

    // Emits the ids of visitor categories flagged disableFrontList, and re-emits only when that id
    // list changes.
    override fun disabledDelegateCategories(): Flow<List<Long>> =
        db.categoryVisitorDAO().getAll()
            .map { list -> list.filter { it.disableFrontList }.map { it.id } }
            .distinctUntilChanged()

    override fun visitorFlow(id: Long): Flow<Account?> = db.accountDao().getPerson(id).distinctUntilChanged()

    override fun account(id: Long): Account? = db.accountDao().getAccountById(id)

    override fun accountBySlug(name: String): Account? = db.accountDao().accountBySlug(name)

    override fun accountByBarcode(code: String): Account? = db.accountDao().accountByBarcode(code)

    override fun accountIdByBarcode(code: String): Long? = db.accountDao().accountIdByBarcode(code)

    override fun accountCountries(): List<CountryHelper> = db.accountDao().countries()

    override fun brand(id: Long): Flow<BrandDbModel?> = db.brandDAO().get(id).distinctUntilChanged()

    override fun brandById(id: Long): BrandDbModel? = db.brandDAO().getById(id)

    override fun brands(config: Config?, excluded: List<Long>): Flow<List<BrandDbModel>> {
        return db.brandDAO().getAllDetail()
            .distinctUntilChanged()
    }

    override fun brandsByExhibitor(exhibitor: Long, config: Config?, excluded: List<Long>): Flow<List<BrandDbModel>> {
        return db.brandDAO().getAllByExhibitor(exhibitor)
            .distinctUntilChanged()
    }

    override fun brandsByProduct(product: Long, config: Config?, excluded: List<Long>): Flow<List<BrandDbModel>> {
        return db.brandDAO().getAllByProduct(product)
            .distinctUntilChanged()
    }

    override fun accountsForGroupChat(excludeList: List<Long>): Flow<List<Account>> = db.accountDao().accountsForGroupChat(excludeList).distinctUntilChanged()

    override fun allChatCards(): Flow<List<ChatCardHelper>> = db.userChatCardDAO().getChatCards().distinctUntilChanged()

    override fun chatCard(chatId: String): ChatCardHelper? = db.userChatCardDAO().getChatCard(chatId)

    override fun chatCardFlow(chatId: String): Flow<ChatGroupCardHelper> = db.userChatCardDAO().getChatCardsBy(chatId).distinctUntilChanged()

    override fun chatParticipants(chatId: String): Flow<List<ChatGroupParticipant>> = db.userChatAccountDAO().chatUsers(chatId).distinctUntilChanged()

    // Each step below hands the flow to the collector classes of this package that apply it.
    private fun Flow<List<Account>>.mapAccounts(delegateConfig: DelegateListConfig?, config: Config?, excluded: List<Long>): Flow<List<Account>> =
        AccountsFilterFlow(this, delegateConfig, config, excluded)

    private fun Flow<List<Account>>.mapAccountsByMeetingGuest(config: Config?, excluded: List<Long>): Flow<List<Account>> =
        MeetingGuestAccountsFlow(this, config, excluded)

    private fun Flow<List<Account>>.mapAccountsByMeetingHost(config: Config?, excluded: List<Long>): Flow<List<Account>> =
        AccountsByMeetingHostFlow(this, config, excluded)

    // The flow builder runs AccountsFromListFlowBlock again for each collector, and the block
    // emits through that collector.
    private fun accountsFromListFlowSource(list: List<Long>, room: DbRepositoryRoom): Flow<List<Account>> =
        flow { AccountsFromListFlowBlock(list, room)(this) }

    private fun Flow<List<Account>>.mapAccountsFromListFlow(config: Config?, excluded: List<Long>): Flow<List<Account>> =
        AccountsFromListFlow(this, config, excluded)

    private fun Flow<List<Account>>.mapAccountsByExhibitor(config: Config?, excluded: List<Long>): Flow<List<Account>> =
        ExhibitorAccountsFlow(this, config, excluded)

    // this@transformAdminNotificationCard is the source flow; inside the builder, this is the
    // collector that the transform emits to.
    private fun Flow<ChatNotificationCard?>.transformAdminNotificationCard(): Flow<List<ChatCardHelper>> =
        flow { AdminNotificationCardTransform(this@transformAdminNotificationCard)(this) }

    private fun Flow<List<Account>>.mapAllSpeakers(config: Config?, excluded: List<Long>): Flow<List<Account>> =
        AllSpeakersFlow(this, config, excluded)

    private fun Flow<List<Account>>.mapBuyers(config: Config?, excluded: List<Long>): Flow<List<Account>> =
        BuyersFlow(this, config, excluded)

    private fun combineConnections(flows: Array<Flow<List<Favorite>>>, excluded: List<Long>, config: Config?): Flow<List<Favorite>> =
        flows.toList().connectionsCombine(excluded, config)

    private fun combineContentByExhibitor(flows: Array<Flow<List<ContentDetail>>>): Flow<List<ContentDetail>> =
        flows.toList().contentByExhibitorCombine()

    private fun combineContentByProduct(flows: Array<Flow<List<ContentDetail>>>): Flow<List<ContentDetail>> =
        flows.toList().contentByProductCombine()

    private fun combineContentEntityByExhibitor(flows: Array<Flow<List<ContentEntity>>>): Flow<List<ContentEntity>> =
        flows.toList().contentEntityByExhibitorCombine()

    // Unlike the three helpers above, the combining call runs inside a flow builder, so it starts
    // only when the result is collected, once per collector.
    private fun combineContentEntityByProduct(flows: Array<Flow<List<ContentEntity>>>): Flow<List<ContentEntity>> =
        flow { contentEntityByProductCombine(flows) }

    private fun combineContentFavorite(flows: Array<Flow<List<ContentDetail>>>): Flow<List<ContentDetail>> =
        flow { contentFavoriteCombine(flows) }

    private fun Flow<List<Account>>.mapExhibitors(config: Config?, excluded: List<Long>): Flow<List<Account>> =
        ExhibitorsMapFlow(this, config, excluded)

    private fun Flow<List<Account>>.mapExhibitorsByBrand(config: Config?, excluded: List<Long>): Flow<List<Account>> =
        ExhibitorsByBrandMapFlow(this, config, excluded)

    private fun Flow<List<Account>>.mapExhibitorsFavorite(config: Config?, excluded: List<Long>): Flow<List<Account>> =
        ExhibitorsFavoriteMapFlow(this, config, excluded)

    private fun Flow<List<Account>>.mapExhibitorsWithStand(config: Config?, excluded: List<Long>): Flow<List<Account>> =
        ExhibitorsWithStandMap(this, config, excluded)

    private fun Flow<List<AccountHelper>>.mapFavoriteAccounts(config: Config?, excluded: List<Long>): Flow<List<Account>> =
        FavoriteAccountsMap(this, config, excluded)

    private fun Flow<List<Long>>.mapFavoriteSessionDays(): Flow<List<Long>> = FavoriteSessionDaysMap(this)

    private fun Flow<List<MeetingDbModel>>.mapMeetings(): Flow<List<MeetingDbModel>> = MeetingsMap(this)

    private fun Flow<List<Long>>.mapMeetingsDays(): Flow<List<Long>> = MeetingsDaysMapFlow(this)

    private fun Flow<List<Account>>.mapModerators(config: Config?, excluded: List<Long>): Flow<List<Account>> =
        ModeratorsMapFlow(this, config, excluded)

    private fun Flow<List<Account>>.mapModeratorsForSession(config: Config?, excluded: List<Long>): Flow<List<Account>> =
        ModeratorsForSessionMapFlow(this, config, excluded)

    private fun Flow<List<UserNotificationEntity>>.mapNotificationMessages(): Flow<List<UserChatMessageEntity>> =
        NotificationMessagesMapFlow(this)

    private fun Flow<List<Account>>.mapRecommendExhibitors(config: Config?, excluded: List<Long>): Flow<List<Account>> =
        RecommendExhibitorsMapFlow(this, config, excluded)

    private fun Flow<List<Account>>.mapRecommendSpeakers(config: Config?, excluded: List<Long>): Flow<List<Account>> =
        RecommendSpeakersMapFlow(this, config, excluded)

    private fun Flow<List<Account>>.mapRecommendVisitors(config: Config?, excluded: List<Long>): Flow<List<Account>> =
        RecommendVisitorsFlow(this, config, excluded)

    private fun Flow<List<UserScannedMeDbModel>>.mapScannedMeItems(config: Config?, excluded: List<Long>): Flow<List<UserScannedMeDbModel>> =
        ScannedMeItemsFlow(this, config, excluded)

    private fun Flow<List<Long>>.mapSessionDates(): Flow<List<Long>> = SessionDatesFlow(this)

    // Uses the same SessionDatesFlow as mapSessionDates, so the speaker and non-speaker day lists
    // get identical processing.
    private fun Flow<List<Long>>.mapSessionDatesForSpeaker(): Flow<List<Long>> = SessionDatesFlow(this)

    private fun Flow<List<Account>>.mapSpeakersBySession(config: Config?, excluded: List<Long>): Flow<List<Account>> =
        SpeakersBySessionFlow(this, config, excluded)

    override fun accountsFlow(list: List<Long>): Flow<List<AccountEntity>> = db.accountDao().getAccounts(list).distinctUntilChanged()

    override fun floorPlanStands(): Flow<List<StandAccountsHelper>> = db.standDAO().floorPlanStands().distinctUntilChanged()

    companion object {
        // The simple class name, used as the log tag.
        private val TAG: String = DbRepositoryRoom::class.java.simpleName
    }
}

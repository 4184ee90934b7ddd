/*
 * Defines the app's Room database: it exposes the DAO accessors Room implements, keeps a small set
 * of session values (event, place, user, token and three sync timestamps) mirrored in
 * AppPreferences, and can empty either the user tables or the other tables. Instances come from
 * the companion's invoke, which builds the database with a long chain of migrations, can seed it
 * from an imported file, and only then attaches the preferences. Until that attachment the
 * preference-backed properties read and write only their in-memory fields. The clearing methods
 * delete rows inside one transaction, leaving the table schemas in place, and on success reset the
 * matching session values.
 */
package com.teldelor.demo.tools.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.teldelor.demo.tools.db.dao.MeetingAvailableTimeDAO
import com.teldelor.demo.tools.db.dao.MeetingCheckTimeDAO
import com.teldelor.demo.tools.db.dao.RecomDAO
import com.teldelor.demo.tools.db.dao.common.AccountDAO
import com.teldelor.demo.tools.db.dao.common.BrandDAO
import com.teldelor.demo.tools.db.dao.common.CategoryDAO
import com.teldelor.demo.tools.db.dao.common.CategoryVisitorDAO
import com.teldelor.demo.tools.db.dao.common.ContactCategoryDAO
import com.teldelor.demo.tools.db.dao.common.ContactDAO
import com.teldelor.demo.tools.db.dao.common.ContentImageDAO
import com.teldelor.demo.tools.db.dao.common.ContentMediaDAO
import com.teldelor.demo.tools.db.dao.common.CustomFieldDAO
import com.teldelor.demo.tools.db.dao.common.ExhibitorCategoryDAO
import com.teldelor.demo.tools.db.dao.common.ExhibitorDAO
import com.teldelor.demo.tools.db.dao.common.HallDAO
import com.teldelor.demo.tools.db.dao.common.LinkHashDAO
import com.teldelor.demo.tools.db.dao.common.MeetingTableDAO
import com.teldelor.demo.tools.db.dao.common.MeetingZoneDAO
import com.teldelor.demo.tools.db.dao.common.ProductCustomFieldDAO
import com.teldelor.demo.tools.db.dao.common.ProductDAO
import com.teldelor.demo.tools.db.dao.common.RelationAccountCategoryInterestDAO
import com.teldelor.demo.tools.db.dao.common.RelationAccountCategoryOwnDAO
import com.teldelor.demo.tools.db.dao.common.RelationBrandCategoryDAO
import com.teldelor.demo.tools.db.dao.common.RelationBrandExhibitorDAO
import com.teldelor.demo.tools.db.dao.common.RelationBrandProductDAO
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorCategoryActivityDAO
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorCategoryDAO
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorCategoryInterestDAO
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorImageDAO
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorMediaDAO
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorTagDAO
import com.teldelor.demo.tools.db.dao.common.RelationProductCategoryDAO
import com.teldelor.demo.tools.db.dao.common.RelationProductImageDAO
import com.teldelor.demo.tools.db.dao.common.RelationProductMediaDAO
import com.teldelor.demo.tools.db.dao.common.RelationRoundtableSpeakerDAO
import com.teldelor.demo.tools.db.dao.common.RelationSessionModeratorDAO
import com.teldelor.demo.tools.db.dao.common.RelationSpeakerSessionDAO
import com.teldelor.demo.tools.db.dao.common.RelationSponsorSessionDAO
import com.teldelor.demo.tools.db.dao.common.RoundTableDAO
import com.teldelor.demo.tools.db.dao.common.SectorDAO
import com.teldelor.demo.tools.db.dao.common.SessionCategoryDAO
import com.teldelor.demo.tools.db.dao.common.SessionDAO
import com.teldelor.demo.tools.db.dao.common.SessionVisibleDAO
import com.teldelor.demo.tools.db.dao.common.SponsorDAO
import com.teldelor.demo.tools.db.dao.common.SponsorshipDAO
import com.teldelor.demo.tools.db.dao.common.StandDAO
import com.teldelor.demo.tools.db.dao.common.TagDAO
import com.teldelor.demo.tools.db.dao.user.UserBMDAO
import com.teldelor.demo.tools.db.dao.user.UserBrandDAO
import com.teldelor.demo.tools.db.dao.user.UserChatAccountDAO
import com.teldelor.demo.tools.db.dao.user.UserChatCardDAO
import com.teldelor.demo.tools.db.dao.user.UserConnectionDAO
import com.teldelor.demo.tools.db.dao.user.UserConnectionExtDAO
import com.teldelor.demo.tools.db.dao.user.UserImageDAO
import com.teldelor.demo.tools.db.dao.user.UserMediaDAO
import com.teldelor.demo.tools.db.dao.user.UserMeetingCheckinDAO
import com.teldelor.demo.tools.db.dao.user.UserMeetingDAO
import com.teldelor.demo.tools.db.dao.user.UserMeetingGuestRelationDAO
import com.teldelor.demo.tools.db.dao.user.UserMeetingHostRelationDAO
import com.teldelor.demo.tools.db.dao.user.UserMeetingImageDAO
import com.teldelor.demo.tools.db.dao.user.UserMeetingMediaDAO
import com.teldelor.demo.tools.db.dao.user.UserMeetingProductDAO
import com.teldelor.demo.tools.db.dao.user.UserMeetingRatingDAO
import com.teldelor.demo.tools.db.dao.user.UserMeetingRatingFieldDAO
import com.teldelor.demo.tools.db.dao.user.UserMessageDAO
import com.teldelor.demo.tools.db.dao.user.UserNotificationDAO
import com.teldelor.demo.tools.db.dao.user.UserProductDAO
import com.teldelor.demo.tools.db.dao.user.UserProgressDAO
import com.teldelor.demo.tools.db.dao.user.UserScannedMeDAO
import com.teldelor.demo.tools.db.dao.user.UserSessionBasketDAO
import com.teldelor.demo.tools.db.dao.user.UserSessionBoughtDAO
import com.teldelor.demo.tools.db.dao.user.UserSessionDAO
import com.teldelor.demo.tools.db.dao.user.UserSessionRatingDAO
import com.teldelor.demo.tools.db.dao.user.UserStandVisitedDAO
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.teldelor.demo.tools.db.migration.Migration18To30
import com.teldelor.demo.tools.db.migration.Migration19To20
import com.teldelor.demo.tools.db.migration.Migration19To21
import com.teldelor.demo.tools.db.migration.Migration19To22
import com.teldelor.demo.tools.db.migration.Migration20To21
import com.teldelor.demo.tools.db.migration.Migration20To22
import com.teldelor.demo.tools.db.migration.Migration21To22
import com.teldelor.demo.tools.db.migration.Migration22To23
import com.teldelor.demo.tools.db.migration.Migration23To24
import com.teldelor.demo.tools.db.migration.Migration23To30
import com.teldelor.demo.tools.db.migration.Migration24To25
import com.teldelor.demo.tools.db.migration.Migration25To27
import com.teldelor.demo.tools.db.migration.Migration25to26
import com.teldelor.demo.tools.db.migration.Migration26To27
import com.teldelor.demo.tools.db.migration.Migration27To28
import com.teldelor.demo.tools.db.migration.Migration28To29
import com.teldelor.demo.tools.db.migration.Migration29To30
import com.teldelor.demo.tools.db.migration.Migration30To31
import com.teldelor.demo.tools.db.migration.Migration31To32
import com.teldelor.demo.tools.db.migration.Migration32To33
import com.teldelor.demo.tools.db.migration.Migration33To34
import com.teldelor.demo.tools.db.migration.Migration34To35
import com.teldelor.demo.tools.db.migration.Migration35To36
import com.teldelor.demo.tools.db.migration.Migration36To37
import com.teldelor.demo.tools.db.migration.Migration37To38
import com.teldelor.demo.tools.db.migration.Migration38To39
import com.teldelor.demo.tools.db.migration.Migration39To40
import com.teldelor.demo.tools.db.migration.Migration40To41
import com.teldelor.demo.tools.db.migration.Migration41To42
import com.teldelor.demo.tools.db.migration.Migration42To43
import com.teldelor.demo.tools.db.migration.Migration43To44
import com.teldelor.demo.tools.db.migration.Migration44To45
import com.teldelor.demo.tools.db.migration.Migration45To46
import com.teldelor.demo.tools.db.migration.Migration46To47
import com.teldelor.demo.tools.db.scan.ScanDAO
import com.teldelor.demo.tools.db.scan.ScanProductDAO
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.map
import com.teldelor.libraries.utils.extension.set
import net.grandcentrix.tray.AppPreferences
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.RoomDatabase.PrepackagedDatabaseCallback

/**
 * Room generates the concrete subclass and the bodies of the abstract accessors; the rest is state
 * held on the instance, so two separately built instances keep separate copies of event, user and
 * timestamps while sharing the same preference keys.
 */
abstract class AppDatabase : RoomDatabase() {

    /**
     * Each abstract accessor is implemented by Room and returns the DAO for its tables; some
     * accessor names differ from the type they return, e.g. userChatDAO returns UserMessageDAO and
     * relationSessionSponsorDAO returns RelationSponsorSessionDAO, so search by type when tracing
     * a query.
     */
    abstract fun contentImageDAO(): ContentImageDAO
    abstract fun contentMediaDAO(): ContentMediaDAO
    abstract fun tagDAO(): TagDAO

    //region DAO

    abstract fun recomDao(): RecomDAO

    abstract fun userChatDAO(): UserMessageDAO

    abstract fun userProductDAO(): UserProductDAO

    abstract fun userMeetingCheckinDAO(): UserMeetingCheckinDAO

    abstract fun userStandVisitedDAO(): UserStandVisitedDAO

    //    region common
    abstract fun accountDao(): AccountDAO

    abstract fun exhibitorDAO(): ExhibitorDAO

    abstract fun linkHashDao(): LinkHashDAO

    abstract fun exhibitorCategoryDAO(): ExhibitorCategoryDAO

    abstract fun relationExhibitorImageDAO(): RelationExhibitorImageDAO

    abstract fun relationExhibitorCategoryDAO(): RelationExhibitorCategoryDAO

    abstract fun relationExhibitorTagDAO(): RelationExhibitorTagDAO

    abstract fun productDAO(): ProductDAO

    abstract fun productCustomFieldDao(): ProductCustomFieldDAO

    abstract fun scannedMeDAO(): UserScannedMeDAO

    abstract fun userNotificationDAO(): UserNotificationDAO

    abstract fun categoryDAO(): CategoryDAO

    abstract fun brandDAO(): BrandDAO

    abstract fun relationBrandExhibitorDAO(): RelationBrandExhibitorDAO

    abstract fun relationBrandProductDAO(): RelationBrandProductDAO

    abstract fun relationBrandCategoryDAO(): RelationBrandCategoryDAO

    abstract fun relationExhibitorMediaDAO(): RelationExhibitorMediaDAO

    abstract fun relationProductMediaDAO(): RelationProductMediaDAO

    abstract fun relationProductImageDAO(): RelationProductImageDAO

    abstract fun sponsorshipDAO(): SponsorshipDAO

    abstract fun contactCategoryDAO(): ContactCategoryDAO

    abstract fun contactDAO(): ContactDAO

    abstract fun relationProductCategoryDAO(): RelationProductCategoryDAO

    abstract fun userImageDAO(): UserImageDAO

    abstract fun userMediaDAO(): UserMediaDAO

    abstract fun sectorDAO(): SectorDAO

    abstract fun relationAccountCategoryOwnDao(): RelationAccountCategoryOwnDAO

    abstract fun relationAccountCategoryInterestDao(): RelationAccountCategoryInterestDAO

    abstract fun relationExhibitorCategoryInterestDAO(): RelationExhibitorCategoryInterestDAO

    abstract fun relationExhibitorCategoryActivityDAO(): RelationExhibitorCategoryActivityDAO

    abstract fun customFieldDao(): CustomFieldDAO

    abstract fun standDAO(): StandDAO

    abstract fun hallDAO(): HallDAO

    abstract fun categoryVisitorDAO(): CategoryVisitorDAO
    abstract fun meetingZoneDAO(): MeetingZoneDAO
    abstract fun meetingTableDAO(): MeetingTableDAO
    abstract fun meetingAvailableTimeDao(): MeetingAvailableTimeDAO
    abstract fun meetingCheckDao(): MeetingCheckTimeDAO

    abstract fun sessionDAO(): SessionDAO
    abstract fun roundTableDAO(): RoundTableDAO
    abstract fun sessionCategoryDAO(): SessionCategoryDAO
    abstract fun sponsorDAO(): SponsorDAO

    abstract fun relationSpeakerSessionDAO(): RelationSpeakerSessionDAO
    abstract fun relationRoundtableSpeakerDAO(): RelationRoundtableSpeakerDAO
    abstract fun relationSessionSponsorDAO(): RelationSponsorSessionDAO
    abstract fun relationSessionModeratorDAO(): RelationSessionModeratorDAO

    abstract fun sessionVisibleDAO(): SessionVisibleDAO

//    endregion

    //    region user DAO
    abstract fun userBrandDAO(): UserBrandDAO

    abstract fun userSessionDAO(): UserSessionDAO
    abstract fun userSessionBasketDAO(): UserSessionBasketDAO
    abstract fun userSessionBoughtDAO(): UserSessionBoughtDAO
    abstract fun userSessionRatingDAO(): UserSessionRatingDAO

    abstract fun userBMDao(): UserBMDAO

    abstract fun userMeetingDAO(): UserMeetingDAO
    abstract fun userMeetingHostRelationDAO(): UserMeetingHostRelationDAO
    abstract fun userMeetingGuestRelationDAO(): UserMeetingGuestRelationDAO
    abstract fun userMeetingRatingFieldDAO(): UserMeetingRatingFieldDAO
    abstract fun userMeetingRatingDAO(): UserMeetingRatingDAO
    abstract fun userMeetingProductDao(): UserMeetingProductDAO
    abstract fun userMeetingMediaDao(): UserMeetingMediaDAO
    abstract fun userMeetingImageDao(): UserMeetingImageDAO

    abstract fun userChatCardDAO(): UserChatCardDAO
    abstract fun userChatAccountDAO(): UserChatAccountDAO
    abstract fun userConnectionDAO(): UserConnectionDAO
    abstract fun userConnectionExtDAO(): UserConnectionExtDAO

    abstract fun userProgressDAO(): UserProgressDAO
//    endregion

    //region scan

    abstract fun scanDao(): ScanDAO

    abstract fun scanProductDao(): ScanProductDAO

    //endregion

    //endregion

    fun putVisitorTime(time: Long?) {
        // Updates the in-memory value first and then persists it under the enum constant's name;
        // while preferences are not yet attached the safe call skips the write and only the field
        // changes. putCommonTime and putUserTime follow the same pattern with their own keys.
        visitorLastTimestamp = time
        sharedPreferences?.set(AppSystemEntity.AppSystemParam.VisitorTimeStamp.name, time)
    }

    fun putCommonTime(time: Long?) {
        commonLastTimestamp = time
        sharedPreferences?.set(AppSystemEntity.AppSystemParam.CommonTimeStamp.name, time)
    }

    fun putUserTime(time: Long?) {
        userLastTimestamp = time
        sharedPreferences?.set(AppSystemEntity.AppSystemParam.UserTimeStamp.name, time)
    }

    /**
     * Lazily loaded: while the field is null the getter reads the preference on every access, so a
     * missing value, or a call before sharedPreferences is attached, costs a lookup each time and
     * keeps returning null. Once non-null, the cached value is returned without consulting
     * preferences again, so a value written to preferences by other code is not picked up. place,
     * token and user follow the same rule.
     */
    var event: Long? = null
        get() {
            if (field == null) {
                field = sharedPreferences?.getLongOptional(KEY_EVENT_ID_DATABASE)
            }
            return field
        }
        /**
         * Private setter: outside code changes the event only through updateEvent, or clears it
         * through dropCommonTables; assigning writes the field and the preference together.
         */
        private set(event) {
            field = event
            sharedPreferences?.set(KEY_EVENT_ID_DATABASE, event)
        }

    var place: Long? = null
        get() {
            if (field == null) {
                field = sharedPreferences?.getLongOptional(KEY_PLACE_ID_DATABASE)
            }
            return field
        }
        private set(place) {
            field = place
            sharedPreferences?.set(KEY_PLACE_ID_DATABASE, place)
        }

    /**
     * Unlike the Long properties, the token is read with plain getString and a null default, so a
     * missing key yields null.
     */
    var token: String? = null
        get() {
            if (field == null) {
                field = sharedPreferences?.getString(KEY_USER_TOKEN_DATABASE, null)
            }
            return field
        }
        private set(token) {
            field = token
            sharedPreferences?.set(KEY_USER_TOKEN_DATABASE, token)
        }

    var user: Long? = null
        get() {
            if (field == null) {
                field = sharedPreferences?.getLongOptional(KEY_USER_ID_DATABASE)
            }
            return field
        }
        private set(user) {
            field = user
            sharedPreferences?.set(KEY_USER_ID_DATABASE, user)
        }

    /**
     * These three timestamps are not lazy: they stay null until a put method or updateTimes sets
     * them, even when preferences already hold values.
     */
    var commonLastTimestamp: Long? = null
        private set

    var userLastTimestamp: Long? = null
        private set

    var visitorLastTimestamp: Long? = null
        private set

    /**
     * Assigned once in buildDatabase after build(); every access uses a safe call, so before that
     * point reads return null and writes reach only the fields.
     */
    private var sharedPreferences: AppPreferences? = null

    /**
     * Starts null and is changed only by updateLead; the lead flag passed to invoke goes to the
     * migrations, not to this property.
     */
    var isLead: Boolean? = null
        private set

    /**
     * Sets user before token, each persisted by its setter; either argument may be null, and that
     * null is passed on to the preference write as it is.
     */
    fun updateUser(id: Long?, token: String?) {
        this.user = id
        this.token = token
    }

    /**
     * Both arguments are non-null, so this never clears event or place; the event is cleared only
     * in dropCommonTables.
     */
    fun updateEvent(event: Long, place: Long) {
        this.event = event
        this.place = place
    }

    /**
     * Overwrites the three in-memory timestamps with the stored ones; called before the
     * preferences are attached, it sets all three to null.
     */
    fun updateTimes() {
        commonLastTimestamp = sharedPreferences?.getLongOptional(AppSystemEntity.AppSystemParam.CommonTimeStamp.name)
        visitorLastTimestamp = sharedPreferences?.getLongOptional(AppSystemEntity.AppSystemParam.VisitorTimeStamp.name)
        userLastTimestamp = sharedPreferences?.getLongOptional(AppSystemEntity.AppSystemParam.UserTimeStamp.name)
    }

    /**
     * Records the flag only when userId matches the current user, read through the lazy getter;
     * with no current user the comparison of a Long with null is false and the call does nothing.
     * Example: user is 42, updateLead(42, true) sets isLead to true, updateLead(7, false) leaves
     * it unchanged.
     */
    fun updateLead(userId: Long, value: Boolean) {
        if (userId == user) {
            isLead = value
        }
    }

    /**
     * Stores 0 rather than null, unlike the drop methods, which store null; both the fields and
     * the preferences end up holding 0.
     */
    fun clearAllTime() {
        putCommonTime(0)
        putVisitorTime(0)
        putUserTime(0)
    }

    /**
     * Runs the common clearing first and the user clearing second, each in its own transaction, so
     * a failure in one does not roll back the other; both log and swallow their exceptions, so
     * this returns normally either way.
     */
    suspend fun dropAllTables() {
        dropCommonTables()
        dropUserTables()
    }

    suspend fun dropUserTables() {
        // Work runs on the IO dispatcher because opening the database and every query and delete
        // below are blocking calls.
        withContext(Dispatchers.IO) {
            val database = openHelper
            try {
                // In SQLite's LIKE the underscore matches any single character and ASCII matching
                // ignores case, so every table whose name begins with 'user' followed by at least
                // one more character is selected.
                val usersTableNames = database.readableDatabase.query(
                    "SELECT name FROM sqlite_master WHERE type='table' AND name LIKE 'user_%'",
                ).use { cursor ->
                    cursor.map {
                        // Null names become null and are removed by filterNotNull, so the list
                        // holds only real table names.
                        if (it.isNull(0)) null else it.getString(0)
                    }.filterNotNull()
                }

                // delete with a null where clause removes every row but keeps the table and its
                // schema, so Room's schema check on the next open still passes.
                val writableDatabase = database.writableDatabase
                // One transaction covers all deletes: if any delete throws, the catch logs it and
                // endTransaction rolls everything back because setTransactionSuccessful was never
                // reached.
                writableDatabase.beginTransaction()
                try {
                    usersTableNames.forEach { tableName ->
                        writableDatabase.delete(tableName, null, null)
                    }
                    writableDatabase.setTransactionSuccessful()

                    // These resets run only after every delete succeeded; they clear the user
                    // timestamp, the user id and the token in memory and in preferences, while
                    // event, place and the other two timestamps stay.
                    putUserTime(null)
                    user = null
                    token = null
                } catch (exception: Exception) {
                    exception.extendedLog(TAG)
                } finally {
                    // Always ends the transaction, committing when it was marked successful and
                    // rolling back otherwise.
                    writableDatabase.endTransaction()
                }
            } catch (e: Exception) {
                // Failures while opening the database or querying table names are logged and
                // swallowed; the caller gets no signal that nothing was cleared.
                e.extendedLog(TAG)
            }
        }
    }

    suspend fun dropCommonTables() {
        withContext(Dispatchers.IO) {
            val database = openHelper
            try {
                // user tables, scan tables and SQLite/Room service tables are kept
                val tableNames = database.readableDatabase.query(
                    "SELECT name FROM sqlite_master WHERE type='table'",
                ).use { cursor ->
                    cursor.map {
                        // A null name maps to null and is filtered out; a String is kept unless
                        // one of the exclusions below matches.
                        val name = if (it.isNull(0)) null else it.getString(0)

                        when (name) {
                            is String -> {
                                when {
                                    // This prefix test is literal and case-sensitive.
                                    // room_master_table holds the identity hash Room checks on
                                    // open, sqlite_sequence holds AUTOINCREMENT counters so new
                                    // ids keep rising after rows are gone, and android_metadata
                                    // holds the locale, so none of them is emptied.
                                    name.startsWith("user_") -> null
                                    name == "scan_store" -> null
                                    name == "scan_product" -> null
                                    name == "android_metadata" -> null
                                    name == "room_master_table" -> null
                                    name == "sqlite_sequence" -> null
                                    else -> name
                                }
                            }
                            else -> null
                        }
                    }.filterNotNull()
                }

                // Same all-or-nothing pattern as dropUserTables: if any delete fails, all rows
                // stay and the timestamps and event below are not reset.
                try {
                    database.writableDatabase.beginTransaction()
                    tableNames.forEach { tableName ->
                        database.writableDatabase.delete(tableName, null, null)
                    }
                    database.writableDatabase.setTransactionSuccessful()

                    // Clears the common and visitor timestamps and the event; place, user, token
                    // and the user timestamp are left as they were.
                    putCommonTime(null)
                    putVisitorTime(null)
                    event = null
                } catch (exception: Exception) {
                    exception.extendedLog(TAG)
                } finally {
                    database.writableDatabase.endTransaction()
                }
            } catch (e: Exception) {
                e.extendedLog(TAG)
            }
        }
    }

    companion object {
        /**
         * File name Room uses for the database in the app's databases directory, and the target an
         * imported file is copied to.
         */
        const val DataBaseName = "app_data.db"

        /**
         * Log tag passed to extendedLog by both clearing methods.
         */
        private val TAG = AppDatabase::class.java.simpleName

        /**
         * Preference keys behind the four lazy properties; changing a key leaves earlier stored
         * values unreachable, so the getters return null until the values are set again.
         */
        private const val KEY_EVENT_ID_DATABASE: String = "event.id.database"
        private const val KEY_PLACE_ID_DATABASE: String = "event.place.database"
        private const val KEY_USER_TOKEN_DATABASE: String = "user.token.database"
        private const val KEY_USER_ID_DATABASE: String = "user.id.database"

        /**
         * Lock for invoke: it keeps two threads from building at the same moment, but each call
         * still builds and returns a new instance, since nothing is cached here.
         */
        private val LOCK = Any()

        /**
         * Passes its arguments on in order: expo becomes eventId, token becomes apiKey and lead
         * becomes isLead. These values reach only the migrations that take them, not the
         * properties of the new instance, which load their own values from preferences.
         */
        operator fun invoke(
            context: Context,
            expo: Long?,
            place: Long?,
            user: Long?,
            token: String?,
            lead: Boolean,
            preferences: AppPreferences,
            file: File? = null,
        ) = synchronized(LOCK) {
            context.buildDatabase(expo, place, user, token, lead, preferences, file)
        }

        private fun Context.buildDatabase(
            eventId: Long?,
            placeId: Long?,
            userId: Long?,
            apiKey: String?,
            isLead: Boolean,
            preferences: AppPreferences,
            useImportedFile: File?,
        ): AppDatabase {
            // Room picks among the migrations below by always taking the one that jumps furthest
            // without passing the target version, so overlapping entries act as shortcuts: from
            // 18, Migration18To30 is used instead of the 18-to-19 step whenever the target is at
            // least 30; from 19, Migration19To22 wins over 19To20 and 19To21; from 23,
            // Migration23To30; from 25, Migration25To27. Several migrations receive the session
            // values or the preferences at construction.
            val builder = Room.databaseBuilder(this, AppDatabase::class.java, DataBaseName)
                .addCallback(
                    object : RoomDatabase.Callback() {
                        // Both callback bodies are empty, so creating and opening the database run
                        // only Room's own steps.
                        override fun onCreate(db: SupportSQLiteDatabase) {
                        }

                        override fun onOpen(db: SupportSQLiteDatabase) {
                        }
                    },
                )
                .addMigrations(
                    Migrations.MIGRATION_1_2,
                    Migrations.MIGRATION_2_3,
                    Migrations.migrationFrom3To4(),
                    Migrations.migrationFrom4To5(),
                    Migrations.migrationFrom5To6(),
                    Migrations.migrationFrom6To7(),
                    Migrations.migrationFrom7To8(),
                    Migrations.migrationFrom8To9(),
                    Migrations.migrationFrom9To10(),
                    Migrations.migrationFrom10To11(),
                    Migrations.migrationFrom11To12(),
                    Migrations.migrationFrom12To13(),
                    Migrations.migrationFrom13To14(),
                    Migrations.migrationFrom14To15(),
                    Migrations.migrationFrom15To16(),
                    Migrations.migrationFrom16To17(),
                    Migrations.migrationFrom17To18(),
                    Migrations.migrationFrom18To19(),
                    Migration18To30(eventId, placeId, userId, apiKey, isLead, preferences),
                    Migration19To20(),
                    Migration19To21(),
                    Migration20To21(),
                    Migration19To22(),
                    Migration20To22(),
                    Migration21To22(),
                    Migration22To23,
                    Migration23To30(eventId, placeId, userId, apiKey, isLead, preferences),
                    Migration23To24,
                    Migration24To25(eventId, placeId, userId, apiKey, isLead),
                    Migration25to26(),
                    Migration25To27,
                    Migration26To27(preferences),
                    Migration27To28(preferences),
                    Migration28To29(preferences),
                    Migration29To30(preferences),
                    Migration30To31(preferences),
                    Migration31To32(preferences),
                    Migration32To33(preferences),
                    Migration33To34(preferences),
                    Migration34To35(preferences),
                    Migration35To36(preferences),
                    Migration36To37(preferences),
                    Migration37To38(preferences),
                    Migration38To39(preferences),
                    Migration39To40(preferences),
                    Migration40To41(preferences),
                    Migration41To42(preferences),
                    Migration42To43(preferences),
                    Migration43To44(preferences),
                    Migration44To45(),
                    Migration45To46(preferences),
                    Migration46To47(preferences),
                )

            // With an imported file, Room copies it into place only when no database file exists
            // yet; an existing database is opened as it is, and a copied file with an older
            // version is then brought up through the same migrations.
            useImportedFile?.let {
                builder.createFromFile(
                    it,
                    object : PrepackagedDatabaseCallback() {
                        // Empty body: the copied database is opened without any extra step.
                        override fun onOpenPrepackagedDatabase(db: SupportSQLiteDatabase) {
                        }
                    },
                )
            }

            // build() does not open the file; Room opens it, and runs any migrations, on first
            // access, which comes after the preferences are attached here.
            return builder.build()
                .also { it.sharedPreferences = preferences }
        }
    }
}

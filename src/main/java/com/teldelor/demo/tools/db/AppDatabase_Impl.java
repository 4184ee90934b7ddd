/*
 * Implements the app's Room database: it declares the SQLite schema of about ninety tables and
 * five category-count views, checks an opened file against that schema, and hands out one DAO
 * object per data area. Room's open helper, built in createOpenHelper, drives the lifecycle. It
 * calls createAllTables on a fresh file, the auto-migrations on an upgrade, dropAllTables on a
 * destructive reset and onValidateSchema after creating or migrating, then onOpen stores the
 * connection. Each DAO accessor builds its object on first call, caches it in a volatile field
 * guarded by this object's monitor, and passes this database to it. clearAllTables wipes every row
 * in one transaction, and createInvalidationTracker tells observers which tables feed each view.
 */
package com.teldelor.demo.tools.db;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.ViewInfo;
import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;

import com.teldelor.demo.tools.db.dao.MeetingAvailableTimeDAO;
import com.teldelor.demo.tools.db.dao.MeetingCheckTimeDAO;
import com.teldelor.demo.tools.db.dao.RecomDAO;
import com.teldelor.demo.tools.db.dao.common.AccountDAO;
import com.teldelor.demo.tools.db.dao.common.AccountDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.BrandDAO;
import com.teldelor.demo.tools.db.dao.common.BrandDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.CategoryDAO;
import com.teldelor.demo.tools.db.dao.common.CategoryDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.CategoryVisitorDAO;
import com.teldelor.demo.tools.db.dao.common.CategoryVisitorDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.ContactCategoryDAO;
import com.teldelor.demo.tools.db.dao.common.ContactCategoryDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.ContactDAO;
import com.teldelor.demo.tools.db.dao.common.ContactDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.ContentImageDAO;
import com.teldelor.demo.tools.db.dao.common.ContentImageDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.ContentMediaDAO;
import com.teldelor.demo.tools.db.dao.common.ContentMediaDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.CustomFieldDAO;
import com.teldelor.demo.tools.db.dao.common.ExhibitorCategoryDAO;
import com.teldelor.demo.tools.db.dao.common.ExhibitorDAO;
import com.teldelor.demo.tools.db.dao.common.HallDAO;
import com.teldelor.demo.tools.db.dao.common.LinkHashDAO;
import com.teldelor.demo.tools.db.dao.common.MeetingTableDAO;
import com.teldelor.demo.tools.db.dao.common.MeetingZoneDAO;
import com.teldelor.demo.tools.db.dao.common.ProductCustomFieldDAO;
import com.teldelor.demo.tools.db.dao.common.ProductDAO;
import com.teldelor.demo.tools.db.dao.common.RelationAccountCategoryInterestDAO;
import com.teldelor.demo.tools.db.dao.common.RelationAccountCategoryOwnDAO;
import com.teldelor.demo.tools.db.dao.common.RelationBrandCategoryDAO;
import com.teldelor.demo.tools.db.dao.common.RelationBrandExhibitorDAO;
import com.teldelor.demo.tools.db.dao.common.RelationBrandProductDAO;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorCategoryActivityDAO;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorCategoryDAO;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorCategoryInterestDAO;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorImageDAO;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorMediaDAO;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorTagDAO;
import com.teldelor.demo.tools.db.dao.common.RelationProductCategoryDAO;
import com.teldelor.demo.tools.db.dao.common.RelationProductImageDAO;
import com.teldelor.demo.tools.db.dao.common.RelationProductMediaDAO;
import com.teldelor.demo.tools.db.dao.common.RelationRoundtableSpeakerDAO;
import com.teldelor.demo.tools.db.dao.common.RelationSessionModeratorDAO;
import com.teldelor.demo.tools.db.dao.common.RelationSpeakerSessionDAO;
import com.teldelor.demo.tools.db.dao.common.RelationSponsorSessionDAO;
import com.teldelor.demo.tools.db.dao.common.RoundTableDAO;
import com.teldelor.demo.tools.db.dao.common.SectorDAO;
import com.teldelor.demo.tools.db.dao.common.SessionCategoryDAO;
import com.teldelor.demo.tools.db.dao.common.SessionDAO;
import com.teldelor.demo.tools.db.dao.common.SessionVisibleDAO;
import com.teldelor.demo.tools.db.dao.common.SponsorDAO;
import com.teldelor.demo.tools.db.dao.common.SponsorshipDAO;
import com.teldelor.demo.tools.db.dao.common.StandDAO;
import com.teldelor.demo.tools.db.dao.common.TagDAO;
import com.teldelor.demo.tools.db.dao.user.UserBMDAO;
import com.teldelor.demo.tools.db.dao.user.UserBrandDAO;
import com.teldelor.demo.tools.db.dao.user.UserChatAccountDAO;
import com.teldelor.demo.tools.db.dao.user.UserChatCardDAO;
import com.teldelor.demo.tools.db.dao.user.UserConnectionDAO;
import com.teldelor.demo.tools.db.dao.user.UserConnectionExtDAO;
import com.teldelor.demo.tools.db.dao.user.UserImageDAO;
import com.teldelor.demo.tools.db.dao.user.UserMediaDAO;
import com.teldelor.demo.tools.db.dao.user.UserMeetingCheckinDAO;
import com.teldelor.demo.tools.db.dao.user.UserMeetingDAO;
import com.teldelor.demo.tools.db.dao.user.UserMeetingGuestRelationDAO;
import com.teldelor.demo.tools.db.dao.user.UserMeetingHostRelationDAO;
import com.teldelor.demo.tools.db.dao.user.UserMeetingImageDAO;
import com.teldelor.demo.tools.db.dao.user.UserMeetingMediaDAO;
import com.teldelor.demo.tools.db.dao.user.UserMeetingProductDAO;
import com.teldelor.demo.tools.db.dao.user.UserMeetingRatingDAO;
import com.teldelor.demo.tools.db.dao.user.UserMeetingRatingFieldDAO;
import com.teldelor.demo.tools.db.dao.user.UserMessageDAO;
import com.teldelor.demo.tools.db.dao.user.UserNotificationDAO;
import com.teldelor.demo.tools.db.dao.user.UserProductDAO;
import com.teldelor.demo.tools.db.dao.user.UserProgressDAO;
import com.teldelor.demo.tools.db.dao.user.UserScannedMeDAO;
import com.teldelor.demo.tools.db.dao.user.UserSessionBasketDAO;
import com.teldelor.demo.tools.db.dao.user.UserSessionBoughtDAO;
import com.teldelor.demo.tools.db.dao.user.UserSessionDAO;
import com.teldelor.demo.tools.db.dao.user.UserSessionRatingDAO;
import com.teldelor.demo.tools.db.dao.user.UserStandVisitedDAO;
import com.teldelor.demo.tools.db.scan.ScanDAO;
import com.teldelor.demo.tools.db.scan.ScanProductDAO;
import androidx.room.InvalidationTracker;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import com.teldelor.demo.tools.db.dao.MeetingAvailableTimeDAO_Impl;
import com.teldelor.demo.tools.db.dao.MeetingCheckTimeDAO_Impl;
import com.teldelor.demo.tools.db.dao.RecomDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.CustomFieldDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.ExhibitorCategoryDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.ExhibitorDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.HallDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.LinkHashDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.MeetingTableDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.MeetingZoneDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.ProductCustomFieldDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.ProductDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationAccountCategoryInterestDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationAccountCategoryOwnDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationBrandCategoryDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationBrandExhibitorDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationBrandProductDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorCategoryActivityDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorCategoryDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorCategoryInterestDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorImageDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorMediaDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorTagDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationProductCategoryDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationProductImageDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationProductMediaDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationRoundtableSpeakerDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationSessionModeratorDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationSpeakerSessionDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationSponsorSessionDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RoundTableDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.SectorDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.SessionCategoryDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.SessionDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.SessionVisibleDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.SponsorDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.SponsorshipDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.StandDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.TagDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserBMDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserBrandDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserChatAccountDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserChatCardDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserConnectionDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserConnectionExtDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserImageDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserMediaDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserMeetingCheckinDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserMeetingDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserMeetingGuestRelationDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserMeetingHostRelationDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserMeetingImageDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserMeetingMediaDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserMeetingProductDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserMeetingRatingDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserMeetingRatingFieldDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserMessageDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserNotificationDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserProductDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserProgressDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserScannedMeDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserSessionBasketDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserSessionBoughtDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserSessionDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserSessionRatingDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserStandVisitedDAO_Impl;
import com.teldelor.demo.tools.db.scan.ScanDAO_Impl;
import com.teldelor.demo.tools.db.scan.ScanProductDAO_Impl;
import java.util.List;
import java.util.Map;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import java.util.Arrays;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cache for the account DAO, and the pattern for every DAO field below. Each one is written only
  // inside synchronized(this) in its accessor, and only while it is still null. It is volatile, so
  // a thread reading it outside the lock sees either null or a fully constructed object, never one
  // whose constructor has not finished. No code in this class sets any of these fields back to
  // null, so each DAO lives as long as this database object.
  private volatile AccountDAO _accountDAO;

  private volatile BrandDAO _brandDAO;

  private volatile CategoryDAO _categoryDAO;

  private volatile CategoryVisitorDAO _categoryVisitorDAO;

  private volatile ContactCategoryDAO _contactCategoryDAO;

  private volatile ContactDAO _contactDAO;

  private volatile ContentImageDAO _contentImageDAO;

  private volatile ContentMediaDAO _contentMediaDAO;

  // Read and set by customFieldDao(). In onValidateSchema the account_custom_field table carries
  // the CustomFieldDAO_Impl label; that table's integer id is AUTOINCREMENT and is declared as its
  // last column.
  private volatile CustomFieldDAO _customFieldDAO;

  private volatile ExhibitorCategoryDAO _exhibitorCategoryDAO;

  private volatile ExhibitorDAO _exhibitorDAO;

  private volatile HallDAO _hallDAO;

  private volatile LinkHashDAO _linkHashDAO;

  // Read and set by meetingAvailableTimeDao(). In onValidateSchema its Impl labels the
  // meeting_available table, whose primary key is the triple keyHash, time_from, time_to.
  private volatile MeetingAvailableTimeDAO _meetingAvailableTimeDAO;

  // Read and set by meetingCheckDao(), a name without the word Time. Its Impl labels the
  // meeting_check table, keyed by the pair keyHash, time.
  private volatile MeetingCheckTimeDAO _meetingCheckTimeDAO;

  private volatile MeetingTableDAO _meetingTableDAO;

  private volatile MeetingZoneDAO _meetingZoneDAO;

  private volatile ProductCustomFieldDAO _productCustomFieldDAO;

  private volatile ProductDAO _productDAO;

  // Read and set by recomDao(). In onValidateSchema its Impl labels the user_recomendations table,
  // spelled that way in every SQL string and in the tracker list.
  private volatile RecomDAO _recomDAO;

  private volatile RelationAccountCategoryInterestDAO _relationAccountCategoryInterestDAO;

  private volatile RelationAccountCategoryOwnDAO _relationAccountCategoryOwnDAO;

  private volatile RelationBrandCategoryDAO _relationBrandCategoryDAO;

  private volatile RelationBrandExhibitorDAO _relationBrandExhibitorDAO;

  private volatile RelationBrandProductDAO _relationBrandProductDAO;

  private volatile RelationExhibitorCategoryActivityDAO _relationExhibitorCategoryActivityDAO;

  private volatile RelationExhibitorCategoryDAO _relationExhibitorCategoryDAO;

  private volatile RelationExhibitorCategoryInterestDAO _relationExhibitorCategoryInterestDAO;

  private volatile RelationExhibitorImageDAO _relationExhibitorImageDAO;

  private volatile RelationExhibitorMediaDAO _relationExhibitorMediaDAO;

  private volatile RelationExhibitorTagDAO _relationExhibitorTagDAO;

  private volatile RelationProductCategoryDAO _relationProductCategoryDAO;

  private volatile RelationProductImageDAO _relationProductImageDAO;

  private volatile RelationProductMediaDAO _relationProductMediaDAO;

  private volatile RelationRoundtableSpeakerDAO _relationRoundtableSpeakerDAO;

  private volatile RelationSessionModeratorDAO _relationSessionModeratorDAO;

  private volatile RelationSpeakerSessionDAO _relationSpeakerSessionDAO;

  // Read and set only by relationSessionSponsorDAO(). The accessor puts Session before Sponsor,
  // the reverse of this field and its type, so search for that method name when tracing callers.
  private volatile RelationSponsorSessionDAO _relationSponsorSessionDAO;

  private volatile RoundTableDAO _roundTableDAO;

  // Read and set by scanDao(). ScanDAO_Impl labels the scan_store table, whose integer id is
  // AUTOINCREMENT and declared last among its seventeen columns.
  private volatile ScanDAO _scanDAO;

  private volatile ScanProductDAO _scanProductDAO;

  private volatile SectorDAO _sectorDAO;

  private volatile SessionCategoryDAO _sessionCategoryDAO;

  // Read and set by sessionDAO(). SessionDAO_Impl is the label on four tables in onValidateSchema:
  // session, tag_session, relation_session_tag and session_type.
  private volatile SessionDAO _sessionDAO;

  // Read and set by sessionVisibleDAO(). Its Impl labels session_visible_relation, where a TEXT
  // column, visible_item, is the second part of the primary key after session.
  private volatile SessionVisibleDAO _sessionVisibleDAO;

  private volatile SponsorDAO _sponsorDAO;

  private volatile SponsorshipDAO _sponsorshipDAO;

  private volatile StandDAO _standDAO;

  private volatile TagDAO _tagDAO;

  private volatile UserBMDAO _userBMDAO;

  private volatile UserBrandDAO _userBrandDAO;

  private volatile UserChatAccountDAO _userChatAccountDAO;

  private volatile UserChatCardDAO _userChatCardDAO;

  private volatile UserConnectionDAO _userConnectionDAO;

  private volatile UserConnectionExtDAO _userConnectionExtDAO;

  private volatile UserImageDAO _userImageDAO;

  private volatile UserMediaDAO _userMediaDAO;

  private volatile UserMeetingCheckinDAO _userMeetingCheckinDAO;

  private volatile UserMeetingDAO _userMeetingDAO;

  private volatile UserMeetingGuestRelationDAO _userMeetingGuestRelationDAO;

  private volatile UserMeetingHostRelationDAO _userMeetingHostRelationDAO;

  private volatile UserMeetingImageDAO _userMeetingImageDAO;

  private volatile UserMeetingMediaDAO _userMeetingMediaDAO;

  private volatile UserMeetingProductDAO _userMeetingProductDAO;

  private volatile UserMeetingRatingDAO _userMeetingRatingDAO;

  private volatile UserMeetingRatingFieldDAO _userMeetingRatingFieldDAO;

  // Read and set by userChatDAO(), not by a method named after the message type.
  // UserMessageDAO_Impl labels user_message, which is keyed by a TEXT uuid and not by its nullable
  // integer id.
  private volatile UserMessageDAO _userMessageDAO;

  private volatile UserNotificationDAO _userNotificationDAO;

  private volatile UserProductDAO _userProductDAO;

  // Read and set by userProgressDAO(). It is the only cached DAO whose Impl name never appears as
  // a table label in onValidateSchema; the six *_progress tables there all carry the label
  // (given).
  private volatile UserProgressDAO _userProgressDAO;

  // Read and set by scannedMeDAO(), a name without the User prefix. UserScannedMeDAO_Impl labels
  // the user_scanned_me table.
  private volatile UserScannedMeDAO _userScannedMeDAO;

  private volatile UserSessionBasketDAO _userSessionBasketDAO;

  private volatile UserSessionBoughtDAO _userSessionBoughtDAO;

  private volatile UserSessionDAO _userSessionDAO;

  private volatile UserSessionRatingDAO _userSessionRatingDAO;

  private volatile UserStandVisitedDAO _userStandVisitedDAO;

  // Returns the one AccountDAO_Impl for this database, building it on the first call. In
  // onValidateSchema AccountDAO_Impl is attached to two tables, visitor and relation_account_role.
  // This accessor shows the double-checked locking used by every DAO getter in the class; the
  // others differ only in field, type and name. Note the lowercase Dao ending here, while most
  // getters end in DAO.
  @Override
  public AccountDAO accountDao() {
    // Fast path: once the field is set, callers return without taking the lock. The volatile read
    // is what lets this unlocked check see a completely built object.
    if (_accountDAO != null) {
      return _accountDAO;
    } else {
      // Slow path, taken only while the field is still null. Every accessor locks this same
      // database object, so first-time creation of different DAOs is also serialised, one after
      // another.
      synchronized(this) {
        // Second check inside the lock. Two threads that both saw null at the fast path enter here
        // one at a time; only the first constructs, and the second finds the field set and reuses
        // it. Without this check two AccountDAO_Impl objects could exist and an early caller could
        // keep one that the field no longer points to.
        if(_accountDAO == null) {
          // The DAO is handed this database object. Because of the check above, this constructor
          // runs at most once per database instance.
          _accountDAO = new AccountDAO_Impl(this);
        }
        // Returning inside the lock hands back the value as it stands under the monitor, whether
        // this thread created it or another thread had just done so.
        return _accountDAO;
      }
    }
  }

  // Same locked, build-once pattern as accountDao. BrandDAO_Impl labels the brand table (id key,
  // name, info, image, signature). brand is one of the three tables behind the brand_category
  // view, so a committed change to brand is reported to observers of that view by the tracker
  // built in createInvalidationTracker.
  @Override
  public BrandDAO brandDAO() {
    if (_brandDAO != null) {
      return _brandDAO;
    } else {
      synchronized(this) {
        if(_brandDAO == null) {
          _brandDAO = new BrandDAO_Impl(this);
        }
        return _brandDAO;
      }
    }
  }

  // Same build-once pattern. CategoryDAO_Impl labels the category table: integer id, title and a
  // nullable parent. category is the base of all five views; each one selects FROM category and
  // groups by category.id, so every category row appears in every view, even when nothing is
  // linked to it.
  @Override
  public CategoryDAO categoryDAO() {
    if (_categoryDAO != null) {
      return _categoryDAO;
    } else {
      synchronized(this) {
        if(_categoryDAO == null) {
          _categoryDAO = new CategoryDAO_Impl(this);
        }
        return _categoryDAO;
      }
    }
  }

  // Same build-once pattern. CategoryVisitorDAO_Impl labels visitor_category, a table of five NOT
  // NULL integer flags, such as hide_meetings and disable_front_list, beside id and title. Since
  // no column in this schema has a DEFAULT, every insert there must supply all five flags.
  @Override
  public CategoryVisitorDAO categoryVisitorDAO() {
    if (_categoryVisitorDAO != null) {
      return _categoryVisitorDAO;
    } else {
      synchronized(this) {
        if(_categoryVisitorDAO == null) {
          _categoryVisitorDAO = new CategoryVisitorDAO_Impl(this);
        }
        return _categoryVisitorDAO;
      }
    }
  }

  // Deletes every row of every table while keeping the schema, inside a single transaction, then
  // checkpoints the write-ahead log and compacts the file. If any DELETE throws, the transaction
  // ends without being marked successful, so SQLite rolls back and no table is left half-cleared;
  // the exception still propagates after the finally block. Views need no statement, as they hold
  // no rows of their own and simply read empty tables afterwards.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries;
    // wiping about ninety tables and then vacuuming can block long enough to freeze the UI.
    super.assertNotMainThread();
    // Asking the open helper for the writable connection opens the file if needed, and runs
    // creation, migration and validation first when they have not yet happened.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through RoomDatabase rather than on _db directly, so Room's own
      // end-of-transaction handling runs. That handling lets the invalidation tracker pick up the
      // changed tables once the outermost transaction closes.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // A DELETE with no WHERE clause removes all rows but keeps the table, its columns and its
      // key. The statements run in a fixed order that matches the table list given to the
      // invalidation tracker.
      _db.execSQL("DELETE FROM `app_system_data`");
      _db.execSQL("DELETE FROM `visitor`");
      // No statement in createAllTables makes a table called badge, so a plain DELETE would fail
      // with "no such table" on a file built by this schema. The helper below checks sqlite_master
      // first and skips the name when it is absent.
      deleteIfTableExists(_db, "badge");
      _db.execSQL("DELETE FROM `brand`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `visitor_category`");
      _db.execSQL("DELETE FROM `contact_category`");
      _db.execSQL("DELETE FROM `contact`");
      _db.execSQL("DELETE FROM `content_image`");
      _db.execSQL("DELETE FROM `content_media`");
      // account_custom_field uses AUTOINCREMENT. Deleting its rows does not reset the counter
      // SQLite keeps in sqlite_sequence, so ids continue after a clear: if the highest id ever
      // issued was 120, the next insert still gets 121. The same holds for the other AUTOINCREMENT
      // tables cleared below.
      _db.execSQL("DELETE FROM `account_custom_field`");
      _db.execSQL("DELETE FROM `exhibitor`");
      _db.execSQL("DELETE FROM `exhibitor_category`");
      _db.execSQL("DELETE FROM `hall`");
      _db.execSQL("DELETE FROM `language`");
      _db.execSQL("DELETE FROM `panel`");
      _db.execSQL("DELETE FROM `product`");
      _db.execSQL("DELETE FROM `relation_visitor_category_interest`");
      _db.execSQL("DELETE FROM `relation_visitor_category_own`");
      _db.execSQL("DELETE FROM `relation_brand_category`");
      _db.execSQL("DELETE FROM `relation_brand_exhibitor`");
      _db.execSQL("DELETE FROM `relation_brand_product`");
      _db.execSQL("DELETE FROM `relation_exhibitor_category`");
      _db.execSQL("DELETE FROM `relation_exhibitor_image`");
      _db.execSQL("DELETE FROM `relation_exhibitor_media`");
      _db.execSQL("DELETE FROM `relation_product_category`");
      _db.execSQL("DELETE FROM `relation_table_speaker`");
      // relation_session_media is not among the tables createAllTables makes either, so it goes
      // through the same existence check and is emptied only on a file that contains it.
      deleteIfTableExists(_db, "relation_session_media");
      _db.execSQL("DELETE FROM `relation_session_moderator`");
      _db.execSQL("DELETE FROM `relation_speaker_session`");
      _db.execSQL("DELETE FROM `relation_sponsor_session`");
      _db.execSQL("DELETE FROM `round_table`");
      _db.execSQL("DELETE FROM `sector`");
      _db.execSQL("DELETE FROM `session_category`");
      _db.execSQL("DELETE FROM `session`");
      _db.execSQL("DELETE FROM `sponsor`");
      _db.execSQL("DELETE FROM `stand`");
      _db.execSQL("DELETE FROM `user_visitor`");
      _db.execSQL("DELETE FROM `user_message`");
      _db.execSQL("DELETE FROM `user_chat_card`");
      _db.execSQL("DELETE FROM `user_connection`");
      _db.execSQL("DELETE FROM `user_connection_ext`");
      _db.execSQL("DELETE FROM `user_image`");
      _db.execSQL("DELETE FROM `user_media`");
      _db.execSQL("DELETE FROM `user_meeting_guest_relation`");
      _db.execSQL("DELETE FROM `user_meeting_host_relation`");
      _db.execSQL("DELETE FROM `user_meeting_checkin`");
      _db.execSQL("DELETE FROM `user_meeting`");
      _db.execSQL("DELETE FROM `user_meeting_rating`");
      _db.execSQL("DELETE FROM `user_notification`");
      _db.execSQL("DELETE FROM `user_product`");
      _db.execSQL("DELETE FROM `user_session_basket`");
      _db.execSQL("DELETE FROM `user_session_bought`");
      _db.execSQL("DELETE FROM `user_session`");
      _db.execSQL("DELETE FROM `user_session_rating`");
      _db.execSQL("DELETE FROM `user_visited_stand`");
      _db.execSQL("DELETE FROM `user_account_progress`");
      _db.execSQL("DELETE FROM `user_product_progress`");
      _db.execSQL("DELETE FROM `user_session_progress`");
      _db.execSQL("DELETE FROM `user_media_progress`");
      _db.execSQL("DELETE FROM `user_image_progress`");
      // user_recomendations is another AUTOINCREMENT table, so its next id also continues above
      // the old maximum after this delete.
      _db.execSQL("DELETE FROM `user_recomendations`");
      _db.execSQL("DELETE FROM `meeting_check`");
      _db.execSQL("DELETE FROM `meeting_available`");
      _db.execSQL("DELETE FROM `user_meeting_product`");
      _db.execSQL("DELETE FROM `user_meeting_media`");
      _db.execSQL("DELETE FROM `user_meeting_image`");
      _db.execSQL("DELETE FROM `session_visible_relation`");
      _db.execSQL("DELETE FROM `user_group_chat_account`");
      _db.execSQL("DELETE FROM `user_brand`");
      _db.execSQL("DELETE FROM `user_brand_progress`");
      _db.execSQL("DELETE FROM `tag`");
      _db.execSQL("DELETE FROM `relation_exhibitor_tag`");
      _db.execSQL("DELETE FROM `tag_session`");
      _db.execSQL("DELETE FROM `relation_session_tag`");
      _db.execSQL("DELETE FROM `session_type`");
      _db.execSQL("DELETE FROM `user_bm`");
      // scan_store and scan_product are emptied together in this same transaction, so no reader
      // sees scan rows without their product rows or the other way round once it commits.
      _db.execSQL("DELETE FROM `scan_store`");
      _db.execSQL("DELETE FROM `scan_product`");
      _db.execSQL("DELETE FROM `sponsorship`");
      _db.execSQL("DELETE FROM `product_custom_field`");
      _db.execSQL("DELETE FROM `link_hash`");
      _db.execSQL("DELETE FROM `relation_exhibitor_category_activity`");
      _db.execSQL("DELETE FROM `relation_exhibitor_category_interest`");
      _db.execSQL("DELETE FROM `relation_account_role`");
      _db.execSQL("DELETE FROM `relation_product_media`");
      _db.execSQL("DELETE FROM `relation_product_image`");
      _db.execSQL("DELETE FROM `user_scanned_me`");
      _db.execSQL("DELETE FROM `meeting_zone`");
      _db.execSQL("DELETE FROM `meeting_table`");
      _db.execSQL("DELETE FROM `user_meeting_rating_field`");
      // Reaching this line, after every DELETE has run, is what makes endTransaction commit
      // instead of rolling back.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally means the connection is never left inside an open
      // transaction, whether the deletions succeeded or threw. When this closes the outermost
      // transaction, Room then refreshes its invalidation tracker so observers learn about the
      // emptied tables.
      super.endTransaction();
      // Flush the WAL and reclaim file space once no transaction is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it runs only when none is open. If the
      // caller already held an outer transaction, beginTransaction above only nested,
      // inTransaction is still true here, and the file is not compacted; the checkpoint above
      // still runs in that case.
      if (!_db.inTransaction()) {
        // Rebuilds the database file without the freed pages, so the file shrinks after the mass
        // delete instead of keeping its old size on disk.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Empties the named table only when the schema actually contains it.
  private static void deleteIfTableExists(final SupportSQLiteDatabase db, final String table) {
    // Looks the name up in sqlite_master with a bound parameter, limited to type 'table' so a view
    // or index with the same name does not count. Example: for "badge" on a file created by this
    // schema the query returns no row, moveToFirst is false, and no DELETE runs.
    final Cursor _cursor = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", new Object[]{table});
    try {
      // moveToFirst is true only when at least one matching row came back, that is, when a table
      // of that name exists.
      if (_cursor.moveToFirst()) {
        // The name has to be spliced into the SQL inside backticks because SQLite cannot bind a
        // table name as a parameter. Both call sites pass fixed string literals.
        db.execSQL("DELETE FROM `" + table + "`");
      }
    } finally {
      // Closed in finally so the cursor is released even when the DELETE throws.
      _cursor.close();
    }
  }

  // Built on first call with the same locking as accountDao. ContactCategoryDAO_Impl labels
  // contact_category, which holds only an integer id key and a nullable title.
  @Override
  public ContactCategoryDAO contactCategoryDAO() {
    if (_contactCategoryDAO != null) {
      return _contactCategoryDAO;
    } else {
      synchronized(this) {
        if(_contactCategoryDAO == null) {
          _contactCategoryDAO = new ContactCategoryDAO_Impl(this);
        }
        return _contactCategoryDAO;
      }
    }
  }

  // Same build-once pattern. ContactDAO_Impl labels contact, a one-column table that holds only
  // its integer id key, so a row there records nothing but the presence of that id.
  @Override
  public ContactDAO contactDAO() {
    if (_contactDAO != null) {
      return _contactDAO;
    } else {
      synchronized(this) {
        if(_contactDAO == null) {
          _contactDAO = new ContactDAO_Impl(this);
        }
        return _contactDAO;
      }
    }
  }

  // Same build-once pattern. content_image and content_media share an identical ten-column layout
  // (url, format, title, state, download_id, download_uri, local_uri, status_id, reason_id, keyed
  // by id). ContentImageDAO_Impl is the label on content_image.
  @Override
  public ContentImageDAO contentImageDAO() {
    if (_contentImageDAO != null) {
      return _contentImageDAO;
    } else {
      synchronized(this) {
        if(_contentImageDAO == null) {
          _contentImageDAO = new ContentImageDAO_Impl(this);
        }
        return _contentImageDAO;
      }
    }
  }

  // Same build-once pattern, for content_media, whose columns mirror content_image one for one. A
  // column change to either table has to be made both in its CREATE statement and in its
  // validation block, or the next open reports a mismatch.
  @Override
  public ContentMediaDAO contentMediaDAO() {
    if (_contentMediaDAO != null) {
      return _contentMediaDAO;
    } else {
      synchronized(this) {
        if(_contentMediaDAO == null) {
          _contentMediaDAO = new ContentMediaDAO_Impl(this);
        }
        return _contentMediaDAO;
      }
    }
  }

  // Builds the SQLite open helper that Room uses for every connection. It wraps a RoomOpenHelper
  // whose delegate holds this schema's create, drop, open, migrate and validate steps, passes the
  // identity hash twice (as current and legacy hash), and asks the configured factory for the
  // concrete helper. No file is opened here; that happens on the first getWritableDatabase or
  // getReadableDatabase call.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 54 is the schema version handed to the delegate. RoomOpenHelper compares it with the version
    // stored in the file to decide whether to create the schema, run migrations such as those in
    // getAutoMigrations, or open the file as it is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(54) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // app_system_data is a key-value table: a TEXT parameter name is the primary key and value
        // is a nullable integer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_system_data` (`parameter` TEXT NOT NULL, `value` INTEGER, PRIMARY KEY(`parameter`))");
        // visitor holds the profile columns. Its NOT NULL columns (gdpr, speaker, moderator,
        // is_buyer, meeting_enable, message_enable) must receive a value on every insert, because
        // no column anywhere in this schema has a DEFAULT clause.
        db.execSQL("CREATE TABLE IF NOT EXISTS `visitor` (`id` INTEGER NOT NULL, `gender` TEXT, `firstName` TEXT, `lastName` TEXT, `company` TEXT, `country` TEXT, `country_id` INTEGER, `city` TEXT, `nationality` TEXT, `address` TEXT, `position` TEXT, `orgName` TEXT, `orgId` TEXT, `barCode` INTEGER, `extBarcode` TEXT, `exhibitor` INTEGER, `externalCode` TEXT, `message` TEXT, `gdpr` INTEGER NOT NULL, `badge` INTEGER, `category` INTEGER, `email` TEXT, `phone` TEXT, `website` TEXT, `speaker` INTEGER NOT NULL, `moderator` INTEGER NOT NULL, `signature` TEXT, `is_buyer` INTEGER NOT NULL, `exhibitor_role` TEXT, `status` INTEGER, `description` TEXT, `slug` TEXT, `social_links` TEXT, `postcode` TEXT, `region` TEXT, `birthdate` TEXT, `external_qr` TEXT, `meeting_enable` INTEGER NOT NULL, `message_enable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `brand` (`id` INTEGER NOT NULL, `name` TEXT, `info` TEXT, `image` TEXT, `signature` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `title` TEXT, `parent` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `visitor_category` (`id` INTEGER NOT NULL, `title` TEXT, `hide_meetings` INTEGER NOT NULL, `hide_matchmaking` INTEGER NOT NULL, `hide_delegates` INTEGER NOT NULL, `enable_table_meetings` INTEGER NOT NULL, `disable_front_list` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `contact_category` (`id` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`id`))");
        // contact has a single integer id column and nothing else; a row only records that an id
        // is present.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_image` (`id` INTEGER NOT NULL, `url` TEXT, `format` TEXT, `title` TEXT, `state` TEXT, `download_id` INTEGER, `download_uri` TEXT, `local_uri` TEXT, `status_id` INTEGER, `reason_id` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_media` (`id` INTEGER NOT NULL, `url` TEXT, `format` TEXT, `title` TEXT, `state` TEXT, `download_id` INTEGER, `download_uri` TEXT, `local_uri` TEXT, `status_id` INTEGER, `reason_id` INTEGER, PRIMARY KEY(`id`))");
        // AUTOINCREMENT tables such as this one list id last, both here and in the matching
        // validation block. SQLite then assigns each new id above any id ever used, so an id is
        // not handed out again after its row is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `account_custom_field` (`account` INTEGER NOT NULL, `name` TEXT, `value` TEXT, `field_type` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `exhibitor` (`id` INTEGER NOT NULL, `account` INTEGER, `company` TEXT, `country` TEXT, `country_id` INTEGER, `city` TEXT, `description` TEXT, `website` TEXT, `stand` INTEGER, `external` TEXT, `signature` TEXT, `category` INTEGER, `video_type` INTEGER, `video_embed` TEXT, `video_url` TEXT, `is_new` INTEGER, `slug` TEXT, `header_mobile` INTEGER, `header_tablet` INTEGER, `about` TEXT, `email` TEXT, `address` TEXT, `postal` TEXT, `phone` TEXT, `fax` TEXT, `products` TEXT, `region` TEXT, `matchmaking_message` TEXT, `logo` TEXT, `is_parent_exhibitor` INTEGER NOT NULL, `is_pavilion` INTEGER NOT NULL, `parent_exhibitor` INTEGER, `stand_title` TEXT, `hall_title` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `exhibitor_category` (`id` INTEGER NOT NULL, `name` TEXT, `hide_meetings` INTEGER NOT NULL, `disable_buyers_list` INTEGER NOT NULL, `enable_table_meetings` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `hall` (`id` INTEGER NOT NULL, `title` TEXT, `coords` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `language` (`id` INTEGER NOT NULL, `iso` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `panel` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `seats` INTEGER NOT NULL, `moderator` INTEGER, `session` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`id` INTEGER NOT NULL, `exhibitor` INTEGER, `title` TEXT, `description` TEXT, `signature` TEXT, `video_type` INTEGER, `video_embed` TEXT, `video_url` TEXT, `slug` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `relation_visitor_category_interest` (`account` INTEGER NOT NULL, `category` INTEGER NOT NULL, PRIMARY KEY(`account`, `category`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `relation_visitor_category_own` (`account` INTEGER NOT NULL, `category` INTEGER NOT NULL, PRIMARY KEY(`account`, `category`))");
        // Key order matters: PRIMARY KEY(category, brand) puts category first even though brand is
        // declared first. The validation block mirrors this by giving category key position 1 and
        // brand position 2.
        db.execSQL("CREATE TABLE IF NOT EXISTS `relation_brand_category` (`brand` INTEGER NOT NULL, `category` INTEGER NOT NULL, PRIMARY KEY(`category`, `brand`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `relation_brand_exhibitor` (`exhibitor` INTEGER NOT NULL, `brand` INTEGER NOT NULL, PRIMARY KEY(`exhibitor`, `brand`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `relation_brand_product` (`product` INTEGER NOT NULL, `brand` INTEGER NOT NULL, PRIMARY KEY(`product`, `brand`))");
        // relation_exhibitor_category has an id column that is NOT NULL but outside the key. The
        // key is the pair exhibitor, category, so a given exhibitor can be linked to a given
        // category only once, whatever id the row carries.
        db.execSQL("CREATE TABLE IF NOT EXISTS `relation_exhibitor_category` (`id` INTEGER NOT NULL, `exhibitor` INTEGER NOT NULL, `category` INTEGER NOT NULL, PRIMARY KEY(`exhibitor`, `category`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `relation_exhibitor_image` (`exhibitor` INTEGER NOT NULL, `content` INTEGER NOT NULL, PRIMARY KEY(`exhibitor`, `content`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `relation_exhibitor_media` (`exhibitor` INTEGER NOT NULL, `content` INTEGER NOT NULL, PRIMARY KEY(`exhibitor`, `content`))");
        // relation_product_category is keyed on id alone, so the same product-category pair may
        // occupy several rows. The product_category view then counts that product once per row:
        // two rows for product 5 in category 3 give items = 2.
        db.execSQL("CREATE TABLE IF NOT EXISTS `relation_product_category` (`id` INTEGER NOT NULL, `product` INTEGER NOT NULL, `category` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `relation_table_speaker` (`roundtable` INTEGER NOT NULL, `speaker` INTEGER NOT NULL, PRIMARY KEY(`speaker`, `roundtable`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `relation_session_moderator` (`session` INTEGER NOT NULL, `moderator` INTEGER NOT NULL, PRIMARY KEY(`session`, `moderator`))");
        // relation_speaker_session is keyed by id alone as well, so the speaker and session pair
        // is not itself unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS `relation_speaker_session` (`id` INTEGER NOT NULL, `speaker` INTEGER NOT NULL, `session` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `relation_sponsor_session` (`session` INTEGER NOT NULL, `sponsor` INTEGER NOT NULL, PRIMARY KEY(`sponsor`, `session`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `round_table` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `seats` INTEGER NOT NULL, `moderator` INTEGER, `tags` TEXT, `session` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sector` (`id` INTEGER NOT NULL, `title` TEXT, `hall` INTEGER, `coords` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `session_category` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `color` TEXT, `order_num` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // session requires a TEXT uid besides its integer id key, plus several NOT NULL integers
        // such as roundTable, online, language_id, visible_all, isHybrid and basket_progress.
        db.execSQL("CREATE TABLE IF NOT EXISTS `session` (`id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `start` INTEGER, `end` INTEGER, `title` TEXT, `description` TEXT, `category` INTEGER, `exhibitor` INTEGER, `location` TEXT, `hall` INTEGER, `price` REAL, `maxTickets` INTEGER, `maxSchedule` INTEGER, `roundTable` INTEGER NOT NULL, `online` INTEGER NOT NULL, `online_type` INTEGER, `online_external` TEXT, `language_id` INTEGER NOT NULL, `language` TEXT, `type_id` INTEGER, `visible_all` INTEGER NOT NULL, `signature` TEXT, `slug` TEXT, `active` INTEGER, `sector` INTEGER, `logo_exist` INTEGER, `isHybrid` INTEGER NOT NULL, `basket_progress` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sponsor` (`id` INTEGER NOT NULL, `title` TEXT, `website` TEXT, `exhibitor` INTEGER, `partner` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `search_mark` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `weight_product` INTEGER NOT NULL, `signature` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `stand` (`id` INTEGER NOT NULL, `title` TEXT, `exhibitor` INTEGER, `sector` INTEGER, `hall` INTEGER, `coord` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_visitor` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // user_message is keyed by a TEXT uuid. Its integer id is nullable and outside the key, so
        // several messages may share an id or have none.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_message` (`uuid` TEXT NOT NULL, `chat_id` TEXT, `direction` INTEGER, `message` TEXT, `isRead` INTEGER NOT NULL, `createtime` INTEGER, `correspondent` TEXT, `link` INTEGER, `id` INTEGER, `isSystem` INTEGER NOT NULL, `systemType` INTEGER NOT NULL, `group_message_data` TEXT, `owner_id` TEXT, `owner_id_long` INTEGER, `sendprogress` INTEGER NOT NULL, `readsendprogress` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // user_chat_card is keyed by a TEXT id instead of an integer, and its three NOT NULL
        // counters and flags (messages_cnt, local_deleted, local_created) need values on every
        // insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_chat_card` (`id` TEXT NOT NULL, `card_name` TEXT, `card_time` INTEGER, `userId` TEXT, `correspondent` TEXT, `card_img` TEXT, `type` TEXT, `isGroup` INTEGER NOT NULL, `message` TEXT, `folder` TEXT, `user_cnt` INTEGER, `owner` INTEGER, `messages_cnt` INTEGER NOT NULL, `local_deleted` INTEGER NOT NULL, `local_created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_connection` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_connection_ext` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_image` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_media` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_meeting_guest_relation` (`meeting` INTEGER NOT NULL, `account` INTEGER NOT NULL, PRIMARY KEY(`meeting`, `account`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_meeting_host_relation` (`meeting` INTEGER NOT NULL, `account` INTEGER NOT NULL, PRIMARY KEY(`meeting`, `account`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_meeting_checkin` (`meeting` INTEGER NOT NULL, `account` INTEGER NOT NULL, PRIMARY KEY(`meeting`, `account`))");
        // user_meeting has a column named table, an SQL keyword. The backticks around every
        // identifier in these statements are what let it be used as a column name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_meeting` (`id` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `type` TEXT, `host` INTEGER, `guest` INTEGER, `subject` TEXT, `description` TEXT, `location` TEXT, `start` INTEGER, `end` INTEGER, `status` TEXT, `online` INTEGER NOT NULL, `table` INTEGER, `signature` TEXT, `organizer` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_meeting_rating` (`meeting` INTEGER NOT NULL, `account` INTEGER NOT NULL, `rate` INTEGER NOT NULL, `rlike` INTEGER NOT NULL, `notes` TEXT, `not_take_place` INTEGER NOT NULL, PRIMARY KEY(`meeting`, `account`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_notification` (`id` INTEGER NOT NULL, `owner` INTEGER, `creator` INTEGER, `text` TEXT, `type_id` TEXT, `readed` INTEGER NOT NULL, `time` INTEGER, `info` TEXT, `uuid` TEXT, `title` TEXT, `actionType` TEXT, `vars` TEXT, `action_url` TEXT, `action` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_product` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // user_session_basket requires event_id, account_id, session and update_timestamp on every
        // row besides its id key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_session_basket` (`id` INTEGER NOT NULL, `event_id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `session` INTEGER NOT NULL, `update_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_session_bought` (`id` INTEGER NOT NULL, `session` INTEGER NOT NULL, `price` REAL, `tax` REAL, `discount` REAL, `discountId` INTEGER, `paymentStatus` INTEGER, `paymentMethod` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_session` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_session_rating` (`session` INTEGER NOT NULL, `rating` INTEGER NOT NULL, `notes` TEXT, `stored` INTEGER NOT NULL, PRIMARY KEY(`session`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_visited_stand` (`stand` INTEGER NOT NULL, PRIMARY KEY(`stand`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_account_progress` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_product_progress` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_session_progress` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_media_progress` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_image_progress` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // user_recomendations is keyed only by its AUTOINCREMENT id, so two rows with the same
        // objectType and objectId can coexist.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_recomendations` (`objectType` TEXT, `objectId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // meeting_check is keyed by the pair keyHash, time; timestamp is a required value outside
        // the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `meeting_check` (`keyHash` INTEGER NOT NULL, `time` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`keyHash`, `time`))");
        // meeting_available uses a three-part key. Example: rows (7, 900, 1000) and (7, 900, 1100)
        // coexist because time_to differs, while a second (7, 900, 1000) conflicts with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `meeting_available` (`keyHash` INTEGER NOT NULL, `time_from` INTEGER NOT NULL, `time_to` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`keyHash`, `time_from`, `time_to`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_meeting_product` (`meeting` INTEGER NOT NULL, `product` INTEGER NOT NULL, PRIMARY KEY(`meeting`, `product`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_meeting_media` (`meeting` INTEGER NOT NULL, `media` INTEGER NOT NULL, PRIMARY KEY(`meeting`, `media`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_meeting_image` (`meeting` INTEGER NOT NULL, `image` INTEGER NOT NULL, PRIMARY KEY(`meeting`, `image`))");
        // session_visible_relation pairs a session with a TEXT visible_item, and the pair is the
        // key, so each item is listed at most once per session.
        db.execSQL("CREATE TABLE IF NOT EXISTS `session_visible_relation` (`session` INTEGER NOT NULL, `visible_item` TEXT NOT NULL, PRIMARY KEY(`session`, `visible_item`))");
        // user_group_chat_account is keyed by a TEXT correspondent_id followed by an integer id,
        // so the same id can appear under different correspondents.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_group_chat_account` (`correspondent_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `position` TEXT, `company` TEXT, `role` TEXT, `type` TEXT, `ro` INTEGER, PRIMARY KEY(`correspondent_id`, `id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_brand` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_brand_progress` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tag` (`id` INTEGER NOT NULL, `title` TEXT, `image` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `relation_exhibitor_tag` (`exhibitor` INTEGER NOT NULL, `tag` INTEGER NOT NULL, PRIMARY KEY(`exhibitor`, `tag`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tag_session` (`id` INTEGER NOT NULL, `title` TEXT, `image` TEXT, PRIMARY KEY(`id`))");
        // relation_session_tag is keyed by session alone, so a session can hold at most one tag
        // row here; inserting a second tag for the same session conflicts with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `relation_session_tag` (`session` INTEGER NOT NULL, `tag` INTEGER NOT NULL, PRIMARY KEY(`session`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `session_type` (`id` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_bm` (`id` INTEGER NOT NULL, `rank` REAL, `type` INTEGER, PRIMARY KEY(`id`))");
        // scan_store has many NOT NULL integer columns (event, place, user, account, hot,
        // statusNew, contacted, category, lead, sendProgress) plus an AUTOINCREMENT id declared
        // last.
        db.execSQL("CREATE TABLE IF NOT EXISTS `scan_store` (`event` INTEGER NOT NULL, `place` INTEGER NOT NULL, `user` INTEGER NOT NULL, `token` TEXT, `scan_id` INTEGER, `time` INTEGER, `account` INTEGER NOT NULL, `barcode` TEXT, `hot` INTEGER NOT NULL, `statusNew` INTEGER NOT NULL, `note` TEXT, `contacted` INTEGER NOT NULL, `category` INTEGER NOT NULL, `lead` INTEGER NOT NULL, `file` TEXT, `sendProgress` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `scan_product` (`id` INTEGER NOT NULL, `product` INTEGER NOT NULL, PRIMARY KEY(`id`, `product`))");
        // sponsorship is keyed by sponsor_id, list_type and link_type, so each sponsor has at most
        // one link per list and link type combination; link itself is required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sponsorship` (`sponsor_id` INTEGER NOT NULL, `list_type` TEXT NOT NULL, `link_type` TEXT NOT NULL, `link` TEXT NOT NULL, PRIMARY KEY(`sponsor_id`, `list_type`, `link_type`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_custom_field` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product` INTEGER NOT NULL, `name` TEXT, `value` TEXT, `field_type` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `link_hash` (`hash` TEXT, `filter` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `relation_exhibitor_category_activity` (`exhibitor` INTEGER NOT NULL, `category` INTEGER NOT NULL, PRIMARY KEY(`exhibitor`, `category`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `relation_exhibitor_category_interest` (`exhibitor` INTEGER NOT NULL, `category` INTEGER NOT NULL, PRIMARY KEY(`exhibitor`, `category`))");
        // relation_account_role is keyed by account alone, so each account holds exactly one role
        // row at most.
        db.execSQL("CREATE TABLE IF NOT EXISTS `relation_account_role` (`account` INTEGER NOT NULL, `role` INTEGER NOT NULL, PRIMARY KEY(`account`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `relation_product_media` (`product` INTEGER NOT NULL, `content` INTEGER NOT NULL, PRIMARY KEY(`product`, `content`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `relation_product_image` (`product` INTEGER NOT NULL, `content` INTEGER NOT NULL, PRIMARY KEY(`product`, `content`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_scanned_me` (`id` INTEGER NOT NULL, `account` INTEGER NOT NULL, `time` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `meeting_zone` (`id` INTEGER NOT NULL, `title` TEXT, `location` TEXT, `capacity` INTEGER NOT NULL, `color` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `meeting_table` (`id` INTEGER NOT NULL, `title` TEXT, `zone` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_meeting_rating_field` (`meeting` INTEGER NOT NULL, `account` INTEGER NOT NULL, `name` TEXT, `value` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Counts linked exhibitors per category. The LEFT JOINs keep categories without links, and
        // the CASE turns an unmatched exhibitor into 0 rather than NULL. Example: category 3 with
        // relation rows to exhibitors 10 and 11, where only 10 exists in exhibitor, gets items =
        // 1; a category with no relation rows gets one joined row of NULLs and items = 0.
        db.execSQL("CREATE VIEW `exhibitor_product_category` AS SELECT category.*, SUM(CASE WHEN exhibitor.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_exhibitor_category ON relation_exhibitor_category.category=category.id LEFT JOIN exhibitor ON exhibitor.id=relation_exhibitor_category.exhibitor GROUP BY category.id");
        // Same shape, but counts only joined rows whose exhibitor.account matches a
        // user_connection id. Example: category 3 linked to exhibitors 10 and 11, where only
        // exhibitor 10's account is in user_connection, gets items = 1 here while
        // exhibitor_product_category gives it 2.
        db.execSQL("CREATE VIEW `exhibitor_product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_connection.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_exhibitor_category ON relation_exhibitor_category.category=category.id LEFT JOIN exhibitor ON exhibitor.id=relation_exhibitor_category.exhibitor LEFT JOIN user_connection ON exhibitor.account=user_connection.id GROUP BY category.id");
        // Counts products per category through relation_product_category; a relation row pointing
        // at a product id absent from product adds 0, not 1.
        db.execSQL("CREATE VIEW `product_category` AS SELECT category.*, SUM(CASE WHEN product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product GROUP BY category.id");
        // Counts only products whose id is also present in user_product; categories with no such
        // product still appear, with items = 0.
        db.execSQL("CREATE VIEW `product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product LEFT JOIN user_product ON user_product.id=product.id GROUP BY category.id");
        // Counts brands per category through relation_brand_category, on the same pattern as the
        // other four views.
        db.execSQL("CREATE VIEW `brand_category` AS SELECT category.*, SUM(CASE WHEN brand.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_brand_category ON relation_brand_category.category=category.id LEFT JOIN brand ON brand.id=relation_brand_category.brand GROUP BY category.id");
        // room_master_table records the schema identity hash. RoomOpenHelper reads it back on each
        // open and compares it with the hash given to its constructor, and refuses to open a file
        // whose stored hash differs.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for that fixed id, so recreating the tables
        // rewrites the hash instead of adding a second row. This literal must stay identical to
        // the two hash arguments at the end of createOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '67fc587ee32608b3d3727ee33e8c7cd8')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `app_system_data`");
        db.execSQL("DROP TABLE IF EXISTS `visitor`");
        db.execSQL("DROP TABLE IF EXISTS `brand`");
        db.execSQL("DROP TABLE IF EXISTS `category`");
        db.execSQL("DROP TABLE IF EXISTS `visitor_category`");
        db.execSQL("DROP TABLE IF EXISTS `contact_category`");
        db.execSQL("DROP TABLE IF EXISTS `contact`");
        db.execSQL("DROP TABLE IF EXISTS `content_image`");
        db.execSQL("DROP TABLE IF EXISTS `content_media`");
        db.execSQL("DROP TABLE IF EXISTS `account_custom_field`");
        db.execSQL("DROP TABLE IF EXISTS `exhibitor`");
        db.execSQL("DROP TABLE IF EXISTS `exhibitor_category`");
        db.execSQL("DROP TABLE IF EXISTS `hall`");
        db.execSQL("DROP TABLE IF EXISTS `language`");
        db.execSQL("DROP TABLE IF EXISTS `panel`");
        db.execSQL("DROP TABLE IF EXISTS `product`");
        db.execSQL("DROP TABLE IF EXISTS `relation_visitor_category_interest`");
        db.execSQL("DROP TABLE IF EXISTS `relation_visitor_category_own`");
        db.execSQL("DROP TABLE IF EXISTS `relation_brand_category`");
        db.execSQL("DROP TABLE IF EXISTS `relation_brand_exhibitor`");
        db.execSQL("DROP TABLE IF EXISTS `relation_brand_product`");
        db.execSQL("DROP TABLE IF EXISTS `relation_exhibitor_category`");
        db.execSQL("DROP TABLE IF EXISTS `relation_exhibitor_image`");
        db.execSQL("DROP TABLE IF EXISTS `relation_exhibitor_media`");
        db.execSQL("DROP TABLE IF EXISTS `relation_product_category`");
        db.execSQL("DROP TABLE IF EXISTS `relation_table_speaker`");
        db.execSQL("DROP TABLE IF EXISTS `relation_session_moderator`");
        db.execSQL("DROP TABLE IF EXISTS `relation_speaker_session`");
        db.execSQL("DROP TABLE IF EXISTS `relation_sponsor_session`");
        db.execSQL("DROP TABLE IF EXISTS `round_table`");
        db.execSQL("DROP TABLE IF EXISTS `sector`");
        db.execSQL("DROP TABLE IF EXISTS `session_category`");
        db.execSQL("DROP TABLE IF EXISTS `session`");
        db.execSQL("DROP TABLE IF EXISTS `sponsor`");
        db.execSQL("DROP TABLE IF EXISTS `stand`");
        db.execSQL("DROP TABLE IF EXISTS `user_visitor`");
        db.execSQL("DROP TABLE IF EXISTS `user_message`");
        db.execSQL("DROP TABLE IF EXISTS `user_chat_card`");
        db.execSQL("DROP TABLE IF EXISTS `user_connection`");
        db.execSQL("DROP TABLE IF EXISTS `user_connection_ext`");
        db.execSQL("DROP TABLE IF EXISTS `user_image`");
        db.execSQL("DROP TABLE IF EXISTS `user_media`");
        db.execSQL("DROP TABLE IF EXISTS `user_meeting_guest_relation`");
        db.execSQL("DROP TABLE IF EXISTS `user_meeting_host_relation`");
        db.execSQL("DROP TABLE IF EXISTS `user_meeting_checkin`");
        db.execSQL("DROP TABLE IF EXISTS `user_meeting`");
        db.execSQL("DROP TABLE IF EXISTS `user_meeting_rating`");
        db.execSQL("DROP TABLE IF EXISTS `user_notification`");
        db.execSQL("DROP TABLE IF EXISTS `user_product`");
        db.execSQL("DROP TABLE IF EXISTS `user_session_basket`");
        db.execSQL("DROP TABLE IF EXISTS `user_session_bought`");
        db.execSQL("DROP TABLE IF EXISTS `user_session`");
        db.execSQL("DROP TABLE IF EXISTS `user_session_rating`");
        db.execSQL("DROP TABLE IF EXISTS `user_visited_stand`");
        db.execSQL("DROP TABLE IF EXISTS `user_account_progress`");
        db.execSQL("DROP TABLE IF EXISTS `user_product_progress`");
        db.execSQL("DROP TABLE IF EXISTS `user_session_progress`");
        db.execSQL("DROP TABLE IF EXISTS `user_media_progress`");
        db.execSQL("DROP TABLE IF EXISTS `user_image_progress`");
        db.execSQL("DROP TABLE IF EXISTS `user_recomendations`");
        db.execSQL("DROP TABLE IF EXISTS `meeting_check`");
        db.execSQL("DROP TABLE IF EXISTS `meeting_available`");
        db.execSQL("DROP TABLE IF EXISTS `user_meeting_product`");
        db.execSQL("DROP TABLE IF EXISTS `user_meeting_media`");
        db.execSQL("DROP TABLE IF EXISTS `user_meeting_image`");
        db.execSQL("DROP TABLE IF EXISTS `session_visible_relation`");
        db.execSQL("DROP TABLE IF EXISTS `user_group_chat_account`");
        db.execSQL("DROP TABLE IF EXISTS `user_brand`");
        db.execSQL("DROP TABLE IF EXISTS `user_brand_progress`");
        db.execSQL("DROP TABLE IF EXISTS `tag`");
        db.execSQL("DROP TABLE IF EXISTS `relation_exhibitor_tag`");
        db.execSQL("DROP TABLE IF EXISTS `tag_session`");
        db.execSQL("DROP TABLE IF EXISTS `relation_session_tag`");
        db.execSQL("DROP TABLE IF EXISTS `session_type`");
        db.execSQL("DROP TABLE IF EXISTS `user_bm`");
        db.execSQL("DROP TABLE IF EXISTS `scan_store`");
        db.execSQL("DROP TABLE IF EXISTS `scan_product`");
        db.execSQL("DROP TABLE IF EXISTS `sponsorship`");
        db.execSQL("DROP TABLE IF EXISTS `product_custom_field`");
        db.execSQL("DROP TABLE IF EXISTS `link_hash`");
        db.execSQL("DROP TABLE IF EXISTS `relation_exhibitor_category_activity`");
        db.execSQL("DROP TABLE IF EXISTS `relation_exhibitor_category_interest`");
        db.execSQL("DROP TABLE IF EXISTS `relation_account_role`");
        db.execSQL("DROP TABLE IF EXISTS `relation_product_media`");
        db.execSQL("DROP TABLE IF EXISTS `relation_product_image`");
        db.execSQL("DROP TABLE IF EXISTS `user_scanned_me`");
        db.execSQL("DROP TABLE IF EXISTS `meeting_zone`");
        db.execSQL("DROP TABLE IF EXISTS `meeting_table`");
        db.execSQL("DROP TABLE IF EXISTS `user_meeting_rating_field`");
        // Views are dropped after their base tables. SQLite allows that, since a view's SQL is
        // only resolved when queried, and IF EXISTS makes a missing view a no-op rather than an
        // error.
        db.execSQL("DROP VIEW IF EXISTS `exhibitor_product_category`");
        db.execSQL("DROP VIEW IF EXISTS `exhibitor_product_favorite_category`");
        db.execSQL("DROP VIEW IF EXISTS `product_category`");
        db.execSQL("DROP VIEW IF EXISTS `product_favorite_category`");
        db.execSQL("DROP VIEW IF EXISTS `brand_category`");
        // mCallbacks is read into a local once, so the null check and the loop see the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Each callback learns that the data was wiped, after all drops and before the tables
            // are created again.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Stores the open connection in RoomDatabase's mDatabase field, which RoomDatabase's
        // isOpen check reads; it is set before anything else here so later steps and callbacks see
        // an open database.
        mDatabase = db;
        // Turns on foreign-key enforcement; SQLite keeps this setting per connection, so it is
        // issued on every open rather than once in the file.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection before any callback receives the
        // database.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected columns for app_system_data. Each Column takes a name, a declared type, a NOT
        // NULL flag, a primary-key position (0 when outside the key, and 1, 2, 3 for the order
        // within a composite key), a default value (always null, as no column has a DEFAULT) and
        // its source.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(2);
        _columns.put("parameter", new TableInfo.Column("parameter", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table here declares foreign keys or indices, so these sets stay empty; an index or
        // foreign key found in the file would be reported as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo("app_system_data", _columns, _foreignKeys, _indices);
        final TableInfo _existing = TableInfo.read(db, "app_system_data");
        // Compares the name, the columns, the foreign keys and the indices. Columns are matched by
        // name, so the order of the puts above does not have to follow the CREATE statement, but
        // type affinity, NOT NULL and key position must agree.
        if (!_info.equals(_existing)) {
          // The text in parentheses is either (given) or an _Impl file name. It only labels the
          // error message and has no effect on the check itself.
          return new RoomOpenHelper.ValidationResult(false, "app_system_data(given).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        // The map capacity equals the table's column count, 39 for visitor; every map in this
        // method is sized the same way.
        final HashMap<String, TableInfo.Column> _columns2 = new HashMap<String, TableInfo.Column>(39);
        _columns2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("country_id", new TableInfo.Column("country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("orgName", new TableInfo.Column("orgName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("orgId", new TableInfo.Column("orgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("barCode", new TableInfo.Column("barCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("extBarcode", new TableInfo.Column("extBarcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("exhibitor", new TableInfo.Column("exhibitor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("externalCode", new TableInfo.Column("externalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // gdpr's NOT NULL flag is true here to match NOT NULL in the CREATE text; if only one of
        // the two changes, validation fails on the next open.
        _columns2.put("gdpr", new TableInfo.Column("gdpr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("badge", new TableInfo.Column("badge", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("category", new TableInfo.Column("category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("speaker", new TableInfo.Column("speaker", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("moderator", new TableInfo.Column("moderator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("is_buyer", new TableInfo.Column("is_buyer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("exhibitor_role", new TableInfo.Column("exhibitor_role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("social_links", new TableInfo.Column("social_links", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("birthdate", new TableInfo.Column("birthdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("external_qr", new TableInfo.Column("external_qr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("meeting_enable", new TableInfo.Column("meeting_enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("message_enable", new TableInfo.Column("message_enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info2 = new TableInfo("visitor", _columns2, _foreignKeys2, _indices2);
        final TableInfo _existing2 = TableInfo.read(db, "visitor");
        if (!_info2.equals(_existing2)) {
          // visitor carries the AccountDAO_Impl label, the same one that relation_account_role
          // gets further down.
          return new RoomOpenHelper.ValidationResult(false, "visitor(AccountDAO_Impl.java).\n"
                  + " Expected:\n" + _info2 + "\n"
                  + " Found:\n" + _existing2);
        }
        final HashMap<String, TableInfo.Column> _columns3 = new HashMap<String, TableInfo.Column>(5);
        _columns3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys3 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices3 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info3 = new TableInfo("brand", _columns3, _foreignKeys3, _indices3);
        final TableInfo _existing3 = TableInfo.read(db, "brand");
        if (!_info3.equals(_existing3)) {
          return new RoomOpenHelper.ValidationResult(false, "brand(BrandDAO_Impl.java).\n"
                  + " Expected:\n" + _info3 + "\n"
                  + " Found:\n" + _existing3);
        }
        final HashMap<String, TableInfo.Column> _columns4 = new HashMap<String, TableInfo.Column>(3);
        _columns4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("parent", new TableInfo.Column("parent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys4 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices4 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info4 = new TableInfo("category", _columns4, _foreignKeys4, _indices4);
        final TableInfo _existing4 = TableInfo.read(db, "category");
        if (!_info4.equals(_existing4)) {
          return new RoomOpenHelper.ValidationResult(false, "category(CategoryDAO_Impl.java).\n"
                  + " Expected:\n" + _info4 + "\n"
                  + " Found:\n" + _existing4);
        }
        final HashMap<String, TableInfo.Column> _columns5 = new HashMap<String, TableInfo.Column>(7);
        _columns5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("hide_meetings", new TableInfo.Column("hide_meetings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("hide_matchmaking", new TableInfo.Column("hide_matchmaking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("hide_delegates", new TableInfo.Column("hide_delegates", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("enable_table_meetings", new TableInfo.Column("enable_table_meetings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("disable_front_list", new TableInfo.Column("disable_front_list", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys5 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices5 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info5 = new TableInfo("visitor_category", _columns5, _foreignKeys5, _indices5);
        final TableInfo _existing5 = TableInfo.read(db, "visitor_category");
        if (!_info5.equals(_existing5)) {
          return new RoomOpenHelper.ValidationResult(false, "visitor_category(CategoryVisitorDAO_Impl.java).\n"
                  + " Expected:\n" + _info5 + "\n"
                  + " Found:\n" + _existing5);
        }
        final HashMap<String, TableInfo.Column> _columns6 = new HashMap<String, TableInfo.Column>(2);
        _columns6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys6 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices6 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info6 = new TableInfo("contact_category", _columns6, _foreignKeys6, _indices6);
        final TableInfo _existing6 = TableInfo.read(db, "contact_category");
        if (!_info6.equals(_existing6)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_category(ContactCategoryDAO_Impl.java).\n"
                  + " Expected:\n" + _info6 + "\n"
                  + " Found:\n" + _existing6);
        }
        final HashMap<String, TableInfo.Column> _columns7 = new HashMap<String, TableInfo.Column>(1);
        _columns7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys7 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices7 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info7 = new TableInfo("contact", _columns7, _foreignKeys7, _indices7);
        final TableInfo _existing7 = TableInfo.read(db, "contact");
        if (!_info7.equals(_existing7)) {
          return new RoomOpenHelper.ValidationResult(false, "contact(ContactDAO_Impl.java).\n"
                  + " Expected:\n" + _info7 + "\n"
                  + " Found:\n" + _existing7);
        }
        final HashMap<String, TableInfo.Column> _columns8 = new HashMap<String, TableInfo.Column>(10);
        _columns8.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns8.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns8.put("format", new TableInfo.Column("format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns8.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns8.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns8.put("download_id", new TableInfo.Column("download_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns8.put("download_uri", new TableInfo.Column("download_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns8.put("local_uri", new TableInfo.Column("local_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns8.put("status_id", new TableInfo.Column("status_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns8.put("reason_id", new TableInfo.Column("reason_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys8 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices8 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info8 = new TableInfo("content_image", _columns8, _foreignKeys8, _indices8);
        final TableInfo _existing8 = TableInfo.read(db, "content_image");
        if (!_info8.equals(_existing8)) {
          return new RoomOpenHelper.ValidationResult(false, "content_image(ContentImageDAO_Impl.java).\n"
                  + " Expected:\n" + _info8 + "\n"
                  + " Found:\n" + _existing8);
        }
        final HashMap<String, TableInfo.Column> _columns9 = new HashMap<String, TableInfo.Column>(10);
        _columns9.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns9.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns9.put("format", new TableInfo.Column("format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns9.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns9.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns9.put("download_id", new TableInfo.Column("download_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns9.put("download_uri", new TableInfo.Column("download_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns9.put("local_uri", new TableInfo.Column("local_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns9.put("status_id", new TableInfo.Column("status_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns9.put("reason_id", new TableInfo.Column("reason_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys9 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices9 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info9 = new TableInfo("content_media", _columns9, _foreignKeys9, _indices9);
        final TableInfo _existing9 = TableInfo.read(db, "content_media");
        if (!_info9.equals(_existing9)) {
          return new RoomOpenHelper.ValidationResult(false, "content_media(ContentMediaDAO_Impl.java).\n"
                  + " Expected:\n" + _info9 + "\n"
                  + " Found:\n" + _existing9);
        }
        final HashMap<String, TableInfo.Column> _columns10 = new HashMap<String, TableInfo.Column>(5);
        _columns10.put("account", new TableInfo.Column("account", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns10.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns10.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns10.put("field_type", new TableInfo.Column("field_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns10.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys10 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices10 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info10 = new TableInfo("account_custom_field", _columns10, _foreignKeys10, _indices10);
        final TableInfo _existing10 = TableInfo.read(db, "account_custom_field");
        if (!_info10.equals(_existing10)) {
          return new RoomOpenHelper.ValidationResult(false, "account_custom_field(CustomFieldDAO_Impl.java).\n"
                  + " Expected:\n" + _info10 + "\n"
                  + " Found:\n" + _existing10);
        }
        // exhibitor has 34 columns. Only id, is_parent_exhibitor and is_pavilion are NOT NULL;
        // every other column may hold NULL.
        final HashMap<String, TableInfo.Column> _columns11 = new HashMap<String, TableInfo.Column>(34);
        _columns11.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("account", new TableInfo.Column("account", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("country_id", new TableInfo.Column("country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("stand", new TableInfo.Column("stand", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("external", new TableInfo.Column("external", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("category", new TableInfo.Column("category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("video_type", new TableInfo.Column("video_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("video_embed", new TableInfo.Column("video_embed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("is_new", new TableInfo.Column("is_new", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("header_mobile", new TableInfo.Column("header_mobile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("header_tablet", new TableInfo.Column("header_tablet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("postal", new TableInfo.Column("postal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("fax", new TableInfo.Column("fax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("products", new TableInfo.Column("products", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("matchmaking_message", new TableInfo.Column("matchmaking_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("is_parent_exhibitor", new TableInfo.Column("is_parent_exhibitor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("is_pavilion", new TableInfo.Column("is_pavilion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("parent_exhibitor", new TableInfo.Column("parent_exhibitor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("stand_title", new TableInfo.Column("stand_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns11.put("hall_title", new TableInfo.Column("hall_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys11 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices11 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info11 = new TableInfo("exhibitor", _columns11, _foreignKeys11, _indices11);
        final TableInfo _existing11 = TableInfo.read(db, "exhibitor");
        if (!_info11.equals(_existing11)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitor(ExhibitorDAO_Impl.java).\n"
                  + " Expected:\n" + _info11 + "\n"
                  + " Found:\n" + _existing11);
        }
        final HashMap<String, TableInfo.Column> _columns12 = new HashMap<String, TableInfo.Column>(5);
        _columns12.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns12.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns12.put("hide_meetings", new TableInfo.Column("hide_meetings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns12.put("disable_buyers_list", new TableInfo.Column("disable_buyers_list", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns12.put("enable_table_meetings", new TableInfo.Column("enable_table_meetings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys12 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices12 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info12 = new TableInfo("exhibitor_category", _columns12, _foreignKeys12, _indices12);
        final TableInfo _existing12 = TableInfo.read(db, "exhibitor_category");
        if (!_info12.equals(_existing12)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitor_category(ExhibitorCategoryDAO_Impl.java).\n"
                  + " Expected:\n" + _info12 + "\n"
                  + " Found:\n" + _existing12);
        }
        final HashMap<String, TableInfo.Column> _columns13 = new HashMap<String, TableInfo.Column>(4);
        _columns13.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns13.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns13.put("coords", new TableInfo.Column("coords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns13.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys13 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices13 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info13 = new TableInfo("hall", _columns13, _foreignKeys13, _indices13);
        final TableInfo _existing13 = TableInfo.read(db, "hall");
        if (!_info13.equals(_existing13)) {
          return new RoomOpenHelper.ValidationResult(false, "hall(HallDAO_Impl.java).\n"
                  + " Expected:\n" + _info13 + "\n"
                  + " Found:\n" + _existing13);
        }
        final HashMap<String, TableInfo.Column> _columns14 = new HashMap<String, TableInfo.Column>(2);
        _columns14.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns14.put("iso", new TableInfo.Column("iso", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys14 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices14 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info14 = new TableInfo("language", _columns14, _foreignKeys14, _indices14);
        final TableInfo _existing14 = TableInfo.read(db, "language");
        if (!_info14.equals(_existing14)) {
          // language and panel, like the *_progress tables and user_visitor, are labelled (given)
          // rather than with an _Impl file name.
          return new RoomOpenHelper.ValidationResult(false, "language(given).\n"
                  + " Expected:\n" + _info14 + "\n"
                  + " Found:\n" + _existing14);
        }
        final HashMap<String, TableInfo.Column> _columns15 = new HashMap<String, TableInfo.Column>(6);
        _columns15.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns15.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns15.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns15.put("seats", new TableInfo.Column("seats", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns15.put("moderator", new TableInfo.Column("moderator", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns15.put("session", new TableInfo.Column("session", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys15 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices15 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info15 = new TableInfo("panel", _columns15, _foreignKeys15, _indices15);
        final TableInfo _existing15 = TableInfo.read(db, "panel");
        if (!_info15.equals(_existing15)) {
          return new RoomOpenHelper.ValidationResult(false, "panel(given).\n"
                  + " Expected:\n" + _info15 + "\n"
                  + " Found:\n" + _existing15);
        }
        final HashMap<String, TableInfo.Column> _columns16 = new HashMap<String, TableInfo.Column>(9);
        _columns16.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns16.put("exhibitor", new TableInfo.Column("exhibitor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns16.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns16.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns16.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns16.put("video_type", new TableInfo.Column("video_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns16.put("video_embed", new TableInfo.Column("video_embed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns16.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns16.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys16 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices16 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info16 = new TableInfo("product", _columns16, _foreignKeys16, _indices16);
        final TableInfo _existing16 = TableInfo.read(db, "product");
        if (!_info16.equals(_existing16)) {
          return new RoomOpenHelper.ValidationResult(false, "product(ProductDAO_Impl.java).\n"
                  + " Expected:\n" + _info16 + "\n"
                  + " Found:\n" + _existing16);
        }
        final HashMap<String, TableInfo.Column> _columns17 = new HashMap<String, TableInfo.Column>(2);
        // Composite key example: account has key position 1 and category position 2, matching
        // PRIMARY KEY(account, category). Swapping the numbers would describe a different key and
        // fail validation.
        _columns17.put("account", new TableInfo.Column("account", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns17.put("category", new TableInfo.Column("category", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys17 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices17 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info17 = new TableInfo("relation_visitor_category_interest", _columns17, _foreignKeys17, _indices17);
        final TableInfo _existing17 = TableInfo.read(db, "relation_visitor_category_interest");
        if (!_info17.equals(_existing17)) {
          return new RoomOpenHelper.ValidationResult(false, "relation_visitor_category_interest(RelationAccountCategoryInterestDAO_Impl.java).\n"
                  + " Expected:\n" + _info17 + "\n"
                  + " Found:\n" + _existing17);
        }
        final HashMap<String, TableInfo.Column> _columns18 = new HashMap<String, TableInfo.Column>(2);
        _columns18.put("account", new TableInfo.Column("account", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns18.put("category", new TableInfo.Column("category", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys18 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices18 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info18 = new TableInfo("relation_visitor_category_own", _columns18, _foreignKeys18, _indices18);
        final TableInfo _existing18 = TableInfo.read(db, "relation_visitor_category_own");
        if (!_info18.equals(_existing18)) {
          return new RoomOpenHelper.ValidationResult(false, "relation_visitor_category_own(RelationAccountCategoryOwnDAO_Impl.java).\n"
                  + " Expected:\n" + _info18 + "\n"
                  + " Found:\n" + _existing18);
        }
        final HashMap<String, TableInfo.Column> _columns19 = new HashMap<String, TableInfo.Column>(2);
        // brand is declared first but has key position 2, and category has 1, matching PRIMARY
        // KEY(category, brand) in the CREATE text.
        _columns19.put("brand", new TableInfo.Column("brand", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columns19.put("category", new TableInfo.Column("category", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys19 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices19 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info19 = new TableInfo("relation_brand_category", _columns19, _foreignKeys19, _indices19);
        final TableInfo _existing19 = TableInfo.read(db, "relation_brand_category");
        if (!_info19.equals(_existing19)) {
          return new RoomOpenHelper.ValidationResult(false, "relation_brand_category(RelationBrandCategoryDAO_Impl.java).\n"
                  + " Expected:\n" + _info19 + "\n"
                  + " Found:\n" + _existing19);
        }
        final HashMap<String, TableInfo.Column> _columns20 = new HashMap<String, TableInfo.Column>(2);
        _columns20.put("exhibitor", new TableInfo.Column("exhibitor", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns20.put("brand", new TableInfo.Column("brand", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys20 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices20 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info20 = new TableInfo("relation_brand_exhibitor", _columns20, _foreignKeys20, _indices20);
        final TableInfo _existing20 = TableInfo.read(db, "relation_brand_exhibitor");
        if (!_info20.equals(_existing20)) {
          return new RoomOpenHelper.ValidationResult(false, "relation_brand_exhibitor(RelationBrandExhibitorDAO_Impl.java).\n"
                  + " Expected:\n" + _info20 + "\n"
                  + " Found:\n" + _existing20);
        }
        final HashMap<String, TableInfo.Column> _columns21 = new HashMap<String, TableInfo.Column>(2);
        _columns21.put("product", new TableInfo.Column("product", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns21.put("brand", new TableInfo.Column("brand", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys21 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices21 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info21 = new TableInfo("relation_brand_product", _columns21, _foreignKeys21, _indices21);
        final TableInfo _existing21 = TableInfo.read(db, "relation_brand_product");
        if (!_info21.equals(_existing21)) {
          return new RoomOpenHelper.ValidationResult(false, "relation_brand_product(RelationBrandProductDAO_Impl.java).\n"
                  + " Expected:\n" + _info21 + "\n"
                  + " Found:\n" + _existing21);
        }
        final HashMap<String, TableInfo.Column> _columns22 = new HashMap<String, TableInfo.Column>(3);
        // id is NOT NULL but has key position 0, so it is outside the key; exhibitor and category
        // form the key as positions 1 and 2.
        _columns22.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns22.put("exhibitor", new TableInfo.Column("exhibitor", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns22.put("category", new TableInfo.Column("category", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys22 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices22 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info22 = new TableInfo("relation_exhibitor_category", _columns22, _foreignKeys22, _indices22);
        final TableInfo _existing22 = TableInfo.read(db, "relation_exhibitor_category");
        if (!_info22.equals(_existing22)) {
          return new RoomOpenHelper.ValidationResult(false, "relation_exhibitor_category(RelationExhibitorCategoryDAO_Impl.java).\n"
                  + " Expected:\n" + _info22 + "\n"
                  + " Found:\n" + _existing22);
        }
        final HashMap<String, TableInfo.Column> _columns23 = new HashMap<String, TableInfo.Column>(2);
        _columns23.put("exhibitor", new TableInfo.Column("exhibitor", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns23.put("content", new TableInfo.Column("content", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys23 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices23 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info23 = new TableInfo("relation_exhibitor_image", _columns23, _foreignKeys23, _indices23);
        final TableInfo _existing23 = TableInfo.read(db, "relation_exhibitor_image");
        if (!_info23.equals(_existing23)) {
          return new RoomOpenHelper.ValidationResult(false, "relation_exhibitor_image(RelationExhibitorImageDAO_Impl.java).\n"
                  + " Expected:\n" + _info23 + "\n"
                  + " Found:\n" + _existing23);
        }
        final HashMap<String, TableInfo.Column> _columns24 = new HashMap<String, TableInfo.Column>(2);
        _columns24.put("exhibitor", new TableInfo.Column("exhibitor", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns24.put("content", new TableInfo.Column("content", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys24 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices24 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info24 = new TableInfo("relation_exhibitor_media", _columns24, _foreignKeys24, _indices24);
        final TableInfo _existing24 = TableInfo.read(db, "relation_exhibitor_media");
        if (!_info24.equals(_existing24)) {
          return new RoomOpenHelper.ValidationResult(false, "relation_exhibitor_media(RelationExhibitorMediaDAO_Impl.java).\n"
                  + " Expected:\n" + _info24 + "\n"
                  + " Found:\n" + _existing24);
        }
        final HashMap<String, TableInfo.Column> _columns25 = new HashMap<String, TableInfo.Column>(3);
        _columns25.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // product and category have key position 0 here, since this table is keyed by id alone.
        _columns25.put("product", new TableInfo.Column("product", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns25.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys25 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices25 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info25 = new TableInfo("relation_product_category", _columns25, _foreignKeys25, _indices25);
        final TableInfo _existing25 = TableInfo.read(db, "relation_product_category");
        if (!_info25.equals(_existing25)) {
          return new RoomOpenHelper.ValidationResult(false, "relation_product_category(RelationProductCategoryDAO_Impl.java).\n"
                  + " Expected:\n" + _info25 + "\n"
                  + " Found:\n" + _existing25);
        }
        final HashMap<String, TableInfo.Column> _columns26 = new HashMap<String, TableInfo.Column>(2);
        // speaker has key position 1 and roundtable 2, following PRIMARY KEY(speaker, roundtable).
        _columns26.put("roundtable", new TableInfo.Column("roundtable", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columns26.put("speaker", new TableInfo.Column("speaker", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys26 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices26 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info26 = new TableInfo("relation_table_speaker", _columns26, _foreignKeys26, _indices26);
        final TableInfo _existing26 = TableInfo.read(db, "relation_table_speaker");
        if (!_info26.equals(_existing26)) {
          return new RoomOpenHelper.ValidationResult(false, "relation_table_speaker(RelationRoundtableSpeakerDAO_Impl.java).\n"
                  + " Expected:\n" + _info26 + "\n"
                  + " Found:\n" + _existing26);
        }
        final HashMap<String, TableInfo.Column> _columns27 = new HashMap<String, TableInfo.Column>(2);
        _columns27.put("session", new TableInfo.Column("session", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns27.put("moderator", new TableInfo.Column("moderator", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys27 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices27 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info27 = new TableInfo("relation_session_moderator", _columns27, _foreignKeys27, _indices27);
        final TableInfo _existing27 = TableInfo.read(db, "relation_session_moderator");
        if (!_info27.equals(_existing27)) {
          return new RoomOpenHelper.ValidationResult(false, "relation_session_moderator(RelationSessionModeratorDAO_Impl.java).\n"
                  + " Expected:\n" + _info27 + "\n"
                  + " Found:\n" + _existing27);
        }
        final HashMap<String, TableInfo.Column> _columns28 = new HashMap<String, TableInfo.Column>(3);
        _columns28.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns28.put("speaker", new TableInfo.Column("speaker", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns28.put("session", new TableInfo.Column("session", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys28 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices28 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info28 = new TableInfo("relation_speaker_session", _columns28, _foreignKeys28, _indices28);
        final TableInfo _existing28 = TableInfo.read(db, "relation_speaker_session");
        if (!_info28.equals(_existing28)) {
          return new RoomOpenHelper.ValidationResult(false, "relation_speaker_session(RelationSpeakerSessionDAO_Impl.java).\n"
                  + " Expected:\n" + _info28 + "\n"
                  + " Found:\n" + _existing28);
        }
        final HashMap<String, TableInfo.Column> _columns29 = new HashMap<String, TableInfo.Column>(2);
        // session has position 2 and sponsor 1, matching PRIMARY KEY(sponsor, session).
        _columns29.put("session", new TableInfo.Column("session", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columns29.put("sponsor", new TableInfo.Column("sponsor", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys29 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices29 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info29 = new TableInfo("relation_sponsor_session", _columns29, _foreignKeys29, _indices29);
        final TableInfo _existing29 = TableInfo.read(db, "relation_sponsor_session");
        if (!_info29.equals(_existing29)) {
          return new RoomOpenHelper.ValidationResult(false, "relation_sponsor_session(RelationSponsorSessionDAO_Impl.java).\n"
                  + " Expected:\n" + _info29 + "\n"
                  + " Found:\n" + _existing29);
        }
        final HashMap<String, TableInfo.Column> _columns30 = new HashMap<String, TableInfo.Column>(7);
        _columns30.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns30.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns30.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns30.put("seats", new TableInfo.Column("seats", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns30.put("moderator", new TableInfo.Column("moderator", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns30.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns30.put("session", new TableInfo.Column("session", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys30 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices30 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info30 = new TableInfo("round_table", _columns30, _foreignKeys30, _indices30);
        final TableInfo _existing30 = TableInfo.read(db, "round_table");
        if (!_info30.equals(_existing30)) {
          return new RoomOpenHelper.ValidationResult(false, "round_table(RoundTableDAO_Impl.java).\n"
                  + " Expected:\n" + _info30 + "\n"
                  + " Found:\n" + _existing30);
        }
        final HashMap<String, TableInfo.Column> _columns31 = new HashMap<String, TableInfo.Column>(4);
        _columns31.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns31.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns31.put("hall", new TableInfo.Column("hall", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns31.put("coords", new TableInfo.Column("coords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys31 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices31 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info31 = new TableInfo("sector", _columns31, _foreignKeys31, _indices31);
        final TableInfo _existing31 = TableInfo.read(db, "sector");
        if (!_info31.equals(_existing31)) {
          return new RoomOpenHelper.ValidationResult(false, "sector(SectorDAO_Impl.java).\n"
                  + " Expected:\n" + _info31 + "\n"
                  + " Found:\n" + _existing31);
        }
        final HashMap<String, TableInfo.Column> _columns32 = new HashMap<String, TableInfo.Column>(5);
        _columns32.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns32.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns32.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns32.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns32.put("order_num", new TableInfo.Column("order_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys32 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices32 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info32 = new TableInfo("session_category", _columns32, _foreignKeys32, _indices32);
        final TableInfo _existing32 = TableInfo.read(db, "session_category");
        if (!_info32.equals(_existing32)) {
          return new RoomOpenHelper.ValidationResult(false, "session_category(SessionCategoryDAO_Impl.java).\n"
                  + " Expected:\n" + _info32 + "\n"
                  + " Found:\n" + _existing32);
        }
        final HashMap<String, TableInfo.Column> _columns33 = new HashMap<String, TableInfo.Column>(28);
        _columns33.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // uid is TEXT and NOT NULL but outside the key; session rows are still identified by the
        // integer id.
        _columns33.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns33.put("start", new TableInfo.Column("start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns33.put("end", new TableInfo.Column("end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns33.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns33.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns33.put("category", new TableInfo.Column("category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns33.put("exhibitor", new TableInfo.Column("exhibitor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns33.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns33.put("hall", new TableInfo.Column("hall", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns33.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns33.put("maxTickets", new TableInfo.Column("maxTickets", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns33.put("maxSchedule", new TableInfo.Column("maxSchedule", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns33.put("roundTable", new TableInfo.Column("roundTable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns33.put("online", new TableInfo.Column("online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns33.put("online_type", new TableInfo.Column("online_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns33.put("online_external", new TableInfo.Column("online_external", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns33.put("language_id", new TableInfo.Column("language_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns33.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns33.put("type_id", new TableInfo.Column("type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns33.put("visible_all", new TableInfo.Column("visible_all", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns33.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns33.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns33.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns33.put("sector", new TableInfo.Column("sector", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns33.put("logo_exist", new TableInfo.Column("logo_exist", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns33.put("isHybrid", new TableInfo.Column("isHybrid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns33.put("basket_progress", new TableInfo.Column("basket_progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys33 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices33 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info33 = new TableInfo("session", _columns33, _foreignKeys33, _indices33);
        final TableInfo _existing33 = TableInfo.read(db, "session");
        if (!_info33.equals(_existing33)) {
          return new RoomOpenHelper.ValidationResult(false, "session(SessionDAO_Impl.java).\n"
                  + " Expected:\n" + _info33 + "\n"
                  + " Found:\n" + _existing33);
        }
        final HashMap<String, TableInfo.Column> _columns34 = new HashMap<String, TableInfo.Column>(10);
        _columns34.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns34.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns34.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns34.put("exhibitor", new TableInfo.Column("exhibitor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns34.put("partner", new TableInfo.Column("partner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns34.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns34.put("search_mark", new TableInfo.Column("search_mark", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns34.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns34.put("weight_product", new TableInfo.Column("weight_product", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns34.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys34 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices34 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info34 = new TableInfo("sponsor", _columns34, _foreignKeys34, _indices34);
        final TableInfo _existing34 = TableInfo.read(db, "sponsor");
        if (!_info34.equals(_existing34)) {
          return new RoomOpenHelper.ValidationResult(false, "sponsor(SponsorDAO_Impl.java).\n"
                  + " Expected:\n" + _info34 + "\n"
                  + " Found:\n" + _existing34);
        }
        final HashMap<String, TableInfo.Column> _columns35 = new HashMap<String, TableInfo.Column>(6);
        _columns35.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns35.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns35.put("exhibitor", new TableInfo.Column("exhibitor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns35.put("sector", new TableInfo.Column("sector", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns35.put("hall", new TableInfo.Column("hall", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns35.put("coord", new TableInfo.Column("coord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys35 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices35 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info35 = new TableInfo("stand", _columns35, _foreignKeys35, _indices35);
        final TableInfo _existing35 = TableInfo.read(db, "stand");
        if (!_info35.equals(_existing35)) {
          return new RoomOpenHelper.ValidationResult(false, "stand(StandDAO_Impl.java).\n"
                  + " Expected:\n" + _info35 + "\n"
                  + " Found:\n" + _existing35);
        }
        final HashMap<String, TableInfo.Column> _columns36 = new HashMap<String, TableInfo.Column>(1);
        _columns36.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys36 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices36 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info36 = new TableInfo("user_visitor", _columns36, _foreignKeys36, _indices36);
        final TableInfo _existing36 = TableInfo.read(db, "user_visitor");
        if (!_info36.equals(_existing36)) {
          return new RoomOpenHelper.ValidationResult(false, "user_visitor(given).\n"
                  + " Expected:\n" + _info36 + "\n"
                  + " Found:\n" + _existing36);
        }
        final HashMap<String, TableInfo.Column> _columns37 = new HashMap<String, TableInfo.Column>(16);
        _columns37.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns37.put("chat_id", new TableInfo.Column("chat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns37.put("direction", new TableInfo.Column("direction", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns37.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns37.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns37.put("createtime", new TableInfo.Column("createtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns37.put("correspondent", new TableInfo.Column("correspondent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns37.put("link", new TableInfo.Column("link", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // In user_message the integer id is nullable with key position 0, while the TEXT uuid
        // above is the whole key.
        _columns37.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns37.put("isSystem", new TableInfo.Column("isSystem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns37.put("systemType", new TableInfo.Column("systemType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns37.put("group_message_data", new TableInfo.Column("group_message_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns37.put("owner_id", new TableInfo.Column("owner_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns37.put("owner_id_long", new TableInfo.Column("owner_id_long", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns37.put("sendprogress", new TableInfo.Column("sendprogress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns37.put("readsendprogress", new TableInfo.Column("readsendprogress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys37 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices37 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info37 = new TableInfo("user_message", _columns37, _foreignKeys37, _indices37);
        final TableInfo _existing37 = TableInfo.read(db, "user_message");
        if (!_info37.equals(_existing37)) {
          return new RoomOpenHelper.ValidationResult(false, "user_message(UserMessageDAO_Impl.java).\n"
                  + " Expected:\n" + _info37 + "\n"
                  + " Found:\n" + _existing37);
        }
        final HashMap<String, TableInfo.Column> _columns38 = new HashMap<String, TableInfo.Column>(15);
        // user_chat_card's id is declared TEXT, unlike the integer ids of most tables, and it is
        // the key.
        _columns38.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns38.put("card_name", new TableInfo.Column("card_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns38.put("card_time", new TableInfo.Column("card_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns38.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns38.put("correspondent", new TableInfo.Column("correspondent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns38.put("card_img", new TableInfo.Column("card_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns38.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns38.put("isGroup", new TableInfo.Column("isGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns38.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns38.put("folder", new TableInfo.Column("folder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns38.put("user_cnt", new TableInfo.Column("user_cnt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns38.put("owner", new TableInfo.Column("owner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns38.put("messages_cnt", new TableInfo.Column("messages_cnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns38.put("local_deleted", new TableInfo.Column("local_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns38.put("local_created", new TableInfo.Column("local_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys38 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices38 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info38 = new TableInfo("user_chat_card", _columns38, _foreignKeys38, _indices38);
        final TableInfo _existing38 = TableInfo.read(db, "user_chat_card");
        if (!_info38.equals(_existing38)) {
          return new RoomOpenHelper.ValidationResult(false, "user_chat_card(UserChatCardDAO_Impl.java).\n"
                  + " Expected:\n" + _info38 + "\n"
                  + " Found:\n" + _existing38);
        }
        final HashMap<String, TableInfo.Column> _columns39 = new HashMap<String, TableInfo.Column>(1);
        _columns39.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys39 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices39 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info39 = new TableInfo("user_connection", _columns39, _foreignKeys39, _indices39);
        final TableInfo _existing39 = TableInfo.read(db, "user_connection");
        if (!_info39.equals(_existing39)) {
          return new RoomOpenHelper.ValidationResult(false, "user_connection(UserConnectionDAO_Impl.java).\n"
                  + " Expected:\n" + _info39 + "\n"
                  + " Found:\n" + _existing39);
        }
        final HashMap<String, TableInfo.Column> _columns40 = new HashMap<String, TableInfo.Column>(1);
        _columns40.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys40 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices40 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info40 = new TableInfo("user_connection_ext", _columns40, _foreignKeys40, _indices40);
        final TableInfo _existing40 = TableInfo.read(db, "user_connection_ext");
        if (!_info40.equals(_existing40)) {
          return new RoomOpenHelper.ValidationResult(false, "user_connection_ext(UserConnectionExtDAO_Impl.java).\n"
                  + " Expected:\n" + _info40 + "\n"
                  + " Found:\n" + _existing40);
        }
        final HashMap<String, TableInfo.Column> _columns41 = new HashMap<String, TableInfo.Column>(1);
        _columns41.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys41 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices41 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info41 = new TableInfo("user_image", _columns41, _foreignKeys41, _indices41);
        final TableInfo _existing41 = TableInfo.read(db, "user_image");
        if (!_info41.equals(_existing41)) {
          return new RoomOpenHelper.ValidationResult(false, "user_image(UserImageDAO_Impl.java).\n"
                  + " Expected:\n" + _info41 + "\n"
                  + " Found:\n" + _existing41);
        }
        final HashMap<String, TableInfo.Column> _columns42 = new HashMap<String, TableInfo.Column>(1);
        _columns42.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys42 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices42 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info42 = new TableInfo("user_media", _columns42, _foreignKeys42, _indices42);
        final TableInfo _existing42 = TableInfo.read(db, "user_media");
        if (!_info42.equals(_existing42)) {
          return new RoomOpenHelper.ValidationResult(false, "user_media(UserMediaDAO_Impl.java).\n"
                  + " Expected:\n" + _info42 + "\n"
                  + " Found:\n" + _existing42);
        }
        final HashMap<String, TableInfo.Column> _columns43 = new HashMap<String, TableInfo.Column>(2);
        _columns43.put("meeting", new TableInfo.Column("meeting", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns43.put("account", new TableInfo.Column("account", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys43 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices43 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info43 = new TableInfo("user_meeting_guest_relation", _columns43, _foreignKeys43, _indices43);
        final TableInfo _existing43 = TableInfo.read(db, "user_meeting_guest_relation");
        if (!_info43.equals(_existing43)) {
          return new RoomOpenHelper.ValidationResult(false, "user_meeting_guest_relation(UserMeetingGuestRelationDAO_Impl.java).\n"
                  + " Expected:\n" + _info43 + "\n"
                  + " Found:\n" + _existing43);
        }
        final HashMap<String, TableInfo.Column> _columns44 = new HashMap<String, TableInfo.Column>(2);
        _columns44.put("meeting", new TableInfo.Column("meeting", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns44.put("account", new TableInfo.Column("account", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys44 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices44 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info44 = new TableInfo("user_meeting_host_relation", _columns44, _foreignKeys44, _indices44);
        final TableInfo _existing44 = TableInfo.read(db, "user_meeting_host_relation");
        if (!_info44.equals(_existing44)) {
          return new RoomOpenHelper.ValidationResult(false, "user_meeting_host_relation(UserMeetingHostRelationDAO_Impl.java).\n"
                  + " Expected:\n" + _info44 + "\n"
                  + " Found:\n" + _existing44);
        }
        final HashMap<String, TableInfo.Column> _columns45 = new HashMap<String, TableInfo.Column>(2);
        _columns45.put("meeting", new TableInfo.Column("meeting", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns45.put("account", new TableInfo.Column("account", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys45 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices45 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info45 = new TableInfo("user_meeting_checkin", _columns45, _foreignKeys45, _indices45);
        final TableInfo _existing45 = TableInfo.read(db, "user_meeting_checkin");
        if (!_info45.equals(_existing45)) {
          return new RoomOpenHelper.ValidationResult(false, "user_meeting_checkin(UserMeetingCheckinDAO_Impl.java).\n"
                  + " Expected:\n" + _info45 + "\n"
                  + " Found:\n" + _existing45);
        }
        final HashMap<String, TableInfo.Column> _columns46 = new HashMap<String, TableInfo.Column>(15);
        _columns46.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns46.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns46.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns46.put("host", new TableInfo.Column("host", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns46.put("guest", new TableInfo.Column("guest", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns46.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns46.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns46.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns46.put("start", new TableInfo.Column("start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns46.put("end", new TableInfo.Column("end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns46.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns46.put("online", new TableInfo.Column("online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The column named table is checked by name like any other column; its backticks in the
        // CREATE text do not affect validation.
        _columns46.put("table", new TableInfo.Column("table", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns46.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns46.put("organizer", new TableInfo.Column("organizer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys46 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices46 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info46 = new TableInfo("user_meeting", _columns46, _foreignKeys46, _indices46);
        final TableInfo _existing46 = TableInfo.read(db, "user_meeting");
        if (!_info46.equals(_existing46)) {
          return new RoomOpenHelper.ValidationResult(false, "user_meeting(UserMeetingDAO_Impl.java).\n"
                  + " Expected:\n" + _info46 + "\n"
                  + " Found:\n" + _existing46);
        }
        final HashMap<String, TableInfo.Column> _columns47 = new HashMap<String, TableInfo.Column>(6);
        _columns47.put("meeting", new TableInfo.Column("meeting", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns47.put("account", new TableInfo.Column("account", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // rate, rlike and not_take_place are required integers; only notes may be NULL in
        // user_meeting_rating.
        _columns47.put("rate", new TableInfo.Column("rate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns47.put("rlike", new TableInfo.Column("rlike", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns47.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns47.put("not_take_place", new TableInfo.Column("not_take_place", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys47 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices47 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info47 = new TableInfo("user_meeting_rating", _columns47, _foreignKeys47, _indices47);
        final TableInfo _existing47 = TableInfo.read(db, "user_meeting_rating");
        if (!_info47.equals(_existing47)) {
          return new RoomOpenHelper.ValidationResult(false, "user_meeting_rating(UserMeetingRatingDAO_Impl.java).\n"
                  + " Expected:\n" + _info47 + "\n"
                  + " Found:\n" + _existing47);
        }
        final HashMap<String, TableInfo.Column> _columns48 = new HashMap<String, TableInfo.Column>(14);
        _columns48.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns48.put("owner", new TableInfo.Column("owner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns48.put("creator", new TableInfo.Column("creator", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns48.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns48.put("type_id", new TableInfo.Column("type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns48.put("readed", new TableInfo.Column("readed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns48.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns48.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns48.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns48.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns48.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns48.put("vars", new TableInfo.Column("vars", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns48.put("action_url", new TableInfo.Column("action_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns48.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys48 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices48 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info48 = new TableInfo("user_notification", _columns48, _foreignKeys48, _indices48);
        final TableInfo _existing48 = TableInfo.read(db, "user_notification");
        if (!_info48.equals(_existing48)) {
          return new RoomOpenHelper.ValidationResult(false, "user_notification(UserNotificationDAO_Impl.java).\n"
                  + " Expected:\n" + _info48 + "\n"
                  + " Found:\n" + _existing48);
        }
        final HashMap<String, TableInfo.Column> _columns49 = new HashMap<String, TableInfo.Column>(1);
        _columns49.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys49 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices49 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info49 = new TableInfo("user_product", _columns49, _foreignKeys49, _indices49);
        final TableInfo _existing49 = TableInfo.read(db, "user_product");
        if (!_info49.equals(_existing49)) {
          return new RoomOpenHelper.ValidationResult(false, "user_product(UserProductDAO_Impl.java).\n"
                  + " Expected:\n" + _info49 + "\n"
                  + " Found:\n" + _existing49);
        }
        final HashMap<String, TableInfo.Column> _columns50 = new HashMap<String, TableInfo.Column>(5);
        _columns50.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns50.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns50.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns50.put("session", new TableInfo.Column("session", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns50.put("update_timestamp", new TableInfo.Column("update_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys50 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices50 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info50 = new TableInfo("user_session_basket", _columns50, _foreignKeys50, _indices50);
        final TableInfo _existing50 = TableInfo.read(db, "user_session_basket");
        if (!_info50.equals(_existing50)) {
          return new RoomOpenHelper.ValidationResult(false, "user_session_basket(UserSessionBasketDAO_Impl.java).\n"
                  + " Expected:\n" + _info50 + "\n"
                  + " Found:\n" + _existing50);
        }
        final HashMap<String, TableInfo.Column> _columns51 = new HashMap<String, TableInfo.Column>(8);
        _columns51.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns51.put("session", new TableInfo.Column("session", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns51.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns51.put("tax", new TableInfo.Column("tax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns51.put("discount", new TableInfo.Column("discount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns51.put("discountId", new TableInfo.Column("discountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns51.put("paymentStatus", new TableInfo.Column("paymentStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns51.put("paymentMethod", new TableInfo.Column("paymentMethod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys51 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices51 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info51 = new TableInfo("user_session_bought", _columns51, _foreignKeys51, _indices51);
        final TableInfo _existing51 = TableInfo.read(db, "user_session_bought");
        if (!_info51.equals(_existing51)) {
          return new RoomOpenHelper.ValidationResult(false, "user_session_bought(UserSessionBoughtDAO_Impl.java).\n"
                  + " Expected:\n" + _info51 + "\n"
                  + " Found:\n" + _existing51);
        }
        final HashMap<String, TableInfo.Column> _columns52 = new HashMap<String, TableInfo.Column>(1);
        _columns52.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys52 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices52 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info52 = new TableInfo("user_session", _columns52, _foreignKeys52, _indices52);
        final TableInfo _existing52 = TableInfo.read(db, "user_session");
        if (!_info52.equals(_existing52)) {
          return new RoomOpenHelper.ValidationResult(false, "user_session(UserSessionDAO_Impl.java).\n"
                  + " Expected:\n" + _info52 + "\n"
                  + " Found:\n" + _existing52);
        }
        final HashMap<String, TableInfo.Column> _columns53 = new HashMap<String, TableInfo.Column>(4);
        _columns53.put("session", new TableInfo.Column("session", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns53.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns53.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns53.put("stored", new TableInfo.Column("stored", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys53 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices53 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info53 = new TableInfo("user_session_rating", _columns53, _foreignKeys53, _indices53);
        final TableInfo _existing53 = TableInfo.read(db, "user_session_rating");
        if (!_info53.equals(_existing53)) {
          return new RoomOpenHelper.ValidationResult(false, "user_session_rating(UserSessionRatingDAO_Impl.java).\n"
                  + " Expected:\n" + _info53 + "\n"
                  + " Found:\n" + _existing53);
        }
        final HashMap<String, TableInfo.Column> _columns54 = new HashMap<String, TableInfo.Column>(1);
        _columns54.put("stand", new TableInfo.Column("stand", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys54 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices54 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info54 = new TableInfo("user_visited_stand", _columns54, _foreignKeys54, _indices54);
        final TableInfo _existing54 = TableInfo.read(db, "user_visited_stand");
        if (!_info54.equals(_existing54)) {
          return new RoomOpenHelper.ValidationResult(false, "user_visited_stand(UserStandVisitedDAO_Impl.java).\n"
                  + " Expected:\n" + _info54 + "\n"
                  + " Found:\n" + _existing54);
        }
        final HashMap<String, TableInfo.Column> _columns55 = new HashMap<String, TableInfo.Column>(1);
        _columns55.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys55 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices55 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info55 = new TableInfo("user_account_progress", _columns55, _foreignKeys55, _indices55);
        final TableInfo _existing55 = TableInfo.read(db, "user_account_progress");
        if (!_info55.equals(_existing55)) {
          return new RoomOpenHelper.ValidationResult(false, "user_account_progress(given).\n"
                  + " Expected:\n" + _info55 + "\n"
                  + " Found:\n" + _existing55);
        }
        final HashMap<String, TableInfo.Column> _columns56 = new HashMap<String, TableInfo.Column>(1);
        _columns56.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys56 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices56 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info56 = new TableInfo("user_product_progress", _columns56, _foreignKeys56, _indices56);
        final TableInfo _existing56 = TableInfo.read(db, "user_product_progress");
        if (!_info56.equals(_existing56)) {
          return new RoomOpenHelper.ValidationResult(false, "user_product_progress(given).\n"
                  + " Expected:\n" + _info56 + "\n"
                  + " Found:\n" + _existing56);
        }
        final HashMap<String, TableInfo.Column> _columns57 = new HashMap<String, TableInfo.Column>(1);
        _columns57.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys57 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices57 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info57 = new TableInfo("user_session_progress", _columns57, _foreignKeys57, _indices57);
        final TableInfo _existing57 = TableInfo.read(db, "user_session_progress");
        if (!_info57.equals(_existing57)) {
          return new RoomOpenHelper.ValidationResult(false, "user_session_progress(given).\n"
                  + " Expected:\n" + _info57 + "\n"
                  + " Found:\n" + _existing57);
        }
        final HashMap<String, TableInfo.Column> _columns58 = new HashMap<String, TableInfo.Column>(1);
        _columns58.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys58 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices58 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info58 = new TableInfo("user_media_progress", _columns58, _foreignKeys58, _indices58);
        final TableInfo _existing58 = TableInfo.read(db, "user_media_progress");
        if (!_info58.equals(_existing58)) {
          return new RoomOpenHelper.ValidationResult(false, "user_media_progress(given).\n"
                  + " Expected:\n" + _info58 + "\n"
                  + " Found:\n" + _existing58);
        }
        final HashMap<String, TableInfo.Column> _columns59 = new HashMap<String, TableInfo.Column>(1);
        _columns59.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys59 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices59 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info59 = new TableInfo("user_image_progress", _columns59, _foreignKeys59, _indices59);
        final TableInfo _existing59 = TableInfo.read(db, "user_image_progress");
        if (!_info59.equals(_existing59)) {
          return new RoomOpenHelper.ValidationResult(false, "user_image_progress(given).\n"
                  + " Expected:\n" + _info59 + "\n"
                  + " Found:\n" + _existing59);
        }
        final HashMap<String, TableInfo.Column> _columns60 = new HashMap<String, TableInfo.Column>(3);
        // objectType may be NULL while objectId may not; id, declared last in the CREATE text, is
        // the key.
        _columns60.put("objectType", new TableInfo.Column("objectType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns60.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns60.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys60 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices60 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info60 = new TableInfo("user_recomendations", _columns60, _foreignKeys60, _indices60);
        final TableInfo _existing60 = TableInfo.read(db, "user_recomendations");
        if (!_info60.equals(_existing60)) {
          return new RoomOpenHelper.ValidationResult(false, "user_recomendations(RecomDAO_Impl.java).\n"
                  + " Expected:\n" + _info60 + "\n"
                  + " Found:\n" + _existing60);
        }
        final HashMap<String, TableInfo.Column> _columns61 = new HashMap<String, TableInfo.Column>(3);
        _columns61.put("keyHash", new TableInfo.Column("keyHash", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns61.put("time", new TableInfo.Column("time", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columns61.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys61 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices61 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info61 = new TableInfo("meeting_check", _columns61, _foreignKeys61, _indices61);
        final TableInfo _existing61 = TableInfo.read(db, "meeting_check");
        if (!_info61.equals(_existing61)) {
          return new RoomOpenHelper.ValidationResult(false, "meeting_check(MeetingCheckTimeDAO_Impl.java).\n"
                  + " Expected:\n" + _info61 + "\n"
                  + " Found:\n" + _existing61);
        }
        final HashMap<String, TableInfo.Column> _columns62 = new HashMap<String, TableInfo.Column>(4);
        _columns62.put("keyHash", new TableInfo.Column("keyHash", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // time_from and time_to are key positions 2 and 3 after keyHash, the three-part key traced
        // in createAllTables.
        _columns62.put("time_from", new TableInfo.Column("time_from", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columns62.put("time_to", new TableInfo.Column("time_to", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columns62.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys62 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices62 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info62 = new TableInfo("meeting_available", _columns62, _foreignKeys62, _indices62);
        final TableInfo _existing62 = TableInfo.read(db, "meeting_available");
        if (!_info62.equals(_existing62)) {
          return new RoomOpenHelper.ValidationResult(false, "meeting_available(MeetingAvailableTimeDAO_Impl.java).\n"
                  + " Expected:\n" + _info62 + "\n"
                  + " Found:\n" + _existing62);
        }
        final HashMap<String, TableInfo.Column> _columns63 = new HashMap<String, TableInfo.Column>(2);
        _columns63.put("meeting", new TableInfo.Column("meeting", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns63.put("product", new TableInfo.Column("product", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys63 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices63 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info63 = new TableInfo("user_meeting_product", _columns63, _foreignKeys63, _indices63);
        final TableInfo _existing63 = TableInfo.read(db, "user_meeting_product");
        if (!_info63.equals(_existing63)) {
          return new RoomOpenHelper.ValidationResult(false, "user_meeting_product(UserMeetingProductDAO_Impl.java).\n"
                  + " Expected:\n" + _info63 + "\n"
                  + " Found:\n" + _existing63);
        }
        final HashMap<String, TableInfo.Column> _columns64 = new HashMap<String, TableInfo.Column>(2);
        _columns64.put("meeting", new TableInfo.Column("meeting", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns64.put("media", new TableInfo.Column("media", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys64 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices64 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info64 = new TableInfo("user_meeting_media", _columns64, _foreignKeys64, _indices64);
        final TableInfo _existing64 = TableInfo.read(db, "user_meeting_media");
        if (!_info64.equals(_existing64)) {
          return new RoomOpenHelper.ValidationResult(false, "user_meeting_media(UserMeetingMediaDAO_Impl.java).\n"
                  + " Expected:\n" + _info64 + "\n"
                  + " Found:\n" + _existing64);
        }
        final HashMap<String, TableInfo.Column> _columns65 = new HashMap<String, TableInfo.Column>(2);
        _columns65.put("meeting", new TableInfo.Column("meeting", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns65.put("image", new TableInfo.Column("image", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys65 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices65 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info65 = new TableInfo("user_meeting_image", _columns65, _foreignKeys65, _indices65);
        final TableInfo _existing65 = TableInfo.read(db, "user_meeting_image");
        if (!_info65.equals(_existing65)) {
          return new RoomOpenHelper.ValidationResult(false, "user_meeting_image(UserMeetingImageDAO_Impl.java).\n"
                  + " Expected:\n" + _info65 + "\n"
                  + " Found:\n" + _existing65);
        }
        final HashMap<String, TableInfo.Column> _columns66 = new HashMap<String, TableInfo.Column>(2);
        _columns66.put("session", new TableInfo.Column("session", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // visible_item is TEXT and key position 2, so the key mixes an integer and a text column.
        _columns66.put("visible_item", new TableInfo.Column("visible_item", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys66 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices66 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info66 = new TableInfo("session_visible_relation", _columns66, _foreignKeys66, _indices66);
        final TableInfo _existing66 = TableInfo.read(db, "session_visible_relation");
        if (!_info66.equals(_existing66)) {
          return new RoomOpenHelper.ValidationResult(false, "session_visible_relation(SessionVisibleDAO_Impl.java).\n"
                  + " Expected:\n" + _info66 + "\n"
                  + " Found:\n" + _existing66);
        }
        final HashMap<String, TableInfo.Column> _columns67 = new HashMap<String, TableInfo.Column>(9);
        // correspondent_id, a TEXT column, comes first in the key, with the integer id second.
        _columns67.put("correspondent_id", new TableInfo.Column("correspondent_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns67.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columns67.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns67.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns67.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns67.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns67.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns67.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns67.put("ro", new TableInfo.Column("ro", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys67 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices67 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info67 = new TableInfo("user_group_chat_account", _columns67, _foreignKeys67, _indices67);
        final TableInfo _existing67 = TableInfo.read(db, "user_group_chat_account");
        if (!_info67.equals(_existing67)) {
          return new RoomOpenHelper.ValidationResult(false, "user_group_chat_account(UserChatAccountDAO_Impl.java).\n"
                  + " Expected:\n" + _info67 + "\n"
                  + " Found:\n" + _existing67);
        }
        final HashMap<String, TableInfo.Column> _columns68 = new HashMap<String, TableInfo.Column>(1);
        _columns68.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys68 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices68 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info68 = new TableInfo("user_brand", _columns68, _foreignKeys68, _indices68);
        final TableInfo _existing68 = TableInfo.read(db, "user_brand");
        if (!_info68.equals(_existing68)) {
          return new RoomOpenHelper.ValidationResult(false, "user_brand(UserBrandDAO_Impl.java).\n"
                  + " Expected:\n" + _info68 + "\n"
                  + " Found:\n" + _existing68);
        }
        final HashMap<String, TableInfo.Column> _columns69 = new HashMap<String, TableInfo.Column>(1);
        _columns69.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys69 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices69 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info69 = new TableInfo("user_brand_progress", _columns69, _foreignKeys69, _indices69);
        final TableInfo _existing69 = TableInfo.read(db, "user_brand_progress");
        if (!_info69.equals(_existing69)) {
          return new RoomOpenHelper.ValidationResult(false, "user_brand_progress(given).\n"
                  + " Expected:\n" + _info69 + "\n"
                  + " Found:\n" + _existing69);
        }
        final HashMap<String, TableInfo.Column> _columns70 = new HashMap<String, TableInfo.Column>(3);
        _columns70.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns70.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns70.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys70 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices70 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info70 = new TableInfo("tag", _columns70, _foreignKeys70, _indices70);
        final TableInfo _existing70 = TableInfo.read(db, "tag");
        if (!_info70.equals(_existing70)) {
          return new RoomOpenHelper.ValidationResult(false, "tag(TagDAO_Impl.java).\n"
                  + " Expected:\n" + _info70 + "\n"
                  + " Found:\n" + _existing70);
        }
        final HashMap<String, TableInfo.Column> _columns71 = new HashMap<String, TableInfo.Column>(2);
        _columns71.put("exhibitor", new TableInfo.Column("exhibitor", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns71.put("tag", new TableInfo.Column("tag", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys71 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices71 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info71 = new TableInfo("relation_exhibitor_tag", _columns71, _foreignKeys71, _indices71);
        final TableInfo _existing71 = TableInfo.read(db, "relation_exhibitor_tag");
        if (!_info71.equals(_existing71)) {
          return new RoomOpenHelper.ValidationResult(false, "relation_exhibitor_tag(RelationExhibitorTagDAO_Impl.java).\n"
                  + " Expected:\n" + _info71 + "\n"
                  + " Found:\n" + _existing71);
        }
        final HashMap<String, TableInfo.Column> _columns72 = new HashMap<String, TableInfo.Column>(3);
        _columns72.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns72.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns72.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys72 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices72 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info72 = new TableInfo("tag_session", _columns72, _foreignKeys72, _indices72);
        final TableInfo _existing72 = TableInfo.read(db, "tag_session");
        if (!_info72.equals(_existing72)) {
          // tag_session, relation_session_tag and session_type all carry the SessionDAO_Impl
          // label, the same as the session table.
          return new RoomOpenHelper.ValidationResult(false, "tag_session(SessionDAO_Impl.java).\n"
                  + " Expected:\n" + _info72 + "\n"
                  + " Found:\n" + _existing72);
        }
        final HashMap<String, TableInfo.Column> _columns73 = new HashMap<String, TableInfo.Column>(2);
        _columns73.put("session", new TableInfo.Column("session", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // tag has key position 0, confirming that session alone is the key of
        // relation_session_tag.
        _columns73.put("tag", new TableInfo.Column("tag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys73 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices73 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info73 = new TableInfo("relation_session_tag", _columns73, _foreignKeys73, _indices73);
        final TableInfo _existing73 = TableInfo.read(db, "relation_session_tag");
        if (!_info73.equals(_existing73)) {
          return new RoomOpenHelper.ValidationResult(false, "relation_session_tag(SessionDAO_Impl.java).\n"
                  + " Expected:\n" + _info73 + "\n"
                  + " Found:\n" + _existing73);
        }
        final HashMap<String, TableInfo.Column> _columns74 = new HashMap<String, TableInfo.Column>(2);
        _columns74.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns74.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys74 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices74 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info74 = new TableInfo("session_type", _columns74, _foreignKeys74, _indices74);
        final TableInfo _existing74 = TableInfo.read(db, "session_type");
        if (!_info74.equals(_existing74)) {
          return new RoomOpenHelper.ValidationResult(false, "session_type(SessionDAO_Impl.java).\n"
                  + " Expected:\n" + _info74 + "\n"
                  + " Found:\n" + _existing74);
        }
        final HashMap<String, TableInfo.Column> _columns75 = new HashMap<String, TableInfo.Column>(3);
        _columns75.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns75.put("rank", new TableInfo.Column("rank", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns75.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys75 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices75 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info75 = new TableInfo("user_bm", _columns75, _foreignKeys75, _indices75);
        final TableInfo _existing75 = TableInfo.read(db, "user_bm");
        if (!_info75.equals(_existing75)) {
          return new RoomOpenHelper.ValidationResult(false, "user_bm(UserBMDAO_Impl.java).\n"
                  + " Expected:\n" + _info75 + "\n"
                  + " Found:\n" + _existing75);
        }
        final HashMap<String, TableInfo.Column> _columns76 = new HashMap<String, TableInfo.Column>(17);
        _columns76.put("event", new TableInfo.Column("event", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns76.put("place", new TableInfo.Column("place", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns76.put("user", new TableInfo.Column("user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns76.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns76.put("scan_id", new TableInfo.Column("scan_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns76.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns76.put("account", new TableInfo.Column("account", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns76.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns76.put("hot", new TableInfo.Column("hot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns76.put("statusNew", new TableInfo.Column("statusNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns76.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns76.put("contacted", new TableInfo.Column("contacted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns76.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns76.put("lead", new TableInfo.Column("lead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns76.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns76.put("sendProgress", new TableInfo.Column("sendProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is AUTOINCREMENT in the CREATE text but is checked here like any integer key, at
        // position 1.
        _columns76.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys76 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices76 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info76 = new TableInfo("scan_store", _columns76, _foreignKeys76, _indices76);
        final TableInfo _existing76 = TableInfo.read(db, "scan_store");
        if (!_info76.equals(_existing76)) {
          return new RoomOpenHelper.ValidationResult(false, "scan_store(ScanDAO_Impl.java).\n"
                  + " Expected:\n" + _info76 + "\n"
                  + " Found:\n" + _existing76);
        }
        final HashMap<String, TableInfo.Column> _columns77 = new HashMap<String, TableInfo.Column>(2);
        _columns77.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns77.put("product", new TableInfo.Column("product", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys77 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices77 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info77 = new TableInfo("scan_product", _columns77, _foreignKeys77, _indices77);
        final TableInfo _existing77 = TableInfo.read(db, "scan_product");
        if (!_info77.equals(_existing77)) {
          return new RoomOpenHelper.ValidationResult(false, "scan_product(ScanProductDAO_Impl.java).\n"
                  + " Expected:\n" + _info77 + "\n"
                  + " Found:\n" + _existing77);
        }
        final HashMap<String, TableInfo.Column> _columns78 = new HashMap<String, TableInfo.Column>(4);
        _columns78.put("sponsor_id", new TableInfo.Column("sponsor_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns78.put("list_type", new TableInfo.Column("list_type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columns78.put("link_type", new TableInfo.Column("link_type", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        // link is required but outside the key; only sponsor_id, list_type and link_type identify
        // a row.
        _columns78.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys78 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices78 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info78 = new TableInfo("sponsorship", _columns78, _foreignKeys78, _indices78);
        final TableInfo _existing78 = TableInfo.read(db, "sponsorship");
        if (!_info78.equals(_existing78)) {
          return new RoomOpenHelper.ValidationResult(false, "sponsorship(SponsorshipDAO_Impl.java).\n"
                  + " Expected:\n" + _info78 + "\n"
                  + " Found:\n" + _existing78);
        }
        final HashMap<String, TableInfo.Column> _columns79 = new HashMap<String, TableInfo.Column>(5);
        _columns79.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns79.put("product", new TableInfo.Column("product", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns79.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns79.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns79.put("field_type", new TableInfo.Column("field_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys79 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices79 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info79 = new TableInfo("product_custom_field", _columns79, _foreignKeys79, _indices79);
        final TableInfo _existing79 = TableInfo.read(db, "product_custom_field");
        if (!_info79.equals(_existing79)) {
          return new RoomOpenHelper.ValidationResult(false, "product_custom_field(ProductCustomFieldDAO_Impl.java).\n"
                  + " Expected:\n" + _info79 + "\n"
                  + " Found:\n" + _existing79);
        }
        final HashMap<String, TableInfo.Column> _columns80 = new HashMap<String, TableInfo.Column>(3);
        _columns80.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns80.put("filter", new TableInfo.Column("filter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns80.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys80 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices80 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info80 = new TableInfo("link_hash", _columns80, _foreignKeys80, _indices80);
        final TableInfo _existing80 = TableInfo.read(db, "link_hash");
        if (!_info80.equals(_existing80)) {
          return new RoomOpenHelper.ValidationResult(false, "link_hash(LinkHashDAO_Impl.java).\n"
                  + " Expected:\n" + _info80 + "\n"
                  + " Found:\n" + _existing80);
        }
        final HashMap<String, TableInfo.Column> _columns81 = new HashMap<String, TableInfo.Column>(2);
        _columns81.put("exhibitor", new TableInfo.Column("exhibitor", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns81.put("category", new TableInfo.Column("category", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys81 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices81 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info81 = new TableInfo("relation_exhibitor_category_activity", _columns81, _foreignKeys81, _indices81);
        final TableInfo _existing81 = TableInfo.read(db, "relation_exhibitor_category_activity");
        if (!_info81.equals(_existing81)) {
          return new RoomOpenHelper.ValidationResult(false, "relation_exhibitor_category_activity(RelationExhibitorCategoryActivityDAO_Impl.java).\n"
                  + " Expected:\n" + _info81 + "\n"
                  + " Found:\n" + _existing81);
        }
        final HashMap<String, TableInfo.Column> _columns82 = new HashMap<String, TableInfo.Column>(2);
        _columns82.put("exhibitor", new TableInfo.Column("exhibitor", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns82.put("category", new TableInfo.Column("category", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys82 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices82 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info82 = new TableInfo("relation_exhibitor_category_interest", _columns82, _foreignKeys82, _indices82);
        final TableInfo _existing82 = TableInfo.read(db, "relation_exhibitor_category_interest");
        if (!_info82.equals(_existing82)) {
          return new RoomOpenHelper.ValidationResult(false, "relation_exhibitor_category_interest(RelationExhibitorCategoryInterestDAO_Impl.java).\n"
                  + " Expected:\n" + _info82 + "\n"
                  + " Found:\n" + _existing82);
        }
        final HashMap<String, TableInfo.Column> _columns83 = new HashMap<String, TableInfo.Column>(2);
        _columns83.put("account", new TableInfo.Column("account", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // role has key position 0, so account alone identifies a row here.
        _columns83.put("role", new TableInfo.Column("role", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys83 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices83 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info83 = new TableInfo("relation_account_role", _columns83, _foreignKeys83, _indices83);
        final TableInfo _existing83 = TableInfo.read(db, "relation_account_role");
        if (!_info83.equals(_existing83)) {
          return new RoomOpenHelper.ValidationResult(false, "relation_account_role(AccountDAO_Impl.java).\n"
                  + " Expected:\n" + _info83 + "\n"
                  + " Found:\n" + _existing83);
        }
        final HashMap<String, TableInfo.Column> _columns84 = new HashMap<String, TableInfo.Column>(2);
        _columns84.put("product", new TableInfo.Column("product", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns84.put("content", new TableInfo.Column("content", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys84 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices84 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info84 = new TableInfo("relation_product_media", _columns84, _foreignKeys84, _indices84);
        final TableInfo _existing84 = TableInfo.read(db, "relation_product_media");
        if (!_info84.equals(_existing84)) {
          return new RoomOpenHelper.ValidationResult(false, "relation_product_media(RelationProductMediaDAO_Impl.java).\n"
                  + " Expected:\n" + _info84 + "\n"
                  + " Found:\n" + _existing84);
        }
        final HashMap<String, TableInfo.Column> _columns85 = new HashMap<String, TableInfo.Column>(2);
        _columns85.put("product", new TableInfo.Column("product", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns85.put("content", new TableInfo.Column("content", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys85 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices85 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info85 = new TableInfo("relation_product_image", _columns85, _foreignKeys85, _indices85);
        final TableInfo _existing85 = TableInfo.read(db, "relation_product_image");
        if (!_info85.equals(_existing85)) {
          return new RoomOpenHelper.ValidationResult(false, "relation_product_image(RelationProductImageDAO_Impl.java).\n"
                  + " Expected:\n" + _info85 + "\n"
                  + " Found:\n" + _existing85);
        }
        final HashMap<String, TableInfo.Column> _columns86 = new HashMap<String, TableInfo.Column>(3);
        _columns86.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns86.put("account", new TableInfo.Column("account", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns86.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys86 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices86 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info86 = new TableInfo("user_scanned_me", _columns86, _foreignKeys86, _indices86);
        final TableInfo _existing86 = TableInfo.read(db, "user_scanned_me");
        if (!_info86.equals(_existing86)) {
          return new RoomOpenHelper.ValidationResult(false, "user_scanned_me(UserScannedMeDAO_Impl.java).\n"
                  + " Expected:\n" + _info86 + "\n"
                  + " Found:\n" + _existing86);
        }
        final HashMap<String, TableInfo.Column> _columns87 = new HashMap<String, TableInfo.Column>(5);
        _columns87.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns87.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns87.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns87.put("capacity", new TableInfo.Column("capacity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns87.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys87 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices87 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info87 = new TableInfo("meeting_zone", _columns87, _foreignKeys87, _indices87);
        final TableInfo _existing87 = TableInfo.read(db, "meeting_zone");
        if (!_info87.equals(_existing87)) {
          return new RoomOpenHelper.ValidationResult(false, "meeting_zone(MeetingZoneDAO_Impl.java).\n"
                  + " Expected:\n" + _info87 + "\n"
                  + " Found:\n" + _existing87);
        }
        final HashMap<String, TableInfo.Column> _columns88 = new HashMap<String, TableInfo.Column>(3);
        _columns88.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns88.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns88.put("zone", new TableInfo.Column("zone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys88 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices88 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info88 = new TableInfo("meeting_table", _columns88, _foreignKeys88, _indices88);
        final TableInfo _existing88 = TableInfo.read(db, "meeting_table");
        if (!_info88.equals(_existing88)) {
          return new RoomOpenHelper.ValidationResult(false, "meeting_table(MeetingTableDAO_Impl.java).\n"
                  + " Expected:\n" + _info88 + "\n"
                  + " Found:\n" + _existing88);
        }
        final HashMap<String, TableInfo.Column> _columns89 = new HashMap<String, TableInfo.Column>(5);
        // meeting and account have key position 0 in user_meeting_rating_field, unlike
        // user_meeting_rating where they form the key; here id is the key, so one meeting and
        // account pair can hold many named fields.
        _columns89.put("meeting", new TableInfo.Column("meeting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns89.put("account", new TableInfo.Column("account", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns89.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns89.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns89.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys89 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices89 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info89 = new TableInfo("user_meeting_rating_field", _columns89, _foreignKeys89, _indices89);
        final TableInfo _existing89 = TableInfo.read(db, "user_meeting_rating_field");
        if (!_info89.equals(_existing89)) {
          return new RoomOpenHelper.ValidationResult(false, "user_meeting_rating_field(UserMeetingRatingFieldDAO_Impl.java).\n"
                  + " Expected:\n" + _info89 + "\n"
                  + " Found:\n" + _existing89);
        }
        // A view is compared by its name and its full CREATE VIEW text as stored in sqlite_master,
        // so this string must match the one in createAllTables exactly; editing one copy without
        // the other fails validation on the next open.
        final ViewInfo _infoexhibitor_product_category = new ViewInfo("exhibitor_product_category", "CREATE VIEW `exhibitor_product_category` AS SELECT category.*, SUM(CASE WHEN exhibitor.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_exhibitor_category ON relation_exhibitor_category.category=category.id LEFT JOIN exhibitor ON exhibitor.id=relation_exhibitor_category.exhibitor GROUP BY category.id");
        final ViewInfo _infoexhibitor_product_category_existing = ViewInfo.read(db, "exhibitor_product_category");
        if (!_infoexhibitor_product_category.equals(_infoexhibitor_product_category_existing)) {
          // View mismatch messages carry only the view name, with no label in parentheses.
          return new RoomOpenHelper.ValidationResult(false, "exhibitor_product_category.\n"
                  + " Expected:\n" + _infoexhibitor_product_category + "\n"
                  + " Found:\n" + _infoexhibitor_product_category_existing);
        }
        final ViewInfo _infoexhibitor_product_favorite_category = new ViewInfo("exhibitor_product_favorite_category", "CREATE VIEW `exhibitor_product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_connection.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_exhibitor_category ON relation_exhibitor_category.category=category.id LEFT JOIN exhibitor ON exhibitor.id=relation_exhibitor_category.exhibitor LEFT JOIN user_connection ON exhibitor.account=user_connection.id GROUP BY category.id");
        final ViewInfo _infoexhibitor_product_favorite_category_existing = ViewInfo.read(db, "exhibitor_product_favorite_category");
        if (!_infoexhibitor_product_favorite_category.equals(_infoexhibitor_product_favorite_category_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitor_product_favorite_category.\n"
                  + " Expected:\n" + _infoexhibitor_product_favorite_category + "\n"
                  + " Found:\n" + _infoexhibitor_product_favorite_category_existing);
        }
        final ViewInfo _infoproduct_category = new ViewInfo("product_category", "CREATE VIEW `product_category` AS SELECT category.*, SUM(CASE WHEN product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product GROUP BY category.id");
        final ViewInfo _infoproduct_category_existing = ViewInfo.read(db, "product_category");
        if (!_infoproduct_category.equals(_infoproduct_category_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "product_category.\n"
                  + " Expected:\n" + _infoproduct_category + "\n"
                  + " Found:\n" + _infoproduct_category_existing);
        }
        final ViewInfo _infoproduct_favorite_category = new ViewInfo("product_favorite_category", "CREATE VIEW `product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product LEFT JOIN user_product ON user_product.id=product.id GROUP BY category.id");
        final ViewInfo _infoproduct_favorite_category_existing = ViewInfo.read(db, "product_favorite_category");
        if (!_infoproduct_favorite_category.equals(_infoproduct_favorite_category_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "product_favorite_category.\n"
                  + " Expected:\n" + _infoproduct_favorite_category + "\n"
                  + " Found:\n" + _infoproduct_favorite_category_existing);
        }
        final ViewInfo _infobrand_category = new ViewInfo("brand_category", "CREATE VIEW `brand_category` AS SELECT category.*, SUM(CASE WHEN brand.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_brand_category ON relation_brand_category.category=category.id LEFT JOIN brand ON brand.id=relation_brand_category.brand GROUP BY category.id");
        final ViewInfo _infobrand_category_existing = ViewInfo.read(db, "brand_category");
        if (!_infobrand_category.equals(_infobrand_category_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "brand_category.\n"
                  + " Expected:\n" + _infobrand_category + "\n"
                  + " Found:\n" + _infobrand_category_existing);
        }
        // Reached only when every table and every view matched its expected definition.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "67fc587ee32608b3d3727ee33e8c7cd8", "67fc587ee32608b3d3727ee33e8c7cd8");
    // Combines the app context and the database file name from Room's configuration with the
    // callback built above. A null name gives an in-memory database that disappears when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration creates the concrete helper; unless the builder supplied
    // another factory, this is the framework SQLite one.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the invalidation tracker: maps each view to its backing tables and
  // registers the list of tracked table names.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Stays empty because no full-text table exists in this schema, so there are no shadow tables
    // to map.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Five views, each mapped to the tables its joins read. An observer registered on a view name
    // is notified when any table in that view's set changes.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(5);
    HashSet<String> _tables_1 = new HashSet<String>(3);
    _tables_1.add("category");
    _tables_1.add("relation_exhibitor_category");
    _tables_1.add("exhibitor");
    _viewTables.put("exhibitor_product_category", _tables_1);
    // Example: a write to user_connection alerts observers of exhibitor_product_favorite_category
    // but not observers of exhibitor_product_category, whose set lacks that table.
    HashSet<String> _tables_2 = new HashSet<String>(4);
    _tables_2.add("category");
    _tables_2.add("relation_exhibitor_category");
    _tables_2.add("exhibitor");
    _tables_2.add("user_connection");
    _viewTables.put("exhibitor_product_favorite_category", _tables_2);
    HashSet<String> _tables_3 = new HashSet<String>(3);
    _tables_3.add("category");
    _tables_3.add("relation_product_category");
    _tables_3.add("product");
    _viewTables.put("product_category", _tables_3);
    // Adds user_product to the product tables, so marking or unmarking a product there updates
    // observers of product_favorite_category.
    HashSet<String> _tables_4 = new HashSet<String>(4);
    _tables_4.add("category");
    _tables_4.add("relation_product_category");
    _tables_4.add("product");
    _tables_4.add("user_product");
    _viewTables.put("product_favorite_category", _tables_4);
    HashSet<String> _tables_5 = new HashSet<String>(3);
    _tables_5.add("category");
    _tables_5.add("relation_brand_category");
    _tables_5.add("brand");
    _viewTables.put("brand_category", _tables_5);
    // Lists every tracked table name, in the same order as the statements in clearAllTables,
    // including badge and relation_session_media. An observer may name only tables in this list or
    // views in the map above; any other name is rejected when the observer is added.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_system_data","visitor","badge","brand","category","visitor_category","contact_category","contact","content_image","content_media","account_custom_field","exhibitor","exhibitor_category","hall","language","panel","product","relation_visitor_category_interest","relation_visitor_category_own","relation_brand_category","relation_brand_exhibitor","relation_brand_product","relation_exhibitor_category","relation_exhibitor_image","relation_exhibitor_media","relation_product_category","relation_table_speaker","relation_session_media","relation_session_moderator","relation_speaker_session","relation_sponsor_session","round_table","sector","session_category","session","sponsor","stand","user_visitor","user_message","user_chat_card","user_connection","user_connection_ext","user_image","user_media","user_meeting_guest_relation","user_meeting_host_relation","user_meeting_checkin","user_meeting","user_meeting_rating","user_notification","user_product","user_session_basket","user_session_bought","user_session","user_session_rating","user_visited_stand","user_account_progress","user_product_progress","user_session_progress","user_media_progress","user_image_progress","user_recomendations","meeting_check","meeting_available","user_meeting_product","user_meeting_media","user_meeting_image","session_visible_relation","user_group_chat_account","user_brand","user_brand_progress","tag","relation_exhibitor_tag","tag_session","relation_session_tag","session_type","user_bm","scan_store","scan_product","sponsorship","product_custom_field","link_hash","relation_exhibitor_category_activity","relation_exhibitor_category_interest","relation_account_role","relation_product_media","relation_product_image","user_scanned_me","meeting_zone","meeting_table","user_meeting_rating_field");
  }

  // Lazily created DAO accessors, and the registry that maps each DAO type to its required type converters.
  // Hands out one shared instance for the life of this database object. The first caller creates
  // it and every later caller gets that same object. Note the lowercase "Dao" ending, unlike the
  // other two accessors.
  @Override
  public CustomFieldDAO customFieldDao() {
    if (_customFieldDAO != null) {
      return _customFieldDAO;
    } else {
      synchronized(this) {
        if(_customFieldDAO == null) {
          // CustomFieldDAO_Impl is the label that onValidateSchema puts on account_custom_field.
          _customFieldDAO = new CustomFieldDAO_Impl(this);
        }
        return _customFieldDAO;
      }
    }
  }

  // Built on first call under the shared lock. ExhibitorCategoryDAO_Impl labels
  // exhibitor_category, which holds three NOT NULL flags (hide_meetings, disable_buyers_list,
  // enable_table_meetings) next to id and name.
  @Override
  public ExhibitorCategoryDAO exhibitorCategoryDAO() {
    if (_exhibitorCategoryDAO != null) {
      return _exhibitorCategoryDAO;
    } else {
      synchronized(this) {
        if(_exhibitorCategoryDAO == null) {
          _exhibitorCategoryDAO = new ExhibitorCategoryDAO_Impl(this);
        }
        return _exhibitorCategoryDAO;
      }
    }
  }

  // Same build-once pattern. ExhibitorDAO_Impl labels exhibitor, a table read by both the
  // exhibitor_product_category and exhibitor_product_favorite_category views, so a change there
  // reaches observers of both.
  @Override
  public ExhibitorDAO exhibitorDAO() {
    if (_exhibitorDAO != null) {
      return _exhibitorDAO;
    } else {
      synchronized(this) {
        if(_exhibitorDAO == null) {
          _exhibitorDAO = new ExhibitorDAO_Impl(this);
        }
        return _exhibitorDAO;
      }
    }
  }

  // Tells Room which type-converter classes each DAO needs, keyed by the DAO interface and filled
  // from each Impl's static getRequiredConverters list. Room checks the converters supplied
  // through the builder against this map when the database is set up, so a missing converter is
  // reported then instead of on the first query. Each cached DAO field type appears as a key.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A plain HashMap: insertion order has no effect, and a second put with a key already present
    // would replace the earlier list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AccountDAO.class, AccountDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationAccountCategoryOwnDAO.class, RelationAccountCategoryOwnDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationAccountCategoryInterestDAO.class, RelationAccountCategoryInterestDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomFieldDAO.class, CustomFieldDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExhibitorDAO.class, ExhibitorDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExhibitorCategoryDAO.class, ExhibitorCategoryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationExhibitorImageDAO.class, RelationExhibitorImageDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationExhibitorMediaDAO.class, RelationExhibitorMediaDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationBrandExhibitorDAO.class, RelationBrandExhibitorDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(StandDAO.class, StandDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(HallDAO.class, HallDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SectorDAO.class, SectorDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDAO.class, ProductDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationProductImageDAO.class, RelationProductImageDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationProductMediaDAO.class, RelationProductMediaDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrandDAO.class, BrandDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationBrandProductDAO.class, RelationBrandProductDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationBrandCategoryDAO.class, RelationBrandCategoryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDAO.class, CategoryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryVisitorDAO.class, CategoryVisitorDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationExhibitorCategoryDAO.class, RelationExhibitorCategoryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationProductCategoryDAO.class, RelationProductCategoryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactCategoryDAO.class, ContactCategoryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDAO.class, ContactDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionCategoryDAO.class, SessionCategoryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionDAO.class, SessionDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationSessionModeratorDAO.class, RelationSessionModeratorDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationSponsorSessionDAO.class, RelationSponsorSessionDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoundTableDAO.class, RoundTableDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationRoundtableSpeakerDAO.class, RelationRoundtableSpeakerDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SponsorDAO.class, SponsorDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SponsorshipDAO.class, SponsorshipDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationSpeakerSessionDAO.class, RelationSpeakerSessionDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentImageDAO.class, ContentImageDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentMediaDAO.class, ContentMediaDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserConnectionDAO.class, UserConnectionDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserConnectionExtDAO.class, UserConnectionExtDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserMeetingDAO.class, UserMeetingDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserMeetingGuestRelationDAO.class, UserMeetingGuestRelationDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserMeetingHostRelationDAO.class, UserMeetingHostRelationDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserMeetingRatingDAO.class, UserMeetingRatingDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserMeetingCheckinDAO.class, UserMeetingCheckinDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserProductDAO.class, UserProductDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSessionDAO.class, UserSessionDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSessionBasketDAO.class, UserSessionBasketDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSessionBoughtDAO.class, UserSessionBoughtDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserImageDAO.class, UserImageDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserMediaDAO.class, UserMediaDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserStandVisitedDAO.class, UserStandVisitedDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSessionRatingDAO.class, UserSessionRatingDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserNotificationDAO.class, UserNotificationDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserProgressDAO.class, UserProgressDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserMessageDAO.class, UserMessageDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserChatCardDAO.class, UserChatCardDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserChatAccountDAO.class, UserChatAccountDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserBrandDAO.class, UserBrandDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecomDAO.class, RecomDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(MeetingCheckTimeDAO.class, MeetingCheckTimeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(MeetingAvailableTimeDAO.class, MeetingAvailableTimeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserMeetingProductDAO.class, UserMeetingProductDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserMeetingMediaDAO.class, UserMeetingMediaDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserMeetingImageDAO.class, UserMeetingImageDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionVisibleDAO.class, SessionVisibleDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TagDAO.class, TagDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationExhibitorTagDAO.class, RelationExhibitorTagDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserBMDAO.class, UserBMDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScanDAO.class, ScanDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScanProductDAO.class, ScanProductDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductCustomFieldDAO.class, ProductCustomFieldDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LinkHashDAO.class, LinkHashDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationExhibitorCategoryActivityDAO.class, RelationExhibitorCategoryActivityDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationExhibitorCategoryInterestDAO.class, RelationExhibitorCategoryInterestDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserScannedMeDAO.class, UserScannedMeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(MeetingZoneDAO.class, MeetingZoneDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(MeetingTableDAO.class, MeetingTableDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserMeetingRatingFieldDAO.class, UserMeetingRatingFieldDAO_Impl.getRequiredConverters());
    // A new map is built on every call; nothing here keeps it.
    return _typeConvertersMap;
  }

  // Returns the shared UserScannedMeDAO, built on first call; the method name drops the User
  // prefix. Its Impl labels user_scanned_me, keyed by id with a required account and an optional
  // time.
  @Override
  public UserScannedMeDAO scannedMeDAO() {
    if (_userScannedMeDAO != null) {
      return _userScannedMeDAO;
    } else {
      synchronized(this) {
        if(_userScannedMeDAO == null) {
          _userScannedMeDAO = new UserScannedMeDAO_Impl(this);
        }
        return _userScannedMeDAO;
      }
    }
  }

  // Same build-once pattern. ScanDAO_Impl labels scan_store, whose ids come from AUTOINCREMENT, so
  // they keep rising across clearAllTables calls.
  @Override
  public ScanDAO scanDao() {
    if (_scanDAO != null) {
      return _scanDAO;
    } else {
      synchronized(this) {
        if(_scanDAO == null) {
          _scanDAO = new ScanDAO_Impl(this);
        }
        return _scanDAO;
      }
    }
  }

  // Same build-once pattern. ScanProductDAO_Impl labels scan_product, keyed by the pair id,
  // product: rows (4, 12) and (4, 13) coexist, while a second (4, 12) conflicts.
  @Override
  public ScanProductDAO scanProductDao() {
    if (_scanProductDAO != null) {
      return _scanProductDAO;
    } else {
      synchronized(this) {
        if(_scanProductDAO == null) {
          _scanProductDAO = new ScanProductDAO_Impl(this);
        }
        return _scanProductDAO;
      }
    }
  }

  // Same build-once pattern. HallDAO_Impl labels hall, with id key, title, coords and url, all
  // three nullable.
  @Override
  public HallDAO hallDAO() {
    if (_hallDAO != null) {
      return _hallDAO;
    } else {
      synchronized(this) {
        if(_hallDAO == null) {
          _hallDAO = new HallDAO_Impl(this);
        }
        return _hallDAO;
      }
    }
  }

  // Same build-once pattern. LinkHashDAO_Impl labels link_hash, whose hash and filter may both be
  // NULL and whose AUTOINCREMENT id is the key.
  @Override
  public LinkHashDAO linkHashDao() {
    if (_linkHashDAO != null) {
      return _linkHashDAO;
    } else {
      synchronized(this) {
        if(_linkHashDAO == null) {
          _linkHashDAO = new LinkHashDAO_Impl(this);
        }
        return _linkHashDAO;
      }
    }
  }

  // Same build-once pattern for the DAO labelled on meeting_available; each row needs all three
  // key parts and a timestamp.
  @Override
  public MeetingAvailableTimeDAO meetingAvailableTimeDao() {
    if (_meetingAvailableTimeDAO != null) {
      return _meetingAvailableTimeDAO;
    } else {
      synchronized(this) {
        if(_meetingAvailableTimeDAO == null) {
          _meetingAvailableTimeDAO = new MeetingAvailableTimeDAO_Impl(this);
        }
        return _meetingAvailableTimeDAO;
      }
    }
  }

  // Same build-once pattern; the method name differs from its type, MeetingCheckTimeDAO. The Impl
  // labels meeting_check.
  @Override
  public MeetingCheckTimeDAO meetingCheckDao() {
    if (_meetingCheckTimeDAO != null) {
      return _meetingCheckTimeDAO;
    } else {
      synchronized(this) {
        if(_meetingCheckTimeDAO == null) {
          _meetingCheckTimeDAO = new MeetingCheckTimeDAO_Impl(this);
        }
        return _meetingCheckTimeDAO;
      }
    }
  }

  // Same build-once pattern. MeetingTableDAO_Impl labels meeting_table, where zone is a required
  // integer beside id and title.
  @Override
  public MeetingTableDAO meetingTableDAO() {
    if (_meetingTableDAO != null) {
      return _meetingTableDAO;
    } else {
      synchronized(this) {
        if(_meetingTableDAO == null) {
          _meetingTableDAO = new MeetingTableDAO_Impl(this);
        }
        return _meetingTableDAO;
      }
    }
  }

  // Same build-once pattern. MeetingZoneDAO_Impl labels meeting_zone, whose capacity is a required
  // integer while title, location and color may be NULL.
  @Override
  public MeetingZoneDAO meetingZoneDAO() {
    if (_meetingZoneDAO != null) {
      return _meetingZoneDAO;
    } else {
      synchronized(this) {
        if(_meetingZoneDAO == null) {
          _meetingZoneDAO = new MeetingZoneDAO_Impl(this);
        }
        return _meetingZoneDAO;
      }
    }
  }

  // Same build-once pattern. ProductCustomFieldDAO_Impl labels product_custom_field, which
  // declares its AUTOINCREMENT id first, unlike account_custom_field, and requires a product.
  @Override
  public ProductCustomFieldDAO productCustomFieldDao() {
    if (_productCustomFieldDAO != null) {
      return _productCustomFieldDAO;
    } else {
      synchronized(this) {
        if(_productCustomFieldDAO == null) {
          _productCustomFieldDAO = new ProductCustomFieldDAO_Impl(this);
        }
        return _productCustomFieldDAO;
      }
    }
  }

  // Same build-once pattern. ProductDAO_Impl labels product, which feeds both product_category and
  // product_favorite_category, so changes there reach observers of both views.
  @Override
  public ProductDAO productDAO() {
    if (_productDAO != null) {
      return _productDAO;
    } else {
      synchronized(this) {
        if(_productDAO == null) {
          _productDAO = new ProductDAO_Impl(this);
        }
        return _productDAO;
      }
    }
  }

  // Same build-once pattern for the DAO labelled on user_recomendations.
  @Override
  public RecomDAO recomDao() {
    if (_recomDAO != null) {
      return _recomDAO;
    } else {
      synchronized(this) {
        if(_recomDAO == null) {
          _recomDAO = new RecomDAO_Impl(this);
        }
        return _recomDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels relation_visitor_category_interest; the table name
  // uses visitor where the DAO name uses Account.
  @Override
  public RelationAccountCategoryInterestDAO relationAccountCategoryInterestDao() {
    if (_relationAccountCategoryInterestDAO != null) {
      return _relationAccountCategoryInterestDAO;
    } else {
      synchronized(this) {
        if(_relationAccountCategoryInterestDAO == null) {
          _relationAccountCategoryInterestDAO = new RelationAccountCategoryInterestDAO_Impl(this);
        }
        return _relationAccountCategoryInterestDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels relation_visitor_category_own, keyed by the pair
  // account, category.
  @Override
  public RelationAccountCategoryOwnDAO relationAccountCategoryOwnDao() {
    if (_relationAccountCategoryOwnDAO != null) {
      return _relationAccountCategoryOwnDAO;
    } else {
      synchronized(this) {
        if(_relationAccountCategoryOwnDAO == null) {
          _relationAccountCategoryOwnDAO = new RelationAccountCategoryOwnDAO_Impl(this);
        }
        return _relationAccountCategoryOwnDAO;
      }
    }
  }

  // Same build-once pattern. RelationBrandCategoryDAO_Impl labels relation_brand_category, one of
  // the three tables behind the brand_category view.
  @Override
  public RelationBrandCategoryDAO relationBrandCategoryDAO() {
    if (_relationBrandCategoryDAO != null) {
      return _relationBrandCategoryDAO;
    } else {
      synchronized(this) {
        if(_relationBrandCategoryDAO == null) {
          _relationBrandCategoryDAO = new RelationBrandCategoryDAO_Impl(this);
        }
        return _relationBrandCategoryDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels relation_brand_exhibitor, keyed by exhibitor then
  // brand.
  @Override
  public RelationBrandExhibitorDAO relationBrandExhibitorDAO() {
    if (_relationBrandExhibitorDAO != null) {
      return _relationBrandExhibitorDAO;
    } else {
      synchronized(this) {
        if(_relationBrandExhibitorDAO == null) {
          _relationBrandExhibitorDAO = new RelationBrandExhibitorDAO_Impl(this);
        }
        return _relationBrandExhibitorDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels relation_brand_product, keyed by product then brand.
  @Override
  public RelationBrandProductDAO relationBrandProductDAO() {
    if (_relationBrandProductDAO != null) {
      return _relationBrandProductDAO;
    } else {
      synchronized(this) {
        if(_relationBrandProductDAO == null) {
          _relationBrandProductDAO = new RelationBrandProductDAO_Impl(this);
        }
        return _relationBrandProductDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels relation_exhibitor_category_activity, keyed by
  // exhibitor then category; no view reads this table.
  @Override
  public RelationExhibitorCategoryActivityDAO relationExhibitorCategoryActivityDAO() {
    if (_relationExhibitorCategoryActivityDAO != null) {
      return _relationExhibitorCategoryActivityDAO;
    } else {
      synchronized(this) {
        if(_relationExhibitorCategoryActivityDAO == null) {
          _relationExhibitorCategoryActivityDAO = new RelationExhibitorCategoryActivityDAO_Impl(this);
        }
        return _relationExhibitorCategoryActivityDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels relation_exhibitor_category, the link table both
  // exhibitor views join through, so its rows decide which exhibitors each category counts.
  @Override
  public RelationExhibitorCategoryDAO relationExhibitorCategoryDAO() {
    if (_relationExhibitorCategoryDAO != null) {
      return _relationExhibitorCategoryDAO;
    } else {
      synchronized(this) {
        if(_relationExhibitorCategoryDAO == null) {
          _relationExhibitorCategoryDAO = new RelationExhibitorCategoryDAO_Impl(this);
        }
        return _relationExhibitorCategoryDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels relation_exhibitor_category_interest, keyed by
  // exhibitor then category like the activity table.
  @Override
  public RelationExhibitorCategoryInterestDAO relationExhibitorCategoryInterestDAO() {
    if (_relationExhibitorCategoryInterestDAO != null) {
      return _relationExhibitorCategoryInterestDAO;
    } else {
      synchronized(this) {
        if(_relationExhibitorCategoryInterestDAO == null) {
          _relationExhibitorCategoryInterestDAO = new RelationExhibitorCategoryInterestDAO_Impl(this);
        }
        return _relationExhibitorCategoryInterestDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels relation_exhibitor_image, keyed by exhibitor then
  // content.
  @Override
  public RelationExhibitorImageDAO relationExhibitorImageDAO() {
    if (_relationExhibitorImageDAO != null) {
      return _relationExhibitorImageDAO;
    } else {
      synchronized(this) {
        if(_relationExhibitorImageDAO == null) {
          _relationExhibitorImageDAO = new RelationExhibitorImageDAO_Impl(this);
        }
        return _relationExhibitorImageDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels relation_exhibitor_media, with the same two-part key
  // as the image table.
  @Override
  public RelationExhibitorMediaDAO relationExhibitorMediaDAO() {
    if (_relationExhibitorMediaDAO != null) {
      return _relationExhibitorMediaDAO;
    } else {
      synchronized(this) {
        if(_relationExhibitorMediaDAO == null) {
          _relationExhibitorMediaDAO = new RelationExhibitorMediaDAO_Impl(this);
        }
        return _relationExhibitorMediaDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels relation_exhibitor_tag, keyed by exhibitor then tag,
  // so an exhibitor may carry many tags.
  @Override
  public RelationExhibitorTagDAO relationExhibitorTagDAO() {
    if (_relationExhibitorTagDAO != null) {
      return _relationExhibitorTagDAO;
    } else {
      synchronized(this) {
        if(_relationExhibitorTagDAO == null) {
          _relationExhibitorTagDAO = new RelationExhibitorTagDAO_Impl(this);
        }
        return _relationExhibitorTagDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels relation_product_category, keyed by id alone, the
  // table the two product views join through.
  @Override
  public RelationProductCategoryDAO relationProductCategoryDAO() {
    if (_relationProductCategoryDAO != null) {
      return _relationProductCategoryDAO;
    } else {
      synchronized(this) {
        if(_relationProductCategoryDAO == null) {
          _relationProductCategoryDAO = new RelationProductCategoryDAO_Impl(this);
        }
        return _relationProductCategoryDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels relation_product_image, keyed by product then
  // content.
  @Override
  public RelationProductImageDAO relationProductImageDAO() {
    if (_relationProductImageDAO != null) {
      return _relationProductImageDAO;
    } else {
      synchronized(this) {
        if(_relationProductImageDAO == null) {
          _relationProductImageDAO = new RelationProductImageDAO_Impl(this);
        }
        return _relationProductImageDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels relation_product_media, keyed by product then
  // content.
  @Override
  public RelationProductMediaDAO relationProductMediaDAO() {
    if (_relationProductMediaDAO != null) {
      return _relationProductMediaDAO;
    } else {
      synchronized(this) {
        if(_relationProductMediaDAO == null) {
          _relationProductMediaDAO = new RelationProductMediaDAO_Impl(this);
        }
        return _relationProductMediaDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels relation_table_speaker; the table name says table
  // where the DAO name says Roundtable.
  @Override
  public RelationRoundtableSpeakerDAO relationRoundtableSpeakerDAO() {
    if (_relationRoundtableSpeakerDAO != null) {
      return _relationRoundtableSpeakerDAO;
    } else {
      synchronized(this) {
        if(_relationRoundtableSpeakerDAO == null) {
          _relationRoundtableSpeakerDAO = new RelationRoundtableSpeakerDAO_Impl(this);
        }
        return _relationRoundtableSpeakerDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels relation_session_moderator, keyed by session then
  // moderator.
  @Override
  public RelationSessionModeratorDAO relationSessionModeratorDAO() {
    if (_relationSessionModeratorDAO != null) {
      return _relationSessionModeratorDAO;
    } else {
      synchronized(this) {
        if(_relationSessionModeratorDAO == null) {
          _relationSessionModeratorDAO = new RelationSessionModeratorDAO_Impl(this);
        }
        return _relationSessionModeratorDAO;
      }
    }
  }

  // Returns the shared RelationSponsorSessionDAO; this method's name puts Session before Sponsor.
  // Its Impl labels relation_sponsor_session, keyed by sponsor then session.
  @Override
  public RelationSponsorSessionDAO relationSessionSponsorDAO() {
    if (_relationSponsorSessionDAO != null) {
      return _relationSponsorSessionDAO;
    } else {
      synchronized(this) {
        if(_relationSponsorSessionDAO == null) {
          _relationSponsorSessionDAO = new RelationSponsorSessionDAO_Impl(this);
        }
        return _relationSponsorSessionDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels relation_speaker_session, keyed by id alone.
  @Override
  public RelationSpeakerSessionDAO relationSpeakerSessionDAO() {
    if (_relationSpeakerSessionDAO != null) {
      return _relationSpeakerSessionDAO;
    } else {
      synchronized(this) {
        if(_relationSpeakerSessionDAO == null) {
          _relationSpeakerSessionDAO = new RelationSpeakerSessionDAO_Impl(this);
        }
        return _relationSpeakerSessionDAO;
      }
    }
  }

  // Same build-once pattern. RoundTableDAO_Impl labels round_table, where seats and session are
  // required integers.
  @Override
  public RoundTableDAO roundTableDAO() {
    if (_roundTableDAO != null) {
      return _roundTableDAO;
    } else {
      synchronized(this) {
        if(_roundTableDAO == null) {
          _roundTableDAO = new RoundTableDAO_Impl(this);
        }
        return _roundTableDAO;
      }
    }
  }

  // Same build-once pattern. SectorDAO_Impl labels sector, with a nullable hall and coords beside
  // id and title.
  @Override
  public SectorDAO sectorDAO() {
    if (_sectorDAO != null) {
      return _sectorDAO;
    } else {
      synchronized(this) {
        if(_sectorDAO == null) {
          _sectorDAO = new SectorDAO_Impl(this);
        }
        return _sectorDAO;
      }
    }
  }

  // Same build-once pattern. SessionCategoryDAO_Impl labels session_category, whose order_num is a
  // required integer.
  @Override
  public SessionCategoryDAO sessionCategoryDAO() {
    if (_sessionCategoryDAO != null) {
      return _sessionCategoryDAO;
    } else {
      synchronized(this) {
        if(_sessionCategoryDAO == null) {
          _sessionCategoryDAO = new SessionCategoryDAO_Impl(this);
        }
        return _sessionCategoryDAO;
      }
    }
  }

  // Same build-once pattern. SessionDAO_Impl labels four tables: session, tag_session,
  // relation_session_tag and session_type.
  @Override
  public SessionDAO sessionDAO() {
    if (_sessionDAO != null) {
      return _sessionDAO;
    } else {
      synchronized(this) {
        if(_sessionDAO == null) {
          _sessionDAO = new SessionDAO_Impl(this);
        }
        return _sessionDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels session_visible_relation, keyed by session and a TEXT
  // visible_item.
  @Override
  public SessionVisibleDAO sessionVisibleDAO() {
    if (_sessionVisibleDAO != null) {
      return _sessionVisibleDAO;
    } else {
      synchronized(this) {
        if(_sessionVisibleDAO == null) {
          _sessionVisibleDAO = new SessionVisibleDAO_Impl(this);
        }
        return _sessionVisibleDAO;
      }
    }
  }

  // Same build-once pattern. SponsorDAO_Impl labels sponsor, which requires partner, enabled,
  // search_mark, weight and weight_product on every row.
  @Override
  public SponsorDAO sponsorDAO() {
    if (_sponsorDAO != null) {
      return _sponsorDAO;
    } else {
      synchronized(this) {
        if(_sponsorDAO == null) {
          _sponsorDAO = new SponsorDAO_Impl(this);
        }
        return _sponsorDAO;
      }
    }
  }

  // Lazily created DAO accessors and the auto-migration lookups for the database.
  @Override
  public SponsorshipDAO sponsorshipDAO() {
    // Same build-once pattern. SponsorshipDAO_Impl labels sponsorship, keyed by sponsor_id,
    // list_type and link_type.
    if (_sponsorshipDAO != null) {
      return _sponsorshipDAO;
    } else {
      synchronized(this) {
        if(_sponsorshipDAO == null) {
          _sponsorshipDAO = new SponsorshipDAO_Impl(this);
        }
        return _sponsorshipDAO;
      }
    }
  }

  // Same build-once pattern. StandDAO_Impl labels stand, whose exhibitor, sector and hall are
  // nullable integers.
  @Override
  public StandDAO standDAO() {
    if (_standDAO != null) {
      return _standDAO;
    } else {
      synchronized(this) {
        if(_standDAO == null) {
          _standDAO = new StandDAO_Impl(this);
        }
        return _standDAO;
      }
    }
  }

  // Same build-once pattern. TagDAO_Impl labels tag; tag_session has the same three columns but
  // carries the SessionDAO_Impl label instead.
  @Override
  public TagDAO tagDAO() {
    if (_tagDAO != null) {
      return _tagDAO;
    } else {
      synchronized(this) {
        if(_tagDAO == null) {
          _tagDAO = new TagDAO_Impl(this);
        }
        return _tagDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels user_bm, keyed by id with a nullable REAL rank and a
  // nullable integer type.
  @Override
  public UserBMDAO userBMDao() {
    if (_userBMDAO != null) {
      return _userBMDAO;
    } else {
      synchronized(this) {
        if(_userBMDAO == null) {
          _userBMDAO = new UserBMDAO_Impl(this);
        }
        return _userBMDAO;
      }
    }
  }

  // Same build-once pattern. UserBrandDAO_Impl labels user_brand, a table holding only an id key.
  @Override
  public UserBrandDAO userBrandDAO() {
    if (_userBrandDAO != null) {
      return _userBrandDAO;
    } else {
      synchronized(this) {
        if(_userBrandDAO == null) {
          _userBrandDAO = new UserBrandDAO_Impl(this);
        }
        return _userBrandDAO;
      }
    }
  }

  // Same build-once pattern. UserChatAccountDAO_Impl labels user_group_chat_account, keyed by
  // correspondent_id and id.
  @Override
  public UserChatAccountDAO userChatAccountDAO() {
    if (_userChatAccountDAO != null) {
      return _userChatAccountDAO;
    } else {
      synchronized(this) {
        if(_userChatAccountDAO == null) {
          _userChatAccountDAO = new UserChatAccountDAO_Impl(this);
        }
        return _userChatAccountDAO;
      }
    }
  }

  // Same build-once pattern. UserChatCardDAO_Impl labels user_chat_card, keyed by a TEXT id.
  @Override
  public UserChatCardDAO userChatCardDAO() {
    if (_userChatCardDAO != null) {
      return _userChatCardDAO;
    } else {
      synchronized(this) {
        if(_userChatCardDAO == null) {
          _userChatCardDAO = new UserChatCardDAO_Impl(this);
        }
        return _userChatCardDAO;
      }
    }
  }

  // Returns the shared UserMessageDAO, though the method is named for chat. Its Impl labels
  // user_message, keyed by uuid.
  @Override
  public UserMessageDAO userChatDAO() {
    if (_userMessageDAO != null) {
      return _userMessageDAO;
    } else {
      synchronized(this) {
        if(_userMessageDAO == null) {
          _userMessageDAO = new UserMessageDAO_Impl(this);
        }
        return _userMessageDAO;
      }
    }
  }

  // Same build-once pattern. UserConnectionDAO_Impl labels user_connection, a table whose ids the
  // exhibitor_product_favorite_category view matches against exhibitor.account.
  @Override
  public UserConnectionDAO userConnectionDAO() {
    if (_userConnectionDAO != null) {
      return _userConnectionDAO;
    } else {
      synchronized(this) {
        if(_userConnectionDAO == null) {
          _userConnectionDAO = new UserConnectionDAO_Impl(this);
        }
        return _userConnectionDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels user_connection_ext, an id-only table that no view
  // reads.
  @Override
  public UserConnectionExtDAO userConnectionExtDAO() {
    if (_userConnectionExtDAO != null) {
      return _userConnectionExtDAO;
    } else {
      synchronized(this) {
        if(_userConnectionExtDAO == null) {
          _userConnectionExtDAO = new UserConnectionExtDAO_Impl(this);
        }
        return _userConnectionExtDAO;
      }
    }
  }

  // Same build-once pattern. UserImageDAO_Impl labels user_image, an id-only table.
  @Override
  public UserImageDAO userImageDAO() {
    if (_userImageDAO != null) {
      return _userImageDAO;
    } else {
      synchronized(this) {
        if(_userImageDAO == null) {
          _userImageDAO = new UserImageDAO_Impl(this);
        }
        return _userImageDAO;
      }
    }
  }

  // Same build-once pattern. UserMediaDAO_Impl labels user_media, an id-only table.
  @Override
  public UserMediaDAO userMediaDAO() {
    if (_userMediaDAO != null) {
      return _userMediaDAO;
    } else {
      synchronized(this) {
        if(_userMediaDAO == null) {
          _userMediaDAO = new UserMediaDAO_Impl(this);
        }
        return _userMediaDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels user_meeting_checkin, keyed by meeting then account.
  @Override
  public UserMeetingCheckinDAO userMeetingCheckinDAO() {
    if (_userMeetingCheckinDAO != null) {
      return _userMeetingCheckinDAO;
    } else {
      synchronized(this) {
        if(_userMeetingCheckinDAO == null) {
          _userMeetingCheckinDAO = new UserMeetingCheckinDAO_Impl(this);
        }
        return _userMeetingCheckinDAO;
      }
    }
  }

  // Same build-once pattern. UserMeetingDAO_Impl labels user_meeting, where locked and online are
  // required integers.
  @Override
  public UserMeetingDAO userMeetingDAO() {
    if (_userMeetingDAO != null) {
      return _userMeetingDAO;
    } else {
      synchronized(this) {
        if(_userMeetingDAO == null) {
          _userMeetingDAO = new UserMeetingDAO_Impl(this);
        }
        return _userMeetingDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels user_meeting_guest_relation, keyed by meeting then
  // account.
  @Override
  public UserMeetingGuestRelationDAO userMeetingGuestRelationDAO() {
    if (_userMeetingGuestRelationDAO != null) {
      return _userMeetingGuestRelationDAO;
    } else {
      synchronized(this) {
        if(_userMeetingGuestRelationDAO == null) {
          _userMeetingGuestRelationDAO = new UserMeetingGuestRelationDAO_Impl(this);
        }
        return _userMeetingGuestRelationDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels user_meeting_host_relation, with the same key as the
  // guest table.
  @Override
  public UserMeetingHostRelationDAO userMeetingHostRelationDAO() {
    if (_userMeetingHostRelationDAO != null) {
      return _userMeetingHostRelationDAO;
    } else {
      synchronized(this) {
        if(_userMeetingHostRelationDAO == null) {
          _userMeetingHostRelationDAO = new UserMeetingHostRelationDAO_Impl(this);
        }
        return _userMeetingHostRelationDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels user_meeting_image, keyed by meeting then image.
  @Override
  public UserMeetingImageDAO userMeetingImageDao() {
    if (_userMeetingImageDAO != null) {
      return _userMeetingImageDAO;
    } else {
      synchronized(this) {
        if(_userMeetingImageDAO == null) {
          _userMeetingImageDAO = new UserMeetingImageDAO_Impl(this);
        }
        return _userMeetingImageDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels user_meeting_media, keyed by meeting then media.
  @Override
  public UserMeetingMediaDAO userMeetingMediaDao() {
    if (_userMeetingMediaDAO != null) {
      return _userMeetingMediaDAO;
    } else {
      synchronized(this) {
        if(_userMeetingMediaDAO == null) {
          _userMeetingMediaDAO = new UserMeetingMediaDAO_Impl(this);
        }
        return _userMeetingMediaDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels user_meeting_product, keyed by meeting then product.
  @Override
  public UserMeetingProductDAO userMeetingProductDao() {
    if (_userMeetingProductDAO != null) {
      return _userMeetingProductDAO;
    } else {
      synchronized(this) {
        if(_userMeetingProductDAO == null) {
          _userMeetingProductDAO = new UserMeetingProductDAO_Impl(this);
        }
        return _userMeetingProductDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels user_meeting_rating, keyed by meeting then account,
  // so each account rates a meeting once.
  @Override
  public UserMeetingRatingDAO userMeetingRatingDAO() {
    if (_userMeetingRatingDAO != null) {
      return _userMeetingRatingDAO;
    } else {
      synchronized(this) {
        if(_userMeetingRatingDAO == null) {
          _userMeetingRatingDAO = new UserMeetingRatingDAO_Impl(this);
        }
        return _userMeetingRatingDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels user_meeting_rating_field, keyed by an AUTOINCREMENT
  // id, so a meeting and account pair may hold many rows.
  @Override
  public UserMeetingRatingFieldDAO userMeetingRatingFieldDAO() {
    if (_userMeetingRatingFieldDAO != null) {
      return _userMeetingRatingFieldDAO;
    } else {
      synchronized(this) {
        if(_userMeetingRatingFieldDAO == null) {
          _userMeetingRatingFieldDAO = new UserMeetingRatingFieldDAO_Impl(this);
        }
        return _userMeetingRatingFieldDAO;
      }
    }
  }

  // Same build-once pattern. UserNotificationDAO_Impl labels user_notification, where readed is
  // the only required column besides id.
  @Override
  public UserNotificationDAO userNotificationDAO() {
    if (_userNotificationDAO != null) {
      return _userNotificationDAO;
    } else {
      synchronized(this) {
        if(_userNotificationDAO == null) {
          _userNotificationDAO = new UserNotificationDAO_Impl(this);
        }
        return _userNotificationDAO;
      }
    }
  }

  // Same build-once pattern. UserProductDAO_Impl labels user_product, whose ids the
  // product_favorite_category view matches against product ids.
  @Override
  public UserProductDAO userProductDAO() {
    if (_userProductDAO != null) {
      return _userProductDAO;
    } else {
      synchronized(this) {
        if(_userProductDAO == null) {
          _userProductDAO = new UserProductDAO_Impl(this);
        }
        return _userProductDAO;
      }
    }
  }

  // Same build-once pattern. No table in onValidateSchema carries the UserProgressDAO_Impl label.
  @Override
  public UserProgressDAO userProgressDAO() {
    if (_userProgressDAO != null) {
      return _userProgressDAO;
    } else {
      synchronized(this) {
        if(_userProgressDAO == null) {
          _userProgressDAO = new UserProgressDAO_Impl(this);
        }
        return _userProgressDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels user_session_basket.
  @Override
  public UserSessionBasketDAO userSessionBasketDAO() {
    if (_userSessionBasketDAO != null) {
      return _userSessionBasketDAO;
    } else {
      synchronized(this) {
        if(_userSessionBasketDAO == null) {
          _userSessionBasketDAO = new UserSessionBasketDAO_Impl(this);
        }
        return _userSessionBasketDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels user_session_bought, where session is required and
  // the price, tax and discount columns are nullable REAL.
  @Override
  public UserSessionBoughtDAO userSessionBoughtDAO() {
    if (_userSessionBoughtDAO != null) {
      return _userSessionBoughtDAO;
    } else {
      synchronized(this) {
        if(_userSessionBoughtDAO == null) {
          _userSessionBoughtDAO = new UserSessionBoughtDAO_Impl(this);
        }
        return _userSessionBoughtDAO;
      }
    }
  }

  // Same build-once pattern. UserSessionDAO_Impl labels user_session, an id-only table.
  @Override
  public UserSessionDAO userSessionDAO() {
    if (_userSessionDAO != null) {
      return _userSessionDAO;
    } else {
      synchronized(this) {
        if(_userSessionDAO == null) {
          _userSessionDAO = new UserSessionDAO_Impl(this);
        }
        return _userSessionDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels user_session_rating, keyed by session, so each
  // session has one rating row.
  @Override
  public UserSessionRatingDAO userSessionRatingDAO() {
    if (_userSessionRatingDAO != null) {
      return _userSessionRatingDAO;
    } else {
      synchronized(this) {
        if(_userSessionRatingDAO == null) {
          _userSessionRatingDAO = new UserSessionRatingDAO_Impl(this);
        }
        return _userSessionRatingDAO;
      }
    }
  }

  // Same build-once pattern. Its Impl labels user_visited_stand, keyed by stand alone.
  @Override
  public UserStandVisitedDAO userStandVisitedDAO() {
    if (_userStandVisitedDAO != null) {
      return _userStandVisitedDAO;
    } else {
      synchronized(this) {
        if(_userStandVisitedDAO == null) {
          _userStandVisitedDAO = new UserStandVisitedDAO_Impl(this);
        }
        return _userStandVisitedDAO;
      }
    }
  }

  // Supplies the chain of automatic migrations, one per version step from 47 up to 54, the version
  // given to the open helper. Room runs them in sequence, so a file at version 49 goes through 49
  // to 50, 50 to 51 and on to 53 to 54. None of these migration objects takes a spec from the map
  // passed in.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Seven steps in order: 47 to 48, 48 to 49, 49 to 50, 50 to 51, 51 to 52, 52 to 53 and 53 to
    // 54. A new list and new migration objects are built on every call.
    return Arrays.asList(new Migration[]{new AppDatabase_AutoMigration_47_48_Impl(),
        new AppDatabase_AutoMigration_48_49_Impl(), new AppDatabase_AutoMigration_49_50_Impl(),
        new AppDatabase_AutoMigration_50_51_Impl(), new AppDatabase_AutoMigration_51_52_Impl(),
        new AppDatabase_AutoMigration_52_53_Impl(), new AppDatabase_AutoMigration_53_54_Impl()});
  }

  // Returns an empty set, so the builder is not required to supply any AutoMigrationSpec for the
  // migrations above.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs(
      ) {
    // A fresh, empty HashSet is returned on each call; nothing is ever added to it.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }
}

package com.teldelor.demo.tools.db;

import androidx.sqlite.db.SupportSQLiteDatabase;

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

/**
 * Exposes one DAO instance per type. Each instance is built on first request and reused
 * afterwards, and every getter below follows the pattern documented on accountDao().
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Every cached DAO field is volatile so that the unlocked read in its getter sees a fully
   * constructed instance published by another thread, not a partly initialised one.
   */
  private volatile AccountDAO _accountDAO;

  private volatile BrandDAO _brandDAO;

  private volatile CategoryDAO _categoryDAO;

  private volatile CategoryVisitorDAO _categoryVisitorDAO;

  private volatile ContactCategoryDAO _contactCategoryDAO;

  private volatile ContactDAO _contactDAO;

  private volatile ContentImageDAO _contentImageDAO;

  private volatile ContentMediaDAO _contentMediaDAO;

  private volatile CustomFieldDAO _customFieldDAO;

  private volatile ExhibitorCategoryDAO _exhibitorCategoryDAO;

  private volatile ExhibitorDAO _exhibitorDAO;

  private volatile HallDAO _hallDAO;

  private volatile LinkHashDAO _linkHashDAO;

  private volatile MeetingAvailableTimeDAO _meetingAvailableTimeDAO;

  private volatile MeetingCheckTimeDAO _meetingCheckTimeDAO;

  private volatile MeetingTableDAO _meetingTableDAO;

  private volatile MeetingZoneDAO _meetingZoneDAO;

  private volatile ProductCustomFieldDAO _productCustomFieldDAO;

  private volatile ProductDAO _productDAO;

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

  private volatile RelationSponsorSessionDAO _relationSponsorSessionDAO;

  private volatile RoundTableDAO _roundTableDAO;

  private volatile ScanDAO _scanDAO;

  private volatile ScanProductDAO _scanProductDAO;

  private volatile SectorDAO _sectorDAO;

  private volatile SessionCategoryDAO _sessionCategoryDAO;

  private volatile SessionDAO _sessionDAO;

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

  private volatile UserMessageDAO _userMessageDAO;

  private volatile UserNotificationDAO _userNotificationDAO;

  private volatile UserProductDAO _userProductDAO;

  private volatile UserProgressDAO _userProgressDAO;

  private volatile UserScannedMeDAO _userScannedMeDAO;

  private volatile UserSessionBasketDAO _userSessionBasketDAO;

  private volatile UserSessionBoughtDAO _userSessionBoughtDAO;

  private volatile UserSessionDAO _userSessionDAO;

  private volatile UserSessionRatingDAO _userSessionRatingDAO;

  private volatile UserStandVisitedDAO _userStandVisitedDAO;

  /**
   * Returns the single AccountDAO bound to this database, creating it on first call; concurrent
   * first calls still yield the same instance.
   */
  @Override
  public AccountDAO accountDao() {
    // Fast path: once the field is set it never changes back to null, so later calls skip the lock
    // entirely.
    if (_accountDAO != null) {
      return _accountDAO;
    } else {
      // All getters lock on this database object, so first-time creation of different DAOs is
      // serialised too, not only repeated creation of the same one.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO while this
        // one waited; without it two instances could be built and one of them lost.
        if(_accountDAO == null) {
          // The DAO receives this database, so it shares this database's connection and
          // transaction state.
          _accountDAO = new AccountDAO_Impl(this);
        }
        // Returned inside the lock so the caller gets the instance visible to the thread that
        // holds the lock.
        return _accountDAO;
      }
    }
  }

  /**
   * Same lazy single-instance creation as accountDao().
   */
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

  /**
   * Empties every table in one transaction, then checkpoints the WAL and compacts the file. Either
   * all rows go or, on failure, none do.
   */
  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread, since the deletes and the VACUUM below block on disk I/O.
    super.assertNotMainThread();
    // Taken before the try block so the finally block can use it; if opening fails, no transaction
    // has begun and there is nothing to end.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Opened through the database object so that all deletes commit or roll back together. If
      // the caller already holds a transaction, this one nests inside it and nothing is committed
      // until the outer transaction ends.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Every table must appear in this list. A table left out keeps its rows after a reset, so a
      // new entity also needs a DELETE here.
      _db.execSQL("DELETE FROM `app_system_data`");
      _db.execSQL("DELETE FROM `visitor`");
      _db.execSQL("DELETE FROM `badge`");
      _db.execSQL("DELETE FROM `brand`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `visitor_category`");
      _db.execSQL("DELETE FROM `contact_category`");
      _db.execSQL("DELETE FROM `contact`");
      _db.execSQL("DELETE FROM `content_image`");
      _db.execSQL("DELETE FROM `content_media`");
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
      _db.execSQL("DELETE FROM `relation_session_media`");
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
      // Only reached when every delete succeeded. If any statement throws, endTransaction rolls
      // the whole set back.
      super.setTransactionSuccessful();
    } finally {
      // In the finally block so the transaction is always closed, even on an exception; otherwise
      // the connection would stay stuck inside an open transaction.
      super.endTransaction();
      // Flush the WAL and reclaim file space once no transaction is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. This is still true here when the call was
      // nested in a caller's transaction, and in that case the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Same lazy single-instance creation as accountDao().
   */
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

  /**
   * Same lazy single-instance creation as accountDao().
   */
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

  /**
   * Same lazy single-instance creation as accountDao().
   */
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

  /**
   * Same lazy single-instance creation as accountDao().
   */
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
}

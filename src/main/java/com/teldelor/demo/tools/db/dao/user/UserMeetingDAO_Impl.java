/*
 * Implements UserMeetingDAO over a RoomDatabase. Writes go through insertion, update and deletion
 * adapters and shared statements built once in the constructor, and each write call runs in its
 * own transaction. Reads either map user_meeting rows straight into UserMeetingEntity or build
 * MeetingDbModel and MeetingRatingsDetail graphs. For the graphs, the matching meeting ids are
 * first collected into a LongSparseArray, and __fetchRelationshipuserMeetingAsMeetingDbModel, or
 * its ratings counterpart, reloads those meetings and fills in accounts, relation lists, ratings,
 * check-ins, tables and zones through per-table loaders that bind at most 999 ids per IN list. The
 * sparse arrays passed between a caller and a loader are filled in place, and the caller reads its
 * results back from the same map.
 */
package com.teldelor.demo.tools.db.dao.user;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.teldelor.demo.matching.model.BMObjectType;
import com.teldelor.demo.models.MeetingStatus;
import com.teldelor.demo.models.SocialLinks;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.ExhibitorRole;
import com.teldelor.demo.tools.db.entity.common.AccountEntity;
import com.teldelor.demo.tools.db.entity.common.CategoryEntity;
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity;
import com.teldelor.demo.tools.db.entity.common.HallEntity;
import com.teldelor.demo.tools.db.entity.common.MeetingTableEntity;
import com.teldelor.demo.tools.db.entity.common.MeetingZoneEntity;
import com.teldelor.demo.tools.db.entity.common.RelationAccountRolesEntity;
import com.teldelor.demo.tools.db.entity.common.SectorEntity;
import com.teldelor.demo.tools.db.entity.common.SponsorEntity;
import com.teldelor.demo.tools.db.entity.common.StandEntity;
import com.teldelor.demo.tools.db.entity.common.TagEntity;
import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity;
import com.teldelor.demo.tools.db.entity.helpers.Account;
import com.teldelor.demo.tools.db.entity.helpers.AccountHelper;
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus;
import com.teldelor.demo.tools.db.entity.helpers.ExhibitorCategoryHelper;
import com.teldelor.demo.tools.db.entity.helpers.FieldType;
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel;
import com.teldelor.demo.tools.db.entity.helpers.MeetingRatingsDetail;
import com.teldelor.demo.tools.db.entity.helpers.MeetingTableDBModel;
import com.teldelor.demo.tools.db.entity.helpers.SectorDetail;
import com.teldelor.demo.tools.db.entity.helpers.StandDetail;
import com.teldelor.demo.tools.db.entity.helpers.VideoType;
import com.teldelor.demo.tools.db.entity.update.UserMeetingStatusUpdate;
import com.teldelor.demo.tools.db.entity.user.UserBMEntity;
import com.teldelor.demo.tools.db.entity.user.UserMeetingCheckinRelationEntity;
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity;
import com.teldelor.demo.tools.db.entity.user.UserMeetingGuestRelationEntity;
import com.teldelor.demo.tools.db.entity.user.UserMeetingHostRelationEntity;
import com.teldelor.demo.tools.db.entity.user.UserMeetingImageRelationEntity;
import com.teldelor.demo.tools.db.entity.user.UserMeetingMediaRelationEntity;
import com.teldelor.demo.tools.db.entity.user.UserMeetingProductEntity;
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity;
import com.teldelor.libraries.utils.networking.CryptedString;
import java.time.ZonedDateTime;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

/**
 * Suppresses unchecked and deprecation warnings for the whole class. The finalize overrides that
 * release Flow queries override a deprecated Object method.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserMeetingDAO_Impl extends UserMeetingDAO {
  // Database that every statement here runs against and every transaction is opened on. The
  // constructor passes it to each adapter and shared statement, so they all compile their SQL on
  // this same database.
  private final RoomDatabase __db;

  // Writes all fifteen user_meeting columns with INSERT OR REPLACE. Both insert overloads use it,
  // so a row that conflicts with a stored one replaces it instead of raising an error.
  private final EntityInsertionAdapter<UserMeetingEntity> __insertionAdapterOfUserMeetingEntity;

  // Same columns and binding as the adapter above, but with INSERT OR IGNORE. The insertIgnore
  // overloads use it, so a conflicting stored row is left untouched and the incoming entity is
  // dropped.
  private final EntityInsertionAdapter<UserMeetingEntity> __insertionAdapterOfUserMeetingEntity_1;

  // Deletes one user_meeting row matched by the entity's id. No other field of the entity is read
  // or compared.
  private final EntityDeletionOrUpdateAdapter<UserMeetingEntity> __deletionAdapterOfUserMeetingEntity;

  // Rewrites every column of the row whose id equals the entity's id. OR ABORT makes a constraint
  // violation throw, and the enclosing transaction is then rolled back.
  private final EntityDeletionOrUpdateAdapter<UserMeetingEntity> __updateAdapterOfUserMeetingEntity;

  // A single Converters instance shared by every bind and every read in this class. It converts
  // dates, meeting status, account fields, exhibitor fields and other typed values to and from the
  // primitives stored in SQLite.
  private final Converters __converters = new Converters();

  // Stores meeting-to-host-account pairs in user_meeting_host_relation. Under OR REPLACE, a pair
  // that conflicts with a stored one overwrites it.
  private final EntityInsertionAdapter<UserMeetingHostRelationEntity> __insertionAdapterOfUserMeetingHostRelationEntity;

  // Guest counterpart of the host adapter. The meeting loaders build their guest and host account
  // lists from these two tables.
  private final EntityInsertionAdapter<UserMeetingGuestRelationEntity> __insertionAdapterOfUserMeetingGuestRelationEntity;

  // Stores meeting-to-product pairs in user_meeting_product.
  // __fetchRelationshipuserMeetingProductAsjavaLangLong later reads the product ids back, grouped
  // by meeting.
  private final EntityInsertionAdapter<UserMeetingProductEntity> __insertionAdapterOfUserMeetingProductEntity;

  // Stores meeting-to-image pairs in user_meeting_image. They are read back into the per-meeting
  // image id list passed to MeetingDbModel.
  private final EntityInsertionAdapter<UserMeetingImageRelationEntity> __insertionAdapterOfUserMeetingImageRelationEntity;

  // Stores meeting-to-media pairs in user_meeting_media. They are read back into the per-meeting
  // media id list passed to MeetingDbModel.
  private final EntityInsertionAdapter<UserMeetingMediaRelationEntity> __insertionAdapterOfUserMeetingMediaRelationEntity;

  // Partial update aimed at user_meeting. It writes only the id and status taken from a
  // UserMeetingStatusUpdate, so every other column of the row keeps its stored value.
  private final EntityDeletionOrUpdateAdapter<UserMeetingStatusUpdate> __updateAdapterOfUserMeetingStatusUpdateAsUserMeetingEntity;


  // A SharedSQLiteStatement compiles its SQL once and lends out the same statement between acquire
  // and release. This one clears all host pairs of one meeting id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHostRelationByMeeting;

  // Clears all guest pairs of one meeting id; deleteGuestRelationByMeeting acquires and releases
  // it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGuestRelationByMeeting;

  // Clears all product pairs of one meeting id; deleteProductsByMeeting acquires and releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductsByMeeting;

  // Clears all image pairs of one meeting id; deleteImagesByMeeting acquires and releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteImagesByMeeting;

  // Clears all media pairs of one meeting id; deleteMediasByMeeting acquires and releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMediasByMeeting;

  // Builds every adapter and shared statement up front. Each one compiles and runs its SQL only
  // later, when a DAO method uses it.
  public UserMeetingDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserMeetingEntity = new EntityInsertionAdapter<UserMeetingEntity>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders in column order. bind fills positions 1 to 15 in exactly this
        // order, so a column added here needs a bind call at the matching position in all three
        // full-row adapters.
        return "INSERT OR REPLACE INTO `user_meeting` (`id`,`locked`,`type`,`host`,`guest`,`subject`,`description`,`location`,`start`,`end`,`status`,`online`,`table`,`signature`,`organizer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserMeetingEntity entity) {
        // The id is a primitive long and is always bound, so no entity is written without a key
        // value.
        statement.bindLong(1, entity.getId());
        // SQLite has no boolean type, so locked is stored as 1 or 0. The readers below turn any
        // nonzero integer back into true.
        final int _tmp_2 = entity.getLocked() ? 1 : 0;
        statement.bindLong(2, _tmp_2);
        // type, subject, description, location, signature and organizer are nullable strings, each
        // bound as text or NULL.
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        // host and guest are nullable account ids. A meeting without a host stores NULL here, and
        // the relationship loader then adds no account key for it.
        if (entity.getHost() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getHost());
        }
        if (entity.getGuest() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getGuest());
        }
        if (entity.getSubject() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSubject());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocation());
        }
        // start goes through Converters.dateToTimestamp, and a null result stores NULL. forDay and
        // favoriteMeetingsForDay then never return that row, because a comparison with NULL is
        // never true.
        final Long _tmp_9 = __converters.dateToTimestamp(entity.getStart());
        if (_tmp_9 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_9);
        }
        // end is converted the same way. meetingFinished compares this stored number with its
        // before argument.
        final Long _tmp_10 = __converters.dateToTimestamp(entity.getEnd());
        if (_tmp_10 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_10);
        }
        // The MeetingStatus is stored as the text that Converters.toMeetingStatus produces. The
        // status filters bind their argument through the same method, so stored and queried text
        // agree.
        final String _tmp_11 = __converters.toMeetingStatus(entity.getStatus());
        if (_tmp_11 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_11);
        }
        // online is stored as 1 or 0, like locked.
        final int _tmp_12 = entity.isOnline() ? 1 : 0;
        statement.bindLong(12, _tmp_12);
        // table is a nullable meeting_table id. The relationship loader resolves it to a
        // MeetingTableEntity and that table's zone.
        if (entity.getTable() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getTable());
        }
        if (entity.getSignature() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSignature());
        }
        if (entity.getOrganizer() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getOrganizer());
        }
      }
    };
    // Twin of the REPLACE adapter that differs only in its conflict clause. Its bind fills the
    // same fifteen positions, so the two bind methods must change together.
    this.__insertionAdapterOfUserMeetingEntity_1 = new EntityInsertionAdapter<UserMeetingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a conflicting row instead of failing or overwriting the stored one.
        return "INSERT OR IGNORE INTO `user_meeting` (`id`,`locked`,`type`,`host`,`guest`,`subject`,`description`,`location`,`start`,`end`,`status`,`online`,`table`,`signature`,`organizer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Same mapping as the REPLACE adapter: positions 1 to 15, NULL for absent nullable fields,
      // and 1 or 0 for locked and online.
      @Override
      public void bind(final SupportSQLiteStatement statement, final UserMeetingEntity entity) {
        statement.bindLong(1, entity.getId());
        final int _tmp_2 = entity.getLocked() ? 1 : 0;
        statement.bindLong(2, _tmp_2);
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getHost() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getHost());
        }
        if (entity.getGuest() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getGuest());
        }
        if (entity.getSubject() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSubject());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocation());
        }
        final Long _tmp_9 = __converters.dateToTimestamp(entity.getStart());
        if (_tmp_9 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_9);
        }
        final Long _tmp_10 = __converters.dateToTimestamp(entity.getEnd());
        if (_tmp_10 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_10);
        }
        final String _tmp_11 = __converters.toMeetingStatus(entity.getStatus());
        if (_tmp_11 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_11);
        }
        final int _tmp_12 = entity.isOnline() ? 1 : 0;
        statement.bindLong(12, _tmp_12);
        if (entity.getTable() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getTable());
        }
        if (entity.getSignature() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSignature());
        }
        if (entity.getOrganizer() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getOrganizer());
        }
      }
    };
    // handle and handleMultiple run this statement once per entity, binding only that entity's id.
    this.__deletionAdapterOfUserMeetingEntity = new EntityDeletionOrUpdateAdapter<UserMeetingEntity>(__db) {
      @Override
      public String createQuery() {
        // An id with no stored row deletes nothing and raises no error.
        return "DELETE FROM `user_meeting` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserMeetingEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Full-row update adapter, keyed by the entity's current id.
    this.__updateAdapterOfUserMeetingEntity = new EntityDeletionOrUpdateAdapter<UserMeetingEntity>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders: fifteen SET values followed by the WHERE id. OR ABORT makes a
        // constraint violation throw, and the callers' finally blocks turn that into a rollback.
        return "UPDATE OR ABORT `user_meeting` SET `id` = ?,`locked` = ?,`type` = ?,`host` = ?,`guest` = ?,`subject` = ?,`description` = ?,`location` = ?,`start` = ?,`end` = ?,`status` = ?,`online` = ?,`table` = ?,`signature` = ?,`organizer` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserMeetingEntity entity) {
        // Position 1 sets id to the entity's own id, so this update never changes a row's key.
        statement.bindLong(1, entity.getId());
        final int _tmp_2 = entity.getLocked() ? 1 : 0;
        statement.bindLong(2, _tmp_2);
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getHost() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getHost());
        }
        if (entity.getGuest() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getGuest());
        }
        if (entity.getSubject() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSubject());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocation());
        }
        final Long _tmp_9 = __converters.dateToTimestamp(entity.getStart());
        if (_tmp_9 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_9);
        }
        final Long _tmp_10 = __converters.dateToTimestamp(entity.getEnd());
        if (_tmp_10 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_10);
        }
        final String _tmp_11 = __converters.toMeetingStatus(entity.getStatus());
        if (_tmp_11 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_11);
        }
        final int _tmp_12 = entity.isOnline() ? 1 : 0;
        statement.bindLong(12, _tmp_12);
        if (entity.getTable() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getTable());
        }
        if (entity.getSignature() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSignature());
        }
        if (entity.getOrganizer() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getOrganizer());
        }
        // Position 16 is the WHERE key and repeats the id bound at position 1. An entity whose id
        // is not stored updates nothing.
        statement.bindLong(16, entity.getId());
      }
    };
    // REPLACE insertion of host pairs. bind reads only the meeting and account ids, which make up
    // the whole row.
    this.__insertionAdapterOfUserMeetingHostRelationEntity = new EntityInsertionAdapter<UserMeetingHostRelationEntity>(__db) {
      @Override
      public String createQuery() {
        // Two columns, so each entity binds exactly two values.
        return "INSERT OR REPLACE INTO `user_meeting_host_relation` (`meeting`,`account`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserMeetingHostRelationEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getAccount());
      }
    };
    // REPLACE insertion of guest pairs; apart from the table name it is the same as the host
    // adapter.
    this.__insertionAdapterOfUserMeetingGuestRelationEntity = new EntityInsertionAdapter<UserMeetingGuestRelationEntity>(__db) {
      @Override
      public String createQuery() {
        // Targets user_meeting_guest_relation, the table that
        // __fetchRelationshipuserMeetingGuestRelationAsjavaLangLong reads.
        return "INSERT OR REPLACE INTO `user_meeting_guest_relation` (`meeting`,`account`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserMeetingGuestRelationEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getAccount());
      }
    };
    // REPLACE insertion of meeting–product pairs.
    this.__insertionAdapterOfUserMeetingProductEntity = new EntityInsertionAdapter<UserMeetingProductEntity>(__db) {
      @Override
      public String createQuery() {
        // The second column is product rather than account; the product loader reads it back by
        // meeting.
        return "INSERT OR REPLACE INTO `user_meeting_product` (`meeting`,`product`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserMeetingProductEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getProduct());
      }
    };
    // REPLACE insertion of meeting–image pairs.
    this.__insertionAdapterOfUserMeetingImageRelationEntity = new EntityInsertionAdapter<UserMeetingImageRelationEntity>(__db) {
      @Override
      public String createQuery() {
        // The second column is image; the image loader groups these ids by meeting.
        return "INSERT OR REPLACE INTO `user_meeting_image` (`meeting`,`image`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserMeetingImageRelationEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getImage());
      }
    };
    // REPLACE insertion of meeting–media pairs.
    this.__insertionAdapterOfUserMeetingMediaRelationEntity = new EntityInsertionAdapter<UserMeetingMediaRelationEntity>(__db) {
      @Override
      public String createQuery() {
        // The second column is media; the media loader groups these ids by meeting.
        return "INSERT OR REPLACE INTO `user_meeting_media` (`meeting`,`media`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserMeetingMediaRelationEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getMedia());
      }
    };
    // Update adapter that writes UserMeetingStatusUpdate values into user_meeting rows.
    this.__updateAdapterOfUserMeetingStatusUpdateAsUserMeetingEntity = new EntityDeletionOrUpdateAdapter<UserMeetingStatusUpdate>(__db) {
      @Override
      public String createQuery() {
        // Only id and status are set. Positions 1 and 3 both take the id, so the row keeps its key
        // and every other column keeps its value.
        return "UPDATE OR ABORT `user_meeting` SET `id` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserMeetingStatusUpdate entity) {
        statement.bindLong(1, entity.getId());
        // Converts the status with the same toMeetingStatus used on insert. A null result stores
        // NULL, which the status filters can never match.
        final String _tmp_2 = __converters.toMeetingStatus(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_2);
        }
        statement.bindLong(3, entity.getId());
      }
    };
    // Shared statement behind deleteHostRelationByMeeting.
    this.__preparedStmtOfDeleteHostRelationByMeeting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the meeting id; all of that meeting's pairs go at once.
        final String _query = "DELETE FROM user_meeting_host_relation WHERE meeting = ?";
        return _query;
      }
    };
    // Shared statement behind deleteGuestRelationByMeeting.
    this.__preparedStmtOfDeleteGuestRelationByMeeting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_meeting_guest_relation WHERE meeting = ?";
        return _query;
      }
    };
    // Shared statement behind deleteProductsByMeeting.
    this.__preparedStmtOfDeleteProductsByMeeting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_meeting_product WHERE meeting = ?";
        return _query;
      }
    };
    // Shared statement behind deleteImagesByMeeting.
    this.__preparedStmtOfDeleteImagesByMeeting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_meeting_image WHERE meeting = ?";
        return _query;
      }
    };
    // Shared statement behind deleteMediasByMeeting.
    this.__preparedStmtOfDeleteMediasByMeeting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_meeting_media WHERE meeting = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces all given meetings in one transaction. If any row throws, endTransaction
  // runs without setTransactionSuccessful and none of the rows is kept.
  @Override
  public void insert(final UserMeetingEntity... entities) {
    // Room's check against running this blocking call from a coroutine that belongs to a
    // suspending transaction while off that transaction's thread. It throws instead of letting the
    // two transactions interleave.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful is reached only if insert returned normally. endTransaction in the
    // finally block then commits, and after an exception it rolls back.
    try {
      __insertionAdapterOfUserMeetingEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of insert, with the same single-transaction, all-or-nothing behaviour.
  @Override
  public void insert(final List<? extends UserMeetingEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMeetingEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one meeting unless it conflicts with a stored row, and returns the row id that
  // insertAndReturnId reports.
  @Override
  public long insertIgnore(final UserMeetingEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR IGNORE a conflicting insert writes nothing, and the stored row stays as it was.
      long _result = __insertionAdapterOfUserMeetingEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of insertIgnore. It returns one id per input entity, in input order.
  @Override
  public List<Long> insertIgnore(final List<? extends UserMeetingEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go through the IGNORE adapter inside this one transaction.
      List<Long> _result = __insertionAdapterOfUserMeetingEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the entity's id inside a transaction.
  @Override
  public void delete(final UserMeetingEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserMeetingEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each entity's row by id in one transaction, so a failure partway through leaves all
  // the rows in place.
  @Override
  public void delete(final List<? extends UserMeetingEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserMeetingEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the whole row for the entity's id. Null fields on the entity overwrite stored values
  // with NULL, so a partly filled entity clears data.
  @Override
  public void update(final UserMeetingEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Batch form of update: one execution per entity, all inside one transaction.
  @Override
  public void update(final List<? extends UserMeetingEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same blocking full-row update as update, through the same adapter and in its own
  // transaction.
  @Override
  public void updateSuspend(final UserMeetingEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form; it behaves exactly like update(List).
  @Override
  public void updateSuspend(final List<? extends UserMeetingEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited upsert inside one transaction, so whatever inserts or updates it issues
  // commit or roll back together.
  @Override
  public void upsert(final UserMeetingEntity entity) {
    __db.beginTransaction();
    try {
      // The update-or-insert decision lives in the superclass; this override only adds the
      // transaction around it.
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form: all entities are upserted under a single transaction.
  @Override
  public void upsert(final List<? extends UserMeetingEntity> entities) {
    __db.beginTransaction();
    try {
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Flat list of every meeting, ordered by start, with no relations. The Flow re-runs the query
  // whenever user_meeting changes and observes no other table, because no related rows are read.
  @Override
  public Flow<List<UserMeetingEntity>> getAll() {
    final String _sql = "SELECT `id`,`locked`,`type`,`host`,`guest`,`subject`,`description`,`location`,`start`,`end`,`status`,`online`,`table`,`signature`,`organizer` FROM user_meeting ORDER BY `start` COLLATE NOCASE";
    // acquire takes the SQL and its argument count, which is zero here because nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the Callable without an enclosing transaction; a single SELECT needs none.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_meeting"}, new Callable<List<UserMeetingEntity>>() {
      @Override
      public List<UserMeetingEntity> call() throws Exception {
        // The cursor is not copied into memory and no cancellation signal is passed. It is closed
        // in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The positions are fixed because the SELECT names its fifteen columns in this order.
          // Reordering the column list means renumbering these constants.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfLocked = 1;
          final int _cursorIndexOfType = 2;
          final int _cursorIndexOfHost = 3;
          final int _cursorIndexOfGuest = 4;
          final int _cursorIndexOfSubject = 5;
          final int _cursorIndexOfDescription = 6;
          final int _cursorIndexOfLocation = 7;
          final int _cursorIndexOfStart = 8;
          final int _cursorIndexOfEnd = 9;
          final int _cursorIndexOfStatus = 10;
          final int _cursorIndexOfOnline = 11;
          final int _cursorIndexOfTable = 12;
          final int _cursorIndexOfSignature = 13;
          final int _cursorIndexOfOrganizer = 14;
          // Sized to the row count, so the list does not grow while it fills.
          final List<UserMeetingEntity> _result = new ArrayList<UserMeetingEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserMeetingEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpLocked;
            final int _tmp;
            // locked is read back from 1 or 0, and any nonzero integer counts as true.
            _tmp = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp != 0;
            final String _tmpType;
            // Each nullable column is checked with isNull first, so an absent value stays null
            // rather than being read as text or a number.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Long _tmpHostId;
            if (_cursor.isNull(_cursorIndexOfHost)) {
              _tmpHostId = null;
            } else {
              _tmpHostId = _cursor.getLong(_cursorIndexOfHost);
            }
            final Long _tmpGuestId;
            if (_cursor.isNull(_cursorIndexOfGuest)) {
              _tmpGuestId = null;
            } else {
              _tmpGuestId = _cursor.getLong(_cursorIndexOfGuest);
            }
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final ZonedDateTime _tmpStart;
            final Long _tmp_1;
            // start is read as a nullable Long and passed to Converters.fromTimestamp, the inverse
            // of the dateToTimestamp used when binding.
            if (_cursor.isNull(_cursorIndexOfStart)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStart);
            }
            _tmpStart = __converters.fromTimestamp(_tmp_1);
            final ZonedDateTime _tmpEnd;
            final Long _tmp_2;
            // end is rebuilt the same way as start.
            if (_cursor.isNull(_cursorIndexOfEnd)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEnd);
            }
            _tmpEnd = __converters.fromTimestamp(_tmp_2);
            final MeetingStatus _tmpStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
            }
            // The status text goes back through fromMeetingStatus, the inverse of toMeetingStatus.
            _tmpStatus = __converters.fromMeetingStatus(_tmp_3);
            final boolean _tmpIsOnline;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfOnline);
            // online is rebuilt from 1 or 0 like locked.
            _tmpIsOnline = _tmp_4 != 0;
            final Long _tmpTableId;
            if (_cursor.isNull(_cursorIndexOfTable)) {
              _tmpTableId = null;
            } else {
              _tmpTableId = _cursor.getLong(_cursorIndexOfTable);
            }
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final String _tmpOrganizer;
            if (_cursor.isNull(_cursorIndexOfOrganizer)) {
              _tmpOrganizer = null;
            } else {
              _tmpOrganizer = _cursor.getString(_cursorIndexOfOrganizer);
            }
            // The arguments follow the SELECT column order, so they must match the
            // UserMeetingEntity constructor's parameter order.
            _item_1 = new UserMeetingEntity(_tmpId,_tmpLocked,_tmpType,_tmpHostId,_tmpGuestId,_tmpSubject,_tmpDescription,_tmpLocation,_tmpStart,_tmpEnd,_tmpStatus,_tmpIsOnline,_tmpTableId,_tmpSignature,_tmpOrganizer);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed after every run but the statement is not, because the Flow may
          // call this method again after each change.
          _cursor.close();
        }
      }

      // The RoomSQLiteQuery is released to Room's pool only when this Callable is
      // garbage-collected, because the Flow may execute it again on any later table change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads one meeting with all its relations, or null when no user_meeting row has the id. For id
  // 42 the first query yields key 42, the loader replaces its null value with a MeetingDbModel,
  // and get(42) returns that model.
  @Override
  public MeetingDbModel getMeeting(final long id) {
    final String _sql = "SELECT * FROM user_meeting WHERE id = ?";
    // One argument: the id, bound at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The meeting query and every relation query run in one transaction, so all of them read the
    // same database state.
    __db.beginTransaction();
    try {
      // SELECT * is used only to learn which ids exist. The full rows are read again inside the
      // relationship loader.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Looked up by name because SELECT * does not fix column positions; a missing id column
        // throws here.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        // Each id found goes in with a null value, and the loader fills in the values in place.
        final LongSparseArray<MeetingDbModel> _collectionMeeting = new LongSparseArray<MeetingDbModel>();
        // LongSparseArray keeps its keys sorted, so this separate list preserves the order in
        // which the rows came back.
        final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _collectionMeeting.put(_tmpKey, null);
          _keys.add(_tmpKey);
        }
        // After this call, each key holds a built model or is still null if its row could not be
        // reloaded.
        __fetchRelationshipuserMeetingAsMeetingDbModel(_collectionMeeting);
        final MeetingDbModel _result;
        // With no matching row, _keys is empty, the loader returned at once on the empty map, and
        // the result is null.
        if (!_keys.isEmpty()) {
          _result = _collectionMeeting.get(_keys.get(0));
        } else {
          _result = null;
        }
        // Marked successful only after the model is built. An exception in any relation query ends
        // the transaction without commit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Unlike the Flow methods, this one-shot read releases its statement as soon as the cursor
        // is closed.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Every meeting with its relations, ordered by start, as a Flow.
  @Override
  public Flow<List<MeetingDbModel>> getMeetings() {
    final String _sql = "SELECT * FROM user_meeting ORDER BY `start`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true runs the Callable inside a transaction. The table list names every table the
    // relationship loaders read, so a change to a related account, rating, table or zone also
    // re-emits the list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"user_meeting","user_meeting_guest_relation","user_meeting_host_relation","user_meeting_rating","user_meeting_checkin","user_meeting_product","user_meeting_image","user_meeting_media","meeting_table","meeting_zone","exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor"}, new Callable<List<MeetingDbModel>>() {
      @Override
      public List<MeetingDbModel> call() throws Exception {
        // Opened inside call, so each emission reads meetings and relations from one consistent
        // state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Keys start with null values; the loader fills them in place.
            final LongSparseArray<MeetingDbModel> _collectionMeeting = new LongSparseArray<MeetingDbModel>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionMeeting.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            // Fills _collectionMeeting with one model per id that could be reloaded.
            __fetchRelationshipuserMeetingAsMeetingDbModel(_collectionMeeting);
            // Built in the order of _keys, which is the ORDER BY start order. Meetings the loader
            // left null are dropped, so the list can be shorter than the cursor: keys [9, 4] with
            // 4 missing from the reload give [model 9].
            final List<MeetingDbModel> _result = new ArrayList<MeetingDbModel>(_keys.size());
            for (Long _key : _keys) {
              final MeetingDbModel _item = _collectionMeeting.get(_key);
              if (_item != null) {
                _result.add(_item);
              }
            }
            // Committing a read-only transaction only ends it; nothing is written.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads one meeting row without relations and returns null if no row has the id.
  @Override
  public UserMeetingEntity get(final long id) {
    final String _sql = "SELECT `id`,`locked`,`type`,`host`,`guest`,`subject`,`description`,`location`,`start`,`end`,`status`,`online`,`table`,`signature`,`organizer` FROM user_meeting WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // No transaction is opened, because a single SELECT needs none.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfLocked = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfHost = 3;
      final int _cursorIndexOfGuest = 4;
      final int _cursorIndexOfSubject = 5;
      final int _cursorIndexOfDescription = 6;
      final int _cursorIndexOfLocation = 7;
      final int _cursorIndexOfStart = 8;
      final int _cursorIndexOfEnd = 9;
      final int _cursorIndexOfStatus = 10;
      final int _cursorIndexOfOnline = 11;
      final int _cursorIndexOfTable = 12;
      final int _cursorIndexOfSignature = 13;
      final int _cursorIndexOfOrganizer = 14;
      final UserMeetingEntity _result;
      // Only the first row is mapped; any further rows are ignored.
      if (_cursor.moveToFirst()) {
        final UserMeetingEntity _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpLocked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp != 0;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Long _tmpHostId;
        if (_cursor.isNull(_cursorIndexOfHost)) {
          _tmpHostId = null;
        } else {
          _tmpHostId = _cursor.getLong(_cursorIndexOfHost);
        }
        final Long _tmpGuestId;
        if (_cursor.isNull(_cursorIndexOfGuest)) {
          _tmpGuestId = null;
        } else {
          _tmpGuestId = _cursor.getLong(_cursorIndexOfGuest);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final ZonedDateTime _tmpStart;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStart)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStart);
        }
        _tmpStart = __converters.fromTimestamp(_tmp_1);
        final ZonedDateTime _tmpEnd;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEnd)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfEnd);
        }
        _tmpEnd = __converters.fromTimestamp(_tmp_2);
        final MeetingStatus _tmpStatus;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __converters.fromMeetingStatus(_tmp_3);
        final boolean _tmpIsOnline;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOnline);
        _tmpIsOnline = _tmp_4 != 0;
        final Long _tmpTableId;
        if (_cursor.isNull(_cursorIndexOfTable)) {
          _tmpTableId = null;
        } else {
          _tmpTableId = _cursor.getLong(_cursorIndexOfTable);
        }
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        final String _tmpOrganizer;
        if (_cursor.isNull(_cursorIndexOfOrganizer)) {
          _tmpOrganizer = null;
        } else {
          _tmpOrganizer = _cursor.getString(_cursorIndexOfOrganizer);
        }
        // The constructor argument order is the same as in getAll.
        _item_1 = new UserMeetingEntity(_tmpId,_tmpLocked,_tmpType,_tmpHostId,_tmpGuestId,_tmpSubject,_tmpDescription,_tmpLocation,_tmpStart,_tmpEnd,_tmpStatus,_tmpIsOnline,_tmpTableId,_tmpSignature,_tmpOrganizer);
        _result = _item_1;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right away because this method does not return a Flow.
      _statement.release();
    }
  }

  // Distinct start timestamps in ascending order, not calendar days. Meetings at 09:00 and 10:00
  // on one date give two values, while two meetings both at 09:00 give one.
  @Override
  public Flow<List<Long>> days() {
    final String _sql = "SELECT DISTINCT `start` FROM user_meeting ORDER BY `start`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only user_meeting, the one table the query reads.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_meeting"}, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // A NULL start becomes a null element. SQLite sorts NULL before all numbers in
            // ascending order, so such a value comes first.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Meetings lying strictly inside (startTime, endTime), with relations. With startTime 100 and
  // endTime 200, a meeting from 120 to 180 is included, but 100–150 and 150–200 are not, because
  // both comparisons are strict.
  @Override
  public Flow<List<MeetingDbModel>> forDay(final long startTime, final long endTime) {
    // Rows whose start or end is NULL never match, because a comparison with NULL is never true.
    final String _sql = "SELECT * FROM user_meeting WHERE ? < `start` AND `end` < ? ORDER BY `start` COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 is the lower bound compared with start; placeholder 2 is the upper bound
    // compared with end.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    // Observes the same tables as getMeetings, and the Callable below repeats that method's
    // transaction and assembly steps.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"user_meeting","user_meeting_guest_relation","user_meeting_host_relation","user_meeting_rating","user_meeting_checkin","user_meeting_product","user_meeting_image","user_meeting_media","meeting_table","meeting_zone","exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor"}, new Callable<List<MeetingDbModel>>() {
      @Override
      public List<MeetingDbModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<MeetingDbModel> _collectionMeeting = new LongSparseArray<MeetingDbModel>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionMeeting.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            // The loader reloads the matched meetings by id and fills their models.
            __fetchRelationshipuserMeetingAsMeetingDbModel(_collectionMeeting);
            // Output follows the start order of the window query; ids the loader could not build
            // are skipped.
            final List<MeetingDbModel> _result = new ArrayList<MeetingDbModel>(_keys.size());
            for (Long _key : _keys) {
              final MeetingDbModel _item = _collectionMeeting.get(_key);
              if (_item != null) {
                _result.add(_item);
              }
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Meetings with the given status that overlap the window rather than lie inside it. With
  // startTime 100 and endTime 200, meetings 50–120 and 190–300 are included, while 200–250 and
  // 20–100 are not.
  @Override
  public Flow<List<MeetingDbModel>> favoriteMeetingsForDay(final long startTime, final long endTime, final MeetingStatus status) {
    // The placeholders are ordered end bound first: ? 1 is compared with start and ? 2 with end.
    final String _sql = "SELECT * FROM user_meeting WHERE `start` < ? AND `end` > ? AND status = ? ORDER BY `start` COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // endTime goes to position 1 and startTime to position 2, matching the order of the conditions
    // in the SQL.
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    // The status is converted with toMeetingStatus so it matches what the insert adapters stored.
    // A null result binds NULL, and status = NULL matches no row.
    final String _tmpStatus = __converters.toMeetingStatus(status);
    if (_tmpStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpStatus);
    }
    // Same observed tables and the same transactional assembly as getMeetings.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"user_meeting","user_meeting_guest_relation","user_meeting_host_relation","user_meeting_rating","user_meeting_checkin","user_meeting_product","user_meeting_image","user_meeting_media","meeting_table","meeting_zone","exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor"}, new Callable<List<MeetingDbModel>>() {
      @Override
      public List<MeetingDbModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<MeetingDbModel> _collectionMeeting = new LongSparseArray<MeetingDbModel>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionMeeting.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            // Overlapping meetings are reloaded by id and filled with relations.
            __fetchRelationshipuserMeetingAsMeetingDbModel(_collectionMeeting);
            final List<MeetingDbModel> _result = new ArrayList<MeetingDbModel>(_keys.size());
            for (Long _key : _keys) {
              final MeetingDbModel _item = _collectionMeeting.get(_key);
              if (_item != null) {
                _result.add(_item);
              }
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Every meeting with the given status, with relations, ordered by start.
  @Override
  public Flow<List<MeetingDbModel>> favoriteMeetings(final MeetingStatus status) {
    final String _sql = "SELECT * FROM user_meeting WHERE status = ? ORDER BY `start` COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same conversion as favoriteMeetingsForDay; a status whose text is null selects nothing.
    final String _tmpStatus = __converters.toMeetingStatus(status);
    if (_tmpStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpStatus);
    }
    return CoroutinesRoom.createFlow(__db, true, new String[] {"user_meeting","user_meeting_guest_relation","user_meeting_host_relation","user_meeting_rating","user_meeting_checkin","user_meeting_product","user_meeting_image","user_meeting_media","meeting_table","meeting_zone","exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor"}, new Callable<List<MeetingDbModel>>() {
      @Override
      public List<MeetingDbModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<MeetingDbModel> _collectionMeeting = new LongSparseArray<MeetingDbModel>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionMeeting.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            // The status filter decides only which ids reach the loader; the loader itself reloads
            // the rows by id.
            __fetchRelationshipuserMeetingAsMeetingDbModel(_collectionMeeting);
            final List<MeetingDbModel> _result = new ArrayList<MeetingDbModel>(_keys.size());
            for (Long _key : _keys) {
              final MeetingDbModel _item = _collectionMeeting.get(_key);
              if (_item != null) {
                _result.add(_item);
              }
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Inserts host pairs in one transaction under OR REPLACE. An empty list opens and commits the
  // transaction but executes no insert.
  @Override
  public void insertHostRelations(final List<UserMeetingHostRelationEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMeetingHostRelationEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every host pair of one meeting. The shared statement is acquired and bound before the
  // transaction opens and released in the outer finally block, so it is returned even if the
  // delete throws.
  @Override
  public void deleteHostRelationByMeeting(final long meetingId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHostRelationByMeeting.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, meetingId);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed; this method ignores it.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing hands the compiled statement back for the next caller; without it, later calls
      // would compile a fresh statement each time.
      __preparedStmtOfDeleteHostRelationByMeeting.release(_stmt);
    }
  }

  // Guest counterpart of insertHostRelations.
  @Override
  public void insertGuestRelations(final List<UserMeetingGuestRelationEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMeetingGuestRelationEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Guest counterpart of deleteHostRelationByMeeting. A meeting with no guest pairs deletes
  // nothing.
  @Override
  public void deleteGuestRelationByMeeting(final long meetingId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGuestRelationByMeeting.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, meetingId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteGuestRelationByMeeting.release(_stmt);
    }
  }

  // Inserts meeting–product pairs in one transaction under OR REPLACE.
  @Override
  public void insertProducts(final List<UserMeetingProductEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMeetingProductEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every product pair of one meeting, using the same acquire, transaction and release
  // sequence as the host delete.
  @Override
  public void deleteProductsByMeeting(final long meetingId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductsByMeeting.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, meetingId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteProductsByMeeting.release(_stmt);
    }
  }

  // Inserts meeting–image pairs in one transaction under OR REPLACE.
  @Override
  public void insertImages(final List<UserMeetingImageRelationEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMeetingImageRelationEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every image pair of one meeting.
  @Override
  public void deleteImagesByMeeting(final long meetingId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImagesByMeeting.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, meetingId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteImagesByMeeting.release(_stmt);
    }
  }

  // Inserts meeting–media pairs in one transaction under OR REPLACE.
  @Override
  public void insertMedias(final List<UserMeetingMediaRelationEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMeetingMediaRelationEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every media pair of one meeting.
  @Override
  public void deleteMediasByMeeting(final long meetingId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMediasByMeeting.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, meetingId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteMediasByMeeting.release(_stmt);
    }
  }

  // Deletes every meeting whose id is in ids with one statement. The SQL is built on each call
  // with one placeholder per element, so three ids give DELETE FROM user_meeting WHERE id IN
  // (?,?,?).
  @Override
  public void deleteById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_meeting WHERE id IN (");
    final int _inputSize = ids.size();
    // appendPlaceholders writes n comma-separated question marks. For an empty list the IN list is
    // empty, and SQLite deletes nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly instead of through a shared statement, because the placeholder count
    // changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds NULL, and id IN (NULL) matches no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction opens; only the execution is inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Meetings with the given raw status text that ended before `before` and have no row in
  // user_meeting_rating, returned as MeetingRatingsDetail with hosts, guests and ratings.
  @Override
  public Flow<List<MeetingRatingsDetail>> meetingFinished(final String status, final long before) {
    // NOT EXISTS drops every meeting with at least one rating, whoever gave it. Because the
    // ratings loader runs in the same transaction, the ratings of a returned meeting come back as
    // an empty list.
    final String _sql = "SELECT * FROM user_meeting WHERE status = ? AND NOT EXISTS (SELECT 1 FROM user_meeting_rating WHERE user_meeting_rating.meeting = user_meeting.id) AND `end` < ? ORDER BY `start`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Unlike the other status filters, status arrives as a String and is bound as is, without
    // toMeetingStatus, so callers must pass the stored text form.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 2;
    // With before = 1000, a meeting ending at 999 qualifies and one ending at 1000 does not.
    _statement.bindLong(_argIndex, before);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"user_meeting","user_meeting_guest_relation","user_meeting_host_relation","user_meeting_rating","user_meeting_checkin","user_meeting_product","user_meeting_image","user_meeting_media","meeting_table","meeting_zone","exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor"}, new Callable<List<MeetingRatingsDetail>>() {
      @Override
      public List<MeetingRatingsDetail> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<MeetingRatingsDetail> _collectionMeeting = new LongSparseArray<MeetingRatingsDetail>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionMeeting.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            // This loader fills MeetingRatingsDetail instead of MeetingDbModel and fetches fewer
            // relations.
            __fetchRelationshipuserMeetingAsMeetingRatingsDetail(_collectionMeeting);
            // Keeps the start order from the query; ids the loader left null are dropped.
            final List<MeetingRatingsDetail> _result = new ArrayList<MeetingRatingsDetail>(_keys.size());
            for (Long _key : _keys) {
              final MeetingRatingsDetail _item = _collectionMeeting.get(_key);
              if (_item != null) {
                _result.add(_item);
              }
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One meeting as MeetingRatingsDetail, emitted again whenever any listed table changes. call
  // returns null while no row has the id.
  @Override
  public Flow<MeetingRatingsDetail> meetingRatingDetail(final long id) {
    final String _sql = "SELECT * FROM user_meeting WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"user_meeting","user_meeting_guest_relation","user_meeting_host_relation","user_meeting_rating","user_meeting_checkin","user_meeting_product","user_meeting_image","user_meeting_media","meeting_table","meeting_zone","exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor"}, new Callable<MeetingRatingsDetail>() {
      @Override
      public MeetingRatingsDetail call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<MeetingRatingsDetail> _collectionMeeting = new LongSparseArray<MeetingRatingsDetail>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionMeeting.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            __fetchRelationshipuserMeetingAsMeetingRatingsDetail(_collectionMeeting);
            final MeetingRatingsDetail _result;
            // Only the first key counts; with an id filter there is at most the one row asked for,
            // or none.
            if (!_keys.isEmpty()) {
              _result = _collectionMeeting.get(_keys.get(0));
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow counterpart of meetingDetail. Each change to a listed table rebuilds the whole model for
  // this id.
  @Override
  public Flow<MeetingDbModel> meetingDetailFlow(final long id) {
    final String _sql = "SELECT * FROM user_meeting WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"user_meeting","user_meeting_guest_relation","user_meeting_host_relation","user_meeting_rating","user_meeting_checkin","user_meeting_product","user_meeting_image","user_meeting_media","meeting_table","meeting_zone","exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor"}, new Callable<MeetingDbModel>() {
      @Override
      public MeetingDbModel call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<MeetingDbModel> _collectionMeeting = new LongSparseArray<MeetingDbModel>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionMeeting.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            __fetchRelationshipuserMeetingAsMeetingDbModel(_collectionMeeting);
            final MeetingDbModel _result;
            // An id with no row gives a null emission rather than an error.
            if (!_keys.isEmpty()) {
              _result = _collectionMeeting.get(_keys.get(0));
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same query and assembly as getMeeting, returning the full MeetingDbModel or null.
  @Override
  public MeetingDbModel meetingDetail(final long id) {
    final String _sql = "SELECT * FROM user_meeting WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final LongSparseArray<MeetingDbModel> _collectionMeeting = new LongSparseArray<MeetingDbModel>();
        final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _collectionMeeting.put(_tmpKey, null);
          _keys.add(_tmpKey);
        }
        // The loader runs inside this method's transaction, like in getMeeting.
        __fetchRelationshipuserMeetingAsMeetingDbModel(_collectionMeeting);
        final MeetingDbModel _result;
        if (!_keys.isEmpty()) {
          _result = _collectionMeeting.get(_keys.get(0));
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Writes only the status of one meeting, through the partial-update adapter. An id with no row
  // changes nothing.
  @Override
  public void updateStatus(final UserMeetingStatusUpdate item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingStatusUpdateAsUserMeetingEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces each null value in _map with a MeetingDbModel for that meeting id. It reloads the
  // meeting rows by id, gathers the account, relation and table ids they refer to into separate
  // sparse arrays, loads each array in batches, then assembles one model per meeting. Ids without
  // a user_meeting row keep a null value, which callers skip.
  private void __fetchRelationshipuserMeetingAsMeetingDbModel(final LongSparseArray<MeetingDbModel> _map) {
    // Nothing to load; returning early also keeps an empty IN list out of the SQL.
    if (_map.isEmpty()) {
      return;
    }
    // Holds the reloaded meeting rows. Without an ORDER BY their order is not defined, which is
    // why callers restore their own order from _keys.
    final List<UserMeetingEntity> _meetings = new ArrayList<UserMeetingEntity>();
    // Ids go in chunks of at most 999 per IN list. 2500 ids make three queries, with 999, 999 and
    // 502 placeholders.
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT `id`,`locked`,`type`,`host`,`guest`,`subject`,`description`,`location`,`start`,`end`,`status`,`online`,`table`,`signature`,`organizer` FROM `user_meeting` WHERE `id` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _chunkEnd - _chunkStart);
      _stringBuilder.append(")");
      // The argument count equals this chunk's size.
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _chunkEnd - _chunkStart);
      int _argIndex = 1;
      for (int i = _chunkStart; i < _chunkEnd; i++) {
        // keyAt walks the sparse array's sorted keys, so chunks cover ascending id ranges.
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        // If the result had no id column, the method returns at once, leaving every value in _map
        // null and loading no relations.
        final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
        if (_itemKeyIndex == -1) {
          return;
        }
        // Fixed positions that match the explicit column list in the SELECT above.
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfLocked = 1;
        final int _cursorIndexOfType = 2;
        final int _cursorIndexOfHost = 3;
        final int _cursorIndexOfGuest = 4;
        final int _cursorIndexOfSubject = 5;
        final int _cursorIndexOfDescription = 6;
        final int _cursorIndexOfLocation = 7;
        final int _cursorIndexOfStart = 8;
        final int _cursorIndexOfEnd = 9;
        final int _cursorIndexOfStatus = 10;
        final int _cursorIndexOfOnline = 11;
        final int _cursorIndexOfTable = 12;
        final int _cursorIndexOfSignature = 13;
        final int _cursorIndexOfOrganizer = 14;
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only rows for ids the caller asked for are kept.
          if (_map.containsKey(_tmpKey)) {
            final UserMeetingEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final boolean _tmpLocked;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfLocked);
          _tmpLocked = _tmp != 0;
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final Long _tmpHostId;
          if (_cursor.isNull(_cursorIndexOfHost)) {
            _tmpHostId = null;
          } else {
            _tmpHostId = _cursor.getLong(_cursorIndexOfHost);
          }
          final Long _tmpGuestId;
          if (_cursor.isNull(_cursorIndexOfGuest)) {
            _tmpGuestId = null;
          } else {
            _tmpGuestId = _cursor.getLong(_cursorIndexOfGuest);
          }
          final String _tmpSubject;
          if (_cursor.isNull(_cursorIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          }
          final ZonedDateTime _tmpStart;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfStart)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfStart);
          }
          _tmpStart = __converters.fromTimestamp(_tmp_1);
          final ZonedDateTime _tmpEnd;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfEnd)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfEnd);
          }
          _tmpEnd = __converters.fromTimestamp(_tmp_2);
          final MeetingStatus _tmpStatus;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
          }
          _tmpStatus = __converters.fromMeetingStatus(_tmp_3);
          final boolean _tmpIsOnline;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfOnline);
          _tmpIsOnline = _tmp_4 != 0;
          final Long _tmpTableId;
          if (_cursor.isNull(_cursorIndexOfTable)) {
            _tmpTableId = null;
          } else {
            _tmpTableId = _cursor.getLong(_cursorIndexOfTable);
          }
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          final String _tmpOrganizer;
          if (_cursor.isNull(_cursorIndexOfOrganizer)) {
            _tmpOrganizer = null;
          } else {
            _tmpOrganizer = _cursor.getString(_cursorIndexOfOrganizer);
          }
          _item_1 = new UserMeetingEntity(_tmpId,_tmpLocked,_tmpType,_tmpHostId,_tmpGuestId,_tmpSubject,_tmpDescription,_tmpLocation,_tmpStart,_tmpEnd,_tmpStatus,_tmpIsOnline,_tmpTableId,_tmpSignature,_tmpOrganizer);
            // The entity is collected here; the model is built only after all relations are
            // loaded.
            _meetings.add(_item_1);
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
    // Account ids to load. Keying by id means an account that hosts one meeting and is a guest in
    // another is fetched once.
    final LongSparseArray<Account> _accounts = new LongSparseArray<Account>();
    // Every meeting gets fresh empty lists in each relation map before loading. The loaders only
    // append, so a meeting without related rows keeps an empty list rather than null.
    final LongSparseArray<ArrayList<Long>> _guests = new LongSparseArray<ArrayList<Long>>();
    final LongSparseArray<ArrayList<Long>> _hosts = new LongSparseArray<ArrayList<Long>>();
    final LongSparseArray<ArrayList<UserMeetingRatingEntity>> _ratings = new LongSparseArray<ArrayList<UserMeetingRatingEntity>>();
    final LongSparseArray<ArrayList<UserMeetingCheckinRelationEntity>> _checkins = new LongSparseArray<ArrayList<UserMeetingCheckinRelationEntity>>();
    final LongSparseArray<ArrayList<Long>> _products = new LongSparseArray<ArrayList<Long>>();
    final LongSparseArray<ArrayList<Long>> _images = new LongSparseArray<ArrayList<Long>>();
    final LongSparseArray<ArrayList<Long>> _media = new LongSparseArray<ArrayList<Long>>();
    // Table ids from the meetings, also deduplicated by key. The table loader fills the values.
    final LongSparseArray<MeetingTableEntity> _tables = new LongSparseArray<MeetingTableEntity>();
    for (UserMeetingEntity _meeting : _meetings) {
      // Meetings without a host or guest add no account key.
      if (_meeting.getHost() != null) {
        _accounts.put(_meeting.getHost(), null);
      }
      if (_meeting.getGuest() != null) {
        _accounts.put(_meeting.getGuest(), null);
      }
      _guests.put(_meeting.getId(), new ArrayList<Long>());
      _hosts.put(_meeting.getId(), new ArrayList<Long>());
      _ratings.put(_meeting.getId(), new ArrayList<UserMeetingRatingEntity>());
      _checkins.put(_meeting.getId(), new ArrayList<UserMeetingCheckinRelationEntity>());
      _products.put(_meeting.getId(), new ArrayList<Long>());
      _images.put(_meeting.getId(), new ArrayList<Long>());
      _media.put(_meeting.getId(), new ArrayList<Long>());
      // Only meetings with a table add a table key.
      if (_meeting.getTable() != null) {
        _tables.put(_meeting.getTable(), null);
      }
    }
    // The guest and host relation lists must load before the accounts, because the two loops below
    // add their account ids to _accounts.
    __fetchRelationshipuserMeetingGuestRelationAsjavaLangLong(_guests);
    __fetchRelationshipuserMeetingHostRelationAsjavaLangLong(_hosts);
    // Adds every guest-relation account id to _accounts; duplicates collapse onto one key.
    for (int i = 0; i < _guests.size(); i++) {
      for (Long _id : _guests.valueAt(i)) {
        _accounts.put(_id, null);
      }
    }
    // The same for host-relation account ids.
    for (int i = 0; i < _hosts.size(); i++) {
      for (Long _id : _hosts.valueAt(i)) {
        _accounts.put(_id, null);
      }
    }
    // Fills _accounts in place. Each key becomes an Account, or stays null when no visitor row has
    // that id.
    __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_accounts);
    // Ratings, check-ins and the product, image and media id lists each fill their own map
    // independently; their order among themselves does not matter.
    __fetchRelationshipuserMeetingRatingAscomTeldelorDemoToolsDbEntityUserUserMeetingRatingEntity(_ratings);
    __fetchRelationshipuserMeetingCheckinAscomTeldelorDemoToolsDbEntityUserUserMeetingCheckinRelationEntity(_checkins);
    __fetchRelationshipuserMeetingProductAsjavaLangLong(_products);
    __fetchRelationshipuserMeetingImageAsjavaLangLong(_images);
    __fetchRelationshipuserMeetingMediaAsjavaLangLong(_media);
    // Tables load before zones because the zone ids come from the loaded tables.
    __fetchRelationshipmeetingTableAscomTeldelorDemoToolsDbEntityCommonMeetingTableEntity(_tables);
    final LongSparseArray<MeetingZoneEntity> _zones = new LongSparseArray<MeetingZoneEntity>();
    for (int i = 0; i < _tables.size(); i++) {
      // Table ids with no meeting_table row stay null and contribute no zone.
      if (_tables.valueAt(i) != null) {
        _zones.put(_tables.valueAt(i).getZone(), null);
      }
    }
    // Fills each zone id with its MeetingZoneEntity, or leaves it null.
    __fetchRelationshipmeetingZoneAscomTeldelorDemoToolsDbEntityCommonMeetingZoneEntity(_zones);
    for (UserMeetingEntity _meeting : _meetings) {
      // A host id whose account was not found gives null, the same as a meeting without a host.
      final AccountHelper _tmpHost = _meeting.getHost() != null ? __accountHelperOf(_accounts.get(_meeting.getHost())) : null;
      final AccountHelper _tmpGuest = _meeting.getGuest() != null ? __accountHelperOf(_accounts.get(_meeting.getGuest())) : null;
      // The host and guest relation lists become AccountHelper lists, and ids whose account was
      // not found are left out.
      final ArrayList<AccountHelper> _tmpHosts = __accountHelpersOf(_hosts.get(_meeting.getId()), _accounts);
      final ArrayList<AccountHelper> _tmpGuests = __accountHelpersOf(_guests.get(_meeting.getId()), _accounts);
      // Stays null when the meeting has no table or its table row is missing. Otherwise the table
      // is wrapped with its zone, which may itself be null.
      MeetingTableDBModel _tmpTable = null;
      if (_meeting.getTable() != null) {
        final MeetingTableEntity _table = _tables.get(_meeting.getTable());
        if (_table != null) {
          _tmpTable = new MeetingTableDBModel(_table, _zones.get(_table.getZone()));
        }
      }
      // Replaces the caller's null placeholder. The constructor receives guest before host and
      // guests before hosts, and that argument order must match MeetingDbModel's parameters.
      _map.put(_meeting.getId(), new MeetingDbModel(_meeting,_tmpGuest,_tmpHost,_tmpGuests,_tmpHosts,_ratings.get(_meeting.getId()),_checkins.get(_meeting.getId()),_products.get(_meeting.getId()),_images.get(_meeting.getId()),_media.get(_meeting.getId()),_tmpTable));
    }
  }

  // Narrower loader for MeetingRatingsDetail. It does the same reload of meeting rows, then loads
  // only host and guest accounts, the two relation lists and the ratings, without check-ins,
  // products, images, media or tables.
  private void __fetchRelationshipuserMeetingAsMeetingRatingsDetail(final LongSparseArray<MeetingRatingsDetail> _map) {
    if (_map.isEmpty()) {
      return;
    }
    final List<UserMeetingEntity> _meetings = new ArrayList<UserMeetingEntity>();
    // Same 999-id chunking as the MeetingDbModel loader.
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT `id`,`locked`,`type`,`host`,`guest`,`subject`,`description`,`location`,`start`,`end`,`status`,`online`,`table`,`signature`,`organizer` FROM `user_meeting` WHERE `id` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _chunkEnd - _chunkStart);
      _stringBuilder.append(")");
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _chunkEnd - _chunkStart);
      int _argIndex = 1;
      for (int i = _chunkStart; i < _chunkEnd; i++) {
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        // A missing id column ends the method with all values still null.
        final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
        if (_itemKeyIndex == -1) {
          return;
        }
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfLocked = 1;
        final int _cursorIndexOfType = 2;
        final int _cursorIndexOfHost = 3;
        final int _cursorIndexOfGuest = 4;
        final int _cursorIndexOfSubject = 5;
        final int _cursorIndexOfDescription = 6;
        final int _cursorIndexOfLocation = 7;
        final int _cursorIndexOfStart = 8;
        final int _cursorIndexOfEnd = 9;
        final int _cursorIndexOfStatus = 10;
        final int _cursorIndexOfOnline = 11;
        final int _cursorIndexOfTable = 12;
        final int _cursorIndexOfSignature = 13;
        final int _cursorIndexOfOrganizer = 14;
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final UserMeetingEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final boolean _tmpLocked;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfLocked);
          _tmpLocked = _tmp != 0;
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final Long _tmpHostId;
          if (_cursor.isNull(_cursorIndexOfHost)) {
            _tmpHostId = null;
          } else {
            _tmpHostId = _cursor.getLong(_cursorIndexOfHost);
          }
          final Long _tmpGuestId;
          if (_cursor.isNull(_cursorIndexOfGuest)) {
            _tmpGuestId = null;
          } else {
            _tmpGuestId = _cursor.getLong(_cursorIndexOfGuest);
          }
          final String _tmpSubject;
          if (_cursor.isNull(_cursorIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          }
          final ZonedDateTime _tmpStart;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfStart)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfStart);
          }
          _tmpStart = __converters.fromTimestamp(_tmp_1);
          final ZonedDateTime _tmpEnd;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfEnd)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfEnd);
          }
          _tmpEnd = __converters.fromTimestamp(_tmp_2);
          final MeetingStatus _tmpStatus;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
          }
          _tmpStatus = __converters.fromMeetingStatus(_tmp_3);
          final boolean _tmpIsOnline;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfOnline);
          _tmpIsOnline = _tmp_4 != 0;
          final Long _tmpTableId;
          if (_cursor.isNull(_cursorIndexOfTable)) {
            _tmpTableId = null;
          } else {
            _tmpTableId = _cursor.getLong(_cursorIndexOfTable);
          }
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          final String _tmpOrganizer;
          if (_cursor.isNull(_cursorIndexOfOrganizer)) {
            _tmpOrganizer = null;
          } else {
            _tmpOrganizer = _cursor.getString(_cursorIndexOfOrganizer);
          }
          _item_1 = new UserMeetingEntity(_tmpId,_tmpLocked,_tmpType,_tmpHostId,_tmpGuestId,_tmpSubject,_tmpDescription,_tmpLocation,_tmpStart,_tmpEnd,_tmpStatus,_tmpIsOnline,_tmpTableId,_tmpSignature,_tmpOrganizer);
            _meetings.add(_item_1);
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
    // Per-meeting maps for this narrower model: accounts, guest and host ids, and ratings.
    final LongSparseArray<Account> _accounts = new LongSparseArray<Account>();
    final LongSparseArray<ArrayList<Long>> _guests = new LongSparseArray<ArrayList<Long>>();
    final LongSparseArray<ArrayList<Long>> _hosts = new LongSparseArray<ArrayList<Long>>();
    final LongSparseArray<ArrayList<UserMeetingRatingEntity>> _ratings = new LongSparseArray<ArrayList<UserMeetingRatingEntity>>();
    for (UserMeetingEntity _meeting : _meetings) {
      if (_meeting.getHost() != null) {
        _accounts.put(_meeting.getHost(), null);
      }
      if (_meeting.getGuest() != null) {
        _accounts.put(_meeting.getGuest(), null);
      }
      _guests.put(_meeting.getId(), new ArrayList<Long>());
      _hosts.put(_meeting.getId(), new ArrayList<Long>());
      _ratings.put(_meeting.getId(), new ArrayList<UserMeetingRatingEntity>());
    }
    // The relation lists load first, so their account ids can join _accounts before the account
    // loader runs.
    __fetchRelationshipuserMeetingGuestRelationAsjavaLangLong(_guests);
    __fetchRelationshipuserMeetingHostRelationAsjavaLangLong(_hosts);
    for (int i = 0; i < _guests.size(); i++) {
      for (Long _id : _guests.valueAt(i)) {
        _accounts.put(_id, null);
      }
    }
    for (int i = 0; i < _hosts.size(); i++) {
      for (Long _id : _hosts.valueAt(i)) {
        _accounts.put(_id, null);
      }
    }
    // One account load covers the host, guest and relation accounts of every meeting in the batch.
    __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_accounts);
    __fetchRelationshipuserMeetingRatingAscomTeldelorDemoToolsDbEntityUserUserMeetingRatingEntity(_ratings);
    for (UserMeetingEntity _meeting : _meetings) {
      final AccountHelper _tmpHost = _meeting.getHost() != null ? __accountHelperOf(_accounts.get(_meeting.getHost())) : null;
      final AccountHelper _tmpGuest = _meeting.getGuest() != null ? __accountHelperOf(_accounts.get(_meeting.getGuest())) : null;
      final ArrayList<AccountHelper> _tmpHosts = __accountHelpersOf(_hosts.get(_meeting.getId()), _accounts);
      final ArrayList<AccountHelper> _tmpGuests = __accountHelpersOf(_guests.get(_meeting.getId()), _accounts);
      // The argument order here is meeting, ratings, host, guest, hosts, guests, which differs
      // from the MeetingDbModel call above.
      _map.put(_meeting.getId(), new MeetingRatingsDetail(_meeting,_ratings.get(_meeting.getId()),_tmpHost,_tmpGuest,_tmpHosts,_tmpGuests));
    }
  }

  // Appends every rating row to its meeting's list. Keys are meeting ids, and each value is a list
  // the caller created; rows for meetings not in the map are skipped.
  private void __fetchRelationshipuserMeetingRatingAscomTeldelorDemoToolsDbEntityUserUserMeetingRatingEntity(final LongSparseArray<ArrayList<UserMeetingRatingEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // At most 999 ids per query, and every chunk appends into the same caller-owned lists.
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT * FROM `user_meeting_rating` WHERE `meeting` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _chunkEnd - _chunkStart);
      _stringBuilder.append(")");
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _chunkEnd - _chunkStart);
      int _argIndex = 1;
      for (int i = _chunkStart; i < _chunkEnd; i++) {
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        // Columns are found by name with getColumnIndexOrThrow, so a missing column throws instead
        // of returning quietly as the id-keyed loaders do.
        final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "meeting");
        final int _cursorIndexOfMeeting = CursorUtil.getColumnIndexOrThrow(_cursor, "meeting");
        final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
        final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
        // The like value is stored in a column named rlike.
        final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "rlike");
        final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
        final int _cursorIndexOfNotTakePlace = CursorUtil.getColumnIndexOrThrow(_cursor, "not_take_place");
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<UserMeetingRatingEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
          final long _tmpMeeting;
          _tmpMeeting = _cursor.getLong(_cursorIndexOfMeeting);
          final long _tmpAccount;
          _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
          final int _tmpRate;
          // rate and like are read as plain ints.
          _tmpRate = _cursor.getInt(_cursorIndexOfRate);
          final int _tmpLike;
          _tmpLike = _cursor.getInt(_cursorIndexOfLike);
          final String _tmpNotes;
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          }
          final boolean _tmpNotTakePlace;
          final int _tmpNotTakePlace_1;
          // not_take_place is stored as an integer and read as true when nonzero.
          _tmpNotTakePlace_1 = _cursor.getInt(_cursorIndexOfNotTakePlace);
          _tmpNotTakePlace = _tmpNotTakePlace_1 != 0;
            final UserMeetingRatingEntity _item = new UserMeetingRatingEntity(_tmpMeeting,_tmpAccount,_tmpRate,_tmpLike,_tmpNotes,_tmpNotTakePlace);
            _tmpRelation.add(_item);
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
  }

  // Appends each check-in pair to its meeting's list, so a meeting with three check-ins ends with
  // three entries.
  private void __fetchRelationshipuserMeetingCheckinAscomTeldelorDemoToolsDbEntityUserUserMeetingCheckinRelationEntity(final LongSparseArray<ArrayList<UserMeetingCheckinRelationEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT * FROM `user_meeting_checkin` WHERE `meeting` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _chunkEnd - _chunkStart);
      _stringBuilder.append(")");
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _chunkEnd - _chunkStart);
      int _argIndex = 1;
      for (int i = _chunkStart; i < _chunkEnd; i++) {
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        // The meeting column serves both as the grouping key and as the entity's meeting field.
        final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "meeting");
        final int _cursorIndexOfMeeting = CursorUtil.getColumnIndexOrThrow(_cursor, "meeting");
        final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<UserMeetingCheckinRelationEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
          final long _tmpMeeting;
          _tmpMeeting = _cursor.getLong(_cursorIndexOfMeeting);
          final long _tmpAccount;
          _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
            final UserMeetingCheckinRelationEntity _item = new UserMeetingCheckinRelationEntity(_tmpMeeting,_tmpAccount);
            _tmpRelation.add(_item);
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
  }

  // Appends the account id of each guest pair to its meeting's list, in cursor order.
  private void __fetchRelationshipuserMeetingGuestRelationAsjavaLangLong(final LongSparseArray<ArrayList<Long>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT `meeting`,`account` FROM `user_meeting_guest_relation` WHERE `meeting` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _chunkEnd - _chunkStart);
      _stringBuilder.append(")");
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _chunkEnd - _chunkStart);
      int _argIndex = 1;
      for (int i = _chunkStart; i < _chunkEnd; i++) {
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "meeting");
        final int _valueIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
        while (_cursor.moveToNext()) {
          // A row whose meeting has no list in the map is ignored.
          final ArrayList<Long> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
          if (_tmpRelation != null) {
            _tmpRelation.add(_cursor.getLong(_valueIndex));
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
  }

  // Host counterpart: fills each meeting's list of host account ids from
  // user_meeting_host_relation.
  private void __fetchRelationshipuserMeetingHostRelationAsjavaLangLong(final LongSparseArray<ArrayList<Long>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT `meeting`,`account` FROM `user_meeting_host_relation` WHERE `meeting` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _chunkEnd - _chunkStart);
      _stringBuilder.append(")");
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _chunkEnd - _chunkStart);
      int _argIndex = 1;
      for (int i = _chunkStart; i < _chunkEnd; i++) {
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "meeting");
        final int _valueIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
        while (_cursor.moveToNext()) {
          final ArrayList<Long> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
          if (_tmpRelation != null) {
            _tmpRelation.add(_cursor.getLong(_valueIndex));
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
  }

  // Fills each meeting's product id list from user_meeting_product.
  private void __fetchRelationshipuserMeetingProductAsjavaLangLong(final LongSparseArray<ArrayList<Long>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT `meeting`,`product` FROM `user_meeting_product` WHERE `meeting` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _chunkEnd - _chunkStart);
      _stringBuilder.append(")");
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _chunkEnd - _chunkStart);
      int _argIndex = 1;
      for (int i = _chunkStart; i < _chunkEnd; i++) {
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "meeting");
        final int _valueIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
        while (_cursor.moveToNext()) {
          final ArrayList<Long> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
          if (_tmpRelation != null) {
            _tmpRelation.add(_cursor.getLong(_valueIndex));
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
  }

  // Fills each meeting's image id list from user_meeting_image.
  private void __fetchRelationshipuserMeetingImageAsjavaLangLong(final LongSparseArray<ArrayList<Long>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT `meeting`,`image` FROM `user_meeting_image` WHERE `meeting` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _chunkEnd - _chunkStart);
      _stringBuilder.append(")");
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _chunkEnd - _chunkStart);
      int _argIndex = 1;
      for (int i = _chunkStart; i < _chunkEnd; i++) {
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "meeting");
        final int _valueIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
        while (_cursor.moveToNext()) {
          final ArrayList<Long> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
          if (_tmpRelation != null) {
            _tmpRelation.add(_cursor.getLong(_valueIndex));
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
  }

  // Fills each meeting's media id list from user_meeting_media.
  private void __fetchRelationshipuserMeetingMediaAsjavaLangLong(final LongSparseArray<ArrayList<Long>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT `meeting`,`media` FROM `user_meeting_media` WHERE `meeting` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _chunkEnd - _chunkStart);
      _stringBuilder.append(")");
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _chunkEnd - _chunkStart);
      int _argIndex = 1;
      for (int i = _chunkStart; i < _chunkEnd; i++) {
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "meeting");
        final int _valueIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
        while (_cursor.moveToNext()) {
          final ArrayList<Long> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
          if (_tmpRelation != null) {
            _tmpRelation.add(_cursor.getLong(_valueIndex));
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
  }

  // Replaces each table id's null value with its MeetingTableEntity; ids without a row stay null.
  private void __fetchRelationshipmeetingTableAscomTeldelorDemoToolsDbEntityCommonMeetingTableEntity(final LongSparseArray<MeetingTableEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT * FROM `meeting_table` WHERE `id` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _chunkEnd - _chunkStart);
      _stringBuilder.append(")");
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _chunkEnd - _chunkStart);
      int _argIndex = 1;
      for (int i = _chunkStart; i < _chunkEnd; i++) {
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only keys present in the map are filled, although the IN list already limits the rows
          // to them.
          if (_map.containsKey(_tmpKey)) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final long _tmpZone;
          // zone is read as a plain long, and it becomes a key for the zone loader even if no zone
          // row exists.
          _tmpZone = _cursor.getLong(_cursorIndexOfZone);
            final MeetingTableEntity _item = new MeetingTableEntity(_tmpId,_tmpTitle,_tmpZone);
            _map.put(_tmpKey, _item);
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
  }

  // Replaces each zone id's null value with its MeetingZoneEntity; ids without a row stay null.
  private void __fetchRelationshipmeetingZoneAscomTeldelorDemoToolsDbEntityCommonMeetingZoneEntity(final LongSparseArray<MeetingZoneEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT * FROM `meeting_zone` WHERE `id` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _chunkEnd - _chunkStart);
      _stringBuilder.append(")");
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _chunkEnd - _chunkStart);
      int _argIndex = 1;
      for (int i = _chunkStart; i < _chunkEnd; i++) {
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
        final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
        final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          }
          final int _tmpCapacity;
          // capacity is read as a plain int.
          _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
          final String _tmpColor;
          if (_cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
          }
            final MeetingZoneEntity _item = new MeetingZoneEntity(_tmpId,_tmpTitle,_tmpLocation,_tmpCapacity,_tmpColor);
            _map.put(_tmpKey, _item);
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
  }

  // Builds the AccountHelper view of a loaded Account. A null account gives a null helper.
  private AccountHelper __accountHelperOf(final Account _account) {
    if (_account == null) {
      return null;
    }
    // The exhibitor is unwrapped from its ExhibitorCategoryHelper, so only the ExhibitorEntity
    // part is passed on. An account with no exhibitor data passes null.
    final ExhibitorEntity _tmpExhibitor = _account.getExhibitor() != null ? _account.getExhibitor().getExhibitor() : null;
    return new AccountHelper(_account.getAccount(),_tmpExhibitor,_account.getCategoriesOwn(),_account.getCategoriesInterest(),_account.getVisitorCategory(),_account.getCustomFields(),_account.getStands(),_account.getCategories(),_account.getRolesRelation(),_account.getFavorite(),_account.getProgress());
  }

  // Maps account ids to helpers in list order. A null id list gives an empty list, and ids with no
  // loaded account are dropped rather than kept as null.
  private ArrayList<AccountHelper> __accountHelpersOf(final ArrayList<Long> _ids, final LongSparseArray<Account> _accounts) {
    final ArrayList<AccountHelper> _result = new ArrayList<AccountHelper>();
    if (_ids != null) {
      for (Long _id : _ids) {
        final Account _account = _accounts.get(_id);
        if (_account != null) {
          _result.add(__accountHelperOf(_account));
        }
      }
    }
    return _result;
  }

  // Fills _map, keyed by account id, with Account objects built from visitor rows and their nested
  // relations. Ids with no visitor row stay null.
  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(
      final LongSparseArray<Account> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // With more than 999 keys, the map is split into inner maps of 999 keys each. Each inner map
    // is loaded by a recursive call, and its filled entries are copied back with putAll; 2100 keys
    // become inner maps of 999, 999 and 102.
    if (_map.size() > 999) {
      LongSparseArray<Account> _tmpInnerMap = new LongSparseArray<Account>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Account>(999);
          _tmpIndex = 0;
        }
      }
      // The last, partial inner map is loaded only if it holds any keys.
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // The split path does no querying of its own.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list is what makes the fixed cursor positions below valid, so the two
    // must change together.
    _stringBuilder.append("SELECT `id`,`gender`,`firstName`,`lastName`,`company`,`country`,`country_id`,`city`,`nationality`,`address`,`position`,`orgName`,`orgId`,`barCode`,`extBarcode`,`exhibitor`,`externalCode`,`message`,`gdpr`,`badge`,`category`,`email`,`phone`,`website`,`speaker`,`moderator`,`signature`,`is_buyer`,`exhibitor_role`,`status`,`description`,`slug`,`social_links`,`postcode`,`region`,`birthdate`,`external_qr`,`meeting_enable`,`message_enable` FROM `visitor` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key, and the query has no others.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    // true lets DBUtil copy the cursor into memory. It is set here because this cursor is walked
    // twice: once to gather nested keys and once to build the accounts.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // A missing id column returns with all values still null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfGender = 1;
      final int _cursorIndexOfFirstName = 2;
      final int _cursorIndexOfLastName = 3;
      final int _cursorIndexOfCompany = 4;
      final int _cursorIndexOfCountry = 5;
      final int _cursorIndexOfCountryId = 6;
      final int _cursorIndexOfCity = 7;
      final int _cursorIndexOfNationality = 8;
      final int _cursorIndexOfAddress = 9;
      final int _cursorIndexOfPosition = 10;
      final int _cursorIndexOfOrgName = 11;
      final int _cursorIndexOfOrgId = 12;
      final int _cursorIndexOfBarCode = 13;
      final int _cursorIndexOfExtBarcode = 14;
      final int _cursorIndexOfExhibitor = 15;
      final int _cursorIndexOfExternalCode = 16;
      final int _cursorIndexOfMessage = 17;
      final int _cursorIndexOfGdpr = 18;
      final int _cursorIndexOfBadge = 19;
      final int _cursorIndexOfCategory = 20;
      final int _cursorIndexOfEmail = 21;
      final int _cursorIndexOfPhone = 22;
      final int _cursorIndexOfWebsite = 23;
      final int _cursorIndexOfSpeaker = 24;
      final int _cursorIndexOfModerator = 25;
      final int _cursorIndexOfSignature = 26;
      final int _cursorIndexOfIsBuyer = 27;
      final int _cursorIndexOfExhibitorRole = 28;
      final int _cursorIndexOfStatus = 29;
      final int _cursorIndexOfDescription = 30;
      final int _cursorIndexOfSlug = 31;
      final int _cursorIndexOfSocialLinks = 32;
      final int _cursorIndexOfPostcode = 33;
      final int _cursorIndexOfRegion = 34;
      final int _cursorIndexOfBirthdate = 35;
      final int _cursorIndexOfExternalQr = 36;
      final int _cursorIndexOfMeetingEnable = 37;
      final int _cursorIndexOfMessageEnable = 38;
      // Nested relation maps, each keyed by the id its relation is joined on: the exhibitor id for
      // the exhibitor, stands and exhibitor categories, the visitor category id for the account
      // category, and the account id for the rest.
      final LongSparseArray<ExhibitorCategoryHelper> _collectionExhibitor = new LongSparseArray<ExhibitorCategoryHelper>();
      final LongSparseArray<ArrayList<CustomFieldEntity>> _collectionCustomFields = new LongSparseArray<ArrayList<CustomFieldEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionOwnCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionInterestCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<StandDetail>> _collectionStands = new LongSparseArray<ArrayList<StandDetail>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategoryExhibitor = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<VisitorCategoryEntity> _collectionAccountCategory = new LongSparseArray<VisitorCategoryEntity>();
      final LongSparseArray<ArrayList<RelationAccountRolesEntity>> _collectionRoles = new LongSparseArray<ArrayList<RelationAccountRolesEntity>>();
      final LongSparseArray<Long> _collectionConnection = new LongSparseArray<Long>();
      final LongSparseArray<Long> _collectionLocalProgress = new LongSparseArray<Long>();
      // The first pass only gathers keys. List-valued maps get an empty list per key here, so the
      // loaders below can append to them.
      while (_cursor.moveToNext()) {
        // Exhibitor ids are collected only for accounts that have one.
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
          _collectionExhibitor.put(_tmpKey, null);
        }
        // Custom fields, own categories, interest categories and roles are keyed by the account's
        // own id.
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CustomFieldEntity> _tmpCustomFieldsCollection = _collectionCustomFields.get(_tmpKey_1);
        if (_tmpCustomFieldsCollection == null) {
          _tmpCustomFieldsCollection = new ArrayList<CustomFieldEntity>();
          _collectionCustomFields.put(_tmpKey_1, _tmpCustomFieldsCollection);
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpOwnCategoriesCollection = _collectionOwnCategories.get(_tmpKey_2);
        if (_tmpOwnCategoriesCollection == null) {
          _tmpOwnCategoriesCollection = new ArrayList<CategoryEntity>();
          _collectionOwnCategories.put(_tmpKey_2, _tmpOwnCategoriesCollection);
        }
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpInterestCategoriesCollection = _collectionInterestCategories.get(_tmpKey_3);
        if (_tmpInterestCategoriesCollection == null) {
          _tmpInterestCategoriesCollection = new ArrayList<CategoryEntity>();
          _collectionInterestCategories.put(_tmpKey_3, _tmpInterestCategoriesCollection);
        }
        // Stands and exhibitor categories are keyed by exhibitor id, so two accounts of the same
        // exhibitor share one list object.
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfExhibitor);
          ArrayList<StandDetail> _tmpStandsCollection = _collectionStands.get(_tmpKey_4);
          if (_tmpStandsCollection == null) {
            _tmpStandsCollection = new ArrayList<StandDetail>();
            _collectionStands.put(_tmpKey_4, _tmpStandsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfExhibitor);
          ArrayList<CategoryEntity> _tmpCategoryExhibitorCollection = _collectionCategoryExhibitor.get(_tmpKey_5);
          if (_tmpCategoryExhibitorCollection == null) {
            _tmpCategoryExhibitorCollection = new ArrayList<CategoryEntity>();
            _collectionCategoryExhibitor.put(_tmpKey_5, _tmpCategoryExhibitorCollection);
          }
        }
        // The visitor category id gets a null placeholder that the visitor category loader fills.
        if (!_cursor.isNull(_cursorIndexOfCategory)) {
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfCategory);
          _collectionAccountCategory.put(_tmpKey_6, null);
        }
        final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<RelationAccountRolesEntity> _tmpRolesCollection = _collectionRoles.get(_tmpKey_7);
        if (_tmpRolesCollection == null) {
          _tmpRolesCollection = new ArrayList<RelationAccountRolesEntity>();
          _collectionRoles.put(_tmpKey_7, _tmpRolesCollection);
        }
        // Connection and progress are keyed by account id, and their loaders set a value only when
        // a matching row exists.
        final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
        _collectionConnection.put(_tmpKey_8, null);
        final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
        _collectionLocalProgress.put(_tmpKey_9, null);
      }
      // Rewinds to before the first row, so the second pass starts again at row 0.
      _cursor.moveToPosition(-1);
      // Every nested loader runs between the two passes, and the second pass only reads the maps
      // they filled.
      __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_collectionExhibitor);
      __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_collectionCustomFields);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_collectionOwnCategories);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_collectionInterestCategories);
      __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionStands);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_collectionCategoryExhibitor);
      __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_collectionAccountCategory);
      __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity(_collectionRoles);
      __fetchRelationshipuserConnectionAsjavaLangLong(_collectionConnection);
      __fetchRelationshipuserAccountProgressAsjavaLangLong(_collectionLocalProgress);
      // Second pass: builds one Account per row whose id the caller asked for.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_10;
          _tmpKey_10 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_10)) {
            final AccountEntity _tmpItem;
            final boolean _cursorNull;
            _cursorNull = _cursor.isNull(_cursorIndexOfId);
            final boolean _cursorNull_1;
            _cursorNull_1 = _cursor.isNull(_cursorIndexOfGender);
            final boolean _cursorNull_2;
            _cursorNull_2 = _cursor.isNull(_cursorIndexOfFirstName);
            final boolean _cursorNull_3;
            _cursorNull_3 = _cursor.isNull(_cursorIndexOfLastName);
            final boolean _cursorNull_4;
            _cursorNull_4 = _cursor.isNull(_cursorIndexOfCompany);
            final boolean _cursorNull_5;
            _cursorNull_5 = _cursor.isNull(_cursorIndexOfCountry);
            final boolean _cursorNull_6;
            _cursorNull_6 = _cursor.isNull(_cursorIndexOfCountryId);
            final boolean _cursorNull_7;
            _cursorNull_7 = _cursor.isNull(_cursorIndexOfCity);
            final boolean _cursorNull_8;
            _cursorNull_8 = _cursor.isNull(_cursorIndexOfNationality);
            final boolean _cursorNull_9;
            _cursorNull_9 = _cursor.isNull(_cursorIndexOfAddress);
            final boolean _cursorNull_10;
            _cursorNull_10 = _cursor.isNull(_cursorIndexOfPosition);
            final boolean _cursorNull_11;
            _cursorNull_11 = _cursor.isNull(_cursorIndexOfOrgName);
            final boolean _cursorNull_12;
            _cursorNull_12 = _cursor.isNull(_cursorIndexOfOrgId);
            final boolean _cursorNull_13;
            _cursorNull_13 = _cursor.isNull(_cursorIndexOfBarCode);
            final boolean _cursorNull_14;
            _cursorNull_14 = _cursor.isNull(_cursorIndexOfExtBarcode);
            final boolean _cursorNull_15;
            _cursorNull_15 = _cursor.isNull(_cursorIndexOfExhibitor);
            final boolean _cursorNull_16;
            _cursorNull_16 = _cursor.isNull(_cursorIndexOfExternalCode);
            final boolean _cursorNull_17;
            _cursorNull_17 = _cursor.isNull(_cursorIndexOfMessage);
            final boolean _cursorNull_18;
            _cursorNull_18 = _cursor.isNull(_cursorIndexOfGdpr);
            final boolean _cursorNull_19;
            _cursorNull_19 = _cursor.isNull(_cursorIndexOfBadge);
            final boolean _cursorNull_20;
            _cursorNull_20 = _cursor.isNull(_cursorIndexOfCategory);
            final boolean _cursorNull_21;
            _cursorNull_21 = _cursor.isNull(_cursorIndexOfEmail);
            final boolean _cursorNull_22;
            _cursorNull_22 = _cursor.isNull(_cursorIndexOfPhone);
            final boolean _cursorNull_23;
            _cursorNull_23 = _cursor.isNull(_cursorIndexOfWebsite);
            final boolean _cursorNull_24;
            _cursorNull_24 = _cursor.isNull(_cursorIndexOfSpeaker);
            final boolean _cursorNull_25;
            _cursorNull_25 = _cursor.isNull(_cursorIndexOfModerator);
            final boolean _cursorNull_26;
            _cursorNull_26 = _cursor.isNull(_cursorIndexOfSignature);
            final boolean _cursorNull_27;
            _cursorNull_27 = _cursor.isNull(_cursorIndexOfIsBuyer);
            final boolean _cursorNull_28;
            _cursorNull_28 = _cursor.isNull(_cursorIndexOfExhibitorRole);
            final boolean _cursorNull_29;
            _cursorNull_29 = _cursor.isNull(_cursorIndexOfStatus);
            final boolean _cursorNull_30;
            _cursorNull_30 = _cursor.isNull(_cursorIndexOfDescription);
            final boolean _cursorNull_31;
            _cursorNull_31 = _cursor.isNull(_cursorIndexOfSlug);
            final boolean _cursorNull_32;
            _cursorNull_32 = _cursor.isNull(_cursorIndexOfSocialLinks);
            final boolean _cursorNull_33;
            _cursorNull_33 = _cursor.isNull(_cursorIndexOfPostcode);
            final boolean _cursorNull_34;
            _cursorNull_34 = _cursor.isNull(_cursorIndexOfRegion);
            final boolean _cursorNull_35;
            _cursorNull_35 = _cursor.isNull(_cursorIndexOfBirthdate);
            final boolean _cursorNull_36;
            _cursorNull_36 = _cursor.isNull(_cursorIndexOfExternalQr);
            final boolean _cursorNull_37;
            _cursorNull_37 = _cursor.isNull(_cursorIndexOfMeetingEnable);
            final boolean _cursorNull_38;
            _cursorNull_38 = _cursor.isNull(_cursorIndexOfMessageEnable);
            // The AccountEntity is null only when all 39 selected columns are NULL; a single
            // non-null column yields an entity.
            if (_cursorNull && _cursorNull_1 && _cursorNull_2 && _cursorNull_3 && _cursorNull_4 && _cursorNull_5 && _cursorNull_6 && _cursorNull_7 && _cursorNull_8 && _cursorNull_9 && _cursorNull_10 && _cursorNull_11 && _cursorNull_12 && _cursorNull_13 && _cursorNull_14 && _cursorNull_15 && _cursorNull_16 && _cursorNull_17 && _cursorNull_18 && _cursorNull_19 && _cursorNull_20 && _cursorNull_21 && _cursorNull_22 && _cursorNull_23 && _cursorNull_24 && _cursorNull_25 && _cursorNull_26 && _cursorNull_27 && _cursorNull_28 && _cursorNull_29 && _cursorNull_30 && _cursorNull_31 && _cursorNull_32 && _cursorNull_33 && _cursorNull_34 && _cursorNull_35 && _cursorNull_36 && _cursorNull_37 && _cursorNull_38) {
              _tmpItem = null;
            } else {
              final long _tmpId;
              // id is read as a primitive long, and the nullable columns below each go through
              // isNull.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpGender;
              if (_cursor.isNull(_cursorIndexOfGender)) {
                _tmpGender = null;
              } else {
                _tmpGender = _cursor.getString(_cursorIndexOfGender);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpCompany;
              if (_cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
              }
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              final Long _tmpCountryId;
              if (_cursor.isNull(_cursorIndexOfCountryId)) {
                _tmpCountryId = null;
              } else {
                _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpNationality;
              if (_cursor.isNull(_cursorIndexOfNationality)) {
                _tmpNationality = null;
              } else {
                _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpPosition;
              if (_cursor.isNull(_cursorIndexOfPosition)) {
                _tmpPosition = null;
              } else {
                _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
              }
              final String _tmpOrgName;
              if (_cursor.isNull(_cursorIndexOfOrgName)) {
                _tmpOrgName = null;
              } else {
                _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
              }
              final String _tmpOrgId;
              if (_cursor.isNull(_cursorIndexOfOrgId)) {
                _tmpOrgId = null;
              } else {
                _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
              }
              final Long _tmpBarCode;
              if (_cursor.isNull(_cursorIndexOfBarCode)) {
                _tmpBarCode = null;
              } else {
                _tmpBarCode = _cursor.getLong(_cursorIndexOfBarCode);
              }
              final String _tmpExtBarcode;
              if (_cursor.isNull(_cursorIndexOfExtBarcode)) {
                _tmpExtBarcode = null;
              } else {
                _tmpExtBarcode = _cursor.getString(_cursorIndexOfExtBarcode);
              }
              final Long _tmpExhibitor;
              if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpExhibitor = null;
              } else {
                _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
              }
              final String _tmpExternalCode;
              if (_cursor.isNull(_cursorIndexOfExternalCode)) {
                _tmpExternalCode = null;
              } else {
                _tmpExternalCode = _cursor.getString(_cursorIndexOfExternalCode);
              }
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              final boolean _tmpGdpr;
              // gdpr is a plain boolean: nonzero means true.
              _tmpGdpr = _cursor.getInt(_cursorIndexOfGdpr) != 0;
              final Long _tmpBadge;
              if (_cursor.isNull(_cursorIndexOfBadge)) {
                _tmpBadge = null;
              } else {
                _tmpBadge = _cursor.getLong(_cursorIndexOfBadge);
              }
              final Long _tmpCategory;
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final CryptedString.Email _tmpCryptedEmail;
              // email, phone and website are read as strings and wrapped by Converters into
              // CryptedString types. A null string is passed to the converter as well.
              _tmpCryptedEmail = __converters.toCryptedEmail(_tmpEmail);
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final CryptedString.Phone _tmpCryptedPhone;
              _tmpCryptedPhone = __converters.toCryptedPhone(_tmpPhone);
              final String _tmpWebsite;
              if (_cursor.isNull(_cursorIndexOfWebsite)) {
                _tmpWebsite = null;
              } else {
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
              }
              final CryptedString.Web _tmpCryptedWeb;
              _tmpCryptedWeb = __converters.toCryptedWeb(_tmpWebsite);
              final boolean _tmpSpeaker;
              // speaker, moderator, is_buyer, meeting_enable and message_enable are plain booleans
              // read as nonzero-means-true.
              _tmpSpeaker = _cursor.getInt(_cursorIndexOfSpeaker) != 0;
              final boolean _tmpModerator;
              _tmpModerator = _cursor.getInt(_cursorIndexOfModerator) != 0;
              final String _tmpSignature;
              if (_cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              }
              final boolean _tmpIsBuyer;
              _tmpIsBuyer = _cursor.getInt(_cursorIndexOfIsBuyer) != 0;
              final String _tmpExhibitorRole;
              if (_cursor.isNull(_cursorIndexOfExhibitorRole)) {
                _tmpExhibitorRole = null;
              } else {
                _tmpExhibitorRole = _cursor.getString(_cursorIndexOfExhibitorRole);
              }
              final ExhibitorRole _tmpExhibitorRole_1;
              // The exhibitor_role text is converted to ExhibitorRole by Converters.
              _tmpExhibitorRole_1 = __converters.toExhibitorRole(_tmpExhibitorRole);
              final Integer _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              }
              final AccountStatus _tmpStatus_1;
              // status is a nullable integer that is converted to AccountStatus.
              _tmpStatus_1 = __converters.toAccountStatus(_tmpStatus);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              final String _tmpSocialLinks;
              if (_cursor.isNull(_cursorIndexOfSocialLinks)) {
                _tmpSocialLinks = null;
              } else {
                _tmpSocialLinks = _cursor.getString(_cursorIndexOfSocialLinks);
              }
              final SocialLinks _tmpSocialLinks_1;
              // social_links is stored as one string and converted into SocialLinks.
              _tmpSocialLinks_1 = __converters.toSocialLinks(_tmpSocialLinks);
              final String _tmpPostcode;
              if (_cursor.isNull(_cursorIndexOfPostcode)) {
                _tmpPostcode = null;
              } else {
                _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
              }
              final String _tmpRegion;
              if (_cursor.isNull(_cursorIndexOfRegion)) {
                _tmpRegion = null;
              } else {
                _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
              }
              final String _tmpBirthdate;
              if (_cursor.isNull(_cursorIndexOfBirthdate)) {
                _tmpBirthdate = null;
              } else {
                _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
              }
              final String _tmpExternalQr;
              if (_cursor.isNull(_cursorIndexOfExternalQr)) {
                _tmpExternalQr = null;
              } else {
                _tmpExternalQr = _cursor.getString(_cursorIndexOfExternalQr);
              }
              final boolean _tmpMeetingEnable;
              _tmpMeetingEnable = _cursor.getInt(_cursorIndexOfMeetingEnable) != 0;
              final boolean _tmpMessageEnable;
              _tmpMessageEnable = _cursor.getInt(_cursorIndexOfMessageEnable) != 0;
              // The argument order follows the SELECT column list, with converted values in place
              // of the raw ones where a converter ran.
              _tmpItem = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBarCode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpCryptedEmail,_tmpCryptedPhone,_tmpCryptedWeb,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpIsBuyer,_tmpExhibitorRole_1,_tmpStatus_1,_tmpDescription,_tmpSlug,_tmpSocialLinks_1,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr,_tmpMeetingEnable,_tmpMessageEnable);
            }
            // Looked up only when the account has an exhibitor id; a missing exhibitor row gives
            // null.
            final ExhibitorCategoryHelper _tmpNewExcat;
            Long _tmpKey_11;
            if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
              _tmpKey_11 = _cursor.getLong(_cursorIndexOfExhibitor);
              _tmpNewExcat = _collectionExhibitor.get(_tmpKey_11);
            } else {
              _tmpNewExcat = null;
            }
            final ArrayList<CustomFieldEntity> _tmpCustomFieldsCollection_1;
            final long _tmpKey_12;
            _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
            _tmpCustomFieldsCollection_1 = _collectionCustomFields.get(_tmpKey_12);
            // Falls back to an empty list when no list was registered for the key.
            final ArrayList<CustomFieldEntity> _tmpCustomFieldsCollection = _tmpCustomFieldsCollection_1 != null ? _tmpCustomFieldsCollection_1 : new ArrayList<CustomFieldEntity>();
            final ArrayList<CategoryEntity> _tmpOwnCategoriesCollection_1;
            final long _tmpKey_13;
            _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
            _tmpOwnCategoriesCollection_1 = _collectionOwnCategories.get(_tmpKey_13);
            final ArrayList<CategoryEntity> _tmpOwnCategoriesCollection = _tmpOwnCategoriesCollection_1 != null ? _tmpOwnCategoriesCollection_1 : new ArrayList<CategoryEntity>();
            final ArrayList<CategoryEntity> _tmpInterestCategoriesCollection_1;
            final long _tmpKey_14;
            _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
            _tmpInterestCategoriesCollection_1 = _collectionInterestCategories.get(_tmpKey_14);
            final ArrayList<CategoryEntity> _tmpInterestCategoriesCollection = _tmpInterestCategoriesCollection_1 != null ? _tmpInterestCategoriesCollection_1 : new ArrayList<CategoryEntity>();
            final ArrayList<StandDetail> _tmpStandDetailCollection_1;
            if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
              _tmpKey_11 = _cursor.getLong(_cursorIndexOfExhibitor);
              _tmpStandDetailCollection_1 = _collectionStands.get(_tmpKey_11);
            } else {
              _tmpStandDetailCollection_1 = null;
            }
            // Stands are looked up by exhibitor id, so an account without an exhibitor gets an
            // empty stand list.
            final ArrayList<StandDetail> _tmpStandDetailCollection = _tmpStandDetailCollection_1 != null ? _tmpStandDetailCollection_1 : new ArrayList<StandDetail>();
            final ArrayList<CategoryEntity> _tmpCategoryExhibitorCollection_1;
            if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
              _tmpKey_11 = _cursor.getLong(_cursorIndexOfExhibitor);
              _tmpCategoryExhibitorCollection_1 = _collectionCategoryExhibitor.get(_tmpKey_11);
            } else {
              _tmpCategoryExhibitorCollection_1 = null;
            }
            final ArrayList<CategoryEntity> _tmpCategoryExhibitorCollection = _tmpCategoryExhibitorCollection_1 != null ? _tmpCategoryExhibitorCollection_1 : new ArrayList<CategoryEntity>();
            // Null when the account has no category id or no visitor_category row matches it.
            final VisitorCategoryEntity _tmpAccountCategoryEntity_relationCategoryAccoun;
            if (!_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpKey_11 = _cursor.getLong(_cursorIndexOfCategory);
              _tmpAccountCategoryEntity_relationCategoryAccoun = _collectionAccountCategory.get(_tmpKey_11);
            } else {
              _tmpAccountCategoryEntity_relationCategoryAccoun = null;
            }
            final ArrayList<RelationAccountRolesEntity> _tmpRolesCollection_1;
            final long _tmpKey_15;
            _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
            _tmpRolesCollection_1 = _collectionRoles.get(_tmpKey_15);
            final ArrayList<RelationAccountRolesEntity> _tmpRolesCollection = _tmpRolesCollection_1 != null ? _tmpRolesCollection_1 : new ArrayList<RelationAccountRolesEntity>();
            final Long _tmpConnection;
            final long _tmpKey_16;
            _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
            // Non-null only when user_connection has a row with this account id, and the value is
            // that id.
            _tmpConnection = _collectionConnection.get(_tmpKey_16);
            final Long _tmpLocalProgress;
            final long _tmpKey_17;
            _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
            // Likewise for user_account_progress.
            _tmpLocalProgress = _collectionLocalProgress.get(_tmpKey_17);
            // Argument order: entity, exhibitor helper, custom fields, own categories, interest
            // categories, stands, exhibitor categories, visitor category, roles, connection,
            // progress.
            final Account _item = new Account(_tmpItem,_tmpNewExcat,_tmpCustomFieldsCollection,_tmpOwnCategoriesCollection,_tmpInterestCategoriesCollection,_tmpStandDetailCollection,_tmpCategoryExhibitorCollection,_tmpAccountCategoryEntity_relationCategoryAccoun,_tmpRolesCollection,_tmpConnection,_tmpLocalProgress);
            // Overwrites the caller's null placeholder; if several rows shared an id, the last one
            // read would win.
            _map.put(_tmpKey_10, _item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each exhibitor id with an ExhibitorCategoryHelper built from its exhibitor row and
  // nested relations. Ids without a row stay null.
  private void __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(
      final LongSparseArray<ExhibitorCategoryHelper> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same 999-key split and putAll merge as the account loader.
    if (_map.size() > 999) {
      LongSparseArray<ExhibitorCategoryHelper> _tmpInnerMap = new LongSparseArray<ExhibitorCategoryHelper>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ExhibitorCategoryHelper>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list fixes the cursor positions 0 to 33 used below.
    _stringBuilder.append("SELECT `id`,`account`,`company`,`country`,`country_id`,`city`,`description`,`website`,`stand`,`external`,`signature`,`category`,`video_type`,`video_embed`,`video_url`,`is_new`,`slug`,`header_mobile`,`header_tablet`,`about`,`email`,`address`,`postal`,`phone`,`fax`,`products`,`region`,`matchmaking_message`,`logo`,`is_parent_exhibitor`,`is_pavilion`,`parent_exhibitor`,`stand_title`,`hall_title` FROM `exhibitor` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    // Copying is allowed because, as in the account loader, this cursor is read in two passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAccount = 1;
      final int _cursorIndexOfCompany = 2;
      final int _cursorIndexOfCountry = 3;
      final int _cursorIndexOfCountryId = 4;
      final int _cursorIndexOfCity = 5;
      final int _cursorIndexOfDescription = 6;
      final int _cursorIndexOfWebsite = 7;
      final int _cursorIndexOfStand = 8;
      final int _cursorIndexOfExternal = 9;
      final int _cursorIndexOfSignature = 10;
      final int _cursorIndexOfCategory = 11;
      final int _cursorIndexOfVideoType = 12;
      final int _cursorIndexOfVideoEmbed = 13;
      final int _cursorIndexOfVideoUrl = 14;
      final int _cursorIndexOfIsNew = 15;
      final int _cursorIndexOfSlug = 16;
      final int _cursorIndexOfHeaderMobile = 17;
      final int _cursorIndexOfHeaderTablet = 18;
      final int _cursorIndexOfAbout = 19;
      final int _cursorIndexOfEmail = 20;
      final int _cursorIndexOfAddress = 21;
      final int _cursorIndexOfPostal = 22;
      final int _cursorIndexOfPhone = 23;
      final int _cursorIndexOfFax = 24;
      final int _cursorIndexOfProducts = 25;
      final int _cursorIndexOfRegion = 26;
      final int _cursorIndexOfMatchmakingMessage = 27;
      final int _cursorIndexOfLogo = 28;
      final int _cursorIndexOfIsParentExhibitor = 29;
      final int _cursorIndexOfIsPavilion = 30;
      final int _cursorIndexOfParentExhibitorId = 31;
      final int _cursorIndexOfStandTitle = 32;
      final int _cursorIndexOfHallTitle = 33;
      // Nested maps: the exhibitor category keyed by category id, user_bm keyed by the account
      // column, and tags, sponsor, activities and interests keyed by exhibitor id.
      final LongSparseArray<ExhibitorCategoryEntity> _collectionCategory = new LongSparseArray<ExhibitorCategoryEntity>();
      final LongSparseArray<ArrayList<TagEntity>> _collectionTags = new LongSparseArray<ArrayList<TagEntity>>();
      final LongSparseArray<SponsorEntity> _collectionSponsor = new LongSparseArray<SponsorEntity>();
      final LongSparseArray<UserBMEntity> _collectionUserBMEntity = new LongSparseArray<UserBMEntity>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionActivities = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionInterests = new LongSparseArray<ArrayList<CategoryEntity>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfCategory)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfCategory);
          _collectionCategory.put(_tmpKey, null);
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<TagEntity> _tmpTagsCollection = _collectionTags.get(_tmpKey_1);
        if (_tmpTagsCollection == null) {
          _tmpTagsCollection = new ArrayList<TagEntity>();
          _collectionTags.put(_tmpKey_1, _tmpTagsCollection);
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        // The sponsor is keyed by exhibitor id, because the sponsor loader queries sponsor by its
        // exhibitor column.
        _collectionSponsor.put(_tmpKey_2, null);
        // The account column is used as the user_bm id, so exhibitors without an account get no
        // user_bm entry.
        if (!_cursor.isNull(_cursorIndexOfAccount)) {
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfAccount);
          _collectionUserBMEntity.put(_tmpKey_3, null);
        }
        final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpActivitiesCollection = _collectionActivities.get(_tmpKey_4);
        if (_tmpActivitiesCollection == null) {
          _tmpActivitiesCollection = new ArrayList<CategoryEntity>();
          _collectionActivities.put(_tmpKey_4, _tmpActivitiesCollection);
        }
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpInterestsCollection = _collectionInterests.get(_tmpKey_5);
        if (_tmpInterestsCollection == null) {
          _tmpInterestsCollection = new ArrayList<CategoryEntity>();
          _collectionInterests.put(_tmpKey_5, _tmpInterestsCollection);
        }
      }
      // Rewinds for the second pass, which runs after the nested loaders below have filled their
      // maps.
      _cursor.moveToPosition(-1);
      __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_collectionCategory);
      __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_collectionTags);
      __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_collectionSponsor);
      __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_collectionUserBMEntity);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_collectionActivities);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_collectionInterests);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_itemKeyIndex);
          // Only exhibitor ids the caller asked for are built.
          if (_map.containsKey(_tmpKey_6)) {
            final ExhibitorEntity _item_1;
            final boolean _cursorNull;
            _cursorNull = _cursor.isNull(_cursorIndexOfId);
            final boolean _cursorNull_1;
            _cursorNull_1 = _cursor.isNull(_cursorIndexOfAccount);
            final boolean _cursorNull_2;
            _cursorNull_2 = _cursor.isNull(_cursorIndexOfCompany);
            final boolean _cursorNull_3;
            _cursorNull_3 = _cursor.isNull(_cursorIndexOfCountry);
            final boolean _cursorNull_4;
            _cursorNull_4 = _cursor.isNull(_cursorIndexOfCountryId);
            final boolean _cursorNull_5;
            _cursorNull_5 = _cursor.isNull(_cursorIndexOfCity);
            final boolean _cursorNull_6;
            _cursorNull_6 = _cursor.isNull(_cursorIndexOfDescription);
            final boolean _cursorNull_7;
            _cursorNull_7 = _cursor.isNull(_cursorIndexOfWebsite);
            final boolean _cursorNull_8;
            _cursorNull_8 = _cursor.isNull(_cursorIndexOfStand);
            final boolean _cursorNull_9;
            _cursorNull_9 = _cursor.isNull(_cursorIndexOfExternal);
            final boolean _cursorNull_10;
            _cursorNull_10 = _cursor.isNull(_cursorIndexOfSignature);
            final boolean _cursorNull_11;
            _cursorNull_11 = _cursor.isNull(_cursorIndexOfCategory);
            final boolean _cursorNull_12;
            _cursorNull_12 = _cursor.isNull(_cursorIndexOfVideoType);
            final boolean _cursorNull_13;
            _cursorNull_13 = _cursor.isNull(_cursorIndexOfVideoEmbed);
            final boolean _cursorNull_14;
            _cursorNull_14 = _cursor.isNull(_cursorIndexOfVideoUrl);
            final boolean _cursorNull_15;
            _cursorNull_15 = _cursor.isNull(_cursorIndexOfIsNew);
            final boolean _cursorNull_16;
            _cursorNull_16 = _cursor.isNull(_cursorIndexOfSlug);
            final boolean _cursorNull_17;
            _cursorNull_17 = _cursor.isNull(_cursorIndexOfHeaderMobile);
            final boolean _cursorNull_18;
            _cursorNull_18 = _cursor.isNull(_cursorIndexOfHeaderTablet);
            final boolean _cursorNull_19;
            _cursorNull_19 = _cursor.isNull(_cursorIndexOfAbout);
            final boolean _cursorNull_20;
            _cursorNull_20 = _cursor.isNull(_cursorIndexOfEmail);
            final boolean _cursorNull_21;
            _cursorNull_21 = _cursor.isNull(_cursorIndexOfAddress);
            final boolean _cursorNull_22;
            _cursorNull_22 = _cursor.isNull(_cursorIndexOfPostal);
            final boolean _cursorNull_23;
            _cursorNull_23 = _cursor.isNull(_cursorIndexOfPhone);
            final boolean _cursorNull_24;
            _cursorNull_24 = _cursor.isNull(_cursorIndexOfFax);
            final boolean _cursorNull_25;
            _cursorNull_25 = _cursor.isNull(_cursorIndexOfProducts);
            final boolean _cursorNull_26;
            _cursorNull_26 = _cursor.isNull(_cursorIndexOfRegion);
            final boolean _cursorNull_27;
            _cursorNull_27 = _cursor.isNull(_cursorIndexOfMatchmakingMessage);
            final boolean _cursorNull_28;
            _cursorNull_28 = _cursor.isNull(_cursorIndexOfLogo);
            final boolean _cursorNull_29;
            _cursorNull_29 = _cursor.isNull(_cursorIndexOfIsParentExhibitor);
            final boolean _cursorNull_30;
            _cursorNull_30 = _cursor.isNull(_cursorIndexOfIsPavilion);
            final boolean _cursorNull_31;
            _cursorNull_31 = _cursor.isNull(_cursorIndexOfParentExhibitorId);
            final boolean _cursorNull_32;
            _cursorNull_32 = _cursor.isNull(_cursorIndexOfStandTitle);
            final boolean _cursorNull_33;
            _cursorNull_33 = _cursor.isNull(_cursorIndexOfHallTitle);
            // The ExhibitorEntity is null only when all 34 selected columns are NULL.
            if (_cursorNull && _cursorNull_1 && _cursorNull_2 && _cursorNull_3 && _cursorNull_4 && _cursorNull_5 && _cursorNull_6 && _cursorNull_7 && _cursorNull_8 && _cursorNull_9 && _cursorNull_10 && _cursorNull_11 && _cursorNull_12 && _cursorNull_13 && _cursorNull_14 && _cursorNull_15 && _cursorNull_16 && _cursorNull_17 && _cursorNull_18 && _cursorNull_19 && _cursorNull_20 && _cursorNull_21 && _cursorNull_22 && _cursorNull_23 && _cursorNull_24 && _cursorNull_25 && _cursorNull_26 && _cursorNull_27 && _cursorNull_28 && _cursorNull_29 && _cursorNull_30 && _cursorNull_31 && _cursorNull_32 && _cursorNull_33) {
              _item_1 = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Long _tmpAccount;
              if (_cursor.isNull(_cursorIndexOfAccount)) {
                _tmpAccount = null;
              } else {
                _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
              }
              final String _tmpCompany;
              if (_cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
              }
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              final Long _tmpCountryId;
              if (_cursor.isNull(_cursorIndexOfCountryId)) {
                _tmpCountryId = null;
              } else {
                _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpWebsite;
              if (_cursor.isNull(_cursorIndexOfWebsite)) {
                _tmpWebsite = null;
              } else {
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
              }
              final Long _tmpStand;
              if (_cursor.isNull(_cursorIndexOfStand)) {
                _tmpStand = null;
              } else {
                _tmpStand = _cursor.getLong(_cursorIndexOfStand);
              }
              final String _tmpExternal;
              if (_cursor.isNull(_cursorIndexOfExternal)) {
                _tmpExternal = null;
              } else {
                _tmpExternal = _cursor.getString(_cursorIndexOfExternal);
              }
              final String _tmpSignature;
              if (_cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              }
              final Long _tmpCategory;
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
              }
              final Integer _tmpVideoType;
              if (_cursor.isNull(_cursorIndexOfVideoType)) {
                _tmpVideoType = null;
              } else {
                _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
              }
              final VideoType _tmpVideoType_1;
              // The video_type integer is converted to VideoType, and a null integer is passed to
              // the converter too.
              _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
              final String _tmpVideoEmbed;
              if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
                _tmpVideoEmbed = null;
              } else {
                _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
              }
              final String _tmpVideoUrl;
              if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                _tmpVideoUrl = null;
              } else {
                _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
              }
              final Boolean _tmpIsNew;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsNew)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsNew);
              }
              // A three-valued flag: NULL stays null, 0 is false and any other value is true.
              // header_mobile and header_tablet follow the same rule.
              _tmpIsNew = _tmp == null ? null : _tmp != 0;
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              final Boolean _tmpHeaderMobile;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfHeaderMobile)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfHeaderMobile);
              }
              _tmpHeaderMobile = _tmp_1 == null ? null : _tmp_1 != 0;
              final Boolean _tmpHeaderTablet;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfHeaderTablet)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfHeaderTablet);
              }
              _tmpHeaderTablet = _tmp_2 == null ? null : _tmp_2 != 0;
              final String _tmpAbout;
              if (_cursor.isNull(_cursorIndexOfAbout)) {
                _tmpAbout = null;
              } else {
                _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final CryptedString.Email _tmpCryptedEmail;
              // email, phone and fax are wrapped into CryptedString types by Converters, as in the
              // account loader.
              _tmpCryptedEmail = __converters.toCryptedEmail(_tmpEmail);
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpPostal;
              if (_cursor.isNull(_cursorIndexOfPostal)) {
                _tmpPostal = null;
              } else {
                _tmpPostal = _cursor.getString(_cursorIndexOfPostal);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final CryptedString.Phone _tmpCryptedPhone;
              _tmpCryptedPhone = __converters.toCryptedPhone(_tmpPhone);
              final String _tmpFax;
              if (_cursor.isNull(_cursorIndexOfFax)) {
                _tmpFax = null;
              } else {
                _tmpFax = _cursor.getString(_cursorIndexOfFax);
              }
              final CryptedString.Fax _tmpCryptedFax;
              _tmpCryptedFax = __converters.toCryptedFax(_tmpFax);
              final String _tmpProducts;
              if (_cursor.isNull(_cursorIndexOfProducts)) {
                _tmpProducts = null;
              } else {
                _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
              }
              final String _tmpRegion;
              if (_cursor.isNull(_cursorIndexOfRegion)) {
                _tmpRegion = null;
              } else {
                _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
              }
              final String _tmpMatchmakingMessage;
              if (_cursor.isNull(_cursorIndexOfMatchmakingMessage)) {
                _tmpMatchmakingMessage = null;
              } else {
                _tmpMatchmakingMessage = _cursor.getString(_cursorIndexOfMatchmakingMessage);
              }
              final String _tmpLogo;
              if (_cursor.isNull(_cursorIndexOfLogo)) {
                _tmpLogo = null;
              } else {
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
              }
              final boolean _tmpIsParentExhibitor;
              // is_parent_exhibitor and is_pavilion are plain booleans read as nonzero-means-true.
              _tmpIsParentExhibitor = _cursor.getInt(_cursorIndexOfIsParentExhibitor) != 0;
              final boolean _tmpIsPavilion;
              _tmpIsPavilion = _cursor.getInt(_cursorIndexOfIsPavilion) != 0;
              final Long _tmpParentExhibitor;
              if (_cursor.isNull(_cursorIndexOfParentExhibitorId)) {
                _tmpParentExhibitor = null;
              } else {
                _tmpParentExhibitor = _cursor.getLong(_cursorIndexOfParentExhibitorId);
              }
              final String _tmpStandTitle;
              if (_cursor.isNull(_cursorIndexOfStandTitle)) {
                _tmpStandTitle = null;
              } else {
                _tmpStandTitle = _cursor.getString(_cursorIndexOfStandTitle);
              }
              final String _tmpHallTitle;
              if (_cursor.isNull(_cursorIndexOfHallTitle)) {
                _tmpHallTitle = null;
              } else {
                _tmpHallTitle = _cursor.getString(_cursorIndexOfHallTitle);
              }
              // The argument order follows the SELECT column list, with converted values in place
              // of the raw ones.
              _item_1 = new ExhibitorEntity(_tmpId,_tmpAccount,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpDescription,_tmpWebsite,_tmpStand,_tmpExternal,_tmpSignature,_tmpCategory,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoUrl,_tmpIsNew,_tmpSlug,_tmpHeaderMobile,_tmpHeaderTablet,_tmpAbout,_tmpCryptedEmail,_tmpAddress,_tmpPostal,_tmpCryptedPhone,_tmpCryptedFax,_tmpProducts,_tmpRegion,_tmpMatchmakingMessage,_tmpLogo,_tmpIsParentExhibitor,_tmpIsPavilion,_tmpParentExhibitor,_tmpStandTitle,_tmpHallTitle);
            }
            final ExhibitorCategoryEntity _tmpCategoryEntity_relationExhibCatego;
            Long _tmpKey_7;
            if (!_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfCategory);
              _tmpCategoryEntity_relationExhibCatego = _collectionCategory.get(_tmpKey_7);
            } else {
              _tmpCategoryEntity_relationExhibCatego = null;
            }
            final ArrayList<TagEntity> _tmpTagsCollection_1;
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
            _tmpTagsCollection_1 = _collectionTags.get(_tmpKey_8);
            final ArrayList<TagEntity> _tmpTagsCollection = _tmpTagsCollection_1 != null ? _tmpTagsCollection_1 : new ArrayList<TagEntity>();
            final SponsorEntity _tmpSponsorEntity_relationExhibitorSpons;
            final long _tmpKey_9;
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
            _tmpSponsorEntity_relationExhibitorSpons = _collectionSponsor.get(_tmpKey_9);
            final UserBMEntity _tmpUserBMEntity_relationExhibitorUserBM;
            if (!_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfAccount);
              _tmpUserBMEntity_relationExhibitorUserBM = _collectionUserBMEntity.get(_tmpKey_7);
            } else {
              _tmpUserBMEntity_relationExhibitorUserBM = null;
            }
            final ArrayList<CategoryEntity> _tmpActivitiesCollection_1;
            final long _tmpKey_10;
            _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
            _tmpActivitiesCollection_1 = _collectionActivities.get(_tmpKey_10);
            final ArrayList<CategoryEntity> _tmpActivitiesCollection = _tmpActivitiesCollection_1 != null ? _tmpActivitiesCollection_1 : new ArrayList<CategoryEntity>();
            final ArrayList<CategoryEntity> _tmpInterestsCollection_1;
            final long _tmpKey_11;
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
            _tmpInterestsCollection_1 = _collectionInterests.get(_tmpKey_11);
            final ArrayList<CategoryEntity> _tmpInterestsCollection = _tmpInterestsCollection_1 != null ? _tmpInterestsCollection_1 : new ArrayList<CategoryEntity>();
            final ExhibitorCategoryHelper _item_2;
            // The helper is built even when the exhibitor entity came out null, so its relations
            // can be present without it.
            _item_2 = new ExhibitorCategoryHelper(_item_1,_tmpCategoryEntity_relationExhibCatego,_tmpTagsCollection,_tmpSponsorEntity_relationExhibitorSpons,_tmpUserBMEntity_relationExhibitorUserBM,_tmpActivitiesCollection,_tmpInterestsCollection);
            _map.put(_tmpKey_6, _item_2);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends the custom fields of each account to that account's list.
  private void __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(
      final LongSparseArray<ArrayList<CustomFieldEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // The inner maps receive the caller's own list objects as values. Appends made by the
    // recursive calls therefore land directly in _map, and no putAll is needed, unlike the
    // single-value loaders.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CustomFieldEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `account`,`name`,`value`,`field_type`,`id` FROM `account_custom_field` WHERE `account` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing account column returns with the lists unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAccount = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfValue = 2;
      final int _cursorIndexOfFieldType = 3;
      final int _cursorIndexOfId = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CustomFieldEntity> _tmpRelation;
        _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CustomFieldEntity _item;
          final long _tmpAccount;
          _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final FieldType _tmpType;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfFieldType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfFieldType);
          }
          // The field_type text is converted to FieldType.
          _tmpType = __converters.toCustomFieldType(_tmp);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item = new CustomFieldEntity(_tmpAccount,_tmpName,_tmpValue,_tmpType,_tmpId);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each account's list of own categories through the relation_visitor_category_own junction
  // joined to category.
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's account column is selected fourth, so each category row can be routed back to
    // its account.
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`account` FROM `relation_visitor_category_own` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`account` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Position 3 is that junction account column.
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation;
        _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Long _tmpParent;
          if (_cursor.isNull(_cursorIndexOfParent)) {
            _tmpParent = null;
          } else {
            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
          }
          _item = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same as the own-category loader, but through relation_visitor_category_interest.
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The join keeps only junction rows whose category exists, so a link to a missing category
    // adds nothing.
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`account` FROM `relation_visitor_category_interest` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`account` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation;
        _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Long _tmpParent;
          if (_cursor.isNull(_cursorIndexOfParent)) {
            _tmpParent = null;
          } else {
            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
          }
          _item = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends StandDetail entries to each exhibitor id's list; each stand carries its sector detail
  // and hall.
  private void __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(
      final LongSparseArray<ArrayList<StandDetail>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<StandDetail>> _tmpInnerMap = new LongSparseArray<ArrayList<StandDetail>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<StandDetail>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`exhibitor`,`sector`,`hall`,`coord` FROM `stand` WHERE `exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    // This cursor is read in two passes, so copying is allowed.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exhibitor");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfExhibitor = 2;
      final int _cursorIndexOfSector = 3;
      final int _cursorIndexOfHall = 4;
      final int _cursorIndexOfCoord = 5;
      // Sector and hall ids from the stands, loaded between the two passes.
      final LongSparseArray<SectorDetail> _collectionSector = new LongSparseArray<SectorDetail>();
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfSector)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfSector);
          _collectionSector.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfHall)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfHall);
          _collectionHall.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      // The sector loader loads its own halls, so a hall can be fetched twice: once here for
      // stands and once for sectors.
      __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_collectionSector);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<StandDetail> _tmpRelation;
          _tmpRelation = _map.get(_tmpKey_2);
          if (_tmpRelation != null) {
            final StandEntity _item_1;
            final boolean _cursorNull;
            _cursorNull = _cursor.isNull(_cursorIndexOfId);
            final boolean _cursorNull_1;
            _cursorNull_1 = _cursor.isNull(_cursorIndexOfTitle);
            final boolean _cursorNull_2;
            _cursorNull_2 = _cursor.isNull(_cursorIndexOfExhibitor);
            final boolean _cursorNull_3;
            _cursorNull_3 = _cursor.isNull(_cursorIndexOfSector);
            final boolean _cursorNull_4;
            _cursorNull_4 = _cursor.isNull(_cursorIndexOfHall);
            final boolean _cursorNull_5;
            _cursorNull_5 = _cursor.isNull(_cursorIndexOfCoord);
            // The StandEntity is null only when all six columns are NULL.
            if (_cursorNull && _cursorNull_1 && _cursorNull_2 && _cursorNull_3 && _cursorNull_4 && _cursorNull_5) {
              _item_1 = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final Long _tmpExhibitor;
              if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpExhibitor = null;
              } else {
                _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
              }
              final Long _tmpSector;
              if (_cursor.isNull(_cursorIndexOfSector)) {
                _tmpSector = null;
              } else {
                _tmpSector = _cursor.getLong(_cursorIndexOfSector);
              }
              final Long _tmpHall;
              if (_cursor.isNull(_cursorIndexOfHall)) {
                _tmpHall = null;
              } else {
                _tmpHall = _cursor.getLong(_cursorIndexOfHall);
              }
              final String _tmpCoord;
              if (_cursor.isNull(_cursorIndexOfCoord)) {
                _tmpCoord = null;
              } else {
                _tmpCoord = _cursor.getString(_cursorIndexOfCoord);
              }
              _item_1 = new StandEntity(_tmpId,_tmpTitle,_tmpExhibitor,_tmpSector,_tmpHall,_tmpCoord);
            }
            final SectorDetail _tmpSectorDetailEntity_relationSectorSector;
            Long _tmpKey_3;
            if (!_cursor.isNull(_cursorIndexOfSector)) {
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfSector);
              _tmpSectorDetailEntity_relationSectorSector = _collectionSector.get(_tmpKey_3);
            } else {
              _tmpSectorDetailEntity_relationSectorSector = null;
            }
            final HallEntity _tmpHallEntity_relationSectorHall;
            if (!_cursor.isNull(_cursorIndexOfHall)) {
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfHall);
              _tmpHallEntity_relationSectorHall = _collectionHall.get(_tmpKey_3);
            } else {
              _tmpHallEntity_relationSectorHall = null;
            }
            // Sector and hall may each be null when the stand has no such id or the row is
            // missing.
            _tmpRelation.add(new StandDetail(_item_1,_tmpSectorDetailEntity_relationSectorSector,_tmpHallEntity_relationSectorHall));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each exhibitor's category list through relation_exhibitor_category joined to category.
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        // Junction rows with a NULL exhibitor are skipped before the lookup.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CategoryEntity> _tmpRelation;
          _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CategoryEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _item = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
            _tmpRelation.add(_item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each visitor category id with its VisitorCategoryEntity; ids without a row stay null.
  private void __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(
      final LongSparseArray<VisitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<VisitorCategoryEntity> _tmpInnerMap = new LongSparseArray<VisitorCategoryEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<VisitorCategoryEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`hide_meetings`,`hide_matchmaking`,`hide_delegates`,`enable_table_meetings`,`disable_front_list` FROM `visitor_category` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfHideMeetings = 2;
      final int _cursorIndexOfHideMatchmaking = 3;
      final int _cursorIndexOfHideDelegates = 4;
      final int _cursorIndexOfEnableTableMeetings = 5;
      final int _cursorIndexOfDisableFrontList = 6;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final VisitorCategoryEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpHideMeetings;
            // The five flags are stored as integers and read as true when nonzero.
            _tmpHideMeetings = _cursor.getInt(_cursorIndexOfHideMeetings) != 0;
            final boolean _tmpHideMatchmaking;
            _tmpHideMatchmaking = _cursor.getInt(_cursorIndexOfHideMatchmaking) != 0;
            final boolean _tmpHideDelegates;
            _tmpHideDelegates = _cursor.getInt(_cursorIndexOfHideDelegates) != 0;
            final boolean _tmpEnableTableMeetings;
            _tmpEnableTableMeetings = _cursor.getInt(_cursorIndexOfEnableTableMeetings) != 0;
            final boolean _tmpDisableFrontList;
            _tmpDisableFrontList = _cursor.getInt(_cursorIndexOfDisableFrontList) != 0;
            _item = new VisitorCategoryEntity(_tmpId,_tmpTitle,_tmpHideMeetings,_tmpHideMatchmaking,_tmpHideDelegates,_tmpEnableTableMeetings,_tmpDisableFrontList);
            _map.put(_tmpKey, _item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends each account's role pairs to its list.
  private void __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity(
      final LongSparseArray<ArrayList<RelationAccountRolesEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<RelationAccountRolesEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RelationAccountRolesEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RelationAccountRolesEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `account`,`role` FROM `relation_account_role` WHERE `account` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAccount = 0;
      final int _cursorIndexOfRole = 1;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RelationAccountRolesEntity> _tmpRelation;
        _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RelationAccountRolesEntity _item;
          final long _tmpAccount;
          _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
          final long _tmpRole;
          // role is read as a plain long id.
          _tmpRole = _cursor.getLong(_cursorIndexOfRole);
          _item = new RelationAccountRolesEntity(_tmpAccount,_tmpRole);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Marks which account ids have a row in user_connection: a found key gets its own id as value,
  // and the rest stay null. Keys 5 and 7 with only 7 stored give {5: null, 7: 7}.
  private void __fetchRelationshipuserConnectionAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipuserConnectionAsjavaLangLong(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserConnectionAsjavaLangLong(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id` FROM `user_connection` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Long _item;
          final Long _tmpId;
          // Column 0 is the only selected column, id.
          if (_cursor.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(0);
          }
          _item = _tmpId;
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Does the same marking for user_account_progress: a found id maps to itself, and a missing one
  // stays null.
  private void __fetchRelationshipuserAccountProgressAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipuserAccountProgressAsjavaLangLong(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserAccountProgressAsjavaLangLong(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id` FROM `user_account_progress` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Long _item;
          final Long _tmpId;
          if (_cursor.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(0);
          }
          _item = _tmpId;
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each exhibitor category id with its ExhibitorCategoryEntity; ids without a row stay
  // null.
  private void __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(
      final LongSparseArray<ExhibitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ExhibitorCategoryEntity> _tmpInnerMap = new LongSparseArray<ExhibitorCategoryEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ExhibitorCategoryEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`hide_meetings`,`disable_buyers_list`,`enable_table_meetings` FROM `exhibitor_category` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfHideMeetings = 2;
      final int _cursorIndexOfDisableBuyersList = 3;
      final int _cursorIndexOfEnableTableMeetings = 4;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final ExhibitorCategoryEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpHideMeetings;
            // hide_meetings, disable_buyers_list and enable_table_meetings are read as
            // nonzero-means-true.
            _tmpHideMeetings = _cursor.getInt(_cursorIndexOfHideMeetings) != 0;
            final boolean _tmpDisableBuyersList;
            _tmpDisableBuyersList = _cursor.getInt(_cursorIndexOfDisableBuyersList) != 0;
            final boolean _tmpEnableTableMeetings;
            _tmpEnableTableMeetings = _cursor.getInt(_cursorIndexOfEnableTableMeetings) != 0;
            _item = new ExhibitorCategoryEntity(_tmpId,_tmpName,_tmpHideMeetings,_tmpDisableBuyersList,_tmpEnableTableMeetings);
            _map.put(_tmpKey, _item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends each exhibitor's tags through relation_exhibitor_tag joined to tag.
  private void __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(
      final LongSparseArray<ArrayList<TagEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<TagEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TagEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TagEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `tag`.`id` AS `id`,`tag`.`title` AS `title`,`tag`.`image` AS `image`,_junction.`exhibitor` FROM `relation_exhibitor_tag` AS _junction INNER JOIN `tag` ON (_junction.`tag` = `tag`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Position 3 is the junction exhibitor column that routes each tag to its exhibitor.
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfImage = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TagEntity> _tmpRelation;
        _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TagEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          _item_1 = new TagEntity(_tmpId,_tmpTitle,_tmpImage);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each exhibitor id with a sponsor whose exhibitor column matches. If several sponsors
  // share an exhibitor, the last row read overwrites the earlier ones.
  private void __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(
      final LongSparseArray<SponsorEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<SponsorEntity> _tmpInnerMap = new LongSparseArray<SponsorEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SponsorEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`website`,`exhibitor`,`partner`,`enabled`,`search_mark`,`weight`,`weight_product`,`signature` FROM `sponsor` WHERE `exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exhibitor");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfWebsite = 2;
      final int _cursorIndexOfExhibitor = 3;
      final int _cursorIndexOfPartner = 4;
      final int _cursorIndexOfEnabled = 5;
      final int _cursorIndexOfSearchMark = 6;
      final int _cursorIndexOfWeight = 7;
      final int _cursorIndexOfWeightProduct = 8;
      final int _cursorIndexOfSignature = 9;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final SponsorEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpWebsite;
          if (_cursor.isNull(_cursorIndexOfWebsite)) {
            _tmpWebsite = null;
          } else {
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
          }
          final Long _tmpExhibitor;
          if (_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpExhibitor = null;
          } else {
            _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
          }
          final boolean _tmpPartner;
          // partner, enabled and search_mark are read as nonzero-means-true; weight and
          // weight_product are plain ints.
          _tmpPartner = _cursor.getInt(_cursorIndexOfPartner) != 0;
          final boolean _tmpEnabled;
          _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
          final boolean _tmpSearchMark;
          _tmpSearchMark = _cursor.getInt(_cursorIndexOfSearchMark) != 0;
          final int _tmpWeight;
          _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
          final int _tmpWeightProduct;
          _tmpWeightProduct = _cursor.getInt(_cursorIndexOfWeightProduct);
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          _item_1 = new SponsorEntity(_tmpId,_tmpTitle,_tmpWebsite,_tmpExhibitor,_tmpPartner,_tmpEnabled,_tmpSearchMark,_tmpWeight,_tmpWeightProduct,_tmpSignature);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each user_bm id with its entity. rank stays null when the column is NULL, and type goes
  // through Converters.toBMType from a nullable integer.
  private void __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(
      final LongSparseArray<UserBMEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<UserBMEntity> _tmpInnerMap = new LongSparseArray<UserBMEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserBMEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`rank`,`type` FROM `user_bm` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRank = 1;
      final int _cursorIndexOfType = 2;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final UserBMEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Float _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getFloat(_cursorIndexOfRank);
            }
            final BMObjectType _tmpType;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfType);
            }
            _tmpType = __converters.toBMType(_tmp);
            _item = new UserBMEntity(_tmpId,_tmpRank,_tmpType);
            _map.put(_tmpKey, _item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends each exhibitor's activity categories through relation_exhibitor_category_activity.
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category_activity` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation;
        _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Long _tmpParent;
          if (_cursor.isNull(_cursorIndexOfParent)) {
            _tmpParent = null;
          } else {
            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
          }
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends each exhibitor's interest categories through relation_exhibitor_category_interest.
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category_interest` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation;
        _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Long _tmpParent;
          if (_cursor.isNull(_cursorIndexOfParent)) {
            _tmpParent = null;
          } else {
            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
          }
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each sector id with a SectorDetail that pairs the sector with its hall.
  private void __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(
      final LongSparseArray<SectorDetail> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<SectorDetail> _tmpInnerMap = new LongSparseArray<SectorDetail>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SectorDetail>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`hall`,`coords` FROM `sector` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    // This cursor is read in two passes, so copying is allowed.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfHall = 2;
      final int _cursorIndexOfCoords = 3;
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfHall)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfHall);
          _collectionHall.put(_tmpKey, null);
        }
      }
      // Rewinds after the hall loader has run, so the second pass can attach each hall.
      _cursor.moveToPosition(-1);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_1)) {
            final SectorEntity _item_1;
            final boolean _cursorNull;
            _cursorNull = _cursor.isNull(_cursorIndexOfId);
            final boolean _cursorNull_1;
            _cursorNull_1 = _cursor.isNull(_cursorIndexOfTitle);
            final boolean _cursorNull_2;
            _cursorNull_2 = _cursor.isNull(_cursorIndexOfHall);
            final boolean _cursorNull_3;
            _cursorNull_3 = _cursor.isNull(_cursorIndexOfCoords);
            // The SectorEntity is null only when all four columns are NULL.
            if (_cursorNull && _cursorNull_1 && _cursorNull_2 && _cursorNull_3) {
              _item_1 = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final Long _tmpHall;
              if (_cursor.isNull(_cursorIndexOfHall)) {
                _tmpHall = null;
              } else {
                _tmpHall = _cursor.getLong(_cursorIndexOfHall);
              }
              final String _tmpCoords;
              if (_cursor.isNull(_cursorIndexOfCoords)) {
                _tmpCoords = null;
              } else {
                _tmpCoords = _cursor.getString(_cursorIndexOfCoords);
              }
              _item_1 = new SectorEntity(_tmpId,_tmpTitle,_tmpHall,_tmpCoords);
            }
            final HallEntity _tmpHallEntity_relationSectorHall;
            final Long _tmpKey_2;
            if (!_cursor.isNull(_cursorIndexOfHall)) {
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfHall);
              _tmpHallEntity_relationSectorHall = _collectionHall.get(_tmpKey_2);
            } else {
              _tmpHallEntity_relationSectorHall = null;
            }
            final SectorDetail _item_2;
            // The SectorDetail is built even when the sector entity is null, with the hall null
            // when not found.
            _item_2 = new SectorDetail(_item_1,_tmpHallEntity_relationSectorHall);
            _map.put(_tmpKey_1, _item_2);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each hall id with its HallEntity. This loader has no nested relations, so one pass over
  // the cursor is enough.
  private void __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(
      final LongSparseArray<HallEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<HallEntity> _tmpInnerMap = new LongSparseArray<HallEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HallEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`coords`,`url` FROM `hall` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfCoords = 2;
      final int _cursorIndexOfUrl = 3;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final HallEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCoords;
            if (_cursor.isNull(_cursorIndexOfCoords)) {
              _tmpCoords = null;
            } else {
              _tmpCoords = _cursor.getString(_cursorIndexOfCoords);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item = new HallEntity(_tmpId,_tmpTitle,_tmpCoords,_tmpUrl);
            _map.put(_tmpKey, _item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns no converter classes to be supplied when the database is built; the one converter used
  // here, Converters, is created by this class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

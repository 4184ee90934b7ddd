/*
 * Implements SponsorshipDAO on a RoomDatabase for the sponsor banner table. The constructor builds
 * four statement adapters (replace-insert, ignore-insert, key delete, key update) and a shared
 * delete-by-sponsor statement. Most write methods wrap one adapter call in their own transaction,
 * so a batch either commits whole or rolls back. The two reads return Flows that run their query
 * in a Callable and run it again whenever a watched table changes. List and image types are stored
 * as their enum names through the private converters at the end, and every bind and every row read
 * goes through them.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;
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
import com.teldelor.demo.tools.db.entity.common.SponsorshipEntity;
import com.teldelor.demo.tools.db.entity.helpers.SponsorInfo;
import com.teldelor.demo.tools.db.pojo.Sponsorship;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SponsorshipDAO_Impl extends SponsorshipDAO {
  // Database that every adapter and statement below is tied to; all transactions in this class
  // begin and end on it.
  private final RoomDatabase __db;

  // Backs insert: INSERT OR REPLACE, so a row that clashes on a key is replaced by the new one.
  private final EntityInsertionAdapter<SponsorshipEntity> __insertionAdapterOfSponsorshipEntity;

  // Backs insertIgnore: INSERT OR IGNORE, so a clashing row is kept and the new one is dropped.
  private final EntityInsertionAdapter<SponsorshipEntity> __insertionAdapterOfSponsorshipEntity_1;

  // Backs delete. It matches rows on sponsor_id, list_type and link_type only, so the link of the
  // passed entity plays no part.
  private final EntityDeletionOrUpdateAdapter<SponsorshipEntity> __deletionAdapterOfSponsorshipEntity;

  // Backs update and updateSuspend; it finds the row by the same three key columns as the delete
  // adapter.
  private final EntityDeletionOrUpdateAdapter<SponsorshipEntity> __updateAdapterOfSponsorshipEntity;

  // Compiled statement for deleteBySponsor, reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySponsor;

  public SponsorshipDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSponsorshipEntity = new EntityInsertionAdapter<SponsorshipEntity>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the placeholder indexes that bind fills: 1 sponsor_id, 2
        // list_type, 3 link_type, 4 link.
        return "INSERT OR REPLACE INTO `sponsorship` (`sponsor_id`,`list_type`,`link_type`,`link`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SponsorshipEntity entity) {
        statement.bindLong(1, entity.getSponsorId());
        // ListType is written as its name, so Speakers becomes the text "Speakers". The converter
        // throws IllegalArgumentException for a value it has no case for.
        final String _tmp_2 = __ListType_enumToString(entity.getListType());
        if (_tmp_2 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_2);
        }
        final String _tmp_3 = __ImageType_enumToString(entity.getLinkType());
        if (_tmp_3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_3);
        }
        // Unlike the enum columns, the link has no null branch; a link is required.
        statement.bindString(4, entity.getLink());
      }
    };
    this.__insertionAdapterOfSponsorshipEntity_1 = new EntityInsertionAdapter<SponsorshipEntity>(__db) {
      @Override
      public String createQuery() {
        // Same binding as the replace adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `sponsorship` (`sponsor_id`,`list_type`,`link_type`,`link`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SponsorshipEntity entity) {
        statement.bindLong(1, entity.getSponsorId());
        final String _tmp_2 = __ListType_enumToString(entity.getListType());
        if (_tmp_2 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_2);
        }
        final String _tmp_3 = __ImageType_enumToString(entity.getLinkType());
        if (_tmp_3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_3);
        }
        statement.bindString(4, entity.getLink());
      }
    };
    this.__deletionAdapterOfSponsorshipEntity = new EntityDeletionOrUpdateAdapter<SponsorshipEntity>(__db) {
      @Override
      public String createQuery() {
        // With three placeholders, a delete of (5, Products, Tablet) removes only that one row and
        // keeps the same sponsor's other list and image combinations.
        return "DELETE FROM `sponsorship` WHERE `sponsor_id` = ? AND `list_type` = ? AND `link_type` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SponsorshipEntity entity) {
        statement.bindLong(1, entity.getSponsorId());
        final String _tmp_2 = __ListType_enumToString(entity.getListType());
        if (_tmp_2 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_2);
        }
        final String _tmp_3 = __ImageType_enumToString(entity.getLinkType());
        if (_tmp_3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_3);
        }
      }
    };
    this.__updateAdapterOfSponsorshipEntity = new EntityDeletionOrUpdateAdapter<SponsorshipEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 are the new values and 5 to 7 the key to find. Both halves come from
        // the same entity, so the key columns are rewritten with the values they already hold and
        // only link really changes. If no row has that key, nothing is updated; a constraint
        // conflict aborts the statement.
        return "UPDATE OR ABORT `sponsorship` SET `sponsor_id` = ?,`list_type` = ?,`link_type` = ?,`link` = ? WHERE `sponsor_id` = ? AND `list_type` = ? AND `link_type` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SponsorshipEntity entity) {
        statement.bindLong(1, entity.getSponsorId());
        final String _tmp_2 = __ListType_enumToString(entity.getListType());
        if (_tmp_2 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_2);
        }
        final String _tmp_3 = __ImageType_enumToString(entity.getLinkType());
        if (_tmp_3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_3);
        }
        statement.bindString(4, entity.getLink());
        // Second half: the key again, which locates the row to update.
        statement.bindLong(5, entity.getSponsorId());
        final String _tmp_6 = __ListType_enumToString(entity.getListType());
        if (_tmp_6 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_6);
        }
        final String _tmp_7 = __ImageType_enumToString(entity.getLinkType());
        if (_tmp_7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_7);
        }
      }
    };
    this.__preparedStmtOfDeleteBySponsor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every banner of one sponsor, across all list and image types.
        final String _query = "DELETE FROM sponsorship WHERE sponsor_id = ?";
        return _query;
      }
    };
  }

  // Replace-inserts all given entities in one transaction. If any insert throws, endTransaction
  // runs without setTransactionSuccessful and the whole batch is rolled back.
  @Override
  public void insert(final SponsorshipEntity... entities) {
    // Refuses to run while the calling thread is inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSponsorshipEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends SponsorshipEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSponsorshipEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new row id, or -1 when a row with the same key already existed and the insert was
  // ignored.
  @Override
  public long insertIgnore(final SponsorshipEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSponsorshipEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one id per entity in input order, with -1 for each ignored one. Inserting A (new) and
  // then B (existing key) yields [row id of A, -1].
  @Override
  public List<Long> insertIgnore(final List<? extends SponsorshipEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfSponsorshipEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the entity's key; if no row matches, the table is unchanged.
  @Override
  public void delete(final SponsorshipEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSponsorshipEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the key delete once per entity inside a single transaction.
  @Override
  public void delete(final List<? extends SponsorshipEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSponsorshipEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row found by the entity's key; a missing row is not an error.
  @Override
  public void update(final SponsorshipEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSponsorshipEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends SponsorshipEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSponsorshipEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same blocking update path as update, under the same transaction check.
  @Override
  public void updateSuspend(final SponsorshipEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSponsorshipEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends SponsorshipEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSponsorshipEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the inherited upsert in one transaction, so whatever statements it issues commit or roll
  // back together.
  @Override
  public void upsert(final SponsorshipEntity entity) {
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends SponsorshipEntity> entities) {
    __db.beginTransaction();
    try {
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Flow of every sponsorship row, watching only the sponsorship table.
  @Override
  public Flow<List<SponsorshipEntity>> getAll() {
    final String _sql = "SELECT `sponsorship`.`sponsor_id` AS `sponsor_id`, `sponsorship`.`list_type` AS `list_type`, `sponsorship`.`link_type` AS `link_type`, `sponsorship`.`link` AS `link` FROM sponsorship";
    // The query takes no arguments. It is kept for the Flow's life and released in the Callable's
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query outside a transaction. The table array drives invalidation, so
    // any write to sponsorship makes the Flow query again and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sponsorship"}, new Callable<List<SponsorshipEntity>>() {
      @Override
      public List<SponsorshipEntity> call() throws Exception {
        // Each emission opens a new cursor and closes it in finally, even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so a missing column throws instead of being read from a
          // wrong index.
          final int _cursorIndexOfSponsorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_id");
          final int _cursorIndexOfListType = CursorUtil.getColumnIndexOrThrow(_cursor, "list_type");
          final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "link_type");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          // Capacity comes from the row count; an empty table yields an empty list, not null.
          final List<SponsorshipEntity> _result = new ArrayList<SponsorshipEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SponsorshipEntity _item;
            final long _tmpSponsorId;
            _tmpSponsorId = _cursor.getLong(_cursorIndexOfSponsorId);
            final String _tmpListType_db;
            if (_cursor.isNull(_cursorIndexOfListType)) {
              _tmpListType_db = null;
            } else {
              _tmpListType_db = _cursor.getString(_cursorIndexOfListType);
            }
            // Stored names map back to enums. A name missing from the switch throws
            // IllegalArgumentException and fails that emission.
            final Sponsorship.ListType _tmpListType = __ListType_stringToEnum(_tmpListType_db);
            final String _tmpLinkType_db;
            if (_cursor.isNull(_cursorIndexOfLinkType)) {
              _tmpLinkType_db = null;
            } else {
              _tmpLinkType_db = _cursor.getString(_cursorIndexOfLinkType);
            }
            final Sponsorship.ImageType _tmpLinkType = __ImageType_stringToEnum(_tmpLinkType_db);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            // Rows are rebuilt in constructor order: sponsorId, listType, linkType, link.
            _item = new SponsorshipEntity(_tmpSponsorId,_tmpListType,_tmpLinkType,_tmpLink);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query when the Callable is garbage-collected, which returns it to the
      // RoomSQLiteQuery pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Binds the sponsor id to the shared statement and runs it in a transaction. The statement is
  // released in finally so the next call can reuse it.
  @Override
  public void deleteBySponsor(final long sponsor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySponsor.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, sponsor);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBySponsor.release(_stmt);
    }
  }

  // Banner list for enabled sponsors, joined with sponsor to pick up the website and to sort by
  // weight.
  @Override
  public Flow<List<SponsorInfo>> sponsorShips() {
    // INNER JOIN drops banners whose sponsor row is missing, and enabled = 1 drops disabled
    // sponsors. With sponsors weighted 10 and 3, the weight-10 sponsor's banners come first; equal
    // weights have no fixed order.
    final String _sql = "SELECT sponsorship.sponsor_id AS sponsor, sponsor.website AS sponsorLink, sponsorship.list_type AS listType, sponsorship.link_type AS imageType, sponsorship.link AS imageLink FROM sponsorship INNER JOIN sponsor ON sponsor.id = sponsorship.sponsor_id WHERE sponsor.enabled = 1 ORDER BY sponsor.weight DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched, so changing a sponsor's enabled flag or weight emits the list again
    // even when no sponsorship row changed.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sponsorship","sponsor"}, new Callable<List<SponsorInfo>>() {
      @Override
      public List<SponsorInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The cursor exposes the aliases from the SELECT, not the table column names, so lookups
          // use sponsor, sponsorLink and so on.
          final int _cursorIndexOfSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor");
          final int _cursorIndexOfSponsorLink = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorLink");
          final int _cursorIndexOfListType = CursorUtil.getColumnIndexOrThrow(_cursor, "listType");
          final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
          final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLink");
          final List<SponsorInfo> _result = new ArrayList<SponsorInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SponsorInfo _item;
            final long _tmpSponsor;
            _tmpSponsor = _cursor.getLong(_cursorIndexOfSponsor);
            // A null website gives a null sponsorLink; the enum columns are read the same way as
            // in getAll.
            final String _tmpSponsorLink;
            if (_cursor.isNull(_cursorIndexOfSponsorLink)) {
              _tmpSponsorLink = null;
            } else {
              _tmpSponsorLink = _cursor.getString(_cursorIndexOfSponsorLink);
            }
            final String _tmpListType_db;
            if (_cursor.isNull(_cursorIndexOfListType)) {
              _tmpListType_db = null;
            } else {
              _tmpListType_db = _cursor.getString(_cursorIndexOfListType);
            }
            final Sponsorship.ListType _tmpListType = __ListType_stringToEnum(_tmpListType_db);
            final String _tmpImageType_db;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmpImageType_db = null;
            } else {
              _tmpImageType_db = _cursor.getString(_cursorIndexOfImageType);
            }
            final Sponsorship.ImageType _tmpImageType = __ImageType_stringToEnum(_tmpImageType_db);
            final String _tmpImageLink;
            _tmpImageLink = _cursor.getString(_cursorIndexOfImageLink);
            // Builds SponsorInfo as sponsor id, website, list type, image type and image link; the
            // link_type column becomes imageType.
            _item = new SponsorInfo(_tmpSponsor,_tmpSponsorLink,_tmpListType,_tmpImageType,_tmpImageLink);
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

  // Writes ListType by name. Each of the five constants listed maps to the identical string, and
  // any other value throws.
  private String __ListType_enumToString(final Sponsorship.ListType _value) {
    switch (_value) {
      case Exhibitors: return "Exhibitors";
      case Products: return "Products";
      case Speakers: return "Speakers";
      case Visitors: return "Visitors";
      case Sessions: return "Sessions";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of __ListType_enumToString. The match is case-sensitive, so "speakers" throws rather
  // than mapping to Speakers.
  private Sponsorship.ListType __ListType_stringToEnum(final String _value) {
    switch (_value) {
      case "Exhibitors": return Sponsorship.ListType.Exhibitors;
      case "Products": return Sponsorship.ListType.Products;
      case "Speakers": return Sponsorship.ListType.Speakers;
      case "Visitors": return Sponsorship.ListType.Visitors;
      case "Sessions": return Sponsorship.ListType.Sessions;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Same scheme for ImageType, with its two names Portrait and Tablet.
  private String __ImageType_enumToString(final Sponsorship.ImageType _value) {
    switch (_value) {
      case Portrait: return "Portrait";
      case Tablet: return "Tablet";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Case-sensitive inverse; stored text other than "Portrait" or "Tablet" throws
  // IllegalArgumentException.
  private Sponsorship.ImageType __ImageType_stringToEnum(final String _value) {
    switch (_value) {
      case "Portrait": return Sponsorship.ImageType.Portrait;
      case "Tablet": return Sponsorship.ImageType.Tablet;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Empty because the enum columns use the private converters above rather than a TypeConverter
  // class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

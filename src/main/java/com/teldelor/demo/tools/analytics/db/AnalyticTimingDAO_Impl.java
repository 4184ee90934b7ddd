/*
 * Reads and writes rows of the SQLite `timing` table through Room as AnalyticTimingEntity objects.
 * The constructor prepares one insertion adapter and two shared delete statements on the given
 * RoomDatabase. insert, deleteByUUID and deleteAll reuse these prepared pieces and run inside a
 * database transaction. getAll runs a new select each time and builds entities from the cursor.
 * The timing type is stored as text: the single AnalyticConverters instance turns it into a string
 * on the way in and back into a TimingEntityType on the way out.
 */
package com.teldelor.demo.tools.analytics.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AnalyticTimingDAO_Impl implements AnalyticTimingDAO {
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement for each entity; only insert uses it.
   */
  private final EntityInsertionAdapter<AnalyticTimingEntity> __insertionAdapterOfAnalyticTimingEntity;

  /**
   * Compiled once and reused across calls through acquire and release, like the delete-all
   * statement below.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUUID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter instance serves both directions of the entity_type mapping, for writes in bind
   * and for reads in getAll.
   */
  private final AnalyticConverters __analyticConverters = new AnalyticConverters();

  public AnalyticTimingDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnalyticTimingEntity = new EntityInsertionAdapter<AnalyticTimingEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing row on a unique or primary key
        // replaces that row instead of failing. The column order here fixes bind positions 1 to 10
        // in bind below.
        return "INSERT OR REPLACE INTO `timing` (`uuid`,`original`,`destination`,`start`,`finish`,`event`,`user`,`fingerprint`,`entity_type`,`notificationId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AnalyticTimingEntity entity) {
        // Each nullable field binds SQL NULL explicitly instead of passing null to bindString or
        // bindLong. Positions follow the column list, so an entity with a null event puts NULL at
        // position 6, the `event` column.
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getOriginal() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOriginal());
        }
        if (entity.getDestination() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDestination());
        }
        // start and finish are primitive longs, so they are bound directly with no null branch.
        statement.bindLong(4, entity.getStart());
        statement.bindLong(5, entity.getFinish());
        if (entity.getEvent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getEvent());
        }
        if (entity.getUser() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getUser());
        }
        if (entity.getFingerprint() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFingerprint());
        }
        // The type is converted first, and a null result from the converter stores NULL in
        // entity_type.
        final String _tmp = __analyticConverters.fromTimingType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        if (entity.getNotificationId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getNotificationId());
        }
      }
    };
    this.__preparedStmtOfDeleteByUUID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM timing WHERE uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM timing";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AnalyticTimingEntity... entity) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given entities share one transaction. If any insert throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back the whole batch. An empty array opens and commits
      // a transaction that changes nothing.
      __insertionAdapterOfAnalyticTimingEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUUID(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the finally block hands it back so later calls can
    // reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUUID.acquire();
    int _argIndex = 1;
    // A null uuid binds NULL. In SQL `uuid=NULL` is never true, so that call deletes no rows.
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement goes back even when the
      // delete throws.
      __preparedStmtOfDeleteByUUID.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<AnalyticTimingEntity> getAll() {
    final String _sql = "SELECT `timing`.`uuid` AS `uuid`, `timing`.`original` AS `original`, `timing`.`destination` AS `destination`, `timing`.`start` AS `start`, `timing`.`finish` AS `finish`, `timing`.`event` AS `event`, `timing`.`user` AS `user`, `timing`.`fingerprint` AS `fingerprint`, `timing`.`entity_type` AS `entity_type`, `timing`.`notificationId` AS `notificationId` FROM timing";
    // The query has no placeholders, so no bind arguments are given.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These fixed positions 0 to 9 follow the order of the SELECT list above. Reordering that
      // list without changing these indices would read the wrong columns.
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfOriginal = 1;
      final int _cursorIndexOfDestination = 2;
      final int _cursorIndexOfStart = 3;
      final int _cursorIndexOfFinish = 4;
      final int _cursorIndexOfEvent = 5;
      final int _cursorIndexOfUser = 6;
      final int _cursorIndexOfFingerprint = 7;
      final int _cursorIndexOfType = 8;
      final int _cursorIndexOfNotificationId = 9;
      // The list is sized from the row count, and an empty table yields an empty list.
      final List<AnalyticTimingEntity> _result = new ArrayList<AnalyticTimingEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpOriginal;
        if (_cursor.isNull(_cursorIndexOfOriginal)) {
          _tmpOriginal = null;
        } else {
          _tmpOriginal = _cursor.getString(_cursorIndexOfOriginal);
        }
        final String _tmpDestination;
        if (_cursor.isNull(_cursorIndexOfDestination)) {
          _tmpDestination = null;
        } else {
          _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
        }
        final long _tmpStart;
        _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        final long _tmpFinish;
        _tmpFinish = _cursor.getLong(_cursorIndexOfFinish);
        final Long _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
        }
        final Long _tmpUser;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmpUser = null;
        } else {
          _tmpUser = _cursor.getLong(_cursorIndexOfUser);
        }
        final String _tmpFingerprint;
        if (_cursor.isNull(_cursorIndexOfFingerprint)) {
          _tmpFingerprint = null;
        } else {
          _tmpFingerprint = _cursor.getString(_cursorIndexOfFingerprint);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        final TimingEntityType _tmpType;
        // The converter runs even when the column is NULL, so toTimingType decides what a missing
        // type becomes.
        _tmpType = __analyticConverters.toTimingType(_tmp);
        final Integer _tmpNotificationId;
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        }
        _result.add(new AnalyticTimingEntity(_tmpUuid,_tmpOriginal,_tmpDestination,_tmpStart,_tmpFinish,_tmpEvent,_tmpUser,_tmpFingerprint,_tmpType,_tmpNotificationId));
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if building an entity throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns no classes, because the only converter used here is created directly in a field of
   * this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

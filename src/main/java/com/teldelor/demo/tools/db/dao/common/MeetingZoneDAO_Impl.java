/*
 * Maps MeetingZoneEntity objects to rows of the meeting_zone table through Room, and each write
 * path opens its own transaction on the shared RoomDatabase. The constructor prepares four entity
 * adapters and one reusable delete-by-id statement. The adapters are a replacing insert, an
 * ignoring insert, a delete by id and a full-row update. The public methods pass entities to these
 * adapters between beginTransaction and endTransaction. Reads select the five columns in a fixed
 * order and rebuild entities by position, either once as a list or as a Flow that re-queries when
 * the table changes.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.teldelor.demo.tools.db.entity.common.MeetingZoneEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class MeetingZoneDAO_Impl extends MeetingZoneDAO {
  /**
   * Database handle shared by every adapter and method; all transactions, compiled statements and
   * cursors go through it.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert overloads; when the id already exists, the old row is replaced by the new
   * one.
   */
  private final EntityInsertionAdapter<MeetingZoneEntity> __insertionAdapterOfMeetingZoneEntity;

  /**
   * Used only by the insertIgnore overloads; when the id already exists, the stored row is kept
   * and the new one is dropped.
   */
  private final EntityInsertionAdapter<MeetingZoneEntity> __insertionAdapterOfMeetingZoneEntity_1;

  private final EntityDeletionOrUpdateAdapter<MeetingZoneEntity> __deletionAdapterOfMeetingZoneEntity;

  private final EntityDeletionOrUpdateAdapter<MeetingZoneEntity> __updateAdapterOfMeetingZoneEntity;

  /**
   * Compiled once and reused by delete(long); each acquire must be matched by a release so the
   * next call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MeetingZoneDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeetingZoneEntity = new EntityInsertionAdapter<MeetingZoneEntity>(__db) {
      @Override
      public String createQuery() {
        // Bind positions 1 to 5 follow this column list, so bind below must keep the same order.
        return "INSERT OR REPLACE INTO `meeting_zone` (`id`,`title`,`location`,`capacity`,`color`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MeetingZoneEntity value) {
        statement.bindLong(1, value.getId());
        // Nullable text fields bind SQL NULL explicitly rather than passing null to bindString.
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getLocation() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLocation());
        }
        // Capacity comes from a primitive getter, so it is always bound as a number and never as
        // NULL.
        statement.bindLong(4, value.getCapacity());
        if (value.getColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getColor());
        }
      }
    };
    this.__insertionAdapterOfMeetingZoneEntity_1 = new EntityInsertionAdapter<MeetingZoneEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bind order as the replacing adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `meeting_zone` (`id`,`title`,`location`,`capacity`,`color`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MeetingZoneEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getLocation() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLocation());
        }
        statement.bindLong(4, value.getCapacity());
        if (value.getColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getColor());
        }
      }
    };
    this.__deletionAdapterOfMeetingZoneEntity = new EntityDeletionOrUpdateAdapter<MeetingZoneEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used to find the row, so the entity's other fields play no part in a
        // delete.
        return "DELETE FROM `meeting_zone` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MeetingZoneEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMeetingZoneEntity = new EntityDeletionOrUpdateAdapter<MeetingZoneEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict fails the statement with an exception, and the
        // caller's transaction then rolls back.
        return "UPDATE OR ABORT `meeting_zone` SET `id` = ?,`title` = ?,`location` = ?,`capacity` = ?,`color` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MeetingZoneEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getLocation() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLocation());
        }
        statement.bindLong(4, value.getCapacity());
        if (value.getColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getColor());
        }
        // The id is bound a second time at position 6 for the WHERE clause, so the row is matched
        // by the entity's own id; if no row has that id, nothing changes.
        statement.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM meeting_zone WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteById(final List<Long> id) {
    // Room throws here if a suspending transaction is active, because this method does blocking
    // work.
    __db.assertNotSuspendingTransaction();
    // The IN list needs one placeholder per id, so the SQL is built and compiled on every call
    // instead of using a shared statement. For ids [3, 7] the text is DELETE FROM meeting_zone
    // WHERE id IN (?,?), with 3 bound at position 1 and 7 at position 2.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM meeting_zone WHERE id IN (");
    // An empty list leaves IN () with no placeholders, which SQLite accepts as matching no rows.
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : id) {
      // A null element binds SQL NULL, which equals no id, so it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only execution is inside the transaction, so a failing delete leaves every listed row in
    // place.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<MeetingZoneEntity>> getAll() {
    final String _sql = "SELECT `meeting_zone`.`id` AS `id`, `meeting_zone`.`title` AS `title`, `meeting_zone`.`location` AS `location`, `meeting_zone`.`capacity` AS `capacity`, `meeting_zone`.`color` AS `color` FROM meeting_zone";
    // Takes no bind arguments; the query object lives as long as the Flow, because call() runs
    // again for each emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow re-runs call() whenever Room reports a change to meeting_zone and emits a fresh
    // list; false means each read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"meeting_zone"}, new Callable<List<MeetingZoneEntity>>() {
      @Override
      public List<MeetingZoneEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fixed positions work because the SELECT names the five columns in exactly this order;
          // reordering the SELECT would break these indices.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTitle = 1;
          final int _cursorIndexOfLocation = 2;
          final int _cursorIndexOfCapacity = 3;
          final int _cursorIndexOfColor = 4;
          // getCount sizes the list up front; an empty table yields an empty list, not null.
          final List<MeetingZoneEntity> _result = new ArrayList<MeetingZoneEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MeetingZoneEntity _item;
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
            _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            // Arguments follow the constructor's order: id, title, location, capacity, color.
            _item = new MeetingZoneEntity(_tmpId,_tmpTitle,_tmpLocation,_tmpCapacity,_tmpColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is returned to Room's pool only when the callable is collected, since every
        // re-emission reuses the same statement.
        _statement.release();
      }
    });
  }

  @Override
  public List<MeetingZoneEntity> getAllList() {
    // One-shot blocking read of the same columns as getAll; the returned list is a snapshot and
    // does not follow later changes.
    final String _sql = "SELECT `meeting_zone`.`id` AS `id`, `meeting_zone`.`title` AS `title`, `meeting_zone`.`location` AS `location`, `meeting_zone`.`capacity` AS `capacity`, `meeting_zone`.`color` AS `color` FROM meeting_zone";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfLocation = 2;
      final int _cursorIndexOfCapacity = 3;
      final int _cursorIndexOfColor = 4;
      final List<MeetingZoneEntity> _result = new ArrayList<MeetingZoneEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MeetingZoneEntity _item;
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
        _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item = new MeetingZoneEntity(_tmpId,_tmpTitle,_tmpLocation,_tmpCapacity,_tmpColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike getAll, the query object is released straight after its single use, together with
      // the cursor.
      _statement.release();
    }
  }

  @Override
  public void delete(final MeetingZoneEntity item) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the adapter returns normally; on an exception it
    // is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfMeetingZoneEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MeetingZoneEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the array is written in this one transaction, so a failure on any of them
      // rolls back all of them.
      __insertionAdapterOfMeetingZoneEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final MeetingZoneEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when a row with that id already existed and the insert was
      // ignored.
      long _result = __insertionAdapterOfMeetingZoneEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MeetingZoneEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMeetingZoneEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final MeetingZoneEntity item) {
    // Same body as update(item): the update adapter runs synchronously inside a blocking
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMeetingZoneEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final MeetingZoneEntity item) {
    __db.beginTransaction();
    try {
      // The superclass upsert runs inside this transaction, so all the writes it makes commit or
      // roll back together.
      MeetingZoneDAO_Impl.super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends MeetingZoneEntity> items) {
    __db.beginTransaction();
    try {
      MeetingZoneDAO_Impl.super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends MeetingZoneEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes each entity in turn inside this single transaction.
      __deletionAdapterOfMeetingZoneEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends MeetingZoneEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMeetingZoneEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends MeetingZoneEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Holds one id per entity in list order, with -1 at the position of each entity skipped
      // because of a conflict.
      List<Long> _result = __insertionAdapterOfMeetingZoneEntity_1.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends MeetingZoneEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are updated or none; an abort on any entity rolls back the earlier ones.
      __updateAdapterOfMeetingZoneEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends MeetingZoneEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMeetingZoneEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; the id fills its single placeholder.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside finally, so the shared statement is freed even when
      // the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // This DAO declares no type converters; every column maps directly to a long, int or String.
    return Collections.emptyList();
  }
}

/*
 * Stores and reads rows of the meeting_check table (keyHash, time, timestamp) through a
 * RoomDatabase. The constructor builds reusable statement objects once: two insert adapters that
 * differ only in conflict handling, a delete adapter and an update adapter that both match rows on
 * keyHash and time, and three shared bulk-delete statements. Each write method opens a
 * transaction, runs its statement, marks success and ends the transaction in a finally block, so
 * an exception rolls the write back. The read methods return Flows that run their query again
 * whenever Room reports a change to meeting_check. The upsert and keyed-update methods run the
 * superclass logic inside one transaction.
 */
package com.teldelor.demo.tools.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

import com.teldelor.demo.tools.db.entity.MeetingCheckTimeEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class MeetingCheckTimeDAO_Impl extends MeetingCheckTimeDAO {
  /**
   * The one database shared by every adapter, statement and transaction in this class.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert overloads: a row that conflicts with an existing one replaces it instead
   * of failing.
   */
  private final EntityInsertionAdapter<MeetingCheckTimeEntity> __insertionAdapterOfMeetingCheckTimeEntity;

  /**
   * Used by both insertIgnore overloads: a conflicting row leaves the stored row untouched, and
   * the returned id for that item is -1.
   */
  private final EntityInsertionAdapter<MeetingCheckTimeEntity> __insertionAdapterOfMeetingCheckTimeEntity_1;

  private final EntityDeletionOrUpdateAdapter<MeetingCheckTimeEntity> __deletionAdapterOfMeetingCheckTimeEntity;

  private final EntityDeletionOrUpdateAdapter<MeetingCheckTimeEntity> __updateAdapterOfMeetingCheckTimeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfClean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldValues;

  public MeetingCheckTimeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeetingCheckTimeEntity = new EntityInsertionAdapter<MeetingCheckTimeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `meeting_check` (`keyHash`,`time`,`timestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MeetingCheckTimeEntity entity) {
        // Bind positions follow the column list in createQuery, so reordering the columns there
        // needs the same change here.
        statement.bindLong(1, entity.getKeyHash());
        statement.bindLong(2, entity.getTime());
        statement.bindLong(3, entity.getTimestamp());
      }
    };
    this.__insertionAdapterOfMeetingCheckTimeEntity_1 = new EntityInsertionAdapter<MeetingCheckTimeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `meeting_check` (`keyHash`,`time`,`timestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MeetingCheckTimeEntity entity) {
        statement.bindLong(1, entity.getKeyHash());
        statement.bindLong(2, entity.getTime());
        statement.bindLong(3, entity.getTimestamp());
      }
    };
    this.__deletionAdapterOfMeetingCheckTimeEntity = new EntityDeletionOrUpdateAdapter<MeetingCheckTimeEntity>(__db) {
      @Override
      public String createQuery() {
        // Only keyHash and time identify the row, so an entity whose timestamp differs from the
        // stored one still deletes it.
        return "DELETE FROM `meeting_check` WHERE `keyHash` = ? AND `time` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MeetingCheckTimeEntity entity) {
        statement.bindLong(1, entity.getKeyHash());
        statement.bindLong(2, entity.getTime());
      }
    };
    this.__updateAdapterOfMeetingCheckTimeEntity = new EntityDeletionOrUpdateAdapter<MeetingCheckTimeEntity>(__db) {
      @Override
      public String createQuery() {
        // Positions 1–3 set the new values and positions 4–5 find the row. Both sets come from the
        // same entity, so the key columns are rewritten unchanged and in effect only timestamp
        // changes. An entity with no matching row updates nothing.
        return "UPDATE OR ABORT `meeting_check` SET `keyHash` = ?,`time` = ?,`timestamp` = ? WHERE `keyHash` = ? AND `time` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MeetingCheckTimeEntity entity) {
        statement.bindLong(1, entity.getKeyHash());
        statement.bindLong(2, entity.getTime());
        statement.bindLong(3, entity.getTimestamp());
        statement.bindLong(4, entity.getKeyHash());
        statement.bindLong(5, entity.getTime());
      }
    };
    // Each SharedSQLiteStatement compiles its SQL once and hands it out through acquire and
    // release, so callers must always release what they acquire.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM meeting_check WHERE keyHash=?";
      }
    };
    this.__preparedStmtOfClean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM meeting_check";
      }
    };
    this.__preparedStmtOfDeleteOldValues = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are deleted if either subquery matches. LIMIT -1 OFFSET n selects every row after
        // the first n, so each subquery marks everything except the newest n. For example,
        // rowTail=100 and timestampTail=50 keep a row only if it is among the 100 highest rowids
        // and its timestamp is among the 50 newest distinct timestamps. An offset of 0 empties the
        // table. Rows sharing one timestamp count once, so a batch saved together stays or goes whole.
        return "DELETE FROM meeting_check WHERE rowid IN (SELECT rowid FROM meeting_check ORDER BY rowid DESC LIMIT -1 OFFSET ?) OR timestamp IN (SELECT DISTINCT timestamp FROM meeting_check ORDER BY timestamp DESC LIMIT -1 OFFSET ?)";
      }
    };
  }

  @Override
  public void clean() {
    // Guards this blocking call against running inside a coroutine-based Room transaction.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in the
    // finally block, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClean.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClean.release(_stmt);
    }
  }

  @Override
  public void deleteOldValues(final int rowTail, final int timestampTail) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldValues.acquire();
    int _argIndex = 1;
    // The first placeholder is the rowid offset and the second is the timestamp offset. SQLite
    // treats a negative offset like 0, so a negative value for either empties the table.
    _stmt.bindLong(_argIndex, rowTail);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, timestampTail);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldValues.release(_stmt);
    }
  }

  @Override
  public Flow<List<MeetingCheckTimeEntity>> getAll() {
    final String _sql = "SELECT `meeting_check`.`keyHash` AS `keyHash`, `meeting_check`.`time` AS `time`, `meeting_check`.`timestamp` AS `timestamp` FROM meeting_check";
    // The query is acquired once for the Flow and released only in finalize below, so it stays
    // held for as long as the Flow's callable is reachable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells Room which table's invalidation re-runs the callable. Each run builds a
    // new list, with rows in no guaranteed order since the SQL has no ORDER BY.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"meeting_check"}, new Callable<List<MeetingCheckTimeEntity>>() {
      @Override
      public List<MeetingCheckTimeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MeetingCheckTimeEntity> _result = new ArrayList<MeetingCheckTimeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MeetingCheckTimeEntity _item;
            final int _tmpKeyHash;
            // Column indexes 0, 1 and 2 follow the SELECT order; keyHash is read as an int, time
            // and timestamp as longs.
            _tmpKeyHash = _cursor.getInt(0);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(1);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(2);
            _item = new MeetingCheckTimeEntity(_tmpKeyHash,_tmpTime,_tmpTimestamp);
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

  @Override
  public Flow<List<Long>> getFor(final int keyHash) {
    final String _sql = "SELECT time FROM meeting_check WHERE keyHash=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // keyHash is bound once before the Flow is created, so every re-run of this Flow queries the
    // same key.
    _statement.bindLong(_argIndex, keyHash);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"meeting_check"}, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item;
            // A NULL time becomes a null element instead of 0, so callers may see nulls in the
            // list.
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

  @Override
  public void delete(final MeetingCheckTimeEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most the one row whose keyHash and time match the entity; with no match it is a
      // no-op and still commits.
      __deletionAdapterOfMeetingCheckTimeEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MeetingCheckTimeEntity... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in under one transaction, so a failure part-way through leaves none of them
      // stored.
      __insertionAdapterOfMeetingCheckTimeEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final MeetingCheckTimeEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when the row was ignored because of a conflict.
      long _result = __insertionAdapterOfMeetingCheckTimeEntity_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MeetingCheckTimeEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMeetingCheckTimeEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final MeetingCheckTimeEntity obj) {
    // Same path as update(entity): the update adapter runs in its own committed transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMeetingCheckTimeEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final MeetingCheckTimeEntity item) {
    // Whatever statements the superclass upsert runs share this one transaction, so they commit or
    // roll back together.
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends MeetingCheckTimeEntity> items) {
    // The list form of upsert uses the same wrapping as the single-item form, making the whole
    // list's changes atomic.
    __db.beginTransaction();
    try {
      super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends MeetingCheckTimeEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity in turn by keyHash and time within this single transaction; entities
      // with no matching row are skipped silently.
      __deletionAdapterOfMeetingCheckTimeEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends MeetingCheckTimeEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMeetingCheckTimeEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends MeetingCheckTimeEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids come back in input order, one per item, with -1 for each item skipped by the
      // IGNORE conflict rule.
      List<Long> _result = __insertionAdapterOfMeetingCheckTimeEntity_1.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends MeetingCheckTimeEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the keyed UPDATE once per entity; a constraint failure aborts and, because success
      // was not marked, rolls back every update in the list.
      __updateAdapterOfMeetingCheckTimeEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends MeetingCheckTimeEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same path as update(List): one transaction around the update adapter's handleMultiple.
      __updateAdapterOfMeetingCheckTimeEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int keyHash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, keyHash);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void update(final int keyHash, final List<MeetingCheckTimeEntity> items) {
    // The superclass replacement for one keyHash runs inside this transaction, so Flow readers are
    // told of the change only once it commits.
    __db.beginTransaction();
    try {
      super.update(keyHash, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to an int or a long, so no type converters are declared.
    return Collections.emptyList();
  }
}

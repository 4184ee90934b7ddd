/*
 * Stores and reads rows of the meeting_available table through Room, where each row holds a
 * keyHash, a time_from/time_to range and a timestamp. The constructor builds one reusable
 * statement holder per write operation. Each blocking write method begins a transaction, runs its
 * holder, marks success and ends the transaction in a finally block, so an exception rolls back
 * everything that call wrote. The two reads return Flows that re-run their query whenever Room
 * sees meeting_available change. The upsert and keyHash-based update overrides only wrap the
 * inherited logic in one transaction.
 */
package com.teldelor.demo.tools.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.entity.MeetingAvailableTimeEntity;
import com.teldelor.demo.tools.db.entity.helpers.AvailableTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MeetingAvailableTimeDAO_Impl extends MeetingAvailableTimeDAO {
  // Database handle shared by every adapter, prepared statement and transaction in this class.
  private final RoomDatabase __db;

  // REPLACE insert used by both insert overloads: a row clashing with an existing one is replaced,
  // timestamp included. Rows are matched by keyHash, time_from and time_to, the columns the delete
  // and update adapters use in their WHERE clauses.
  private final EntityInsertionAdapter<MeetingAvailableTimeEntity> __insertionAdapterOfMeetingAvailableTimeEntity;

  // IGNORE insert used by both insertIgnore overloads: a clashing row is left as it was and no new
  // row is written.
  private final EntityInsertionAdapter<MeetingAvailableTimeEntity> __insertionAdapterOfMeetingAvailableTimeEntity_1;

  // Binds only the three key columns, so deleting an entity removes the matching row whatever
  // timestamp is stored in it.
  private final EntityDeletionOrUpdateAdapter<MeetingAvailableTimeEntity> __deletionAdapterOfMeetingAvailableTimeEntity;

  // Used by every update and updateSuspend overload; a missing row is not an error, it simply
  // changes nothing.
  private final EntityDeletionOrUpdateAdapter<MeetingAvailableTimeEntity> __updateAdapterOfMeetingAvailableTimeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfClean;

  // Prunes old rows by two limits at once; see deleteOldValues.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldValues;

  public MeetingAvailableTimeDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeetingAvailableTimeEntity = new EntityInsertionAdapter<MeetingAvailableTimeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `meeting_available` (`keyHash`,`time_from`,`time_to`,`timestamp`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MeetingAvailableTimeEntity entity) {
        // Bind positions follow the column order in the INSERT column list; changing one requires
        // changing the other.
        statement.bindLong(1, entity.getKeyHash());
        statement.bindLong(2, entity.getTimeFrom());
        statement.bindLong(3, entity.getTimeTo());
        statement.bindLong(4, entity.getTimestamp());
      }
    };
    this.__insertionAdapterOfMeetingAvailableTimeEntity_1 = new EntityInsertionAdapter<MeetingAvailableTimeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `meeting_available` (`keyHash`,`time_from`,`time_to`,`timestamp`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MeetingAvailableTimeEntity entity) {
        statement.bindLong(1, entity.getKeyHash());
        statement.bindLong(2, entity.getTimeFrom());
        statement.bindLong(3, entity.getTimeTo());
        statement.bindLong(4, entity.getTimestamp());
      }
    };
    this.__deletionAdapterOfMeetingAvailableTimeEntity = new EntityDeletionOrUpdateAdapter<MeetingAvailableTimeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `meeting_available` WHERE `keyHash` = ? AND `time_from` = ? AND `time_to` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MeetingAvailableTimeEntity entity) {
        statement.bindLong(1, entity.getKeyHash());
        statement.bindLong(2, entity.getTimeFrom());
        statement.bindLong(3, entity.getTimeTo());
      }
    };
    this.__updateAdapterOfMeetingAvailableTimeEntity = new EntityDeletionOrUpdateAdapter<MeetingAvailableTimeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameters 1 to 4 carry the new values and 5 to 7 locate the row by its key, both taken
        // from the same entity. The key columns are therefore rewritten to themselves and in
        // effect only timestamp changes. OR ABORT makes a constraint failure throw, which rolls
        // back the calling method's transaction.
        return "UPDATE OR ABORT `meeting_available` SET `keyHash` = ?,`time_from` = ?,`time_to` = ?,`timestamp` = ? WHERE `keyHash` = ? AND `time_from` = ? AND `time_to` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MeetingAvailableTimeEntity entity) {
        statement.bindLong(1, entity.getKeyHash());
        statement.bindLong(2, entity.getTimeFrom());
        statement.bindLong(3, entity.getTimeTo());
        statement.bindLong(4, entity.getTimestamp());
        statement.bindLong(5, entity.getKeyHash());
        statement.bindLong(6, entity.getTimeFrom());
        statement.bindLong(7, entity.getTimeTo());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every range stored under one keyHash, used by delete(int).
        final String _query = "DELETE FROM meeting_available WHERE keyHash=?";
        return _query;
      }
    };
    this.__preparedStmtOfClean = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM meeting_available";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldValues = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // LIMIT -1 OFFSET n selects all rows after the first n, so the first subquery picks
        // everything but the n highest rowids. The second picks rows whose timestamp is not among
        // the n newest distinct timestamps. A row is deleted if either subquery picks it, so
        // survivors must pass both limits.
        final String _query = "DELETE FROM meeting_available WHERE rowid IN (SELECT rowid FROM meeting_available ORDER BY rowid DESC LIMIT -1 OFFSET ?) OR timestamp IN (SELECT DISTINCT timestamp FROM meeting_available ORDER BY timestamp DESC LIMIT -1 OFFSET ?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(@NonNull final MeetingAvailableTimeEntity... values) {
    // Fails before any transaction is begun if a suspending transaction is in progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Values are written in array order within this one transaction, so one failing row rolls
      // back the whole batch.
      __insertionAdapterOfMeetingAvailableTimeEntity.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(@NonNull final MeetingAvailableTimeEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when the IGNORE clause skipped a clashing row.
      long _result = __insertionAdapterOfMeetingAvailableTimeEntity_1.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final MeetingAvailableTimeEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so callers cannot tell whether a row matched.
      __deletionAdapterOfMeetingAvailableTimeEntity.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final MeetingAvailableTimeEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMeetingAvailableTimeEntity.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Does the same work as update(entity) and blocks the caller just as that method does.
  @Override
  public void updateSuspend(@NonNull final MeetingAvailableTimeEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMeetingAvailableTimeEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int keyHash) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts and returned in the finally
    // block, so it can be reused after failures too.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, keyHash);
    __db.beginTransaction();
    try {
      // Zero matching rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void clean() {
    __db.assertNotSuspendingTransaction();
    // The statement takes no arguments; it empties the whole table.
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

  // Worked example: deleteOldValues(100, 3) keeps only rows that are among the 100 highest rowids
  // and also carry one of the 3 newest distinct timestamps. An offset of 0 selects every row in
  // that subquery and so empties the table.
  @Override
  public void deleteOldValues(final int rowIdOffset, final int timestampOffset) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldValues.acquire();
    int _argIndex = 1;
    // Parameter 1 feeds the rowid subquery and parameter 2 the timestamp subquery, matching their
    // order in the SQL.
    _stmt.bindLong(_argIndex, rowIdOffset);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, timestampOffset);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldValues.release(_stmt);
    }
  }

  @NonNull
  @Override
  public Flow<List<MeetingAvailableTimeEntity>> getAll() {
    final String _sql = "SELECT `meeting_available`.`keyHash` AS `keyHash`, `meeting_available`.`time_from` AS `time_from`, `meeting_available`.`time_to` AS `time_to`, `meeting_available`.`timestamp` AS `timestamp` FROM meeting_available";
    // The query is kept for the life of the Flow because call() runs again on each table change;
    // it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"meeting_available"}, new Callable<List<MeetingAvailableTimeEntity>>() {
      @Override
      @NonNull
      public List<MeetingAvailableTimeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the cursor's row count; an empty table gives an empty list.
          final List<MeetingAvailableTimeEntity> _result = new ArrayList<MeetingAvailableTimeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _item_keyHash;
            // Column indexes follow the SELECT order; keyHash is read as an int, the other columns
            // as longs.
            _item_keyHash = _cursor.getInt(0);
            final long _item_timeFrom;
            _item_timeFrom = _cursor.getLong(1);
            final long _item_timeTo;
            _item_timeTo = _cursor.getLong(2);
            final long _item_timestamp;
            _item_timestamp = _cursor.getLong(3);
            _result.add(new MeetingAvailableTimeEntity(_item_keyHash,_item_timeFrom,_item_timeTo,_item_timestamp));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs only when the Callable is garbage-collected; releasing the query sooner would let it
      // be reused while the Flow can still re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  @Override
  public Flow<List<AvailableTime>> getFor(final int keyHash) {
    // Returns only the two time columns, so the result holds plain ranges without keyHash or
    // timestamp.
    final String _sql = "SELECT time_from, time_to FROM meeting_available WHERE keyHash=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // keyHash is bound once when the Flow is built. The Flow still re-runs on changes to any row
    // in the table, even rows under other keys.
    _statement.bindLong(_argIndex, keyHash);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"meeting_available"}, new Callable<List<AvailableTime>>() {
      @Override
      @NonNull
      public List<AvailableTime> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AvailableTime> _result = new ArrayList<AvailableTime>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _item_from;
            _item_from = _cursor.getLong(0);
            final long _item_to;
            _item_to = _cursor.getLong(1);
            // Builds each range from time_from then time_to, in the order of the SELECT.
            _result.add(new AvailableTime(_item_from,_item_to));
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
  public void upsert(@NonNull final MeetingAvailableTimeEntity entity) {
    // The inherited upsert runs inside this transaction, so every statement it issues through this
    // object commits or rolls back together.
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(@NonNull final List<? extends MeetingAvailableTimeEntity> entities) {
    __db.beginTransaction();
    try {
      // Same transaction wrapping as the single-entity upsert, covering the whole list.
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final int keyHash, @NonNull final List<AvailableTime> availables) {
    __db.beginTransaction();
    try {
      // The inherited replacement of this key's ranges runs in one transaction, so readers of
      // getFor never observe a half-finished change.
      super.update(keyHash, availables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final List<? extends MeetingAvailableTimeEntity> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity in list order; entities with no matching row are passed over silently.
      __deletionAdapterOfMeetingAvailableTimeEntity.handleMultiple(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(@NonNull final List<? extends MeetingAvailableTimeEntity> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same REPLACE behaviour as the array overload, applied to the list in order.
      __insertionAdapterOfMeetingAvailableTimeEntity.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<Long> insertIgnore(@NonNull final List<? extends MeetingAvailableTimeEntity> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input value in list order, with -1 for each value the IGNORE clause
      // skipped.
      List<Long> _result = __insertionAdapterOfMeetingAvailableTimeEntity_1.insertAndReturnIdsList(values);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final List<? extends MeetingAvailableTimeEntity> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated separately, all of them inside this single transaction.
      __updateAdapterOfMeetingAvailableTimeEntity.handleMultiple(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(@NonNull final List<? extends MeetingAvailableTimeEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Does the same work as update(list) and also blocks the caller.
      __updateAdapterOfMeetingAvailableTimeEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

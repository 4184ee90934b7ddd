/*
 * Reads and writes the user_meeting_host_relation table, whose rows are (meeting, account) pairs
 * of longs. The constructor builds reusable adapters for replace-inserts, ignore-inserts,
 * pair-matched deletes and updates, plus a shared statement for deleting one meeting's rows. Each
 * write method runs one of these inside its own transaction on the RoomDatabase held in __db.
 * Deletes by a list of accounts or meetings build their SQL on each call, because the number of
 * placeholders depends on the list size. getAll returns a Flow that re-runs its query whenever the
 * table changes.
 */
package com.teldelor.demo.tools.db.dao.user;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.entity.user.UserMeetingHostRelationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class UserMeetingHostRelationDAO_Impl extends UserMeetingHostRelationDAO {
  /**
   * Database used by every adapter and method here; all writes open, mark and end their
   * transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert overloads. With REPLACE, a row that clashes on a key or unique constraint
   * is removed and the new pair is written, so inserting an existing pair again does not fail.
   */
  private final EntityInsertionAdapter<UserMeetingHostRelationEntity> __insertionAdapterOfUserMeetingHostRelationEntity;

  /**
   * Used by insertIgnore. On a conflict SQLite skips the row instead of failing, and the row id
   * returned for that item is -1.
   */
  private final EntityInsertionAdapter<UserMeetingHostRelationEntity> __insertionAdapterOfUserMeetingHostRelationEntity_1;

  /**
   * Matches a row on both columns, so it removes only the exact (meeting, account) pair it is
   * given.
   */
  private final EntityDeletionOrUpdateAdapter<UserMeetingHostRelationEntity> __deletionAdapterOfUserMeetingHostRelationEntity;

  private final EntityDeletionOrUpdateAdapter<UserMeetingHostRelationEntity> __updateAdapterOfUserMeetingHostRelationEntity;

  /**
   * Compiled once and reused by deleteByMeeting(long), which must acquire it before binding and
   * release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMeeting;

  public UserMeetingHostRelationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserMeetingHostRelationEntity = new EntityInsertionAdapter<UserMeetingHostRelationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_meeting_host_relation` (`meeting`,`account`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserMeetingHostRelationEntity value) {
        // Parameter indexes start at 1 and follow the column order in the INSERT text.
        statement.bindLong(1, value.getMeeting());
        statement.bindLong(2, value.getAccount());
      }
    };
    this.__insertionAdapterOfUserMeetingHostRelationEntity_1 = new EntityInsertionAdapter<UserMeetingHostRelationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_meeting_host_relation` (`meeting`,`account`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserMeetingHostRelationEntity value) {
        statement.bindLong(1, value.getMeeting());
        statement.bindLong(2, value.getAccount());
      }
    };
    this.__deletionAdapterOfUserMeetingHostRelationEntity = new EntityDeletionOrUpdateAdapter<UserMeetingHostRelationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_meeting_host_relation` WHERE `meeting` = ? AND `account` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserMeetingHostRelationEntity value) {
        statement.bindLong(1, value.getMeeting());
        statement.bindLong(2, value.getAccount());
      }
    };
    this.__updateAdapterOfUserMeetingHostRelationEntity = new EntityDeletionOrUpdateAdapter<UserMeetingHostRelationEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_meeting_host_relation` SET `meeting` = ?,`account` = ? WHERE `meeting` = ? AND `account` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserMeetingHostRelationEntity value) {
        // Indexes 1 and 2 fill the SET clause and indexes 3 and 4 fill the WHERE clause, all from
        // the same entity. The row matched is therefore the one already holding that pair.
        statement.bindLong(1, value.getMeeting());
        statement.bindLong(2, value.getAccount());
        statement.bindLong(3, value.getMeeting());
        statement.bindLong(4, value.getAccount());
      }
    };
    // This query has one fixed placeholder, so unlike the list deletes it can be kept as a shared
    // statement.
    this.__preparedStmtOfDeleteByMeeting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_meeting_host_relation WHERE meeting=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByAccounts(final List<Long> accounts) {
    // Room throws here if a coroutine-based transaction is open, because this blocking call must
    // not run inside one.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_meeting_host_relation WHERE account IN (");
    final int _inputSize = accounts.size();
    // For accounts [4, 7, 9] the text becomes "... account IN (?,?,?)", and the loop below binds
    // 4, 7 and 9 to indexes 1 to 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled anew on each call, because the placeholder count changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : accounts) {
      if (_item == null) {
        // A null element binds SQL NULL. IN never matches NULL, so that element deletes no rows.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Arguments are bound before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Setting success before endTransaction makes it commit. If executeUpdateDelete throws, this
      // line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByMeeting(final long meeting) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMeeting.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, meeting);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so the shared statement is handed back
      // even when the delete throws.
      __preparedStmtOfDeleteByMeeting.release(_stmt);
    }
  }

  @Override
  public Flow<List<UserMeetingHostRelationEntity>> getAll() {
    final String _sql = "SELECT `user_meeting_host_relation`.`meeting` AS `meeting`, `user_meeting_host_relation`.`account` AS `account` FROM user_meeting_host_relation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query does not run in a transaction. The table name tells Room which table's
    // changes should re-run call() and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user_meeting_host_relation"}, new Callable<List<UserMeetingHostRelationEntity>>() {
      @Override
      public List<UserMeetingHostRelationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are read by position: 0 is meeting and 1 is account, in SELECT order. An empty
          // table gives an empty list, not null.
          final List<UserMeetingHostRelationEntity> _result = new ArrayList<UserMeetingHostRelationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpMeeting;
            _tmpMeeting = _cursor.getLong(0);
            final long _tmpAccount;
            _tmpAccount = _cursor.getLong(1);
            _result.add(new UserMeetingHostRelationEntity(_tmpMeeting,_tmpAccount));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement stays bound for every re-run of the Flow, so it goes back to Room's pool
        // only once this callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final UserMeetingHostRelationEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserMeetingHostRelationEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserMeetingHostRelationEntity... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are written in one transaction, so if any item fails, the ones already written
      // are rolled back.
      __insertionAdapterOfUserMeetingHostRelationEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final UserMeetingHostRelationEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the pair conflicts and the insert is skipped.
      long _result = __insertionAdapterOfUserMeetingHostRelationEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserMeetingHostRelationEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row holds the pair, nothing changes and no error is raised.
      __updateAdapterOfUserMeetingHostRelationEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final UserMeetingHostRelationEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same body as update(item): a blocking update in its own transaction.
      __updateAdapterOfUserMeetingHostRelationEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final UserMeetingHostRelationEntity item) {
    // Unlike the other writes, this does not assert against a suspending transaction. Whatever
    // super.upsert runs is committed or rolled back as one unit.
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends UserMeetingHostRelationEntity> items) {
    __db.beginTransaction();
    try {
      super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserMeetingHostRelationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the pair-matched delete once for each item, all inside this single transaction.
      __deletionAdapterOfUserMeetingHostRelationEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserMeetingHostRelationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMeetingHostRelationEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends UserMeetingHostRelationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids line up with the items by position, and each skipped conflict shows as -1.
      List<Long> _result = __insertionAdapterOfUserMeetingHostRelationEntity_1.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends UserMeetingHostRelationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingHostRelationEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends UserMeetingHostRelationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingHostRelationEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByMeeting(final List<Long> meetings) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same pattern as deleteByAccounts, filtering on the meeting column instead; for two meetings
    // the clause is "IN (?,?)".
    _stringBuilder.append("DELETE FROM user_meeting_host_relation WHERE meeting IN (");
    final int _inputSize = meetings.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : meetings) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because every column maps straight to a long and needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Keeps meeting and account pairs in the user_meeting_checkin table through Room, filling in the
 * abstract DAO this class extends. The constructor builds two insert adapters (replace and
 * ignore), a delete adapter and an update adapter keyed on the pair, and one cached
 * delete-by-meeting statement, all tied to the database it is given. Every write method wraps its
 * work in a database transaction that commits only when no exception escapes, and most of them
 * first call assertNotSuspendingTransaction. The two bulk deletes compile a new statement on each
 * call, with one placeholder per id. getAll returns a Flow that runs its query again whenever Room
 * sees the table change.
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

import com.teldelor.demo.tools.db.entity.user.UserMeetingCheckinRelationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserMeetingCheckinDAO_Impl extends UserMeetingCheckinDAO {
  // Database that every adapter, statement and transaction in this class runs against; it is set
  // once in the constructor.
  private final RoomDatabase __db;

  // Used by both insert methods: OR REPLACE deletes any row that conflicts with the new pair and
  // writes the new one, so inserting a pair that already exists does not throw.
  private final EntityInsertionAdapter<UserMeetingCheckinRelationEntity> __insertionAdapterOfUserMeetingCheckinRelationEntity;

  // Used by both insertIgnore methods: OR IGNORE skips a conflicting row without an error, and the
  // reported row id for that item is then -1.
  private final EntityInsertionAdapter<UserMeetingCheckinRelationEntity> __insertionAdapterOfUserMeetingCheckinRelationEntity_1;

  // Matches on both columns, so deleting an item whose pair has no row removes nothing and raises
  // no error.
  private final EntityDeletionOrUpdateAdapter<UserMeetingCheckinRelationEntity> __deletionAdapterOfUserMeetingCheckinRelationEntity;

  private final EntityDeletionOrUpdateAdapter<UserMeetingCheckinRelationEntity> __updateAdapterOfUserMeetingCheckinRelationEntity;

  // Cached single-meeting delete; acquire and release let repeated calls reuse one compiled
  // statement instead of compiling it each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMeeting;

  public UserMeetingCheckinDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserMeetingCheckinRelationEntity = new EntityInsertionAdapter<UserMeetingCheckinRelationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_meeting_checkin` (`meeting`,`account`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserMeetingCheckinRelationEntity value) {
        // Bind indexes are 1-based and must follow the column order in createQuery: meeting is 1,
        // account is 2.
        statement.bindLong(1, value.getMeeting());
        statement.bindLong(2, value.getAccount());
      }
    };
    this.__insertionAdapterOfUserMeetingCheckinRelationEntity_1 = new EntityInsertionAdapter<UserMeetingCheckinRelationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_meeting_checkin` (`meeting`,`account`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserMeetingCheckinRelationEntity value) {
        statement.bindLong(1, value.getMeeting());
        statement.bindLong(2, value.getAccount());
      }
    };
    this.__deletionAdapterOfUserMeetingCheckinRelationEntity = new EntityDeletionOrUpdateAdapter<UserMeetingCheckinRelationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_meeting_checkin` WHERE `meeting` = ? AND `account` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserMeetingCheckinRelationEntity value) {
        statement.bindLong(1, value.getMeeting());
        statement.bindLong(2, value.getAccount());
      }
    };
    this.__updateAdapterOfUserMeetingCheckinRelationEntity = new EntityDeletionOrUpdateAdapter<UserMeetingCheckinRelationEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_meeting_checkin` SET `meeting` = ?,`account` = ? WHERE `meeting` = ? AND `account` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserMeetingCheckinRelationEntity value) {
        // The same pair fills SET (1, 2) and WHERE (3, 4), so for item (5, 8) only row (5, 8)
        // matches and is written back with (5, 8); an item with no matching row changes nothing,
        // and OR ABORT makes a constraint conflict throw and undo the statement.
        statement.bindLong(1, value.getMeeting());
        statement.bindLong(2, value.getAccount());
        statement.bindLong(3, value.getMeeting());
        statement.bindLong(4, value.getAccount());
      }
    };
    this.__preparedStmtOfDeleteByMeeting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_meeting_checkin WHERE meeting=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByAccounts(final List<Long> ids) {
    // Room throws here if this blocking call comes from a coroutine context inherited from a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // One placeholder per id, so ids [7, 9] give "DELETE ... WHERE account IN (?,?)"; the SQL text
    // depends on the list size, so it is built and compiled on each call rather than cached.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_meeting_checkin WHERE account IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Each element binds in list order from index 1; a null element binds NULL, which never
    // satisfies IN, so it deletes nothing. SQLite limits the number of parameters in one
    // statement, so a very long list can fail to compile.
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Compiling and binding happen before the transaction opens, so a failure there leaves no
    // transaction to clean up.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marking success before endTransaction is what commits; if executeUpdateDelete throws, this
      // line is skipped and endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByMeeting(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMeeting.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is handed back even when the delete throws,
      // keeping it available for the next call.
      __preparedStmtOfDeleteByMeeting.release(_stmt);
    }
  }

  @Override
  public Flow<List<UserMeetingCheckinRelationEntity>> getAll() {
    final String _sql = "SELECT `user_meeting_checkin`.`meeting` AS `meeting`, `user_meeting_checkin`.`account` AS `account` FROM user_meeting_checkin";
    // No bind arguments; the query object is kept by the Callable below and released only in its
    // finalize, because the Flow may call call() many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction; the table array tells Room which table to
    // watch, so any write to user_meeting_checkin makes the Flow emit a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user_meeting_checkin"}, new Callable<List<UserMeetingCheckinRelationEntity>>() {
      @Override
      public List<UserMeetingCheckinRelationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fixed indexes are valid only because the SELECT lists meeting first and account
          // second.
          final int _cursorIndexOfMeeting = 0;
          final int _cursorIndexOfAccount = 1;
          // Presized to the row count; an empty table gives an empty list, not null.
          final List<UserMeetingCheckinRelationEntity> _result = new ArrayList<UserMeetingCheckinRelationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpMeeting;
            _tmpMeeting = _cursor.getLong(_cursorIndexOfMeeting);
            final long _tmpAccount;
            _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
            _result.add(new UserMeetingCheckinRelationEntity(_tmpMeeting,_tmpAccount));
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a row throws.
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
  public void delete(final UserMeetingCheckinRelationEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserMeetingCheckinRelationEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserMeetingCheckinRelationEntity... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMeetingCheckinRelationEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final UserMeetingCheckinRelationEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id, or -1 when the pair already exists and the insert was skipped.
      long _result = __insertionAdapterOfUserMeetingCheckinRelationEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserMeetingCheckinRelationEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingCheckinRelationEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final UserMeetingCheckinRelationEntity item) {
    // Same body as update, so it also runs synchronously on the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingCheckinRelationEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final UserMeetingCheckinRelationEntity item) {
    // No suspension check here; the transaction makes every write done by the inherited upsert
    // commit or roll back as one unit.
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends UserMeetingCheckinRelationEntity> items) {
    __db.beginTransaction();
    try {
      super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserMeetingCheckinRelationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the items one by one inside a single transaction, so a failure rolls back all of
      // them.
      __deletionAdapterOfUserMeetingCheckinRelationEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserMeetingCheckinRelationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMeetingCheckinRelationEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends UserMeetingCheckinRelationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per item, in input order, with -1 for each skipped duplicate.
      List<Long> _result = __insertionAdapterOfUserMeetingCheckinRelationEntity_1.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends UserMeetingCheckinRelationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingCheckinRelationEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends UserMeetingCheckinRelationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingCheckinRelationEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByMeeting(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same IN-list pattern as deleteByAccounts but on the meeting column; ids [3] give "... WHERE
    // meeting IN (?)".
    _stringBuilder.append("DELETE FROM user_meeting_checkin WHERE meeting IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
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

  // Empty because both columns are read and bound as plain longs, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

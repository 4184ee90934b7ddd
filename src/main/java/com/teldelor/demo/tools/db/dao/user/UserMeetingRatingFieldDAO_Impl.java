/*
 * Stores, reads and removes rows of the user_meeting_rating_field table through Room. Each row
 * holds a meeting id, an account id, a name, a value and a row id. The constructor builds reusable
 * write adapters once, and they turn entities into bound SQLite statements. Each public write
 * method wraps one adapter call or raw statement in its own transaction, so a batch commits or
 * rolls back as a whole. Reads come either as a one-shot list for one meeting or as a Flow that
 * re-runs its query whenever the table changes, and upserts run the superclass logic inside a
 * transaction opened here.
 */
package com.teldelor.demo.tools.db.dao.user;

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

import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingFieldEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserMeetingRatingFieldDAO_Impl extends UserMeetingRatingFieldDAO {
  // Database shared by every adapter and statement below; each transaction in this class begins
  // and ends on it.
  private final RoomDatabase __db;

  // Adapter behind insert: on a key conflict the existing row is replaced rather than kept.
  private final EntityInsertionAdapter<UserMeetingRatingFieldEntity> __insertionAdapterOfUserMeetingRatingFieldEntity;

  // Adapter behind insertIgnore: same columns and bindings as the replacing adapter, but a
  // conflicting row is skipped and the stored row stays as it was.
  private final EntityInsertionAdapter<UserMeetingRatingFieldEntity> __insertionAdapterOfUserMeetingRatingFieldEntity_1;

  private final EntityDeletionOrUpdateAdapter<UserMeetingRatingFieldEntity> __deletionAdapterOfUserMeetingRatingFieldEntity;

  private final EntityDeletionOrUpdateAdapter<UserMeetingRatingFieldEntity> __updateAdapterOfUserMeetingRatingFieldEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMeeting;

  public UserMeetingRatingFieldDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserMeetingRatingFieldEntity = new EntityInsertionAdapter<UserMeetingRatingFieldEntity>(__db) {
      @Override
      public String createQuery() {
        // The id passes through nullif, so an entity whose id is 0 is written with a NULL id and
        // SQLite assigns a fresh rowid when id is the integer primary key; any non-zero id is
        // written as given.
        return "INSERT OR REPLACE INTO `user_meeting_rating_field` (`meeting`,`account`,`name`,`value`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          UserMeetingRatingFieldEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getAccount());
        // Name and value are nullable strings, so each is bound as SQL NULL when absent instead of
        // passing null to bindString.
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.get_value() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.get_value());
        }
        // Position 5 feeds the nullif above, so an id of 0 here means SQLite picks the id.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__insertionAdapterOfUserMeetingRatingFieldEntity_1 = new EntityInsertionAdapter<UserMeetingRatingFieldEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE turns a conflicting row into a no-op instead of an error, which is how
        // insertIgnore can report -1 for a skipped row.
        return "INSERT OR IGNORE INTO `user_meeting_rating_field` (`meeting`,`account`,`name`,`value`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          UserMeetingRatingFieldEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getAccount());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.get_value() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.get_value());
        }
        statement.bindLong(5, entity.getId());
      }
    };
    this.__deletionAdapterOfUserMeetingRatingFieldEntity = new EntityDeletionOrUpdateAdapter<UserMeetingRatingFieldEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; the other fields of the entity are not read, so an entity
        // with stale fields but the right id still removes the row.
        return "DELETE FROM `user_meeting_rating_field` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          UserMeetingRatingFieldEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfUserMeetingRatingFieldEntity = new EntityDeletionOrUpdateAdapter<UserMeetingRatingFieldEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint violation, and the exception reaches the
        // caller, whose transaction then rolls back.
        return "UPDATE OR ABORT `user_meeting_rating_field` SET `meeting` = ?,`account` = ?,`name` = ?,`value` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          UserMeetingRatingFieldEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getAccount());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.get_value() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.get_value());
        }
        // The id is bound twice, once for the SET list and once for the WHERE clause, so a row is
        // found by its current id and keeps it; an entity whose id has no row updates nothing.
        statement.bindLong(5, entity.getId());
        statement.bindLong(6, entity.getId());
      }
    };
    // One compiled statement is shared by every call of deleteByMeeting(long); it must be acquired
    // before binding and released after use.
    this.__preparedStmtOfDeleteByMeeting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_meeting_rating_field WHERE meeting=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByMeeting(final long meetingId) {
    // Refuses this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction opens, and the release in finally returns the
    // statement even when the delete throws, so the next caller can acquire it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMeeting.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, meetingId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // endTransaction commits only a transaction marked successful; if executeUpdateDelete
      // throws, this line is skipped and the delete is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMeeting.release(_stmt);
    }
  }

  @Override
  public Flow<List<UserMeetingRatingFieldEntity>> getAll() {
    // Columns are listed explicitly so that the cursor below can read them by fixed positions 0 to
    // 4 instead of looking up names.
    final String _sql = "SELECT `user_meeting_rating_field`.`meeting` AS `meeting`, `user_meeting_rating_field`.`account` AS `account`, `user_meeting_rating_field`.`name` AS `name`, `user_meeting_rating_field`.`value` AS `value`, `user_meeting_rating_field`.`id` AS `id` FROM user_meeting_rating_field";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false runs the query without an enclosing transaction; the Flow watches
    // user_meeting_rating_field and calls the Callable again after each change, emitting a fresh
    // list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_meeting_rating_field"}, new Callable<List<UserMeetingRatingFieldEntity>>() {
      @Override
      public List<UserMeetingRatingFieldEntity> call() throws Exception {
        // The same acquired statement serves every re-run of the query, so it is released in
        // finalize rather than after the first query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Capacity is the row count, so the list never has to grow; an empty table yields an
          // empty list, not null.
          final List<UserMeetingRatingFieldEntity> _result = new ArrayList<UserMeetingRatingFieldEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserMeetingRatingFieldEntity _item;
            final long _tmpMeeting;
            _tmpMeeting = _cursor.getLong(0);
            final long _tmpAccount;
            _tmpAccount = _cursor.getLong(1);
            final String _tmpName;
            if (_cursor.isNull(2)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(2);
            }
            final String _tmp_value;
            if (_cursor.isNull(3)) {
              _tmp_value = null;
            } else {
              _tmp_value = _cursor.getString(3);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(4);
            // The constructor arguments follow the order meeting, account, name, value, id as read
            // from the cursor.
            _item = new UserMeetingRatingFieldEntity(_tmpMeeting,_tmpAccount,_tmpName,_tmp_value,_tmpId);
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
  public List<UserMeetingRatingFieldEntity> getByMeeting(final long meetingId) {
    // SELECT * leaves the column order to the table definition, so the indices are looked up by
    // name below; a missing column throws before any row is read.
    final String _sql = "SELECT * FROM user_meeting_rating_field WHERE meeting=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, meetingId);
    // Runs a blocking query on the caller's thread; a meeting id with no rows gives an empty list.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMeeting = CursorUtil.getColumnIndexOrThrow(_cursor, "meeting");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<UserMeetingRatingFieldEntity> _result = new ArrayList<UserMeetingRatingFieldEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserMeetingRatingFieldEntity _item;
        final long _tmpMeeting;
        _tmpMeeting = _cursor.getLong(_cursorIndexOfMeeting);
        final long _tmpAccount;
        _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmp_value;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmp_value = null;
        } else {
          _tmp_value = _cursor.getString(_cursorIndexOfValue);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new UserMeetingRatingFieldEntity(_tmpMeeting,_tmpAccount,_tmpName,_tmp_value,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released here, whether or not mapping a row
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final UserMeetingRatingFieldEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete-by-id for this one entity; the count of removed rows is not passed
      // back.
      __deletionAdapterOfUserMeetingRatingFieldEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserMeetingRatingFieldEntity... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the varargs is written with INSERT OR REPLACE inside this single
      // transaction, so a failure on one rolls back all of them.
      __insertionAdapterOfUserMeetingRatingFieldEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final UserMeetingRatingFieldEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when a conflict caused the row to be ignored; an entity with
      // id 0 receives a fresh id.
      final long _result = __insertionAdapterOfUserMeetingRatingFieldEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserMeetingRatingFieldEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingRatingFieldEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final UserMeetingRatingFieldEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Performs the same blocking update by id as update, with the same check against suspending
      // transactions.
      __updateAdapterOfUserMeetingRatingFieldEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final UserMeetingRatingFieldEntity upsertable) {
    __db.beginTransaction();
    try {
      // Every write the superclass upsert performs joins this transaction, so all of them commit
      // together or not at all.
      super.upsert(upsertable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends UserMeetingRatingFieldEntity> upsertable) {
    __db.beginTransaction();
    try {
      super.upsert(upsertable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserMeetingRatingFieldEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes the entities by id one after another, all within this one
      // transaction.
      __deletionAdapterOfUserMeetingRatingFieldEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserMeetingRatingFieldEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMeetingRatingFieldEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends UserMeetingRatingFieldEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Holds one result per entity in input order: the new rowid, or -1 where that entity was
      // skipped.
      final List<Long> _result = __insertionAdapterOfUserMeetingRatingFieldEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends UserMeetingRatingFieldEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated by its own id; entities whose id matches no row change nothing.
      __updateAdapterOfUserMeetingRatingFieldEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends UserMeetingRatingFieldEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingRatingFieldEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByMeeting(final List<Long> meetingIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the number of placeholders follows the list size; for
    // three ids it reads "... WHERE meeting IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_meeting_rating_field WHERE meeting IN (");
    final int _inputSize = meetingIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A fresh statement is compiled here instead of a shared one, since its text changes with the
    // list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : meetingIds) {
      // A null element is bound as SQL NULL, which no meeting value equals, so it removes nothing.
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

  // Needs no type converters, because every column maps directly to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Reads and writes meeting ratings in the user_meeting_rating table through a Room database, where
 * each row is addressed by its meeting and account values. The constructor builds reusable
 * statements for a replacing insert, an ignoring insert, delete by key, update by key and
 * delete-all-for-one-meeting, and the public methods run these inside a database transaction. A
 * transaction commits only when setTransactionSuccessful is reached before endTransaction, so an
 * exception rolls back the whole call. getAll returns a Flow that re-runs its query whenever the
 * table is written through this database. Every write method except the two upsert overloads first
 * asserts it is not inside a suspending transaction.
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

import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class UserMeetingRatingDAO_Impl extends UserMeetingRatingDAO {
  /**
   * Single database handle that every statement, query and transaction in this class goes through.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert overloads; on a constraint conflict SQLite removes the clashing row and
   * writes the new one.
   */
  private final EntityInsertionAdapter<UserMeetingRatingEntity> __insertionAdapterOfUserMeetingRatingEntity;

  /**
   * Used by both insertIgnore overloads; a row that would break a constraint is skipped instead of
   * replacing anything.
   */
  private final EntityInsertionAdapter<UserMeetingRatingEntity> __insertionAdapterOfUserMeetingRatingEntity_1;

  /**
   * Matches rows by meeting and account only, so the other fields of the passed entity have no
   * effect on what is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<UserMeetingRatingEntity> __deletionAdapterOfUserMeetingRatingEntity;

  private final EntityDeletionOrUpdateAdapter<UserMeetingRatingEntity> __updateAdapterOfUserMeetingRatingEntity;

  /**
   * Compiled once and shared; each deleteByMeeting(long) call must acquire it and release it
   * again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMeeting;

  public UserMeetingRatingDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserMeetingRatingEntity = new EntityInsertionAdapter<UserMeetingRatingEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes 1 to 6 used below; both must change together.
        return "INSERT OR REPLACE INTO `user_meeting_rating` (`meeting`,`account`,`rate`,`rlike`,`notes`,`not_take_place`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserMeetingRatingEntity value) {
        statement.bindLong(1, value.getMeeting());
        statement.bindLong(2, value.getAccount());
        statement.bindLong(3, value.getRate());
        // The entity's like value is stored in the column named rlike.
        statement.bindLong(4, value.getLike());
        // Notes may be null, so it is bound as SQL NULL rather than passed to bindString.
        if (value.getNotes() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getNotes());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; getAll maps any nonzero value back to true.
        _tmp = value.getNotTakePlace() ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    };
    this.__insertionAdapterOfUserMeetingRatingEntity_1 = new EntityInsertionAdapter<UserMeetingRatingEntity>(__db) {
      @Override
      public String createQuery() {
        // Binds exactly like the replacing adapter; only the conflict clause in the SQL differs.
        return "INSERT OR IGNORE INTO `user_meeting_rating` (`meeting`,`account`,`rate`,`rlike`,`notes`,`not_take_place`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserMeetingRatingEntity value) {
        statement.bindLong(1, value.getMeeting());
        statement.bindLong(2, value.getAccount());
        statement.bindLong(3, value.getRate());
        statement.bindLong(4, value.getLike());
        if (value.getNotes() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getNotes());
        }
        final int _tmp;
        _tmp = value.getNotTakePlace() ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    };
    this.__deletionAdapterOfUserMeetingRatingEntity = new EntityDeletionOrUpdateAdapter<UserMeetingRatingEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_meeting_rating` WHERE `meeting` = ? AND `account` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserMeetingRatingEntity value) {
        statement.bindLong(1, value.getMeeting());
        statement.bindLong(2, value.getAccount());
      }
    };
    this.__updateAdapterOfUserMeetingRatingEntity = new EntityDeletionOrUpdateAdapter<UserMeetingRatingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and throw, which ends the
        // surrounding transaction without commit.
        return "UPDATE OR ABORT `user_meeting_rating` SET `meeting` = ?,`account` = ?,`rate` = ?,`rlike` = ?,`notes` = ?,`not_take_place` = ? WHERE `meeting` = ? AND `account` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserMeetingRatingEntity value) {
        statement.bindLong(1, value.getMeeting());
        statement.bindLong(2, value.getAccount());
        statement.bindLong(3, value.getRate());
        statement.bindLong(4, value.getLike());
        if (value.getNotes() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getNotes());
        }
        final int _tmp;
        _tmp = value.getNotTakePlace() ? 1 : 0;
        statement.bindLong(6, _tmp);
        // The WHERE key is bound from the same getters as the SET key, so an update never moves a
        // row to a different meeting or account; an entity with no matching row changes nothing.
        statement.bindLong(7, value.getMeeting());
        statement.bindLong(8, value.getAccount());
      }
    };
    this.__preparedStmtOfDeleteByMeeting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_meeting_rating WHERE meeting=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByMeeting(long meetingId) {
    // Guards against running this blocking write while a suspending transaction is in progress.
    __db.assertNotSuspendingTransaction();
    // The finally block returns the statement to the shared pool even when execution throws, so
    // the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMeeting.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, meetingId);
    __db.beginTransaction();
    try {
      // The affected row count is discarded; a meeting with no ratings is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMeeting.release(_stmt);
    }
  }

  @Override
  public Flow<List<UserMeetingRatingEntity>> getAll() {
    final String _sql = "SELECT `user_meeting_rating`.`meeting` AS `meeting`, `user_meeting_rating`.`account` AS `account`, `user_meeting_rating`.`rate` AS `rate`, `user_meeting_rating`.`rlike` AS `rlike`, `user_meeting_rating`.`notes` AS `notes`, `user_meeting_rating`.`not_take_place` AS `not_take_place` FROM user_meeting_rating";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing the table name registers it for invalidation, so any later write to
    // user_meeting_rating re-runs call and emits a fresh list; false means the query runs without
    // its own transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user_meeting_rating"}, new Callable<List<UserMeetingRatingEntity>>() {
      @Override
      public List<UserMeetingRatingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fixed indexes are valid because the SELECT aliases the columns in exactly this order.
          final int _cursorIndexOfMeeting = 0;
          final int _cursorIndexOfAccount = 1;
          final int _cursorIndexOfRate = 2;
          final int _cursorIndexOfLike = 3;
          final int _cursorIndexOfNotes = 4;
          final int _cursorIndexOfNotTakePlace = 5;
          // Sized to the row count so the list does not grow while rows are added.
          final List<UserMeetingRatingEntity> _result = new ArrayList<UserMeetingRatingEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpMeeting;
            _tmpMeeting = _cursor.getLong(_cursorIndexOfMeeting);
            final long _tmpAccount;
            _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
            final int _tmpRate;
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotTakePlace);
            // Any nonzero stored value reads as true; for example 1 gives true and 0 gives false.
            _tmpNotTakePlace = _tmp != 0;
            final UserMeetingRatingEntity _item;
            _item = new UserMeetingRatingEntity(_tmpMeeting,_tmpAccount,_tmpRate,_tmpLike,_tmpNotes,_tmpNotTakePlace);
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
  public void delete(UserMeetingRatingEntity rating) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most the row matching the entity's meeting and account; a missing row is a
      // no-op.
      __deletionAdapterOfUserMeetingRatingEntity.handle(rating);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(UserMeetingRatingEntity... rating) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities in the array are written in this one transaction, so a failure part way
      // leaves none of them stored.
      __insertionAdapterOfUserMeetingRatingEntity.insert(rating);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(UserMeetingRatingEntity rating) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id of the new row, or -1 when the insert was ignored because of a conflict.
      long _result = __insertionAdapterOfUserMeetingRatingEntity_1.insertAndReturnId(rating);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(UserMeetingRatingEntity rating) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingRatingEntity.handle(rating);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(UserMeetingRatingEntity rating) {
    // Behaves exactly like update; only the name differs here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingRatingEntity.handle(rating);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(UserMeetingRatingEntity rating) {
    // Whatever database work super.upsert does on this thread runs inside this transaction and is
    // rolled back together if it throws.
    __db.beginTransaction();
    try {
      super.upsert(rating);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(List<? extends UserMeetingRatingEntity> rating) {
    __db.beginTransaction();
    try {
      super.upsert(rating);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends UserMeetingRatingEntity> rating) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by its own key, and all deletes commit or roll back together.
      __deletionAdapterOfUserMeetingRatingEntity.handleMultiple(rating);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends UserMeetingRatingEntity> rating) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same replacing insert as the array overload, applied to every list element in one
      // transaction.
      __insertionAdapterOfUserMeetingRatingEntity.insert(rating);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(List<? extends UserMeetingRatingEntity> rating) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per input element in input order, with -1 for each element skipped by the conflict
      // clause.
      List<Long> _result = __insertionAdapterOfUserMeetingRatingEntity_1.insertAndReturnIdsList(rating);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<? extends UserMeetingRatingEntity> rating) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated by its own key; an abort on any element rolls back the updates
      // already made in this call.
      __updateAdapterOfUserMeetingRatingEntity.handleMultiple(rating);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(List<? extends UserMeetingRatingEntity> rating) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingRatingEntity.handleMultiple(rating);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByMeeting(List<Long> meetingIds) {
    __db.assertNotSuspendingTransaction();
    // One placeholder is appended per id, so ids [3, 7] produce the clause IN (?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_meeting_rating WHERE meeting IN (");
    final int _inputSize = meetingIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call because the placeholder count depends on the list size, so the
    // statement cannot be shared like the single-meeting one.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : meetingIds) {
      // A null id is bound as SQL NULL, which never equals a meeting value, so it matches and
      // deletes no row.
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
   * Empty because every column maps to a primitive or a String, so no type converter is required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

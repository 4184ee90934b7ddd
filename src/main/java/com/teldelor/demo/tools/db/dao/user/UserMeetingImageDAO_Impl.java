/*
 * Reads and writes the user_meeting_image table, which links a meeting id to an image id, both
 * stored as longs. Writes go either through adapters built once in the constructor
 * (replace-insert, ignore-insert, pair-matched delete, update) or through a shared statement that
 * deletes one meeting's rows. Each write runs in its own transaction on __db. Deletes by a list of
 * images or meetings build an IN clause sized to the input on each call. getAll and getByMeeting
 * return Flows that re-query whenever the table changes; getByMeeting yields only the image ids
 * linked to one meeting.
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

import com.teldelor.demo.tools.db.entity.user.UserMeetingImageRelationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class UserMeetingImageDAO_Impl extends UserMeetingImageDAO {
  /**
   * Database used by every adapter and query here; each write begins, marks and ends its own
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Backs both insert overloads. REPLACE removes a row that clashes on a key or unique constraint
   * and writes the new pair, so repeating a link does not throw.
   */
  private final EntityInsertionAdapter<UserMeetingImageRelationEntity> __insertionAdapterOfUserMeetingImageRelationEntity;

  /**
   * Backs insertIgnore. A clashing row is skipped rather than failing the call, and its returned
   * id is -1.
   */
  private final EntityInsertionAdapter<UserMeetingImageRelationEntity> __insertionAdapterOfUserMeetingImageRelationEntity_1;

  /**
   * The WHERE clause uses both columns, so only the exact (meeting, image) link is removed.
   */
  private final EntityDeletionOrUpdateAdapter<UserMeetingImageRelationEntity> __deletionAdapterOfUserMeetingImageRelationEntity;

  private final EntityDeletionOrUpdateAdapter<UserMeetingImageRelationEntity> __updateAdapterOfUserMeetingImageRelationEntity;

  /**
   * Kept compiled across calls to deleteByMeeting(long); each use must acquire it, bind it and
   * release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMeeting;

  public UserMeetingImageDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserMeetingImageRelationEntity = new EntityInsertionAdapter<UserMeetingImageRelationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_meeting_image` (`meeting`,`image`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserMeetingImageRelationEntity value) {
        // Bind positions start at 1 and follow the meeting, image column order of the INSERT.
        statement.bindLong(1, value.getMeeting());
        statement.bindLong(2, value.getImage());
      }
    };
    this.__insertionAdapterOfUserMeetingImageRelationEntity_1 = new EntityInsertionAdapter<UserMeetingImageRelationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_meeting_image` (`meeting`,`image`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserMeetingImageRelationEntity value) {
        statement.bindLong(1, value.getMeeting());
        statement.bindLong(2, value.getImage());
      }
    };
    this.__deletionAdapterOfUserMeetingImageRelationEntity = new EntityDeletionOrUpdateAdapter<UserMeetingImageRelationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_meeting_image` WHERE `meeting` = ? AND `image` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserMeetingImageRelationEntity value) {
        statement.bindLong(1, value.getMeeting());
        statement.bindLong(2, value.getImage());
      }
    };
    this.__updateAdapterOfUserMeetingImageRelationEntity = new EntityDeletionOrUpdateAdapter<UserMeetingImageRelationEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_meeting_image` SET `meeting` = ?,`image` = ? WHERE `meeting` = ? AND `image` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserMeetingImageRelationEntity value) {
        // The entity's pair is bound twice: indexes 1 and 2 for SET and indexes 3 and 4 for WHERE.
        // The update therefore targets the row already holding that pair.
        statement.bindLong(1, value.getMeeting());
        statement.bindLong(2, value.getImage());
        statement.bindLong(3, value.getMeeting());
        statement.bindLong(4, value.getImage());
      }
    };
    this.__preparedStmtOfDeleteByMeeting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_meeting_image WHERE meeting=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByImage(final List<Long> images) {
    // Room throws here if a suspending transaction is active, since this call blocks the thread.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_meeting_image WHERE image IN (");
    final int _inputSize = images.size();
    // With images [11, 12] this produces "... image IN (?,?)", and the loop binds 11 to index 1
    // and 12 to index 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call, because the SQL text varies with the number of images.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : images) {
      if (_item == null) {
        // A null element binds SQL NULL. IN never matches NULL, so that entry removes nothing.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Success is marked only after the delete returns, so a thrown error leaves endTransaction
      // to roll back.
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
      // Released in finally, after endTransaction, so the shared statement is returned whether or
      // not the delete succeeds.
      __preparedStmtOfDeleteByMeeting.release(_stmt);
    }
  }

  @Override
  public Flow<List<UserMeetingImageRelationEntity>> getAll() {
    final String _sql = "SELECT `user_meeting_image`.`meeting` AS `meeting`, `user_meeting_image`.`image` AS `image` FROM user_meeting_image";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs outside a transaction. Any change to user_meeting_image re-runs call() and
    // emits a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user_meeting_image"}, new Callable<List<UserMeetingImageRelationEntity>>() {
      @Override
      public List<UserMeetingImageRelationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are read by position: 0 is meeting and 1 is image, matching the SELECT. No
          // rows give an empty list.
          final List<UserMeetingImageRelationEntity> _result = new ArrayList<UserMeetingImageRelationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpMeeting;
            _tmpMeeting = _cursor.getLong(0);
            final long _tmpImage;
            _tmpImage = _cursor.getLong(1);
            _result.add(new UserMeetingImageRelationEntity(_tmpMeeting,_tmpImage));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query must stay available for every re-run of the Flow, so it goes back to Room's
        // pool only when this callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Long>> getByMeeting(final long meeting) {
    final String _sql = "SELECT image FROM user_meeting_image WHERE meeting=?";
    // One bind slot for the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here; every re-run of the Flow reuses the same meeting value.
    _statement.bindLong(_argIndex, meeting);
    // Observes the whole table, so a change to any meeting's links re-runs this query and emits
    // again, even if this meeting's images are unchanged.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user_meeting_image"}, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // A NULL image column becomes a null element in the list instead of being read as 0.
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
  public void delete(final UserMeetingImageRelationEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserMeetingImageRelationEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserMeetingImageRelationEntity... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction, so one failure rolls back every insert made in this call.
      __insertionAdapterOfUserMeetingImageRelationEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final UserMeetingImageRelationEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id of the new link, or -1 when the pair conflicts and the insert is skipped.
      long _result = __insertionAdapterOfUserMeetingImageRelationEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserMeetingImageRelationEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row holds the pair, zero rows are affected and no error is raised.
      __updateAdapterOfUserMeetingImageRelationEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final UserMeetingImageRelationEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same body as update(item): a blocking update wrapped in its own transaction.
      __updateAdapterOfUserMeetingImageRelationEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final UserMeetingImageRelationEntity item) {
    // No suspending-transaction assertion here. The work done by super.upsert commits or rolls
    // back as one unit.
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends UserMeetingImageRelationEntity> items) {
    __db.beginTransaction();
    try {
      super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserMeetingImageRelationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each listed pair in turn within this single transaction.
      __deletionAdapterOfUserMeetingImageRelationEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserMeetingImageRelationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMeetingImageRelationEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends UserMeetingImageRelationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids are returned in item order, with -1 for each link that was skipped.
      List<Long> _result = __insertionAdapterOfUserMeetingImageRelationEntity_1.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends UserMeetingImageRelationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is updated in turn inside one transaction; items whose pair is not found change
      // nothing.
      __updateAdapterOfUserMeetingImageRelationEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends UserMeetingImageRelationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingImageRelationEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByMeeting(final List<Long> meetings) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_meeting_image WHERE meeting IN (");
    final int _inputSize = meetings.size();
    // Builds one placeholder per meeting, for example "IN (?,?,?)" for three, so the whole list is
    // deleted with a single statement.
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

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since both columns are plain longs.
    return Collections.emptyList();
  }
}

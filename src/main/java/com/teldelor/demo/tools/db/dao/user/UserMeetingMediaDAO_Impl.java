/*
 * Stores links between a meeting id and a media id in the user_meeting_media table of a Room
 * database, one row per (meeting, media) pair of longs. The constructor builds four entity
 * adapters holding the insert-or-replace, insert-or-ignore, delete and update SQL. Each write
 * method runs its work between beginTransaction and endTransaction, so a failure rolls the whole
 * call back. Bulk deletes by media or meeting build an IN list sized to the argument, while the
 * single-meeting delete reuses one pooled statement. The two reads return Kotlin Flows that re-run
 * their query whenever the table is written.
 */
package com.teldelor.demo.tools.db.dao.user;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.teldelor.demo.tools.db.entity.user.UserMeetingMediaRelationEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserMeetingMediaDAO_Impl extends UserMeetingMediaDAO {
  // Shared by every adapter and method: all writes open and close their transactions on it, and
  // the Flows watch it for table invalidation.
  private final RoomDatabase db;

  // INSERT OR REPLACE: a row that conflicts with an existing one replaces it instead of failing
  // the insert.
  private final EntityInsertionAdapter<UserMeetingMediaRelationEntity> insertionAdapter;

  // INSERT OR IGNORE: a conflicting row is skipped rather than raising an error, and the
  // id-returning calls report -1 for it.
  private final EntityInsertionAdapter<UserMeetingMediaRelationEntity> insertIgnoreAdapter;

  // Removes only the row whose meeting and media both equal the entity's; an entity that matches
  // no row changes nothing.
  private final EntityDeletionOrUpdateAdapter<UserMeetingMediaRelationEntity> deletionAdapter;

  // The entity's pair is bound to both SET (slots 1 and 2) and WHERE (slots 3 and 4), so the
  // statement targets the row keyed by that same pair. OR ABORT makes a constraint conflict fail
  // the statement and, through the surrounding transaction, the call.
  private final EntityDeletionOrUpdateAdapter<UserMeetingMediaRelationEntity> updateAdapter;

  // Pooled single-meeting delete: acquire() hands out a compiled statement, and release() must
  // return it after each use.
  private final SharedSQLiteStatement deleteByMeetingStatement;

  public UserMeetingMediaDAO_Impl(final RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<UserMeetingMediaRelationEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_meeting_media` (`meeting`,`media`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserMeetingMediaRelationEntity entity) {
        // Slot order must follow the column list in createQuery: slot 1 is meeting, slot 2 is
        // media.
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getMedia());
      }
    };
    this.insertIgnoreAdapter = new EntityInsertionAdapter<UserMeetingMediaRelationEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_meeting_media` (`meeting`,`media`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserMeetingMediaRelationEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getMedia());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<UserMeetingMediaRelationEntity>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_meeting_media` WHERE `meeting` = ? AND `media` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserMeetingMediaRelationEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getMedia());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserMeetingMediaRelationEntity>(db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_meeting_media` SET `meeting` = ?,`media` = ? WHERE `meeting` = ? AND `media` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserMeetingMediaRelationEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getMedia());
        statement.bindLong(3, entity.getMeeting());
        statement.bindLong(4, entity.getMedia());
      }
    };
    this.deleteByMeetingStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_meeting_media WHERE meeting=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByMedia(final List<Long> media) {
    // Fails fast when called inside a suspending Room transaction, before any SQL is built.
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_meeting_media WHERE media IN (");
    // Appends one '?' per list element, so three ids yield 'WHERE media IN (?,?,?)', and an empty
    // list appends none. Because the count varies per call, the statement is compiled here rather
    // than pooled.
    StringUtil.appendPlaceholders(_stringBuilder, media.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : media) {
      // A null element binds SQL NULL, which under IN never equals a stored value, so it removes
      // no row. Binding indexes run from 1 to size in list order.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction opens, and only its execution
    // sits inside it. endTransaction in finally rolls back if executeUpdateDelete throws.
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteByMeeting(final long meeting) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteByMeetingStatement.acquire();
    int _argIndex = 1;
    // Slot 1 is rebound on every call, replacing the value left by the last use of the pooled
    // statement.
    _stmt.bindLong(_argIndex, meeting);
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      // Released in finally, after the transaction ends, so the pooled statement goes back even
      // when the delete throws. Without this, later acquire() calls would compile a fresh
      // statement instead of reusing the pooled one.
      this.deleteByMeetingStatement.release(_stmt);
    }
  }

  @Override
  public Flow<List<UserMeetingMediaRelationEntity>> getAll() {
    final String _sql = "SELECT `user_meeting_media`.`meeting` AS `meeting`, `user_meeting_media`.`media` AS `media` FROM user_meeting_media";
    // Acquired once per getAll() call with zero arguments, then reused for every query the Flow
    // runs until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // inTransaction is false and the only watched table is user_meeting_media, so the callable
    // runs again, emitting a fresh list, after each write that invalidates that table.
    return CoroutinesRoom.createFlow(this.db, false, new String[] {"user_meeting_media"}, new Callable<List<UserMeetingMediaRelationEntity>>() {
      @Override
      public List<UserMeetingMediaRelationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(UserMeetingMediaDAO_Impl.this.db, _statement, false, null);
        try {
          // These fixed indexes match the SELECT order: meeting is column 0 and media is column 1.
          final int _cursorIndexOfMeeting = 0;
          final int _cursorIndexOfMedia = 1;
          // Pre-sizes the list to the row count. An empty table yields an empty list, never null.
          final List<UserMeetingMediaRelationEntity> _result = new ArrayList<UserMeetingMediaRelationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserMeetingMediaRelationEntity _item;
            final long _tmpMeeting;
            _tmpMeeting = _cursor.getLong(_cursorIndexOfMeeting);
            final long _tmpMedia;
            _tmpMedia = _cursor.getLong(_cursorIndexOfMedia);
            _item = new UserMeetingMediaRelationEntity(_tmpMeeting,_tmpMedia);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the shared query object to Room's pool only when this callable is garbage
      // collected, since the Flow may re-run it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Long>> getByMeeting(final long meeting) {
    final String _sql = "SELECT media FROM user_meeting_media WHERE meeting=?";
    // The meeting id is bound once here, so every re-emission of this Flow re-queries the same
    // meeting.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, meeting);
    return CoroutinesRoom.createFlow(this.db, false, new String[] {"user_meeting_media"}, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(UserMeetingMediaDAO_Impl.this.db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // Media ids come back boxed, and a NULL column value is kept as a null element rather
            // than 0.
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
  public void delete(final UserMeetingMediaRelationEntity entity) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle() binds the entity to the DELETE and executes it once.
      this.deletionAdapter.handle(entity);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insert(final UserMeetingMediaRelationEntity... entities) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Every entity is written in this one transaction, so an exception on any of them leaves
      // none inserted.
      this.insertionAdapter.insert(entities);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final UserMeetingMediaRelationEntity entity) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Row id of the new row, or -1 when the pair conflicted and was ignored.
      final long _result = this.insertIgnoreAdapter.insertAndReturnId(entity);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final UserMeetingMediaRelationEntity entity) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.updateAdapter.handle(entity);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final UserMeetingMediaRelationEntity entity) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.updateAdapter.handle(entity);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void upsert(final UserMeetingMediaRelationEntity item) {
    // Runs the base class's upsert inside one transaction, so the statements it issues commit or
    // roll back together. Unlike the other writes, no suspending-transaction check comes first.
    this.db.beginTransaction();
    try {
      super.upsert(item);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends UserMeetingMediaRelationEntity> list) {
    this.db.beginTransaction();
    try {
      super.upsert(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserMeetingMediaRelationEntity> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handleMultiple runs the bound DELETE once per element, in order, within this one
      // transaction.
      this.deletionAdapter.handleMultiple(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserMeetingMediaRelationEntity> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.insertionAdapter.insert(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends UserMeetingMediaRelationEntity> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Holds one entry per element in input order, with -1 marking each skipped conflict.
      final List<Long> _result = this.insertIgnoreAdapter.insertAndReturnIdsList(list);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends UserMeetingMediaRelationEntity> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Each element is matched by its own pair. A row that would collide aborts the statement,
      // and the whole list rolls back.
      this.updateAdapter.handleMultiple(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends UserMeetingMediaRelationEntity> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.updateAdapter.handleMultiple(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteByMeeting(final List<Long> meeting) {
    // Uses the same IN-list scheme as deleteByMedia, but over the meeting column: two meeting ids
    // give 'meeting IN (?,?)', and every media link of both meetings is removed.
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_meeting_media WHERE meeting IN (");
    StringUtil.appendPlaceholders(_stringBuilder, meeting.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : meeting) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Returns an empty list because both columns bind as plain longs, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Persists one rating row per session in user_session_rating, using the session value as the key
 * for replace, ignore, delete and update. The stored flag is written as 1 or 0 and read back as
 * true for any nonzero value, and notes may be NULL. The constructor builds the four statement
 * adapters once, and every write uses them on the shared database inside its own begin,
 * mark-success, end transaction, so a thrown exception rolls the write back. getAll returns a Flow
 * that re-queries whenever the table changes, while getUnsended is a one-shot lookup that returns
 * one row matching the stored flag, or null.
 */
package com.teldelor.demo.tools.db.dao.user;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSessionRatingDAO_Impl extends UserSessionRatingDAO {
  private final RoomDatabase __db;

  // Used by both insert overloads: when a new row conflicts with an existing one, the existing row
  // is replaced by the new values.
  private final EntityInsertionAdapter<UserSessionRatingEntity> __insertionAdapterOfUserSessionRatingEntity;

  // Used only by the insertIgnore overloads: a conflicting rating is dropped and the existing row
  // is kept.
  private final EntityInsertionAdapter<UserSessionRatingEntity> __insertionAdapterOfUserSessionRatingEntity_1;

  private final EntityDeletionOrUpdateAdapter<UserSessionRatingEntity> __deletionAdapterOfUserSessionRatingEntity;

  private final EntityDeletionOrUpdateAdapter<UserSessionRatingEntity> __updateAdapterOfUserSessionRatingEntity;

  public UserSessionRatingDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserSessionRatingEntity = new EntityInsertionAdapter<UserSessionRatingEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_session_rating` (`session`,`rating`,`notes`,`stored`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSessionRatingEntity value) {
        stmt.bindLong(1, value.getSession());
        stmt.bindLong(2, value.getRating());
        if (value.getNotes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNotes());
        }
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false.
        _tmp = value.getStored() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__insertionAdapterOfUserSessionRatingEntity_1 = new EntityInsertionAdapter<UserSessionRatingEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_session_rating` (`session`,`rating`,`notes`,`stored`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSessionRatingEntity value) {
        stmt.bindLong(1, value.getSession());
        stmt.bindLong(2, value.getRating());
        if (value.getNotes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNotes());
        }
        final int _tmp;
        _tmp = value.getStored() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfUserSessionRatingEntity = new EntityDeletionOrUpdateAdapter<UserSessionRatingEntity>(__db) {
      @Override
      public String createQuery() {
        // Only getSession of the passed entity is used, so the rating row for that session is
        // removed whatever its other fields hold.
        return "DELETE FROM `user_session_rating` WHERE `session` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSessionRatingEntity value) {
        stmt.bindLong(1, value.getSession());
      }
    };
    this.__updateAdapterOfUserSessionRatingEntity = new EntityDeletionOrUpdateAdapter<UserSessionRatingEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_session_rating` SET `session` = ?,`rating` = ?,`notes` = ?,`stored` = ? WHERE `session` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSessionRatingEntity value) {
        stmt.bindLong(1, value.getSession());
        stmt.bindLong(2, value.getRating());
        if (value.getNotes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNotes());
        }
        final int _tmp;
        _tmp = value.getStored() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Position 5 selects the row by session; an entity whose session matches no row changes
        // nothing.
        stmt.bindLong(5, value.getSession());
      }
    };
  }

  @Override
  public void deleteById(List<Long> id) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The ids here are session values, so each list element removes the rating of that session.
    _stringBuilder.append("DELETE FROM user_session_rating WHERE session IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Elements are bound in list order, so the n-th element fills placeholder n; a null element
    // binds NULL and matches no row.
    for (Long _item : id) {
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

  @Override
  public Flow<List<UserSessionRatingEntity>> getAll() {
    final String _sql = "SELECT `user_session_rating`.`session` AS `session`, `user_session_rating`.`rating` AS `rating`, `user_session_rating`.`notes` AS `notes`, `user_session_rating`.`stored` AS `stored` FROM user_session_rating";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching user_session_rating means any insert, update or delete on it re-runs call and emits
    // a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user_session_rating"}, new Callable<List<UserSessionRatingEntity>>() {
      @Override
      protected void finalize() {
        // Released only when the Callable is garbage collected, because the same query runs again
        // on each table change.
        _statement.release();
      }

      @Override
      public List<UserSessionRatingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UserSessionRatingEntity> _result = new ArrayList<UserSessionRatingEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserSessionRatingEntity _item;
            final long _tmpSession;
            _tmpSession = _cursor.getLong(0);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(1);
            final String _tmpNotes;
            if (_cursor.isNull(2)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(2);
            }
            final boolean _tmpStored;
            final int _tmp;
            _tmp = _cursor.getInt(3);
            // Any nonzero stored value reads as true, not only 1.
            _tmpStored = _tmp != 0;
            _item = new UserSessionRatingEntity(_tmpSession,_tmpRating,_tmpNotes,_tmpStored);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public UserSessionRatingEntity getUnsended(boolean stored) {
    // LIMIT 1 with no ORDER BY returns whichever matching row SQLite finds first, so callers
    // cannot count on a particular one when several match.
    final String _sql = "SELECT * FROM user_session_rating WHERE stored=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The flag is bound as 1 or 0 to match how stored is written.
    _tmp = stored ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * gives no fixed column order, so indexes are looked up by name; a missing column
      // throws IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfStored = CursorUtil.getColumnIndexOrThrow(_cursor, "stored");
      final UserSessionRatingEntity _result;
      // No matching row gives a null result, so callers must handle the case of no rating with
      // that flag.
      if(_cursor.moveToFirst()) {
        final long _tmpSession;
        _tmpSession = _cursor.getLong(_cursorIndexOfSession);
        final int _tmpRating;
        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final boolean _tmpStored;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStored);
        _tmpStored = _tmp_1 != 0;
        _result = new UserSessionRatingEntity(_tmpSession,_tmpRating,_tmpNotes,_tmpStored);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after each call because this query runs only once, unlike the one in getAll.
      _statement.release();
    }
  }

  @Override
  public void delete(UserSessionRatingEntity ratingEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserSessionRatingEntity.handle(ratingEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(UserSessionRatingEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserSessionRatingEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(UserSessionRatingEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted rating, or -1 when a conflict made the insert a no-op.
      long _result = __insertionAdapterOfUserSessionRatingEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(UserSessionRatingEntity ratingEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserSessionRatingEntity.handle(ratingEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(UserSessionRatingEntity ratingEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as update(UserSessionRatingEntity): the same adapter and the same blocking
      // transaction on the calling thread.
      __updateAdapterOfUserSessionRatingEntity.handle(ratingEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(UserSessionRatingEntity entity) {
    // The inherited upsert runs within this one transaction, so its steps all commit or all roll
    // back; unlike the other writes, it skips the suspending-transaction assertion.
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(List<? extends UserSessionRatingEntity> entities) {
    __db.beginTransaction();
    try {
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends UserSessionRatingEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure part-way undoes the earlier deletes.
      __deletionAdapterOfUserSessionRatingEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends UserSessionRatingEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserSessionRatingEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(List<? extends UserSessionRatingEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One entry per entity in list order: its row id, or -1 if the conflict clause ignored it.
      List<Long> _result = __insertionAdapterOfUserSessionRatingEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<? extends UserSessionRatingEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserSessionRatingEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(List<? extends UserSessionRatingEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the UPDATE OR ABORT fails on any entity, it throws, and the updates already applied to
      // earlier entities are rolled back.
      __updateAdapterOfUserSessionRatingEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column is bound directly as a long or a string, with the boolean stored
    // as 1 or 0.
    return Collections.emptyList();
  }
}

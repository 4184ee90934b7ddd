/*
 * Stores and reads the set of visited stand numbers in the single-column user_visited_stand table
 * through Room. The constructor builds four statement adapters bound to one shared RoomDatabase.
 * Each write method wraps one adapter call, or the superclass upsert, in its own transaction, so a
 * multi-row call commits or rolls back as a whole. Reads go through getAll, which returns a Flow
 * that re-runs its query whenever Room reports a change to user_visited_stand. Most writes first
 * assert that no suspending transaction is active on the caller's context.
 */
package com.teldelor.demo.tools.db.dao.user;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.entity.user.UserStandVisitedEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserStandVisitedDAO_Impl extends UserStandVisitedDAO {
  // Shared database handle; every adapter, statement and transaction in this class runs against
  // it.
  private final RoomDatabase __db;

  // REPLACE variant, used by both insert overloads: inserting a stand that already exists
  // overwrites that row instead of failing.
  private final EntityInsertionAdapter<UserStandVisitedEntity> __insertionAdapterOfUserStandVisitedEntity;

  // IGNORE variant, used by the insertIgnore overloads: a duplicate stand is skipped silently and
  // reported as -1.
  private final EntityInsertionAdapter<UserStandVisitedEntity> __insertionAdapterOfUserStandVisitedEntity_1;

  // Matches on the stand column, which is the only column and so serves as the row key.
  private final EntityDeletionOrUpdateAdapter<UserStandVisitedEntity> __deletionAdapterOfUserStandVisitedEntity;

  private final EntityDeletionOrUpdateAdapter<UserStandVisitedEntity> __updateAdapterOfUserStandVisitedEntity;

  public UserStandVisitedDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserStandVisitedEntity = new EntityInsertionAdapter<UserStandVisitedEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_visited_stand` (`stand`) VALUES (?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserStandVisitedEntity entity) {
        statement.bindLong(1, entity.getStand());
      }
    };
    this.__insertionAdapterOfUserStandVisitedEntity_1 = new EntityInsertionAdapter<UserStandVisitedEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_visited_stand` (`stand`) VALUES (?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserStandVisitedEntity entity) {
        statement.bindLong(1, entity.getStand());
      }
    };
    this.__deletionAdapterOfUserStandVisitedEntity = new EntityDeletionOrUpdateAdapter<UserStandVisitedEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_visited_stand` WHERE `stand` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserStandVisitedEntity entity) {
        statement.bindLong(1, entity.getStand());
      }
    };
    this.__updateAdapterOfUserStandVisitedEntity = new EntityDeletionOrUpdateAdapter<UserStandVisitedEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_visited_stand` SET `stand` = ? WHERE `stand` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserStandVisitedEntity entity) {
        statement.bindLong(1, entity.getStand());
        // Both placeholders get the entity's stand: the first is the value written and the second
        // selects the row to rewrite.
        statement.bindLong(2, entity.getStand());
      }
    };
  }

  @Override
  public void deleteById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per id is appended, so three ids give DELETE ... IN (?,?,?); the SQL text
    // depends on list size, so it is compiled on each call rather than cached.
    _stringBuilder.append("DELETE FROM user_visited_stand WHERE stand IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id is bound as SQL NULL, and since NULL never compares equal under IN, that element
      // removes no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction starts and only the execution
    // sits inside it; endTransaction in finally rolls back if executeUpdateDelete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<UserStandVisitedEntity>> getAll() {
    final String _sql = "SELECT `user_visited_stand`.`stand` AS `stand` FROM user_visited_stand";
    // Zero bind arguments; this query object is held for the Flow's lifetime and goes back to
    // Room's pool only in finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query without a Room transaction; the table-name array tells the invalidation
    // tracker which table's changes trigger a re-query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_visited_stand"}, new Callable<List<UserStandVisitedEntity>>() {
      @Override
      public List<UserStandVisitedEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Index 0 is fixed because the SELECT lists stand as its only column.
          final int _cursorIndexOfStand = 0;
          // Capacity is sized to the row count; an empty table yields an empty list, never null.
          final List<UserStandVisitedEntity> _result = new ArrayList<UserStandVisitedEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserStandVisitedEntity _item;
            final long _tmpStand;
            _tmpStand = _cursor.getLong(_cursorIndexOfStand);
            _item = new UserStandVisitedEntity(_tmpStand);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release is tied to garbage collection of the callable because the Flow may call it any
        // number of times with the same query.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final UserStandVisitedEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserStandVisitedEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserStandVisitedEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserStandVisitedEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final UserStandVisitedEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when IGNORE skipped a duplicate stand.
      long _result = __insertionAdapterOfUserStandVisitedEntity_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserStandVisitedEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserStandVisitedEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final UserStandVisitedEntity obj) {
    // Same body as update(obj): a blocking update of one row in its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserStandVisitedEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final UserStandVisitedEntity obj) {
    // Unlike the other writes, no not-suspending assertion runs here; the superclass upsert
    // executes inside this transaction, so whatever statements it issues commit or roll back
    // together.
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends UserStandVisitedEntity> obj) {
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserStandVisitedEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The DELETE runs once per entity inside this single transaction; the affected-row count it
      // returns is discarded.
      __deletionAdapterOfUserStandVisitedEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserStandVisitedEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserStandVisitedEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends UserStandVisitedEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per input entity, in input order, with -1 for each entity skipped as a duplicate.
      List<Long> _result = __insertionAdapterOfUserStandVisitedEntity_1.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends UserStandVisitedEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserStandVisitedEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends UserStandVisitedEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserStandVisitedEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because the only column is a plain long.
    return Collections.emptyList();
  }
}

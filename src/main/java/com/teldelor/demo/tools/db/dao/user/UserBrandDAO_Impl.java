/*
 * Implements the user_brand DAO against a RoomDatabase. The constructor prepares four entity
 * adapters and two reusable statements, and each write method runs its adapter or statement inside
 * its own transaction, which commits only when setTransactionSuccessful is reached before
 * endTransaction. The entity-level methods follow the base DAO's contract, the id-based ones
 * follow UserBrandDAO's queries, and getAll turns the single-column query into a Flow that re-runs
 * whenever user_brand changes. Every write except the two upsert overloads first checks that it is
 * not running inside a suspending transaction.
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
import androidx.sqlite.db.SupportSQLiteStatement;
import com.teldelor.demo.tools.db.entity.user.UserBrandEntity;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserBrandDAO_Impl extends UserBrandDAO {
  // All adapters, shared statements and flows in this class are bound to this database;
  // transactions are begun and ended on it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE variant: an entity whose id is already stored replaces that row instead of
  // failing. Both insert overloads use it, so inserting id 7 twice leaves one row.
  private final EntityInsertionAdapter<UserBrandEntity> __insertionAdapterOfUserBrandEntity;

  // INSERT OR IGNORE variant used only by insertIgnore: a duplicate id leaves the stored row
  // untouched and the insert reports -1 instead of a row id.
  private final EntityInsertionAdapter<UserBrandEntity> __insertionAdapterOfUserBrandEntity_1;

  private final EntityDeletionOrUpdateAdapter<UserBrandEntity> __deletionAdapterOfUserBrandEntity;

  // Update adapter for the one-column table; see its bind for what the statement can change.
  private final EntityDeletionOrUpdateAdapter<UserBrandEntity> __updateAdapterOfUserBrandEntity;

  // Each shared statement is compiled once and lent out through acquire and release, so
  // delete(long) and insert(long) do not re-prepare their SQL on every call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfInsert;

  public UserBrandDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserBrandEntity = new EntityInsertionAdapter<UserBrandEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_brand` (`id`) VALUES (?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserBrandEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__insertionAdapterOfUserBrandEntity_1 = new EntityInsertionAdapter<UserBrandEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_brand` (`id`) VALUES (?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserBrandEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__deletionAdapterOfUserBrandEntity = new EntityDeletionOrUpdateAdapter<UserBrandEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_brand` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserBrandEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfUserBrandEntity = new EntityDeletionOrUpdateAdapter<UserBrandEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_brand` SET `id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserBrandEntity entity) {
        // The same id fills the SET value and the WHERE key. Because id is the only column, a
        // matching row is rewritten with its own value, and when no row has that id nothing
        // changes.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_brand WHERE `id`=?";
        return _query;
      }
    };
    this.__preparedStmtOfInsert = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT OR REPLACE INTO user_brand (`id`) VALUES (?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserBrandEntity... entities) {
    // Throws before any work if this thread is inside a suspending transaction; the same check
    // opens every blocking write here except upsert.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array is written inside one transaction, so an exception on any entity skips
      // setTransactionSuccessful and endTransaction rolls back the entities already written.
      __insertionAdapterOfUserBrandEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserBrandEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserBrandEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final UserBrandEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is taken before the commit and returned only once endTransaction has run in
      // finally. An id that is already stored yields -1.
      long _result = __insertionAdapterOfUserBrandEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends UserBrandEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one value per entity in input order, with -1 at each position whose id was already
      // present.
      List<Long> _result = __insertionAdapterOfUserBrandEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserBrandEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter deletes by id; an entity whose id is not stored deletes nothing and is not
      // reported.
      __deletionAdapterOfUserBrandEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserBrandEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes every entity inside the single transaction opened above, so either all of the
      // deletes take effect or none do.
      __deletionAdapterOfUserBrandEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserBrandEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserBrandEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends UserBrandEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserBrandEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final UserBrandEntity entity) {
    // Takes the same blocking path as update, including the suspending-transaction check, and
    // returns only after the transaction has ended.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserBrandEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends UserBrandEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserBrandEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final UserBrandEntity entity) {
    // Wraps the base DAO's upsert in an outer transaction. Any transaction that upsert opens nests
    // inside this one, so the whole operation commits or rolls back as a unit.
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends UserBrandEntity> entities) {
    __db.beginTransaction();
    try {
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    // The IN list gets one placeholder per element. For ids [4, 7] the SQL becomes DELETE FROM
    // user_brand WHERE id IN (?,?), with 4 bound at position 1 and 7 at position 2. An empty list
    // yields IN (), which SQLite matches against no row.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_brand WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on every call rather than shared, because the placeholder count changes with the
    // list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element is bound as NULL. id IN (NULL) matches no row, so a null simply deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Binding happens before the transaction opens; only the execution is transactional.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<UserBrandEntity>> getAll() {
    final String _sql = "SELECT `user_brand`.`id` AS `id` FROM user_brand";
    // The pooled query has no arguments and is reused for every re-run of the flow; finalize
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the read outside a transaction. Observing only user_brand means writes
    // to any other table never re-emit.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_brand"}, new Callable<List<UserBrandEntity>>() {
      @Override
      public List<UserBrandEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Rows are read in cursor order into a list pre-sized to the row count; an empty table
          // emits an empty list.
          final List<UserBrandEntity> _result = new ArrayList<UserBrandEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserBrandEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new UserBrandEntity(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the callable is garbage-collected after the flow is no longer referenced,
      // returning the pooled query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The outer finally returns the statement to the shared slot even when beginTransaction or the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Deleting an id that is not stored affects zero rows and raises no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void insert(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsert.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // INSERT OR REPLACE makes this idempotent: calling insert(5) twice leaves exactly one row
        // with id 5.
        _stmt.executeInsert();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfInsert.release(_stmt);
    }
  }

  // Returns an empty list: no converter classes are used by this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

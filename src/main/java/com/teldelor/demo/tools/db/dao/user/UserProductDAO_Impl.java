/*
 * Keeps the user_product table, whose rows hold only an id, and offers ways to insert, delete,
 * update and observe those ids through Room. Writes that take entities go through adapters built
 * in the constructor. Writes that take a single id go through two shared compiled statements, and
 * writes that take a list of ids use a statement compiled on each call. Each write runs in its own
 * transaction. getAll returns a Flow that re-queries whenever the table changes, and upserts hand
 * off to the superclass inside a transaction.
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

import com.teldelor.demo.tools.db.entity.user.UserProductEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserProductDAO_Impl extends UserProductDAO {
  private final RoomDatabase __db;

  // Replacing insert: inserting an id that is already present rewrites that row instead of
  // failing.
  private final EntityInsertionAdapter<UserProductEntity> __insertionAdapterOfUserProductEntity;

  // Ignoring insert used by insertIgnore: an id already present leaves the table unchanged.
  private final EntityInsertionAdapter<UserProductEntity> __insertionAdapterOfUserProductEntity_1;

  private final EntityDeletionOrUpdateAdapter<UserProductEntity> __deletionAdapterOfUserProductEntity;

  private final EntityDeletionOrUpdateAdapter<UserProductEntity> __updateAdapterOfUserProductEntity;

  private final SharedSQLiteStatement __preparedStmtOfInsert;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public UserProductDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProductEntity = new EntityInsertionAdapter<UserProductEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound exactly as given with no nullif, so an id of 0 is stored as 0.
        return "INSERT OR REPLACE INTO `user_product` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserProductEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__insertionAdapterOfUserProductEntity_1 = new EntityInsertionAdapter<UserProductEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_product` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserProductEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__deletionAdapterOfUserProductEntity = new EntityDeletionOrUpdateAdapter<UserProductEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_product` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserProductEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfUserProductEntity = new EntityDeletionOrUpdateAdapter<UserProductEntity>(__db) {
      @Override
      public String createQuery() {
        // Because id is the only column and is bound to both SET and WHERE, a matching row is
        // rewritten with its own value and its content stays the same.
        return "UPDATE OR ABORT `user_product` SET `id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserProductEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getId());
      }
    };
    // Shared statement behind insert(long); it runs the same replacing insert as the adapter, but
    // for a bare id instead of an entity.
    this.__preparedStmtOfInsert = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT OR REPLACE INTO user_product (`id`) VALUES (?)";
        return _query;
      }
    };
    // Shared statement behind delete(long), reused across calls between acquire and release.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_product WHERE `id`=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For ids [4, 9] the finished SQL is "DELETE FROM user_product WHERE id IN (?,?)", one
    // placeholder per list element.
    _stringBuilder.append("DELETE FROM user_product WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id is bound as SQL NULL, which equals no stored id, so it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only execution runs inside the transaction; building and binding happen before it, and a
    // throw rolls the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<UserProductEntity>> getAll() {
    // Only the single id column is selected, so the cursor reads it at position 0.
    final String _sql = "SELECT `user_product`.`id` AS `id` FROM user_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow watches user_product and re-runs the Callable after each change; the statement is
    // shared by those runs and released only in finalize.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_product"}, new Callable<List<UserProductEntity>>() {
      @Override
      public List<UserProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table gives an empty list; each row becomes one entity carrying its id.
          final List<UserProductEntity> _result = new ArrayList<UserProductEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserProductEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            _item = new UserProductEntity(_tmpId);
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
  public void delete(final UserProductEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserProductEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserProductEntity... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserProductEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final UserProductEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new row, or -1 when the id was already present and the insert was
      // ignored.
      final long _result = __insertionAdapterOfUserProductEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserProductEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserProductEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final UserProductEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserProductEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final UserProductEntity upsertable) {
    __db.beginTransaction();
    try {
      // Any writes the superclass upsert makes join this transaction and commit or roll back
      // together.
      super.upsert(upsertable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends UserProductEntity> upsertable) {
    __db.beginTransaction();
    try {
      super.upsert(upsertable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserProductEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserProductEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserProductEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserProductEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends UserProductEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Holds one result per entity in input order, with -1 for each id that was already stored.
      final List<Long> _result = __insertionAdapterOfUserProductEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends UserProductEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserProductEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends UserProductEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserProductEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired, bound and then released in finally, so it is returned even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void insert(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsert.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Under INSERT OR REPLACE, inserting an id that already exists replaces the row, so two
      // calls with the same id leave a single row.
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsert.release(_stmt);
    }
  }

  // Needs no type converters, since the only column is a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

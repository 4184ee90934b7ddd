/*
 * Stores and reads `user_image` rows, whose only column is the long `id`, through Room. The
 * constructor builds every SQL helper once against the given database. Each write method opens a
 * transaction, runs one helper or a freshly compiled statement, marks success and ends the
 * transaction in a finally block, so an exception rolls the work back. getAll returns a Flow that
 * queries again whenever Room reports the table as changed, and the upsert overloads run the
 * parent class's logic inside the same kind of transaction.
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

import com.teldelor.demo.tools.db.entity.user.UserImageEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class UserImageDAO_Impl extends UserImageDAO {
  private final RoomDatabase __db;

  /**
   * REPLACE variant for the entity insert overloads: a duplicate id replaces the old row instead
   * of failing.
   */
  private final EntityInsertionAdapter<UserImageEntity> __insertionAdapterOfUserImageEntity;

  /**
   * IGNORE variant for both insertIgnore overloads: a duplicate id keeps the existing row and
   * reports -1.
   */
  private final EntityInsertionAdapter<UserImageEntity> __insertionAdapterOfUserImageEntity_1;

  private final EntityDeletionOrUpdateAdapter<UserImageEntity> __deletionAdapterOfUserImageEntity;

  /**
   * Shared by update and updateSuspend; OR ABORT makes a conflict abort the statement and throw.
   */
  private final EntityDeletionOrUpdateAdapter<UserImageEntity> __updateAdapterOfUserImageEntity;

  /**
   * Cached statement for insert(long); acquire and release let calls reuse one compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfInsert;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public UserImageDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserImageEntity = new EntityInsertionAdapter<UserImageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_image` (`id`) VALUES (?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserImageEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__insertionAdapterOfUserImageEntity_1 = new EntityInsertionAdapter<UserImageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_image` (`id`) VALUES (?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserImageEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__deletionAdapterOfUserImageEntity = new EntityDeletionOrUpdateAdapter<UserImageEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_image` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserImageEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfUserImageEntity = new EntityDeletionOrUpdateAdapter<UserImageEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_image` SET `id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserImageEntity entity) {
        // Both slots get the same id, so with id 7 the statement is SET id = 7 WHERE id = 7: the
        // id is rewritten to itself and only a row already holding 7 is touched.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getId());
      }
    };
    this.__preparedStmtOfInsert = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT OR REPLACE INTO user_image (`id`) VALUES (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_image WHERE `id`=?";
        return _query;
      }
    };
  }

  /**
   * Compiles a fresh statement each call because the placeholder count depends on the list size:
   * ids [4, 9] give DELETE FROM user_image WHERE id IN (?,?) with 4 bound to slot 1 and 9 to slot
   * 2.
   */
  @Override
  public void deleteById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_image WHERE id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element is bound as SQL NULL, which matches no row since id IN (NULL) is never
      // true.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only execution sits inside the transaction; if it throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The Flow runs the query when collected and again whenever Room marks `user_image` as changed;
   * false means the query gets no transaction of its own.
   */
  @Override
  public Flow<List<UserImageEntity>> getAll() {
    final String _sql = "SELECT `user_image`.`id` AS `id` FROM user_image";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user_image"}, new Callable<List<UserImageEntity>>() {
      @Override
      public List<UserImageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<UserImageEntity> _result = new ArrayList<UserImageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            // Column 0 is the aliased `id`; each row becomes one entity holding it.
            _tmpId = _cursor.getLong(0);
            _result.add(new UserImageEntity(_tmpId));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the Callable is finalized, because the Flow may
      // rerun it while collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final UserImageEntity ue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserImageEntity.handle(ue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserImageEntity... ue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserImageEntity.insert(ue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the new row id, or -1 when the id already exists and the IGNORE clause skipped the
   * insert.
   */
  @Override
  public long insertIgnore(final UserImageEntity ue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserImageEntity_1.insertAndReturnId(ue);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserImageEntity ue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserImageEntity.handle(ue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final UserImageEntity ue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserImageEntity.handle(ue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the parent's upsert in a transaction so every statement it issues commits or rolls back
   * together.
   */
  @Override
  public void upsert(final UserImageEntity ue) {
    __db.beginTransaction();
    try {
      super.upsert(ue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form; the parent handles the whole list under one transaction, so a failure undoes
   * earlier rows.
   */
  @Override
  public void upsert(final List<? extends UserImageEntity> list) {
    __db.beginTransaction();
    try {
      super.upsert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserImageEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserImageEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserImageEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements go in one transaction; a failure on any of them rolls back the ones already
      // written.
      __insertionAdapterOfUserImageEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends UserImageEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One result per element in list order, each a row id or -1 for an id that was already
      // present.
      final List<Long> _result = __insertionAdapterOfUserImageEntity_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends UserImageEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserImageEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends UserImageEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserImageEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The id is bound before the transaction opens; the statement is released in finally so the next
   * caller can acquire it even after a failure.
   */
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Stores a bare id through the cached REPLACE statement, overwriting any row with that id.
   */
  @Override
  public void insert(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsert.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsert.release(_stmt);
    }
  }

  /**
   * No type converters are needed, since the only mapped value is a primitive long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores session-basket rows with five long columns (id, event_id, account_id, session,
 * update_timestamp) through Room. Four entity adapters built in the constructor supply SQL and
 * bind an entity's getters to it: replace-on-conflict insert, ignore-on-conflict insert, delete by
 * id, and update by id. Each write method wraps one adapter call, or for upsert the superclass
 * logic, in a transaction that commits only on normal return. getAll instead returns a Flow that
 * reruns its SELECT whenever Room reports the table changed, and deleteById builds its SQL per
 * call because its IN list length varies.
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

import com.teldelor.demo.tools.db.entity.user.UserSessionBasketEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSessionBasketDAO_Impl extends UserSessionBasketDAO {
  private final RoomDatabase __db;

  // Both insertion adapters bind the same five values in column order and differ only in how they
  // handle a conflict.
  private final EntityInsertionAdapter<UserSessionBasketEntity> __insertionAdapterOfUserSessionBasketEntity;

  private final EntityInsertionAdapter<UserSessionBasketEntity> __insertionIgnoreAdapterOfUserSessionBasketEntity;

  private final EntityDeletionOrUpdateAdapter<UserSessionBasketEntity> __deletionAdapterOfUserSessionBasketEntity;

  private final EntityDeletionOrUpdateAdapter<UserSessionBasketEntity> __updateAdapterOfUserSessionBasketEntity;

  public UserSessionBasketDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserSessionBasketEntity = new EntityInsertionAdapter<UserSessionBasketEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_session_basket` (`id`,`event_id`,`account_id`,`session`,`update_timestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSessionBasketEntity value) {
        // Bind positions follow the column list in createQuery: 1 id, 2 event_id, 3 account_id
        // from getAccount, 4 session from getSessionId, 5 update_timestamp from getTimestamp.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEventId());
        stmt.bindLong(3, value.getAccount());
        stmt.bindLong(4, value.getSessionId());
        stmt.bindLong(5, value.getTimestamp());
      }
    };
    this.__insertionIgnoreAdapterOfUserSessionBasketEntity = new EntityInsertionAdapter<UserSessionBasketEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a conflicting row without error, and the insert then reports -1 instead
        // of a new row id.
        return "INSERT OR IGNORE INTO `user_session_basket` (`id`,`event_id`,`account_id`,`session`,`update_timestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSessionBasketEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEventId());
        stmt.bindLong(3, value.getAccount());
        stmt.bindLong(4, value.getSessionId());
        stmt.bindLong(5, value.getTimestamp());
      }
    };
    this.__deletionAdapterOfUserSessionBasketEntity = new EntityDeletionOrUpdateAdapter<UserSessionBasketEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_session_basket` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSessionBasketEntity value) {
        // Only the id is bound, so the other fields of the passed entity play no part in choosing
        // the row to delete.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserSessionBasketEntity = new EntityDeletionOrUpdateAdapter<UserSessionBasketEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_session_basket` SET `id` = ?,`event_id` = ?,`account_id` = ?,`session` = ?,`update_timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSessionBasketEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEventId());
        stmt.bindLong(3, value.getAccount());
        stmt.bindLong(4, value.getSessionId());
        stmt.bindLong(5, value.getTimestamp());
        // Parameter 6 is the WHERE id, the same value as parameter 1, so the row is found and
        // rewritten under its current id; an entity whose id matches no row changes nothing.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public void deleteById(final List<Long> idList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_session_basket WHERE id IN (");
    final int _inputSize = idList.size();
    // One ? per list element, comma-separated; for [3, 7] the SQL becomes DELETE ... IN (?,?),
    // with 3 bound at 1 and 7 at 2. An empty list adds no placeholders.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on every call rather than shared, because the placeholder count depends on the list
    // size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : idList) {
      if (_item == null) {
        // A null element binds NULL, which never equals any id under IN, so it removes nothing.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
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
  public Flow<List<UserSessionBasketEntity>> getAll() {
    final String _sql = "SELECT `user_session_basket`.`id` AS `id`, `user_session_basket`.`event_id` AS `event_id`, `user_session_basket`.`account_id` AS `account_id`, `user_session_basket`.`session` AS `session`, `user_session_basket`.`update_timestamp` AS `update_timestamp` FROM user_session_basket";
    // Zero arguments because the query has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array is what Room watches; any write to user_session_basket makes the Flow rerun
    // call() and emit the full list again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_session_basket"}, new Callable<List<UserSessionBasketEntity>>() {
      @Override
      public List<UserSessionBasketEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count so the list does not grow while rows are copied.
          final List<UserSessionBasketEntity> _result = new ArrayList<UserSessionBasketEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpId;
            // Columns are read by position, matching the order of the SELECT list above, so
            // reordering that list requires changing these indices.
            _tmpId = _cursor.getLong(0);
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(1);
            final long _tmpAccount;
            _tmpAccount = _cursor.getLong(2);
            final long _tmpSessionId;
            _tmpSessionId = _cursor.getLong(3);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(4);
            _result.add(new UserSessionBasketEntity(_tmpId,_tmpEventId,_tmpAccount,_tmpSessionId,_tmpTimestamp));
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to Room's pool once this callable is collected, since the Flow
        // may rerun the query many times before then.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final UserSessionBasketEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted; it is dropped, so deleting an entity whose id
      // is absent is silent.
      __deletionAdapterOfUserSessionBasketEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserSessionBasketEntity... values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replace semantics: an entity whose id collides with a stored row overwrites it, and all
      // values go in within this one transaction.
      __insertionAdapterOfUserSessionBasketEntity.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final UserSessionBasketEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row's id, or -1 when a conflict caused the insert to be skipped.
      final long _result = __insertionIgnoreAdapterOfUserSessionBasketEntity.insertAndReturnId(object);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserSessionBasketEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count is dropped, so updating an id with no row returns normally.
      __updateAdapterOfUserSessionBasketEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final UserSessionBasketEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same update as update(entity), blocking on the caller's thread.
      __updateAdapterOfUserSessionBasketEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final UserSessionBasketEntity entity) {
    __db.beginTransaction();
    try {
      // The superclass body runs inside this transaction, so whatever writes it makes commit or
      // roll back as one.
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends UserSessionBasketEntity> entity) {
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserSessionBasketEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per entity, all inside this single
      // transaction.
      __deletionAdapterOfUserSessionBasketEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserSessionBasketEntity> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any row fails, endTransaction rolls back, so none of the list is stored.
      __insertionAdapterOfUserSessionBasketEntity.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends UserSessionBasketEntity> object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per input entity in input order, with -1 for each skipped one; inserting ids 5 and
      // 6 when 5 already exists gives [-1, the new row's id].
      final List<Long> _result = __insertionIgnoreAdapterOfUserSessionBasketEntity.insertAndReturnIdsList(object);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends UserSessionBasketEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one update per entity; a failure on any rolls back those already applied in this
      // call.
      __updateAdapterOfUserSessionBasketEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends UserSessionBasketEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserSessionBasketEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because every column maps to a plain long and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

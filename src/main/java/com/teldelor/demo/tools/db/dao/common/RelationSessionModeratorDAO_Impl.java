/*
 * Maps rows of relation_session_moderator, each a session id paired with a moderator id, to
 * RelationSessionModeratorEntity objects and back through the given RoomDatabase. The constructor
 * builds the fixed SQL adapters and two reusable delete statements once. Entity methods pass items
 * to the adapters, while the list variant of deleteBySession builds its SQL on each call to fit
 * the number of ids. Every write wraps its work in its own transaction that commits only if
 * setTransactionSuccessful is reached. getAll returns a Flow that re-reads the whole table
 * whenever Room reports it changed.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.teldelor.demo.tools.db.entity.common.RelationSessionModeratorEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class RelationSessionModeratorDAO_Impl extends RelationSessionModeratorDAO {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a pair that conflicts with an existing row on a unique constraint
   * replaces it; both insert overloads write through this adapter.
   */
  private final EntityInsertionAdapter<RelationSessionModeratorEntity> __insertionAdapterOfRelationSessionModeratorEntity;

  /**
   * Uses INSERT OR IGNORE and serves only insertIgnore, where a conflicting pair is skipped rather
   * than raising an error.
   */
  private final EntityInsertionAdapter<RelationSessionModeratorEntity> __insertionAdapterOfRelationSessionModeratorEntity_1;

  private final EntityDeletionOrUpdateAdapter<RelationSessionModeratorEntity> __deletionAdapterOfRelationSessionModeratorEntity;

  private final EntityDeletionOrUpdateAdapter<RelationSessionModeratorEntity> __updateAdapterOfRelationSessionModeratorEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySession;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByModerator;

  public RelationSessionModeratorDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationSessionModeratorEntity = new EntityInsertionAdapter<RelationSessionModeratorEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_session_moderator` (`session`,`moderator`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationSessionModeratorEntity value) {
        stmt.bindLong(1, value.getSession());
        stmt.bindLong(2, value.getModerator());
      }
    };
    this.__insertionAdapterOfRelationSessionModeratorEntity_1 = new EntityInsertionAdapter<RelationSessionModeratorEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_session_moderator` (`session`,`moderator`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationSessionModeratorEntity value) {
        stmt.bindLong(1, value.getSession());
        stmt.bindLong(2, value.getModerator());
      }
    };
    this.__deletionAdapterOfRelationSessionModeratorEntity = new EntityDeletionOrUpdateAdapter<RelationSessionModeratorEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `relation_session_moderator` WHERE `session` = ? AND `moderator` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationSessionModeratorEntity value) {
        // Binds session then moderator, matching the WHERE order; here that order is the same as
        // the column order in the insert adapters.
        stmt.bindLong(1, value.getSession());
        stmt.bindLong(2, value.getModerator());
      }
    };
    this.__updateAdapterOfRelationSessionModeratorEntity = new EntityDeletionOrUpdateAdapter<RelationSessionModeratorEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `relation_session_moderator` SET `session` = ?,`moderator` = ? WHERE `session` = ? AND `moderator` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationSessionModeratorEntity value) {
        // Slots 3 and 4 repeat slots 1 and 2 from the same entity, so only a row already holding
        // this exact pair matches, and it receives the same values.
        stmt.bindLong(1, value.getSession());
        stmt.bindLong(2, value.getModerator());
        stmt.bindLong(3, value.getSession());
        stmt.bindLong(4, value.getModerator());
      }
    };
    // Removes every moderator link of one session; the statement below does the same from the
    // moderator side.
    this.__preparedStmtOfDeleteBySession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relation_session_moderator WHERE session=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByModerator = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relation_session_moderator WHERE moderator=?";
        return _query;
      }
    };
  }

  @Override
  public Flow<List<RelationSessionModeratorEntity>> getAll() {
    final String _sql = "SELECT `relation_session_moderator`.`session` AS `session`, `relation_session_moderator`.`moderator` AS `moderator` FROM relation_session_moderator";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches relation_session_moderator and re-runs the callable after each change to that
    // table, emitting a fresh full list; false keeps the query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"relation_session_moderator"}, new Callable<List<RelationSessionModeratorEntity>>() {
      @Override
      public List<RelationSessionModeratorEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized from the cursor count; columns are then read by index, 0 as
          // session and 1 as moderator, following the SELECT list order.
          final List<RelationSessionModeratorEntity> _result = new ArrayList<RelationSessionModeratorEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpSession;
            _tmpSession = _cursor.getLong(0);
            final long _tmpModerator;
            _tmpModerator = _cursor.getLong(1);
            final RelationSessionModeratorEntity _item = new RelationSessionModeratorEntity(_tmpSession,_tmpModerator);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if building an entity throws.
          _cursor.close();
        }
      }

      // Releases the pooled query only on garbage collection, because the Flow can invoke call()
      // again on every table change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final RelationSessionModeratorEntity item) {
    // Throws if called from within a suspending Room transaction, because this blocking
    // transaction cannot join it; every write except the upsert overloads starts with this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRelationSessionModeratorEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RelationSessionModeratorEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationSessionModeratorEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final RelationSessionModeratorEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the inserted row id, or -1 if the pair was already present and the insert was
      // ignored.
      long _result = __insertionAdapterOfRelationSessionModeratorEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RelationSessionModeratorEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationSessionModeratorEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final RelationSessionModeratorEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationSessionModeratorEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final RelationSessionModeratorEntity item) {
    // No suspending-transaction check here; the transaction groups all statements issued by
    // super.upsert, so a failure part way rolls them all back.
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RelationSessionModeratorEntity> item) {
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RelationSessionModeratorEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted by its own run of the pair-matched statement inside the one
      // transaction, so a throw part way also rolls back the rows already deleted.
      __deletionAdapterOfRelationSessionModeratorEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends RelationSessionModeratorEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationSessionModeratorEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends RelationSessionModeratorEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input element in input order, with -1 for each pair skipped as already
      // present.
      List<Long> _result = __insertionAdapterOfRelationSessionModeratorEntity_1.insertAndReturnIdsList(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RelationSessionModeratorEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationSessionModeratorEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends RelationSessionModeratorEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationSessionModeratorEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBySession(final List<Long> id) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM relation_session_moderator WHERE session IN (");
    final int _inputSize = id.size();
    // Expands to one ? per id, so ids [2, 4] give session IN (?,?); an empty list yields IN (),
    // which matches no rows in SQLite.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Indexes run from 1; a null id binds NULL, which matches no session.
    for (Long _item : id) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Compilation and binding happen before the transaction begins; only executeUpdateDelete runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBySession(final long session) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken from the pool, bound, and given back in finally after
    // endTransaction, so a failing delete still returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySession.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, session);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySession.release(_stmt);
    }
  }

  @Override
  public void deleteByModerator(final long moderator) {
    __db.assertNotSuspendingTransaction();
    // Removes the given moderator from every session at once, through the shared statement and the
    // same acquire, bind and release steps as deleteBySession.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByModerator.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, moderator);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByModerator.release(_stmt);
    }
  }

  /**
   * Returns no converters, since session and moderator are both stored as plain long columns.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

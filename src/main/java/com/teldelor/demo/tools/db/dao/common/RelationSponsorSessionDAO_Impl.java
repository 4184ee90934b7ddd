/*
 * Stores and reads sponsor–session links in the relation_sponsor_session table through a Room
 * database. The table has no id column. Delete and update identify a row by its sponsor and
 * session pair, and two shared statements remove every row for one sponsor or one session. Each
 * write opens a transaction, delegates to an adapter or statement built in the constructor, marks
 * success and ends the transaction in a finally block, so a failure rolls back the whole call.
 * getAll exposes the table as a Flow that re-emits after changes.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.teldelor.demo.tools.db.entity.common.RelationSponsorSessionEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class RelationSponsorSessionDAO_Impl extends RelationSponsorSessionDAO {
  private final RoomDatabase __db;

  /**
   * Backs insert. With INSERT OR REPLACE, an entity that conflicts with an existing row replaces
   * it rather than failing, so repeating a link leaves one row.
   */
  private final EntityInsertionAdapter<RelationSponsorSessionEntity> __insertionAdapterOfRelationSponsorSessionEntity;

  /**
   * Backs insertIgnore. With INSERT OR IGNORE, a conflicting entity is skipped and the existing
   * row is kept.
   */
  private final EntityInsertionAdapter<RelationSponsorSessionEntity> __insertionAdapterOfRelationSponsorSessionEntity_1;

  /**
   * Binds sponsor first and session second, matching the order of the WHERE clause. Only the row
   * holding exactly that pair is removed.
   */
  private final EntityDeletionOrUpdateAdapter<RelationSponsorSessionEntity> __deletionAdapterOfRelationSponsorSessionEntity;

  /**
   * Both key columns are also the only columns set. The WHERE clause binds the entity's own pair,
   * so this can only touch the row that already holds that sponsor and session.
   */
  private final EntityDeletionOrUpdateAdapter<RelationSponsorSessionEntity> __updateAdapterOfRelationSponsorSessionEntity;

  /**
   * Shared statement that clears every link of one session, reused across calls of
   * deleteBySession(long).
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySession;

  /**
   * Shared statement that clears every link of one sponsor, reused across calls of
   * deleteBySponsor.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySponsor;

  public RelationSponsorSessionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationSponsorSessionEntity = new EntityInsertionAdapter<RelationSponsorSessionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_sponsor_session` (`session`,`sponsor`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationSponsorSessionEntity value) {
        // Placeholder order follows the column list (session, sponsor), which is the reverse of
        // the delete adapter's order.
        stmt.bindLong(1, value.getSession());
        stmt.bindLong(2, value.getSponsor());
      }
    };
    this.__insertionAdapterOfRelationSponsorSessionEntity_1 = new EntityInsertionAdapter<RelationSponsorSessionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_sponsor_session` (`session`,`sponsor`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationSponsorSessionEntity value) {
        stmt.bindLong(1, value.getSession());
        stmt.bindLong(2, value.getSponsor());
      }
    };
    this.__deletionAdapterOfRelationSponsorSessionEntity = new EntityDeletionOrUpdateAdapter<RelationSponsorSessionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `relation_sponsor_session` WHERE `sponsor` = ? AND `session` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationSponsorSessionEntity value) {
        stmt.bindLong(1, value.getSponsor());
        stmt.bindLong(2, value.getSession());
      }
    };
    this.__updateAdapterOfRelationSponsorSessionEntity = new EntityDeletionOrUpdateAdapter<RelationSponsorSessionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `relation_sponsor_session` SET `session` = ?,`sponsor` = ? WHERE `sponsor` = ? AND `session` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationSponsorSessionEntity value) {
        stmt.bindLong(1, value.getSession());
        stmt.bindLong(2, value.getSponsor());
        // Placeholders 3 and 4 are the WHERE values, so sponsor is bound before session here.
        // Swapping them would match a different pair.
        stmt.bindLong(3, value.getSponsor());
        stmt.bindLong(4, value.getSession());
      }
    };
    this.__preparedStmtOfDeleteBySession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relation_sponsor_session WHERE session=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySponsor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relation_sponsor_session WHERE sponsor=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(RelationSponsorSessionEntity... objects) {
    // Asserts that no suspending transaction is active before a blocking one is begun on this
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is written in the one transaction, so an exception leaves none of them
      // stored.
      __insertionAdapterOfRelationSponsorSessionEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends RelationSponsorSessionEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationSponsorSessionEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final RelationSponsorSessionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when IGNORE skipped a duplicate link.
      long _result = __insertionAdapterOfRelationSponsorSessionEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends RelationSponsorSessionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per entity, in order. Skipped duplicates appear as -1, so inserting a new
      // link and an existing one gives [its rowid, -1].
      List<Long> _result = __insertionAdapterOfRelationSponsorSessionEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base class upsert inside a single transaction.
  @Override
  public void upsert(final RelationSponsorSessionEntity obj) {
    __db.beginTransaction();
    try {
      // The base class may issue several statements. Wrapping them here makes them commit or roll
      // back together.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RelationSponsorSessionEntity> obj) {
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any element undoes the earlier
      // ones.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(RelationSponsorSessionEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting a pair that is not stored is silently a
      // no-op.
      __deletionAdapterOfRelationSponsorSessionEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends RelationSponsorSessionEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRelationSponsorSessionEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(RelationSponsorSessionEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the pair is not stored, nothing changes and no error is raised.
      __updateAdapterOfRelationSponsorSessionEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<? extends RelationSponsorSessionEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationSponsorSessionEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBySession(long session) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction begins. It is released in the finally block,
    // so it goes back to the shared pool even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySession.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, session);
    __db.beginTransaction();
    try {
      // Removes all rows for that session. For example, session 4 linked to sponsors 1 and 2 loses
      // both links.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySession.release(_stmt);
    }
  }

  @Override
  public void deleteBySponsor(long sponsor) {
    __db.assertNotSuspendingTransaction();
    // Same acquire-bind-release pattern as deleteBySession, keyed on the sponsor column instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySponsor.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, sponsor);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySponsor.release(_stmt);
    }
  }

  @Override
  public void deleteBySession(List<Long> entityIds) {
    __db.assertNotSuspendingTransaction();
    // Builds one IN clause with a placeholder per session id, so two ids give IN(?,?). The SQL
    // length varies with the list, so the statement is compiled on every call.
    final StringBuilder _builder = StringUtil.newStringBuilder();
    _builder.append("DELETE FROM relation_sponsor_session WHERE session IN (");
    final int _inputSize = entityIds.size();
    StringUtil.appendPlaceholders(_builder, _inputSize);
    _builder.append(")");
    final String _sql = _builder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : entityIds) {
      // A null element is bound as NULL. NULL equals no session value in SQL, so that element
      // removes nothing.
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
  public void updateSuspend(RelationSponsorSessionEntity obj) {
    // Runs the same blocking update through the same adapter as update(obj).
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationSponsorSessionEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(List<? extends RelationSponsorSessionEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationSponsorSessionEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<RelationSponsorSessionEntity>> getAll() {
    final String _sql = "SELECT `relation_sponsor_session`.`session` AS `session`, `relation_sponsor_session`.`sponsor` AS `sponsor` FROM relation_sponsor_session";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs the query outside a transaction. Room watches the named table, so
    // any committed write above makes the flow emit the whole table again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"relation_sponsor_session"}, new Callable<List<RelationSponsorSessionEntity>>() {
      @Override
      public List<RelationSponsorSessionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized from the row count. An empty table gives an empty list.
          final List<RelationSponsorSessionEntity> _result = new ArrayList<RelationSponsorSessionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RelationSponsorSessionEntity _item;
            final long _tmpSession;
            // Index 0 is session and index 1 is sponsor, following the SELECT order. The
            // constructor takes them in that same order.
            _tmpSession = _cursor.getLong(0);
            final long _tmpSponsor;
            _tmpSponsor = _cursor.getLong(1);
            _item = new RelationSponsorSessionEntity(_tmpSession,_tmpSponsor);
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

  /**
   * Returns an empty list because both columns are read and written as plain longs.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

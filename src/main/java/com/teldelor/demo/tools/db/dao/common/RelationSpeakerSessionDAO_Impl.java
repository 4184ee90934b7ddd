/*
 * Stores and reads speaker–session links in the relation_speaker_session table through a Room
 * database. The write methods share one pattern: open a transaction, hand the entities to one of
 * the adapters built in the constructor, mark the transaction successful, and end it in a finally
 * block. A thrown exception therefore rolls back the whole call. getAll returns a Flow that
 * requeries the table whenever Room reports it changed and maps each row to an entity.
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

import com.teldelor.demo.tools.db.entity.common.RelationSpeakerSessionEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class RelationSpeakerSessionDAO_Impl extends RelationSpeakerSessionDAO {
  private final RoomDatabase __db;

  /**
   * Backs insert. With INSERT OR REPLACE, a row whose id already exists is deleted and replaced.
   * Inserting id 5 twice therefore leaves one row, holding the second call's speaker and session.
   */
  private final EntityInsertionAdapter<RelationSpeakerSessionEntity> __insertionAdapterOfRelationSpeakerSessionEntity;

  /**
   * Backs insertIgnore. With INSERT OR IGNORE, a conflicting entity is skipped and the existing
   * row is kept, instead of failing the transaction.
   */
  private final EntityInsertionAdapter<RelationSpeakerSessionEntity> __insertionAdapterOfRelationSpeakerSessionEntity_1;

  /**
   * Deletes by id alone: speaker and session of the passed entity are never bound, so any entity
   * carrying the right id removes the row.
   */
  private final EntityDeletionOrUpdateAdapter<RelationSpeakerSessionEntity> __deletionAdapterOfRelationSpeakerSessionEntity;

  /**
   * Rewrites all three columns of the row whose id matches the entity's id. OR ABORT makes a
   * constraint violation throw, which rolls back the enclosing transaction.
   */
  private final EntityDeletionOrUpdateAdapter<RelationSpeakerSessionEntity> __updateAdapterOfRelationSpeakerSessionEntity;

  /**
   * Compiled once and shared between calls of delete(long). Each call must acquire it and later
   * release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RelationSpeakerSessionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationSpeakerSessionEntity = new EntityInsertionAdapter<RelationSpeakerSessionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_speaker_session` (`id`,`speaker`,`session`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationSpeakerSessionEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSpeaker());
        stmt.bindLong(3, value.getSession());
      }
    };
    this.__insertionAdapterOfRelationSpeakerSessionEntity_1 = new EntityInsertionAdapter<RelationSpeakerSessionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_speaker_session` (`id`,`speaker`,`session`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationSpeakerSessionEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSpeaker());
        stmt.bindLong(3, value.getSession());
      }
    };
    this.__deletionAdapterOfRelationSpeakerSessionEntity = new EntityDeletionOrUpdateAdapter<RelationSpeakerSessionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `relation_speaker_session` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationSpeakerSessionEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRelationSpeakerSessionEntity = new EntityDeletionOrUpdateAdapter<RelationSpeakerSessionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `relation_speaker_session` SET `id` = ?,`speaker` = ?,`session` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationSpeakerSessionEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSpeaker());
        stmt.bindLong(3, value.getSession());
        // The fourth placeholder is the WHERE id. Binding getId() here as well ties the update to
        // the row that already has the entity's id.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relation_speaker_session WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(RelationSpeakerSessionEntity... objects) {
    // Asserts that no suspending transaction is active before a blocking one is begun on this
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities share one transaction: if any insert throws, none of them persist.
      __insertionAdapterOfRelationSpeakerSessionEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends RelationSpeakerSessionEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationSpeakerSessionEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final RelationSpeakerSessionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when IGNORE skipped the entity because of a conflict.
      long _result = __insertionAdapterOfRelationSpeakerSessionEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends RelationSpeakerSessionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in list order. For example, one new entity followed by one whose id already
      // exists gives [its rowid, -1].
      List<Long> _result = __insertionAdapterOfRelationSpeakerSessionEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base class upsert inside a single transaction.
  @Override
  public void upsert(final RelationSpeakerSessionEntity obj) {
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
  public void upsert(final List<? extends RelationSpeakerSessionEntity> obj) {
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure on a later element undoes the earlier
      // ones.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(RelationSpeakerSessionEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting an entity whose id has no row is not an
      // error.
      __deletionAdapterOfRelationSpeakerSessionEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends RelationSpeakerSessionEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRelationSpeakerSessionEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(RelationSpeakerSessionEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row changes nothing and raises no error.
      __updateAdapterOfRelationSpeakerSessionEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<? extends RelationSpeakerSessionEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationSpeakerSessionEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction begins. It is released in the finally block,
    // so it returns to the shared pool even when execution throws.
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
  public void deleteById(List<Long> entityIds) {
    __db.assertNotSuspendingTransaction();
    // Builds one IN clause with a placeholder per id, so three ids give IN(?,?,?). Because the SQL
    // length depends on the list, the statement is compiled on every call rather than shared.
    final StringBuilder _builder = StringUtil.newStringBuilder();
    _builder.append("DELETE FROM relation_speaker_session WHERE id IN (");
    final int _inputSize = entityIds.size();
    StringUtil.appendPlaceholders(_builder, _inputSize);
    _builder.append(")");
    final String _sql = _builder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : entityIds) {
      // A null id is bound as NULL. NULL never equals any id in SQL, so that element deletes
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(RelationSpeakerSessionEntity obj) {
    // Runs the same blocking update through the same adapter as update(obj).
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationSpeakerSessionEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(List<? extends RelationSpeakerSessionEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationSpeakerSessionEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<RelationSpeakerSessionEntity>> getAll() {
    final String _sql = "SELECT `relation_speaker_session`.`id` AS `id`, `relation_speaker_session`.`speaker` AS `speaker`, `relation_speaker_session`.`session` AS `session` FROM relation_speaker_session";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the query runs outside a transaction. The table-name array is what
    // Room watches, so any committed write above makes the flow re-emit the full list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"relation_speaker_session"}, new Callable<List<RelationSpeakerSessionEntity>>() {
      @Override
      public List<RelationSpeakerSessionEntity> call() throws Exception {
        // Runs the shared query for each emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized from the row count. An empty table yields an empty list, not
          // null.
          final List<RelationSpeakerSessionEntity> _result = new ArrayList<RelationSpeakerSessionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RelationSpeakerSessionEntity _item;
            final long _tmpId;
            // Column indexes 0, 1 and 2 follow the order of the SELECT list: id, speaker, session.
            _tmpId = _cursor.getLong(0);
            final long _tmpSpeaker;
            _tmpSpeaker = _cursor.getLong(1);
            final long _tmpSession;
            _tmpSession = _cursor.getLong(2);
            _item = new RelationSpeakerSessionEntity(_tmpId,_tmpSpeaker,_tmpSession);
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
   * Returns an empty list because every column is read and written as a plain long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

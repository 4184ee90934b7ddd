/*
 * Maps rows of relation_table_speaker, each a roundtable id paired with a speaker id, to
 * RelationRoundtableSpeakerEntity objects and back through the RoomDatabase given to the
 * constructor. The constructor builds the fixed SQL adapters and two reusable delete statements
 * once. Entity methods hand items to those adapters, while the list-based deletes build their SQL
 * on each call to fit the number of ids. Every write runs inside its own
 * beginTransaction/endTransaction pair and commits only if setTransactionSuccessful is reached, so
 * a throwing statement rolls back the whole call. getAll instead returns a Flow that re-reads the
 * whole table each time Room reports it changed.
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

import com.teldelor.demo.tools.db.entity.common.RelationRoundtableSpeakerEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class RelationRoundtableSpeakerDAO_Impl extends RelationRoundtableSpeakerDAO {
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so inserting a pair that collides with an existing row on a
   * unique constraint replaces that row instead of failing; both insert overloads use this
   * adapter.
   */
  private final EntityInsertionAdapter<RelationRoundtableSpeakerEntity> __insertionAdapterOfRelationRoundtableSpeakerEntity;

  /**
   * Writes with INSERT OR IGNORE, so a colliding pair is skipped silently; only the insertIgnore
   * overloads use it, because they need the row id result.
   */
  private final EntityInsertionAdapter<RelationRoundtableSpeakerEntity> __insertionAdapterOfRelationRoundtableSpeakerEntity_1;

  private final EntityDeletionOrUpdateAdapter<RelationRoundtableSpeakerEntity> __deletionAdapterOfRelationRoundtableSpeakerEntity;

  private final EntityDeletionOrUpdateAdapter<RelationRoundtableSpeakerEntity> __updateAdapterOfRelationRoundtableSpeakerEntity;

  /**
   * Shared statements are compiled once, handed out by acquire and taken back by release, so the
   * single-id deletes do not recompile their SQL on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySession;

  public RelationRoundtableSpeakerDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationRoundtableSpeakerEntity = new EntityInsertionAdapter<RelationRoundtableSpeakerEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_table_speaker` (`roundtable`,`speaker`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationRoundtableSpeakerEntity value) {
        stmt.bindLong(1, value.getRoundtable());
        stmt.bindLong(2, value.getSpeaker());
      }
    };
    this.__insertionAdapterOfRelationRoundtableSpeakerEntity_1 = new EntityInsertionAdapter<RelationRoundtableSpeakerEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_table_speaker` (`roundtable`,`speaker`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationRoundtableSpeakerEntity value) {
        stmt.bindLong(1, value.getRoundtable());
        stmt.bindLong(2, value.getSpeaker());
      }
    };
    this.__deletionAdapterOfRelationRoundtableSpeakerEntity = new EntityDeletionOrUpdateAdapter<RelationRoundtableSpeakerEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `relation_table_speaker` WHERE `speaker` = ? AND `roundtable` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationRoundtableSpeakerEntity value) {
        // Bind order follows the WHERE clause, speaker first and roundtable second, which is the
        // reverse of the column order used by the insert adapters.
        stmt.bindLong(1, value.getSpeaker());
        stmt.bindLong(2, value.getRoundtable());
      }
    };
    this.__updateAdapterOfRelationRoundtableSpeakerEntity = new EntityDeletionOrUpdateAdapter<RelationRoundtableSpeakerEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `relation_table_speaker` SET `roundtable` = ?,`speaker` = ? WHERE `speaker` = ? AND `roundtable` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationRoundtableSpeakerEntity value) {
        // SET takes the pair in slots 1 and 2 and WHERE takes the same entity's pair in slots 3
        // and 4, so the statement only touches a row already holding exactly this pair and writes
        // the same values back.
        stmt.bindLong(1, value.getRoundtable());
        stmt.bindLong(2, value.getSpeaker());
        stmt.bindLong(3, value.getSpeaker());
        stmt.bindLong(4, value.getRoundtable());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relation_table_speaker WHERE roundtable=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Reaches speaker rows through round_table: if session 7 owns round tables 3 and 5, every
        // row whose roundtable is 3 or 5 is removed, and rows of other sessions stay.
        final String _query = "DELETE FROM relation_table_speaker WHERE roundtable IN (SELECT id FROM round_table WHERE session=?)";
        return _query;
      }
    };
  }

  @Override
  public Flow<List<RelationRoundtableSpeakerEntity>> getAll() {
    final String _sql = "SELECT `relation_table_speaker`.`roundtable` AS `roundtable`, `relation_table_speaker`.`speaker` AS `speaker` FROM relation_table_speaker";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs each query outside a transaction, and the table name array tells
    // Room which table's invalidation should trigger a fresh emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"relation_table_speaker"}, new Callable<List<RelationRoundtableSpeakerEntity>>() {
      @Override
      public List<RelationRoundtableSpeakerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count, so an empty table yields an empty list; columns
          // are then read by position, 0 for roundtable and 1 for speaker, which holds only while
          // the SELECT list keeps that order.
          final List<RelationRoundtableSpeakerEntity> _result = new ArrayList<RelationRoundtableSpeakerEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpRoundtable;
            _tmpRoundtable = _cursor.getLong(0);
            final long _tmpSpeaker;
            _tmpSpeaker = _cursor.getLong(1);
            final RelationRoundtableSpeakerEntity _item = new RelationRoundtableSpeakerEntity(_tmpRoundtable,_tmpSpeaker);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to Room's pool only when this callable is garbage collected,
      // because the Flow may run it again on every table change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final RelationRoundtableSpeakerEntity item) {
    // Rejects a blocking call made from inside a coroutine-based Room transaction; the same guard
    // opens every write below except the two upsert overloads.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRelationRoundtableSpeakerEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RelationRoundtableSpeakerEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationRoundtableSpeakerEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final RelationRoundtableSpeakerEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the pair already exists and INSERT OR IGNORE skipped
      // it.
      long _result = __insertionAdapterOfRelationRoundtableSpeakerEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RelationRoundtableSpeakerEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationRoundtableSpeakerEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final RelationRoundtableSpeakerEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationRoundtableSpeakerEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final RelationRoundtableSpeakerEntity item) {
    // Whatever statements super.upsert issues share this one transaction, so they commit together
    // or roll back together if it throws.
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RelationRoundtableSpeakerEntity> item) {
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RelationRoundtableSpeakerEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element inside the single transaction opened
      // above; an empty list deletes nothing but still commits.
      __deletionAdapterOfRelationRoundtableSpeakerEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends RelationRoundtableSpeakerEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationRoundtableSpeakerEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends RelationRoundtableSpeakerEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfRelationRoundtableSpeakerEntity_1.insertAndReturnIdsList(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RelationRoundtableSpeakerEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationRoundtableSpeakerEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends RelationRoundtableSpeakerEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationRoundtableSpeakerEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final List<Long> id) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM relation_table_speaker WHERE roundtable IN (");
    final int _inputSize = id.size();
    // One placeholder per list element: for ids [3, null, 5] the SQL ends in IN (?,?,?), and an
    // empty list yields IN (), which SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding starts at index 1 as SQLite requires; a null element is bound as NULL, which never
    // equals a roundtable value and so removes nothing.
    for (Long _item : id) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction starts; only its execution runs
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
    // The statement is bound before beginTransaction and released in finally after endTransaction,
    // so it returns to the shared pool even when the delete throws.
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
  public void deleteBySession(final List<Long> id) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM relation_table_speaker WHERE roundtable IN (SELECT id FROM round_table WHERE session IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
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
  public void delete(final long roundtable) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, roundtable);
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
   * Empty because both columns map to plain long values, so no type converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

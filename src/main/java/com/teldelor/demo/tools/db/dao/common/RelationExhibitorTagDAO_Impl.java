/*
 * Provides read and write access to the exhibitor–tag link table through a RoomDatabase. The
 * constructor builds one statement adapter per SQL form, and the adapters and the shared delete
 * statement are reused across calls. Each write method runs its adapter or statement inside a
 * transaction that commits only if setTransactionSuccessful is reached before endTransaction. A
 * row is identified by its exhibitor and tag pair, so deletion and update match on both columns.
 * getAll returns a Flow that queries the table again each time a write marks it as changed.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.teldelor.demo.tools.db.entity.common.RelationExhibitorTagEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RelationExhibitorTagDAO_Impl extends RelationExhibitorTagDAO {
  // Database handle that every adapter is bound to and that opens every transaction below.
  private final RoomDatabase __db;

  // Insert adapter using REPLACE: inserting a pair that conflicts with an existing row replaces
  // that row instead of failing.
  private final EntityInsertionAdapter<RelationExhibitorTagEntity> __insertionAdapterOfRelationExhibitorTagEntity;

  // Second insert adapter, used only by the insertIgnore methods. A conflicting row is skipped and
  // the existing one stays unchanged.
  private final EntityInsertionAdapter<RelationExhibitorTagEntity> __insertionAdapterOfRelationExhibitorTagEntity_1;

  private final EntityDeletionOrUpdateAdapter<RelationExhibitorTagEntity> __deletionAdapterOfRelationExhibitorTagEntity;

  private final EntityDeletionOrUpdateAdapter<RelationExhibitorTagEntity> __updateAdapterOfRelationExhibitorTagEntity;

  // One compiled DELETE statement reused by deleteByExhibitor. It must be acquired before binding
  // and released after use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByExhibitor;

  public RelationExhibitorTagDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationExhibitorTagEntity = new EntityInsertionAdapter<RelationExhibitorTagEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_exhibitor_tag` (`exhibitor`,`tag`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RelationExhibitorTagEntity value) {
        // Parameter positions follow the column list in the query: exhibitor first, tag second.
        stmt.bindLong(1, value.getExhibitor());
        stmt.bindLong(2, value.getTag());
      }
    };
    this.__insertionAdapterOfRelationExhibitorTagEntity_1 = new EntityInsertionAdapter<RelationExhibitorTagEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_exhibitor_tag` (`exhibitor`,`tag`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RelationExhibitorTagEntity value) {
        stmt.bindLong(1, value.getExhibitor());
        stmt.bindLong(2, value.getTag());
      }
    };
    this.__deletionAdapterOfRelationExhibitorTagEntity = new EntityDeletionOrUpdateAdapter<RelationExhibitorTagEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both columns must match, so only that exact pair is removed and other tags of the same
        // exhibitor stay.
        return "DELETE FROM `relation_exhibitor_tag` WHERE `exhibitor` = ? AND `tag` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RelationExhibitorTagEntity value) {
        stmt.bindLong(1, value.getExhibitor());
        stmt.bindLong(2, value.getTag());
      }
    };
    this.__updateAdapterOfRelationExhibitorTagEntity = new EntityDeletionOrUpdateAdapter<RelationExhibitorTagEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `relation_exhibitor_tag` SET `exhibitor` = ?,`tag` = ? WHERE `exhibitor` = ? AND `tag` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RelationExhibitorTagEntity value) {
        // Positions 1–2 feed the SET clause and 3–4 the WHERE clause, all from the same entity.
        // For the pair (5, 9) the statement becomes SET exhibitor=5, tag=9 WHERE exhibitor=5 AND
        // tag=9, so it only touches a row that already holds that pair.
        stmt.bindLong(1, value.getExhibitor());
        stmt.bindLong(2, value.getTag());
        stmt.bindLong(3, value.getExhibitor());
        stmt.bindLong(4, value.getTag());
      }
    };
    this.__preparedStmtOfDeleteByExhibitor = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM relation_exhibitor_tag WHERE exhibitor=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByExhibitor(final long exhibitor) {
    // Room's check that this blocking call is not made inside a suspending transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByExhibitor.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction opens. Every row of this exhibitor is removed, and
    // nothing changes if it has no links.
    _stmt.bindLong(_argIndex, exhibitor);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement for reuse even when the delete throws.
      __preparedStmtOfDeleteByExhibitor.release(_stmt);
    }
  }

  @Override
  public void deleteByTags(@NonNull final List<Long> tags) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM relation_exhibitor_tag WHERE tag IN (");
    final int _inputSize = tags.size();
    // Appends one ? per element, so three tags give WHERE tag IN (?,?,?). The SQL text depends on
    // the list size, so the statement is compiled fresh on each call instead of shared.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : tags) {
      // A null element is bound as SQL NULL, which matches no row because tag = NULL is never
      // true.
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
  @NonNull
  public Flow<List<RelationExhibitorTagEntity>> getAll() {
    // Columns come back in this SELECT order, so the loop below reads exhibitor at index 0 and tag
    // at index 1.
    final String _sql = "SELECT `relation_exhibitor_tag`.`exhibitor` AS `exhibitor`, `relation_exhibitor_tag`.`tag` AS `tag` FROM relation_exhibitor_tag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow runs the callable when collected and again each time relation_exhibitor_tag is
    // invalidated by a write. The false argument means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"relation_exhibitor_tag"}, new Callable<List<RelationExhibitorTagEntity>>() {
      @Override
      @NonNull
      public List<RelationExhibitorTagEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count, so an empty table yields an empty list, never
          // null.
          final List<RelationExhibitorTagEntity> _result = new ArrayList<RelationExhibitorTagEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _item;
            _item = _cursor.getLong(0);
            final long _item_1;
            _item_1 = _cursor.getLong(1);
            _result.add(new RelationExhibitorTagEntity(_item, _item_1));
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including a read that throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same query object serves every re-run of the Flow, so it is released only when this
        // callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(@NonNull final RelationExhibitorTagEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by the entity's exhibitor and tag. A pair that is not in the table changes nothing
      // and does not throw.
      __deletionAdapterOfRelationExhibitorTagEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(@NonNull final RelationExhibitorTagEntity... entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entries are written in one transaction, so if any insert throws, none of them are
      // committed.
      __insertionAdapterOfRelationExhibitorTagEntity.insert(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(@NonNull final RelationExhibitorTagEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when the pair already existed and the insert was ignored.
      final long _result = __insertionAdapterOfRelationExhibitorTagEntity_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final RelationExhibitorTagEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same adapter as the blocking update, synchronously and inside its own
      // transaction.
      __updateAdapterOfRelationExhibitorTagEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(@NonNull final RelationExhibitorTagEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationExhibitorTagEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(@NonNull final RelationExhibitorTagEntity obj) {
    __db.beginTransaction();
    try {
      // The inherited upsert steps run inside this transaction, so they commit or roll back
      // together.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(@NonNull final List<? extends RelationExhibitorTagEntity> objList) {
    __db.beginTransaction();
    try {
      // The whole list is upserted under one transaction, so a failure partway rolls back the
      // earlier items too.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final List<? extends RelationExhibitorTagEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by its pair in turn, all within one transaction.
      __deletionAdapterOfRelationExhibitorTagEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(@NonNull final List<? extends RelationExhibitorTagEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationExhibitorTagEntity.insert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<Long> insertIgnore(
      @NonNull final List<? extends RelationExhibitorTagEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input in input order, with -1 at each position whose pair was already
      // present.
      final List<Long> _result = __insertionAdapterOfRelationExhibitorTagEntity_1.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final List<? extends RelationExhibitorTagEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is matched by its own pair. Entities with no matching row are passed over
      // without error.
      __updateAdapterOfRelationExhibitorTagEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(@NonNull final List<? extends RelationExhibitorTagEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationExhibitorTagEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because both columns are plain longs, bound and read directly.
    return Collections.emptyList();
  }
}

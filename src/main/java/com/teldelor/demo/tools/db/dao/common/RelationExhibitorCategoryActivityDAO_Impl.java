/*
 * Stores and reads pairs of exhibitor and category ids in the relation_exhibitor_category_activity
 * table through Room. The constructor prepares replace and ignore insert adapters, delete and
 * update adapters that match on both columns, and a shared statement that deletes by exhibitor,
 * all bound to one RoomDatabase. deleteByCategories builds its SQL on each call instead, because
 * its placeholder count depends on the list size. Each write runs inside a transaction that is
 * marked successful only after the statement finishes and is always ended in finally, so a failure
 * rolls it back. getAll returns a Flow that reads the table again after each change.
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

import com.teldelor.demo.tools.db.entity.common.RelationExhibitorCategoryActivityEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RelationExhibitorCategoryActivityDAO_Impl extends RelationExhibitorCategoryActivityDAO {
  // Every adapter and statement below is bound to this database, and every transaction in this
  // class is begun and ended on it.
  private final RoomDatabase __db;

  // With REPLACE, a pair that clashes with an existing row's constraint replaces that row instead
  // of failing. Both insert methods use this adapter.
  private final EntityInsertionAdapter<RelationExhibitorCategoryActivityEntity> __insertionAdapterOfRelationExhibitorCategoryActivityEntity;

  // Uses the same binding as the adapter above, but with IGNORE a clashing pair is skipped. Only
  // the insertIgnore methods use it.
  private final EntityInsertionAdapter<RelationExhibitorCategoryActivityEntity> __insertionAdapterOfRelationExhibitorCategoryActivityEntity_1;

  private final EntityDeletionOrUpdateAdapter<RelationExhibitorCategoryActivityEntity> __deletionAdapterOfRelationExhibitorCategoryActivityEntity;

  private final EntityDeletionOrUpdateAdapter<RelationExhibitorCategoryActivityEntity> __updateAdapterOfRelationExhibitorCategoryActivityEntity;

  // Compiled once and reused across calls. Each acquire must be matched by a release, as
  // deleteByExhibitorId does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByExhibitorId;

  public RelationExhibitorCategoryActivityDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationExhibitorCategoryActivityEntity = new EntityInsertionAdapter<RelationExhibitorCategoryActivityEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_exhibitor_category_activity` (`exhibitor`,`category`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationExhibitorCategoryActivityEntity value) {
        // The exhibitor column is filled from getAccount(). On the way back, getAll passes the
        // exhibitor column as the first constructor argument.
        stmt.bindLong(1, value.getAccount());
        stmt.bindLong(2, value.getCategory());
      }
    };
    this.__insertionAdapterOfRelationExhibitorCategoryActivityEntity_1 = new EntityInsertionAdapter<RelationExhibitorCategoryActivityEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_exhibitor_category_activity` (`exhibitor`,`category`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationExhibitorCategoryActivityEntity value) {
        stmt.bindLong(1, value.getAccount());
        stmt.bindLong(2, value.getCategory());
      }
    };
    this.__deletionAdapterOfRelationExhibitorCategoryActivityEntity = new EntityDeletionOrUpdateAdapter<RelationExhibitorCategoryActivityEntity>(__db) {
      @Override
      public String createQuery() {
        // A row is removed only when both its exhibitor and category match the entity.
        return "DELETE FROM `relation_exhibitor_category_activity` WHERE `exhibitor` = ? AND `category` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationExhibitorCategoryActivityEntity value) {
        stmt.bindLong(1, value.getAccount());
        stmt.bindLong(2, value.getCategory());
      }
    };
    this.__updateAdapterOfRelationExhibitorCategoryActivityEntity = new EntityDeletionOrUpdateAdapter<RelationExhibitorCategoryActivityEntity>(__db) {
      @Override
      public String createQuery() {
        // All four placeholders come from one entity. Positions 1 and 2 are the values written,
        // and positions 3 and 4 select the row by the same exhibitor and category.
        return "UPDATE OR ABORT `relation_exhibitor_category_activity` SET `exhibitor` = ?,`category` = ? WHERE `exhibitor` = ? AND `category` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationExhibitorCategoryActivityEntity value) {
        stmt.bindLong(1, value.getAccount());
        stmt.bindLong(2, value.getCategory());
        stmt.bindLong(3, value.getAccount());
        stmt.bindLong(4, value.getCategory());
      }
    };
    this.__preparedStmtOfDeleteByExhibitorId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every category link of one exhibitor.
        final String _query = "DELETE FROM relation_exhibitor_category_activity WHERE exhibitor=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByCategories(final List<Long> ids) {
    // Throws if the calling thread is inside a suspending Room transaction, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM relation_exhibitor_category_activity WHERE category IN (");
    final int _inputSize = ids.size();
    // Writes one comma-separated placeholder per element. For ids [4, 7] the SQL ends in "category
    // IN (?,?)", and the loop below binds 4 at index 1 and 7 at index 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh on each call rather than shared, because its text changes
    // with the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element is bound as SQL NULL. That matches no category under IN, so it removes
      // nothing by itself.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding finishes before the transaction starts, so only the delete itself runs inside the
    // transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByExhibitorId(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByExhibitorId.acquire();
    int _argIndex = 1;
    // The single placeholder is the exhibitor id. Deleting zero rows is not an error.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released in finally after the transaction ends, so it returns for reuse
      // even when the delete throws.
      __preparedStmtOfDeleteByExhibitorId.release(_stmt);
    }
  }

  @Override
  public Flow<List<RelationExhibitorCategoryActivityEntity>> getAll() {
    final String _sql = "SELECT `relation_exhibitor_category_activity`.`exhibitor` AS `exhibitor`, `relation_exhibitor_category_activity`.`category` AS `category` FROM relation_exhibitor_category_activity";
    // Taken from Room's query pool with zero bound arguments. It goes back to the pool only in
    // finalize below, once the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow watches relation_exhibitor_category_activity and runs call again after each
    // committed change to it. The false flag means the read is not wrapped in its own transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"relation_exhibitor_category_activity"}, new Callable<List<RelationExhibitorCategoryActivityEntity>>() {
      @Override
      public List<RelationExhibitorCategoryActivityEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These fixed indexes are valid because the SELECT names exhibitor first and category
          // second. An empty table yields an empty list.
          final int _cursorIndexOfExhibitor = 0;
          final int _cursorIndexOfCategory = 1;
          // The list is sized from the cursor's row count, so it never has to grow while filling.
          final List<RelationExhibitorCategoryActivityEntity> _result = new ArrayList<RelationExhibitorCategoryActivityEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RelationExhibitorCategoryActivityEntity _item;
            final long _tmpExhibitor;
            _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
            final long _tmpCategory;
            _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
            _item = new RelationExhibitorCategoryActivityEntity(_tmpExhibitor,_tmpCategory);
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
  public void delete(final RelationExhibitorCategoryActivityEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row matches the entity's pair, the table is left unchanged.
      __deletionAdapterOfRelationExhibitorCategoryActivityEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RelationExhibitorCategoryActivityEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are written in one transaction, so if one insert fails, none of the earlier ones
      // stay.
      __insertionAdapterOfRelationExhibitorCategoryActivityEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final RelationExhibitorCategoryActivityEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the insert was skipped because of a conflict.
      long _result = __insertionAdapterOfRelationExhibitorCategoryActivityEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RelationExhibitorCategoryActivityEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationExhibitorCategoryActivityEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final RelationExhibitorCategoryActivityEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same update statement and transaction as update, blocking on the calling thread.
      __updateAdapterOfRelationExhibitorCategoryActivityEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final RelationExhibitorCategoryActivityEntity entity) {
    __db.beginTransaction();
    try {
      // The parent class's upsert runs inside this transaction, so any rows it writes commit
      // together or not at all.
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RelationExhibitorCategoryActivityEntity> list) {
    __db.beginTransaction();
    try {
      // The same applies to the list form: everything the parent writes for the whole list is a
      // single unit.
      super.upsert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RelationExhibitorCategoryActivityEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by its own pair, all within the single transaction.
      __deletionAdapterOfRelationExhibitorCategoryActivityEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends RelationExhibitorCategoryActivityEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is written with REPLACE inside the one transaction.
      __insertionAdapterOfRelationExhibitorCategoryActivityEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends RelationExhibitorCategoryActivityEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list holds one id per input element, in input order, with -1 for each pair that was
      // ignored.
      List<Long> _result = __insertionAdapterOfRelationExhibitorCategoryActivityEntity_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RelationExhibitorCategoryActivityEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element updates the row that matches its own pair, and every update shares the one
      // transaction.
      __updateAdapterOfRelationExhibitorCategoryActivityEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends RelationExhibitorCategoryActivityEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationExhibitorCategoryActivityEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Both columns are read and bound as plain longs, so no type converters are needed.
    return Collections.emptyList();
  }
}

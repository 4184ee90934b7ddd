/*
 * Provides read and write access to the product–category link table through a RoomDatabase, where
 * each row carries its own id alongside a product and a category value. The constructor prepares
 * one adapter per SQL form plus a shared single-row delete statement, and these are reused across
 * calls. Write methods open a transaction, run the adapter or statement, and commit only if
 * setTransactionSuccessful is reached before endTransaction. Delete and update find rows by id
 * alone, so an entity's product and category are not used to locate the row. getAll exposes the
 * table as a Flow that queries it again after each invalidation.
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

import com.teldelor.demo.tools.db.entity.common.RelationProductCategoryEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RelationProductCategoryDAO_Impl extends RelationProductCategoryDAO {
  // Shared handle for every transaction and every statement compiled in this class.
  private final RoomDatabase __db;

  // Insert adapter using REPLACE: a new row that conflicts with an existing one replaces it
  // instead of failing.
  private final EntityInsertionAdapter<RelationProductCategoryEntity> __insertionAdapterOfRelationProductCategoryEntity;

  // Insert adapter using IGNORE, backing the insertIgnore methods. Conflicting rows are skipped
  // and the existing row is kept.
  private final EntityInsertionAdapter<RelationProductCategoryEntity> __insertionAdapterOfRelationProductCategoryEntity_1;

  private final EntityDeletionOrUpdateAdapter<RelationProductCategoryEntity> __deletionAdapterOfRelationProductCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<RelationProductCategoryEntity> __updateAdapterOfRelationProductCategoryEntity;

  // Reusable compiled DELETE for a single id, used by delete(long). It must be acquired before
  // binding and released after use.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RelationProductCategoryDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationProductCategoryEntity = new EntityInsertionAdapter<RelationProductCategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_product_category` (`id`,`product`,`category`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RelationProductCategoryEntity value) {
        // Bound in query order: id, product, category. The id is written as given, so an id that
        // already exists triggers the REPLACE conflict clause.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProduct());
        stmt.bindLong(3, value.getCategory());
      }
    };
    this.__insertionAdapterOfRelationProductCategoryEntity_1 = new EntityInsertionAdapter<RelationProductCategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_product_category` (`id`,`product`,`category`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RelationProductCategoryEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProduct());
        stmt.bindLong(3, value.getCategory());
      }
    };
    this.__deletionAdapterOfRelationProductCategoryEntity = new EntityDeletionOrUpdateAdapter<RelationProductCategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id is bound, so delete(entity) removes the row with that id whatever product
        // and category the entity holds.
        return "DELETE FROM `relation_product_category` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RelationProductCategoryEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRelationProductCategoryEntity = new EntityDeletionOrUpdateAdapter<RelationProductCategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `relation_product_category` SET `id` = ?,`product` = ?,`category` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RelationProductCategoryEntity value) {
        // Positions 1–3 carry the new values and position 4 the WHERE key. For entity (7, 3, 12),
        // the row with id 7 gets product 3 and category 12. If no row has that id, nothing
        // changes.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProduct());
        stmt.bindLong(3, value.getCategory());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM relation_product_category WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteById(@NonNull final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM relation_product_category WHERE id IN (");
    final int _inputSize = ids.size();
    // For ids [4, 8] the SQL reads WHERE id IN (?,?). The text varies with the list size, so the
    // statement is compiled on each call instead of shared.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element becomes SQL NULL, which matches no id because id = NULL is never true.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Binding is finished before the transaction opens, so the transaction only covers the
      // delete itself.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public Flow<List<RelationProductCategoryEntity>> getAll() {
    // Cursor indexes 0, 1 and 2 follow this SELECT order: id, product, category.
    final String _sql = "SELECT `relation_product_category`.`id` AS `id`, `relation_product_category`.`product` AS `product`, `relation_product_category`.`category` AS `category` FROM relation_product_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the table's rows when collected and emits again after every write that invalidates
    // relation_product_category.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"relation_product_category"}, new Callable<List<RelationProductCategoryEntity>>() {
      @Override
      @NonNull
      public List<RelationProductCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count, so an empty table gives an empty list rather
          // than null.
          final List<RelationProductCategoryEntity> _result = new ArrayList<RelationProductCategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _item;
            _item = _cursor.getLong(0);
            final long _item_1;
            _item_1 = _cursor.getLong(1);
            final long _item_2;
            _item_2 = _cursor.getLong(2);
            // Constructor argument order must match the cursor columns: id, product, category.
            _result.add(new RelationProductCategoryEntity(_item, _item_1, _item_2));
          }
          return _result;
        } finally {
          // The cursor is closed even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is kept for every re-run of the Flow and released only when the
        // callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(@NonNull final RelationProductCategoryEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose id equals the entity's id. No matching row is not an error.
      __deletionAdapterOfRelationProductCategoryEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(@NonNull final RelationProductCategoryEntity... entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entry is written in one transaction, so an exception leaves none of them committed.
      __insertionAdapterOfRelationProductCategoryEntity.insert(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(@NonNull final RelationProductCategoryEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the inserted rowid, or -1 when the insert was ignored because of a conflict.
      final long _result = __insertionAdapterOfRelationProductCategoryEntity_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final RelationProductCategoryEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates the row with the entity's id. If no row has that id, the call returns without
      // error.
      __updateAdapterOfRelationProductCategoryEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(@NonNull final RelationProductCategoryEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Follows the same path as update and runs blocking inside its own transaction.
      __updateAdapterOfRelationProductCategoryEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(@NonNull final RelationProductCategoryEntity obj) {
    __db.beginTransaction();
    try {
      // The inherited upsert steps share this transaction and commit or roll back as one.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(@NonNull final List<? extends RelationProductCategoryEntity> objList) {
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction, so a failure partway also undoes the items
      // already processed.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final List<? extends RelationProductCategoryEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by id in turn. A repeated id in the list simply matches nothing the
      // second time.
      __deletionAdapterOfRelationProductCategoryEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(@NonNull final List<? extends RelationProductCategoryEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction. A conflicting id replaces the stored row instead of
      // aborting the batch.
      __insertionAdapterOfRelationProductCategoryEntity.insert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<Long> insertIgnore(
      @NonNull final List<? extends RelationProductCategoryEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the ids in input order, with -1 for each entry that was ignored.
      final List<Long> _result = __insertionAdapterOfRelationProductCategoryEntity_1.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final List<? extends RelationProductCategoryEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity updates the row with its own id. Entities whose id is absent change nothing.
      __updateAdapterOfRelationProductCategoryEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(@NonNull final List<? extends RelationProductCategoryEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationProductCategoryEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The single parameter is the id. Exactly one row is removed when it exists, and none
    // otherwise.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement in finally keeps it reusable even after a failed delete.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every column is a long, so no type converters are involved.
    return Collections.emptyList();
  }
}

/*
 * Stores and reads pairs of product and brand ids in the relation_brand_product table through
 * Room. The constructor prepares four adapters and one shared statement, all bound to a single
 * RoomDatabase. Two insert adapters differ only in how they handle a conflict. A delete adapter
 * and an update adapter each match a row on both columns, and the shared statement deletes every
 * row for one brand. Each write opens a transaction, runs one of these pieces, marks the
 * transaction successful and ends it in a finally block, so a thrown error rolls the whole batch
 * back. Reads come back as a Flow that queries the table again whenever it changes.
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

import com.teldelor.demo.tools.db.entity.common.RelationBrandProductEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RelationBrandProductDAO_Impl extends RelationBrandProductDAO {
  // Every adapter and statement below is bound to this database, and every transaction in this
  // class is begun and ended on it.
  private final RoomDatabase __db;

  // With REPLACE, inserting a pair that clashes with an existing row's constraint replaces that
  // row instead of failing. Both insert methods use this adapter.
  private final EntityInsertionAdapter<RelationBrandProductEntity> __insertionAdapterOfRelationBrandProductEntity;

  // Binds the columns the same way as the adapter above, but with IGNORE a clashing pair is
  // skipped instead. Only the insertIgnore methods use it, and their returned ids show which pairs
  // were skipped.
  private final EntityInsertionAdapter<RelationBrandProductEntity> __insertionAdapterOfRelationBrandProductEntity_1;

  private final EntityDeletionOrUpdateAdapter<RelationBrandProductEntity> __deletionAdapterOfRelationBrandProductEntity;

  private final EntityDeletionOrUpdateAdapter<RelationBrandProductEntity> __updateAdapterOfRelationBrandProductEntity;

  // Compiled once and reused across calls. Each acquire must be matched by a release, as
  // deleteByBrand does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByBrand;

  public RelationBrandProductDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationBrandProductEntity = new EntityInsertionAdapter<RelationBrandProductEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_brand_product` (`product`,`brand`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationBrandProductEntity value) {
        // Parameter positions follow the column list in the query: product is bound at 1 and brand
        // at 2.
        stmt.bindLong(1, value.getProduct());
        stmt.bindLong(2, value.getBrand());
      }
    };
    this.__insertionAdapterOfRelationBrandProductEntity_1 = new EntityInsertionAdapter<RelationBrandProductEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_brand_product` (`product`,`brand`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationBrandProductEntity value) {
        stmt.bindLong(1, value.getProduct());
        stmt.bindLong(2, value.getBrand());
      }
    };
    this.__deletionAdapterOfRelationBrandProductEntity = new EntityDeletionOrUpdateAdapter<RelationBrandProductEntity>(__db) {
      @Override
      public String createQuery() {
        // A row is removed only when both product and brand match the entity.
        return "DELETE FROM `relation_brand_product` WHERE `product` = ? AND `brand` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationBrandProductEntity value) {
        stmt.bindLong(1, value.getProduct());
        stmt.bindLong(2, value.getBrand());
      }
    };
    this.__updateAdapterOfRelationBrandProductEntity = new EntityDeletionOrUpdateAdapter<RelationBrandProductEntity>(__db) {
      @Override
      public String createQuery() {
        // All four placeholders are filled from one entity. Positions 1 and 2 supply the new
        // values, and positions 3 and 4 select the row using the same product and brand.
        return "UPDATE OR ABORT `relation_brand_product` SET `product` = ?,`brand` = ? WHERE `product` = ? AND `brand` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationBrandProductEntity value) {
        stmt.bindLong(1, value.getProduct());
        stmt.bindLong(2, value.getBrand());
        stmt.bindLong(3, value.getProduct());
        stmt.bindLong(4, value.getBrand());
      }
    };
    this.__preparedStmtOfDeleteByBrand = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the brand, so every row for that brand goes, whatever its
        // product.
        final String _query = "DELETE FROM relation_brand_product WHERE brand=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByBrand(final long id) {
    // Throws if the calling thread is inside a suspending Room transaction, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBrand.acquire();
    int _argIndex = 1;
    // Deleting zero rows is not an error; the method simply returns.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released in finally after the transaction ends, so it returns for reuse
      // even when the delete throws.
      __preparedStmtOfDeleteByBrand.release(_stmt);
    }
  }

  @Override
  public Flow<List<RelationBrandProductEntity>> getAll() {
    final String _sql = "SELECT `relation_brand_product`.`product` AS `product`, `relation_brand_product`.`brand` AS `brand` FROM relation_brand_product";
    // Taken from Room's query pool with zero bound arguments. It goes back to the pool only in
    // finalize below, once the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow watches relation_brand_product and runs call again after each committed change to
    // that table. The false flag means the read is not wrapped in its own transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"relation_brand_product"}, new Callable<List<RelationBrandProductEntity>>() {
      @Override
      public List<RelationBrandProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These fixed indexes are valid because the SELECT names product first and brand second.
          // An empty table yields an empty list.
          final int _cursorIndexOfProduct = 0;
          final int _cursorIndexOfBrand = 1;
          final List<RelationBrandProductEntity> _result = new ArrayList<RelationBrandProductEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RelationBrandProductEntity _item;
            final long _tmpProduct;
            _tmpProduct = _cursor.getLong(_cursorIndexOfProduct);
            final long _tmpBrand;
            _tmpBrand = _cursor.getLong(_cursorIndexOfBrand);
            _item = new RelationBrandProductEntity(_tmpProduct,_tmpBrand);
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
  public void delete(final RelationBrandProductEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row matches the entity's pair, the table is left unchanged.
      __deletionAdapterOfRelationBrandProductEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RelationBrandProductEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are written in one transaction, so if one insert fails, none of the earlier ones
      // stay.
      __insertionAdapterOfRelationBrandProductEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final RelationBrandProductEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the insert was skipped because of a conflict.
      long _result = __insertionAdapterOfRelationBrandProductEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RelationBrandProductEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationBrandProductEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final RelationBrandProductEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same update statement and transaction as update, blocking on the calling thread.
      __updateAdapterOfRelationBrandProductEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final RelationBrandProductEntity entity) {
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
  public void upsert(final List<? extends RelationBrandProductEntity> list) {
    __db.beginTransaction();
    try {
      super.upsert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RelationBrandProductEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by its own pair, all within the single transaction.
      __deletionAdapterOfRelationBrandProductEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends RelationBrandProductEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationBrandProductEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends RelationBrandProductEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list holds one id per input element, in input order, with -1 for each pair that was
      // ignored.
      List<Long> _result = __insertionAdapterOfRelationBrandProductEntity_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RelationBrandProductEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationBrandProductEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends RelationBrandProductEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationBrandProductEntity.handleMultiple(list);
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

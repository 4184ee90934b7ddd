/*
 * Stores and reads links between exhibitor ids and brand ids in the relation_brand_exhibitor
 * table, each row holding both ids as long values. The constructor builds reusable adapters and
 * two shared single-id delete statements over one RoomDatabase. Each write opens a transaction,
 * runs one adapter or statement, and marks success only if nothing threw, so a multi-row call is
 * applied all or nothing. getAll returns a Flow that runs the query again whenever the table is
 * invalidated, and the upsert overloads run the parent class's logic inside a transaction.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.entity.common.RelationBrandExhibitorEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class RelationBrandExhibitorDAO_Impl extends RelationBrandExhibitorDAO {
  private final RoomDatabase __db;

  /**
   * Backs both insert overloads with INSERT OR REPLACE, so a pair that is already stored is
   * overwritten rather than rejected.
   */
  private final EntityInsertionAdapter<RelationBrandExhibitorEntity> __insertionAdapterOfRelationBrandExhibitorEntity;

  /**
   * Backs both insertIgnore overloads with INSERT OR IGNORE, so a conflicting row is skipped
   * without an error.
   */
  private final EntityInsertionAdapter<RelationBrandExhibitorEntity> __insertionAdapterOfRelationBrandExhibitorEntity_1;

  /**
   * Delete and update find a row by exhibitor and brand together, in that order, matching the bind
   * calls below.
   */
  private final EntityDeletionOrUpdateAdapter<RelationBrandExhibitorEntity> __deletionAdapterOfRelationBrandExhibitorEntity;

  private final EntityDeletionOrUpdateAdapter<RelationBrandExhibitorEntity> __updateAdapterOfRelationBrandExhibitorEntity;

  /**
   * Compiled once and reused through acquire and release by deleteByExhibitor; the next field does
   * the same for deleteByBrand.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByExhibitor;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByBrand;

  public RelationBrandExhibitorDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationBrandExhibitorEntity = new EntityInsertionAdapter<RelationBrandExhibitorEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_brand_exhibitor` (`exhibitor`,`brand`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RelationBrandExhibitorEntity entity) {
        statement.bindLong(1, entity.getExhibitor());
        statement.bindLong(2, entity.getBrand());
      }
    };
    this.__insertionAdapterOfRelationBrandExhibitorEntity_1 = new EntityInsertionAdapter<RelationBrandExhibitorEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_brand_exhibitor` (`exhibitor`,`brand`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RelationBrandExhibitorEntity entity) {
        statement.bindLong(1, entity.getExhibitor());
        statement.bindLong(2, entity.getBrand());
      }
    };
    this.__deletionAdapterOfRelationBrandExhibitorEntity = new EntityDeletionOrUpdateAdapter<RelationBrandExhibitorEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `relation_brand_exhibitor` WHERE `exhibitor` = ? AND `brand` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RelationBrandExhibitorEntity entity) {
        // Here the WHERE order is exhibitor then brand, the same order as the insert columns.
        statement.bindLong(1, entity.getExhibitor());
        statement.bindLong(2, entity.getBrand());
      }
    };
    this.__updateAdapterOfRelationBrandExhibitorEntity = new EntityDeletionOrUpdateAdapter<RelationBrandExhibitorEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `relation_brand_exhibitor` SET `exhibitor` = ?,`brand` = ? WHERE `exhibitor` = ? AND `brand` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RelationBrandExhibitorEntity entity) {
        // Indexes 1 and 2 fill SET and indexes 3 and 4 fill WHERE; for example, exhibitor 12 and
        // brand 3 binds 12, 3, 12, 3.
        statement.bindLong(1, entity.getExhibitor());
        statement.bindLong(2, entity.getBrand());
        statement.bindLong(3, entity.getExhibitor());
        statement.bindLong(4, entity.getBrand());
      }
    };
    this.__preparedStmtOfDeleteByExhibitor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relation_brand_exhibitor WHERE exhibitor=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByBrand = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relation_brand_exhibitor WHERE brand=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByBrand(final long brand) {
    // Throws if a suspending transaction is active on another thread, before any statement is
    // touched.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBrand.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, brand);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and runs even when the delete throws, so the shared
      // statement is never left checked out.
      __preparedStmtOfDeleteByBrand.release(_stmt);
    }
  }

  @Override
  public void deleteByExhibitor(final long exhibitor) {
    __db.assertNotSuspendingTransaction();
    // Same steps as deleteByBrand, keyed on the exhibitor column.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByExhibitor.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, exhibitor);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByExhibitor.release(_stmt);
    }
  }

  @Override
  public Flow<List<RelationBrandExhibitorEntity>> getAll() {
    final String _sql = "SELECT `relation_brand_exhibitor`.`exhibitor` AS `exhibitor`, `relation_brand_exhibitor`.`brand` AS `brand` FROM relation_brand_exhibitor";
    // The query object is kept for the whole life of the Flow and returned to Room's pool only in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each invalidation of relation_brand_exhibitor makes the Flow call call() again and emit a
    // new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"relation_brand_exhibitor"}, new Callable<List<RelationBrandExhibitorEntity>>() {
      @Override
      public List<RelationBrandExhibitorEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fixed positions follow the SELECT order: exhibitor at 0 and brand at 1.
          final int _cursorIndexOfExhibitor = 0;
          final int _cursorIndexOfBrand = 1;
          // The list is sized from the cursor count; an empty table yields an empty list.
          final List<RelationBrandExhibitorEntity> _result = new ArrayList<RelationBrandExhibitorEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpExhibitor;
            _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
            final long _tmpBrand;
            _tmpBrand = _cursor.getLong(_cursorIndexOfBrand);
            final RelationBrandExhibitorEntity _item = new RelationBrandExhibitorEntity(_tmpExhibitor,_tmpBrand);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here, not after each call, keeps the statement usable for every re-query.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final RelationBrandExhibitorEntity v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row matching both ids; an absent pair deletes nothing.
      __deletionAdapterOfRelationBrandExhibitorEntity.handle(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RelationBrandExhibitorEntity... vararg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers every entity, so a failure part-way rolls back the earlier inserts.
      __insertionAdapterOfRelationBrandExhibitorEntity.insert(vararg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final RelationBrandExhibitorEntity v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id SQLite reports for the insert is captured before endTransaction runs.
      long _result = __insertionAdapterOfRelationBrandExhibitorEntity_1.insertAndReturnId(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RelationBrandExhibitorEntity v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // UPDATE OR ABORT: a constraint violation throws and rolls back the transaction.
      __updateAdapterOfRelationBrandExhibitorEntity.handle(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final RelationBrandExhibitorEntity v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Identical to update and runs synchronously on the caller's thread.
      __updateAdapterOfRelationBrandExhibitorEntity.handle(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final RelationBrandExhibitorEntity v) {
    // No suspending-transaction check here; the parent's upsert runs inside this transaction, so
    // its writes commit or roll back together.
    __db.beginTransaction();
    try {
      super.upsert(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RelationBrandExhibitorEntity> v) {
    __db.beginTransaction();
    try {
      // The list form gives the same all-or-nothing result for the whole list.
      super.upsert(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RelationBrandExhibitorEntity> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted by its own exhibitor and brand pair within the one transaction.
      __deletionAdapterOfRelationBrandExhibitorEntity.handleMultiple(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends RelationBrandExhibitorEntity> vararg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same REPLACE adapter as the vararg insert.
      __insertionAdapterOfRelationBrandExhibitorEntity.insert(vararg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends RelationBrandExhibitorEntity> vararg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per element, in input order.
      List<Long> _result = __insertionAdapterOfRelationBrandExhibitorEntity_1.insertAndReturnIdsList(vararg);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RelationBrandExhibitorEntity> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity rewrites the row keyed by its own pair, and all of them share one transaction.
      __updateAdapterOfRelationBrandExhibitorEntity.handleMultiple(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends RelationBrandExhibitorEntity> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same update path as the list form of update.
      __updateAdapterOfRelationBrandExhibitorEntity.handleMultiple(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Both columns are long, so no type converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Maps rows of the relation_product_image table, each a pair of product and content ids, to
 * RelationProductImageEntity objects through the Room library. The constructor builds one
 * statement adapter per write kind (replace-insert, ignore-insert, delete and update) plus a
 * reusable single-product delete. Every write method wraps its adapter call in a transaction on
 * the one shared database. getAll returns a Flow that re-reads the whole table whenever Room
 * reports that table as changed.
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
import androidx.room.util.StringUtil;

import com.teldelor.demo.tools.db.entity.common.RelationProductImageEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class RelationProductImageDAO_Impl extends RelationProductImageDAO {
  /**
   * Database behind every statement and transaction below; all adapters are built against it.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert overloads; when a constraint conflicts, the old row is removed and the new
   * pair written.
   */
  private final EntityInsertionAdapter<RelationProductImageEntity> __insertionAdapterOfRelationProductImageEntity;

  /**
   * Used by the insertIgnore overloads; a conflicting pair leaves the table unchanged instead of
   * raising an error.
   */
  private final EntityInsertionAdapter<RelationProductImageEntity> __insertionAdapterOfRelationProductImageEntity_1;

  /**
   * Rows are matched on both columns, so only the exact product and content pair is removed.
   */
  private final EntityDeletionOrUpdateAdapter<RelationProductImageEntity> __deletionAdapterOfRelationProductImageEntity;

  private final EntityDeletionOrUpdateAdapter<RelationProductImageEntity> __updateAdapterOfRelationProductImageEntity;

  /**
   * Compiled once and shared between calls; each caller must acquire it, bind it and release it
   * back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByProduct;

  public RelationProductImageDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationProductImageEntity = new EntityInsertionAdapter<RelationProductImageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_product_image` (`product`,`content`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationProductImageEntity entity) {
        // getExhibitor feeds the product column and getContent the content column; every bind
        // method below keeps this same order.
        statement.bindLong(1, entity.getExhibitor());
        statement.bindLong(2, entity.getContent());
      }
    };
    this.__insertionAdapterOfRelationProductImageEntity_1 = new EntityInsertionAdapter<RelationProductImageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_product_image` (`product`,`content`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationProductImageEntity entity) {
        statement.bindLong(1, entity.getExhibitor());
        statement.bindLong(2, entity.getContent());
      }
    };
    this.__deletionAdapterOfRelationProductImageEntity = new EntityDeletionOrUpdateAdapter<RelationProductImageEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `relation_product_image` WHERE `product` = ? AND `content` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationProductImageEntity entity) {
        statement.bindLong(1, entity.getExhibitor());
        statement.bindLong(2, entity.getContent());
      }
    };
    this.__updateAdapterOfRelationProductImageEntity = new EntityDeletionOrUpdateAdapter<RelationProductImageEntity>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE take their values from the same entity fields, so the statement targets
        // the row already holding that exact pair. OR ABORT makes a constraint violation fail the
        // statement.
        return "UPDATE OR ABORT `relation_product_image` SET `product` = ?,`content` = ? WHERE `product` = ? AND `content` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationProductImageEntity entity) {
        statement.bindLong(1, entity.getExhibitor());
        statement.bindLong(2, entity.getContent());
        // Positions 3 and 4 fill the WHERE clause, which is why each field is bound twice.
        statement.bindLong(3, entity.getExhibitor());
        statement.bindLong(4, entity.getContent());
      }
    };
    this.__preparedStmtOfDeleteByProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relation_product_image WHERE product=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByProduct(final long productId) {
    // Room throws here if a suspending transaction is active, since this method blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    // The statement is released in the finally block, so it is returned for reuse even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProduct.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByProduct.release(_stmt);
    }
  }

  @Override
  public Flow<List<RelationProductImageEntity>> getAll() {
    // Columns come back as product then content, which the cursor reads below by index 0 and 1.
    final String _sql = "SELECT `relation_product_image`.`product` AS `product`, `relation_product_image`.`content` AS `content` FROM relation_product_image";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name tells Room which invalidations re-run the callable; false means the read runs
    // outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"relation_product_image"}, new Callable<List<RelationProductImageEntity>>() {
      @Override
      public List<RelationProductImageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count so the list does not have to grow while it fills.
          final List<RelationProductImageEntity> _result = new ArrayList<RelationProductImageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RelationProductImageEntity _item;
            final long _tmpProduct;
            _tmpProduct = _cursor.getLong(0);
            final long _tmpContent;
            _tmpContent = _cursor.getLong(1);
            _item = new RelationProductImageEntity(_tmpProduct,_tmpContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so that a failed read still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the callable itself is finalized, because each
        // re-emission of the Flow reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final RelationProductImageEntity element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When no row holds this exact pair, zero rows are affected and no error is raised.
      __deletionAdapterOfRelationProductImageEntity.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RelationProductImageEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in within one transaction, so a failure partway through leaves none of them
      // stored.
      __insertionAdapterOfRelationProductImageEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final RelationProductImageEntity element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the pair already existed and the insert was ignored.
      long _result = __insertionAdapterOfRelationProductImageEntity_1.insertAndReturnId(element);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RelationProductImageEntity element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationProductImageEntity.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final RelationProductImageEntity element) {
    // Behaves exactly like the blocking update above, including the suspending-transaction check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationProductImageEntity.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final RelationProductImageEntity element) {
    __db.beginTransaction();
    try {
      // The inherited upsert runs inside this transaction, so every statement it issues commits or
      // rolls back as a unit.
      RelationProductImageDAO_Impl.super.upsert(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RelationProductImageEntity> elements) {
    __db.beginTransaction();
    try {
      // Same as the single-element form: the whole list is handled in one transaction.
      RelationProductImageDAO_Impl.super.upsert(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RelationProductImageEntity> element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same compiled delete is run once per element, all inside the one transaction.
      __deletionAdapterOfRelationProductImageEntity.handleMultiple(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends RelationProductImageEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationProductImageEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends RelationProductImageEntity> element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list holds one id per element in input order, with -1 for each element that was
      // ignored.
      List<Long> _result = __insertionAdapterOfRelationProductImageEntity_1.insertAndReturnIdsList(element);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RelationProductImageEntity> element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationProductImageEntity.handleMultiple(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends RelationProductImageEntity> element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationProductImageEntity.handleMultiple(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByProduct(final List<Long> productIds) {
    __db.assertNotSuspendingTransaction();
    // The IN list length varies from call to call, so the SQL is built and compiled fresh here
    // instead of using the shared statement. Example: three ids give "DELETE FROM
    // relation_product_image WHERE product IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM relation_product_image WHERE product IN (");
    final int _inputSize = productIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are numbered from 1 and follow the list's iteration order.
    for (Long _item : productIds) {
      // A null id is bound as SQL NULL, which equals no product, so that slot deletes nothing.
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

  public static List<Class<?>> getRequiredConverters() {
    // Only long columns are mapped, so no type converters are needed.
    return Collections.emptyList();
  }
}

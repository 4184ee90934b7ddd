/*
 * Reads and writes the relation_product_media table through Room, where each row links a product
 * id to a content id and maps to a RelationProductMediaEntity. The constructor prepares separate
 * adapters for replace-insert, ignore-insert, delete and update, plus one shared statement that
 * deletes every row for a single product. Each write method opens a transaction on the shared
 * database, calls the matching adapter and commits only if no exception escaped. getAll emits the
 * full table as a Flow and emits again after each change to that table.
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

import com.teldelor.demo.tools.db.entity.common.RelationProductMediaEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class RelationProductMediaDAO_Impl extends RelationProductMediaDAO {
  /**
   * Source of all statements and transactions in this class.
   */
  private final RoomDatabase __db;

  /**
   * Backs both insert overloads; a conflicting row is replaced by the incoming pair.
   */
  private final EntityInsertionAdapter<RelationProductMediaEntity> __insertionAdapterOfRelationProductMediaEntity;

  /**
   * Backs the insertIgnore overloads; on conflict the existing row stays and nothing is written.
   */
  private final EntityInsertionAdapter<RelationProductMediaEntity> __insertionAdapterOfRelationProductMediaEntity_1;

  /**
   * Deletes only the row whose product and content both equal the entity's values.
   */
  private final EntityDeletionOrUpdateAdapter<RelationProductMediaEntity> __deletionAdapterOfRelationProductMediaEntity;

  private final EntityDeletionOrUpdateAdapter<RelationProductMediaEntity> __updateAdapterOfRelationProductMediaEntity;

  /**
   * One compiled statement reused across calls; it must be acquired before binding and released
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByProduct;

  public RelationProductMediaDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationProductMediaEntity = new EntityInsertionAdapter<RelationProductMediaEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_product_media` (`product`,`content`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationProductMediaEntity entity) {
        // Parameter 1 takes getExhibitor for the product column, parameter 2 takes getContent; the
        // other adapters follow the same order.
        statement.bindLong(1, entity.getExhibitor());
        statement.bindLong(2, entity.getContent());
      }
    };
    this.__insertionAdapterOfRelationProductMediaEntity_1 = new EntityInsertionAdapter<RelationProductMediaEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_product_media` (`product`,`content`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationProductMediaEntity entity) {
        statement.bindLong(1, entity.getExhibitor());
        statement.bindLong(2, entity.getContent());
      }
    };
    this.__deletionAdapterOfRelationProductMediaEntity = new EntityDeletionOrUpdateAdapter<RelationProductMediaEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `relation_product_media` WHERE `product` = ? AND `content` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationProductMediaEntity entity) {
        statement.bindLong(1, entity.getExhibitor());
        statement.bindLong(2, entity.getContent());
      }
    };
    this.__updateAdapterOfRelationProductMediaEntity = new EntityDeletionOrUpdateAdapter<RelationProductMediaEntity>(__db) {
      @Override
      public String createQuery() {
        // Both the new values and the match condition are bound from the same two fields, so the
        // row touched is the one already holding that pair; OR ABORT fails the statement on a
        // constraint violation.
        return "UPDATE OR ABORT `relation_product_media` SET `product` = ?,`content` = ? WHERE `product` = ? AND `content` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationProductMediaEntity entity) {
        statement.bindLong(1, entity.getExhibitor());
        statement.bindLong(2, entity.getContent());
        // The repeated binds fill the WHERE placeholders at positions 3 and 4.
        statement.bindLong(3, entity.getExhibitor());
        statement.bindLong(4, entity.getContent());
      }
    };
    this.__preparedStmtOfDeleteByProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relation_product_media WHERE product=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByProduct(final long productId) {
    // Room rejects this blocking call while a suspending transaction is in progress.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProduct.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    // A throw before setTransactionSuccessful leaves the transaction unmarked, so endTransaction
    // undoes the delete.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally hands the statement back even when the delete fails.
      __preparedStmtOfDeleteByProduct.release(_stmt);
    }
  }

  @Override
  public Flow<List<RelationProductMediaEntity>> getAll() {
    // The select order, product then content, is what the cursor indexes 0 and 1 rely on.
    final String _sql = "SELECT `relation_product_media`.`product` AS `product`, `relation_product_media`.`content` AS `content` FROM relation_product_media";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing relation_product_media makes Room re-run the query after writes to that table; false
    // skips wrapping the read in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"relation_product_media"}, new Callable<List<RelationProductMediaEntity>>() {
      @Override
      public List<RelationProductMediaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Initial capacity equals the row count, so the list never resizes while filling.
          final List<RelationProductMediaEntity> _result = new ArrayList<RelationProductMediaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RelationProductMediaEntity _item;
            final long _tmpProduct;
            _tmpProduct = _cursor.getLong(0);
            final long _tmpContent;
            _tmpContent = _cursor.getLong(1);
            _item = new RelationProductMediaEntity(_tmpProduct,_tmpContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release waits until the callable is finalized because every re-emission of the Flow runs
        // the same query object.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final RelationProductMediaEntity element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A pair not present in the table affects no rows and raises no error.
      __deletionAdapterOfRelationProductMediaEntity.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RelationProductMediaEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array is inserted in one transaction; if any row fails, none are kept.
      __insertionAdapterOfRelationProductMediaEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final RelationProductMediaEntity element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the inserted row id, or -1 if the pair was already present and the insert was
      // skipped.
      long _result = __insertionAdapterOfRelationProductMediaEntity_1.insertAndReturnId(element);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RelationProductMediaEntity element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationProductMediaEntity.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final RelationProductMediaEntity element) {
    // Runs the same steps as the blocking single-element update.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationProductMediaEntity.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final RelationProductMediaEntity element) {
    __db.beginTransaction();
    try {
      // Wrapping the inherited upsert here makes all of its statements one atomic unit.
      RelationProductMediaDAO_Impl.super.upsert(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RelationProductMediaEntity> elements) {
    __db.beginTransaction();
    try {
      // The list form gets the same single transaction around the inherited upsert.
      RelationProductMediaDAO_Impl.super.upsert(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RelationProductMediaEntity> element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The one compiled delete is executed for each element in turn within the transaction.
      __deletionAdapterOfRelationProductMediaEntity.handleMultiple(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends RelationProductMediaEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationProductMediaEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends RelationProductMediaEntity> element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returned ids line up with the input list; a skipped element shows as -1.
      List<Long> _result = __insertionAdapterOfRelationProductMediaEntity_1.insertAndReturnIdsList(element);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RelationProductMediaEntity> element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationProductMediaEntity.handleMultiple(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends RelationProductMediaEntity> element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationProductMediaEntity.handleMultiple(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByProduct(final List<Long> productIds) {
    __db.assertNotSuspendingTransaction();
    // Placeholder count depends on the list size, so the statement is built and compiled on every
    // call. Example: two ids produce "DELETE FROM relation_product_media WHERE product IN (?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM relation_product_media WHERE product IN (");
    final int _inputSize = productIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding starts at index 1 and follows the list's iteration order.
    for (Long _item : productIds) {
      // A null entry becomes SQL NULL, which matches no product row.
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
    // No type converters are needed, as every mapped column is a long.
    return Collections.emptyList();
  }
}

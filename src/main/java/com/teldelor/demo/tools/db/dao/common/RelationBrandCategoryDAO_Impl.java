/*
 * Stores and reads links between brand ids and category ids in the relation_brand_category table,
 * each row holding both ids as long values. The constructor builds reusable insert, delete and
 * update adapters and two shared delete statements over one RoomDatabase. Every write method runs
 * its work between beginTransaction and endTransaction, so a multi-row call commits or rolls back
 * as a whole. getAll returns the table as a Flow that runs the query again each time Room reports
 * the table changed. Both upsert overloads run the parent class's upsert inside a transaction.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.entity.common.RelationBrandCategoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class RelationBrandCategoryDAO_Impl extends RelationBrandCategoryDAO {
  private final RoomDatabase __db;

  /**
   * Used by both insert overloads: INSERT OR REPLACE removes a conflicting existing row and writes
   * the new one, so inserting a pair that is already present succeeds instead of throwing.
   */
  private final EntityInsertionAdapter<RelationBrandCategoryEntity> __insertionAdapterOfRelationBrandCategoryEntity;

  /**
   * Used by both insertIgnore overloads: INSERT OR IGNORE skips a row that would break a
   * constraint, leaves the stored row as it is and raises no error.
   */
  private final EntityInsertionAdapter<RelationBrandCategoryEntity> __insertionAdapterOfRelationBrandCategoryEntity_1;

  /**
   * The delete and update adapters match rows on both columns, so a single link is found by its
   * brand and category pair and not by either id alone.
   */
  private final EntityDeletionOrUpdateAdapter<RelationBrandCategoryEntity> __deletionAdapterOfRelationBrandCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<RelationBrandCategoryEntity> __updateAdapterOfRelationBrandCategoryEntity;

  /**
   * Each shared statement is compiled once and reused through acquire and release, one for each
   * single-id delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByBrand;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCategory;

  public RelationBrandCategoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationBrandCategoryEntity = new EntityInsertionAdapter<RelationBrandCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_brand_category` (`brand`,`category`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RelationBrandCategoryEntity entity) {
        statement.bindLong(1, entity.getBrand());
        statement.bindLong(2, entity.getCategory());
      }
    };
    this.__insertionAdapterOfRelationBrandCategoryEntity_1 = new EntityInsertionAdapter<RelationBrandCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_brand_category` (`brand`,`category`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RelationBrandCategoryEntity entity) {
        statement.bindLong(1, entity.getBrand());
        statement.bindLong(2, entity.getCategory());
      }
    };
    this.__deletionAdapterOfRelationBrandCategoryEntity = new EntityDeletionOrUpdateAdapter<RelationBrandCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `relation_brand_category` WHERE `category` = ? AND `brand` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RelationBrandCategoryEntity entity) {
        // Binding order follows the WHERE clause: index 1 is category and index 2 is brand, the
        // reverse of the insert adapters.
        statement.bindLong(1, entity.getCategory());
        statement.bindLong(2, entity.getBrand());
      }
    };
    this.__updateAdapterOfRelationBrandCategoryEntity = new EntityDeletionOrUpdateAdapter<RelationBrandCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `relation_brand_category` SET `brand` = ?,`category` = ? WHERE `category` = ? AND `brand` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RelationBrandCategoryEntity entity) {
        // Indexes 1 and 2 fill SET and indexes 3 and 4 fill WHERE in category, brand order; for
        // example, an entity with brand 5 and category 9 binds 5, 9, 9, 5.
        statement.bindLong(1, entity.getBrand());
        statement.bindLong(2, entity.getCategory());
        statement.bindLong(3, entity.getCategory());
        statement.bindLong(4, entity.getBrand());
      }
    };
    this.__preparedStmtOfDeleteByBrand = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relation_brand_category WHERE brand=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relation_brand_category WHERE category=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByBrand(final long brand) {
    // Room's check throws if a suspending transaction is active but this thread is not part of it.
    __db.assertNotSuspendingTransaction();
    // The statement is shared, so it must go back through release in the finally block, after
    // endTransaction, for the next caller to reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBrand.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, brand);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Reached only if the delete did not throw; endTransaction commits when the transaction is
      // marked successful and rolls back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByBrand.release(_stmt);
    }
  }

  @Override
  public void deleteByCategory(final long category) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, transaction and release steps as deleteByBrand, applied to the category
    // column.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCategory.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, category);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCategory.release(_stmt);
    }
  }

  @Override
  public Flow<List<RelationBrandCategoryEntity>> getAll() {
    final String _sql = "SELECT `relation_brand_category`.`brand` AS `brand`, `relation_brand_category`.`category` AS `category` FROM relation_brand_category";
    // The query has no bind arguments; this one object serves the Flow for its whole life and is
    // handed back to Room in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the query does not run inside a transaction; the Flow calls call()
    // again each time relation_brand_category is invalidated and emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"relation_brand_category"}, new Callable<List<RelationBrandCategoryEntity>>() {
      @Override
      public List<RelationBrandCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions come from the SELECT order, brand and then category, so they are
          // fixed numbers rather than looked up by name.
          final int _cursorIndexOfBrand = 0;
          final int _cursorIndexOfCategory = 1;
          // The list is sized to the row count; an empty table gives an empty list, not null.
          final List<RelationBrandCategoryEntity> _result = new ArrayList<RelationBrandCategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpBrand;
            _tmpBrand = _cursor.getLong(_cursorIndexOfBrand);
            final long _tmpCategory;
            _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
            final RelationBrandCategoryEntity _item = new RelationBrandCategoryEntity(_tmpBrand,_tmpCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here, when the callable is collected, and not after each call, lets every
        // re-query reuse the same statement.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final RelationBrandCategoryEntity v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row matching both ids; a pair that is not stored deletes nothing and raises no
      // error.
      __deletionAdapterOfRelationBrandCategoryEntity.handle(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RelationBrandCategoryEntity... vararg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities share one transaction, so if one insert throws, the rows written before it
      // are rolled back as well.
      __insertionAdapterOfRelationBrandCategoryEntity.insert(vararg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final RelationBrandCategoryEntity v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id SQLite reports for this insert is returned after the commit is marked.
      long _result = __insertionAdapterOfRelationBrandCategoryEntity_1.insertAndReturnId(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RelationBrandCategoryEntity v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // UPDATE OR ABORT: a constraint violation throws, and the exception rolls back the whole
      // transaction.
      __updateAdapterOfRelationBrandCategoryEntity.handle(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final RelationBrandCategoryEntity v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same update path as update, synchronously on the caller's thread.
      __updateAdapterOfRelationBrandCategoryEntity.handle(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final RelationBrandCategoryEntity v) {
    // Unlike the other writes, this makes no suspending-transaction check; the parent's upsert
    // runs inside this transaction, so whatever it writes through this database commits or rolls
    // back together.
    __db.beginTransaction();
    try {
      super.upsert(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RelationBrandCategoryEntity> v) {
    __db.beginTransaction();
    try {
      // The list form wraps the parent's list upsert in the same way, so one bad element undoes
      // the whole list.
      super.upsert(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RelationBrandCategoryEntity> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted by its own pair in turn, all in one transaction.
      __deletionAdapterOfRelationBrandCategoryEntity.handleMultiple(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends RelationBrandCategoryEntity> vararg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same REPLACE adapter and single transaction as the vararg insert.
      __insertionAdapterOfRelationBrandCategoryEntity.insert(vararg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends RelationBrandCategoryEntity> vararg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per element, in input order.
      List<Long> _result = __insertionAdapterOfRelationBrandCategoryEntity_1.insertAndReturnIdsList(vararg);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RelationBrandCategoryEntity> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity rewrites the row keyed by its own pair; a failure on any element rolls back
      // the ones before it.
      __updateAdapterOfRelationBrandCategoryEntity.handleMultiple(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends RelationBrandCategoryEntity> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationBrandCategoryEntity.handleMultiple(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByBrand(final List<Long> items) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the placeholder count depends on the list size, so
    // this statement is compiled fresh rather than shared.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM relation_brand_category WHERE brand IN (");
    // Example: items [3, 7] gives DELETE FROM relation_brand_category WHERE brand IN (?,?), with 3
    // bound at index 1 and 7 at index 2; an empty list gives IN (), which matches no row.
    final int _inputSize = items.size();
    // one "?" per id in the IN list
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : items) {
      // A null element is bound as NULL, and brand IN (NULL) matches no row, so it removes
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
  public void deleteByCategory(final List<Long> items) {
    __db.assertNotSuspendingTransaction();
    // Mirrors the list form of deleteByBrand on the category column; for example, items [4] yields
    // category IN (?) with 4 bound at index 1.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM relation_brand_category WHERE category IN (");
    final int _inputSize = items.size();
    // one "?" per id in the IN list
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : items) {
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

  /**
   * No type converters are needed because both columns map straight to long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

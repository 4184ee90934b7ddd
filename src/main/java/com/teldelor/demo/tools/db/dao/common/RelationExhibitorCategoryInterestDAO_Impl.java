/*
 * Maps RelationExhibitorCategoryInterestEntity objects to the exhibitor and category columns of
 * relation_exhibitor_category_interest through Room, writing the entity's account value into the
 * exhibitor column. The constructor prepares a replace-insert, an ignore-insert, a pair-matched
 * delete and update, and a reusable delete by exhibitor. The single-row and list methods hand
 * entities to these holders under a transaction on the shared RoomDatabase, while
 * deleteByCategories builds its SQL on each call. A thrown exception before
 * setTransactionSuccessful makes endTransaction roll back. getAll returns a Flow that re-reads all
 * rows whenever Room reports that the table changed.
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

import com.teldelor.demo.tools.db.entity.common.RelationExhibitorCategoryInterestEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class RelationExhibitorCategoryInterestDAO_Impl extends RelationExhibitorCategoryInterestDAO {
  private final RoomDatabase __db;

  /**
   * Replace-insert over exhibitor and category; a row clashing on a unique or primary key is
   * replaced by the new one.
   */
  private final EntityInsertionAdapter<RelationExhibitorCategoryInterestEntity> __insertionAdapterOfRelationExhibitorCategoryInterestEntity;

  /**
   * Ignore-insert for insertIgnore; a clashing row stays and the new one is skipped.
   */
  private final EntityInsertionAdapter<RelationExhibitorCategoryInterestEntity> __insertionAdapterOfRelationExhibitorCategoryInterestEntity_1;

  /**
   * Deletes only a row that matches both the exhibitor and category values.
   */
  private final EntityDeletionOrUpdateAdapter<RelationExhibitorCategoryInterestEntity> __deletionAdapterOfRelationExhibitorCategoryInterestEntity;

  /**
   * SET and WHERE bind the same pair, so the update targets only the row already holding that pair
   * and writes back the same values; UPDATE OR ABORT throws on a constraint clash.
   */
  private final EntityDeletionOrUpdateAdapter<RelationExhibitorCategoryInterestEntity> __updateAdapterOfRelationExhibitorCategoryInterestEntity;

  /**
   * Compiled once, bound with one exhibitor id per call, and released after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByExhibitorId;

  public RelationExhibitorCategoryInterestDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationExhibitorCategoryInterestEntity = new EntityInsertionAdapter<RelationExhibitorCategoryInterestEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_exhibitor_category_interest` (`exhibitor`,`category`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationExhibitorCategoryInterestEntity entity) {
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
      }
    };
    this.__insertionAdapterOfRelationExhibitorCategoryInterestEntity_1 = new EntityInsertionAdapter<RelationExhibitorCategoryInterestEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_exhibitor_category_interest` (`exhibitor`,`category`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationExhibitorCategoryInterestEntity entity) {
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
      }
    };
    this.__deletionAdapterOfRelationExhibitorCategoryInterestEntity = new EntityDeletionOrUpdateAdapter<RelationExhibitorCategoryInterestEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `relation_exhibitor_category_interest` WHERE `exhibitor` = ? AND `category` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationExhibitorCategoryInterestEntity entity) {
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
      }
    };
    this.__updateAdapterOfRelationExhibitorCategoryInterestEntity = new EntityDeletionOrUpdateAdapter<RelationExhibitorCategoryInterestEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `relation_exhibitor_category_interest` SET `exhibitor` = ?,`category` = ? WHERE `exhibitor` = ? AND `category` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationExhibitorCategoryInterestEntity entity) {
        // Slots 1 and 2 feed SET, and slots 3 and 4 feed WHERE; account 12 and category 5 give SET
        // exhibitor=12, category=5 WHERE exhibitor=12 AND category=5.
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
        statement.bindLong(3, entity.getAccount());
        statement.bindLong(4, entity.getCategory());
      }
    };
    this.__preparedStmtOfDeleteByExhibitorId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relation_exhibitor_category_interest WHERE exhibitor=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByCategories(final List<Long> list) {
    // Room throws here if the caller runs on a coroutine context tied to a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM relation_exhibitor_category_interest WHERE category IN (");
    final int _inputSize = list.size();
    // Adds one placeholder per list element, so [2, 8] yields IN (?,?); this is why the statement
    // is compiled on each call instead of shared.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : list) {
      // A null element binds NULL, which IN never matches.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only execution runs inside the transaction, and a throw before setTransactionSuccessful
    // rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByExhibitorId(final long exhibitorId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement; the finally block releases it even if
    // execution throws, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByExhibitorId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, exhibitorId);
    __db.beginTransaction();
    try {
      // Removes every row for that exhibitor in one statement; finding zero matches is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByExhibitorId.release(_stmt);
    }
  }

  @Override
  public Flow<List<RelationExhibitorCategoryInterestEntity>> getAll() {
    final String _sql = "SELECT `relation_exhibitor_category_interest`.`exhibitor` AS `exhibitor`, `relation_exhibitor_category_interest`.`category` AS `category` FROM relation_exhibitor_category_interest";
    // Takes no parameters; the query is kept alive by the Flow's callable and goes back to Room's
    // pool in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs call() and emits a new list each time the named table is invalidated.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"relation_exhibitor_category_interest"}, new Callable<List<RelationExhibitorCategoryInterestEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<RelationExhibitorCategoryInterestEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes 0 and 1 follow the SELECT order of exhibitor, then category; the cursor
          // closes in finally even if a read throws.
          final List<RelationExhibitorCategoryInterestEntity> _result = new ArrayList<RelationExhibitorCategoryInterestEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpExhibitor;
            _tmpExhibitor = _cursor.getLong(0);
            final long _tmpCategory;
            _tmpCategory = _cursor.getLong(1);
            final RelationExhibitorCategoryInterestEntity _item = new RelationExhibitorCategoryInterestEntity(_tmpExhibitor,_tmpCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void delete(final RelationExhibitorCategoryInterestEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the pair-matched DELETE once; if no row holds that pair, nothing changes.
      __deletionAdapterOfRelationExhibitorCategoryInterestEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RelationExhibitorCategoryInterestEntity... entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replace-inserts every argument in one transaction, so a failure undoes the whole batch.
      __insertionAdapterOfRelationExhibitorCategoryInterestEntity.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final RelationExhibitorCategoryInterestEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row, or -1 if the ignore clause skipped it.
      long _result = __insertionAdapterOfRelationExhibitorCategoryInterestEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RelationExhibitorCategoryInterestEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationExhibitorCategoryInterestEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final RelationExhibitorCategoryInterestEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationExhibitorCategoryInterestEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final RelationExhibitorCategoryInterestEntity entity) {
    // Wraps the base class upsert in a transaction so that its statements commit together.
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RelationExhibitorCategoryInterestEntity> entity) {
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RelationExhibitorCategoryInterestEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes one pair per entity, all within this one transaction.
      __deletionAdapterOfRelationExhibitorCategoryInterestEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends RelationExhibitorCategoryInterestEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationExhibitorCategoryInterestEntity.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(
      final List<? extends RelationExhibitorCategoryInterestEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one result per entity in order, with -1 where an entity was skipped.
      List<Long> _result = __insertionAdapterOfRelationExhibitorCategoryInterestEntity_1.insertAndReturnIdsList(entityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RelationExhibitorCategoryInterestEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationExhibitorCategoryInterestEntity.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(
      final List<? extends RelationExhibitorCategoryInterestEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationExhibitorCategoryInterestEntity.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because both columns are long values that need no converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

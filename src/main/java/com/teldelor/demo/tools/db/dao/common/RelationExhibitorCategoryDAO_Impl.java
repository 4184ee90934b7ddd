/*
 * Maps RelationExhibitorCategoryEntity objects to rows of the relation_exhibitor_category table
 * through Room, with id, exhibitor and category all stored as long. The constructor builds one
 * statement holder per write style: replace-insert, ignore-insert, delete and update matched on
 * the exhibitor and category pair, and delete by id. The single-row and list writes hand entities
 * to these holders on the shared RoomDatabase, while the two IN-list deletes build their SQL on
 * each call. Each write runs inside a transaction that is marked successful only after the
 * statement finishes, so a thrown exception rolls it back. getAll instead returns a Flow that
 * re-reads the whole table whenever Room reports that it changed.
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

import com.teldelor.demo.tools.db.entity.common.RelationExhibitorCategoryEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class RelationExhibitorCategoryDAO_Impl extends RelationExhibitorCategoryDAO {
  private final RoomDatabase __db;

  /**
   * Replace-insert: a row that clashes on a unique or primary key is removed and the new one is
   * written, so insert does not throw on such duplicates.
   */
  private final EntityInsertionAdapter<RelationExhibitorCategoryEntity> __insertionAdapterOfRelationExhibitorCategoryEntity;

  /**
   * Ignore-insert used by insertIgnore: a clashing row is left as it is and the new row is
   * dropped.
   */
  private final EntityInsertionAdapter<RelationExhibitorCategoryEntity> __insertionAdapterOfRelationExhibitorCategoryEntity_1;

  /**
   * Matches rows by the exhibitor and category pair, so the entity's id plays no part in which
   * rows are deleted.
   */
  private final EntityDeletionOrUpdateAdapter<RelationExhibitorCategoryEntity> __deletionAdapterOfRelationExhibitorCategoryEntity;

  /**
   * The WHERE clause reuses the entity's own exhibitor and category, so it reaches only the row
   * already holding that pair and can change only its id; UPDATE OR ABORT makes a constraint clash
   * throw.
   */
  private final EntityDeletionOrUpdateAdapter<RelationExhibitorCategoryEntity> __updateAdapterOfRelationExhibitorCategoryEntity;

  /**
   * Compiled DELETE by id that is reused, acquired and released around each delete(long) call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RelationExhibitorCategoryDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationExhibitorCategoryEntity = new EntityInsertionAdapter<RelationExhibitorCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_exhibitor_category` (`id`,`exhibitor`,`category`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationExhibitorCategoryEntity entity) {
        // Parameter indexes start at 1 and follow the column order in the INSERT.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getExhibitor());
        statement.bindLong(3, entity.getCategory());
      }
    };
    this.__insertionAdapterOfRelationExhibitorCategoryEntity_1 = new EntityInsertionAdapter<RelationExhibitorCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_exhibitor_category` (`id`,`exhibitor`,`category`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationExhibitorCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getExhibitor());
        statement.bindLong(3, entity.getCategory());
      }
    };
    this.__deletionAdapterOfRelationExhibitorCategoryEntity = new EntityDeletionOrUpdateAdapter<RelationExhibitorCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `relation_exhibitor_category` WHERE `exhibitor` = ? AND `category` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationExhibitorCategoryEntity entity) {
        statement.bindLong(1, entity.getExhibitor());
        statement.bindLong(2, entity.getCategory());
      }
    };
    this.__updateAdapterOfRelationExhibitorCategoryEntity = new EntityDeletionOrUpdateAdapter<RelationExhibitorCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `relation_exhibitor_category` SET `id` = ?,`exhibitor` = ?,`category` = ? WHERE `exhibitor` = ? AND `category` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationExhibitorCategoryEntity entity) {
        // Slots 1 to 3 fill SET and slots 4 and 5 fill WHERE; for exhibitor 7 and category 3, both
        // halves bind 7 and 3.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getExhibitor());
        statement.bindLong(3, entity.getCategory());
        statement.bindLong(4, entity.getExhibitor());
        statement.bindLong(5, entity.getCategory());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relation_exhibitor_category WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByCategoryId(final List<Long> category) {
    // This Room check throws if the blocking write is called from a coroutine context tied to a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM relation_exhibitor_category WHERE category IN (");
    final int _inputSize = category.size();
    // Adds one comma-separated ? per list element, so three ids give IN (?,?,?); because the count
    // varies, the SQL is rebuilt on every call.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh here rather than shared, since its text depends on the list
    // size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : category) {
      // A null element binds SQL NULL, which matches no row under IN, so it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction opens and only execution runs inside it; an exception
    // skips setTransactionSuccessful, so endTransaction rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same per-call IN-list scheme as deleteByCategoryId but matches the id column; for
   * example, [4, 9] deletes the rows whose id is 4 or 9.
   */
  @Override
  public void deleteById(final List<Long> id) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM relation_exhibitor_category WHERE id IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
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
  public Flow<List<RelationExhibitorCategoryEntity>> getAll() {
    final String _sql = "SELECT `relation_exhibitor_category`.`id` AS `id`, `relation_exhibitor_category`.`exhibitor` AS `exhibitor`, `relation_exhibitor_category`.`category` AS `category` FROM relation_exhibitor_category";
    // Takes zero bind arguments; the query object lives as long as the Flow's callable and goes
    // back to Room's pool in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room which invalidations re-run call(), so each change to this
    // table emits a fresh full list; false means the read opens no transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"relation_exhibitor_category"}, new Callable<List<RelationExhibitorCategoryEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<RelationExhibitorCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sizing by getCount avoids regrowth; the positional indexes 0 to 2 rely on the SELECT
          // listing id, exhibitor and category in that order.
          final List<RelationExhibitorCategoryEntity> _result = new ArrayList<RelationExhibitorCategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final long _tmpExhibitor;
            _tmpExhibitor = _cursor.getLong(1);
            final long _tmpCategory;
            _tmpCategory = _cursor.getLong(2);
            final RelationExhibitorCategoryEntity _item = new RelationExhibitorCategoryEntity(_tmpId,_tmpExhibitor,_tmpCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a read throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void delete(final RelationExhibitorCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the pair-matched DELETE once; a pair that is not in the table leaves the table
      // unchanged without error.
      __deletionAdapterOfRelationExhibitorCategoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RelationExhibitorCategoryEntity... entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go through the replace-insert in one transaction, so a failure part-way also
      // undoes the earlier rows.
      __insertionAdapterOfRelationExhibitorCategoryEntity.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final RelationExhibitorCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the insert was ignored because of a clash.
      long _result = __insertionAdapterOfRelationExhibitorCategoryEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RelationExhibitorCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationExhibitorCategoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final RelationExhibitorCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationExhibitorCategoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final RelationExhibitorCategoryEntity entity) {
    // Wraps the base class upsert in one transaction, so all of its statements commit or roll back
    // together.
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RelationExhibitorCategoryEntity> entity) {
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RelationExhibitorCategoryEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes one pair per entity, all inside this single transaction.
      __deletionAdapterOfRelationExhibitorCategoryEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends RelationExhibitorCategoryEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationExhibitorCategoryEntity.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends RelationExhibitorCategoryEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per entity in list order, with -1 for each ignored entity; three entities
      // where the second clashes give [id, -1, id].
      List<Long> _result = __insertionAdapterOfRelationExhibitorCategoryEntity_1.insertAndReturnIdsList(entityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RelationExhibitorCategoryEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationExhibitorCategoryEntity.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends RelationExhibitorCategoryEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationExhibitorCategoryEntity.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; the release in finally returns it for reuse even if the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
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
   * Empty because every column is a long and needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores account–category pairs of longs in the relation_visitor_category_own table, using Room
 * over an Android SQLite database. The constructor prepares insert, ignore-insert, delete and
 * update adapters plus one reusable single-account delete, all binding account before category.
 * Each write method runs inside a begin/setTransactionSuccessful/end transaction, so a failed
 * batch leaves the table unchanged. Reads are a Flow that runs its query again after committed
 * changes to the table. All writes except the two upsert overloads first assert that they are not
 * inside a suspending transaction; upsert relies on the parent class's implementation.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.teldelor.demo.tools.db.entity.common.RelationAccountCategoryOwnEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RelationAccountCategoryOwnDAO_Impl extends RelationAccountCategoryOwnDAO {
  // The database shared by every statement and transaction in this class.
  private final RoomDatabase __db;

  // Used by both insert overloads. On a constraint conflict, the existing row is replaced by the
  // new pair.
  private final EntityInsertionAdapter<RelationAccountCategoryOwnEntity> __insertionAdapterOfRelationAccountCategoryOwnEntity;

  // Used by insertIgnore. A conflicting pair is dropped and yields -1 rather than a row id.
  private final EntityInsertionAdapter<RelationAccountCategoryOwnEntity> __insertionAdapterOfRelationAccountCategoryOwnEntity_1;

  // Matches on both account and category, so only the exact pair is removed.
  private final EntityDeletionOrUpdateAdapter<RelationAccountCategoryOwnEntity> __deletionAdapterOfRelationAccountCategoryOwnEntity;

  private final EntityDeletionOrUpdateAdapter<RelationAccountCategoryOwnEntity> __updateAdapterOfRelationAccountCategoryOwnEntity;

  // Reusable account-only delete. deleteAll(long) borrows it and must hand it back after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RelationAccountCategoryOwnDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationAccountCategoryOwnEntity = new EntityInsertionAdapter<RelationAccountCategoryOwnEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_visitor_category_own` (`account`,`category`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RelationAccountCategoryOwnEntity entity) {
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
      }
    };
    this.__insertionAdapterOfRelationAccountCategoryOwnEntity_1 = new EntityInsertionAdapter<RelationAccountCategoryOwnEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_visitor_category_own` (`account`,`category`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RelationAccountCategoryOwnEntity entity) {
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
      }
    };
    this.__deletionAdapterOfRelationAccountCategoryOwnEntity = new EntityDeletionOrUpdateAdapter<RelationAccountCategoryOwnEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `relation_visitor_category_own` WHERE `account` = ? AND `category` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RelationAccountCategoryOwnEntity entity) {
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
      }
    };
    this.__updateAdapterOfRelationAccountCategoryOwnEntity = new EntityDeletionOrUpdateAdapter<RelationAccountCategoryOwnEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `relation_visitor_category_own` SET `account` = ?,`category` = ? WHERE `account` = ? AND `category` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RelationAccountCategoryOwnEntity entity) {
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
        // Slots 1–2 feed SET and slots 3–4 feed WHERE, all taken from one entity, so a matched row
        // keeps the same pair.
        statement.bindLong(3, entity.getAccount());
        statement.bindLong(4, entity.getCategory());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relation_visitor_category_own WHERE account=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll(final long account) {
    // Fails fast when called from a suspending Room transaction, where blocking calls are not
    // allowed.
    __db.assertNotSuspendingTransaction();
    // Acquires the shared compiled statement. The finally block returns it even if the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, account);
    __db.beginTransaction();
    try {
      // Deletes all rows for the account. Matching zero rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<RelationAccountCategoryOwnEntity>> getAll() {
    final String _sql = "SELECT `relation_visitor_category_own`.`account` AS `account`, `relation_visitor_category_own`.`category` AS `category` FROM relation_visitor_category_own";
    // A zero-argument pooled query, held for as long as the Flow may emit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room observes the named table. Each committed change to it reruns call and emits a new list,
    // and false keeps the read outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"relation_visitor_category_own"}, new Callable<List<RelationAccountCategoryOwnEntity>>() {
      @Override
      public List<RelationAccountCategoryOwnEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The capacity comes from the cursor's row count.
          final List<RelationAccountCategoryOwnEntity> _result = new ArrayList<RelationAccountCategoryOwnEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RelationAccountCategoryOwnEntity _item;
            final long _tmpAccount;
            // Reads by position: index 0 is account and index 1 is category, as ordered in the
            // SELECT.
            _tmpAccount = _cursor.getLong(0);
            final long _tmpCategory;
            _tmpCategory = _cursor.getLong(1);
            _item = new RelationAccountCategoryOwnEntity(_tmpAccount,_tmpCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when reading a row fails.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to Room only once the callable is garbage-collected, since
        // every emission reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final RelationAccountCategoryOwnEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting a pair that is not stored leaves the table unchanged without an error.
      __deletionAdapterOfRelationAccountCategoryOwnEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RelationAccountCategoryOwnEntity... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are written atomically; an exception on any one discards the rest.
      __insertionAdapterOfRelationAccountCategoryOwnEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final RelationAccountCategoryOwnEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id, or -1 when the conflicting pair was skipped.
      long _result = __insertionAdapterOfRelationAccountCategoryOwnEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RelationAccountCategoryOwnEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches the stored row by both columns. With no match, nothing is changed.
      __updateAdapterOfRelationAccountCategoryOwnEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final RelationAccountCategoryOwnEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Identical to update, including the blocking-call check.
      __updateAdapterOfRelationAccountCategoryOwnEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final RelationAccountCategoryOwnEntity item) {
    // Unlike the other writes, this skips the suspending-transaction check. The parent's upsert
    // runs within this transaction, so its writes through this database commit together or not at
    // all.
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RelationAccountCategoryOwnEntity> items) {
    __db.beginTransaction();
    try {
      // Wraps the parent's list upsert in the same all-or-nothing transaction.
      super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RelationAccountCategoryOwnEntity> possibilities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted in turn inside one transaction, so an error keeps every row.
      __deletionAdapterOfRelationAccountCategoryOwnEntity.handleMultiple(possibilities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends RelationAccountCategoryOwnEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replace-on-conflict, applied element by element, committed as one unit.
      __insertionAdapterOfRelationAccountCategoryOwnEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends RelationAccountCategoryOwnEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids in input order, with -1 wherever the database ignored an item.
      List<Long> _result = __insertionAdapterOfRelationAccountCategoryOwnEntity_1.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RelationAccountCategoryOwnEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is matched on its own pair within the shared transaction.
      __updateAdapterOfRelationAccountCategoryOwnEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends RelationAccountCategoryOwnEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as update(List), assertion included.
      __updateAdapterOfRelationAccountCategoryOwnEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Long> account) {
    __db.assertNotSuspendingTransaction();
    // Compiled on every call because the number of placeholders follows the list size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM relation_visitor_category_own WHERE account IN (");
    final int _inputSize = account.size();
    // Adds one "?" per id, so two ids produce "account IN (?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : account) {
      // A null id binds NULL, which matches no account, so it removes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // One statement clears every listed account inside the transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because no type converters are required for two plain long columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}

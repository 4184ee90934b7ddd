/*
 * Keeps account–category pairs of longs in the relation_visitor_category_interest table, using
 * Room on Android SQLite. The constructor builds one adapter or shared statement per kind of
 * write, each binding account first and category second. Every write method wraps its work in a
 * begin/setTransactionSuccessful/end transaction, so an exception partway through a batch rolls
 * the whole batch back. Reads come back as a Flow that runs its query again whenever Room sees the
 * table change. All writes except the two upsert overloads first check that they are not running
 * inside a suspending transaction; upsert hands its work to the parent class.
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

import com.teldelor.demo.tools.db.entity.common.RelationAccountCategoryInterestEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RelationAccountCategoryInterestDAO_Impl extends RelationAccountCategoryInterestDAO {
  // The database that every adapter, shared statement and transaction below runs against.
  private final RoomDatabase __db;

  // Replace-on-conflict inserter behind both insert overloads: a pair that hits an existing row's
  // constraint replaces that row instead of failing.
  private final EntityInsertionAdapter<RelationAccountCategoryInterestEntity> __insertionAdapterOfRelationAccountCategoryInterestEntity;

  // Ignore-on-conflict inserter behind insertIgnore: a conflicting pair is skipped, and its insert
  // reports -1 instead of a row id.
  private final EntityInsertionAdapter<RelationAccountCategoryInterestEntity> __insertionAdapterOfRelationAccountCategoryInterestEntity_1;

  // Rows are found by the full pair, so a row is deleted only when both account and category
  // match.
  private final EntityDeletionOrUpdateAdapter<RelationAccountCategoryInterestEntity> __deletionAdapterOfRelationAccountCategoryInterestEntity;

  private final EntityDeletionOrUpdateAdapter<RelationAccountCategoryInterestEntity> __updateAdapterOfRelationAccountCategoryInterestEntity;

  // Single-account delete, compiled once and reused by deleteAll(long) through acquire and
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RelationAccountCategoryInterestDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationAccountCategoryInterestEntity = new EntityInsertionAdapter<RelationAccountCategoryInterestEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_visitor_category_interest` (`account`,`category`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          RelationAccountCategoryInterestEntity entity) {
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
      }
    };
    this.__insertionAdapterOfRelationAccountCategoryInterestEntity_1 = new EntityInsertionAdapter<RelationAccountCategoryInterestEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_visitor_category_interest` (`account`,`category`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          RelationAccountCategoryInterestEntity entity) {
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
      }
    };
    this.__deletionAdapterOfRelationAccountCategoryInterestEntity = new EntityDeletionOrUpdateAdapter<RelationAccountCategoryInterestEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `relation_visitor_category_interest` WHERE `account` = ? AND `category` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          RelationAccountCategoryInterestEntity entity) {
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
      }
    };
    this.__updateAdapterOfRelationAccountCategoryInterestEntity = new EntityDeletionOrUpdateAdapter<RelationAccountCategoryInterestEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `relation_visitor_category_interest` SET `account` = ?,`category` = ? WHERE `account` = ? AND `category` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          RelationAccountCategoryInterestEntity entity) {
        // Positions 1–2 are the SET values and positions 3–4 are the WHERE match. All four come
        // from the same entity, so a matched row is written back with the pair it already holds.
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
        statement.bindLong(3, entity.getAccount());
        statement.bindLong(4, entity.getCategory());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relation_visitor_category_interest WHERE account=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll(final long account) {
    // Throws if called inside a suspending Room transaction, where a blocking call like this is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. The finally block must release it so later calls can
    // reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, account);
    __db.beginTransaction();
    try {
      // Removes every row for this account. No matching rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, whether or not the delete succeeded.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<RelationAccountCategoryInterestEntity>> getAll() {
    final String _sql = "SELECT `relation_visitor_category_interest`.`account` AS `account`, `relation_visitor_category_interest`.`category` AS `category` FROM relation_visitor_category_interest";
    // Takes no bind arguments. The pooled query is kept for the Flow's whole life because each
    // emission runs it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // False means the query does not run inside a transaction. The table-name array is what Room
    // observes, so any committed write to this table, including writes made through this class,
    // triggers call again and a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"relation_visitor_category_interest"}, new Callable<List<RelationAccountCategoryInterestEntity>>() {
      @Override
      public List<RelationAccountCategoryInterestEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized up front from the row count so the list does not grow during the loop.
          final List<RelationAccountCategoryInterestEntity> _result = new ArrayList<RelationAccountCategoryInterestEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RelationAccountCategoryInterestEntity _item;
            final long _tmpAccount;
            // Column indexes follow the SELECT order: 0 is account and 1 is category.
            _tmpAccount = _cursor.getLong(0);
            final long _tmpCategory;
            _tmpCategory = _cursor.getLong(1);
            _item = new RelationAccountCategoryInterestEntity(_tmpAccount,_tmpCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when building an entity throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when the callable is garbage-collected, because earlier
        // emissions still need it until then.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final RelationAccountCategoryInterestEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An item with no matching row changes nothing and raises no error.
      __deletionAdapterOfRelationAccountCategoryInterestEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RelationAccountCategoryInterestEntity... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items commit together; if one insert throws, none of them are kept.
      __insertionAdapterOfRelationAccountCategoryInterestEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final RelationAccountCategoryInterestEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row's id, or -1 when the conflicting pair was ignored.
      long _result = __insertionAdapterOfRelationAccountCategoryInterestEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RelationAccountCategoryInterestEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is matched on both columns. If nothing matches, the update has no effect.
      __updateAdapterOfRelationAccountCategoryInterestEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final RelationAccountCategoryInterestEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Follows the same blocking path as update, including the suspending-transaction check.
      __updateAdapterOfRelationAccountCategoryInterestEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final RelationAccountCategoryInterestEntity item) {
    // There is no suspending-transaction check here. The parent's upsert runs inside this
    // transaction, so whatever it writes through this database commits or rolls back as one unit.
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RelationAccountCategoryInterestEntity> items) {
    __db.beginTransaction();
    try {
      // The list form has the same transaction wrapping as the single-item upsert above.
      super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RelationAccountCategoryInterestEntity> possibilities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each item in turn inside the one transaction, so a failure leaves all of the rows
      // in place.
      __deletionAdapterOfRelationAccountCategoryInterestEntity.handleMultiple(possibilities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends RelationAccountCategoryInterestEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same replace-on-conflict behaviour as the varargs insert, applied to each list element.
      __insertionAdapterOfRelationAccountCategoryInterestEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(
      final List<? extends RelationAccountCategoryInterestEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per item in input order, with -1 for each item the database ignored.
      List<Long> _result = __insertionAdapterOfRelationAccountCategoryInterestEntity_1.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RelationAccountCategoryInterestEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is matched on its own pair and written back inside the shared transaction.
      __updateAdapterOfRelationAccountCategoryInterestEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends RelationAccountCategoryInterestEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same path as update(List), check included.
      __updateAdapterOfRelationAccountCategoryInterestEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Long> account) {
    __db.assertNotSuspendingTransaction();
    // The SQL text depends on the list size, so this statement is built and compiled on every call
    // instead of being shared.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM relation_visitor_category_interest WHERE account IN (");
    final int _inputSize = account.size();
    // One placeholder per id, so three ids give "account IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : account) {
      // A null id binds NULL. NULL never equals any account, so that position deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Every listed account is cleared in a single statement within the transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because both columns map directly to long and no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}

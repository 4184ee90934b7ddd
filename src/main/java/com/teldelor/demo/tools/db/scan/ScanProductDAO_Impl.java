/*
 * Maintains links between scan ids and product ids in the two-column scan_product table through
 * Room, where a row is identified by the pair of id and product. The constructor prepares REPLACE
 * and IGNORE insert adapters, delete and update adapters, and a reusable delete-by-scan statement,
 * all bound to one shared RoomDatabase. Write methods wrap each adapter or statement call in its
 * own transaction. getByScan reads synchronously, while getAll returns a Flow that re-queries
 * whenever scan_product changes. getByScan and removeByScan are keyed on the id column alone, so
 * they cover every product of a scan.
 */
package com.teldelor.demo.tools.db.scan;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScanProductDAO_Impl extends ScanProductDAO {
  private final RoomDatabase __db;

  // REPLACE variant, used by both insert overloads: a row conflicting with an existing one
  // replaces it.
  private final EntityInsertionAdapter<ScanProductRelation> __insertionAdapterOfScanProductRelation;

  // IGNORE variant for the insertIgnore overloads; conflicting rows are skipped and reported as
  // -1.
  private final EntityInsertionAdapter<ScanProductRelation> __insertionAdapterOfScanProductRelation_1;

  // Deletes one link only when both id and product match, so other products of the same scan stay.
  private final EntityDeletionOrUpdateAdapter<ScanProductRelation> __deletionAdapterOfScanProductRelation;

  private final EntityDeletionOrUpdateAdapter<ScanProductRelation> __updateAdapterOfScanProductRelation;

  // Compiled once and reused across removeByScan calls through acquire and release; it deletes
  // every link of a scan regardless of product.
  private final SharedSQLiteStatement __preparedStmtOfRemoveByScan;

  public ScanProductDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScanProductRelation = new EntityInsertionAdapter<ScanProductRelation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `scan_product` (`id`,`product`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ScanProductRelation entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProduct());
      }
    };
    this.__insertionAdapterOfScanProductRelation_1 = new EntityInsertionAdapter<ScanProductRelation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `scan_product` (`id`,`product`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ScanProductRelation entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProduct());
      }
    };
    this.__deletionAdapterOfScanProductRelation = new EntityDeletionOrUpdateAdapter<ScanProductRelation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `scan_product` WHERE `id` = ? AND `product` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ScanProductRelation entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProduct());
      }
    };
    this.__updateAdapterOfScanProductRelation = new EntityDeletionOrUpdateAdapter<ScanProductRelation>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `scan_product` SET `id` = ?,`product` = ? WHERE `id` = ? AND `product` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ScanProductRelation entity) {
        // Placeholders 1 and 2 are the new values and 3 and 4 locate the row; both pairs come from
        // the same entity, so the row is found by its current id and product.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProduct());
        statement.bindLong(3, entity.getId());
        statement.bindLong(4, entity.getProduct());
      }
    };
    this.__preparedStmtOfRemoveByScan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scan_product WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public Flow<List<ScanProductRelation>> getAll() {
    // The column order id, product fixes the cursor indexes 0 and 1 used below.
    final String _sql = "SELECT `scan_product`.`id` AS `id`, `scan_product`.`product` AS `product` FROM scan_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs without a Room transaction and re-emits when the invalidation tracker sees scan_product
    // change.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"scan_product"}, new Callable<List<ScanProductRelation>>() {
      @Override
      public List<ScanProductRelation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfProduct = 1;
          final List<ScanProductRelation> _result = new ArrayList<ScanProductRelation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ScanProductRelation _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProduct;
            _tmpProduct = _cursor.getLong(_cursorIndexOfProduct);
            // Each row becomes a new relation object; an empty table emits an empty list.
            _item = new ScanProductRelation(_tmpId,_tmpProduct);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query lives as long as the Flow's callable, because each emission reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public List<Long> getByScan(final long scan) {
    final String _sql = "SELECT product FROM scan_product WHERE id=?";
    // One bind argument for the scan id; unlike getAll, this statement is released right after the
    // single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, scan);
    __db.assertNotSuspendingTransaction();
    // Runs outside a transaction on the calling thread and returns a snapshot rather than
    // observing changes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // A NULL product becomes a null element instead of 0, so callers must allow nulls; for
        // example, rows (5, 12) and (5, 30) queried with scan 5 give [12, 30].
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes so the next acquire can reuse the pooled query.
      _statement.release();
    }
  }

  @Override
  public void removeByScan(final long scan) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement, which must be released in finally so later
    // calls can use it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByScan.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, scan);
    __db.beginTransaction();
    try {
      // Removes all rows whose id equals scan; a scan with no links deletes nothing and does not
      // fail.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is not returned for reuse while its
      // execution is still pending commit.
      __preparedStmtOfRemoveByScan.release(_stmt);
    }
  }

  @Override
  public void delete(final ScanProductRelation obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfScanProductRelation.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ScanProductRelation... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScanProductRelation.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final ScanProductRelation obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // New rowid, or -1 when IGNORE skipped a conflicting row.
      long _result = __insertionAdapterOfScanProductRelation_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ScanProductRelation obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScanProductRelation.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final ScanProductRelation obj) {
    // Same body as update(obj): a blocking update of one row in its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScanProductRelation.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final ScanProductRelation obj) {
    // No not-suspending assertion here; the superclass upsert runs inside this transaction, so its
    // steps commit or roll back as one.
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends ScanProductRelation> obj) {
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ScanProductRelation> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One DELETE per relation inside a single transaction; if any throws, none of the deletions
      // persist.
      __deletionAdapterOfScanProductRelation.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ScanProductRelation> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScanProductRelation.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends ScanProductRelation> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order, one per relation, with -1 for each skipped row.
      List<Long> _result = __insertionAdapterOfScanProductRelation_1.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ScanProductRelation> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each relation is rewritten by its own id and product; the changed-row count is dropped.
      __updateAdapterOfScanProductRelation.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends ScanProductRelation> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScanProductRelation.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Both columns are longs, so no type converters are needed.
    return Collections.emptyList();
  }
}

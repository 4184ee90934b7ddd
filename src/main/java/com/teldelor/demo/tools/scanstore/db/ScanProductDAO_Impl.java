/*
 * Implements the scan-to-product link table for Room, where each `scan_product` row pairs an `id`
 * (the scan) with a `product`. The constructor builds one statement adapter per write style:
 * replace-insert, ignore-insert, delete, update, and a shared delete-by-scan. Each write method
 * wraps its adapter call in a begin, mark-successful, end transaction sequence on the shared
 * `RoomDatabase`. Reads either return a `Flow` that re-queries when `scan_product` changes, or run
 * once and return the product ids for one scan.
 */
package com.teldelor.demo.tools.scanstore.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.scan.ScanProductRelation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class ScanProductDAO_Impl extends ScanProductDAO {
    /**
     * Database all adapters and queries run against; every write opens and closes its transaction
     * here.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<ScanProductRelation> __deletionAdapterOfScanProductRelation;
    private final EntityInsertionAdapter<ScanProductRelation> __insertionAdapterOfScanProductRelation;
    /**
     * Second insertion adapter, distinguished by `_1`, uses `INSERT OR IGNORE` and backs the
     * `insertIgnore` overloads, while the first uses `INSERT OR REPLACE` for `insert`.
     */
    private final EntityInsertionAdapter<ScanProductRelation> __insertionAdapterOfScanProductRelation_1;
    private final SharedSQLiteStatement __preparedStmtOfRemoveByScan;
    private final EntityDeletionOrUpdateAdapter<ScanProductRelation> __updateAdapterOfScanProductRelation;

    public ScanProductDAO_Impl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfScanProductRelation = new EntityInsertionAdapter<ScanProductRelation>(db) {

            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                return "INSERT OR REPLACE INTO `scan_product` (`id`,`product`) VALUES (?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, ScanProductRelation value) {
                // Parameter positions follow the column list in the query above: 1 is `id`, 2 is
                // `product`.
                statement.bindLong(1, (long) value.getId());
                statement.bindLong(2, (long) value.getProduct());
            }
        };
        this.__insertionAdapterOfScanProductRelation_1 = new EntityInsertionAdapter<ScanProductRelation>(db) {

            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                return "INSERT OR IGNORE INTO `scan_product` (`id`,`product`) VALUES (?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, ScanProductRelation value) {
                statement.bindLong(1, (long) value.getId());
                statement.bindLong(2, (long) value.getProduct());
            }
        };
        this.__deletionAdapterOfScanProductRelation = new EntityDeletionOrUpdateAdapter<ScanProductRelation>(db) {

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // A row is deleted only when both columns match, so deleting a pair leaves the
                // scan's other products in place.
                return "DELETE FROM `scan_product` WHERE `id` = ? AND `product` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, ScanProductRelation value) {
                statement.bindLong(1, (long) value.getId());
                statement.bindLong(2, (long) value.getProduct());
            }
        };
        this.__updateAdapterOfScanProductRelation = new EntityDeletionOrUpdateAdapter<ScanProductRelation>(db) {

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                return "UPDATE OR ABORT `scan_product` SET `id` = ?,`product` = ? WHERE `id` = ? AND `product` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, ScanProductRelation value) {
                // The same pair is bound twice: positions 1 and 2 feed the SET clause, and
                // positions 3 and 4 feed the WHERE clause that locates the row.
                statement.bindLong(1, (long) value.getId());
                statement.bindLong(2, (long) value.getProduct());
                statement.bindLong(3, (long) value.getId());
                statement.bindLong(4, (long) value.getProduct());
            }
        };
        this.__preparedStmtOfRemoveByScan = new SharedSQLiteStatement(db) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Matches on `id` alone, so one call clears every product linked to the given
                // scan.
                return "DELETE FROM scan_product WHERE id=?";
            }
        };
    }

    @Override // com.teldelor.demo.tools.scanstore.db.ScanProductDAO
    public void insert(ScanProductRelation... scanProduct) {
        // Guards against running this blocking transaction from inside a suspending Room
        // transaction before any write starts.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All given relations go through one transaction, so if any insert throws,
            // `setTransactionSuccessful` is skipped and `endTransaction` rolls back the whole
            // batch. A duplicate pair replaces the stored row.
            this.__insertionAdapterOfScanProductRelation.insert(scanProduct);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.teldelor.demo.tools.scanstore.db.ScanProductDAO
    public void insert(List<? extends ScanProductRelation> scanProduct) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfScanProductRelation.insert(scanProduct);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.teldelor.demo.tools.scanstore.db.ScanProductDAO
    public long insertIgnore(ScanProductRelation scanProduct) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the new row id. Under Room's ignore strategy, a conflicting pair is skipped
            // and reported as -1 rather than thrown.
            long _result = this.__insertionAdapterOfScanProductRelation_1.insertAndReturnId(scanProduct);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.teldelor.demo.tools.scanstore.db.ScanProductDAO
    public List<Long> insertIgnore(List<? extends ScanProductRelation> scanProduct) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The ids come back in the same order as the input list, with -1 at each position that
            // was ignored.
            List<Long> _result = this.__insertionAdapterOfScanProductRelation_1.insertAndReturnIdsList(scanProduct);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.teldelor.demo.tools.scanstore.db.ScanProductDAO
    public void upsert(ScanProductRelation scanProduct) {
        this.__db.beginTransaction();
        try {
            // Delegates to the base class's upsert logic inside this transaction, so whatever
            // writes it makes commit or roll back together.
            super.upsert(scanProduct);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.teldelor.demo.tools.scanstore.db.ScanProductDAO
    public void delete(ScanProductRelation scanProduct) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfScanProductRelation.handle(scanProduct);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.teldelor.demo.tools.scanstore.db.ScanProductDAO
    public void delete(List<? extends ScanProductRelation> scanProduct) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Deletes every list element inside one transaction; elements with no matching row
            // simply affect nothing.
            this.__deletionAdapterOfScanProductRelation.handleMultiple(scanProduct);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.teldelor.demo.tools.scanstore.db.ScanProductDAO
    public void update(ScanProductRelation scanProduct) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfScanProductRelation.handle(scanProduct);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.teldelor.demo.tools.scanstore.db.ScanProductDAO
    public void updateSuspend(ScanProductRelation scanProduct) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Identical to `update`; both entry points share the same adapter and transaction
            // handling.
            this.__updateAdapterOfScanProductRelation.handle(scanProduct);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.teldelor.demo.tools.scanstore.db.ScanProductDAO
    public void update(List<? extends ScanProductRelation> scanProduct) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfScanProductRelation.handleMultiple(scanProduct);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.teldelor.demo.tools.scanstore.db.ScanProductDAO
    public void updateSuspend(List<? extends ScanProductRelation> scanProduct) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfScanProductRelation.handleMultiple(scanProduct);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.teldelor.demo.tools.scanstore.db.ScanProductDAO
    public void upsert(List<? extends ScanProductRelation> scanProduct) {
        this.__db.beginTransaction();
        try {
            // The list variant also runs the inherited upsert inside a single transaction, so a
            // failure part-way undoes earlier elements.
            super.upsert(scanProduct);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.teldelor.demo.tools.scanstore.db.ScanProductDAO
    public void removeByScan(long scan) {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction begins. It is released
        // in `finally` after `endTransaction`, so it returns to the pool even when the delete
        // throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfRemoveByScan.acquire();
        _stmt.bindLong(1, scan);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfRemoveByScan.release(_stmt);
        }
    }

    @Override // com.teldelor.demo.tools.scanstore.db.ScanProductDAO
    public Flow<List<ScanProductRelation>> getAll() {
        // Selected columns are aliased in `id`, `product` order, matching the cursor indexes 0 and
        // 1 read below.
        final String _sql = "SELECT `scan_product`.`id` AS `id`, `scan_product`.`product` AS `product` FROM scan_product";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table-name array is what Room watches, so the `Flow` emits a fresh list each time
        // `scan_product` is invalidated by a write.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"scan_product"}, new Callable<List<ScanProductRelation>>() {

            @Override
            protected void finalize() {
                // The acquired query object lives as long as the callable, which the `Flow` may
                // call many times, so release waits until the callable is collected.
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<ScanProductRelation> call() throws Exception {
                Cursor _cursor = DBUtil.query(ScanProductDAO_Impl.this.__db, _statement, false, null);
                try {
                    // Sizes the list from the cursor's row count. For example, two rows (1,5) and
                    // (1,7) yield two relations built as `(id, product)`.
                    List<ScanProductRelation> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        ScanProductRelation _item = new ScanProductRelation(_cursor.getLong(0), _cursor.getLong(1));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override // com.teldelor.demo.tools.scanstore.db.ScanProductDAO
    public List<Long> getByScan(long scan) {
        Long _item;
        // Returns only the `product` column for rows whose `id` equals the given scan, e.g. scan 1
        // with rows (1,5),(1,7),(2,9) yields [5, 7].
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT product FROM scan_product WHERE id=?", 1);
        _statement.bindLong(1, scan);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            ArrayList arrayList = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // A NULL column value is kept as a null element, so the list length always equals
                // the number of matched rows.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = Long.valueOf(_cursor.getLong(0));
                }
                arrayList.add(_item);
            }
            return arrayList;
        } finally {
            _cursor.close();
            // The query is released after the cursor closes; unlike `getAll`, this one is
            // single-use.
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed because both columns are read and bound as plain longs.
        return Collections.emptyList();
    }
}

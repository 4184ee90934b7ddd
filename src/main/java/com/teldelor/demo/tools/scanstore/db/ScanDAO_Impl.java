/*
 * Stores scan records in the scan_store table and their product links in scan_product through a
 * Room database, turning entities into bound SQL parameters and cursor rows back into ScanEntity
 * objects. Writes go through insertion, update and deletion adapters or shared statements that are
 * built once in the constructor. Each write runs inside its own begin, mark-successful, end
 * transaction. Reads build a RoomSQLiteQuery, walk a Cursor and rebuild each entity field by
 * field, with every time and send-progress value passing through one Converters instance so stored
 * and queried forms match. The two list readers load scans first, then fill each scan's product
 * list with a batched IN query keyed by scan id.
 */
package com.teldelor.demo.tools.scanstore.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.entity.helpers.ScanProductsModel;
import com.teldelor.demo.tools.db.scan.ScanEntity;
import com.teldelor.demo.tools.db.scan.ScanProductRelation;
import com.teldelor.demo.tools.scanstore.ScanError;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the abstract ScanDAO against one RoomDatabase. Every adapter and shared statement is
 * created in the constructor from the database passed in and reused by all later calls. Each
 * public write method opens its own transaction, so callers do not have to open one. Nested calls
 * made inside a caller's transaction join the caller's transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScanDAO_Impl extends ScanDAO {
  // Database behind every adapter, shared statement, query and transaction in this class; it is
  // set once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Replace-on-conflict inserter behind both insert overloads: a row whose key or unique columns
  // clash with an existing row replaces that row instead of failing.
  private final EntityInsertionAdapter<ScanEntity> __insertionAdapterOfScanEntity;

  // Ignore-on-conflict inserter behind both insertIgnore overloads: a clashing row is skipped, and
  // its returned row id is -1 rather than a new id.
  private final EntityInsertionAdapter<ScanEntity> __insertionAdapterOfScanEntity_1;

  // Inserter for scan-to-product links; a link that would break a uniqueness rule on scan_product
  // is skipped silently instead of raising an error.
  private final EntityInsertionAdapter<ScanProductRelation> __insertionAdapterOfScanProductRelation;

  // Deletes scan rows by id alone; all other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<ScanEntity> __deletionAdapterOfScanEntity;

  // Full-row updater keyed by id, shared by update and updateSuspend.
  private final EntityDeletionOrUpdateAdapter<ScanEntity> __updateAdapterOfScanEntity;

  // Partial updater that writes only the account column of the row with the given id.
  private final EntityDeletionOrUpdateAdapter<ScanEntity.UpdateAccount> __updateAdapterOfUpdateAccountAsScanEntity;

  // Partial updater that writes only the sendProgress column of the row with the given id.
  private final EntityDeletionOrUpdateAdapter<ScanEntity.ScanProgressUpdate> __updateAdapterOfScanProgressUpdateAsScanEntity;

  // Shared statements keep one compiled statement and lend it out through acquire and release, so
  // each use must release it, or later callers get a fresh compile each time. This one deletes by
  // event, user and scan_id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Shared delete of a single scan_store row by its id column.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBy;

  // Shared statement that moves a row from one id to another within an event and user.
  private final SharedSQLiteStatement __preparedStmtOfUpdateId;

  // Shared statement that assigns a new id to rows matched by event, user, account and raw time
  // value.
  private final SharedSQLiteStatement __preparedStmtOfUpdateByParameters;

  // Shared delete of every scan_product link belonging to one scan id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductsByScan;

  // Single converter instance used for every time and send-progress value in this class. Because
  // it is created here, getRequiredConverters reports no converters to be supplied from outside.
  private final Converters __converters = new Converters();

  public ScanDAO_Impl(RoomDatabase __db) {
    // The database must be stored before the adapters below are built, since each adapter and
    // statement takes it in its constructor.
    this.__db = __db;
    this.__insertionAdapterOfScanEntity = new EntityInsertionAdapter<ScanEntity>(__db) {
      @Override
      public String createQuery() {
        // The last placeholder is wrapped in nullif(?, 0): an entity with id 0 makes the id column
        // receive NULL, letting the table's key rule pick the value, while any other id is written
        // as given. For example, id 0 inserts NULL and id 42 inserts 42.
        return "INSERT OR REPLACE INTO `scan_store` (`event`,`place`,`user`,`token`,`scan_id`,`time`,`account`,`barcode`,`hot`,`statusNew`,`note`,`contacted`,`category`,`lead`,`file`,`sendProgress`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScanEntity value) {
        // Bind positions 1 to 17 must follow the column order in createQuery exactly: event,
        // place, user, token, scan_id, time, account, barcode, hot, statusNew, note, contacted,
        // category, lead, file, sendProgress, id. Reordering one side without the other silently
        // writes values into the wrong columns.
        stmt.bindLong(1, value.getEvent());
        stmt.bindLong(2, value.getPlace());
        stmt.bindLong(3, value.getUser());
        // Nullable values are bound with bindNull rather than passed as null to bindString or
        // bindLong, because those calls take non-null values.
        if (value.getToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToken());
        }
        if (value.getScanId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getScanId());
        }
        // The time is turned into a Long by the converter; when the converter yields null the
        // column gets NULL.
        final Long _tmp = __converters.dateToTimestamp(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        stmt.bindLong(7, value.getAccount());
        if (value.getBarcode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBarcode());
        }
        stmt.bindLong(9, value.getHot());
        // Booleans are stored as 1 for true and 0 for false; the readers below turn any nonzero
        // value back into true.
        final int _tmp_1 = value.getStatusNew() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getNote() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNote());
        }
        final int _tmp_2 = value.getContacted() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        stmt.bindLong(13, value.getCategory());
        final int _tmp_3 = value.isLead() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        // The file column is filled from getUuid; the readers map it back into the same
        // constructor argument.
        if (value.getUuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUuid());
        }
        // The send progress is stored as the number the converter produces for it and read back
        // through fromScanError.
        stmt.bindLong(16, __converters.toScanError(value.getSendProgress()));
        // The id goes into the nullif(?, 0) slot, so 0 becomes NULL as described above.
        stmt.bindLong(17, value.getId());
      }
    };
    this.__insertionAdapterOfScanEntity_1 = new EntityInsertionAdapter<ScanEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns and id handling as the replace inserter, but a clash leaves the existing
        // row untouched.
        return "INSERT OR IGNORE INTO `scan_store` (`event`,`place`,`user`,`token`,`scan_id`,`time`,`account`,`barcode`,`hot`,`statusNew`,`note`,`contacted`,`category`,`lead`,`file`,`sendProgress`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScanEntity value) {
        // This binding repeats the replace inserter position for position; a column change must be
        // made in both, and in the full-row updater, to keep all three in step.
        stmt.bindLong(1, value.getEvent());
        stmt.bindLong(2, value.getPlace());
        stmt.bindLong(3, value.getUser());
        if (value.getToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToken());
        }
        if (value.getScanId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getScanId());
        }
        final Long _tmp = __converters.dateToTimestamp(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        stmt.bindLong(7, value.getAccount());
        if (value.getBarcode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBarcode());
        }
        stmt.bindLong(9, value.getHot());
        final int _tmp_1 = value.getStatusNew() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getNote() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNote());
        }
        final int _tmp_2 = value.getContacted() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        stmt.bindLong(13, value.getCategory());
        final int _tmp_3 = value.isLead() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        if (value.getUuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUuid());
        }
        stmt.bindLong(16, __converters.toScanError(value.getSendProgress()));
        stmt.bindLong(17, value.getId());
      }
    };
    this.__insertionAdapterOfScanProductRelation = new EntityInsertionAdapter<ScanProductRelation>(__db) {
      @Override
      public String createQuery() {
        // Each link row pairs an id with a product; the relation loader matches this id against
        // scan_store ids, so it holds the owning scan's id.
        return "INSERT OR IGNORE INTO `scan_product` (`id`,`product`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScanProductRelation value) {
        // Position 1 is the scan id and position 2 the product, matching the column list above.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProduct());
      }
    };
    this.__deletionAdapterOfScanEntity = new EntityDeletionOrUpdateAdapter<ScanEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row; an id with no matching row deletes nothing and raises no
        // error.
        return "DELETE FROM `scan_store` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScanEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfScanEntity = new EntityDeletionOrUpdateAdapter<ScanEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash abort this statement with an exception, so the
        // surrounding transaction is not marked successful and rolls back. The id appears both in
        // SET and in WHERE.
        return "UPDATE OR ABORT `scan_store` SET `event` = ?,`place` = ?,`user` = ?,`token` = ?,`scan_id` = ?,`time` = ?,`account` = ?,`barcode` = ?,`hot` = ?,`statusNew` = ?,`note` = ?,`contacted` = ?,`category` = ?,`lead` = ?,`file` = ?,`sendProgress` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScanEntity value) {
        // Positions 1 to 17 follow the SET list in the same order as the insert column list;
        // position 18 is the WHERE id.
        stmt.bindLong(1, value.getEvent());
        stmt.bindLong(2, value.getPlace());
        stmt.bindLong(3, value.getUser());
        if (value.getToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToken());
        }
        if (value.getScanId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getScanId());
        }
        final Long _tmp = __converters.dateToTimestamp(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        stmt.bindLong(7, value.getAccount());
        if (value.getBarcode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBarcode());
        }
        stmt.bindLong(9, value.getHot());
        final int _tmp_1 = value.getStatusNew() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getNote() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNote());
        }
        final int _tmp_2 = value.getContacted() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        stmt.bindLong(13, value.getCategory());
        final int _tmp_3 = value.isLead() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        if (value.getUuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUuid());
        }
        stmt.bindLong(16, __converters.toScanError(value.getSendProgress()));
        // Positions 17 and 18 both get the entity's id, so the row is matched by its own id and
        // its id stays unchanged; an entity with id 7 updates only row 7 and leaves it as 7.
        stmt.bindLong(17, value.getId());
        stmt.bindLong(18, value.getId());
      }
    };
    this.__updateAdapterOfUpdateAccountAsScanEntity = new EntityDeletionOrUpdateAdapter<ScanEntity.UpdateAccount>(__db) {
      @Override
      public String createQuery() {
        // Only id and account are written; the id is set to its own value, so the net change is
        // the account.
        return "UPDATE OR ABORT `scan_store` SET `id` = ?,`account` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScanEntity.UpdateAccount value) {
        // The same id goes to the SET slot and the WHERE slot.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccount());
        stmt.bindLong(3, value.getId());
      }
    };
    this.__updateAdapterOfScanProgressUpdateAsScanEntity = new EntityDeletionOrUpdateAdapter<ScanEntity.ScanProgressUpdate>(__db) {
      @Override
      public String createQuery() {
        // Only id and sendProgress are written; as above, the id is rewritten to itself.
        return "UPDATE OR ABORT `scan_store` SET `id` = ?,`sendProgress` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScanEntity.ScanProgressUpdate value) {
        stmt.bindLong(1, value.getId());
        // The progress state goes through the same converter as the full-row writers, so partial
        // and full updates store comparable values.
        stmt.bindLong(2, __converters.toScanError(value.getState()));
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is deleted only when all three of event, user and scan_id match; a row whose
        // scan_id is NULL never matches, because NULL compared with = is never true.
        final String _query = "DELETE FROM scan_store WHERE event=? AND user=? AND scan_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by the id column only.
        final String _query = "DELETE FROM scan_store WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips rows whose new id would clash with an existing key, so such a call
        // changes nothing and reports 0 rows instead of throwing.
        final String _query = "UPDATE OR IGNORE scan_store SET id=? WHERE event=? AND user=? AND id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByParameters = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Here time is compared with a raw long bound by the caller, not a value produced by the
        // converter, so the caller must pass the same number form that the time column holds.
        final String _query = "UPDATE OR IGNORE scan_store SET id=? WHERE event=? AND user=? AND account=? AND time=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProductsByScan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every link whose id equals the given scan id; zero matching links is not an
        // error.
        final String _query = "DELETE FROM scan_product WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ScanEntity... entities) {
    // Fails fast when called from inside a suspending Room transaction, where this blocking
    // transaction must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScanEntity.insert(entities);
      // The transaction is marked successful only after every insert returns. endTransaction in
      // the finally block then commits, or rolls back when an exception skipped this line.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ScanEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScanEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final ScanEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfScanEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      // The value is returned from inside try; the finally block still ends the transaction, which
      // commits because success was marked just before.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends ScanEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfScanEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertScanProductRelation(final List<ScanProductRelation> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScanProductRelation.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ScanEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfScanEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ScanEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfScanEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ScanEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScanEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ScanEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScanEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final ScanEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScanEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends ScanEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScanEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final ScanEntity entity) {
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends ScanEntity> entities) {
    __db.beginTransaction();
    try {
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAccount(final ScanEntity.UpdateAccount updateAccount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUpdateAccountAsScanEntity.handle(updateAccount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateProgress(final ScanEntity.ScanProgressUpdate progress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScanProgressUpdateAsScanEntity.handle(progress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long event, final long userId, final long scanId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding. Arguments are bound to it here, outside the
    // transaction, and only executed once the transaction is open.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, event);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, scanId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, in finally, so the statement goes back to the pool
      // even when the delete throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long event, final long userId, final List<Long> scanIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is rebuilt on every call because the number of placeholders depends on the list
    // size, so this statement cannot be a shared one.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM scan_store WHERE event=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND user=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND scan_id IN (");
    final int _inputSize = scanIds.size();
    // Adds one placeholder per list entry; for three ids the clause becomes "scan_id IN (?,?,?)"
    // and the ids bind at positions 3, 4 and 5.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly on the database, not taken from a shared pool, so there is nothing to
    // release afterwards.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, event);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 3;
    for (Long _item : scanIds) {
      // A null entry is bound as NULL; NULL inside an IN list never equals a scan_id, so that
      // entry matches no row.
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
  public void deleteBy(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBy.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBy.release(_stmt);
    }
  }

  @Override
  public int updateId(final long event, final long user, final long oldId, final long newId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateId.acquire();
    int _argIndex = 1;
    // newId binds first because the SET placeholder comes before the WHERE placeholders in the SQL
    // text.
    _stmt.bindLong(_argIndex, newId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, event);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, user);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, oldId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of changed rows, which becomes the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateId.release(_stmt);
    }
  }

  @Override
  public int updateByParameters(final long event, final long user, final long account,
      final long time, final long newId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByParameters.acquire();
    int _argIndex = 1;
    // Bind order follows the SQL text: SET id first, then event, user, account and time.
    _stmt.bindLong(_argIndex, newId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, event);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, user);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, account);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateByParameters.release(_stmt);
    }
  }

  @Override
  public void deleteProductsByScan(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductsByScan.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProductsByScan.release(_stmt);
    }
  }

  @Override
  public Flow<List<ScanEntity>> getAll() {
    final String _sql = "SELECT `scan_store`.`event` AS `event`, `scan_store`.`place` AS `place`, `scan_store`.`user` AS `user`, `scan_store`.`token` AS `token`, `scan_store`.`scan_id` AS `scan_id`, `scan_store`.`time` AS `time`, `scan_store`.`account` AS `account`, `scan_store`.`barcode` AS `barcode`, `scan_store`.`hot` AS `hot`, `scan_store`.`statusNew` AS `statusNew`, `scan_store`.`note` AS `note`, `scan_store`.`contacted` AS `contacted`, `scan_store`.`category` AS `category`, `scan_store`.`lead` AS `lead`, `scan_store`.`file` AS `file`, `scan_store`.`sendProgress` AS `sendProgress`, `scan_store`.`id` AS `id` FROM scan_store";
    // Acquired once for the life of the Flow, with no arguments to bind, because every re-query
    // reuses this same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room which invalidations trigger a new emission; writes to
    // scan_product alone do not re-run this query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"scan_store"}, new Callable<List<ScanEntity>>() {
      @Override
      public List<ScanEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fixed column positions are valid because the SELECT names every column explicitly in
          // this order. Changing that order in the SQL without changing these indices would read
          // wrong columns.
          final int _cursorIndexOfEvent = 0;
          final int _cursorIndexOfPlace = 1;
          final int _cursorIndexOfUser = 2;
          final int _cursorIndexOfToken = 3;
          final int _cursorIndexOfScanId = 4;
          final int _cursorIndexOfTime = 5;
          final int _cursorIndexOfAccount = 6;
          final int _cursorIndexOfBarcode = 7;
          final int _cursorIndexOfHot = 8;
          final int _cursorIndexOfStatusNew = 9;
          final int _cursorIndexOfNote = 10;
          final int _cursorIndexOfContacted = 11;
          final int _cursorIndexOfCategory = 12;
          final int _cursorIndexOfLead = 13;
          final int _cursorIndexOfFile = 14;
          final int _cursorIndexOfSendProgress = 15;
          final int _cursorIndexOfId = 16;
          // Sized to the row count so the list does not grow while filling; an empty table yields
          // an empty list, never null.
          final List<ScanEntity> _result = new ArrayList<ScanEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ScanEntity _item;
            final long _tmpEvent;
            _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            final long _tmpPlace;
            _tmpPlace = _cursor.getLong(_cursorIndexOfPlace);
            final long _tmpUser;
            _tmpUser = _cursor.getLong(_cursorIndexOfUser);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Long _tmpScanId;
            if (_cursor.isNull(_cursorIndexOfScanId)) {
              _tmpScanId = null;
            } else {
              _tmpScanId = _cursor.getLong(_cursorIndexOfScanId);
            }
            final Long _tmp;
            // A NULL time is passed to the converter as null, and the converter decides what time
            // that yields.
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTime);
            }
            final ZonedDateTime _tmpTime;
            _tmpTime = __converters.fromTimestamp(_tmp);
            final long _tmpAccount;
            _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final int _tmpHot;
            // hot is read as an int, not a boolean, matching the int it was written from.
            _tmpHot = _cursor.getInt(_cursorIndexOfHot);
            final boolean _tmpStatusNew;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfStatusNew);
            // Any nonzero stored value reads as true.
            _tmpStatusNew = _tmp_1 != 0;
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final boolean _tmpContacted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfContacted);
            _tmpContacted = _tmp_2 != 0;
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            final boolean _tmpLead;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLead);
            _tmpLead = _tmp_3 != 0;
            final String _tmpUuid;
            // The file column becomes the uuid argument of the entity, mirroring how getUuid fills
            // file on write.
            if (_cursor.isNull(_cursorIndexOfFile)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfFile);
            }
            final ScanError _tmpSendProgress;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSendProgress);
            // The stored progress number is turned back into a ScanError by the converter.
            _tmpSendProgress = __converters.fromScanError(_tmp_4);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new ScanEntity(_tmpEvent,_tmpPlace,_tmpUser,_tmpToken,_tmpScanId,_tmpTime,_tmpAccount,_tmpBarcode,_tmpHot,_tmpStatusNew,_tmpNote,_tmpContacted,_tmpCategory,_tmpLead,_tmpUuid,_tmpSendProgress,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, even when reading throws, but the statement stays
          // alive for the next re-query.
          _cursor.close();
        }
      }

      // The shared statement is released only when this callable is finalized, since the Flow may
      // run the same statement many times and no single run knows it is the last.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ScanEntity getScanBy(final long event, final long place, final long userId,
      final String accountId, final ZonedDateTime time) {
    final String _sql = "SELECT * FROM scan_store WHERE event=? AND place=? AND user=? AND barcode=? AND time=?;";
    // Acquired with five argument slots, one per placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, place);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    // A null accountId binds NULL, and barcode = NULL is never true, so the method then returns
    // null.
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 5;
    // The time goes through the same converter as on insert, so equal times compare equal as
    // stored numbers. A null time binds NULL, which matches no row.
    final Long _tmp = __converters.dateToTimestamp(time);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Arguments are bound before this check, but no database work happens before it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because SELECT * does not fix their order in this code; a
      // missing column throws here rather than reading wrong data.
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
      final int _cursorIndexOfStatusNew = CursorUtil.getColumnIndexOrThrow(_cursor, "statusNew");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfContacted = CursorUtil.getColumnIndexOrThrow(_cursor, "contacted");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLead = CursorUtil.getColumnIndexOrThrow(_cursor, "lead");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sendProgress");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ScanEntity _result;
      // Only the first row is read; with several matches and no ORDER BY, which one is returned
      // depends on the database.
      if (_cursor.moveToFirst()) {
        final long _tmpEvent;
        _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
        final long _tmpPlace;
        _tmpPlace = _cursor.getLong(_cursorIndexOfPlace);
        final long _tmpUser;
        _tmpUser = _cursor.getLong(_cursorIndexOfUser);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final Long _tmpScanId;
        if (_cursor.isNull(_cursorIndexOfScanId)) {
          _tmpScanId = null;
        } else {
          _tmpScanId = _cursor.getLong(_cursorIndexOfScanId);
        }
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
        }
        final ZonedDateTime _tmpTime;
        _tmpTime = __converters.fromTimestamp(_tmp_1);
        final long _tmpAccount;
        _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        final int _tmpHot;
        _tmpHot = _cursor.getInt(_cursorIndexOfHot);
        final boolean _tmpStatusNew;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStatusNew);
        _tmpStatusNew = _tmp_2 != 0;
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final boolean _tmpContacted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfContacted);
        _tmpContacted = _tmp_3 != 0;
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        final boolean _tmpLead;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLead);
        _tmpLead = _tmp_4 != 0;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfFile)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfFile);
        }
        final ScanError _tmpSendProgress;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSendProgress);
        _tmpSendProgress = __converters.fromScanError(_tmp_5);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new ScanEntity(_tmpEvent,_tmpPlace,_tmpUser,_tmpToken,_tmpScanId,_tmpTime,_tmpAccount,_tmpBarcode,_tmpHot,_tmpStatusNew,_tmpNote,_tmpContacted,_tmpCategory,_tmpLead,_tmpUuid,_tmpSendProgress,_tmpId);
      } else {
        // No matching row gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor closes, both in finally, so an exception during
      // reading still frees it.
      _statement.release();
    }
  }

  @Override
  public Long getScanIdBy(final long event, final long userId, final long accountId,
      final String barcode, final ZonedDateTime time) {
    final String _sql = "SELECT id FROM scan_store WHERE event=? AND user=? AND account=? AND barcode=? AND time=?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 4;
    // A null barcode binds NULL, which matches no row, so the result is null.
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    _argIndex = 5;
    final Long _tmp = __converters.dateToTimestamp(time);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // The result is null both when no row matches and when the first row's id is NULL; otherwise
      // it is that row's id.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getLong(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ScanEntity getScanByTime(final long event, final long place, final long userId,
      final ZonedDateTime time) {
    final String _sql = "SELECT * FROM scan_store WHERE event=? AND place=? AND user=? AND time=?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, place);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    // Time is converted as on insert; a null time binds NULL and finds nothing.
    final Long _tmp = __converters.dateToTimestamp(time);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
      final int _cursorIndexOfStatusNew = CursorUtil.getColumnIndexOrThrow(_cursor, "statusNew");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfContacted = CursorUtil.getColumnIndexOrThrow(_cursor, "contacted");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLead = CursorUtil.getColumnIndexOrThrow(_cursor, "lead");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sendProgress");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ScanEntity _result;
      // With several scans at the same time for the same event, place and user, only the first row
      // the cursor yields is returned.
      if (_cursor.moveToFirst()) {
        final long _tmpEvent;
        _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
        final long _tmpPlace;
        _tmpPlace = _cursor.getLong(_cursorIndexOfPlace);
        final long _tmpUser;
        _tmpUser = _cursor.getLong(_cursorIndexOfUser);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final Long _tmpScanId;
        if (_cursor.isNull(_cursorIndexOfScanId)) {
          _tmpScanId = null;
        } else {
          _tmpScanId = _cursor.getLong(_cursorIndexOfScanId);
        }
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
        }
        final ZonedDateTime _tmpTime;
        _tmpTime = __converters.fromTimestamp(_tmp_1);
        final long _tmpAccount;
        _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        final int _tmpHot;
        _tmpHot = _cursor.getInt(_cursorIndexOfHot);
        final boolean _tmpStatusNew;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStatusNew);
        _tmpStatusNew = _tmp_2 != 0;
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final boolean _tmpContacted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfContacted);
        _tmpContacted = _tmp_3 != 0;
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        final boolean _tmpLead;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLead);
        _tmpLead = _tmp_4 != 0;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfFile)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfFile);
        }
        final ScanError _tmpSendProgress;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSendProgress);
        _tmpSendProgress = __converters.fromScanError(_tmp_5);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new ScanEntity(_tmpEvent,_tmpPlace,_tmpUser,_tmpToken,_tmpScanId,_tmpTime,_tmpAccount,_tmpBarcode,_tmpHot,_tmpStatusNew,_tmpNote,_tmpContacted,_tmpCategory,_tmpLead,_tmpUuid,_tmpSendProgress,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ScanEntity getScanByAccount(final long event, final long place, final long userId,
      final long accountId, final ZonedDateTime time) {
    final String _sql = "SELECT * FROM scan_store WHERE event=? AND place=? AND user=? AND account=? AND time=?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, place);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    // Account binds as a plain long, so there is no null case for it.
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 5;
    final Long _tmp = __converters.dateToTimestamp(time);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
      final int _cursorIndexOfStatusNew = CursorUtil.getColumnIndexOrThrow(_cursor, "statusNew");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfContacted = CursorUtil.getColumnIndexOrThrow(_cursor, "contacted");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLead = CursorUtil.getColumnIndexOrThrow(_cursor, "lead");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sendProgress");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ScanEntity _result;
      // Returns the first matching row, or null below when none match.
      if (_cursor.moveToFirst()) {
        final long _tmpEvent;
        _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
        final long _tmpPlace;
        _tmpPlace = _cursor.getLong(_cursorIndexOfPlace);
        final long _tmpUser;
        _tmpUser = _cursor.getLong(_cursorIndexOfUser);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final Long _tmpScanId;
        if (_cursor.isNull(_cursorIndexOfScanId)) {
          _tmpScanId = null;
        } else {
          _tmpScanId = _cursor.getLong(_cursorIndexOfScanId);
        }
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
        }
        final ZonedDateTime _tmpTime;
        _tmpTime = __converters.fromTimestamp(_tmp_1);
        final long _tmpAccount;
        _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        final int _tmpHot;
        _tmpHot = _cursor.getInt(_cursorIndexOfHot);
        final boolean _tmpStatusNew;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStatusNew);
        _tmpStatusNew = _tmp_2 != 0;
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final boolean _tmpContacted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfContacted);
        _tmpContacted = _tmp_3 != 0;
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        final boolean _tmpLead;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLead);
        _tmpLead = _tmp_4 != 0;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfFile)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfFile);
        }
        final ScanError _tmpSendProgress;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSendProgress);
        _tmpSendProgress = __converters.fromScanError(_tmp_5);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new ScanEntity(_tmpEvent,_tmpPlace,_tmpUser,_tmpToken,_tmpScanId,_tmpTime,_tmpAccount,_tmpBarcode,_tmpHot,_tmpStatusNew,_tmpNote,_tmpContacted,_tmpCategory,_tmpLead,_tmpUuid,_tmpSendProgress,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ScanEntity getScanByBarcode(final long event, final long place, final long userId,
      final String accountId, final ZonedDateTime time) {
    final String _sql = "SELECT * FROM scan_store WHERE event=? AND place=? AND user=? AND barcode=? AND time=?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, place);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    // As in getScanBy, the argument named accountId is compared with the barcode column; null
    // binds NULL and matches nothing.
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 5;
    final Long _tmp = __converters.dateToTimestamp(time);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
      final int _cursorIndexOfStatusNew = CursorUtil.getColumnIndexOrThrow(_cursor, "statusNew");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfContacted = CursorUtil.getColumnIndexOrThrow(_cursor, "contacted");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLead = CursorUtil.getColumnIndexOrThrow(_cursor, "lead");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sendProgress");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ScanEntity _result;
      // Only the first matching row is turned into an entity.
      if (_cursor.moveToFirst()) {
        final long _tmpEvent;
        _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
        final long _tmpPlace;
        _tmpPlace = _cursor.getLong(_cursorIndexOfPlace);
        final long _tmpUser;
        _tmpUser = _cursor.getLong(_cursorIndexOfUser);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final Long _tmpScanId;
        if (_cursor.isNull(_cursorIndexOfScanId)) {
          _tmpScanId = null;
        } else {
          _tmpScanId = _cursor.getLong(_cursorIndexOfScanId);
        }
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
        }
        final ZonedDateTime _tmpTime;
        _tmpTime = __converters.fromTimestamp(_tmp_1);
        final long _tmpAccount;
        _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        final int _tmpHot;
        _tmpHot = _cursor.getInt(_cursorIndexOfHot);
        final boolean _tmpStatusNew;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStatusNew);
        _tmpStatusNew = _tmp_2 != 0;
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final boolean _tmpContacted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfContacted);
        _tmpContacted = _tmp_3 != 0;
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        final boolean _tmpLead;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLead);
        _tmpLead = _tmp_4 != 0;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfFile)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfFile);
        }
        final ScanError _tmpSendProgress;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSendProgress);
        _tmpSendProgress = __converters.fromScanError(_tmp_5);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new ScanEntity(_tmpEvent,_tmpPlace,_tmpUser,_tmpToken,_tmpScanId,_tmpTime,_tmpAccount,_tmpBarcode,_tmpHot,_tmpStatusNew,_tmpNote,_tmpContacted,_tmpCategory,_tmpLead,_tmpUuid,_tmpSendProgress,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ScanProductsModel> getAllScansList(final long event, final long userId) {
    final String _sql = "SELECT * FROM scan_store WHERE event=? AND user=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // The scan read and the link read run in one transaction, so links are loaded against the same
    // data the scans came from.
    __db.beginTransaction();
    try {
      // The cursor is read twice, once to collect keys and once to build results, so it is rewound
      // between passes.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
        final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
        final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
        final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
        final int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_id");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
        final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
        final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
        final int _cursorIndexOfStatusNew = CursorUtil.getColumnIndexOrThrow(_cursor, "statusNew");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfContacted = CursorUtil.getColumnIndexOrThrow(_cursor, "contacted");
        final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
        final int _cursorIndexOfLead = CursorUtil.getColumnIndexOrThrow(_cursor, "lead");
        final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
        final int _cursorIndexOfSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sendProgress");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        // Maps each scan id to the list that will collect its links; the first pass over the
        // cursor fills only the keys.
        final LongSparseArray<ArrayList<ScanProductRelation>> _collectionScanProduct = new LongSparseArray<ArrayList<ScanProductRelation>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ScanProductRelation> _tmpRelation = _collectionScanProduct.get(_tmpKey);
          // A repeated id reuses the list already stored, so duplicate scan ids share one link
          // list.
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<ScanProductRelation>();
            _collectionScanProduct.put(_tmpKey, _tmpRelation);
          }
        }
        // Moving to position -1 places the cursor before the first row, so the next moveToNext
        // reads row 0 again. Without this, the second loop would find no rows.
        _cursor.moveToPosition(-1);
        // Fills each list in the map with the links whose id matches that key; keys with no links
        // keep an empty list.
        __fetchRelationshipscanProductAscomTeldelorDemoToolsDbScanScanProductRelation(_collectionScanProduct);
        final List<ScanProductsModel> _result = new ArrayList<ScanProductsModel>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ScanProductsModel _item;
          final ScanEntity _tmpScan;
          final boolean _tmp;
          // The scan becomes null only when every column of the row is NULL; a single non-null
          // column is enough to build the entity.
          _tmp = _cursor.isNull(_cursorIndexOfEvent) && _cursor.isNull(_cursorIndexOfPlace) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfScanId) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfAccount) && _cursor.isNull(_cursorIndexOfBarcode) && _cursor.isNull(_cursorIndexOfHot) && _cursor.isNull(_cursorIndexOfStatusNew) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfContacted) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfLead) && _cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfSendProgress) && _cursor.isNull(_cursorIndexOfId);
          if (_tmp) {
            _tmpScan = null;
          } else {
            final long _tmpEvent;
            _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            final long _tmpPlace;
            _tmpPlace = _cursor.getLong(_cursorIndexOfPlace);
            final long _tmpUser;
            _tmpUser = _cursor.getLong(_cursorIndexOfUser);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Long _tmpScanId;
            if (_cursor.isNull(_cursorIndexOfScanId)) {
              _tmpScanId = null;
            } else {
              _tmpScanId = _cursor.getLong(_cursorIndexOfScanId);
            }
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
            }
            final ZonedDateTime _tmpTime;
            _tmpTime = __converters.fromTimestamp(_tmp_1);
            final long _tmpAccount;
            _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final int _tmpHot;
            _tmpHot = _cursor.getInt(_cursorIndexOfHot);
            final boolean _tmpStatusNew;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfStatusNew);
            _tmpStatusNew = _tmp_2 != 0;
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final boolean _tmpContacted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfContacted);
            _tmpContacted = _tmp_3 != 0;
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            final boolean _tmpLead;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLead);
            _tmpLead = _tmp_4 != 0;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfFile)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfFile);
            }
            final ScanError _tmpSendProgress;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSendProgress);
            _tmpSendProgress = __converters.fromScanError(_tmp_5);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _tmpScan = new ScanEntity(_tmpEvent,_tmpPlace,_tmpUser,_tmpToken,_tmpScanId,_tmpTime,_tmpAccount,_tmpBarcode,_tmpHot,_tmpStatusNew,_tmpNote,_tmpContacted,_tmpCategory,_tmpLead,_tmpUuid,_tmpSendProgress,_tmpId);
          }
          final ArrayList<ScanProductRelation> _tmpProductsCollection;
          final long _tmpKey_1;
          // The id is read again as the lookup key into the link map filled above.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          final ArrayList<ScanProductRelation> _tmpProductsCollection_1 = _collectionScanProduct.get(_tmpKey_1);
          // Falls back to a new empty list when the map has no entry, so the model never gets a
          // null list.
          if (_tmpProductsCollection_1 == null) {
            _tmpProductsCollection = new ArrayList<ScanProductRelation>();
          } else {
            _tmpProductsCollection = _tmpProductsCollection_1;
          }
          _item = new ScanProductsModel(_tmpScan,_tmpProductsCollection);
          _result.add(_item);
        }
        // Success is marked after both passes finish, so the read transaction ends normally; an
        // exception before this ends it without success.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Cursor and statement are freed before the transaction ends, since the inner finally runs
        // first.
        _statement.release();
      }
    } finally {
      // Ends the transaction whether reading finished or threw.
      __db.endTransaction();
    }
  }

  @Override
  public List<ScanProductsModel> scansToSend() {
    final String _sql = "SELECT `scan_store`.`event` AS `event`, `scan_store`.`place` AS `place`, `scan_store`.`user` AS `user`, `scan_store`.`token` AS `token`, `scan_store`.`scan_id` AS `scan_id`, `scan_store`.`time` AS `time`, `scan_store`.`account` AS `account`, `scan_store`.`barcode` AS `barcode`, `scan_store`.`hot` AS `hot`, `scan_store`.`statusNew` AS `statusNew`, `scan_store`.`note` AS `note`, `scan_store`.`contacted` AS `contacted`, `scan_store`.`category` AS `category`, `scan_store`.`lead` AS `lead`, `scan_store`.`file` AS `file`, `scan_store`.`sendProgress` AS `sendProgress`, `scan_store`.`id` AS `id` FROM scan_store";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As in getAllScansList, the read runs inside a transaction and the cursor is walked twice.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Fixed indices match the explicit column list in the SELECT above, in the same order used
        // by getAll.
        final int _cursorIndexOfEvent = 0;
        final int _cursorIndexOfPlace = 1;
        final int _cursorIndexOfUser = 2;
        final int _cursorIndexOfToken = 3;
        final int _cursorIndexOfScanId = 4;
        final int _cursorIndexOfTime = 5;
        final int _cursorIndexOfAccount = 6;
        final int _cursorIndexOfBarcode = 7;
        final int _cursorIndexOfHot = 8;
        final int _cursorIndexOfStatusNew = 9;
        final int _cursorIndexOfNote = 10;
        final int _cursorIndexOfContacted = 11;
        final int _cursorIndexOfCategory = 12;
        final int _cursorIndexOfLead = 13;
        final int _cursorIndexOfFile = 14;
        final int _cursorIndexOfSendProgress = 15;
        final int _cursorIndexOfId = 16;
        // First pass: gather one empty link list per distinct scan id before loading links.
        final LongSparseArray<ArrayList<ScanProductRelation>> _collectionScanProduct = new LongSparseArray<ArrayList<ScanProductRelation>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ScanProductRelation> _tmpRelation = _collectionScanProduct.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<ScanProductRelation>();
            _collectionScanProduct.put(_tmpKey, _tmpRelation);
          }
        }
        // Rewind so the second pass starts again at the first row.
        _cursor.moveToPosition(-1);
        __fetchRelationshipscanProductAscomTeldelorDemoToolsDbScanScanProductRelation(_collectionScanProduct);
        final List<ScanProductsModel> _result = new ArrayList<ScanProductsModel>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ScanProductsModel _item;
          final ScanEntity _tmpScan;
          final boolean _tmp;
          // A row yields a null scan only if all seventeen columns are NULL.
          _tmp = _cursor.isNull(_cursorIndexOfEvent) && _cursor.isNull(_cursorIndexOfPlace) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfScanId) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfAccount) && _cursor.isNull(_cursorIndexOfBarcode) && _cursor.isNull(_cursorIndexOfHot) && _cursor.isNull(_cursorIndexOfStatusNew) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfContacted) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfLead) && _cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfSendProgress) && _cursor.isNull(_cursorIndexOfId);
          if (_tmp) {
            _tmpScan = null;
          } else {
            final long _tmpEvent;
            _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            final long _tmpPlace;
            _tmpPlace = _cursor.getLong(_cursorIndexOfPlace);
            final long _tmpUser;
            _tmpUser = _cursor.getLong(_cursorIndexOfUser);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Long _tmpScanId;
            if (_cursor.isNull(_cursorIndexOfScanId)) {
              _tmpScanId = null;
            } else {
              _tmpScanId = _cursor.getLong(_cursorIndexOfScanId);
            }
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
            }
            final ZonedDateTime _tmpTime;
            _tmpTime = __converters.fromTimestamp(_tmp_1);
            final long _tmpAccount;
            _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final int _tmpHot;
            _tmpHot = _cursor.getInt(_cursorIndexOfHot);
            final boolean _tmpStatusNew;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfStatusNew);
            _tmpStatusNew = _tmp_2 != 0;
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final boolean _tmpContacted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfContacted);
            _tmpContacted = _tmp_3 != 0;
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            final boolean _tmpLead;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLead);
            _tmpLead = _tmp_4 != 0;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfFile)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfFile);
            }
            final ScanError _tmpSendProgress;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSendProgress);
            _tmpSendProgress = __converters.fromScanError(_tmp_5);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _tmpScan = new ScanEntity(_tmpEvent,_tmpPlace,_tmpUser,_tmpToken,_tmpScanId,_tmpTime,_tmpAccount,_tmpBarcode,_tmpHot,_tmpStatusNew,_tmpNote,_tmpContacted,_tmpCategory,_tmpLead,_tmpUuid,_tmpSendProgress,_tmpId);
          }
          final ArrayList<ScanProductRelation> _tmpProductsCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          // A scan id absent from the map gets a fresh empty list instead of null.
          final ArrayList<ScanProductRelation> _tmpProductsCollection_1 = _collectionScanProduct.get(_tmpKey_1);
          if (_tmpProductsCollection_1 == null) {
            _tmpProductsCollection = new ArrayList<ScanProductRelation>();
          } else {
            _tmpProductsCollection = _tmpProductsCollection_1;
          }
          _item = new ScanProductsModel(_tmpScan,_tmpProductsCollection);
          _result.add(_item);
        }
        // Marked successful only once all models are built.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Fills the lists in the given map with the scan_product rows whose id equals a key in the map.
  // Rows are added to the existing lists in place, so callers read the results through the map
  // they passed in.
  private void __fetchRelationshipscanProductAscomTeldelorDemoToolsDbScanScanProductRelation(
      final LongSparseArray<ArrayList<ScanProductRelation>> _map) {
    // An empty map means there are no scans, so no query is run at all.
    if (_map.isEmpty()) {
      return;
    }
    // too many keys to bind at once: query in batches of MAX_BIND_PARAMETER_CNT
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys are split into batches no larger than the bind-parameter limit, and each batch
      // recurses into this method. For example, if the limit is 999, 2100 keys run as batches of
      // 999, 999 and 102.
      LongSparseArray<ArrayList<ScanProductRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<ScanProductRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the same list objects as the full map, so links added for a batch
        // appear in the caller's map without copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipscanProductAscomTeldelorDemoToolsDbScanScanProductRelation(_tmpInnerMap);
          // A new batch map is started after each full batch, so the lists passed to the previous
          // call are not disturbed.
          _tmpInnerMap = new LongSparseArray<ArrayList<ScanProductRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch; when the key count is an exact multiple of the limit this
      // count is 0 and no extra query runs.
      if(_tmpIndex > 0) {
        __fetchRelationshipscanProductAscomTeldelorDemoToolsDbScanScanProductRelation(_tmpInnerMap);
      }
      // The batched path has done all the work, so the single-query code below must not run as
      // well.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per key keeps the IN list within the bind limit guaranteed by the batching
    // above.
    _stringBuilder.append("SELECT `id`,`product` FROM `scan_product` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's key order starting at position 1, one per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no id column there is nothing to match on, so the lists are left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions are valid because the SELECT names id then product in this order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfProduct = 1;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only rows whose id is a key in this map are kept; with duplicates in scan_product, each
        // copy is added to the list.
        final ArrayList<ScanProductRelation> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ScanProductRelation _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpProduct;
          _tmpProduct = _cursor.getLong(_cursorIndexOfProduct);
          // The link is rebuilt from its own id and product and appended to its scan's list.
          _item_1 = new ScanProductRelation(_tmpId,_tmpProduct);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even if reading a row throws.
      _cursor.close();
    }
  }

  // Returns an empty list because the only converter this class uses is created inside it, so none
  // has to be provided from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

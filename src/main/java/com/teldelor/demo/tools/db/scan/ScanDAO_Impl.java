/*
 * Stores barcode scans in a local Room database and reads them back. Most methods either write
 * rows of the scan_store and scan_product tables through prepared statements, or read rows into
 * ScanEntity, ScanProductsModel or ScanAccountDbModel objects. Writes follow one pattern: bind the
 * values, run the statement inside a transaction, mark it successful and end it in a finally
 * block, so a throw anywhere rolls the work back. Reads that return related data walk the main
 * cursor twice. The first pass collects foreign keys into LongSparseArray maps, private fetch
 * helpers fill those maps with batched IN queries, and the second pass builds the result objects.
 * Flow-returning reads run their query again whenever a listed table changes.
 */
package com.teldelor.demo.tools.db.scan;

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

import com.teldelor.demo.matching.model.BMObjectType;
import com.teldelor.demo.models.SocialLinks;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.ExhibitorRole;
import com.teldelor.demo.tools.db.entity.common.AccountEntity;
import com.teldelor.demo.tools.db.entity.common.CategoryEntity;
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity;
import com.teldelor.demo.tools.db.entity.common.HallEntity;
import com.teldelor.demo.tools.db.entity.common.RelationAccountRolesEntity;
import com.teldelor.demo.tools.db.entity.common.SectorEntity;
import com.teldelor.demo.tools.db.entity.common.SponsorEntity;
import com.teldelor.demo.tools.db.entity.common.StandEntity;
import com.teldelor.demo.tools.db.entity.common.TagEntity;
import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity;
import com.teldelor.demo.tools.db.entity.helpers.Account;
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus;
import com.teldelor.demo.tools.db.entity.helpers.ExhibitorCategoryHelper;
import com.teldelor.demo.tools.db.entity.helpers.FieldType;
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel;
import com.teldelor.demo.tools.db.entity.helpers.ScanProductsModel;
import com.teldelor.demo.tools.db.entity.helpers.SectorDetail;
import com.teldelor.demo.tools.db.entity.helpers.StandDetail;
import com.teldelor.demo.tools.db.entity.helpers.VideoType;
import com.teldelor.demo.tools.db.entity.user.UserBMEntity;
import com.teldelor.demo.tools.scanstore.ScanError;
import com.teldelor.libraries.utils.networking.CryptedString;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Extends ScanDAO. Its abstract queries are carried out here, and two of its own methods,
 * updateProgressAccount and both upsert overloads, are wrapped in a transaction and then handed
 * back to the superclass body.
 */
public final class ScanDAO_Impl extends ScanDAO {
  /**
   * Every statement, cursor, transaction and Flow in this class runs against this one database
   * object. Transactions opened here nest with any the caller already holds on the same thread.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert overloads. Because of INSERT OR REPLACE, a row whose key collides with an
   * existing row replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<ScanEntity> __insertionAdapterOfScanEntity;

  /**
   * Binds exactly like the REPLACE adapter but uses INSERT OR IGNORE, so a colliding row is left
   * as it was. The insertIgnore overloads use it to read back the ids of rows that were actually
   * added.
   */
  private final EntityInsertionAdapter<ScanEntity> __insertionAdapterOfScanEntity_1;

  /**
   * Writes scan-to-product link rows. Thanks to OR IGNORE, a row that would break a table
   * constraint is skipped quietly instead of aborting the whole list.
   */
  private final EntityInsertionAdapter<ScanProductRelation> __insertionAdapterOfScanProductRelation;

  /**
   * Removes scan_store rows by their id alone. The other columns of the passed entity are never
   * read.
   */
  private final EntityDeletionOrUpdateAdapter<ScanEntity> __deletionAdapterOfScanEntity;

  /**
   * Rewrites every column of the row whose id matches the entity. With OR ABORT, a constraint
   * failure undoes this statement and throws.
   */
  private final EntityDeletionOrUpdateAdapter<ScanEntity> __updateAdapterOfScanEntity;

  /**
   * Partial update that touches only sendProgress, keyed by id. This lets a send state be recorded
   * without loading the full row first.
   */
  private final EntityDeletionOrUpdateAdapter<ScanEntity.ScanProgressUpdate> __updateAdapterOfScanProgressUpdateAsScanEntity;

  /**
   * Partial update that touches only the account column, keyed by id.
   */
  private final EntityDeletionOrUpdateAdapter<ScanEntity.UpdateAccount> __updateAdapterOfUpdateAccountAsScanEntity;

  /**
   * Statement holders reuse one compiled statement between calls. acquire hands it out and release
   * gives it back, so every acquire below is paired with a release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Holds the id-renumbering statement, which uses numbered parameters; the caller binds positions
   * 1 to 4 by number, not by order of appearance.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateId;

  /**
   * Holds the statement that assigns a new id to the row found by event, user, account and time.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateByParameters;

  /**
   * Holds the statement that deletes every product link of one scan id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductsByScan;

  /**
   * Created here directly instead of being supplied from outside, which is why
   * getRequiredConverters returns an empty list. All time, send-state, enum, encrypted-text and
   * social-link columns pass through this one instance.
   */
  private final Converters __converters = new Converters();

  /**
   * Only creates the adapters and statement holders. Each one builds its SQL through createQuery
   * when it is first acquired, so constructing the DAO runs no SQL.
   */
  public ScanDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScanEntity = new EntityInsertionAdapter<ScanEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the table assigns a fresh id instead of
        // storing 0. For example, an entity with id 0 gets a new key, while one with id 42 is
        // stored as 42 and replaces any row that already has 42.
        return "INSERT OR REPLACE INTO `scan_store` (`event`,`place`,`user`,`token`,`scan_id`,`time`,`account`,`barcode`,`hot`,`statusNew`,`note`,`contacted`,`category`,`lead`,`file`,`sendProgress`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ScanEntity entity) {
        // Positions 1 to 17 follow the column list in the query exactly. Reordering either the
        // list or these calls would shift every later value into the wrong column.
        statement.bindLong(1, entity.getEvent());
        statement.bindLong(2, entity.getPlace());
        statement.bindLong(3, entity.getUser());
        // Nullable text and number fields are bound as SQL NULL explicitly, because the binding
        // calls take only non-null values.
        if (entity.getToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getToken());
        }
        if (entity.getScanId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getScanId());
        }
        // The time is turned into a Long by the shared converter. A null result, for example from
        // a missing time, is stored as NULL rather than as 0.
        final Long _tmp = __converters.dateToTimestamp(entity.getTime());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        statement.bindLong(7, entity.getAccount());
        if (entity.getBarcode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBarcode());
        }
        statement.bindLong(9, entity.getHot());
        // Booleans are stored as 1 or 0, and the readers below turn any non-zero value back into
        // true.
        final int _tmp_1 = entity.getStatusNew() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        if (entity.getNote() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getNote());
        }
        final int _tmp_2 = entity.getContacted() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        statement.bindLong(13, entity.getCategory());
        final int _tmp_3 = entity.isLead() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        // The uuid property is stored in the column named file, and the readers map file back to
        // it.
        if (entity.getUuid() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUuid());
        }
        // The send state is stored as an integer made by the converter. scansToSend later filters
        // on that stored integer being 0.
        statement.bindLong(16, __converters.toScanError(entity.getSendProgress()));
        // The id goes last, into the nullif placeholder, so an id of 0 becomes NULL as described
        // at the query.
        statement.bindLong(17, entity.getId());
      }
    };
    this.__insertionAdapterOfScanEntity_1 = new EntityInsertionAdapter<ScanEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns and nullif handling as the REPLACE adapter. The only difference is that a
        // conflicting row is skipped, not overwritten.
        return "INSERT OR IGNORE INTO `scan_store` (`event`,`place`,`user`,`token`,`scan_id`,`time`,`account`,`barcode`,`hot`,`statusNew`,`note`,`contacted`,`category`,`lead`,`file`,`sendProgress`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ScanEntity entity) {
        // Must stay identical to the REPLACE adapter's binding. If the two drift apart, insert and
        // insertIgnore would store the same entity differently.
        statement.bindLong(1, entity.getEvent());
        statement.bindLong(2, entity.getPlace());
        statement.bindLong(3, entity.getUser());
        if (entity.getToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getToken());
        }
        if (entity.getScanId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getScanId());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getTime());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        statement.bindLong(7, entity.getAccount());
        if (entity.getBarcode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBarcode());
        }
        statement.bindLong(9, entity.getHot());
        final int _tmp_1 = entity.getStatusNew() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        if (entity.getNote() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getNote());
        }
        final int _tmp_2 = entity.getContacted() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        statement.bindLong(13, entity.getCategory());
        final int _tmp_3 = entity.isLead() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        if (entity.getUuid() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUuid());
        }
        statement.bindLong(16, __converters.toScanError(entity.getSendProgress()));
        statement.bindLong(17, entity.getId());
      }
    };
    this.__insertionAdapterOfScanProductRelation = new EntityInsertionAdapter<ScanProductRelation>(__db) {
      @Override
      public String createQuery() {
        // Each link row pairs a scan id with a product id. No nullif is used here, so an id of 0
        // is stored as 0.
        return "INSERT OR IGNORE INTO `scan_product` (`id`,`product`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ScanProductRelation entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProduct());
      }
    };
    this.__deletionAdapterOfScanEntity = new EntityDeletionOrUpdateAdapter<ScanEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id placeholder is bound, so deleting a row needs nothing but its key.
        return "DELETE FROM `scan_store` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ScanEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfScanEntity = new EntityDeletionOrUpdateAdapter<ScanEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets all 17 columns, id included, and then selects the row by id. Because both id
        // placeholders get the same value, the key never changes through this statement.
        return "UPDATE OR ABORT `scan_store` SET `event` = ?,`place` = ?,`user` = ?,`token` = ?,`scan_id` = ?,`time` = ?,`account` = ?,`barcode` = ?,`hot` = ?,`statusNew` = ?,`note` = ?,`contacted` = ?,`category` = ?,`lead` = ?,`file` = ?,`sendProgress` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ScanEntity entity) {
        // Positions 1 to 16 mirror the insert adapters. Positions 17 and 18 are both the entity
        // id: one for SET and one for WHERE.
        statement.bindLong(1, entity.getEvent());
        statement.bindLong(2, entity.getPlace());
        statement.bindLong(3, entity.getUser());
        if (entity.getToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getToken());
        }
        if (entity.getScanId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getScanId());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getTime());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        statement.bindLong(7, entity.getAccount());
        if (entity.getBarcode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBarcode());
        }
        statement.bindLong(9, entity.getHot());
        final int _tmp_1 = entity.getStatusNew() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        if (entity.getNote() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getNote());
        }
        final int _tmp_2 = entity.getContacted() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        statement.bindLong(13, entity.getCategory());
        final int _tmp_3 = entity.isLead() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        if (entity.getUuid() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUuid());
        }
        statement.bindLong(16, __converters.toScanError(entity.getSendProgress()));
        statement.bindLong(17, entity.getId());
        // This WHERE binding picks the row. If no row has this id, the statement changes nothing
        // and raises no error.
        statement.bindLong(18, entity.getId());
      }
    };
    this.__updateAdapterOfScanProgressUpdateAsScanEntity = new EntityDeletionOrUpdateAdapter<ScanEntity.ScanProgressUpdate>(__db) {
      @Override
      public String createQuery() {
        // Sets id to its own value alongside sendProgress, so only the send state really changes.
        return "UPDATE OR ABORT `scan_store` SET `id` = ?,`sendProgress` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ScanEntity.ScanProgressUpdate entity) {
        statement.bindLong(1, entity.getId());
        // The state goes through the same converter the full-row adapters use, so the stored
        // integers match across all write paths.
        statement.bindLong(2, __converters.toScanError(entity.getState()));
        statement.bindLong(3, entity.getId());
      }
    };
    this.__updateAdapterOfUpdateAccountAsScanEntity = new EntityDeletionOrUpdateAdapter<ScanEntity.UpdateAccount>(__db) {
      @Override
      public String createQuery() {
        // Sets id to itself and replaces only the account of the row with that id.
        return "UPDATE OR ABORT `scan_store` SET `id` = ?,`account` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ScanEntity.UpdateAccount entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getAccount());
        statement.bindLong(3, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on scan_id, not on the id key. All rows of this event and user that carry that
        // scan_id are removed.
        final String _query = "DELETE FROM scan_store WHERE event=? AND user=? AND scan_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Numbered parameters let the binder fill positions in any order. ?3 is the new id, and ?4
        // is the old id that finds the row. With OR IGNORE, a new id that collides with an
        // existing key leaves the row unchanged.
        final String _query = "UPDATE OR IGNORE scan_store SET id=?3 WHERE event=?1 AND user=?2 AND id=?4";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByParameters = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the value written into id. The remaining four select the row by
        // event, user, account and stored time.
        final String _query = "UPDATE OR IGNORE scan_store SET id=? WHERE event=? AND user=? AND account=? AND time=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProductsByScan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all product links of one scan, whatever the product.
        final String _query = "DELETE FROM scan_product WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ScanEntity... scanEntityList) {
    // Refuses to run this blocking write on a thread that is inside a coroutine-based transaction,
    // where it would interfere with that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array is written in one transaction. If any element throws,
      // setTransactionSuccessful is skipped and none of the rows are kept.
      __insertionAdapterOfScanEntity.insert(scanEntityList);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if the transaction was marked successful, and otherwise rolls
      // back. It runs even when the insert throws.
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final ScanEntity scan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the id of the new row, or -1 when OR IGNORE skipped the row because of a conflict.
      final long _result = __insertionAdapterOfScanEntity_1.insertAndReturnId(scan);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertScanProductRelation(final List<ScanProductRelation> relation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every link in the list inside one transaction. A null or empty list writes
      // nothing.
      __insertionAdapterOfScanProductRelation.insert(relation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ScanEntity scanEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row with the entity's id. If no row has that id, nothing happens and no error
      // is raised.
      __deletionAdapterOfScanEntity.handle(scanEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ScanEntity scanEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes the full row through the update adapter. A missing id changes nothing.
      __updateAdapterOfScanEntity.handle(scanEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final ScanEntity scanEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScanEntity.handle(scanEntity);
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
      // Writes only the send state of the row named by progress.getId().
      __updateAdapterOfScanProgressUpdateAsScanEntity.handle(progress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAccount(final ScanEntity.UpdateAccount update) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes only the account column of the row named by update.getId().
      __updateAdapterOfUpdateAccountAsScanEntity.handle(update);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateProgressAccount(final long event, final long user, final Long scanId,
      final String text, final long account, final Long connection, final Long progress) {
    __db.beginTransaction();
    try {
      super.updateProgressAccount(event, user, scanId, text, account, connection, progress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final ScanEntity scanEntity) {
    __db.beginTransaction();
    try {
      super.upsert(scanEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends ScanEntity> scanEntityList) {
    __db.beginTransaction();
    try {
      super.upsert(scanEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ScanEntity> scanEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-keyed delete once per element inside one transaction. An exception part-way
      // rolls back the deletes already made.
      __deletionAdapterOfScanEntity.handleMultiple(scanEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ScanEntity> scanEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the list with REPLACE semantics in one transaction, like the varargs overload.
      __insertionAdapterOfScanEntity.insert(scanEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends ScanEntity> scanEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned ids are in input order. An entry is -1 for an element that OR IGNORE skipped,
      // so callers can tell new rows from existing ones.
      final List<Long> _result = __insertionAdapterOfScanEntity_1.insertAndReturnIdsList(scanEntityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ScanEntity> scanEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each element by its id in one transaction.
      __updateAdapterOfScanEntity.handleMultiple(scanEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends ScanEntity> scanEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScanEntity.handleMultiple(scanEntityList);
      // Same statement and transaction as the list update, blocking the calling thread.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long event, final long userId, final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindLong(1, event);
    _stmt.bindLong(2, userId);
    _stmt.bindLong(3, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long event, final long userId, final List<Long> id) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("DELETE FROM scan_store WHERE event=");
    _sb.append("?");
    _sb.append(" AND user=");
    _sb.append("?");
    _sb.append(" AND scan_id IN (");
    final int _inputSize = id.size();
    // One placeholder is added per element. For example, a list of three ids gives IN (?,?,?),
    // five parameters in all with event and user. An empty list gives IN (), which SQLite treats
    // as matching nothing.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // Compiled fresh instead of through a shared holder, because the text changes with the list
    // length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, event);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    int _argIndex_1 = 3;
    // Ids are bound from position 3 upward in list order. A null element is bound as NULL, and
    // scan_id IN (NULL) is never true, so it deletes nothing.
    for (Long _item : id) {
      if (_item == null) {
        _stmt.bindNull(_argIndex_1);
      } else {
        _stmt.bindLong(_argIndex_1, _item);
      }
      _argIndex_1++;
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
  public int updateId(final long event, final long userId, final long oldId, final long newId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateId.acquire();
    _stmt.bindLong(1, event);
    _stmt.bindLong(2, userId);
    // Positions follow the numbered placeholders, not the argument order. Position 3 is the new id
    // written by SET, and position 4 is the old id tested in WHERE. For example, event 5, user 9,
    // old id 12 and new id 120 move that row to key 120.
    _stmt.bindLong(3, newId);
    _stmt.bindLong(4, oldId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateId.release(_stmt);
    }
  }

  @Override
  public int updateByParameters(final long event, final long userId, final long account,
      final long time, final long scanId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByParameters.acquire();
    // The scanId argument is written into the id column. Event, user, account and time follow in
    // the WHERE order.
    _stmt.bindLong(1, scanId);
    _stmt.bindLong(2, event);
    _stmt.bindLong(3, userId);
    _stmt.bindLong(4, account);
    // The time arrives here already as a long. It must equal the stored converted value exactly,
    // so it has to be produced the same way dateToTimestamp produces it.
    _stmt.bindLong(5, time);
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
    _stmt.bindLong(1, id);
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
  public ScanEntity getScanByTime(final long event, final long place, final long user,
      final ZonedDateTime time) {
    final String _sql = "SELECT * FROM scan_store WHERE event=? AND place=? AND user=? AND time=?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, place);
    _argIndex = 3;
    _statement.bindLong(_argIndex, user);
    _argIndex = 4;
    // A null time, or one the converter maps to null, is bound as NULL. Because time=NULL is never
    // true in SQL, that call always returns null.
    final Long _tmp = __converters.dateToTimestamp(time);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is walked only once and no related queries run in between, so no copy is
    // requested.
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
      // The uuid property is read from the column named file.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sendProgress");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ScanEntity _result;
      // Only the first row is read. With several matches, which one is returned is not fixed,
      // because the query has no ORDER BY.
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
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final ZonedDateTime _tmpTime_1;
        // Turns the stored Long back into a ZonedDateTime. A NULL column is passed to the
        // converter as null.
        _tmpTime_1 = __converters.fromTimestamp(_tmpTime);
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatusNew);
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
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final ScanError _tmpSendProgress;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSendProgress);
        // Turns the stored integer back into the send-state value through the same converter that
        // wrote it.
        _tmpSendProgress = __converters.fromScanError(_tmp_4);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new ScanEntity(_tmpEvent,_tmpPlace,_tmpUser,_tmpToken,_tmpScanId,_tmpTime_1,_tmpAccount,_tmpBarcode,_tmpHot,_tmpStatusNew,_tmpNote,_tmpContacted,_tmpCategory,_tmpLead,_tmpUuid,_tmpSendProgress,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned on every path, including an exception
      // while reading a row.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ScanEntity getScanByAccount(final long event, final long place, final long user,
      final long account, final ZonedDateTime time) {
    final String _sql = "SELECT * FROM scan_store WHERE event=? AND place=? AND user=? AND account=? AND time=?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, place);
    _argIndex = 3;
    _statement.bindLong(_argIndex, user);
    _argIndex = 4;
    _statement.bindLong(_argIndex, account);
    _argIndex = 5;
    // Time conversion and the NULL rule are the same as in getScanByTime: a null time can never
    // match.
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
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sendProgress");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ScanEntity _result;
      // If there are several matches, the first row from SQLite is used. With no match the result
      // is null.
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
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final ZonedDateTime _tmpTime_1;
        _tmpTime_1 = __converters.fromTimestamp(_tmpTime);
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatusNew);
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
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final ScanError _tmpSendProgress;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSendProgress);
        _tmpSendProgress = __converters.fromScanError(_tmp_4);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new ScanEntity(_tmpEvent,_tmpPlace,_tmpUser,_tmpToken,_tmpScanId,_tmpTime_1,_tmpAccount,_tmpBarcode,_tmpHot,_tmpStatusNew,_tmpNote,_tmpContacted,_tmpCategory,_tmpLead,_tmpUuid,_tmpSendProgress,_tmpId);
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
  public ScanEntity getScanByBarcode(final long event, final long place, final long user,
      final String barcode, final ZonedDateTime time) {
    final String _sql = "SELECT * FROM scan_store WHERE event=? AND place=? AND user=? AND barcode=? AND time=?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, place);
    _argIndex = 3;
    _statement.bindLong(_argIndex, user);
    _argIndex = 4;
    // A null barcode is bound as NULL. Since barcode=NULL is never true, that call always returns
    // null.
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
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sendProgress");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ScanEntity _result;
      // Returns only the first matching row, built the same way as in the other single-row
      // lookups.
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
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final ZonedDateTime _tmpTime_1;
        _tmpTime_1 = __converters.fromTimestamp(_tmpTime);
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatusNew);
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
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final ScanError _tmpSendProgress;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSendProgress);
        _tmpSendProgress = __converters.fromScanError(_tmp_4);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new ScanEntity(_tmpEvent,_tmpPlace,_tmpUser,_tmpToken,_tmpScanId,_tmpTime_1,_tmpAccount,_tmpBarcode,_tmpHot,_tmpStatusNew,_tmpNote,_tmpContacted,_tmpCategory,_tmpLead,_tmpUuid,_tmpSendProgress,_tmpId);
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
  public Long getScanBy(final long event, final long user, final long account, final String barcode,
      final ZonedDateTime time) {
    // There are six placeholders: event, user, time, account, time again, barcode. The time is
    // bound twice because it appears in both branches of the OR.
    final String _sql = "SELECT id FROM scan_store WHERE event=? AND user=? AND ((time=? AND account=?) OR (time=? AND barcode=?));";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, user);
    _argIndex = 3;
    final Long _tmp = __converters.dateToTimestamp(time);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, account);
    _argIndex = 5;
    // The same time is converted a second time for the second branch. Both bindings therefore hold
    // the same value.
    final Long _tmp_1 = __converters.dateToTimestamp(time);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 6;
    // A null barcode makes the barcode branch impossible, so only the time and account branch can
    // match.
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        final Long _tmp_2;
        // Reads column 0, the only selected column. The id column is nullable here, and NULL maps
        // to a null result.
        if (_cursor.isNull(0)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(0);
        }
        _result = _tmp_2;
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
    __db.beginTransaction();
    try {
      // The true flag appears only on queries whose cursor is walked twice with other queries in
      // between, as this one is.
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
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
        final int _cursorIndexOfSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sendProgress");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        // The map is keyed by scan id and holds one list per scan. The fetch helper appends links
        // into these same list objects.
        final LongSparseArray<ArrayList<ScanProductRelation>> _collectionProduct = new LongSparseArray<ArrayList<ScanProductRelation>>();
        // First pass: give each scan id an empty list. Duplicate ids share one list.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ScanProductRelation> _tmpRelation = _collectionProduct.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<ScanProductRelation>();
            _collectionProduct.put(_tmpKey, _tmpRelation);
          }
        }
        // Rewinds to before the first row so the second loop can start again from the top with
        // moveToNext.
        _cursor.moveToPosition(-1);
        // Fills every list in one batched query, or in several if there are more than 999 ids.
        __fetchRelationshipscanProductAscomTeldelorDemoToolsDbScanScanProductRelation(_collectionProduct);
        final List<ScanProductsModel> _result = new ArrayList<ScanProductsModel>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ScanEntity _tmpScanEntity;
          // The ScanEntity is null only when every column of the row is NULL. A row with any
          // non-null column is built into an entity.
          if (_cursor.isNull(_cursorIndexOfEvent) && _cursor.isNull(_cursorIndexOfPlace) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfScanId) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfAccount) && _cursor.isNull(_cursorIndexOfBarcode) && _cursor.isNull(_cursorIndexOfHot) && _cursor.isNull(_cursorIndexOfStatusNew) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfContacted) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfLead) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfSendProgress) && _cursor.isNull(_cursorIndexOfId)) {
            _tmpScanEntity = null;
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
            final Long _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            }
            final ZonedDateTime _tmpTime_1;
            _tmpTime_1 = __converters.fromTimestamp(_tmpTime);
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatusNew);
            _tmpStatusNew = _tmp != 0;
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final boolean _tmpContacted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfContacted);
            _tmpContacted = _tmp_1 != 0;
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            final boolean _tmpLead;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLead);
            _tmpLead = _tmp_2 != 0;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final ScanError _tmpSendProgress;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSendProgress);
            _tmpSendProgress = __converters.fromScanError(_tmp_3);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _tmpScanEntity = new ScanEntity(_tmpEvent,_tmpPlace,_tmpUser,_tmpToken,_tmpScanId,_tmpTime_1,_tmpAccount,_tmpBarcode,_tmpHot,_tmpStatusNew,_tmpNote,_tmpContacted,_tmpCategory,_tmpLead,_tmpUuid,_tmpSendProgress,_tmpId);
          }
          ArrayList<ScanProductRelation> _tmpProductCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          // The same id key as in the first pass picks up the filled list. A missing key falls
          // back to a fresh empty list, so the model never gets a null list.
          _tmpProductCollection = _collectionProduct.get(_tmpKey_1);
          if (_tmpProductCollection == null) {
            _tmpProductCollection = new ArrayList<ScanProductRelation>();
          }
          final ScanProductsModel _item;
          _item = new ScanProductsModel(_tmpScanEntity,_tmpProductCollection);
          _result.add(_item);
        }
        // Marks the read transaction successful before returning, so endTransaction ends it
        // normally instead of rolling back.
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

  @Override
  public List<ScanProductsModel> scansToSend() {
    // Every column is named explicitly in a fixed order, so the index constants below can be plain
    // numbers with no lookup by name.
    final String _sql = "SELECT `scan_store`.`event` AS `event`, `scan_store`.`place` AS `place`, `scan_store`.`user` AS `user`, `scan_store`.`token` AS `token`, `scan_store`.`scan_id` AS `scan_id`, `scan_store`.`time` AS `time`, `scan_store`.`account` AS `account`, `scan_store`.`barcode` AS `barcode`, `scan_store`.`hot` AS `hot`, `scan_store`.`statusNew` AS `statusNew`, `scan_store`.`note` AS `note`, `scan_store`.`contacted` AS `contacted`, `scan_store`.`category` AS `category`, `scan_store`.`lead` AS `lead`, `scan_store`.`file` AS `file`, `scan_store`.`sendProgress` AS `sendProgress`, `scan_store`.`id` AS `id` FROM scan_store WHERE scan_id IS NULL AND sendProgress=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // These indices must match the SELECT order exactly. Adding or moving a column in the
        // query means updating these numbers too.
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
        final int _cursorIndexOfUuid = 14;
        final int _cursorIndexOfSendProgress = 15;
        final int _cursorIndexOfId = 16;
        final LongSparseArray<ArrayList<ScanProductRelation>> _collectionProduct = new LongSparseArray<ArrayList<ScanProductRelation>>();
        // Same two-pass scheme as getAllScansList: collect scan ids, fetch links, rewind, then
        // build the models.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ScanProductRelation> _tmpRelation = _collectionProduct.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<ScanProductRelation>();
            _collectionProduct.put(_tmpKey, _tmpRelation);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipscanProductAscomTeldelorDemoToolsDbScanScanProductRelation(_collectionProduct);
        final List<ScanProductsModel> _result = new ArrayList<ScanProductsModel>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ScanEntity _tmpScanEntity;
          if (_cursor.isNull(_cursorIndexOfEvent) && _cursor.isNull(_cursorIndexOfPlace) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfScanId) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfAccount) && _cursor.isNull(_cursorIndexOfBarcode) && _cursor.isNull(_cursorIndexOfHot) && _cursor.isNull(_cursorIndexOfStatusNew) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfContacted) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfLead) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfSendProgress) && _cursor.isNull(_cursorIndexOfId)) {
            _tmpScanEntity = null;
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
            final Long _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            }
            final ZonedDateTime _tmpTime_1;
            _tmpTime_1 = __converters.fromTimestamp(_tmpTime);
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatusNew);
            _tmpStatusNew = _tmp != 0;
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final boolean _tmpContacted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfContacted);
            _tmpContacted = _tmp_1 != 0;
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            final boolean _tmpLead;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLead);
            _tmpLead = _tmp_2 != 0;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final ScanError _tmpSendProgress;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSendProgress);
            _tmpSendProgress = __converters.fromScanError(_tmp_3);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _tmpScanEntity = new ScanEntity(_tmpEvent,_tmpPlace,_tmpUser,_tmpToken,_tmpScanId,_tmpTime_1,_tmpAccount,_tmpBarcode,_tmpHot,_tmpStatusNew,_tmpNote,_tmpContacted,_tmpCategory,_tmpLead,_tmpUuid,_tmpSendProgress,_tmpId);
          }
          ArrayList<ScanProductRelation> _tmpProductCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpProductCollection = _collectionProduct.get(_tmpKey_1);
          if (_tmpProductCollection == null) {
            _tmpProductCollection = new ArrayList<ScanProductRelation>();
          }
          final ScanProductsModel _item;
          _item = new ScanProductsModel(_tmpScanEntity,_tmpProductCollection);
          _result.add(_item);
        }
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

  @Override
  public Flow<List<Long>> getAccountIdList(final long event, final long user) {
    // GROUP BY gives one row per distinct account. For example, scans of accounts 7, 7 and 3 give
    // two entries, in an order the query does not fix.
    final String _sql = "SELECT s.account FROM scan_store s WHERE s.event=? AND s.user=? GROUP BY s.account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, user);
    // false means the query runs without a transaction. Only scan_store is watched, because
    // nothing else is read.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"scan_store"}, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each emission builds a fresh list from a new cursor. The bound statement is reused for
          // every re-run, which is why it is not released here.
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // A NULL account would come through as a null list element rather than being dropped.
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<ScanEntity>> getAll() {
    final String _sql = "SELECT `scan_store`.`event` AS `event`, `scan_store`.`place` AS `place`, `scan_store`.`user` AS `user`, `scan_store`.`token` AS `token`, `scan_store`.`scan_id` AS `scan_id`, `scan_store`.`time` AS `time`, `scan_store`.`account` AS `account`, `scan_store`.`barcode` AS `barcode`, `scan_store`.`hot` AS `hot`, `scan_store`.`statusNew` AS `statusNew`, `scan_store`.`note` AS `note`, `scan_store`.`contacted` AS `contacted`, `scan_store`.`category` AS `category`, `scan_store`.`lead` AS `lead`, `scan_store`.`file` AS `file`, `scan_store`.`sendProgress` AS `sendProgress`, `scan_store`.`id` AS `id` FROM scan_store";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"scan_store"}, new Callable<List<ScanEntity>>() {
      @Override
      public List<ScanEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These fixed indices follow the explicit column order of the SELECT above.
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
          final int _cursorIndexOfUuid = 14;
          final int _cursorIndexOfSendProgress = 15;
          final int _cursorIndexOfId = 16;
          final List<ScanEntity> _result = new ArrayList<ScanEntity>(_cursor.getCount());
          // Unlike the relation readers, each row is always built into an entity. There is no
          // all-NULL check here.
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
            final Long _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            }
            final ZonedDateTime _tmpTime_1;
            _tmpTime_1 = __converters.fromTimestamp(_tmpTime);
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatusNew);
            _tmpStatusNew = _tmp != 0;
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final boolean _tmpContacted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfContacted);
            _tmpContacted = _tmp_1 != 0;
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            final boolean _tmpLead;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLead);
            _tmpLead = _tmp_2 != 0;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final ScanError _tmpSendProgress;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSendProgress);
            _tmpSendProgress = __converters.fromScanError(_tmp_3);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new ScanEntity(_tmpEvent,_tmpPlace,_tmpUser,_tmpToken,_tmpScanId,_tmpTime_1,_tmpAccount,_tmpBarcode,_tmpHot,_tmpStatusNew,_tmpNote,_tmpContacted,_tmpCategory,_tmpLead,_tmpUuid,_tmpSendProgress,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public long getMinimumId() {
    final String _sql = "SELECT min(ifnull(min(scan_id), 0),0)-1 FROM scan_store WHERE scan_id<0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        // The aggregate query returns a single row, whose only column holds the computed id.
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<ScanAccountDbModel>> getAllScans(final long event, final long user) {
    final String _sql = "SELECT * FROM scan_store WHERE event=? AND user=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, event);
    _argIndex = 2;
    _statement.bindLong(_argIndex, user);
    // true marks the query as transactional. The table list covers every table the visitor,
    // exhibitor, stand, category and product lookups read, so a change to any of them triggers a
    // fresh emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category",
        "relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor","scan_product","scan_store"}, new Callable<List<ScanAccountDbModel>>() {
      @Override
      public List<ScanAccountDbModel> call() throws Exception {
        // The callable opens its own transaction, so the scan rows and all nested lookups are read
        // from one consistent state.
        __db.beginTransaction();
        try {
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
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
            final int _cursorIndexOfSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sendProgress");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Single-valued map: each account key starts with a null value, and the visitor fetch
            // replaces it with the loaded Account.
            final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
            final LongSparseArray<ArrayList<ScanProductRelation>> _collectionProduct = new LongSparseArray<ArrayList<ScanProductRelation>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfAccount);
              // Storing null only registers the key. Scans that share an account share one lookup.
              _collectionAccount.put(_tmpKey, null);
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<ScanProductRelation> _tmpRelation = _collectionProduct.get(_tmpKey_1);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<ScanProductRelation>();
                _collectionProduct.put(_tmpKey_1, _tmpRelation);
              }
            }
            _cursor.moveToPosition(-1);
            // Loads the Account tree for every collected key, which runs many nested queries,
            // before the second pass reads the map.
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_collectionAccount);
            __fetchRelationshipscanProductAscomTeldelorDemoToolsDbScanScanProductRelation(_collectionProduct);
            final List<ScanAccountDbModel> _result = new ArrayList<ScanAccountDbModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ScanAccountDbModel _item;
              final ScanEntity _tmpScanEntity;
              if (_cursor.isNull(_cursorIndexOfEvent) && _cursor.isNull(_cursorIndexOfPlace) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfScanId) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfAccount) && _cursor.isNull(_cursorIndexOfBarcode) && _cursor.isNull(_cursorIndexOfHot) && _cursor.isNull(_cursorIndexOfStatusNew) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfContacted) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfLead) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfSendProgress) && _cursor.isNull(_cursorIndexOfId)) {
                _tmpScanEntity = null;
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
                final Long _tmpTime;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                  _tmpTime = null;
                } else {
                  _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                }
                final ZonedDateTime _tmpTime_1;
                _tmpTime_1 = __converters.fromTimestamp(_tmpTime);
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
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfStatusNew);
                _tmpStatusNew = _tmp != 0;
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                  _tmpNote = null;
                } else {
                  _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final boolean _tmpContacted;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfContacted);
                _tmpContacted = _tmp_1 != 0;
                final int _tmpCategory;
                _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
                final boolean _tmpLead;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfLead);
                _tmpLead = _tmp_2 != 0;
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                  _tmpUuid = null;
                } else {
                  _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final ScanError _tmpSendProgress;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfSendProgress);
                _tmpSendProgress = __converters.fromScanError(_tmp_3);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpScanEntity = new ScanEntity(_tmpEvent,_tmpPlace,_tmpUser,_tmpToken,_tmpScanId,_tmpTime_1,_tmpAccount,_tmpBarcode,_tmpHot,_tmpStatusNew,_tmpNote,_tmpContacted,_tmpCategory,_tmpLead,_tmpUuid,_tmpSendProgress,_tmpId);
              }
              final Account _tmpAccount_1;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfAccount);
              // Null when no visitor row exists for this account id. The model then carries a null
              // account.
              _tmpAccount_1 = _collectionAccount.get(_tmpKey_2);
              ArrayList<ScanProductRelation> _tmpProductCollection;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpProductCollection = _collectionProduct.get(_tmpKey_3);
              if (_tmpProductCollection == null) {
                _tmpProductCollection = new ArrayList<ScanProductRelation>();
              }
              // Each model pairs the scan with its Account (possibly null) and its never-null
              // product list.
              _item = new ScanAccountDbModel(_tmpScanEntity,_tmpAccount_1,_tmpProductCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<ScanAccountDbModel> get(final long id) {
    final String _sql = "SELECT * FROM scan_store WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category",
        "relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor","scan_product","scan_store"}, new Callable<ScanAccountDbModel>() {
      @Override
      public ScanAccountDbModel call() throws Exception {
        __db.beginTransaction();
        try {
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
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
            final int _cursorIndexOfSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sendProgress");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
            final LongSparseArray<ArrayList<ScanProductRelation>> _collectionProduct = new LongSparseArray<ArrayList<ScanProductRelation>>();
            // The first pass still walks all rows, although an id lookup normally yields at most
            // one, so the related maps are filled exactly as in getAllScans.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfAccount);
              _collectionAccount.put(_tmpKey, null);
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<ScanProductRelation> _tmpRelation = _collectionProduct.get(_tmpKey_1);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<ScanProductRelation>();
                _collectionProduct.put(_tmpKey_1, _tmpRelation);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_collectionAccount);
            __fetchRelationshipscanProductAscomTeldelorDemoToolsDbScanScanProductRelation(_collectionProduct);
            final ScanAccountDbModel _result;
            // Only the first row is turned into a model. The Flow emits null when the id has no
            // row.
            if (_cursor.moveToFirst()) {
              final ScanEntity _tmpScanEntity;
              if (_cursor.isNull(_cursorIndexOfEvent) && _cursor.isNull(_cursorIndexOfPlace) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfScanId) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfAccount) && _cursor.isNull(_cursorIndexOfBarcode) && _cursor.isNull(_cursorIndexOfHot) && _cursor.isNull(_cursorIndexOfStatusNew) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfContacted) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfLead) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfSendProgress) && _cursor.isNull(_cursorIndexOfId)) {
                _tmpScanEntity = null;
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
                final Long _tmpTime;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                  _tmpTime = null;
                } else {
                  _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                }
                final ZonedDateTime _tmpTime_1;
                _tmpTime_1 = __converters.fromTimestamp(_tmpTime);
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
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfStatusNew);
                _tmpStatusNew = _tmp != 0;
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                  _tmpNote = null;
                } else {
                  _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final boolean _tmpContacted;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfContacted);
                _tmpContacted = _tmp_1 != 0;
                final int _tmpCategory;
                _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
                final boolean _tmpLead;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfLead);
                _tmpLead = _tmp_2 != 0;
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                  _tmpUuid = null;
                } else {
                  _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final ScanError _tmpSendProgress;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfSendProgress);
                _tmpSendProgress = __converters.fromScanError(_tmp_3);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpScanEntity = new ScanEntity(_tmpEvent,_tmpPlace,_tmpUser,_tmpToken,_tmpScanId,_tmpTime_1,_tmpAccount,_tmpBarcode,_tmpHot,_tmpStatusNew,_tmpNote,_tmpContacted,_tmpCategory,_tmpLead,_tmpUuid,_tmpSendProgress,_tmpId);
              }
              final Account _tmpAccount_1;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfAccount);
              _tmpAccount_1 = _collectionAccount.get(_tmpKey_2);
              ArrayList<ScanProductRelation> _tmpProductCollection;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpProductCollection = _collectionProduct.get(_tmpKey_3);
              if (_tmpProductCollection == null) {
                _tmpProductCollection = new ArrayList<ScanProductRelation>();
              }
              _result = new ScanAccountDbModel(_tmpScanEntity,_tmpAccount_1,_tmpProductCollection);
            } else {
              _result = null;
            }
            // Marked successful even when the result is null, because an empty read is not an
            // error.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private void __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(
      final LongSparseArray<ArrayList<CustomFieldEntity>> _map) {
    // An empty map would produce an IN () query that returns nothing, so the query is skipped
    // entirely.
    if (_map.isEmpty()) {
      return;
    }
    // The batches reuse the caller's list objects through valueAt, so rows appended inside a
    // recursive call land directly in the original lists and nothing has to be copied back. For
    // example, 2500 keys run as batches of 999, 999 and 502.
    if (_map.size() > 999) {
      // Query in batches of 999 keys to stay within SQLite's bound-variable limit
      LongSparseArray<ArrayList<CustomFieldEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a batch reaches 999 keys it is queried, and a new inner map is started for the next
        // batch.
        if (_tmpIndex == 999) {
          __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldEntity>>(999);
        }
      }
      // Queries the last partial batch. It is skipped when the key count was an exact multiple of
      // 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder is added per key. Each returned row names its account, which is how it is
    // matched to a list.
    _stringBuilder.append("SELECT `account`,`name`,`value`,`field_type`,`id` FROM `account_custom_field` WHERE `account` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The parameter count equals the key count. No other values are bound.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the account column is missing from the result, the method returns, leaving every list
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAccount = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfValue = 2;
      final int _cursorIndexOfFieldType = 3;
      final int _cursorIndexOfId = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose account is not a requested key gets no list, so it is ignored.
        final ArrayList<CustomFieldEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CustomFieldEntity _item_1;
          final long _tmpAccount;
          _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final FieldType _tmpFieldType;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfFieldType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfFieldType);
          }
          // The stored text is turned into a FieldType by the converter. A NULL column is passed
          // to it as null.
          _tmpFieldType = __converters.toCustomFieldType(_tmp);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1 = new CustomFieldEntity(_tmpAccount,_tmpName,_tmpValue,_tmpFieldType,_tmpId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Query in batches of 999 keys to stay within SQLite's bound-variable limit
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins the link table to category. The exhibitor key of each link is added as a fourth column
    // so every row can be sent to the right list.
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category_activity` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.exhibitor
      final int _itemKeyIndex = 3;
      // The key index is fixed at 3 because the key is the last of the four selected columns. No
      // name lookup and no missing-column check are needed.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A missing list means the exhibitor was not requested, so the row is skipped. An
        // exhibitor linked to the same category twice would get it twice.
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Long _tmpParent;
          if (_cursor.isNull(_cursorIndexOfParent)) {
            _tmpParent = null;
          } else {
            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
          }
          // The parent category id stays null when the column is NULL.
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Query in batches of 999 keys to stay within SQLite's bound-variable limit
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category_interest` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.exhibitor
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Long _tmpParent;
          if (_cursor.isNull(_cursorIndexOfParent)) {
            _tmpParent = null;
          } else {
            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
          }
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Query in batches of 999 keys to stay within SQLite's bound-variable limit
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`account` FROM `relation_visitor_category_own` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`account` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.account
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Long _tmpParent;
          if (_cursor.isNull(_cursorIndexOfParent)) {
            _tmpParent = null;
          } else {
            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
          }
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Query in batches of 999 keys to stay within SQLite's bound-variable limit
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`account` FROM `relation_visitor_category_interest` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`account` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.account
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Long _tmpParent;
          if (_cursor.isNull(_cursorIndexOfParent)) {
            _tmpParent = null;
          } else {
            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
          }
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Query in batches of 999 keys to stay within SQLite's bound-variable limit
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.exhibitor
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Rows with a NULL exhibitor key are skipped before any lookup, so no getLong call is made
        // on a NULL column.
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CategoryEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(
      final LongSparseArray<ExhibitorCategoryHelper> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Query in batches of 999 keys to stay within SQLite's bound-variable limit
      LongSparseArray<ExhibitorCategoryHelper> _tmpInnerMap = new LongSparseArray<ExhibitorCategoryHelper>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Unlike list maps, the inner batch map starts each key at null. The recursive call puts
        // results into it, and putAll then copies them back into the caller's map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_tmpInnerMap);
          // Without this copy-back, the results of the batch would be lost, because the values are
          // new objects rather than shared lists.
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ExhibitorCategoryHelper>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The exhibitor columns are listed explicitly in a fixed order, so the index constants below
    // are positions in this list.
    _stringBuilder.append("SELECT `id`,`account`,`company`,`country`,`country_id`,`city`,`description`,`website`,`stand`,`external`,`signature`,`category`,`video_type`,`video_embed`,`video_url`,`is_new`,`slug`,`header_mobile`,`header_tablet`,`about`,`email`,`address`,`postal`,`phone`,`fax`,`products`,`region`,`matchmaking_message`,`logo`,`is_parent_exhibitor`,`is_pavilion`,`parent_exhibitor`,`stand_title`,`hall_title` FROM `exhibitor` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Asks for a cursor that can be walked twice, since six nested lookups run between the two
    // passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // `id`
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If the id column is missing, the method returns, leaving every requested entry null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAccount = 1;
      final int _cursorIndexOfCompany = 2;
      final int _cursorIndexOfCountry = 3;
      final int _cursorIndexOfCountryId = 4;
      final int _cursorIndexOfCity = 5;
      final int _cursorIndexOfDescription = 6;
      final int _cursorIndexOfWebsite = 7;
      final int _cursorIndexOfStand = 8;
      final int _cursorIndexOfExternal = 9;
      final int _cursorIndexOfSignature = 10;
      final int _cursorIndexOfCategory = 11;
      final int _cursorIndexOfVideoType = 12;
      final int _cursorIndexOfVideoEmbed = 13;
      final int _cursorIndexOfVideoUrl = 14;
      final int _cursorIndexOfIsNew = 15;
      final int _cursorIndexOfSlug = 16;
      final int _cursorIndexOfHeaderMobile = 17;
      final int _cursorIndexOfHeaderTablet = 18;
      final int _cursorIndexOfAbout = 19;
      final int _cursorIndexOfEmail = 20;
      final int _cursorIndexOfAddress = 21;
      final int _cursorIndexOfPostal = 22;
      final int _cursorIndexOfPhone = 23;
      final int _cursorIndexOfFax = 24;
      final int _cursorIndexOfProducts = 25;
      final int _cursorIndexOfRegion = 26;
      final int _cursorIndexOfMatchmakingMessage = 27;
      final int _cursorIndexOfLogo = 28;
      final int _cursorIndexOfIsParentExhibitor = 29;
      final int _cursorIndexOfIsPavilion = 30;
      final int _cursorIndexOfParentExhibitor = 31;
      final int _cursorIndexOfStandTitle = 32;
      final int _cursorIndexOfHallTitle = 33;
      // Six relation maps are keyed by different columns. The category map uses the exhibitor's
      // category, user_bm uses its account, and the tag, sponsor and two category-list maps use
      // the exhibitor id.
      final LongSparseArray<ExhibitorCategoryEntity> _collectionExhibitorCategory = new LongSparseArray<ExhibitorCategoryEntity>();
      final LongSparseArray<ArrayList<TagEntity>> _collectionTag = new LongSparseArray<ArrayList<TagEntity>>();
      final LongSparseArray<SponsorEntity> _collectionSponsor = new LongSparseArray<SponsorEntity>();
      final LongSparseArray<UserBMEntity> _collectionUserBm = new LongSparseArray<UserBMEntity>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategoryActivity = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategoryInterest = new LongSparseArray<ArrayList<CategoryEntity>>();
      while (_cursor.moveToNext()) {
        // category and account are nullable, so those keys are added only when present. The
        // id-based keys are always added.
        if (!_cursor.isNull(_cursorIndexOfCategory)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfCategory);
          _collectionExhibitorCategory.put(_tmpKey, null);
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<TagEntity> _tmpRelation = _collectionTag.get(_tmpKey_1);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<TagEntity>();
          _collectionTag.put(_tmpKey_1, _tmpRelation);
        }
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        // Sponsors are looked up by exhibitor id, and the sponsor helper matches them on its
        // exhibitor column.
        _collectionSponsor.put(_tmpKey_2, null);
        if (!_cursor.isNull(_cursorIndexOfAccount)) {
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfAccount);
          _collectionUserBm.put(_tmpKey_3, null);
        }
        final long _tmpKey_4;
        _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpRelation_1 = _collectionCategoryActivity.get(_tmpKey_4);
        if (_tmpRelation_1 == null) {
          _tmpRelation_1 = new ArrayList<CategoryEntity>();
          _collectionCategoryActivity.put(_tmpKey_4, _tmpRelation_1);
        }
        final long _tmpKey_5;
        _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpRelation_2 = _collectionCategoryInterest.get(_tmpKey_5);
        if (_tmpRelation_2 == null) {
          _tmpRelation_2 = new ArrayList<CategoryEntity>();
          _collectionCategoryInterest.put(_tmpKey_5, _tmpRelation_2);
        }
      }
      // Rewinds before the nested lookups run, so the second pass starts again from the first row.
      _cursor.moveToPosition(-1);
      // Every map is filled before the second pass reads any of them. Moving these calls below the
      // loop would leave every relation empty or null.
      __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_collectionExhibitorCategory);
      __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_collectionTag);
      __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_collectionSponsor);
      __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_collectionUserBm);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_collectionCategoryActivity);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_collectionCategoryInterest);
      while (_cursor.moveToNext()) {
        final long _tmpKey_6;
        // Rows with a NULL id cannot be matched to a requested key, so they are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_6 = _cursor.getLong(_itemKeyIndex);
          final ExhibitorCategoryHelper _item_1;
          // containsKey is used instead of get, because requested keys hold null until this loop
          // replaces them.
          if (_map.containsKey(_tmpKey_6)) {
            final ExhibitorEntity _tmpFirst;
            // The exhibitor is null only when every one of the 34 columns is NULL. Any non-null
            // column produces an entity.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAccount) && _cursor.isNull(_cursorIndexOfCompany) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfStand) && _cursor.isNull(_cursorIndexOfExternal) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoEmbed) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfHeaderMobile) && _cursor.isNull(_cursorIndexOfHeaderTablet) && _cursor.isNull(_cursorIndexOfAbout) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPostal) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfFax) && _cursor.isNull(_cursorIndexOfProducts) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfMatchmakingMessage) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfIsParentExhibitor) && _cursor.isNull(_cursorIndexOfIsPavilion) && _cursor.isNull(_cursorIndexOfParentExhibitor) && _cursor.isNull(_cursorIndexOfStandTitle) && _cursor.isNull(_cursorIndexOfHallTitle)) {
              _tmpFirst = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Long _tmpAccount;
              if (_cursor.isNull(_cursorIndexOfAccount)) {
                _tmpAccount = null;
              } else {
                _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
              }
              final String _tmpCompany;
              if (_cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
              }
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              final Long _tmpCountryId;
              if (_cursor.isNull(_cursorIndexOfCountryId)) {
                _tmpCountryId = null;
              } else {
                _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpWebsite;
              if (_cursor.isNull(_cursorIndexOfWebsite)) {
                _tmpWebsite = null;
              } else {
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
              }
              final Long _tmpStand;
              if (_cursor.isNull(_cursorIndexOfStand)) {
                _tmpStand = null;
              } else {
                _tmpStand = _cursor.getLong(_cursorIndexOfStand);
              }
              final String _tmpExternal;
              if (_cursor.isNull(_cursorIndexOfExternal)) {
                _tmpExternal = null;
              } else {
                _tmpExternal = _cursor.getString(_cursorIndexOfExternal);
              }
              final String _tmpSignature;
              if (_cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              }
              final Long _tmpCategory;
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
              }
              final VideoType _tmpVideoType;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfVideoType)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfVideoType);
              }
              // The stored integer, or null, is turned into a VideoType by the converter.
              _tmpVideoType = __converters.toVideoType(_tmp);
              final String _tmpVideoEmbed;
              if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
                _tmpVideoEmbed = null;
              } else {
                _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
              }
              final String _tmpVideoUrl;
              if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                _tmpVideoUrl = null;
              } else {
                _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
              }
              final Boolean _tmpIsNew;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsNew)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
              }
              // Nullable flags stay null when the column is NULL. Otherwise any non-zero value
              // means true, so 2 would read as true.
              _tmpIsNew = _tmp_1 == null ? null : _tmp_1 != 0;
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              final Boolean _tmpHeaderMobile;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfHeaderMobile)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfHeaderMobile);
              }
              _tmpHeaderMobile = _tmp_2 == null ? null : _tmp_2 != 0;
              final Boolean _tmpHeaderTablet;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfHeaderTablet)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfHeaderTablet);
              }
              _tmpHeaderTablet = _tmp_3 == null ? null : _tmp_3 != 0;
              final String _tmpAbout;
              if (_cursor.isNull(_cursorIndexOfAbout)) {
                _tmpAbout = null;
              } else {
                _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
              }
              final CryptedString.Email _tmpEmail;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfEmail);
              }
              // Email, phone and fax are read as text and wrapped into their CryptedString types
              // by the converter. A NULL column is passed to it as null.
              _tmpEmail = __converters.toCryptedEmail(_tmp_4);
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpPostal;
              if (_cursor.isNull(_cursorIndexOfPostal)) {
                _tmpPostal = null;
              } else {
                _tmpPostal = _cursor.getString(_cursorIndexOfPostal);
              }
              final CryptedString.Phone _tmpPhone;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfPhone);
              }
              _tmpPhone = __converters.toCryptedPhone(_tmp_5);
              final CryptedString.Fax _tmpFax;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfFax)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfFax);
              }
              _tmpFax = __converters.toCryptedFax(_tmp_6);
              final String _tmpProducts;
              if (_cursor.isNull(_cursorIndexOfProducts)) {
                _tmpProducts = null;
              } else {
                _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
              }
              final String _tmpRegion;
              if (_cursor.isNull(_cursorIndexOfRegion)) {
                _tmpRegion = null;
              } else {
                _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
              }
              final String _tmpMatchmakingMessage;
              if (_cursor.isNull(_cursorIndexOfMatchmakingMessage)) {
                _tmpMatchmakingMessage = null;
              } else {
                _tmpMatchmakingMessage = _cursor.getString(_cursorIndexOfMatchmakingMessage);
              }
              final String _tmpLogo;
              if (_cursor.isNull(_cursorIndexOfLogo)) {
                _tmpLogo = null;
              } else {
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
              }
              final boolean _tmpIsParentExhibitor;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsParentExhibitor);
              _tmpIsParentExhibitor = _tmp_7 != 0;
              final boolean _tmpIsPavilion;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsPavilion);
              _tmpIsPavilion = _tmp_8 != 0;
              final Long _tmpParentExhibitor;
              if (_cursor.isNull(_cursorIndexOfParentExhibitor)) {
                _tmpParentExhibitor = null;
              } else {
                _tmpParentExhibitor = _cursor.getLong(_cursorIndexOfParentExhibitor);
              }
              final String _tmpStandTitle;
              if (_cursor.isNull(_cursorIndexOfStandTitle)) {
                _tmpStandTitle = null;
              } else {
                _tmpStandTitle = _cursor.getString(_cursorIndexOfStandTitle);
              }
              final String _tmpHallTitle;
              if (_cursor.isNull(_cursorIndexOfHallTitle)) {
                _tmpHallTitle = null;
              } else {
                _tmpHallTitle = _cursor.getString(_cursorIndexOfHallTitle);
              }
              _tmpFirst = new ExhibitorEntity(_tmpId,_tmpAccount,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpDescription,_tmpWebsite,_tmpStand,_tmpExternal,_tmpSignature,_tmpCategory,_tmpVideoType,_tmpVideoEmbed,_tmpVideoUrl,_tmpIsNew,_tmpSlug,_tmpHeaderMobile,_tmpHeaderTablet,_tmpAbout,_tmpEmail,_tmpAddress,_tmpPostal,_tmpPhone,_tmpFax,_tmpProducts,_tmpRegion,_tmpMatchmakingMessage,_tmpLogo,_tmpIsParentExhibitor,_tmpIsPavilion,_tmpParentExhibitor,_tmpStandTitle,_tmpHallTitle);
            }
            final ExhibitorCategoryEntity _tmpExhibitorCategoryRelation;
            final long _tmpKey_7;
            // An exhibitor without a category gets a null category relation. One whose category id
            // has no row also gets null, from the map.
            if (!_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfCategory);
              _tmpExhibitorCategoryRelation = _collectionExhibitorCategory.get(_tmpKey_7);
            } else {
              _tmpExhibitorCategoryRelation = null;
            }
            ArrayList<TagEntity> _tmpTagCollection;
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
            // A missing tag list falls back to an empty list, so the helper never holds null
            // lists.
            _tmpTagCollection = _collectionTag.get(_tmpKey_8);
            if (_tmpTagCollection == null) {
              _tmpTagCollection = new ArrayList<TagEntity>();
            }
            final SponsorEntity _tmpSponsorRelation;
            final long _tmpKey_9;
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
            // Null when no sponsor row names this exhibitor.
            _tmpSponsorRelation = _collectionSponsor.get(_tmpKey_9);
            final UserBMEntity _tmpUserBmRelation;
            final long _tmpKey_10;
            if (!_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpKey_10 = _cursor.getLong(_cursorIndexOfAccount);
              _tmpUserBmRelation = _collectionUserBm.get(_tmpKey_10);
            } else {
              _tmpUserBmRelation = null;
            }
            ArrayList<CategoryEntity> _tmpCategoryActivityCollection;
            final long _tmpKey_11;
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
            _tmpCategoryActivityCollection = _collectionCategoryActivity.get(_tmpKey_11);
            if (_tmpCategoryActivityCollection == null) {
              _tmpCategoryActivityCollection = new ArrayList<CategoryEntity>();
            }
            ArrayList<CategoryEntity> _tmpCategoryInterestCollection;
            final long _tmpKey_12;
            _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
            _tmpCategoryInterestCollection = _collectionCategoryInterest.get(_tmpKey_12);
            if (_tmpCategoryInterestCollection == null) {
              _tmpCategoryInterestCollection = new ArrayList<CategoryEntity>();
            }
            // Replaces the null placeholder for this exhibitor id with the assembled helper.
            _item_1 = new ExhibitorCategoryHelper(_tmpFirst,_tmpExhibitorCategoryRelation,_tmpTagCollection,_tmpSponsorRelation,_tmpUserBmRelation,_tmpCategoryActivityCollection,_tmpCategoryInterestCollection);
            _map.put(_tmpKey_6, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(
      final LongSparseArray<ExhibitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Query in batches of 999 keys to stay within SQLite's bound-variable limit
      LongSparseArray<ExhibitorCategoryEntity> _tmpInnerMap = new LongSparseArray<ExhibitorCategoryEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ExhibitorCategoryEntity>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`hide_meetings`,`disable_buyers_list`,`enable_table_meetings` FROM `exhibitor_category` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // `id`
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfHideMeetings = 2;
      final int _cursorIndexOfDisableBuyersList = 3;
      final int _cursorIndexOfEnableTableMeetings = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ExhibitorCategoryEntity _item_1;
          // Only requested ids are filled, and an id with no row stays null.
          if (_map.containsKey(_tmpKey)) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpHideMeetings;
            final int _tmp;
            // These non-nullable flags are read as integers, and any non-zero value means true.
            _tmp = _cursor.getInt(_cursorIndexOfHideMeetings);
            _tmpHideMeetings = _tmp != 0;
            final boolean _tmpDisableBuyersList;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisableBuyersList);
            _tmpDisableBuyersList = _tmp_1 != 0;
            final boolean _tmpEnableTableMeetings;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEnableTableMeetings);
            _tmpEnableTableMeetings = _tmp_2 != 0;
            _item_1 = new ExhibitorCategoryEntity(_tmpId,_tmpName,_tmpHideMeetings,_tmpDisableBuyersList,_tmpEnableTableMeetings);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(
      final LongSparseArray<SectorDetail> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Query in batches of 999 keys to stay within SQLite's bound-variable limit
      LongSparseArray<SectorDetail> _tmpInnerMap = new LongSparseArray<SectorDetail>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<SectorDetail>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`hall`,`coords` FROM `sector` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // A cursor walked twice is requested, because the hall lookup runs between the passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // `id`
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfHall = 2;
      final int _cursorIndexOfCoords = 3;
      // Hall ids come from the sector rows. Sectors without a hall add no key.
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfHall)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfHall);
          _collectionHall.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      // Fills the hall map before the second pass reads it.
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final SectorDetail _item_1;
          if (_map.containsKey(_tmpKey_1)) {
            final HallEntity _tmpHall;
            final SectorEntity _tmpFirst;
            // The SectorEntity is null only when all four columns are NULL.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfHall) && _cursor.isNull(_cursorIndexOfCoords)) {
              _tmpFirst = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final Long _tmpHall_1;
              if (_cursor.isNull(_cursorIndexOfHall)) {
                _tmpHall_1 = null;
              } else {
                _tmpHall_1 = _cursor.getLong(_cursorIndexOfHall);
              }
              final String _tmpCoords;
              if (_cursor.isNull(_cursorIndexOfCoords)) {
                _tmpCoords = null;
              } else {
                _tmpCoords = _cursor.getString(_cursorIndexOfCoords);
              }
              _tmpFirst = new SectorEntity(_tmpId,_tmpTitle,_tmpHall_1,_tmpCoords);
            }
            final long _tmpKey_2;
            // A NULL hall column gives a null hall. A hall id with no row also gives null, from
            // the map.
            if (!_cursor.isNull(_cursorIndexOfHall)) {
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfHall);
              _tmpHall = _collectionHall.get(_tmpKey_2);
            } else {
              _tmpHall = null;
            }
            // The SectorDetail pairs the sector with its hall, and either may be null.
            _item_1 = new SectorDetail(_tmpFirst,_tmpHall);
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(
      final LongSparseArray<HallEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Query in batches of 999 keys to stay within SQLite's bound-variable limit
      LongSparseArray<HallEntity> _tmpInnerMap = new LongSparseArray<HallEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<HallEntity>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`coords`,`url` FROM `hall` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // `id`
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfCoords = 2;
      final int _cursorIndexOfUrl = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final HallEntity _item_1;
          // Only keys the caller asked for are filled. Any other row is ignored.
          if (_map.containsKey(_tmpKey)) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCoords;
            if (_cursor.isNull(_cursorIndexOfCoords)) {
              _tmpCoords = null;
            } else {
              _tmpCoords = _cursor.getString(_cursorIndexOfCoords);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item_1 = new HallEntity(_tmpId,_tmpTitle,_tmpCoords,_tmpUrl);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity(
      final LongSparseArray<ArrayList<RelationAccountRolesEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Query in batches of 999 keys to stay within SQLite's bound-variable limit
      LongSparseArray<ArrayList<RelationAccountRolesEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RelationAccountRolesEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<RelationAccountRolesEntity>>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `account`,`role` FROM `relation_account_role` WHERE `account` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // `account`
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAccount = 0;
      final int _cursorIndexOfRole = 1;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // The key is read without a NULL check. A NULL account would read as some number and could
        // only match a list if that number was requested.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RelationAccountRolesEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RelationAccountRolesEntity _item_1;
          final long _tmpAccount;
          _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
          final long _tmpRole;
          _tmpRole = _cursor.getLong(_cursorIndexOfRole);
          _item_1 = new RelationAccountRolesEntity(_tmpAccount,_tmpRole);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipscanProductAscomTeldelorDemoToolsDbScanScanProductRelation(
      final LongSparseArray<ArrayList<ScanProductRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Query in batches of 999 keys to stay within SQLite's bound-variable limit
      LongSparseArray<ArrayList<ScanProductRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<ScanProductRelation>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipscanProductAscomTeldelorDemoToolsDbScanScanProductRelation(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<ScanProductRelation>>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipscanProductAscomTeldelorDemoToolsDbScanScanProductRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`product` FROM `scan_product` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the id column is missing, the method returns, leaving every product list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfProduct = 1;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Link rows for unrequested scan ids are ignored. A scan with no links keeps its empty
        // list.
        final ArrayList<ScanProductRelation> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ScanProductRelation _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpProduct;
          _tmpProduct = _cursor.getLong(_cursorIndexOfProduct);
          _item_1 = new ScanProductRelation(_tmpId,_tmpProduct);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(
      final LongSparseArray<SponsorEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Query in batches of 999 keys to stay within SQLite's bound-variable limit
      LongSparseArray<SponsorEntity> _tmpInnerMap = new LongSparseArray<SponsorEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<SponsorEntity>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects sponsors whose exhibitor column is one of the requested keys.
    _stringBuilder.append("SELECT `id`,`title`,`website`,`exhibitor`,`partner`,`enabled`,`search_mark`,`weight`,`weight_product`,`signature` FROM `sponsor` WHERE `exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // `exhibitor`
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exhibitor");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfWebsite = 2;
      final int _cursorIndexOfExhibitor = 3;
      final int _cursorIndexOfPartner = 4;
      final int _cursorIndexOfEnabled = 5;
      final int _cursorIndexOfSearchMark = 6;
      final int _cursorIndexOfWeight = 7;
      final int _cursorIndexOfWeightProduct = 8;
      final int _cursorIndexOfSignature = 9;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final SponsorEntity _item_1;
        // If several sponsors share one exhibitor, each later row overwrites the earlier one, so
        // the map keeps the last row the cursor returns.
        if (_map.containsKey(_tmpKey)) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpWebsite;
          if (_cursor.isNull(_cursorIndexOfWebsite)) {
            _tmpWebsite = null;
          } else {
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
          }
          final Long _tmpExhibitor;
          if (_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpExhibitor = null;
          } else {
            _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
          }
          final boolean _tmpPartner;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPartner);
          _tmpPartner = _tmp != 0;
          final boolean _tmpEnabled;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
          _tmpEnabled = _tmp_1 != 0;
          final boolean _tmpSearchMark;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSearchMark);
          _tmpSearchMark = _tmp_2 != 0;
          final int _tmpWeight;
          _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
          final int _tmpWeightProduct;
          _tmpWeightProduct = _cursor.getInt(_cursorIndexOfWeightProduct);
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          _item_1 = new SponsorEntity(_tmpId,_tmpTitle,_tmpWebsite,_tmpExhibitor,_tmpPartner,_tmpEnabled,_tmpSearchMark,_tmpWeight,_tmpWeightProduct,_tmpSignature);
          // The key is the exhibitor id read from the row, which links each sponsor back to its
          // exhibitor.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(
      final LongSparseArray<ArrayList<StandDetail>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Query in batches of 999 keys to stay within SQLite's bound-variable limit
      LongSparseArray<ArrayList<StandDetail>> _tmpInnerMap = new LongSparseArray<ArrayList<StandDetail>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<StandDetail>>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`exhibitor`,`sector`,`hall`,`coord` FROM `stand` WHERE `exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // `exhibitor`
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exhibitor");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfExhibitor = 2;
      final int _cursorIndexOfSector = 3;
      final int _cursorIndexOfHall = 4;
      final int _cursorIndexOfCoord = 5;
      // Sector and hall keys are gathered from the stand rows. A NULL sector or hall adds no key.
      final LongSparseArray<SectorDetail> _collectionSector = new LongSparseArray<SectorDetail>();
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfSector)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfSector);
          _collectionSector.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfHall)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfHall);
          _collectionHall.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      // The sector lookup also loads each sector's own hall. The separate hall map serves the
      // stand's direct hall column.
      __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_collectionSector);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      while (_cursor.moveToNext()) {
        final long _tmpKey_2;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          ArrayList<StandDetail> _tmpRelation = _map.get(_tmpKey_2);
          // Stands of exhibitors that were not requested are skipped.
          if (_tmpRelation != null) {
            final StandDetail _item_1;
            final StandEntity _tmpFirst;
            // The StandEntity is null only when all six columns are NULL.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfSector) && _cursor.isNull(_cursorIndexOfHall) && _cursor.isNull(_cursorIndexOfCoord)) {
              _tmpFirst = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final Long _tmpExhibitor;
              if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpExhibitor = null;
              } else {
                _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
              }
              final Long _tmpSector;
              if (_cursor.isNull(_cursorIndexOfSector)) {
                _tmpSector = null;
              } else {
                _tmpSector = _cursor.getLong(_cursorIndexOfSector);
              }
              final Long _tmpHall;
              if (_cursor.isNull(_cursorIndexOfHall)) {
                _tmpHall = null;
              } else {
                _tmpHall = _cursor.getLong(_cursorIndexOfHall);
              }
              final String _tmpCoord;
              if (_cursor.isNull(_cursorIndexOfCoord)) {
                _tmpCoord = null;
              } else {
                _tmpCoord = _cursor.getString(_cursorIndexOfCoord);
              }
              _tmpFirst = new StandEntity(_tmpId,_tmpTitle,_tmpExhibitor,_tmpSector,_tmpHall,_tmpCoord);
            }
            final SectorDetail _tmpSectorRelation;
            final long _tmpKey_3;
            if (!_cursor.isNull(_cursorIndexOfSector)) {
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfSector);
              _tmpSectorRelation = _collectionSector.get(_tmpKey_3);
            } else {
              _tmpSectorRelation = null;
            }
            final HallEntity _tmpHallRelation;
            final long _tmpKey_4;
            if (!_cursor.isNull(_cursorIndexOfHall)) {
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfHall);
              _tmpHallRelation = _collectionHall.get(_tmpKey_4);
            } else {
              _tmpHallRelation = null;
            }
            // The StandDetail holds the stand, its sector detail and its hall. Both relations are
            // null when the column is NULL or the referenced row is missing.
            _item_1 = new StandDetail(_tmpFirst,_tmpSectorRelation,_tmpHallRelation);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(
      final LongSparseArray<ArrayList<TagEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Query in batches of 999 keys to stay within SQLite's bound-variable limit
      LongSparseArray<ArrayList<TagEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TagEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<TagEntity>>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The exhibitor key of each link row is selected last, which is why the key index below is 3.
    _stringBuilder.append("SELECT `tag`.`id` AS `id`,`tag`.`title` AS `title`,`tag`.`image` AS `image`,_junction.`exhibitor` FROM `relation_exhibitor_tag` AS _junction INNER JOIN `tag` ON (_junction.`tag` = `tag`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.exhibitor
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfImage = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TagEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TagEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          _item_1 = new TagEntity(_tmpId,_tmpTitle,_tmpImage);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipuserAccountProgressAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Query in batches of 999 keys to stay within SQLite's bound-variable limit
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipuserAccountProgressAsjavaLangLong(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<Long>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserAccountProgressAsjavaLangLong(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id` FROM `user_account_progress` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // `id`
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested keys are written. Each is set to the id it was found with.
        if (_map.containsKey(_tmpKey)) {
          final Long _item_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getLong(_cursorIndexOfId);
          }
          // The value equals the key, so callers learn presence rather than any extra data.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(
      final LongSparseArray<UserBMEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Query in batches of 999 keys to stay within SQLite's bound-variable limit
      LongSparseArray<UserBMEntity> _tmpInnerMap = new LongSparseArray<UserBMEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<UserBMEntity>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`rank`,`type` FROM `user_bm` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // `id`
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRank = 1;
      final int _cursorIndexOfType = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final UserBMEntity _item_1;
          if (_map.containsKey(_tmpKey)) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Float _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              // rank stays null when the column is NULL. Otherwise it is read as a float.
              _tmpRank = _cursor.getFloat(_cursorIndexOfRank);
            }
            final BMObjectType _tmpType;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfType);
            }
            // The stored integer, or null, is turned into a BMObjectType by the converter.
            _tmpType = __converters.toBMType(_tmp);
            _item_1 = new UserBMEntity(_tmpId,_tmpRank,_tmpType);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Presence check for user_connection, working exactly like the account-progress helper. The
   * value is the id itself, or null when no row exists.
   */
  private void __fetchRelationshipuserConnectionAsjavaLangLong(final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Query in batches of 999 keys to stay within SQLite's bound-variable limit
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipuserConnectionAsjavaLangLong(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<Long>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserConnectionAsjavaLangLong(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id` FROM `user_connection` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // `id`
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Long _item_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getLong(_cursorIndexOfId);
          }
          // Stores the found id under its own key, so a non-null value means a connection row
          // exists.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(
      final LongSparseArray<Account> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Query in batches of 999 keys to stay within SQLite's bound-variable limit
      LongSparseArray<Account> _tmpInnerMap = new LongSparseArray<Account>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<Account>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Lists the 39 visitor columns in a fixed order. The index constants below depend on it.
    _stringBuilder.append("SELECT `id`,`gender`,`firstName`,`lastName`,`company`,`country`,`country_id`,`city`,`nationality`,`address`,`position`,`orgName`,`orgId`,`barCode`,`extBarcode`,`exhibitor`,`externalCode`,`message`,`gdpr`,`badge`,`category`,`email`,`phone`,`website`,`speaker`,`moderator`,`signature`,`is_buyer`,`exhibitor_role`,`status`,`description`,`slug`,`social_links`,`postcode`,`region`,`birthdate`,`external_qr`,`meeting_enable`,`message_enable` FROM `visitor` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // A cursor that can be walked twice is requested, because ten nested lookups run between the
    // passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // `id`
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfGender = 1;
      final int _cursorIndexOfFirstName = 2;
      final int _cursorIndexOfLastName = 3;
      final int _cursorIndexOfCompany = 4;
      final int _cursorIndexOfCountry = 5;
      final int _cursorIndexOfCountryId = 6;
      final int _cursorIndexOfCity = 7;
      final int _cursorIndexOfNationality = 8;
      final int _cursorIndexOfAddress = 9;
      final int _cursorIndexOfPosition = 10;
      final int _cursorIndexOfOrgName = 11;
      final int _cursorIndexOfOrgId = 12;
      final int _cursorIndexOfBarCode = 13;
      final int _cursorIndexOfExtBarcode = 14;
      final int _cursorIndexOfExhibitor = 15;
      final int _cursorIndexOfExternalCode = 16;
      final int _cursorIndexOfMessage = 17;
      final int _cursorIndexOfGdpr = 18;
      final int _cursorIndexOfBadge = 19;
      final int _cursorIndexOfCategory = 20;
      final int _cursorIndexOfEmail = 21;
      final int _cursorIndexOfPhone = 22;
      final int _cursorIndexOfWebsite = 23;
      final int _cursorIndexOfSpeaker = 24;
      final int _cursorIndexOfModerator = 25;
      final int _cursorIndexOfSignature = 26;
      final int _cursorIndexOfIsBuyer = 27;
      final int _cursorIndexOfExhibitorRole = 28;
      final int _cursorIndexOfStatus = 29;
      final int _cursorIndexOfDescription = 30;
      final int _cursorIndexOfSlug = 31;
      final int _cursorIndexOfSocialLinks = 32;
      final int _cursorIndexOfPostcode = 33;
      final int _cursorIndexOfRegion = 34;
      final int _cursorIndexOfBirthdate = 35;
      final int _cursorIndexOfExternalQr = 36;
      final int _cursorIndexOfMeetingEnable = 37;
      final int _cursorIndexOfMessageEnable = 38;
      // Maps keyed by the visitor's exhibitor column: the exhibitor helper, stands and exhibitor
      // categories. Maps keyed by the visitor id: custom fields, own and interest categories,
      // roles, connection and progress. The visitor category map is keyed by the category column.
      final LongSparseArray<ExhibitorCategoryHelper> _collectionExhibitor = new LongSparseArray<ExhibitorCategoryHelper>();
      final LongSparseArray<ArrayList<CustomFieldEntity>> _collectionAccountCustomField = new LongSparseArray<ArrayList<CustomFieldEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategoryOwn = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategoryMe = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<StandDetail>> _collectionStand = new LongSparseArray<ArrayList<StandDetail>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategory_1 = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<VisitorCategoryEntity> _collectionVisitorCategory = new LongSparseArray<VisitorCategoryEntity>();
      final LongSparseArray<ArrayList<RelationAccountRolesEntity>> _collectionRelation = new LongSparseArray<ArrayList<RelationAccountRolesEntity>>();
      final LongSparseArray<Long> _collectionPeerAccount = new LongSparseArray<Long>();
      final LongSparseArray<Long> _collectionAccountProgress = new LongSparseArray<Long>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Visitors with no exhibitor add no keys to the three exhibitor-keyed maps.
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
          _collectionExhibitor.put(_tmpKey, null);
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CustomFieldEntity> _tmpRelation = _collectionAccountCustomField.get(_tmpKey_1);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<CustomFieldEntity>();
          _collectionAccountCustomField.put(_tmpKey_1, _tmpRelation);
        }
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpRelation_1 = _collectionCategoryOwn.get(_tmpKey_2);
        if (_tmpRelation_1 == null) {
          _tmpRelation_1 = new ArrayList<CategoryEntity>();
          _collectionCategoryOwn.put(_tmpKey_2, _tmpRelation_1);
        }
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpRelation_2 = _collectionCategoryMe.get(_tmpKey_3);
        if (_tmpRelation_2 == null) {
          _tmpRelation_2 = new ArrayList<CategoryEntity>();
          _collectionCategoryMe.put(_tmpKey_3, _tmpRelation_2);
        }
        // The stand and exhibitor-category lists are keyed by exhibitor id, so visitors of one
        // exhibitor share the same lists.
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfExhibitor);
          ArrayList<StandDetail> _tmpRelation_3 = _collectionStand.get(_tmpKey_4);
          if (_tmpRelation_3 == null) {
            _tmpRelation_3 = new ArrayList<StandDetail>();
            _collectionStand.put(_tmpKey_4, _tmpRelation_3);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfExhibitor);
          ArrayList<CategoryEntity> _tmpRelation_4 = _collectionCategory_1.get(_tmpKey_5);
          if (_tmpRelation_4 == null) {
            _tmpRelation_4 = new ArrayList<CategoryEntity>();
            _collectionCategory_1.put(_tmpKey_5, _tmpRelation_4);
          }
        }
        // The visitor category is fetched only for visitors whose category column is set.
        if (!_cursor.isNull(_cursorIndexOfCategory)) {
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfCategory);
          _collectionVisitorCategory.put(_tmpKey_6, null);
        }
        final long _tmpKey_7;
        _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<RelationAccountRolesEntity> _tmpRelation_5 = _collectionRelation.get(_tmpKey_7);
        if (_tmpRelation_5 == null) {
          _tmpRelation_5 = new ArrayList<RelationAccountRolesEntity>();
          _collectionRelation.put(_tmpKey_7, _tmpRelation_5);
        }
        final long _tmpKey_8;
        _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
        // The connection and progress maps start each visitor id at null. Their helpers replace it
        // with the id only when a matching row exists.
        _collectionPeerAccount.put(_tmpKey_8, null);
        final long _tmpKey_9;
        _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
        _collectionAccountProgress.put(_tmpKey_9, null);
      }
      // Rewinds before the nested lookups, so the second pass starts again from the first visitor
      // row.
      _cursor.moveToPosition(-1);
      // All ten lookups must finish before the second pass reads their maps. The exhibitor lookup
      // itself runs six further nested lookups.
      __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_collectionExhibitor);
      __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_collectionAccountCustomField);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_collectionCategoryOwn);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_collectionCategoryMe);
      __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionStand);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_collectionCategory_1);
      __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_collectionVisitorCategory);
      __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity(_collectionRelation);
      __fetchRelationshipuserConnectionAsjavaLangLong(_collectionPeerAccount);
      __fetchRelationshipuserAccountProgressAsjavaLangLong(_collectionAccountProgress);
      while (_cursor.moveToNext()) {
        final long _tmpKey_10;
        // The key is read without a NULL check. The containsKey test below decides whether the row
        // is used.
        _tmpKey_10 = _cursor.getLong(_itemKeyIndex);
        final Account _item_1;
        if (_map.containsKey(_tmpKey_10)) {
          final AccountEntity _tmpFirst;
          // The AccountEntity is null only when all 39 columns are NULL.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfCompany) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNationality) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfOrgName) && _cursor.isNull(_cursorIndexOfOrgId) && _cursor.isNull(_cursorIndexOfBarCode) && _cursor.isNull(_cursorIndexOfExtBarcode) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfExternalCode) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfGdpr) && _cursor.isNull(_cursorIndexOfBadge) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfSpeaker) && _cursor.isNull(_cursorIndexOfModerator) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfIsBuyer) && _cursor.isNull(_cursorIndexOfExhibitorRole) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSocialLinks) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfBirthdate) && _cursor.isNull(_cursorIndexOfExternalQr) && _cursor.isNull(_cursorIndexOfMeetingEnable) && _cursor.isNull(_cursorIndexOfMessageEnable)) {
            _tmpFirst = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final Long _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpNationality;
            if (_cursor.isNull(_cursorIndexOfNationality)) {
              _tmpNationality = null;
            } else {
              _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            final String _tmpOrgName;
            if (_cursor.isNull(_cursorIndexOfOrgName)) {
              _tmpOrgName = null;
            } else {
              _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            }
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            // barCode is a nullable number column here, unlike the text barcode stored on scans.
            final Long _tmpBarCode;
            if (_cursor.isNull(_cursorIndexOfBarCode)) {
              _tmpBarCode = null;
            } else {
              _tmpBarCode = _cursor.getLong(_cursorIndexOfBarCode);
            }
            final String _tmpExtBarcode;
            if (_cursor.isNull(_cursorIndexOfExtBarcode)) {
              _tmpExtBarcode = null;
            } else {
              _tmpExtBarcode = _cursor.getString(_cursorIndexOfExtBarcode);
            }
            final Long _tmpExhibitor;
            if (_cursor.isNull(_cursorIndexOfExhibitor)) {
              _tmpExhibitor = null;
            } else {
              _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
            }
            final String _tmpExternalCode;
            if (_cursor.isNull(_cursorIndexOfExternalCode)) {
              _tmpExternalCode = null;
            } else {
              _tmpExternalCode = _cursor.getString(_cursorIndexOfExternalCode);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final boolean _tmpGdpr;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfGdpr);
            _tmpGdpr = _tmp != 0;
            final Long _tmpBadge;
            if (_cursor.isNull(_cursorIndexOfBadge)) {
              _tmpBadge = null;
            } else {
              _tmpBadge = _cursor.getLong(_cursorIndexOfBadge);
            }
            final Long _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
            }
            final CryptedString.Email _tmpEmail;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEmail);
            }
            // Email, phone and website are wrapped into their CryptedString types by the
            // converter, starting from text or null.
            _tmpEmail = __converters.toCryptedEmail(_tmp_1);
            final CryptedString.Phone _tmpPhone;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPhone);
            }
            _tmpPhone = __converters.toCryptedPhone(_tmp_2);
            final CryptedString.Web _tmpWebsite;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWebsite);
            }
            _tmpWebsite = __converters.toCryptedWeb(_tmp_3);
            final boolean _tmpSpeaker;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSpeaker);
            _tmpSpeaker = _tmp_4 != 0;
            final boolean _tmpModerator;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfModerator);
            _tmpModerator = _tmp_5 != 0;
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final boolean _tmpIsBuyer;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsBuyer);
            _tmpIsBuyer = _tmp_6 != 0;
            final ExhibitorRole _tmpExhibitorRole;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfExhibitorRole)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfExhibitorRole);
            }
            // The exhibitor role text and the status integer are each turned into their enum by
            // the converter. NULL columns are passed to it as null.
            _tmpExhibitorRole = __converters.toExhibitorRole(_tmp_7);
            final AccountStatus _tmpStatus;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters.toAccountStatus(_tmp_8);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final SocialLinks _tmpSocialLinks;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSocialLinks)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSocialLinks);
            }
            // The social links text is turned into a SocialLinks object by the converter. NULL is
            // passed to it as null.
            _tmpSocialLinks = __converters.toSocialLinks(_tmp_9);
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpBirthdate;
            if (_cursor.isNull(_cursorIndexOfBirthdate)) {
              _tmpBirthdate = null;
            } else {
              _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
            }
            final String _tmpExternalQr;
            if (_cursor.isNull(_cursorIndexOfExternalQr)) {
              _tmpExternalQr = null;
            } else {
              _tmpExternalQr = _cursor.getString(_cursorIndexOfExternalQr);
            }
            final boolean _tmpMeetingEnable;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfMeetingEnable);
            _tmpMeetingEnable = _tmp_10 != 0;
            final boolean _tmpMessageEnable;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfMessageEnable);
            _tmpMessageEnable = _tmp_11 != 0;
            _tmpFirst = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBarCode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpEmail,_tmpPhone,_tmpWebsite,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpIsBuyer,_tmpExhibitorRole,_tmpStatus,_tmpDescription,_tmpSlug,_tmpSocialLinks,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr,_tmpMeetingEnable,_tmpMessageEnable);
          }
          // Null when the visitor has no exhibitor, or when the exhibitor id has no row.
          final ExhibitorCategoryHelper _tmpExhibitorRelation;
          final long _tmpKey_11;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfExhibitor);
            _tmpExhibitorRelation = _collectionExhibitor.get(_tmpKey_11);
          } else {
            _tmpExhibitorRelation = null;
          }
          final ArrayList<CustomFieldEntity> _tmpAccountCustomFieldCollection;
          final long _tmpKey_12;
          _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
          _tmpAccountCustomFieldCollection = _collectionAccountCustomField.get(_tmpKey_12);
          final ArrayList<CustomFieldEntity> _tmpAccountCustomFieldCollection_1;
          // Every list relation falls back to a fresh empty list, so an Account never holds a null
          // list.
          if (_tmpAccountCustomFieldCollection == null) {
            _tmpAccountCustomFieldCollection_1 = new ArrayList<CustomFieldEntity>();
          } else {
            _tmpAccountCustomFieldCollection_1 = _tmpAccountCustomFieldCollection;
          }
          final ArrayList<CategoryEntity> _tmpCategoryOwnCollection;
          final long _tmpKey_13;
          _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
          _tmpCategoryOwnCollection = _collectionCategoryOwn.get(_tmpKey_13);
          final ArrayList<CategoryEntity> _tmpCategoryOwnCollection_1;
          if (_tmpCategoryOwnCollection == null) {
            _tmpCategoryOwnCollection_1 = new ArrayList<CategoryEntity>();
          } else {
            _tmpCategoryOwnCollection_1 = _tmpCategoryOwnCollection;
          }
          final ArrayList<CategoryEntity> _tmpCategoryMeCollection;
          final long _tmpKey_14;
          _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
          _tmpCategoryMeCollection = _collectionCategoryMe.get(_tmpKey_14);
          final ArrayList<CategoryEntity> _tmpCategoryMeCollection_1;
          if (_tmpCategoryMeCollection == null) {
            _tmpCategoryMeCollection_1 = new ArrayList<CategoryEntity>();
          } else {
            _tmpCategoryMeCollection_1 = _tmpCategoryMeCollection;
          }
          // Visitors without an exhibitor get an empty stand list rather than null.
          final ArrayList<StandDetail> _tmpStandCollection;
          final long _tmpKey_15;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpKey_15 = _cursor.getLong(_cursorIndexOfExhibitor);
            _tmpStandCollection = _collectionStand.get(_tmpKey_15);
          } else {
            _tmpStandCollection = null;
          }
          final ArrayList<StandDetail> _tmpStandCollection_1;
          if (_tmpStandCollection == null) {
            _tmpStandCollection_1 = new ArrayList<StandDetail>();
          } else {
            _tmpStandCollection_1 = _tmpStandCollection;
          }
          final ArrayList<CategoryEntity> _tmpCategoryCollection;
          final long _tmpKey_16;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpKey_16 = _cursor.getLong(_cursorIndexOfExhibitor);
            _tmpCategoryCollection = _collectionCategory_1.get(_tmpKey_16);
          } else {
            _tmpCategoryCollection = null;
          }
          final ArrayList<CategoryEntity> _tmpCategoryCollection_1;
          if (_tmpCategoryCollection == null) {
            _tmpCategoryCollection_1 = new ArrayList<CategoryEntity>();
          } else {
            _tmpCategoryCollection_1 = _tmpCategoryCollection;
          }
          // Null when the category column is NULL or names no visitor_category row.
          final VisitorCategoryEntity _tmpCategoryRelation;
          final long _tmpKey_17;
          if (!_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpKey_17 = _cursor.getLong(_cursorIndexOfCategory);
            _tmpCategoryRelation = _collectionVisitorCategory.get(_tmpKey_17);
          } else {
            _tmpCategoryRelation = null;
          }
          final ArrayList<RelationAccountRolesEntity> _tmpRelationCollection;
          final long _tmpKey_18;
          _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
          _tmpRelationCollection = _collectionRelation.get(_tmpKey_18);
          final ArrayList<RelationAccountRolesEntity> _tmpRelationCollection_1;
          if (_tmpRelationCollection == null) {
            _tmpRelationCollection_1 = new ArrayList<RelationAccountRolesEntity>();
          } else {
            _tmpRelationCollection_1 = _tmpRelationCollection;
          }
          // The connection and progress values are either the visitor id itself or null. They
          // record presence, as described at their helpers.
          final Long _peerAccountCollection;
          final long _tmpKey_19;
          _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
          _peerAccountCollection = _collectionPeerAccount.get(_tmpKey_19);
          final Long _accountProgressCollection;
          final long _tmpKey_20;
          _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
          _accountProgressCollection = _collectionAccountProgress.get(_tmpKey_20);
          // Replaces the null placeholder for this visitor id with the assembled Account.
          _item_1 = new Account(_tmpFirst,_tmpExhibitorRelation,_tmpAccountCustomFieldCollection_1,_tmpCategoryOwnCollection_1,_tmpCategoryMeCollection_1,_tmpStandCollection_1,_tmpCategoryCollection_1,_tmpCategoryRelation,_tmpRelationCollection_1,_peerAccountCollection,_accountProgressCollection);
          _map.put(_tmpKey_10, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(
      final LongSparseArray<VisitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Query in batches of 999 keys to stay within SQLite's bound-variable limit
      LongSparseArray<VisitorCategoryEntity> _tmpInnerMap = new LongSparseArray<VisitorCategoryEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<VisitorCategoryEntity>(999);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`hide_meetings`,`hide_matchmaking`,`hide_delegates`,`enable_table_meetings`,`disable_front_list` FROM `visitor_category` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // `id`
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfHideMeetings = 2;
      final int _cursorIndexOfHideMatchmaking = 3;
      final int _cursorIndexOfHideDelegates = 4;
      final int _cursorIndexOfEnableTableMeetings = 5;
      final int _cursorIndexOfDisableFrontList = 6;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final VisitorCategoryEntity _item_1;
          // Only requested ids are filled. Every flag is read as an integer, and any non-zero
          // value means true.
          if (_map.containsKey(_tmpKey)) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpHideMeetings;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHideMeetings);
            _tmpHideMeetings = _tmp != 0;
            final boolean _tmpHideMatchmaking;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHideMatchmaking);
            _tmpHideMatchmaking = _tmp_1 != 0;
            final boolean _tmpHideDelegates;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHideDelegates);
            _tmpHideDelegates = _tmp_2 != 0;
            final boolean _tmpEnableTableMeetings;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEnableTableMeetings);
            _tmpEnableTableMeetings = _tmp_3 != 0;
            final boolean _tmpDisableFrontList;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDisableFrontList);
            _tmpDisableFrontList = _tmp_4 != 0;
            _item_1 = new VisitorCategoryEntity(_tmpId,_tmpTitle,_tmpHideMeetings,_tmpHideMatchmaking,_tmpHideDelegates,_tmpEnableTableMeetings,_tmpDisableFrontList);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns no converter types, because the Converters instance this class uses is created in its
   * own field rather than supplied by the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements data access for the `sponsor` table on top of a Room database. The constructor builds
 * four entity adapters and one shared prepared statement, and every write method runs one of them
 * inside a transaction on the shared database. Inserts come in two conflict modes: replace (the
 * insert methods) and ignore (the insertIgnore methods). Reads go through getAll, which returns a
 * Flow that reruns its query whenever the `sponsor` table changes and turns each cursor row into a
 * SponsorEntity. Most methods first assert they are not inside a suspending transaction; the two
 * upsert overloads skip that check and delegate to the superclass inside their own transaction.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.teldelor.demo.tools.db.entity.common.SponsorEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class SponsorDAO_Impl extends SponsorDAO {
  /**
   * Database that every statement is compiled on and every transaction is begun and ended on.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert overloads: with OR REPLACE, a row whose id already exists is replaced by
   * the new values instead of causing a conflict error.
   */
  private final EntityInsertionAdapter<SponsorEntity> __insertionAdapterOfSponsorEntity;

  /**
   * Used only by the insertIgnore overloads: with OR IGNORE, a conflicting row is skipped and the
   * existing row is kept unchanged.
   */
  private final EntityInsertionAdapter<SponsorEntity> __insertionAdapterOfSponsorEntity_1;

  /**
   * Matches rows on id alone, so no other field of the entity passed in affects which row is
   * deleted.
   */
  private final EntityDeletionOrUpdateAdapter<SponsorEntity> __deletionAdapterOfSponsorEntity;

  /**
   * Binds eleven parameters: the ten SET values followed by the id again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<SponsorEntity> __updateAdapterOfSponsorEntity;

  /**
   * Single-id delete, acquired and released around each delete(long) call so the compiled
   * statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SponsorDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSponsorEntity = new EntityInsertionAdapter<SponsorEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sponsor` (`id`,`title`,`website`,`exhibitor`,`partner`,`enabled`,`search_mark`,`weight`,`weight_product`,`signature`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SponsorEntity value) {
        // Parameter indexes are 1-based and must follow the column list above. Nullable text
        // fields and exhibitor get bindNull, and booleans are stored as 1 or 0 because SQLite has
        // no boolean type.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getWeb() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWeb());
        }
        if (value.getExhibitor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getExhibitor());
        }
        // For example, a sponsor with partner true is stored as 1 in the partner column and one
        // with partner false as 0.
        final int _tmp = value.getPartner() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1 = value.getEnabled() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2 = value.getSearchMark() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        stmt.bindLong(8, value.getWeight());
        stmt.bindLong(9, value.getWeightProduct());
        if (value.getSignature() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSignature());
        }
      }
    };
    this.__insertionAdapterOfSponsorEntity_1 = new EntityInsertionAdapter<SponsorEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `sponsor` (`id`,`title`,`website`,`exhibitor`,`partner`,`enabled`,`search_mark`,`weight`,`weight_product`,`signature`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SponsorEntity value) {
        // The binding is identical to the replace adapter; only the conflict clause in the query
        // differs.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getWeb() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWeb());
        }
        if (value.getExhibitor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getExhibitor());
        }
        final int _tmp = value.getPartner() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1 = value.getEnabled() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2 = value.getSearchMark() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        stmt.bindLong(8, value.getWeight());
        stmt.bindLong(9, value.getWeightProduct());
        if (value.getSignature() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSignature());
        }
      }
    };
    this.__deletionAdapterOfSponsorEntity = new EntityDeletionOrUpdateAdapter<SponsorEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sponsor` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SponsorEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSponsorEntity = new EntityDeletionOrUpdateAdapter<SponsorEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation makes the statement throw. The exception skips
        // setTransactionSuccessful in the calling method, so nothing from that call is committed.
        return "UPDATE OR ABORT `sponsor` SET `id` = ?,`title` = ?,`website` = ?,`exhibitor` = ?,`partner` = ?,`enabled` = ?,`search_mark` = ?,`weight` = ?,`weight_product` = ?,`signature` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SponsorEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getWeb() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWeb());
        }
        if (value.getExhibitor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getExhibitor());
        }
        final int _tmp = value.getPartner() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1 = value.getEnabled() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2 = value.getSearchMark() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        stmt.bindLong(8, value.getWeight());
        stmt.bindLong(9, value.getWeightProduct());
        if (value.getSignature() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSignature());
        }
        // The WHERE id repeats SET id, so the row keeps its key. An entity with no matching row
        // updates nothing.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sponsor WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteById(final List<Long> values) {
    // Blocking calls like this one must not run inside a suspending transaction; Room throws here
    // if one is active.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Adds one placeholder per element, so a list of three ids produces "IN (?,?,?)".
    _stringBuilder.append("DELETE FROM sponsor WHERE id IN (");
    final int _inputSize = values.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : values) {
      // A null element binds NULL, which compares equal to no id in SQL, so it removes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is compiled and bound before the transaction starts and is only executed
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<SponsorEntity>> getAll() {
    final String _sql = "SELECT `sponsor`.`id` AS `id`, `sponsor`.`title` AS `title`, `sponsor`.`website` AS `website`, `sponsor`.`exhibitor` AS `exhibitor`, `sponsor`.`partner` AS `partner`, `sponsor`.`enabled` AS `enabled`, `sponsor`.`search_mark` AS `search_mark`, `sponsor`.`weight` AS `weight`, `sponsor`.`weight_product` AS `weight_product`, `sponsor`.`signature` AS `signature` FROM sponsor";
    // The query takes no parameters, hence zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which table changes should rerun the callable, so the Flow
    // emits a fresh list after each change to `sponsor`.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sponsor"}, new Callable<List<SponsorEntity>>() {
      @Override
      public List<SponsorEntity> call() throws Exception {
        // Runs the stored statement each time the Flow re-queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions follow the order of the SELECT list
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
          // The list is presized to the row count, so adding rows does not cause it to reallocate.
          final List<SponsorEntity> _result = new ArrayList<SponsorEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SponsorEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpWeb;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWeb = null;
            } else {
              _tmpWeb = _cursor.getString(_cursorIndexOfWebsite);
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
            // Any non-zero stored value reads back as true, mirroring the 1/0 encoding used when
            // binding.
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
            // The arguments must stay in the SponsorEntity constructor's parameter order.
            _item = new SponsorEntity(_tmpId,_tmpTitle,_tmpWeb,_tmpExhibitor,_tmpPartner,_tmpEnabled,_tmpSearchMark,_tmpWeight,_tmpWeightProduct,_tmpSignature);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is collected, because the Flow may
        // rerun the same statement many times.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final SponsorEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-only delete bound from this entity.
      __deletionAdapterOfSponsorEntity.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final SponsorEntity... values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each varargs element is inserted with replace-on-conflict within this one transaction, so
      // a failure part way through commits none of them.
      __insertionAdapterOfSponsorEntity.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final SponsorEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. executeInsert yields -1 when the row was ignored because of a
      // conflict.
      long _result = __insertionAdapterOfSponsorEntity_1.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      // The value is returned before the finally block runs, but endTransaction still executes
      // after it and commits the changes.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SponsorEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSponsorEntity.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final SponsorEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Does exactly the same work as update on this blocking path.
      __updateAdapterOfSponsorEntity.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final SponsorEntity item) {
    // This transaction wraps everything the superclass upsert does, so its steps commit or roll
    // back together.
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends SponsorEntity> items) {
    __db.beginTransaction();
    try {
      // Every item's upsert logic shares this one transaction instead of committing item by item.
      super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends SponsorEntity> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the id-only delete once for each entity in the list.
      __deletionAdapterOfSponsorEntity.handleMultiple(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends SponsorEntity> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSponsorEntity.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends SponsorEntity> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order, with -1 for each entity skipped by the conflict rule.
      List<Long> _result = __insertionAdapterOfSponsorEntity_1.insertAndReturnIdsList(values);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends SponsorEntity> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All listed rows are updated in one transaction, so an OR ABORT failure on any of them
      // leaves none committed.
      __updateAdapterOfSponsorEntity.handleMultiple(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends SponsorEntity> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Identical to update(List); both paths share the same update adapter.
      __updateAdapterOfSponsorEntity.handleMultiple(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // acquire returns a compiled statement for this call's exclusive use until it is released.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, on success or failure, so later
      // calls can reuse it.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No entity field needs a custom type converter, so the list is empty.
    return Collections.emptyList();
  }
}

/*
 * Stores custom field values for products in the product_custom_field table through Room, turning
 * the FieldType value into text and back with one Converters instance. The constructor sets up a
 * replacing insert adapter, an ignoring insert adapter, delete and update adapters keyed by id,
 * and a shared statement that removes every row of one product. Each write method runs its adapter
 * inside its own transaction on the shared RoomDatabase. getAll exposes the table as a Flow that
 * re-reads it and rebuilds entities by column position whenever it changes. The entity's account
 * value is written to and read back from the product column.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.entity.common.CustomFieldProductEntity;
import com.teldelor.demo.tools.db.entity.helpers.FieldType;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class ProductCustomFieldDAO_Impl extends ProductCustomFieldDAO {
  private final RoomDatabase __db;

  /**
   * Used by both insert overloads; when the id already exists, the old row is replaced.
   */
  private final EntityInsertionAdapter<CustomFieldProductEntity> __insertionAdapterOfCustomFieldProductEntity;

  /**
   * Used only by insertIgnore; when the id already exists, the stored row stays and the new one is
   * dropped.
   */
  private final EntityInsertionAdapter<CustomFieldProductEntity> __insertionAdapterOfCustomFieldProductEntity_1;

  private final EntityDeletionOrUpdateAdapter<CustomFieldProductEntity> __deletionAdapterOfCustomFieldProductEntity;

  private final EntityDeletionOrUpdateAdapter<CustomFieldProductEntity> __updateAdapterOfCustomFieldProductEntity;

  /**
   * Compiled once and reused by deleteAll; it matches rows by product, not by row id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter shared by all three binding adapters and the read path, so text stored and text
   * read use the same mapping.
   */
  private final Converters __converters = new Converters();

  public ProductCustomFieldDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomFieldProductEntity = new EntityInsertionAdapter<CustomFieldProductEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL for the insert, and any other id is stored as
        // given: an entity with id 0 inserts NULL in id, while one with id 12 inserts 12.
        return "INSERT OR REPLACE INTO `product_custom_field` (`id`,`product`,`name`,`value`,`field_type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CustomFieldProductEntity value) {
        statement.bindLong(1, value.getId());
        // The entity's account value fills the product column at position 2.
        statement.bindLong(2, value.getAccount());
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getValue());
        }
        // The field type is stored as the converter's string; a null result binds SQL NULL.
        final String _tmp = __converters.fromCustomInfoField(value.getFieldType());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    this.__insertionAdapterOfCustomFieldProductEntity_1 = new EntityInsertionAdapter<CustomFieldProductEntity>(__db) {
      @Override
      public String createQuery() {
        // Same binding and nullif rule as the replacing adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `product_custom_field` (`id`,`product`,`name`,`value`,`field_type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CustomFieldProductEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getAccount());
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getValue());
        }
        final String _tmp = __converters.fromCustomInfoField(value.getFieldType());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfCustomFieldProductEntity = new EntityDeletionOrUpdateAdapter<CustomFieldProductEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used, so the entity's other fields play no part in a delete.
        return "DELETE FROM `product_custom_field` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CustomFieldProductEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCustomFieldProductEntity = new EntityDeletionOrUpdateAdapter<CustomFieldProductEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike the inserts, the id goes in without nullif, so an entity with id 0 targets a row
        // whose id is 0.
        return "UPDATE OR ABORT `product_custom_field` SET `id` = ?,`product` = ?,`name` = ?,`value` = ?,`field_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CustomFieldProductEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getAccount());
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getValue());
        }
        final String _tmp = __converters.fromCustomInfoField(value.getFieldType());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        // Position 6 repeats the id for the WHERE clause, so the row is found by the entity's
        // current id.
        statement.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_custom_field WHERE product=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll(final long id) {
    __db.assertNotSuspendingTransaction();
    // The argument is a product value, not a row id: deleteAll(4) removes every row whose product
    // is 4, and none matching is not an error.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after endTransaction, so the shared statement is freed even if the
      // delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<CustomFieldProductEntity>> getAll() {
    final String _sql = "SELECT `product_custom_field`.`id` AS `id`, `product_custom_field`.`product` AS `product`, `product_custom_field`.`name` AS `name`, `product_custom_field`.`value` AS `value`, `product_custom_field`.`field_type` AS `field_type` FROM product_custom_field";
    // Takes no bind arguments and is kept for the Flow's lifetime, because call() runs again on
    // each emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs call() whenever Room reports a change to product_custom_field; false means each read
    // is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"product_custom_field"}, new Callable<List<CustomFieldProductEntity>>() {
      @Override
      public List<CustomFieldProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fixed positions follow the SELECT's column order exactly; changing that order requires
          // changing these indices.
          final int _cursorIndexOfId = 0;
          // Column 1 is product, which fills the entity's account argument.
          final int _cursorIndexOfAccount = 1;
          final int _cursorIndexOfName = 2;
          final int _cursorIndexOfValue = 3;
          final int _cursorIndexOfFieldType = 4;
          final List<CustomFieldProductEntity> _result = new ArrayList<CustomFieldProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomFieldProductEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final String _tmp;
            // The field type is read as nullable text first, then handed to the converter, which
            // receives null for a NULL column.
            if (_cursor.isNull(_cursorIndexOfFieldType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFieldType);
            }
            final FieldType _tmpFieldType;
            _tmpFieldType = __converters.toCustomFieldType(_tmp);
            // Arguments follow the constructor's order: id, account, name, value, field type.
            _item = new CustomFieldProductEntity(_tmpId,_tmpAccount,_tmpName,_tmpValue,_tmpFieldType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is returned to Room's pool only when the callable is collected, since every
        // re-emission reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final CustomFieldProductEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose id matches the entity; the transaction commits only if the adapter
      // returns normally.
      __deletionAdapterOfCustomFieldProductEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CustomFieldProductEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the array is written in this one transaction, so one failure rolls back
      // all of them.
      __insertionAdapterOfCustomFieldProductEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final CustomFieldProductEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when a row with that id already existed and the insert was
      // ignored.
      long _result = __insertionAdapterOfCustomFieldProductEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CustomFieldProductEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCustomFieldProductEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final CustomFieldProductEntity item) {
    // Same body as update(item): a blocking transaction around the update adapter.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCustomFieldProductEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final CustomFieldProductEntity item) {
    __db.beginTransaction();
    try {
      // The superclass upsert runs inside this transaction, so all its writes commit or roll back
      // together.
      ProductCustomFieldDAO_Impl.super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends CustomFieldProductEntity> items) {
    __db.beginTransaction();
    try {
      ProductCustomFieldDAO_Impl.super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends CustomFieldProductEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted in turn within the one transaction.
      __deletionAdapterOfCustomFieldProductEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends CustomFieldProductEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomFieldProductEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends CustomFieldProductEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Holds one id per entity in list order, with -1 at the position of each entity skipped
      // because of a conflict.
      List<Long> _result = __insertionAdapterOfCustomFieldProductEntity_1.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends CustomFieldProductEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are updated or none; an abort on any entity rolls back the earlier ones.
      __updateAdapterOfCustomFieldProductEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends CustomFieldProductEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCustomFieldProductEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

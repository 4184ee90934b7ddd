/*
 * Stores and reads custom field rows of the account_custom_field table through Room, one row per
 * CustomFieldEntity. The constructor builds every statement holder on the shared RoomDatabase.
 * Each write method then runs inside a begin, setTransactionSuccessful, end sequence, so an
 * exception before the success mark rolls back the whole call. The field type travels as text
 * through the single Converters instance in both directions. getAll returns a Flow that re-runs
 * its SELECT whenever Room reports a change to account_custom_field.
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

import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity;
import com.teldelor.demo.tools.db.entity.helpers.FieldType;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class CustomFieldDAO_Impl extends CustomFieldDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomFieldEntity> __insertionAdapterOfCustomFieldEntity;

  /**
   * One converter object is shared by the three binding adapters and by the row reader in getAll.
   * It turns FieldType into its stored text on write and back on read.
   */
  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter<CustomFieldEntity> __insertionAdapterOfCustomFieldEntity_1;

  private final EntityDeletionOrUpdateAdapter<CustomFieldEntity> __deletionAdapterOfCustomFieldEntity;

  private final EntityDeletionOrUpdateAdapter<CustomFieldEntity> __updateAdapterOfCustomFieldEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CustomFieldDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomFieldEntity = new EntityInsertionAdapter<CustomFieldEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, while any other id is stored as given. For
        // example, id 0 binds NULL and id 7 binds 7. With OR REPLACE, a row that clashes on a
        // unique or key column is removed before the new row is written.
        return "INSERT OR REPLACE INTO `account_custom_field` (`account`,`name`,`value`,`field_type`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CustomFieldEntity entity) {
        // Bind positions follow the column list in the query: account is 1, name 2, value 3,
        // field_type 4 and id 5. Reordering either the columns or the binds would put values in
        // the wrong columns.
        statement.bindLong(1, entity.getAccount());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getValue());
        }
        // The converter may return null for the field type, and that case binds NULL rather than
        // calling bindString with null.
        final String _tmp = CustomFieldDAO_Impl.this.__converters.fromCustomInfoField(entity.getFieldType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, entity.getId());
      }
    };
    this.__insertionAdapterOfCustomFieldEntity_1 = new EntityInsertionAdapter<CustomFieldEntity>(__db) {
      @Override
      public String createQuery() {
        // This adapter uses the same columns and binding as the one above, but OR IGNORE keeps the
        // existing row on a conflict instead of replacing it. insertIgnore uses it to report row
        // ids.
        return "INSERT OR IGNORE INTO `account_custom_field` (`account`,`name`,`value`,`field_type`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CustomFieldEntity entity) {
        statement.bindLong(1, entity.getAccount());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getValue());
        }
        final String _tmp = CustomFieldDAO_Impl.this.__converters.fromCustomInfoField(entity.getFieldType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, entity.getId());
      }
    };
    this.__deletionAdapterOfCustomFieldEntity = new EntityDeletionOrUpdateAdapter<CustomFieldEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id only, so the other fields of the passed entity play no part.
        return "DELETE FROM `account_custom_field` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CustomFieldEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfCustomFieldEntity = new EntityDeletionOrUpdateAdapter<CustomFieldEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint violation, and the surrounding transaction
        // in the caller is then not marked successful.
        return "UPDATE OR ABORT `account_custom_field` SET `account` = ?,`name` = ?,`value` = ?,`field_type` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CustomFieldEntity entity) {
        statement.bindLong(1, entity.getAccount());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getValue());
        }
        final String _tmp = CustomFieldDAO_Impl.this.__converters.fromCustomInfoField(entity.getFieldType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, entity.getId());
        // The id is bound twice. Position 5 writes the id column and position 6 selects the row in
        // WHERE. Because both take the same value, an update never moves a row to another id.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement is compiled once and shared: deleteAll borrows it with acquire and must
        // hand it back with release.
        final String _query = "DELETE FROM account_custom_field WHERE account=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll(final long account) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, account);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<CustomFieldEntity>> getAll() {
    final String _sql = "SELECT `account_custom_field`.`account` AS `account`, `account_custom_field`.`name` AS `name`, `account_custom_field`.`value` AS `value`, `account_custom_field`.`field_type` AS `field_type`, `account_custom_field`.`id` AS `id` FROM account_custom_field";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"account_custom_field"}, new Callable<List<CustomFieldEntity>>() {
      @Override
      public List<CustomFieldEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the cursor's row count so it does not grow while rows are
          // added.
          final List<CustomFieldEntity> _result = new ArrayList<CustomFieldEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpAccount;
            // Column indexes 0 to 4 follow the aliased SELECT order (account, name, value,
            // field_type, id). The SQL and these reads must change together.
            _tmpAccount = _cursor.getLong(0);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final String _tmpValue;
            if (_cursor.isNull(2)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(2);
            }
            final FieldType _tmpFieldType;
            final String _tmp;
            if (_cursor.isNull(3)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(3);
            }
            // A NULL field_type is passed to the converter as null, and the converter alone
            // decides the resulting FieldType.
            _tmpFieldType = __converters.toCustomFieldType(_tmp);
            final long _tmpId;
            _tmpId = _cursor.getLong(4);
            _result.add(new CustomFieldEntity(_tmpAccount,_tmpName,_tmpValue,_tmpFieldType,_tmpId));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is finalized, because the Flow may
        // run call() many times before then.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final CustomFieldEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCustomFieldEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CustomFieldEntity... _entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomFieldEntity.insert(_entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final CustomFieldEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCustomFieldEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CustomFieldEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCustomFieldEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final CustomFieldEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCustomFieldEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final CustomFieldEntity _entity) {
    __db.beginTransaction();
    try {
      super.upsert(_entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends CustomFieldEntity> _entities) {
    __db.beginTransaction();
    try {
      super.upsert(_entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends CustomFieldEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCustomFieldEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends CustomFieldEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomFieldEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends CustomFieldEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCustomFieldEntity_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends CustomFieldEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCustomFieldEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends CustomFieldEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCustomFieldEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list, so this DAO declares no converter classes for Room to supply.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads exhibitor categories in the exhibitor_category table through Room. Each
 * category holds an id, a name and three flags kept as 0 or 1 integers. The constructor prepares
 * insert, update and delete statements on the shared RoomDatabase, and every write runs inside its
 * own transaction that commits only after setTransactionSuccessful. Categories can be removed by
 * entity, by list, by a single id or by a list of ids; the last builds its IN clause to match the
 * list size. getAll returns a Flow whose reads run inside a transaction and re-run when the table
 * changes.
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

import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class ExhibitorCategoryDAO_Impl extends ExhibitorCategoryDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExhibitorCategoryEntity> __insertionAdapterOfExhibitorCategoryEntity;

  private final EntityInsertionAdapter<ExhibitorCategoryEntity> __insertionAdapterOfExhibitorCategoryEntity_1;

  private final EntityDeletionOrUpdateAdapter<ExhibitorCategoryEntity> __deletionAdapterOfExhibitorCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<ExhibitorCategoryEntity> __updateAdapterOfExhibitorCategoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ExhibitorCategoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExhibitorCategoryEntity = new EntityInsertionAdapter<ExhibitorCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound as given, with no nullif, so the caller supplies every id and an id of 0
        // is stored as 0. With OR REPLACE, a clashing row is replaced by the new values.
        return "INSERT OR REPLACE INTO `exhibitor_category` (`id`,`name`,`hide_meetings`,`disable_buyers_list`,`enable_table_meetings`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExhibitorCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0. getAll reverses this
        // mapping.
        _tmp = entity.getHideMeetings() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getDisableBuyersList() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getEnableTableMeetings() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
      }
    };
    this.__insertionAdapterOfExhibitorCategoryEntity_1 = new EntityInsertionAdapter<ExhibitorCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Same binding as the REPLACE adapter, but on a conflict the existing row is left
        // untouched.
        return "INSERT OR IGNORE INTO `exhibitor_category` (`id`,`name`,`hide_meetings`,`disable_buyers_list`,`enable_table_meetings`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExhibitorCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final int _tmp;
        _tmp = entity.getHideMeetings() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getDisableBuyersList() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getEnableTableMeetings() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
      }
    };
    this.__deletionAdapterOfExhibitorCategoryEntity = new EntityDeletionOrUpdateAdapter<ExhibitorCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id only.
        return "DELETE FROM `exhibitor_category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExhibitorCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfExhibitorCategoryEntity = new EntityDeletionOrUpdateAdapter<ExhibitorCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `exhibitor_category` SET `id` = ?,`name` = ?,`hide_meetings` = ?,`disable_buyers_list` = ?,`enable_table_meetings` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExhibitorCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final int _tmp;
        _tmp = entity.getHideMeetings() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getDisableBuyersList() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getEnableTableMeetings() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        // Position 6 is the WHERE key and takes the same id as position 1, so an update rewrites
        // the row's fields without changing its id.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compiled once and shared; delete(long) borrows it and releases it in finally.
        final String _query = "DELETE FROM exhibitor_category WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM exhibitor_category WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds NULL, which SQL's IN never matches, so it removes no row.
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
  public Flow<List<ExhibitorCategoryEntity>> getAll() {
    final String _sql = "SELECT `exhibitor_category`.`id` AS `id`, `exhibitor_category`.`name` AS `name`, `exhibitor_category`.`hide_meetings` AS `hide_meetings`, `exhibitor_category`.`disable_buyers_list` AS `disable_buyers_list`, `exhibitor_category`.`enable_table_meetings` AS `enable_table_meetings` FROM exhibitor_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true flag together with the explicit transaction inside call() makes each emitted list
    // come from one consistent read of the table.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"exhibitor_category"}, new Callable<List<ExhibitorCategoryEntity>>() {
      @Override
      public List<ExhibitorCategoryEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<ExhibitorCategoryEntity> _result = new ArrayList<ExhibitorCategoryEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final String _tmpName;
              if (_cursor.isNull(1)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(1);
              }
              final boolean _tmpHideMeetings;
              final int _tmp;
              _tmp = _cursor.getInt(2);
              // Any non-zero stored value reads as true. For example, 1 or 2 gives true and 0
              // gives false.
              _tmpHideMeetings = _tmp != 0;
              final boolean _tmpDisableBuyersList;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(3);
              _tmpDisableBuyersList = _tmp_1 != 0;
              final boolean _tmpEnableTableMeetings;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(4);
              _tmpEnableTableMeetings = _tmp_2 != 0;
              _result.add(new ExhibitorCategoryEntity(_tmpId,_tmpName,_tmpHideMeetings,_tmpDisableBuyersList,_tmpEnableTableMeetings));
            }
            // The transaction is marked successful only after every row is mapped. An exception
            // while reading ends it unmarked, and the cursor is still closed by the inner finally.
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
        // The pooled query is returned only when this callable is finalized, because the Flow
        // reuses it for every re-run.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final ExhibitorCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfExhibitorCategoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ExhibitorCategoryEntity... _entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExhibitorCategoryEntity.insert(_entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final ExhibitorCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfExhibitorCategoryEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ExhibitorCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfExhibitorCategoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final ExhibitorCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfExhibitorCategoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final ExhibitorCategoryEntity _entity) {
    __db.beginTransaction();
    try {
      super.upsert(_entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends ExhibitorCategoryEntity> _entities) {
    __db.beginTransaction();
    try {
      super.upsert(_entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ExhibitorCategoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfExhibitorCategoryEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ExhibitorCategoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExhibitorCategoryEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends ExhibitorCategoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfExhibitorCategoryEntity_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ExhibitorCategoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfExhibitorCategoryEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends ExhibitorCategoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfExhibitorCategoryEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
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
   * Returns an empty list, so Room is asked to supply no converter classes for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads ContactCategoryEntity rows, an id and a title, in the contact_category table
 * through Room. Write methods run one prebuilt adapter or statement inside its own transaction and
 * commit only when it finishes without throwing. Inserts either overwrite an existing id or skip
 * it. getAll returns a Flow whose list is rebuilt whenever the table changes.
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
import androidx.room.util.StringUtil;

import com.teldelor.demo.tools.db.entity.common.ContactCategoryEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class ContactCategoryDAO_Impl extends ContactCategoryDAO {
  /**
   * Every adapter, the shared delete statement and the getAll Flow all work against this one
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Backed by INSERT OR REPLACE: an insert whose id is already present replaces that row's title
   * instead of raising a conflict.
   */
  private final EntityInsertionAdapter<ContactCategoryEntity> __insertionAdapterOfContactCategoryEntity;

  /**
   * Backed by INSERT OR IGNORE: a duplicate id leaves the stored row untouched; insertIgnore alone
   * uses this adapter.
   */
  private final EntityInsertionAdapter<ContactCategoryEntity> __insertionAdapterOfContactCategoryEntity_1;

  private final EntityDeletionOrUpdateAdapter<ContactCategoryEntity> __deletionAdapterOfContactCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<ContactCategoryEntity> __updateAdapterOfContactCategoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ContactCategoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactCategoryEntity = new EntityInsertionAdapter<ContactCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `contact_category` (`id`,`title`) VALUES (?,?)";
      }

      // Position 1 takes the id and position 2 the title; a null title goes in as SQL NULL because
      // bindString does not accept null.
      @Override
      public void bind(SupportSQLiteStatement statement, ContactCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
      }
    };
    this.__insertionAdapterOfContactCategoryEntity_1 = new EntityInsertionAdapter<ContactCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `contact_category` (`id`,`title`) VALUES (?,?)";
      }

      // Binding matches the replace adapter, so adding a column means editing this method, the one
      // above and the update adapter together.
      @Override
      public void bind(SupportSQLiteStatement statement, ContactCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
      }
    };
    this.__deletionAdapterOfContactCategoryEntity = new EntityDeletionOrUpdateAdapter<ContactCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `contact_category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContactCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfContactCategoryEntity = new EntityDeletionOrUpdateAdapter<ContactCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE both take the entity id, at positions 1 and 3, so an update never moves a
        // row to a new id and never creates a missing one; a constraint failure aborts and throws.
        return "UPDATE OR ABORT `contact_category` SET `id` = ?,`title` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContactCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        statement.bindLong(3, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A plain-id alternative to the deletion adapter, for callers that hold only the key.
        final String _query = "DELETE FROM contact_category WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ContactCategoryEntity... entity) {
    // Rejects calls made within a suspending Room transaction, because this write blocks its
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // With several entities, one failure undoes all of them, since endTransaction then runs
    // without setTransactionSuccessful.
    try {
      __insertionAdapterOfContactCategoryEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final ContactCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the inserted row id, or -1 when that id was already stored and the row was skipped.
      long _result = __insertionAdapterOfContactCategoryEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ContactCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by id only; an entity with no stored row is ignored and no error is
      // raised.
      __deletionAdapterOfContactCategoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ContactCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContactCategoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Identical to update(entity); it blocks the caller rather than suspending.
   */
  @Override
  public void updateSuspend(final ContactCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContactCategoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final ContactCategoryEntity entity) {
    // Wraps the superclass upsert, with no suspending-transaction check, so each statement it
    // issues commits or rolls back as one unit.
    __db.beginTransaction();
    try {
      ContactCategoryDAO_Impl.super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends ContactCategoryEntity> entity) {
    __db.beginTransaction();
    try {
      ContactCategoryDAO_Impl.super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ContactCategoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactCategoryEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends ContactCategoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One result per element in order: a list with new id 4 and existing id 1 returns the row id
      // of 4, then -1.
      List<Long> _result = __insertionAdapterOfContactCategoryEntity_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ContactCategoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContactCategoryEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ContactCategoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContactCategoryEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends ContactCategoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContactCategoryEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction begins, and the release in finally returns the cached
    // statement even when execution fails.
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

  @Override
  public void deleteById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    // One "?" placeholder per id in the IN clause
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM contact_category WHERE id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    final String _sql = _stringBuilder.append(")").toString();
    // Built per call from the list size: ids [8, 9] produce IN (?,?) with 8 and 9 bound at
    // positions 1 and 2.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _id : ids) {
      // A null entry binds NULL and matches nothing; an empty list gives IN (), which deletes no
      // rows.
      if (_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _id);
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
  public Flow<List<ContactCategoryEntity>> getAll() {
    final String _sql = "SELECT `contact_category`.`id` AS `id`, `contact_category`.`title` AS `title` FROM contact_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns call and emits a new list each time contact_category is invalidated; false keeps
    // the read outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"contact_category"}, new Callable<List<ContactCategoryEntity>>() {
      @Override
      public List<ContactCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns come in the order of the SELECT list
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTitle = 1;
          // Capacity comes from the cursor's row count; with no rows the Flow emits an empty list.
          final List<ContactCategoryEntity> _result = new ArrayList<ContactCategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContactCategoryEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item = new ContactCategoryEntity(_tmpId,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the pooled query back once the callable is collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No converters are needed because id and title map directly to long and String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads VisitorCategoryEntity rows in the visitor_category table through Room. The
 * constructor builds four entity adapters and one reusable statement, all tied to the same
 * database. Each write method runs one of them between beginTransaction and endTransaction and
 * marks success only after it returns, so a throw partway through undoes the whole call. Inserts
 * come in two conflict modes, overwrite and skip. getAll returns a Flow that re-queries the table
 * after every change, and five boolean flags are stored as 0 or 1 integers.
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

import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class CategoryVisitorDAO_Impl extends CategoryVisitorDAO {
  /**
   * Shared by every adapter and statement below; each write opens its transaction here, and getAll
   * registers its Flow with this database's invalidation tracking.
   */
  private final RoomDatabase __db;

  /**
   * Bound to INSERT OR REPLACE: if a row with the same id already exists, SQLite deletes it and
   * inserts the new values, so insert() overwrites instead of failing.
   */
  private final EntityInsertionAdapter<VisitorCategoryEntity> __insertionAdapterOfVisitorCategoryEntity;

  /**
   * Bound to INSERT OR IGNORE: a row whose id is already stored is skipped and keeps its old
   * values; only insertIgnore uses it.
   */
  private final EntityInsertionAdapter<VisitorCategoryEntity> __insertionAdapterOfVisitorCategoryEntity_1;

  private final EntityDeletionOrUpdateAdapter<VisitorCategoryEntity> __deletionAdapterOfVisitorCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<VisitorCategoryEntity> __updateAdapterOfVisitorCategoryEntity;

  /**
   * Compiled once and reused by delete(long); each acquire must be matched by a release so the
   * cached statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CategoryVisitorDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVisitorCategoryEntity = new EntityInsertionAdapter<VisitorCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `visitor_category` (`id`,`title`,`hide_meetings`,`hide_matchmaking`,`hide_delegates`,`enable_table_meetings`,`disable_front_list`) VALUES (?,?,?,?,?,?,?)";
      }

      // Parameter positions follow the column list in createQuery: 1 id, 2 title, 3 to 7 the
      // flags. Each flag is bound as 1 or 0, so a true hide_meetings stores 1 at position 3.
      @Override
      public void bind(SupportSQLiteStatement statement, VisitorCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        // bindString does not accept null, so a missing title is bound as SQL NULL instead.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final int _tmp;
        _tmp = entity.getHideMeetings() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getHideMatchmaking() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getHideDelegates() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getEnableTableMeetings() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.getDisableFrontList() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
      }
    };
    // Binding is identical to the replace adapter and only the conflict clause differs, so a
    // column change must be made in both bind methods and in the update adapter.
    this.__insertionAdapterOfVisitorCategoryEntity_1 = new EntityInsertionAdapter<VisitorCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `visitor_category` (`id`,`title`,`hide_meetings`,`hide_matchmaking`,`hide_delegates`,`enable_table_meetings`,`disable_front_list`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VisitorCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final int _tmp;
        _tmp = entity.getHideMeetings() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getHideMatchmaking() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getHideDelegates() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getEnableTableMeetings() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.getDisableFrontList() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
      }
    };
    this.__deletionAdapterOfVisitorCategoryEntity = new EntityDeletionOrUpdateAdapter<VisitorCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on the primary key alone; no other field of the entity passed in is read.
        return "DELETE FROM `visitor_category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VisitorCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfVisitorCategoryEntity = new EntityDeletionOrUpdateAdapter<VisitorCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, to SET at 1 and to WHERE at 8, so the row keeps its id. An entity
        // whose id is not stored changes nothing and inserts nothing. OR ABORT makes a constraint
        // violation throw, which skips setTransactionSuccessful in the caller and rolls the change
        // back.
        return "UPDATE OR ABORT `visitor_category` SET `id` = ?,`title` = ?,`hide_meetings` = ?,`hide_matchmaking` = ?,`hide_delegates` = ?,`enable_table_meetings` = ?,`disable_front_list` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VisitorCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final int _tmp;
        _tmp = entity.getHideMeetings() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getHideMatchmaking() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getHideDelegates() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getEnableTableMeetings() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.getDisableFrontList() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but it takes a bare id, so callers need no entity.
        final String _query = "DELETE FROM visitor_category WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final VisitorCategoryEntity... entity) {
    // Throws if called from inside a suspending Room transaction, since this method does blocking
    // work on the calling thread.
    __db.assertNotSuspendingTransaction();
    // All elements of the array share one transaction: if the third of five fails, the first two
    // are rolled back as well, because endTransaction runs without setTransactionSuccessful.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVisitorCategoryEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final VisitorCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfVisitorCategoryEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VisitorCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed; that count is discarded here, so deleting an
      // entity that is not stored does nothing and raises no error.
      __deletionAdapterOfVisitorCategoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VisitorCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVisitorCategoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same body as update(entity), and it blocks the calling thread in the same way.
   */
  @Override
  public void updateSuspend(final VisitorCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVisitorCategoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final VisitorCategoryEntity entity) {
    // Has no suspending-transaction check. Whatever inserts or updates the superclass upsert
    // issues run inside this transaction, so they commit or roll back together.
    __db.beginTransaction();
    try {
      CategoryVisitorDAO_Impl.super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends VisitorCategoryEntity> entity) {
    __db.beginTransaction();
    try {
      CategoryVisitorDAO_Impl.super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends VisitorCategoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVisitorCategoryEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends VisitorCategoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per element, in list order, with -1 for skipped rows: ids 5 (new) and 2
      // (already stored) come back as the row id of 5 followed by -1.
      List<Long> _result = __insertionAdapterOfVisitorCategoryEntity_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends VisitorCategoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same compiled DELETE once per element, all inside this one transaction.
      __deletionAdapterOfVisitorCategoryEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends VisitorCategoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVisitorCategoryEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends VisitorCategoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVisitorCategoryEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts. It is released in finally even when
    // the delete throws, so the cached statement is never left checked out.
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
    _stringBuilder.append("DELETE FROM visitor_category WHERE id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    final String _sql = _stringBuilder.append(")").toString();
    // The statement is compiled fresh on every call because the SQL text depends on the list
    // length. For example, ids [3, null, 7] give IN (?,?,?), with 3, NULL and 7 bound in that
    // order.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _id : ids) {
      // A null id binds NULL, which matches no row because NULL never compares equal. An empty
      // list yields IN (), which SQLite accepts and which removes nothing.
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
  public Flow<List<VisitorCategoryEntity>> getAll() {
    final String _sql = "SELECT `visitor_category`.`id` AS `id`, `visitor_category`.`title` AS `title`, `visitor_category`.`hide_meetings` AS `hide_meetings`, `visitor_category`.`hide_matchmaking` AS `hide_matchmaking`, `visitor_category`.`hide_delegates` AS `hide_delegates`, `visitor_category`.`enable_table_meetings` AS `enable_table_meetings`, `visitor_category`.`disable_front_list` AS `disable_front_list` FROM visitor_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query outside a transaction. The table array makes Room rerun call
    // and emit a fresh list whenever visitor_category is written.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"visitor_category"}, new Callable<List<VisitorCategoryEntity>>() {
      @Override
      public List<VisitorCategoryEntity> call() throws Exception {
        // The same pooled query is reused on every rerun; closing the cursor in finally frees it
        // after each emission, even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns come in the order of the SELECT list
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTitle = 1;
          final int _cursorIndexOfHideMeetings = 2;
          final int _cursorIndexOfHideMatchmaking = 3;
          final int _cursorIndexOfHideDelegates = 4;
          final int _cursorIndexOfEnableTableMeetings = 5;
          final int _cursorIndexOfDisableFrontList = 6;
          // Sized to the row count so the list need not grow; an empty table yields an empty list,
          // not null.
          final List<VisitorCategoryEntity> _result = new ArrayList<VisitorCategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VisitorCategoryEntity _item;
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
            // Any nonzero value reads as true, so 1 and 2 both give true and only 0 gives false;
            // the four flags below follow the same rule.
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
            _item = new VisitorCategoryEntity(_tmpId,_tmpTitle,_tmpHideMeetings,_tmpHideMatchmaking,_tmpHideDelegates,_tmpEnableTableMeetings,_tmpDisableFrontList);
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
   * Returns an empty list because every column maps directly to a long, a String or a boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Keeps links between an exhibitor id and a content id in the relation_exhibitor_media table, with
 * insert, ignore-insert, update, delete, upsert and observe operations. The constructor sets up
 * the SQL once: two insert adapters with different conflict rules, one delete adapter and one
 * update adapter keyed on both columns, plus a reusable delete-by-exhibitor statement. Write calls
 * go through these objects inside a database transaction that is marked successful only after the
 * work finishes, so an exception rolls back everything in that call. Reads come through getAll, a
 * Flow that emits the full table again after each change to it.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.teldelor.demo.tools.db.entity.common.RelationExhibitorMediaEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RelationExhibitorMediaDAO_Impl extends RelationExhibitorMediaDAO {
  // Shared by all adapters and statements below; it also opens and closes every transaction.
  private final RoomDatabase __db;

  // REPLACE handles a key conflict by deleting the old row and inserting the new one; because the
  // key is the whole pair, a duplicate ends up as a single row.
  private final EntityInsertionAdapter<RelationExhibitorMediaEntity> __insertionAdapterOfRelationExhibitorMediaEntity;

  // IGNORE leaves an existing pair untouched and raises no error, so callers learn of the skip
  // only from the returned id.
  private final EntityInsertionAdapter<RelationExhibitorMediaEntity> __insertionAdapterOfRelationExhibitorMediaEntity_1;

  private final EntityDeletionOrUpdateAdapter<RelationExhibitorMediaEntity> __deletionAdapterOfRelationExhibitorMediaEntity;

  // Its WHERE names both columns, so only the exact pair is touched; an entity that matches no row
  // updates nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<RelationExhibitorMediaEntity> __updateAdapterOfRelationExhibitorMediaEntity;

  // Shared by the single-id delete; the same compiled statement is reused while no other caller
  // holds it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByExhibitor;

  public RelationExhibitorMediaDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationExhibitorMediaEntity = new EntityInsertionAdapter<RelationExhibitorMediaEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_exhibitor_media` (`exhibitor`,`content`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final RelationExhibitorMediaEntity entity) {
        statement.bindLong(1, entity.getExhibitor());
        statement.bindLong(2, entity.getContent());
      }
    };
    this.__insertionAdapterOfRelationExhibitorMediaEntity_1 = new EntityInsertionAdapter<RelationExhibitorMediaEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_exhibitor_media` (`exhibitor`,`content`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final RelationExhibitorMediaEntity entity) {
        statement.bindLong(1, entity.getExhibitor());
        statement.bindLong(2, entity.getContent());
      }
    };
    this.__deletionAdapterOfRelationExhibitorMediaEntity = new EntityDeletionOrUpdateAdapter<RelationExhibitorMediaEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `relation_exhibitor_media` WHERE `exhibitor` = ? AND `content` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final RelationExhibitorMediaEntity entity) {
        statement.bindLong(1, entity.getExhibitor());
        statement.bindLong(2, entity.getContent());
      }
    };
    this.__updateAdapterOfRelationExhibitorMediaEntity = new EntityDeletionOrUpdateAdapter<RelationExhibitorMediaEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this statement; the surrounding
        // transaction then ends without success.
        return "UPDATE OR ABORT `relation_exhibitor_media` SET `exhibitor` = ?,`content` = ? WHERE `exhibitor` = ? AND `content` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final RelationExhibitorMediaEntity entity) {
        statement.bindLong(1, entity.getExhibitor());
        statement.bindLong(2, entity.getContent());
        // Parameters 3 and 4 repeat the entity's values for the WHERE key, so the row (2, 40) is
        // rewritten only as (2, 40).
        statement.bindLong(3, entity.getExhibitor());
        statement.bindLong(4, entity.getContent());
      }
    };
    this.__preparedStmtOfDeleteByExhibitor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relation_exhibitor_media WHERE exhibitor=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByExhibitor(final long exhibitor) {
    // Throws when this thread is inside a suspending (coroutine) transaction, because this method
    // blocks instead of suspending.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByExhibitor.acquire();
    int _argIndex = 1;
    // The only placeholder in the shared SQL is the exhibitor id, bound at position 1.
    _stmt.bindLong(_argIndex, exhibitor);
    __db.beginTransaction();
    try {
      // Deletes every media link of this exhibitor; an exhibitor with no links simply deletes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Must run in finally: if the statement were never released, every later call would compile
      // a new statement instead of reusing this one.
      __preparedStmtOfDeleteByExhibitor.release(_stmt);
    }
  }

  @Override
  public Flow<List<RelationExhibitorMediaEntity>> getAll() {
    final String _sql = "SELECT `relation_exhibitor_media`.`exhibitor` AS `exhibitor`, `relation_exhibitor_media`.`content` AS `content` FROM relation_exhibitor_media";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow re-runs call() whenever relation_exhibitor_media is written through this database,
    // so collectors get the complete current list each time.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"relation_exhibitor_media"},
        new Callable<List<RelationExhibitorMediaEntity>>() {
          @Override
          public List<RelationExhibitorMediaEntity> call() throws Exception {
            // The last argument is null, so this read cannot be cancelled part-way.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              final int _cursorIndexOfExhibitor = 0;
              final int _cursorIndexOfContent = 1;
              // Capacity comes from the cursor's row count, so the list never has to grow; zero
              // rows give an empty list.
              final List<RelationExhibitorMediaEntity> _result = new ArrayList<RelationExhibitorMediaEntity>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                final RelationExhibitorMediaEntity _item;
                final long _tmpExhibitor;
                _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
                final long _tmpContent;
                _tmpContent = _cursor.getLong(_cursorIndexOfContent);
                // Each row becomes a new entity built from its two long columns, in table order.
                _item = new RelationExhibitorMediaEntity(_tmpExhibitor,_tmpContent);
                _result.add(_item);
              }
              return _result;
            } finally {
              _cursor.close();
            }
          }

          @Override
          protected void finalize() {
            // Keeps the pooled query until the callable is garbage-collected, since every emission
            // of the Flow reuses it.
            _statement.release();
          }
        });
  }

  @Override
  public void delete(final RelationExhibitorMediaEntity relation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only a row matching both exhibitor and content is removed; other links of the same
      // exhibitor stay.
      __deletionAdapterOfRelationExhibitorMediaEntity.handle(relation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RelationExhibitorMediaEntity... relation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The varargs array is inserted one entity at a time inside a single transaction, so either
      // every entity is written or none are.
      __insertionAdapterOfRelationExhibitorMediaEntity.insert(relation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final RelationExhibitorMediaEntity relation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On a duplicate pair nothing is written and -1 comes back instead of a row id.
      long _result = __insertionAdapterOfRelationExhibitorMediaEntity_1.insertAndReturnId(relation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RelationExhibitorMediaEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationExhibitorMediaEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final RelationExhibitorMediaEntity item) {
    // Behaves exactly like update(item), with the same check, transaction and UPDATE.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationExhibitorMediaEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final RelationExhibitorMediaEntity relation) {
    // The superclass upsert runs inside this transaction, so any insert or update it performs
    // commits together; this method skips the suspending-transaction check the other writes make.
    __db.beginTransaction();
    try {
      RelationExhibitorMediaDAO_Impl.super.upsert(relation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RelationExhibitorMediaEntity> list) {
    __db.beginTransaction();
    try {
      RelationExhibitorMediaDAO_Impl.super.upsert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RelationExhibitorMediaEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per entity inside one transaction; pairs that are absent are skipped
      // without error.
      __deletionAdapterOfRelationExhibitorMediaEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends RelationExhibitorMediaEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationExhibitorMediaEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends RelationExhibitorMediaEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned list matches the input list position by position, with -1 for each pair that
      // already existed.
      List<Long> _result = __insertionAdapterOfRelationExhibitorMediaEntity_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RelationExhibitorMediaEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each entity in turn; an OR ABORT conflict on any of them rolls back the entire
      // list.
      __updateAdapterOfRelationExhibitorMediaEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends RelationExhibitorMediaEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationExhibitorMediaEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByExhibitor(final List<Long> exhibitor) {
    __db.assertNotSuspendingTransaction();
    // The IN list gets one placeholder per id, so the statement is compiled for each call instead
    // of taken from the shared one.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM relation_exhibitor_media WHERE exhibitor IN (");
    final int _inputSize = exhibitor.size();
    // For ids [1, 4] this gives "IN (?,?)"; an empty list gives "IN ()", which SQLite accepts and
    // which removes nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : exhibitor) {
      // Null ids are bound as SQL NULL, and an IN test never matches NULL, so they remove no rows.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      // Bind positions start at 1 and follow list order, one per placeholder.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No column needs a converter, since exhibitor and content are both stored as longs.
    return Collections.emptyList();
  }
}

/*
 * Keeps meeting-to-product links in the user_meeting_product table of a Room database, one row per
 * (meeting, product) pair of longs. Writes go through four adapters set up in the constructor
 * (replace-on-conflict insert, ignore-on-conflict insert, pair-matched delete, pair-matched
 * update) or through ad hoc DELETE statements, and each runs inside its own transaction that is
 * ended in a finally block. Deleting one meeting's links reuses a pooled statement, while
 * list-based deletes compile a statement whose IN list fits the argument. Both reads are Flows
 * that re-query after any invalidating write to the table.
 */
package com.teldelor.demo.tools.db.dao.user;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.teldelor.demo.tools.db.entity.user.UserMeetingProductEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserMeetingProductDAO_Impl extends UserMeetingProductDAO {
  // Every write opens its transaction here, and both Flows register this database's invalidation
  // tracking for user_meeting_product.
  private final RoomDatabase db;

  // OR REPLACE lets a conflicting (meeting, product) row overwrite the existing one instead of
  // raising an error.
  private final EntityInsertionAdapter<UserMeetingProductEntity> insertionAdapter;

  // OR IGNORE drops a conflicting row without an error, and the id-returning insert calls give -1
  // for it.
  private final EntityInsertionAdapter<UserMeetingProductEntity> insertIgnoreAdapter;

  // WHERE matches both columns, so only the exact (meeting, product) pair of the entity is
  // removed.
  private final EntityDeletionOrUpdateAdapter<UserMeetingProductEntity> deletionAdapter;

  // Uses four slots: SET receives the entity's values in slots 1 and 2, and WHERE receives the
  // same values in slots 3 and 4 to find the row. A constraint violation under OR ABORT throws,
  // and the enclosing transaction then rolls back.
  private final EntityDeletionOrUpdateAdapter<UserMeetingProductEntity> updateAdapter;

  // One compiled delete statement, shared across calls through acquire()/release().
  private final SharedSQLiteStatement deleteByMeetingStatement;

  public UserMeetingProductDAO_Impl(final RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<UserMeetingProductEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_meeting_product` (`meeting`,`product`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserMeetingProductEntity entity) {
        // Binding positions follow createQuery's column order: position 1 is meeting, position 2
        // is product.
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getProduct());
      }
    };
    this.insertIgnoreAdapter = new EntityInsertionAdapter<UserMeetingProductEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_meeting_product` (`meeting`,`product`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserMeetingProductEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getProduct());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<UserMeetingProductEntity>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_meeting_product` WHERE `meeting` = ? AND `product` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserMeetingProductEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getProduct());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserMeetingProductEntity>(db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_meeting_product` SET `meeting` = ?,`product` = ? WHERE `meeting` = ? AND `product` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserMeetingProductEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getProduct());
        statement.bindLong(3, entity.getMeeting());
        statement.bindLong(4, entity.getProduct());
      }
    };
    this.deleteByMeetingStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_meeting_product WHERE meeting=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByMeeting(final long meetingId) {
    // Throws when invoked from a suspending Room transaction, before the pooled statement is
    // taken.
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteByMeetingStatement.acquire();
    int _argIndex = 1;
    // Rebinding slot 1 overwrites whatever meeting id the pooled statement held from its previous
    // use.
    _stmt.bindLong(_argIndex, meetingId);
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      // Returning the statement in finally keeps the pool usable after a failed delete; otherwise
      // later calls would have to compile a new statement each time.
      this.deleteByMeetingStatement.release(_stmt);
    }
  }

  @Override
  public void deleteByProducts(final List<Long> productIds) {
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_meeting_product WHERE product IN (");
    // Adds one placeholder per id: for ids 4, 9 and 12 the SQL reads 'product IN (?,?,?)', bound
    // in that order to slots 1 to 3. With an empty list no placeholders are added.
    StringUtil.appendPlaceholders(_stringBuilder, productIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : productIds) {
      // A null id is bound as NULL, and since NULL compares unequal under IN, that element deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only execution is inside the transaction, since compiling and binding touch no rows. A
    // thrown error reaches finally and rolls the delete back.
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public Flow<List<UserMeetingProductEntity>> getAll() {
    final String _sql = "SELECT `user_meeting_product`.`meeting` AS `meeting`, `user_meeting_product`.`product` AS `product` FROM user_meeting_product";
    // This single query object serves every run of the Flow and is freed only by finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Not wrapped in a transaction. Any write that invalidates user_meeting_product makes the
    // callable run again and emit a new list.
    return CoroutinesRoom.createFlow(this.db, false, new String[] {"user_meeting_product"}, new Callable<List<UserMeetingProductEntity>>() {
      @Override
      public List<UserMeetingProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(UserMeetingProductDAO_Impl.this.db, _statement, false, null);
        try {
          // Constant column positions follow the SELECT list, with meeting at 0 and product at 1.
          final int _cursorIndexOfMeeting = 0;
          final int _cursorIndexOfProduct = 1;
          // Capacity is the cursor's row count. With no rows the Flow emits an empty list.
          final List<UserMeetingProductEntity> _result = new ArrayList<UserMeetingProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserMeetingProductEntity _item;
            final long _tmpMeeting;
            _tmpMeeting = _cursor.getLong(_cursorIndexOfMeeting);
            final long _tmpProduct;
            _tmpProduct = _cursor.getLong(_cursorIndexOfProduct);
            _item = new UserMeetingProductEntity(_tmpMeeting,_tmpProduct);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Frees the pooled query once the callable becomes unreachable, since the Flow may need it
      // again until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Long>> getByMeeting(final long meetingId) {
    final String _sql = "SELECT product FROM user_meeting_product WHERE meeting=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once when the Flow is created, so each later emission lists products of this same
    // meeting.
    _statement.bindLong(_argIndex, meetingId);
    return CoroutinesRoom.createFlow(this.db, false, new String[] {"user_meeting_product"}, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(UserMeetingProductDAO_Impl.this.db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // Checks for NULL first, so a NULL product column becomes a null element rather than
            // 0.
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
  public void delete(final UserMeetingProductEntity entity) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Executes the pair-matched DELETE a single time for this entity.
      this.deletionAdapter.handle(entity);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insert(final UserMeetingProductEntity... entities) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // All the varargs entities go into one transaction, so an exception from any of them rolls
      // back every insert of this call.
      this.insertionAdapter.insert(entities);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final UserMeetingProductEntity entity) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Yields the new row's id, or -1 if the pair conflicted and the row was ignored.
      final long _result = this.insertIgnoreAdapter.insertAndReturnId(entity);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final UserMeetingProductEntity entity) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // A collision raised by OR ABORT escapes before setTransactionSuccessful, so endTransaction
      // then rolls back.
      this.updateAdapter.handle(entity);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final UserMeetingProductEntity entity) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.updateAdapter.handle(entity);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void upsert(final UserMeetingProductEntity item) {
    // Wraps the base class's upsert in a single transaction so its statements take effect together
    // or not at all. No suspending-transaction assertion precedes it here.
    this.db.beginTransaction();
    try {
      super.upsert(item);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends UserMeetingProductEntity> list) {
    this.db.beginTransaction();
    try {
      super.upsert(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserMeetingProductEntity> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Issues the DELETE once per element, in list order, all inside this transaction.
      this.deletionAdapter.handleMultiple(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserMeetingProductEntity> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.insertionAdapter.insert(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends UserMeetingProductEntity> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The list is parallel to the input: entry i is element i's row id, or -1 where it was
      // ignored.
      final List<Long> _result = this.insertIgnoreAdapter.insertAndReturnIdsList(list);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends UserMeetingProductEntity> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Each element updates the row matching its own pair, and one aborting element undoes the
      // updates already made for earlier elements.
      this.updateAdapter.handleMultiple(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends UserMeetingProductEntity> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.updateAdapter.handleMultiple(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteByMeeting(final List<Long> meetingId) {
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_meeting_product WHERE meeting IN (");
    // Builds the same kind of IN list as deleteByProducts but against meeting: two meeting ids
    // give 'meeting IN (?,?)' and remove all product links of both meetings.
    StringUtil.appendPlaceholders(_stringBuilder, meetingId.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : meetingId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Returns an empty list because meeting and product bind as plain longs, so this DAO declares no
  // type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

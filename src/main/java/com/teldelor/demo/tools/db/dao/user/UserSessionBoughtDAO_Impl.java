/*
 * Stores, reads and removes purchase rows in the user_session_bought table, keyed by id, turning
 * each entity into eight bound statement values and back. The constructor builds four statement
 * adapters once (replacing insert, ignoring insert, delete by id, update by id), and the write
 * methods share them together with the one database handle. Every write begins a transaction, does
 * its work, marks success and ends the transaction in a finally block, so an exception skips the
 * success mark and the work rolls back. All writes except the two upsert overloads first call
 * assertNotSuspendingTransaction. Reads go through getAll, which returns a Flow that re-runs its
 * SELECT whenever the table changes.
 */
package com.teldelor.demo.tools.db.dao.user;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.entity.user.UserSessionBoughtEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSessionBoughtDAO_Impl extends UserSessionBoughtDAO {
  // Shared by every method and adapter: all statements are compiled against it and all
  // transactions are opened on it.
  private final RoomDatabase __db;

  // Used by both insert overloads: a row that conflicts with an existing one replaces it, so
  // inserting the same id twice leaves one row holding the later values.
  private final EntityInsertionAdapter<UserSessionBoughtEntity> __insertionAdapterOfUserSessionBoughtEntity;

  // Used only by the insertIgnore overloads: on a conflict the existing row is kept and the new
  // entity is dropped.
  private final EntityInsertionAdapter<UserSessionBoughtEntity> __insertionAdapterOfUserSessionBoughtEntity_1;

  // Matches rows by id alone, so only getId of the passed entity matters when deleting.
  private final EntityDeletionOrUpdateAdapter<UserSessionBoughtEntity> __deletionAdapterOfUserSessionBoughtEntity;

  // Shared by the update and updateSuspend overloads; writes all eight columns onto the row whose
  // id matches.
  private final EntityDeletionOrUpdateAdapter<UserSessionBoughtEntity> __updateAdapterOfUserSessionBoughtEntity;

  public UserSessionBoughtDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserSessionBoughtEntity = new EntityInsertionAdapter<UserSessionBoughtEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 8 follow this column order, and bind must fill them in the
        // same order.
        return "INSERT OR REPLACE INTO `user_session_bought` (`id`,`session`,`price`,`tax`,`discount`,`discountId`,`paymentStatus`,`paymentMethod`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSessionBoughtEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSession());
        if (value.getPrice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getPrice());
        }
        if (value.getTax() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getTax());
        }
        // The discount column takes getDiscountValue as a double, while discountId takes
        // getDiscount as a long; swapping them would store each value in the other column.
        if (value.getDiscountValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getDiscountValue());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDiscount());
        }
        // paymentStatus and paymentMethod come from getStatus and getMethod as integers, with NULL
        // written when the entity holds null.
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStatus());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMethod());
        }
      }
    };
    this.__insertionAdapterOfUserSessionBoughtEntity_1 = new EntityInsertionAdapter<UserSessionBoughtEntity>(__db) {
      @Override
      public String createQuery() {
        // The bindings are the same as in the replacing insert; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `user_session_bought` (`id`,`session`,`price`,`tax`,`discount`,`discountId`,`paymentStatus`,`paymentMethod`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSessionBoughtEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSession());
        if (value.getPrice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getPrice());
        }
        if (value.getTax() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getTax());
        }
        if (value.getDiscountValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getDiscountValue());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDiscount());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStatus());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMethod());
        }
      }
    };
    this.__deletionAdapterOfUserSessionBoughtEntity = new EntityDeletionOrUpdateAdapter<UserSessionBoughtEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_session_bought` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSessionBoughtEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserSessionBoughtEntity = new EntityDeletionOrUpdateAdapter<UserSessionBoughtEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw, and the enclosing transaction then rolls back
        // the whole call, including earlier entities of a list.
        return "UPDATE OR ABORT `user_session_bought` SET `id` = ?,`session` = ?,`price` = ?,`tax` = ?,`discount` = ?,`discountId` = ?,`paymentStatus` = ?,`paymentMethod` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSessionBoughtEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSession());
        if (value.getPrice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getPrice());
        }
        if (value.getTax() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getTax());
        }
        if (value.getDiscountValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getDiscountValue());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDiscount());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStatus());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMethod());
        }
        // Position 9 is the WHERE id, so the row is found by the entity's own id; position 1
        // writes that same id back, so the key does not change. An entity whose id matches no row
        // updates nothing.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  // Removes every row whose id is in the list. One placeholder is added per element:
  // three values give "IN (?,?,?)", bound at positions 1 to 3.
  @Override
  public void deleteById(List<Long> id) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_session_bought WHERE id IN (");
    // An empty list yields no placeholders, and the statement is still executed.
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text depends on the list size, so the statement is compiled on each call instead of
    // being kept in an adapter.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : id) {
      // A null element binds NULL, which never equals any id, so it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction opens; only its execution runs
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
  public Flow<List<UserSessionBoughtEntity>> getAll() {
    // Columns are selected in a fixed order, so the reader below uses positions 0 to 7 instead of
    // looking columns up by name.
    final String _sql = "SELECT `user_session_bought`.`id` AS `id`, `user_session_bought`.`session` AS `session`, `user_session_bought`.`price` AS `price`, `user_session_bought`.`tax` AS `tax`, `user_session_bought`.`discount` AS `discount`, `user_session_bought`.`discountId` AS `discountId`, `user_session_bought`.`paymentStatus` AS `paymentStatus`, `user_session_bought`.`paymentMethod` AS `paymentMethod` FROM user_session_bought";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array is what gets watched: any change to user_session_bought re-runs call
    // and emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user_session_bought"}, new Callable<List<UserSessionBoughtEntity>>() {
      @Override
      protected void finalize() {
        // The same query object is reused on every re-run, so it is released only when the
        // Callable itself is garbage collected, not after each call.
        _statement.release();
      }

      @Override
      public List<UserSessionBoughtEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count; an empty table gives an empty list, never null.
          final List<UserSessionBoughtEntity> _result = new ArrayList<UserSessionBoughtEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserSessionBoughtEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final long _tmpSession;
            _tmpSession = _cursor.getLong(1);
            final Double _tmpPrice;
            // Nullable columns are checked with isNull first, so a stored NULL comes back as null
            // instead of going through getDouble or getInt.
            if (_cursor.isNull(2)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(2);
            }
            final Double _tmpTax;
            if (_cursor.isNull(3)) {
              _tmpTax = null;
            } else {
              _tmpTax = _cursor.getDouble(3);
            }
            final Double _tmpDiscountValue;
            if (_cursor.isNull(4)) {
              _tmpDiscountValue = null;
            } else {
              _tmpDiscountValue = _cursor.getDouble(4);
            }
            final Integer _tmpDiscount;
            if (_cursor.isNull(5)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getInt(5);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(6)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(6);
            }
            final Integer _tmpMethod;
            if (_cursor.isNull(7)) {
              _tmpMethod = null;
            } else {
              _tmpMethod = _cursor.getInt(7);
            }
            _item = new UserSessionBoughtEntity(_tmpId,_tmpSession,_tmpPrice,_tmpTax,_tmpDiscountValue,_tmpDiscount,_tmpStatus,_tmpMethod);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so that a failure while mapping a row does not leave the cursor
          // open.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void delete(UserSessionBoughtEntity boughtEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by id; deleting an entity whose id is absent removes nothing and does not
      // throw.
      __deletionAdapterOfUserSessionBoughtEntity.handle(boughtEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(UserSessionBoughtEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserSessionBoughtEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(UserSessionBoughtEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the conflict clause ignored the insert.
      long _result = __insertionAdapterOfUserSessionBoughtEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(UserSessionBoughtEntity boughtEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserSessionBoughtEntity.handle(boughtEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(UserSessionBoughtEntity boughtEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same adapter as update and runs on the calling thread, so it behaves exactly like
      // update(UserSessionBoughtEntity).
      __updateAdapterOfUserSessionBoughtEntity.handle(boughtEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(UserSessionBoughtEntity entity) {
    // The inherited upsert runs inside this one transaction, so all its steps commit together, or
    // all roll back if it throws.
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(List<? extends UserSessionBoughtEntity> entities) {
    __db.beginTransaction();
    try {
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends UserSessionBoughtEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are deleted in one transaction; an exception part-way restores the rows
      // already removed.
      __deletionAdapterOfUserSessionBoughtEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends UserSessionBoughtEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserSessionBoughtEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(List<? extends UserSessionBoughtEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result has one entry per entity in list order, each a row id or -1 where a conflict
      // was ignored.
      List<Long> _result = __insertionAdapterOfUserSessionBoughtEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<? extends UserSessionBoughtEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserSessionBoughtEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(List<? extends UserSessionBoughtEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserSessionBoughtEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty: every column is bound and read directly as a long or a double, so no type converter
    // is needed.
    return Collections.emptyList();
  }
}

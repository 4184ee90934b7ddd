/*
 * Maps SessionCategoryEntity objects to rows of the session_category table and back, through
 * statement adapters built once in the constructor and reused by every write method. Each write
 * method opens a transaction, runs one adapter or statement, marks success and ends the
 * transaction in finally, so a thrown error rolls the whole call back. All but the two upsert
 * overloads first reject the call while a suspending transaction is active. Inserts either replace
 * or ignore a row whose key already exists, and updates and deletes match rows by id. getAll turns
 * the table into a Flow that re-queries whenever session_category changes.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class SessionCategoryDAO_Impl extends SessionCategoryDAO {
    /**
     * Database that owns every transaction, compiled statement and change notification used below.
     */
    private final RoomDatabase __db;
    /**
     * Writes with INSERT OR REPLACE, so when an inserted row conflicts with an existing one, the
     * old row is removed and the new values take its place; used by both insert overloads.
     */
    private final EntityInsertionAdapter<SessionCategoryEntity> __insertionAdapterOfSessionCategoryEntity;
    /**
     * Same column binding as the replacing adapter but with INSERT OR IGNORE, so a conflicting row
     * is left untouched and the new one skipped; used only by the insertIgnore overloads.
     */
    private final EntityInsertionAdapter<SessionCategoryEntity> __insertionAdapterOfSessionCategoryEntity_1;
    /**
     * Deletes by id alone; no other field of the passed entity is bound.
     */
    private final EntityDeletionOrUpdateAdapter<SessionCategoryEntity> __deletionAdapterOfSessionCategoryEntity;
    /**
     * Binds all five columns for SET and the id again for WHERE; used by both update and both
     * updateSuspend overloads.
     */
    private final EntityDeletionOrUpdateAdapter<SessionCategoryEntity> __updateAdapterOfSessionCategoryEntity;
    /**
     * Single-parameter delete reused across delete(long) calls through acquire and release instead
     * of compiling the SQL each time.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public SessionCategoryDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        __insertionAdapterOfSessionCategoryEntity = new EntityInsertionAdapter<SessionCategoryEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `session_category` (`id`,`title`,`description`,`color`,`order_num`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SessionCategoryEntity value) {
                // Parameter positions follow the column list in createQuery: 1 id, 2 title, 3
                // description, 4 color, 5 order. The three strings bind as SQL NULL when absent,
                // while id and order go through bindLong with no null check.
                statement.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDescription());
                }
                if (value.getColor() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getColor());
                }
                statement.bindLong(5, value.getOrder());
            }
        };
        __insertionAdapterOfSessionCategoryEntity_1 = new EntityInsertionAdapter<SessionCategoryEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `session_category` (`id`,`title`,`description`,`color`,`order_num`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SessionCategoryEntity value) {
                // Binding is identical to the replacing adapter, so both insert paths store the
                // same columns in the same positions.
                statement.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDescription());
                }
                if (value.getColor() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getColor());
                }
                statement.bindLong(5, value.getOrder());
            }
        };
        __deletionAdapterOfSessionCategoryEntity = new EntityDeletionOrUpdateAdapter<SessionCategoryEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `session_category` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SessionCategoryEntity value) {
                // Only the key is bound, so an entity whose other fields differ from the stored
                // row still deletes that row.
                statement.bindLong(1, value.getId());
            }
        };
        __updateAdapterOfSessionCategoryEntity = new EntityDeletionOrUpdateAdapter<SessionCategoryEntity>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `session_category` SET `id` = ?,`title` = ?,`description` = ?,`color` = ?,`order_num` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SessionCategoryEntity value) {
                // Positions 1 to 5 fill SET and position 6 fills WHERE, both taken from getId. The
                // row is therefore matched by its current id and keeps it, so this adapter cannot
                // move a row to a new id.
                statement.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDescription());
                }
                if (value.getColor() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getColor());
                }
                statement.bindLong(5, value.getOrder());
                statement.bindLong(6, value.getId());
            }
        };
        __preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM session_category WHERE id=?";
            }
        };
    }

    @Override
    public long insertIgnore(final SessionCategoryEntity item) {
        // Rejects this blocking call when the database reports an active suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // Begin, mark successful, end in finally: if the adapter throws, setTransactionSuccessful
        // is skipped and endTransaction rolls the write back.
        this.__db.beginTransaction();
        try {
            // Returns the new row id, or -1 when the IGNORE conflict clause skipped the row.
            long _result = this.__insertionAdapterOfSessionCategoryEntity_1.insertAndReturnId(item);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(final SessionCategoryEntity... items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Every item goes through the one compiled statement inside this single transaction,
            // so a failure on any item also undoes the items already written.
            this.__insertionAdapterOfSessionCategoryEntity.insert(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final SessionCategoryEntity object) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The count of deleted rows returned by handle is discarded; deleting an id that is
            // not present is not an error.
            this.__deletionAdapterOfSessionCategoryEntity.handle(object);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(final SessionCategoryEntity item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // An id with no matching row changes nothing and raises nothing. A constraint conflict
            // aborts the statement, and the exception skips the success mark, so the transaction
            // rolls back.
            this.__updateAdapterOfSessionCategoryEntity.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateSuspend(final SessionCategoryEntity item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs exactly the same blocking update as update, under the same not-suspending
            // check.
            this.__updateAdapterOfSessionCategoryEntity.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final List<? extends SessionCategoryEntity> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple binds and runs the delete once per item within this one transaction.
            this.__deletionAdapterOfSessionCategoryEntity.handleMultiple(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(final List<? extends SessionCategoryEntity> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfSessionCategoryEntity.insert(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<Long> insertIgnore(final List<? extends SessionCategoryEntity> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns one id per item in input order, with -1 for each item the IGNORE clause
            // skipped. For example, if the first of two items conflicts with an existing row, the
            // list holds -1 and then the second row's new id.
            List<Long> _result = this.__insertionAdapterOfSessionCategoryEntity_1.insertAndReturnIdsList(items);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(final List<? extends SessionCategoryEntity> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // One UPDATE per item, all committed or all rolled back together.
            this.__updateAdapterOfSessionCategoryEntity.handleMultiple(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateSuspend(final List<? extends SessionCategoryEntity> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfSessionCategoryEntity.handleMultiple(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final long id) {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction and released in
        // finally after it ends, so the next delete(long) call can reuse it.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, id);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public void upsert(SessionCategoryEntity item) {
        // Runs the superclass upsert inside one transaction, so whatever writes it makes commit or
        // roll back together; unlike the other write methods it skips the not-suspending check.
        this.__db.beginTransaction();
        try {
            super.upsert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void upsert(List<? extends SessionCategoryEntity> items) {
        // Same wrapping for the list form: the superclass writes for all items share this one
        // transaction.
        this.__db.beginTransaction();
        try {
            super.upsert(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteById(List<Long> listId) {
        this.__db.assertNotSuspendingTransaction();
        // Builds the IN list with one placeholder per element. For example, listId [3, 7, null]
        // gives DELETE FROM session_category WHERE id IN (?,?,?).
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM session_category WHERE id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, listId.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call because the placeholder count depends on the list size,
        // unlike the shared statement used by delete(long).
        final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds positions from 1 in list order; for [3, 7, null] that is 3 at 1, 7 at 2 and NULL
        // at 3. A NULL never equals any id, so null entries delete nothing.
        for (Long _item : listId) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item.longValue());
            }
            _argIndex++;
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Flow<List<SessionCategoryEntity>> getAll() {
        // The query has no parameters, hence 0 arguments. Columns are read below by position 0 to
        // 4, in this SELECT order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `session_category`.`id` AS `id`, `session_category`.`title` AS `title`, `session_category`.`description` AS `description`, `session_category`.`color` AS `color`, `session_category`.`order_num` AS `order_num` FROM session_category", 0);
        // createFlow watches session_category and reruns the Callable after each change to that
        // table, emitting a fresh list; false means the read is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"session_category"}, new Callable<List<SessionCategoryEntity>>() {
            @Override
            public List<SessionCategoryEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(SessionCategoryDAO_Impl.this.__db, _statement, false, null);
                try {
                    // Presized to the row count so adding rows never grows the list.
                    final List<SessionCategoryEntity> _result = new ArrayList<SessionCategoryEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SessionCategoryEntity _item;
                        final long _tmpId = _cursor.getLong(0);
                        final String _tmpTitle;
                        // Text columns are checked for NULL before reading so absent values come
                        // back as null; id and order are read as plain longs.
                        if (_cursor.isNull(1)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(1);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(2)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(2);
                        }
                        final String _tmpColor;
                        if (_cursor.isNull(3)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(3);
                        }
                        final long _tmpOrder = _cursor.getLong(4);
                        // Constructor arguments follow the column order: id, title, description,
                        // color, order.
                        _item = new SessionCategoryEntity(_tmpId, _tmpTitle, _tmpDescription, _tmpColor, _tmpOrder);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is released even if building an entity
                    // throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The Flow may rerun call many times and needs the query statement until then, so
                // the statement is released only when this Callable is finalized.
                _statement.release();
            }
        });
    }
}

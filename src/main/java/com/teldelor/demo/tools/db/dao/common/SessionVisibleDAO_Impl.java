/*
 * Stores pairs of a session id and a SessionVisibleItem in session_visible_relation, converting
 * the item to and from a string column through one Converters instance shared by every adapter and
 * by the read path. The pair itself is the match key: deletes and updates select rows where both
 * session and visible_item are equal, and inserts either replace or ignore a conflicting row. Each
 * write method begins a transaction, marks success and ends it in finally, so a failure rolls
 * back. All but the two upsert overloads first reject the call during a suspending transaction.
 * getAll exposes the whole table as a Flow that re-queries on every change.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.entity.SessionVisibleItem;
import com.teldelor.demo.tools.db.entity.common.SessionVisibleRelationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class SessionVisibleDAO_Impl extends SessionVisibleDAO {
    /**
     * Single converter instance used both to turn a SessionVisibleItem into the stored string when
     * binding and to rebuild it when reading.
     */
    private final Converters __converters = new Converters();

    private final RoomDatabase __db;

    /**
     * INSERT OR REPLACE: a conflicting row is replaced by the new pair; used by both insert
     * overloads.
     */
    private final EntityInsertionAdapter<SessionVisibleRelationEntity> __insertionAdapterOfSessionVisibleRelationEntity;

    /**
     * INSERT OR IGNORE: a conflicting row is kept and the new pair skipped; used by both
     * insertIgnore overloads.
     */
    private final EntityInsertionAdapter<SessionVisibleRelationEntity> __insertionAdapterOfSessionVisibleRelationEntity_1;

    /**
     * Deletes the row whose session and visible_item both equal the entity's values.
     */
    private final EntityDeletionOrUpdateAdapter<SessionVisibleRelationEntity> __deletionAdapterOfSessionVisibleRelationEntity;

    /**
     * Matches on the same two columns it sets, taking both from one entity.
     */
    private final EntityDeletionOrUpdateAdapter<SessionVisibleRelationEntity> __updateAdapterOfSessionVisibleRelationEntity;

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public SessionVisibleDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        __insertionAdapterOfSessionVisibleRelationEntity = new EntityInsertionAdapter<SessionVisibleRelationEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `session_visible_relation` (`session`,`visible_item`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SessionVisibleRelationEntity value) {
                // Position 1 is the session id and position 2 is the converted item, bound as SQL
                // NULL when the converter returns null.
                statement.bindLong(1, value.getSession());
                final String _tmp = __converters.fromSessionVisibleItem(value.getVisible());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
            }
        };
        __insertionAdapterOfSessionVisibleRelationEntity_1 = new EntityInsertionAdapter<SessionVisibleRelationEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `session_visible_relation` (`session`,`visible_item`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SessionVisibleRelationEntity value) {
                // Same binding as the replacing adapter, so both insert paths store identical
                // values.
                statement.bindLong(1, value.getSession());
                final String _tmp = __converters.fromSessionVisibleItem(value.getVisible());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
            }
        };
        __deletionAdapterOfSessionVisibleRelationEntity = new EntityDeletionOrUpdateAdapter<SessionVisibleRelationEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `session_visible_relation` WHERE `session` = ? AND `visible_item` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SessionVisibleRelationEntity value) {
                statement.bindLong(1, value.getSession());
                // With NULL at position 2 the test visible_item = NULL is never true in SQL, so an
                // entity whose item converts to null deletes no row.
                final String _tmp = __converters.fromSessionVisibleItem(value.getVisible());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
            }
        };
        __updateAdapterOfSessionVisibleRelationEntity = new EntityDeletionOrUpdateAdapter<SessionVisibleRelationEntity>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `session_visible_relation` SET `session` = ?,`visible_item` = ? WHERE `session` = ? AND `visible_item` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SessionVisibleRelationEntity value) {
                // SET takes positions 1 and 2 and WHERE takes 3 and 4, all from the same entity. A
                // matching row is therefore rewritten with values equal to its own, so this
                // adapter cannot change a stored pair. As with deletion, a null converted item
                // matches no row.
                statement.bindLong(1, value.getSession());
                final String _tmp = __converters.fromSessionVisibleItem(value.getVisible());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                statement.bindLong(3, value.getSession());
                // The item is converted a second time for the WHERE clause, through the same
                // converter as the SET value.
                final String _tmp_1 = __converters.fromSessionVisibleItem(value.getVisible());
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_1);
                }
            }
        };
    }

    @Override
    public long insertIgnore(final SessionVisibleRelationEntity item) {
        this.__db.assertNotSuspendingTransaction();
        // If the adapter throws, the success mark is skipped and endTransaction rolls the insert
        // back.
        this.__db.beginTransaction();
        try {
            // Returns the new row id, or -1 when the pair conflicted and the IGNORE clause skipped
            // it.
            long _result = this.__insertionAdapterOfSessionVisibleRelationEntity_1.insertAndReturnId(item);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(final SessionVisibleRelationEntity... items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All items share one transaction, so a failure on any item undoes the earlier ones
            // too.
            this.__insertionAdapterOfSessionVisibleRelationEntity.insert(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final SessionVisibleRelationEntity object) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The affected-row count is discarded; a pair that is not stored is not an error.
            this.__deletionAdapterOfSessionVisibleRelationEntity.handle(object);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(final SessionVisibleRelationEntity item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // A pair with no matching row changes nothing; a constraint conflict aborts the
            // statement and the exception rolls back the transaction.
            this.__updateAdapterOfSessionVisibleRelationEntity.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateSuspend(final SessionVisibleRelationEntity item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Same blocking update as update, under the same not-suspending check.
            this.__updateAdapterOfSessionVisibleRelationEntity.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final List<? extends SessionVisibleRelationEntity> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple runs the pair-matching delete once per item within this transaction.
            this.__deletionAdapterOfSessionVisibleRelationEntity.handleMultiple(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(final List<? extends SessionVisibleRelationEntity> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfSessionVisibleRelationEntity.insert(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<Long> insertIgnore(final List<? extends SessionVisibleRelationEntity> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // One id per item in input order, with -1 for each pair the IGNORE clause skipped.
            List<Long> _result = this.__insertionAdapterOfSessionVisibleRelationEntity_1.insertAndReturnIdsList(items);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(final List<? extends SessionVisibleRelationEntity> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfSessionVisibleRelationEntity.handleMultiple(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateSuspend(final List<? extends SessionVisibleRelationEntity> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfSessionVisibleRelationEntity.handleMultiple(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void upsert(SessionVisibleRelationEntity item) {
        // Runs the superclass upsert inside one transaction so its writes commit or roll back
        // together; this path has no not-suspending check.
        this.__db.beginTransaction();
        try {
            super.upsert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void upsert(List<? extends SessionVisibleRelationEntity> items) {
        this.__db.beginTransaction();
        try {
            // Same wrapping for the list form, covering all items in one transaction.
            super.upsert(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Flow<List<SessionVisibleRelationEntity>> getAll() {
        // No query parameters, hence 0 arguments; column 0 is session and column 1 is
        // visible_item.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `session_visible_relation`.`session` AS `session`, `session_visible_relation`.`visible_item` AS `visible_item` FROM session_visible_relation", 0);
        // Reruns the Callable after each change to session_visible_relation and emits the new
        // list; false means no transaction wraps the read.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"session_visible_relation"}, new Callable<List<SessionVisibleRelationEntity>>() {
            @Override
            public List<SessionVisibleRelationEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(SessionVisibleDAO_Impl.this.__db, _statement, false, null);
                try {
                    final List<SessionVisibleRelationEntity> _result = new ArrayList<SessionVisibleRelationEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SessionVisibleRelationEntity _item;
                        final long _tmpSession = _cursor.getLong(0);
                        final SessionVisibleItem _tmpVisible;
                        final String _tmp;
                        // A NULL column becomes a null string, which still goes through the
                        // converter, so the converter decides what a missing value becomes.
                        if (_cursor.isNull(1)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(1);
                        }
                        _tmpVisible = __converters.toSessionVisibleItem(_tmp);
                        // Constructor arguments follow the column order: session, then the
                        // converted item.
                        _item = new SessionVisibleRelationEntity(_tmpSession, _tmpVisible);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is released even if conversion or
                    // construction throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement must outlive every rerun of call, so it is released only when this
                // Callable is finalized.
                _statement.release();
            }
        });
    }
}

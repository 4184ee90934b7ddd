/*
 * Implements AnalyticDAO with Room over the `app_analytics` table. Rows are written with an
 * insert-or-replace adapter, and their `sending` flag is changed with an update adapter keyed on
 * `id`. Rows are deleted by one id or by a list of ids. Reads come either once, filtered by
 * `sending`, or as a Flow that re-runs its query whenever the table changes. Every write runs in
 * its own database transaction, and one shared AnalyticConverters instance turns the token and
 * channel into column text and back.
 */
package com.teldelor.demo.tools.analytics.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.libraries.utils.networking.CryptedString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Each instance is tied to the RoomDatabase given to the constructor, and the three statement
 * helpers built there are kept for the instance's whole lifetime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticDAO_Impl implements AnalyticDAO {
    private final RoomDatabase db;

    private final EntityInsertionAdapter<AnalyticEntity> insertionAdapterOfAnalyticEntity;

    // One converter instance serves both directions, so writing and reading a token or channel
    // always go through the same object.
    private final AnalyticConverters analyticConverters = new AnalyticConverters();

    private final EntityDeletionOrUpdateAdapter<UpdatePrepared> updateAdapterOfUpdatePreparedAsAnalyticEntity;

    // A reusable DELETE statement; deleteById must release it in every case, or the next acquire
    // cannot reuse it.
    private final SharedSQLiteStatement preparedStmtOfDeleteById;

    public AnalyticDAO_Impl(final RoomDatabase __db) {
        this.db = __db;
        // With OR REPLACE, a row whose `id` already exists is overwritten instead of failing on
        // the primary key.
        this.insertionAdapterOfAnalyticEntity = new EntityInsertionAdapter<AnalyticEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id.
                // For example, an entity with id 0 gets a fresh id, while an entity with id 5
                // replaces any existing row 5.
                return "INSERT OR REPLACE INTO `app_analytics` (`account`,`token`,`event`,`account_types`,`action`,`sending`,`channel`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AnalyticEntity entity) {
                // Positions 1 to 8 follow the column list in createQuery, so reordering either one
                // alone puts values into the wrong columns.
                if (entity.getAccount() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getAccount());
                }
                // The token reaches SQLite only as the converter's string, and a null result from
                // the converter is stored as NULL.
                final String _tmp = analyticConverters.fromCryptedToken(entity.getToken());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                if (entity.getEvent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getEvent());
                }
                if (entity.getAccountTypes() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAccountTypes());
                }
                // The schema declares `action` and `channel` NOT NULL with no default, so binding
                // NULL here makes SQLite reject the row.
                if (entity.getAction() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAction());
                }
                // Booleans are stored as 1 or 0, which getPrepared and getAll read back as nonzero
                // for true.
                final int _tmp_1 = entity.getSending() ? 1 : 0;
                statement.bindLong(6, _tmp_1);
                final String _tmp_2 = analyticConverters.fromChannel(entity.getChannel());
                if (_tmp_2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_2);
                }
                statement.bindLong(8, entity.getId());
            }
        };
        // Only `id` and `sending` are written; setting `id` to the same value it is matched on
        // leaves the key unchanged, so in effect only the flag moves.
        this.updateAdapterOfUpdatePreparedAsAnalyticEntity = new EntityDeletionOrUpdateAdapter<UpdatePrepared>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `app_analytics` SET `id` = ?,`sending` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final UpdatePrepared entity) {
                statement.bindLong(1, entity.getId());
                final int _tmp = entity.getSending() ? 1 : 0;
                statement.bindLong(2, _tmp);
                // The same id fills both the SET and WHERE placeholders, so an item whose id
                // matches no row updates nothing and raises no error.
                statement.bindLong(3, entity.getId());
            }
        };
        this.preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM app_analytics WHERE id=?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final AnalyticEntity... entity) {
        // This guards against running the blocking call inside a transaction opened by Room's
        // coroutine API.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        // If any entity fails, setTransactionSuccessful is skipped and endTransaction rolls back
        // the whole batch, not only the failing row.
        try {
            this.insertionAdapterOfAnalyticEntity.insert(entity);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void updatePrepared(final List<UpdatePrepared> items) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Each item is updated in turn within the one transaction, so the list is applied
            // entirely or not at all.
            this.updateAdapterOfUpdatePreparedAsAnalyticEntity.handleMultiple(items);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void updatePrepared(final UpdatePrepared item) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.updateAdapterOfUpdatePreparedAsAnalyticEntity.handle(item);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteById(final long id) {
        this.db.assertNotSuspendingTransaction();
        // The statement is bound before the transaction opens and released only after it closes,
        // so the object stays in this call's hands until it finishes.
        final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteById.acquire();
        _stmt.bindLong(1, id);
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public void deleteByIdList(final List<Long> ids) {
        this.db.assertNotSuspendingTransaction();
        // The SQL is built per call because the placeholder count follows the list size; for
        // example, three ids give `DELETE FROM app_analytics WHERE id IN (?,?,?)`.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM app_analytics WHERE id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled fresh for each call rather than shared, since its text differs
        // for each list size.
        final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
            // A null id is bound as NULL, which matches no row because an IN comparison with NULL
            // is never true.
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

    @Override
    public List<AnalyticEntity> getPrepared(final boolean is_sending) {
        // Reads synchronously on the calling thread and returns a snapshot of the rows whose
        // `sending` value matches the argument.
        final String _sql = "SELECT * FROM app_analytics WHERE sending=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final int _tmp = is_sending ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db,_statement,false,null);
        try {
            // SELECT * gives no fixed column order, so each index is looked up by name, and a
            // missing column throws before any row is read.
            final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfAccountTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "account_types");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            final int _cursorIndexOfSending = CursorUtil.getColumnIndexOrThrow(_cursor, "sending");
            final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // The list is sized from the cursor count, so it holds exactly one entity per row.
            final List<AnalyticEntity> _result = new ArrayList<AnalyticEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AnalyticEntity _item;
                final Long _tmpAccount;
                if (_cursor.isNull(_cursorIndexOfAccount)) {
                    _tmpAccount = null;
                } else {
                    _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
                }
                final CryptedString.Token _tmpToken;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfToken)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfToken);
                }
                // The converter is also handed null, so how a NULL token maps back is decided
                // there.
                _tmpToken = analyticConverters.toCryptedToken(_tmp_1);
                final Long _tmpEvent;
                if (_cursor.isNull(_cursorIndexOfEvent)) {
                    _tmpEvent = null;
                } else {
                    _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
                }
                final String _tmpAccountTypes;
                if (_cursor.isNull(_cursorIndexOfAccountTypes)) {
                    _tmpAccountTypes = null;
                } else {
                    _tmpAccountTypes = _cursor.getString(_cursorIndexOfAccountTypes);
                }
                final String _tmpAction;
                if (_cursor.isNull(_cursorIndexOfAction)) {
                    _tmpAction = null;
                } else {
                    _tmpAction = _cursor.getString(_cursorIndexOfAction);
                }
                final boolean _tmpSending;
                final int _tmp_2;
                // `sending` is NOT NULL in the schema, so it is read without a null check; any
                // nonzero value counts as true.
                _tmp_2 = _cursor.getInt(_cursorIndexOfSending);
                _tmpSending = _tmp_2 != 0;
                final AnalyticEntity.Channel _tmpChannel;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfChannel)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfChannel);
                }
                _tmpChannel = analyticConverters.toChannel(_tmp_3);
                final long _tmpId;
                // `id` is the NOT NULL primary key, so it is read as a primitive without a null
                // check.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item = new AnalyticEntity(_tmpAccount,_tmpToken,_tmpEvent,_tmpAccountTypes,_tmpAction,_tmpSending,_tmpChannel,_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released even when building an entity throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flow<List<AnalyticEntity>> getAll() {
        // Each column is aliased explicitly, so the loop below can read fixed positions 0 to 7
        // instead of looking up names.
        final String _sql = "SELECT `app_analytics`.`account` AS `account`, `app_analytics`.`token` AS `token`, `app_analytics`.`event` AS `event`, `app_analytics`.`account_types` AS `account_types`, `app_analytics`.`action` AS `action`, `app_analytics`.`sending` AS `sending`, `app_analytics`.`channel` AS `channel`, `app_analytics`.`id` AS `id` FROM app_analytics";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The Flow observes `app_analytics` and runs the Callable again after each change to that
        // table, emitting a new full list each time.
        return CoroutinesRoom.createFlow(db, false, new String[]{"app_analytics"}, new Callable<List<AnalyticEntity>>() {
            @Override
            public List<AnalyticEntity> call() throws Exception {
                // The same statement serves every re-query, so it cannot be released here after
                // one run.
                final Cursor _cursor = DBUtil.query(db,_statement,false,null);
                try {
                    final List<AnalyticEntity> _result = new ArrayList<AnalyticEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AnalyticEntity _item;
                        final Long _tmpAccount;
                        if (_cursor.isNull(0)) {
                            _tmpAccount = null;
                        } else {
                            _tmpAccount = _cursor.getLong(0);
                        }
                        final CryptedString.Token _tmpToken;
                        final String _tmp;
                        if (_cursor.isNull(1)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(1);
                        }
                        _tmpToken = analyticConverters.toCryptedToken(_tmp);
                        final Long _tmpEvent;
                        if (_cursor.isNull(2)) {
                            _tmpEvent = null;
                        } else {
                            _tmpEvent = _cursor.getLong(2);
                        }
                        final String _tmpAccountTypes;
                        if (_cursor.isNull(3)) {
                            _tmpAccountTypes = null;
                        } else {
                            _tmpAccountTypes = _cursor.getString(3);
                        }
                        final String _tmpAction;
                        if (_cursor.isNull(4)) {
                            _tmpAction = null;
                        } else {
                            _tmpAction = _cursor.getString(4);
                        }
                        final boolean _tmpSending;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(5);
                        _tmpSending = _tmp_1 != 0;
                        final AnalyticEntity.Channel _tmpChannel;
                        final String _tmp_2;
                        if (_cursor.isNull(6)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(6);
                        }
                        _tmpChannel = analyticConverters.toChannel(_tmp_2);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(7);
                        _item = new AnalyticEntity(_tmpAccount,_tmpToken,_tmpEvent,_tmpAccountTypes,_tmpAction,_tmpSending,_tmpChannel,_tmpId);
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

    // AnalyticConverters is built directly in a field of this class, so the database is asked to
    // supply no converter instances for this DAO.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

/*
 * Defines the Room database holding the `app_analytics` and `timing` tables at schema version 7.
 * createOpenHelper gives the SQLite open helper a delegate that creates both tables and their
 * indexes, checks an existing file against the expected columns and indexes, and forwards
 * lifecycle events to registered callbacks. The invalidation tracker watches both tables, which is
 * what lets Flow queries such as AnalyticDAO.getAll refresh after writes. The two DAOs are created
 * lazily, once per database instance, and clearAllTables empties both tables in one transaction.
 */
package com.teldelor.demo.tools.analytics.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticDatabase_Impl extends AnalyticDatabase {
    private volatile AnalyticTimingDAO _analyticTimingDAO;

    private volatile AnalyticDAO _analyticDAO;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The 7 given to the delegate is the schema version that Room compares with the version
        // stored in the file when it opens it.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Nullability here must match onValidateSchema exactly; for example, `action` is
                // NOT NULL in both places, or validation fails on every open.
                db.execSQL("CREATE TABLE IF NOT EXISTS `app_analytics` (`account` INTEGER, `token` TEXT, `event` INTEGER, `account_types` TEXT, `action` TEXT NOT NULL, `sending` INTEGER NOT NULL, `channel` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // The `sending` index serves the `WHERE sending=?` lookup in
                // AnalyticDAO.getPrepared; `id` gets a unique index on top of its primary key.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_app_analytics_id` ON `app_analytics` (`id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_app_analytics_sending` ON `app_analytics` (`sending`)");
                // `timing` is keyed by `uuid`, and its unique index on `uuid`, `event` and `user`
                // also forbids repeating that triple.
                db.execSQL("CREATE TABLE IF NOT EXISTS `timing` (`uuid` TEXT NOT NULL, `original` TEXT, `destination` TEXT, `start` INTEGER NOT NULL, `finish` INTEGER NOT NULL, `event` INTEGER, `user` INTEGER, `fingerprint` TEXT NOT NULL, `entity_type` TEXT NOT NULL, `notificationId` INTEGER, PRIMARY KEY(`uuid`))");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_timing_uuid` ON `timing` (`uuid`)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_timing_uuid_event_user` ON `timing` (`uuid`, `event`, `user`)");
                // Room keeps the schema's identity hash in this table, and on open it is compared
                // with the first hash string passed to RoomOpenHelper below.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ee2bf5e0e9edcc7da1dadc34686e29c7')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Both tables are dropped before the callbacks are told of a destructive
                // migration, so callbacks see an empty schema.
                db.execSQL("DROP TABLE IF EXISTS `app_analytics`");
                db.execSQL("DROP TABLE IF EXISTS `timing`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The opened database is stored and the invalidation tracker set up before any
                // callback runs, so callbacks can already rely on change tracking.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // FTS sync triggers are removed before migrations run; onPostMigrate has nothing
                // to add back.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Column arguments are name, type, not-null flag, primary-key position, default
                // value and origin; for example, `id` is not null and sits at primary-key position
                // 1.
                final HashMap<String, TableInfo.Column> _columnsApp = new HashMap<String, TableInfo.Column>(8);
                _columnsApp.put("account", new TableInfo.Column("account", "INTEGER", false, 0, null, 1));
                _columnsApp.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
                _columnsApp.put("event", new TableInfo.Column("event", "INTEGER", false, 0, null, 1));
                _columnsApp.put("account_types", new TableInfo.Column("account_types", "TEXT", false, 0, null, 1));
                _columnsApp.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, 1));
                _columnsApp.put("sending", new TableInfo.Column("sending", "INTEGER", true, 0, null, 1));
                _columnsApp.put("channel", new TableInfo.Column("channel", "TEXT", true, 0, null, 1));
                _columnsApp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysApp = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesApp = new HashSet<TableInfo.Index>(2);
                _indicesApp.add(new TableInfo.Index("index_app_analytics_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesApp.add(new TableInfo.Index("index_app_analytics_sending", false, Arrays.asList("sending"), Arrays.asList("ASC")));
                final TableInfo _infoApp = new TableInfo("app_analytics", _columnsApp, _foreignKeysApp, _indicesApp);
                // The table as it exists in the file is read and compared in full; any difference
                // returns a failure that prints the expected and found descriptions.
                final TableInfo _existingApp = TableInfo.read(db, "app_analytics");
                if (!_infoApp.equals(_existingApp)) {
                    return new RoomOpenHelper.ValidationResult(false, "app_analytics(com.teldelor.demo.tools.analytics.db.AnalyticEntity).\n"
                            + " Expected:\n" + _infoApp + "\n"
                            + " Found:\n" + _existingApp);
                }
                // The same check is repeated for `timing`, which is reached only if
                // `app_analytics` matched.
                final HashMap<String, TableInfo.Column> _columnsTiming = new HashMap<String, TableInfo.Column>(10);
                _columnsTiming.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                _columnsTiming.put("original", new TableInfo.Column("original", "TEXT", false, 0, null, 1));
                _columnsTiming.put("destination", new TableInfo.Column("destination", "TEXT", false, 0, null, 1));
                _columnsTiming.put("start", new TableInfo.Column("start", "INTEGER", true, 0, null, 1));
                _columnsTiming.put("finish", new TableInfo.Column("finish", "INTEGER", true, 0, null, 1));
                _columnsTiming.put("event", new TableInfo.Column("event", "INTEGER", false, 0, null, 1));
                _columnsTiming.put("user", new TableInfo.Column("user", "INTEGER", false, 0, null, 1));
                _columnsTiming.put("fingerprint", new TableInfo.Column("fingerprint", "TEXT", true, 0, null, 1));
                _columnsTiming.put("entity_type", new TableInfo.Column("entity_type", "TEXT", true, 0, null, 1));
                _columnsTiming.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTiming = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTiming = new HashSet<TableInfo.Index>(2);
                _indicesTiming.add(new TableInfo.Index("index_timing_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
                _indicesTiming.add(new TableInfo.Index("index_timing_uuid_event_user", true, Arrays.asList("uuid", "event", "user"), Arrays.asList("ASC", "ASC", "ASC")));
                final TableInfo _infoTiming = new TableInfo("timing", _columnsTiming, _foreignKeysTiming, _indicesTiming);
                final TableInfo _existingTiming = TableInfo.read(db, "timing");
                if (!_infoTiming.equals(_existingTiming)) {
                    return new RoomOpenHelper.ValidationResult(false, "timing(com.teldelor.demo.tools.analytics.db.AnalyticTimingEntity).\n"
                            + " Expected:\n" + _infoTiming + "\n"
                            + " Found:\n" + _existingTiming);
                }
                // Success is returned only when both tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ee2bf5e0e9edcc7da1dadc34686e29c7", "e9d84287adb947be365a420f6f442173");
        // The open helper is built by the factory from the database configuration, using the
        // configured file name and the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return  _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so the tracker only watches the two real tables
        // listed by name.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_analytics","timing");
    }

    @Override
    public void clearAllTables() {
        // Blocking work is rejected on the main thread here, because the deletes and VACUUM below
        // can take a long time.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `app_analytics`");
            _db.execSQL("DELETE FROM `timing`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The WAL is checkpointed first. VACUUM then runs only when no transaction is still
            // open on this connection, since SQLite refuses VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO class is mapped to the converter classes it needs from the database; the list
        // for AnalyticDAO is empty.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AnalyticDAO.class, AnalyticDAO_Impl.getRequiredConverters());
        _typeConvertersMap.put(AnalyticTimingDAO.class, AnalyticTimingDAO_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No automatic migrations are declared, and the set of specs they would need is empty as
        // well.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public AnalyticTimingDAO timingDao() {
        // This is double-checked locking: the volatile field lets later calls return without
        // locking, and the synchronized re-check ensures only one DAO is ever created.
        if (_analyticTimingDAO != null) {
            return _analyticTimingDAO;
        } else {
            synchronized(this) {
                if(_analyticTimingDAO == null) {
                    _analyticTimingDAO = new AnalyticTimingDAO_Impl(this);
                }
                return _analyticTimingDAO;
            }
        }
    }

    @Override
    public AnalyticDAO dao() {
        // Uses the same lazy pattern as timingDao, so every caller shares one AnalyticDAO_Impl,
        // together with its prepared statements, per database instance.
        if (_analyticDAO != null) {
            return _analyticDAO;
        } else {
            synchronized(this) {
                if(_analyticDAO == null) {
                    _analyticDAO = new AnalyticDAO_Impl(this);
                }
                return _analyticDAO;
            }
        }
    }
}

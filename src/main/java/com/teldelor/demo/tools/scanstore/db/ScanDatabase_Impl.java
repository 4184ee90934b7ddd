/*
 * Implements the scan database on top of Room's SQLite open helper, with two tables: scan_store
 * holds one row per scan, and scan_product links a scan id to product ids through a cascading
 * foreign key on scan_store.id. createOpenHelper wires a RoomOpenHelper delegate. Its callbacks
 * create the schema on first open, turn on foreign keys and start invalidation tracking on each
 * open, and compare the tables on disk with the expected layout. The two DAO accessors each lazily
 * build a single DAO instance that is then shared for the life of this database object.
 */
package com.teldelor.demo.tools.scanstore.db;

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
public final class ScanDatabase_Impl extends ScanDatabase {
  // Built on first call to productDAO; volatile so the unlocked first read in the double-checked
  // lock sees a fully constructed instance.
  private volatile ScanProductDAO _scanProductDAO;

  // Built on first call to scanDAO, with the same double-checked locking as the product DAO field.
  private volatile ScanDAO _scanDAO;

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, because the deletes, checkpoint and VACUUM below block
    // on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign-key checks to commit, so emptying scan_store before scan_product causes no
      // violation in between; both tables are empty by commit.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `scan_store`");
      _db.execSQL("DELETE FROM `scan_product`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a delete throws; without setTransactionSuccessful the deletes are rolled back
      // instead of committed.
      super.endTransaction();
      // A full WAL checkpoint moves the committed deletions into the main database file before
      // VACUUM compacts it; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an enclosing transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Watches both tables with no shadow or view tables, so observers hear of a change to either
    // one.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "scan_store","scan_product");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate for schema version 1; the two hash strings passed after it are checked against the
    // identity stored in room_master_table when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // id is an autoincrement primary key; scan_id, note and file may be null; the flag and
        // counter columns default to 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `scan_store` (`event` INTEGER NOT NULL, `place` INTEGER NOT NULL, `user` INTEGER NOT NULL, `token` TEXT NOT NULL, `scan_id` INTEGER DEFAULT NULL, `time` INTEGER NOT NULL, `account` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `hot` INTEGER NOT NULL DEFAULT 0, `statusNew` INTEGER NOT NULL DEFAULT 0, `note` TEXT DEFAULT NULL, `contacted` INTEGER NOT NULL DEFAULT 0, `category` INTEGER NOT NULL DEFAULT 0, `lead` INTEGER NOT NULL DEFAULT 0, `file` TEXT DEFAULT NULL, `sendProgress` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scan_store_id` ON `scan_store` (`id`)");
        // Unique across event, user, time, account and barcode, so a second row with the same five
        // values is rejected.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scan_store_event_user_time_account_barcode` ON `scan_store` (`event`, `user`, `time`, `account`, `barcode`)");
        // The composite key lets one scan link to many products, but each product only once.
        // Deleting a scan deletes its links, and deferred checking lets a link row precede its
        // scan row within one transaction.
        db.execSQL("CREATE TABLE IF NOT EXISTS `scan_product` (`id` INTEGER NOT NULL, `product` INTEGER NOT NULL, PRIMARY KEY(`id`, `product`), FOREIGN KEY(`id`) REFERENCES `scan_store`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scan_product_id_product` ON `scan_product` (`id`, `product`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity in the master table so a later open can compare it with the
        // expected hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '037a525285f9f96e3a4fd53ab788c939')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Used for destructive migration; registered callbacks are notified only after both tables
        // are gone.
        db.execSQL("DROP TABLE IF EXISTS `scan_store`");
        db.execSQL("DROP TABLE IF EXISTS `scan_product`");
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
        // Stores the connection before anything else, so the tracker and callbacks below can reach
        // it.
        mDatabase = db;
        // SQLite starts each connection with foreign keys off; without this the cascade from
        // scan_store to scan_product would never fire.
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration step, clearing FTS sync triggers so they do not interfere with
        // table changes.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column gives name, type, not-null flag, primary-key position (0 when not part of
        // the key) and default. For example, scan_id is nullable with default "NULL", while id is
        // not null at key position 1.
        final HashMap<String, TableInfo.Column> _columnsScanStore = new HashMap<String, TableInfo.Column>(17);
        _columnsScanStore.put("event", new TableInfo.Column("event", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanStore.put("place", new TableInfo.Column("place", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanStore.put("user", new TableInfo.Column("user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanStore.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanStore.put("scan_id", new TableInfo.Column("scan_id", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        _columnsScanStore.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanStore.put("account", new TableInfo.Column("account", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanStore.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanStore.put("hot", new TableInfo.Column("hot", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScanStore.put("statusNew", new TableInfo.Column("statusNew", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScanStore.put("note", new TableInfo.Column("note", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        _columnsScanStore.put("contacted", new TableInfo.Column("contacted", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScanStore.put("category", new TableInfo.Column("category", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScanStore.put("lead", new TableInfo.Column("lead", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScanStore.put("file", new TableInfo.Column("file", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        _columnsScanStore.put("sendProgress", new TableInfo.Column("sendProgress", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScanStore.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScanStore = new HashSet<TableInfo.Index>(2);
        _indicesScanStore.add(new TableInfo.Index("index_scan_store_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesScanStore.add(new TableInfo.Index("index_scan_store_event_user_time_account_barcode", true, Arrays.asList("event", "user", "time", "account", "barcode"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoScanStore = new TableInfo("scan_store", _columnsScanStore, _foreignKeysScanStore, _indicesScanStore);
        final TableInfo _existingScanStore = TableInfo.read(db, "scan_store");
        // Any difference in columns, nullability, defaults or indices fails validation; the
        // message carries both the expected and the found layout, and the open does not proceed.
        if (!_infoScanStore.equals(_existingScanStore)) {
          return new RoomOpenHelper.ValidationResult(false, "scan_store(com.teldelor.demo.tools.db.scan.ScanEntity).\n"
                  + " Expected:\n" + _infoScanStore + "\n"
                  + " Found:\n" + _existingScanStore);
        }
        final HashMap<String, TableInfo.Column> _columnsScanProduct = new HashMap<String, TableInfo.Column>(2);
        _columnsScanProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Key positions 1 and 2 fix the composite primary key order as id, then product.
        _columnsScanProduct.put("product", new TableInfo.Column("product", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanProduct = new HashSet<TableInfo.ForeignKey>(1);
        // Expects ON DELETE CASCADE and ON UPDATE NO ACTION on id to scan_store.id, the same
        // clause used in the CREATE statement.
        _foreignKeysScanProduct.add(new TableInfo.ForeignKey("scan_store", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesScanProduct = new HashSet<TableInfo.Index>(1);
        _indicesScanProduct.add(new TableInfo.Index("index_scan_product_id_product", true, Arrays.asList("id", "product"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoScanProduct = new TableInfo("scan_product", _columnsScanProduct, _foreignKeysScanProduct, _indicesScanProduct);
        final TableInfo _existingScanProduct = TableInfo.read(db, "scan_product");
        if (!_infoScanProduct.equals(_existingScanProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "scan_product(com.teldelor.demo.tools.db.scan.ScanProductRelation).\n"
                  + " Expected:\n" + _infoScanProduct + "\n"
                  + " Found:\n" + _existingScanProduct);
        }
        // Reached only when both tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "037a525285f9f96e3a4fd53ab788c939", "e0d4a23d5619a4a1188f1daeb154be31");
    // Builds the platform helper from the configured name and factory; the callback above handles
    // create, open, migrate and validate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so no specs are required either.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _specsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _specsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO interface to the converter classes its implementation needs, so the builder
    // can verify that they were supplied.
    _typeConvertersMap.put(ScanDAO.class, ScanDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScanProductDAO.class, ScanProductDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ScanProductDAO productDAO() {
    // Fast path without locking once the DAO exists.
    if (_scanProductDAO != null) {
      return _scanProductDAO;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both saw null still create only one
        // instance.
        if(_scanProductDAO == null) {
          _scanProductDAO = new ScanProductDAO_Impl(this);
        }
        return _scanProductDAO;
      }
    }
  }

  @Override
  public ScanDAO scanDAO() {
    // Same double-checked lazy creation as productDAO, guarded by the same monitor.
    if (_scanDAO != null) {
      return _scanDAO;
    } else {
      synchronized(this) {
        if(_scanDAO == null) {
          _scanDAO = new ScanDAO_Impl(this);
        }
        return _scanDAO;
      }
    }
  }
}

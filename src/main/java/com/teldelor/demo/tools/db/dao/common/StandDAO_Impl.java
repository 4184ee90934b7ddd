/*
 * Implements StandDAO on top of Room and keeps the `stand` table in step with StandEntity objects.
 * Each write method runs its statement inside a transaction on the shared RoomDatabase, so a
 * failing batch commits nothing. Reads turn cursor rows into StandEntity objects by fixed column
 * position. floorPlanStands pairs each stand with its exhibitor's AccountLight in two passes: it
 * first collects the distinct exhibitor ids, then fills them through batched `IN (...)` lookups on
 * the `exhibitor` table, which in turn fill accounts from the `visitor` table. The two
 * Flow-returning queries run again whenever a table they watch changes.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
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

import com.teldelor.demo.floorplan.mapsindoor.AccountLight;
import com.teldelor.demo.floorplan.mapsindoor.StandAccountsHelper;
import com.teldelor.demo.models.SocialLinks;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.ExhibitorRole;
import com.teldelor.demo.tools.db.entity.common.AccountEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity;
import com.teldelor.demo.tools.db.entity.common.StandEntity;
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus;
import com.teldelor.demo.tools.db.entity.helpers.VideoType;
import com.teldelor.libraries.utils.networking.CryptedString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Table access for StandEntity rows. Every adapter and statement below is bound to the one
 * database passed to the constructor, and the column order in each SQL string must match the bind
 * indexes and cursor positions used with it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StandDAO_Impl extends StandDAO {
  // Database used for all statements and transactions. Each write method below begins a
  // transaction on it and ends that transaction in a finally block.
  private final RoomDatabase __db;

  // Insert adapter that uses REPLACE conflict handling. It serves both insert overloads, so
  // inserting a stand whose id already exists swaps the old row for the new one.
  private final EntityInsertionAdapter<StandEntity> __insertionAdapterOfStandEntity;

  // Insert adapter that uses IGNORE conflict handling. It serves both insertIgnore overloads, so
  // an existing row with the same id is left untouched.
  private final EntityInsertionAdapter<StandEntity> __insertionAdapterOfStandEntity_1;

  // Delete adapter keyed only on id, so fields other than the id of the passed entity have no
  // effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<StandEntity> __deletionAdapterOfStandEntity;

  // Update adapter. It rewrites all six columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<StandEntity> __updateAdapterOfStandEntity;

  // Pooled DELETE-by-id statement used by delete(long). Every acquire must be matched by a release
  // so the statement can be reused by the next call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Converters instance that turns stored raw values (ints and strings) into VideoType,
  // AccountStatus, ExhibitorRole, SocialLinks and CryptedString values while exhibitor and visitor
  // rows are read.
  private final Converters __converters = new Converters();

  // Only builds the adapters and statement holders. No SQL runs until one of the DAO methods uses
  // them.
  public StandDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStandEntity = new EntityInsertionAdapter<StandEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row whose id collides with the new one is removed first and the new
        // values are written in its place, so the call does not fail on a duplicate id.
        return "INSERT OR REPLACE INTO `stand` (`id`,`title`,`exhibitor`,`sector`,`hall`,`coord`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StandEntity entity) {
        // The id is a primitive long and is bound as is. Each nullable column is checked first:
        // binding a null Long through bindLong would fail on auto-unboxing, so null takes the
        // bindNull path and the column stores SQL NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getExhibitor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getExhibitor());
        }
        if (entity.getSector() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getSector());
        }
        if (entity.getHall() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getHall());
        }
        if (entity.getCoord() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCoord());
        }
      }
    };
    this.__insertionAdapterOfStandEntity_1 = new EntityInsertionAdapter<StandEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row whose id already exists, and no exception is raised. The
        // insertAndReturnId call below then reports -1 for that row instead of a row id.
        return "INSERT OR IGNORE INTO `stand` (`id`,`title`,`exhibitor`,`sector`,`hall`,`coord`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StandEntity entity) {
        // Bind order must stay identical to the column list in the query above: 1 id, 2 title, 3
        // exhibitor, 4 sector, 5 hall, 6 coord.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getExhibitor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getExhibitor());
        }
        if (entity.getSector() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getSector());
        }
        if (entity.getHall() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getHall());
        }
        if (entity.getCoord() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCoord());
        }
      }
    };
    this.__deletionAdapterOfStandEntity = new EntityDeletionOrUpdateAdapter<StandEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id placeholder is bound, so a StandEntity with just its id set is enough to
        // remove the stored row.
        return "DELETE FROM `stand` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StandEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfStandEntity = new EntityDeletionOrUpdateAdapter<StandEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. Because the update methods end their
        // transactions without marking success in that case, every row of a multi-entity update
        // rolls back together.
        return "UPDATE OR ABORT `stand` SET `id` = ?,`title` = ?,`exhibitor` = ?,`sector` = ?,`hall` = ?,`coord` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StandEntity entity) {
        // The SET clause writes the entity's id back over itself. An entity whose id has no stored
        // row matches nothing, and the update does nothing rather than inserting.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getExhibitor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getExhibitor());
        }
        if (entity.getSector() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getSector());
        }
        if (entity.getHall() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getHall());
        }
        if (entity.getCoord() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCoord());
        }
        // Parameter 7 feeds the WHERE clause and comes from the same getId as parameter 1, so the
        // row's key never changes through this adapter.
        statement.bindLong(7, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the delete adapter, but the id is bound directly from a long, so no
        // entity object is needed.
        final String _query = "DELETE FROM stand WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final StandEntity... entities) {
    // Room's check that this blocking call is not made while a coroutine-based transaction is
    // active on the database. It throws if that rule is broken.
    __db.assertNotSuspendingTransaction();
    // Begin, work, mark success, and end in finally. If an insert throws partway,
    // setTransactionSuccessful is skipped and endTransaction rolls back: with three entities where
    // the third fails, no rows are stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStandEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends StandEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStandEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final StandEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfStandEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends StandEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfStandEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StandEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStandEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends StandEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStandEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StandEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStandEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends StandEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStandEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final StandEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStandEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends StandEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStandEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final StandEntity entity) {
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends StandEntity> entities) {
    __db.beginTransaction();
    try {
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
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
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM stand WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in list order. A null element binds SQL NULL, which never
    // equals any id in an IN test, so it removes nothing.
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The single DELETE runs in a transaction like the other writes. All listed ids are removed
    // together or none are.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<StandEntity>> getAll() {
    // The explicit column aliases fix the result order to id, title, exhibitor, sector, hall,
    // coord. The reads below rely on positions 0 to 5 in that order.
    final String _sql = "SELECT `stand`.`id` AS `id`, `stand`.`title` AS `title`, `stand`.`exhibitor` AS `exhibitor`, `stand`.`sector` AS `sector`, `stand`.`hall` AS `hall`, `stand`.`coord` AS `coord` FROM stand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow re-runs call() each time the `stand` table is invalidated and emits a complete new
    // list. No transaction is used, since only one table is read.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"stand"}, new Callable<List<StandEntity>>() {
      @Override
      public List<StandEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the cursor's row count, so an empty table yields an empty list rather than
          // null.
          final List<StandEntity> _result = new ArrayList<StandEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StandEntity _item;
            final long _tmpId;
            // Column 0 (id) is read straight into a primitive long without a null check. The other
            // columns are nullable and map NULL to null.
            _tmpId = _cursor.getLong(0);
            final String _tmpTitle;
            if (_cursor.isNull(1)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(1);
            }
            final Long _tmpExhibitor;
            if (_cursor.isNull(2)) {
              _tmpExhibitor = null;
            } else {
              _tmpExhibitor = _cursor.getLong(2);
            }
            final Long _tmpSector;
            if (_cursor.isNull(3)) {
              _tmpSector = null;
            } else {
              _tmpSector = _cursor.getLong(3);
            }
            final Long _tmpHall;
            if (_cursor.isNull(4)) {
              _tmpHall = null;
            } else {
              _tmpHall = _cursor.getLong(4);
            }
            final String _tmpCoord;
            if (_cursor.isNull(5)) {
              _tmpCoord = null;
            } else {
              _tmpCoord = _cursor.getString(5);
            }
            // Constructor argument order mirrors the SELECT column order. Reordering either side
            // would place values in the wrong fields.
            _item = new StandEntity(_tmpId,_tmpTitle,_tmpExhibitor,_tmpSector,_tmpHall,_tmpCoord);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is shared by every run of call() for the life of the Flow, so it is
      // released only when the Callable itself is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<StandAccountsHelper>> floorPlanStands() {
    // Reads the same six stand columns as getAll, and additionally attaches each stand's exhibitor
    // details.
    final String _sql = "SELECT `stand`.`id` AS `id`, `stand`.`title` AS `title`, `stand`.`exhibitor` AS `exhibitor`, `stand`.`sector` AS `sector`, `stand`.`hall` AS `hall`, `stand`.`coord` AS `coord` FROM stand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs inside a transaction and watches `visitor`, `exhibitor` and `stand`. The three lookups
    // therefore see one consistent state, and a change to any of those tables triggers a new
    // emission.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"visitor",
        "exhibitor","stand"}, new Callable<List<StandAccountsHelper>>() {
      @Override
      public List<StandAccountsHelper> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Position 2 is the `exhibitor` column in the SELECT list. Its value is the key that
            // links a stand to an exhibitor row.
            final int _itemKeyIndex = 2;
            final LongSparseArray<AccountLight> _collectionExhibitor = new LongSparseArray<AccountLight>();
            // First pass: each non-null exhibitor id becomes a key with a null placeholder value.
            // Duplicates collapse, so stands with exhibitors 4, 4 and 9 give the keys {4, 9}.
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_itemKeyIndex)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_itemKeyIndex);
              }
              if (_tmpKey != null) {
                _collectionExhibitor.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row, so the second loop's first moveToNext lands on row
            // 0 again.
            _cursor.moveToPosition(-1);
            // Replaces the placeholder values in place with AccountLight objects. Keys with no
            // matching exhibitor row keep their null value.
            __fetchRelationshipexhibitorAscomTeldelorDemoFloorplanMapsindoorAccountLight(_collectionExhibitor);
            // Second pass: builds one StandAccountsHelper per stand row, in cursor order.
            final List<StandAccountsHelper> _result = new ArrayList<StandAccountsHelper>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final StandAccountsHelper _item;
              final StandEntity _tmpStand;
              // The stand object is null only when all six columns are NULL. Otherwise a
              // StandEntity is built even if only some fields are set.
              if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5)) {
                _tmpStand = null;
              } else {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(0);
                final String _tmpTitle;
                if (_cursor.isNull(1)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(1);
                }
                final Long _tmpExhibitor_1;
                if (_cursor.isNull(2)) {
                  _tmpExhibitor_1 = null;
                } else {
                  _tmpExhibitor_1 = _cursor.getLong(2);
                }
                final Long _tmpSector;
                if (_cursor.isNull(3)) {
                  _tmpSector = null;
                } else {
                  _tmpSector = _cursor.getLong(3);
                }
                final Long _tmpHall;
                if (_cursor.isNull(4)) {
                  _tmpHall = null;
                } else {
                  _tmpHall = _cursor.getLong(4);
                }
                final String _tmpCoord;
                if (_cursor.isNull(5)) {
                  _tmpCoord = null;
                } else {
                  _tmpCoord = _cursor.getString(5);
                }
                _tmpStand = new StandEntity(_tmpId_1,_tmpTitle,_tmpExhibitor_1,_tmpSector,_tmpHall,_tmpCoord);
              }
              final AccountLight _tmpExhibitorAccountLight;
              final Long _tmpKey_1;
              // Reads the same exhibitor key as the first pass so the value filled for that key
              // can be picked up.
              if (_cursor.isNull(_itemKeyIndex)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
              }
              if (_tmpKey_1 != null) {
                // Returns the AccountLight filled for this key, or null when the fetch found no
                // exhibitor row for it.
                _tmpExhibitorAccountLight = _collectionExhibitor.get(_tmpKey_1);
              } else {
                _tmpExhibitorAccountLight = null;
              }
              // A stand without an exhibitor id, or whose exhibitor is missing, is still returned,
              // paired with a null AccountLight.
              _item = new StandAccountsHelper(_tmpStand,_tmpExhibitorAccountLight);
              _result.add(_item);
            }
            // Marked successful only after every row is built. If any step throws, the transaction
            // ends without success and no list is emitted.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String getHallNameByStand(final String title) {
    final String _sql = "SELECT hall.title FROM stand LEFT JOIN hall ON stand.hall=hall.id WHERE stand.title=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title binds SQL NULL. `stand.title = NULL` is never true in SQL, so the query matches
    // no row and the method returns null.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Returns null both when no stand has that title and when the stand has no hall or the
      // hall's title is NULL. Callers cannot tell these cases apart from the result.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released in finally, so both happen even if
      // reading the row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Fills the values of the given map in place: each key is an exhibitor id and becomes an
  // AccountLight holding the ExhibitorEntity and its linked AccountEntity. An empty map returns at
  // once without running a query.
  private void __fetchRelationshipexhibitorAscomTeldelorDemoFloorplanMapsindoorAccountLight(
      final LongSparseArray<AccountLight> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of at most 999 keys
    if (_map.size() > 999) {
      // For example, 2500 keys are looked up as chunks of 999, 999 and 502. This keeps each IN
      // list within SQLite's limit on bound parameters.
      LongSparseArray<AccountLight> _tmpInnerMap = new LongSparseArray<AccountLight>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipexhibitorAscomTeldelorDemoFloorplanMapsindoorAccountLight(_tmpInnerMap);
          // Copies the values filled for this chunk back into the caller's map under the same
          // keys, before a new empty chunk is started.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<AccountLight>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the final partial chunk. With 2500 keys these are the last 502, which did not
      // reach 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipexhibitorAscomTeldelorDemoFloorplanMapsindoorAccountLight(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column order here fixes the cursor positions 0 to 33 used below. Position 0 is id and
    // position 1 is account.
    _stringBuilder.append("SELECT `id`,`account`,`company`,`country`,`country_id`,`city`,`description`,`website`,`stand`,`external`,`signature`,`category`,`video_type`,`video_embed`,`video_url`,`is_new`,`slug`,`header_mobile`,`header_tablet`,`about`,`email`,`address`,`postal`,`phone`,`fax`,`products`,`region`,`matchmaking_message`,`logo`,`is_parent_exhibitor`,`is_pavilion`,`parent_exhibitor`,`stand_title`,`hall_title` FROM `exhibitor` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds every key of the map in key order. The number of placeholders equals the map's size,
    // so each key has exactly one slot.
    for (int _item = 0; _item < _map.size(); _item++) {
      final long _tmp = _map.keyAt(_item);
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If the result has no `id` column, the map is left with its null placeholders and nothing
      // is filled.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAccount = 1;
      // First pass over the exhibitor rows: collects the distinct account ids (column 1) so the
      // linked visitor rows can be fetched in one batch.
      final LongSparseArray<AccountEntity> _collectionAccount = new LongSparseArray<AccountEntity>();
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_cursorIndexOfAccount);
        }
        if (_tmpKey != null) {
          _collectionAccount.put(_tmpKey, null);
        }
      }
      // Rewinds so the second loop sees every exhibitor row again from the start.
      _cursor.moveToPosition(-1);
      // Fills the AccountEntity values from the `visitor` table in place, using the same chunking
      // rules.
      __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(_collectionAccount);
      final int _cursorIndexOfCompany = 2;
      final int _cursorIndexOfCountry = 3;
      final int _cursorIndexOfCountryId = 4;
      final int _cursorIndexOfCity = 5;
      final int _cursorIndexOfDescription = 6;
      final int _cursorIndexOfWebsite = 7;
      final int _cursorIndexOfStand = 8;
      final int _cursorIndexOfExternal = 9;
      final int _cursorIndexOfSignature = 10;
      final int _cursorIndexOfCategory = 11;
      final int _cursorIndexOfVideoType = 12;
      final int _cursorIndexOfVideoEmbed = 13;
      final int _cursorIndexOfVideoUrl = 14;
      final int _cursorIndexOfIsNew = 15;
      final int _cursorIndexOfSlug = 16;
      final int _cursorIndexOfHeaderMobile = 17;
      final int _cursorIndexOfHeaderTablet = 18;
      final int _cursorIndexOfAbout = 19;
      final int _cursorIndexOfEmail = 20;
      final int _cursorIndexOfAddress = 21;
      final int _cursorIndexOfPostal = 22;
      final int _cursorIndexOfPhone = 23;
      final int _cursorIndexOfFax = 24;
      final int _cursorIndexOfProducts = 25;
      final int _cursorIndexOfRegion = 26;
      final int _cursorIndexOfMatchmakingMessage = 27;
      final int _cursorIndexOfLogo = 28;
      final int _cursorIndexOfIsParentExhibitor = 29;
      final int _cursorIndexOfIsPavilion = 30;
      final int _cursorIndexOfParentExhibitor = 31;
      final int _cursorIndexOfStandTitle = 32;
      final int _cursorIndexOfHallTitle = 33;
      while (_cursor.moveToNext()) {
        final Long _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey_1 != null) {
          // Only keys the caller asked for are filled. A row whose id is not in the map is
          // skipped.
          if (_map.containsKey(_tmpKey_1)) {
            final AccountLight _item_1;
            final ExhibitorEntity _tmpExhibitor;
            // The exhibitor is null only when all 34 columns are NULL. Any non-null column causes
            // a full ExhibitorEntity to be built.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAccount) && _cursor.isNull(_cursorIndexOfCompany) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfStand) && _cursor.isNull(_cursorIndexOfExternal) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoEmbed) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfHeaderMobile) && _cursor.isNull(_cursorIndexOfHeaderTablet) && _cursor.isNull(_cursorIndexOfAbout) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPostal) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfFax) && _cursor.isNull(_cursorIndexOfProducts) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfMatchmakingMessage) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfIsParentExhibitor) && _cursor.isNull(_cursorIndexOfIsPavilion) && _cursor.isNull(_cursorIndexOfParentExhibitor) && _cursor.isNull(_cursorIndexOfStandTitle) && _cursor.isNull(_cursorIndexOfHallTitle)) {
              _tmpExhibitor = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Long _tmpAccount;
              if (_cursor.isNull(_cursorIndexOfAccount)) {
                _tmpAccount = null;
              } else {
                _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
              }
              final String _tmpCompany;
              if (_cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
              }
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              final Long _tmpCountryId;
              if (_cursor.isNull(_cursorIndexOfCountryId)) {
                _tmpCountryId = null;
              } else {
                _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpWebsite;
              if (_cursor.isNull(_cursorIndexOfWebsite)) {
                _tmpWebsite = null;
              } else {
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
              }
              final Long _tmpStand;
              if (_cursor.isNull(_cursorIndexOfStand)) {
                _tmpStand = null;
              } else {
                _tmpStand = _cursor.getLong(_cursorIndexOfStand);
              }
              final String _tmpExternal;
              if (_cursor.isNull(_cursorIndexOfExternal)) {
                _tmpExternal = null;
              } else {
                _tmpExternal = _cursor.getString(_cursorIndexOfExternal);
              }
              final String _tmpSignature;
              if (_cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              }
              final Long _tmpCategory;
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
              }
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfVideoType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfVideoType);
              }
              final VideoType _tmpVideoType;
              // The stored int, or null, for video type is passed to the converter, which produces
              // the VideoType value.
              _tmpVideoType = __converters.toVideoType(_tmp_1);
              final String _tmpVideoEmbed;
              if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
                _tmpVideoEmbed = null;
              } else {
                _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
              }
              final String _tmpVideoUrl;
              if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                _tmpVideoUrl = null;
              } else {
                _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
              }
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsNew)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsNew);
              }
              final Boolean _tmpIsNew;
              // Nullable flag mapping: NULL stays null, 0 becomes false, and any other value
              // becomes true. A stored 2, for instance, gives true.
              _tmpIsNew = _tmp_2 == null ? null : _tmp_2 != 0;
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfHeaderMobile)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfHeaderMobile);
              }
              final Boolean _tmpHeaderMobile;
              _tmpHeaderMobile = _tmp_3 == null ? null : _tmp_3 != 0;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfHeaderTablet)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfHeaderTablet);
              }
              final Boolean _tmpHeaderTablet;
              _tmpHeaderTablet = _tmp_4 == null ? null : _tmp_4 != 0;
              final String _tmpAbout;
              if (_cursor.isNull(_cursorIndexOfAbout)) {
                _tmpAbout = null;
              } else {
                _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
              }
              final CryptedString.Email _tmp_5;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfEmail);
              }
              // The raw email string, null included, is handed to the converter to build the
              // CryptedString.Email field. Phone and fax below follow the same pattern with their
              // own types.
              _tmp_5 = __converters.toCryptedEmail(_tmp_6);
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpPostal;
              if (_cursor.isNull(_cursorIndexOfPostal)) {
                _tmpPostal = null;
              } else {
                _tmpPostal = _cursor.getString(_cursorIndexOfPostal);
              }
              final CryptedString.Phone _tmp_7;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfPhone);
              }
              _tmp_7 = __converters.toCryptedPhone(_tmp_8);
              final CryptedString.Fax _tmp_9;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfFax)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfFax);
              }
              _tmp_9 = __converters.toCryptedFax(_tmp_10);
              final String _tmpProducts;
              if (_cursor.isNull(_cursorIndexOfProducts)) {
                _tmpProducts = null;
              } else {
                _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
              }
              final String _tmpRegion;
              if (_cursor.isNull(_cursorIndexOfRegion)) {
                _tmpRegion = null;
              } else {
                _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
              }
              final String _tmpMatchmakingMessage;
              if (_cursor.isNull(_cursorIndexOfMatchmakingMessage)) {
                _tmpMatchmakingMessage = null;
              } else {
                _tmpMatchmakingMessage = _cursor.getString(_cursorIndexOfMatchmakingMessage);
              }
              final String _tmpLogo;
              if (_cursor.isNull(_cursorIndexOfLogo)) {
                _tmpLogo = null;
              } else {
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
              }
              final boolean _tmpIsParentExhibitor;
              final int _tmp_11;
              // Read into a primitive boolean with no null branch. A nonzero value means true.
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsParentExhibitor);
              _tmpIsParentExhibitor = _tmp_11 != 0;
              final boolean _tmpIsPavilion;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsPavilion);
              _tmpIsPavilion = _tmp_12 != 0;
              final Long _tmpParentExhibitor;
              if (_cursor.isNull(_cursorIndexOfParentExhibitor)) {
                _tmpParentExhibitor = null;
              } else {
                _tmpParentExhibitor = _cursor.getLong(_cursorIndexOfParentExhibitor);
              }
              final String _tmpStandTitle;
              if (_cursor.isNull(_cursorIndexOfStandTitle)) {
                _tmpStandTitle = null;
              } else {
                _tmpStandTitle = _cursor.getString(_cursorIndexOfStandTitle);
              }
              final String _tmpHallTitle;
              if (_cursor.isNull(_cursorIndexOfHallTitle)) {
                _tmpHallTitle = null;
              } else {
                _tmpHallTitle = _cursor.getString(_cursorIndexOfHallTitle);
              }
              // Argument order must match ExhibitorEntity's constructor. The converted email,
              // phone and fax values stand in the slots for those columns.
              _tmpExhibitor = new ExhibitorEntity(_tmpId,_tmpAccount,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpDescription,_tmpWebsite,_tmpStand,_tmpExternal,_tmpSignature,_tmpCategory,_tmpVideoType,_tmpVideoEmbed,_tmpVideoUrl,_tmpIsNew,_tmpSlug,_tmpHeaderMobile,_tmpHeaderTablet,_tmpAbout,_tmp_5,_tmpAddress,_tmpPostal,_tmp_7,_tmp_9,_tmpProducts,_tmpRegion,_tmpMatchmakingMessage,_tmpLogo,_tmpIsParentExhibitor,_tmpIsPavilion,_tmpParentExhibitor,_tmpStandTitle,_tmpHallTitle);
            }
            // Looks up the account filled earlier for this exhibitor's account id. The result is
            // null when the column is NULL or no visitor row matched.
            final AccountEntity _tmpAccount_1;
            final Long _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfAccount);
            }
            if (_tmpKey_2 != null) {
              _tmpAccount_1 = _collectionAccount.get(_tmpKey_2);
            } else {
              _tmpAccount_1 = null;
            }
            _item_1 = new AccountLight(_tmpExhibitor,_tmpAccount_1);
            // Replaces the null placeholder under this exhibitor id with the finished
            // AccountLight.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills AccountEntity values for the given visitor ids in place. It reads a single table and has
  // no further nested lookups. An empty map returns without any query.
  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(
      final LongSparseArray<AccountEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of at most 999 keys
    if (_map.size() > 999) {
      // Same chunk loop as the exhibitor fetch. Each chunk of up to 999 keys is filled by a
      // recursive call and then copied back with putAll.
      LongSparseArray<AccountEntity> _tmpInnerMap = new LongSparseArray<AccountEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<AccountEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SELECT order fixes positions 0 to 38 below. Position 0 is id, and the `visitor` table
    // supplies AccountEntity.
    _stringBuilder.append("SELECT `id`,`gender`,`firstName`,`lastName`,`company`,`country`,`country_id`,`city`,`nationality`,`address`,`position`,`orgName`,`orgId`,`barCode`,`extBarcode`,`exhibitor`,`externalCode`,`message`,`gdpr`,`badge`,`category`,`email`,`phone`,`website`,`speaker`,`moderator`,`signature`,`is_buyer`,`exhibitor_role`,`status`,`description`,`slug`,`social_links`,`postcode`,`region`,`birthdate`,`external_qr`,`meeting_enable`,`message_enable` FROM `visitor` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item = 0; _item < _map.size(); _item++) {
      final long _tmp = _map.keyAt(_item);
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If the result has no `id` column, the caller's placeholders stay null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfGender = 1;
      final int _cursorIndexOfFirstName = 2;
      final int _cursorIndexOfLastName = 3;
      final int _cursorIndexOfCompany = 4;
      final int _cursorIndexOfCountry = 5;
      final int _cursorIndexOfCountryId = 6;
      final int _cursorIndexOfCity = 7;
      final int _cursorIndexOfNationality = 8;
      final int _cursorIndexOfAddress = 9;
      final int _cursorIndexOfPosition = 10;
      final int _cursorIndexOfOrgName = 11;
      final int _cursorIndexOfOrgId = 12;
      final int _cursorIndexOfBarCode = 13;
      final int _cursorIndexOfExtBarcode = 14;
      final int _cursorIndexOfExhibitor = 15;
      final int _cursorIndexOfExternalCode = 16;
      final int _cursorIndexOfMessage = 17;
      final int _cursorIndexOfGdpr = 18;
      final int _cursorIndexOfBadge = 19;
      final int _cursorIndexOfCategory = 20;
      final int _cursorIndexOfEmail = 21;
      final int _cursorIndexOfPhone = 22;
      final int _cursorIndexOfWebsite = 23;
      final int _cursorIndexOfSpeaker = 24;
      final int _cursorIndexOfModerator = 25;
      final int _cursorIndexOfSignature = 26;
      final int _cursorIndexOfIsBuyer = 27;
      final int _cursorIndexOfExhibitorRole = 28;
      final int _cursorIndexOfStatus = 29;
      final int _cursorIndexOfDescription = 30;
      final int _cursorIndexOfSlug = 31;
      final int _cursorIndexOfSocialLinks = 32;
      final int _cursorIndexOfPostcode = 33;
      final int _cursorIndexOfRegion = 34;
      final int _cursorIndexOfBirthdate = 35;
      final int _cursorIndexOfExternalQr = 36;
      final int _cursorIndexOfMeetingEnable = 37;
      final int _cursorIndexOfMessageEnable = 38;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Skips rows whose id was not requested, so only the caller's keys receive values.
          if (_map.containsKey(_tmpKey)) {
            final AccountEntity _item_1;
            final long _tmpId;
            // id is read as a primitive long. Every AccountEntity built here gets a concrete id.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final Long _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpNationality;
            if (_cursor.isNull(_cursorIndexOfNationality)) {
              _tmpNationality = null;
            } else {
              _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            final String _tmpOrgName;
            if (_cursor.isNull(_cursorIndexOfOrgName)) {
              _tmpOrgName = null;
            } else {
              _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            }
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            final Long _tmpBarCode;
            if (_cursor.isNull(_cursorIndexOfBarCode)) {
              _tmpBarCode = null;
            } else {
              _tmpBarCode = _cursor.getLong(_cursorIndexOfBarCode);
            }
            final String _tmpExtBarcode;
            if (_cursor.isNull(_cursorIndexOfExtBarcode)) {
              _tmpExtBarcode = null;
            } else {
              _tmpExtBarcode = _cursor.getString(_cursorIndexOfExtBarcode);
            }
            final Long _tmpExhibitor;
            if (_cursor.isNull(_cursorIndexOfExhibitor)) {
              _tmpExhibitor = null;
            } else {
              _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
            }
            final String _tmpExternalCode;
            if (_cursor.isNull(_cursorIndexOfExternalCode)) {
              _tmpExternalCode = null;
            } else {
              _tmpExternalCode = _cursor.getString(_cursorIndexOfExternalCode);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final boolean _tmpGdpr;
            final int _tmp;
            // gdpr is a primitive boolean: a nonzero stored int means true. speaker, moderator,
            // is_buyer, meeting_enable and message_enable below use the same mapping.
            _tmp = _cursor.getInt(_cursorIndexOfGdpr);
            _tmpGdpr = _tmp != 0;
            final Long _tmpBadge;
            if (_cursor.isNull(_cursorIndexOfBadge)) {
              _tmpBadge = null;
            } else {
              _tmpBadge = _cursor.getLong(_cursorIndexOfBadge);
            }
            final Long _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
            }
            final CryptedString.Email _tmp_1;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEmail);
            }
            // Email, phone and website strings are converted into their CryptedString types
            // through the shared Converters instance.
            _tmp_1 = __converters.toCryptedEmail(_tmp_2);
            final CryptedString.Phone _tmp_3;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPhone);
            }
            _tmp_3 = __converters.toCryptedPhone(_tmp_4);
            final CryptedString.Web _tmp_5;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfWebsite);
            }
            _tmp_5 = __converters.toCryptedWeb(_tmp_6);
            final boolean _tmpSpeaker;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfSpeaker);
            _tmpSpeaker = _tmp_7 != 0;
            final boolean _tmpModerator;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfModerator);
            _tmpModerator = _tmp_8 != 0;
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final boolean _tmpIsBuyer;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsBuyer);
            _tmpIsBuyer = _tmp_9 != 0;
            final ExhibitorRole _tmpExhibitorRole;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfExhibitorRole)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfExhibitorRole);
            }
            // The stored role string, or null, is turned into an ExhibitorRole by the converter.
            _tmpExhibitorRole = __converters.toExhibitorRole(_tmp_10);
            final AccountStatus _tmpStatus;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfStatus);
            }
            // The stored int, or null, for status is turned into an AccountStatus by the
            // converter.
            _tmpStatus = __converters.toAccountStatus(_tmp_11);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final SocialLinks _tmpSocialLinks;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfSocialLinks)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfSocialLinks);
            }
            // The stored social-links string is turned into a SocialLinks object by the converter.
            _tmpSocialLinks = __converters.toSocialLinks(_tmp_12);
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpBirthdate;
            if (_cursor.isNull(_cursorIndexOfBirthdate)) {
              _tmpBirthdate = null;
            } else {
              _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
            }
            final String _tmpExternalQr;
            if (_cursor.isNull(_cursorIndexOfExternalQr)) {
              _tmpExternalQr = null;
            } else {
              _tmpExternalQr = _cursor.getString(_cursorIndexOfExternalQr);
            }
            final boolean _tmpMeetingEnable;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfMeetingEnable);
            _tmpMeetingEnable = _tmp_13 != 0;
            final boolean _tmpMessageEnable;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfMessageEnable);
            _tmpMessageEnable = _tmp_14 != 0;
            // Argument order must follow AccountEntity's constructor. The converted values take
            // the email, phone, website, role, status and social-links slots.
            _item_1 = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBarCode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmp_1,_tmp_3,_tmp_5,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpIsBuyer,_tmpExhibitorRole,_tmpStatus,_tmpDescription,_tmpSlug,_tmpSocialLinks,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr,_tmpMeetingEnable,_tmpMessageEnable);
            // Stores the finished account under its visitor id, replacing the null placeholder the
            // caller put there.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Reports an empty list of converters to be supplied from outside. The Converters instance used
  // here is created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Backs SectorDAO with a RoomDatabase: each write hands SectorEntity values to a prebuilt adapter
 * or statement and runs it in a database transaction that commits only when nothing throws. The
 * insert and update adapters bind id, title, hall and coords to fixed placeholders, writing NULL
 * for absent fields; insert replaces existing ids, insertIgnore skips them, update matches by id.
 * getAll and get return coroutine flows that re-run their query whenever a watched table changes.
 * get reads the matching sector ids, then builds a SectorDetail per id from sector rows and their
 * halls, fetched in batches of at most 999 ids inside one transaction.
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
import com.teldelor.demo.tools.db.entity.common.HallEntity;
import com.teldelor.demo.tools.db.entity.common.SectorEntity;
import com.teldelor.demo.tools.db.entity.helpers.SectorDetail;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SectorDAO_Impl extends SectorDAO {
  // Database every adapter and statement is bound to; it also opens and closes the transaction
  // around each write.
  private final RoomDatabase __db;

  // OR REPLACE adapter used by insert: a row whose id already exists is replaced by the new
  // values.
  private final EntityInsertionAdapter<SectorEntity> __insertionAdapterOfSectorEntity;

  // OR IGNORE adapter used by insertIgnore: when the id already exists the stored row stays and
  // the new one is dropped.
  private final EntityInsertionAdapter<SectorEntity> __insertionAdapterOfSectorEntity_1;

  // Deletes by primary key, so only the entity's id is bound.
  private final EntityDeletionOrUpdateAdapter<SectorEntity> __deletionAdapterOfSectorEntity;

  // Update adapter; OR ABORT makes a constraint failure stop the statement and throw instead of
  // skipping the row.
  private final EntityDeletionOrUpdateAdapter<SectorEntity> __updateAdapterOfSectorEntity;

  // Pooled statement for delete(long), compiled once and acquired and released around each call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SectorDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSectorEntity = new EntityInsertionAdapter<SectorEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sector` (`id`,`title`,`hall`,`coords`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SectorEntity entity) {
        // Slot order follows the column list: 1 id, 2 title, 3 hall, 4 coords. Nullable fields get
        // an explicit NULL, since unboxing a null hall for bindLong would throw.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getHall() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getHall());
        }
        if (entity.getCoords() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCoords());
        }
      }
    };
    this.__insertionAdapterOfSectorEntity_1 = new EntityInsertionAdapter<SectorEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `sector` (`id`,`title`,`hall`,`coords`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SectorEntity entity) {
        // Binds the same slots as the replace adapter; only the conflict clause in the SQL
        // differs.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getHall() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getHall());
        }
        if (entity.getCoords() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCoords());
        }
      }
    };
    this.__deletionAdapterOfSectorEntity = new EntityDeletionOrUpdateAdapter<SectorEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sector` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SectorEntity entity) {
        // Binds the id to the single placeholder in the WHERE clause.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSectorEntity = new EntityDeletionOrUpdateAdapter<SectorEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `sector` SET `id` = ?,`title` = ?,`hall` = ?,`coords` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SectorEntity entity) {
        // Slots 1-4 hold the new values and slot 5 the id in WHERE, both from the same getId, so
        // the id itself never changes; e.g. (7, "A", 3, null) runs SET id=7, title='A', hall=3,
        // coords=NULL WHERE id=7, and with no row 7 nothing happens.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getHall() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getHall());
        }
        if (entity.getCoords() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCoords());
        }
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The ? is bound with the requested id on each call.
        final String _query = "DELETE FROM sector WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SectorEntity... entities) {
    // Room throws here when this blocking call is made from a coroutine context tied to a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With zero entities no row is written, but an empty transaction still opens and commits.
      __insertionAdapterOfSectorEntity.insert(entities);
      // Reached only if the insert did not throw; endTransaction then commits, and otherwise rolls
      // back every row of the call. Inside an outer transaction this one nests and the outer
      // commit decides.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends SectorEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is one transaction, so a failing row also undoes the rows already written
      // in this call.
      __insertionAdapterOfSectorEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final SectorEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives the new rowid, or -1 when the id already existed and the row was ignored.
      long _result = __insertionAdapterOfSectorEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends SectorEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One value per entity in input order, -1 for each ignored one; e.g. an existing then a new
      // entity give [-1, rowid of the new row].
      List<Long> _result = __insertionAdapterOfSectorEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SectorEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id has no row changes nothing and does not throw.
      __deletionAdapterOfSectorEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends SectorEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity by its id, all inside this one transaction.
      __deletionAdapterOfSectorEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SectorEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With no row matching the id, nothing is updated and no row is inserted.
      __updateAdapterOfSectorEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends SectorEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each entity by its id; an abort on one rolls back the earlier updates of the list.
      __updateAdapterOfSectorEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final SectorEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs exactly as update(entity): blocking, in its own transaction.
      __updateAdapterOfSectorEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends SectorEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSectorEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final SectorEntity entity) {
    __db.beginTransaction();
    try {
      // Whatever the base class upsert does runs inside this transaction, so all of it commits or
      // rolls back together.
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends SectorEntity> entities) {
    __db.beginTransaction();
    try {
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<SectorEntity>> getAll() {
    final String _sql = "SELECT `sector`.`id` AS `id`, `sector`.`title` AS `title`, `sector`.`hall` AS `hall`, `sector`.`coords` AS `coords` FROM sector";
    // The statement has no bind arguments and comes from Room's pool; finalize returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // inTransaction false and table list [sector]: the query re-runs each time the sector table is
    // invalidated, and the flow emits the fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sector"}, new Callable<List<SectorEntity>>() {
      @Override
      public List<SectorEntity> call() throws Exception {
        // Each run opens a new cursor and builds a new list; nothing is kept between emissions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfHall = CursorUtil.getColumnIndexOrThrow(_cursor, "hall");
          final int _cursorIndexOfCoords = CursorUtil.getColumnIndexOrThrow(_cursor, "coords");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<SectorEntity> _result = new ArrayList<SectorEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SectorEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            // Nullable columns are checked with isNull first so absent values stay null instead of
            // taking a default.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpHall;
            if (_cursor.isNull(_cursorIndexOfHall)) {
              _tmpHall = null;
            } else {
              _tmpHall = _cursor.getLong(_cursorIndexOfHall);
            }
            final String _tmpCoords;
            if (_cursor.isNull(_cursorIndexOfCoords)) {
              _tmpCoords = null;
            } else {
              _tmpCoords = _cursor.getString(_cursorIndexOfCoords);
            }
            _item = new SectorEntity(_tmpId,_tmpTitle,_tmpHall,_tmpCoords);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once the callable is collected, since the flow re-runs the
        // same statement for every emission.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // acquire gives the shared compiled statement, or a fresh one when the shared one is in use;
    // the outer finally releases it even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Deleting an id that has no row changes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per id, e.g. [4, 9, 12] gives DELETE FROM sector WHERE id IN (?,?,?); an
    // empty list gives IN (), which SQLite accepts and which deletes nothing.
    _stringBuilder.append("DELETE FROM sector WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL depends on the list size, so it is compiled on each call instead of sharing a
    // statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element is bound as NULL, which IN never matches, so it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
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
  public Flow<SectorDetail> get(final long id) {
    final String _sql = "SELECT * FROM sector WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // inTransaction true and tables [hall, sector]: the flow re-queries when either table changes,
    // so editing the sector's hall row also brings a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"hall","sector"}, new Callable<SectorDetail>() {
      @Override
      public SectorDetail call() throws Exception {
        // One transaction covers the sector query and the hall lookups, so the emitted sector and
        // hall come from the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Keys are first stored with null values; the relationship fetch then replaces each
            // value with a built SectorDetail.
            final LongSparseArray<SectorDetail> _collectionSector = new LongSparseArray<SectorDetail>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              // Filtering by id yields at most one row per stored id, and the sparse array keeps
              // one entry per key.
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionSector.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            // Fills _collectionSector in place; keys it cannot resolve keep null.
            __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_collectionSector);
            final SectorDetail _result;
            // No matching row gives a null emission; otherwise the result is the detail of the
            // first id read.
            if (!_keys.isEmpty()) {
              _result = _collectionSector.get(_keys.get(0));
            } else {
              _result = null;
            }
            // Marked successful only after the result is built; an exception ends the transaction
            // unmarked and reaches the flow collector.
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

  // Replaces each value in _map with the SectorDetail for its key: loads the matching sector rows,
  // loads their halls in one batch, then pairs each row with its hall. Keys with no sector row
  // keep null.
  private void __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(
      final LongSparseArray<SectorDetail> _map) {
    // With no keys, no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // Above 999 keys the work is split into chunks of at most 999, each fetched by a recursive
    // call; e.g. 2500 keys run as 999, 999 and 502, so no IN list binds more than 999 values, the
    // default SQLite limit on bound parameters.
    if (_map.size() > 999) {
      LongSparseArray<SectorDetail> _tmpInnerMap = new LongSparseArray<SectorDetail>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_tmpInnerMap);
          // Copies the values the recursive call filled back into _map under the same keys.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SectorDetail>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk, such as the 502 left after two full ones.
      if (_tmpIndex > 0) {
        __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column order here fixes the cursor positions 0-3 used below.
    _stringBuilder.append("SELECT `id`,`title`,`hall`,`coords` FROM `sector` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key and no others.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      // keyAt walks the sparse array's keys in ascending order, so the bound ids are sorted.
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    // This cursor is read twice: first for hall ids, then to build the details.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If the cursor has no id column, every value in _map stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions match the column order of the SELECT above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfHall = 2;
      final int _cursorIndexOfCoords = 3;
      // Distinct non-null hall ids of the fetched sectors; duplicates collapse in the sparse
      // array, so each hall is requested once.
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfHall)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfHall);
          _collectionHall.put(_tmpKey, null);
        }
      }
      // Rewinds so the second moveToNext loop starts again at the first row.
      _cursor.moveToPosition(-1);
      // Loads every needed hall before the details are built; halls with no row keep null.
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // Only keys the caller asked for are filled, which keeps each chunk's results to its own
          // keys.
          if (_map.containsKey(_tmpKey_1)) {
            final SectorEntity _item_1;
            final boolean _cursorNull;
            _cursorNull = _cursor.isNull(_cursorIndexOfId);
            final boolean _cursorNull_1;
            _cursorNull_1 = _cursor.isNull(_cursorIndexOfTitle);
            final boolean _cursorNull_2;
            _cursorNull_2 = _cursor.isNull(_cursorIndexOfHall);
            final boolean _cursorNull_3;
            _cursorNull_3 = _cursor.isNull(_cursorIndexOfCoords);
            // A row whose four columns are all NULL yields a SectorDetail holding a null sector
            // rather than no detail.
            if (_cursorNull && _cursorNull_1 && _cursorNull_2 && _cursorNull_3) {
              _item_1 = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final Long _tmpHall;
              if (_cursor.isNull(_cursorIndexOfHall)) {
                _tmpHall = null;
              } else {
                _tmpHall = _cursor.getLong(_cursorIndexOfHall);
              }
              final String _tmpCoords;
              if (_cursor.isNull(_cursorIndexOfCoords)) {
                _tmpCoords = null;
              } else {
                _tmpCoords = _cursor.getString(_cursorIndexOfCoords);
              }
              _item_1 = new SectorEntity(_tmpId,_tmpTitle,_tmpHall,_tmpCoords);
            }
            final HallEntity _tmpHallEntity_relationSectorHall;
            final Long _tmpKey_2;
            // A sector with no hall id, or whose hall id has no hall row, is paired with a null
            // hall.
            if (!_cursor.isNull(_cursorIndexOfHall)) {
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfHall);
              _tmpHallEntity_relationSectorHall = _collectionHall.get(_tmpKey_2);
            } else {
              _tmpHallEntity_relationSectorHall = null;
            }
            final SectorDetail _item_2;
            _item_2 = new SectorDetail(_item_1,_tmpHallEntity_relationSectorHall);
            // Replaces the null placeholder under the requested key.
            _map.put(_tmpKey_1, _item_2);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each value in _map with the HallEntity whose id is its key, using the same 999-key
  // chunking as the sector fetch; ids with no hall row keep null.
  private void __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(
      final LongSparseArray<HallEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<HallEntity> _tmpInnerMap = new LongSparseArray<HallEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HallEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`coords`,`url` FROM `hall` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    // This cursor is read once, straight into _map.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT: id, title, coords, url.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfCoords = 2;
      final int _cursorIndexOfUrl = 3;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only requested keys are filled; extra rows are skipped.
          if (_map.containsKey(_tmpKey)) {
            final HallEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCoords;
            if (_cursor.isNull(_cursorIndexOfCoords)) {
              _tmpCoords = null;
            } else {
              _tmpCoords = _cursor.getString(_cursorIndexOfCoords);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item = new HallEntity(_tmpId,_tmpTitle,_tmpCoords,_tmpUrl);
            _map.put(_tmpKey, _item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Empty because every sector and hall column maps directly to a long or String, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

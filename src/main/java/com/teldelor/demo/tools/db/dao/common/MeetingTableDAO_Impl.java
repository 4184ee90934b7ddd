/*
 * Implements the meeting table DAO on a RoomDatabase. Adapters built once in the constructor hold
 * the insert, ignore-insert, delete and update SQL and bind an entity's id, title and zone to it,
 * and each write method runs one adapter or statement inside its own transaction. The reads map
 * cursor rows back to MeetingTableEntity in the column order id, title, zone. getAllTables and
 * getByList also attach each table's zone: they gather the distinct zone ids from the rows, load
 * the matching meeting_zone rows through the private fetch helper in batches of at most 999, and
 * pair each table with its zone or null. getAll and getAllTables return Flows that rerun their
 * query when the observed tables change.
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
import com.teldelor.demo.tools.db.entity.common.MeetingTableEntity;
import com.teldelor.demo.tools.db.entity.common.MeetingZoneEntity;
import com.teldelor.demo.tools.db.entity.helpers.MeetingTableDBModel;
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
public final class MeetingTableDAO_Impl extends MeetingTableDAO {
  // Database that all adapters, shared statements and queries in this class are bound to.
  private final RoomDatabase __db;

  // Insert path used by insert: INSERT OR REPLACE, so a row whose id already exists is replaced
  // with the new values instead of failing.
  private final EntityInsertionAdapter<MeetingTableEntity> __insertionAdapterOfMeetingTableEntity;

  // Insert path used by insertIgnore: INSERT OR IGNORE, so a conflicting id leaves the stored row
  // untouched and the insert reports no new row.
  private final EntityInsertionAdapter<MeetingTableEntity> __insertionAdapterOfMeetingTableEntity_1;

  private final EntityDeletionOrUpdateAdapter<MeetingTableEntity> __deletionAdapterOfMeetingTableEntity;

  // UPDATE OR ABORT: a constraint conflict stops the statement with an error instead of skipping
  // or replacing the row.
  private final EntityDeletionOrUpdateAdapter<MeetingTableEntity> __updateAdapterOfMeetingTableEntity;

  // Compiled statement for delete(long), acquired and released around each call so the compiled
  // SQL is reused.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MeetingTableDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeetingTableEntity = new EntityInsertionAdapter<MeetingTableEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `meeting_table` (`id`,`title`,`zone`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final MeetingTableEntity entity) {
        // Parameters 1 to 3 follow the column order in the SQL: id, title, zone; a null title is
        // bound as SQL NULL because bindString does not accept null.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        statement.bindLong(3, entity.getZone());
      }
    };
    this.__insertionAdapterOfMeetingTableEntity_1 = new EntityInsertionAdapter<MeetingTableEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `meeting_table` (`id`,`title`,`zone`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final MeetingTableEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        statement.bindLong(3, entity.getZone());
      }
    };
    this.__deletionAdapterOfMeetingTableEntity = new EntityDeletionOrUpdateAdapter<MeetingTableEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; the title and zone of the passed entity play no part in a delete.
        return "DELETE FROM `meeting_table` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final MeetingTableEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfMeetingTableEntity = new EntityDeletionOrUpdateAdapter<MeetingTableEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `meeting_table` SET `id` = ?,`title` = ?,`zone` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final MeetingTableEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        statement.bindLong(3, entity.getZone());
        // The id is bound twice, once as the new value and once in the WHERE clause, so an update
        // only reaches the row that already has the entity's id; an entity whose id is not stored
        // changes nothing.
        statement.bindLong(4, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM meeting_table WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MeetingTableEntity... entities) {
    // Fails fast if called from inside a suspending coroutine transaction;
    // setTransactionSuccessful comes only after every entity is written, so a failure partway
    // makes endTransaction roll all of them back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMeetingTableEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends MeetingTableEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMeetingTableEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final MeetingTableEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the insert was ignored because of a conflict.
      long _result = __insertionAdapterOfMeetingTableEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends MeetingTableEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per input entity in the same order, with ignored entries as -1; for example, inputs
      // [new, existing] give [newRowId, -1].
      List<Long> _result = __insertionAdapterOfMeetingTableEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MeetingTableEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle is dropped, so an id that is not stored deletes nothing and
      // raises no error.
      __deletionAdapterOfMeetingTableEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends MeetingTableEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMeetingTableEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MeetingTableEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure under UPDATE OR ABORT throws here, skipping setTransactionSuccessful
      // so the update is rolled back.
      __updateAdapterOfMeetingTableEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends MeetingTableEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are updated in one transaction; one failure rolls back the whole list.
      __updateAdapterOfMeetingTableEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same blocking transaction and update adapter as update(entity).
  @Override
  public void updateSuspend(final MeetingTableEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMeetingTableEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same blocking path as update(List): one transaction for the whole list.
  @Override
  public void updateSuspend(final List<? extends MeetingTableEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMeetingTableEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final MeetingTableEntity entity) {
    // Wraps the inherited upsert in a transaction so all of its database steps commit or roll back
    // together; unlike the other writes, it does not check for a suspending transaction first.
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends MeetingTableEntity> entities) {
    __db.beginTransaction();
    try {
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<MeetingTableEntity>> getAll() {
    // Each column is selected under an explicit alias so that the lookups by name below find id,
    // title and zone.
    final String _sql = "SELECT `meeting_table`.`id` AS `id`, `meeting_table`.`title` AS `title`, `meeting_table`.`zone` AS `zone` FROM meeting_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each emission runs the query without a transaction; the Flow reruns the callable
    // whenever meeting_table is invalidated.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"meeting_table"}, new Callable<List<MeetingTableEntity>>() {
      @Override
      public List<MeetingTableEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
          // Presized to the row count; an empty table emits an empty list, not null.
          final List<MeetingTableEntity> _result = new ArrayList<MeetingTableEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MeetingTableEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final long _tmpZone;
            _tmpZone = _cursor.getLong(_cursorIndexOfZone);
            _item = new MeetingTableEntity(_tmpId,_tmpTitle,_tmpZone);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is reused for every emission of the Flow, so it is released only when
      // this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction opens; the outer finally returns the statement to the
    // shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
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
    // The SQL text depends on the list size (three ids build "... IN (?,?,?)"), so a fresh
    // statement is compiled on each call instead of using a shared one.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM meeting_table WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id is bound as NULL, which never equals a stored id, so it deletes nothing.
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
  public Flow<List<MeetingTableDBModel>> getAllTables() {
    final String _sql = "SELECT * FROM meeting_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true runs the callable in a transaction; both meeting_zone and meeting_table are observed,
    // so a change to a zone also re-emits the tables.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"meeting_zone","meeting_table"}, new Callable<List<MeetingTableDBModel>>() {
      @Override
      public List<MeetingTableDBModel> call() throws Exception {
        // The transaction keeps the table rows and the zone lookup on the same data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
            // First pass: distinct zone ids become keys with null values, and tables that share a
            // zone collapse to one key; for example, zones 3, 3 and 8 give the keys {3, 8}.
            final LongSparseArray<MeetingZoneEntity> _collectionZone = new LongSparseArray<MeetingZoneEntity>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfZone);
              _collectionZone.put(_tmpKey, null);
            }
            // Rewinds to before the first row so that the second loop's moveToNext starts again at
            // row one.
            _cursor.moveToPosition(-1);
            // Fills the map's values in place with the matching zones; keys with no zone row stay
            // null.
            __fetchRelationshipmeetingZoneAscomTeldelorDemoToolsDbEntityCommonMeetingZoneEntity(_collectionZone);
            final List<MeetingTableDBModel> _result = new ArrayList<MeetingTableDBModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final MeetingTableEntity _tmpTable;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final long _tmpZone;
              _tmpZone = _cursor.getLong(_cursorIndexOfZone);
              _tmpTable = new MeetingTableEntity(_tmpId,_tmpTitle,_tmpZone);
              // Looks the zone up by the row's zone column; a table whose zone has no row gets a
              // null zone in its model.
              final MeetingZoneEntity _tmpZone_1 = _collectionZone.get(_cursor.getLong(_cursorIndexOfZone));
              _result.add(new MeetingTableDBModel(_tmpTable,_tmpZone_1));
            }
            // Marked successful only after every row is built, so an exception ends the
            // transaction without a commit.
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
  public List<MeetingTableDBModel> getByList(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM meeting_table WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per id; acquire sizes the pooled query for that count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
        // Same two passes as getAllTables: collect the distinct zone ids, fetch their zones, then
        // build one model per matched table.
        final LongSparseArray<MeetingZoneEntity> _collectionZone = new LongSparseArray<MeetingZoneEntity>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfZone);
          _collectionZone.put(_tmpKey, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipmeetingZoneAscomTeldelorDemoToolsDbEntityCommonMeetingZoneEntity(_collectionZone);
        final List<MeetingTableDBModel> _result = new ArrayList<MeetingTableDBModel>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final MeetingTableEntity _tmpTable;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final long _tmpZone;
          _tmpZone = _cursor.getLong(_cursorIndexOfZone);
          _tmpTable = new MeetingTableEntity(_tmpId,_tmpTitle,_tmpZone);
          final MeetingZoneEntity _tmpZone_1 = _collectionZone.get(_cursor.getLong(_cursorIndexOfZone));
          _result.add(new MeetingTableDBModel(_tmpTable,_tmpZone_1));
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released after the cursor closes, which returns the query to the pool on both success
        // and failure.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Loads the meeting_zone rows whose id is a key of the map and stores each one as that key's
  // value, changing the passed map in place; callers read the results from that same object.
  private void __fetchRelationshipmeetingZoneAscomTeldelorDemoToolsDbEntityCommonMeetingZoneEntity(
      final LongSparseArray<MeetingZoneEntity> _map) {
    // No keys means no query is run at all.
    if (_map.isEmpty()) {
      return;
    }
    // More than 999 keys are split into chunks of 999 so that no single query binds more than 999
    // parameters, SQLite's long-standing default limit; for example, 2100 keys run as 999, 999 and
    // 102.
    if (_map.size() > 999) {
      LongSparseArray<MeetingZoneEntity> _tmpInnerMap = new LongSparseArray<MeetingZoneEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // Recursing with at most 999 keys takes the single-query path below; putAll then copies
          // the fetched zones, or nulls, back into the full map.
          __fetchRelationshipmeetingZoneAscomTeldelorDemoToolsDbEntityCommonMeetingZoneEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<MeetingZoneEntity>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk; skipped when the key count is an exact multiple of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipmeetingZoneAscomTeldelorDemoToolsDbEntityCommonMeetingZoneEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`location`,`capacity`,`color` FROM `meeting_zone` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, one placeholder each.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an id column no row can be matched to a key, so every value stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions match the column list written into the SELECT above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfLocation = 2;
      final int _cursorIndexOfCapacity = 3;
      final int _cursorIndexOfColor = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Skips rows whose id is not a requested key; matching rows replace the null placeholder.
        if (_map.containsKey(_tmpKey)) {
          final MeetingZoneEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          }
          final int _tmpCapacity;
          // capacity is read as an int, while title, location and color keep NULL as null.
          _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
          final String _tmpColor;
          if (_cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
          }
          _item_1 = new MeetingZoneEntity(_tmpId,_tmpTitle,_tmpLocation,_tmpCapacity,_tmpColor);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // No type converters are needed, since every column read here maps to a long, an int or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Maps images in the content_image table to ContentImageEntity objects and back through a Room
 * database, and also inserts rows into content_media. Writes go through insertion, deletion and
 * update adapters built once in the constructor. Each adapter binds entity fields to fixed
 * parameter slots, and each write runs inside a transaction that commits only when
 * setTransactionSuccessful is reached. Reads map cursor rows field by field, turning the state and
 * download_uri columns into DownloadState and Uri through the shared Converters instance. Detail
 * reads gather the row ids first, fetch matching user_image_progress and user_image rows in
 * batches, and join them into ContentImageDetail objects. Observable reads return a Flow that
 * re-runs its query whenever a listed table changes.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;
import android.net.Uri;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.content.DownloadState;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.entity.common.ContentEntity;
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail.ContentImageDetail;
import com.teldelor.demo.tools.db.entity.user.UserImageEntity;
import com.teldelor.demo.tools.db.entity.user.UserImageProgressEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Subclass of ContentImageDAO; the two upsert overloads and the two-list insert call the parent's
 * logic and only add a transaction around it, so their statements commit or roll back together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentImageDAO_Impl extends ContentImageDAO {
  // Database handle shared by every adapter, shared statement and query below; all transactions
  // begin and end on it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter for content_image, used by insert and insertImages; a row whose key
  // already exists is replaced by the new values.
  private final EntityInsertionAdapter<ContentEntity.ContentImageEntity> __insertionAdapterOfContentImageEntity;

  // INSERT OR IGNORE adapter used only by the insertIgnore overloads; a conflicting row is left
  // untouched and the existing data wins.
  private final EntityInsertionAdapter<ContentEntity.ContentImageEntity> __insertionAdapterOfContentImageEntity_1;

  // INSERT OR REPLACE adapter for content_media; it writes the same ten columns as the image
  // adapters, taken from a ContentMediaEntity.
  private final EntityInsertionAdapter<ContentEntity.ContentMediaEntity> __insertionAdapterOfContentMediaEntity;

  // Deletion adapter matching rows by the id column alone, used by both entity-based delete
  // overloads.
  private final EntityDeletionOrUpdateAdapter<ContentEntity.ContentImageEntity> __deletionAdapterOfContentImageEntity;

  // Update adapter used by update and updateSuspend; it rewrites all ten columns of the row whose
  // id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<ContentEntity.ContentImageEntity> __updateAdapterOfContentImageEntity;

  // Reusable statement for delete(long); acquire and release hand out the same compiled statement
  // instead of compiling it on every call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Converts DownloadState and Uri values to the strings stored in the state and download_uri
  // columns, and back when reading.
  private final Converters __converters = new Converters();

  // Builds every adapter and the shared statement once per DAO instance; each holds its SQL text
  // and binding code, and they all share the same database handle.
  public ContentImageDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentImageEntity = new EntityInsertionAdapter<ContentEntity.ContentImageEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter indexes used in bind: 1 id, 2 url, 3 format, 4
        // title, 5 state, 6 download_id, 7 download_uri, 8 local_uri, 9 status_id, 10 reason_id.
        // Reordering one side without the other writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `content_image` (`id`,`url`,`format`,`title`,`state`,`download_id`,`download_uri`,`local_uri`,`status_id`,`reason_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity per execution; every nullable field is checked and written as SQL NULL
      // when absent, because binding a null string or boxed number directly is not allowed.
      @Override
      public void bind(SupportSQLiteStatement statement, ContentEntity.ContentImageEntity value) {
        // The id is bound as a primitive long with no null branch, unlike every other column.
        statement.bindLong(1, value.getId());
        if (value.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUrl());
        }
        if (value.getFormat() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFormat());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        // The state is stored as the converter's string form; if the converter returns null for
        // this state, the column gets NULL.
        final String _tmp = __converters.fromDownloadState(value.getDownloadProgressState());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (value.getDownloadId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getDownloadId());
        }
        // The downloaded Uri is stored as the string the converter produces, so reading it back
        // needs the matching toUri conversion.
        final String _tmp_1 = __converters.fromUri(value.getDownloadedUri());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        // The local_uri column is filled from getLocalUrl; the column name and getter name differ,
        // but this slot and the read paths agree on the mapping.
        if (value.getLocalUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getLocalUrl());
        }
        // Status and reason ids are bound as longs but read back with getInt, so values outside
        // the int range would not survive a round trip.
        if (value.getStatusTextId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getStatusTextId());
        }
        if (value.getReasonTextId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getReasonTextId());
        }
      }
    };
    // Same binding as the replace adapter; only the conflict clause in the SQL differs.
    this.__insertionAdapterOfContentImageEntity_1 = new EntityInsertionAdapter<ContentEntity.ContentImageEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that would break a uniqueness rule instead of failing, and keeps
        // the stored row as it was.
        return "INSERT OR IGNORE INTO `content_image` (`id`,`url`,`format`,`title`,`state`,`download_id`,`download_uri`,`local_uri`,`status_id`,`reason_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContentEntity.ContentImageEntity value) {
        // Parameter slots match the column list above one for one, exactly as in the replace
        // adapter.
        statement.bindLong(1, value.getId());
        if (value.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUrl());
        }
        if (value.getFormat() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFormat());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        // State and Uri go through the same converters as on the replace path, so both insert
        // modes store identical text.
        final String _tmp = __converters.fromDownloadState(value.getDownloadProgressState());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (value.getDownloadId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getDownloadId());
        }
        final String _tmp_1 = __converters.fromUri(value.getDownloadedUri());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (value.getLocalUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getLocalUrl());
        }
        if (value.getStatusTextId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getStatusTextId());
        }
        if (value.getReasonTextId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getReasonTextId());
        }
      }
    };
    // Adapter for the content_media table, used only by insertMedias; content_image is never
    // touched here.
    this.__insertionAdapterOfContentMediaEntity = new EntityInsertionAdapter<ContentEntity.ContentMediaEntity>(__db) {
      @Override
      public String createQuery() {
        // content_media uses the same ten-column layout as content_image, so the same slot
        // numbering applies.
        return "INSERT OR REPLACE INTO `content_media` (`id`,`url`,`format`,`title`,`state`,`download_id`,`download_uri`,`local_uri`,`status_id`,`reason_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContentEntity.ContentMediaEntity value) {
        // ContentMediaEntity exposes the same getters as the image entity, and they are bound into
        // the same slots.
        statement.bindLong(1, value.getId());
        if (value.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUrl());
        }
        if (value.getFormat() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFormat());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        // Media rows store their state and Uri through the same Converters instance as image rows.
        final String _tmp = __converters.fromDownloadState(value.getDownloadProgressState());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (value.getDownloadId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getDownloadId());
        }
        final String _tmp_1 = __converters.fromUri(value.getDownloadedUri());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (value.getLocalUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getLocalUrl());
        }
        if (value.getStatusTextId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getStatusTextId());
        }
        if (value.getReasonTextId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getReasonTextId());
        }
      }
    };
    // Deletion adapter; only the entity's id is read, so the other fields of the passed entity do
    // not affect which row is removed.
    this.__deletionAdapterOfContentImageEntity = new EntityDeletionOrUpdateAdapter<ContentEntity.ContentImageEntity>(__db) {
      @Override
      public String createQuery() {
        // A missing id deletes nothing and raises no error.
        return "DELETE FROM `content_image` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContentEntity.ContentImageEntity value) {
        // Slot 1 is the WHERE key.
        statement.bindLong(1, value.getId());
      }
    };
    // Update adapter; it needs the id twice, once as a new value and once to find the row.
    this.__updateAdapterOfContentImageEntity = new EntityDeletionOrUpdateAdapter<ContentEntity.ContentImageEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw; the caller's transaction then ends without
        // being marked successful and is rolled back.
        return "UPDATE OR ABORT `content_image` SET `id` = ?,`url` = ?,`format` = ?,`title` = ?,`state` = ?,`download_id` = ?,`download_uri` = ?,`local_uri` = ?,`status_id` = ?,`reason_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContentEntity.ContentImageEntity value) {
        // Slots 1 to 10 are the SET values in the same order as the insert adapters.
        statement.bindLong(1, value.getId());
        if (value.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUrl());
        }
        if (value.getFormat() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFormat());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        // The state string is produced exactly as on insert, so an update leaves the stored form
        // in line with new inserts.
        final String _tmp = __converters.fromDownloadState(value.getDownloadProgressState());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (value.getDownloadId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getDownloadId());
        }
        final String _tmp_1 = __converters.fromUri(value.getDownloadedUri());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (value.getLocalUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getLocalUrl());
        }
        if (value.getStatusTextId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getStatusTextId());
        }
        if (value.getReasonTextId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getReasonTextId());
        }
        // Slot 11 is the WHERE key. For an entity with id 7, the value 7 is bound in slots 1 and
        // 11, so the row with id 7 is rewritten in place with its id unchanged.
        statement.bindLong(11, value.getId());
      }
    };
    // Shared statement for delete(long). Its single parameter is bound on each acquire.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but keyed by a bare id instead of an entity.
        final String _query = "DELETE FROM content_image WHERE id=?";
        return _query;
      }
    };
  }

  // Fills a map whose keys are content ids and whose values start as null. Each key that has a row
  // in user_image gets a UserImageEntity built from that id, and keys with no matching row stay
  // mapped to null. Callers later look up each result row's id in this map.
  private void __fetchRelationshipuserImageAscomTeldelorDemoToolsDbEntityUserUserImageEntity(
      final LongSparseArray<UserImageEntity> _map) {
    // An empty map returns at once, so no query with an empty IN list is ever built.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits bind parameters per statement, and Room's limit is 999. For 2500 keys this
    // splits the work into chunks of 999, 999 and a tail of 502, each handled by a recursive call.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<UserImageEntity> _tmpInnerMap = new LongSparseArray<UserImageEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are copied with null values; the recursive call fills in the found ones, and putAll
        // writes the results back over the same keys in _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserImageAscomTeldelorDemoToolsDbEntityUserUserImageEntity(_tmpInnerMap);
          // putAll only replaces values for keys already present, so the index positions used by
          // keyAt on _map stay valid while the loop continues.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserImageEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          // A fresh chunk map starts so that earlier results are not queried again.
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk. If the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra query runs.
      if(_tmpIndex > 0) {
        __fetchRelationshipuserImageAscomTeldelorDemoToolsDbEntityUserUserImageEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns so the single-query path below does not also run on the full oversized map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the id is selected, so the related entity carries nothing beyond the key itself.
    _stringBuilder.append("SELECT `id` FROM `user_image` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated placeholder per key; with 3 keys the SQL ends in "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key, with no other parameters in the statement.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keeps its keys sorted, so ids are bound in ascending order starting at slot
    // 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is not copied and not cancellable; it is read once, front to back.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If the result has no id column, the map keeps its null values and no related entity is
      // attached.
      if (_itemKeyIndex == -1) {
        return;
      }
      // The id is column 0 because it is the only selected column, so this index and _itemKeyIndex
      // point to the same value.
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Guards against ids that are not in the requested set; only requested keys are filled.
        if (_map.containsKey(_tmpKey)) {
          final UserImageEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1 = new UserImageEntity(_tmpId);
          // Overwrites the null placeholder for this key with the found entity.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closed in finally so the cursor is released even if reading a row throws.
      _cursor.close();
    }
  }

  // Same batching and lookup as the user_image fetch above, but against user_image_progress,
  // filling UserImageProgressEntity values keyed by content id; keys with no row stay null.
  private void __fetchRelationshipuserImageProgressAscomTeldelorDemoToolsDbEntityUserUserImageProgressEntity(
      final LongSparseArray<UserImageProgressEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits oversized key sets into parameter-limited chunks exactly as the user_image fetch
    // does.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<UserImageProgressEntity> _tmpInnerMap = new LongSparseArray<UserImageProgressEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserImageProgressAscomTeldelorDemoToolsDbEntityUserUserImageProgressEntity(_tmpInnerMap);
          // Copies chunk results back over existing keys, which keeps the keyAt indexes valid.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserImageProgressEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Runs the leftover partial chunk, if any.
      if(_tmpIndex > 0) {
        __fetchRelationshipuserImageProgressAscomTeldelorDemoToolsDbEntityUserUserImageProgressEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the id column is read from user_image_progress.
    _stringBuilder.append("SELECT `id` FROM `user_image_progress` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The map stays all-null if the id column is absent.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Fills only keys that were requested.
        if (_map.containsKey(_tmpKey)) {
          final UserImageProgressEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          // The progress entity is built from the id alone.
          _item_1 = new UserImageProgressEntity(_tmpId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Deletes every content_image row whose id is in the list. The placeholder count depends on the
  // list size, so the statement is compiled on each call instead of being shared.
  @Override
  public void deleteById(final List<Long> ids) {
    // Fails fast if called from inside a coroutine-based transaction, where this blocking call
    // must not run on another thread.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM content_image WHERE id IN (");
    final int _inputSize = ids.size();
    // One placeholder per list element; a list of 3 ids yields "IN (?,?,?)". An empty list yields
    // "IN ()", which SQLite treats as matching no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null element is bound as NULL, and id IN (NULL) matches nothing, so null entries are
    // ignored in effect.
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction; only the execution runs inside it and commits with
    // setTransactionSuccessful.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the image with this id together with its related user_image_progress and user_image
  // entities, or null when no row matches. The main query and both relationship queries run in one
  // transaction so they see the same database state.
  @Override
  public ContentImageDetail get(final long id) {
    final String _sql = "SELECT * FROM content_image WHERE id=?";
    // One bind argument: the requested id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The blocking transaction below must not start from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Passing true lets DBUtil copy a large windowed cursor into memory, which matters because
      // this cursor is walked twice: once to collect keys and once to build the result.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Columns are found by name because SELECT * does not fix their positions in this code; a
        // missing column throws instead of reading the wrong one.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfDownloadProgressState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
        final int _cursorIndexOfDownloadedUri = CursorUtil.getColumnIndexOrThrow(_cursor, "download_uri");
        final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_uri");
        final int _cursorIndexOfStatusTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
        final int _cursorIndexOfReasonTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "reason_id");
        // Both maps are keyed by the content id; each value starts as null and is filled by the
        // matching relationship fetch.
        final LongSparseArray<UserImageProgressEntity> _collectionDownloadedUserProgress = new LongSparseArray<UserImageProgressEntity>();
        final LongSparseArray<UserImageEntity> _collectionDownloadedUserProgressUserImage = new LongSparseArray<UserImageEntity>();
        // First pass: collect every row id, so each related table is queried in one batch instead
        // of once per row.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _collectionDownloadedUserProgress.put(_tmpKey, null);
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _collectionDownloadedUserProgressUserImage.put(_tmpKey_1, null);
        }
        // Rewinds to before the first row so the cursor can be read again from the start.
        _cursor.moveToPosition(-1);
        // After these two calls, each map holds an entity for every id found in the related table
        // and null for every other id.
        __fetchRelationshipuserImageProgressAscomTeldelorDemoToolsDbEntityUserUserImageProgressEntity(_collectionDownloadedUserProgress);
        __fetchRelationshipuserImageAscomTeldelorDemoToolsDbEntityUserUserImageEntity(_collectionDownloadedUserProgressUserImage);
        final ContentImageDetail _result;
        // Only the first row is mapped; if the query returns no rows, the result is null.
        if (_cursor.moveToFirst()) {
          final ContentEntity.ContentImageEntity _tmpContent;
          // Content is null only when all ten columns are NULL; any non-null column causes an
          // entity to be built.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDownloadProgressState) && _cursor.isNull(_cursorIndexOfDownloadId) && _cursor.isNull(_cursorIndexOfDownloadedUri) && _cursor.isNull(_cursorIndexOfLocalUrl) && _cursor.isNull(_cursorIndexOfStatusTextId) && _cursor.isNull(_cursorIndexOfReasonTextId))) {
            final long _tmpId_1;
            _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpFormat;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmpFormat = null;
            } else {
              _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final DownloadState _tmpDownloadProgressState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloadProgressState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDownloadProgressState);
            }
            // A NULL state reaches the converter as null, so the stored null state is passed
            // through the converter rather than skipped.
            _tmpDownloadProgressState = __converters.toDownloadState(_tmp);
            final Long _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            }
            final Uri _tmpDownloadedUri;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDownloadedUri)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDownloadedUri);
            }
            // download_uri text is turned back into a Uri the same way the insert path turned it
            // into text.
            _tmpDownloadedUri = __converters.toUri(_tmp_1);
            final String _tmpLocalUrl;
            if (_cursor.isNull(_cursorIndexOfLocalUrl)) {
              _tmpLocalUrl = null;
            } else {
              _tmpLocalUrl = _cursor.getString(_cursorIndexOfLocalUrl);
            }
            final Integer _tmpStatusTextId;
            if (_cursor.isNull(_cursorIndexOfStatusTextId)) {
              _tmpStatusTextId = null;
            } else {
              // Status and reason are read as Integer, narrowing the long values that were bound
              // on write.
              _tmpStatusTextId = _cursor.getInt(_cursorIndexOfStatusTextId);
            }
            final Integer _tmpReasonTextId;
            if (_cursor.isNull(_cursorIndexOfReasonTextId)) {
              _tmpReasonTextId = null;
            } else {
              _tmpReasonTextId = _cursor.getInt(_cursorIndexOfReasonTextId);
            }
            // Constructor arguments follow the column order used by every adapter in this class.
            _tmpContent = new ContentEntity.ContentImageEntity(_tmpId_1,_tmpUrl,_tmpFormat,_tmpTitle,_tmpDownloadProgressState,_tmpDownloadId,_tmpDownloadedUri,_tmpLocalUrl,_tmpStatusTextId,_tmpReasonTextId);
          } else {
            _tmpContent = null;
          }
          final UserImageProgressEntity _tmpDownloadedUserProgress;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          // The lookup gives null when this id had no user_image_progress row, so a missing
          // relation becomes null instead of an error.
          _tmpDownloadedUserProgress = _collectionDownloadedUserProgress.get(_tmpKey_2);
          final UserImageEntity _tmpDownloadedUserProgressUserImage;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          _tmpDownloadedUserProgressUserImage = _collectionDownloadedUserProgressUserImage.get(_tmpKey_3);
          // The detail carries the content row and the two related entities, and each of the three
          // may be null.
          _result = new ContentImageDetail(_tmpContent,_tmpDownloadedUserProgress,_tmpDownloadedUserProgressUserImage);
        } else {
          _result = null;
        }
        // Marked successful before returning; the finally blocks then close the cursor, release
        // the query and end the transaction, in that order.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Emits every content_image row as an entity list, then emits again whenever content_image
  // changes. The false flag runs each query without a transaction, since no related tables are
  // read.
  @Override
  public Flow<List<ContentEntity.ContentImageEntity>> getAll() {
    // Each column is given an explicit alias, so the reader below uses fixed positions 0 to 9
    // instead of looking up indexes by name.
    final String _sql = "SELECT `content_image`.`id` AS `id`, `content_image`.`url` AS `url`, `content_image`.`format` AS `format`, `content_image`.`title` AS `title`, `content_image`.`state` AS `state`, `content_image`.`download_id` AS `download_id`, `content_image`.`download_uri` AS `download_uri`, `content_image`.`local_uri` AS `local_uri`, `content_image`.`status_id` AS `status_id`, `content_image`.`reason_id` AS `reason_id` FROM content_image";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array is what the Flow observes; a write to any other table does not trigger a new
    // emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"content_image"}, new Callable<List<ContentEntity.ContentImageEntity>>() {
      @Override
      public List<ContentEntity.ContentImageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count, so it does not grow while being filled.
          final List<ContentEntity.ContentImageEntity> _result = new ArrayList<ContentEntity.ContentImageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContentEntity.ContentImageEntity _item;
            final long _tmpId;
            // Position 0 is id, and the following positions match the SELECT order: url, format,
            // title, state, download_id, download_uri, local_uri, status_id, reason_id.
            _tmpId = _cursor.getLong(0);
            final String _tmpUrl;
            if (_cursor.isNull(1)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(1);
            }
            final String _tmpFormat;
            if (_cursor.isNull(2)) {
              _tmpFormat = null;
            } else {
              _tmpFormat = _cursor.getString(2);
            }
            final String _tmpTitle;
            if (_cursor.isNull(3)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(3);
            }
            final DownloadState _tmpDownloadProgressState;
            final String _tmp;
            if (_cursor.isNull(4)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(4);
            }
            // The state passes through the converter even when null, as in get.
            _tmpDownloadProgressState = __converters.toDownloadState(_tmp);
            final Long _tmpDownloadId;
            if (_cursor.isNull(5)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getLong(5);
            }
            final Uri _tmpDownloadedUri;
            final String _tmp_1;
            if (_cursor.isNull(6)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(6);
            }
            _tmpDownloadedUri = __converters.toUri(_tmp_1);
            final String _tmpLocalUrl;
            if (_cursor.isNull(7)) {
              _tmpLocalUrl = null;
            } else {
              _tmpLocalUrl = _cursor.getString(7);
            }
            final Integer _tmpStatusTextId;
            if (_cursor.isNull(8)) {
              _tmpStatusTextId = null;
            } else {
              _tmpStatusTextId = _cursor.getInt(8);
            }
            final Integer _tmpReasonTextId;
            if (_cursor.isNull(9)) {
              _tmpReasonTextId = null;
            } else {
              _tmpReasonTextId = _cursor.getInt(9);
            }
            // Each row becomes one entity; this path builds no relations and does no all-null
            // check.
            _item = new ContentEntity.ContentImageEntity(_tmpId,_tmpUrl,_tmpFormat,_tmpTitle,_tmpDownloadProgressState,_tmpDownloadId,_tmpDownloadedUri,_tmpLocalUrl,_tmpStatusTextId,_tmpReasonTextId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same query object is re-run on every emission, so it is released only when the
      // Callable is finalized, not after a single call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits detailed images linked to one exhibitor, then emits again on changes to either user
  // table, content_image or the link table. GROUP BY c.id collapses duplicate link rows: if image
  // 5 is linked to exhibitor 3 twice, the join yields two rows but one detail is returned.
  @Override
  public Flow<List<ContentImageDetail>> getByExhibitor(final long exhibitor) {
    final String _sql = "SELECT c.* FROM content_image c JOIN relation_exhibitor_image r ON c.id=r.content WHERE r.exhibitor=? GROUP BY c.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The exhibitor id is bound once and kept for every re-run of the Flow.
    _statement.bindLong(_argIndex, exhibitor);
    // The true flag marks this as transactional work, and the table list includes the user tables
    // because each emitted detail embeds their rows.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"user_image_progress","user_image","content_image","relation_exhibitor_image"}, new Callable<List<ContentImageDetail>>() {
      @Override
      public List<ContentImageDetail> call() throws Exception {
        // The transaction keeps the main query and both relationship fetches consistent within one
        // emission.
        __db.beginTransaction();
        try {
          // Cursor copying may be allowed here because the rows are read twice.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDownloadProgressState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
            final int _cursorIndexOfDownloadedUri = CursorUtil.getColumnIndexOrThrow(_cursor, "download_uri");
            final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_uri");
            final int _cursorIndexOfStatusTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
            final int _cursorIndexOfReasonTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "reason_id");
            // Maps keyed by content id, filled with related entities after the first pass.
            final LongSparseArray<UserImageProgressEntity> _collectionDownloadedUserProgress = new LongSparseArray<UserImageProgressEntity>();
            final LongSparseArray<UserImageEntity> _collectionDownloadedUserProgressUserImage = new LongSparseArray<UserImageEntity>();
            // First pass collects the ids of all linked images.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionDownloadedUserProgress.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _collectionDownloadedUserProgressUserImage.put(_tmpKey_1, null);
            }
            // Rewinds so the second pass starts at the first row.
            _cursor.moveToPosition(-1);
            // One batched query per related table for all collected ids.
            __fetchRelationshipuserImageProgressAscomTeldelorDemoToolsDbEntityUserUserImageProgressEntity(_collectionDownloadedUserProgress);
            __fetchRelationshipuserImageAscomTeldelorDemoToolsDbEntityUserUserImageEntity(_collectionDownloadedUserProgressUserImage);
            // Sized to the row count after grouping, one detail per distinct image.
            final List<ContentImageDetail> _result = new ArrayList<ContentImageDetail>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ContentImageDetail _item;
              final ContentEntity.ContentImageEntity _tmpContent;
              // A row gives null content only when every column is NULL.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDownloadProgressState) && _cursor.isNull(_cursorIndexOfDownloadId) && _cursor.isNull(_cursorIndexOfDownloadedUri) && _cursor.isNull(_cursorIndexOfLocalUrl) && _cursor.isNull(_cursorIndexOfStatusTextId) && _cursor.isNull(_cursorIndexOfReasonTextId))) {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpFormat;
                if (_cursor.isNull(_cursorIndexOfFormat)) {
                  _tmpFormat = null;
                } else {
                  _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final DownloadState _tmpDownloadProgressState;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDownloadProgressState)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfDownloadProgressState);
                }
                _tmpDownloadProgressState = __converters.toDownloadState(_tmp);
                final Long _tmpDownloadId;
                if (_cursor.isNull(_cursorIndexOfDownloadId)) {
                  _tmpDownloadId = null;
                } else {
                  _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
                }
                final Uri _tmpDownloadedUri;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDownloadedUri)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfDownloadedUri);
                }
                _tmpDownloadedUri = __converters.toUri(_tmp_1);
                final String _tmpLocalUrl;
                if (_cursor.isNull(_cursorIndexOfLocalUrl)) {
                  _tmpLocalUrl = null;
                } else {
                  _tmpLocalUrl = _cursor.getString(_cursorIndexOfLocalUrl);
                }
                final Integer _tmpStatusTextId;
                if (_cursor.isNull(_cursorIndexOfStatusTextId)) {
                  _tmpStatusTextId = null;
                } else {
                  _tmpStatusTextId = _cursor.getInt(_cursorIndexOfStatusTextId);
                }
                final Integer _tmpReasonTextId;
                if (_cursor.isNull(_cursorIndexOfReasonTextId)) {
                  _tmpReasonTextId = null;
                } else {
                  _tmpReasonTextId = _cursor.getInt(_cursorIndexOfReasonTextId);
                }
                _tmpContent = new ContentEntity.ContentImageEntity(_tmpId_1,_tmpUrl,_tmpFormat,_tmpTitle,_tmpDownloadProgressState,_tmpDownloadId,_tmpDownloadedUri,_tmpLocalUrl,_tmpStatusTextId,_tmpReasonTextId);
              } else {
                _tmpContent = null;
              }
              final UserImageProgressEntity _tmpDownloadedUserProgress;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              // Null when this image has no user_image_progress row.
              _tmpDownloadedUserProgress = _collectionDownloadedUserProgress.get(_tmpKey_2);
              final UserImageEntity _tmpDownloadedUserProgressUserImage;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              // Null when this image has no user_image row.
              _tmpDownloadedUserProgressUserImage = _collectionDownloadedUserProgressUserImage.get(_tmpKey_3);
              _item = new ContentImageDetail(_tmpContent,_tmpDownloadedUserProgress,_tmpDownloadedUserProgressUserImage);
              _result.add(_item);
            }
            // Commits the read transaction before returning the list; endTransaction in the outer
            // finally closes it either way.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the shared query once the Flow's Callable is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same as getByExhibitor, but follows relation_product_image to list detailed images linked to
  // one product, again collapsing duplicate links with GROUP BY.
  @Override
  public Flow<List<ContentImageDetail>> getByProduct(final long product) {
    final String _sql = "SELECT c.* FROM content_image c JOIN relation_product_image r ON c.id=r.content WHERE r.product=? GROUP BY c.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, product);
    // Observes the product link table instead of the exhibitor one, plus content_image and both
    // user tables.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"user_image_progress","user_image","content_image","relation_product_image"}, new Callable<List<ContentImageDetail>>() {
      @Override
      public List<ContentImageDetail> call() throws Exception {
        // Keeps all three reads of one emission consistent.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDownloadProgressState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
            final int _cursorIndexOfDownloadedUri = CursorUtil.getColumnIndexOrThrow(_cursor, "download_uri");
            final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_uri");
            final int _cursorIndexOfStatusTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
            final int _cursorIndexOfReasonTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "reason_id");
            final LongSparseArray<UserImageProgressEntity> _collectionDownloadedUserProgress = new LongSparseArray<UserImageProgressEntity>();
            final LongSparseArray<UserImageEntity> _collectionDownloadedUserProgressUserImage = new LongSparseArray<UserImageEntity>();
            // First pass over the grouped rows collects image ids.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionDownloadedUserProgress.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _collectionDownloadedUserProgressUserImage.put(_tmpKey_1, null);
            }
            // Rewinds before the second pass.
            _cursor.moveToPosition(-1);
            // Related rows are fetched once per table for the whole result set.
            __fetchRelationshipuserImageProgressAscomTeldelorDemoToolsDbEntityUserUserImageProgressEntity(_collectionDownloadedUserProgress);
            __fetchRelationshipuserImageAscomTeldelorDemoToolsDbEntityUserUserImageEntity(_collectionDownloadedUserProgressUserImage);
            // One detail per grouped image row.
            final List<ContentImageDetail> _result = new ArrayList<ContentImageDetail>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ContentImageDetail _item;
              final ContentEntity.ContentImageEntity _tmpContent;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDownloadProgressState) && _cursor.isNull(_cursorIndexOfDownloadId) && _cursor.isNull(_cursorIndexOfDownloadedUri) && _cursor.isNull(_cursorIndexOfLocalUrl) && _cursor.isNull(_cursorIndexOfStatusTextId) && _cursor.isNull(_cursorIndexOfReasonTextId))) {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpFormat;
                if (_cursor.isNull(_cursorIndexOfFormat)) {
                  _tmpFormat = null;
                } else {
                  _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final DownloadState _tmpDownloadProgressState;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDownloadProgressState)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfDownloadProgressState);
                }
                _tmpDownloadProgressState = __converters.toDownloadState(_tmp);
                final Long _tmpDownloadId;
                if (_cursor.isNull(_cursorIndexOfDownloadId)) {
                  _tmpDownloadId = null;
                } else {
                  _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
                }
                final Uri _tmpDownloadedUri;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDownloadedUri)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfDownloadedUri);
                }
                _tmpDownloadedUri = __converters.toUri(_tmp_1);
                final String _tmpLocalUrl;
                if (_cursor.isNull(_cursorIndexOfLocalUrl)) {
                  _tmpLocalUrl = null;
                } else {
                  _tmpLocalUrl = _cursor.getString(_cursorIndexOfLocalUrl);
                }
                final Integer _tmpStatusTextId;
                if (_cursor.isNull(_cursorIndexOfStatusTextId)) {
                  _tmpStatusTextId = null;
                } else {
                  _tmpStatusTextId = _cursor.getInt(_cursorIndexOfStatusTextId);
                }
                final Integer _tmpReasonTextId;
                if (_cursor.isNull(_cursorIndexOfReasonTextId)) {
                  _tmpReasonTextId = null;
                } else {
                  _tmpReasonTextId = _cursor.getInt(_cursorIndexOfReasonTextId);
                }
                _tmpContent = new ContentEntity.ContentImageEntity(_tmpId_1,_tmpUrl,_tmpFormat,_tmpTitle,_tmpDownloadProgressState,_tmpDownloadId,_tmpDownloadedUri,_tmpLocalUrl,_tmpStatusTextId,_tmpReasonTextId);
              } else {
                _tmpContent = null;
              }
              final UserImageProgressEntity _tmpDownloadedUserProgress;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              // A missing relation becomes null in the detail.
              _tmpDownloadedUserProgress = _collectionDownloadedUserProgress.get(_tmpKey_2);
              final UserImageEntity _tmpDownloadedUserProgressUserImage;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpDownloadedUserProgressUserImage = _collectionDownloadedUserProgressUserImage.get(_tmpKey_3);
              _item = new ContentImageDetail(_tmpContent,_tmpDownloadedUserProgress,_tmpDownloadedUserProgressUserImage);
              _result.add(_item);
            }
            // Commits before returning; the cursor and transaction are closed in the finally
            // blocks.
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

  // Plain entities linked to one exhibitor, without user relations; the Flow observes only
  // content_image and the link table and runs without a transaction.
  @Override
  public Flow<List<ContentEntity.ContentImageEntity>> getEntityByExhibitor(final long exhibitor) {
    // Same join and GROUP BY as getByExhibitor, so both methods return the same set of images.
    final String _sql = "SELECT c.* FROM content_image c JOIN relation_exhibitor_image r ON c.id=r.content WHERE r.exhibitor=? GROUP BY c.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exhibitor);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"content_image","relation_exhibitor_image"}, new Callable<List<ContentEntity.ContentImageEntity>>() {
      @Override
      public List<ContentEntity.ContentImageEntity> call() throws Exception {
        // A single forward pass, so no cursor copy is requested.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name-based lookup because c.* gives no fixed column positions in this code.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDownloadProgressState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
          final int _cursorIndexOfDownloadedUri = CursorUtil.getColumnIndexOrThrow(_cursor, "download_uri");
          final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_uri");
          final int _cursorIndexOfStatusTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
          final int _cursorIndexOfReasonTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "reason_id");
          // One entity per distinct linked image.
          final List<ContentEntity.ContentImageEntity> _result = new ArrayList<ContentEntity.ContentImageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContentEntity.ContentImageEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpFormat;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmpFormat = null;
            } else {
              _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final DownloadState _tmpDownloadProgressState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloadProgressState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDownloadProgressState);
            }
            _tmpDownloadProgressState = __converters.toDownloadState(_tmp);
            final Long _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            }
            final Uri _tmpDownloadedUri;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDownloadedUri)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDownloadedUri);
            }
            _tmpDownloadedUri = __converters.toUri(_tmp_1);
            final String _tmpLocalUrl;
            if (_cursor.isNull(_cursorIndexOfLocalUrl)) {
              _tmpLocalUrl = null;
            } else {
              _tmpLocalUrl = _cursor.getString(_cursorIndexOfLocalUrl);
            }
            final Integer _tmpStatusTextId;
            if (_cursor.isNull(_cursorIndexOfStatusTextId)) {
              _tmpStatusTextId = null;
            } else {
              _tmpStatusTextId = _cursor.getInt(_cursorIndexOfStatusTextId);
            }
            final Integer _tmpReasonTextId;
            if (_cursor.isNull(_cursorIndexOfReasonTextId)) {
              _tmpReasonTextId = null;
            } else {
              _tmpReasonTextId = _cursor.getInt(_cursorIndexOfReasonTextId);
            }
            // Entity fields are filled in column order; nothing is related or null-filtered.
            _item = new ContentEntity.ContentImageEntity(_tmpId,_tmpUrl,_tmpFormat,_tmpTitle,_tmpDownloadProgressState,_tmpDownloadId,_tmpDownloadedUri,_tmpLocalUrl,_tmpStatusTextId,_tmpReasonTextId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query held for all re-runs of the Flow.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Plain entities linked to one product, observed on content_image and relation_product_image
  // only.
  @Override
  public Flow<List<ContentEntity.ContentImageEntity>> getEntityByProduct(final long product) {
    // The product binding is fixed for the whole life of the Flow.
    final String _sql = "SELECT c.* FROM content_image c JOIN relation_product_image r ON c.id=r.content WHERE r.product=? GROUP BY c.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, product);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"content_image","relation_product_image"}, new Callable<List<ContentEntity.ContentImageEntity>>() {
      @Override
      public List<ContentEntity.ContentImageEntity> call() throws Exception {
        // Read once, without a transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDownloadProgressState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
          final int _cursorIndexOfDownloadedUri = CursorUtil.getColumnIndexOrThrow(_cursor, "download_uri");
          final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_uri");
          final int _cursorIndexOfStatusTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
          final int _cursorIndexOfReasonTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "reason_id");
          // Presized to the grouped row count.
          final List<ContentEntity.ContentImageEntity> _result = new ArrayList<ContentEntity.ContentImageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContentEntity.ContentImageEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpFormat;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmpFormat = null;
            } else {
              _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final DownloadState _tmpDownloadProgressState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloadProgressState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDownloadProgressState);
            }
            _tmpDownloadProgressState = __converters.toDownloadState(_tmp);
            final Long _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            }
            final Uri _tmpDownloadedUri;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDownloadedUri)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDownloadedUri);
            }
            _tmpDownloadedUri = __converters.toUri(_tmp_1);
            final String _tmpLocalUrl;
            if (_cursor.isNull(_cursorIndexOfLocalUrl)) {
              _tmpLocalUrl = null;
            } else {
              _tmpLocalUrl = _cursor.getString(_cursorIndexOfLocalUrl);
            }
            final Integer _tmpStatusTextId;
            if (_cursor.isNull(_cursorIndexOfStatusTextId)) {
              _tmpStatusTextId = null;
            } else {
              _tmpStatusTextId = _cursor.getInt(_cursorIndexOfStatusTextId);
            }
            final Integer _tmpReasonTextId;
            if (_cursor.isNull(_cursorIndexOfReasonTextId)) {
              _tmpReasonTextId = null;
            } else {
              _tmpReasonTextId = _cursor.getInt(_cursorIndexOfReasonTextId);
            }
            // Builds the entity directly from the current row.
            _item = new ContentEntity.ContentImageEntity(_tmpId,_tmpUrl,_tmpFormat,_tmpTitle,_tmpDownloadProgressState,_tmpDownloadId,_tmpDownloadedUri,_tmpLocalUrl,_tmpStatusTextId,_tmpReasonTextId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared query when the Callable is finalized.
        _statement.release();
      }
    });
  }

  // Emits detailed images that have a row in user_image with the same id, with no bind arguments.
  // GROUP BY c.id keeps one row per image.
  @Override
  public Flow<List<ContentImageDetail>> getFavorites() {
    final String _sql = "SELECT c.* FROM content_image c JOIN user_image u ON c.id=u.id GROUP BY c.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches both user tables and content_image, so the list is rebuilt whenever any of them
    // changes.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"user_image_progress","user_image","content_image"}, new Callable<List<ContentImageDetail>>() {
      @Override
      public List<ContentImageDetail> call() throws Exception {
        // One transaction per emission, covering the main query and both relationship fetches.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDownloadProgressState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
            final int _cursorIndexOfDownloadedUri = CursorUtil.getColumnIndexOrThrow(_cursor, "download_uri");
            final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_uri");
            final int _cursorIndexOfStatusTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
            final int _cursorIndexOfReasonTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "reason_id");
            final LongSparseArray<UserImageProgressEntity> _collectionDownloadedUserProgress = new LongSparseArray<UserImageProgressEntity>();
            final LongSparseArray<UserImageEntity> _collectionDownloadedUserProgressUserImage = new LongSparseArray<UserImageEntity>();
            // Collects ids for the batched relationship fetches.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionDownloadedUserProgress.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _collectionDownloadedUserProgressUserImage.put(_tmpKey_1, null);
            }
            // Rewinds for the second pass.
            _cursor.moveToPosition(-1);
            __fetchRelationshipuserImageProgressAscomTeldelorDemoToolsDbEntityUserUserImageProgressEntity(_collectionDownloadedUserProgress);
            __fetchRelationshipuserImageAscomTeldelorDemoToolsDbEntityUserUserImageEntity(_collectionDownloadedUserProgressUserImage);
            // One detail per favorite image.
            final List<ContentImageDetail> _result = new ArrayList<ContentImageDetail>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ContentImageDetail _item;
              final ContentEntity.ContentImageEntity _tmpContent;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDownloadProgressState) && _cursor.isNull(_cursorIndexOfDownloadId) && _cursor.isNull(_cursorIndexOfDownloadedUri) && _cursor.isNull(_cursorIndexOfLocalUrl) && _cursor.isNull(_cursorIndexOfStatusTextId) && _cursor.isNull(_cursorIndexOfReasonTextId))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpFormat;
                if (_cursor.isNull(_cursorIndexOfFormat)) {
                  _tmpFormat = null;
                } else {
                  _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final DownloadState _tmpDownloadProgressState;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDownloadProgressState)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfDownloadProgressState);
                }
                _tmpDownloadProgressState = __converters.toDownloadState(_tmp);
                final Long _tmpDownloadId;
                if (_cursor.isNull(_cursorIndexOfDownloadId)) {
                  _tmpDownloadId = null;
                } else {
                  _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
                }
                final Uri _tmpDownloadedUri;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDownloadedUri)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfDownloadedUri);
                }
                _tmpDownloadedUri = __converters.toUri(_tmp_1);
                final String _tmpLocalUrl;
                if (_cursor.isNull(_cursorIndexOfLocalUrl)) {
                  _tmpLocalUrl = null;
                } else {
                  _tmpLocalUrl = _cursor.getString(_cursorIndexOfLocalUrl);
                }
                final Integer _tmpStatusTextId;
                if (_cursor.isNull(_cursorIndexOfStatusTextId)) {
                  _tmpStatusTextId = null;
                } else {
                  _tmpStatusTextId = _cursor.getInt(_cursorIndexOfStatusTextId);
                }
                final Integer _tmpReasonTextId;
                if (_cursor.isNull(_cursorIndexOfReasonTextId)) {
                  _tmpReasonTextId = null;
                } else {
                  _tmpReasonTextId = _cursor.getInt(_cursorIndexOfReasonTextId);
                }
                _tmpContent = new ContentEntity.ContentImageEntity(_tmpId,_tmpUrl,_tmpFormat,_tmpTitle,_tmpDownloadProgressState,_tmpDownloadId,_tmpDownloadedUri,_tmpLocalUrl,_tmpStatusTextId,_tmpReasonTextId);
              } else {
                _tmpContent = null;
              }
              final UserImageProgressEntity _tmpDownloadedUserProgress;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              // Looks up the progress entity by content id; null if absent.
              _tmpDownloadedUserProgress = _collectionDownloadedUserProgress.get(_tmpKey_2);
              final UserImageEntity _tmpDownloadedUserProgressUserImage;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              // The user_image lookup; every row here comes from the join on user_image, so an
              // entity is expected unless the fetch found no id column.
              _tmpDownloadedUserProgressUserImage = _collectionDownloadedUserProgressUserImage.get(_tmpKey_3);
              _item = new ContentImageDetail(_tmpContent,_tmpDownloadedUserProgress,_tmpDownloadedUserProgressUserImage);
              _result.add(_item);
            }
            // Commits the read before returning.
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
        // Releases the query held across emissions.
        _statement.release();
      }
    });
  }

  // Writes the list with replace semantics. The whole list is one transaction, so if any row
  // throws, setTransactionSuccessful is skipped and no row is kept.
  @Override
  public void insertImages(final List<ContentEntity.ContentImageEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the same compiled replace statement once per entity.
      __insertionAdapterOfContentImageEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts media rows with replace semantics, atomically as a batch.
  @Override
  public void insertMedias(final List<ContentEntity.ContentMediaEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentMediaEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id matches the entity; other field values are ignored.
  @Override
  public void delete(final ContentEntity.ContentImageEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContentImageEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of the replace insert; zero entities run an empty, committed transaction.
  @Override
  public void insert(final ContentEntity.ContentImageEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentImageEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one entity unless it conflicts. Returns the new row id; with the framework SQLite
  // driver, a row skipped by OR IGNORE yields -1.
  @Override
  public long insertIgnore(final ContentEntity.ContentImageEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfContentImageEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the row matching the entity's id; if no row matches, nothing changes and no error is
  // raised.
  @Override
  public void update(final ContentEntity.ContentImageEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContentImageEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same body as update, run as a blocking call with the same not-suspending check.
  @Override
  public void updateSuspend(final ContentEntity.ContentImageEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContentImageEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the parent's upsert logic in one transaction, so every statement it issues commits
  // together or not at all.
  @Override
  public void upsert(final ContentEntity.ContentImageEntity entity) {
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of upsert: the parent's work for the whole list shares one transaction.
  @Override
  public void upsert(final List<? extends ContentEntity.ContentImageEntity> entity) {
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each entity by id inside one transaction; a failure part way rolls back the earlier
  // deletions too.
  @Override
  public void delete(final List<? extends ContentEntity.ContentImageEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContentImageEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the replace insert, atomic across the list.
  @Override
  public void insert(final List<? extends ContentEntity.ContentImageEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentImageEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one id per entity in input order; skipped conflicts give the same result as in the
  // single-entity form.
  @Override
  public List<Long> insertIgnore(final List<? extends ContentEntity.ContentImageEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfContentImageEntity_1.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity by id inside one transaction; a constraint failure aborts and rolls back
  // the whole batch.
  @Override
  public void update(final List<? extends ContentEntity.ContentImageEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContentImageEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the list update, as a blocking call.
  @Override
  public void updateSuspend(final List<? extends ContentEntity.ContentImageEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContentImageEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by bare id through the shared statement; an id with no row deletes nothing.
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // Must be paired with release, which the finally block guarantees even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement goes back to the shared slot.
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Runs the parent's combined image and media insert in one transaction, so both lists commit or
  // roll back together.
  @Override
  public void insert(final List<ContentEntity.ContentImageEntity> images,
      final List<ContentEntity.ContentMediaEntity> medias) {
    __db.beginTransaction();
    try {
      super.insert(images, medias);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No converters need to be supplied from outside; the Converters instance is created directly in
  // the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

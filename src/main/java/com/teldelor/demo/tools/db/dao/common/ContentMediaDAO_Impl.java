/*
 * Stores and reads rows of the content_media table through the Room library, turning each row into
 * a ContentMediaEntity and back, with DownloadState and Uri fields passed through a Converters
 * instance. Writes go through adapters and shared statements built once in the constructor, and
 * each write runs in its own transaction. Reads either return plain entities or wrap each row in a
 * ContentMediaDetail together with matching user_media_progress and user_media rows, which two
 * private helpers look up in batches keyed by the media id. Methods that return a Flow do no work
 * until collected, then re-run their query whenever one of the listed tables changes.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;
import android.net.Uri;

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

import com.teldelor.demo.content.DownloadState;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.entity.common.ContentEntity.ContentMediaEntity;
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail.ContentMediaDetail;
import com.teldelor.demo.tools.db.entity.user.UserMediaEntity;
import com.teldelor.demo.tools.db.entity.user.UserMediaProgressEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements ContentMediaDAO by pairing each operation with a statement or adapter prepared in the
 * constructor and reused across calls. Read methods that need related rows share the two fetch
 * helpers, and every relation-loading read walks its cursor twice: first to collect ids, then to
 * build results after the lookups have filled their maps.
 */
@SuppressWarnings("unchecked")
public final class ContentMediaDAO_Impl extends ContentMediaDAO {
  /**
   * Database handle behind every statement, transaction and query in this class; the adapters and
   * the shared delete statement are bound to the same instance, so they all join whatever
   * transaction is open on it.
   */
  private final RoomDatabase __db;

  /**
   * Turns DownloadState and Uri values into the text stored in the state and download_uri columns
   * and back again. It is created here directly, which is why getRequiredConverters has nothing to
   * report.
   */
  private final Converters __converters = new Converters();

  /**
   * Insert adapter with the REPLACE conflict rule, used by both insert overloads: when a row with
   * the same id already exists, SQLite removes it and writes the new one, so every column takes
   * the new entity's values, including nulls.
   */
  private final EntityInsertionAdapter<ContentMediaEntity> __insertionAdapterOfContentMediaEntity;

  /**
   * Same column binding as the adapter above but with the IGNORE rule, used only by the
   * insertIgnore overloads: on an id clash the stored row stays untouched and nothing is written.
   */
  private final EntityInsertionAdapter<ContentMediaEntity> __insertionAdapterOfContentMediaEntity_1;

  /**
   * Deletes by primary key alone; every field of the passed entity other than its id is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ContentMediaEntity> __deletionAdapterOfContentMediaEntity;

  /**
   * Rewrites all ten columns of the row whose id matches the entity's id; used by both update and
   * updateSuspend overloads.
   */
  private final EntityDeletionOrUpdateAdapter<ContentMediaEntity> __updateAdapterOfContentMediaEntity;

  /**
   * Single-row delete shared by calls to delete(long); each use must acquire it and release it
   * again so the compiled statement can be handed out to the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * The adapters here hold only SQL text and binding rules; the library compiles each statement
   * when it is first acquired, so building the DAO does not touch the database.
   */
  public ContentMediaDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentMediaEntity = new EntityInsertionAdapter<ContentMediaEntity>(__db) {
      @Override
      public String createQuery() {
        // The ten placeholders map in order onto the ten listed columns, so bind below must fill
        // positions 1 to 10 in exactly this order; adding a column means changing the column list,
        // the placeholder count and every bind method together.
        return "INSERT OR REPLACE INTO `content_media` (`id`,`url`,`format`,`title`,`state`,`download_id`,`download_uri`,`local_uri`,`status_id`,`reason_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContentMediaEntity entity) {
        // id is a primitive long and is bound directly, so this column never receives NULL from
        // here; the nullable fields that follow are checked first because binding a Java null
        // string is rejected by the SQLite statement API.
        statement.bindLong(1, entity.getId());
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrl());
        }
        if (entity.getFormat() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFormat());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        // Whatever text the converter returns for the state is stored; a null result is written as
        // SQL NULL instead of being passed to bindString.
        final String _tmp = __converters.fromDownloadState(entity.getDownloadProgressState());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        // download_id is a boxed Long, so null means no value and becomes NULL, while any number
        // is stored as a 64-bit integer.
        if (entity.getDownloadId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDownloadId());
        }
        // The Uri goes through the converter to text; as with the state, a null result is stored
        // as NULL.
        final String _tmp_1 = __converters.fromUri(entity.getDownloadedUri());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (entity.getLocalUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocalUrl());
        }
        // status_id and reason_id are bound with bindLong, so the boxed values are widened to
        // 64-bit integers on the way in; reads below turn them back into Integer with getInt.
        if (entity.getStatusTextId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getStatusTextId());
        }
        if (entity.getReasonTextId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getReasonTextId());
        }
      }
    };
    this.__insertionAdapterOfContentMediaEntity_1 = new EntityInsertionAdapter<ContentMediaEntity>(__db) {
      @Override
      public String createQuery() {
        // Identical to the REPLACE statement except for the conflict rule, which keeps the first
        // stored row for a given id.
        return "INSERT OR IGNORE INTO `content_media` (`id`,`url`,`format`,`title`,`state`,`download_id`,`download_uri`,`local_uri`,`status_id`,`reason_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContentMediaEntity entity) {
        // Binding mirrors the REPLACE adapter position for position, so a change to one bind
        // method has to be copied to the other to keep both statements writing the same columns.
        statement.bindLong(1, entity.getId());
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrl());
        }
        if (entity.getFormat() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFormat());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        final String _tmp = __converters.fromDownloadState(entity.getDownloadProgressState());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getDownloadId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDownloadId());
        }
        final String _tmp_1 = __converters.fromUri(entity.getDownloadedUri());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (entity.getLocalUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocalUrl());
        }
        if (entity.getStatusTextId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getStatusTextId());
        }
        if (entity.getReasonTextId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getReasonTextId());
        }
      }
    };
    this.__deletionAdapterOfContentMediaEntity = new EntityDeletionOrUpdateAdapter<ContentMediaEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches at most the row with this id; when none matches the delete simply changes
        // nothing.
        return "DELETE FROM `content_media` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContentMediaEntity entity) {
        // Only the key is bound, so an entity carrying just the right id is enough to remove the
        // row.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfContentMediaEntity = new EntityDeletionOrUpdateAdapter<ContentMediaEntity>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders: ten SET values followed by the id in the WHERE clause. With ABORT,
        // a constraint clash stops the statement and throws, which skips setTransactionSuccessful
        // in the calling method so its transaction ends without committing.
        return "UPDATE OR ABORT `content_media` SET `id` = ?,`url` = ?,`format` = ?,`title` = ?,`state` = ?,`download_id` = ?,`download_uri` = ?,`local_uri` = ?,`status_id` = ?,`reason_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContentMediaEntity entity) {
        // Position 1 receives the entity's own id, the same value bound at position 11, so the SET
        // of id leaves the key unchanged.
        statement.bindLong(1, entity.getId());
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrl());
        }
        if (entity.getFormat() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFormat());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        final String _tmp = __converters.fromDownloadState(entity.getDownloadProgressState());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getDownloadId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDownloadId());
        }
        final String _tmp_1 = __converters.fromUri(entity.getDownloadedUri());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (entity.getLocalUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocalUrl());
        }
        if (entity.getStatusTextId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getStatusTextId());
        }
        if (entity.getReasonTextId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getReasonTextId());
        }
        // Position 11 selects the row to change; if no row has this id, the update affects nothing
        // and raises no error.
        statement.bindLong(11, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter but driven by a raw id, so callers of delete(long)
        // need not build an entity.
        final String _query = "DELETE FROM content_media WHERE id=?";
        return _query;
      }
    };
  }

  /**
   * Fills the given map in place: its keys are content media ids, and for each key that has a
   * user_media row with the same id the value becomes a UserMediaEntity; keys without such a row
   * keep the null they arrived with, which later reaches ContentMediaDetail as a null user media.
   */
  private void fetchRelationshipUserMediaEntities(
      LongSparseArray<UserMediaEntity> _collectionContentMediaUserMediaEntities) {
    // Nothing to look up; returning here also avoids building a query with an empty IN list.
    if (_collectionContentMediaUserMediaEntities.isEmpty()) {
      return;
    }
    // Splits large key sets so no single query binds more parameters than the library limit. With
    // a limit of 999 and 2,100 keys, the loop sends batches of 999, 999 and finally 102 through
    // recursive calls, and each batch is small enough to take the direct query path further down.
    if (_collectionContentMediaUserMediaEntities.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<UserMediaEntity> _tmpInnerMap = new LongSparseArray<UserMediaEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _collectionContentMediaUserMediaEntities.size();
      while (_mapIndex < _limit) {
        // Each batch key starts with a null value; the recursive call replaces it only when a
        // matching row is found.
        _tmpInnerMap.put(_collectionContentMediaUserMediaEntities.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchRelationshipUserMediaEntities(_tmpInnerMap);
          // Copies the batch's answers back; every batch key already exists in the outer map, so
          // putAll overwrites values and never adds keys.
          _collectionContentMediaUserMediaEntities.putAll(_tmpInnerMap);
          // A fresh map for the next batch, so keys already sent are not queried again.
          _tmpInnerMap = new LongSparseArray<UserMediaEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch; when the key count is an exact multiple of the limit, the
      // loop has already sent everything and this is skipped.
      if(_tmpIndex > 0) {
        fetchRelationshipUserMediaEntities(_tmpInnerMap);
        _collectionContentMediaUserMediaEntities.putAll(_tmpInnerMap);
      }
      // Stops here so the outer call does not also run one query with more parameters than
      // allowed.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the id column is read, since a UserMediaEntity is built from its id alone; what matters
    // is whether a matching row exists.
    _stringBuilder.append("SELECT `id` FROM `user_media` WHERE `id` IN (");
    final int _inputSize = _collectionContentMediaUserMediaEntities.size();
    // Appends one placeholder per key, for example "?,?,?" for three keys, giving "IN (?,?,?)"
    // once the closing bracket is added.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The lookup takes no other arguments, so the parameter count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, starting at position 1 to match SQLite's one-based
    // parameters; order does not affect an IN test.
    for (int i = 0; i < _collectionContentMediaUserMediaEntities.size(); i++) {
      long _item = _collectionContentMediaUserMediaEntities.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // A single forward pass is enough here, so no in-memory copy of the cursor is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If the result somehow lacks an id column, the method returns with every value still null
      // rather than failing.
      if (_itemKeyIndex == -1) {
        return;
      }
      // The query selects a single column, so the id is at index 0, the same column the key was
      // read from.
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only keys that were asked for are written, so this step fills values and never grows the
        // map.
        if (_collectionContentMediaUserMediaEntities.containsKey(_tmpKey)) {
          final UserMediaEntity _item_1 = new UserMediaEntity(_cursor.getLong(_cursorIndexOfId));
          _collectionContentMediaUserMediaEntities.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closed in finally so the cursor is released even when reading a row throws.
      _cursor.close();
    }
  }

  /**
   * Same batching and in-place filling as the user_media helper, against user_media_progress: keys
   * with a matching progress row get a UserMediaProgressEntity, the rest stay null.
   */
  private void fetchRelationshipUserMediaProgressEntities(
      LongSparseArray<UserMediaProgressEntity> _collectionContentProgress) {
    if (_collectionContentProgress.isEmpty()) {
      return;
    }
    // Same split as above: with a limit of 999, 1,000 keys become one batch of 999 followed by a
    // batch of 1.
    if (_collectionContentProgress.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<UserMediaProgressEntity> _tmpInnerMap = new LongSparseArray<UserMediaProgressEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _collectionContentProgress.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_collectionContentProgress.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchRelationshipUserMediaProgressEntities(_tmpInnerMap);
          // Overwrites the values of keys the outer map already holds; no new keys appear.
          _collectionContentProgress.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserMediaProgressEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fetchRelationshipUserMediaProgressEntities(_tmpInnerMap);
        _collectionContentProgress.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the id of each progress row is fetched, so the entities built below carry no other
    // progress columns.
    _stringBuilder.append("SELECT `id` FROM `user_media_progress` WHERE `id` IN (");
    final int _inputSize = _collectionContentProgress.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _collectionContentProgress.size(); i++) {
      long _item = _collectionContentProgress.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Missing id column leaves all progress values null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_collectionContentProgress.containsKey(_tmpKey)) {
          // Built from the id alone, read from index 0 because the query returns one column.
          final UserMediaProgressEntity _item_1 = new UserMediaProgressEntity(_cursor.getLong(_cursorIndexOfId));
          _collectionContentProgress.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Removes every row whose id is in the list with one statement. The SQL is rebuilt on each call
   * because the placeholder count follows the list size: ids [4, 9, 12] give "DELETE FROM
   * content_media WHERE id IN (?,?,?)".
   */
  @Override
  public void deleteById(List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM content_media WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly instead of through a shared statement, since the text differs for each
    // list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element is bound as NULL; in SQL NULL equals no id, so it removes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Building and binding happen before the transaction starts; only the execution runs inside
    // it, so a failure there rolls back the whole delete.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads one media row and its related rows inside a single transaction, so the row and both
   * lookups see the same database state; returns null when no row has this id.
   */
  @Override
  public ContentMediaDetail get(final long id) {
    final String _sql = "SELECT * FROM content_media WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Guards against running this blocking call from inside a suspending Room transaction, which
    // would otherwise be on a different connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // true lets the helper copy the cursor into memory when needed, because the rows are walked
      // twice and the cursor is moved back to the start in between.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Columns are found by name because the query uses SELECT *; a missing column throws here
        // instead of producing entities with shifted fields.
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
        // Both maps are keyed by media id and start with null values; the fetch helpers later fill
        // in the rows they find.
        final LongSparseArray<UserMediaProgressEntity> _collectionContentProgress = new LongSparseArray<UserMediaProgressEntity>();
        final LongSparseArray<UserMediaEntity> _collectionContentMediaUserMediaEntities = new LongSparseArray<UserMediaEntity>();
        // First pass only collects ids; both maps get the same keys because progress and user
        // media rows are matched on the same id.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _collectionContentProgress.put(_tmpKey, null);
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _collectionContentMediaUserMediaEntities.put(_tmpKey_1, null);
        }
        // Rewinds to before the first row so the reading step below starts from the top.
        _cursor.moveToPosition(-1);
        // Each helper writes only its own map, so these two lookups can run in either order.
        fetchRelationshipUserMediaProgressEntities(_collectionContentProgress);
        fetchRelationshipUserMediaEntities(_collectionContentMediaUserMediaEntities);
        final ContentMediaDetail _result;
        // Only the first row becomes the result; with no row the method returns null instead of a
        // detail object.
        if (_cursor.moveToFirst()) {
          final ContentMediaEntity _tmpMedia;
          // The entity is set to null only when all ten columns are NULL; a row with just some
          // NULL columns still becomes an entity with those fields null.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDownloadProgressState) && _cursor.isNull(_cursorIndexOfDownloadId) && _cursor.isNull(_cursorIndexOfDownloadedUri) && _cursor.isNull(_cursorIndexOfLocalUrl) && _cursor.isNull(_cursorIndexOfStatusTextId) && _cursor.isNull(_cursorIndexOfReasonTextId)) {
            _tmpMedia = null;
          } else {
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
            // The converter receives null when the state column is NULL and decides which
            // DownloadState, if any, results.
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
            // download_uri text goes back through the converter to a Uri, with null passed through
            // when the column is NULL.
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
              // Read as int to fill the entity's Integer field; NULL stays null instead of
              // becoming 0.
              _tmpStatusTextId = _cursor.getInt(_cursorIndexOfStatusTextId);
            }
            final Integer _tmpReasonTextId;
            if (_cursor.isNull(_cursorIndexOfReasonTextId)) {
              _tmpReasonTextId = null;
            } else {
              _tmpReasonTextId = _cursor.getInt(_cursorIndexOfReasonTextId);
            }
            _tmpMedia = new ContentMediaEntity(_tmpId,_tmpUrl,_tmpFormat,_tmpTitle,_tmpDownloadProgressState,_tmpDownloadId,_tmpDownloadedUri,_tmpLocalUrl,_tmpStatusTextId,_tmpReasonTextId);
          }
          final UserMediaProgressEntity _tmpProgress;
          // Looked up by this row's id; without a matching progress row the map still holds null,
          // so the detail carries null progress.
          _tmpProgress = _collectionContentProgress.get(_cursor.getLong(_cursorIndexOfId));
          final UserMediaEntity _tmpUserMedia;
          _tmpUserMedia = _collectionContentMediaUserMediaEntities.get(_cursor.getLong(_cursorIndexOfId));
          _result = new ContentMediaDetail(_tmpMedia,_tmpProgress,_tmpUserMedia);
        } else {
          _result = null;
        }
        // Marked successful only after the result is built; an exception skips this, and
        // endTransaction then ends the transaction without committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Returned to the library's shared statement pool right away, since this query runs once,
        // unlike the Flow queries below.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits the whole table as plain entities and re-runs whenever content_media changes; no related
   * rows are loaded, so the query runs without a transaction.
   */
  @Override
  public Flow<List<ContentMediaEntity>> getAll() {
    // Explicit aliases fix the column order, so the reading code below can use positions 0 to 9
    // without looking names up.
    final String _sql = "SELECT `content_media`.`id` AS `id`, `content_media`.`url` AS `url`, `content_media`.`format` AS `format`, `content_media`.`title` AS `title`, `content_media`.`state` AS `state`, `content_media`.`download_id` AS `download_id`, `content_media`.`download_uri` AS `download_uri`, `content_media`.`local_uri` AS `local_uri`, `content_media`.`status_id` AS `status_id`, `content_media`.`reason_id` AS `reason_id` FROM content_media";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only tables named in this array are watched; writes elsewhere do not cause a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"content_media"}, new Callable<List<ContentMediaEntity>>() {
      @Override
      public List<ContentMediaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count; an empty table emits an empty list, not null.
          final List<ContentMediaEntity> _result = new ArrayList<ContentMediaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContentMediaEntity _item;
            final long _tmpId;
            // Position 0 is id, read as a primitive without a null check, matching the entity's
            // long id.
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
            // Position 4 is the state column; its text, or null, is turned into a DownloadState by
            // the converter.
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
            // Position 6 is download_uri, converted back to a Uri.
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
            _item = new ContentMediaEntity(_tmpId,_tmpUrl,_tmpFormat,_tmpTitle,_tmpDownloadProgressState,_tmpDownloadId,_tmpDownloadedUri,_tmpLocalUrl,_tmpStatusTextId,_tmpReasonTextId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every re-run of call binds nothing new and reuses this statement, so it is released only
      // when the Callable itself is collected by the garbage collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the media linked to one exhibitor through relation_exhibitor_media, each wrapped with
   * its progress and user media rows, and re-runs when any of the four watched tables changes.
   */
  @Override
  public Flow<List<ContentMediaDetail>> getByExhibitor(final long exhibitor) {
    // GROUP BY c.id collapses repeated join rows: two relation rows linking exhibitor 7 to media 3
    // still yield a single media 3 entry.
    final String _sql = "SELECT c.* FROM content_media c JOIN relation_exhibitor_media r ON c.id=r.content WHERE r.exhibitor=? GROUP BY c.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exhibitor);
    // user_media_progress and user_media are watched because each detail depends on them; true has
    // the library run call on its transaction executor, which pairs with the explicit transaction
    // opened inside.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"user_media_progress","user_media","content_media","relation_exhibitor_media"}, new Callable<List<ContentMediaDetail>>() {
      @Override
      public List<ContentMediaDetail> call() throws Exception {
        // One transaction covers the main query and both lookups, so a detail never mixes media
        // and user rows from different moments.
        __db.beginTransaction();
        try {
          // true allows an in-memory copy of the cursor, as the rows are read twice.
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
            final LongSparseArray<UserMediaProgressEntity> _collectionContentProgress = new LongSparseArray<UserMediaProgressEntity>();
            final LongSparseArray<UserMediaEntity> _collectionContentMediaUserMediaEntities = new LongSparseArray<UserMediaEntity>();
            // First pass collects the media ids into both maps with null values.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionContentProgress.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _collectionContentMediaUserMediaEntities.put(_tmpKey_1, null);
            }
            // Back to before the first row for the building pass.
            _cursor.moveToPosition(-1);
            // Qualified with the outer instance because this code runs inside the anonymous
            // Callable.
            ContentMediaDAO_Impl.this.fetchRelationshipUserMediaProgressEntities(_collectionContentProgress);
            ContentMediaDAO_Impl.this.fetchRelationshipUserMediaEntities(_collectionContentMediaUserMediaEntities);
            // Sized from the row count; an exhibitor with no linked media emits an empty list.
            final List<ContentMediaDetail> _result = new ArrayList<ContentMediaDetail>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ContentMediaDetail _item;
              final ContentMediaEntity _tmpMedia;
              // Only an all-NULL row gives a null entity; the detail object is still added for it.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDownloadProgressState) && _cursor.isNull(_cursorIndexOfDownloadId) && _cursor.isNull(_cursorIndexOfDownloadedUri) && _cursor.isNull(_cursorIndexOfLocalUrl) && _cursor.isNull(_cursorIndexOfStatusTextId) && _cursor.isNull(_cursorIndexOfReasonTextId)) {
                _tmpMedia = null;
              } else {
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
                _tmpMedia = new ContentMediaEntity(_tmpId,_tmpUrl,_tmpFormat,_tmpTitle,_tmpDownloadProgressState,_tmpDownloadId,_tmpDownloadedUri,_tmpLocalUrl,_tmpStatusTextId,_tmpReasonTextId);
              }
              final UserMediaProgressEntity _tmpProgress;
              // Null here means the media has no progress row with the same id.
              _tmpProgress = _collectionContentProgress.get(_cursor.getLong(_cursorIndexOfId));
              final UserMediaEntity _tmpUserMedia;
              // Null here means the media has no user_media row with the same id.
              _tmpUserMedia = _collectionContentMediaUserMediaEntities.get(_cursor.getLong(_cursorIndexOfId));
              _item = new ContentMediaDetail(_tmpMedia,_tmpProgress,_tmpUserMedia);
              _result.add(_item);
            }
            // Marked successful after the last detail is built, then committed by endTransaction
            // in the finally block.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound exhibitor id stays in this statement for every re-run, so release waits until
      // the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same shape as getByExhibitor, but the media are found through relation_product_media for one
   * product.
   */
  @Override
  public Flow<List<ContentMediaDetail>> getByProduct(final long product) {
    // GROUP BY c.id keeps one entry per media even if a product links to the same media more than
    // once.
    final String _sql = "SELECT c.* FROM content_media c JOIN relation_product_media r ON c.id=r.content WHERE r.product=? GROUP BY c.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, product);
    // relation_product_media is watched instead of the exhibitor relation, so linking or unlinking
    // media for a product triggers a new list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"user_media_progress","user_media","content_media","relation_product_media"}, new Callable<List<ContentMediaDetail>>() {
      @Override
      public List<ContentMediaDetail> call() throws Exception {
        // One transaction spans the main query and both lookups, keeping the details consistent.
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
            final LongSparseArray<UserMediaProgressEntity> _collectionContentProgress = new LongSparseArray<UserMediaProgressEntity>();
            final LongSparseArray<UserMediaEntity> _collectionContentMediaUserMediaEntities = new LongSparseArray<UserMediaEntity>();
            // First pass fills the key sets for the two lookups.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionContentProgress.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _collectionContentMediaUserMediaEntities.put(_tmpKey_1, null);
            }
            // Rewinds so the second loop sees every row again.
            _cursor.moveToPosition(-1);
            // Both maps are filled before any detail is built, so each row can be completed from
            // memory.
            ContentMediaDAO_Impl.this.fetchRelationshipUserMediaProgressEntities(_collectionContentProgress);
            ContentMediaDAO_Impl.this.fetchRelationshipUserMediaEntities(_collectionContentMediaUserMediaEntities);
            // An unknown product emits an empty list.
            final List<ContentMediaDetail> _result = new ArrayList<ContentMediaDetail>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ContentMediaDetail _item;
              final ContentMediaEntity _tmpMedia;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDownloadProgressState) && _cursor.isNull(_cursorIndexOfDownloadId) && _cursor.isNull(_cursorIndexOfDownloadedUri) && _cursor.isNull(_cursorIndexOfLocalUrl) && _cursor.isNull(_cursorIndexOfStatusTextId) && _cursor.isNull(_cursorIndexOfReasonTextId)) {
                _tmpMedia = null;
              } else {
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
                _tmpMedia = new ContentMediaEntity(_tmpId,_tmpUrl,_tmpFormat,_tmpTitle,_tmpDownloadProgressState,_tmpDownloadId,_tmpDownloadedUri,_tmpLocalUrl,_tmpStatusTextId,_tmpReasonTextId);
              }
              final UserMediaProgressEntity _tmpProgress;
              // Null when no progress row shares this media id.
              _tmpProgress = _collectionContentProgress.get(_cursor.getLong(_cursorIndexOfId));
              final UserMediaEntity _tmpUserMedia;
              _tmpUserMedia = _collectionContentMediaUserMediaEntities.get(_cursor.getLong(_cursorIndexOfId));
              _item = new ContentMediaDetail(_tmpMedia,_tmpProgress,_tmpUserMedia);
              _result.add(_item);
            }
            // Committed only after all rows were turned into details.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Released when the Callable is collected, since every emission reuses the bound product id.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Plain entities for one exhibitor, without progress or user media, so it needs no transaction
   * and watches only the two tables its query reads.
   */
  @Override
  public Flow<List<ContentMediaEntity>> getEntityByExhibitor(final long exhibitor) {
    // Same query as getByExhibitor; the results differ only in lacking the related rows.
    final String _sql = "SELECT c.* FROM content_media c JOIN relation_exhibitor_media r ON c.id=r.content WHERE r.exhibitor=? GROUP BY c.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exhibitor);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"content_media","relation_exhibitor_media"}, new Callable<List<ContentMediaEntity>>() {
      @Override
      public List<ContentMediaEntity> call() throws Exception {
        // A single forward pass suffices, so no cursor copy is requested.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Found by name because SELECT c.* does not fix the column order in this code.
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
          // Sized from the row count; no linked media gives an empty list.
          final List<ContentMediaEntity> _result = new ArrayList<ContentMediaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContentMediaEntity _item;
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
            // Every row becomes an entity here, with no all-NULL check as in the detail readers.
            _item = new ContentMediaEntity(_tmpId,_tmpUrl,_tmpFormat,_tmpTitle,_tmpDownloadProgressState,_tmpDownloadId,_tmpDownloadedUri,_tmpLocalUrl,_tmpStatusTextId,_tmpReasonTextId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Kept until the Callable is collected, since each re-run reuses the bound exhibitor id.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Plain entities for one product, watching only content_media and relation_product_media.
   */
  @Override
  public Flow<List<ContentMediaEntity>> getEntityByProduct(final long product) {
    // GROUP BY c.id removes repeated join rows for the same media.
    final String _sql = "SELECT c.* FROM content_media c JOIN relation_product_media r ON c.id=r.content WHERE r.product=? GROUP BY c.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, product);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"content_media","relation_product_media"}, new Callable<List<ContentMediaEntity>>() {
      @Override
      public List<ContentMediaEntity> call() throws Exception {
        // One forward pass, no transaction and no cursor copy.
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
          // An unknown product yields an empty list.
          final List<ContentMediaEntity> _result = new ArrayList<ContentMediaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContentMediaEntity _item;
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
            // Built straight from the row; related rows are not loaded by this method.
            _item = new ContentMediaEntity(_tmpId,_tmpUrl,_tmpFormat,_tmpTitle,_tmpDownloadProgressState,_tmpDownloadId,_tmpDownloadedUri,_tmpLocalUrl,_tmpStatusTextId,_tmpReasonTextId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released with the Callable, as the statement is reused for every emission.
        _statement.release();
      }
    });
  }

  /**
   * Emits the media that have a user_media row, each wrapped with its progress and user media.
   * Since the join and the lookup read the same table in one transaction, each detail finds its
   * user media row.
   */
  @Override
  public Flow<List<ContentMediaDetail>> getFavorites() {
    // Aliases fix the column positions used below; GROUP BY collapses any repeated join rows to
    // one per media id.
    final String _sql = "SELECT `content_media`.`id` AS `id`, `content_media`.`url` AS `url`, `content_media`.`format` AS `format`, `content_media`.`title` AS `title`, `content_media`.`state` AS `state`, `content_media`.`download_id` AS `download_id`, `content_media`.`download_uri` AS `download_uri`, `content_media`.`local_uri` AS `local_uri`, `content_media`.`status_id` AS `status_id`, `content_media`.`reason_id` AS `reason_id` FROM content_media JOIN user_media ON content_media.id=user_media.id GROUP BY content_media.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches user_media as well, so adding or removing a user_media row changes the emitted list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"user_media_progress","user_media","content_media"}, new Callable<List<ContentMediaDetail>>() {
      @Override
      public List<ContentMediaDetail> call() throws Exception {
        // The transaction keeps the join and both lookups on one database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final LongSparseArray<UserMediaProgressEntity> _collectionContentProgress = new LongSparseArray<UserMediaProgressEntity>();
            final LongSparseArray<UserMediaEntity> _collectionContentMediaUserMediaEntities = new LongSparseArray<UserMediaEntity>();
            while (_cursor.moveToNext()) {
              // Position 0 holds the media id, used as the key for both maps.
              final long _tmpKey = _cursor.getLong(0);
              _collectionContentProgress.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(0);
              _collectionContentMediaUserMediaEntities.put(_tmpKey_1, null);
            }
            // Rewinds for the building pass.
            _cursor.moveToPosition(-1);
            ContentMediaDAO_Impl.this.fetchRelationshipUserMediaProgressEntities(_collectionContentProgress);
            ContentMediaDAO_Impl.this.fetchRelationshipUserMediaEntities(_collectionContentMediaUserMediaEntities);
            final List<ContentMediaDetail> _result = new ArrayList<ContentMediaDetail>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ContentMediaDetail _item;
              final ContentMediaEntity _tmpMedia;
              // Positions 0 to 9 follow the alias order of the query; only an all-NULL row yields
              // a null entity.
              if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9)) {
                _tmpMedia = null;
              } else {
                final long _tmpId;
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
                _tmpMedia = new ContentMediaEntity(_tmpId,_tmpUrl,_tmpFormat,_tmpTitle,_tmpDownloadProgressState,_tmpDownloadId,_tmpDownloadedUri,_tmpLocalUrl,_tmpStatusTextId,_tmpReasonTextId);
              }
              final UserMediaProgressEntity _tmpProgress;
              // Position 0 again keys the lookups; null means no progress row exists for this
              // media.
              _tmpProgress = _collectionContentProgress.get(_cursor.getLong(0));
              final UserMediaEntity _tmpUserMedia;
              _tmpUserMedia = _collectionContentMediaUserMediaEntities.get(_cursor.getLong(0));
              _item = new ContentMediaDetail(_tmpMedia,_tmpProgress,_tmpUserMedia);
              _result.add(_item);
            }
            // Committed once every detail is built.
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
        // Released only when the Callable is collected, because the flow re-runs the same
        // statement.
        _statement.release();
      }
    });
  }

  /**
   * Removes the row with the entity's id in its own transaction; if no row matches, nothing
   * changes and no error is raised.
   */
  @Override
  public void delete(final ContentMediaEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reports how many rows were removed, but that count is not returned to the
      // caller.
      __deletionAdapterOfContentMediaEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All given entities are written in one transaction with REPLACE, so a failure part-way leaves
   * none of them written.
   */
  @Override
  public void insert(final ContentMediaEntity... media) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentMediaEntity.insert(media);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the new row id, or -1 when the IGNORE rule skips an entity whose id is already stored.
   */
  @Override
  public long insertIgnore(final ContentMediaEntity media) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the IGNORE adapter, so an existing row keeps all its current column values.
      long _result = __insertionAdapterOfContentMediaEntity_1.insertAndReturnId(media);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the matching row in its own transaction; an ABORT conflict throws and nothing is
   * committed.
   */
  @Override
  public void update(final ContentMediaEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContentMediaEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the same blocking update as update(entity), in its own transaction.
   */
  @Override
  public void updateSuspend(final ContentMediaEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContentMediaEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the parent's upsert inside a transaction so everything it writes commits together, or
   * rolls back together if it throws.
   */
  @Override
  public void upsert(final ContentMediaEntity entity) {
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the parent's list upsert in one transaction, so the whole list is committed or none of
   * it is.
   */
  @Override
  public void upsert(final List<? extends ContentMediaEntity> items) {
    __db.beginTransaction();
    try {
      super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each entity by id within one transaction; ids that match no row are skipped silently.
   */
  @Override
  public void delete(final List<? extends ContentMediaEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContentMediaEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the list with REPLACE in one transaction; an empty list commits an empty transaction.
   */
  @Override
  public void insert(final List<? extends ContentMediaEntity> media) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentMediaEntity.insert(media);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns ids in input order, with -1 for each skipped entity: inserting media 5, already
   * stored, and media 6, new, gives [-1, the row id of media 6].
   */
  @Override
  public List<Long> insertIgnore(final List<? extends ContentMediaEntity> media) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfContentMediaEntity_1.insertAndReturnIdsList(media);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity by id in one transaction; an ABORT conflict on any of them throws and
   * leaves the whole batch uncommitted.
   */
  @Override
  public void update(final List<? extends ContentMediaEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContentMediaEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same list update as update(list), blocking and in its own transaction.
   */
  @Override
  public void updateSuspend(final List<? extends ContentMediaEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContentMediaEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row with this id through the shared statement; when no row matches, nothing
   * changes.
   */
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding; the statement stays bound to this id until it is released below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so the compiled statement can be reused
      // by the next call even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * No converters need to be supplied from outside, because the class creates its own Converters
   * instance.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

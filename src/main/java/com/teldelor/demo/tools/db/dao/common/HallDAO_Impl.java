/*
 * Carries out the hall DAO against SQLite through Room. The constructor builds insert, delete and
 * update adapters that turn a HallEntity into bound statement parameters, and each write method
 * runs its statement inside a transaction that commits only if no exception escapes. The two flow
 * queries hand Room a callable that it runs on collection and again when a listed table changes,
 * mapping cursor rows into entities column by column. halls() builds a three-level tree: all
 * halls, then each hall's sectors, then each sector's stands, enriched through batch IN queries
 * for exhibitors, their categories and visited marks. Every read and write goes through the one
 * RoomDatabase given to the constructor.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;
import com.teldelor.libraries.utils.networking.CryptedString;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.entity.helpers.VideoType;
import com.teldelor.demo.tools.db.entity.helpers.StandInfo;
import com.teldelor.demo.tools.db.entity.helpers.SectorStandsDetail;
import com.teldelor.demo.tools.db.entity.helpers.HallDetail;
import com.teldelor.demo.tools.db.entity.user.UserStandVisitedEntity;
import com.teldelor.demo.tools.db.entity.common.CategoryEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity;
import com.teldelor.demo.tools.db.entity.common.StandEntity;
import com.teldelor.demo.tools.db.entity.common.SectorEntity;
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
public final class HallDAO_Impl extends HallDAO {
  // Database that every adapter, shared statement and query in this class is bound to and run
  // against.
  private final RoomDatabase __db;

  // Turns stored exhibitor column values into the video type and the CryptedString email, phone
  // and fax types; it is used only in the exhibitor mapping inside __loadStandsOfSector.
  private final Converters __converters = new Converters();

  // INSERT OR REPLACE adapter behind both insert overloads, so a hall whose id already exists
  // replaces the stored row instead of raising a conflict.
  private final EntityInsertionAdapter<HallEntity> __insertionAdapterOfHallEntity;

  // INSERT OR IGNORE adapter behind both insertIgnore overloads; a hall whose id already exists
  // leaves the stored row untouched and raises no error.
  private final EntityInsertionAdapter<HallEntity> __insertionAdapterOfHallEntity_1;

  // Deletes by primary key alone; only the id of the passed entity is bound, so its other fields
  // play no part.
  private final EntityDeletionOrUpdateAdapter<HallEntity> __deletionAdapterOfHallEntity;

  // Update adapter keyed on the entity's id; it rewrites every column of the matching row.
  private final EntityDeletionOrUpdateAdapter<HallEntity> __updateAdapterOfHallEntity;

  // Reusable compiled DELETE for delete(long); each acquire must be paired with release so the
  // next call can reuse the statement.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Builds all four adapters and the shared statement once, so later calls only bind values into
  // them.
  public HallDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHallEntity = new EntityInsertionAdapter<HallEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `hall` (`id`,`title`,`coords`,`url`) VALUES (?,?,?,?)";
      }

      // Binds in the column order of the INSERT: id at 1, title at 2, coords at 3, url at 4.
      // Nullable strings go through bindNull because a null cannot be passed to bindString; id is
      // bound with no null check.
      @Override
      public void bind(final SupportSQLiteStatement statement, final HallEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getCoords() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCoords());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
      }
    };
    this.__insertionAdapterOfHallEntity_1 = new EntityInsertionAdapter<HallEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `hall` (`id`,`title`,`coords`,`url`) VALUES (?,?,?,?)";
      }

      // Same binding as the REPLACE adapter; only the conflict clause in the SQL text differs.
      @Override
      public void bind(final SupportSQLiteStatement statement, final HallEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getCoords() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCoords());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
      }
    };
    this.__deletionAdapterOfHallEntity = new EntityDeletionOrUpdateAdapter<HallEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `hall` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final HallEntity entity) {
        // The key is the only parameter, so deleting with an outdated copy of a hall still removes
        // the row that has that id.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfHallEntity = new EntityDeletionOrUpdateAdapter<HallEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `hall` SET `id` = ?,`title` = ?,`coords` = ?,`url` = ? WHERE `id` = ?";
      }

      // Parameters 1 to 4 fill the SET list and parameter 5 the WHERE clause. Both id slots take
      // the same getId(), so the key is rewritten to itself: a hall with id 7 binds 7 at index 1
      // and again at index 5, and only row 7 changes.
      @Override
      public void bind(final SupportSQLiteStatement statement, final HallEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getCoords() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCoords());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM hall WHERE id = ?";
        return _query;
      }
    };
  }

  // Write methods share one shape: check the calling context, begin a transaction, do the work,
  // mark it successful, and end it in finally so that an exception skips setTransactionSuccessful
  // and rolls everything back. With varargs, all entities go in one transaction, so a row that
  // throws undoes the rows written before it.
  @Override
  public void insert(final HallEntity... entities) {
    // Throws when called from inside a coroutine-based Room transaction, where this blocking form
    // must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHallEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs form; an empty list opens and commits a transaction that writes nothing.
  @Override
  public void insert(final List<? extends HallEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHallEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The row id is read inside the transaction, and the method returns it only after endTransaction
  // has run in finally.
  @Override
  public long insertIgnore(final HallEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfHallEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form returns one id per entity in input order, all from a single transaction.
  @Override
  public List<Long> insertIgnore(final List<? extends HallEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfHallEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches the entity; when no such row exists the statement simply
  // changes nothing.
  @Override
  public void delete(final HallEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHallEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the keyed DELETE once per entity inside the single transaction.
  @Override
  public void delete(final List<? extends HallEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHallEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // UPDATE OR ABORT fails the statement on a constraint conflict; the exception escapes before
  // setTransactionSuccessful, so endTransaction rolls the change back.
  @Override
  public void update(final HallEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHallEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends HallEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHallEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same blocking steps as update(HallEntity): context check, transaction and the keyed
  // UPDATE.
  @Override
  public void updateSuspend(final HallEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHallEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the list form of update: one keyed UPDATE per entity in one transaction.
  @Override
  public void updateSuspend(final List<? extends HallEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHallEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the upsert in BaseDAOInterface inside one transaction, so whatever statements it
  // issues commit or roll back together.
  @Override
  public void upsert(final HallEntity entity) {
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends HallEntity> entities) {
    __db.beginTransaction();
    try {
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a flow that runs the query when collected and again each time Room reports a change to
  // the hall table, emitting a freshly built list each time.
  @Override
  public Flow<List<HallEntity>> getAll() {
    final String _sql = "SELECT `hall`.`id` AS `id`, `hall`.`title` AS `title`, `hall`.`coords` AS `coords`, `hall`.`url` AS `url` FROM hall";
    // Acquired once per flow and reused by every re-run of the callable, so it is released in the
    // callable's finalize rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false leaves the read outside a transaction; the table array names what Room watches to
    // decide when to re-run the callable.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"hall"}, new Callable<List<HallEntity>>() {
      @Override
      public List<HallEntity> call() throws Exception {
        // A fresh cursor per emission, closed in finally even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * gives no fixed column order in the query text, so columns are found by name;
          // a missing column throws instead of reading the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCoords = CursorUtil.getColumnIndexOrThrow(_cursor, "coords");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          // Sized from the row count so the list does not grow while mapping; no rows give an
          // empty list, never null.
          final List<HallEntity> _result = new ArrayList<HallEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HallEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            // A NULL column maps to null explicitly instead of reading it through getString.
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
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the callable is garbage-collected, after the flow that held it is gone,
      // returning the query object to Room's pool for reuse.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The id is bound before the transaction starts; the inner finally ends the transaction and the
  // outer finally returns the shared statement even when execution throws.
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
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

  // Builds the SQL on each call because the placeholder count follows the list size: ids [4, 7, 9]
  // give DELETE FROM hall WHERE id IN (?,?,?) with 4, 7 and 9 bound at indexes 1 to 3.
  @Override
  public void deleteById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM hall WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled per call instead of shared, since the statement text changes with the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element is bound as SQL NULL, which never equals an id, so it removes nothing while
      // later elements keep their indexes.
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

  // Emits the whole hall tree and re-runs when any of the seven listed tables changes, because
  // sectors, stands, exhibitors, the exhibitor-category junction, categories and visited marks all
  // feed the result; true marks the read as transactional to Room.
  @Override
  public Flow<List<HallDetail>> halls() {
    final String _sql = "SELECT * FROM hall";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"hall","sector","stand","exhibitor","relation_exhibitor_category","category","user_visited_stand"}, new Callable<List<HallDetail>>() {
      @Override
      public List<HallDetail> call() throws Exception {
        // The explicit transaction makes every nested query below read one consistent state;
        // nothing is written, but setTransactionSuccessful still marks a normal end so
        // endTransaction commits.
        __db.beginTransaction();
        try {
          // All halls are read and the cursor closed before any nested query runs, so the levels
          // below never share an open cursor.
          final List<HallEntity> _halls = new ArrayList<HallEntity>();
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCoords = CursorUtil.getColumnIndexOrThrow(_cursor, "coords");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            while (_cursor.moveToNext()) {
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
              _halls.add(new HallEntity(_tmpId,_tmpTitle,_tmpCoords,_tmpUrl));
            }
          } finally {
            _cursor.close();
          }
          final List<HallDetail> _result = new ArrayList<HallDetail>(_halls.size());
          // One sector load per hall, in hall order. For example, two halls with three sectors
          // between them cost one hall query, two sector queries and three stand loads, each stand
          // load adding its own stand query plus batch queries for exhibitors, categories and
          // visits.
          for (HallEntity _hall : _halls) {
            _result.add(new HallDetail(_hall, __loadSectorsOfHall(_hall.getId())));
          }
          __db.setTransactionSuccessful();
          return _result;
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

  // Reads the sectors whose hall column equals the given id and attaches each sector's stands. A
  // hall with no sectors yields an empty list.
  private List<SectorStandsDetail> __loadSectorsOfHall(final long hall) {
    final RoomSQLiteQuery _stmtSector = RoomSQLiteQuery.acquire("SELECT `id`,`title`,`hall`,`coords` FROM `sector` WHERE `hall` = ?", 1);
    _stmtSector.bindLong(1, hall);
    final List<SectorEntity> _sectors = new ArrayList<SectorEntity>();
    final Cursor _cursorSector = DBUtil.query(__db, _stmtSector, false, null);
    try {
      // Fixed positions 0 to 3 follow the explicit column list in the SELECT, so no name lookup is
      // needed; changing that list requires renumbering these.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfHall = 2;
      final int _cursorIndexOfCoords = 3;
      while (_cursorSector.moveToNext()) {
        final long _tmpId;
        _tmpId = _cursorSector.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursorSector.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursorSector.getString(_cursorIndexOfTitle);
        }
        final Long _tmpHall;
        // Rows matched by hall = ? cannot hold NULL there, yet the column is nullable in the
        // entity and the mapping still checks.
        if (_cursorSector.isNull(_cursorIndexOfHall)) {
          _tmpHall = null;
        } else {
          _tmpHall = _cursorSector.getLong(_cursorIndexOfHall);
        }
        final String _tmpCoords;
        if (_cursorSector.isNull(_cursorIndexOfCoords)) {
          _tmpCoords = null;
        } else {
          _tmpCoords = _cursorSector.getString(_cursorIndexOfCoords);
        }
        final SectorEntity _item = new SectorEntity(_tmpId,_tmpTitle,_tmpHall,_tmpCoords);
        _sectors.add(_item);
      }
    } finally {
      // The cursor is closed and the query returned before recursing into stands, so no sector
      // cursor stays open during the stand loads.
      _cursorSector.close();
      _stmtSector.release();
    }
    final List<SectorStandsDetail> _result = new ArrayList<SectorStandsDetail>(_sectors.size());
    for (SectorEntity _sector : _sectors) {
      _result.add(new SectorStandsDetail(_sector, __loadStandsOfSector(_sector.getId())));
    }
    return _result;
  }

  // Reads one sector's stands and adds to each its exhibitor, that exhibitor's categories and a
  // visited mark, using one IN query per kind instead of one query per stand. The result keeps the
  // order of the first stand query.
  private List<StandInfo> __loadStandsOfSector(final long sector) {
    final RoomSQLiteQuery _stmtStand = RoomSQLiteQuery.acquire("SELECT `id`,`title`,`exhibitor`,`sector`,`hall`,`coord` FROM `stand` WHERE `sector` = ?", 1);
    _stmtStand.bindLong(1, sector);
    final List<StandEntity> _stands = new ArrayList<StandEntity>();
    // Gets one entry per stand that has an exhibitor, so an exhibitor with two stands appears
    // twice; the IN clause still returns its row once.
    final List<Long> _exhibitorIds = new ArrayList<Long>();
    // Stand ids drive the visited lookup further down.
    final List<Long> _standIds = new ArrayList<Long>();
    final Cursor _cursorStand = DBUtil.query(__db, _stmtStand, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfExhibitor = 2;
      final int _cursorIndexOfSector = 3;
      final int _cursorIndexOfHall = 4;
      final int _cursorIndexOfCoord = 5;
      while (_cursorStand.moveToNext()) {
        final long _tmpId;
        _tmpId = _cursorStand.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursorStand.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursorStand.getString(_cursorIndexOfTitle);
        }
        final Long _tmpExhibitor;
        if (_cursorStand.isNull(_cursorIndexOfExhibitor)) {
          _tmpExhibitor = null;
        } else {
          _tmpExhibitor = _cursorStand.getLong(_cursorIndexOfExhibitor);
        }
        final Long _tmpSector;
        if (_cursorStand.isNull(_cursorIndexOfSector)) {
          _tmpSector = null;
        } else {
          _tmpSector = _cursorStand.getLong(_cursorIndexOfSector);
        }
        final Long _tmpHall;
        if (_cursorStand.isNull(_cursorIndexOfHall)) {
          _tmpHall = null;
        } else {
          _tmpHall = _cursorStand.getLong(_cursorIndexOfHall);
        }
        final String _tmpCoord;
        if (_cursorStand.isNull(_cursorIndexOfCoord)) {
          _tmpCoord = null;
        } else {
          _tmpCoord = _cursorStand.getString(_cursorIndexOfCoord);
        }
        final StandEntity _item = new StandEntity(_tmpId,_tmpTitle,_tmpExhibitor,_tmpSector,_tmpHall,_tmpCoord);
        // A stand with a null exhibitor adds nothing to the exhibitor id list, so it later gets a
        // null exhibitor and null categories.
        _stands.add(_item); _standIds.add(_tmpId); if (_tmpExhibitor != null) { _exhibitorIds.add(_tmpExhibitor); }
      }
    } finally {
      _cursorStand.close();
      _stmtStand.release();
    }
    // Both arrays are keyed by exhibitor id and stay empty when no stand in the sector names an
    // exhibitor.
    final LongSparseArray<ExhibitorEntity> _exhibitors = new LongSparseArray<ExhibitorEntity>();
    final LongSparseArray<ArrayList<CategoryEntity>> _categories = new LongSparseArray<ArrayList<CategoryEntity>>();
    // Skipped when there are no ids, so no empty IN list is ever built here.
    if (!_exhibitorIds.isEmpty()) {
      final StringBuilder _sbExhibitor = StringUtil.newStringBuilder();
      _sbExhibitor.append("SELECT `id`,`account`,`company`,`country`,`country_id`,`city`,`description`,`website`,`stand`,`external`,`signature`,`category`,`video_type`,`video_embed`,`video_url`,`is_new`,`slug`,`header_mobile`,`header_tablet`,`about`,`email`,`address`,`postal`,`phone`,`fax`,`products`,`region`,`matchmaking_message`,`logo`,`is_parent_exhibitor`,`is_pavilion`,`parent_exhibitor`,`stand_title`,`hall_title` FROM `exhibitor` WHERE `id` IN (");
      StringUtil.appendPlaceholders(_sbExhibitor, _exhibitorIds.size());
      _sbExhibitor.append(")");
      // Argument count equals the id count: stands pointing at exhibitors 3, 3 and 8 give three
      // placeholders bound to 3, 3 and 8.
      final RoomSQLiteQuery _stmtExhibitor = RoomSQLiteQuery.acquire(_sbExhibitor.toString(), _exhibitorIds.size());
      int _argIndexExhibitor = 1;
      for (Long _item : _exhibitorIds) {
        _stmtExhibitor.bindLong(_argIndexExhibitor, _item);
        _argIndexExhibitor++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmtExhibitor, false, null);
      try {
        // Fixed indexes follow the explicit column list in the SELECT, from 0 for id to 33 for
        // hall_title; reordering that list requires renumbering these.
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfAccount = 1;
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
        final int _cursorIndexOfParentExhibitorId = 31;
        final int _cursorIndexOfStandTitle = 32;
        final int _cursorIndexOfHallTitle = 33;
        while (_cursor.moveToNext()) {
          final ExhibitorEntity _item;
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
          final Integer _tmpVideoType;
          if (_cursor.isNull(_cursorIndexOfVideoType)) {
            _tmpVideoType = null;
          } else {
            _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
          }
          final VideoType _tmpVideoType_1;
          // The converter is called after the null check, so it may receive null for a NULL
          // video_type column.
          _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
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
          final Boolean _tmpIsNew;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsNew)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsNew);
          }
          // Stored integer to nullable Boolean: NULL stays null, 0 becomes false and any other
          // value, such as 1 or 5, becomes true.
          _tmpIsNew = _tmp == null ? null : _tmp != 0;
          final String _tmpSlug;
          if (_cursor.isNull(_cursorIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          }
          final Boolean _tmpHeaderMobile;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfHeaderMobile)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfHeaderMobile);
          }
          _tmpHeaderMobile = _tmp_1 == null ? null : _tmp_1 != 0;
          final Boolean _tmpHeaderTablet;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfHeaderTablet)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfHeaderTablet);
          }
          _tmpHeaderTablet = _tmp_2 == null ? null : _tmp_2 != 0;
          final String _tmpAbout;
          if (_cursor.isNull(_cursorIndexOfAbout)) {
            _tmpAbout = null;
          } else {
            _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final CryptedString.Email _tmpCryptedEmail;
          // Email text, possibly null, is passed to the converter and kept in its converted type;
          // phone and fax below follow the same path.
          _tmpCryptedEmail = __converters.toCryptedEmail(_tmpEmail);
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
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          final CryptedString.Phone _tmpCryptedPhone;
          _tmpCryptedPhone = __converters.toCryptedPhone(_tmpPhone);
          final String _tmpFax;
          if (_cursor.isNull(_cursorIndexOfFax)) {
            _tmpFax = null;
          } else {
            _tmpFax = _cursor.getString(_cursorIndexOfFax);
          }
          final CryptedString.Fax _tmpCryptedFax;
          _tmpCryptedFax = __converters.toCryptedFax(_tmpFax);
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
          // Read without a null check, unlike the nullable flags above, because these two fields
          // are plain booleans; any nonzero value gives true.
          _tmpIsParentExhibitor = _cursor.getInt(_cursorIndexOfIsParentExhibitor) != 0;
          final boolean _tmpIsPavilion;
          _tmpIsPavilion = _cursor.getInt(_cursorIndexOfIsPavilion) != 0;
          final Long _tmpParentExhibitor;
          if (_cursor.isNull(_cursorIndexOfParentExhibitorId)) {
            _tmpParentExhibitor = null;
          } else {
            _tmpParentExhibitor = _cursor.getLong(_cursorIndexOfParentExhibitorId);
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
          _item = new ExhibitorEntity(_tmpId,_tmpAccount,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpDescription,_tmpWebsite,_tmpStand,_tmpExternal,_tmpSignature,_tmpCategory,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoUrl,_tmpIsNew,_tmpSlug,_tmpHeaderMobile,_tmpHeaderTablet,_tmpAbout,_tmpCryptedEmail,_tmpAddress,_tmpPostal,_tmpCryptedPhone,_tmpCryptedFax,_tmpProducts,_tmpRegion,_tmpMatchmakingMessage,_tmpLogo,_tmpIsParentExhibitor,_tmpIsPavilion,_tmpParentExhibitor,_tmpStandTitle,_tmpHallTitle);
          // Each exhibitor is stored under its id and given a fresh empty category list for the
          // relationship fetch to fill.
          _exhibitors.put(_item.getId(), _item);
          _categories.put(_item.getId(), new ArrayList<CategoryEntity>());
        }
      } finally {
        _cursor.close();
        _stmtExhibitor.release();
      }
      // Fills the lists in _categories in place; afterwards every exhibitor found has its
      // categories, possibly none.
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_categories);
    }
    // Holds a mark only for stands present in user_visited_stand, so a stand without a row there
    // gets null from get.
    final LongSparseArray<UserStandVisitedEntity> _visited = new LongSparseArray<UserStandVisitedEntity>();
    if (!_standIds.isEmpty()) {
      final StringBuilder _sbVisited = StringUtil.newStringBuilder();
      // Only the stand column is selected because the mark is built from the stand id alone.
      _sbVisited.append("SELECT `stand` FROM `user_visited_stand` WHERE `stand` IN (");
      StringUtil.appendPlaceholders(_sbVisited, _standIds.size());
      _sbVisited.append(")");
      final RoomSQLiteQuery _stmtVisited = RoomSQLiteQuery.acquire(_sbVisited.toString(), _standIds.size());
      int _argIndexVisited = 1;
      for (Long _item : _standIds) {
        _stmtVisited.bindLong(_argIndexVisited, _item);
        _argIndexVisited++;
      }
      final Cursor _cursorVisited = DBUtil.query(__db, _stmtVisited, false, null);
      try {
        while (_cursorVisited.moveToNext()) {
          // Column 0 is the single selected column.
          final long _tmpStand = _cursorVisited.getLong(0);
          _visited.put(_tmpStand, new UserStandVisitedEntity(_tmpStand));
        }
      } finally {
        _cursorVisited.close();
        _stmtVisited.release();
      }
    }
    final List<StandInfo> _result = new ArrayList<StandInfo>(_stands.size());
    for (StandEntity _stand : _stands) {
      // Exhibitor and categories are null when the stand has no exhibitor id, and also when that
      // id has no exhibitor row, since LongSparseArray.get returns null for a missing key.
      final ExhibitorEntity _tmpExhibitor = _stand.getExhibitor() != null ? _exhibitors.get(_stand.getExhibitor()) : null;
      final ArrayList<CategoryEntity> _tmpCategories = _stand.getExhibitor() != null ? _categories.get(_stand.getExhibitor()) : null;
      // The visited argument is null for a stand that was never marked.
      _result.add(new StandInfo(_stand, _tmpExhibitor, _tmpCategories, _visited.get(_stand.getId())));
    }
    return _result;
  }

  // Loads categories for the exhibitor ids that are the keys of _map and appends each one to the
  // list already stored under its exhibitor id. The caller's lists are changed in place; nothing
  // is returned.
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    // No keys means no query.
    if (_map.isEmpty()) {
      return;
    }
    // Splits large maps into chunks of at most 999 keys, keeping each IN list within SQLite's
    // common 999 bound-parameter limit. With 2100 keys the loop recurses with 999, 999 and finally
    // 102 keys. The chunk maps hold the caller's own list objects, so filling them fills _map.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; when the key count is an exact multiple of 999 this chunk is
      // empty and skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_tmpInnerMap);
      }
      // The chunks did all the work, so the full map is not queried again.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins the junction table to category and carries the junction's exhibitor id as column 3, so
    // each row says which exhibitor's list it belongs to.
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the array's ascending key order; the order does not matter for IN.
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        // Junction rows with a NULL exhibitor cannot be matched to a list and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CategoryEntity> _tmpRelation;
          _tmpRelation = _map.get(_tmpKey);
          // Only exhibitors present in this map get categories; a category linked to two
          // exhibitors is built as a separate object in each list.
          if (_tmpRelation != null) {
            final CategoryEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _item = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
            _tmpRelation.add(_item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list, so no extra type converter classes are named for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

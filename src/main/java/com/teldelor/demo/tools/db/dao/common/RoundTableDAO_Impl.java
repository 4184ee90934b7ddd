/*
 * Stores, removes and reads round-table rows in the `round_table` table through a Room database.
 * Each write method runs one adapter or statement inside its own transaction. getAll streams the
 * plain entities. getBySession streams RoundtableDbModel values that carry the speaker and
 * moderator Accounts. It builds them through a tree of private relation fetchers. Each fetcher
 * receives a LongSparseArray of keys from its caller, runs one IN query per batch of up to 999
 * keys, and fills that same array in place. It also recurses into its own children between two
 * passes over its cursor. The database handle and the Converters instance are shared by every
 * method.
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

import com.teldelor.demo.matching.model.BMObjectType;
import com.teldelor.demo.models.SocialLinks;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.ExhibitorRole;
import com.teldelor.demo.tools.db.entity.common.AccountEntity;
import com.teldelor.demo.tools.db.entity.common.CategoryEntity;
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity;
import com.teldelor.demo.tools.db.entity.common.HallEntity;
import com.teldelor.demo.tools.db.entity.common.RelationAccountRolesEntity;
import com.teldelor.demo.tools.db.entity.common.RoundTableEntity;
import com.teldelor.demo.tools.db.entity.common.SectorEntity;
import com.teldelor.demo.tools.db.entity.common.SponsorEntity;
import com.teldelor.demo.tools.db.entity.common.StandEntity;
import com.teldelor.demo.tools.db.entity.common.TagEntity;
import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity;
import com.teldelor.demo.tools.db.entity.helpers.Account;
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus;
import com.teldelor.demo.tools.db.entity.helpers.ExhibitorCategoryHelper;
import com.teldelor.demo.tools.db.entity.helpers.FieldType;
import com.teldelor.demo.tools.db.entity.helpers.RoundtableDbModel;
import com.teldelor.demo.tools.db.entity.helpers.SectorDetail;
import com.teldelor.demo.tools.db.entity.helpers.StandDetail;
import com.teldelor.demo.tools.db.entity.helpers.VideoType;
import com.teldelor.demo.tools.db.entity.user.UserBMEntity;
import com.teldelor.libraries.utils.networking.CryptedString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the abstract RoundTableDAO against one RoomDatabase. The insert, update and delete
 * adapters are built once in the constructor and reused for every call. Queries that take a list
 * of keys compile new SQL on each call, because the number of placeholders changes with the list
 * size.
 */
public final class RoundTableDAO_Impl extends RoundTableDAO {
  /**
   * The database that every transaction, query and compiled statement in this class goes through.
   * The adapters and shared statements below are bound to this same instance, so they always act
   * on the connection that the surrounding begin/endTransaction controls.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for insert(...), with REPLACE on conflict. It and the IGNORE adapter bind the same
   * seven columns in the same order and differ only in the conflict clause.
   */
  private final EntityInsertionAdapter<RoundTableEntity> __insertionAdapterOfRoundTableEntity;

  /**
   * Adapter for insertIgnore(...). It is kept apart from the REPLACE adapter because the conflict
   * clause is part of the compiled SQL text, so one compiled statement cannot serve both
   * behaviours.
   */
  private final EntityInsertionAdapter<RoundTableEntity> __insertionAdapterOfRoundTableEntity_1;

  /**
   * Deletes by primary key only. Of the entity passed in, only getId() is read.
   */
  private final EntityDeletionOrUpdateAdapter<RoundTableEntity> __deletionAdapterOfRoundTableEntity;

  /**
   * Rewrites every column of the row whose id matches. It serves both update(...) and
   * updateSuspend(...).
   */
  private final EntityDeletionOrUpdateAdapter<RoundTableEntity> __updateAdapterOfRoundTableEntity;

  /**
   * Reusable compiled statement for delete(long). It has to be acquired and released around each
   * use, because only one caller can hold the cached statement at a time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable compiled statement for deleteBySession(long). It has the same acquire/release rule as
   * the delete-by-id statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySession;

  /**
   * Converts between column values and model types: the tags list to and from one string, plus the
   * email, phone, web, fax, role, status, video, BM type and custom-field type columns. A field
   * initializer runs before the constructor body, so it is already set when the adapters below
   * capture it.
   */
  private final Converters __converters = new Converters();

  /**
   * Only wires up the adapters and shared statements. No SQL is compiled here, because each of
   * them calls createQuery the first time a statement is actually acquired.
   */
  public RoundTableDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoundTableEntity = new EntityInsertionAdapter<RoundTableEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an incoming row that clashes with an existing row on a unique key
        // causes SQLite to delete the old row and insert the new one. All seven columns take the
        // new values; nothing is merged. For example, re-inserting id 5 with a null description
        // clears the stored description.
        return "INSERT OR REPLACE INTO `round_table` (`id`,`title`,`description`,`seats`,`moderator`,`tags`,`session`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RoundTableEntity entity) {
        // Parameters are one-based and follow the column list in createQuery: 1 id, 2 title, 3
        // description, 4 seats, 5 moderator, 6 tags, 7 session. Reordering either side without the
        // other puts values into the wrong columns.
        statement.bindLong(1, entity.getId());
        // Nullable text is bound as SQL NULL rather than skipped. A parameter left unbound on a
        // reused statement could otherwise keep the value from the previous entity.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        statement.bindLong(4, entity.getSeats());
        // The moderator is a boxed Long, so "no moderator" is stored as NULL. getBySession relies
        // on this: a NULL moderator column produces no key for the moderator fetch and a null
        // moderator Account.
        if (entity.getModerator() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getModerator());
        }
        // The list of tags is flattened to one string by the converter, which also decides what an
        // empty or null list becomes. When the converter returns null, NULL is stored, and the
        // read paths pass that NULL back through toListString.
        final String _tmp = __converters.fromListString(entity.getTags());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        // Session is a primitive long and is always bound. A round table therefore always has some
        // session value, which deleteBySession and getBySession match exactly.
        statement.bindLong(7, entity.getSession());
      }
    };
    this.__insertionAdapterOfRoundTableEntity_1 = new EntityInsertionAdapter<RoundTableEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a clashing row is left exactly as it was and the new entity is dropped
        // without an error. This is the path for adding rows only when they are not already
        // present.
        return "INSERT OR IGNORE INTO `round_table` (`id`,`title`,`description`,`seats`,`moderator`,`tags`,`session`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RoundTableEntity entity) {
        // The bindings mirror the REPLACE adapter one for one. A column added to the entity has to
        // be added to all three binding blocks that write the full row.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        statement.bindLong(4, entity.getSeats());
        if (entity.getModerator() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getModerator());
        }
        final String _tmp = __converters.fromListString(entity.getTags());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        statement.bindLong(7, entity.getSession());
      }
    };
    this.__deletionAdapterOfRoundTableEntity = new EntityDeletionOrUpdateAdapter<RoundTableEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key is used. Two entity objects with the same id but different fields delete
        // the same row.
        return "DELETE FROM `round_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RoundTableEntity entity) {
        // The single parameter is the id. If no row has that id, the statement changes nothing and
        // raises no error.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRoundTableEntity = new EntityDeletionOrUpdateAdapter<RoundTableEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort just this statement and raise an error, which
        // then escapes before setTransactionSuccessful, so the surrounding transaction is rolled
        // back. If no row matches the WHERE id, nothing is written.
        return "UPDATE OR ABORT `round_table` SET `id` = ?,`title` = ?,`description` = ?,`seats` = ?,`moderator` = ?,`tags` = ?,`session` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RoundTableEntity entity) {
        // Parameters 1 to 7 fill the SET list in the same order as the insert adapters. Parameter
        // 8 is the WHERE key.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        statement.bindLong(4, entity.getSeats());
        if (entity.getModerator() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getModerator());
        }
        final String _tmp = __converters.fromListString(entity.getTags());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        statement.bindLong(7, entity.getSession());
        // The id is bound both as the new value and as the match key. For an entity with id 42 the
        // statement becomes SET id = 42 ... WHERE id = 42, so a row's id can never be changed
        // through this adapter.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unquoted column names are used here, but this is the same table and key as the deletion
        // adapter. It lets callers delete by a bare id without building an entity.
        final String _query = "DELETE FROM round_table WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every round table of one session in a single statement, whatever their ids.
        final String _query = "DELETE FROM round_table WHERE session=?";
        return _query;
      }
    };
  }

  /**
   * All entities go in with REPLACE inside one transaction. If any insert throws, endTransaction
   * runs without the success mark, so rows written earlier in the same call are rolled back too.
   */
  @Override
  public void insert(final RoundTableEntity... entities) {
    // Room's guard against running this blocking call from a thread that is inside a
    // coroutine-based Room transaction. It runs before beginTransaction so the check happens
    // before any lock is taken.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoundTableEntity.insert(entities);
      // Marking success after the work and before endTransaction is what makes endTransaction
      // commit. Without this line every insert would be rolled back when the finally block runs.
      __db.setTransactionSuccessful();
    } finally {
      // This sits in finally so the transaction is always closed, even when an insert throws.
      // Otherwise the database would stay locked in an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * List form of the REPLACE insert. An empty list begins and commits a transaction that writes
   * nothing.
   */
  @Override
  public void insert(final List<? extends RoundTableEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoundTableEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row id reported for the insert. When OR IGNORE skips the entity because of a
   * conflict, the value reported is -1, which lets the caller tell new rows from existing ones.
   */
  @Override
  public long insertIgnore(final RoundTableEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is kept in a local variable so that the transaction can be marked successful
      // before returning. The return inside try still runs the finally block, so the commit
      // happens first.
      final long _result = __insertionAdapterOfRoundTableEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one id per input entity, in input order, with -1 for each entity skipped by OR IGNORE.
   * For example, a new entity followed by one whose id already exists yields a list whose second
   * element is -1.
   */
  @Override
  public List<Long> insertIgnore(final List<? extends RoundTableEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfRoundTableEntity_1.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row with this entity's id inside a transaction. The affected-row count from handle
   * is discarded, so a missing row is silent.
   */
  @Override
  public void delete(final RoundTableEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRoundTableEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each entity's row in turn, all inside one transaction. A failure part-way rolls back
   * the rows already deleted in this call.
   */
  @Override
  public void delete(final List<? extends RoundTableEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRoundTableEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row with this entity's current field values. The affected-row count is
   * discarded, so updating an id that is not stored changes nothing and reports nothing.
   */
  @Override
  public void update(final RoundTableEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoundTableEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity in the list inside one transaction. As with the other list writes, a
   * failure on a later entity undoes the earlier ones from the same call.
   */
  @Override
  public void update(final List<? extends RoundTableEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoundTableEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by a raw id through the shared statement, so a statement is not compiled on every
   * call.
   */
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts. Binding replaces whatever
    // value an earlier call left at index 1.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed. That number is ignored here, so an
      // id that does not exist is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens in finally, after endTransaction, so the cached statement is returned even
      // when execution throws. While it stays acquired, later calls cannot reuse it and have to
      // compile a fresh one.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Builds the IN list at runtime to match the list size. For three ids the SQL becomes DELETE
   * FROM round_table WHERE id IN (?,?,?), with the ids bound at positions 1 to 3.
   */
  @Override
  public void deleteById(final List<Long> id) {
    __db.assertNotSuspendingTransaction();
    // StringUtil gives a fresh builder, and appendPlaceholders writes exactly _inputSize
    // comma-separated question marks. The number of placeholders and the number of bound values
    // therefore always agree.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM round_table WHERE id IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A new statement is compiled on every call instead of a shared one, because the SQL text
    // differs for every list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : id) {
      // A null element is bound as NULL. In SQL, NULL compares unknown to every id, so it matches
      // no row but still uses one parameter slot.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The transaction starts only after every value is bound, so it covers just the single
    // executeUpdateDelete.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every round table of one session through the shared session statement. Acquiring,
   * binding and releasing follow the same order as delete(long).
   */
  @Override
  public void deleteBySession(final long session) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySession.acquire();
    _stmt.bindLong(1, session);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the session statement to its cache even when the delete throws. The next call can
      // then reuse it instead of compiling a new one.
      __preparedStmtOfDeleteBySession.release(_stmt);
    }
  }

  /**
   * Deletes the round tables of several sessions at once. For sessions [3, 7] the SQL is DELETE
   * FROM round_table WHERE session IN (?,?) with 3 and 7 bound.
   */
  @Override
  public void deleteBySession(final List<Long> session) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM round_table WHERE session IN (");
    final int _inputSize = session.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each session is bound at the next one-based index. The bindings line up with the
    // placeholders appended above because both are driven by the same list.
    for (Long _item : session) {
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

  /**
   * Emits the whole table as plain entities and emits again each time round_table changes. No
   * relations are loaded, so it costs one query per emission.
   */
  @Override
  public Flow<List<RoundTableEntity>> getAll() {
    // Each column is aliased explicitly, so the positions are fixed. The getters below read by
    // position 0 to 6, which must stay in the order of this select list.
    final String _sql = "SELECT `round_table`.`id` AS `id`, `round_table`.`title` AS `title`, `round_table`.`description` AS `description`, `round_table`.`seats` AS `seats`, `round_table`.`moderator` AS `moderator`, `round_table`.`tags` AS `tags`, `round_table`.`session` AS `session` FROM round_table";
    // The query has no parameters, so it is acquired with an argument count of 0. The same
    // acquired query object is reused on every emission of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the callable is not wrapped in a transaction, which is enough for a
    // single SELECT. Only round_table is observed, so writes to other tables do not trigger a new
    // emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"round_table"}, new Callable<List<RoundTableEntity>>() {
      @Override
      public List<RoundTableEntity> call() throws Exception {
        // The cursor is read in one forward pass, so no in-memory copy is requested.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Pre-sizing with getCount() avoids growing the list while rows are read. For an empty
          // table it gives an empty list, not null.
          final List<RoundTableEntity> _result = new ArrayList<RoundTableEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final String _tmpTitle;
            if (_cursor.isNull(1)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(1);
            }
            final String _tmpDescription;
            if (_cursor.isNull(2)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(2);
            }
            final int _tmpSeats;
            _tmpSeats = _cursor.getInt(3);
            final Long _tmpModerator;
            if (_cursor.isNull(4)) {
              _tmpModerator = null;
            } else {
              _tmpModerator = _cursor.getLong(4);
            }
            final String _tmpTags;
            if (_cursor.isNull(5)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(5);
            }
            final List<String> _tmpTags_1;
            // The raw tags string is passed on even when it is NULL, so Converters alone decides
            // what a NULL tags column becomes in the entity.
            _tmpTags_1 = __converters.toListString(_tmpTags);
            // The constructor takes six values and has no session parameter, so session is applied
            // afterwards with setSession. Without that call the entity would keep whatever default
            // its class gives the field.
            final RoundTableEntity _item = new RoundTableEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpSeats,_tmpModerator,_tmpTags_1);
            _item.setSession(_cursor.getLong(6));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even when building an entity throws. The acquired
          // query, in contrast, has to outlive single runs.
          _cursor.close();
        }
      }

      // The acquired query is returned to Room's pool only when the callable is finalized. The
      // flow may run the callable many times, once per invalidation, so the query cannot be
      // released after the first run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the session's round tables, each paired with its speaker Accounts and its moderator
   * Account, each Account carrying its nested data. Data is loaded breadth-first: one query per
   * relation per batch rather than one per row.
   */
  @Override
  public Flow<List<RoundtableDbModel>> getBySession(final long session) {
    // SELECT * is used, so the positions of the columns are not fixed in the SQL. They are looked
    // up by name below, which keeps this method correct if the table's column order differs.
    final String _sql = "SELECT * FROM round_table WHERE session=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The session is bound once, when the flow is created. Every re-run of the query reuses the
    // same binding.
    _statement.bindLong(_argIndex, session);
    // The true flag and the list of 23 observed tables make the flow re-emit when any table read
    // by the relation fetchers changes. For example, a speaker's first name, a stand or a hall. A
    // table added to a fetcher's query also has to be added here, or its changes will not refresh
    // the result.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","relation_table_speaker","visitor","round_table"}, new Callable<List<RoundtableDbModel>>() {
      @Override
      public List<RoundtableDbModel> call() throws Exception {
        // The main query and every nested relation query run inside this one transaction, so they
        // all see the same state of the database. A write between them cannot give speakers that
        // do not match their tables.
        __db.beginTransaction();
        try {
          // The true flag lets DBUtil copy a large windowed cursor into memory. This cursor is
          // walked twice, so the copy avoids refilling the window on the second pass.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow fails loudly if a column is missing from SELECT *. The
            // relation fetchers below instead use getColumnIndex and quietly return when the key
            // column is absent.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "seats");
            final int _cursorIndexOfModerator = CursorUtil.getColumnIndexOrThrow(_cursor, "moderator");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
            // Speakers are kept per round-table id as a list; the moderator is kept per moderator
            // id as one Account. Both arrays start with keys only and are filled in place by the
            // two fetches below.
            final LongSparseArray<ArrayList<Account>> _collectionSpeakers = new LongSparseArray<ArrayList<Account>>();
            final LongSparseArray<Account> _collectionModerator = new LongSparseArray<Account>();
            // First pass: only keys are gathered. No objects are built until every relation has
            // been loaded.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // Every round table gets its own empty list here, even one with no speakers. The
              // speaker fetch can then add into it, and the second pass always finds a list.
              ArrayList<Account> _tmpSpeakersCollection = _collectionSpeakers.get(_tmpKey);
              if (_tmpSpeakersCollection == null) {
                _tmpSpeakersCollection = new ArrayList<Account>();
                _collectionSpeakers.put(_tmpKey, _tmpSpeakersCollection);
              }
              final Long _tmpKey_1;
              // A NULL moderator adds no key. That round table then gets a null moderator Account
              // in the second pass.
              if (!_cursor.isNull(_cursorIndexOfModerator)) {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfModerator);
                // The value null is a placeholder that the fetch later replaces with the loaded
                // Account. Two tables sharing moderator 8 put the key 8 in once, so that visitor
                // is loaded once and the same object is shared.
                _collectionModerator.put(_tmpKey_1, null);
              }
            }
            // The cursor is rewound to before the first row. That lets the second loop's
            // moveToNext start again at row 0 after the first pass ran to the end.
            _cursor.moveToPosition(-1);
            // Both relations are fully loaded before the second pass starts, because the second
            // pass only looks results up and never queries.
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_collectionSpeakers);
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionModerator);
            final List<RoundtableDbModel> _result = new ArrayList<RoundtableDbModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RoundTableEntity _item;
              final boolean _cursorNull;
              _cursorNull = _cursor.isNull(_cursorIndexOfId);
              final boolean _cursorNull_1;
              _cursorNull_1 = _cursor.isNull(_cursorIndexOfTitle);
              final boolean _cursorNull_2;
              _cursorNull_2 = _cursor.isNull(_cursorIndexOfDescription);
              final boolean _cursorNull_3;
              _cursorNull_3 = _cursor.isNull(_cursorIndexOfSeats);
              final boolean _cursorNull_4;
              _cursorNull_4 = _cursor.isNull(_cursorIndexOfModerator);
              final boolean _cursorNull_5;
              _cursorNull_5 = _cursor.isNull(_cursorIndexOfTags);
              final boolean _cursorNull_6;
              _cursorNull_6 = _cursor.isNull(_cursorIndexOfSession);
              // A row is treated as absent only when all seven columns are NULL. A row with any
              // value, even just an id, becomes an entity.
              if (_cursorNull && _cursorNull_1 && _cursorNull_2 && _cursorNull_3 && _cursorNull_4 && _cursorNull_5 && _cursorNull_6) {
                _item = null;
              } else {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final int _tmpSeats;
                _tmpSeats = _cursor.getInt(_cursorIndexOfSeats);
                final Long _tmpModerator;
                if (_cursor.isNull(_cursorIndexOfModerator)) {
                  _tmpModerator = null;
                } else {
                  _tmpModerator = _cursor.getLong(_cursorIndexOfModerator);
                }
                final String _tmpTags;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                  _tmpTags = null;
                } else {
                  _tmpTags = _cursor.getString(_cursorIndexOfTags);
                }
                final List<String> _tmpTags_1;
                _tmpTags_1 = __converters.toListString(_tmpTags);
                _item = new RoundTableEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpSeats,_tmpModerator,_tmpTags_1);
                _item.setSession(_cursor.getLong(_cursorIndexOfSession));
              }
              // The speakers list is looked up by the row's id. The empty-list fallback covers a
              // lookup that finds nothing, so RoundtableDbModel never receives a null speakers
              // list.
              final ArrayList<Account> _tmpSpeakersCollection_1 = _collectionSpeakers.get(_cursor.getLong(_cursorIndexOfId));
              final ArrayList<Account> _tmpSpeakers = _tmpSpeakersCollection_1 != null ? _tmpSpeakersCollection_1 : new ArrayList<Account>();
              final Account _tmpModerator_1;
              // The moderator Account is null when the column is NULL, and also when no visitor
              // row has that id, because the fetch then leaves the null placeholder in place.
              if (!_cursor.isNull(_cursorIndexOfModerator)) {
                _tmpModerator_1 = _collectionModerator.get(_cursor.getLong(_cursorIndexOfModerator));
              } else {
                _tmpModerator_1 = null;
              }
              final RoundtableDbModel _tmpItem = new RoundtableDbModel(_item,_tmpSpeakers,_tmpModerator_1);
              _result.add(_tmpItem);
            }
            // The transaction only reads, but marking it successful lets endTransaction close it
            // normally instead of as a rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The inner finally closes the cursor first. The outer finally then ends the
            // transaction, so the cursor never outlives the transaction it was read in.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the acquired query to the pool once the callable can no longer run, for the same
      // reason as in getAll.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the base class's upsert inside one transaction. Whatever mix of inserts and updates the
   * base performs is then committed or undone as a unit.
   */
  @Override
  public void upsert(final RoundTableEntity entity) {
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The list form wraps the base class's whole list upsert in a single transaction, so partial
   * results from an exception are rolled back.
   */
  @Override
  public void upsert(final List<? extends RoundTableEntity> entity) {
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same update adapter and the same transaction pattern as update(entity), so a row is
   * rewritten in the same way by either method.
   */
  @Override
  public void updateSuspend(final RoundTableEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoundTableEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every entity in the list inside one transaction, in the same way as update(List).
   */
  @Override
  public void updateSuspend(final List<? extends RoundTableEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoundTableEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills each round table's speakers list. The keys of _map are round-table ids and the values
   * are the lists created by getBySession. Speakers are found through the relation_table_speaker
   * junction, joined to visitor.
   */
  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(
      final LongSparseArray<ArrayList<Account>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // The batches reuse the caller's list objects as values, so accounts added during a batch
    // already land in the caller's lists and nothing needs copying back. With 2500 keys the
    // recursion runs batches of 999, 999 and 502, each under SQLite's historic limit of 999 bound
    // parameters.
    if (_map.size() > 999) {
      // Large key sets are fetched in batches of 999.
      LongSparseArray<ArrayList<Account>> _tmpInnerMap = new LongSparseArray<ArrayList<Account>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Account>>(999);
          _tmpIndex = 0;
        }
      }
      // This sends the last, partial batch. Without it, the keys after the last full group of 999
      // would get no speakers.
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The 39 visitor columns are selected with fixed aliases, followed by the junction's
    // roundtable column. That trailing column tells which round table each row belongs to.
    _stringBuilder.append("SELECT `visitor`.`id` AS `id`,`visitor`.`gender` AS `gender`,`visitor`.`firstName` AS `firstName`,`visitor`.`lastName` AS `lastName`,`visitor`.`company` AS `company`,`visitor`.`country` AS `country`,`visitor`.`country_id` AS `country_id`,`visitor`.`city` AS `city`,`visitor`.`nationality` AS `nationality`,`visitor`.`address` AS `address`,`visitor`.`position` AS `position`,`visitor`.`orgName` AS `orgName`,`visitor`.`orgId` AS `orgId`,`visitor`.`barCode` AS `barCode`,`visitor`.`extBarcode` AS `extBarcode`,`visitor`.`exhibitor` AS `exhibitor`,`visitor`.`externalCode` AS `externalCode`,`visitor`.`message` AS `message`,`visitor`.`gdpr` AS `gdpr`,`visitor`.`badge` AS `badge`,`visitor`.`category` AS `category`,`visitor`.`email` AS `email`,`visitor`.`phone` AS `phone`,`visitor`.`website` AS `website`,`visitor`.`speaker` AS `speaker`,`visitor`.`moderator` AS `moderator`,`visitor`.`signature` AS `signature`,`visitor`.`is_buyer` AS `is_buyer`,`visitor`.`exhibitor_role` AS `exhibitor_role`,`visitor`.`status` AS `status`,`visitor`.`description` AS `description`,`visitor`.`slug` AS `slug`,`visitor`.`social_links` AS `social_links`,`visitor`.`postcode` AS `postcode`,`visitor`.`region` AS `region`,`visitor`.`birthdate` AS `birthdate`,`visitor`.`external_qr` AS `external_qr`,`visitor`.`meeting_enable` AS `meeting_enable`,`visitor`.`message_enable` AS `message_enable`,_junction.`roundtable` FROM `relation_table_speaker` AS _junction INNER JOIN `visitor` ON (_junction.`speaker` = `visitor`.`id`) WHERE _junction.`roundtable` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One parameter per key. The IN list and the bind loop below both come from _map.size(), so
    // they always agree.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keeps keys in ascending order, so keyAt walks them from smallest to largest.
    // The order of values inside IN does not affect the result.
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    // The cursor is walked twice, first for nested keys and then for building, so a possible
    // in-memory copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Position 39 is the junction's roundtable column, placed after visitor columns 0 to 38.
      // Every index here follows the select list and must move with it.
      final int _itemKeyIndex = 39;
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
      // Ten key arrays, one per piece of data nested in an Account. They are keyed by the
      // visitor's id, exhibitor, or category column, depending on how each relation links to the
      // visitor.
      final LongSparseArray<ExhibitorCategoryHelper> _collectionExhibitor = new LongSparseArray<ExhibitorCategoryHelper>();
      final LongSparseArray<ArrayList<CustomFieldEntity>> _collectionCustomFields = new LongSparseArray<ArrayList<CustomFieldEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionOwnCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionInterestCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<StandDetail>> _collectionStands = new LongSparseArray<ArrayList<StandDetail>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategoryExhibitor = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<VisitorCategoryEntity> _collectionAccountCategory = new LongSparseArray<VisitorCategoryEntity>();
      final LongSparseArray<ArrayList<RelationAccountRolesEntity>> _collectionRoles = new LongSparseArray<ArrayList<RelationAccountRolesEntity>>();
      final LongSparseArray<Long> _collectionConnection = new LongSparseArray<Long>();
      final LongSparseArray<Long> _collectionLocalProgress = new LongSparseArray<Long>();
      // First pass: only keys are collected. A visitor who speaks at two round tables appears in
      // two rows, but each key is stored once.
      while (_cursor.moveToNext()) {
        // Exhibitor data is keyed by the visitor's exhibitor column, so visitors without an
        // exhibitor add no key. They later get a null helper and empty stand and category lists.
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
          _collectionExhibitor.put(_tmpKey, null);
        }
        // Custom fields, own categories, interest categories and roles are keyed by the visitor
        // id. Each visitor gets an empty list that the child fetch fills.
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CustomFieldEntity> _tmpCustomFieldsCollection = _collectionCustomFields.get(_tmpKey_1);
        if (_tmpCustomFieldsCollection == null) {
          _tmpCustomFieldsCollection = new ArrayList<CustomFieldEntity>();
          _collectionCustomFields.put(_tmpKey_1, _tmpCustomFieldsCollection);
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpOwnCategoriesCollection = _collectionOwnCategories.get(_tmpKey_2);
        if (_tmpOwnCategoriesCollection == null) {
          _tmpOwnCategoriesCollection = new ArrayList<CategoryEntity>();
          _collectionOwnCategories.put(_tmpKey_2, _tmpOwnCategoriesCollection);
        }
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpInterestCategoriesCollection = _collectionInterestCategories.get(_tmpKey_3);
        if (_tmpInterestCategoriesCollection == null) {
          _tmpInterestCategoriesCollection = new ArrayList<CategoryEntity>();
          _collectionInterestCategories.put(_tmpKey_3, _tmpInterestCategoriesCollection);
        }
        // Stands and exhibitor categories hang off the exhibitor, not the visitor. Two visitors of
        // the same exhibitor therefore share one list object.
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfExhibitor);
          ArrayList<StandDetail> _tmpStandsCollection = _collectionStands.get(_tmpKey_4);
          if (_tmpStandsCollection == null) {
            _tmpStandsCollection = new ArrayList<StandDetail>();
            _collectionStands.put(_tmpKey_4, _tmpStandsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfExhibitor);
          ArrayList<CategoryEntity> _tmpCategoryExhibitorCollection = _collectionCategoryExhibitor.get(_tmpKey_5);
          if (_tmpCategoryExhibitorCollection == null) {
            _tmpCategoryExhibitorCollection = new ArrayList<CategoryEntity>();
            _collectionCategoryExhibitor.put(_tmpKey_5, _tmpCategoryExhibitorCollection);
          }
        }
        // The visitor category is a single object reached through the category column. A NULL
        // category adds no key and gives a null category later.
        if (!_cursor.isNull(_cursorIndexOfCategory)) {
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfCategory);
          _collectionAccountCategory.put(_tmpKey_6, null);
        }
        final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<RelationAccountRolesEntity> _tmpRolesCollection = _collectionRoles.get(_tmpKey_7);
        if (_tmpRolesCollection == null) {
          _tmpRolesCollection = new ArrayList<RelationAccountRolesEntity>();
          _collectionRoles.put(_tmpKey_7, _tmpRolesCollection);
        }
        // Connection and progress keys start as null placeholders. They stay null unless the
        // matching table has a row with the same id.
        final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
        _collectionConnection.put(_tmpKey_8, null);
        final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
        _collectionLocalProgress.put(_tmpKey_9, null);
      }
      // Rewinds so that the second pass starts from row 0 after the first pass consumed the
      // cursor.
      _cursor.moveToPosition(-1);
      // All ten child fetches finish before any Account is built. Each child may itself query and
      // recurse, for example stands loading sectors and halls.
      __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_collectionExhibitor);
      __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_collectionCustomFields);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_collectionOwnCategories);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_collectionInterestCategories);
      __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionStands);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_collectionCategoryExhibitor);
      __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_collectionAccountCategory);
      __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity(_collectionRoles);
      __fetchRelationshipuserConnectionAsjavaLangLong(_collectionConnection);
      __fetchRelationshipuserAccountProgressAsjavaLangLong(_collectionLocalProgress);
      // Second pass: each row becomes an Account, appended to the speakers list of the round table
      // named in column 39.
      while (_cursor.moveToNext()) {
        final long _tmpKey_10;
        // The round-table key is read from the junction column, not from the visitor. A visitor
        // speaking at tables 1 and 2 therefore produces a separate Account object in each table's
        // list.
        _tmpKey_10 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Account> _tmpRelation;
        _tmpRelation = _map.get(_tmpKey_10);
        // The list is null only when the row's round table was not a requested key. Such a row is
        // skipped.
        if (_tmpRelation != null) {
          final AccountEntity _tmpItem;
          final boolean _cursorNull;
          _cursorNull = _cursor.isNull(_cursorIndexOfId);
          final boolean _cursorNull_1;
          _cursorNull_1 = _cursor.isNull(_cursorIndexOfGender);
          final boolean _cursorNull_2;
          _cursorNull_2 = _cursor.isNull(_cursorIndexOfFirstName);
          final boolean _cursorNull_3;
          _cursorNull_3 = _cursor.isNull(_cursorIndexOfLastName);
          final boolean _cursorNull_4;
          _cursorNull_4 = _cursor.isNull(_cursorIndexOfCompany);
          final boolean _cursorNull_5;
          _cursorNull_5 = _cursor.isNull(_cursorIndexOfCountry);
          final boolean _cursorNull_6;
          _cursorNull_6 = _cursor.isNull(_cursorIndexOfCountryId);
          final boolean _cursorNull_7;
          _cursorNull_7 = _cursor.isNull(_cursorIndexOfCity);
          final boolean _cursorNull_8;
          _cursorNull_8 = _cursor.isNull(_cursorIndexOfNationality);
          final boolean _cursorNull_9;
          _cursorNull_9 = _cursor.isNull(_cursorIndexOfAddress);
          final boolean _cursorNull_10;
          _cursorNull_10 = _cursor.isNull(_cursorIndexOfPosition);
          final boolean _cursorNull_11;
          _cursorNull_11 = _cursor.isNull(_cursorIndexOfOrgName);
          final boolean _cursorNull_12;
          _cursorNull_12 = _cursor.isNull(_cursorIndexOfOrgId);
          final boolean _cursorNull_13;
          _cursorNull_13 = _cursor.isNull(_cursorIndexOfBarCode);
          final boolean _cursorNull_14;
          _cursorNull_14 = _cursor.isNull(_cursorIndexOfExtBarcode);
          final boolean _cursorNull_15;
          _cursorNull_15 = _cursor.isNull(_cursorIndexOfExhibitor);
          final boolean _cursorNull_16;
          _cursorNull_16 = _cursor.isNull(_cursorIndexOfExternalCode);
          final boolean _cursorNull_17;
          _cursorNull_17 = _cursor.isNull(_cursorIndexOfMessage);
          final boolean _cursorNull_18;
          _cursorNull_18 = _cursor.isNull(_cursorIndexOfGdpr);
          final boolean _cursorNull_19;
          _cursorNull_19 = _cursor.isNull(_cursorIndexOfBadge);
          final boolean _cursorNull_20;
          _cursorNull_20 = _cursor.isNull(_cursorIndexOfCategory);
          final boolean _cursorNull_21;
          _cursorNull_21 = _cursor.isNull(_cursorIndexOfEmail);
          final boolean _cursorNull_22;
          _cursorNull_22 = _cursor.isNull(_cursorIndexOfPhone);
          final boolean _cursorNull_23;
          _cursorNull_23 = _cursor.isNull(_cursorIndexOfWebsite);
          final boolean _cursorNull_24;
          _cursorNull_24 = _cursor.isNull(_cursorIndexOfSpeaker);
          final boolean _cursorNull_25;
          _cursorNull_25 = _cursor.isNull(_cursorIndexOfModerator);
          final boolean _cursorNull_26;
          _cursorNull_26 = _cursor.isNull(_cursorIndexOfSignature);
          final boolean _cursorNull_27;
          _cursorNull_27 = _cursor.isNull(_cursorIndexOfIsBuyer);
          final boolean _cursorNull_28;
          _cursorNull_28 = _cursor.isNull(_cursorIndexOfExhibitorRole);
          final boolean _cursorNull_29;
          _cursorNull_29 = _cursor.isNull(_cursorIndexOfStatus);
          final boolean _cursorNull_30;
          _cursorNull_30 = _cursor.isNull(_cursorIndexOfDescription);
          final boolean _cursorNull_31;
          _cursorNull_31 = _cursor.isNull(_cursorIndexOfSlug);
          final boolean _cursorNull_32;
          _cursorNull_32 = _cursor.isNull(_cursorIndexOfSocialLinks);
          final boolean _cursorNull_33;
          _cursorNull_33 = _cursor.isNull(_cursorIndexOfPostcode);
          final boolean _cursorNull_34;
          _cursorNull_34 = _cursor.isNull(_cursorIndexOfRegion);
          final boolean _cursorNull_35;
          _cursorNull_35 = _cursor.isNull(_cursorIndexOfBirthdate);
          final boolean _cursorNull_36;
          _cursorNull_36 = _cursor.isNull(_cursorIndexOfExternalQr);
          final boolean _cursorNull_37;
          _cursorNull_37 = _cursor.isNull(_cursorIndexOfMeetingEnable);
          final boolean _cursorNull_38;
          _cursorNull_38 = _cursor.isNull(_cursorIndexOfMessageEnable);
          // The AccountEntity is null only when all 39 visitor columns are NULL. Any single value
          // is enough to build an entity.
          if (_cursorNull && _cursorNull_1 && _cursorNull_2 && _cursorNull_3 && _cursorNull_4 && _cursorNull_5 && _cursorNull_6 && _cursorNull_7 && _cursorNull_8 && _cursorNull_9 && _cursorNull_10 && _cursorNull_11 && _cursorNull_12 && _cursorNull_13 && _cursorNull_14 && _cursorNull_15 && _cursorNull_16 && _cursorNull_17 && _cursorNull_18 && _cursorNull_19 && _cursorNull_20 && _cursorNull_21 && _cursorNull_22 && _cursorNull_23 && _cursorNull_24 && _cursorNull_25 && _cursorNull_26 && _cursorNull_27 && _cursorNull_28 && _cursorNull_29 && _cursorNull_30 && _cursorNull_31 && _cursorNull_32 && _cursorNull_33 && _cursorNull_34 && _cursorNull_35 && _cursorNull_36 && _cursorNull_37 && _cursorNull_38) {
            _tmpItem = null;
          } else {
            final long _tmpId;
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
            // Flags stored as integers become booleans by testing for nonzero, so 2 reads as true
            // just like 1.
            _tmpGdpr = _cursor.getInt(_cursorIndexOfGdpr) != 0;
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
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final CryptedString.Email _tmpCryptedEmail;
            // The raw email is handed to the converter even when it is NULL, so the converter
            // decides how a missing email is represented.
            _tmpCryptedEmail = __converters.toCryptedEmail(_tmpEmail);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final CryptedString.Phone _tmpCryptedPhone;
            _tmpCryptedPhone = __converters.toCryptedPhone(_tmpPhone);
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final CryptedString.Web _tmpCryptedWeb;
            _tmpCryptedWeb = __converters.toCryptedWeb(_tmpWebsite);
            final boolean _tmpSpeaker;
            _tmpSpeaker = _cursor.getInt(_cursorIndexOfSpeaker) != 0;
            final boolean _tmpModerator;
            _tmpModerator = _cursor.getInt(_cursorIndexOfModerator) != 0;
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final boolean _tmpIsBuyer;
            _tmpIsBuyer = _cursor.getInt(_cursorIndexOfIsBuyer) != 0;
            final String _tmpExhibitorRole;
            if (_cursor.isNull(_cursorIndexOfExhibitorRole)) {
              _tmpExhibitorRole = null;
            } else {
              _tmpExhibitorRole = _cursor.getString(_cursorIndexOfExhibitorRole);
            }
            final ExhibitorRole _tmpExhibitorRole_1;
            // The stored role string is mapped to an ExhibitorRole by the converter, including
            // when it is NULL.
            _tmpExhibitorRole_1 = __converters.toExhibitorRole(_tmpExhibitorRole);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final AccountStatus _tmpStatus_1;
            // The status is read as a nullable Integer first, so NULL and 0 reach the converter as
            // different inputs.
            _tmpStatus_1 = __converters.toAccountStatus(_tmpStatus);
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
            final String _tmpSocialLinks;
            if (_cursor.isNull(_cursorIndexOfSocialLinks)) {
              _tmpSocialLinks = null;
            } else {
              _tmpSocialLinks = _cursor.getString(_cursorIndexOfSocialLinks);
            }
            final SocialLinks _tmpSocialLinks_1;
            // Social links are stored as one string and turned into a SocialLinks value by the
            // converter.
            _tmpSocialLinks_1 = __converters.toSocialLinks(_tmpSocialLinks);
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
            _tmpMeetingEnable = _cursor.getInt(_cursorIndexOfMeetingEnable) != 0;
            final boolean _tmpMessageEnable;
            _tmpMessageEnable = _cursor.getInt(_cursorIndexOfMessageEnable) != 0;
            _tmpItem = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBarCode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpCryptedEmail,_tmpCryptedPhone,_tmpCryptedWeb,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpIsBuyer,_tmpExhibitorRole_1,_tmpStatus_1,_tmpDescription,_tmpSlug,_tmpSocialLinks_1,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr,_tmpMeetingEnable,_tmpMessageEnable);
          }
          final ExhibitorCategoryHelper _tmpNewExcat;
          Long _tmpKey_11;
          // Looks up the exhibitor helper loaded for this visitor's exhibitor. The result is null
          // when the column is NULL or when no exhibitor row matched.
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfExhibitor);
            _tmpNewExcat = _collectionExhibitor.get(_tmpKey_11);
          } else {
            _tmpNewExcat = null;
          }
          final ArrayList<CustomFieldEntity> _tmpCustomFieldsCollection_1;
          final long _tmpKey_12;
          _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
          _tmpCustomFieldsCollection_1 = _collectionCustomFields.get(_tmpKey_12);
          // Falls back to an empty list when the lookup finds nothing, so the Account's list
          // fields are never null.
          final ArrayList<CustomFieldEntity> _tmpCustomFieldsCollection = _tmpCustomFieldsCollection_1 != null ? _tmpCustomFieldsCollection_1 : new ArrayList<CustomFieldEntity>();
          final ArrayList<CategoryEntity> _tmpOwnCategoriesCollection_1;
          final long _tmpKey_13;
          _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
          _tmpOwnCategoriesCollection_1 = _collectionOwnCategories.get(_tmpKey_13);
          final ArrayList<CategoryEntity> _tmpOwnCategoriesCollection = _tmpOwnCategoriesCollection_1 != null ? _tmpOwnCategoriesCollection_1 : new ArrayList<CategoryEntity>();
          final ArrayList<CategoryEntity> _tmpInterestCategoriesCollection_1;
          final long _tmpKey_14;
          _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
          _tmpInterestCategoriesCollection_1 = _collectionInterestCategories.get(_tmpKey_14);
          final ArrayList<CategoryEntity> _tmpInterestCategoriesCollection = _tmpInterestCategoriesCollection_1 != null ? _tmpInterestCategoriesCollection_1 : new ArrayList<CategoryEntity>();
          final ArrayList<StandDetail> _tmpStandDetailCollection_1;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfExhibitor);
            _tmpStandDetailCollection_1 = _collectionStands.get(_tmpKey_11);
          } else {
            _tmpStandDetailCollection_1 = null;
          }
          final ArrayList<StandDetail> _tmpStandDetailCollection = _tmpStandDetailCollection_1 != null ? _tmpStandDetailCollection_1 : new ArrayList<StandDetail>();
          final ArrayList<CategoryEntity> _tmpCategoryExhibitorCollection_1;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfExhibitor);
            _tmpCategoryExhibitorCollection_1 = _collectionCategoryExhibitor.get(_tmpKey_11);
          } else {
            _tmpCategoryExhibitorCollection_1 = null;
          }
          final ArrayList<CategoryEntity> _tmpCategoryExhibitorCollection = _tmpCategoryExhibitorCollection_1 != null ? _tmpCategoryExhibitorCollection_1 : new ArrayList<CategoryEntity>();
          final VisitorCategoryEntity _tmpAccountCategoryEntity_relationCategoryAccoun;
          if (!_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfCategory);
            _tmpAccountCategoryEntity_relationCategoryAccoun = _collectionAccountCategory.get(_tmpKey_11);
          } else {
            _tmpAccountCategoryEntity_relationCategoryAccoun = null;
          }
          final ArrayList<RelationAccountRolesEntity> _tmpRolesCollection_1;
          final long _tmpKey_15;
          _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
          _tmpRolesCollection_1 = _collectionRoles.get(_tmpKey_15);
          final ArrayList<RelationAccountRolesEntity> _tmpRolesCollection = _tmpRolesCollection_1 != null ? _tmpRolesCollection_1 : new ArrayList<RelationAccountRolesEntity>();
          final Long _tmpConnection;
          final long _tmpKey_16;
          _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
          // Holds the visitor's own id if user_connection has a row with that id, otherwise null.
          // For ids 5 and 9 with only 9 present, visitor 5 gets null and visitor 9 gets 9.
          _tmpConnection = _collectionConnection.get(_tmpKey_16);
          final Long _tmpLocalProgress;
          final long _tmpKey_17;
          _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
          _tmpLocalProgress = _collectionLocalProgress.get(_tmpKey_17);
          // Appends to a list that is also held in getBySession's speakers array, which is how the
          // built Accounts reach the caller.
          _tmpRelation.add(new Account(_tmpItem,_tmpNewExcat,_tmpCustomFieldsCollection,_tmpOwnCategoriesCollection,_tmpInterestCategoriesCollection,_tmpStandDetailCollection,_tmpCategoryExhibitorCollection,_tmpAccountCategoryEntity_relationCategoryAccoun,_tmpRolesCollection,_tmpConnection,_tmpLocalProgress));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads one Account per moderator visitor id. Here _map starts with null values, and each value
   * that is found is replaced in place.
   */
  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(
      final LongSparseArray<Account> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Single values cannot be shared by reference the way lists are. So each batch starts with
    // fresh null values and is copied back into the caller's map with putAll after the recursive
    // call.
    if (_map.size() > 999) {
      // Large key sets are fetched in batches of 999.
      LongSparseArray<Account> _tmpInnerMap = new LongSparseArray<Account>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_tmpInnerMap);
          // Without this copy, accounts loaded for the batch would stay only in the temporary map
          // and the caller would see null moderators.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Account>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The visitor table is queried directly by id, with no junction, so the key column is the
    // visitor's own id.
    _stringBuilder.append("SELECT `id`,`gender`,`firstName`,`lastName`,`company`,`country`,`country_id`,`city`,`nationality`,`address`,`position`,`orgName`,`orgId`,`barCode`,`extBarcode`,`exhibitor`,`externalCode`,`message`,`gdpr`,`badge`,`category`,`email`,`phone`,`website`,`speaker`,`moderator`,`signature`,`is_buyer`,`exhibitor_role`,`status`,`description`,`slug`,`social_links`,`postcode`,`region`,`birthdate`,`external_qr`,`meeting_enable`,`message_enable` FROM `visitor` WHERE `id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The key column is found by name. If it is missing, the method returns early and every
      // moderator stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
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
      final LongSparseArray<ExhibitorCategoryHelper> _collectionExhibitor = new LongSparseArray<ExhibitorCategoryHelper>();
      final LongSparseArray<ArrayList<CustomFieldEntity>> _collectionCustomFields = new LongSparseArray<ArrayList<CustomFieldEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionOwnCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionInterestCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<StandDetail>> _collectionStands = new LongSparseArray<ArrayList<StandDetail>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategoryExhibitor = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<VisitorCategoryEntity> _collectionAccountCategory = new LongSparseArray<VisitorCategoryEntity>();
      final LongSparseArray<ArrayList<RelationAccountRolesEntity>> _collectionRoles = new LongSparseArray<ArrayList<RelationAccountRolesEntity>>();
      final LongSparseArray<Long> _collectionConnection = new LongSparseArray<Long>();
      final LongSparseArray<Long> _collectionLocalProgress = new LongSparseArray<Long>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
          _collectionExhibitor.put(_tmpKey, null);
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CustomFieldEntity> _tmpCustomFieldsCollection = _collectionCustomFields.get(_tmpKey_1);
        if (_tmpCustomFieldsCollection == null) {
          _tmpCustomFieldsCollection = new ArrayList<CustomFieldEntity>();
          _collectionCustomFields.put(_tmpKey_1, _tmpCustomFieldsCollection);
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpOwnCategoriesCollection = _collectionOwnCategories.get(_tmpKey_2);
        if (_tmpOwnCategoriesCollection == null) {
          _tmpOwnCategoriesCollection = new ArrayList<CategoryEntity>();
          _collectionOwnCategories.put(_tmpKey_2, _tmpOwnCategoriesCollection);
        }
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpInterestCategoriesCollection = _collectionInterestCategories.get(_tmpKey_3);
        if (_tmpInterestCategoriesCollection == null) {
          _tmpInterestCategoriesCollection = new ArrayList<CategoryEntity>();
          _collectionInterestCategories.put(_tmpKey_3, _tmpInterestCategoriesCollection);
        }
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfExhibitor);
          ArrayList<StandDetail> _tmpStandsCollection = _collectionStands.get(_tmpKey_4);
          if (_tmpStandsCollection == null) {
            _tmpStandsCollection = new ArrayList<StandDetail>();
            _collectionStands.put(_tmpKey_4, _tmpStandsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfExhibitor);
          ArrayList<CategoryEntity> _tmpCategoryExhibitorCollection = _collectionCategoryExhibitor.get(_tmpKey_5);
          if (_tmpCategoryExhibitorCollection == null) {
            _tmpCategoryExhibitorCollection = new ArrayList<CategoryEntity>();
            _collectionCategoryExhibitor.put(_tmpKey_5, _tmpCategoryExhibitorCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfCategory)) {
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfCategory);
          _collectionAccountCategory.put(_tmpKey_6, null);
        }
        final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<RelationAccountRolesEntity> _tmpRolesCollection = _collectionRoles.get(_tmpKey_7);
        if (_tmpRolesCollection == null) {
          _tmpRolesCollection = new ArrayList<RelationAccountRolesEntity>();
          _collectionRoles.put(_tmpKey_7, _tmpRolesCollection);
        }
        final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
        _collectionConnection.put(_tmpKey_8, null);
        final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
        _collectionLocalProgress.put(_tmpKey_9, null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_collectionExhibitor);
      __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_collectionCustomFields);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_collectionOwnCategories);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_collectionInterestCategories);
      __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionStands);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_collectionCategoryExhibitor);
      __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_collectionAccountCategory);
      __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity(_collectionRoles);
      __fetchRelationshipuserConnectionAsjavaLangLong(_collectionConnection);
      __fetchRelationshipuserAccountProgressAsjavaLangLong(_collectionLocalProgress);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_10;
          _tmpKey_10 = _cursor.getLong(_itemKeyIndex);
          // Only requested ids are stored. A row for any other id is ignored, so the result never
          // grows beyond the keys passed in.
          if (_map.containsKey(_tmpKey_10)) {
            final AccountEntity _tmpItem;
            final boolean _cursorNull;
            _cursorNull = _cursor.isNull(_cursorIndexOfId);
            final boolean _cursorNull_1;
            _cursorNull_1 = _cursor.isNull(_cursorIndexOfGender);
            final boolean _cursorNull_2;
            _cursorNull_2 = _cursor.isNull(_cursorIndexOfFirstName);
            final boolean _cursorNull_3;
            _cursorNull_3 = _cursor.isNull(_cursorIndexOfLastName);
            final boolean _cursorNull_4;
            _cursorNull_4 = _cursor.isNull(_cursorIndexOfCompany);
            final boolean _cursorNull_5;
            _cursorNull_5 = _cursor.isNull(_cursorIndexOfCountry);
            final boolean _cursorNull_6;
            _cursorNull_6 = _cursor.isNull(_cursorIndexOfCountryId);
            final boolean _cursorNull_7;
            _cursorNull_7 = _cursor.isNull(_cursorIndexOfCity);
            final boolean _cursorNull_8;
            _cursorNull_8 = _cursor.isNull(_cursorIndexOfNationality);
            final boolean _cursorNull_9;
            _cursorNull_9 = _cursor.isNull(_cursorIndexOfAddress);
            final boolean _cursorNull_10;
            _cursorNull_10 = _cursor.isNull(_cursorIndexOfPosition);
            final boolean _cursorNull_11;
            _cursorNull_11 = _cursor.isNull(_cursorIndexOfOrgName);
            final boolean _cursorNull_12;
            _cursorNull_12 = _cursor.isNull(_cursorIndexOfOrgId);
            final boolean _cursorNull_13;
            _cursorNull_13 = _cursor.isNull(_cursorIndexOfBarCode);
            final boolean _cursorNull_14;
            _cursorNull_14 = _cursor.isNull(_cursorIndexOfExtBarcode);
            final boolean _cursorNull_15;
            _cursorNull_15 = _cursor.isNull(_cursorIndexOfExhibitor);
            final boolean _cursorNull_16;
            _cursorNull_16 = _cursor.isNull(_cursorIndexOfExternalCode);
            final boolean _cursorNull_17;
            _cursorNull_17 = _cursor.isNull(_cursorIndexOfMessage);
            final boolean _cursorNull_18;
            _cursorNull_18 = _cursor.isNull(_cursorIndexOfGdpr);
            final boolean _cursorNull_19;
            _cursorNull_19 = _cursor.isNull(_cursorIndexOfBadge);
            final boolean _cursorNull_20;
            _cursorNull_20 = _cursor.isNull(_cursorIndexOfCategory);
            final boolean _cursorNull_21;
            _cursorNull_21 = _cursor.isNull(_cursorIndexOfEmail);
            final boolean _cursorNull_22;
            _cursorNull_22 = _cursor.isNull(_cursorIndexOfPhone);
            final boolean _cursorNull_23;
            _cursorNull_23 = _cursor.isNull(_cursorIndexOfWebsite);
            final boolean _cursorNull_24;
            _cursorNull_24 = _cursor.isNull(_cursorIndexOfSpeaker);
            final boolean _cursorNull_25;
            _cursorNull_25 = _cursor.isNull(_cursorIndexOfModerator);
            final boolean _cursorNull_26;
            _cursorNull_26 = _cursor.isNull(_cursorIndexOfSignature);
            final boolean _cursorNull_27;
            _cursorNull_27 = _cursor.isNull(_cursorIndexOfIsBuyer);
            final boolean _cursorNull_28;
            _cursorNull_28 = _cursor.isNull(_cursorIndexOfExhibitorRole);
            final boolean _cursorNull_29;
            _cursorNull_29 = _cursor.isNull(_cursorIndexOfStatus);
            final boolean _cursorNull_30;
            _cursorNull_30 = _cursor.isNull(_cursorIndexOfDescription);
            final boolean _cursorNull_31;
            _cursorNull_31 = _cursor.isNull(_cursorIndexOfSlug);
            final boolean _cursorNull_32;
            _cursorNull_32 = _cursor.isNull(_cursorIndexOfSocialLinks);
            final boolean _cursorNull_33;
            _cursorNull_33 = _cursor.isNull(_cursorIndexOfPostcode);
            final boolean _cursorNull_34;
            _cursorNull_34 = _cursor.isNull(_cursorIndexOfRegion);
            final boolean _cursorNull_35;
            _cursorNull_35 = _cursor.isNull(_cursorIndexOfBirthdate);
            final boolean _cursorNull_36;
            _cursorNull_36 = _cursor.isNull(_cursorIndexOfExternalQr);
            final boolean _cursorNull_37;
            _cursorNull_37 = _cursor.isNull(_cursorIndexOfMeetingEnable);
            final boolean _cursorNull_38;
            _cursorNull_38 = _cursor.isNull(_cursorIndexOfMessageEnable);
            if (_cursorNull && _cursorNull_1 && _cursorNull_2 && _cursorNull_3 && _cursorNull_4 && _cursorNull_5 && _cursorNull_6 && _cursorNull_7 && _cursorNull_8 && _cursorNull_9 && _cursorNull_10 && _cursorNull_11 && _cursorNull_12 && _cursorNull_13 && _cursorNull_14 && _cursorNull_15 && _cursorNull_16 && _cursorNull_17 && _cursorNull_18 && _cursorNull_19 && _cursorNull_20 && _cursorNull_21 && _cursorNull_22 && _cursorNull_23 && _cursorNull_24 && _cursorNull_25 && _cursorNull_26 && _cursorNull_27 && _cursorNull_28 && _cursorNull_29 && _cursorNull_30 && _cursorNull_31 && _cursorNull_32 && _cursorNull_33 && _cursorNull_34 && _cursorNull_35 && _cursorNull_36 && _cursorNull_37 && _cursorNull_38) {
              _tmpItem = null;
            } else {
              final long _tmpId;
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
              _tmpGdpr = _cursor.getInt(_cursorIndexOfGdpr) != 0;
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
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final CryptedString.Email _tmpCryptedEmail;
              _tmpCryptedEmail = __converters.toCryptedEmail(_tmpEmail);
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final CryptedString.Phone _tmpCryptedPhone;
              _tmpCryptedPhone = __converters.toCryptedPhone(_tmpPhone);
              final String _tmpWebsite;
              if (_cursor.isNull(_cursorIndexOfWebsite)) {
                _tmpWebsite = null;
              } else {
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
              }
              final CryptedString.Web _tmpCryptedWeb;
              _tmpCryptedWeb = __converters.toCryptedWeb(_tmpWebsite);
              final boolean _tmpSpeaker;
              _tmpSpeaker = _cursor.getInt(_cursorIndexOfSpeaker) != 0;
              final boolean _tmpModerator;
              _tmpModerator = _cursor.getInt(_cursorIndexOfModerator) != 0;
              final String _tmpSignature;
              if (_cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              }
              final boolean _tmpIsBuyer;
              _tmpIsBuyer = _cursor.getInt(_cursorIndexOfIsBuyer) != 0;
              final String _tmpExhibitorRole;
              if (_cursor.isNull(_cursorIndexOfExhibitorRole)) {
                _tmpExhibitorRole = null;
              } else {
                _tmpExhibitorRole = _cursor.getString(_cursorIndexOfExhibitorRole);
              }
              final ExhibitorRole _tmpExhibitorRole_1;
              _tmpExhibitorRole_1 = __converters.toExhibitorRole(_tmpExhibitorRole);
              final Integer _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              }
              final AccountStatus _tmpStatus_1;
              _tmpStatus_1 = __converters.toAccountStatus(_tmpStatus);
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
              final String _tmpSocialLinks;
              if (_cursor.isNull(_cursorIndexOfSocialLinks)) {
                _tmpSocialLinks = null;
              } else {
                _tmpSocialLinks = _cursor.getString(_cursorIndexOfSocialLinks);
              }
              final SocialLinks _tmpSocialLinks_1;
              _tmpSocialLinks_1 = __converters.toSocialLinks(_tmpSocialLinks);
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
              _tmpMeetingEnable = _cursor.getInt(_cursorIndexOfMeetingEnable) != 0;
              final boolean _tmpMessageEnable;
              _tmpMessageEnable = _cursor.getInt(_cursorIndexOfMessageEnable) != 0;
              _tmpItem = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBarCode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpCryptedEmail,_tmpCryptedPhone,_tmpCryptedWeb,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpIsBuyer,_tmpExhibitorRole_1,_tmpStatus_1,_tmpDescription,_tmpSlug,_tmpSocialLinks_1,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr,_tmpMeetingEnable,_tmpMessageEnable);
            }
            final ExhibitorCategoryHelper _tmpNewExcat;
            Long _tmpKey_11;
            if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
              _tmpKey_11 = _cursor.getLong(_cursorIndexOfExhibitor);
              _tmpNewExcat = _collectionExhibitor.get(_tmpKey_11);
            } else {
              _tmpNewExcat = null;
            }
            final ArrayList<CustomFieldEntity> _tmpCustomFieldsCollection_1;
            final long _tmpKey_12;
            _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
            _tmpCustomFieldsCollection_1 = _collectionCustomFields.get(_tmpKey_12);
            final ArrayList<CustomFieldEntity> _tmpCustomFieldsCollection = _tmpCustomFieldsCollection_1 != null ? _tmpCustomFieldsCollection_1 : new ArrayList<CustomFieldEntity>();
            final ArrayList<CategoryEntity> _tmpOwnCategoriesCollection_1;
            final long _tmpKey_13;
            _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
            _tmpOwnCategoriesCollection_1 = _collectionOwnCategories.get(_tmpKey_13);
            final ArrayList<CategoryEntity> _tmpOwnCategoriesCollection = _tmpOwnCategoriesCollection_1 != null ? _tmpOwnCategoriesCollection_1 : new ArrayList<CategoryEntity>();
            final ArrayList<CategoryEntity> _tmpInterestCategoriesCollection_1;
            final long _tmpKey_14;
            _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
            _tmpInterestCategoriesCollection_1 = _collectionInterestCategories.get(_tmpKey_14);
            final ArrayList<CategoryEntity> _tmpInterestCategoriesCollection = _tmpInterestCategoriesCollection_1 != null ? _tmpInterestCategoriesCollection_1 : new ArrayList<CategoryEntity>();
            final ArrayList<StandDetail> _tmpStandDetailCollection_1;
            if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
              _tmpKey_11 = _cursor.getLong(_cursorIndexOfExhibitor);
              _tmpStandDetailCollection_1 = _collectionStands.get(_tmpKey_11);
            } else {
              _tmpStandDetailCollection_1 = null;
            }
            final ArrayList<StandDetail> _tmpStandDetailCollection = _tmpStandDetailCollection_1 != null ? _tmpStandDetailCollection_1 : new ArrayList<StandDetail>();
            final ArrayList<CategoryEntity> _tmpCategoryExhibitorCollection_1;
            if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
              _tmpKey_11 = _cursor.getLong(_cursorIndexOfExhibitor);
              _tmpCategoryExhibitorCollection_1 = _collectionCategoryExhibitor.get(_tmpKey_11);
            } else {
              _tmpCategoryExhibitorCollection_1 = null;
            }
            final ArrayList<CategoryEntity> _tmpCategoryExhibitorCollection = _tmpCategoryExhibitorCollection_1 != null ? _tmpCategoryExhibitorCollection_1 : new ArrayList<CategoryEntity>();
            final VisitorCategoryEntity _tmpAccountCategoryEntity_relationCategoryAccoun;
            if (!_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpKey_11 = _cursor.getLong(_cursorIndexOfCategory);
              _tmpAccountCategoryEntity_relationCategoryAccoun = _collectionAccountCategory.get(_tmpKey_11);
            } else {
              _tmpAccountCategoryEntity_relationCategoryAccoun = null;
            }
            final ArrayList<RelationAccountRolesEntity> _tmpRolesCollection_1;
            final long _tmpKey_15;
            _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
            _tmpRolesCollection_1 = _collectionRoles.get(_tmpKey_15);
            final ArrayList<RelationAccountRolesEntity> _tmpRolesCollection = _tmpRolesCollection_1 != null ? _tmpRolesCollection_1 : new ArrayList<RelationAccountRolesEntity>();
            final Long _tmpConnection;
            final long _tmpKey_16;
            _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
            _tmpConnection = _collectionConnection.get(_tmpKey_16);
            final Long _tmpLocalProgress;
            final long _tmpKey_17;
            _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
            _tmpLocalProgress = _collectionLocalProgress.get(_tmpKey_17);
            final Account _item = new Account(_tmpItem,_tmpNewExcat,_tmpCustomFieldsCollection,_tmpOwnCategoriesCollection,_tmpInterestCategoriesCollection,_tmpStandDetailCollection,_tmpCategoryExhibitorCollection,_tmpAccountCategoryEntity_relationCategoryAccoun,_tmpRolesCollection,_tmpConnection,_tmpLocalProgress);
            // Replaces the null placeholder under this visitor id with the built Account.
            // getBySession then finds the moderator by that id.
            _map.put(_tmpKey_10, _item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads one ExhibitorCategoryHelper per exhibitor id, including the exhibitor's category, tags,
   * sponsor, BM data, activities and interests. The results fill the caller's map in place.
   */
  private void __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(
      final LongSparseArray<ExhibitorCategoryHelper> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Large key sets are fetched in batches of 999.
      LongSparseArray<ExhibitorCategoryHelper> _tmpInnerMap = new LongSparseArray<ExhibitorCategoryHelper>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // After each batch of 999, the loaded helpers are copied back into the caller's map, as
          // in the other single-value fetches.
          __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ExhibitorCategoryHelper>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // 34 exhibitor columns, read below by fixed positions 0 to 33 in this order.
    _stringBuilder.append("SELECT `id`,`account`,`company`,`country`,`country_id`,`city`,`description`,`website`,`stand`,`external`,`signature`,`category`,`video_type`,`video_embed`,`video_url`,`is_new`,`slug`,`header_mobile`,`header_tablet`,`about`,`email`,`address`,`postal`,`phone`,`fax`,`products`,`region`,`matchmaking_message`,`logo`,`is_parent_exhibitor`,`is_pavilion`,`parent_exhibitor`,`stand_title`,`hall_title` FROM `exhibitor` WHERE `id` IN (");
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
    // The true flag requests a possible in-memory copy, because this cursor is also rewound and
    // walked a second time.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      // Six nested relations. Category and BM data are keyed by columns of the exhibitor row, and
      // the rest by the exhibitor's own id.
      final LongSparseArray<ExhibitorCategoryEntity> _collectionCategory = new LongSparseArray<ExhibitorCategoryEntity>();
      final LongSparseArray<ArrayList<TagEntity>> _collectionTags = new LongSparseArray<ArrayList<TagEntity>>();
      final LongSparseArray<SponsorEntity> _collectionSponsor = new LongSparseArray<SponsorEntity>();
      final LongSparseArray<UserBMEntity> _collectionUserBMEntity = new LongSparseArray<UserBMEntity>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionActivities = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionInterests = new LongSparseArray<ArrayList<CategoryEntity>>();
      while (_cursor.moveToNext()) {
        // The exhibitor category is reached through the category column. A NULL category gives no
        // key and later a null category entity.
        if (!_cursor.isNull(_cursorIndexOfCategory)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfCategory);
          _collectionCategory.put(_tmpKey, null);
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<TagEntity> _tmpTagsCollection = _collectionTags.get(_tmpKey_1);
        if (_tmpTagsCollection == null) {
          _tmpTagsCollection = new ArrayList<TagEntity>();
          _collectionTags.put(_tmpKey_1, _tmpTagsCollection);
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        // The sponsor is keyed by the exhibitor's own id, because the sponsor fetch matches on
        // sponsor.exhibitor rather than on a column of this row.
        _collectionSponsor.put(_tmpKey_2, null);
        // BM data is keyed by the exhibitor's account column. It is skipped when that column is
        // NULL.
        if (!_cursor.isNull(_cursorIndexOfAccount)) {
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfAccount);
          _collectionUserBMEntity.put(_tmpKey_3, null);
        }
        final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpActivitiesCollection = _collectionActivities.get(_tmpKey_4);
        if (_tmpActivitiesCollection == null) {
          _tmpActivitiesCollection = new ArrayList<CategoryEntity>();
          _collectionActivities.put(_tmpKey_4, _tmpActivitiesCollection);
        }
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpInterestsCollection = _collectionInterests.get(_tmpKey_5);
        if (_tmpInterestsCollection == null) {
          _tmpInterestsCollection = new ArrayList<CategoryEntity>();
          _collectionInterests.put(_tmpKey_5, _tmpInterestsCollection);
        }
      }
      // Rewinds so that the building pass revisits every exhibitor row.
      _cursor.moveToPosition(-1);
      // Every nested relation is loaded before any helper is assembled, so the second pass only
      // looks results up.
      __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_collectionCategory);
      __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_collectionTags);
      __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_collectionSponsor);
      __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_collectionUserBMEntity);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_collectionActivities);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_collectionInterests);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_6)) {
            final ExhibitorEntity _item_1;
            final boolean _cursorNull;
            _cursorNull = _cursor.isNull(_cursorIndexOfId);
            final boolean _cursorNull_1;
            _cursorNull_1 = _cursor.isNull(_cursorIndexOfAccount);
            final boolean _cursorNull_2;
            _cursorNull_2 = _cursor.isNull(_cursorIndexOfCompany);
            final boolean _cursorNull_3;
            _cursorNull_3 = _cursor.isNull(_cursorIndexOfCountry);
            final boolean _cursorNull_4;
            _cursorNull_4 = _cursor.isNull(_cursorIndexOfCountryId);
            final boolean _cursorNull_5;
            _cursorNull_5 = _cursor.isNull(_cursorIndexOfCity);
            final boolean _cursorNull_6;
            _cursorNull_6 = _cursor.isNull(_cursorIndexOfDescription);
            final boolean _cursorNull_7;
            _cursorNull_7 = _cursor.isNull(_cursorIndexOfWebsite);
            final boolean _cursorNull_8;
            _cursorNull_8 = _cursor.isNull(_cursorIndexOfStand);
            final boolean _cursorNull_9;
            _cursorNull_9 = _cursor.isNull(_cursorIndexOfExternal);
            final boolean _cursorNull_10;
            _cursorNull_10 = _cursor.isNull(_cursorIndexOfSignature);
            final boolean _cursorNull_11;
            _cursorNull_11 = _cursor.isNull(_cursorIndexOfCategory);
            final boolean _cursorNull_12;
            _cursorNull_12 = _cursor.isNull(_cursorIndexOfVideoType);
            final boolean _cursorNull_13;
            _cursorNull_13 = _cursor.isNull(_cursorIndexOfVideoEmbed);
            final boolean _cursorNull_14;
            _cursorNull_14 = _cursor.isNull(_cursorIndexOfVideoUrl);
            final boolean _cursorNull_15;
            _cursorNull_15 = _cursor.isNull(_cursorIndexOfIsNew);
            final boolean _cursorNull_16;
            _cursorNull_16 = _cursor.isNull(_cursorIndexOfSlug);
            final boolean _cursorNull_17;
            _cursorNull_17 = _cursor.isNull(_cursorIndexOfHeaderMobile);
            final boolean _cursorNull_18;
            _cursorNull_18 = _cursor.isNull(_cursorIndexOfHeaderTablet);
            final boolean _cursorNull_19;
            _cursorNull_19 = _cursor.isNull(_cursorIndexOfAbout);
            final boolean _cursorNull_20;
            _cursorNull_20 = _cursor.isNull(_cursorIndexOfEmail);
            final boolean _cursorNull_21;
            _cursorNull_21 = _cursor.isNull(_cursorIndexOfAddress);
            final boolean _cursorNull_22;
            _cursorNull_22 = _cursor.isNull(_cursorIndexOfPostal);
            final boolean _cursorNull_23;
            _cursorNull_23 = _cursor.isNull(_cursorIndexOfPhone);
            final boolean _cursorNull_24;
            _cursorNull_24 = _cursor.isNull(_cursorIndexOfFax);
            final boolean _cursorNull_25;
            _cursorNull_25 = _cursor.isNull(_cursorIndexOfProducts);
            final boolean _cursorNull_26;
            _cursorNull_26 = _cursor.isNull(_cursorIndexOfRegion);
            final boolean _cursorNull_27;
            _cursorNull_27 = _cursor.isNull(_cursorIndexOfMatchmakingMessage);
            final boolean _cursorNull_28;
            _cursorNull_28 = _cursor.isNull(_cursorIndexOfLogo);
            final boolean _cursorNull_29;
            _cursorNull_29 = _cursor.isNull(_cursorIndexOfIsParentExhibitor);
            final boolean _cursorNull_30;
            _cursorNull_30 = _cursor.isNull(_cursorIndexOfIsPavilion);
            final boolean _cursorNull_31;
            _cursorNull_31 = _cursor.isNull(_cursorIndexOfParentExhibitorId);
            final boolean _cursorNull_32;
            _cursorNull_32 = _cursor.isNull(_cursorIndexOfStandTitle);
            final boolean _cursorNull_33;
            _cursorNull_33 = _cursor.isNull(_cursorIndexOfHallTitle);
            if (_cursorNull && _cursorNull_1 && _cursorNull_2 && _cursorNull_3 && _cursorNull_4 && _cursorNull_5 && _cursorNull_6 && _cursorNull_7 && _cursorNull_8 && _cursorNull_9 && _cursorNull_10 && _cursorNull_11 && _cursorNull_12 && _cursorNull_13 && _cursorNull_14 && _cursorNull_15 && _cursorNull_16 && _cursorNull_17 && _cursorNull_18 && _cursorNull_19 && _cursorNull_20 && _cursorNull_21 && _cursorNull_22 && _cursorNull_23 && _cursorNull_24 && _cursorNull_25 && _cursorNull_26 && _cursorNull_27 && _cursorNull_28 && _cursorNull_29 && _cursorNull_30 && _cursorNull_31 && _cursorNull_32 && _cursorNull_33) {
              _item_1 = null;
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
              final Integer _tmpVideoType;
              if (_cursor.isNull(_cursorIndexOfVideoType)) {
                _tmpVideoType = null;
              } else {
                _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
              }
              final VideoType _tmpVideoType_1;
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
              // Nullable flags keep three states. NULL stays null, 0 becomes false, and any other
              // value, such as 1 or 2, becomes true.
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
              // The stored email string is turned into the encrypted-email wrapper type by the
              // converter. The phone and fax columns below are handled the same way.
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
              // These two flags are primitive booleans, so a NULL in either column cannot be told
              // apart from false.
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
              _item_1 = new ExhibitorEntity(_tmpId,_tmpAccount,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpDescription,_tmpWebsite,_tmpStand,_tmpExternal,_tmpSignature,_tmpCategory,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoUrl,_tmpIsNew,_tmpSlug,_tmpHeaderMobile,_tmpHeaderTablet,_tmpAbout,_tmpCryptedEmail,_tmpAddress,_tmpPostal,_tmpCryptedPhone,_tmpCryptedFax,_tmpProducts,_tmpRegion,_tmpMatchmakingMessage,_tmpLogo,_tmpIsParentExhibitor,_tmpIsPavilion,_tmpParentExhibitor,_tmpStandTitle,_tmpHallTitle);
            }
            // The category entity is null when the column is NULL or when no exhibitor_category
            // row had that id.
            final ExhibitorCategoryEntity _tmpCategoryEntity_relationExhibCatego;
            Long _tmpKey_7;
            if (!_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfCategory);
              _tmpCategoryEntity_relationExhibCatego = _collectionCategory.get(_tmpKey_7);
            } else {
              _tmpCategoryEntity_relationExhibCatego = null;
            }
            final ArrayList<TagEntity> _tmpTagsCollection_1;
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
            _tmpTagsCollection_1 = _collectionTags.get(_tmpKey_8);
            // Tags default to an empty list, so the helper always receives a list.
            final ArrayList<TagEntity> _tmpTagsCollection = _tmpTagsCollection_1 != null ? _tmpTagsCollection_1 : new ArrayList<TagEntity>();
            final SponsorEntity _tmpSponsorEntity_relationExhibitorSpons;
            final long _tmpKey_9;
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
            // The sponsor is null when no sponsor row names this exhibitor.
            _tmpSponsorEntity_relationExhibitorSpons = _collectionSponsor.get(_tmpKey_9);
            final UserBMEntity _tmpUserBMEntity_relationExhibitorUserBM;
            if (!_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfAccount);
              _tmpUserBMEntity_relationExhibitorUserBM = _collectionUserBMEntity.get(_tmpKey_7);
            } else {
              _tmpUserBMEntity_relationExhibitorUserBM = null;
            }
            final ArrayList<CategoryEntity> _tmpActivitiesCollection_1;
            final long _tmpKey_10;
            _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
            _tmpActivitiesCollection_1 = _collectionActivities.get(_tmpKey_10);
            final ArrayList<CategoryEntity> _tmpActivitiesCollection = _tmpActivitiesCollection_1 != null ? _tmpActivitiesCollection_1 : new ArrayList<CategoryEntity>();
            final ArrayList<CategoryEntity> _tmpInterestsCollection_1;
            final long _tmpKey_11;
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
            _tmpInterestsCollection_1 = _collectionInterests.get(_tmpKey_11);
            final ArrayList<CategoryEntity> _tmpInterestsCollection = _tmpInterestsCollection_1 != null ? _tmpInterestsCollection_1 : new ArrayList<CategoryEntity>();
            final ExhibitorCategoryHelper _item_2;
            // Combines the exhibitor row with its six loaded relations into one helper object.
            _item_2 = new ExhibitorCategoryHelper(_item_1,_tmpCategoryEntity_relationExhibCatego,_tmpTagsCollection,_tmpSponsorEntity_relationExhibitorSpons,_tmpUserBMEntity_relationExhibitorUserBM,_tmpActivitiesCollection,_tmpInterestsCollection);
            // Replaces the placeholder under the requested exhibitor id, so the Account fetchers
            // can find the helper by the visitor's exhibitor column.
            _map.put(_tmpKey_6, _item_2);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Leaf fetch with no nested relations. It turns exhibitor_category rows into entities keyed by
   * their id.
   */
  private void __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(
      final LongSparseArray<ExhibitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Large key sets are fetched in batches of 999.
      LongSparseArray<ExhibitorCategoryEntity> _tmpInnerMap = new LongSparseArray<ExhibitorCategoryEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ExhibitorCategoryEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`hide_meetings`,`disable_buyers_list`,`enable_table_meetings` FROM `exhibitor_category` WHERE `id` IN (");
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
    // A single forward pass, so no in-memory copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfHideMeetings = 2;
      final int _cursorIndexOfDisableBuyersList = 3;
      final int _cursorIndexOfEnableTableMeetings = 4;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final ExhibitorCategoryEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpHideMeetings;
            // The three flags are stored as integers and read as true for any nonzero value.
            _tmpHideMeetings = _cursor.getInt(_cursorIndexOfHideMeetings) != 0;
            final boolean _tmpDisableBuyersList;
            _tmpDisableBuyersList = _cursor.getInt(_cursorIndexOfDisableBuyersList) != 0;
            final boolean _tmpEnableTableMeetings;
            _tmpEnableTableMeetings = _cursor.getInt(_cursorIndexOfEnableTableMeetings) != 0;
            _item = new ExhibitorCategoryEntity(_tmpId,_tmpName,_tmpHideMeetings,_tmpDisableBuyersList,_tmpEnableTableMeetings);
            // Stores the entity under its id, replacing the null placeholder the exhibitor fetch
            // put there.
            _map.put(_tmpKey, _item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Adds TagEntity objects to each exhibitor's list through the relation_exhibitor_tag junction.
   * The keys are exhibitor ids.
   */
  private void __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(
      final LongSparseArray<ArrayList<TagEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Large key sets are fetched in batches of 999.
      LongSparseArray<ArrayList<TagEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TagEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TagEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's exhibitor column is appended at position 3 so that each tag row can be routed
    // to the right exhibitor's list.
    _stringBuilder.append("SELECT `tag`.`id` AS `id`,`tag`.`title` AS `title`,`tag`.`image` AS `image`,_junction.`exhibitor` FROM `relation_exhibitor_tag` AS _junction INNER JOIN `tag` ON (_junction.`tag` = `tag`.`id`) WHERE _junction.`exhibitor` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfImage = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TagEntity> _tmpRelation;
        // A tag linked to two exhibitors comes back as two rows and becomes two separate TagEntity
        // objects, one in each list.
        _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TagEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          _item_1 = new TagEntity(_tmpId,_tmpTitle,_tmpImage);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads the sponsor per exhibitor. Rows are matched on sponsor.exhibitor, and the map keys are
   * exhibitor ids, not sponsor ids.
   */
  private void __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(
      final LongSparseArray<SponsorEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Large key sets are fetched in batches of 999.
      LongSparseArray<SponsorEntity> _tmpInnerMap = new LongSparseArray<SponsorEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SponsorEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`website`,`exhibitor`,`partner`,`enabled`,`search_mark`,`weight`,`weight_product`,`signature` FROM `sponsor` WHERE `exhibitor` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key is the sponsor's exhibitor column, found by name. If it is missing, every sponsor
      // stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exhibitor");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfWebsite = 2;
      final int _cursorIndexOfExhibitor = 3;
      final int _cursorIndexOfPartner = 4;
      final int _cursorIndexOfEnabled = 5;
      final int _cursorIndexOfSearchMark = 6;
      final int _cursorIndexOfWeight = 7;
      final int _cursorIndexOfWeightProduct = 8;
      final int _cursorIndexOfSignature = 9;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final SponsorEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpWebsite;
          if (_cursor.isNull(_cursorIndexOfWebsite)) {
            _tmpWebsite = null;
          } else {
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
          }
          final Long _tmpExhibitor;
          if (_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpExhibitor = null;
          } else {
            _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
          }
          final boolean _tmpPartner;
          _tmpPartner = _cursor.getInt(_cursorIndexOfPartner) != 0;
          final boolean _tmpEnabled;
          _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
          final boolean _tmpSearchMark;
          _tmpSearchMark = _cursor.getInt(_cursorIndexOfSearchMark) != 0;
          final int _tmpWeight;
          _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
          final int _tmpWeightProduct;
          _tmpWeightProduct = _cursor.getInt(_cursorIndexOfWeightProduct);
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          _item_1 = new SponsorEntity(_tmpId,_tmpTitle,_tmpWebsite,_tmpExhibitor,_tmpPartner,_tmpEnabled,_tmpSearchMark,_tmpWeight,_tmpWeightProduct,_tmpSignature);
          // If several sponsor rows name the same exhibitor, each put replaces the previous one,
          // so the row read last is the one kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Leaf fetch for BM data, keyed by the user_bm row id. The exhibitor fetch supplies its account
   * column values as these ids.
   */
  private void __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(
      final LongSparseArray<UserBMEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Large key sets are fetched in batches of 999.
      LongSparseArray<UserBMEntity> _tmpInnerMap = new LongSparseArray<UserBMEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserBMEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`rank`,`type` FROM `user_bm` WHERE `id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRank = 1;
      final int _cursorIndexOfType = 2;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final UserBMEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Float _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              // The rank is nullable, so a NULL stays null instead of becoming 0.
              _tmpRank = _cursor.getFloat(_cursorIndexOfRank);
            }
            final BMObjectType _tmpType;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfType);
            }
            // The type column is read as a nullable Integer and mapped to a BMObjectType by the
            // converter.
            _tmpType = __converters.toBMType(_tmp);
            _item = new UserBMEntity(_tmpId,_tmpRank,_tmpType);
            _map.put(_tmpKey, _item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each exhibitor's list of activity categories through
   * relation_exhibitor_category_activity. The interest fetch below is identical except for the
   * junction table.
   */
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Large key sets are fetched in batches of 999.
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category_activity` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Position 3 is the junction's exhibitor column, which routes each category row to its
      // exhibitor's list.
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation;
        _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item_1;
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
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each exhibitor's list of interest categories through
   * relation_exhibitor_category_interest. Its lists are separate from the activity lists even for
   * the same exhibitor.
   */
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Large key sets are fetched in batches of 999.
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category_interest` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation;
        _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item_1;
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
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads the stands of each exhibitor, matched on stand.exhibitor. Each stand is paired with its
   * sector detail and its hall, which are loaded before the stands are built.
   */
  private void __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(
      final LongSparseArray<ArrayList<StandDetail>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Large key sets are fetched in batches of 999.
      LongSparseArray<ArrayList<StandDetail>> _tmpInnerMap = new LongSparseArray<ArrayList<StandDetail>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<StandDetail>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`exhibitor`,`sector`,`hall`,`coord` FROM `stand` WHERE `exhibitor` IN (");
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
    // This cursor is rewound after the sector and hall keys are gathered, so a possible in-memory
    // copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exhibitor");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfExhibitor = 2;
      final int _cursorIndexOfSector = 3;
      final int _cursorIndexOfHall = 4;
      final int _cursorIndexOfCoord = 5;
      // Sector and hall keys come from each stand's own columns. Stands with NULL values add no
      // keys.
      final LongSparseArray<SectorDetail> _collectionSector = new LongSparseArray<SectorDetail>();
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfSector)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfSector);
          _collectionSector.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfHall)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfHall);
          _collectionHall.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      // The sector and hall fetches are independent and fill separate maps. A hall reached both
      // directly and through a sector is therefore loaded in both places, as two objects.
      __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_collectionSector);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<StandDetail> _tmpRelation;
          _tmpRelation = _map.get(_tmpKey_2);
          if (_tmpRelation != null) {
            final StandEntity _item_1;
            final boolean _cursorNull;
            _cursorNull = _cursor.isNull(_cursorIndexOfId);
            final boolean _cursorNull_1;
            _cursorNull_1 = _cursor.isNull(_cursorIndexOfTitle);
            final boolean _cursorNull_2;
            _cursorNull_2 = _cursor.isNull(_cursorIndexOfExhibitor);
            final boolean _cursorNull_3;
            _cursorNull_3 = _cursor.isNull(_cursorIndexOfSector);
            final boolean _cursorNull_4;
            _cursorNull_4 = _cursor.isNull(_cursorIndexOfHall);
            final boolean _cursorNull_5;
            _cursorNull_5 = _cursor.isNull(_cursorIndexOfCoord);
            // A stand entity is built unless all six columns are NULL.
            if (_cursorNull && _cursorNull_1 && _cursorNull_2 && _cursorNull_3 && _cursorNull_4 && _cursorNull_5) {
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
              final Long _tmpExhibitor;
              if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpExhibitor = null;
              } else {
                _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
              }
              final Long _tmpSector;
              if (_cursor.isNull(_cursorIndexOfSector)) {
                _tmpSector = null;
              } else {
                _tmpSector = _cursor.getLong(_cursorIndexOfSector);
              }
              final Long _tmpHall;
              if (_cursor.isNull(_cursorIndexOfHall)) {
                _tmpHall = null;
              } else {
                _tmpHall = _cursor.getLong(_cursorIndexOfHall);
              }
              final String _tmpCoord;
              if (_cursor.isNull(_cursorIndexOfCoord)) {
                _tmpCoord = null;
              } else {
                _tmpCoord = _cursor.getString(_cursorIndexOfCoord);
              }
              _item_1 = new StandEntity(_tmpId,_tmpTitle,_tmpExhibitor,_tmpSector,_tmpHall,_tmpCoord);
            }
            final SectorDetail _tmpSectorDetailEntity_relationSectorSector;
            Long _tmpKey_3;
            if (!_cursor.isNull(_cursorIndexOfSector)) {
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfSector);
              _tmpSectorDetailEntity_relationSectorSector = _collectionSector.get(_tmpKey_3);
            } else {
              _tmpSectorDetailEntity_relationSectorSector = null;
            }
            final HallEntity _tmpHallEntity_relationSectorHall;
            if (!_cursor.isNull(_cursorIndexOfHall)) {
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfHall);
              _tmpHallEntity_relationSectorHall = _collectionHall.get(_tmpKey_3);
            } else {
              _tmpHallEntity_relationSectorHall = null;
            }
            // The StandDetail is added to the exhibitor's shared list. Visitors of the same
            // exhibitor then see the same stands.
            _tmpRelation.add(new StandDetail(_item_1,_tmpSectorDetailEntity_relationSectorSector,_tmpHallEntity_relationSectorHall));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each visitor's own-category list through relation_visitor_category_own. The keys are the
   * visitor ids collected by the Account fetchers.
   */
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Large key sets are fetched in batches of 999.
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`account` FROM `relation_visitor_category_own` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`account` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation;
        _tmpRelation = _map.get(_tmpKey);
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
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each visitor's interest-category list through relation_visitor_category_interest. It is
   * structured like the own-category fetch, with a different junction.
   */
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Large key sets are fetched in batches of 999.
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`account` FROM `relation_visitor_category_interest` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`account` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation;
        _tmpRelation = _map.get(_tmpKey);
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
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the category lists keyed by exhibitor through relation_exhibitor_category. A NULL
   * junction key is skipped before it is read.
   */
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Large key sets are fetched in batches of 999.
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
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CategoryEntity> _tmpRelation;
          _tmpRelation = _map.get(_tmpKey);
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

  /**
   * Leaf fetch for visitor categories by id, supplying the single category object for each
   * visitor's category column.
   */
  private void __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(
      final LongSparseArray<VisitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Large key sets are fetched in batches of 999.
      LongSparseArray<VisitorCategoryEntity> _tmpInnerMap = new LongSparseArray<VisitorCategoryEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<VisitorCategoryEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`hide_meetings`,`hide_matchmaking`,`hide_delegates`,`enable_table_meetings`,`disable_front_list` FROM `visitor_category` WHERE `id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfHideMeetings = 2;
      final int _cursorIndexOfHideMatchmaking = 3;
      final int _cursorIndexOfHideDelegates = 4;
      final int _cursorIndexOfEnableTableMeetings = 5;
      final int _cursorIndexOfDisableFrontList = 6;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final VisitorCategoryEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpHideMeetings;
            _tmpHideMeetings = _cursor.getInt(_cursorIndexOfHideMeetings) != 0;
            final boolean _tmpHideMatchmaking;
            _tmpHideMatchmaking = _cursor.getInt(_cursorIndexOfHideMatchmaking) != 0;
            final boolean _tmpHideDelegates;
            _tmpHideDelegates = _cursor.getInt(_cursorIndexOfHideDelegates) != 0;
            final boolean _tmpEnableTableMeetings;
            _tmpEnableTableMeetings = _cursor.getInt(_cursorIndexOfEnableTableMeetings) != 0;
            final boolean _tmpDisableFrontList;
            // The five flags are stored as integers and read as true for any nonzero value.
            _tmpDisableFrontList = _cursor.getInt(_cursorIndexOfDisableFrontList) != 0;
            _item = new VisitorCategoryEntity(_tmpId,_tmpTitle,_tmpHideMeetings,_tmpHideMatchmaking,_tmpHideDelegates,_tmpEnableTableMeetings,_tmpDisableFrontList);
            _map.put(_tmpKey, _item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each visitor's role list from relation_account_role. Each entry holds only the account
   * and role ids, with no further role data joined in.
   */
  private void __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity(
      final LongSparseArray<ArrayList<RelationAccountRolesEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Large key sets are fetched in batches of 999.
      LongSparseArray<ArrayList<RelationAccountRolesEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RelationAccountRolesEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RelationAccountRolesEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `account`,`role` FROM `relation_account_role` WHERE `account` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAccount = 0;
      final int _cursorIndexOfRole = 1;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RelationAccountRolesEntity> _tmpRelation;
        _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RelationAccountRolesEntity _item;
          final long _tmpAccount;
          _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
          final long _tmpRole;
          _tmpRole = _cursor.getLong(_cursorIndexOfRole);
          _item = new RelationAccountRolesEntity(_tmpAccount,_tmpRole);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Checks which ids have a user_connection row. The value stored is the id itself, so a result
   * that is not null means the row exists.
   */
  private void __fetchRelationshipuserConnectionAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Large key sets are fetched in batches of 999.
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipuserConnectionAsjavaLangLong(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserConnectionAsjavaLangLong(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id` FROM `user_connection` WHERE `id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // The only column selected is id, so the key and the value come from the same column. The
        // map ends up mapping id to the same id for each match.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Long _item;
          final Long _tmpId;
          if (_cursor.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(0);
          }
          _item = _tmpId;
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same presence check as the connection fetch, against user_account_progress. Ids without a row
   * keep their null placeholder.
   */
  private void __fetchRelationshipuserAccountProgressAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Large key sets are fetched in batches of 999.
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipuserAccountProgressAsjavaLangLong(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserAccountProgressAsjavaLangLong(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id` FROM `user_account_progress` WHERE `id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Long _item;
          final Long _tmpId;
          if (_cursor.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(0);
          }
          _item = _tmpId;
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Leaf fetch for halls by id. It is called both by the stand fetch and by the sector fetch, each
   * with its own map.
   */
  private void __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(
      final LongSparseArray<HallEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Large key sets are fetched in batches of 999.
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfCoords = 2;
      final int _cursorIndexOfUrl = 3;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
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

  /**
   * Loads each sector together with its hall. It first collects the hall ids, fetches the halls,
   * then pairs each sector with its hall.
   */
  private void __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(
      final LongSparseArray<SectorDetail> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Large key sets are fetched in batches of 999.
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
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SectorDetail>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`hall`,`coords` FROM `sector` WHERE `id` IN (");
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
    // This cursor is walked twice, once for hall keys and once for building, so a possible
    // in-memory copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfHall = 2;
      final int _cursorIndexOfCoords = 3;
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfHall)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfHall);
          _collectionHall.put(_tmpKey, null);
        }
      }
      // Rewinds after the hall keys are collected, so the building pass sees every sector row
      // again.
      _cursor.moveToPosition(-1);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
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
            if (!_cursor.isNull(_cursorIndexOfHall)) {
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfHall);
              // The hall is null when the sector's hall column is NULL or when no hall row has
              // that id.
              _tmpHallEntity_relationSectorHall = _collectionHall.get(_tmpKey_2);
            } else {
              _tmpHallEntity_relationSectorHall = null;
            }
            final SectorDetail _item_2;
            _item_2 = new SectorDetail(_item_1,_tmpHallEntity_relationSectorHall);
            _map.put(_tmpKey_1, _item_2);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each visitor's custom-field list from account_custom_field, matched on its account
   * column.
   */
  private void __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(
      final LongSparseArray<ArrayList<CustomFieldEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Large key sets are fetched in batches of 999.
      LongSparseArray<ArrayList<CustomFieldEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `account`,`name`,`value`,`field_type`,`id` FROM `account_custom_field` WHERE `account` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAccount = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfValue = 2;
      final int _cursorIndexOfFieldType = 3;
      final int _cursorIndexOfId = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CustomFieldEntity> _tmpRelation;
        _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CustomFieldEntity _item;
          final long _tmpAccount;
          _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final FieldType _tmpType;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfFieldType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfFieldType);
          }
          // The field type is stored as a string and mapped to a FieldType by the converter. A
          // NULL column is passed on as null.
          _tmpType = __converters.toCustomFieldType(_tmp);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item = new CustomFieldEntity(_tmpAccount,_tmpName,_tmpValue,_tmpType,_tmpId);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list. This class creates its own Converters instance, so no converter objects
   * need to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

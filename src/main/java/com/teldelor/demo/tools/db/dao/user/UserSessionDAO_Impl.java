/*
 * Implements the favourite-session DAO with Room's runtime helpers: writes run in a database
 * transaction that commits only when no exception escapes, and reads are Flows that re-run their
 * query whenever a listed table changes. The two session flows read the matching session ids, then
 * pass them to a chain of private loaders that fetch each related table with IN queries and
 * assemble SessionDbModel, Account, ExhibitorCategoryHelper, SectorDetail and StandDetail objects.
 * Each loader takes a LongSparseArray keyed by the ids it must fill and writes its results into
 * that same array, keeping each IN list to at most 999 ids. All of this reading happens inside the
 * transaction the flow's callable opens, so the whole graph reflects one database state.
 */
package com.teldelor.demo.tools.db.dao.user;

import android.database.Cursor;
import java.time.ZonedDateTime;
import com.teldelor.demo.tools.db.entity.SessionVisibleItem;
import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType;
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel;
import com.teldelor.demo.tools.db.entity.user.UserSessionBoughtEntity;
import com.teldelor.demo.tools.db.entity.user.UserSessionProgressEntity;
import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity;
import com.teldelor.demo.tools.db.entity.user.UserSessionBasketEntity;
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity;
import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity;
import com.teldelor.demo.tools.db.entity.common.SessionVisibleRelationEntity;
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity;
import com.teldelor.demo.tools.db.entity.common.SessionEntity;
import com.teldelor.libraries.utils.networking.CryptedString;
import com.teldelor.demo.tools.db.entity.user.UserBMEntity;
import com.teldelor.demo.tools.db.entity.helpers.VideoType;
import com.teldelor.demo.tools.db.entity.helpers.StandDetail;
import com.teldelor.demo.tools.db.entity.helpers.SectorDetail;
import com.teldelor.demo.tools.db.entity.helpers.FieldType;
import com.teldelor.demo.tools.db.entity.helpers.ExhibitorCategoryHelper;
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus;
import com.teldelor.demo.tools.db.entity.helpers.Account;
import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity;
import com.teldelor.demo.tools.db.entity.common.TagEntity;
import com.teldelor.demo.tools.db.entity.common.StandEntity;
import com.teldelor.demo.tools.db.entity.common.SponsorEntity;
import com.teldelor.demo.tools.db.entity.common.SectorEntity;
import com.teldelor.demo.tools.db.entity.common.RelationAccountRolesEntity;
import com.teldelor.demo.tools.db.entity.common.HallEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity;
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity;
import com.teldelor.demo.tools.db.entity.common.CategoryEntity;
import com.teldelor.demo.tools.db.entity.common.AccountEntity;
import com.teldelor.demo.tools.db.ExhibitorRole;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.models.SocialLinks;
import com.teldelor.demo.matching.model.BMObjectType;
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
import com.teldelor.demo.tools.db.entity.user.UserSessionEntity;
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

/**
 * Holds the statements prepared once in the constructor; queries whose placeholder count varies
 * are built on each call instead.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSessionDAO_Impl extends UserSessionDAO {
  // Database handle behind every statement, transaction and flow in this class; the flows register
  // on its invalidation tracking through CoroutinesRoom.createFlow.
  private final RoomDatabase __db;

  // Converter instance used while reading rows to turn stored timestamps, integers and strings
  // into ZonedDateTime, enum, CryptedString, SocialLinks and similar values; it is created here,
  // and getRequiredConverters accordingly asks for none from outside.
  private final Converters __converters = new Converters();

  // Backs both insert overloads. OR REPLACE means an entity whose id collides with an existing key
  // replaces that row rather than raising a constraint error.
  private final EntityInsertionAdapter<UserSessionEntity> __insertionAdapterOfUserSessionEntity;

  // Backs both insertIgnore overloads. OR IGNORE leaves an existing row with the same key
  // untouched, and the insert then reports -1 for that entity instead of a new row id.
  private final EntityInsertionAdapter<UserSessionEntity> __insertionAdapterOfUserSessionEntity_1;

  // Backs both delete overloads: removes the row whose id equals the entity's id; an entity with
  // no matching row removes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<UserSessionEntity> __deletionAdapterOfUserSessionEntity;

  // Backs update and updateSuspend. The entity carries only its id, which is bound both to SET and
  // to WHERE, so a matching row keeps the same value; OR ABORT makes a constraint failure abort
  // the statement with an exception.
  private final EntityDeletionOrUpdateAdapter<UserSessionEntity> __updateAdapterOfUserSessionEntity;

  // Compiled DELETE used by delete(long); SharedSQLiteStatement hands out the same compiled
  // statement while no other caller holds it, and a new one when it is in use.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Compiled INSERT OR REPLACE used by insert(long), acquired and released around each call in the
  // same way.
  private final SharedSQLiteStatement __preparedStmtOfInsert;

  // Only creates the adapters and shared statements; none is compiled against the database until
  // it is first acquired.
  public UserSessionDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The library calls createQuery to compile the INSERT and then bind once per entity before
    // each execution.
    this.__insertionAdapterOfUserSessionEntity = new EntityInsertionAdapter<UserSessionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_session` (`id`) VALUES (?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserSessionEntity entity) {
        // Index 1 matches the single placeholder of the INSERT; the id is the only column written.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__insertionAdapterOfUserSessionEntity_1 = new EntityInsertionAdapter<UserSessionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_session` (`id`) VALUES (?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserSessionEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__deletionAdapterOfUserSessionEntity = new EntityDeletionOrUpdateAdapter<UserSessionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_session` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserSessionEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfUserSessionEntity = new EntityDeletionOrUpdateAdapter<UserSessionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_session` SET `id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserSessionEntity entity) {
        statement.bindLong(1, entity.getId());
        // The same id fills the WHERE placeholder, so the row is found by the key it already has.
        statement.bindLong(2, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_session WHERE `id`=?";
        return _query;
      }
    };
    this.__preparedStmtOfInsert = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT OR REPLACE INTO user_session (`id`) VALUES (?)";
        return _query;
      }
    };
  }

  // Inserts all given entities in one transaction: if any insert throws, endTransaction runs
  // without setTransactionSuccessful and none of them is kept. Passing no entities opens and
  // commits an empty transaction.
  @Override
  public void insert(final UserSessionEntity... entities) {
    // Throws when this blocking method is called from a context that inherited a suspending Room
    // transaction; the same guard opens most blocking methods of this class.
    __db.assertNotSuspendingTransaction();
    // Transactions nest on Android's SQLite: if the caller already holds one, this joins it, and
    // nothing is committed until the outermost transaction ends successfully.
    __db.beginTransaction();
    try {
      // The adapter executes its compiled statement once per entity, in argument order.
      __insertionAdapterOfUserSessionEntity.insert(entities);
      // Reached only after every insert returned; an exception jumps straight to the finally
      // block, so endTransaction then rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both paths, committing when success was marked and rolling back otherwise.
      __db.endTransaction();
    }
  }

  // List form of insert with the same single-transaction rule; an empty list changes nothing.
  @Override
  public void insert(final List<? extends UserSessionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserSessionEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new row id, or -1 when OR IGNORE skipped the entity because its key already
  // exists; inserting the same id twice gives a row id first and -1 second.
  @Override
  public long insertIgnore(final UserSessionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity, executes the insert and returns what the insert reports.
      long _result = __insertionAdapterOfUserSessionEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one value per entity in list order, with -1 at each position whose entity was ignored:
  // for [a, b, a] with a and b new, the list ends with -1.
  @Override
  public List<Long> insertIgnore(final List<? extends UserSessionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Computed inside the transaction but returned only after endTransaction runs in the finally
      // block.
      List<Long> _result = __insertionAdapterOfUserSessionEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row with this entity's id inside its own transaction; the number of removed rows
  // is discarded.
  @Override
  public void delete(final UserSessionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and executes the DELETE once.
      __deletionAdapterOfUserSessionEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each entity in turn within one transaction, so either all matching rows go or, on an
  // exception, none do.
  @Override
  public void delete(final List<? extends UserSessionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the compiled DELETE once per element, in list order.
      __deletionAdapterOfUserSessionEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the UPDATE for the entity's id; since the id is both the new value and the key, a
  // matching row is rewritten unchanged and a missing row is not created.
  @Override
  public void update(final UserSessionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the id twice and executes, raising on a constraint failure because of OR
      // ABORT.
      __updateAdapterOfUserSessionEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of update, all entities in one transaction.
  @Override
  public void update(final List<? extends UserSessionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserSessionEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same statement and transaction as update(entity); it runs on the calling thread and returns
  // once endTransaction has run.
  @Override
  public void updateSuspend(final UserSessionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserSessionEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as update(list), run on the calling thread.
  @Override
  public void updateSuspend(final List<? extends UserSessionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserSessionEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass's upsert in a transaction, so all statements it issues commit together or
  // are rolled back together when it throws.
  @Override
  public void upsert(final UserSessionEntity entity) {
    __db.beginTransaction();
    try {
      // The upsert logic itself lives in the superclass; this override only supplies the
      // transaction around it.
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of upsert under the same single transaction.
  @Override
  public void upsert(final List<? extends UserSessionEntity> entities) {
    __db.beginTransaction();
    try {
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Builds the DELETE text on each call because the placeholder count follows the list size: ids
  // [3, 7, 9] produce IN (?,?,?). An empty list yields IN (), which SQLite evaluates as matching
  // nothing, so no row is deleted.
  @Override
  public void deleteById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_session WHERE id IN (");
    final int _inputSize = ids.size();
    // Appends one question mark per id, separated by commas.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh rather than shared, since the text changes with the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element is bound as NULL, and that element of the IN list never equals any id.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The transaction opens only after every value is bound, so a binding error leaves no
    // transaction open.
    __db.beginTransaction();
    try {
      // Returns the count of deleted rows, which is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Observes user_session and re-runs the callable whenever that table is invalidated, emitting a
  // fresh list of entities built from the id column alone.
  @Override
  public Flow<List<UserSessionEntity>> getAll() {
    final String _sql = "SELECT `user_session`.`id` AS `id` FROM user_session";
    // The pooled query is acquired once and reused for every re-run of the flow, so it is released
    // in finalize rather than after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag marks this query as not needing a transaction; it reads one table in one
    // pass.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_session"}, new Callable<List<UserSessionEntity>>() {
      @Override
      public List<UserSessionEntity> call() throws Exception {
        // No copy is requested, because the rows are read in a single forward pass.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized from the row count so the list does not grow while it fills.
          final List<UserSessionEntity> _result = new ArrayList<UserSessionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserSessionEntity _item;
            final long _tmpId;
            // id is a non-null column, so it is read as a primitive long without a null check.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new UserSessionEntity(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage-collected, after the flow is no
      // longer referenced; releasing it earlier would leave later re-runs without their statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes one favourite by session id. The shared statement is acquired before the transaction
  // and released in the outer finally, so it returns to the pool even if execution or the
  // transaction throws.
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // A concurrent caller of delete gets a separately compiled statement instead of waiting for
    // this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    // Two nested try blocks: the inner one ends the transaction, the outer one releases the
    // statement; the statement can be released only after the transaction has ended.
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

  // Adds one favourite by session id; if the id conflicts with an existing key the row is replaced
  // instead of the insert failing. Statement handling matches delete(long).
  @Override
  public void insert(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsert.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // executeInsert returns the new row id, which this void method discards.
        _stmt.executeInsert();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfInsert.release(_stmt);
    }
  }

  // Emits the distinct start values of favourite sessions in ascending order: favourites starting
  // at 1000, 1000 and 2000 give [1000, 2000]. The flow re-runs when either session or user_session
  // changes, so editing a start time or adding a favourite both re-emit.
  @Override
  public Flow<List<Long>> favoriteDays() {
    final String _sql = "SELECT DISTINCT session.`start` FROM session INNER JOIN user_session ON user_session.id = session.id ORDER BY session.`start`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"session","user_session"}, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // Column 0 is the only selected column; a NULL start becomes a null element rather
            // than 0.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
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

  // Emits favourite sessions ordered by start, each wrapped with all its related rows. The table
  // list names every table the relation loaders read, so a change to, for example, a hall title or
  // a speaker's visitor row also triggers a new emission.
  @Override
  public Flow<List<SessionDbModel>> favoriteSessions() {
    final String _sql = "SELECT session.* FROM session INNER JOIN user_session ON user_session.id = session.id ORDER BY session.`start`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true flag marks this query as transactional, matching the transaction the callable opens
    // around its many queries.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"session","session_category","user_session_basket","user_session_rating","hall","sector","user_session","user_session_progress","session_visible_relation","relation_session_moderator","relation_speaker_session","relation_session_tag","tag_session","session_type","user_session_bought","exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor"}, new Callable<List<SessionDbModel>>() {
      @Override
      public List<SessionDbModel> call() throws Exception {
        // Holds one transaction across the session query and every relation query, so the ids and
        // the rows loaded for them come from the same database state even when another connection
        // writes meanwhile.
        __db.beginTransaction();
        try {
          // No copy: this cursor is walked once, only to collect ids.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Only the id column is used here; the full session row is read again by id inside the
            // relation loader.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Keyed by session id with null placeholders that the loader replaces with finished
            // models. LongSparseArray keeps its keys sorted, so the separate _keys list is what
            // preserves the start-time order of the query.
            final LongSparseArray<SessionDbModel> _collectionSession = new LongSparseArray<SessionDbModel>();
            // Holds the ids in cursor order, duplicates included, so the result can be rebuilt in
            // that order.
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionSession.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            // Fills each placeholder with a SessionDbModel built from the session row and its
            // relations; keys whose session row is not found stay null.
            __fetchRelationshipsessionAscomTeldelorDemoToolsDbEntityHelpersSessionDbModel(_collectionSession);
            final List<SessionDbModel> _result = new ArrayList<SessionDbModel>(_keys.size());
            // Rebuilds the result in cursor order: sessions with ids 9, 2 and 5 ordered by start
            // come back as 9, 2, 5 even though the array stores them as 2, 5, 9.
            for (Long _key : _keys) {
              final SessionDbModel _item = _collectionSession.get(_key);
              // A key left null by the loader is skipped rather than emitted as a null element.
              if (_item != null) {
                _result.add(_item);
              }
            }
            // Marked successful even though nothing was written, so endTransaction closes the read
            // transaction normally instead of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the transaction after the cursor is closed, on both the normal and the exception
          // path.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same assembly as favoriteSessions, restricted to favourites that overlap the given window;
  // start and end are compared as stored longs.
  @Override
  public Flow<List<SessionDbModel>> favoriteSessionsForDay(final long startTime, final long endTime) {
    final String _sql = "SELECT session.* FROM session INNER JOIN user_session ON user_session.id = session.id WHERE session.`start` < ? AND session.`end` > ? ORDER BY session.`start`";
    // Two arguments are reserved in the pooled query, one per placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The SQL compares start with the first placeholder and end with the second, so endTime is
    // bound first and startTime second; swapping them would test start < startTime and end >
    // endTime instead of the overlap.
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    // Observes the same tables as favoriteSessions; the window is fixed when the flow is created,
    // so a different window needs a new call.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"session","session_category","user_session_basket","user_session_rating","hall","sector","user_session","user_session_progress","session_visible_relation","relation_session_moderator","relation_speaker_session","relation_session_tag","tag_session","session_type","user_session_bought","exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor"}, new Callable<List<SessionDbModel>>() {
      @Override
      public List<SessionDbModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<SessionDbModel> _collectionSession = new LongSparseArray<SessionDbModel>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionSession.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            __fetchRelationshipsessionAscomTeldelorDemoToolsDbEntityHelpersSessionDbModel(_collectionSession);
            final List<SessionDbModel> _result = new ArrayList<SessionDbModel>(_keys.size());
            for (Long _key : _keys) {
              final SessionDbModel _item = _collectionSession.get(_key);
              if (_item != null) {
                _result.add(_item);
              }
            }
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

  // Turns a map of session ids with null values into finished SessionDbModel values. It loads the
  // session rows in batches, gathers the ids each relation needs, calls one loader per relation
  // and finally builds one model per loaded session under its id. Ids without a session row keep
  // their null value.
  private void __fetchRelationshipsessionAscomTeldelorDemoToolsDbEntityHelpersSessionDbModel(final LongSparseArray<SessionDbModel> _map) {
    // No ids, no queries: the map is left untouched.
    if (_map.isEmpty()) {
      return;
    }
    // Collects the loaded sessions across all batches, so each relation loader below runs once for
    // the whole set instead of once per batch.
    final List<SessionEntity> _sessions = new ArrayList<SessionEntity>();
    // Batches keep each IN list within SQLite's 999-parameter limit: 2,500 ids run as batches of
    // 999, 999 and 502.
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // Columns are listed explicitly, so their positions are fixed and the indexes below are
      // constants instead of lookups by name.
      _stringBuilder.append("SELECT `id`,`uid`,`start`,`end`,`title`,`description`,`category`,`exhibitor`,`location`,`hall`,`price`,`maxTickets`,`maxSchedule`,`roundTable`,`online`,`online_type`,`online_external`,`language_id`,`language`,`type_id`,`visible_all`,`signature`,`slug`,`active`,`sector`,`logo_exist`,`isHybrid`,`basket_progress` FROM `session` WHERE `id` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _chunkEnd - _chunkStart);
      _stringBuilder.append(")");
      // The pooled query is sized for exactly the ids of this batch.
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _chunkEnd - _chunkStart);
      int _argIndex = 1;
      for (int i = _chunkStart; i < _chunkEnd; i++) {
        // keyAt walks the array's sorted keys, so each batch covers a run of ascending ids.
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      // No copy: the rows of this batch are read once.
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        // getColumnIndex returns -1 for a missing column, and then the method returns at once,
        // with no relation loading and every placeholder still null.
        final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
        if (_itemKeyIndex == -1) {
          return;
        }
        // Positions follow the SELECT list order: id is 0 and basket_progress is 27.
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfUuid = 1;
        final int _cursorIndexOfStart = 2;
        final int _cursorIndexOfEnd = 3;
        final int _cursorIndexOfTitle = 4;
        final int _cursorIndexOfDescription = 5;
        final int _cursorIndexOfCategory = 6;
        final int _cursorIndexOfExhibitor = 7;
        final int _cursorIndexOfLocation = 8;
        final int _cursorIndexOfHall = 9;
        final int _cursorIndexOfPrice = 10;
        final int _cursorIndexOfMaxTickets = 11;
        final int _cursorIndexOfMaxSchedule = 12;
        final int _cursorIndexOfRoundTable = 13;
        final int _cursorIndexOfOnline = 14;
        final int _cursorIndexOfOnlineType = 15;
        final int _cursorIndexOfOnlineExternal = 16;
        final int _cursorIndexOfLanguageId = 17;
        final int _cursorIndexOfLanguage = 18;
        final int _cursorIndexOfTypeId = 19;
        final int _cursorIndexOfVisibleAll = 20;
        final int _cursorIndexOfSignature = 21;
        final int _cursorIndexOfSlug = 22;
        final int _cursorIndexOfActive = 23;
        final int _cursorIndexOfSector = 24;
        final int _cursorIndexOfLogoExist = 25;
        final int _cursorIndexOfIsHybrid = 26;
        final int _cursorIndexOfBasketProgress = 27;
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows for ids outside the map are skipped; with the IN filter this only guards the
          // lookup.
          if (_map.containsKey(_tmpKey)) {
            final SessionEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final ZonedDateTime _tmpStart;
          final Long _tmp;
          // The start column may be NULL, so it is read into a nullable Long, and that value, null
          // or not, goes to the converter; end is handled the same way.
          if (_cursor.isNull(_cursorIndexOfStart)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfStart);
          }
          // fromTimestamp turns the stored long into the ZonedDateTime the entity holds.
          _tmpStart = __converters.fromTimestamp(_tmp);
          final ZonedDateTime _tmpEnd;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfEnd)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfEnd);
          }
          _tmpEnd = __converters.fromTimestamp(_tmp_1);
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
          final Long _tmpCategoryId;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategory);
          }
          final Long _tmpExhibitorId;
          if (_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpExhibitorId = null;
          } else {
            _tmpExhibitorId = _cursor.getLong(_cursorIndexOfExhibitor);
          }
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          }
          final Long _tmpHallId;
          if (_cursor.isNull(_cursorIndexOfHall)) {
            _tmpHallId = null;
          } else {
            _tmpHallId = _cursor.getLong(_cursorIndexOfHall);
          }
          final Double _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          }
          final Integer _tmpMaxTickets;
          if (_cursor.isNull(_cursorIndexOfMaxTickets)) {
            _tmpMaxTickets = null;
          } else {
            _tmpMaxTickets = _cursor.getInt(_cursorIndexOfMaxTickets);
          }
          final Integer _tmpMaxSchedule;
          if (_cursor.isNull(_cursorIndexOfMaxSchedule)) {
            _tmpMaxSchedule = null;
          } else {
            _tmpMaxSchedule = _cursor.getInt(_cursorIndexOfMaxSchedule);
          }
          // roundTable is read as a plain integer, so any nonzero value is true and a stored NULL,
          // which reads as 0, is false; online, visible_all and isHybrid follow the same rule.
          final boolean _tmpRoundTable;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfRoundTable);
          _tmpRoundTable = _tmp_2 != 0;
          final boolean _tmpOnline;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfOnline);
          _tmpOnline = _tmp_3 != 0;
          final SessionOnlineType _tmpOnlineSessionType;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfOnlineType)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfOnlineType);
          }
          // The online type stays a nullable integer until the converter maps it to
          // SessionOnlineType.
          _tmpOnlineSessionType = __converters.toSessionOnlineType(_tmp_4);
          final String _tmpOnlineExternal;
          if (_cursor.isNull(_cursorIndexOfOnlineExternal)) {
            _tmpOnlineExternal = null;
          } else {
            _tmpOnlineExternal = _cursor.getString(_cursorIndexOfOnlineExternal);
          }
          // languageId is a primitive int, so a NULL here reads as 0 rather than null.
          final int _tmpLanguageId;
          _tmpLanguageId = _cursor.getInt(_cursorIndexOfLanguageId);
          final String _tmpLanguageCode;
          if (_cursor.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguageCode = null;
          } else {
            _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguage);
          }
          final Long _tmpTypeId;
          if (_cursor.isNull(_cursorIndexOfTypeId)) {
            _tmpTypeId = null;
          } else {
            _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
          }
          final boolean _tmpVisibleAll;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfVisibleAll);
          _tmpVisibleAll = _tmp_5 != 0;
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          final String _tmpSlug;
          if (_cursor.isNull(_cursorIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          }
          // active keeps three states: 1 gives true, 0 gives false and NULL gives null; logo_exist
          // below follows the same pattern.
          final Boolean _tmpActive;
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfActive)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfActive);
          }
          _tmpActive = _tmp_6 == null ? null : _tmp_6 != 0;
          final Long _tmpSectorId;
          if (_cursor.isNull(_cursorIndexOfSector)) {
            _tmpSectorId = null;
          } else {
            _tmpSectorId = _cursor.getLong(_cursorIndexOfSector);
          }
          final Boolean _tmpIsLogoExist;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfLogoExist)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfLogoExist);
          }
          _tmpIsLogoExist = _tmp_7 == null ? null : _tmp_7 != 0;
          final boolean _tmpIsHybrid;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsHybrid);
          _tmpIsHybrid = _tmp_8 != 0;
          // Argument order matches the SessionEntity constructor; basket_progress is not among the
          // arguments and is applied to the built entity next.
          _item_1 = new SessionEntity(_tmpId,_tmpUuid,_tmpStart,_tmpEnd,_tmpTitle,_tmpDescription,_tmpCategoryId,_tmpExhibitorId,_tmpLocation,_tmpHallId,_tmpPrice,_tmpMaxTickets,_tmpMaxSchedule,_tmpRoundTable,_tmpOnline,_tmpOnlineSessionType,_tmpOnlineExternal,_tmpLanguageId,_tmpLanguageCode,_tmpTypeId,_tmpVisibleAll,_tmpSignature,_tmpSlug,_tmpActive,_tmpSectorId,_tmpIsLogoExist,_tmpIsHybrid);
          // basket_progress is read as a primitive int, so NULL counts as 0.
          final int _tmpBasketProgress;
          _tmpBasketProgress = _cursor.getInt(_cursorIndexOfBasketProgress);
          // Stored as an integer flag: 0 means false, any other value true.
          _item_1.setAddToBasketInProgress(_tmpBasketProgress != 0);
            // Only sessions found in the database enter the list; their ids and foreign keys
            // decide which related rows are loaded.
            _sessions.add(_item_1);
          }
        }
      } finally {
        // Closes the cursor and returns the pooled query for each batch, also when reading throws.
        _cursor.close();
        _stmt.release();
      }
    }
    // One map per relation. Category, hall, sector and type maps are keyed by the id held in the
    // session row; the basket, rating, favourite, progress and bought maps and the four list maps
    // are keyed by the session id.
    final LongSparseArray<SessionCategoryEntity> _collectionCategory = new LongSparseArray<SessionCategoryEntity>();
    final LongSparseArray<UserSessionBasketEntity> _collectionBasket = new LongSparseArray<UserSessionBasketEntity>();
    final LongSparseArray<UserSessionRatingEntity> _collectionRating = new LongSparseArray<UserSessionRatingEntity>();
    final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
    final LongSparseArray<SectorEntity> _collectionSector = new LongSparseArray<SectorEntity>();
    final LongSparseArray<UserSessionEntity> _collectionFavorite = new LongSparseArray<UserSessionEntity>();
    final LongSparseArray<UserSessionProgressEntity> _collectionProgress = new LongSparseArray<UserSessionProgressEntity>();
    final LongSparseArray<SessionTypeEntity> _collectionType = new LongSparseArray<SessionTypeEntity>();
    final LongSparseArray<UserSessionBoughtEntity> _collectionBought = new LongSparseArray<UserSessionBoughtEntity>();
    final LongSparseArray<ArrayList<SessionVisibleRelationEntity>> _collectionVisible = new LongSparseArray<ArrayList<SessionVisibleRelationEntity>>();
    final LongSparseArray<ArrayList<Account>> _collectionModerators = new LongSparseArray<ArrayList<Account>>();
    final LongSparseArray<ArrayList<Account>> _collectionSpeakers = new LongSparseArray<ArrayList<Account>>();
    final LongSparseArray<ArrayList<TagSessionEntity>> _collectionTags = new LongSparseArray<ArrayList<TagSessionEntity>>();
    // First pass over the loaded sessions only registers the ids each loader must look up.
    for (SessionEntity _s : _sessions) {
      // Only non-null foreign ids are registered, and equal ids collapse into one key: ten
      // sessions in category 5 cause a single lookup of category 5.
      if (_s.getCategoryId() != null) {
        _collectionCategory.put(_s.getCategoryId(), null);
      }
      // Each loaded session gets a key in the per-session maps whether or not a matching row
      // exists; a missing row leaves the value null.
      _collectionBasket.put(_s.getId(), null);
      _collectionRating.put(_s.getId(), null);
      if (_s.getHallId() != null) {
        _collectionHall.put(_s.getHallId(), null);
      }
      if (_s.getSectorId() != null) {
        _collectionSector.put(_s.getSectorId(), null);
      }
      _collectionFavorite.put(_s.getId(), null);
      _collectionProgress.put(_s.getId(), null);
      if (_s.getTypeId() != null) {
        _collectionType.put(_s.getTypeId(), null);
      }
      _collectionBought.put(_s.getId(), null);
      // List relations start with an empty list per session, so a session without visibility rows,
      // moderators, speakers or tags ends with an empty list rather than null.
      _collectionVisible.put(_s.getId(), new ArrayList<SessionVisibleRelationEntity>());
      _collectionModerators.put(_s.getId(), new ArrayList<Account>());
      _collectionSpeakers.put(_s.getId(), new ArrayList<Account>());
      _collectionTags.put(_s.getId(), new ArrayList<TagSessionEntity>());
    }
    // Each loader fills only its own map, so the order of these calls has no effect on the result.
    __fetchRelationshipsessionCategoryAscomTeldelorDemoToolsDbEntityCommonSessionCategoryEntity(_collectionCategory);
    __fetchRelationshipuserSessionBasketAscomTeldelorDemoToolsDbEntityUserUserSessionBasketEntity(_collectionBasket);
    __fetchRelationshipuserSessionRatingAscomTeldelorDemoToolsDbEntityUserUserSessionRatingEntity(_collectionRating);
    __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity_1(_collectionHall);
    __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityCommonSectorEntity(_collectionSector);
    __fetchRelationshipuserSessionAscomTeldelorDemoToolsDbEntityUserUserSessionEntity(_collectionFavorite);
    __fetchRelationshipuserSessionProgressAscomTeldelorDemoToolsDbEntityUserUserSessionProgressEntity(_collectionProgress);
    __fetchRelationshipsessionTypeAscomTeldelorDemoToolsDbEntityCommonSessionTypeEntity(_collectionType);
    __fetchRelationshipuserSessionBoughtAscomTeldelorDemoToolsDbEntityUserUserSessionBoughtEntity(_collectionBought);
    __fetchRelationshipsessionVisibleRelationAscomTeldelorDemoToolsDbEntityCommonSessionVisibleRelationEntity(_collectionVisible);
    __fetchRelationshiprelationSessionModeratorAscomTeldelorDemoToolsDbEntityHelpersAccount(_collectionModerators);
    __fetchRelationshiprelationSpeakerSessionAscomTeldelorDemoToolsDbEntityHelpersAccount(_collectionSpeakers);
    __fetchRelationshiptagSessionAscomTeldelorDemoToolsDbEntityCommonTagSessionEntity(_collectionTags);
    // Second pass builds one model per loaded session from the now-filled maps.
    for (SessionEntity _s : _sessions) {
      // A session with no category id gets a null category without a lookup; hall, sector and type
      // work the same way.
      final SessionCategoryEntity _tmpCategory = _s.getCategoryId() != null ? _collectionCategory.get(_s.getCategoryId()) : null;
      final HallEntity _tmpHall = _s.getHallId() != null ? _collectionHall.get(_s.getHallId()) : null;
      final SectorEntity _tmpSector = _s.getSectorId() != null ? _collectionSector.get(_s.getSectorId()) : null;
      final SessionTypeEntity _tmpType = _s.getTypeId() != null ? _collectionType.get(_s.getTypeId()) : null;
      // Replaces the null placeholder for this id; the callers read the map back through their
      // _keys lists.
      _map.put(_s.getId(), new SessionDbModel(_s,_tmpCategory,_collectionBasket.get(_s.getId()),_collectionRating.get(_s.getId()),_tmpHall,_tmpSector,_collectionFavorite.get(_s.getId()),_collectionProgress.get(_s.getId()),_collectionVisible.get(_s.getId()),_collectionModerators.get(_s.getId()),_collectionSpeakers.get(_s.getId()),_collectionTags.get(_s.getId()),_tmpType,_collectionBought.get(_s.getId())));
    }
  }

  // Fills session categories keyed by session_category.id. The SELECT * result is read through
  // getColumnIndexOrThrow, so a missing column raises an exception instead of being skipped.
  private void __fetchRelationshipsessionCategoryAscomTeldelorDemoToolsDbEntityCommonSessionCategoryEntity(final LongSparseArray<SessionCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // SELECT * leaves column positions to the table, which is why indexes are looked up by name
      // here.
      _stringBuilder.append("SELECT * FROM `session_category` WHERE `id` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _chunkEnd - _chunkStart);
      _stringBuilder.append(")");
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _chunkEnd - _chunkStart);
      int _argIndex = 1;
      for (int i = _chunkStart; i < _chunkEnd; i++) {
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        // The key column and the id column are the same here, so each row is stored under its own
        // id.
        final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Skips rows whose id was not requested.
          if (_map.containsKey(_tmpKey)) {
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
          final String _tmpColor;
          if (_cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
          }
          final long _tmpOrder;
          // order_num is read as a primitive long; a NULL would become 0.
          _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
            final SessionCategoryEntity _item = new SessionCategoryEntity(_tmpId, _tmpTitle, _tmpDescription, _tmpColor, _tmpOrder);
            // put replaces the null placeholder for this category id.
            _map.put(_tmpKey, _item);
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
  }

  // Fills the basket entry for each session id from user_session_basket rows matched on their
  // session column. If several rows name the same session, the one read last stays, because put
  // replaces the earlier value.
  private void __fetchRelationshipuserSessionBasketAscomTeldelorDemoToolsDbEntityUserUserSessionBasketEntity(final LongSparseArray<UserSessionBasketEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // Filters on the session column, so the bound values are session ids, not basket ids.
      _stringBuilder.append("SELECT * FROM `user_session_basket` WHERE `session` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _chunkEnd - _chunkStart);
      _stringBuilder.append(")");
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _chunkEnd - _chunkStart);
      int _argIndex = 1;
      for (int i = _chunkStart; i < _chunkEnd; i++) {
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        // The key comes from the session column, not from the row's own id.
        final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
        final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
        final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpEventId;
          _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
          final long _tmpAccount;
          _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
          final long _tmpSessionId;
          _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
          final long _tmpTimestamp;
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final UserSessionBasketEntity _item = new UserSessionBasketEntity(_tmpId,_tmpEventId,_tmpAccount,_tmpSessionId,_tmpTimestamp);
            // Stored under the session id; sessions without a basket row keep null.
            _map.put(_tmpKey, _item);
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
  }

  // Fills the rating entry for each session id from user_session_rating rows matched on session; a
  // session without a rating row keeps null.
  private void __fetchRelationshipuserSessionRatingAscomTeldelorDemoToolsDbEntityUserUserSessionRatingEntity(final LongSparseArray<UserSessionRatingEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // The rating row is keyed by its session column, so one lookup per session id is enough.
      _stringBuilder.append("SELECT * FROM `user_session_rating` WHERE `session` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _chunkEnd - _chunkStart);
      _stringBuilder.append(")");
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _chunkEnd - _chunkStart);
      int _argIndex = 1;
      for (int i = _chunkStart; i < _chunkEnd; i++) {
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
        final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
        final int _cursorIndexOfStored = CursorUtil.getColumnIndexOrThrow(_cursor, "stored");
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
          final long _tmpSession;
          _tmpSession = _cursor.getLong(_cursorIndexOfSession);
          final int _tmpRating;
          _tmpRating = _cursor.getInt(_cursorIndexOfRating);
          final String _tmpNotes;
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          }
          // stored is a non-null flag: nonzero means true, zero or NULL false.
          final boolean _tmpStored;
          final int _tmpStored_1;
          _tmpStored_1 = _cursor.getInt(_cursorIndexOfStored);
          _tmpStored = _tmpStored_1 != 0;
            final UserSessionRatingEntity _item = new UserSessionRatingEntity(_tmpSession,_tmpRating,_tmpNotes,_tmpStored);
            // As with baskets, a later row for the same session replaces an earlier one.
            _map.put(_tmpKey, _item);
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
  }

  // Loads HallEntity values by hall id for halls referenced directly by sessions; the other hall
  // loader further down serves stands and sectors and reads an explicit column list instead of
  // SELECT *.
  private void __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity_1(final LongSparseArray<HallEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // SELECT * means the columns are located by name below rather than by fixed position.
      _stringBuilder.append("SELECT * FROM `hall` WHERE `id` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _chunkEnd - _chunkStart);
      _stringBuilder.append(")");
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _chunkEnd - _chunkStart);
      int _argIndex = 1;
      for (int i = _chunkStart; i < _chunkEnd; i++) {
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfCoords = CursorUtil.getColumnIndexOrThrow(_cursor, "coords");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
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
            final HallEntity _item = new HallEntity(_tmpId,_tmpTitle,_tmpCoords,_tmpUrl);
            _map.put(_tmpKey, _item);
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
  }

  // Loads plain SectorEntity values by sector id for sessions; the sector loader used for stands
  // returns SectorDetail with its hall instead.
  private void __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityCommonSectorEntity(final LongSparseArray<SectorEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // Matches on sector id, the value each session holds in its sector column.
      _stringBuilder.append("SELECT * FROM `sector` WHERE `id` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _chunkEnd - _chunkStart);
      _stringBuilder.append(")");
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _chunkEnd - _chunkStart);
      int _argIndex = 1;
      for (int i = _chunkStart; i < _chunkEnd; i++) {
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfHall = CursorUtil.getColumnIndexOrThrow(_cursor, "hall");
        final int _cursorIndexOfCoords = CursorUtil.getColumnIndexOrThrow(_cursor, "coords");
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          // The sector's hall id is nullable and kept as an id here; no hall is loaded for it on
          // this path.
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
            final SectorEntity _item = new SectorEntity(_tmpId,_tmpTitle,_tmpHall,_tmpCoords);
            _map.put(_tmpKey, _item);
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
  }

  // Fills the favourite entry: a session whose id has a user_session row gets a UserSessionEntity,
  // otherwise null. For both current callers the sessions were found by joining user_session
  // inside the same transaction, so each one finds its row.
  private void __fetchRelationshipuserSessionAscomTeldelorDemoToolsDbEntityUserUserSessionEntity(final LongSparseArray<UserSessionEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // Matches user_session.id against session ids, since a favourite row stores the session id
      // as its own id.
      _stringBuilder.append("SELECT * FROM `user_session` WHERE `id` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _chunkEnd - _chunkStart);
      _stringBuilder.append(")");
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _chunkEnd - _chunkStart);
      int _argIndex = 1;
      for (int i = _chunkStart; i < _chunkEnd; i++) {
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The entity holds only the id, equal to the key.
            final UserSessionEntity _item = new UserSessionEntity(_tmpId);
            _map.put(_tmpKey, _item);
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
  }

  // Marks sessions that have a user_session_progress row with the same id; the others keep null.
  private void __fetchRelationshipuserSessionProgressAscomTeldelorDemoToolsDbEntityUserUserSessionProgressEntity(final LongSparseArray<UserSessionProgressEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // Compares progress ids directly with session ids.
      _stringBuilder.append("SELECT * FROM `user_session_progress` WHERE `id` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _chunkEnd - _chunkStart);
      _stringBuilder.append(")");
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _chunkEnd - _chunkStart);
      int _argIndex = 1;
      for (int i = _chunkStart; i < _chunkEnd; i++) {
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
            // Built from the id alone; its presence is what the model carries.
            final UserSessionProgressEntity _item = new UserSessionProgressEntity(_tmpId);
            _map.put(_tmpKey, _item);
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
  }

  // Appends visibility rows to each session's list, matched on the session column. A session with
  // two rows gets two entries, in the order the cursor returns them.
  private void __fetchRelationshipsessionVisibleRelationAscomTeldelorDemoToolsDbEntityCommonSessionVisibleRelationEntity(final LongSparseArray<ArrayList<SessionVisibleRelationEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // Bound values are session ids, matched against the visibility row's session column.
      _stringBuilder.append("SELECT * FROM `session_visible_relation` WHERE `session` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _chunkEnd - _chunkStart);
      _stringBuilder.append(")");
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _chunkEnd - _chunkStart);
      int _argIndex = 1;
      for (int i = _chunkStart; i < _chunkEnd; i++) {
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
        final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
        final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_item");
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // The list was created before this call, so a hit means the row belongs to a requested
          // session.
          final ArrayList<SessionVisibleRelationEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
          final long _tmpSession;
          _tmpSession = _cursor.getLong(_cursorIndexOfSession);
          final String _tmpVisible_db;
          if (_cursor.isNull(_cursorIndexOfVisible)) {
            _tmpVisible_db = null;
          } else {
            _tmpVisible_db = _cursor.getString(_cursorIndexOfVisible);
          }
          // The visible_item text is turned into a SessionVisibleItem by the converter, null
          // included.
          final SessionVisibleItem _tmpVisible = __converters.toSessionVisibleItem(_tmpVisible_db);
            final SessionVisibleRelationEntity _item = new SessionVisibleRelationEntity(_tmpSession, _tmpVisible);
            // Added to the existing list rather than stored in the map, so the session model keeps
            // the same list object.
            _tmpRelation.add(_item);
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
  }

  // Fills the session type for each type id referenced by a session.
  private void __fetchRelationshipsessionTypeAscomTeldelorDemoToolsDbEntityCommonSessionTypeEntity(final LongSparseArray<SessionTypeEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT * FROM `session_type` WHERE `id` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _chunkEnd - _chunkStart);
      _stringBuilder.append(")");
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _chunkEnd - _chunkStart);
      int _argIndex = 1;
      for (int i = _chunkStart; i < _chunkEnd; i++) {
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
            // Stored under the type id; sessions sharing a type receive the same instance.
            final SessionTypeEntity _item = new SessionTypeEntity(_tmpId,_tmpTitle);
            _map.put(_tmpKey, _item);
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
  }

  // Fills the purchase record per session, matched on the session column; as with baskets, if
  // several rows share a session, the last one read stays.
  private void __fetchRelationshipuserSessionBoughtAscomTeldelorDemoToolsDbEntityUserUserSessionBoughtEntity(final LongSparseArray<UserSessionBoughtEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // Bound values are session ids, compared with the purchase row's session column.
      _stringBuilder.append("SELECT * FROM `user_session_bought` WHERE `session` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _chunkEnd - _chunkStart);
      _stringBuilder.append(")");
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _chunkEnd - _chunkStart);
      int _argIndex = 1;
      for (int i = _chunkStart; i < _chunkEnd; i++) {
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
        final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
        final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountId");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
        final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpSession;
          _tmpSession = _cursor.getLong(_cursorIndexOfSession);
          // Price, tax and discount are nullable doubles, so an unknown amount stays null rather
          // than 0; the discount id, status and method are nullable integers.
          final Double _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          }
          final Double _tmpTax;
          if (_cursor.isNull(_cursorIndexOfTax)) {
            _tmpTax = null;
          } else {
            _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
          }
          final Double _tmpDiscountValue;
          if (_cursor.isNull(_cursorIndexOfDiscountValue)) {
            _tmpDiscountValue = null;
          } else {
            _tmpDiscountValue = _cursor.getDouble(_cursorIndexOfDiscountValue);
          }
          final Integer _tmpDiscount;
          if (_cursor.isNull(_cursorIndexOfDiscount)) {
            _tmpDiscount = null;
          } else {
            _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
          }
          final Integer _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          }
          final Integer _tmpMethod;
          if (_cursor.isNull(_cursorIndexOfMethod)) {
            _tmpMethod = null;
          } else {
            _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
          }
            final UserSessionBoughtEntity _item = new UserSessionBoughtEntity(_tmpId,_tmpSession,_tmpPrice,_tmpTax,_tmpDiscountValue,_tmpDiscount,_tmpStatus,_tmpMethod);
            // Stored under the session id taken from the key column.
            _map.put(_tmpKey, _item);
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
  }

  // Attaches moderators in two steps: read the (session, moderator) pairs, then load all named
  // accounts at once through the visitor loader and add each account to its session's list. An
  // account moderating three sessions is loaded once and appears in all three lists.
  private void __fetchRelationshiprelationSessionModeratorAscomTeldelorDemoToolsDbEntityHelpersAccount(final LongSparseArray<ArrayList<Account>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Each pair holds the session id at position 0 and the account id at position 1.
    final List<long[]> _links = new ArrayList<long[]>();
    // Distinct account ids with null values, for the visitor loader to fill.
    final LongSparseArray<Account> _accounts = new LongSparseArray<Account>();
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // Only the two link columns are needed; account details come from the visitor loader.
      _stringBuilder.append("SELECT `session`,`moderator` FROM `relation_session_moderator` WHERE `session` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _chunkEnd - _chunkStart);
      _stringBuilder.append(")");
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _chunkEnd - _chunkStart);
      int _argIndex = 1;
      for (int i = _chunkStart; i < _chunkEnd; i++) {
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
        // The moderator column holds the account id that is later matched against visitor.id.
        final int _accountIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "moderator");
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final long _tmpAccount = _cursor.getLong(_accountIndex);
          // Each requested session has a list, so this only drops pairs for ids that were not
          // requested.
          if (_map.get(_tmpKey) != null) {
            // A session with moderators 4 and 8 adds two pairs and registers both accounts.
            _links.add(new long[] {_tmpKey, _tmpAccount});
            _accounts.put(_tmpAccount, null);
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
    // Runs after all batches, so accounts shared across batches are looked up once.
    __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_accounts);
    // Pairs are replayed in the order they were read, which sets the order of accounts inside each
    // list.
    for (long[] _link : _links) {
      // Pairs whose account has no visitor row are dropped instead of adding null to the list.
      final Account _tmpAccount = _accounts.get(_link[1]);
      if (_tmpAccount != null) {
        _map.get(_link[0]).add(_tmpAccount);
      }
    }
  }

  // Same two-step scheme as the moderator loader, reading relation_speaker_session and its speaker
  // column.
  private void __fetchRelationshiprelationSpeakerSessionAscomTeldelorDemoToolsDbEntityHelpersAccount(final LongSparseArray<ArrayList<Account>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    final List<long[]> _links = new ArrayList<long[]>();
    final LongSparseArray<Account> _accounts = new LongSparseArray<Account>();
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // The speaker column holds the account id later matched against visitor.id.
      _stringBuilder.append("SELECT `session`,`speaker` FROM `relation_speaker_session` WHERE `session` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _chunkEnd - _chunkStart);
      _stringBuilder.append(")");
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _chunkEnd - _chunkStart);
      int _argIndex = 1;
      for (int i = _chunkStart; i < _chunkEnd; i++) {
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
        final int _accountIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "speaker");
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final long _tmpAccount = _cursor.getLong(_accountIndex);
          if (_map.get(_tmpKey) != null) {
            _links.add(new long[] {_tmpKey, _tmpAccount});
            _accounts.put(_tmpAccount, null);
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
    // Loads every speaker account once, even when it speaks at several sessions.
    __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_accounts);
    for (long[] _link : _links) {
      final Account _tmpAccount = _accounts.get(_link[1]);
      if (_tmpAccount != null) {
        _map.get(_link[0]).add(_tmpAccount);
      }
    }
  }

  // Adds session tags through the relation_session_tag junction joined with tag_session; each
  // joined row becomes one TagSessionEntity in the list of the session the junction names.
  private void __fetchRelationshiptagSessionAscomTeldelorDemoToolsDbEntityCommonTagSessionEntity(final LongSparseArray<ArrayList<TagSessionEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // The junction's session column is selected last so it can serve as the key without a second
      // query.
      _stringBuilder.append("SELECT `tag_session`.`id` AS `id`,`tag_session`.`title` AS `title`,`tag_session`.`image` AS `image`,_junction.`session` FROM `relation_session_tag` AS _junction INNER JOIN `tag_session` ON (_junction.`tag` = `tag_session`.`id`) WHERE _junction.`session` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _chunkEnd - _chunkStart);
      _stringBuilder.append(")");
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _chunkEnd - _chunkStart);
      int _argIndex = 1;
      for (int i = _chunkStart; i < _chunkEnd; i++) {
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        // Fixed indexes follow the SELECT list: the junction's session column is the fourth
        // column, index 3, after id, title and image.
        final int _itemKeyIndex = 3;
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfTitle = 1;
        final int _cursorIndexOfImage = 2;
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // The session's list was created beforehand; a missing list means the row is for an id
          // outside this map.
          final ArrayList<TagSessionEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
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
            // A session linked to two tags gets two entries, in cursor order.
            _tmpRelation.add(new TagSessionEntity(_tmpId,_tmpTitle,_tmpImage));
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
  }

  // Fills Account values keyed by visitor id, each built from the visitor row plus ten related
  // lookups. Maps over 999 entries are split and handled recursively; smaller ones are read in one
  // query and walked twice, first to collect the ids the related lookups need, then to build the
  // accounts.
  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(
      final LongSparseArray<Account> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits large maps: 2,100 ids run as batches of 999, 999 and 102. Each batch map is filled by
    // the recursive call and then copied back into the caller's map.
    if (_map.size() > 999) {
      LongSparseArray<Account> _tmpInnerMap = new LongSparseArray<Account>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only keys are copied; values start null because this map holds single accounts, which
        // the recursive call fills.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_tmpInnerMap);
          // putAll only overwrites keys this map already holds, so its size stays at _limit and
          // the indexes used by this loop stay valid.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Account>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial batch, 102 ids in the example above.
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // All work happened in the recursive calls, so the single-query path below is skipped.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // 39 listed columns; their order fixes the indexes 0 to 38 used below.
    _stringBuilder.append("SELECT `id`,`gender`,`firstName`,`lastName`,`company`,`country`,`country_id`,`city`,`nationality`,`address`,`position`,`orgName`,`orgId`,`barCode`,`extBarcode`,`exhibitor`,`externalCode`,`message`,`gdpr`,`badge`,`category`,`email`,`phone`,`website`,`speaker`,`moderator`,`signature`,`is_buyer`,`exhibitor_role`,`status`,`description`,`slug`,`social_links`,`postcode`,`region`,`birthdate`,`external_qr`,`meeting_enable`,`message_enable` FROM `visitor` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No other arguments precede the ids, so the count equals the number of ids.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    // The true flag lets DBUtil copy the rows into an in-memory cursor when they do not fit one
    // cursor window; this method reads the rows twice, with other queries run in between.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If the id column is missing, the method returns with every value still null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions from the SELECT list: id is 0, exhibitor 15 and category 20.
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
      // Maps for the ten related lookups. The exhibitor, stand and exhibitor-category maps are
      // keyed by the visitor's exhibitor id, the account-category map by its category id, and the
      // other six by the visitor id.
      final LongSparseArray<ExhibitorCategoryHelper> _collectionExhibitor = new LongSparseArray<ExhibitorCategoryHelper>();
      final LongSparseArray<ArrayList<CustomFieldEntity>> _collectionCustomFields = new LongSparseArray<ArrayList<CustomFieldEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionOwnCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionInterestCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<StandDetail>> _collectionStands = new LongSparseArray<ArrayList<StandDetail>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategoryExhibitor = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<VisitorCategoryEntity> _collectionAccountCategory = new LongSparseArray<VisitorCategoryEntity>();
      final LongSparseArray<ArrayList<RelationAccountRolesEntity>> _collectionRoles = new LongSparseArray<ArrayList<RelationAccountRolesEntity>>();
      // Connection and local progress hold a Long that is set only when a matching row exists.
      final LongSparseArray<Long> _collectionConnection = new LongSparseArray<Long>();
      final LongSparseArray<Long> _collectionLocalProgress = new LongSparseArray<Long>();
      // First pass only registers keys; no objects are built yet.
      while (_cursor.moveToNext()) {
        // A visitor without an exhibitor id registers nothing for the exhibitor-based lookups.
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
          _collectionExhibitor.put(_tmpKey, null);
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        // List-valued lookups get one list per key; a second row with the same id reuses the list
        // created for the first.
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
        // Stands are keyed by exhibitor id, so visitors of the same exhibitor share one stand
        // list.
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
        // The visitor's category id, when present, keys the visitor_category lookup.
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
        // Connection and progress are presence checks, so their keys start null and gain a value
        // only when a row exists.
        final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
        _collectionConnection.put(_tmpKey_8, null);
        final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
        _collectionLocalProgress.put(_tmpKey_9, null);
      }
      // Moves back before the first row so the second pass starts at row 0.
      _cursor.moveToPosition(-1);
      // Each call fills only its own map; the exhibitor, stand and sector loaders start their own
      // nested lookups.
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
      // Second pass builds one Account per requested row from the filled lookups.
      while (_cursor.moveToNext()) {
        // Rows with a NULL key are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_10;
          _tmpKey_10 = _cursor.getLong(_itemKeyIndex);
          // Rows for ids outside this map are ignored.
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
            // The AccountEntity is null only when all 39 columns are NULL; the Account is still
            // built with its related lists in that case.
            if (_cursorNull && _cursorNull_1 && _cursorNull_2 && _cursorNull_3 && _cursorNull_4 && _cursorNull_5 && _cursorNull_6 && _cursorNull_7 && _cursorNull_8 && _cursorNull_9 && _cursorNull_10 && _cursorNull_11 && _cursorNull_12 && _cursorNull_13 && _cursorNull_14 && _cursorNull_15 && _cursorNull_16 && _cursorNull_17 && _cursorNull_18 && _cursorNull_19 && _cursorNull_20 && _cursorNull_21 && _cursorNull_22 && _cursorNull_23 && _cursorNull_24 && _cursorNull_25 && _cursorNull_26 && _cursorNull_27 && _cursorNull_28 && _cursorNull_29 && _cursorNull_30 && _cursorNull_31 && _cursorNull_32 && _cursorNull_33 && _cursorNull_34 && _cursorNull_35 && _cursorNull_36 && _cursorNull_37 && _cursorNull_38) {
              _tmpItem = null;
            } else {
              final long _tmpId;
              // id is read as a primitive long, NULL giving 0.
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
              // Non-null flags such as gdpr, speaker, moderator, is_buyer, meeting_enable and
              // message_enable are read as integers: nonzero is true, zero or NULL false.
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
              // The nullable email text goes to the converter, which produces the
              // CryptedString.Email stored on the entity; phone and website take the same path
              // with their own types.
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
              // The stored role text becomes an ExhibitorRole and the status integer an
              // AccountStatus, each handed to its converter as read, null included.
              _tmpExhibitorRole_1 = __converters.toExhibitorRole(_tmpExhibitorRole);
              final Integer _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              }
              final AccountStatus _tmpStatus_1;
              // The nullable status is passed to the converter as read, so a NULL status reaches
              // toAccountStatus as null.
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
              // social_links text is parsed by the converter into SocialLinks.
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
              // Argument order matches the AccountEntity constructor, with the converted values in
              // place of their raw strings and integers.
              _tmpItem = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBarCode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpCryptedEmail,_tmpCryptedPhone,_tmpCryptedWeb,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpIsBuyer,_tmpExhibitorRole_1,_tmpStatus_1,_tmpDescription,_tmpSlug,_tmpSocialLinks_1,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr,_tmpMeetingEnable,_tmpMessageEnable);
            }
            // The exhibitor helper is looked up by the visitor's exhibitor id and stays null when
            // that id is NULL or the exhibitor was not found.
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
            // The first pass made a list for each visitor id, so the empty fallback only covers a
            // key that was not registered there.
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
            // Stands and exhibitor categories are looked up by exhibitor id and fall back to empty
            // lists for visitors without one.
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
            // Visitor category is looked up by the category column and is null when that column is
            // NULL or no row was found.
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
            // Equals the visitor id when a user_connection row with that id exists, else null;
            // local progress below works the same way with user_account_progress.
            final Long _tmpConnection;
            final long _tmpKey_16;
            _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
            _tmpConnection = _collectionConnection.get(_tmpKey_16);
            final Long _tmpLocalProgress;
            final long _tmpKey_17;
            _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
            _tmpLocalProgress = _collectionLocalProgress.get(_tmpKey_17);
            // Combines the entity with its ten lookups into one Account.
            final Account _item = new Account(_tmpItem,_tmpNewExcat,_tmpCustomFieldsCollection,_tmpOwnCategoriesCollection,_tmpInterestCategoriesCollection,_tmpStandDetailCollection,_tmpCategoryExhibitorCollection,_tmpAccountCategoryEntity_relationCategoryAccoun,_tmpRolesCollection,_tmpConnection,_tmpLocalProgress);
            // Stored under the key read from the row, replacing the null placeholder.
            _map.put(_tmpKey_10, _item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills ExhibitorCategoryHelper values keyed by exhibitor id: the exhibitor row plus its
  // category, tags, sponsor, user_bm entry, activities and interests. It follows the same
  // split-then-two-pass structure as the visitor loader.
  private void __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(
      final LongSparseArray<ExhibitorCategoryHelper> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Single-valued map: each batch starts with null values and is copied back with putAll after
    // its recursive call.
    if (_map.size() > 999) {
      LongSparseArray<ExhibitorCategoryHelper> _tmpInnerMap = new LongSparseArray<ExhibitorCategoryHelper>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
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
    // 34 columns in fixed order; indexes 0 to 33 below follow it.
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
    // Copy allowed because the rows are read twice around the nested lookups.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Returns with every value still null if the id column is missing.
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
      // The category map is keyed by the exhibitor's category id and the user_bm map by its
      // account id; tags, sponsor, activities and interests are keyed by the exhibitor id.
      final LongSparseArray<ExhibitorCategoryEntity> _collectionCategory = new LongSparseArray<ExhibitorCategoryEntity>();
      final LongSparseArray<ArrayList<TagEntity>> _collectionTags = new LongSparseArray<ArrayList<TagEntity>>();
      final LongSparseArray<SponsorEntity> _collectionSponsor = new LongSparseArray<SponsorEntity>();
      final LongSparseArray<UserBMEntity> _collectionUserBMEntity = new LongSparseArray<UserBMEntity>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionActivities = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionInterests = new LongSparseArray<ArrayList<CategoryEntity>>();
      // First pass registers the ids of the six lookups.
      while (_cursor.moveToNext()) {
        // Exhibitors without a category id register nothing for the category lookup.
        if (!_cursor.isNull(_cursorIndexOfCategory)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfCategory);
          _collectionCategory.put(_tmpKey, null);
        }
        // Tag lists are created here so the loader can append to them.
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<TagEntity> _tmpTagsCollection = _collectionTags.get(_tmpKey_1);
        if (_tmpTagsCollection == null) {
          _tmpTagsCollection = new ArrayList<TagEntity>();
          _collectionTags.put(_tmpKey_1, _tmpTagsCollection);
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        // Every exhibitor row registers a sponsor lookup, matched later on the sponsor's exhibitor
        // column.
        _collectionSponsor.put(_tmpKey_2, null);
        // Only exhibitors with an account id get a user_bm lookup; user_bm rows are matched on
        // their own id.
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
      // Rewinds before the second pass, as in the visitor loader.
      _cursor.moveToPosition(-1);
      __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_collectionCategory);
      __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_collectionTags);
      __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_collectionSponsor);
      __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_collectionUserBMEntity);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_collectionActivities);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_collectionInterests);
      // Second pass builds one helper per requested exhibitor row.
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
            // The ExhibitorEntity is null only when all 34 columns are NULL; the helper is still
            // created with its lookups.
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
              // video_type stays a nullable integer until converted to VideoType.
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
              // is_new keeps three states: 1 true, 0 false, NULL null; the two header flags below
              // follow the same rule.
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
              // Email, phone and fax are wrapped by their converters; address, postal and the
              // other texts stay plain strings.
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
              // is_parent_exhibitor and is_pavilion are non-null flags: zero or NULL reads as
              // false.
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
              // Argument order matches the ExhibitorEntity constructor.
              _item_1 = new ExhibitorEntity(_tmpId,_tmpAccount,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpDescription,_tmpWebsite,_tmpStand,_tmpExternal,_tmpSignature,_tmpCategory,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoUrl,_tmpIsNew,_tmpSlug,_tmpHeaderMobile,_tmpHeaderTablet,_tmpAbout,_tmpCryptedEmail,_tmpAddress,_tmpPostal,_tmpCryptedPhone,_tmpCryptedFax,_tmpProducts,_tmpRegion,_tmpMatchmakingMessage,_tmpLogo,_tmpIsParentExhibitor,_tmpIsPavilion,_tmpParentExhibitor,_tmpStandTitle,_tmpHallTitle);
            }
            // Category is null when the exhibitor has no category id or no exhibitor_category row
            // matched.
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
            final ArrayList<TagEntity> _tmpTagsCollection = _tmpTagsCollection_1 != null ? _tmpTagsCollection_1 : new ArrayList<TagEntity>();
            // Sponsor is null when no sponsor row names this exhibitor.
            final SponsorEntity _tmpSponsorEntity_relationExhibitorSpons;
            final long _tmpKey_9;
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
            _tmpSponsorEntity_relationExhibitorSpons = _collectionSponsor.get(_tmpKey_9);
            final UserBMEntity _tmpUserBMEntity_relationExhibitorUserBM;
            // user_bm is looked up by the exhibitor's account id, not by the exhibitor id.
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
            // Bundles the exhibitor and its six lookups; lists fall back to empty, single values
            // to null.
            _item_2 = new ExhibitorCategoryHelper(_item_1,_tmpCategoryEntity_relationExhibCatego,_tmpTagsCollection,_tmpSponsorEntity_relationExhibitorSpons,_tmpUserBMEntity_relationExhibitorUserBM,_tmpActivitiesCollection,_tmpInterestsCollection);
            // Replaces the placeholder under the requested exhibitor id.
            _map.put(_tmpKey_6, _item_2);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends custom fields to each account's list, matched on account_custom_field.account. When
  // the map is split, the batch maps share the caller's list objects, so rows added in a recursive
  // call land in the original lists and no copy back is needed.
  private void __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(
      final LongSparseArray<ArrayList<CustomFieldEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // 1,500 accounts run as one batch of 999 and one of 501.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CustomFieldEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The value copied is the list itself, not a copy, which is what lets the recursive call
        // fill the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // No putAll after the call, unlike the single-valued loaders, since the lists were
          // filled in place.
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
    // The key is the account column at index 0; the row's own id is read last, at index 4.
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
    // No copy: each row is read once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Returns without adding anything if the account column is missing.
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
        // Rows for accounts outside this map are skipped.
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
          // field_type text is converted to FieldType, null passed through to the converter.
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

  // Adds each account's own categories through the relation_visitor_category_own junction joined
  // with category; same batching as the custom-field loader.
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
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
    // The junction's account column is selected as the fourth column so rows can be grouped by
    // account.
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
      // Key at index 3, the junction's account column; category id, title and parent occupy 0 to
      // 2.
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation;
        _tmpRelation = _map.get(_tmpKey);
        // An account with two own categories gets two entries, in cursor order.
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

  // Same as the own-category loader, reading the relation_visitor_category_interest junction
  // instead.
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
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
    // Only the junction table differs from the own-category query; the column layout and key index
    // are the same.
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

  // Fills the stand list of each exhibitor from stand rows matched on their exhibitor column. Each
  // stand is wrapped with its SectorDetail and HallEntity, looked up in two nested loaders between
  // the two passes over the rows.
  private void __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(
      final LongSparseArray<ArrayList<StandDetail>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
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
    // Six columns, so the fixed indexes below run from 0 to 5.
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
    // Copy allowed because the rows are walked twice.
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
      // Sector and hall maps keyed by the ids held in each stand row.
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
      // Rewinds after the key-collection pass.
      _cursor.moveToPosition(-1);
      __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_collectionSector);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      // Second pass: each stand row becomes one StandDetail in its exhibitor's list.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<StandDetail> _tmpRelation;
          // The exhibitor's list already exists, so a stand for an unrequested exhibitor finds
          // none and is skipped.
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
            // The StandEntity is null only when all six columns are NULL.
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
              // Argument order matches the StandEntity constructor.
              _item_1 = new StandEntity(_tmpId,_tmpTitle,_tmpExhibitor,_tmpSector,_tmpHall,_tmpCoord);
            }
            // Sector detail and hall are null when the stand has no sector or hall id, or when no
            // row was found.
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
            // An exhibitor with three stands ends with three StandDetail entries, in cursor order.
            _tmpRelation.add(new StandDetail(_item_1,_tmpSectorDetailEntity_relationSectorSector,_tmpHallEntity_relationSectorHall));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds categories to each exhibitor's list through relation_exhibitor_category joined with
  // category, keyed by the junction's exhibitor column at index 3.
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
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
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's exhibitor column comes last so it can serve as the key.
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
        // A NULL exhibitor in the junction row is skipped before the key is read.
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

  // Fills VisitorCategoryEntity values by visitor_category id, using the split-and-putAll scheme
  // of the single-valued loaders.
  private void __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(
      final LongSparseArray<VisitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<VisitorCategoryEntity> _tmpInnerMap = new LongSparseArray<VisitorCategoryEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Batch values start null, since single categories are filled by the recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_tmpInnerMap);
          // Copies the filled batch back; the keys already exist, so the map's size and this
          // loop's indexes do not change.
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
    // Seven columns; the five flags are read as integers where nonzero means true.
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
          // Only requested category ids are stored; other rows are ignored.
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
            // Zero or NULL in any of these flags reads as false.
            _tmpHideMeetings = _cursor.getInt(_cursorIndexOfHideMeetings) != 0;
            final boolean _tmpHideMatchmaking;
            _tmpHideMatchmaking = _cursor.getInt(_cursorIndexOfHideMatchmaking) != 0;
            final boolean _tmpHideDelegates;
            _tmpHideDelegates = _cursor.getInt(_cursorIndexOfHideDelegates) != 0;
            final boolean _tmpEnableTableMeetings;
            _tmpEnableTableMeetings = _cursor.getInt(_cursorIndexOfEnableTableMeetings) != 0;
            final boolean _tmpDisableFrontList;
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

  // Adds each account's roles from relation_account_role, one RelationAccountRolesEntity per row
  // holding the account and role ids.
  private void __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity(
      final LongSparseArray<ArrayList<RelationAccountRolesEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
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
    // Only two columns: account at index 0, the key, and role at index 1.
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
      // Returns without adding roles if the account column is missing.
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
          // role is read as a primitive long; a NULL would become 0.
          _tmpRole = _cursor.getLong(_cursorIndexOfRole);
          _item = new RelationAccountRolesEntity(_tmpAccount,_tmpRole);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Presence lookup for user_connection: for each visitor id that has a user_connection row with
  // the same id, the value becomes that id; the rest stay null.
  private void __fetchRelationshipuserConnectionAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Batch values start null and are copied back with putAll once the recursive call has set
        // them.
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
    // Only the id is selected, since the result records presence and nothing else.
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
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Long _item;
          final Long _tmpId;
          // Column 0 is the id itself, so the stored value equals the key: visitor 42 with a
          // connection row gets 42.
          if (_cursor.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(0);
          }
          // Replaces the null placeholder, marking the id as present.
          _item = _tmpId;
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same presence lookup as user_connection, against user_account_progress.
  private void __fetchRelationshipuserAccountProgressAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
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
    // Selects only the id, matched directly against visitor ids.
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
          // Visitor 42 with a progress row gets 42; one without keeps null.
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills ExhibitorCategoryEntity values by exhibitor_category id; name is nullable and the three
  // flags are nonzero-means-true integers.
  private void __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(
      final LongSparseArray<ExhibitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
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
    // Five columns in fixed order, id first.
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
            // Zero or NULL in these flags reads as false.
            _tmpHideMeetings = _cursor.getInt(_cursorIndexOfHideMeetings) != 0;
            final boolean _tmpDisableBuyersList;
            _tmpDisableBuyersList = _cursor.getInt(_cursorIndexOfDisableBuyersList) != 0;
            final boolean _tmpEnableTableMeetings;
            _tmpEnableTableMeetings = _cursor.getInt(_cursorIndexOfEnableTableMeetings) != 0;
            _item = new ExhibitorCategoryEntity(_tmpId,_tmpName,_tmpHideMeetings,_tmpDisableBuyersList,_tmpEnableTableMeetings);
            _map.put(_tmpKey, _item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds tags to each exhibitor's list through relation_exhibitor_tag joined with tag; the
  // junction's exhibitor column at index 3 is the key.
  private void __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(
      final LongSparseArray<ArrayList<TagEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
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
    // Tag rows reach exhibitors only through the junction, so an exhibitor without junction rows
    // keeps an empty list.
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
      // Fixed indexes: tag id 0, title 1, image 2, exhibitor key 3.
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfImage = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TagEntity> _tmpRelation;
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

  // Fills the sponsor of each exhibitor from sponsor rows matched on their exhibitor column. If
  // several sponsor rows name the same exhibitor, the last one read stays, because put replaces.
  private void __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(
      final LongSparseArray<SponsorEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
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
    // Filters on the sponsor's exhibitor column, so the bound values are exhibitor ids.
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
      // The key column is found by name; it sits at index 3 in the SELECT list.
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
        // Rows for exhibitors outside this map are skipped.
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
          // Stored under the exhibitor id, not the sponsor's own id.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills UserBMEntity values by user_bm id, which the exhibitor loader matches against the
  // exhibitor's account id.
  private void __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(
      final LongSparseArray<UserBMEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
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
    // Three columns: id, rank and type.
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
              // rank is a nullable Float, so a missing rank stays null rather than 0.
              _tmpRank = _cursor.getFloat(_cursorIndexOfRank);
            }
            final BMObjectType _tmpType;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfType);
            }
            // The nullable type integer is converted to BMObjectType.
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

  // Adds activity categories per exhibitor through relation_exhibitor_category_activity joined
  // with category, key at index 3.
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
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
    // The junction's exhibitor column is selected last to act as the key.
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

  // Adds interest categories per exhibitor through relation_exhibitor_category_interest, with the
  // same join shape as the activity loader.
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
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
    // Only the junction table differs from the activity query.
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

  // Fills SectorDetail values by sector id for stands: the sector row plus its hall, loaded
  // between two passes over the rows.
  private void __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(
      final LongSparseArray<SectorDetail> _map) {
    if (_map.isEmpty()) {
      return;
    }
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
    // Explicit columns give the fixed indexes 0 to 3 used below.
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
    // Copy allowed because the rows are read again after the hall lookup.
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
      // Hall map keyed by the hall id each sector row holds.
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfHall)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfHall);
          _collectionHall.put(_tmpKey, null);
        }
      }
      // Rewinds so the second pass sees every sector row again.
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
            // The SectorEntity is null only when all four columns are NULL; the SectorDetail is
            // still created.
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
              _tmpHallEntity_relationSectorHall = _collectionHall.get(_tmpKey_2);
            } else {
              _tmpHallEntity_relationSectorHall = null;
            }
            final SectorDetail _item_2;
            // Pairs the sector with its hall, null when the sector has no hall id or the hall row
            // is missing.
            _item_2 = new SectorDetail(_item_1,_tmpHallEntity_relationSectorHall);
            _map.put(_tmpKey_1, _item_2);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads HallEntity values by hall id for stands and sectors, using the split-and-putAll scheme
  // for large maps.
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
    // Explicit columns give the fixed indexes 0 to 3 used below.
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
        // Rows with a NULL id are skipped before the key is read.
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

  // Empty because the single converter class is created directly in the field above; no converter
  // instance has to be supplied when the database is built.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements the user_bm DAO on top of Room: it writes suggestion rows, streams them, and reads
 * them back joined to their visitor accounts. Every write goes through a prepared adapter inside a
 * database transaction, so a failure part-way through a batch rolls the batch back. bmAccounts
 * reads the joined rows and collects their ids. It then hands those ids to a chain of private
 * relation fetchers, each of which runs one batched IN query per level (exhibitor, stands,
 * sectors, halls, categories and so on). Each fetcher fills a caller-owned LongSparseArray that
 * the caller reads once the fetch returns. All the fetchers share the one database handle and one
 * Converters instance, and each follows the same order: collect keys, fetch children, then
 * assemble.
 */
package com.teldelor.demo.tools.db.dao.user;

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
import com.teldelor.demo.tools.db.entity.common.SectorEntity;
import com.teldelor.demo.tools.db.entity.common.SponsorEntity;
import com.teldelor.demo.tools.db.entity.common.StandEntity;
import com.teldelor.demo.tools.db.entity.common.TagEntity;
import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity;
import com.teldelor.demo.tools.db.entity.helpers.Account;
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus;
import com.teldelor.demo.tools.db.entity.helpers.BMAccount;
import com.teldelor.demo.tools.db.entity.helpers.ExhibitorCategoryHelper;
import com.teldelor.demo.tools.db.entity.helpers.FieldType;
import com.teldelor.demo.tools.db.entity.helpers.SectorDetail;
import com.teldelor.demo.tools.db.entity.helpers.StandDetail;
import com.teldelor.demo.tools.db.entity.helpers.VideoType;
import com.teldelor.demo.tools.db.entity.user.UserBMEntity;
import com.teldelor.libraries.utils.networking.CryptedString;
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
 * Concrete DAO for the user_bm table, built around a single RoomDatabase. The instance holds only
 * prepared statements and a converter, so one instance can serve repeated calls. Each public
 * method opens and closes its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserBMDAO_Impl extends UserBMDAO {
  // Database handle shared by every adapter, query and transaction in this class. Every statement
  // is compiled and run against it.
  private final RoomDatabase __db;

  // Insert adapter with REPLACE conflict handling, used by both insert overloads. A row whose id
  // already exists is replaced rather than rejected.
  private final EntityInsertionAdapter<UserBMEntity> __insertionAdapterOfUserBMEntity;

  // Second insert adapter with IGNORE conflict handling, used only by the insertIgnore overloads.
  // An existing row with the same id is left untouched.
  private final EntityInsertionAdapter<UserBMEntity> __insertionAdapterOfUserBMEntity_1;

  // Deletes one row per entity, matched only by id. The rank and type of the entity play no part
  // in the match.
  private final EntityDeletionOrUpdateAdapter<UserBMEntity> __deletionAdapterOfUserBMEntity;

  // Rewrites rank and type of an existing row, matched by id. It is shared by update and
  // updateSuspend.
  private final EntityDeletionOrUpdateAdapter<UserBMEntity> __updateAdapterOfUserBMEntity;

  // Single converter instance used for every custom type in this class: BMObjectType to and from
  // Integer on user_bm, and on the joined tables crypted email, phone, web and fax, exhibitor
  // role, account status, social links, video type and custom field type.
  private final Converters __converters = new Converters();

  // Prepared statement for deleteAll. It is reused across calls through acquire and release
  // instead of being compiled each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the adapters and the shared delete statement for the given database. No query runs
  // here; each adapter only supplies its SQL text and its binding rule.
  public UserBMDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserBMEntity = new EntityInsertionAdapter<UserBMEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes placeholder order: id goes to 1, rank to 2, type to 3. Both bind
        // methods must keep this order.
        return "INSERT OR REPLACE INTO `user_bm` (`id`,`rank`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserBMEntity entity) {
        // The id is a primitive long, so it is always bound. Only rank and type can become NULL.
        statement.bindLong(1, entity.getId());
        // A null rank is stored as SQL NULL, not as 0, so a missing rank stays distinguishable
        // from a zero rank when read back.
        if (entity.getRank() == null) {
          statement.bindNull(2);
        } else {
          // The Float rank is widened to double for binding. Reading goes back through getFloat,
          // so the stored value round-trips at float precision.
          statement.bindDouble(2, entity.getRank());
        }
        // The enum type is turned into an Integer by the converter. When the converter yields
        // null, column 3 is bound as NULL.
        final Integer _tmp_3 = __converters.fromBMType(entity.getType());
        if (_tmp_3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_3);
        }
      }
    };
    this.__insertionAdapterOfUserBMEntity_1 = new EntityInsertionAdapter<UserBMEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column order and binding as the REPLACE adapter. Only the conflict clause differs,
        // so an id that already exists makes the insert a no-op.
        return "INSERT OR IGNORE INTO `user_bm` (`id`,`rank`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserBMEntity entity) {
        // The binding here repeats the REPLACE adapter field by field. A change to the user_bm
        // columns must be made in both places.
        statement.bindLong(1, entity.getId());
        if (entity.getRank() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getRank());
        }
        final Integer _tmp_3 = __converters.fromBMType(entity.getType());
        if (_tmp_3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfUserBMEntity = new EntityDeletionOrUpdateAdapter<UserBMEntity>(__db) {
      @Override
      public String createQuery() {
        // Removes exactly the row whose id equals the entity id. An entity with no stored row
        // deletes nothing and raises no error.
        return "DELETE FROM `user_bm` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserBMEntity entity) {
        // Only placeholder 1 exists in the DELETE, so only the id is bound.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfUserBMEntity = new EntityDeletionOrUpdateAdapter<UserBMEntity>(__db) {
      @Override
      public String createQuery() {
        // The statement has four placeholders: three for SET and one for WHERE. OR ABORT makes a
        // constraint conflict fail the statement instead of replacing another row.
        return "UPDATE OR ABORT `user_bm` SET `id` = ?,`rank` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserBMEntity entity) {
        // The id is written into SET and also bound again as placeholder 4 for WHERE. For an
        // entity with id 42, rank 0.7 and some type, the result is SET id=42, rank=0.7,
        // type=<code> WHERE id=42. The id itself therefore cannot be changed through this adapter.
        statement.bindLong(1, entity.getId());
        if (entity.getRank() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getRank());
        }
        final Integer _tmp_3 = __converters.fromBMType(entity.getType());
        if (_tmp_3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_3);
        }
        // Placeholder 4 selects the row to rewrite. It uses the same getId value bound at position
        // 1.
        statement.bindLong(4, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SQL takes no arguments, so one compiled statement can be shared by all deleteAll
        // calls.
        final String _query = "DELETE FROM user_bm";
        return _query;
      }
    };
  }

  // Inserts or replaces all given entities in one transaction. If any insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back every row of the call.
  @Override
  public void insert(final UserBMEntity... entities) {
    // Room check that this blocking call is not made from inside a suspending (coroutine)
    // transaction on this database.
    __db.assertNotSuspendingTransaction();
    // beginTransaction, then setTransactionSuccessful, then endTransaction in finally is the
    // commit pattern used throughout. Dropping the finally would leave the transaction open after
    // an exception.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserBMEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of insert. It uses the same REPLACE adapter and the same all-or-nothing transaction
  // as the varargs form.
  @Override
  public void insert(final List<? extends UserBMEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserBMEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one entity unless its id already exists. The returned long is the new row id, or -1
  // when the IGNORE clause skipped the row, so callers can tell which case happened.
  @Override
  public long insertIgnore(final UserBMEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is read before commit and returned only after setTransactionSuccessful has run. A
      // failure therefore never returns an id for a rolled-back row.
      long _result = __insertionAdapterOfUserBMEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Batch form of insertIgnore. The returned list follows the input order, with one entry per
  // entity; skipped duplicates show up as -1.
  @Override
  public List<Long> insertIgnore(final List<? extends UserBMEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfUserBMEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row matching the entity id. The affected-row count from handle is not passed back
  // to the caller.
  @Override
  public void delete(final UserBMEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserBMEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every listed entity within one transaction, so either all matching rows are removed or
  // none are.
  @Override
  public void delete(final List<? extends UserBMEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserBMEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites one row through the UPDATE OR ABORT adapter. If no row has the id, nothing changes
  // and no error is raised.
  @Override
  public void update(final UserBMEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserBMEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Batch update in a single transaction. An abort on any entity rolls back the updates already
  // applied in this call.
  @Override
  public void update(final List<? extends UserBMEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserBMEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same blocking statement and transaction as update(UserBMEntity), including the
  // suspending-transaction check.
  @Override
  public void updateSuspend(final UserBMEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserBMEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as update(List), using the shared update adapter.
  @Override
  public void updateSuspend(final List<? extends UserBMEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserBMEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited upsert logic of BaseDAOInterface inside one transaction. Whatever
  // statements that method issues then commit or roll back together.
  @Override
  public void upsert(final UserBMEntity entity) {
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of upsert. The whole inherited batch is wrapped in a single transaction.
  @Override
  public void upsert(final List<? extends UserBMEntity> entities) {
    __db.beginTransaction();
    try {
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Flow that runs the query once per collection and runs it again whenever the user_bm
  // table is invalidated. Each emission is a fresh list of entities with converted types.
  @Override
  public Flow<List<UserBMEntity>> getAll() {
    // Columns are aliased to their plain names so the getColumnIndexOrThrow calls find id, rank
    // and type.
    final String _sql = "SELECT `user_bm`.`id` AS `id`, `user_bm`.`rank` AS `rank`, `user_bm`.`type` AS `type` FROM user_bm";
    // The statement has no bind arguments. It is acquired once and reused for every emission of
    // the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction. The table array names user_bm as the
    // only table whose changes re-trigger the Callable.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_bm"}, new Callable<List<UserBMEntity>>() {
      @Override
      public List<UserBMEntity> call() throws Exception {
        // Runs the shared statement. The cursor is closed in finally after each emission, but the
        // statement itself stays acquired.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name and fail fast with an exception if a column is
          // missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // The list is presized to the row count, so an empty table yields an empty list rather
          // than null.
          final List<UserBMEntity> _result = new ArrayList<UserBMEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserBMEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Float _tmpRank;
            // SQL NULL in rank is kept as a null Float. getFloat alone would turn it into 0.
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getFloat(_cursorIndexOfRank);
            }
            final Integer _tmpType_db;
            // A NULL type column reaches the converter as a null Integer. The BMObjectType it gets
            // is whatever toBMType maps null to.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType_db = null;
            } else {
              _tmpType_db = _cursor.getInt(_cursorIndexOfType);
            }
            final BMObjectType _tmpType = __converters.toBMType(_tmpType_db);
            // Rows become entities in cursor order. The query has no ORDER BY, so the order is not
            // defined.
            _item = new UserBMEntity(_tmpId,_tmpRank,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by every emission, so it is released only when this Callable is
      // garbage collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Removes every user_bm row in a single transaction. The number of deleted rows is not returned.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. The release in the outer finally must run even if the
    // transaction fails, or the statement stays held.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete runs the DELETE. Its count is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns suggestions that have a matching visitor, highest rank first, each paired with a fully
  // loaded Account. Rows without a visitor are excluded by the INNER JOIN and, as a second guard,
  // by the null check during assembly.
  @Override
  public List<BMAccount> bmAccounts() {
    // With SQLite, NULL sorts below every value, so with DESC the unranked rows come last. For
    // example, ranks 0.9, NULL and 0.4 come back as 0.9, 0.4, NULL.
    final String _sql = "SELECT * FROM user_bm INNER JOIN visitor ON visitor.id = user_bm.id ORDER BY user_bm.rank DESC";
    // The query has no arguments. The statement is released in the inner finally once the cursor
    // is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // A transaction spans the main query and every relation query it triggers, so the suggestions
    // and their account data come from the same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Both user_bm and visitor have an id column in SELECT *. The join condition makes the two
        // equal, so whichever one is found gives the same value.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        // rank and type are read from the joined row. The visitor columns in the later batched
        // query do not include these names, so they refer to user_bm.
        final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        // Map from visitor id to Account. The ids are collected here with null values, and the
        // relation fetcher later replaces each null with the loaded Account.
        final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
        // The user_bm rows are kept in query order so the rank order survives the later lookup
        // step.
        final List<UserBMEntity> _rows = new ArrayList<UserBMEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final UserBMEntity _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Float _tmpRank;
          if (_cursor.isNull(_cursorIndexOfRank)) {
            _tmpRank = null;
          } else {
            _tmpRank = _cursor.getFloat(_cursorIndexOfRank);
          }
          final Integer _tmpType_db;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType_db = null;
          } else {
            _tmpType_db = _cursor.getInt(_cursorIndexOfType);
          }
          // The converter maps the stored Integer, or null, back to BMObjectType, as in getAll.
          final BMObjectType _tmpType = __converters.toBMType(_tmpType_db);
          _item = new UserBMEntity(_tmpId,_tmpRank,_tmpType);
          _rows.add(_item);
          // Each suggestion id is registered as a key. If two rows share an id, the key is stored
          // only once, so the account is fetched once.
          _collectionAccount.put(_tmpId, null);
        }
        // One call loads every needed Account, including nested exhibitor, category, stand, role
        // and status data, in batched queries rather than one query per row.
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionAccount);
        final List<BMAccount> _result = new ArrayList<BMAccount>(_rows.size());
        // Walks the rows in their ranked order and attaches each row's Account by id.
        for (UserBMEntity _bm : _rows) {
          final Account _tmpAccount = _collectionAccount.get(_bm.getId());
          // A suggestion whose account was not loaded is left out of the result instead of being
          // paired with null.
          if (_tmpAccount != null) {
            _result.add(new BMAccount(_bm,_tmpAccount));
          }
        }
        // The transaction only reads data. Marking it successful before returning lets
        // endTransaction close it normally.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The cursor and the statement are both freed here. The transaction is ended by the outer
        // finally, after they are closed.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Loads Account objects for the ids held as keys of _map and stores each one under its id. Keys
  // with no visitor row keep their null value. Nested relations are loaded by collecting their
  // keys from the visitor rows, fetching them in batches, and then assembling each Account.
  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(
      final LongSparseArray<Account> _map) {
    // No ids means nothing to query. This also stops the recursion when a chunk happens to be
    // empty.
    if (_map.isEmpty()) {
      return;
    }
    // The IN list needs one bound parameter per key, and 999 is the classic SQLite host-parameter
    // limit. Larger maps are split into chunks of 999 keys; for example, 2500 ids are fetched as
    // 999, 999 and 502.
    if (_map.size() > 999) {
      // Each chunk gets its own map so the recursive call sees at most 999 keys and takes the
      // direct query path.
      LongSparseArray<Account> _tmpInnerMap = new LongSparseArray<Account>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only the key is copied. Values are filled in by the recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // The chunk is fetched first and then copied back with putAll, so the loaded Accounts
          // replace the null placeholders in the caller's map.
          __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          // A fresh chunk map is started so keys from the finished chunk are not queried again.
          _tmpInnerMap = new LongSparseArray<Account>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk. Without this step the remainder, for example the last 502
      // of 2500 ids, would never be loaded.
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // All chunks are done; the direct query below must not run on the full, oversized map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The fixed column order in this SELECT is what the hard-coded cursor indices from 0 to 38
    // rely on. Reordering or adding columns here requires changing those indices.
    _stringBuilder.append("SELECT `id`,`gender`,`firstName`,`lastName`,`company`,`country`,`country_id`,`city`,`nationality`,`address`,`position`,`orgName`,`orgId`,`barCode`,`extBarcode`,`exhibitor`,`externalCode`,`message`,`gdpr`,`badge`,`category`,`email`,`phone`,`website`,`speaker`,`moderator`,`signature`,`is_buyer`,`exhibitor_role`,`status`,`description`,`slug`,`social_links`,`postcode`,`region`,`birthdate`,`external_qr`,`meeting_enable`,`message_enable` FROM `visitor` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder for each key, so the parameter count always matches the map size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // All parameters are the IN list keys; there are no other arguments in the SQL.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      // Keys are bound in the map's ascending key order, from position 1 up to the map size.
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    // The third argument, true, allows DBUtil to copy the cursor. This method walks the rows
    // twice: once to collect related keys and once to build the Accounts.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The id column is looked up by name to decide which map entry each row fills.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an id column no row can be matched to a key, so the map is left with its null
      // values.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indices follow the SELECT list directly instead of being looked up by name, so they
      // depend on the exact column order of the query text.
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
      // One key map per nested relation. Single-value relations start with null values. List
      // relations start with empty lists that the fetchers append to.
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
      // First pass: it only gathers keys. No Account is built until every relation has been
      // fetched.
      while (_cursor.moveToNext()) {
        // Only rows with an exhibitor contribute an exhibitor key. A NULL exhibitor means no
        // exhibitor relation for that visitor.
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
          _collectionExhibitor.put(_tmpKey, null);
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        // An empty list is created for every visitor id up front. The custom-field fetcher appends
        // to these same list objects, and a visitor with no fields still ends up with an empty
        // list.
        ArrayList<CustomFieldEntity> _tmpCustomFieldsCollection = _collectionCustomFields.get(_tmpKey_1);
        if (_tmpCustomFieldsCollection == null) {
          _tmpCustomFieldsCollection = new ArrayList<CustomFieldEntity>();
          _collectionCustomFields.put(_tmpKey_1, _tmpCustomFieldsCollection);
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        // Own categories are keyed by visitor id. The fetcher reaches them through the
        // relation_visitor_category_own junction table.
        ArrayList<CategoryEntity> _tmpOwnCategoriesCollection = _collectionOwnCategories.get(_tmpKey_2);
        if (_tmpOwnCategoriesCollection == null) {
          _tmpOwnCategoriesCollection = new ArrayList<CategoryEntity>();
          _collectionOwnCategories.put(_tmpKey_2, _tmpOwnCategoriesCollection);
        }
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        // Interest categories also use the visitor id, but through a separate junction table, so
        // they are kept in a separate map.
        ArrayList<CategoryEntity> _tmpInterestCategoriesCollection = _collectionInterestCategories.get(_tmpKey_3);
        if (_tmpInterestCategoriesCollection == null) {
          _tmpInterestCategoriesCollection = new ArrayList<CategoryEntity>();
          _collectionInterestCategories.put(_tmpKey_3, _tmpInterestCategoriesCollection);
        }
        // Stands are keyed by the visitor's exhibitor id, not by visitor id. Visitors without an
        // exhibitor get no stand list entry.
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfExhibitor);
          ArrayList<StandDetail> _tmpStandsCollection = _collectionStands.get(_tmpKey_4);
          if (_tmpStandsCollection == null) {
            _tmpStandsCollection = new ArrayList<StandDetail>();
            _collectionStands.put(_tmpKey_4, _tmpStandsCollection);
          }
        }
        // Exhibitor categories are also keyed by exhibitor id, and share the same NULL rule as
        // stands.
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfExhibitor);
          ArrayList<CategoryEntity> _tmpCategoryExhibitorCollection = _collectionCategoryExhibitor.get(_tmpKey_5);
          if (_tmpCategoryExhibitorCollection == null) {
            _tmpCategoryExhibitorCollection = new ArrayList<CategoryEntity>();
            _collectionCategoryExhibitor.put(_tmpKey_5, _tmpCategoryExhibitorCollection);
          }
        }
        // The visitor category is a single value keyed by the visitor's category id. Two visitors
        // in the same category share one key and one query result.
        if (!_cursor.isNull(_cursorIndexOfCategory)) {
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfCategory);
          _collectionAccountCategory.put(_tmpKey_6, null);
        }
        // Role lists are keyed by visitor id and filled from relation_account_role.
        final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<RelationAccountRolesEntity> _tmpRolesCollection = _collectionRoles.get(_tmpKey_7);
        if (_tmpRolesCollection == null) {
          _tmpRolesCollection = new ArrayList<RelationAccountRolesEntity>();
          _collectionRoles.put(_tmpKey_7, _tmpRolesCollection);
        }
        // The connection and progress maps start with null for each visitor. They only turn
        // non-null if a matching row exists in their table.
        final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
        _collectionConnection.put(_tmpKey_8, null);
        final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
        _collectionLocalProgress.put(_tmpKey_9, null);
      }
      // Rewinds to before the first row, so the second moveToNext loop starts again at row 0.
      _cursor.moveToPosition(-1);
      // Every key map is fully populated before these calls run. Each call fills its own map and
      // does not depend on the others.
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
      // Second pass: builds one Account per row from the row values and the now-filled relation
      // maps.
      while (_cursor.moveToNext()) {
        // Rows with a NULL id cannot be matched to a requested key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_10;
          _tmpKey_10 = _cursor.getLong(_itemKeyIndex);
          // Only ids the caller asked for are stored, so the map never gains keys beyond those
          // passed in.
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
            // The AccountEntity is null only when all 39 selected columns are NULL. Otherwise it
            // is built, with missing nullable columns kept as null.
            if (_cursorNull && _cursorNull_1 && _cursorNull_2 && _cursorNull_3 && _cursorNull_4 && _cursorNull_5 && _cursorNull_6 && _cursorNull_7 && _cursorNull_8 && _cursorNull_9 && _cursorNull_10 && _cursorNull_11 && _cursorNull_12 && _cursorNull_13 && _cursorNull_14 && _cursorNull_15 && _cursorNull_16 && _cursorNull_17 && _cursorNull_18 && _cursorNull_19 && _cursorNull_20 && _cursorNull_21 && _cursorNull_22 && _cursorNull_23 && _cursorNull_24 && _cursorNull_25 && _cursorNull_26 && _cursorNull_27 && _cursorNull_28 && _cursorNull_29 && _cursorNull_30 && _cursorNull_31 && _cursorNull_32 && _cursorNull_33 && _cursorNull_34 && _cursorNull_35 && _cursorNull_36 && _cursorNull_37 && _cursorNull_38) {
              _tmpItem = null;
            } else {
              final long _tmpId;
              // id is read as a primitive long. Once the all-null case has been excluded, this row
              // always produces an entity with an id.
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
              // gdpr is a non-null boolean: any non-zero integer is true, and 0 is false.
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
              // The raw email string, or null, is wrapped by the converter into
              // CryptedString.Email. Phone and website go through their own converters in the same
              // way.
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
              // speaker, moderator, is_buyer, meeting_enable and message_enable all use the same
              // non-zero-is-true rule and have no null state.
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
              // The role string is mapped to ExhibitorRole by the converter, which also decides
              // what a null string maps to.
              _tmpExhibitorRole_1 = __converters.toExhibitorRole(_tmpExhibitorRole);
              final Integer _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              }
              final AccountStatus _tmpStatus_1;
              // The status integer, or null, is mapped to AccountStatus by the converter.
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
              // The social links column is stored as a string and turned into a SocialLinks object
              // by the converter.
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
              // The argument order must match the AccountEntity constructor exactly. Several
              // neighbouring parameters share a type, so a swap would still compile.
              _tmpItem = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBarCode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpCryptedEmail,_tmpCryptedPhone,_tmpCryptedWeb,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpIsBuyer,_tmpExhibitorRole_1,_tmpStatus_1,_tmpDescription,_tmpSlug,_tmpSocialLinks_1,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr,_tmpMeetingEnable,_tmpMessageEnable);
            }
            // The exhibitor helper is looked up by the visitor's exhibitor id. It stays null if
            // the column is NULL or the exhibitor row was not found.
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
            // The fallback empty list is used only if no list was registered. Every visitor id was
            // registered in the first pass, so the registered list is normally found.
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
            // Stands are looked up by exhibitor id, matching how their keys were collected. A
            // visitor without an exhibitor gets an empty stand list.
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
            // The visitor category is looked up by the category column. It is null when the column
            // is NULL or the category row is absent.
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
            // Holds the visitor id when a user_connection row with that id exists, and null
            // otherwise. For visitor 42 with a connection row, the value is 42; without the row,
            // it is null.
            _tmpConnection = _collectionConnection.get(_tmpKey_16);
            final Long _tmpLocalProgress;
            final long _tmpKey_17;
            _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
            // Works the same way for user_account_progress: the id when a row exists, null
            // otherwise.
            _tmpLocalProgress = _collectionLocalProgress.get(_tmpKey_17);
            // Combines the base entity with every loaded relation into the Account that bmAccounts
            // pairs with its suggestion.
            final Account _item = new Account(_tmpItem,_tmpNewExcat,_tmpCustomFieldsCollection,_tmpOwnCategoriesCollection,_tmpInterestCategoriesCollection,_tmpStandDetailCollection,_tmpCategoryExhibitorCollection,_tmpAccountCategoryEntity_relationCategoryAccoun,_tmpRolesCollection,_tmpConnection,_tmpLocalProgress);
            // Replaces the null placeholder for this id with the built Account.
            _map.put(_tmpKey_10, _item);
          }
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return when no id column is found.
      _cursor.close();
    }
  }

  // Loads ExhibitorCategoryHelper values for the exhibitor ids held as keys of _map. Each one
  // bundles the exhibitor row with its category, tags, sponsor, user_bm suggestion, activities and
  // interests.
  private void __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(
      final LongSparseArray<ExhibitorCategoryHelper> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits maps over 999 keys into recursive chunks and copies results back with putAll, the
    // same way the account fetcher does.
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
    // The cursor indices from 0 to 33 below follow this column order, and the id column at
    // position 0 is what matches each row to a key.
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
    // The cursor may be copied because it is read in two passes around the nested fetch calls.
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
      // Per-exhibitor key maps. Category and user_bm are keyed by columns of the exhibitor row,
      // while tags, sponsor, activities and interests are keyed by exhibitor id.
      final LongSparseArray<ExhibitorCategoryEntity> _collectionCategory = new LongSparseArray<ExhibitorCategoryEntity>();
      final LongSparseArray<ArrayList<TagEntity>> _collectionTags = new LongSparseArray<ArrayList<TagEntity>>();
      final LongSparseArray<SponsorEntity> _collectionSponsor = new LongSparseArray<SponsorEntity>();
      final LongSparseArray<UserBMEntity> _collectionUserBMEntity = new LongSparseArray<UserBMEntity>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionActivities = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionInterests = new LongSparseArray<ArrayList<CategoryEntity>>();
      // Collects relation keys from every exhibitor row before any nested query runs.
      while (_cursor.moveToNext()) {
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
        // The sponsor is keyed by exhibitor id because the sponsor fetcher selects sponsor rows
        // WHERE exhibitor IN the collected ids.
        _collectionSponsor.put(_tmpKey_2, null);
        // The suggestion is keyed by the exhibitor's account column, linking the exhibitor back to
        // the user_bm row of that account. A NULL account gives no suggestion.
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
      // Rewinds the cursor so the assembly loop reads the same rows again.
      _cursor.moveToPosition(-1);
      // Each nested fetcher fills only its own map, so the order of these calls does not affect
      // the result.
      __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_collectionCategory);
      __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_collectionTags);
      __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_collectionSponsor);
      __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_collectionUserBMEntity);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_collectionActivities);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_collectionInterests);
      // Builds one helper per exhibitor row, using the maps filled by the calls just made.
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
            // The ExhibitorEntity is null only when all 34 selected columns are NULL, mirroring
            // the account rule.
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
              // The nullable video type integer is mapped to VideoType by the converter.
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
              // is_new is a tri-state Boolean: NULL stays null, 0 becomes false, and any other
              // integer becomes true. header_mobile and header_tablet follow the same rule.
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
              // Fax goes through its own crypted-string converter, like email and phone.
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
              // is_parent_exhibitor and is_pavilion are plain booleans, unlike is_new. NULL and 0
              // both read as false.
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
            // The exhibitor category is looked up by the category column. It is null when that
            // column is NULL or the category row is absent.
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
            final SponsorEntity _tmpSponsorEntity_relationExhibitorSpons;
            final long _tmpKey_9;
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
            // The sponsor is found by exhibitor id. It is null when the exhibitor has no sponsor
            // row.
            _tmpSponsorEntity_relationExhibitorSpons = _collectionSponsor.get(_tmpKey_9);
            final UserBMEntity _tmpUserBMEntity_relationExhibitorUserBM;
            // The suggestion is found by the account column. An exhibitor whose account has no
            // user_bm row gets null.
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
            // Groups the exhibitor with its related rows. The lists are never null because missing
            // ones fall back to empty lists.
            _item_2 = new ExhibitorCategoryHelper(_item_1,_tmpCategoryEntity_relationExhibCatego,_tmpTagsCollection,_tmpSponsorEntity_relationExhibitorSpons,_tmpUserBMEntity_relationExhibitorUserBM,_tmpActivitiesCollection,_tmpInterestsCollection);
            // Replaces the null placeholder for this exhibitor id with the assembled helper.
            _map.put(_tmpKey_6, _item_2);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends custom field rows to the list already stored for each account id in _map. The method
  // fills existing lists and never replaces map values.
  private void __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(
      final LongSparseArray<ArrayList<CustomFieldEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks carry the existing list objects along with the keys. The recursive call appends
    // straight into the caller's lists, so unlike the single-value fetchers no putAll back is
    // needed.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CustomFieldEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt and valueAt with the same index keep each account id paired with its own list.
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
    // Selects custom fields by owning account. One account can own any number of rows, and each
    // row becomes one list element.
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
    // A single pass is enough here, so the cursor copy option is not requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The account column identifies which list receives each row. If it is absent, the lists
      // stay as they are.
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
        // A null list means the row's account was not requested in this chunk, so the row is
        // skipped.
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
          // The field_type string is mapped to FieldType by the converter, including the null
          // case.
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

  // Fills each visitor's own-category list through the relation_visitor_category_own junction,
  // joining each junction row to its category row.
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks reuse the caller's list objects, so results land directly in the original map.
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
    // The fourth selected column, _junction.account, is the visitor id a category belongs to. It
    // has no alias, so it is read by position.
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
      // Index 3 is the junction's account column, fixed by the SELECT order rather than looked up
      // by name.
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation;
        // Categories for accounts outside the current key set are ignored. A category linked to
        // two visitors is added to each of their lists.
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

  // Fills each visitor's interest-category list using relation_visitor_category_interest. Apart
  // from the junction table, this is the same as the own-category fetcher.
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
    // The junction table is the only difference from the own-category query; the column layout,
    // and so the indices, are the same.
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
      // Position 3 holds the visitor id taken from the junction row.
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

  // Loads the stands of each exhibitor id in _map into that exhibitor's list. Each stand is
  // wrapped with its sector and hall, which are loaded in their own batched queries.
  private void __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(
      final LongSparseArray<ArrayList<StandDetail>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks pass the existing lists through, so each recursive call fills the caller's lists
    // directly.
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
    // Stands are selected by their exhibitor column, so one exhibitor may yield many stands.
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
    // The cursor may be copied because the stand rows are read twice, before and after the sector
    // and hall fetches.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Rows are grouped by the exhibitor column. Without it, no stand can be assigned to a list.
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
      // Sector and hall keys come from the stand rows. A sector or hall used by several stands is
      // fetched once.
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
      // Rewinds the cursor before the nested fetches, so the assembly loop that follows starts
      // from the first stand.
      _cursor.moveToPosition(-1);
      __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_collectionSector);
      // Hall ids found on stands are loaded here. Halls referenced by sectors are loaded
      // separately inside the sector fetch.
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<StandDetail> _tmpRelation;
          _tmpRelation = _map.get(_tmpKey_2);
          // The list exists only for requested exhibitors, so a stand whose exhibitor is outside
          // this chunk is skipped.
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
            // The StandEntity is null only when all six selected columns are NULL. Otherwise any
            // missing field stays null.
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
            // Each StandDetail carries its stand, its sector detail and its hall. Either of the
            // last two is null when the stand has no such reference or the row was not found.
            _tmpRelation.add(new StandDetail(_item_1,_tmpSectorDetailEntity_relationSectorSector,_tmpHallEntity_relationSectorHall));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each exhibitor's category list through the relation_exhibitor_category junction. The
  // keys are the exhibitor ids collected from the visitor rows.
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
    // The fourth column, _junction.exhibitor, assigns each category to its exhibitor. Indices 0 to
    // 2 hold the category fields.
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
        // Junction rows with a NULL exhibitor are skipped before any lookup is made.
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
            // One CategoryEntity is appended per junction row, so a category linked twice to the
            // same exhibitor appears twice.
            _tmpRelation.add(_item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads one VisitorCategoryEntity per category id in _map and puts it in place of the null
  // placeholder. Ids with no row stay null.
  private void __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(
      final LongSparseArray<VisitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Single-value chunks copy only the keys and then putAll the results back, as in the account
    // fetcher.
    if (_map.size() > 999) {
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
    // The fixed column order here defines the indices 0 to 6 used below.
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
          // Only requested ids receive a value. Any other row leaves the map unchanged.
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
            // Each hide or enable flag is a non-null boolean, true for any non-zero value.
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

  // Appends every account-role pair to the list of its account id. An account with no roles keeps
  // its empty list.
  private void __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity(
      final LongSparseArray<ArrayList<RelationAccountRolesEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks forward the caller's lists, so results need no copying back.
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
    // Returns raw pairs of account and role ids. No role details are joined in.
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
        // The account value picks the target list. Rows for accounts outside this chunk are
        // skipped by the null check.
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

  // Marks which ids have a user_connection row. A found id is stored as its own value, and ids
  // without a row keep null, so a non-null value means a connection exists.
  private void __fetchRelationshipuserConnectionAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Keys are chunked and results copied back with putAll, so the presence markers reach the
    // caller's map.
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
    // Only id is selected, because presence is all that is recorded.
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
      // Every returned row matched the IN list, so a repeated id simply writes the same value
      // again.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Long _item;
          final Long _tmpId;
          // Column 0 is the only selected column, the id itself. A NULL there would store null,
          // which keeps the meaning "not present".
          if (_cursor.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(0);
          }
          _item = _tmpId;
          // Stores the found id under its own key. For key 7 with a matching row, the map holds 7
          // → 7.
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Presence check against user_account_progress, built in the same way as the connection check:
  // the id when a row exists, null otherwise.
  private void __fetchRelationshipuserAccountProgressAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks of up to 999 keys are fetched and copied back, leaving unmatched ids as null.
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
    // Selects the ids that exist in user_account_progress among the requested keys.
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
          // Writes the id as the value, turning the null placeholder into a presence marker.
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads ExhibitorCategoryEntity values for the category ids collected from exhibitor rows. It
  // fills the null placeholders in _map and leaves ids with no row as null.
  private void __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(
      final LongSparseArray<ExhibitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Oversized maps are handled by chunking and putAll, the same way as the other single-value
    // fetchers.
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
    // Columns 0 to 4 here fix the hard-coded indices used in the loop.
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
          // Only category ids that were asked for are written. This keeps the map's key set equal
          // to the caller's.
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
            // hide_meetings, disable_buyers_list and enable_table_meetings are non-null booleans,
            // true for any non-zero value.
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

  // Appends tags to each exhibitor's list by joining the relation_exhibitor_tag junction to the
  // tag table.
  private void __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(
      final LongSparseArray<ArrayList<TagEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // The caller's tag lists are passed through in chunks and filled in place.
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
    // _junction.exhibitor at position 3 tells which exhibitor each tag row belongs to.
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
        // The lookup returns the pre-created list for requested exhibitors and null for all
        // others.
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

  // Loads a sponsor for each exhibitor id in _map, selected by the sponsor table's exhibitor
  // column. Only one sponsor per exhibitor can be kept.
  private void __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(
      final LongSparseArray<SponsorEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks copy only the keys and then copy results back with putAll, so found sponsors replace
    // the nulls.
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
    // The WHERE clause filters on exhibitor, not id, so the map keys here are exhibitor ids.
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
      // The exhibitor column is the map key. Without it, no sponsor can be placed.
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
        // Rows are matched by exhibitor id. If two sponsor rows share an exhibitor, the one read
        // last replaces the earlier one in the map.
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
          // weight and weight_product are read as plain ints, and a NULL reads as 0.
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
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads user_bm rows for the account ids collected from exhibitor rows, reading this DAO's own
  // table from within the exhibitor relation.
  private void __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(
      final LongSparseArray<UserBMEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Keys are chunked and the loaded entities copied back through putAll.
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
    // The same three columns as the user_bm entity, selected by id. Indices 0 to 2 follow this
    // order.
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
          // Only requested ids are filled. Accounts with no suggestion row keep null.
          if (_map.containsKey(_tmpKey)) {
            final UserBMEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Float _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getFloat(_cursorIndexOfRank);
            }
            final BMObjectType _tmpType;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfType);
            }
            // type goes through the same BMObjectType converter used by getAll, so both paths
            // decode types identically.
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

  // Fills each exhibitor's activity-category list through relation_exhibitor_category_activity.
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks reuse the existing lists, so activities are appended directly into the caller's map.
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
    // The junction's exhibitor column at position 3 groups the joined category rows by exhibitor.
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
        // Rows for exhibitors outside the current key set find no list and are dropped.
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

  // Fills each exhibitor's interest-category list through relation_exhibitor_category_interest. It
  // works like the activity fetcher but reads a different junction table.
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // List values travel with their keys into each chunk, so no merge step follows the recursive
    // calls.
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
    // Only the junction table name differs from the activity query. The indices, with the
    // exhibitor at position 3, stay the same.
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

  // Loads SectorDetail values for the sector ids collected from stands. Each one pairs the sector
  // row with its hall, which is loaded in one batched query.
  private void __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(
      final LongSparseArray<SectorDetail> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Single-value chunking: keys only, results merged back with putAll.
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
    // Columns 0 to 3 map to id, title, hall and coords for the indices below.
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
    // The cursor may be copied because sector rows are walked before and after the hall fetch.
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
      // Hall ids referenced by the sectors. Repeated halls collapse into one key.
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfHall)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfHall);
          _collectionHall.put(_tmpKey, null);
        }
      }
      // Rewinds the cursor so the assembly pass sees every sector row again.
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
            // The SectorEntity is null only when all four columns are NULL. Otherwise missing
            // fields stay null.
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
            // Wraps the sector with its hall, or null if it has no hall or the hall row is
            // missing, and stores it in place of the placeholder.
            _item_2 = new SectorDetail(_item_1,_tmpHallEntity_relationSectorHall);
            _map.put(_tmpKey_1, _item_2);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads HallEntity rows for the hall ids in _map and fills their placeholders. It is called
  // separately for the halls of stands and the halls of sectors.
  private void __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(
      final LongSparseArray<HallEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks hall ids in groups of 999 and copies each chunk's results back into _map.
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
    // Columns 0 to 3 give id, title, coords and url, in the order used by the fixed indices.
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
          // Only hall ids present in the map are written. Ids with no hall row stay null.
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

  // Converters is created directly by this class, so the database builder has no converter
  // instance to supply, and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

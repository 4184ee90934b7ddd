/*
 * Stores notification rows in the user_notification table and reads them back as
 * UserNotificationEntity objects. It also builds a joined view that attaches account, connection,
 * meeting, session and chat card rows to each notification. Writes go through insertion, update
 * and deletion adapters and shared statements that the constructor builds once and later calls
 * reuse; each blocking write runs between beginTransaction and endTransaction and commits only
 * after setTransactionSuccessful. Reads bind their arguments into a pooled RoomSQLiteQuery and map
 * each cursor row field by field, passing times, action types, the vars map and other typed
 * columns through one shared Converters instance. Methods returning Flow re-run their query
 * whenever Room reports a change in one of their listed tables.
 */
package com.teldelor.demo.tools.db.dao.user;

import android.database.Cursor;

import androidx.collection.ArrayMap;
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

import com.teldelor.demo.models.MeetingStatus;
import com.teldelor.demo.models.SocialLinks;
import com.teldelor.demo.notification.NotificationActionType;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.ExhibitorRole;
import com.teldelor.demo.tools.db.entity.common.AccountEntity;
import com.teldelor.demo.tools.db.entity.common.SessionEntity;
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus;
import com.teldelor.demo.tools.db.entity.helpers.ChatNotificationCard;
import com.teldelor.demo.tools.db.entity.helpers.NotificationDbModel;
import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType;
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity;
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity;
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity;
import com.teldelor.libraries.utils.networking.CryptedString;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Concrete subclass of UserNotificationDAO. It fills in the abstract queries and writes, and it
 * overrides the parent's upsert methods only to wrap the parent's own logic in a transaction.
 */
public final class UserNotificationDAO_Impl extends UserNotificationDAO {
  /**
   * Database handle shared by every method. The adapters and shared statements are bound to it in
   * the constructor, and every read, write and transaction in this class goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Replace-on-conflict inserter used by both insert overloads. When a row with the same key
   * already exists, SQLite removes it and writes the new values, so no column of the old row
   * survives or is merged.
   */
  private final EntityInsertionAdapter<UserNotificationEntity> __insertionAdapterOfUserNotificationEntity;

  /**
   * Single Converters instance shared by all binding and mapping code here, including the relation
   * loaders. It turns ZonedDateTime into Long timestamps and back, NotificationActionType and the
   * vars map into strings and back, and produces the typed account, meeting, session and chat card
   * values.
   */
  private final Converters __converters = new Converters();

  /**
   * Ignore-on-conflict inserter behind both insertIgnore overloads. A conflicting row is left
   * untouched, and the insert reports -1 instead of a row id, which is how a caller can tell that
   * nothing was written.
   */
  private final EntityInsertionAdapter<UserNotificationEntity> __insertionAdapterOfUserNotificationEntity_1;

  /**
   * Deletes by primary key only. Its bind reads just the entity's id, so the other fields of the
   * passed object have no effect on which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<UserNotificationEntity> __deletionAdapterOfUserNotificationEntity;

  /**
   * Full-row updater keyed by id. UPDATE OR ABORT makes a constraint violation throw, and the
   * exception then rolls back the surrounding transaction that the calling method opened.
   */
  private final EntityDeletionOrUpdateAdapter<UserNotificationEntity> __updateAdapterOfUserNotificationEntity;

  /**
   * Partial updater for the UserNotificationReadedUpdate projection. It touches only id and
   * readed, so text, time, vars and the other columns keep their stored values.
   */
  private final EntityDeletionOrUpdateAdapter<UserNotificationEntity.UserNotificationReadedUpdate> __updateAdapterOfUserNotificationReadedUpdateAsUserNotificationEntity;

  /**
   * Reusable compiled statement for deleteByUUID. Each acquire must be paired with a release
   * afterwards so that the next call can reuse the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUUID;

  /**
   * Reusable statement that sets readed to 1 for one uuid. It is used by updateRead(String) with
   * the same acquire and release pairing as the delete statement above.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRead;

  /**
   * Reusable statement that marks all rows up to a given id as read. It is used by updateAllRead.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllRead;

  /**
   * Builds every adapter and shared statement up front against the same database. Only their SQL
   * text and binding are defined here; Room compiles each statement the first time it is acquired,
   * so construction itself runs no SQL.
   */
  public UserNotificationDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserNotificationEntity = new EntityInsertionAdapter<UserNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here defines the bind indexes below: id is 1, owner is 2, and so on
        // through action at 14. Adding or moving a column means changing both this list and every
        // bind index in the method below, and the same holds for the other two full-row adapters.
        return "INSERT OR REPLACE INTO `user_notification` (`id`,`owner`,`creator`,`text`,`type_id`,`readed`,`time`,`info`,`uuid`,`title`,`actionType`,`vars`,`action_url`,`action`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserNotificationEntity entity) {
        // id comes from a primitive getter and is always bound as a number. The boxed Long and
        // String fields that follow bind SQL NULL when absent, because bindLong and bindString
        // need a non-null value.
        statement.bindLong(1, entity.getId());
        if (entity.getOwner() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getOwner());
        }
        if (entity.getCreator() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCreator());
        }
        if (entity.getText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getText());
        }
        if (entity.getTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTypeId());
        }
        // readed is stored as an integer flag: isRead() true binds 1 and false binds 0. That is
        // what the readed=1 and readed=0 filters in the queries below compare against.
        final int _tmp = entity.isRead() ? 1 : 0;
        statement.bindLong(6, _tmp);
        // The converter turns the ZonedDateTime into a Long. A null time, or a null result from
        // the converter, is stored as NULL and later comes back through fromTimestamp(null) on
        // every read path.
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getTime());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        if (entity.getInfo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getInfo());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUuid());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTitle());
        }
        // The action type is stored in the converter's string form. getByType and notificationCard
        // later filter on this same actionType column, so their argument has to use that string
        // form to match anything.
        final String _tmp_2 = __converters.fromNotificationActionType(entity.getActionType());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        // The whole vars map is serialized into one text column by fromMap and rebuilt by toMap on
        // every read, so no single entry of it can be queried in SQL.
        final String _tmp_3 = __converters.fromMap(entity.getVars());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        if (entity.getActionUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getActionUrl());
        }
        if (entity.getAction() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAction());
        }
      }
    };
    this.__insertionAdapterOfUserNotificationEntity_1 = new EntityInsertionAdapter<UserNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column list as the replace adapter, but with OR IGNORE. If the insert would break a
        // uniqueness constraint, SQLite skips this row and keeps the existing one unchanged.
        return "INSERT OR IGNORE INTO `user_notification` (`id`,`owner`,`creator`,`text`,`type_id`,`readed`,`time`,`info`,`uuid`,`title`,`actionType`,`vars`,`action_url`,`action`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserNotificationEntity entity) {
        // The binding mirrors the replace adapter exactly. The two must stay in step, since both
        // fill the same fourteen-placeholder column list by index.
        statement.bindLong(1, entity.getId());
        if (entity.getOwner() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getOwner());
        }
        if (entity.getCreator() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCreator());
        }
        if (entity.getText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getText());
        }
        if (entity.getTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTypeId());
        }
        final int _tmp = entity.isRead() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getTime());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        if (entity.getInfo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getInfo());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUuid());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTitle());
        }
        final String _tmp_2 = __converters.fromNotificationActionType(entity.getActionType());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __converters.fromMap(entity.getVars());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        if (entity.getActionUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getActionUrl());
        }
        if (entity.getAction() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAction());
        }
      }
    };
    this.__deletionAdapterOfUserNotificationEntity = new EntityDeletionOrUpdateAdapter<UserNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. Deleting an entity whose id is not in the table changes nothing and
        // raises no error.
        return "DELETE FROM `user_notification` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserNotificationEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfUserNotificationEntity = new EntityDeletionOrUpdateAdapter<UserNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders: the first fourteen set every column in the insert order, and the
        // fifteenth selects the row in the WHERE clause.
        return "UPDATE OR ABORT `user_notification` SET `id` = ?,`owner` = ?,`creator` = ?,`text` = ?,`type_id` = ?,`readed` = ?,`time` = ?,`info` = ?,`uuid` = ?,`title` = ?,`actionType` = ?,`vars` = ?,`action_url` = ?,`action` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserNotificationEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getOwner() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getOwner());
        }
        if (entity.getCreator() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCreator());
        }
        if (entity.getText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getText());
        }
        if (entity.getTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTypeId());
        }
        final int _tmp = entity.isRead() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getTime());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        if (entity.getInfo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getInfo());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUuid());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTitle());
        }
        final String _tmp_2 = __converters.fromNotificationActionType(entity.getActionType());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __converters.fromMap(entity.getVars());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        if (entity.getActionUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getActionUrl());
        }
        if (entity.getAction() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAction());
        }
        // The WHERE id is bound from the same getter as SET id. The update can therefore only
        // rewrite the row that already has the entity's id and never moves a row to another id.
        statement.bindLong(15, entity.getId());
      }
    };
    this.__updateAdapterOfUserNotificationReadedUpdateAsUserNotificationEntity = new EntityDeletionOrUpdateAdapter<UserNotificationEntity.UserNotificationReadedUpdate>(__db) {
      @Override
      public String createQuery() {
        // SET id and WHERE id both take the projection's id, so readed is the only column whose
        // value really changes.
        return "UPDATE OR ABORT `user_notification` SET `id` = ?,`readed` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserNotificationEntity.UserNotificationReadedUpdate entity) {
        statement.bindLong(1, entity.getId());
        // Same 1 and 0 encoding as the full adapters, so a projection with isRead() false marks
        // the row unread again instead of being ignored.
        final int _tmp = entity.isRead() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByUUID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches rows by uuid text. Nothing here forces uuids to be distinct, so every row that
        // shares the given uuid is removed.
        final String _query = "DELETE FROM user_notification WHERE uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every row with this uuid as read. Rows that are already read are rewritten with
        // the same value, which still counts as a change of the table.
        final String _query = "UPDATE user_notification SET readed=1 WHERE uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses id<=? rather than an exact match. With maxId 40, rows with ids up to and including
        // 40 become read, while a row with id 41 stays unread.
        final String _query = "UPDATE user_notification SET readed=1 WHERE id<=?";
        return _query;
      }
    };
  }

  /**
   * Deletes every row whose id is in the list with one statement. A fresh statement is compiled on
   * each call because the number of placeholders follows the list size; three ids give IN (?,?,?).
   */
  @Override
  public void deleteById(final List<Long> ids) {
    // Fails fast if this blocking method is called while a suspending, coroutine-based transaction
    // is active. Every blocking write and most blocking reads in this class start with the same
    // check.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_notification WHERE id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each id takes the next placeholder in list order. A null entry binds NULL, and id IN (NULL)
    // matches no row, so null entries delete nothing.
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction starts. If executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUUID(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding and released in the finally block only after
    // the transaction has ended. It returns to reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUUID.acquire();
    // A null uuid binds NULL, and uuid=NULL is never true in SQL, so the call then deletes
    // nothing.
    if (uuid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUUID.release(_stmt);
    }
  }

  @Override
  public void updateRead(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, run and release order as deleteByUUID. A null uuid likewise matches no
    // row and leaves every notification unchanged.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRead.acquire();
    if (uuid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRead.release(_stmt);
    }
  }

  @Override
  public void updateAllRead(final int maxId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllRead.acquire();
    // The int argument is widened to a long when bound, so every int value is passed without loss.
    _stmt.bindLong(1, maxId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllRead.release(_stmt);
    }
  }

  /**
   * Inserts or replaces every given entity inside one transaction. Either all rows land or, on an
   * exception part-way through, none of them do.
   */
  @Override
  public void insert(final UserNotificationEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserNotificationEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of insert with the same replace-on-conflict rule and single transaction. An empty
   * list writes nothing and commits an empty transaction.
   */
  @Override
  public void insert(final List<? extends UserNotificationEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserNotificationEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the new row id, or -1 when the row was ignored because it conflicted with an existing
   * one.
   */
  @Override
  public long insertIgnore(final UserNotificationEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserNotificationEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one id per entity in list order, with -1 at each position whose row was ignored. For
   * example, three entities where only the second conflicts give the first new id, then -1, then
   * the third new id.
   */
  @Override
  public List<Long> insertIgnore(final List<? extends UserNotificationEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfUserNotificationEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by the entity's id only. The rest of the object is not compared with the stored row,
   * so a stale copy still removes the current row.
   */
  @Override
  public void delete(final UserNotificationEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserNotificationEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the delete once per entity inside one shared transaction. If one of them throws, the
   * deletions already done are rolled back with it.
   */
  @Override
  public void delete(final List<? extends UserNotificationEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserNotificationEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites every column of the row with the entity's id. If no row has that id nothing happens,
   * and no insert follows.
   */
  @Override
  public void update(final UserNotificationEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserNotificationEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity in turn within one transaction. A constraint failure on any of them
   * aborts, and the whole batch is rolled back.
   */
  @Override
  public void update(final List<? extends UserNotificationEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserNotificationEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes only the read flag carried by the projection and leaves all other columns as stored.
   * The full update would instead overwrite every column.
   */
  @Override
  public void updateRead(final UserNotificationEntity.UserNotificationReadedUpdate entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserNotificationReadedUpdateAsUserNotificationEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one notification by id and returns null when no row matches. The query object comes
   * from Room's pool and goes back to it in the finally block.
   */
  @Override
  public UserNotificationEntity get(final int id) {
    final String _sql = "SELECT * FROM user_notification WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * yields the columns in table order, so their positions are looked up by name.
      // getColumnIndexOrThrow fails loudly if a column expected by the entity is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "readed");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfVars = CursorUtil.getColumnIndexOrThrow(_cursor, "vars");
      final int _cursorIndexOfActionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "action_url");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final UserNotificationEntity _result;
      // Only the first row is read. The method returns null rather than throwing when the cursor
      // is empty.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        // id is read with getInt, matching the int parameter of this method, while the adapters
        // bind it with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Long _tmpOwner;
        // Each nullable column is checked with isNull first, because getLong on a NULL column
        // cannot be told apart from a stored 0.
        if (_cursor.isNull(_cursorIndexOfOwner)) {
          _tmpOwner = null;
        } else {
          _tmpOwner = _cursor.getLong(_cursorIndexOfOwner);
        }
        final Long _tmpCreator;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmpCreator = null;
        } else {
          _tmpCreator = _cursor.getLong(_cursorIndexOfCreator);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        }
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        // Any non-zero readed value maps to true. The flag therefore reads back exactly as the 1
        // and 0 encoding wrote it.
        _tmpRead = _tmp != 0;
        final ZonedDateTime _tmpTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
        }
        // fromTimestamp receives null for a NULL time column, so the converter decides what an
        // absent time becomes.
        _tmpTime = __converters.fromTimestamp(_tmp_1);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final NotificationActionType _tmpActionType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfActionType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfActionType);
        }
        _tmpActionType = __converters.toNotificationActionType(_tmp_2);
        final Map<String, String> _tmpVars;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfVars)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfVars);
        }
        _tmpVars = __converters.toMap(_tmp_3);
        final String _tmpActionUrl;
        if (_cursor.isNull(_cursorIndexOfActionUrl)) {
          _tmpActionUrl = null;
        } else {
          _tmpActionUrl = _cursor.getString(_cursorIndexOfActionUrl);
        }
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        // The constructor arguments follow the same field order as the insert column list, from id
        // through action.
        _result = new UserNotificationEntity(_tmpId,_tmpOwner,_tmpCreator,_tmpText,_tmpTypeId,_tmpRead,_tmpTime,_tmpInfo,_tmpUuid,_tmpTitle,_tmpActionType,_tmpVars,_tmpActionUrl,_tmpAction);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a notification by uuid. If several rows share it, only the one the cursor yields
   * first is returned. A null uuid matches nothing and returns null.
   */
  @Override
  public UserNotificationEntity get(final String uuid) {
    final String _sql = "SELECT * FROM user_notification WHERE uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "readed");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfVars = CursorUtil.getColumnIndexOrThrow(_cursor, "vars");
      final int _cursorIndexOfActionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "action_url");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final UserNotificationEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Long _tmpOwner;
        if (_cursor.isNull(_cursorIndexOfOwner)) {
          _tmpOwner = null;
        } else {
          _tmpOwner = _cursor.getLong(_cursorIndexOfOwner);
        }
        final Long _tmpCreator;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmpCreator = null;
        } else {
          _tmpCreator = _cursor.getLong(_cursorIndexOfCreator);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        }
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        final ZonedDateTime _tmpTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
        }
        _tmpTime = __converters.fromTimestamp(_tmp_1);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final NotificationActionType _tmpActionType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfActionType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfActionType);
        }
        _tmpActionType = __converters.toNotificationActionType(_tmp_2);
        final Map<String, String> _tmpVars;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfVars)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfVars);
        }
        _tmpVars = __converters.toMap(_tmp_3);
        final String _tmpActionUrl;
        if (_cursor.isNull(_cursorIndexOfActionUrl)) {
          _tmpActionUrl = null;
        } else {
          _tmpActionUrl = _cursor.getString(_cursorIndexOfActionUrl);
        }
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        _result = new UserNotificationEntity(_tmpId,_tmpOwner,_tmpCreator,_tmpText,_tmpTypeId,_tmpRead,_tmpTime,_tmpInfo,_tmpUuid,_tmpTitle,_tmpActionType,_tmpVars,_tmpActionUrl,_tmpAction);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The typeId argument is compared with the actionType column, the converter's string form of
   * NotificationActionType, and not with type_id. The argument is bound once here, and the
   * Callable below re-runs the same bound query each time user_notification changes while the Flow
   * is collected.
   */
  @Override
  public Flow<List<UserNotificationEntity>> getByType(final String typeId) {
    final String _sql = "SELECT * FROM user_notification WHERE actionType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (typeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeId);
    }
    // false runs the query outside a transaction. The table array lists what Room watches, so
    // changes to other tables do not re-emit this list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_notification"}, new Callable<List<UserNotificationEntity>>() {
      @Override
      public List<UserNotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "readed");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
          final int _cursorIndexOfVars = CursorUtil.getColumnIndexOrThrow(_cursor, "vars");
          final int _cursorIndexOfActionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "action_url");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          // The list capacity is set from the row count. No matching rows yield an empty list,
          // never null.
          final List<UserNotificationEntity> _result = new ArrayList<UserNotificationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserNotificationEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Long _tmpOwner;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getLong(_cursorIndexOfOwner);
            }
            final Long _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getLong(_cursorIndexOfCreator);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
            }
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            final ZonedDateTime _tmpTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
            }
            _tmpTime = __converters.fromTimestamp(_tmp_1);
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final NotificationActionType _tmpActionType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfActionType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfActionType);
            }
            _tmpActionType = __converters.toNotificationActionType(_tmp_2);
            final Map<String, String> _tmpVars;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfVars)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfVars);
            }
            _tmpVars = __converters.toMap(_tmp_3);
            final String _tmpActionUrl;
            if (_cursor.isNull(_cursorIndexOfActionUrl)) {
              _tmpActionUrl = null;
            } else {
              _tmpActionUrl = _cursor.getString(_cursorIndexOfActionUrl);
            }
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            _item = new UserNotificationEntity(_tmpId,_tmpOwner,_tmpCreator,_tmpText,_tmpTypeId,_tmpRead,_tmpTime,_tmpInfo,_tmpUuid,_tmpTitle,_tmpActionType,_tmpVars,_tmpActionUrl,_tmpAction);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query has to stay alive across every re-run of the Callable. It is returned to
      // the pool only when the Callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs synchronously on the calling thread, with the same query and mapping as get(int). It
   * returns null when the id is absent.
   */
  @Override
  public UserNotificationEntity getSuspend(final int id) {
    final String _sql = "SELECT * FROM user_notification WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "readed");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfVars = CursorUtil.getColumnIndexOrThrow(_cursor, "vars");
      final int _cursorIndexOfActionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "action_url");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final UserNotificationEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Long _tmpOwner;
        if (_cursor.isNull(_cursorIndexOfOwner)) {
          _tmpOwner = null;
        } else {
          _tmpOwner = _cursor.getLong(_cursorIndexOfOwner);
        }
        final Long _tmpCreator;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmpCreator = null;
        } else {
          _tmpCreator = _cursor.getLong(_cursorIndexOfCreator);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        }
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        final ZonedDateTime _tmpTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
        }
        _tmpTime = __converters.fromTimestamp(_tmp_1);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final NotificationActionType _tmpActionType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfActionType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfActionType);
        }
        _tmpActionType = __converters.toNotificationActionType(_tmp_2);
        final Map<String, String> _tmpVars;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfVars)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfVars);
        }
        _tmpVars = __converters.toMap(_tmp_3);
        final String _tmpActionUrl;
        if (_cursor.isNull(_cursorIndexOfActionUrl)) {
          _tmpActionUrl = null;
        } else {
          _tmpActionUrl = _cursor.getString(_cursorIndexOfActionUrl);
        }
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        _result = new UserNotificationEntity(_tmpId,_tmpOwner,_tmpCreator,_tmpText,_tmpTypeId,_tmpRead,_tmpTime,_tmpInfo,_tmpUuid,_tmpTitle,_tmpActionType,_tmpVars,_tmpActionUrl,_tmpAction);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same blocking full-row update as update(entity), through the same adapter and the same
   * transaction pattern.
   */
  @Override
  public void updateSuspend(final UserNotificationEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserNotificationEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form, with one transaction around all rows, identical in effect to update(List).
   */
  @Override
  public void updateSuspend(final List<? extends UserNotificationEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserNotificationEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits the whole table as a list on first collection and again after each change to
   * user_notification.
   */
  @Override
  public Flow<List<UserNotificationEntity>> getAll() {
    // Columns are listed explicitly with aliases, so their positions are fixed. That lets the
    // mapping below use constant indexes 0 to 13 instead of name lookups.
    final String _sql = "SELECT `user_notification`.`id` AS `id`, `user_notification`.`owner` AS `owner`, `user_notification`.`creator` AS `creator`, `user_notification`.`text` AS `text`, `user_notification`.`type_id` AS `type_id`, `user_notification`.`readed` AS `readed`, `user_notification`.`time` AS `time`, `user_notification`.`info` AS `info`, `user_notification`.`uuid` AS `uuid`, `user_notification`.`title` AS `title`, `user_notification`.`actionType` AS `actionType`, `user_notification`.`vars` AS `vars`, `user_notification`.`action_url` AS `action_url`, `user_notification`.`action` AS `action` FROM user_notification";
    // No arguments are bound, so the same query object serves every emission until the Callable is
    // finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_notification"}, new Callable<List<UserNotificationEntity>>() {
      @Override
      public List<UserNotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These constants must match the SELECT list above position by position. Reordering one
          // without the other would put values into the wrong fields without any error.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfOwner = 1;
          final int _cursorIndexOfCreator = 2;
          final int _cursorIndexOfText = 3;
          final int _cursorIndexOfTypeId = 4;
          final int _cursorIndexOfRead = 5;
          final int _cursorIndexOfTime = 6;
          final int _cursorIndexOfInfo = 7;
          final int _cursorIndexOfUuid = 8;
          final int _cursorIndexOfTitle = 9;
          final int _cursorIndexOfActionType = 10;
          final int _cursorIndexOfVars = 11;
          final int _cursorIndexOfActionUrl = 12;
          final int _cursorIndexOfAction = 13;
          final List<UserNotificationEntity> _result = new ArrayList<UserNotificationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserNotificationEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Long _tmpOwner;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getLong(_cursorIndexOfOwner);
            }
            final Long _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getLong(_cursorIndexOfCreator);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
            }
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            final ZonedDateTime _tmpTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
            }
            _tmpTime = __converters.fromTimestamp(_tmp_1);
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final NotificationActionType _tmpActionType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfActionType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfActionType);
            }
            _tmpActionType = __converters.toNotificationActionType(_tmp_2);
            final Map<String, String> _tmpVars;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfVars)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfVars);
            }
            _tmpVars = __converters.toMap(_tmp_3);
            final String _tmpActionUrl;
            if (_cursor.isNull(_cursorIndexOfActionUrl)) {
              _tmpActionUrl = null;
            } else {
              _tmpActionUrl = _cursor.getString(_cursorIndexOfActionUrl);
            }
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            _item = new UserNotificationEntity(_tmpId,_tmpOwner,_tmpCreator,_tmpText,_tmpTypeId,_tmpRead,_tmpTime,_tmpInfo,_tmpUuid,_tmpTitle,_tmpActionType,_tmpVars,_tmpActionUrl,_tmpAction);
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

  /**
   * Sums up one action type into a card: the number of rows whose readed is not 1, and the latest
   * time. For rows with readed 1, 0 and 0, unreadedCount is 0+1+1 = 2. WHERE plus GROUP BY
   * actionType yields at most one group.
   */
  @Override
  public Flow<ChatNotificationCard> notificationCard(final String type) {
    final String _sql = "SELECT text,time,SUM(CASE readed WHEN 1 THEN 0 ELSE 1 END ) AS `unreadedCount`,MAX(time) AS `maxTime` FROM user_notification WHERE actionType=? GROUP BY actionType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Only user_notification is watched, so the card re-emits after any insert, update or delete
    // in that table, whatever its action type.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_notification"}, new Callable<ChatNotificationCard>() {
      @Override
      public ChatNotificationCard call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ChatNotificationCard _result;
          // With no matching rows there is no group at all, so the Flow emits null rather than a
          // card with a zero count.
          if (_cursor.moveToFirst()) {
            final String _tmpText;
            // Columns are read by position in the SELECT order: text is 0, time is 1,
            // unreadedCount is 2 and maxTime is 3.
            if (_cursor.isNull(0)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(0);
            }
            final ZonedDateTime _tmpTime;
            final Long _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(1);
            }
            _tmpTime = __converters.fromTimestamp(_tmp);
            final int _tmpUnreadedCount;
            // The CASE always gives 0 or 1, and a group holds at least one row, so SUM is never
            // NULL here and is read as a plain int.
            _tmpUnreadedCount = _cursor.getInt(2);
            final ZonedDateTime _tmpMaxTime;
            final Long _tmp_1;
            if (_cursor.isNull(3)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(3);
            }
            // maxTime goes through the same timestamp converter as time, because MAX(time) returns
            // the stored Long.
            _tmpMaxTime = __converters.fromTimestamp(_tmp_1);
            _result = new ChatNotificationCard(_tmpText,_tmpTime,_tmpUnreadedCount,_tmpMaxTime);
          } else {
            _result = null;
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

  /**
   * The upsert logic itself lives in the parent class. This override only puts it inside one
   * transaction, so every insert or update it issues commits together or rolls back together.
   */
  @Override
  public void upsert(final UserNotificationEntity entity) {
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form: all items go through the parent's upsert within a single transaction. A failure on
   * one item also undoes the work already done for the earlier ones.
   */
  @Override
  public void upsert(final List<? extends UserNotificationEntity> items) {
    __db.beginTransaction();
    try {
      super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Lists all notifications, each with its related rows. Each of the six lists holds type_id
   * values for which a row's info, or action_url for the last list, is treated as a reference to
   * another table; for other types that derived column is NULL. The derived keys feed the relation
   * loaders below.
   */
  @Override
  public Flow<List<NotificationDbModel>> notifications(final List<Integer> accountTypeIds,
      final List<Integer> meetingStatusTypeIds, final List<Integer> meetingInfoTypeIds,
      final List<Integer> sessionTypeIds, final List<Integer> chatTypeIds,
      final List<Integer> actionUrlTypeIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT *,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        \t(CASE WHEN type_id IN (");
    // Placeholders are appended in the same order the lists are bound below. With list sizes 2, 1,
    // 1, 1, 1 and 1, the account type ids take parameters 1 and 2, then meeting status takes 3,
    // meeting info 4, session 5, chat 6 and action URL 7.
    final int _inputSize = accountTypeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") THEN info ELSE NULL END) AS accountId,");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t        (CASE WHEN type_id IN (");
    final int _inputSize_1 = meetingStatusTypeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") THEN info ELSE NULL END) AS meetingStatusId,");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t        (CASE WHEN type_id IN (");
    final int _inputSize_2 = meetingInfoTypeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") THEN info ELSE NULL END) AS meetingInfo,");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t        (CASE WHEN type_id IN (");
    final int _inputSize_3 = sessionTypeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(") THEN info ELSE NULL END) AS sessionId,");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t        (CASE WHEN type_id IN (");
    final int _inputSize_4 = chatTypeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_4);
    _stringBuilder.append(") THEN info ELSE NULL END) AS chatId,");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t        (CASE WHEN type_id IN (");
    final int _inputSize_5 = actionUrlTypeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_5);
    _stringBuilder.append(") THEN action_url ELSE NULL END) AS actionUrl");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM user_notification");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // The total number of bound parameters is the sum of the six list sizes; for sizes 2, 1, 1, 1,
    // 1 and 1 that is 7.
    final int _argCount = 0 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4 + _inputSize_5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Null entries bind NULL. type_id IN (NULL) never matches, so such entries select nothing.
    for (Integer _item : accountTypeIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Each block restarts the index at 1 plus the sizes of all lists before it, so each list fills
    // the placeholders of its own CASE. With two account ids, the meeting status list starts at 3.
    _argIndex = 1 + _inputSize;
    for (Integer _item_1 : meetingStatusTypeIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1;
    for (Integer _item_2 : meetingInfoTypeIds) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_2);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1 + _inputSize_2;
    for (Integer _item_3 : sessionTypeIds) {
      if (_item_3 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_3);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    for (Integer _item_4 : chatTypeIds) {
      if (_item_4 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_4);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4;
    for (Integer _item_5 : actionUrlTypeIds) {
      if (_item_5 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_5);
      }
      _argIndex++;
    }
    // true runs the Callable inside a transaction. The Flow watches the notification table and all
    // five related tables, so a change to a visitor, connection, meeting, session or chat card row
    // also re-emits the list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"visitor","user_connection","user_meeting","session","user_chat_card",
        "user_notification"}, new Callable<List<NotificationDbModel>>() {
      @Override
      public List<NotificationDbModel> call() throws Exception {
        // The explicit transaction keeps the main query and the follow-up relation queries on one
        // consistent view of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "readed");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
            final int _cursorIndexOfVars = CursorUtil.getColumnIndexOrThrow(_cursor, "vars");
            final int _cursorIndexOfActionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "action_url");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            // The six derived columns from the CASE expressions are resolved by name. actionUrl is
            // the alias and action_url the stored column, so both names exist in the result.
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final int _cursorIndexOfMeetingStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingStatusId");
            final int _cursorIndexOfMeetingInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingInfo");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
            final int _cursorIndexOfActionUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "actionUrl");
            // Keys are gathered with null values. The loaders replace each value with the fetched
            // row, and keys that match no row keep null.
            final LongSparseArray<AccountEntity> _collectionAccount = new LongSparseArray<AccountEntity>();
            final LongSparseArray<Long> _collectionConnection = new LongSparseArray<Long>();
            final LongSparseArray<UserMeetingEntity> _collectionMeeting = new LongSparseArray<UserMeetingEntity>();
            final LongSparseArray<UserMeetingEntity> _collectionMeetingInfo = new LongSparseArray<UserMeetingEntity>();
            final LongSparseArray<SessionEntity> _collectionSession = new LongSparseArray<SessionEntity>();
            final ArrayMap<String, UserChatCardEntity> _collectionChatCard = new ArrayMap<String, UserChatCardEntity>();
            // First pass: collect the keys of all related rows
            while (_cursor.moveToNext()) {
              // The same accountId key goes into two maps, one resolved against visitor and one
              // against user_connection.
              if (!_cursor.isNull(_cursorIndexOfAccountId)) {
                final long _tmpKey;
                // accountId holds the info text picked by the CASE, and getLong reads it as a
                // number to form the key.
                _tmpKey = _cursor.getLong(_cursorIndexOfAccountId);
                _collectionAccount.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfAccountId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfAccountId);
                _collectionConnection.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfMeetingStatusId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfMeetingStatusId);
                _collectionMeeting.put(_tmpKey_2, null);
              }
              // The meeting-info key is collected apart from the meeting-status key, though both
              // maps are filled by the same user_meeting loader.
              if (!_cursor.isNull(_cursorIndexOfMeetingInfo)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfMeetingInfo);
                _collectionMeetingInfo.put(_tmpKey_3, null);
              }
              if (!_cursor.isNull(_cursorIndexOfSessionId)) {
                final long _tmpKey_4;
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfSessionId);
                _collectionSession.put(_tmpKey_4, null);
              }
              // Chat card keys are strings, so they go into an ArrayMap instead of a
              // LongSparseArray.
              if (!_cursor.isNull(_cursorIndexOfChatId)) {
                final String _tmpKey_5;
                _tmpKey_5 = _cursor.getString(_cursorIndexOfChatId);
                _collectionChatCard.put(_tmpKey_5, null);
              }
            }
            // Rewinds to before the first row so the second pass starts again from row 0. Without
            // it, moveToNext would return false at once and the result would be empty.
            _cursor.moveToPosition(-1);
            // Each loader fills its map in place, inside the transaction opened above, so the
            // related rows belong to the same view as the notifications just read.
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(_collectionAccount);
            __fetchRelationshipuserConnectionAsjavaLangLong(_collectionConnection);
            __fetchRelationshipuserMeetingAscomTeldelorDemoToolsDbEntityUserUserMeetingEntity(_collectionMeeting);
            // Meeting-info keys reuse the user_meeting loader with their own separate map.
            __fetchRelationshipuserMeetingAscomTeldelorDemoToolsDbEntityUserUserMeetingEntity(_collectionMeetingInfo);
            __fetchRelationshipsessionAscomTeldelorDemoToolsDbEntityCommonSessionEntity(_collectionSession);
            __fetchRelationshipuserChatCardAscomTeldelorDemoToolsDbEntityUserUserChatCardEntity(_collectionChatCard);
            final List<NotificationDbModel> _result = new ArrayList<NotificationDbModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final NotificationDbModel _item_6;
              final UserNotificationEntity _tmpNotification;
              // The embedded notification is null only when every one of its fourteen columns is
              // NULL. Otherwise it is built field by field, as in the other reads.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreator) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfRead) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfInfo) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfActionType) && _cursor.isNull(_cursorIndexOfVars) && _cursor.isNull(_cursorIndexOfActionUrl) && _cursor.isNull(_cursorIndexOfAction)) {
                _tmpNotification = null;
              } else {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Long _tmpOwner;
                if (_cursor.isNull(_cursorIndexOfOwner)) {
                  _tmpOwner = null;
                } else {
                  _tmpOwner = _cursor.getLong(_cursorIndexOfOwner);
                }
                final Long _tmpCreator;
                if (_cursor.isNull(_cursorIndexOfCreator)) {
                  _tmpCreator = null;
                } else {
                  _tmpCreator = _cursor.getLong(_cursorIndexOfCreator);
                }
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                  _tmpText = null;
                } else {
                  _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                final String _tmpTypeId;
                if (_cursor.isNull(_cursorIndexOfTypeId)) {
                  _tmpTypeId = null;
                } else {
                  _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
                }
                final boolean _tmpRead;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfRead);
                _tmpRead = _tmp != 0;
                final ZonedDateTime _tmpTime;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
                }
                _tmpTime = __converters.fromTimestamp(_tmp_1);
                final String _tmpInfo;
                if (_cursor.isNull(_cursorIndexOfInfo)) {
                  _tmpInfo = null;
                } else {
                  _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
                }
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                  _tmpUuid = null;
                } else {
                  _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final NotificationActionType _tmpActionType;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfActionType)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfActionType);
                }
                _tmpActionType = __converters.toNotificationActionType(_tmp_2);
                final Map<String, String> _tmpVars;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfVars)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfVars);
                }
                _tmpVars = __converters.toMap(_tmp_3);
                final String _tmpActionUrl;
                if (_cursor.isNull(_cursorIndexOfActionUrl)) {
                  _tmpActionUrl = null;
                } else {
                  _tmpActionUrl = _cursor.getString(_cursorIndexOfActionUrl);
                }
                final String _tmpAction;
                if (_cursor.isNull(_cursorIndexOfAction)) {
                  _tmpAction = null;
                } else {
                  _tmpAction = _cursor.getString(_cursorIndexOfAction);
                }
                _tmpNotification = new UserNotificationEntity(_tmpId,_tmpOwner,_tmpCreator,_tmpText,_tmpTypeId,_tmpRead,_tmpTime,_tmpInfo,_tmpUuid,_tmpTitle,_tmpActionType,_tmpVars,_tmpActionUrl,_tmpAction);
              }
              // The raw keys are also handed to the model as they are, so a caller still sees the
              // id when the related row was not found.
              final Long _tmpAccountId;
              if (_cursor.isNull(_cursorIndexOfAccountId)) {
                _tmpAccountId = null;
              } else {
                _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
              }
              final Long _tmpMeetingStatusId;
              if (_cursor.isNull(_cursorIndexOfMeetingStatusId)) {
                _tmpMeetingStatusId = null;
              } else {
                _tmpMeetingStatusId = _cursor.getLong(_cursorIndexOfMeetingStatusId);
              }
              final Long _tmpMeetingInfoId;
              if (_cursor.isNull(_cursorIndexOfMeetingInfo)) {
                _tmpMeetingInfoId = null;
              } else {
                _tmpMeetingInfoId = _cursor.getLong(_cursorIndexOfMeetingInfo);
              }
              final Long _tmpSessionId;
              if (_cursor.isNull(_cursorIndexOfSessionId)) {
                _tmpSessionId = null;
              } else {
                _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
              }
              final String _tmpChatId;
              if (_cursor.isNull(_cursorIndexOfChatId)) {
                _tmpChatId = null;
              } else {
                _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
              }
              final String _tmpActionUrl_1;
              if (_cursor.isNull(_cursorIndexOfActionUrl_1)) {
                _tmpActionUrl_1 = null;
              } else {
                _tmpActionUrl_1 = _cursor.getString(_cursorIndexOfActionUrl_1);
              }
              // Related objects are looked up by the same keys collected in the first pass. A NULL
              // key, or a key for which the loader found no row, yields null.
              final AccountEntity _tmpAccount_1;
              if (!_cursor.isNull(_cursorIndexOfAccountId)) {
                final long _tmpKey_6;
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfAccountId);
                _tmpAccount_1 = _collectionAccount.get(_tmpKey_6);
              } else {
                _tmpAccount_1 = null;
              }
              // The connection value is the matching user_connection id, or null when no
              // connection row exists for this account id.
              final Long _tmpConnection;
              if (!_cursor.isNull(_cursorIndexOfAccountId)) {
                final long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfAccountId);
                _tmpConnection = _collectionConnection.get(_tmpKey_7);
              } else {
                _tmpConnection = null;
              }
              final UserMeetingEntity _tmpMeeting;
              if (!_cursor.isNull(_cursorIndexOfMeetingStatusId)) {
                final long _tmpKey_8;
                _tmpKey_8 = _cursor.getLong(_cursorIndexOfMeetingStatusId);
                _tmpMeeting = _collectionMeeting.get(_tmpKey_8);
              } else {
                _tmpMeeting = null;
              }
              final UserMeetingEntity _tmpMeetingInfo;
              if (!_cursor.isNull(_cursorIndexOfMeetingInfo)) {
                final long _tmpKey_9;
                _tmpKey_9 = _cursor.getLong(_cursorIndexOfMeetingInfo);
                _tmpMeetingInfo = _collectionMeetingInfo.get(_tmpKey_9);
              } else {
                _tmpMeetingInfo = null;
              }
              final SessionEntity _tmpSession;
              if (!_cursor.isNull(_cursorIndexOfSessionId)) {
                final long _tmpKey_10;
                _tmpKey_10 = _cursor.getLong(_cursorIndexOfSessionId);
                _tmpSession = _collectionSession.get(_tmpKey_10);
              } else {
                _tmpSession = null;
              }
              final UserChatCardEntity _tmpChatCard;
              if (!_cursor.isNull(_cursorIndexOfChatId)) {
                final String _tmpKey_11;
                _tmpKey_11 = _cursor.getString(_cursorIndexOfChatId);
                _tmpChatCard = _collectionChatCard.get(_tmpKey_11);
              } else {
                _tmpChatCard = null;
              }
              // The constructor takes the notification, then the six raw derived values, then the
              // five related objects in that order.
              _item_6 = new NotificationDbModel(_tmpNotification,_tmpAccountId,_tmpMeetingStatusId,_tmpMeetingInfoId,_tmpSessionId,_tmpChatId,_tmpActionUrl_1,_tmpAccount_1,_tmpConnection,_tmpMeeting,_tmpMeetingInfo,_tmpSession,_tmpChatCard);
              _result.add(_item_6);
            }
            // The transaction is marked successful only after every row is mapped. An exception
            // skips this line, and the outer finally ends the transaction without committing.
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

  /**
   * COUNT always returns one row, so the Flow emits 0 when nothing is unread and otherwise the
   * number of rows with readed=0. COUNT(id) counts only rows whose id is not NULL.
   */
  @Override
  public Flow<Integer> unreadNotificationsCount() {
    final String _sql = "SELECT COUNT(id) FROM user_notification WHERE readed=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_notification"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // With COUNT, a row and a non-NULL value are always present, so the null branches are
          // not reached for this query.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared query object to the pool once the Callable that re-runs it is
        // collected.
        _statement.release();
      }
    });
  }

  /**
   * Loads visitor rows for the keys in the map and stores each one as an AccountEntity under its
   * id. Keys with no visitor row keep null, and an empty map returns at once without a query.
   */
  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(
      final LongSparseArray<AccountEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 keys
    if (_map.size() > 999) {
      // Splits more than 999 keys into chunks and calls itself for each chunk, which then takes
      // the single-query path. It copies each chunk's results back with putAll. For 2100 keys, the
      // chunks hold 999, 999 and 102 keys, so no statement binds more than 999 parameters, the
      // long-standing default cap in SQLite.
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
      // Flushes the last partial chunk. When the key count is an exact multiple of 999, nothing
      // remains and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes every position, so the constant indexes below must stay in
    // the same order as this SELECT.
    _stringBuilder.append("SELECT `id`,`gender`,`firstName`,`lastName`,`company`,`country`,`country_id`,`city`,`nationality`,`address`,`position`,`orgName`,`orgId`,`barCode`,`extBarcode`,`exhibitor`,`externalCode`,`message`,`gdpr`,`badge`,`category`,`email`,`phone`,`website`,`speaker`,`moderator`,`signature`,`is_buyer`,`exhibitor_role`,`status`,`description`,`slug`,`social_links`,`postcode`,`region`,`birthdate`,`external_qr`,`meeting_enable`,`message_enable` FROM `visitor` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order. LongSparseArray keeps its keys sorted, so the
    // placeholders follow ascending ids.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no id column, the method returns without filling anything, and every
      // value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes 0 to 38 follow the SELECT list above, from id to message_enable.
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
      final int _cursorIndexOfIsSpeaker = 24;
      final int _cursorIndexOfIsModerator = 25;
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
      final int _cursorIndexOfIsMeetingEnable = 37;
      final int _cursorIndexOfIsMessageEnable = 38;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only rows whose key was requested are stored. put replaces the null value with the
          // built entity.
          if (_map.containsKey(_tmpKey)) {
            final AccountEntity _item_1;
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
            final Long _tmpBadgeNumber;
            if (_cursor.isNull(_cursorIndexOfBarCode)) {
              _tmpBadgeNumber = null;
            } else {
              _tmpBadgeNumber = _cursor.getLong(_cursorIndexOfBarCode);
            }
            final String _tmpExtBarcode;
            if (_cursor.isNull(_cursorIndexOfExtBarcode)) {
              _tmpExtBarcode = null;
            } else {
              _tmpExtBarcode = _cursor.getString(_cursorIndexOfExtBarcode);
            }
            final Long _tmpExhibitorId;
            if (_cursor.isNull(_cursorIndexOfExhibitor)) {
              _tmpExhibitorId = null;
            } else {
              _tmpExhibitorId = _cursor.getLong(_cursorIndexOfExhibitor);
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
            _tmp = _cursor.getInt(_cursorIndexOfGdpr);
            _tmpGdpr = _tmp != 0;
            final Long _tmpBadgeId;
            if (_cursor.isNull(_cursorIndexOfBadge)) {
              _tmpBadgeId = null;
            } else {
              _tmpBadgeId = _cursor.getLong(_cursorIndexOfBadge);
            }
            final Long _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategory);
            }
            // Email, phone and website text are turned into CryptedString types by the converters
            // instead of being kept as plain strings.
            final CryptedString.Email _tmpEmail;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEmail);
            }
            _tmpEmail = __converters.toCryptedEmail(_tmp_1);
            final CryptedString.Phone _tmpPhone;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPhone);
            }
            _tmpPhone = __converters.toCryptedPhone(_tmp_2);
            final CryptedString.Web _tmpWebsite;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWebsite);
            }
            _tmpWebsite = __converters.toCryptedWeb(_tmp_3);
            final boolean _tmpIsSpeaker;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSpeaker);
            _tmpIsSpeaker = _tmp_4 != 0;
            final boolean _tmpIsModerator;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsModerator);
            _tmpIsModerator = _tmp_5 != 0;
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final boolean _tmpIsBuyer;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsBuyer);
            _tmpIsBuyer = _tmp_6 != 0;
            final ExhibitorRole _tmpExhibitorRole;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfExhibitorRole)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfExhibitorRole);
            }
            // The role text and the integer status column become ExhibitorRole and AccountStatus
            // through the converters, and a NULL column reaches them as null.
            _tmpExhibitorRole = __converters.toExhibitorRole(_tmp_7);
            final AccountStatus _tmpStatus;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters.toAccountStatus(_tmp_8);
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
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSocialLinks)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSocialLinks);
            }
            _tmpSocialLinks = __converters.toSocialLinks(_tmp_9);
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
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsMeetingEnable);
            _tmpMeetingEnable = _tmp_10 != 0;
            final boolean _tmpMessageEnable;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsMessageEnable);
            _tmpMessageEnable = _tmp_11 != 0;
            _item_1 = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBadgeNumber,_tmpExtBarcode,_tmpExhibitorId,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadgeId,_tmpCategoryId,_tmpEmail,_tmpPhone,_tmpWebsite,_tmpIsSpeaker,_tmpIsModerator,_tmpSignature,_tmpIsBuyer,_tmpExhibitorRole,_tmpStatus,_tmpDescription,_tmpSlug,_tmpSocialLinks,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr,_tmpMeetingEnable,_tmpMessageEnable);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reads only the id column of user_connection, so each value is the key itself when a connection
   * row with that id exists and stays null otherwise. The map therefore works as an existence
   * check.
   */
  private void __fetchRelationshipuserConnectionAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 keys
    if (_map.size() > 999) {
      // Same chunking as the visitor loader, with at most 999 keys per query, each chunk merged
      // back with putAll.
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
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final Long _item_1;
            final Long _tmp;
            // The stored value is the fetched id, which equals the key whenever a row matched.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1 = _tmp;
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads user_meeting rows into UserMeetingEntity objects. It serves both the meeting-status map
   * and the meeting-info map, with one call per map.
   */
  private void __fetchRelationshipuserMeetingAscomTeldelorDemoToolsDbEntityUserUserMeetingEntity(
      final LongSparseArray<UserMeetingEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 keys
    if (_map.size() > 999) {
      LongSparseArray<UserMeetingEntity> _tmpInnerMap = new LongSparseArray<UserMeetingEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipuserMeetingAscomTeldelorDemoToolsDbEntityUserUserMeetingEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserMeetingEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserMeetingAscomTeldelorDemoToolsDbEntityUserUserMeetingEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`locked`,`type`,`host`,`guest`,`subject`,`description`,`location`,`start`,`end`,`status`,`online`,`table`,`signature`,`organizer` FROM `user_meeting` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes 0 to 14 follow the SELECT list, from id to organizer.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfLocked = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfHost = 3;
      final int _cursorIndexOfGuest = 4;
      final int _cursorIndexOfSubject = 5;
      final int _cursorIndexOfDescription = 6;
      final int _cursorIndexOfLocation = 7;
      final int _cursorIndexOfStart = 8;
      final int _cursorIndexOfEnd = 9;
      final int _cursorIndexOfStatus = 10;
      final int _cursorIndexOfOnline = 11;
      final int _cursorIndexOfTable = 12;
      final int _cursorIndexOfSignature = 13;
      final int _cursorIndexOfOrganizer = 14;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final UserMeetingEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpLocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp != 0;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Long _tmpHostId;
            if (_cursor.isNull(_cursorIndexOfHost)) {
              _tmpHostId = null;
            } else {
              _tmpHostId = _cursor.getLong(_cursorIndexOfHost);
            }
            final Long _tmpGuestId;
            if (_cursor.isNull(_cursorIndexOfGuest)) {
              _tmpGuestId = null;
            } else {
              _tmpGuestId = _cursor.getLong(_cursorIndexOfGuest);
            }
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final ZonedDateTime _tmpStart;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStart)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStart);
            }
            // start and end go through the timestamp converter. Two lines below, the status text
            // becomes a MeetingStatus through fromMeetingStatus.
            _tmpStart = __converters.fromTimestamp(_tmp_1);
            final ZonedDateTime _tmpEnd;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEnd)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEnd);
            }
            _tmpEnd = __converters.fromTimestamp(_tmp_2);
            final MeetingStatus _tmpStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters.fromMeetingStatus(_tmp_3);
            final boolean _tmpIsOnline;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfOnline);
            _tmpIsOnline = _tmp_4 != 0;
            final Long _tmpTableId;
            if (_cursor.isNull(_cursorIndexOfTable)) {
              _tmpTableId = null;
            } else {
              _tmpTableId = _cursor.getLong(_cursorIndexOfTable);
            }
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final String _tmpOrganizer;
            if (_cursor.isNull(_cursorIndexOfOrganizer)) {
              _tmpOrganizer = null;
            } else {
              _tmpOrganizer = _cursor.getString(_cursorIndexOfOrganizer);
            }
            _item_1 = new UserMeetingEntity(_tmpId,_tmpLocked,_tmpType,_tmpHostId,_tmpGuestId,_tmpSubject,_tmpDescription,_tmpLocation,_tmpStart,_tmpEnd,_tmpStatus,_tmpIsOnline,_tmpTableId,_tmpSignature,_tmpOrganizer);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads session rows into SessionEntity objects for the given ids, with the same empty-map
   * shortcut and 999-key chunking as the other loaders.
   */
  private void __fetchRelationshipsessionAscomTeldelorDemoToolsDbEntityCommonSessionEntity(
      final LongSparseArray<SessionEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 keys
    if (_map.size() > 999) {
      LongSparseArray<SessionEntity> _tmpInnerMap = new LongSparseArray<SessionEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipsessionAscomTeldelorDemoToolsDbEntityCommonSessionEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SessionEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsessionAscomTeldelorDemoToolsDbEntityCommonSessionEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // basket_progress is selected last and is not a constructor argument. It is applied after
    // construction through a setter.
    _stringBuilder.append("SELECT `id`,`uid`,`start`,`end`,`title`,`description`,`category`,`exhibitor`,`location`,`hall`,`price`,`maxTickets`,`maxSchedule`,`roundTable`,`online`,`online_type`,`online_external`,`language_id`,`language`,`type_id`,`visible_all`,`signature`,`slug`,`active`,`sector`,`logo_exist`,`isHybrid`,`basket_progress` FROM `session` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes 0 to 27 follow the SELECT list, from id to basket_progress.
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
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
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
            if (_cursor.isNull(_cursorIndexOfStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStart);
            }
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
            _tmpOnlineSessionType = __converters.toSessionOnlineType(_tmp_4);
            final String _tmpOnlineExternal;
            if (_cursor.isNull(_cursorIndexOfOnlineExternal)) {
              _tmpOnlineExternal = null;
            } else {
              _tmpOnlineExternal = _cursor.getString(_cursorIndexOfOnlineExternal);
            }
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
            final Boolean _tmpActive;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfActive);
            }
            // active and logo_exist are nullable flags: NULL stays null, and otherwise any
            // non-zero value means true. The primitive flags around them have no null branch.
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
            _item_1 = new SessionEntity(_tmpId,_tmpUuid,_tmpStart,_tmpEnd,_tmpTitle,_tmpDescription,_tmpCategoryId,_tmpExhibitorId,_tmpLocation,_tmpHallId,_tmpPrice,_tmpMaxTickets,_tmpMaxSchedule,_tmpRoundTable,_tmpOnline,_tmpOnlineSessionType,_tmpOnlineExternal,_tmpLanguageId,_tmpLanguageCode,_tmpTypeId,_tmpVisibleAll,_tmpSignature,_tmpSlug,_tmpActive,_tmpSectorId,_tmpIsLogoExist,_tmpIsHybrid);
            final int _tmpBasketProgress;
            _tmpBasketProgress = _cursor.getInt(_cursorIndexOfBasketProgress);
            // Any non-zero basket_progress value sets the in-progress flag on the built session.
            _item_1.setAddToBasketInProgress(_tmpBasketProgress != 0);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads user_chat_card rows for string ids. The key set is taken once and used both for the
   * emptiness check and for binding.
   */
  private void __fetchRelationshipuserChatCardAscomTeldelorDemoToolsDbEntityUserUserChatCardEntity(
      final ArrayMap<String, UserChatCardEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 keys
    if (_map.size() > 999) {
      ArrayMap<String, UserChatCardEntity> _tmpInnerMap = new ArrayMap<String, UserChatCardEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipuserChatCardAscomTeldelorDemoToolsDbEntityUserUserChatCardEntity(_tmpInnerMap);
          // The cast picks ArrayMap's putAll overload that takes a Map, because the argument also
          // matches the overload that takes a SimpleArrayMap.
          _map.putAll((java.util.Map<String, UserChatCardEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, UserChatCardEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserChatCardAscomTeldelorDemoToolsDbEntityUserUserChatCardEntity(_tmpInnerMap);
        _map.putAll((java.util.Map<String, UserChatCardEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`card_name`,`card_time`,`userId`,`correspondent`,`card_img`,`type`,`isGroup`,`message`,`folder`,`user_cnt`,`owner`,`messages_cnt`,`local_deleted`,`local_created` FROM `user_chat_card` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key binds NULL, and id IN (NULL) matches no card, so the value for that key stays
      // null.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes 0 to 14 follow the SELECT list, from id to local_created.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfTime = 2;
      final int _cursorIndexOfUserId = 3;
      final int _cursorIndexOfCorrespondentId = 4;
      final int _cursorIndexOfImgUrl = 5;
      final int _cursorIndexOfType = 6;
      final int _cursorIndexOfIsGroup = 7;
      final int _cursorIndexOfMessage = 8;
      final int _cursorIndexOfFolderId = 9;
      final int _cursorIndexOfUserCount = 10;
      final int _cursorIndexOfOwnerId = 11;
      final int _cursorIndexOfMessagesCount = 12;
      final int _cursorIndexOfLocalDeleted = 13;
      final int _cursorIndexOfLocalCreated = 14;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final UserChatCardEntity _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final ZonedDateTime _tmpTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTime);
            }
            _tmpTime = __converters.fromTimestamp(_tmp);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpCorrespondentId;
            if (_cursor.isNull(_cursorIndexOfCorrespondentId)) {
              _tmpCorrespondentId = null;
            } else {
              _tmpCorrespondentId = _cursor.getString(_cursorIndexOfCorrespondentId);
            }
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            final UserChatCardEntity.ChatCardType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            // The card type text becomes a ChatCardType through toChatCardType, and a NULL column
            // reaches it as null.
            _tmpType = __converters.toChatCardType(_tmp_1);
            final boolean _tmpIsGroup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_2 != 0;
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpFolderId;
            if (_cursor.isNull(_cursorIndexOfFolderId)) {
              _tmpFolderId = null;
            } else {
              _tmpFolderId = _cursor.getString(_cursorIndexOfFolderId);
            }
            final Integer _tmpUserCount;
            if (_cursor.isNull(_cursorIndexOfUserCount)) {
              _tmpUserCount = null;
            } else {
              _tmpUserCount = _cursor.getInt(_cursorIndexOfUserCount);
            }
            final Long _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
            }
            final int _tmpMessagesCount;
            _tmpMessagesCount = _cursor.getInt(_cursorIndexOfMessagesCount);
            final boolean _tmpLocalDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLocalDeleted);
            _tmpLocalDeleted = _tmp_3 != 0;
            final boolean _tmpLocalCreated;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLocalCreated);
            _tmpLocalCreated = _tmp_4 != 0;
            _item_1 = new UserChatCardEntity(_tmpId,_tmpName,_tmpTime,_tmpUserId,_tmpCorrespondentId,_tmpImgUrl,_tmpType,_tmpIsGroup,_tmpMessage,_tmpFolderId,_tmpUserCount,_tmpOwnerId,_tmpMessagesCount,_tmpLocalDeleted,_tmpLocalCreated);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list, telling Room that no provided type converter instances need to be
   * registered for this DAO. All conversions here use the Converters field that this class creates
   * itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

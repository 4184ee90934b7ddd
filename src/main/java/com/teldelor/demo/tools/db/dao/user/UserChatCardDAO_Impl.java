/*
 * Keeps chat cards in the user_chat_card table and builds read models that attach visitor
 * accounts, exhibitor details and group-chat members to each card. Writes go through reusable
 * insert, update and delete adapters or shared statements, and each public write runs in its own
 * transaction, so a batch commits or rolls back as one. Reads that return helper objects take two
 * passes over the cursor: the first gathers foreign keys into maps, relation loaders fill those
 * maps with IN queries, and the second builds the results from the filled maps. Loaders recurse
 * for nested relations and split key sets larger than the bind-parameter limit into chunks.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.matching.model.BMObjectType;
import com.teldelor.demo.models.SocialLinks;
import com.teldelor.demo.tools.db.ChatAccountRole;
import com.teldelor.demo.tools.db.ChatAccountType;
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
import com.teldelor.demo.tools.db.entity.helpers.ChatCardHelper;
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupCardHelper;
import com.teldelor.demo.tools.db.entity.helpers.ChatToDelete;
import com.teldelor.demo.tools.db.entity.helpers.ExhibitorCategoryHelper;
import com.teldelor.demo.tools.db.entity.helpers.FieldType;
import com.teldelor.demo.tools.db.entity.helpers.SectorDetail;
import com.teldelor.demo.tools.db.entity.helpers.StandDetail;
import com.teldelor.demo.tools.db.entity.helpers.VideoType;
import com.teldelor.demo.tools.db.entity.update.UserChatCardDelete;
import com.teldelor.demo.tools.db.entity.user.UserBMEntity;
import com.teldelor.demo.tools.db.entity.user.UserChatAccountEntity;
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity;
import com.teldelor.libraries.utils.networking.CryptedString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Concrete implementation of UserChatCardDAO. The plain query and write methods are implemented
 * here, while both upsert overloads call back into the base class's own upsert inside a
 * transaction. All statements run against the single database passed to the constructor. The
 * private relation loaders are shared by getChatCards, getChatCardsBy and getChatCard, so changing
 * what one of them selects changes every helper object built from it.
 */
@SuppressWarnings("unchecked")
public final class UserChatCardDAO_Impl extends UserChatCardDAO {
  /**
   * Database that every statement runs against. Public methods open their own transaction on it.
   * The private relation loaders never open one themselves, so they run inside whichever
   * transaction their caller already holds.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter that uses INSERT OR REPLACE. When a row with the same id already exists, SQLite
   * removes it and inserts the new one, so every column takes the new entity's value, including
   * local_deleted and local_created. Used by insertInTransaction and both insert overloads.
   */
  private final EntityInsertionAdapter<UserChatCardEntity> __insertionAdapterOfUserChatCardEntity;

  /**
   * Insert adapter that uses INSERT OR IGNORE. A duplicate id leaves the existing row untouched
   * instead of failing. Used by both insertIgnore overloads, which report the new row id, or -1
   * for a skipped row.
   */
  private final EntityInsertionAdapter<UserChatCardEntity> __insertionAdapterOfUserChatCardEntity_1;

  /**
   * One converter instance shared by every bind and read path. Each stored type must go through
   * matching methods in both directions, or values stop round-tripping: for example
   * dateToTimestamp on write pairs with fromTimestamp on read for card_time, and fromChatCardType
   * pairs with toChatCardType for type.
   */
  private final Converters __converters = new Converters();

  /**
   * Delete adapter that matches on the id column only. It backs delete(entity) and delete(list);
   * every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<UserChatCardEntity> __deletionAdapterOfUserChatCardEntity;

  /**
   * Full-row update adapter used by update and updateSuspend. It rewrites all fifteen columns of
   * the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<UserChatCardEntity> __updateAdapterOfUserChatCardEntity;

  /**
   * Partial update adapter that writes a UserChatCardDelete into user_chat_card. Only id and
   * local_deleted are touched, so every other column keeps its stored value.
   */
  private final EntityDeletionOrUpdateAdapter<UserChatCardDelete> __updateAdapterOfUserChatCardDeleteAsUserChatCardEntity;

  /**
   * Shared compiled statement for the soft delete in updateToDeleteChat. Callers must acquire it,
   * bind, execute and release it, in that order, so one compiled statement is reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateToDeleteChat;

  /**
   * Shared compiled statement for the hard delete in delete(String). It follows the same acquire,
   * bind, execute and release cycle as the soft-delete statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Captures the database and defines every adapter and shared statement. Each one only supplies
   * its SQL through createQuery and its parameter binding through bind, and these run when a
   * method uses that adapter or statement.
   */
  public UserChatCardDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserChatCardEntity = new EntityInsertionAdapter<UserChatCardEntity>(__db) {
      @Override
      public String createQuery() {
        // The fifteen columns listed here are matched by position to bind below: parameter 1 is
        // id, 2 is card_name, and so on up to 15 for local_created. Adding a column to the entity
        // means extending this list, the placeholder count and the bind order together.
        return "INSERT OR REPLACE INTO `user_chat_card` (`id`,`card_name`,`card_time`,`userId`,`correspondent`,`card_img`,`type`,`isGroup`,`message`,`folder`,`user_cnt`,`owner`,`messages_cnt`,`local_deleted`,`local_created`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserChatCardEntity value) {
        // Each nullable field binds SQL NULL rather than a value. The position number in every
        // bindX call must stay equal to the column's place in the INSERT list above.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // card_time stores the long produced by dateToTimestamp. A null time, or a converter that
        // returns null, leaves the column NULL. Reads rebuild the time with fromTimestamp.
        final Long _tmp = __converters.dateToTimestamp(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getCorrespondent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCorrespondent());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUrl());
        }
        // The card type is stored as the string produced by fromChatCardType. The same string is
        // what the SQL in getChatCards, getChatCardsBy and getChatCard compares against
        // 'Exhibitor' when it joins the exhibitor table.
        final String _tmp_1 = __converters.fromChatCardType(value.getCardType());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // Booleans are stored as integers, 1 for true and 0 for false. Readers treat any non-zero
        // value as true.
        final int _tmp_2 = value.isGroup() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (value.getLastMessage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastMessage());
        }
        if (value.getFolder() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFolder());
        }
        // user_cnt and owner are boxed numbers and may be NULL. messages_cnt is a primitive int
        // and is always bound as a number.
        if (value.getUserCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUserCount());
        }
        if (value.getOwner() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOwner());
        }
        stmt.bindLong(13, value.getMessagesCount());
        // This adapter also overwrites the soft-delete flag with the entity's isDeleted value.
        // Replacing a card marked by updateToDeleteChat with an entity whose isDeleted is false
        // therefore stores 0, and the card again passes the local_deleted=0 filters in the read
        // queries.
        final int _tmp_3 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        final int _tmp_4 = value.isCreated() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
      }
    };
    // Binds exactly like the REPLACE adapter above; only the conflict clause in the SQL differs.
    // The two bind bodies must be kept in step whenever a column changes.
    this.__insertionAdapterOfUserChatCardEntity_1 = new EntityInsertionAdapter<UserChatCardEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a duplicate id turns the insert into a no-op instead of an error. The
        // stored row keeps all of its values, including local_deleted.
        return "INSERT OR IGNORE INTO `user_chat_card` (`id`,`card_name`,`card_time`,`userId`,`correspondent`,`card_img`,`type`,`isGroup`,`message`,`folder`,`user_cnt`,`owner`,`messages_cnt`,`local_deleted`,`local_created`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserChatCardEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final Long _tmp = __converters.dateToTimestamp(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getCorrespondent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCorrespondent());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUrl());
        }
        final String _tmp_1 = __converters.fromChatCardType(value.getCardType());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final int _tmp_2 = value.isGroup() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (value.getLastMessage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastMessage());
        }
        if (value.getFolder() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFolder());
        }
        if (value.getUserCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUserCount());
        }
        if (value.getOwner() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOwner());
        }
        stmt.bindLong(13, value.getMessagesCount());
        final int _tmp_3 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        final int _tmp_4 = value.isCreated() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
      }
    };
    // Deletes one row by primary key. A null id binds NULL, and because id = NULL is never true in
    // SQL, that deletes nothing.
    this.__deletionAdapterOfUserChatCardEntity = new EntityDeletionOrUpdateAdapter<UserChatCardEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_chat_card` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserChatCardEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Full-row update adapter. Parameters 1 to 15 fill the SET list in column order, and parameter
    // 16 is the WHERE key.
    this.__updateAdapterOfUserChatCardEntity = new EntityDeletionOrUpdateAdapter<UserChatCardEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw. The caller then skips
        // setTransactionSuccessful, so endTransaction rolls back the whole call; in a list update
        // that includes every row already written in the same batch.
        return "UPDATE OR ABORT `user_chat_card` SET `id` = ?,`card_name` = ?,`card_time` = ?,`userId` = ?,`correspondent` = ?,`card_img` = ?,`type` = ?,`isGroup` = ?,`message` = ?,`folder` = ?,`user_cnt` = ?,`owner` = ?,`messages_cnt` = ?,`local_deleted` = ?,`local_created` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserChatCardEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final Long _tmp = __converters.dateToTimestamp(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getCorrespondent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCorrespondent());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUrl());
        }
        final String _tmp_1 = __converters.fromChatCardType(value.getCardType());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final int _tmp_2 = value.isGroup() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (value.getLastMessage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastMessage());
        }
        if (value.getFolder() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFolder());
        }
        if (value.getUserCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUserCount());
        }
        if (value.getOwner() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOwner());
        }
        stmt.bindLong(13, value.getMessagesCount());
        final int _tmp_3 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        final int _tmp_4 = value.isCreated() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        // Position 16 repeats the id bound at position 1. The row is found by its id, and the id
        // is rewritten to the same value.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getId());
        }
      }
    };
    // Maps the partial UserChatCardDelete type onto the card table. Only the id and the
    // soft-delete flag are written, so a card can be flagged or unflagged without loading the full
    // entity.
    this.__updateAdapterOfUserChatCardDeleteAsUserChatCardEntity = new EntityDeletionOrUpdateAdapter<UserChatCardDelete>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_chat_card` SET `id` = ?,`local_deleted` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserChatCardDelete value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // isDeleted true stores 1 and false stores 0. Storing 0 makes the card visible again to
        // the read queries that filter on local_deleted=0.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Parameter 3 is the WHERE key and repeats the id from parameter 1. A null id binds NULL
        // and so matches no row.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
      }
    };
    // Soft-delete statement, compiled once and shared. updateToDeleteChat acquires it, binds the
    // id and releases it in a finally block, so the next caller can reuse it.
    this.__preparedStmtOfUpdateToDeleteChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag that chatsList, getChatCards, getChatCardsBy and getChatCard exclude
        // through local_deleted=0. deletedChatCards selects exactly these rows, and getAll still
        // returns them because it has no filter.
        final String _query = "UPDATE user_chat_card SET local_deleted=1 WHERE id=?";
        return _query;
      }
    };
    // Hard-delete statement shared by delete(String). It is reused through the same acquire and
    // release cycle as the soft-delete statement.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the row outright. Unlike the soft delete, no later query can see the card
        // afterwards, including deletedChatCards.
        final String _query = "DELETE FROM user_chat_card WHERE id=?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list with INSERT OR REPLACE inside one transaction. If any row throws,
   * setTransactionSuccessful is skipped and every row of the list is rolled back. An empty list
   * commits an empty transaction.
   */
  @Override
  public void insertInTransaction(final List<UserChatCardEntity> list) {
    // Guards this blocking call against being made inside a suspending transaction. Every blocking
    // method here starts with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserChatCardEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally on every path. It commits only if setTransactionSuccessful
      // was reached first; otherwise the transaction's changes are rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Writes one UserChatCardDelete and returns the number of rows changed. That is 1 when a card
   * with the given id exists and 0 when none does, so callers can detect an unknown id.
   */
  @Override
  public int updateDeleteStatus(final UserChatCardDelete body) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the affected-row count, which is added to _total. The result is returned
      // from inside the try block, but endTransaction in finally still runs before control leaves
      // the method.
      _total +=__updateAdapterOfUserChatCardDeleteAsUserChatCardEntity.handle(body);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Flags one card as locally deleted without removing it. Returns the number of rows changed: 1
   * for a known id, 0 for an unknown or null id.
   */
  @Override
  public int updateToDeleteChat(final String id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The id is bound before the transaction
    // opens, and the statement is executed inside it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToDeleteChat.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // release happens after endTransaction, even when execution throws, so the shared statement
      // is always returned for the next call.
      __preparedStmtOfUpdateToDeleteChat.release(_stmt);
    }
  }

  /**
   * Returns the ids of all cards not flagged as deleted. The query has no ORDER BY, so the order
   * is whatever SQLite yields, and an empty table gives an empty list.
   */
  @Override
  public List<String> chatsList() {
    final String _sql = "SELECT id FROM user_chat_card WHERE local_deleted=0";
    // Acquires a pooled query object with zero bind arguments. It is released in finally once the
    // cursor is closed, because this query runs only once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized from the cursor's row count, so adding rows never grows it.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL id is added to the list as null instead of being skipped, so the list holds one
        // entry per matching row.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Hard-deletes every card whose id appears in list and returns the number of rows removed. The
   * SQL is rebuilt on each call because the placeholder count equals the list size: three ids give
   * IN (?,?,?), bound to positions 1, 2 and 3. Duplicate ids match the same row, which is deleted
   * and counted once.
   */
  @Override
  public int deleteByListId(final List<String> list) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_chat_card WHERE id IN (");
    final int _inputSize = list.size();
    // Appends one comma-separated ? per element, so the number of placeholders always equals the
    // number of bind calls in the loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Positions advance by one per element, in list order. A null element binds NULL, which
    // matches no row.
    for (String _item : list) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the cards flagged local_deleted=1 as ChatToDelete values, each pairing the id with its
   * group flag. Cards removed by delete or deleteByListId are not listed, because their rows no
   * longer exist.
   */
  @Override
  public List<ChatToDelete> deletedChatCards() {
    final String _sql = "SELECT id, isGroup FROM user_chat_card WHERE local_deleted=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ChatToDelete> _result = new ArrayList<ChatToDelete>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatToDelete _item;
        final String _tmpId;
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(0);
        }
        final boolean _tmpIsGroup;
        final int _tmp;
        _tmp = _cursor.getInt(1);
        // isGroup is stored as an integer, and any non-zero value becomes true. For example, a
        // stored 1 gives a ChatToDelete with isGroup true.
        _tmpIsGroup = _tmp != 0;
        _item = new ChatToDelete(_tmpId,_tmpIsGroup);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes one card by its id inside a transaction. Only the entity's id matters to the delete
   * adapter.
   */
  @Override
  public void delete(final UserChatCardEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserChatCardEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts any number of cards with INSERT OR REPLACE in one transaction. A failure on any
   * element rolls back the whole call.
   */
  @Override
  public void insert(final UserChatCardEntity... userChatCardEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserChatCardEntity.insert(userChatCardEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one card with INSERT OR IGNORE and returns its row id. Android reports -1 when nothing
   * was inserted, which here means a row with that id already existed.
   */
  @Override
  public long insertIgnore(final UserChatCardEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUserChatCardEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites every column of the stored row whose id matches the item. Nothing happens when no row
   * has that id.
   */
  @Override
  public void update(final UserChatCardEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserChatCardEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the same full-row update as update(item), through the same adapter, in its own blocking
   * transaction.
   */
  @Override
  public void updateSuspend(final UserChatCardEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserChatCardEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's single-item upsert inside one transaction. Whatever statements that
   * implementation issues commit together, or are all rolled back if it throws.
   */
  @Override
  public void upsert(final UserChatCardEntity obj) {
    __db.beginTransaction();
    try {
      UserChatCardDAO_Impl.super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of upsert. The base class's implementation for the whole list runs inside one
   * transaction, so a failure part way through leaves none of its writes behind.
   */
  @Override
  public void upsert(final List<? extends UserChatCardEntity> list) {
    __db.beginTransaction();
    try {
      UserChatCardDAO_Impl.super.upsert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed card by id in one transaction. A failure rolls back every delete already
   * made for the list.
   */
  @Override
  public void delete(final List<? extends UserChatCardEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserChatCardEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * INSERT OR REPLACE for a list, wrapped in a single transaction.
   */
  @Override
  public void insert(final List<? extends UserChatCardEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserChatCardEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * INSERT OR IGNORE for a list. The returned ids follow the list's order, and each skipped
   * duplicate shows as -1. For example, inserting a new card, then an existing one, then another
   * new card gives [rowid, -1, rowid].
   */
  @Override
  public List<Long> insertIgnore(final List<? extends UserChatCardEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfUserChatCardEntity_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Full-row update for each element, in one transaction. An OR ABORT conflict on any row rolls
   * back every update made for the list.
   */
  @Override
  public void update(final List<? extends UserChatCardEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserChatCardEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same behaviour as update(list): the same adapter, in one blocking transaction.
   */
  @Override
  public void updateSuspend(final List<? extends UserChatCardEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserChatCardEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Hard-deletes one card by id and returns the number of rows removed: 1 for a known id, 0 for an
   * unknown or null id.
   */
  @Override
  public int delete(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Returns a Flow over every card, soft-deleted rows included, that emits again whenever
   * user_chat_card changes. Columns are read by fixed positions 0 to 14 because the SELECT names
   * them in entity order; reordering the SELECT would require changing every index below.
   */
  @Override
  public Flow<List<UserChatCardEntity>> getAll() {
    final String _sql = "SELECT `user_chat_card`.`id` AS `id`, `user_chat_card`.`card_name` AS `card_name`, `user_chat_card`.`card_time` AS `card_time`, `user_chat_card`.`userId` AS `userId`, `user_chat_card`.`correspondent` AS `correspondent`, `user_chat_card`.`card_img` AS `card_img`, `user_chat_card`.`type` AS `type`, `user_chat_card`.`isGroup` AS `isGroup`, `user_chat_card`.`message` AS `message`, `user_chat_card`.`folder` AS `folder`, `user_chat_card`.`user_cnt` AS `user_cnt`, `user_chat_card`.`owner` AS `owner`, `user_chat_card`.`messages_cnt` AS `messages_cnt`, `user_chat_card`.`local_deleted` AS `local_deleted`, `user_chat_card`.`local_created` AS `local_created` FROM user_chat_card";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means each emission's query runs without a transaction. The table array
    // limits re-emission to changes in user_chat_card.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user_chat_card"}, new Callable<List<UserChatCardEntity>>() {
      @Override
      public List<UserChatCardEntity> call() throws Exception {
        // The query runs again for every emission, with the same pooled statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UserChatCardEntity> _result = new ArrayList<UserChatCardEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserChatCardEntity _item;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final Long _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(2);
            }
            final java.time.ZonedDateTime _tmpTime;
            // fromTimestamp rebuilds the card time from the stored long. A NULL column is passed
            // in as null.
            _tmpTime = __converters.fromTimestamp(_tmp);
            final String _tmpUserId;
            if (_cursor.isNull(3)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(3);
            }
            final String _tmpCorrespondent;
            if (_cursor.isNull(4)) {
              _tmpCorrespondent = null;
            } else {
              _tmpCorrespondent = _cursor.getString(4);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(5)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(5);
            }
            final UserChatCardEntity.ChatCardType _tmpCardType;
            final String _tmp_1;
            if (_cursor.isNull(6)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(6);
            }
            // The stored type string is converted back with toChatCardType, the counterpart of
            // fromChatCardType used on write.
            _tmpCardType = __converters.toChatCardType(_tmp_1);
            final boolean _tmpIsGroup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(7);
            _tmpIsGroup = _tmp_2 != 0;
            final String _tmpLastMessage;
            if (_cursor.isNull(8)) {
              _tmpLastMessage = null;
            } else {
              _tmpLastMessage = _cursor.getString(8);
            }
            final String _tmpFolder;
            if (_cursor.isNull(9)) {
              _tmpFolder = null;
            } else {
              _tmpFolder = _cursor.getString(9);
            }
            final Integer _tmpUserCount;
            if (_cursor.isNull(10)) {
              _tmpUserCount = null;
            } else {
              _tmpUserCount = _cursor.getInt(10);
            }
            final Long _tmpOwner;
            if (_cursor.isNull(11)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getLong(11);
            }
            final int _tmpMessagesCount;
            _tmpMessagesCount = _cursor.getInt(12);
            final boolean _tmpIsDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(13);
            _tmpIsDeleted = _tmp_3 != 0;
            final boolean _tmpIsCreated;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(14);
            _tmpIsCreated = _tmp_4 != 0;
            // Constructor arguments follow the same fifteen-column order that the adapters bind,
            // from id through local_created.
            _item = new UserChatCardEntity(_tmpId,_tmpName,_tmpTime,_tmpUserId,_tmpCorrespondent,_tmpImageUrl,_tmpCardType,_tmpIsGroup,_tmpLastMessage,_tmpFolder,_tmpUserCount,_tmpOwner,_tmpMessagesCount,_tmpIsDeleted,_tmpIsCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement must outlive every re-run of the Flow, so it goes back to the pool only when
      // the callable is finalized, not after each emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a Flow of all cards not flagged as deleted, each wrapped with unread and
   * latest-message summaries, visitor and exhibitor accounts and group members. Each emission runs
   * the main query and the relation loaders inside one transaction.
   */
  @Override
  public Flow<List<ChatCardHelper>> getChatCards() {
    // One row per card comes from GROUP BY ucce.id. unreadedCount adds 1 for each joined
    // user_message row with isRead=0 and direction=1, but only on cards whose isGroup is 0.
    // Subquery m1 takes the earliest such message per chat, and m2 takes the latest message of any
    // kind. Because MIN or MAX is the only aggregate in each subquery, SQLite returns message from
    // the row holding that minimum or maximum createtime.
    final String _sql = "SELECT ucce.*,ucce.id AS visitor_id,ee.account AS exhibitor_id,\n        SUM(CASE WHEN ucce.isGroup=0 AND ucme.isRead=0 AND ucme.direction=1 THEN 1 ELSE 0 END) AS `unreadedCount`,\n        m1.time AS `unreadTime`,\n        m1.message AS `unreadMessage`,\n        m2.time as `lastTime`,\n        m2.message AS `lastMessage` \n    FROM user_chat_card ucce\n    LEFT JOIN user_message ucme ON ucme.chat_id=ucce.id \n    LEFT JOIN exhibitor ee ON ucce.id=ee.id AND ucce.type='Exhibitor' \n    LEFT JOIN (\n        SELECT ucme1.chat_id, MIN(ucme1.createtime) AS `time`,ucme1.message \n        FROM user_message ucme1\n        JOIN user_chat_card ucce1 ON ucce1.id=ucme1.chat_id \n        WHERE ucme1.isRead=0 AND ucme1.direction=1 AND ucce1.isGroup=0 \n        GROUP BY ucme1.chat_id) m1 ON m1.chat_id=ucce.id \n    LEFT JOIN (\n        SELECT ucme2.chat_id,MAX(ucme2.createtime) AS `time`,ucme2.message \n        FROM user_message ucme2\n        JOIN user_chat_card ucce2 ON ucce2.id=ucme2.chat_id \n        GROUP BY ucme2.chat_id) m2 ON m2.chat_id=ucce.id \n    WHERE ucce.local_deleted=0 \n    GROUP BY ucce.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true runs each emission in a transaction. The array names every table read by the main query
    // and by the nested relation loaders, so a change to any of them, such as a new user_message
    // row or an edited visitor, makes the Flow emit a fresh list.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor","user_group_chat_account","user_chat_card","user_message"}, new Callable<List<ChatCardHelper>>() {
      @Override
      public List<ChatCardHelper> call() throws Exception {
        // An explicit transaction makes the main query and all relation queries read the same
        // state of the database, even though they run as separate statements.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are found by name because ucce.* expands to the table's columns in their
            // stored order. If a column disappears from the result, the lookup throws instead of
            // reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "card_time");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCorrespondent = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondent");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "card_img");
            final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
            // The message column is the card's own stored text and fills UserChatCardEntity. The
            // lastMessage alias from subquery m2 is a different value, read later through
            // _cursorIndexOfLastMessage_1.
            final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
            final int _cursorIndexOfUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_cnt");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messages_cnt");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "local_deleted");
            final int _cursorIndexOfIsCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "local_created");
            final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_id");
            // exhibitor_id is ee.account. It is NULL unless the card's type is 'Exhibitor' and an
            // exhibitor row has the same id as the card.
            final int _cursorIndexOfExhibitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor_id");
            // For example, a card with isGroup 0 that has five joined messages, three of them with
            // isRead=0 and direction=1, gets 3. A group card with the same messages gets 0.
            final int _cursorIndexOfUnreadedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadedCount");
            final int _cursorIndexOfUnreadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadTime");
            final int _cursorIndexOfUnreadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessage");
            final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
            final int _cursorIndexOfLastMessage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
            // Both LongSparseArrays are filled by the same visitor loader: the first is keyed by
            // visitor_id, which is the card id, and the second by exhibitor_id. The ArrayMap maps
            // each card id to its list of group-chat members.
            final LongSparseArray<Account> _collectionExhibitor = new LongSparseArray<Account>();
            final LongSparseArray<Account> _collectionExhibitor_1 = new LongSparseArray<Account>();
            final ArrayMap<String, ArrayList<UserChatAccountEntity>> _collectionUserGroupChats = new ArrayMap<String, ArrayList<UserChatAccountEntity>>();
            // First pass: record every key with a null placeholder. Repeated keys collapse into
            // one map entry, so each account is queried once however many cards refer to it.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfVisitorId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfVisitorId);
                _collectionExhibitor.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfExhibitorId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfExhibitorId);
                _collectionExhibitor_1.put(_tmpKey_1, null);
              }
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              // Each card id gets an empty list once. The member loader appends into these lists,
              // and a card without members still ends up with an empty list rather than null.
              if (_collectionUserGroupChats.get(_tmpKey_2) == null) {
                final ArrayList<UserChatAccountEntity> _tmpListUserGroupChat = new ArrayList<UserChatAccountEntity>();
                _collectionUserGroupChats.put(_tmpKey_2, _tmpListUserGroupChat);
              }
            }
            // Rewinds to before the first row so the second pass starts again at row 0. The
            // loaders below must finish before that pass reads the maps.
            _cursor.moveToPosition(-1);
            // Each loader issues its own IN query and writes into its own map. The three maps are
            // independent, so the order of these calls does not affect the result.
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_collectionExhibitor);
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_collectionExhibitor_1);
            __fetchRelationshipuserGroupChatAccountAscomTeldelorDemoToolsDbEntityUserUserChatAccountEntity(_collectionUserGroupChats);
            final List<ChatCardHelper> _result = new ArrayList<ChatCardHelper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ChatCardHelper _item;
              final UserChatCardEntity _tmpCard;
              // The card entity is left null only when every one of its fifteen columns is NULL. A
              // single non-null column is enough to build it.
              final boolean _tmpCard_isNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCorrespondent) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfCardType) && _cursor.isNull(_cursorIndexOfIsGroup) && _cursor.isNull(_cursorIndexOfLastMessage) && _cursor.isNull(_cursorIndexOfFolder) && _cursor.isNull(_cursorIndexOfUserCount) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfMessagesCount) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfIsCreated);
              if (_tmpCard_isNull) {
                _tmpCard = null;
              } else {
                final String _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfName);
                }
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
                }
                final java.time.ZonedDateTime _tmpTime_1;
                _tmpTime_1 = __converters.fromTimestamp(_tmp_1);
                final String _tmpUserId_1;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId_1 = null;
                } else {
                  _tmpUserId_1 = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpCorrespondent_1;
                if (_cursor.isNull(_cursorIndexOfCorrespondent)) {
                  _tmpCorrespondent_1 = null;
                } else {
                  _tmpCorrespondent_1 = _cursor.getString(_cursorIndexOfCorrespondent);
                }
                final String _tmpImageUrl_1;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpImageUrl_1 = null;
                } else {
                  _tmpImageUrl_1 = _cursor.getString(_cursorIndexOfImageUrl);
                }
                final UserChatCardEntity.ChatCardType _tmpCardType;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCardType)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfCardType);
                }
                _tmpCardType = __converters.toChatCardType(_tmp_2);
                final boolean _tmpIsGroup;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsGroup);
                _tmpIsGroup = _tmp_3 != 0;
                final String _tmpLastMessage;
                if (_cursor.isNull(_cursorIndexOfLastMessage)) {
                  _tmpLastMessage = null;
                } else {
                  _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
                }
                final String _tmpFolder;
                if (_cursor.isNull(_cursorIndexOfFolder)) {
                  _tmpFolder = null;
                } else {
                  _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
                }
                final Integer _tmpUserCount;
                if (_cursor.isNull(_cursorIndexOfUserCount)) {
                  _tmpUserCount = null;
                } else {
                  _tmpUserCount = _cursor.getInt(_cursorIndexOfUserCount);
                }
                final Long _tmpOwner;
                if (_cursor.isNull(_cursorIndexOfOwner)) {
                  _tmpOwner = null;
                } else {
                  _tmpOwner = _cursor.getLong(_cursorIndexOfOwner);
                }
                final int _tmpMessagesCount;
                _tmpMessagesCount = _cursor.getInt(_cursorIndexOfMessagesCount);
                final boolean _tmpIsDeleted;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp_4 != 0;
                final boolean _tmpIsCreated;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsCreated);
                _tmpIsCreated = _tmp_5 != 0;
                _tmpCard = new UserChatCardEntity(_tmpId_1,_tmpName_1,_tmpTime_1,_tmpUserId_1,_tmpCorrespondent_1,_tmpImageUrl_1,_tmpCardType,_tmpIsGroup,_tmpLastMessage,_tmpFolder,_tmpUserCount,_tmpOwner,_tmpMessagesCount,_tmpIsDeleted,_tmpIsCreated);
              }
              final Long _tmpVisitorId;
              if (_cursor.isNull(_cursorIndexOfVisitorId)) {
                _tmpVisitorId = null;
              } else {
                _tmpVisitorId = _cursor.getLong(_cursorIndexOfVisitorId);
              }
              final Long _tmpExhibitorId;
              if (_cursor.isNull(_cursorIndexOfExhibitorId)) {
                _tmpExhibitorId = null;
              } else {
                _tmpExhibitorId = _cursor.getLong(_cursorIndexOfExhibitorId);
              }
              final int _tmpUnreadedCount;
              // unreadedCount is a SUM, so it is read as a plain int.
              _tmpUnreadedCount = _cursor.getInt(_cursorIndexOfUnreadedCount);
              final java.time.ZonedDateTime _tmpUnreadTime;
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfUnreadTime)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfUnreadTime);
              }
              // A NULL unreadTime, which happens on group cards or cards with no unread rows,
              // passes through fromTimestamp as null.
              _tmpUnreadTime = __converters.fromTimestamp(_tmp_6);
              final String _tmpUnreadMessage;
              if (_cursor.isNull(_cursorIndexOfUnreadMessage)) {
                _tmpUnreadMessage = null;
              } else {
                _tmpUnreadMessage = _cursor.getString(_cursorIndexOfUnreadMessage);
              }
              final java.time.ZonedDateTime _tmpLastTime;
              final Long _tmp_7;
              if (_cursor.isNull(_cursorIndexOfLastTime)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getLong(_cursorIndexOfLastTime);
              }
              _tmpLastTime = __converters.fromTimestamp(_tmp_7);
              final String _tmpLastMessage_1;
              if (_cursor.isNull(_cursorIndexOfLastMessage_1)) {
                _tmpLastMessage_1 = null;
              } else {
                _tmpLastMessage_1 = _cursor.getString(_cursorIndexOfLastMessage_1);
              }
              final Account _tmpVisitor;
              // The account comes from the filled visitor map. It is null when visitor_id is NULL,
              // or when no visitor row matched that key and its placeholder stayed null.
              if (!_cursor.isNull(_cursorIndexOfVisitorId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfVisitorId);
                _tmpVisitor = _collectionExhibitor.get(_tmpKey_3);
              } else {
                _tmpVisitor = null;
              }
              final Account _tmpExhibitor;
              if (!_cursor.isNull(_cursorIndexOfExhibitorId)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfExhibitorId);
                _tmpExhibitor = _collectionExhibitor_1.get(_tmpKey_4);
              } else {
                _tmpExhibitor = null;
              }
              final String _tmpKey_5;
              _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
              // The member list built in the first pass is reused here. The fallback to a new
              // empty list only matters if the key is missing from the map.
              ArrayList<UserChatAccountEntity> _tmpGroupAccounts_1 = _collectionUserGroupChats.get(_tmpKey_5);
              if (_tmpGroupAccounts_1 == null) {
                _tmpGroupAccounts_1 = new ArrayList<UserChatAccountEntity>();
              }
              _item = new ChatCardHelper(_tmpCard,_tmpVisitorId,_tmpExhibitorId,_tmpUnreadedCount,_tmpUnreadTime,_tmpUnreadMessage,_tmpLastTime,_tmpLastMessage_1,_tmpVisitor,_tmpExhibitor,_tmpGroupAccounts_1);
              _result.add(_item);
            }
            // The transaction only reads, but it is marked successful so that endTransaction
            // commits it instead of rolling it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled statement once the Flow's callable is finalized, for the same reason
      // as in getAll.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a Flow of one card's helper, built from the card row, the visitor and exhibitor
   * accounts and the group members. It emits null while the id matches no card that passes the
   * local_deleted=0 filter.
   */
  @Override
  public Flow<ChatGroupCardHelper> getChatCardsBy(final String chatId) {
    // Selects the card row with its visitor_id and exhibitor_id aliases, using the same exhibitor
    // join rule as getChatCards. The id is the only bound parameter.
    final String _sql = "SELECT uce.*,uce.id AS visitor_id, e.account AS exhibitor_id  \n    FROM user_chat_card uce \n    LEFT JOIN exhibitor e ON uce.id=e.id AND uce.type='Exhibitor'  \n    WHERE uce.local_deleted=0 AND uce.id=?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // The array lists the tables the main query and loaders read; user_message is absent because
    // this query never touches it. A change to any listed table re-runs the query and re-emits the
    // result.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"user_group_chat_account","exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","relation_account_role","user_connection","user_account_progress","visitor","user_chat_card"}, new Callable<ChatGroupCardHelper>() {
      @Override
      public ChatGroupCardHelper call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "card_time");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCorrespondent = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondent");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "card_img");
            final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
            final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
            final int _cursorIndexOfUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_cnt");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messages_cnt");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "local_deleted");
            final int _cursorIndexOfIsCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "local_created");
            final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_id");
            final int _cursorIndexOfExhibitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor_id");
            // The maps have the same roles as in getChatCards: group members keyed by card id, and
            // visitor accounts keyed by visitor_id and by exhibitor_id.
            final ArrayMap<String, ArrayList<UserChatAccountEntity>> _collectionUserGroupChats = new ArrayMap<String, ArrayList<UserChatAccountEntity>>();
            final LongSparseArray<Account> _collectionExhibitor = new LongSparseArray<Account>();
            final LongSparseArray<Account> _collectionExhibitor_1 = new LongSparseArray<Account>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (_collectionUserGroupChats.get(_tmpKey) == null) {
                final ArrayList<UserChatAccountEntity> _tmpListUserGroupChat = new ArrayList<UserChatAccountEntity>();
                _collectionUserGroupChats.put(_tmpKey, _tmpListUserGroupChat);
              }
              if (!_cursor.isNull(_cursorIndexOfVisitorId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfVisitorId);
                _collectionExhibitor.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfExhibitorId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfExhibitorId);
                _collectionExhibitor_1.put(_tmpKey_2, null);
              }
            }
            // Rewinds the cursor so moveToFirst below reads a row whose keys the loaders have
            // already resolved.
            _cursor.moveToPosition(-1);
            __fetchRelationshipuserGroupChatAccountAscomTeldelorDemoToolsDbEntityUserUserChatAccountEntity(_collectionUserGroupChats);
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_collectionExhibitor);
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_collectionExhibitor_1);
            final ChatGroupCardHelper _result;
            // Only the first row becomes the result. An unknown id, or a card flagged as deleted,
            // yields null.
            if (_cursor.moveToFirst()) {
              final Long _tmpCardId;
              // The card id, taken through the visitor_id alias, is read as a long and passed to
              // ChatGroupCardHelper as its second argument.
              if (_cursor.isNull(_cursorIndexOfVisitorId)) {
                _tmpCardId = null;
              } else {
                _tmpCardId = _cursor.getLong(_cursorIndexOfVisitorId);
              }
              final Long _tmpExhibitorId;
              if (_cursor.isNull(_cursorIndexOfExhibitorId)) {
                _tmpExhibitorId = null;
              } else {
                _tmpExhibitorId = _cursor.getLong(_cursorIndexOfExhibitorId);
              }
              final UserChatCardEntity _tmpCard;
              final boolean _tmpCard_isNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCorrespondent) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfCardType) && _cursor.isNull(_cursorIndexOfIsGroup) && _cursor.isNull(_cursorIndexOfLastMessage) && _cursor.isNull(_cursorIndexOfFolder) && _cursor.isNull(_cursorIndexOfUserCount) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfMessagesCount) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfIsCreated);
              if (_tmpCard_isNull) {
                _tmpCard = null;
              } else {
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
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfTime);
                }
                final java.time.ZonedDateTime _tmpTime;
                _tmpTime = __converters.fromTimestamp(_tmp);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpCorrespondent;
                if (_cursor.isNull(_cursorIndexOfCorrespondent)) {
                  _tmpCorrespondent = null;
                } else {
                  _tmpCorrespondent = _cursor.getString(_cursorIndexOfCorrespondent);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpImageUrl = null;
                } else {
                  _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                final UserChatCardEntity.ChatCardType _tmpCardType;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCardType)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfCardType);
                }
                _tmpCardType = __converters.toChatCardType(_tmp_1);
                final boolean _tmpIsGroup;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
                _tmpIsGroup = _tmp_2 != 0;
                final String _tmpLastMessage;
                if (_cursor.isNull(_cursorIndexOfLastMessage)) {
                  _tmpLastMessage = null;
                } else {
                  _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
                }
                final String _tmpFolder;
                if (_cursor.isNull(_cursorIndexOfFolder)) {
                  _tmpFolder = null;
                } else {
                  _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
                }
                final Integer _tmpUserCount;
                if (_cursor.isNull(_cursorIndexOfUserCount)) {
                  _tmpUserCount = null;
                } else {
                  _tmpUserCount = _cursor.getInt(_cursorIndexOfUserCount);
                }
                final Long _tmpOwner;
                if (_cursor.isNull(_cursorIndexOfOwner)) {
                  _tmpOwner = null;
                } else {
                  _tmpOwner = _cursor.getLong(_cursorIndexOfOwner);
                }
                final int _tmpMessagesCount;
                _tmpMessagesCount = _cursor.getInt(_cursorIndexOfMessagesCount);
                final boolean _tmpIsDeleted;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp_3 != 0;
                final boolean _tmpIsCreated;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsCreated);
                _tmpIsCreated = _tmp_4 != 0;
                _tmpCard = new UserChatCardEntity(_tmpId,_tmpName,_tmpTime,_tmpUserId,_tmpCorrespondent,_tmpImageUrl,_tmpCardType,_tmpIsGroup,_tmpLastMessage,_tmpFolder,_tmpUserCount,_tmpOwner,_tmpMessagesCount,_tmpIsDeleted,_tmpIsCreated);
              }
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              ArrayList<UserChatAccountEntity> _tmpGroupAccounts_1 = _collectionUserGroupChats.get(_tmpKey_3);
              if (_tmpGroupAccounts_1 == null) {
                _tmpGroupAccounts_1 = new ArrayList<UserChatAccountEntity>();
              }
              final Account _tmpVisitor;
              if (!_cursor.isNull(_cursorIndexOfVisitorId)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfVisitorId);
                _tmpVisitor = _collectionExhibitor.get(_tmpKey_4);
              } else {
                _tmpVisitor = null;
              }
              final Account _tmpExhibitor;
              if (!_cursor.isNull(_cursorIndexOfExhibitorId)) {
                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfExhibitorId);
                _tmpExhibitor = _collectionExhibitor_1.get(_tmpKey_5);
              } else {
                _tmpExhibitor = null;
              }
              // Assembles the card, the two ids, the member list and the two accounts that the
              // loaders resolved.
              _result = new ChatGroupCardHelper(_tmpCard,_tmpCardId,_tmpExhibitorId,_tmpGroupAccounts_1,_tmpVisitor,_tmpExhibitor);
            } else {
              _result = null;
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

  /**
   * Blocking one-shot lookup of a single card's helper, with the same relations as getChatCards.
   * It returns null for an unknown id or a card flagged as deleted.
   */
  @Override
  public ChatCardHelper getChatCard(final String id) {
    // The unread and latest-message columns are fixed in the SQL: unreadedCount is 0 and the time
    // and message aliases are NULL, so this helper never carries message summaries. The
    // user_message join multiplies rows, and GROUP BY collapses them back to one row per card.
    final String _sql = "SELECT ucce.*,ucce.id AS visitor_id,ee.account AS exhibitor_id,\n        0 AS `unreadedCount`,\n        NULL AS `unreadTime`,\n        NULL AS `unreadMessage`,\n        NULL as `lastTime`,\n        NULL AS `lastMessage` \n    FROM user_chat_card ucce\n    LEFT JOIN user_message ucme ON ucme.chat_id=ucce.id \n    LEFT JOIN exhibitor ee ON ucce.id=ee.id AND ucce.type='Exhibitor' \n    WHERE ucce.local_deleted=0 AND ucce.id=?\n    GROUP BY ucce.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside the transaction opened above, so this query and the loader queries read the
      // same state of the database.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "card_time");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfCorrespondent = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondent");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "card_img");
        final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
        final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
        final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
        final int _cursorIndexOfUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_cnt");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
        final int _cursorIndexOfMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messages_cnt");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "local_deleted");
        final int _cursorIndexOfIsCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "local_created");
        final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_id");
        final int _cursorIndexOfExhibitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor_id");
        final int _cursorIndexOfUnreadedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadedCount");
        final int _cursorIndexOfUnreadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadTime");
        final int _cursorIndexOfUnreadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessage");
        final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
        final int _cursorIndexOfLastMessage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
        final LongSparseArray<Account> _collectionExhibitor = new LongSparseArray<Account>();
        final LongSparseArray<Account> _collectionExhibitor_1 = new LongSparseArray<Account>();
        final ArrayMap<String, ArrayList<UserChatAccountEntity>> _collectionUserGroupChats = new ArrayMap<String, ArrayList<UserChatAccountEntity>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfVisitorId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfVisitorId);
            _collectionExhibitor.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfExhibitorId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfExhibitorId);
            _collectionExhibitor_1.put(_tmpKey_1, null);
          }
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
          if (_collectionUserGroupChats.get(_tmpKey_2) == null) {
            final ArrayList<UserChatAccountEntity> _tmpListUserGroupChat = new ArrayList<UserChatAccountEntity>();
            _collectionUserGroupChats.put(_tmpKey_2, _tmpListUserGroupChat);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_collectionExhibitor);
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_collectionExhibitor_1);
        __fetchRelationshipuserGroupChatAccountAscomTeldelorDemoToolsDbEntityUserUserChatAccountEntity(_collectionUserGroupChats);
        final ChatCardHelper _result;
        // Only the first row is turned into the result, which is then built like one row of
        // getChatCards.
        if (_cursor.moveToFirst()) {
          final Long _tmpVisitorId;
          if (_cursor.isNull(_cursorIndexOfVisitorId)) {
            _tmpVisitorId = null;
          } else {
            _tmpVisitorId = _cursor.getLong(_cursorIndexOfVisitorId);
          }
          final Long _tmpExhibitorId;
          if (_cursor.isNull(_cursorIndexOfExhibitorId)) {
            _tmpExhibitorId = null;
          } else {
            _tmpExhibitorId = _cursor.getLong(_cursorIndexOfExhibitorId);
          }
          final int _tmpUnreadedCount;
          // Always 0 here, because the SQL selects the constant 0 for this column.
          _tmpUnreadedCount = _cursor.getInt(_cursorIndexOfUnreadedCount);
          final java.time.ZonedDateTime _tmpUnreadTime;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUnreadTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUnreadTime);
          }
          _tmpUnreadTime = __converters.fromTimestamp(_tmp);
          final String _tmpUnreadMessage;
          if (_cursor.isNull(_cursorIndexOfUnreadMessage)) {
            _tmpUnreadMessage = null;
          } else {
            _tmpUnreadMessage = _cursor.getString(_cursorIndexOfUnreadMessage);
          }
          final java.time.ZonedDateTime _tmpLastTime;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLastTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfLastTime);
          }
          _tmpLastTime = __converters.fromTimestamp(_tmp_1);
          final String _tmpLastMessage;
          if (_cursor.isNull(_cursorIndexOfLastMessage_1)) {
            _tmpLastMessage = null;
          } else {
            _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage_1);
          }
          final UserChatCardEntity _tmpCard;
          final boolean _tmpCard_isNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCorrespondent) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfCardType) && _cursor.isNull(_cursorIndexOfIsGroup) && _cursor.isNull(_cursorIndexOfLastMessage) && _cursor.isNull(_cursorIndexOfFolder) && _cursor.isNull(_cursorIndexOfUserCount) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfMessagesCount) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfIsCreated);
          if (_tmpCard_isNull) {
            _tmpCard = null;
          } else {
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfTime);
            }
            final java.time.ZonedDateTime _tmpTime;
            _tmpTime = __converters.fromTimestamp(_tmp_2);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpCorrespondent;
            if (_cursor.isNull(_cursorIndexOfCorrespondent)) {
              _tmpCorrespondent = null;
            } else {
              _tmpCorrespondent = _cursor.getString(_cursorIndexOfCorrespondent);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final UserChatCardEntity.ChatCardType _tmpCardType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCardType);
            }
            _tmpCardType = __converters.toChatCardType(_tmp_3);
            final boolean _tmpIsGroup;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_4 != 0;
            final String _tmpLastMessage_1;
            if (_cursor.isNull(_cursorIndexOfLastMessage)) {
              _tmpLastMessage_1 = null;
            } else {
              _tmpLastMessage_1 = _cursor.getString(_cursorIndexOfLastMessage);
            }
            final String _tmpFolder;
            if (_cursor.isNull(_cursorIndexOfFolder)) {
              _tmpFolder = null;
            } else {
              _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
            }
            final Integer _tmpUserCount;
            if (_cursor.isNull(_cursorIndexOfUserCount)) {
              _tmpUserCount = null;
            } else {
              _tmpUserCount = _cursor.getInt(_cursorIndexOfUserCount);
            }
            final Long _tmpOwner;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getLong(_cursorIndexOfOwner);
            }
            final int _tmpMessagesCount;
            _tmpMessagesCount = _cursor.getInt(_cursorIndexOfMessagesCount);
            final boolean _tmpIsDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_5 != 0;
            final boolean _tmpIsCreated;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCreated);
            _tmpIsCreated = _tmp_6 != 0;
            _tmpCard = new UserChatCardEntity(_tmpId_1,_tmpName,_tmpTime,_tmpUserId,_tmpCorrespondent,_tmpImageUrl,_tmpCardType,_tmpIsGroup,_tmpLastMessage_1,_tmpFolder,_tmpUserCount,_tmpOwner,_tmpMessagesCount,_tmpIsDeleted,_tmpIsCreated);
          }
          final Account _tmpVisitor;
          if (!_cursor.isNull(_cursorIndexOfVisitorId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfVisitorId);
            _tmpVisitor = _collectionExhibitor.get(_tmpKey_3);
          } else {
            _tmpVisitor = null;
          }
          final Account _tmpExhibitor;
          if (!_cursor.isNull(_cursorIndexOfExhibitorId)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfExhibitorId);
            _tmpExhibitor = _collectionExhibitor_1.get(_tmpKey_4);
          } else {
            _tmpExhibitor = null;
          }
          final String _tmpKey_5;
          _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
          ArrayList<UserChatAccountEntity> _tmpGroupAccounts_1 = _collectionUserGroupChats.get(_tmpKey_5);
          if (_tmpGroupAccounts_1 == null) {
            _tmpGroupAccounts_1 = new ArrayList<UserChatAccountEntity>();
          }
          _result = new ChatCardHelper(_tmpCard,_tmpVisitorId,_tmpExhibitorId,_tmpUnreadedCount,_tmpUnreadTime,_tmpUnreadMessage,_tmpLastTime,_tmpLastMessage,_tmpVisitor,_tmpExhibitor,_tmpGroupAccounts_1);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released straight away after the cursor closes, because this query runs once and does
        // not serve a Flow.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads group-chat members for card ids. It fills the lists already stored in _map by matching
   * user_group_chat_account.correspondent_id against each key, and does nothing for an empty map.
   */
  private void __fetchRelationshipuserGroupChatAccountAscomTeldelorDemoToolsDbEntityUserUserChatAccountEntity(
      final ArrayMap<String, ArrayList<UserChatAccountEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Maps larger than RoomDatabase.MAX_BIND_PARAMETER_CNT (999 in Room) are split into chunks and
    // passed back into this method. For example, 2,100 keys run as chunks of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<UserChatAccountEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<UserChatAccountEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk holds the caller's own list objects, so members appended during the recursive
        // call land directly in _map's lists and nothing needs copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserGroupChatAccountAscomTeldelorDemoToolsDbEntityUserUserChatAccountEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<UserChatAccountEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserGroupChatAccountAscomTeldelorDemoToolsDbEntityUserUserChatAccountEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads the nine member columns for every requested correspondent_id. The column order fixes
    // the indexes 0 to 8 used below.
    _stringBuilder.append("SELECT `correspondent_id`,`id`,`name`,`image`,`position`,`company`,`role`,`type`,`ro` FROM `user_group_chat_account` WHERE `correspondent_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in key-set order, one per placeholder. A null key binds NULL and so matches
    // no row.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "correspondent_id");
      // If the key column cannot be found in the result, the method returns and leaves every list
      // as it is.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCorrespondentId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfImage = 3;
      final int _cursorIndexOfPosition = 4;
      final int _cursorIndexOfCompany = 5;
      final int _cursorIndexOfRole = 6;
      final int _cursorIndexOfType = 7;
      final int _cursorIndexOfRo = 8;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A row is used only if its correspondent_id is one of the requested keys. Each matching
        // row is appended, so a card with three member rows gets three entries.
        final ArrayList<UserChatAccountEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final UserChatAccountEntity _item_1;
          final String _tmpCorrespondentId;
          if (_cursor.isNull(_cursorIndexOfCorrespondentId)) {
            _tmpCorrespondentId = null;
          } else {
            _tmpCorrespondentId = _cursor.getString(_cursorIndexOfCorrespondentId);
          }
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpPosition;
          if (_cursor.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
          }
          final String _tmpCompany;
          if (_cursor.isNull(_cursorIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
          }
          final ChatAccountRole _tmpRole;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfRole);
          }
          _tmpRole = __converters.toChatAccountRole(_tmp);
          final ChatAccountType _tmpType;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfType);
          }
          _tmpType = __converters.toChatAccountType(_tmp_1);
          final Boolean _tmpRo;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfRo)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfRo);
          }
          // ro has three states: NULL stays null, and any other value becomes true when non-zero.
          // For example, a stored 0 gives false and a stored 2 gives true.
          _tmpRo = _tmp_2 == null ? null : _tmp_2 != 0;
          _item_1 = new UserChatAccountEntity(_tmpCorrespondentId,_tmpId,_tmpName,_tmpImage,_tmpPosition,_tmpCompany,_tmpRole,_tmpType,_tmpRo);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads visitor accounts for the long keys in _map and replaces each null placeholder with a
   * fully built Account. A key with no matching visitor row keeps its null value.
   */
  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(
      final LongSparseArray<Account> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks oversized maps like the member loader does. Here the values are single accounts
    // rather than shared lists, so each chunk starts with null placeholders and its results are
    // copied back into _map with putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Account> _tmpInnerMap = new LongSparseArray<Account>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk gets only the key, with a null value. The recursive call replaces the
        // placeholders it can resolve.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_tmpInnerMap);
          // Copies the chunk's resolved accounts, and any remaining null placeholders, back into
          // the caller's map before the chunk is discarded.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Account>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects 39 visitor columns in a fixed order. The hard-coded indexes 0 to 38 below depend on
    // this order.
    _stringBuilder.append("SELECT `id`,`gender`,`firstName`,`lastName`,`company`,`country`,`country_id`,`city`,`nationality`,`address`,`position`,`orgName`,`orgId`,`barCode`,`extBarcode`,`exhibitor`,`externalCode`,`message`,`gdpr`,`badge`,`category`,`email`,`phone`,`website`,`speaker`,`moderator`,`signature`,`is_buyer`,`exhibitor_role`,`status`,`description`,`slug`,`social_links`,`postcode`,`region`,`birthdate`,`external_qr`,`meeting_enable`,`message_enable` FROM `visitor` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in LongSparseArray index order, which is ascending key order, one per
    // placeholder.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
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
      final int _cursorIndexOfBarcode = 13;
      final int _cursorIndexOfExtBarcode = 14;
      final int _cursorIndexOfExhibitorId = 15;
      final int _cursorIndexOfExternalCode = 16;
      final int _cursorIndexOfMessage = 17;
      final int _cursorIndexOfGdpr = 18;
      final int _cursorIndexOfBadge = 19;
      final int _cursorIndexOfCategoryId = 20;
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
      final int _cursorIndexOfCustomPostCode = 33;
      final int _cursorIndexOfRegionTitle = 34;
      final int _cursorIndexOfBirthdate = 35;
      final int _cursorIndexOfExternalQr = 36;
      final int _cursorIndexOfMeetingEnable = 37;
      final int _cursorIndexOfMessageEnable = 38;
      // Ten maps gather the visitor's nested relations. Each map is keyed by the column that
      // relation joins on: the visitor id, the exhibitor column or the category column.
      final LongSparseArray<ExhibitorCategoryHelper> _collectionExhibitor = new LongSparseArray<ExhibitorCategoryHelper>();
      final LongSparseArray<ArrayList<CustomFieldEntity>> _collectionCustomFields = new LongSparseArray<ArrayList<CustomFieldEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionOwnCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionInterestCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<StandDetail>> _collectionStandDetails = new LongSparseArray<ArrayList<StandDetail>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionExhibitorCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<VisitorCategoryEntity> _collectionVisitorCategory = new LongSparseArray<VisitorCategoryEntity>();
      final LongSparseArray<ArrayList<RelationAccountRolesEntity>> _collectionRelationAccountRoles = new LongSparseArray<ArrayList<RelationAccountRolesEntity>>();
      final LongSparseArray<Long> _collectionConnectionUserId = new LongSparseArray<Long>();
      final LongSparseArray<Long> _collectionUserAccountProgressId = new LongSparseArray<Long>();
      while (_cursor.moveToNext()) {
        // The exhibitor relation is keyed by the visitor's exhibitor column and skipped when that
        // column is NULL.
        if (!_cursor.isNull(_cursorIndexOfExhibitorId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfExhibitorId);
          _collectionExhibitor.put(_tmpKey, null);
        }
        final long _tmpKey_1;
        // Custom fields, own categories, interest categories and account roles are lists keyed by
        // the visitor id. Each visitor gets one empty list per relation before the loaders run.
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        if (_collectionCustomFields.get(_tmpKey_1) == null) {
          final ArrayList<CustomFieldEntity> _tmpListAccountCustomField = new ArrayList<CustomFieldEntity>();
          _collectionCustomFields.put(_tmpKey_1, _tmpListAccountCustomField);
        }
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        if (_collectionOwnCategories.get(_tmpKey_2) == null) {
          final ArrayList<CategoryEntity> _tmpListRelationVisitorCategoryOwn = new ArrayList<CategoryEntity>();
          _collectionOwnCategories.put(_tmpKey_2, _tmpListRelationVisitorCategoryOwn);
        }
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        if (_collectionInterestCategories.get(_tmpKey_3) == null) {
          final ArrayList<CategoryEntity> _tmpListRelationVisitorCategoryInterest = new ArrayList<CategoryEntity>();
          _collectionInterestCategories.put(_tmpKey_3, _tmpListRelationVisitorCategoryInterest);
        }
        // Stand details and exhibitor categories are keyed by the exhibitor column, so a visitor
        // without an exhibitor never gets these lists.
        if (!_cursor.isNull(_cursorIndexOfExhibitorId)) {
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfExhibitorId);
          if (_collectionStandDetails.get(_tmpKey_4) == null) {
            final ArrayList<StandDetail> _tmpListStandDetail = new ArrayList<StandDetail>();
            _collectionStandDetails.put(_tmpKey_4, _tmpListStandDetail);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfExhibitorId)) {
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfExhibitorId);
          if (_collectionExhibitorCategories.get(_tmpKey_5) == null) {
            final ArrayList<CategoryEntity> _tmpListRelationExhibitorCategory = new ArrayList<CategoryEntity>();
            _collectionExhibitorCategories.put(_tmpKey_5, _tmpListRelationExhibitorCategory);
          }
        }
        // The visitor category is a single entity keyed by the category column, with a null
        // placeholder until its loader runs.
        if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
          final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfCategoryId);
          _collectionVisitorCategory.put(_tmpKey_6, null);
        }
        final long _tmpKey_7;
        _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
        if (_collectionRelationAccountRoles.get(_tmpKey_7) == null) {
          final ArrayList<RelationAccountRolesEntity> _tmpListRelationAccountRole = new ArrayList<RelationAccountRolesEntity>();
          _collectionRelationAccountRoles.put(_tmpKey_7, _tmpListRelationAccountRole);
        }
        final long _tmpKey_8;
        _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
        // The connection and progress maps take the visitor id with a null placeholder. Their
        // loaders only confirm whether a row with the same id exists in the other table.
        _collectionConnectionUserId.put(_tmpKey_8, null);
        final long _tmpKey_9;
        _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
        _collectionUserAccountProgressId.put(_tmpKey_9, null);
      }
      // Rewinds after the key pass so the build pass sees every row. The ten loaders below must
      // all finish before any Account is assembled.
      _cursor.moveToPosition(-1);
      __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_collectionExhibitor);
      __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_collectionCustomFields);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_collectionOwnCategories);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_collectionInterestCategories);
      __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionStandDetails);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_collectionExhibitorCategories);
      __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_collectionVisitorCategory);
      __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity(_collectionRelationAccountRoles);
      __fetchRelationshipuserConnectionAsjavaLangLong(_collectionConnectionUserId);
      __fetchRelationshipuserAccountProgressAsjavaLangLong(_collectionUserAccountProgressId);
      while (_cursor.moveToNext()) {
        // Rows with a NULL id are skipped because they cannot be matched to a requested key.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey_10;
        _tmpKey_10 = _cursor.getLong(_itemKeyIndex);
        // Only keys the caller asked for are built. Keys in _map without a matching row keep their
        // null value.
        if (_map.containsKey(_tmpKey_10)) {
          final AccountEntity _item_1;
          // The AccountEntity is left null only when all 39 columns are NULL. Account is still
          // built around it with the resolved relations.
          final boolean _cursorEmptyResult = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfCompany) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNationality) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfOrgName) && _cursor.isNull(_cursorIndexOfOrgId) && _cursor.isNull(_cursorIndexOfBarcode) && _cursor.isNull(_cursorIndexOfExtBarcode) && _cursor.isNull(_cursorIndexOfExhibitorId) && _cursor.isNull(_cursorIndexOfExternalCode) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfGdpr) && _cursor.isNull(_cursorIndexOfBadge) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfSpeaker) && _cursor.isNull(_cursorIndexOfModerator) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfIsBuyer) && _cursor.isNull(_cursorIndexOfExhibitorRole) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSocialLinks) && _cursor.isNull(_cursorIndexOfCustomPostCode) && _cursor.isNull(_cursorIndexOfRegionTitle) && _cursor.isNull(_cursorIndexOfBirthdate) && _cursor.isNull(_cursorIndexOfExternalQr) && _cursor.isNull(_cursorIndexOfMeetingEnable) && _cursor.isNull(_cursorIndexOfMessageEnable);
          if (_cursorEmptyResult) {
            _item_1 = null;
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
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarCode = null;
            } else {
              _tmpBarCode = _cursor.getLong(_cursorIndexOfBarcode);
            }
            final String _tmpExtBarCode;
            if (_cursor.isNull(_cursorIndexOfExtBarcode)) {
              _tmpExtBarCode = null;
            } else {
              _tmpExtBarCode = _cursor.getString(_cursorIndexOfExtBarcode);
            }
            final Long _tmpExhibitorId;
            if (_cursor.isNull(_cursorIndexOfExhibitorId)) {
              _tmpExhibitorId = null;
            } else {
              _tmpExhibitorId = _cursor.getLong(_cursorIndexOfExhibitorId);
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
            // gdpr is a primitive boolean, so it becomes true for any non-zero stored value.
            _tmp = _cursor.getInt(_cursorIndexOfGdpr);
            _tmpGdpr = _tmp != 0;
            final Long _tmpBadge;
            if (_cursor.isNull(_cursorIndexOfBadge)) {
              _tmpBadge = null;
            } else {
              _tmpBadge = _cursor.getLong(_cursorIndexOfBadge);
            }
            final Long _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            final CryptedString.Email _tmpEmail;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEmail);
            }
            // Email, phone and website strings are wrapped through their own Converters methods
            // into CryptedString types, and NULL is passed to each converter as null.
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
            final boolean _tmpSpeaker;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSpeaker);
            _tmpSpeaker = _tmp_4 != 0;
            final boolean _tmpModerator;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfModerator);
            _tmpModerator = _tmp_5 != 0;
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
            _tmpExhibitorRole = __converters.toExhibitorRole(_tmp_7);
            final AccountStatus _tmpStatus;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfStatus);
            }
            // The status is stored as an integer and mapped to AccountStatus by toAccountStatus. A
            // NULL status is passed in as null.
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
            // social_links is stored as one string and turned into a SocialLinks value by
            // toSocialLinks.
            _tmpSocialLinks = __converters.toSocialLinks(_tmp_9);
            final String _tmpCustomPostCode;
            if (_cursor.isNull(_cursorIndexOfCustomPostCode)) {
              _tmpCustomPostCode = null;
            } else {
              _tmpCustomPostCode = _cursor.getString(_cursorIndexOfCustomPostCode);
            }
            final String _tmpRegionTitle;
            if (_cursor.isNull(_cursorIndexOfRegionTitle)) {
              _tmpRegionTitle = null;
            } else {
              _tmpRegionTitle = _cursor.getString(_cursorIndexOfRegionTitle);
            }
            final String _tmpBirthdate;
            if (_cursor.isNull(_cursorIndexOfBirthdate)) {
              _tmpBirthdate = null;
            } else {
              _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
            }
            final String _tmpExternalQrId;
            if (_cursor.isNull(_cursorIndexOfExternalQr)) {
              _tmpExternalQrId = null;
            } else {
              _tmpExternalQrId = _cursor.getString(_cursorIndexOfExternalQr);
            }
            final boolean _tmpMeetingEnable;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfMeetingEnable);
            _tmpMeetingEnable = _tmp_10 != 0;
            final boolean _tmpMessageEnable;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfMessageEnable);
            _tmpMessageEnable = _tmp_11 != 0;
            _item_1 = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBarCode,_tmpExtBarCode,_tmpExhibitorId,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategoryId,_tmpEmail,_tmpPhone,_tmpWebsite,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpIsBuyer,_tmpExhibitorRole,_tmpStatus,_tmpDescription,_tmpSlug,_tmpSocialLinks,_tmpCustomPostCode,_tmpRegionTitle,_tmpBirthdate,_tmpExternalQrId,_tmpMeetingEnable,_tmpMessageEnable);
          }
          final ExhibitorCategoryHelper _tmpExhibitor;
          // The exhibitor helper is looked up by the exhibitor column. It is null when the column
          // is NULL or no exhibitor row matched.
          if (!_cursor.isNull(_cursorIndexOfExhibitorId)) {
            final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfExhibitorId);
            _tmpExhibitor = _collectionExhibitor.get(_tmpKey_11);
          } else {
            _tmpExhibitor = null;
          }
          final long _tmpKey_12;
          _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CustomFieldEntity> _tmpCustomFieldsCollection = _collectionCustomFields.get(_tmpKey_12);
          if (_tmpCustomFieldsCollection == null) {
            _tmpCustomFieldsCollection = new ArrayList<CustomFieldEntity>();
          }
          final long _tmpKey_13;
          _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CategoryEntity> _tmpOwnCategoriesCollection = _collectionOwnCategories.get(_tmpKey_13);
          if (_tmpOwnCategoriesCollection == null) {
            _tmpOwnCategoriesCollection = new ArrayList<CategoryEntity>();
          }
          final long _tmpKey_14;
          _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CategoryEntity> _tmpInterestCategoriesCollection = _collectionInterestCategories.get(_tmpKey_14);
          if (_tmpInterestCategoriesCollection == null) {
            _tmpInterestCategoriesCollection = new ArrayList<CategoryEntity>();
          }
          final ArrayList<StandDetail> _tmpStandCollection;
          if (!_cursor.isNull(_cursorIndexOfExhibitorId)) {
            final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfExhibitorId);
            _tmpStandCollection = _collectionStandDetails.get(_tmpKey_15);
          } else {
            _tmpStandCollection = null;
          }
          // A visitor without an exhibitor gets a new empty stand list rather than null, and the
          // exhibitor-category list below gets the same fallback.
          final ArrayList<StandDetail> _tmpStand = _tmpStandCollection != null ? _tmpStandCollection : new ArrayList<StandDetail>();
          final ArrayList<CategoryEntity> _tmpExhibitorCategoriesCollection;
          if (!_cursor.isNull(_cursorIndexOfExhibitorId)) {
            final long _tmpKey_16 = _cursor.getLong(_cursorIndexOfExhibitorId);
            _tmpExhibitorCategoriesCollection = _collectionExhibitorCategories.get(_tmpKey_16);
          } else {
            _tmpExhibitorCategoriesCollection = null;
          }
          final ArrayList<CategoryEntity> _tmpExhibitorCategories = _tmpExhibitorCategoriesCollection != null ? _tmpExhibitorCategoriesCollection : new ArrayList<CategoryEntity>();
          final VisitorCategoryEntity _tmpVisitorCategory;
          if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
            final long _tmpKey_17 = _cursor.getLong(_cursorIndexOfCategoryId);
            _tmpVisitorCategory = _collectionVisitorCategory.get(_tmpKey_17);
          } else {
            _tmpVisitorCategory = null;
          }
          final long _tmpKey_18;
          _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RelationAccountRolesEntity> _tmpAccountRolesCollection = _collectionRelationAccountRoles.get(_tmpKey_18);
          if (_tmpAccountRolesCollection == null) {
            _tmpAccountRolesCollection = new ArrayList<RelationAccountRolesEntity>();
          }
          final long _tmpKey_19;
          _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
          // This is the visitor id itself when a user_connection row with that id exists, and null
          // otherwise. The progress id below follows the same rule for user_account_progress.
          final Long _tmpUserConnectionId = _collectionConnectionUserId.get(_tmpKey_19);
          final long _tmpKey_20;
          _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpUserAccountProgressId = _collectionUserAccountProgressId.get(_tmpKey_20);
          final long _tmpKey_21;
          _tmpKey_21 = _cursor.getLong(_itemKeyIndex);
          // Replaces the key's placeholder with the assembled Account, keyed by the visitor id
          // read at _itemKeyIndex.
          _map.put(_tmpKey_21, new Account(_item_1,_tmpExhibitor,_tmpCustomFieldsCollection,_tmpOwnCategoriesCollection,_tmpInterestCategoriesCollection,_tmpStand,_tmpExhibitorCategories,_tmpVisitorCategory,_tmpAccountRolesCollection,_tmpUserConnectionId,_tmpUserAccountProgressId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends account_custom_field rows to the lists in _map, matching the account column against
   * each key.
   */
  private void __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(
      final LongSparseArray<ArrayList<CustomFieldEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CustomFieldEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunks share the caller's lists, as in the member loader, so no putAll is needed here.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects five columns whose order fixes the indexes 0 to 4 below.
    _stringBuilder.append("SELECT `account`,`name`,`value`,`field_type`,`id` FROM `account_custom_field` WHERE `account` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAccount = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfValue = 2;
      final int _cursorIndexOfFieldType = 3;
      final int _cursorIndexOfId = 4;
      // Every row whose account is among the keys is added as a CustomFieldEntity. Each field's
      // type string is decoded by toCustomFieldType.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CustomFieldEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CustomFieldEntity _item_1;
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
          final FieldType _tmpFieldType;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfFieldType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfFieldType);
          }
          _tmpFieldType = __converters.toCustomFieldType(_tmp);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1 = new CustomFieldEntity(_tmpAccount,_tmpName,_tmpValue,_tmpFieldType,_tmpId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Checks which keys also exist as ids in user_connection. A found key keeps its own id as the
   * value, and a missing key stays null, which Account receives as its connection id.
   */
  private void __fetchRelationshipuserConnectionAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserConnectionAsjavaLangLong(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested keys are written. With keys 5 and 8 and a user_connection row with id 5
        // only, the map ends as {5: 5, 8: null}.
        if (_map.containsKey(_tmpKey)) {
          final Long _item_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getLong(_cursorIndexOfId);
          }
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Works like the connection loader but against user_account_progress: a key maps to itself when
   * a row with that id exists there, and stays null otherwise.
   */
  private void __fetchRelationshipuserAccountProgressAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserAccountProgressAsjavaLangLong(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested keys are updated. Keys with no row keep their null placeholder.
        if (_map.containsKey(_tmpKey)) {
          final Long _item_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getLong(_cursorIndexOfId);
          }
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads exhibitors by id, each with its category, tags, sponsor, user_bm entry, activity
   * categories and interest categories, and stores an ExhibitorCategoryHelper under each resolved
   * key.
   */
  private void __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(
      final LongSparseArray<ExhibitorCategoryHelper> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ExhibitorCategoryHelper> _tmpInnerMap = new LongSparseArray<ExhibitorCategoryHelper>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ExhibitorCategoryHelper>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
    // Selects 34 exhibitor columns in a fixed order that matches the indexes 0 to 33 below.
    _stringBuilder.append("SELECT `id`,`account`,`company`,`country`,`country_id`,`city`,`description`,`website`,`stand`,`external`,`signature`,`category`,`video_type`,`video_embed`,`video_url`,`is_new`,`slug`,`header_mobile`,`header_tablet`,`about`,`email`,`address`,`postal`,`phone`,`fax`,`products`,`region`,`matchmaking_message`,`logo`,`is_parent_exhibitor`,`is_pavilion`,`parent_exhibitor`,`stand_title`,`hall_title` FROM `exhibitor` WHERE `id` IN (");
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
      final int _cursorIndexOfExternalId = 9;
      final int _cursorIndexOfSignature = 10;
      final int _cursorIndexOfCategoryId = 11;
      final int _cursorIndexOfVideoType = 12;
      final int _cursorIndexOfVideoEmbedId = 13;
      final int _cursorIndexOfVideoBrandedId = 14;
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
      final LongSparseArray<ExhibitorCategoryEntity> _collectionCategory = new LongSparseArray<ExhibitorCategoryEntity>();
      final LongSparseArray<ArrayList<TagEntity>> _collectionTags = new LongSparseArray<ArrayList<TagEntity>>();
      final LongSparseArray<SponsorEntity> _collectionSponsorInfo = new LongSparseArray<SponsorEntity>();
      final LongSparseArray<UserBMEntity> _collectionUserBm = new LongSparseArray<UserBMEntity>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionExhibitorCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionExhibitorInterests = new LongSparseArray<ArrayList<CategoryEntity>>();
      // First pass: record the keys for the six relations. Tags and both category lists are keyed
      // by exhibitor id, sponsor by exhibitor id, user_bm by the account column and the category
      // entity by the category column.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
          _collectionCategory.put(_tmpKey, null);
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        if (_collectionTags.get(_tmpKey_1) == null) {
          final ArrayList<TagEntity> _tmpListTag = new ArrayList<TagEntity>();
          _collectionTags.put(_tmpKey_1, _tmpListTag);
        }
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        // Every exhibitor gets a sponsor placeholder. The sponsor loader fills it when a sponsor
        // row names this exhibitor.
        _collectionSponsorInfo.put(_tmpKey_2, null);
        // user_bm is keyed by the exhibitor's account column and skipped when the account is NULL.
        if (!_cursor.isNull(_cursorIndexOfAccount)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAccount);
          _collectionUserBm.put(_tmpKey_3, null);
        }
        final long _tmpKey_4;
        _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
        if (_collectionExhibitorCategories.get(_tmpKey_4) == null) {
          final ArrayList<CategoryEntity> _tmpListRelationExhibitorCategoryActivity = new ArrayList<CategoryEntity>();
          _collectionExhibitorCategories.put(_tmpKey_4, _tmpListRelationExhibitorCategoryActivity);
        }
        final long _tmpKey_5;
        _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
        if (_collectionExhibitorInterests.get(_tmpKey_5) == null) {
          final ArrayList<CategoryEntity> _tmpListRelationExhibitorCategoryInterest = new ArrayList<CategoryEntity>();
          _collectionExhibitorInterests.put(_tmpKey_5, _tmpListRelationExhibitorCategoryInterest);
        }
      }
      // Rewinds after the key pass. The six loaders below fill their maps before the build pass
      // reads them.
      _cursor.moveToPosition(-1);
      __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_collectionCategory);
      __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_collectionTags);
      __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_collectionSponsorInfo);
      __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_collectionUserBm);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_collectionExhibitorCategories);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_collectionExhibitorInterests);
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey_6;
        _tmpKey_6 = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_6)) {
          final ExhibitorEntity _item_1;
          // The ExhibitorEntity is null only when all 34 columns are NULL. The helper is still
          // built with whatever relations were found.
          final boolean _cursorEmptyResult = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAccount) && _cursor.isNull(_cursorIndexOfCompany) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfStand) && _cursor.isNull(_cursorIndexOfExternalId) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoEmbedId) && _cursor.isNull(_cursorIndexOfVideoBrandedId) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfHeaderMobile) && _cursor.isNull(_cursorIndexOfHeaderTablet) && _cursor.isNull(_cursorIndexOfAbout) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPostal) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfFax) && _cursor.isNull(_cursorIndexOfProducts) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfMatchmakingMessage) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfIsParentExhibitor) && _cursor.isNull(_cursorIndexOfIsPavilion) && _cursor.isNull(_cursorIndexOfParentExhibitor) && _cursor.isNull(_cursorIndexOfStandTitle) && _cursor.isNull(_cursorIndexOfHallTitle);
          if (_cursorEmptyResult) {
            _item_1 = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccount);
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
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final Long _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            final VideoType _tmpVideoType;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfVideoType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfVideoType);
            }
            // video_type is stored as a nullable integer and converted by toVideoType.
            _tmpVideoType = __converters.toVideoType(_tmp);
            final String _tmpVideoEmbedId;
            if (_cursor.isNull(_cursorIndexOfVideoEmbedId)) {
              _tmpVideoEmbedId = null;
            } else {
              _tmpVideoEmbedId = _cursor.getString(_cursorIndexOfVideoEmbedId);
            }
            final String _tmpVideoBrandedId;
            if (_cursor.isNull(_cursorIndexOfVideoBrandedId)) {
              _tmpVideoBrandedId = null;
            } else {
              _tmpVideoBrandedId = _cursor.getString(_cursorIndexOfVideoBrandedId);
            }
            final Boolean _tmpIsNew;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsNew)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
            }
            // is_new, header_mobile and header_tablet are nullable booleans: NULL stays null, and
            // otherwise any non-zero value is true.
            _tmpIsNew = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final Boolean _tmpHeaderMobile;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHeaderMobile)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHeaderMobile);
            }
            _tmpHeaderMobile = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpHeaderTablet;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHeaderTablet)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfHeaderTablet);
            }
            _tmpHeaderTablet = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpAbout;
            if (_cursor.isNull(_cursorIndexOfAbout)) {
              _tmpAbout = null;
            } else {
              _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
            }
            final CryptedString.Email _tmpEmail;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfEmail);
            }
            // Email, phone and fax go through their CryptedString converters, just as the visitor
            // columns do.
            _tmpEmail = __converters.toCryptedEmail(_tmp_4);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpPostCode;
            if (_cursor.isNull(_cursorIndexOfPostal)) {
              _tmpPostCode = null;
            } else {
              _tmpPostCode = _cursor.getString(_cursorIndexOfPostal);
            }
            final CryptedString.Phone _tmpPhone;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPhone);
            }
            _tmpPhone = __converters.toCryptedPhone(_tmp_5);
            final CryptedString.Fax _tmpFax;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFax)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfFax);
            }
            _tmpFax = __converters.toCryptedFax(_tmp_6);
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
            // is_parent_exhibitor and is_pavilion are primitive booleans, so any non-zero value is
            // true.
            final boolean _tmpIsParentExhibitor;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsParentExhibitor);
            _tmpIsParentExhibitor = _tmp_7 != 0;
            final boolean _tmpIsPavilion;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsPavilion);
            _tmpIsPavilion = _tmp_8 != 0;
            final Long _tmpParentExhibitorId;
            if (_cursor.isNull(_cursorIndexOfParentExhibitor)) {
              _tmpParentExhibitorId = null;
            } else {
              _tmpParentExhibitorId = _cursor.getLong(_cursorIndexOfParentExhibitor);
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
            _item_1 = new ExhibitorEntity(_tmpId,_tmpAccountId,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpDescription,_tmpWebsite,_tmpStand,_tmpExternalId,_tmpSignature,_tmpCategoryId,_tmpVideoType,_tmpVideoEmbedId,_tmpVideoBrandedId,_tmpIsNew,_tmpSlug,_tmpHeaderMobile,_tmpHeaderTablet,_tmpAbout,_tmpEmail,_tmpAddress,_tmpPostCode,_tmpPhone,_tmpFax,_tmpProducts,_tmpRegion,_tmpMatchmakingMessage,_tmpLogo,_tmpIsParentExhibitor,_tmpIsPavilion,_tmpParentExhibitorId,_tmpStandTitle,_tmpHallTitle);
          }
          final ExhibitorCategoryEntity _tmpCategory;
          if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfCategoryId);
            _tmpCategory = _collectionCategory.get(_tmpKey_7);
          } else {
            _tmpCategory = null;
          }
          final long _tmpKey_8;
          _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<TagEntity> _tmpTagsCollection = _collectionTags.get(_tmpKey_8);
          if (_tmpTagsCollection == null) {
            _tmpTagsCollection = new ArrayList<TagEntity>();
          }
          final long _tmpKey_9;
          _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
          // The sponsor is null when no sponsor row named this exhibitor.
          final SponsorEntity _tmpSponsorInfo = _collectionSponsorInfo.get(_tmpKey_9);
          final UserBMEntity _tmpUserBm;
          if (!_cursor.isNull(_cursorIndexOfAccount)) {
            final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfAccount);
            _tmpUserBm = _collectionUserBm.get(_tmpKey_10);
          } else {
            _tmpUserBm = null;
          }
          final long _tmpKey_11;
          _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CategoryEntity> _tmpExhibitorCategoriesCollection = _collectionExhibitorCategories.get(_tmpKey_11);
          if (_tmpExhibitorCategoriesCollection == null) {
            _tmpExhibitorCategoriesCollection = new ArrayList<CategoryEntity>();
          }
          final long _tmpKey_12;
          _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CategoryEntity> _tmpExhibitorInterestsCollection = _collectionExhibitorInterests.get(_tmpKey_12);
          if (_tmpExhibitorInterestsCollection == null) {
            _tmpExhibitorInterestsCollection = new ArrayList<CategoryEntity>();
          }
          final long _tmpKey_13;
          _tmpKey_13 = _cursor.getLong(_itemKeyIndex);
          // Replaces the key's null placeholder with the assembled helper.
          _map.put(_tmpKey_13, new ExhibitorCategoryHelper(_item_1,_tmpCategory,_tmpTagsCollection,_tmpSponsorInfo,_tmpUserBm,_tmpExhibitorCategoriesCollection,_tmpExhibitorInterestsCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Resolves exhibitor_category rows by id into the single-entity placeholders in _map.
   */
  private void __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(
      final LongSparseArray<ExhibitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ExhibitorCategoryEntity> _tmpInnerMap = new LongSparseArray<ExhibitorCategoryEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ExhibitorCategoryEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
    // Selects five columns whose order fixes the indexes 0 to 4 below.
    _stringBuilder.append("SELECT `id`,`name`,`hide_meetings`,`disable_buyers_list`,`enable_table_meetings` FROM `exhibitor_category` WHERE `id` IN (");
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
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfHideMeeting = 2;
      final int _cursorIndexOfDisableList = 3;
      final int _cursorIndexOfEnableTableMeetings = 4;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final ExhibitorCategoryEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final boolean _tmpHideMeeting;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfHideMeeting);
          _tmpHideMeeting = _tmp != 0;
          final boolean _tmpDisableList;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDisableList);
          _tmpDisableList = _tmp_1 != 0;
          final boolean _tmpEnableTableMeetings;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfEnableTableMeetings);
          _tmpEnableTableMeetings = _tmp_2 != 0;
          _item_1 = new ExhibitorCategoryEntity(_tmpId,_tmpName,_tmpHideMeeting,_tmpDisableList,_tmpEnableTableMeetings);
          // hide_meetings, disable_buyers_list and enable_table_meetings are read as booleans,
          // with any non-zero value true, before the entity is stored under its id.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each exhibitor's tag list through the relation_exhibitor_tag junction table.
   */
  private void __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(
      final LongSparseArray<ArrayList<TagEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TagEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TagEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TagEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's exhibitor column comes last in the select list. That is why the key is read
    // from fixed index 3 rather than looked up by name.
    _stringBuilder.append("SELECT `tag`.`id` AS `id`,`tag`.`title` AS `title`,`tag`.`image` AS `image`,_junction.`exhibitor` FROM `relation_exhibitor_tag` AS _junction INNER JOIN `tag` ON (_junction.`tag` = `tag`.`id`) WHERE _junction.`exhibitor` IN (");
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
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfImage = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TagEntity> _tmpRelation = _map.get(_tmpKey);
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
          // Each junction row adds one tag, so an exhibitor linked to the same tag twice gets it
          // twice.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Resolves a sponsor for each exhibitor key by matching sponsor.exhibitor against it. When
   * several sponsor rows name the same exhibitor, each later row replaces the earlier one, so the
   * last row returned wins.
   */
  private void __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(
      final LongSparseArray<SponsorEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SponsorEntity> _tmpInnerMap = new LongSparseArray<SponsorEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SponsorEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key comes from the exhibitor column rather than the sponsor's own id, so the map stays
      // keyed by exhibitor id.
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
      final int _cursorIndexOfSignatureText = 9;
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
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPartner);
          _tmpPartner = _tmp != 0;
          final boolean _tmpEnabled;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
          _tmpEnabled = _tmp_1 != 0;
          final boolean _tmpSearchMark;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSearchMark);
          _tmpSearchMark = _tmp_2 != 0;
          final int _tmpWeight;
          _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
          final int _tmpWeightProduct;
          _tmpWeightProduct = _cursor.getInt(_cursorIndexOfWeightProduct);
          final String _tmpSignatureText;
          if (_cursor.isNull(_cursorIndexOfSignatureText)) {
            _tmpSignatureText = null;
          } else {
            _tmpSignatureText = _cursor.getString(_cursorIndexOfSignatureText);
          }
          _item_1 = new SponsorEntity(_tmpId,_tmpTitle,_tmpWebsite,_tmpExhibitor,_tmpPartner,_tmpEnabled,_tmpSearchMark,_tmpWeight,_tmpWeightProduct,_tmpSignatureText);
          // Stores the sponsor under the exhibitor id it was requested by.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Resolves user_bm rows by id into the placeholders keyed by the exhibitors' account ids.
   */
  private void __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(
      final LongSparseArray<UserBMEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<UserBMEntity> _tmpInnerMap = new LongSparseArray<UserBMEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserBMEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
      final int _cursorIndexOfRank = 1;
      final int _cursorIndexOfType = 2;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final UserBMEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Float _tmpRank;
          if (_cursor.isNull(_cursorIndexOfRank)) {
            _tmpRank = null;
          } else {
            // rank is a nullable float, so NULL stays null.
            _tmpRank = _cursor.getFloat(_cursorIndexOfRank);
          }
          final BMObjectType _tmpType;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfType);
          }
          // The stored integer type is mapped by toBMType. A NULL type is passed in as null.
          _tmpType = __converters.toBMType(_tmp);
          _item_1 = new UserBMEntity(_tmpId,_tmpRank,_tmpType);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each exhibitor's list through the relation_exhibitor_category_activity junction, joined
   * to category. The junction's exhibitor column is read from index 3.
   */
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParentId = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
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
          final Long _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          }
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Uses the same pattern as the activity loader, but through
   * relation_exhibitor_category_interest, so this list holds the exhibitor's interest categories.
   */
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParentId = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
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
          final Long _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          }
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each exhibitor's list with StandDetail values. A stand row is combined with its sector
   * detail and its hall, and both are resolved by nested loaders before the list is built.
   */
  private void __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(
      final LongSparseArray<ArrayList<StandDetail>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<StandDetail>> _tmpInnerMap = new LongSparseArray<ArrayList<StandDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<StandDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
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
      final int _cursorIndexOfHallId = 4;
      final int _cursorIndexOfCoords = 5;
      // Sector and hall maps are keyed by the stand's sector and hall columns and skipped when
      // those are NULL.
      final LongSparseArray<SectorDetail> _collectionSector = new LongSparseArray<SectorDetail>();
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfSector)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfSector);
          _collectionSector.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfHallId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfHallId);
          _collectionHall.put(_tmpKey_1, null);
        }
      }
      // Rewinds after collecting sector and hall keys. Both nested loaders finish before any
      // StandDetail is built.
      _cursor.moveToPosition(-1);
      __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_collectionSector);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<StandDetail> _tmpRelation = _map.get(_tmpKey_2);
        if (_tmpRelation != null) {
          final StandEntity _item_1;
          // The StandEntity is null only when all six stand columns are NULL.
          final boolean _cursorEmptyResult = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfSector) && _cursor.isNull(_cursorIndexOfHallId) && _cursor.isNull(_cursorIndexOfCoords);
          if (_cursorEmptyResult) {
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
            final Long _tmpHallId;
            if (_cursor.isNull(_cursorIndexOfHallId)) {
              _tmpHallId = null;
            } else {
              _tmpHallId = _cursor.getLong(_cursorIndexOfHallId);
            }
            final String _tmpCoords;
            if (_cursor.isNull(_cursorIndexOfCoords)) {
              _tmpCoords = null;
            } else {
              _tmpCoords = _cursor.getString(_cursorIndexOfCoords);
            }
            _item_1 = new StandEntity(_tmpId,_tmpTitle,_tmpExhibitor,_tmpSector,_tmpHallId,_tmpCoords);
          }
          final SectorDetail _tmpSector_1;
          if (!_cursor.isNull(_cursorIndexOfSector)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSector);
            _tmpSector_1 = _collectionSector.get(_tmpKey_3);
          } else {
            _tmpSector_1 = null;
          }
          final HallEntity _tmpHall;
          if (!_cursor.isNull(_cursorIndexOfHallId)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfHallId);
            _tmpHall = _collectionHall.get(_tmpKey_4);
          } else {
            _tmpHall = null;
          }
          // Every stand row whose exhibitor is a requested key is appended, so an exhibitor with
          // two stands gets two details.
          _tmpRelation.add(new StandDetail(_item_1,_tmpSector_1,_tmpHall));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Resolves sectors by id into SectorDetail values, each carrying its hall, which is loaded by
   * the nested hall loader.
   */
  private void __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(
      final LongSparseArray<SectorDetail> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SectorDetail> _tmpInnerMap = new LongSparseArray<SectorDetail>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SectorDetail>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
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
          final long _tmpKey = _cursor.getLong(_cursorIndexOfHall);
          _collectionHall.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      // Loads the halls for all collected sectors in one batch before the sector details are
      // assembled.
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_1)) {
          final SectorEntity _item_1;
          final boolean _cursorEmptyResult = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfHall) && _cursor.isNull(_cursorIndexOfCoords);
          if (_cursorEmptyResult) {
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
          final HallEntity _tmpHall_1;
          if (!_cursor.isNull(_cursorIndexOfHall)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfHall);
            _tmpHall_1 = _collectionHall.get(_tmpKey_2);
          } else {
            _tmpHall_1 = null;
          }
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_itemKeyIndex);
          // Replaces the key's placeholder with the sector and its hall. The hall is null when the
          // sector's hall column is NULL or unmatched.
          _map.put(_tmpKey_3, new SectorDetail(_item_1,_tmpHall_1));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Resolves hall rows by id. It has no nested relations, and both the stand and sector loaders
   * call it.
   */
  private void __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(
      final LongSparseArray<HallEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<HallEntity> _tmpInnerMap = new LongSparseArray<HallEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HallEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfCoords = 2;
      final int _cursorIndexOfUrl = 3;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final HallEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpCoordsValue;
          if (_cursor.isNull(_cursorIndexOfCoords)) {
            _tmpCoordsValue = null;
          } else {
            _tmpCoordsValue = _cursor.getString(_cursorIndexOfCoords);
          }
          final String _tmpUrlValue;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrlValue = null;
          } else {
            _tmpUrlValue = _cursor.getString(_cursorIndexOfUrl);
          }
          _item_1 = new HallEntity(_tmpId,_tmpTitle,_tmpCoordsValue,_tmpUrlValue);
          // Stores the hall under its id, replacing the placeholder.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each visitor's own-category list through the relation_visitor_category_own junction,
   * keyed by the junction's account column at index 3.
   */
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParentId = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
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
          final Long _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          }
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same shape as the own-category loader, but through relation_visitor_category_interest, so it
   * fills the interest-category lists.
   */
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParentId = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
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
          final Long _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          }
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills exhibitor category lists through relation_exhibitor_category. Rows whose junction
   * exhibitor is NULL are skipped.
   */
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParentId = 2;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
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
          final Long _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          }
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Resolves visitor_category rows by id into the placeholders keyed by the visitors' category
   * column.
   */
  private void __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(
      final LongSparseArray<VisitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<VisitorCategoryEntity> _tmpInnerMap = new LongSparseArray<VisitorCategoryEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<VisitorCategoryEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
    // Selects seven columns whose order fixes the indexes 0 to 6 below.
    _stringBuilder.append("SELECT `id`,`title`,`hide_meetings`,`hide_matchmaking`,`hide_delegates`,`enable_table_meetings`,`disable_front_list` FROM `visitor_category` WHERE `id` IN (");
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
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfHideMeeting = 2;
      final int _cursorIndexOfHideMatchmaking = 3;
      final int _cursorIndexOfHideDelegates = 4;
      final int _cursorIndexOfEnableTableMeetings = 5;
      final int _cursorIndexOfDisableList = 6;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final VisitorCategoryEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final boolean _tmpHideMeeting;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfHideMeeting);
          _tmpHideMeeting = _tmp != 0;
          final boolean _tmpHideMatchmaking;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHideMatchmaking);
          _tmpHideMatchmaking = _tmp_1 != 0;
          final boolean _tmpHideDelegates;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHideDelegates);
          _tmpHideDelegates = _tmp_2 != 0;
          final boolean _tmpEnableTableMeetings;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfEnableTableMeetings);
          _tmpEnableTableMeetings = _tmp_3 != 0;
          final boolean _tmpDisableList;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfDisableList);
          _tmpDisableList = _tmp_4 != 0;
          _item_1 = new VisitorCategoryEntity(_tmpId,_tmpTitle,_tmpHideMeeting,_tmpHideMatchmaking,_tmpHideDelegates,_tmpEnableTableMeetings,_tmpDisableList);
          // The five flag columns are read as booleans, with any non-zero value true, before the
          // entity is stored under its id.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends relation_account_role rows to each account's role list, matching the account column
   * against the keys.
   */
  private void __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity(
      final LongSparseArray<ArrayList<RelationAccountRolesEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RelationAccountRolesEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RelationAccountRolesEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RelationAccountRolesEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRoleId = 1;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RelationAccountRolesEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RelationAccountRolesEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpRoleId;
          _tmpRoleId = _cursor.getLong(_cursorIndexOfRoleId);
          // Each row becomes a pair of the account id and the role id. An account with three role
          // rows gets three entries.
          _item_1 = new RelationAccountRolesEntity(_tmpId,_tmpRoleId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list because no converter has to be supplied from outside; the DAO creates
   * its own Converters instance as a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

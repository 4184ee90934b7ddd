/*
 * Stores, reads and deletes chat messages in the user_message table through Room on Android, and
 * turns each row into a UserChatMessageEntity with sixteen columns. The constructor builds
 * reusable insert, update and delete adapters and two shared DELETE statements, all tied to the
 * database it is given. Most write methods run one of these inside a begin, mark-success, end
 * transaction, so an exception rolls back the whole call. Read methods bind their arguments into a
 * pooled RoomSQLiteQuery, walk a cursor, and rebuild each field through the single Converters
 * instance. Three readers return Flows that rerun their query when the tables they watch change,
 * and one of them also loads the visitor account for each message by its owner_id_long key.
 */
package com.teldelor.demo.tools.db.dao.user;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import com.teldelor.demo.models.SocialLinks;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.ExhibitorRole;
import com.teldelor.demo.tools.db.entity.common.AccountEntity;
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus;
import com.teldelor.demo.tools.db.entity.helpers.MessageOwner;
import com.teldelor.demo.tools.db.entity.update.UserChatReadSendProgressUpdate;
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity;
import com.teldelor.demo.tools.request.socket.model.ChatMessageDirection;
import com.teldelor.libraries.utils.networking.CryptedString;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Each override either runs SQL directly on __db or, for upsert, wraps the parent class's own
 * logic in a transaction. Apart from the converter, the only state is the database handle and the
 * statement objects built once in the constructor.
 */
public final class UserMessageDAO_Impl extends UserMessageDAO {
   /**
    * One converter instance is shared by every bind and read path below. It turns direction,
    * timestamps, system types and the visitor account fields into column values and back. Because
    * it is created here rather than supplied from outside, getRequiredConverters can return an
    * empty list.
    */
   private final Converters __converters = new Converters();
   /**
    * Binds all sixteen columns under INSERT OR REPLACE. When a new row collides with a stored row
    * on a unique key, SQLite deletes the stored row and writes the new one, so insert,
    * insertInTransaction and the list insert all overwrite on conflict instead of failing.
    */
   private final EntityInsertionAdapter<UserChatMessageEntity> __insertionAdapterOfUserChatMessageEntity;
   /**
    * Uses the same column list and bindings under INSERT OR IGNORE, and only insertIgnore uses it.
    * On a collision the stored row stays as it is and the new row is dropped without an error.
    */
   private final EntityInsertionAdapter<UserChatMessageEntity> __insertionAdapterOfUserChatMessageEntity_1;
   /**
    * Deletes by uuid alone. Every other field of the entity passed in is ignored, so an entity
    * needs only a correct uuid to remove its row.
    */
   private final EntityDeletionOrUpdateAdapter<UserChatMessageEntity> __deletionAdapterOfUserChatMessageEntity;
   /**
    * Rewrites the full row matched on uuid. Both update overloads and both updateSuspend overloads
    * share this adapter.
    */
   private final EntityDeletionOrUpdateAdapter<UserChatMessageEntity> __updateAdapterOfUserChatMessageEntity;
   /**
    * Partial update used by updateChatMessage. It writes only readsendprogress and isRead, plus
    * uuid set onto itself, so every other column of the stored row keeps its value.
    */
   private final EntityDeletionOrUpdateAdapter<UserChatReadSendProgressUpdate> __updateAdapterOfUserChatReadSendProgressUpdateAsUserChatMessageEntity;
   /**
    * Compiled statement shared between calls to deleteByUUId(String). Every acquire must be
    * matched by a release, or the next caller cannot reuse it.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteByUUId;
   /**
    * Shared statement for removeByCorrespondent, with the same rule that each acquire is paired
    * with a release.
    */
   private final SharedSQLiteStatement __preparedStmtOfRemoveByCorrespondent;
   /**
    * Every statement, query and transaction in this class runs against this database.
    */
   private final RoomDatabase __db;

   /**
    * No SQL runs in the constructor. The adapters and shared statements only keep their query text
    * and the database until a method uses them.
    */
   public UserMessageDAO_Impl(@NonNull final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfUserChatMessageEntity = new EntityInsertionAdapter<UserChatMessageEntity>(__db) {
         @Override
         public String createQuery() {
            // The order of this column list sets the placeholder numbers used in bind: uuid is 1,
            // chat_id is 2, and so on up to readsendprogress at 16. A column added here needs a
            // bind call at the matching index in both insertion adapters.
            return "INSERT OR REPLACE INTO `user_message` (`uuid`,`chat_id`,`direction`,`message`,`isRead`,`createtime`,`correspondent`,`link`,`id`,`isSystem`,`systemType`,`group_message_data`,`owner_id`,`owner_id_long`,`sendprogress`,`readsendprogress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement statement, final UserChatMessageEntity value) {
            // A nullable reference field is bound as SQL NULL when it is absent, so the bind never
            // fails on a missing value. Every nullable column below follows the same pattern.
            if (value.getUuid() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getUuid());
            }

            if (value.getChatId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getChatId());
            }

            // Direction is converted first. A null result is stored as NULL, and any other result
            // is stored as its integer code.
            Integer _tmp = __converters.fromChatDirectionToInt(value.getDirection());
            if (_tmp == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, (long)_tmp);
            }

            if (value.getMessage() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getMessage());
            }

            // Booleans are stored as 1 or 0, so isRead true binds 1. The read paths turn any
            // non-zero integer back into true.
            statement.bindLong(5, value.isRead() ? 1L : 0L);
            // Creation time is stored as the long the converter returns, or as NULL when the
            // converter returns none. Queries that sort by createtime depend on this number.
            Long _tmp_1 = __converters.dateToTimestamp(value.getCreatetime());
            if (_tmp_1 == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, _tmp_1);
            }

            if (value.getCorrespondent() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value.getCorrespondent());
            }

            // link and id are boxed Longs, so each one is null-checked before its unboxed value is
            // bound.
            if (value.getLink() == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, value.getLink());
            }

            if (value.getId() == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, value.getId());
            }

            statement.bindLong(10, value.isSystem() ? 1L : 0L);
            // systemType has no null branch. The converter's result is cast and bound directly as
            // a long.
            statement.bindLong(11, (long)__converters.fromMessageSystemType(value.getSystemType()));
            if (value.getGroupMessageData() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, value.getGroupMessageData());
            }

            if (value.getOwnerId() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, value.getOwnerId());
            }

            if (value.getOwnerIdLong() == null) {
               statement.bindNull(14);
            } else {
               statement.bindLong(14, value.getOwnerIdLong());
            }

            // The send-progress and read-send-progress flags are stored as 1 or 0. unsentMessages
            // and unconfirmedReadMessages later select the rows where these columns equal 1.
            statement.bindLong(15, value.getSendProgress() ? 1L : 0L);
            statement.bindLong(16, value.getReadSendProgress() ? 1L : 0L);
         }
      };
      this.__insertionAdapterOfUserChatMessageEntity_1 = new EntityInsertionAdapter<UserChatMessageEntity>(__db) {
         @Override
         public String createQuery() {
            // The column list and bind order match the REPLACE adapter exactly and only the
            // conflict clause differs. Any change to one bind method has to be made to the other
            // as well.
            return "INSERT OR IGNORE INTO `user_message` (`uuid`,`chat_id`,`direction`,`message`,`isRead`,`createtime`,`correspondent`,`link`,`id`,`isSystem`,`systemType`,`group_message_data`,`owner_id`,`owner_id_long`,`sendprogress`,`readsendprogress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement statement, final UserChatMessageEntity value) {
            if (value.getUuid() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getUuid());
            }

            if (value.getChatId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getChatId());
            }

            Integer _tmp = __converters.fromChatDirectionToInt(value.getDirection());
            if (_tmp == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, (long)_tmp);
            }

            if (value.getMessage() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getMessage());
            }

            statement.bindLong(5, value.isRead() ? 1L : 0L);
            // The timestamp goes through the same converter as in the REPLACE adapter. An entity
            // therefore stores the same createtime number whichever insert path writes it.
            Long _tmp_1 = __converters.dateToTimestamp(value.getCreatetime());
            if (_tmp_1 == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, _tmp_1);
            }

            if (value.getCorrespondent() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value.getCorrespondent());
            }

            if (value.getLink() == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, value.getLink());
            }

            if (value.getId() == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, value.getId());
            }

            statement.bindLong(10, value.isSystem() ? 1L : 0L);
            statement.bindLong(11, (long)__converters.fromMessageSystemType(value.getSystemType()));
            if (value.getGroupMessageData() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, value.getGroupMessageData());
            }

            if (value.getOwnerId() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, value.getOwnerId());
            }

            if (value.getOwnerIdLong() == null) {
               statement.bindNull(14);
            } else {
               statement.bindLong(14, value.getOwnerIdLong());
            }

            statement.bindLong(15, value.getSendProgress() ? 1L : 0L);
            statement.bindLong(16, value.getReadSendProgress() ? 1L : 0L);
         }
      };
      this.__deletionAdapterOfUserChatMessageEntity = new EntityDeletionOrUpdateAdapter<UserChatMessageEntity>(__db) {
         @Override
         public String createQuery() {
            // Only uuid is bound. A null uuid binds NULL, and because uuid = NULL is never true in
            // SQL, nothing is deleted for such an entity.
            return "DELETE FROM `user_message` WHERE `uuid` = ?";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement statement, final UserChatMessageEntity value) {
            // The null branch keeps the bind from failing. The statement simply matches no row.
            if (value.getUuid() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getUuid());
            }

         }
      };
      this.__updateAdapterOfUserChatMessageEntity = new EntityDeletionOrUpdateAdapter<UserChatMessageEntity>(__db) {
         @Override
         public String createQuery() {
            // UPDATE OR ABORT stops this statement with an error on a constraint failure. uuid
            // appears in both SET and WHERE, so seventeen placeholders are bound and the key is
            // rewritten with the same value it was matched on.
            return "UPDATE OR ABORT `user_message` SET `uuid` = ?,`chat_id` = ?,`direction` = ?,`message` = ?,`isRead` = ?,`createtime` = ?,`correspondent` = ?,`link` = ?,`id` = ?,`isSystem` = ?,`systemType` = ?,`group_message_data` = ?,`owner_id` = ?,`owner_id_long` = ?,`sendprogress` = ?,`readsendprogress` = ? WHERE `uuid` = ?";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement statement, final UserChatMessageEntity value) {
            // Placeholders 1 to 16 follow the same column order as the insertion adapters, so a
            // schema change must update all three bind methods together.
            if (value.getUuid() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getUuid());
            }

            if (value.getChatId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getChatId());
            }

            // Direction uses the same converter and null handling as on insert, so an update never
            // changes how a direction is encoded.
            Integer _tmp = __converters.fromChatDirectionToInt(value.getDirection());
            if (_tmp == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, (long)_tmp);
            }

            if (value.getMessage() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getMessage());
            }

            statement.bindLong(5, value.isRead() ? 1L : 0L);
            Long _tmp_1 = __converters.dateToTimestamp(value.getCreatetime());
            if (_tmp_1 == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, _tmp_1);
            }

            if (value.getCorrespondent() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value.getCorrespondent());
            }

            if (value.getLink() == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, value.getLink());
            }

            if (value.getId() == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, value.getId());
            }

            // isSystem is stored as 1 or 0 and systemType is stored through the converter without
            // a null check, exactly as on insert.
            statement.bindLong(10, value.isSystem() ? 1L : 0L);
            statement.bindLong(11, (long)__converters.fromMessageSystemType(value.getSystemType()));
            if (value.getGroupMessageData() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, value.getGroupMessageData());
            }

            if (value.getOwnerId() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, value.getOwnerId());
            }

            if (value.getOwnerIdLong() == null) {
               statement.bindNull(14);
            } else {
               statement.bindLong(14, value.getOwnerIdLong());
            }

            statement.bindLong(15, value.getSendProgress() ? 1L : 0L);
            statement.bindLong(16, value.getReadSendProgress() ? 1L : 0L);
            // Placeholder 17 is the WHERE key and repeats the uuid bound at 1. An entity with a
            // null uuid matches no row, so its update changes nothing.
            if (value.getUuid() == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, value.getUuid());
            }

         }
      };
      this.__updateAdapterOfUserChatReadSendProgressUpdateAsUserChatMessageEntity = new EntityDeletionOrUpdateAdapter<UserChatReadSendProgressUpdate>(__db) {
         @Override
         public String createQuery() {
            // Only three columns change. uuid is set to the value it is matched on, so the key
            // stays the same.
            return "UPDATE OR ABORT `user_message` SET `uuid` = ?,`readsendprogress` = ?,`isRead` = ? WHERE `uuid` = ?";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement statement, final UserChatReadSendProgressUpdate value) {
            // uuid is bound here for the SET clause and again at placeholder 4 for the WHERE
            // clause. A null uuid therefore matches nothing.
            if (value.getUuid() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getUuid());
            }

            // getProgress fills readsendprogress and isRead fills the isRead column, each stored
            // as 1 or 0.
            statement.bindLong(2, value.getProgress() ? 1L : 0L);
            statement.bindLong(3, value.isRead() ? 1L : 0L);
            if (value.getUuid() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getUuid());
            }

         }
      };
      this.__preparedStmtOfDeleteByUUId = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Deletes the row with this uuid. A null key gives uuid=NULL, which matches nothing.
            return "DELETE FROM user_message WHERE uuid=?";
         }
      };
      this.__preparedStmtOfRemoveByCorrespondent = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Every message whose correspondent equals the bound value is deleted, which can be
            // many rows in a single execution.
            return "DELETE FROM user_message WHERE correspondent=?";
         }
      };
   }

   /**
    * Runs the parent class's upsert inside one transaction, so all the writes it makes commit
    * together. If it throws, endTransaction runs without the success mark and rolls them back.
    */
   @Override
   public void upsert(final UserChatMessageEntity item) {
      this.__db.beginTransaction();

      try {
         super.upsert(item);
         // Success is marked only after the call returns, which is what lets an exception skip
         // this line and roll back.
         this.__db.setTransactionSuccessful();
      } finally {
         // endTransaction in finally always closes the transaction, and it commits only when
         // success was marked above.
         this.__db.endTransaction();
      }

   }

   /**
    * List form: the parent logic handles every item inside one transaction, so a failure on a
    * later item undoes the changes already made for earlier items.
    */
   @Override
   public void upsert(final List<? extends UserChatMessageEntity> items) {
      this.__db.beginTransaction();

      try {
         // Anything the parent method does with the list happens before the success mark, so
         // nothing is committed part way through.
         super.upsert(items);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Deletes the row whose uuid equals key through the shared prepared statement, without building
    * a new one on each call.
    */
   @Override
   public void deleteByUUId(final String key) {
      // Stops this blocking write from running inside a suspending Room transaction on the same
      // database.
      this.__db.assertNotSuspendingTransaction();
      // Takes the shared compiled statement. The finally block below returns it after the
      // transaction ends, even when the delete throws.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByUUId.acquire();
      if (key == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, key);
      }

      // The argument is bound before the transaction begins, and only the execution runs inside
      // it.
      this.__db.beginTransaction();

      try {
         // The number of rows deleted is returned by this call but discarded, so callers cannot
         // tell whether a row existed.
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         // Releasing after endTransaction makes the statement available to the next call.
         this.__preparedStmtOfDeleteByUUId.release(_stmt);
      }

   }

   /**
    * Deletes by the entity's uuid through the deletion adapter. If no stored row has that uuid,
    * nothing is removed and no error is raised.
    */
   @Override
   public void delete(final UserChatMessageEntity item) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // handle binds only the uuid and runs the adapter's DELETE once.
         this.__deletionAdapterOfUserChatMessageEntity.handle(item);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Deletes each item by uuid in a single transaction, so either every matched row is removed or
    * none are.
    */
   @Override
   public void delete(final List<? extends UserChatMessageEntity> items) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // handleMultiple runs the same DELETE once per item.
         this.__deletionAdapterOfUserChatMessageEntity.handleMultiple(items);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Removes all messages for one correspondent with the second shared statement. A null argument
    * binds NULL and deletes nothing.
    */
   @Override
   public void removeByCorrespondent(final String correspondent) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfRemoveByCorrespondent.acquire();
      if (correspondent == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, correspondent);
      }

      this.__db.beginTransaction();

      try {
         // One execution removes every matching row, whether that is zero rows or many.
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         // The shared statement is released in finally on both success and failure.
         this.__preparedStmtOfRemoveByCorrespondent.release(_stmt);
      }

   }

   /**
    * Looks up a row by the numeric id column, not by uuid. Returns the first matching row, or null
    * when none matches.
    */
   @Override
   public UserChatMessageEntity getById(final long id) {
      // Takes a pooled query object with one argument slot. It is returned to the pool in the
      // finally block.
      final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM user_message WHERE id=?", 1);
      _sql.bindLong(1, id);
      this.__db.assertNotSuspendingTransaction();
      // The query runs outside any explicit transaction, as a single read.
      Cursor _cursor = DBUtil.query(this.__db, _sql, false, null);

      UserChatMessageEntity _found;
      try {
         // Column positions are looked up by name, and the lookup throws if a column is missing. A
         // renamed column therefore fails here instead of reading the wrong data.
         int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
         int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
         int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
         int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
         int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
         int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
         int _cursorIndexOfCorrespondent = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondent");
         int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
         int _cursorIndexOfSystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemType");
         int _cursorIndexOfGroupMessageData = CursorUtil.getColumnIndexOrThrow(_cursor, "group_message_data");
         int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
         int _cursorIndexOfOwnerIdLong = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id_long");
         int _cursorIndexOfSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sendprogress");
         int _cursorIndexOfReadSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "readsendprogress");
         UserChatMessageEntity _result;
         // Only the first row is read. If several rows share the id, the others are ignored.
         if (_cursor.moveToFirst()) {
            String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
               _tmpUuid = null;
            } else {
               _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }

            String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
               _tmpChatId = null;
            } else {
               _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }

            Integer _tmpDirection;
            if (_cursor.isNull(_cursorIndexOfDirection)) {
               _tmpDirection = null;
            } else {
               _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            }

            // The stored integer, which may be null, is passed to the converter to rebuild the
            // direction.
            ChatMessageDirection _tmpDirection_1 = this.__converters.fromIntToChatDirection(_tmpDirection);
            String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
               _tmpMessage = null;
            } else {
               _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }

            boolean _tmpIsRead;
            // A stored 1 reads back as true and 0 as false.
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
            Long _tmpCreatetime;
            if (_cursor.isNull(_cursorIndexOfCreatetime)) {
               _tmpCreatetime = null;
            } else {
               _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
            }

            // The stored long, or null, is turned back into a ZonedDateTime by the converter that
            // wrote it.
            ZonedDateTime _tmpCreatetime_1 = this.__converters.fromTimestamp(_tmpCreatetime);
            String _tmpCorrespondent;
            if (_cursor.isNull(_cursorIndexOfCorrespondent)) {
               _tmpCorrespondent = null;
            } else {
               _tmpCorrespondent = _cursor.getString(_cursorIndexOfCorrespondent);
            }

            Long _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
               _tmpLink = null;
            } else {
               _tmpLink = _cursor.getLong(_cursorIndexOfLink);
            }

            Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               _tmpId = _cursor.getLong(_cursorIndexOfId);
            }

            boolean _tmpIsSystem;
            _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
            // systemType is read as a plain int with no null check before conversion.
            UserChatMessageEntity.SystemType _tmpSystemType = this.__converters.toMessageSystemType(_cursor.getInt(_cursorIndexOfSystemType));
            String _tmpGroupMessageData;
            if (_cursor.isNull(_cursorIndexOfGroupMessageData)) {
               _tmpGroupMessageData = null;
            } else {
               _tmpGroupMessageData = _cursor.getString(_cursorIndexOfGroupMessageData);
            }

            String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
               _tmpOwnerId = null;
            } else {
               _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }

            Long _tmpOwnerIdLong;
            if (_cursor.isNull(_cursorIndexOfOwnerIdLong)) {
               _tmpOwnerIdLong = null;
            } else {
               _tmpOwnerIdLong = _cursor.getLong(_cursorIndexOfOwnerIdLong);
            }

            boolean _tmpSendProgress;
            _tmpSendProgress = _cursor.getInt(_cursorIndexOfSendProgress) != 0;
            boolean _tmpReadSendProgress;
            _tmpReadSendProgress = _cursor.getInt(_cursorIndexOfReadSendProgress) != 0;
            // The constructor arguments follow the same sixteen-column order as the insert
            // bindings, from uuid to readsendprogress.
            _result = new UserChatMessageEntity(_tmpUuid, _tmpChatId, _tmpDirection_1, _tmpMessage, _tmpIsRead, _tmpCreatetime_1, _tmpCorrespondent, _tmpLink, _tmpId, _tmpIsSystem, _tmpSystemType, _tmpGroupMessageData, _tmpOwnerId, _tmpOwnerIdLong, _tmpSendProgress, _tmpReadSendProgress);
         } else {
            // An empty result gives null rather than an exception.
            _result = null;
         }

         _found = _result;
      } finally {
         // Both the cursor and the query are released in finally, so an exception during mapping
         // leaks neither.
         _cursor.close();
         _sql.release();
      }

      return _found;
   }

   /**
    * Inserts the list with the REPLACE adapter in one transaction. If any row fails, the rows
    * before it are rolled back too.
    */
   @Override
   public void insertInTransaction(final List<UserChatMessageEntity> messages) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // Each element is written with INSERT OR REPLACE, so an element whose key is already
         // stored overwrites that row.
         this.__insertionAdapterOfUserChatMessageEntity.insert(messages);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Deletes every row whose uuid is in the list. The IN clause has one placeholder per element,
    * so the list must not be null. A null element binds NULL, which never matches.
    */
   @Override
   public void deleteByUUId(final List<String> list) {
      this.__db.assertNotSuspendingTransaction();
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("DELETE FROM user_message WHERE uuid IN (");
      // For three uuids this appends ?,?,? and the statement becomes DELETE FROM user_message
      // WHERE uuid IN (?,?,?). An empty list gives IN (), which SQLite reads as an empty set, so
      // nothing is deleted.
      StringUtil.appendPlaceholders(_stringBuilder, list.size());
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      // The statement is compiled on each call because its placeholder count depends on the list
      // size.
      SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
      // SQLite argument indexes start at 1, so the first element binds to 1 and the third to 3.
      int _argIndex = 1;

      for(String _item : list) {
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, _item);
         }

         ++_argIndex;
      }

      // Only the execution runs inside the transaction, after all arguments are bound.
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Returns the stored uuid when a row with that uuid exists and null otherwise. Callers can use
    * it as an existence check without loading the row.
    */
   @Override
   public String getByUUID(final String uuid) {
      RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT uuid FROM user_message WHERE uuid=?", 1);
      if (uuid == null) {
         _sql.bindNull(1);
      } else {
         _sql.bindString(1, uuid);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _sql, false, null);

      String _result;
      try {
         // Column 0 is the only column selected. A missing row and a NULL value both give null.
         if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getString(0);
         } else {
            _result = null;
         }
      } finally {
         _cursor.close();
         // The pooled query is released in finally whichever branch ran.
         _sql.release();
      }

      return _result;
   }

   /**
    * Returns the correspondent of the message with the largest link in the given chat. Returns
    * null when the chat has no rows or when that row's correspondent is NULL.
    */
   @Override
   public String lastMessageKey(final String chatId) {
      // SQLite sorts NULL below every number, so with DESC a row with a NULL link is chosen only
      // when every row in the chat has a NULL link. For links 5, NULL and 9, the row with link 9
      // is picked.
      RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT correspondent FROM user_message WHERE chat_id=? ORDER BY link DESC LIMIT 1", 1);
      if (chatId == null) {
         _sql.bindNull(1);
      } else {
         _sql.bindString(1, chatId);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _sql, false, null);

      String _result;
      try {
         // A matched row with a NULL correspondent gives null, the same result as an empty chat.
         if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getString(0);
         } else {
            _result = null;
         }
      } finally {
         _cursor.close();
         _sql.release();
      }

      return _result;
   }

   /**
    * Rewrites the full stored row matched by uuid. If no row matches, nothing is written and no
    * error is raised.
    */
   @Override
   public void update(final UserChatMessageEntity item) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // A constraint failure inside the UPDATE OR ABORT throws before the success mark, so the
         // transaction rolls back.
         this.__updateAdapterOfUserChatMessageEntity.handle(item);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Updates each item by uuid in a single transaction, so either every update takes effect or
    * none does.
    */
   @Override
   public void update(final List<? extends UserChatMessageEntity> items) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__updateAdapterOfUserChatMessageEntity.handleMultiple(items);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Applies read and progress flag changes to many messages in one transaction. Returns the total
    * number of rows changed; for three updates where one uuid is not stored, the result is 2.
    */
   @Override
   public int updateChatMessage(final List<UserChatReadSendProgressUpdate> updates) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      int _updated;
      try {
         // handleMultiple adds up the affected-row count of each statement it runs.
         int _result = this.__updateAdapterOfUserChatReadSendProgressUpdateAsUserChatMessageEntity.handleMultiple(updates) + 0;
         this.__db.setTransactionSuccessful();
         // The count is copied out only after success is marked. If the updates throw, the method
         // throws instead of returning a count.
         _updated = _result;
      } finally {
         this.__db.endTransaction();
      }

      return _updated;
   }

   /**
    * Inserts or replaces each entity given, all in one transaction. An empty array writes nothing.
    */
   @Override
   public void insert(final UserChatMessageEntity... entity) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // Every element uses INSERT OR REPLACE, so a key that is already stored is overwritten
         // rather than rejected.
         this.__insertionAdapterOfUserChatMessageEntity.insert(entity);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Does the same as the varargs form for any list of entities, with all writes committed
    * together.
    */
   @Override
   public void insert(final List<? extends UserChatMessageEntity> entity) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfUserChatMessageEntity.insert(entity);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Inserts one row unless it collides with a stored row, and returns the row id from the insert.
    * Android's insert statement reports -1 when no row was written, which lets the caller
    * recognise an ignored duplicate.
    */
   @Override
   public long insertIgnore(final UserChatMessageEntity entity) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long _rowId;
      try {
         // Uses the IGNORE adapter, so a collision leaves the stored row unchanged and does not
         // throw.
         long _result = this.__insertionAdapterOfUserChatMessageEntity_1.insertAndReturnId(entity);
         this.__db.setTransactionSuccessful();
         _rowId = _result;
      } finally {
         this.__db.endTransaction();
      }

      return _rowId;
   }

   /**
    * Returns one row id per input entity in the same order, with -1 for each entity that was
    * ignored.
    */
   @Override
   public List<Long> insertIgnore(final List<? extends UserChatMessageEntity> entitys) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      List<Long> _rowIds;
      try {
         // All inserts run inside this transaction, and the id list is returned only when every
         // insert completed.
         List<Long> _result = this.__insertionAdapterOfUserChatMessageEntity_1.insertAndReturnIdsList(entitys);
         this.__db.setTransactionSuccessful();
         _rowIds = _result;
      } finally {
         this.__db.endTransaction();
      }

      return _rowIds;
   }

   /**
    * Performs the same full-row update as update(item). The call blocks the calling thread and
    * opens its own transaction.
    */
   @Override
   public void updateSuspend(final UserChatMessageEntity item) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__updateAdapterOfUserChatMessageEntity.handle(item);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Performs the same batch update as update(items), all in one blocking transaction.
    */
   @Override
   public void updateSuspend(final List<? extends UserChatMessageEntity> items) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__updateAdapterOfUserChatMessageEntity.handleMultiple(items);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Returns a Flow of a chat's messages ordered by createtime, oldest first, each paired with the
    * visitor account whose id equals its owner_id_long. It reruns when either the user_message
    * table or the visitor table changes, so edits to an account also refresh the list.
    */
   @Override
   public Flow<List<MessageOwner>> messagesForChat(final String chatID) {
      // The query is bound once and kept for as long as the Flow lives, and every emission reruns
      // it with the same chatID. The finalize method below returns it to the pool.
      final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM user_message WHERE chat_id=? ORDER BY createtime", 1);
      if (chatID == null) {
         _sql.bindNull(1);
      } else {
         _sql.bindString(1, chatID);
      }

      // true makes Room run each read inside a transaction, and the two table names are what
      // trigger a new emission.
      return CoroutinesRoom.createFlow(this.__db, true, new String[]{"visitor", "user_message"}, new Callable<List<MessageOwner>>() {
         @Override
         public List<MessageOwner> call() throws Exception {
            // The transaction keeps the message read and the visitor lookup consistent, so a
            // visitor change cannot land between the two passes.
            UserMessageDAO_Impl.this.__db.beginTransaction();

            List<MessageOwner> _output;
            try {
               Cursor _cursor = DBUtil.query(UserMessageDAO_Impl.this.__db, _sql, true, null);

               try {
                  int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                  int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
                  int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
                  int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                  int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
                  int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
                  int _cursorIndexOfCorrespondent = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondent");
                  int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
                  int _cursorIndexOfSystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemType");
                  int _cursorIndexOfGroupMessageData = CursorUtil.getColumnIndexOrThrow(_cursor, "group_message_data");
                  int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
                  int _cursorIndexOfOwnerIdLong = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id_long");
                  int _cursorIndexOfSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sendprogress");
                  int _cursorIndexOfReadSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "readsendprogress");
                  // Collect owner ids first, then load the related visitors in one pass
                  LongSparseArray<AccountEntity> _visitorMap = new LongSparseArray<>();

                  // Pass one stores each distinct owner id as a key with a null value. A repeated
                  // id is stored only once, so a visitor with many messages is fetched only once.
                  while(_cursor.moveToNext()) {
                     if (!_cursor.isNull(_cursorIndexOfOwnerIdLong)) {
                        _visitorMap.put(_cursor.getLong(_cursorIndexOfOwnerIdLong), null);
                     }
                  }

                  // Moving to position -1 rewinds the cursor, so the second pass can start with
                  // moveToNext at row 0.
                  _cursor.moveToPosition(-1);
                  // Fills the map's values in place with matching AccountEntity rows. Ids that
                  // have no visitor row keep a null value.
                  UserMessageDAO_Impl.this.__fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(_visitorMap);
                  // The list is sized to the row count. The result holds exactly one MessageOwner
                  // per message row, in createtime order.
                  List<MessageOwner> _result = new ArrayList<>(_cursor.getCount());

                  while(_cursor.moveToNext()) {
                     // A row with every column NULL gives a MessageOwner whose message is null
                     // instead of an entity.
                     boolean _isAllNull = _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfDirection) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfCreatetime) && _cursor.isNull(_cursorIndexOfCorrespondent) && _cursor.isNull(_cursorIndexOfLink) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIsSystem) && _cursor.isNull(_cursorIndexOfSystemType) && _cursor.isNull(_cursorIndexOfGroupMessageData) && _cursor.isNull(_cursorIndexOfOwnerId) && _cursor.isNull(_cursorIndexOfOwnerIdLong) && _cursor.isNull(_cursorIndexOfSendProgress) && _cursor.isNull(_cursorIndexOfReadSendProgress);
                     UserChatMessageEntity _tmpMessage;
                     if (_isAllNull) {
                        _tmpMessage = null;
                     } else {
                        String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                           _tmpUuid = null;
                        } else {
                           _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }

                        String _tmpChatId;
                        if (_cursor.isNull(_cursorIndexOfChatId)) {
                           _tmpChatId = null;
                        } else {
                           _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                        }

                        Integer _tmpDirection;
                        if (_cursor.isNull(_cursorIndexOfDirection)) {
                           _tmpDirection = null;
                        } else {
                           _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
                        }

                        // Each column is decoded the same way as in getById, through the same
                        // converters and null checks.
                        ChatMessageDirection _tmpDirection_1 = UserMessageDAO_Impl.this.__converters.fromIntToChatDirection(_tmpDirection);
                        String _tmpMessage_1;
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                           _tmpMessage_1 = null;
                        } else {
                           _tmpMessage_1 = _cursor.getString(_cursorIndexOfMessage);
                        }

                        boolean _tmpIsRead;
                        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
                        Long _tmpCreatetime;
                        if (_cursor.isNull(_cursorIndexOfCreatetime)) {
                           _tmpCreatetime = null;
                        } else {
                           _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
                        }

                        ZonedDateTime _tmpCreatetime_1 = UserMessageDAO_Impl.this.__converters.fromTimestamp(_tmpCreatetime);
                        String _tmpCorrespondent;
                        if (_cursor.isNull(_cursorIndexOfCorrespondent)) {
                           _tmpCorrespondent = null;
                        } else {
                           _tmpCorrespondent = _cursor.getString(_cursorIndexOfCorrespondent);
                        }

                        Long _tmpLink;
                        if (_cursor.isNull(_cursorIndexOfLink)) {
                           _tmpLink = null;
                        } else {
                           _tmpLink = _cursor.getLong(_cursorIndexOfLink);
                        }

                        Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                           _tmpId = null;
                        } else {
                           _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }

                        boolean _tmpIsSystem;
                        _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
                        // systemType is read as a plain int, as on every other read path.
                        UserChatMessageEntity.SystemType _tmpSystemType = UserMessageDAO_Impl.this.__converters.toMessageSystemType(_cursor.getInt(_cursorIndexOfSystemType));
                        String _tmpGroupMessageData;
                        if (_cursor.isNull(_cursorIndexOfGroupMessageData)) {
                           _tmpGroupMessageData = null;
                        } else {
                           _tmpGroupMessageData = _cursor.getString(_cursorIndexOfGroupMessageData);
                        }

                        String _tmpOwnerId;
                        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                           _tmpOwnerId = null;
                        } else {
                           _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                        }

                        Long _tmpOwnerIdLong;
                        if (_cursor.isNull(_cursorIndexOfOwnerIdLong)) {
                           _tmpOwnerIdLong = null;
                        } else {
                           _tmpOwnerIdLong = _cursor.getLong(_cursorIndexOfOwnerIdLong);
                        }

                        boolean _tmpSendProgress;
                        _tmpSendProgress = _cursor.getInt(_cursorIndexOfSendProgress) != 0;
                        boolean _tmpReadSendProgress;
                        _tmpReadSendProgress = _cursor.getInt(_cursorIndexOfReadSendProgress) != 0;
                        _tmpMessage = new UserChatMessageEntity(_tmpUuid, _tmpChatId, _tmpDirection_1, _tmpMessage_1, _tmpIsRead, _tmpCreatetime_1, _tmpCorrespondent, _tmpLink, _tmpId, _tmpIsSystem, _tmpSystemType, _tmpGroupMessageData, _tmpOwnerId, _tmpOwnerIdLong, _tmpSendProgress, _tmpReadSendProgress);
                     }

                     AccountEntity _tmpVisitor;
                     // A message with no owner_id_long, or whose owner has no visitor row, gets a
                     // null visitor.
                     if (!_cursor.isNull(_cursorIndexOfOwnerIdLong)) {
                        _tmpVisitor = _visitorMap.get(_cursor.getLong(_cursorIndexOfOwnerIdLong));
                     } else {
                        _tmpVisitor = null;
                     }

                     MessageOwner _item = new MessageOwner(_tmpMessage, _tmpVisitor);
                     _result.add(_item);
                  }

                  // Success is marked only after every row is mapped. An exception during mapping
                  // ends the read transaction without the success mark.
                  UserMessageDAO_Impl.this.__db.setTransactionSuccessful();
                  _output = _result;
               } finally {
                  _cursor.close();
               }
            } finally {
               UserMessageDAO_Impl.this.__db.endTransaction();
            }

            return _output;
         }

         @Override
         protected void finalize() {
            // Returns the pooled query when the callable is garbage collected. That is why _sql is
            // created outside call and reused for every emission.
            _sql.release();
         }
      });
   }

   /**
    * Returns a Flow of a chat's messages ordered by createtime. It uses the same query as
    * messagesForChat but skips the visitor lookup, and it matches the id argument against chat_id.
    * It watches only user_message, so changes to visitor rows do not cause a new emission.
    */
   @Override
   public Flow<List<UserChatMessageEntity>> messagesForAccount(final String id) {
      final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM user_message WHERE chat_id=? ORDER BY createtime", 1);
      if (id == null) {
         _sql.bindNull(1);
      } else {
         _sql.bindString(1, id);
      }

      // false means no transaction wraps each read, since only one table is queried.
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"user_message"}, new Callable<List<UserChatMessageEntity>>() {
         @Override
         public List<UserChatMessageEntity> call() throws Exception {
            // The cursor is opened again on each emission and closed in the finally block below.
            Cursor _cursor = DBUtil.query(UserMessageDAO_Impl.this.__db, _sql, false, null);

            List<UserChatMessageEntity> _output;
            try {
               int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
               int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
               int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
               int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
               int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
               int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
               int _cursorIndexOfCorrespondent = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondent");
               int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
               int _cursorIndexOfSystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemType");
               int _cursorIndexOfGroupMessageData = CursorUtil.getColumnIndexOrThrow(_cursor, "group_message_data");
               int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
               int _cursorIndexOfOwnerIdLong = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id_long");
               int _cursorIndexOfSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sendprogress");
               int _cursorIndexOfReadSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "readsendprogress");
               // Sizing the list to the row count avoids growing it while rows are added.
               List<UserChatMessageEntity> _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpUuid;
                  if (_cursor.isNull(_cursorIndexOfUuid)) {
                     _tmpUuid = null;
                  } else {
                     _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                  }

                  String _tmpChatId;
                  if (_cursor.isNull(_cursorIndexOfChatId)) {
                     _tmpChatId = null;
                  } else {
                     _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                  }

                  Integer _tmpDirection;
                  if (_cursor.isNull(_cursorIndexOfDirection)) {
                     _tmpDirection = null;
                  } else {
                     _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
                  }

                  // Column positions come from name lookups above, so the decode does not depend
                  // on the order of SELECT *.
                  ChatMessageDirection _tmpDirection_1 = UserMessageDAO_Impl.this.__converters.fromIntToChatDirection(_tmpDirection);
                  String _tmpMessage;
                  if (_cursor.isNull(_cursorIndexOfMessage)) {
                     _tmpMessage = null;
                  } else {
                     _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                  }

                  boolean _tmpIsRead;
                  _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
                  Long _tmpCreatetime;
                  if (_cursor.isNull(_cursorIndexOfCreatetime)) {
                     _tmpCreatetime = null;
                  } else {
                     _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
                  }

                  ZonedDateTime _tmpCreatetime_1 = UserMessageDAO_Impl.this.__converters.fromTimestamp(_tmpCreatetime);
                  String _tmpCorrespondent;
                  if (_cursor.isNull(_cursorIndexOfCorrespondent)) {
                     _tmpCorrespondent = null;
                  } else {
                     _tmpCorrespondent = _cursor.getString(_cursorIndexOfCorrespondent);
                  }

                  Long _tmpLink;
                  if (_cursor.isNull(_cursorIndexOfLink)) {
                     _tmpLink = null;
                  } else {
                     _tmpLink = _cursor.getLong(_cursorIndexOfLink);
                  }

                  Long _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getLong(_cursorIndexOfId);
                  }

                  boolean _tmpIsSystem;
                  _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
                  UserChatMessageEntity.SystemType _tmpSystemType = UserMessageDAO_Impl.this.__converters.toMessageSystemType(_cursor.getInt(_cursorIndexOfSystemType));
                  String _tmpGroupMessageData;
                  if (_cursor.isNull(_cursorIndexOfGroupMessageData)) {
                     _tmpGroupMessageData = null;
                  } else {
                     _tmpGroupMessageData = _cursor.getString(_cursorIndexOfGroupMessageData);
                  }

                  String _tmpOwnerId;
                  if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                     _tmpOwnerId = null;
                  } else {
                     _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                  }

                  Long _tmpOwnerIdLong;
                  if (_cursor.isNull(_cursorIndexOfOwnerIdLong)) {
                     _tmpOwnerIdLong = null;
                  } else {
                     _tmpOwnerIdLong = _cursor.getLong(_cursorIndexOfOwnerIdLong);
                  }

                  boolean _tmpSendProgress;
                  _tmpSendProgress = _cursor.getInt(_cursorIndexOfSendProgress) != 0;
                  boolean _tmpReadSendProgress;
                  _tmpReadSendProgress = _cursor.getInt(_cursorIndexOfReadSendProgress) != 0;
                  // Each entity is built with the same sixteen-argument order used by every read
                  // path in this class.
                  UserChatMessageEntity _item = new UserChatMessageEntity(_tmpUuid, _tmpChatId, _tmpDirection_1, _tmpMessage, _tmpIsRead, _tmpCreatetime_1, _tmpCorrespondent, _tmpLink, _tmpId, _tmpIsSystem, _tmpSystemType, _tmpGroupMessageData, _tmpOwnerId, _tmpOwnerIdLong, _tmpSendProgress, _tmpReadSendProgress);
                  _result.add(_item);
               }

               _output = _result;
            } finally {
               _cursor.close();
            }

            return _output;
         }

         @Override
         protected void finalize() {
            // Releases the pooled query once the Flow's callable is collected.
            _sql.release();
         }
      });
   }

   /**
    * Returns, in a single read that does not observe changes, every message whose sendprogress is
    * stored as 1. The query sets no row order.
    */
   @Override
   public List<UserChatMessageEntity> unsentMessages() {
      // The explicit aliases fix the result column order, so the reader below uses positions 0 to
      // 15 directly instead of looking columns up by name. Any change to this select list needs
      // the same change to those positions. The trailing 0 is the argument count.
      RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT `user_message`.`uuid` AS `uuid`, `user_message`.`chat_id` AS `chat_id`, `user_message`.`direction` AS `direction`, `user_message`.`message` AS `message`, `user_message`.`isRead` AS `isRead`, `user_message`.`createtime` AS `createtime`, `user_message`.`correspondent` AS `correspondent`, `user_message`.`link` AS `link`, `user_message`.`id` AS `id`, `user_message`.`isSystem` AS `isSystem`, `user_message`.`systemType` AS `systemType`, `user_message`.`group_message_data` AS `group_message_data`, `user_message`.`owner_id` AS `owner_id`, `user_message`.`owner_id_long` AS `owner_id_long`, `user_message`.`sendprogress` AS `sendprogress`, `user_message`.`readsendprogress` AS `readsendprogress` FROM user_message WHERE sendprogress=1", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _sql, false, null);

      List<UserChatMessageEntity> _output;
      try {
         List<UserChatMessageEntity> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpUuid;
            // Position 0 is uuid, 1 is chat_id and 2 is direction, and the positions continue in
            // the order of the select list.
            if (_cursor.isNull(0)) {
               _tmpUuid = null;
            } else {
               _tmpUuid = _cursor.getString(0);
            }

            String _tmpChatId;
            if (_cursor.isNull(1)) {
               _tmpChatId = null;
            } else {
               _tmpChatId = _cursor.getString(1);
            }

            Integer _tmpDirection;
            if (_cursor.isNull(2)) {
               _tmpDirection = null;
            } else {
               _tmpDirection = _cursor.getInt(2);
            }

            ChatMessageDirection _tmpDirection_1 = this.__converters.fromIntToChatDirection(_tmpDirection);
            String _tmpMessage;
            if (_cursor.isNull(3)) {
               _tmpMessage = null;
            } else {
               _tmpMessage = _cursor.getString(3);
            }

            boolean _tmpIsRead;
            _tmpIsRead = _cursor.getInt(4) != 0;
            Long _tmpCreatetime;
            if (_cursor.isNull(5)) {
               _tmpCreatetime = null;
            } else {
               _tmpCreatetime = _cursor.getLong(5);
            }

            ZonedDateTime _tmpCreatetime_1 = this.__converters.fromTimestamp(_tmpCreatetime);
            String _tmpCorrespondent;
            if (_cursor.isNull(6)) {
               _tmpCorrespondent = null;
            } else {
               _tmpCorrespondent = _cursor.getString(6);
            }

            Long _tmpLink;
            if (_cursor.isNull(7)) {
               _tmpLink = null;
            } else {
               _tmpLink = _cursor.getLong(7);
            }

            Long _tmpId;
            if (_cursor.isNull(8)) {
               _tmpId = null;
            } else {
               _tmpId = _cursor.getLong(8);
            }

            boolean _tmpIsSystem;
            _tmpIsSystem = _cursor.getInt(9) != 0;
            UserChatMessageEntity.SystemType _tmpSystemType = this.__converters.toMessageSystemType(_cursor.getInt(10));
            String _tmpGroupMessageData;
            if (_cursor.isNull(11)) {
               _tmpGroupMessageData = null;
            } else {
               _tmpGroupMessageData = _cursor.getString(11);
            }

            String _tmpOwnerId;
            if (_cursor.isNull(12)) {
               _tmpOwnerId = null;
            } else {
               _tmpOwnerId = _cursor.getString(12);
            }

            Long _tmpOwnerIdLong;
            if (_cursor.isNull(13)) {
               _tmpOwnerIdLong = null;
            } else {
               _tmpOwnerIdLong = _cursor.getLong(13);
            }

            boolean _tmpSendProgress;
            // Every row returned here has this flag true, because the WHERE clause selects only
            // rows where sendprogress is 1.
            _tmpSendProgress = _cursor.getInt(14) != 0;
            boolean _tmpReadSendProgress;
            _tmpReadSendProgress = _cursor.getInt(15) != 0;
            UserChatMessageEntity _item = new UserChatMessageEntity(_tmpUuid, _tmpChatId, _tmpDirection_1, _tmpMessage, _tmpIsRead, _tmpCreatetime_1, _tmpCorrespondent, _tmpLink, _tmpId, _tmpIsSystem, _tmpSystemType, _tmpGroupMessageData, _tmpOwnerId, _tmpOwnerIdLong, _tmpSendProgress, _tmpReadSendProgress);
            _result.add(_item);
         }

         _output = _result;
      } finally {
         _cursor.close();
         // The pooled query is released together with the cursor, since this read does not outlive
         // the call.
         _sql.release();
      }

      return _output;
   }

   /**
    * Does the same single read as unsentMessages, but selects the rows whose readsendprogress is
    * stored as 1.
    */
   @Override
   public List<UserChatMessageEntity> unconfirmedReadMessages() {
      RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT `user_message`.`uuid` AS `uuid`, `user_message`.`chat_id` AS `chat_id`, `user_message`.`direction` AS `direction`, `user_message`.`message` AS `message`, `user_message`.`isRead` AS `isRead`, `user_message`.`createtime` AS `createtime`, `user_message`.`correspondent` AS `correspondent`, `user_message`.`link` AS `link`, `user_message`.`id` AS `id`, `user_message`.`isSystem` AS `isSystem`, `user_message`.`systemType` AS `systemType`, `user_message`.`group_message_data` AS `group_message_data`, `user_message`.`owner_id` AS `owner_id`, `user_message`.`owner_id_long` AS `owner_id_long`, `user_message`.`sendprogress` AS `sendprogress`, `user_message`.`readsendprogress` AS `readsendprogress` FROM user_message WHERE readsendprogress=1", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _sql, false, null);

      List<UserChatMessageEntity> _output;
      try {
         List<UserChatMessageEntity> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpUuid;
            // Columns are read by fixed position in the order of the aliased select list, as in
            // unsentMessages.
            if (_cursor.isNull(0)) {
               _tmpUuid = null;
            } else {
               _tmpUuid = _cursor.getString(0);
            }

            String _tmpChatId;
            if (_cursor.isNull(1)) {
               _tmpChatId = null;
            } else {
               _tmpChatId = _cursor.getString(1);
            }

            Integer _tmpDirection;
            if (_cursor.isNull(2)) {
               _tmpDirection = null;
            } else {
               _tmpDirection = _cursor.getInt(2);
            }

            ChatMessageDirection _tmpDirection_1 = this.__converters.fromIntToChatDirection(_tmpDirection);
            String _tmpMessage;
            if (_cursor.isNull(3)) {
               _tmpMessage = null;
            } else {
               _tmpMessage = _cursor.getString(3);
            }

            boolean _tmpIsRead;
            _tmpIsRead = _cursor.getInt(4) != 0;
            Long _tmpCreatetime;
            if (_cursor.isNull(5)) {
               _tmpCreatetime = null;
            } else {
               _tmpCreatetime = _cursor.getLong(5);
            }

            ZonedDateTime _tmpCreatetime_1 = this.__converters.fromTimestamp(_tmpCreatetime);
            String _tmpCorrespondent;
            if (_cursor.isNull(6)) {
               _tmpCorrespondent = null;
            } else {
               _tmpCorrespondent = _cursor.getString(6);
            }

            Long _tmpLink;
            if (_cursor.isNull(7)) {
               _tmpLink = null;
            } else {
               _tmpLink = _cursor.getLong(7);
            }

            Long _tmpId;
            if (_cursor.isNull(8)) {
               _tmpId = null;
            } else {
               _tmpId = _cursor.getLong(8);
            }

            boolean _tmpIsSystem;
            _tmpIsSystem = _cursor.getInt(9) != 0;
            UserChatMessageEntity.SystemType _tmpSystemType = this.__converters.toMessageSystemType(_cursor.getInt(10));
            String _tmpGroupMessageData;
            if (_cursor.isNull(11)) {
               _tmpGroupMessageData = null;
            } else {
               _tmpGroupMessageData = _cursor.getString(11);
            }

            String _tmpOwnerId;
            if (_cursor.isNull(12)) {
               _tmpOwnerId = null;
            } else {
               _tmpOwnerId = _cursor.getString(12);
            }

            Long _tmpOwnerIdLong;
            if (_cursor.isNull(13)) {
               _tmpOwnerIdLong = null;
            } else {
               _tmpOwnerIdLong = _cursor.getLong(13);
            }

            boolean _tmpSendProgress;
            _tmpSendProgress = _cursor.getInt(14) != 0;
            boolean _tmpReadSendProgress;
            // Every row returned here has this flag true, because the WHERE clause selects only
            // rows where readsendprogress is 1.
            _tmpReadSendProgress = _cursor.getInt(15) != 0;
            UserChatMessageEntity _item = new UserChatMessageEntity(_tmpUuid, _tmpChatId, _tmpDirection_1, _tmpMessage, _tmpIsRead, _tmpCreatetime_1, _tmpCorrespondent, _tmpLink, _tmpId, _tmpIsSystem, _tmpSystemType, _tmpGroupMessageData, _tmpOwnerId, _tmpOwnerIdLong, _tmpSendProgress, _tmpReadSendProgress);
            _result.add(_item);
         }

         _output = _result;
      } finally {
         _cursor.close();
         _sql.release();
      }

      return _output;
   }

   /**
    * Returns a Flow of every stored message that re-emits the whole table after any change to
    * user_message. The query has no ORDER BY, so SQLite decides the row order.
    */
   @Override
   public Flow<List<UserChatMessageEntity>> getAll() {
      // The query takes no arguments, so it is only acquired here and never bound. It stays in use
      // until the callable's finalize runs.
      final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT `user_message`.`uuid` AS `uuid`, `user_message`.`chat_id` AS `chat_id`, `user_message`.`direction` AS `direction`, `user_message`.`message` AS `message`, `user_message`.`isRead` AS `isRead`, `user_message`.`createtime` AS `createtime`, `user_message`.`correspondent` AS `correspondent`, `user_message`.`link` AS `link`, `user_message`.`id` AS `id`, `user_message`.`isSystem` AS `isSystem`, `user_message`.`systemType` AS `systemType`, `user_message`.`group_message_data` AS `group_message_data`, `user_message`.`owner_id` AS `owner_id`, `user_message`.`owner_id_long` AS `owner_id_long`, `user_message`.`sendprogress` AS `sendprogress`, `user_message`.`readsendprogress` AS `readsendprogress` FROM user_message", 0);
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"user_message"}, new Callable<List<UserChatMessageEntity>>() {
         @Override
         public List<UserChatMessageEntity> call() throws Exception {
            Cursor _cursor = DBUtil.query(UserMessageDAO_Impl.this.__db, _sql, false, null);

            List<UserChatMessageEntity> _output;
            try {
               // An empty table emits an empty list, not null.
               List<UserChatMessageEntity> _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpUuid;
                  // Columns are read by fixed position in the order of the aliased select list.
                  if (_cursor.isNull(0)) {
                     _tmpUuid = null;
                  } else {
                     _tmpUuid = _cursor.getString(0);
                  }

                  String _tmpChatId;
                  if (_cursor.isNull(1)) {
                     _tmpChatId = null;
                  } else {
                     _tmpChatId = _cursor.getString(1);
                  }

                  Integer _tmpDirection;
                  if (_cursor.isNull(2)) {
                     _tmpDirection = null;
                  } else {
                     _tmpDirection = _cursor.getInt(2);
                  }

                  ChatMessageDirection _tmpDirection_1 = UserMessageDAO_Impl.this.__converters.fromIntToChatDirection(_tmpDirection);
                  String _tmpMessage;
                  if (_cursor.isNull(3)) {
                     _tmpMessage = null;
                  } else {
                     _tmpMessage = _cursor.getString(3);
                  }

                  boolean _tmpIsRead;
                  _tmpIsRead = _cursor.getInt(4) != 0;
                  Long _tmpCreatetime;
                  if (_cursor.isNull(5)) {
                     _tmpCreatetime = null;
                  } else {
                     _tmpCreatetime = _cursor.getLong(5);
                  }

                  ZonedDateTime _tmpCreatetime_1 = UserMessageDAO_Impl.this.__converters.fromTimestamp(_tmpCreatetime);
                  String _tmpCorrespondent;
                  if (_cursor.isNull(6)) {
                     _tmpCorrespondent = null;
                  } else {
                     _tmpCorrespondent = _cursor.getString(6);
                  }

                  Long _tmpLink;
                  if (_cursor.isNull(7)) {
                     _tmpLink = null;
                  } else {
                     _tmpLink = _cursor.getLong(7);
                  }

                  Long _tmpId;
                  if (_cursor.isNull(8)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getLong(8);
                  }

                  boolean _tmpIsSystem;
                  _tmpIsSystem = _cursor.getInt(9) != 0;
                  UserChatMessageEntity.SystemType _tmpSystemType = UserMessageDAO_Impl.this.__converters.toMessageSystemType(_cursor.getInt(10));
                  String _tmpGroupMessageData;
                  if (_cursor.isNull(11)) {
                     _tmpGroupMessageData = null;
                  } else {
                     _tmpGroupMessageData = _cursor.getString(11);
                  }

                  String _tmpOwnerId;
                  if (_cursor.isNull(12)) {
                     _tmpOwnerId = null;
                  } else {
                     _tmpOwnerId = _cursor.getString(12);
                  }

                  Long _tmpOwnerIdLong;
                  if (_cursor.isNull(13)) {
                     _tmpOwnerIdLong = null;
                  } else {
                     _tmpOwnerIdLong = _cursor.getLong(13);
                  }

                  boolean _tmpSendProgress;
                  _tmpSendProgress = _cursor.getInt(14) != 0;
                  boolean _tmpReadSendProgress;
                  _tmpReadSendProgress = _cursor.getInt(15) != 0;
                  UserChatMessageEntity _item = new UserChatMessageEntity(_tmpUuid, _tmpChatId, _tmpDirection_1, _tmpMessage, _tmpIsRead, _tmpCreatetime_1, _tmpCorrespondent, _tmpLink, _tmpId, _tmpIsSystem, _tmpSystemType, _tmpGroupMessageData, _tmpOwnerId, _tmpOwnerIdLong, _tmpSendProgress, _tmpReadSendProgress);
                  _result.add(_item);
               }

               _output = _result;
            } finally {
               _cursor.close();
            }

            return _output;
         }

         @Override
         protected void finalize() {
            // Returns the pooled query to the pool after the callable is collected.
            _sql.release();
         }
      });
   }

   /**
    * Deletes every message whose chat_id is in ids, using one placeholder per id. ids must not be
    * null. A null element matches nothing, and an empty list deletes nothing.
    */
   @Override
   public void removeByListCardId(final List<String> ids) {
      this.__db.assertNotSuspendingTransaction();
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("DELETE FROM user_message WHERE chat_id IN (");
      // For two ids the statement becomes DELETE FROM user_message WHERE chat_id IN (?,?).
      StringUtil.appendPlaceholders(_stringBuilder, ids.size());
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
      int _argIndex = 1;

      // Elements are bound in list order starting at index 1.
      for(String _item : ids) {
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, _item);
         }

         ++_argIndex;
      }

      this.__db.beginTransaction();

      try {
         // One execution removes every message of every listed chat, inside the transaction opened
         // just above.
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Replaces each null value in _map with the visitor row whose id equals its key. Keys with no
    * visitor row stay null. An empty map returns at once without running a query.
    */
   private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(@NonNull final LongSparseArray<AccountEntity> _map) {
      if (!_map.isEmpty()) {
         // Large key sets are split into chunks of 999 bound arguments per query
         if (_map.size() > 999) {
            // Chunks are filled in key order. Each full chunk is resolved by a recursive call,
            // which takes the direct branch because the chunk holds exactly 999 keys, and its
            // results are copied back into _map.
            LongSparseArray<AccountEntity> _tmpInnerMap = new LongSparseArray<>(999);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            // Worked example: with 2500 keys, _tmpIndex reaches 999 twice inside the loop,
            // resolving key positions 0 to 998 and then 999 to 1997. The remaining 502 keys are
            // resolved after the loop.
            int _limit = _map.size();

            while(_mapIndex < _limit) {
               _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
               ++_mapIndex;
               ++_tmpIndex;
               if (_tmpIndex == 999) {
                  this.__fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(_tmpInnerMap);
                  // putAll writes the chunk's results over the null values in _map. Keys that were
                  // not found are written back as null.
                  _map.putAll(_tmpInnerMap);
                  _tmpInnerMap = new LongSparseArray<>(999);
                  _tmpIndex = 0;
               }
            }

            // Resolves the final partial chunk. When the key count is an exact multiple of 999,
            // _tmpIndex is 0 here and no extra query runs.
            if (_tmpIndex > 0) {
               this.__fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(_tmpInnerMap);
               _map.putAll(_tmpInnerMap);
            }

         } else {
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            // The order of this select list fixes the positions assigned below, from id at 0 to
            // message_enable at 38.
            _stringBuilder.append("SELECT `id`,`gender`,`firstName`,`lastName`,`company`,`country`,`country_id`,`city`,`nationality`,`address`,`position`,`orgName`,`orgId`,`barCode`,`extBarcode`,`exhibitor`,`externalCode`,`message`,`gdpr`,`badge`,`category`,`email`,`phone`,`website`,`speaker`,`moderator`,`signature`,`is_buyer`,`exhibitor_role`,`status`,`description`,`slug`,`social_links`,`postcode`,`region`,`birthdate`,`external_qr`,`meeting_enable`,`message_enable` FROM `visitor` WHERE `id` IN (");
            int _inputSize = _map.size();
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            String _sql = _stringBuilder.toString();
            // The argument count equals the number of keys, which is at most 999 in this branch.
            int _argCount = 0 + _inputSize;
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
            int _argIndex = 1;

            // A LongSparseArray keeps its keys in ascending order, and each key is bound as a long
            // to the next placeholder.
            for(int _i = 0; _i < _map.size(); ++_i) {
               long _item = _map.keyAt(_i);
               _stmt.bindLong(_argIndex, _item);
               ++_argIndex;
            }

            Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);

            try {
               // If the cursor has no id column, the method returns and every value stays null.
               int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
               if (_itemKeyIndex == -1) {
                  return;
               }

               // Positions are fixed by the select list built above rather than looked up by name.
               int _cursorIndexOfId = 0;
               int _cursorIndexOfGender = 1;
               int _cursorIndexOfFirstName = 2;
               int _cursorIndexOfLastName = 3;
               int _cursorIndexOfCompany = 4;
               int _cursorIndexOfCountry = 5;
               int _cursorIndexOfCountryId = 6;
               int _cursorIndexOfCity = 7;
               int _cursorIndexOfNationality = 8;
               int _cursorIndexOfAddress = 9;
               int _cursorIndexOfPosition = 10;
               int _cursorIndexOfOrgName = 11;
               int _cursorIndexOfOrgId = 12;
               int _cursorIndexOfBarCode = 13;
               int _cursorIndexOfExtBarcode = 14;
               int _cursorIndexOfExhibitor = 15;
               int _cursorIndexOfExternalCode = 16;
               int _cursorIndexOfMessage = 17;
               int _cursorIndexOfGdpr = 18;
               int _cursorIndexOfBadge = 19;
               int _cursorIndexOfCategory = 20;
               int _cursorIndexOfEmail = 21;
               int _cursorIndexOfPhone = 22;
               int _cursorIndexOfWebsite = 23;
               int _cursorIndexOfSpeaker = 24;
               int _cursorIndexOfModerator = 25;
               int _cursorIndexOfSignature = 26;
               int _cursorIndexOfIsBuyer = 27;
               int _cursorIndexOfExhibitorRole = 28;
               int _cursorIndexOfStatus = 29;
               int _cursorIndexOfDescription = 30;
               int _cursorIndexOfSlug = 31;
               int _cursorIndexOfSocialLinks = 32;
               int _cursorIndexOfPostcode = 33;
               int _cursorIndexOfRegion = 34;
               int _cursorIndexOfBirthdate = 35;
               int _cursorIndexOfExternalQr = 36;
               int _cursorIndexOfMeetingEnable = 37;
               int _cursorIndexOfMessageEnable = 38;

               while(_cursor.moveToNext()) {
                  // Rows with a NULL id are skipped, and containsKey ignores any id that was not
                  // requested.
                  if (!_cursor.isNull(_itemKeyIndex)) {
                     long _tmpKey = _cursor.getLong(_itemKeyIndex);
                     if (_map.containsKey(_tmpKey)) {
                        // The id is read again as the entity's own id and equals the lookup key.
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpGender;
                        if (_cursor.isNull(_cursorIndexOfGender)) {
                           _tmpGender = null;
                        } else {
                           _tmpGender = _cursor.getString(_cursorIndexOfGender);
                        }

                        String _tmpFirstName;
                        if (_cursor.isNull(_cursorIndexOfFirstName)) {
                           _tmpFirstName = null;
                        } else {
                           _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                        }

                        String _tmpLastName;
                        if (_cursor.isNull(_cursorIndexOfLastName)) {
                           _tmpLastName = null;
                        } else {
                           _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        }

                        String _tmpCompany;
                        if (_cursor.isNull(_cursorIndexOfCompany)) {
                           _tmpCompany = null;
                        } else {
                           _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
                        }

                        String _tmpCountry;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                           _tmpCountry = null;
                        } else {
                           _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        }

                        Long _tmpCountryId;
                        if (_cursor.isNull(_cursorIndexOfCountryId)) {
                           _tmpCountryId = null;
                        } else {
                           _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
                        }

                        String _tmpCity;
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                           _tmpCity = null;
                        } else {
                           _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        }

                        String _tmpNationality;
                        if (_cursor.isNull(_cursorIndexOfNationality)) {
                           _tmpNationality = null;
                        } else {
                           _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
                        }

                        String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                           _tmpAddress = null;
                        } else {
                           _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }

                        String _tmpPosition;
                        if (_cursor.isNull(_cursorIndexOfPosition)) {
                           _tmpPosition = null;
                        } else {
                           _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                        }

                        String _tmpOrgName;
                        if (_cursor.isNull(_cursorIndexOfOrgName)) {
                           _tmpOrgName = null;
                        } else {
                           _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
                        }

                        String _tmpOrgId;
                        if (_cursor.isNull(_cursorIndexOfOrgId)) {
                           _tmpOrgId = null;
                        } else {
                           _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
                        }

                        Long _tmpBarCode;
                        if (_cursor.isNull(_cursorIndexOfBarCode)) {
                           _tmpBarCode = null;
                        } else {
                           _tmpBarCode = _cursor.getLong(_cursorIndexOfBarCode);
                        }

                        String _tmpExtBarcode;
                        if (_cursor.isNull(_cursorIndexOfExtBarcode)) {
                           _tmpExtBarcode = null;
                        } else {
                           _tmpExtBarcode = _cursor.getString(_cursorIndexOfExtBarcode);
                        }

                        Long _tmpExhibitor;
                        if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                           _tmpExhibitor = null;
                        } else {
                           _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
                        }

                        String _tmpExternalCode;
                        if (_cursor.isNull(_cursorIndexOfExternalCode)) {
                           _tmpExternalCode = null;
                        } else {
                           _tmpExternalCode = _cursor.getString(_cursorIndexOfExternalCode);
                        }

                        String _tmpMessage;
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                           _tmpMessage = null;
                        } else {
                           _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        }

                        boolean _tmpGdpr;
                        // The boolean columns of the account, such as gdpr here and speaker or
                        // is_buyer below, read as true for any non-zero integer.
                        _tmpGdpr = _cursor.getInt(_cursorIndexOfGdpr) != 0;
                        Long _tmpBadge;
                        if (_cursor.isNull(_cursorIndexOfBadge)) {
                           _tmpBadge = null;
                        } else {
                           _tmpBadge = _cursor.getLong(_cursorIndexOfBadge);
                        }

                        Long _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                           _tmpCategory = null;
                        } else {
                           _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
                        }

                        CryptedString.Email _tmpEmail;
                        String _tmp;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                           _tmp = null;
                        } else {
                           _tmp = _cursor.getString(_cursorIndexOfEmail);
                        }

                        // Email, phone and website are read as raw strings, which may be null, and
                        // passed to converters that build the matching CryptedString values.
                        _tmpEmail = this.__converters.toCryptedEmail(_tmp);
                        CryptedString.Phone _tmpPhone;
                        String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                           _tmp_1 = null;
                        } else {
                           _tmp_1 = _cursor.getString(_cursorIndexOfPhone);
                        }

                        _tmpPhone = this.__converters.toCryptedPhone(_tmp_1);
                        CryptedString.Web _tmpWebsite;
                        String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfWebsite)) {
                           _tmp_2 = null;
                        } else {
                           _tmp_2 = _cursor.getString(_cursorIndexOfWebsite);
                        }

                        _tmpWebsite = this.__converters.toCryptedWeb(_tmp_2);
                        boolean _tmpSpeaker;
                        _tmpSpeaker = _cursor.getInt(_cursorIndexOfSpeaker) != 0;
                        boolean _tmpModerator;
                        _tmpModerator = _cursor.getInt(_cursorIndexOfModerator) != 0;
                        String _tmpSignature;
                        if (_cursor.isNull(_cursorIndexOfSignature)) {
                           _tmpSignature = null;
                        } else {
                           _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                        }

                        boolean _tmpIsBuyer;
                        _tmpIsBuyer = _cursor.getInt(_cursorIndexOfIsBuyer) != 0;
                        // Exhibitor role is read as text and status as an int. Each is
                        // null-checked inline before conversion.
                        ExhibitorRole _tmpExhibitorRole = this.__converters.toExhibitorRole(_cursor.isNull(_cursorIndexOfExhibitorRole) ? null : _cursor.getString(_cursorIndexOfExhibitorRole));
                        AccountStatus _tmpStatus = this.__converters.toAccountStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getInt(_cursorIndexOfStatus));
                        String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                           _tmpDescription = null;
                        } else {
                           _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }

                        String _tmpSlug;
                        if (_cursor.isNull(_cursorIndexOfSlug)) {
                           _tmpSlug = null;
                        } else {
                           _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                        }

                        // Social links are stored in one text column and rebuilt by the converter.
                        SocialLinks _tmpSocialLinks = this.__converters.toSocialLinks(_cursor.isNull(_cursorIndexOfSocialLinks) ? null : _cursor.getString(_cursorIndexOfSocialLinks));
                        String _tmpPostcode;
                        if (_cursor.isNull(_cursorIndexOfPostcode)) {
                           _tmpPostcode = null;
                        } else {
                           _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
                        }

                        String _tmpRegion;
                        if (_cursor.isNull(_cursorIndexOfRegion)) {
                           _tmpRegion = null;
                        } else {
                           _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
                        }

                        String _tmpBirthdate;
                        if (_cursor.isNull(_cursorIndexOfBirthdate)) {
                           _tmpBirthdate = null;
                        } else {
                           _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
                        }

                        String _tmpExternalQr;
                        if (_cursor.isNull(_cursorIndexOfExternalQr)) {
                           _tmpExternalQr = null;
                        } else {
                           _tmpExternalQr = _cursor.getString(_cursorIndexOfExternalQr);
                        }

                        boolean _tmpMeetingEnable;
                        _tmpMeetingEnable = _cursor.getInt(_cursorIndexOfMeetingEnable) != 0;
                        boolean _tmpMessageEnable;
                        _tmpMessageEnable = _cursor.getInt(_cursorIndexOfMessageEnable) != 0;
                        // The argument order must match AccountEntity's constructor. Putting the
                        // entity under its key replaces the null left by the first pass.
                        AccountEntity _item = new AccountEntity(_tmpId, _tmpGender, _tmpFirstName, _tmpLastName, _tmpCompany, _tmpCountry, _tmpCountryId, _tmpCity, _tmpNationality, _tmpAddress, _tmpPosition, _tmpOrgName, _tmpOrgId, _tmpBarCode, _tmpExtBarcode, _tmpExhibitor, _tmpExternalCode, _tmpMessage, _tmpGdpr, _tmpBadge, _tmpCategory, _tmpEmail, _tmpPhone, _tmpWebsite, _tmpSpeaker, _tmpModerator, _tmpSignature, _tmpIsBuyer, _tmpExhibitorRole, _tmpStatus, _tmpDescription, _tmpSlug, _tmpSocialLinks, _tmpPostcode, _tmpRegion, _tmpBirthdate, _tmpExternalQr, _tmpMeetingEnable, _tmpMessageEnable);
                        _map.put(_tmpKey, _item);
                     }
                  }
               }

            } finally {
               // Closing in finally frees the cursor even when a row fails to convert.
               _cursor.close();
            }
         }
      }
   }

   /**
    * Room asks for converters that must be supplied from outside this class. None are needed,
    * because __converters is created here.
    */
   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}

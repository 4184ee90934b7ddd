/*
 * Provides data access for the link_hash table on top of a Room database. The constructor builds
 * four prepared statement adapters that carry every write. Each adapter binds a LinkHashEntity's
 * hash, its filter turned into text by the shared Converters instance, and its id. Blocking writes
 * and the hash lookup each run in their own transaction: setTransactionSuccessful is called only
 * after the work returns, and endTransaction runs in a finally, so an exception rolls everything
 * back. getAll instead returns a Flow that re-runs its query whenever link_hash changes, and both
 * upsert overloads wrap inherited LinkHashDAO logic in a transaction.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.entity.common.LinkHashEntity;
import com.teldelor.demo.tools.utils.links.QueryFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class LinkHashDAO_Impl extends LinkHashDAO {
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<LinkHashEntity> __insertionAdapterOfLinkHashEntity;
   /**
    * One converter instance is shared by all adapters and queries to map QueryFilter to and from
    * the text stored in the filter column.
    */
   private final Converters __converters = new Converters();
   private final EntityInsertionAdapter<LinkHashEntity> __insertionAdapterOfLinkHashEntity_1;
   private final EntityDeletionOrUpdateAdapter<LinkHashEntity> __deletionAdapterOfLinkHashEntity;
   private final EntityDeletionOrUpdateAdapter<LinkHashEntity> __updateAdapterOfLinkHashEntity;

   public LinkHashDAO_Impl(final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfLinkHashEntity = new EntityInsertionAdapter<LinkHashEntity>(__db) {
         public String createQuery() {
            // nullif(?, 0) writes an id of 0 as NULL and any other id as given, so id 0 stores
            // NULL while id 7 stores 7. OR REPLACE deletes a conflicting row and inserts this one
            // in its place.
            return "INSERT OR REPLACE INTO `link_hash` (`hash`,`filter`,`id`) VALUES (?,?,nullif(?, 0))";
         }

         public void bind(final SupportSQLiteStatement statement, final LinkHashEntity entity) {
            if (entity.getHash() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getHash());
            }

            // The filter goes through the converter first, and a null result is bound as SQL NULL
            // instead of a string.
            final String tmp = __converters.fromQueryFilter(entity.getFilter());
            if (tmp == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, tmp);
            }

            // The id is a primitive long, so it is always bound and has no null branch, unlike
            // hash and filter.
            statement.bindLong(3, entity.getId());
         }
      };
      this.__insertionAdapterOfLinkHashEntity_1 = new EntityInsertionAdapter<LinkHashEntity>(__db) {
         public String createQuery() {
            // OR IGNORE leaves a conflicting row untouched and inserts nothing, so
            // insertAndReturnId reports -1 for that entity instead of a new row id.
            return "INSERT OR IGNORE INTO `link_hash` (`hash`,`filter`,`id`) VALUES (?,?,nullif(?, 0))";
         }

         public void bind(final SupportSQLiteStatement statement, final LinkHashEntity entity) {
            if (entity.getHash() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getHash());
            }

            final String tmp = __converters.fromQueryFilter(entity.getFilter());
            if (tmp == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, tmp);
            }

            statement.bindLong(3, entity.getId());
         }
      };
      this.__deletionAdapterOfLinkHashEntity = new EntityDeletionOrUpdateAdapter<LinkHashEntity>(__db) {
         public String createQuery() {
            return "DELETE FROM `link_hash` WHERE `id` = ?";
         }

         public void bind(final SupportSQLiteStatement statement, final LinkHashEntity entity) {
            // Rows are matched by id alone, so the entity's hash and filter play no part in which
            // row is deleted.
            statement.bindLong(1, entity.getId());
         }
      };
      this.__updateAdapterOfLinkHashEntity = new EntityDeletionOrUpdateAdapter<LinkHashEntity>(__db) {
         public String createQuery() {
            // OR ABORT makes a constraint violation throw, which the calling method's finally
            // turns into a rollback.
            return "UPDATE OR ABORT `link_hash` SET `hash` = ?,`filter` = ?,`id` = ? WHERE `id` = ?";
         }

         public void bind(final SupportSQLiteStatement statement, final LinkHashEntity entity) {
            if (entity.getHash() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getHash());
            }

            final String tmp = __converters.fromQueryFilter(entity.getFilter());
            if (tmp == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, tmp);
            }

            statement.bindLong(3, entity.getId());
            // The same id is bound both as the new value and in the WHERE clause, so a row keeps
            // its id, and an entity whose id matches no row changes nothing.
            statement.bindLong(4, entity.getId());
         }
      };
   }

   /**
    * Returns an empty list: no converter class has to be supplied from outside, because Converters
    * is created directly in the field above.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   public Flow<List<LinkHashEntity>> getAll() {
      final String _sql = "SELECT `link_hash`.`hash` AS `hash`, `link_hash`.`filter` AS `filter`, `link_hash`.`id` AS `id` FROM link_hash";
      // The pooled statement is acquired once for the life of the Flow rather than once per run,
      // because the flow re-runs this same query on every table change.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // The table-name array tells Room which table to watch, and each change to link_hash re-runs
      // call() and emits a fresh list.
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"link_hash"}, new Callable<List<LinkHashEntity>>() {
         public List<LinkHashEntity> call() throws Exception {
            // Columns are read by position, 0 to 2, in the same order as the SELECT list (hash,
            // filter, id).
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            List _result;
            try {
               // The list is sized from the cursor's row count, so no regrowth happens while rows
               // are copied.
               _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  final String _tmpHash;
                  if (_cursor.isNull(0)) {
                     _tmpHash = null;
                  } else {
                     _tmpHash = _cursor.getString(0);
                  }

                  final String _tmp;
                  if (_cursor.isNull(1)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(1);
                  }

                  // A NULL filter column reaches the converter as null.
                  final QueryFilter _tmpFilter = __converters.toQueryFilter(_tmp);
                  final long _tmpId;
                  _tmpId = _cursor.getLong(2);
                  final LinkHashEntity _item = new LinkHashEntity(_tmpHash, _tmpFilter, _tmpId);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }

         // The statement goes back to the pool only when this callable is finalized, because
         // call() may run many times.
         protected void finalize() {
            _statement.release();
         }
      });
   }

   public List<QueryFilter> getByHash(final String hash) {
      // Returns the filter of every row with this hash, duplicates included, in cursor order, or
      // an empty list when none match.
      final String _sql = "SELECT filter FROM link_hash WHERE hash=?;";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null hash binds NULL, and since hash=NULL is never true in SQL, the result is then
      // always empty.
      if (hash == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, hash);
      }

      this.__db.assertNotSuspendingTransaction();
      // The read runs in a transaction, so all rows come from one consistent state of the table.
      this.__db.beginTransaction();

      List result;
      try {
         final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

         try {
            final List<QueryFilter> _result = new ArrayList(_cursor.getCount());

            while(_cursor.moveToNext()) {
               final String _tmp;
               if (_cursor.isNull(0)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(0);
               }

               final QueryFilter _item = this.__converters.toQueryFilter(_tmp);
               _result.add(_item);
            }

            // The transaction is marked successful before the cursor closes, while the inner
            // finally always closes the cursor and releases the pooled statement before
            // endTransaction runs.
            this.__db.setTransactionSuccessful();
            result = _result;
         } finally {
            _cursor.close();
            _statement.release();
         }
      } finally {
         this.__db.endTransaction();
      }

      return result;
   }

   public void delete(final LinkHashEntity linkHashEntity) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // handle returns a count of affected rows, which is discarded here.
         this.__deletionAdapterOfLinkHashEntity.handle(linkHashEntity);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   public void insert(final LinkHashEntity... linkHashEntities) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // All entities are written in one transaction, so a failure partway through the array
         // rolls back the ones already inserted.
         this.__insertionAdapterOfLinkHashEntity.insert(linkHashEntities);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   public long insertIgnore(final LinkHashEntity entity) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long _result;
      try {
         // Yields the new row id, or -1 when the row was ignored because of a conflict.
         _result = this.__insertionAdapterOfLinkHashEntity_1.insertAndReturnId(entity);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return _result;
   }

   public void update(final LinkHashEntity linkHashEntity) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // Throws on a constraint violation because of OR ABORT, and the finally then rolls back.
         this.__updateAdapterOfLinkHashEntity.handle(linkHashEntity);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Runs the same single-row update as update, blocking the calling thread.
    */
   public void updateSuspend(final LinkHashEntity linkHashEntity) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__updateAdapterOfLinkHashEntity.handle(linkHashEntity);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   public void upsert(final LinkHashEntity link) {
      // Unlike the other writes, no assertNotSuspendingTransaction check happens here before the
      // transaction opens around the inherited logic.
      this.__db.beginTransaction();

      try {
         // Whatever super.upsert writes commits only if it returns normally, and an exception
         // skips setTransactionSuccessful and rolls the work back.
         super.upsert(link);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   public void upsert(final List<? extends LinkHashEntity> links) {
      this.__db.beginTransaction();

      try {
         // The whole list is upserted under one transaction, so either every entity's changes land
         // or none do.
         super.upsert(links);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   public void delete(final List<? extends LinkHashEntity> linkHashEntities) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // Each entity is deleted by its id in turn inside the one transaction, and ids that match
         // no row are passed over.
         this.__deletionAdapterOfLinkHashEntity.handleMultiple(linkHashEntities);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   public void insert(final List<? extends LinkHashEntity> linkHashEntities) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // As with the array form, one failing entity rolls back the whole list.
         this.__insertionAdapterOfLinkHashEntity.insert(linkHashEntities);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   public List<Long> insertIgnore(final List<? extends LinkHashEntity> links) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      List _result;
      try {
         // The returned ids follow the input order, with -1 at each position whose insert was
         // ignored, for example [12, -1, 13] when the middle row conflicts.
         _result = this.__insertionAdapterOfLinkHashEntity_1.insertAndReturnIdsList(links);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return _result;
   }

   public void update(final List<? extends LinkHashEntity> entities) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // Each entity is updated by its own id, and a violation on any entity aborts and rolls
         // back the whole batch.
         this.__updateAdapterOfLinkHashEntity.handleMultiple(entities);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   public void updateSuspend(final List<? extends LinkHashEntity> entities) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // Performs the same batch update as update, on the calling thread.
         this.__updateAdapterOfLinkHashEntity.handleMultiple(entities);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }
}

/*
 * Reads and writes the product table through a Room database. Writes use prepared insert, update
 * and delete statement holders built in the constructor, and each write call runs in one
 * transaction. Reads return plain ProductEntity rows, or ProductDbModel objects enriched with
 * related data. The detailed reads share a two-pass pattern: a first walk over the product cursor
 * collects distinct keys into LongSparseArray maps, private fetch helpers fill those maps with
 * batched IN queries, and a second walk builds the models from the maps. The helpers nest the same
 * way, so exhibitors pull in accounts, tags, sponsors and categories, and stands pull in sectors
 * and halls.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.teldelor.demo.matching.model.BMObjectType;
import com.teldelor.demo.models.SocialLinks;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.ExhibitorRole;
import com.teldelor.demo.tools.db.entity.common.AccountEntity;
import com.teldelor.demo.tools.db.entity.common.CategoryEntity;
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity;
import com.teldelor.demo.tools.db.entity.common.CustomFieldProductEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity;
import com.teldelor.demo.tools.db.entity.common.HallEntity;
import com.teldelor.demo.tools.db.entity.common.ProductEntity;
import com.teldelor.demo.tools.db.entity.common.RelationAccountRolesEntity;
import com.teldelor.demo.tools.db.entity.common.SectorEntity;
import com.teldelor.demo.tools.db.entity.common.SponsorEntity;
import com.teldelor.demo.tools.db.entity.common.StandEntity;
import com.teldelor.demo.tools.db.entity.common.TagEntity;
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus;
import com.teldelor.demo.tools.db.entity.helpers.ExhibitorAccountCategoryHelper;
import com.teldelor.demo.tools.db.entity.helpers.FieldType;
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel;
import com.teldelor.demo.tools.db.entity.helpers.ProductSimpleDbModel;
import com.teldelor.demo.tools.db.entity.helpers.SectorDetail;
import com.teldelor.demo.tools.db.entity.helpers.StandDetail;
import com.teldelor.demo.tools.db.entity.helpers.VideoType;
import com.teldelor.demo.tools.db.entity.user.UserBMEntity;
import com.teldelor.libraries.utils.networking.CryptedString;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Concrete implementation of the abstract ProductDAO. All its fields are final and set once in the
 * constructor. Each read builds its own cursors, statements and key maps per call or per Flow
 * emission, so no query result is kept on the instance between calls and two reads never share a
 * map.
 */
public final class ProductDAO_Impl extends ProductDAO {
  /**
   * Every statement, cursor and transaction in this class goes through this handle. The private
   * fetch helpers use it as well but never begin a transaction of their own, so they run inside
   * whatever transaction the calling read has already opened and see the same data as the product
   * query.
   */
  private final RoomDatabase __db;

  /**
   * One Converters instance serves both directions. fromVideoType is used when binding a product's
   * video type, and the to... methods turn stored integers and strings back into VideoType,
   * FieldType, the CryptedString wrappers, ExhibitorRole, AccountStatus, BMObjectType and
   * SocialLinks. Changing how a converter maps a value changes what every read here returns for
   * rows already stored.
   */
  private final Converters __converters = new Converters();

  /**
   * Backs both insert overloads. INSERT OR REPLACE means a product whose key already exists is
   * overwritten with the new values rather than rejected with a constraint error, so insert also
   * works as a blind save of a changed product.
   */
  private final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity;

  /**
   * Backs both insertIgnore overloads. It binds the same nine columns but uses INSERT OR IGNORE,
   * so a conflicting row is left exactly as stored and is reported as -1 instead of raising an
   * error. It has to be a separate holder because the conflict clause is part of the compiled SQL
   * text.
   */
  private final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity_1;

  /**
   * Backs the delete overloads that take entities. Rows are matched by id alone, so every other
   * field of the passed entity is ignored when choosing which row goes; a stale entity still
   * deletes the current row with its id.
   */
  private final EntityDeletionOrUpdateAdapter<ProductEntity> __deletionAdapterOfProductEntity;

  /**
   * Backs update and updateSuspend in their single and list forms. Each entity rewrites all nine
   * columns of the row that shares its id; an entity whose id is absent from the table changes
   * nothing and is not inserted.
   */
  private final EntityDeletionOrUpdateAdapter<ProductEntity> __updateAdapterOfProductEntity;

  /**
   * Single reusable DELETE used only by delete(long). Unlike the adapters, the caller must acquire
   * it, bind the id, execute it and then release it, so that the next call can reuse the same
   * compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only stores the database handle and creates the five statement holders; no SQL runs here.
   * Their createQuery strings are compiled by the holders themselves when a write uses them.
   */
  public ProductDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductEntity = new EntityInsertionAdapter<ProductEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list sets the bind positions used in bind below: 1 id, 2 exhibitor, 3 title,
        // 4 description, 5 signature, 6 video_type, 7 video_embed, 8 video_url, 9 slug. Reordering
        // the list without reordering the binds would write each value into the wrong column
        // without any error.
        return "INSERT OR REPLACE INTO `product` (`id`,`exhibitor`,`title`,`description`,`signature`,`video_type`,`video_embed`,`video_url`,`slug`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the nine placeholders. Nullable fields are bound as SQL NULL rather
      // than skipped, so a REPLACE always rewrites every column, clearing any stored value whose
      // field is null in the new entity.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ProductEntity entity) {
        // The id is a primitive long and is bound unconditionally; every field after it is
        // nullable and is tested before binding, because bindLong and bindString take non-null
        // values.
        statement.bindLong(1, entity.getId());
        if (entity.getExhibitor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getExhibitor());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getSignature() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSignature());
        }
        // The video type is stored as an integer produced by Converters.fromVideoType. Whenever
        // the converter returns null the column is stored as NULL, and reads later turn the
        // integer back through toVideoType.
        final Integer _tmp = __converters.fromVideoType(entity.getVideoType());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.getVideoEmbed() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVideoEmbed());
        }
        // The getter is named getVideoLink but the column is video_url; reads map video_url back
        // into the same constructor slot, so both names refer to one value.
        if (entity.getVideoLink() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVideoLink());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSlug());
        }
      }
    };
    // Binds field for field exactly like the REPLACE holder above and the update holder below. A
    // column added to the product table has to be added to all three, or the statements will
    // disagree on what they store.
    this.__insertionAdapterOfProductEntity_1 = new EntityInsertionAdapter<ProductEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column list and placeholders as the REPLACE statement; only the conflict clause
        // differs, which is what changes the behaviour on an existing key.
        return "INSERT OR IGNORE INTO `product` (`id`,`exhibitor`,`title`,`description`,`signature`,`video_type`,`video_embed`,`video_url`,`slug`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ProductEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getExhibitor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getExhibitor());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getSignature() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSignature());
        }
        final Integer _tmp = __converters.fromVideoType(entity.getVideoType());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.getVideoEmbed() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVideoEmbed());
        }
        if (entity.getVideoLink() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVideoLink());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSlug());
        }
      }
    };
    // Delete-by-key holder. handle runs it for one entity and handleMultiple runs it once per
    // entity in a list, always inside the caller's transaction.
    this.__deletionAdapterOfProductEntity = new EntityDeletionOrUpdateAdapter<ProductEntity>(__db) {
      @Override
      public String createQuery() {
        // Matching on id only means the statement removes at most the rows with that key and
        // touches nothing else in the product table.
        return "DELETE FROM `product` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ProductEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Update holder. The entity's id is bound twice, as the new id value at position 1 and as the
    // WHERE key at position 10, so a row is rewritten in place and is never moved to a different
    // id.
    this.__updateAdapterOfProductEntity = new EntityDeletionOrUpdateAdapter<ProductEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement with an exception. The update
        // methods then never reach setTransactionSuccessful, so endTransaction rolls back any rows
        // already changed earlier in that same call.
        return "UPDATE OR ABORT `product` SET `id` = ?,`exhibitor` = ?,`title` = ?,`description` = ?,`signature` = ?,`video_type` = ?,`video_embed` = ?,`video_url` = ?,`slug` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ProductEntity entity) {
        // Positions 1 to 9 are bound exactly as in the insert holders so the SET list and the
        // insert column list stay aligned.
        statement.bindLong(1, entity.getId());
        if (entity.getExhibitor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getExhibitor());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getSignature() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSignature());
        }
        final Integer _tmp = __converters.fromVideoType(entity.getVideoType());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.getVideoEmbed() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVideoEmbed());
        }
        if (entity.getVideoLink() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVideoLink());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSlug());
        }
        // Position 10 is the WHERE key. Example: an entity with id 12 runs SET id = 12, ... WHERE
        // id = 12, rewriting only row 12 and leaving its key unchanged.
        statement.bindLong(10, entity.getId());
      }
    };
    // Shared single-id delete for delete(long). Its SQL has the same effect as the deletion
    // holder's, but it needs only the id, so callers can delete a product without first loading
    // its entity.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SQL text is returned fresh on each call but compiled once and cached by the shared
        // statement between acquire and release.
        final String _query = "DELETE FROM product WHERE id=?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces every given product in one transaction: either all rows are written or, if
   * any row throws, none of them remain. An empty array writes nothing.
   */
  @Override
  public void insert(final ProductEntity... models) {
    // Throws if called from inside a coroutine-based Room transaction; this blocking method opens
    // its own transaction on the calling thread instead of joining that one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The holder loops over the array and runs its INSERT OR REPLACE once per product, in array
      // order, so a later product with a repeated id overwrites an earlier one.
      __insertionAdapterOfProductEntity.insert(models);
      // Marking success before endTransaction is what commits. An exception thrown by the holder
      // skips this line, and endTransaction in the finally block then rolls every written row
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction always runs, so the connection is never left inside an open transaction
      // even when a bind or insert throws.
      __db.endTransaction();
    }
  }

  /**
   * Inserts one product unless its key already exists. It returns the new row id, or -1 when the
   * IGNORE clause skipped the row, so a caller can tell a fresh insert from an existing product
   * without a separate query.
   */
  @Override
  public long insertIgnore(final ProductEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is read back while the transaction is still open; it is returned only after success
      // has been marked.
      final long _result = __insertionAdapterOfProductEntity_1.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the stored row whose id equals model.getId(); a model with no matching row deletes
   * nothing and does not throw.
   */
  @Override
  public void delete(final ProductEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds only the id, so the other fields of model never need to match the stored row.
      __deletionAdapterOfProductEntity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row that has this id with every field of model. If no row has that id
   * nothing is written, and unlike upsert no insert happens.
   */
  @Override
  public void update(final ProductEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs one UPDATE for this entity inside the transaction opened just above.
      __updateAdapterOfProductEntity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs exactly the same blocking update as update(model), behind the same suspending-transaction
   * check; it does not suspend and returns once the row is written.
   */
  @Override
  public void updateSuspend(final ProductEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same statement holder as update, so both methods write identical SQL and observe identical
      // conflict handling.
      __updateAdapterOfProductEntity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the superclass's upsert in one transaction, so every statement it runs commits together
   * or, on an exception, rolls back together. Transactions opened by the methods it calls nest
   * inside this one.
   */
  @Override
  public void upsert(final ProductEntity model) {
    __db.beginTransaction();
    try {
      // The choice between insert and update is made by the superclass; this override only
      // supplies the transaction boundary around that choice.
      super.upsert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of upsert with the same single-transaction wrapping, so one failing product undoes
   * the changes already made for the other products in this call.
   */
  @Override
  public void upsert(final List<? extends ProductEntity> models) {
    __db.beginTransaction();
    try {
      // The whole list is handed to the superclass at once; its order of inserts and updates runs
      // inside this one transaction.
      super.upsert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed entity by id within one transaction; an exception partway through rolls
   * back the deletions already made in this call.
   */
  @Override
  public void delete(final List<? extends ProductEntity> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element in list order; ids that are not stored
      // simply affect no row.
      __deletionAdapterOfProductEntity.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of insert with OR REPLACE. Rows are written in list order inside one transaction, so
   * a later element with a repeated id overwrites an earlier one from the same list.
   */
  @Override
  public void insert(final List<? extends ProductEntity> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductEntity.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one id per input, in input order, with -1 for each skipped product. Example: inserting
   * products 4 and 9 when 4 is already stored gives [-1, the new row id for 9].
   */
  @Override
  public List<Long> insertIgnore(final List<? extends ProductEntity> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned list is built while the transaction is open but only handed back after
      // success is marked.
      final List<Long> _result = __insertionAdapterOfProductEntity_1.insertAndReturnIdsList(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of update: each entity rewrites its own row, all within one transaction, so either
   * every listed row is rewritten or none is.
   */
  @Override
  public void update(final List<? extends ProductEntity> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element; elements whose ids are absent leave the
      // table unchanged.
      __updateAdapterOfProductEntity.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same list update as update(models), run the same blocking way behind the same check.
   */
  @Override
  public void updateSuspend(final List<? extends ProductEntity> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductEntity.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row with this id through the shared statement. A missing id deletes nothing and
   * does not throw.
   */
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens; release in the finally
    // block returns it for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so callers cannot tell from this method whether the
      // id existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the shared statement stays checked out for the whole
      // write and is returned on every path.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Emits the whole product table as plain entities, without any related data, and emits again
   * whenever the product table changes. Only one query runs per emission, so no transaction is
   * opened.
   */
  @Override
  public Flow<List<ProductEntity>> getAll() {
    // The aliases name all nine columns in table order, which is what allows the constant indices
    // used inside call().
    final String _sql = "SELECT `product`.`id` AS `id`, `product`.`exhibitor` AS `exhibitor`, `product`.`title` AS `title`, `product`.`description` AS `description`, `product`.`signature` AS `signature`, `product`.`video_type` AS `video_type`, `product`.`video_embed` AS `video_embed`, `product`.`video_url` AS `video_url`, `product`.`slug` AS `slug` FROM product";
    // The query object is created once per Flow and reused for every re-query; it is released only
    // from finalize below, when the callable itself is garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument matches the absence of a transaction in call(). The single-entry table
    // list means writes to other tables never cause a new emission from this Flow.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"product"},
        new Callable<List<ProductEntity>>() {
          @Override
          @NonNull
          public List<ProductEntity> call() throws Exception {
            // Constant indices 0 to 8 are valid because the SQL names all nine columns in this
            // order; a change to the SELECT list must be mirrored here.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              final int _cursorIndexOfId = 0;
              final int _cursorIndexOfExhibitor = 1;
              final int _cursorIndexOfTitle = 2;
              final int _cursorIndexOfDescription = 3;
              final int _cursorIndexOfSignature = 4;
              final int _cursorIndexOfVideoType = 5;
              final int _cursorIndexOfVideoEmbed = 6;
              final int _cursorIndexOfVideoLink = 7;
              final int _cursorIndexOfSlug = 8;
              // The list is sized from the cursor count; an empty table yields an empty list,
              // never null.
              final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                final ProductEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Long _tmpExhibitor;
                // SQL NULL becomes a null Long rather than 0, keeping a product with no exhibitor
                // distinct from one whose exhibitor id is 0.
                if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                  _tmpExhibitor = null;
                } else {
                  _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
                }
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
                final String _tmpSignature;
                if (_cursor.isNull(_cursorIndexOfSignature)) {
                  _tmpSignature = null;
                } else {
                  _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                }
                final Integer _tmpVideoType;
                if (_cursor.isNull(_cursorIndexOfVideoType)) {
                  _tmpVideoType = null;
                } else {
                  _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
                }
                // The nullable integer goes through toVideoType; what a null or unrecognised
                // number turns into is decided inside Converters.
                final VideoType _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
                final String _tmpVideoEmbed;
                if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
                  _tmpVideoEmbed = null;
                } else {
                  _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
                }
                final String _tmpVideoLink;
                if (_cursor.isNull(_cursorIndexOfVideoLink)) {
                  _tmpVideoLink = null;
                } else {
                  _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
                }
                final String _tmpSlug;
                if (_cursor.isNull(_cursorIndexOfSlug)) {
                  _tmpSlug = null;
                } else {
                  _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                }
                // Arguments follow the ProductEntity constructor: id, exhibitor, title,
                // description, signature, video type, embed, link, slug. Swapping two String
                // arguments would still compile but would put data in the wrong fields.
                _item = new ProductEntity(_tmpId,_tmpExhibitor,_tmpTitle,_tmpDescription,_tmpSignature,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpSlug);
                _result.add(_item);
              }
              return _result;
            } finally {
              // Closing in finally frees the cursor even when a conversion throws partway through
              // the rows.
              _cursor.close();
            }
          }

          // Releases the shared query object only when the callable is garbage-collected, because
          // the Flow may run call() many times and every run needs the bound statement.
          @Override
          protected void finalize() {
            _statement.release();
          }
        });
  }

  /**
   * Emits detailed models for products that have a user_product row with the same id. GROUP BY
   * product.id collapses several matching user_product rows into one product row, so each product
   * appears once.
   */
  @Override
  public Flow<List<ProductDbModel>> connections() {
    // The join is on equal ids, so a user_product row counts for a product only when its own id
    // equals that product's id.
    final String _sql = "SELECT `product`.`id` AS `id`, `product`.`exhibitor` AS `exhibitor`, `product`.`title` AS `title`, `product`.`description` AS `description`, `product`.`signature` AS `signature`, `product`.`video_type` AS `video_type`, `product`.`video_embed` AS `video_embed`, `product`.`video_url` AS `video_url`, `product`.`slug` AS `slug` FROM product JOIN user_product ON user_product.id=product.id GROUP BY product.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list covers every table read by the product query and by the nested fetch helpers,
    // so a change to, for example, a hall title or a tag link also produces a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category","visitor",
            "relation_exhibitor_tag","tag","sponsor","user_bm","relation_account_role",
            "account_custom_field","relation_exhibitor_category_activity","category",
            "relation_exhibitor_category_interest","exhibitor","product_custom_field",
            "relation_product_category","hall","sector","stand","user_product",
            "user_product_progress","user_visitor","product"},
        new Callable<List<ProductDbModel>>() {
          @Override
          @NonNull
          public List<ProductDbModel> call() throws Exception {
            // The product query and every relation query run in one transaction, so each emitted
            // list reflects one consistent state rather than rows written between the individual
            // queries.
            __db.beginTransaction();
            try {
              // The cursor is walked twice with other queries run in between; true is passed here,
              // while the single-pass reads pass false.
              final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
              try {
                final int _cursorIndexOfId = 0;
                final int _cursorIndexOfExhibitor = 1;
                final int _cursorIndexOfTitle = 2;
                final int _cursorIndexOfDescription = 3;
                final int _cursorIndexOfSignature = 4;
                final int _cursorIndexOfVideoType = 5;
                final int _cursorIndexOfVideoEmbed = 6;
                final int _cursorIndexOfVideoLink = 7;
                final int _cursorIndexOfSlug = 8;
                // Each map below is keyed by a foreign key from the product rows and starts with a
                // placeholder, null or an empty list; the matching fetch helper later replaces the
                // null or appends to the list.
                final LongSparseArray<ExhibitorAccountCategoryHelper> _collectionExhibitorHelper = new LongSparseArray<ExhibitorAccountCategoryHelper>();
                final LongSparseArray<ArrayList<CustomFieldProductEntity>> _collectionCustomField = new LongSparseArray<ArrayList<CustomFieldProductEntity>>();
                final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
                final LongSparseArray<ArrayList<StandDetail>> _collectionStands = new LongSparseArray<ArrayList<StandDetail>>();
                // _collectionUserId and _collectionUserProduct are keyed by product id;
                // _collectionVisitorProduct and _collectionExhibitorProduct, declared next, are
                // keyed by exhibitor id.
                final LongSparseArray<Long> _collectionUserId = new LongSparseArray<Long>();
                final LongSparseArray<Long> _collectionUserProduct = new LongSparseArray<Long>();
                final LongSparseArray<Long> _collectionVisitorProduct = new LongSparseArray<Long>();
                final LongSparseArray<Long> _collectionExhibitorProduct = new LongSparseArray<Long>();
                // First pass only gathers keys. LongSparseArray.put on an existing key overwrites,
                // so two products of exhibitor 7 leave one key 7 and a single exhibitor row is
                // fetched for both.
                while (_cursor.moveToNext()) {
                  // A product without an exhibitor adds no key to the exhibitor-keyed maps and
                  // later receives a null helper and an empty stand list.
                  if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
                    _collectionExhibitorHelper.put(_tmpKey, null);
                  }
                  final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                  // Get-then-put keeps the first list created for a product id, so a later row
                  // with the same id reuses that list instead of replacing it and losing it.
                  ArrayList<CustomFieldProductEntity> _tmpRelation = _collectionCustomField.get(_tmpKey_1);
                  if (_tmpRelation == null) {
                    _tmpRelation = new ArrayList<CustomFieldProductEntity>();
                    _collectionCustomField.put(_tmpKey_1, _tmpRelation);
                  }
                  final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                  ArrayList<CategoryEntity> _tmpRelation_1 = _collectionCategories.get(_tmpKey_2);
                  if (_tmpRelation_1 == null) {
                    _tmpRelation_1 = new ArrayList<CategoryEntity>();
                    _collectionCategories.put(_tmpKey_2, _tmpRelation_1);
                  }
                  // Stands are keyed by exhibitor, not by product, because the stand query filters
                  // on stand.exhibitor; all products of one exhibitor later share one stand list.
                  if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                    final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfExhibitor);
                    ArrayList<StandDetail> _tmpRelation_2 = _collectionStands.get(_tmpKey_3);
                    if (_tmpRelation_2 == null) {
                      _tmpRelation_2 = new ArrayList<StandDetail>();
                      _collectionStands.put(_tmpKey_3, _tmpRelation_2);
                    }
                  }
                  // These null placeholders mean "not found" unless the favorite and view fetches
                  // overwrite them.
                  _collectionUserId.put(_cursor.getLong(_cursorIndexOfId), null);
                  _collectionUserProduct.put(_cursor.getLong(_cursorIndexOfId), null);
                  // The visitor and exhibitor-progress lookups reach their tables through the
                  // exhibitor's account, so these maps take the exhibitor id; a product with no
                  // exhibitor contributes nothing.
                  if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                    _collectionVisitorProduct.put(_cursor.getLong(_cursorIndexOfExhibitor), null);
                  }
                  if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                    _collectionExhibitorProduct.put(_cursor.getLong(_cursorIndexOfExhibitor), null);
                  }
                }
                // Rewinds to before the first row so the assembly loop below starts again at row
                // 0.
                _cursor.moveToPosition(-1);
                // All fetches run after the key scan and before assembly; the models read only
                // what these calls wrote into the maps, and an empty map costs no query.
                __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelper(_collectionExhibitorHelper);
                __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntity(_collectionCustomField);
                __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_collectionCategories);
                __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionStands);
                __fetchRelationshipuserProductAsjavaLangLong(_collectionUserId);
                __fetchRelationshipuserProductProgressAsjavaLangLong(_collectionUserProduct);
                __fetchRelationshipuserVisitorAsjavaLangLong(_collectionVisitorProduct);
                __fetchRelationshipuserProductProgressAsjavaLangLong_1(_collectionExhibitorProduct);
                // Capacity comes from the same cursor, so the result holds exactly one model per
                // product row.
                final List<ProductDbModel> _result = new ArrayList<ProductDbModel>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                  final ProductDbModel _item;
                  final ProductEntity _tmpProductEntity;
                  final boolean _tmp;
                  // The entity is null only when all nine columns are null; a row with any
                  // non-null column produces a ProductEntity.
                  _tmp = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoEmbed) && _cursor.isNull(_cursorIndexOfVideoLink) && _cursor.isNull(_cursorIndexOfSlug);
                  if (_tmp) {
                    _tmpProductEntity = null;
                  } else {
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final Long _tmpExhibitor;
                    if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                      _tmpExhibitor = null;
                    } else {
                      _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
                    }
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
                    final String _tmpSignature;
                    if (_cursor.isNull(_cursorIndexOfSignature)) {
                      _tmpSignature = null;
                    } else {
                      _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                    }
                    final Integer _tmpVideoType;
                    if (_cursor.isNull(_cursorIndexOfVideoType)) {
                      _tmpVideoType = null;
                    } else {
                      _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
                    }
                    final VideoType _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
                    final String _tmpVideoEmbed;
                    if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
                      _tmpVideoEmbed = null;
                    } else {
                      _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
                    }
                    final String _tmpVideoLink;
                    if (_cursor.isNull(_cursorIndexOfVideoLink)) {
                      _tmpVideoLink = null;
                    } else {
                      _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
                    }
                    final String _tmpSlug;
                    if (_cursor.isNull(_cursorIndexOfSlug)) {
                      _tmpSlug = null;
                    } else {
                      _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                    }
                    _tmpProductEntity = new ProductEntity(_tmpId,_tmpExhibitor,_tmpTitle,_tmpDescription,_tmpSignature,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpSlug);
                  }
                  // Looked up in the filled map, so products sharing an exhibitor receive the same
                  // helper object, not copies; an exhibitor id with no exhibitor row leaves the
                  // placeholder null.
                  final ExhibitorAccountCategoryHelper _tmpExhibitorHelper;
                  if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                    final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfExhibitor);
                    _tmpExhibitorHelper = _collectionExhibitorHelper.get(_tmpKey_4);
                  } else {
                    _tmpExhibitorHelper = null;
                  }
                  // Uses the list created in the first pass and filled by the custom-field fetch;
                  // the new empty list is only a fallback for an id without a map entry.
                  final ArrayList<CustomFieldProductEntity> _tmpCustomFieldsCollection;
                  final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
                  final ArrayList<CustomFieldProductEntity> _tmpRelation_3 = _collectionCustomField.get(_tmpKey_5);
                  if (_tmpRelation_3 != null) {
                    _tmpCustomFieldsCollection = _tmpRelation_3;
                  } else {
                    _tmpCustomFieldsCollection = new ArrayList<CustomFieldProductEntity>();
                  }
                  final ArrayList<CategoryEntity> _tmpCategoriesCollection;
                  final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
                  final ArrayList<CategoryEntity> _tmpRelation_4 = _collectionCategories.get(_tmpKey_6);
                  if (_tmpRelation_4 != null) {
                    _tmpCategoriesCollection = _tmpRelation_4;
                  } else {
                    _tmpCategoriesCollection = new ArrayList<CategoryEntity>();
                  }
                  // Products with no exhibitor get a fresh empty list; products of the same
                  // exhibitor share one list object, so changing it through one model changes it
                  // for the others too.
                  final ArrayList<StandDetail> _tmpStandsCollection;
                  if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                    final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfExhibitor);
                    final ArrayList<StandDetail> _tmpRelation_5 = _collectionStands.get(_tmpKey_7);
                    if (_tmpRelation_5 != null) {
                      _tmpStandsCollection = _tmpRelation_5;
                    } else {
                      _tmpStandsCollection = new ArrayList<StandDetail>();
                    }
                  } else {
                    _tmpStandsCollection = new ArrayList<StandDetail>();
                  }
                  // Holds the product id itself when a user_product row with that id exists,
                  // otherwise null. Example: with user_product containing 5, product 5 gets 5 and
                  // product 3 gets null.
                  final Long _tmpUserFavorite;
                  _tmpUserFavorite = _collectionUserId.get(_cursor.getLong(_cursorIndexOfId));
                  // Same presence lookup against user_product_progress, keyed by product id.
                  final Long _tmpUserProductViews;
                  _tmpUserProductViews = _collectionUserProduct.get(_cursor.getLong(_cursorIndexOfId));
                  // Looked up by exhibitor id: the value is the exhibitor's account id when a
                  // user_visitor row has that id, otherwise null; a product with no exhibitor gets
                  // null directly.
                  final Long _tmpVisitorProductViews;
                  if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                    _tmpVisitorProductViews = _collectionVisitorProduct.get(_cursor.getLong(_cursorIndexOfExhibitor));
                  } else {
                    _tmpVisitorProductViews = null;
                  }
                  // Same exhibitor-keyed lookup, but against user_product_progress through the
                  // exhibitor's account.
                  final Long _tmpExhibitorProductViews;
                  if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                    _tmpExhibitorProductViews = _collectionExhibitorProduct.get(_cursor.getLong(_cursorIndexOfExhibitor));
                  } else {
                    _tmpExhibitorProductViews = null;
                  }
                  // The nine arguments follow ProductDbModel's constructor; the four Long values
                  // are presence markers, null when no matching row was found.
                  _item = new ProductDbModel(_tmpProductEntity,_tmpExhibitorHelper,_tmpCustomFieldsCollection,_tmpCategoriesCollection,_tmpStandsCollection,_tmpUserFavorite,_tmpUserProductViews,_tmpVisitorProductViews,_tmpExhibitorProductViews);
                  _result.add(_item);
                }
                // Success is marked only after every model is built, so an exception anywhere
                // above leaves the transaction unmarked and it ends without committing.
                __db.setTransactionSuccessful();
                return _result;
              } finally {
                _cursor.close();
              }
            } finally {
              // Ends the read transaction on every path, including when the cursor or a fetch
              // helper throws.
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
   * Same assembly as connections but over every product: no join and no grouping, so each product
   * row yields one model with all its related data.
   */
  @Override
  public Flow<List<ProductDbModel>> getAllDetail() {
    // Explicit aliases allow constant column indices below without a name lookup; the SELECT *
    // reads further down look indices up by name instead.
    final String _sql = "SELECT `product`.`id` AS `id`, `product`.`exhibitor` AS `exhibitor`, `product`.`title` AS `title`, `product`.`description` AS `description`, `product`.`signature` AS `signature`, `product`.`video_type` AS `video_type`, `product`.`video_embed` AS `video_embed`, `product`.`video_url` AS `video_url`, `product`.`slug` AS `slug` FROM product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same observed tables as connections, because the same helpers run; user_product,
    // user_product_progress and user_visitor are included for the favorite and view lookups even
    // though the main query reads only product.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category","visitor",
            "relation_exhibitor_tag","tag","sponsor","user_bm","relation_account_role",
            "account_custom_field","relation_exhibitor_category_activity","category",
            "relation_exhibitor_category_interest","exhibitor","product_custom_field",
            "relation_product_category","hall","sector","stand","user_product",
            "user_product_progress","user_visitor","product"},
        new Callable<List<ProductDbModel>>() {
          @Override
          @NonNull
          public List<ProductDbModel> call() throws Exception {
            // One transaction per emission covers the main query and every helper query.
            __db.beginTransaction();
            try {
              final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
              try {
                final int _cursorIndexOfId = 0;
                final int _cursorIndexOfExhibitor = 1;
                final int _cursorIndexOfTitle = 2;
                final int _cursorIndexOfDescription = 3;
                final int _cursorIndexOfSignature = 4;
                final int _cursorIndexOfVideoType = 5;
                final int _cursorIndexOfVideoEmbed = 6;
                final int _cursorIndexOfVideoLink = 7;
                final int _cursorIndexOfSlug = 8;
                final LongSparseArray<ExhibitorAccountCategoryHelper> _collectionExhibitorHelper = new LongSparseArray<ExhibitorAccountCategoryHelper>();
                final LongSparseArray<ArrayList<CustomFieldProductEntity>> _collectionCustomField = new LongSparseArray<ArrayList<CustomFieldProductEntity>>();
                final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
                final LongSparseArray<ArrayList<StandDetail>> _collectionStands = new LongSparseArray<ArrayList<StandDetail>>();
                final LongSparseArray<Long> _collectionUserId = new LongSparseArray<Long>();
                final LongSparseArray<Long> _collectionUserProduct = new LongSparseArray<Long>();
                final LongSparseArray<Long> _collectionVisitorProduct = new LongSparseArray<Long>();
                final LongSparseArray<Long> _collectionExhibitorProduct = new LongSparseArray<Long>();
                // Worked case: products (1, exhibitor 7), (2, exhibitor 7) and (3, no exhibitor)
                // give product-keyed maps {1, 2, 3} and exhibitor-keyed maps {7}, so one exhibitor
                // query serves products 1 and 2.
                while (_cursor.moveToNext()) {
                  if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
                    _collectionExhibitorHelper.put(_tmpKey, null);
                  }
                  final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                  ArrayList<CustomFieldProductEntity> _tmpRelation = _collectionCustomField.get(_tmpKey_1);
                  if (_tmpRelation == null) {
                    _tmpRelation = new ArrayList<CustomFieldProductEntity>();
                    _collectionCustomField.put(_tmpKey_1, _tmpRelation);
                  }
                  final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                  ArrayList<CategoryEntity> _tmpRelation_1 = _collectionCategories.get(_tmpKey_2);
                  if (_tmpRelation_1 == null) {
                    _tmpRelation_1 = new ArrayList<CategoryEntity>();
                    _collectionCategories.put(_tmpKey_2, _tmpRelation_1);
                  }
                  if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                    final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfExhibitor);
                    ArrayList<StandDetail> _tmpRelation_2 = _collectionStands.get(_tmpKey_3);
                    if (_tmpRelation_2 == null) {
                      _tmpRelation_2 = new ArrayList<StandDetail>();
                      _collectionStands.put(_tmpKey_3, _tmpRelation_2);
                    }
                  }
                  _collectionUserId.put(_cursor.getLong(_cursorIndexOfId), null);
                  _collectionUserProduct.put(_cursor.getLong(_cursorIndexOfId), null);
                  if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                    _collectionVisitorProduct.put(_cursor.getLong(_cursorIndexOfExhibitor), null);
                  }
                  if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                    _collectionExhibitorProduct.put(_cursor.getLong(_cursorIndexOfExhibitor), null);
                  }
                }
                // Without this rewind the second loop would start past the last row and return an
                // empty list.
                _cursor.moveToPosition(-1);
                // Helpers return at once for an empty map, so an empty product table reaches the
                // second pass without querying any related table.
                __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelper(_collectionExhibitorHelper);
                __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntity(_collectionCustomField);
                __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_collectionCategories);
                __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionStands);
                __fetchRelationshipuserProductAsjavaLangLong(_collectionUserId);
                __fetchRelationshipuserProductProgressAsjavaLangLong(_collectionUserProduct);
                __fetchRelationshipuserVisitorAsjavaLangLong(_collectionVisitorProduct);
                __fetchRelationshipuserProductProgressAsjavaLangLong_1(_collectionExhibitorProduct);
                // A new result list is built on every emission; lists from earlier emissions are
                // not reused or changed.
                final List<ProductDbModel> _result = new ArrayList<ProductDbModel>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                  final ProductDbModel _item;
                  final ProductEntity _tmpProductEntity;
                  final boolean _tmp;
                  // Same all-columns-null test as in connections; only a row with every column
                  // NULL yields a null entity.
                  _tmp = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoEmbed) && _cursor.isNull(_cursorIndexOfVideoLink) && _cursor.isNull(_cursorIndexOfSlug);
                  if (_tmp) {
                    _tmpProductEntity = null;
                  } else {
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final Long _tmpExhibitor;
                    if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                      _tmpExhibitor = null;
                    } else {
                      _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
                    }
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
                    final String _tmpSignature;
                    if (_cursor.isNull(_cursorIndexOfSignature)) {
                      _tmpSignature = null;
                    } else {
                      _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                    }
                    final Integer _tmpVideoType;
                    if (_cursor.isNull(_cursorIndexOfVideoType)) {
                      _tmpVideoType = null;
                    } else {
                      _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
                    }
                    final VideoType _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
                    final String _tmpVideoEmbed;
                    if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
                      _tmpVideoEmbed = null;
                    } else {
                      _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
                    }
                    final String _tmpVideoLink;
                    if (_cursor.isNull(_cursorIndexOfVideoLink)) {
                      _tmpVideoLink = null;
                    } else {
                      _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
                    }
                    final String _tmpSlug;
                    if (_cursor.isNull(_cursorIndexOfSlug)) {
                      _tmpSlug = null;
                    } else {
                      _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                    }
                    _tmpProductEntity = new ProductEntity(_tmpId,_tmpExhibitor,_tmpTitle,_tmpDescription,_tmpSignature,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpSlug);
                  }
                  final ExhibitorAccountCategoryHelper _tmpExhibitorHelper;
                  if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                    final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfExhibitor);
                    _tmpExhibitorHelper = _collectionExhibitorHelper.get(_tmpKey_4);
                  } else {
                    _tmpExhibitorHelper = null;
                  }
                  final ArrayList<CustomFieldProductEntity> _tmpCustomFieldsCollection;
                  final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
                  final ArrayList<CustomFieldProductEntity> _tmpRelation_3 = _collectionCustomField.get(_tmpKey_5);
                  if (_tmpRelation_3 != null) {
                    _tmpCustomFieldsCollection = _tmpRelation_3;
                  } else {
                    _tmpCustomFieldsCollection = new ArrayList<CustomFieldProductEntity>();
                  }
                  final ArrayList<CategoryEntity> _tmpCategoriesCollection;
                  final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
                  final ArrayList<CategoryEntity> _tmpRelation_4 = _collectionCategories.get(_tmpKey_6);
                  if (_tmpRelation_4 != null) {
                    _tmpCategoriesCollection = _tmpRelation_4;
                  } else {
                    _tmpCategoriesCollection = new ArrayList<CategoryEntity>();
                  }
                  // Stand lists come from the exhibitor-keyed map; each StandDetail already
                  // carries its sector and hall, resolved by the nested fetches inside the stand
                  // helper.
                  final ArrayList<StandDetail> _tmpStandsCollection;
                  if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                    final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfExhibitor);
                    final ArrayList<StandDetail> _tmpRelation_5 = _collectionStands.get(_tmpKey_7);
                    if (_tmpRelation_5 != null) {
                      _tmpStandsCollection = _tmpRelation_5;
                    } else {
                      _tmpStandsCollection = new ArrayList<StandDetail>();
                    }
                  } else {
                    _tmpStandsCollection = new ArrayList<StandDetail>();
                  }
                  // Favorite and view markers are read the same way as in connections: found ids
                  // map to a value, absent ones to null.
                  final Long _tmpUserFavorite;
                  _tmpUserFavorite = _collectionUserId.get(_cursor.getLong(_cursorIndexOfId));
                  final Long _tmpUserProductViews;
                  _tmpUserProductViews = _collectionUserProduct.get(_cursor.getLong(_cursorIndexOfId));
                  final Long _tmpVisitorProductViews;
                  if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                    _tmpVisitorProductViews = _collectionVisitorProduct.get(_cursor.getLong(_cursorIndexOfExhibitor));
                  } else {
                    _tmpVisitorProductViews = null;
                  }
                  final Long _tmpExhibitorProductViews;
                  if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                    _tmpExhibitorProductViews = _collectionExhibitorProduct.get(_cursor.getLong(_cursorIndexOfExhibitor));
                  } else {
                    _tmpExhibitorProductViews = null;
                  }
                  // Each model gets its own product entity but may share its helper, stand list
                  // and marker values with other products of the same exhibitor.
                  _item = new ProductDbModel(_tmpProductEntity,_tmpExhibitorHelper,_tmpCustomFieldsCollection,_tmpCategoriesCollection,_tmpStandsCollection,_tmpUserFavorite,_tmpUserProductViews,_tmpVisitorProductViews,_tmpExhibitorProductViews);
                  _result.add(_item);
                }
                // Marking success after the loop lets endTransaction finish the read transaction
                // normally.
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
   * Emits detailed models for products linked to the given brand through relation_brand_product;
   * GROUP BY product.id keeps one row per product even if the same link is stored more than once.
   */
  @Override
  public Flow<List<ProductDbModel>> getAllDetailByBrand(final long id) {
    // product.* leaves the column order to the table definition, so the indices below are looked
    // up by name rather than set as constants.
    final String _sql = "SELECT product.* FROM product JOIN relation_brand_product ON product.id=relation_brand_product.product WHERE relation_brand_product.brand=? GROUP BY product.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The brand id is bound once when the Flow is built; every re-query reuses that bound value.
    _statement.bindLong(_argIndex, id);
    // relation_brand_product is added to the observed tables because this query reads it, so
    // adding or removing a brand link produces a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category","visitor",
            "relation_exhibitor_tag","tag","sponsor","user_bm","relation_account_role",
            "account_custom_field","relation_exhibitor_category_activity","category",
            "relation_exhibitor_category_interest","exhibitor","product_custom_field",
            "relation_product_category","hall","sector","stand","user_product",
            "user_product_progress","user_visitor","product","relation_brand_product"}, new Callable<List<ProductDbModel>>() {
      @Override
      @NonNull
      public List<ProductDbModel> call() throws Exception {
        // As in the other detailed reads, the brand query and all helper queries share this one
        // transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow raises an exception if a column is absent from the result,
            // instead of silently reading the wrong index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
            final int _cursorIndexOfVideoEmbed = CursorUtil.getColumnIndexOrThrow(_cursor, "video_embed");
            final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final LongSparseArray<ExhibitorAccountCategoryHelper> _collectionExhibitorHelper = new LongSparseArray<ExhibitorAccountCategoryHelper>();
            final LongSparseArray<ArrayList<CustomFieldProductEntity>> _collectionCustomField = new LongSparseArray<ArrayList<CustomFieldProductEntity>>();
            final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
            final LongSparseArray<ArrayList<StandDetail>> _collectionStands = new LongSparseArray<ArrayList<StandDetail>>();
            final LongSparseArray<Long> _collectionUserId = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionUserProduct = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionVisitorProduct = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionExhibitorProduct = new LongSparseArray<Long>();
            // Key collection is the same as in getAllDetail; only the rows differ, being limited
            // to the brand's products.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
                _collectionExhibitorHelper.put(_tmpKey, null);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CustomFieldProductEntity> _tmpRelation = _collectionCustomField.get(_tmpKey_1);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<CustomFieldProductEntity>();
                _collectionCustomField.put(_tmpKey_1, _tmpRelation);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CategoryEntity> _tmpRelation_1 = _collectionCategories.get(_tmpKey_2);
              if (_tmpRelation_1 == null) {
                _tmpRelation_1 = new ArrayList<CategoryEntity>();
                _collectionCategories.put(_tmpKey_2, _tmpRelation_1);
              }
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfExhibitor);
                ArrayList<StandDetail> _tmpRelation_2 = _collectionStands.get(_tmpKey_3);
                if (_tmpRelation_2 == null) {
                  _tmpRelation_2 = new ArrayList<StandDetail>();
                  _collectionStands.put(_tmpKey_3, _tmpRelation_2);
                }
              }
              _collectionUserId.put(_cursor.getLong(_cursorIndexOfId), null);
              _collectionUserProduct.put(_cursor.getLong(_cursorIndexOfId), null);
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                _collectionVisitorProduct.put(_cursor.getLong(_cursorIndexOfExhibitor), null);
              }
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                _collectionExhibitorProduct.put(_cursor.getLong(_cursorIndexOfExhibitor), null);
              }
            }
            // Rewinds before the fetches so the assembly loop can walk the rows again from the
            // start.
            _cursor.moveToPosition(-1);
            __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelper(_collectionExhibitorHelper);
            __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntity(_collectionCustomField);
            __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_collectionCategories);
            __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionStands);
            __fetchRelationshipuserProductAsjavaLangLong(_collectionUserId);
            __fetchRelationshipuserProductProgressAsjavaLangLong(_collectionUserProduct);
            __fetchRelationshipuserVisitorAsjavaLangLong(_collectionVisitorProduct);
            __fetchRelationshipuserProductProgressAsjavaLangLong_1(_collectionExhibitorProduct);
            // One model per brand-linked product row, in cursor order; no ORDER BY sets that
            // order.
            final List<ProductDbModel> _result = new ArrayList<ProductDbModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ProductDbModel _item;
              final ProductEntity _tmpProductEntity;
              final boolean _tmp;
              // The all-null test uses the name-resolved indices, which is why they were looked up
              // before the first pass.
              _tmp = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoEmbed) && _cursor.isNull(_cursorIndexOfVideoLink) && _cursor.isNull(_cursorIndexOfSlug);
              if (_tmp) {
                _tmpProductEntity = null;
              } else {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Long _tmpExhibitor;
                if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                  _tmpExhibitor = null;
                } else {
                  _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
                }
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
                final String _tmpSignature;
                if (_cursor.isNull(_cursorIndexOfSignature)) {
                  _tmpSignature = null;
                } else {
                  _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                }
                final Integer _tmpVideoType;
                if (_cursor.isNull(_cursorIndexOfVideoType)) {
                  _tmpVideoType = null;
                } else {
                  _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
                }
                final VideoType _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
                final String _tmpVideoEmbed;
                if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
                  _tmpVideoEmbed = null;
                } else {
                  _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
                }
                final String _tmpVideoLink;
                if (_cursor.isNull(_cursorIndexOfVideoLink)) {
                  _tmpVideoLink = null;
                } else {
                  _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
                }
                final String _tmpSlug;
                if (_cursor.isNull(_cursorIndexOfSlug)) {
                  _tmpSlug = null;
                } else {
                  _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                }
                _tmpProductEntity = new ProductEntity(_tmpId,_tmpExhibitor,_tmpTitle,_tmpDescription,_tmpSignature,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpSlug);
              }
              final ExhibitorAccountCategoryHelper _tmpExhibitorHelper;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfExhibitor);
                _tmpExhibitorHelper = _collectionExhibitorHelper.get(_tmpKey_4);
              } else {
                _tmpExhibitorHelper = null;
              }
              final ArrayList<CustomFieldProductEntity> _tmpCustomFieldsCollection;
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<CustomFieldProductEntity> _tmpRelation_3 = _collectionCustomField.get(_tmpKey_5);
              if (_tmpRelation_3 != null) {
                _tmpCustomFieldsCollection = _tmpRelation_3;
              } else {
                _tmpCustomFieldsCollection = new ArrayList<CustomFieldProductEntity>();
              }
              final ArrayList<CategoryEntity> _tmpCategoriesCollection;
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<CategoryEntity> _tmpRelation_4 = _collectionCategories.get(_tmpKey_6);
              if (_tmpRelation_4 != null) {
                _tmpCategoriesCollection = _tmpRelation_4;
              } else {
                _tmpCategoriesCollection = new ArrayList<CategoryEntity>();
              }
              final ArrayList<StandDetail> _tmpStandsCollection;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfExhibitor);
                final ArrayList<StandDetail> _tmpRelation_5 = _collectionStands.get(_tmpKey_7);
                if (_tmpRelation_5 != null) {
                  _tmpStandsCollection = _tmpRelation_5;
                } else {
                  _tmpStandsCollection = new ArrayList<StandDetail>();
                }
              } else {
                _tmpStandsCollection = new ArrayList<StandDetail>();
              }
              // Favorite and view markers come from the same product- and exhibitor-keyed maps as
              // in the other detailed reads.
              final Long _tmpUserFavorite;
              _tmpUserFavorite = _collectionUserId.get(_cursor.getLong(_cursorIndexOfId));
              final Long _tmpUserProductViews;
              _tmpUserProductViews = _collectionUserProduct.get(_cursor.getLong(_cursorIndexOfId));
              final Long _tmpVisitorProductViews;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpVisitorProductViews = _collectionVisitorProduct.get(_cursor.getLong(_cursorIndexOfExhibitor));
              } else {
                _tmpVisitorProductViews = null;
              }
              final Long _tmpExhibitorProductViews;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpExhibitorProductViews = _collectionExhibitorProduct.get(_cursor.getLong(_cursorIndexOfExhibitor));
              } else {
                _tmpExhibitorProductViews = null;
              }
              // Assembled exactly like the other detailed reads, so a ProductDbModel carries the
              // same fields whichever query produced it.
              _item = new ProductDbModel(_tmpProductEntity,_tmpExhibitorHelper,_tmpCustomFieldsCollection,_tmpCategoriesCollection,_tmpStandsCollection,_tmpUserFavorite,_tmpUserProductViews,_tmpVisitorProductViews,_tmpExhibitorProductViews);
              _result.add(_item);
            }
            // Commits the read transaction; an exception above would skip this and end the
            // transaction unmarked.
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
   * Emits detailed models for all products of one exhibitor, re-emitting when any listed table
   * changes.
   */
  @Override
  public Flow<List<ProductDbModel>> getAllDetailByExhibitor(final long exhibitorId) {
    // product.exhibitor=? never matches a NULL exhibitor, so every returned row carries the bound
    // exhibitor id.
    final String _sql = "SELECT product.* FROM product WHERE product.exhibitor=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The exhibitor id is bound once when the Flow is built; following a different exhibitor needs
    // a new call and a new Flow.
    _statement.bindLong(_argIndex, exhibitorId);
    // Invalidation is per table: writing any product row, even one belonging to another exhibitor,
    // re-runs this query.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category","visitor",
            "relation_exhibitor_tag","tag","sponsor","user_bm","relation_account_role",
            "account_custom_field","relation_exhibitor_category_activity","category",
            "relation_exhibitor_category_interest","exhibitor","product_custom_field",
            "relation_product_category","hall","sector","stand","user_product",
            "user_product_progress","user_visitor","product"}, new Callable<List<ProductDbModel>>() {
      @Override
      @NonNull
      public List<ProductDbModel> call() throws Exception {
        // One transaction covers the product query and all the helper queries below.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
            final int _cursorIndexOfVideoEmbed = CursorUtil.getColumnIndexOrThrow(_cursor, "video_embed");
            final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final LongSparseArray<ExhibitorAccountCategoryHelper> _collectionExhibitorHelper = new LongSparseArray<ExhibitorAccountCategoryHelper>();
            final LongSparseArray<ArrayList<CustomFieldProductEntity>> _collectionCustomField = new LongSparseArray<ArrayList<CustomFieldProductEntity>>();
            final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
            final LongSparseArray<ArrayList<StandDetail>> _collectionStands = new LongSparseArray<ArrayList<StandDetail>>();
            final LongSparseArray<Long> _collectionUserId = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionUserProduct = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionVisitorProduct = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionExhibitorProduct = new LongSparseArray<Long>();
            // Every row has the same exhibitor id, so the exhibitor-keyed maps end with exactly
            // one key when any product matches and none when the exhibitor has no products;
            // product-keyed maps get one key per product.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
                _collectionExhibitorHelper.put(_tmpKey, null);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CustomFieldProductEntity> _tmpRelation = _collectionCustomField.get(_tmpKey_1);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<CustomFieldProductEntity>();
                _collectionCustomField.put(_tmpKey_1, _tmpRelation);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CategoryEntity> _tmpRelation_1 = _collectionCategories.get(_tmpKey_2);
              if (_tmpRelation_1 == null) {
                _tmpRelation_1 = new ArrayList<CategoryEntity>();
                _collectionCategories.put(_tmpKey_2, _tmpRelation_1);
              }
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfExhibitor);
                ArrayList<StandDetail> _tmpRelation_2 = _collectionStands.get(_tmpKey_3);
                if (_tmpRelation_2 == null) {
                  _tmpRelation_2 = new ArrayList<StandDetail>();
                  _collectionStands.put(_tmpKey_3, _tmpRelation_2);
                }
              }
              _collectionUserId.put(_cursor.getLong(_cursorIndexOfId), null);
              _collectionUserProduct.put(_cursor.getLong(_cursorIndexOfId), null);
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                _collectionVisitorProduct.put(_cursor.getLong(_cursorIndexOfExhibitor), null);
              }
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                _collectionExhibitorProduct.put(_cursor.getLong(_cursorIndexOfExhibitor), null);
              }
            }
            // Rewinds so the cursor can be walked again after the fetches.
            _cursor.moveToPosition(-1);
            __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelper(_collectionExhibitorHelper);
            __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntity(_collectionCustomField);
            __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_collectionCategories);
            __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionStands);
            __fetchRelationshipuserProductAsjavaLangLong(_collectionUserId);
            __fetchRelationshipuserProductProgressAsjavaLangLong(_collectionUserProduct);
            __fetchRelationshipuserVisitorAsjavaLangLong(_collectionVisitorProduct);
            __fetchRelationshipuserProductProgressAsjavaLangLong_1(_collectionExhibitorProduct);
            // Sized from the cursor count; an exhibitor with no products yields an empty list.
            final List<ProductDbModel> _result = new ArrayList<ProductDbModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ProductDbModel _item;
              final ProductEntity _tmpProductEntity;
              final boolean _tmp;
              _tmp = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoEmbed) && _cursor.isNull(_cursorIndexOfVideoLink) && _cursor.isNull(_cursorIndexOfSlug);
              if (_tmp) {
                _tmpProductEntity = null;
              } else {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Long _tmpExhibitor;
                if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                  _tmpExhibitor = null;
                } else {
                  _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
                }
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
                final String _tmpSignature;
                if (_cursor.isNull(_cursorIndexOfSignature)) {
                  _tmpSignature = null;
                } else {
                  _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                }
                final Integer _tmpVideoType;
                if (_cursor.isNull(_cursorIndexOfVideoType)) {
                  _tmpVideoType = null;
                } else {
                  _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
                }
                final VideoType _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
                final String _tmpVideoEmbed;
                if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
                  _tmpVideoEmbed = null;
                } else {
                  _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
                }
                final String _tmpVideoLink;
                if (_cursor.isNull(_cursorIndexOfVideoLink)) {
                  _tmpVideoLink = null;
                } else {
                  _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
                }
                final String _tmpSlug;
                if (_cursor.isNull(_cursorIndexOfSlug)) {
                  _tmpSlug = null;
                } else {
                  _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                }
                _tmpProductEntity = new ProductEntity(_tmpId,_tmpExhibitor,_tmpTitle,_tmpDescription,_tmpSignature,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpSlug);
              }
              // With a single exhibitor per query, every model here receives the same helper
              // object and the same stand list.
              final ExhibitorAccountCategoryHelper _tmpExhibitorHelper;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfExhibitor);
                _tmpExhibitorHelper = _collectionExhibitorHelper.get(_tmpKey_4);
              } else {
                _tmpExhibitorHelper = null;
              }
              final ArrayList<CustomFieldProductEntity> _tmpCustomFieldsCollection;
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<CustomFieldProductEntity> _tmpRelation_3 = _collectionCustomField.get(_tmpKey_5);
              if (_tmpRelation_3 != null) {
                _tmpCustomFieldsCollection = _tmpRelation_3;
              } else {
                _tmpCustomFieldsCollection = new ArrayList<CustomFieldProductEntity>();
              }
              final ArrayList<CategoryEntity> _tmpCategoriesCollection;
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<CategoryEntity> _tmpRelation_4 = _collectionCategories.get(_tmpKey_6);
              if (_tmpRelation_4 != null) {
                _tmpCategoriesCollection = _tmpRelation_4;
              } else {
                _tmpCategoriesCollection = new ArrayList<CategoryEntity>();
              }
              final ArrayList<StandDetail> _tmpStandsCollection;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfExhibitor);
                final ArrayList<StandDetail> _tmpRelation_5 = _collectionStands.get(_tmpKey_7);
                if (_tmpRelation_5 != null) {
                  _tmpStandsCollection = _tmpRelation_5;
                } else {
                  _tmpStandsCollection = new ArrayList<StandDetail>();
                }
              } else {
                _tmpStandsCollection = new ArrayList<StandDetail>();
              }
              final Long _tmpUserFavorite;
              _tmpUserFavorite = _collectionUserId.get(_cursor.getLong(_cursorIndexOfId));
              final Long _tmpUserProductViews;
              _tmpUserProductViews = _collectionUserProduct.get(_cursor.getLong(_cursorIndexOfId));
              final Long _tmpVisitorProductViews;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpVisitorProductViews = _collectionVisitorProduct.get(_cursor.getLong(_cursorIndexOfExhibitor));
              } else {
                _tmpVisitorProductViews = null;
              }
              final Long _tmpExhibitorProductViews;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpExhibitorProductViews = _collectionExhibitorProduct.get(_cursor.getLong(_cursorIndexOfExhibitor));
              } else {
                _tmpExhibitorProductViews = null;
              }
              _item = new ProductDbModel(_tmpProductEntity,_tmpExhibitorHelper,_tmpCustomFieldsCollection,_tmpCategoriesCollection,_tmpStandsCollection,_tmpUserFavorite,_tmpUserProductViews,_tmpVisitorProductViews,_tmpExhibitorProductViews);
              _result.add(_item);
            }
            // Commits only after every model has been built.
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
   * Emits the detailed model of one product, or null when no product has that id; it re-emits
   * after changes to any listed table, including when the product is inserted or deleted later.
   */
  @Override
  public Flow<ProductDbModel> get(final long id) {
    final String _sql = "SELECT * FROM product WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The same observed tables as the list reads, so an edit to the product's exhibitor, stands,
    // categories or custom fields refreshes this single-item Flow.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category","visitor",
            "relation_exhibitor_tag","tag","sponsor","user_bm","relation_account_role",
            "account_custom_field","relation_exhibitor_category_activity","category",
            "relation_exhibitor_category_interest","exhibitor","product_custom_field",
            "relation_product_category","hall","sector","stand","user_product",
            "user_product_progress","user_visitor","product"}, new Callable<ProductDbModel>() {
      @Override
      @Nullable
      public ProductDbModel call() throws Exception {
        // The lookup and every helper query share one transaction.
        __db.beginTransaction();
        try {
          // True for the same reason as in the list reads: the cursor is walked again after the
          // helper queries.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
            final int _cursorIndexOfVideoEmbed = CursorUtil.getColumnIndexOrThrow(_cursor, "video_embed");
            final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final LongSparseArray<ExhibitorAccountCategoryHelper> _collectionExhibitorHelper = new LongSparseArray<ExhibitorAccountCategoryHelper>();
            final LongSparseArray<ArrayList<CustomFieldProductEntity>> _collectionCustomField = new LongSparseArray<ArrayList<CustomFieldProductEntity>>();
            final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
            final LongSparseArray<ArrayList<StandDetail>> _collectionStands = new LongSparseArray<ArrayList<StandDetail>>();
            final LongSparseArray<Long> _collectionUserId = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionUserProduct = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionVisitorProduct = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionExhibitorProduct = new LongSparseArray<Long>();
            // The first pass scans every row the query returns and collects keys for all of them,
            // even though only the first row becomes a model below.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
                _collectionExhibitorHelper.put(_tmpKey, null);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CustomFieldProductEntity> _tmpRelation = _collectionCustomField.get(_tmpKey_1);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<CustomFieldProductEntity>();
                _collectionCustomField.put(_tmpKey_1, _tmpRelation);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CategoryEntity> _tmpRelation_1 = _collectionCategories.get(_tmpKey_2);
              if (_tmpRelation_1 == null) {
                _tmpRelation_1 = new ArrayList<CategoryEntity>();
                _collectionCategories.put(_tmpKey_2, _tmpRelation_1);
              }
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfExhibitor);
                ArrayList<StandDetail> _tmpRelation_2 = _collectionStands.get(_tmpKey_3);
                if (_tmpRelation_2 == null) {
                  _tmpRelation_2 = new ArrayList<StandDetail>();
                  _collectionStands.put(_tmpKey_3, _tmpRelation_2);
                }
              }
              _collectionUserId.put(_cursor.getLong(_cursorIndexOfId), null);
              _collectionUserProduct.put(_cursor.getLong(_cursorIndexOfId), null);
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                _collectionVisitorProduct.put(_cursor.getLong(_cursorIndexOfExhibitor), null);
              }
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                _collectionExhibitorProduct.put(_cursor.getLong(_cursorIndexOfExhibitor), null);
              }
            }
            // Rewinds after the scan; moveToFirst below then positions on the first row again.
            _cursor.moveToPosition(-1);
            __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelper(_collectionExhibitorHelper);
            __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntity(_collectionCustomField);
            __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_collectionCategories);
            __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionStands);
            __fetchRelationshipuserProductAsjavaLangLong(_collectionUserId);
            __fetchRelationshipuserProductProgressAsjavaLangLong(_collectionUserProduct);
            __fetchRelationshipuserVisitorAsjavaLangLong(_collectionVisitorProduct);
            __fetchRelationshipuserProductProgressAsjavaLangLong_1(_collectionExhibitorProduct);
            final ProductDbModel _result;
            // Only the first row becomes a model; moveToFirst returns false on an empty cursor,
            // which leads to the null result below.
            if (_cursor.moveToFirst()) {
              final ProductEntity _tmpProductEntity;
              final boolean _tmp;
              _tmp = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoEmbed) && _cursor.isNull(_cursorIndexOfVideoLink) && _cursor.isNull(_cursorIndexOfSlug);
              if (_tmp) {
                _tmpProductEntity = null;
              } else {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Long _tmpExhibitor;
                if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                  _tmpExhibitor = null;
                } else {
                  _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
                }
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
                final String _tmpSignature;
                if (_cursor.isNull(_cursorIndexOfSignature)) {
                  _tmpSignature = null;
                } else {
                  _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                }
                final Integer _tmpVideoType;
                if (_cursor.isNull(_cursorIndexOfVideoType)) {
                  _tmpVideoType = null;
                } else {
                  _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
                }
                final VideoType _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
                final String _tmpVideoEmbed;
                if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
                  _tmpVideoEmbed = null;
                } else {
                  _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
                }
                final String _tmpVideoLink;
                if (_cursor.isNull(_cursorIndexOfVideoLink)) {
                  _tmpVideoLink = null;
                } else {
                  _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
                }
                final String _tmpSlug;
                if (_cursor.isNull(_cursorIndexOfSlug)) {
                  _tmpSlug = null;
                } else {
                  _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                }
                _tmpProductEntity = new ProductEntity(_tmpId,_tmpExhibitor,_tmpTitle,_tmpDescription,_tmpSignature,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpSlug);
              }
              final ExhibitorAccountCategoryHelper _tmpExhibitorHelper;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfExhibitor);
                _tmpExhibitorHelper = _collectionExhibitorHelper.get(_tmpKey_4);
              } else {
                _tmpExhibitorHelper = null;
              }
              final ArrayList<CustomFieldProductEntity> _tmpCustomFieldsCollection;
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<CustomFieldProductEntity> _tmpRelation_3 = _collectionCustomField.get(_tmpKey_5);
              if (_tmpRelation_3 != null) {
                _tmpCustomFieldsCollection = _tmpRelation_3;
              } else {
                _tmpCustomFieldsCollection = new ArrayList<CustomFieldProductEntity>();
              }
              final ArrayList<CategoryEntity> _tmpCategoriesCollection;
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<CategoryEntity> _tmpRelation_4 = _collectionCategories.get(_tmpKey_6);
              if (_tmpRelation_4 != null) {
                _tmpCategoriesCollection = _tmpRelation_4;
              } else {
                _tmpCategoriesCollection = new ArrayList<CategoryEntity>();
              }
              final ArrayList<StandDetail> _tmpStandsCollection;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfExhibitor);
                final ArrayList<StandDetail> _tmpRelation_5 = _collectionStands.get(_tmpKey_7);
                if (_tmpRelation_5 != null) {
                  _tmpStandsCollection = _tmpRelation_5;
                } else {
                  _tmpStandsCollection = new ArrayList<StandDetail>();
                }
              } else {
                _tmpStandsCollection = new ArrayList<StandDetail>();
              }
              final Long _tmpUserFavorite;
              _tmpUserFavorite = _collectionUserId.get(_cursor.getLong(_cursorIndexOfId));
              final Long _tmpUserProductViews;
              _tmpUserProductViews = _collectionUserProduct.get(_cursor.getLong(_cursorIndexOfId));
              final Long _tmpVisitorProductViews;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpVisitorProductViews = _collectionVisitorProduct.get(_cursor.getLong(_cursorIndexOfExhibitor));
              } else {
                _tmpVisitorProductViews = null;
              }
              final Long _tmpExhibitorProductViews;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpExhibitorProductViews = _collectionExhibitorProduct.get(_cursor.getLong(_cursorIndexOfExhibitor));
              } else {
                _tmpExhibitorProductViews = null;
              }
              _result = new ProductDbModel(_tmpProductEntity,_tmpExhibitorHelper,_tmpCustomFieldsCollection,_tmpCategoriesCollection,_tmpStandsCollection,_tmpUserFavorite,_tmpUserProductViews,_tmpVisitorProductViews,_tmpExhibitorProductViews);
            } else {
              // No product with this id: the Flow emits null rather than throwing.
              _result = null;
            }
            // Success is marked whether or not a row was found, so an empty lookup still ends the
            // transaction normally.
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
   * Selects the same rows as connections: products that have a user_product row with the same id,
   * one row per product.
   */
  @Override
  public Flow<List<ProductDbModel>> getAllDetailFavorite() {
    // The join compares product.id with user_product.id, so a user_product row must use the
    // product's id as its own id to count here.
    final String _sql = "SELECT `product`.`id` AS `id`, `product`.`exhibitor` AS `exhibitor`, `product`.`title` AS `title`, `product`.`description` AS `description`, `product`.`signature` AS `signature`, `product`.`video_type` AS `video_type`, `product`.`video_embed` AS `video_embed`, `product`.`video_url` AS `video_url`, `product`.`slug` AS `slug` FROM product JOIN user_product ON product.id=user_product.id GROUP BY product.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // user_product is observed, so adding or removing such a row changes which products this Flow
    // emits.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category","visitor",
            "relation_exhibitor_tag","tag","sponsor","user_bm","relation_account_role",
            "account_custom_field","relation_exhibitor_category_activity","category",
            "relation_exhibitor_category_interest","exhibitor","product_custom_field",
            "relation_product_category","hall","sector","stand","user_product",
            "user_product_progress","user_visitor","product"},
        new Callable<List<ProductDbModel>>() {
          @Override
          @NonNull
          public List<ProductDbModel> call() throws Exception {
            // All queries for one emission share this transaction.
            __db.beginTransaction();
            try {
              final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
              try {
                final int _cursorIndexOfId = 0;
                final int _cursorIndexOfExhibitor = 1;
                final int _cursorIndexOfTitle = 2;
                final int _cursorIndexOfDescription = 3;
                final int _cursorIndexOfSignature = 4;
                final int _cursorIndexOfVideoType = 5;
                final int _cursorIndexOfVideoEmbed = 6;
                final int _cursorIndexOfVideoLink = 7;
                final int _cursorIndexOfSlug = 8;
                final LongSparseArray<ExhibitorAccountCategoryHelper> _collectionExhibitorHelper = new LongSparseArray<ExhibitorAccountCategoryHelper>();
                final LongSparseArray<ArrayList<CustomFieldProductEntity>> _collectionCustomField = new LongSparseArray<ArrayList<CustomFieldProductEntity>>();
                final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
                final LongSparseArray<ArrayList<StandDetail>> _collectionStands = new LongSparseArray<ArrayList<StandDetail>>();
                final LongSparseArray<Long> _collectionUserId = new LongSparseArray<Long>();
                final LongSparseArray<Long> _collectionUserProduct = new LongSparseArray<Long>();
                final LongSparseArray<Long> _collectionVisitorProduct = new LongSparseArray<Long>();
                final LongSparseArray<Long> _collectionExhibitorProduct = new LongSparseArray<Long>();
                // Key collection matches the other detailed reads; rows are limited to products
                // that passed the user_product join.
                while (_cursor.moveToNext()) {
                  if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
                    _collectionExhibitorHelper.put(_tmpKey, null);
                  }
                  final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                  ArrayList<CustomFieldProductEntity> _tmpRelation = _collectionCustomField.get(_tmpKey_1);
                  if (_tmpRelation == null) {
                    _tmpRelation = new ArrayList<CustomFieldProductEntity>();
                    _collectionCustomField.put(_tmpKey_1, _tmpRelation);
                  }
                  final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                  ArrayList<CategoryEntity> _tmpRelation_1 = _collectionCategories.get(_tmpKey_2);
                  if (_tmpRelation_1 == null) {
                    _tmpRelation_1 = new ArrayList<CategoryEntity>();
                    _collectionCategories.put(_tmpKey_2, _tmpRelation_1);
                  }
                  if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                    final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfExhibitor);
                    ArrayList<StandDetail> _tmpRelation_2 = _collectionStands.get(_tmpKey_3);
                    if (_tmpRelation_2 == null) {
                      _tmpRelation_2 = new ArrayList<StandDetail>();
                      _collectionStands.put(_tmpKey_3, _tmpRelation_2);
                    }
                  }
                  _collectionUserId.put(_cursor.getLong(_cursorIndexOfId), null);
                  _collectionUserProduct.put(_cursor.getLong(_cursorIndexOfId), null);
                  if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                    _collectionVisitorProduct.put(_cursor.getLong(_cursorIndexOfExhibitor), null);
                  }
                  if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                    _collectionExhibitorProduct.put(_cursor.getLong(_cursorIndexOfExhibitor), null);
                  }
                }
                // Rewinds after collecting keys so the assembly loop starts at the first row.
                _cursor.moveToPosition(-1);
                __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelper(_collectionExhibitorHelper);
                __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntity(_collectionCustomField);
                __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_collectionCategories);
                __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionStands);
                __fetchRelationshipuserProductAsjavaLangLong(_collectionUserId);
                __fetchRelationshipuserProductProgressAsjavaLangLong(_collectionUserProduct);
                __fetchRelationshipuserVisitorAsjavaLangLong(_collectionVisitorProduct);
                __fetchRelationshipuserProductProgressAsjavaLangLong_1(_collectionExhibitorProduct);
                // One model per product that passed the join.
                final List<ProductDbModel> _result = new ArrayList<ProductDbModel>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                  final ProductDbModel _item;
                  final ProductEntity _tmpProductEntity;
                  final boolean _tmp;
                  // Same all-null test as the other reads; any non-null column produces an entity.
                  _tmp = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoEmbed) && _cursor.isNull(_cursorIndexOfVideoLink) && _cursor.isNull(_cursorIndexOfSlug);
                  if (_tmp) {
                    _tmpProductEntity = null;
                  } else {
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final Long _tmpExhibitor;
                    if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                      _tmpExhibitor = null;
                    } else {
                      _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
                    }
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
                    final String _tmpSignature;
                    if (_cursor.isNull(_cursorIndexOfSignature)) {
                      _tmpSignature = null;
                    } else {
                      _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                    }
                    final Integer _tmpVideoType;
                    if (_cursor.isNull(_cursorIndexOfVideoType)) {
                      _tmpVideoType = null;
                    } else {
                      _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
                    }
                    final VideoType _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
                    final String _tmpVideoEmbed;
                    if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
                      _tmpVideoEmbed = null;
                    } else {
                      _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
                    }
                    final String _tmpVideoLink;
                    if (_cursor.isNull(_cursorIndexOfVideoLink)) {
                      _tmpVideoLink = null;
                    } else {
                      _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
                    }
                    final String _tmpSlug;
                    if (_cursor.isNull(_cursorIndexOfSlug)) {
                      _tmpSlug = null;
                    } else {
                      _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                    }
                    _tmpProductEntity = new ProductEntity(_tmpId,_tmpExhibitor,_tmpTitle,_tmpDescription,_tmpSignature,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpSlug);
                  }
                  final ExhibitorAccountCategoryHelper _tmpExhibitorHelper;
                  if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                    final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfExhibitor);
                    _tmpExhibitorHelper = _collectionExhibitorHelper.get(_tmpKey_4);
                  } else {
                    _tmpExhibitorHelper = null;
                  }
                  final ArrayList<CustomFieldProductEntity> _tmpCustomFieldsCollection;
                  final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
                  final ArrayList<CustomFieldProductEntity> _tmpRelation_3 = _collectionCustomField.get(_tmpKey_5);
                  if (_tmpRelation_3 != null) {
                    _tmpCustomFieldsCollection = _tmpRelation_3;
                  } else {
                    _tmpCustomFieldsCollection = new ArrayList<CustomFieldProductEntity>();
                  }
                  final ArrayList<CategoryEntity> _tmpCategoriesCollection;
                  final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
                  final ArrayList<CategoryEntity> _tmpRelation_4 = _collectionCategories.get(_tmpKey_6);
                  if (_tmpRelation_4 != null) {
                    _tmpCategoriesCollection = _tmpRelation_4;
                  } else {
                    _tmpCategoriesCollection = new ArrayList<CategoryEntity>();
                  }
                  final ArrayList<StandDetail> _tmpStandsCollection;
                  if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                    final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfExhibitor);
                    final ArrayList<StandDetail> _tmpRelation_5 = _collectionStands.get(_tmpKey_7);
                    if (_tmpRelation_5 != null) {
                      _tmpStandsCollection = _tmpRelation_5;
                    } else {
                      _tmpStandsCollection = new ArrayList<StandDetail>();
                    }
                  } else {
                    _tmpStandsCollection = new ArrayList<StandDetail>();
                  }
                  // The join already requires a user_product row with this id and both queries run
                  // in one transaction, so this marker is the product id itself.
                  final Long _tmpUserFavorite;
                  _tmpUserFavorite = _collectionUserId.get(_cursor.getLong(_cursorIndexOfId));
                  final Long _tmpUserProductViews;
                  _tmpUserProductViews = _collectionUserProduct.get(_cursor.getLong(_cursorIndexOfId));
                  final Long _tmpVisitorProductViews;
                  if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                    _tmpVisitorProductViews = _collectionVisitorProduct.get(_cursor.getLong(_cursorIndexOfExhibitor));
                  } else {
                    _tmpVisitorProductViews = null;
                  }
                  final Long _tmpExhibitorProductViews;
                  if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                    _tmpExhibitorProductViews = _collectionExhibitorProduct.get(_cursor.getLong(_cursorIndexOfExhibitor));
                  } else {
                    _tmpExhibitorProductViews = null;
                  }
                  _item = new ProductDbModel(_tmpProductEntity,_tmpExhibitorHelper,_tmpCustomFieldsCollection,_tmpCategoriesCollection,_tmpStandsCollection,_tmpUserFavorite,_tmpUserProductViews,_tmpVisitorProductViews,_tmpExhibitorProductViews);
                  _result.add(_item);
                }
                // Marks the read successful after every model is built.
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
   * Blocking, one-shot form of get(id): it runs on the calling thread and returns the model
   * directly, or null when no product has that id.
   */
  @Override
  public ProductDbModel productById(final long id) {
    // LIMIT 1 bounds the cursor to one row, so the key collection below handles at most one
    // product.
    final String _sql = "SELECT * FROM product WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Throws if called inside a coroutine-based transaction; this blocking read opens its own
    // transaction instead.
    __db.assertNotSuspendingTransaction();
    // The transaction spans the product query and every relation fetch, so they all see the same
    // data.
    __db.beginTransaction();
    try {
      // True because the cursor is read again after the helper queries.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
        final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
        final int _cursorIndexOfVideoEmbed = CursorUtil.getColumnIndexOrThrow(_cursor, "video_embed");
        final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
        final LongSparseArray<ExhibitorAccountCategoryHelper> _collectionExhibitorHelper = new LongSparseArray<ExhibitorAccountCategoryHelper>();
        final LongSparseArray<ArrayList<CustomFieldProductEntity>> _collectionCustomField = new LongSparseArray<ArrayList<CustomFieldProductEntity>>();
        final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
        final LongSparseArray<ArrayList<StandDetail>> _collectionStands = new LongSparseArray<ArrayList<StandDetail>>();
        final LongSparseArray<Long> _collectionUserId = new LongSparseArray<Long>();
        final LongSparseArray<Long> _collectionUserProduct = new LongSparseArray<Long>();
        final LongSparseArray<Long> _collectionVisitorProduct = new LongSparseArray<Long>();
        final LongSparseArray<Long> _collectionExhibitorProduct = new LongSparseArray<Long>();
        // With LIMIT 1 this loop runs at most once, adding at most one key to each map.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
            _collectionExhibitorHelper.put(_tmpKey, null);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CustomFieldProductEntity> _tmpRelation = _collectionCustomField.get(_tmpKey_1);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<CustomFieldProductEntity>();
            _collectionCustomField.put(_tmpKey_1, _tmpRelation);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CategoryEntity> _tmpRelation_1 = _collectionCategories.get(_tmpKey_2);
          if (_tmpRelation_1 == null) {
            _tmpRelation_1 = new ArrayList<CategoryEntity>();
            _collectionCategories.put(_tmpKey_2, _tmpRelation_1);
          }
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfExhibitor);
            ArrayList<StandDetail> _tmpRelation_2 = _collectionStands.get(_tmpKey_3);
            if (_tmpRelation_2 == null) {
              _tmpRelation_2 = new ArrayList<StandDetail>();
              _collectionStands.put(_tmpKey_3, _tmpRelation_2);
            }
          }
          _collectionUserId.put(_cursor.getLong(_cursorIndexOfId), null);
          _collectionUserProduct.put(_cursor.getLong(_cursorIndexOfId), null);
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            _collectionVisitorProduct.put(_cursor.getLong(_cursorIndexOfExhibitor), null);
          }
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            _collectionExhibitorProduct.put(_cursor.getLong(_cursorIndexOfExhibitor), null);
          }
        }
        // Rewinds before the fetches; moveToFirst below returns to the single row.
        _cursor.moveToPosition(-1);
        __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelper(_collectionExhibitorHelper);
        __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntity(_collectionCustomField);
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_collectionCategories);
        __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionStands);
        __fetchRelationshipuserProductAsjavaLangLong(_collectionUserId);
        __fetchRelationshipuserProductProgressAsjavaLangLong(_collectionUserProduct);
        __fetchRelationshipuserVisitorAsjavaLangLong(_collectionVisitorProduct);
        __fetchRelationshipuserProductProgressAsjavaLangLong_1(_collectionExhibitorProduct);
        // Stays null when the cursor is empty.
        final ProductDbModel _result;
        // moveToFirst is false when no row matched, producing a null return.
        if (_cursor.moveToFirst()) {
          final ProductEntity _tmpProductEntity;
          final boolean _tmp;
          _tmp = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoEmbed) && _cursor.isNull(_cursorIndexOfVideoLink) && _cursor.isNull(_cursorIndexOfSlug);
          if (_tmp) {
            _tmpProductEntity = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpExhibitor;
            if (_cursor.isNull(_cursorIndexOfExhibitor)) {
              _tmpExhibitor = null;
            } else {
              _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
            }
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
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final Integer _tmpVideoType;
            if (_cursor.isNull(_cursorIndexOfVideoType)) {
              _tmpVideoType = null;
            } else {
              _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
            }
            final VideoType _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
            final String _tmpVideoEmbed;
            if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
              _tmpVideoEmbed = null;
            } else {
              _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
            }
            final String _tmpVideoLink;
            if (_cursor.isNull(_cursorIndexOfVideoLink)) {
              _tmpVideoLink = null;
            } else {
              _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            _tmpProductEntity = new ProductEntity(_tmpId,_tmpExhibitor,_tmpTitle,_tmpDescription,_tmpSignature,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpSlug);
          }
          final ExhibitorAccountCategoryHelper _tmpExhibitorHelper;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfExhibitor);
            _tmpExhibitorHelper = _collectionExhibitorHelper.get(_tmpKey_4);
          } else {
            _tmpExhibitorHelper = null;
          }
          final ArrayList<CustomFieldProductEntity> _tmpCustomFieldsCollection;
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          final ArrayList<CustomFieldProductEntity> _tmpRelation_3 = _collectionCustomField.get(_tmpKey_5);
          if (_tmpRelation_3 != null) {
            _tmpCustomFieldsCollection = _tmpRelation_3;
          } else {
            _tmpCustomFieldsCollection = new ArrayList<CustomFieldProductEntity>();
          }
          final ArrayList<CategoryEntity> _tmpCategoriesCollection;
          final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
          final ArrayList<CategoryEntity> _tmpRelation_4 = _collectionCategories.get(_tmpKey_6);
          if (_tmpRelation_4 != null) {
            _tmpCategoriesCollection = _tmpRelation_4;
          } else {
            _tmpCategoriesCollection = new ArrayList<CategoryEntity>();
          }
          final ArrayList<StandDetail> _tmpStandsCollection;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfExhibitor);
            final ArrayList<StandDetail> _tmpRelation_5 = _collectionStands.get(_tmpKey_7);
            if (_tmpRelation_5 != null) {
              _tmpStandsCollection = _tmpRelation_5;
            } else {
              _tmpStandsCollection = new ArrayList<StandDetail>();
            }
          } else {
            _tmpStandsCollection = new ArrayList<StandDetail>();
          }
          final Long _tmpUserFavorite;
          _tmpUserFavorite = _collectionUserId.get(_cursor.getLong(_cursorIndexOfId));
          final Long _tmpUserProductViews;
          _tmpUserProductViews = _collectionUserProduct.get(_cursor.getLong(_cursorIndexOfId));
          final Long _tmpVisitorProductViews;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpVisitorProductViews = _collectionVisitorProduct.get(_cursor.getLong(_cursorIndexOfExhibitor));
          } else {
            _tmpVisitorProductViews = null;
          }
          final Long _tmpExhibitorProductViews;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpExhibitorProductViews = _collectionExhibitorProduct.get(_cursor.getLong(_cursorIndexOfExhibitor));
          } else {
            _tmpExhibitorProductViews = null;
          }
          _result = new ProductDbModel(_tmpProductEntity,_tmpExhibitorHelper,_tmpCustomFieldsCollection,_tmpCategoriesCollection,_tmpStandsCollection,_tmpUserFavorite,_tmpUserProductViews,_tmpVisitorProductViews,_tmpExhibitorProductViews);
        } else {
          // No matching id: the method returns null.
          _result = null;
        }
        // Marked successful even for an empty lookup, so the read transaction ends normally.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released here because no Flow holds the
        // statement; a failure in any helper still frees both before the transaction ends.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction after the cursor and statement have been freed.
      __db.endTransaction();
    }
  }

  /**
   * Blocking lookup of one detailed product by its slug column, returning null when none matches.
   */
  @Override
  public ProductDbModel productByName(final String name) {
    // slug is compared exactly; LIMIT 1 keeps one product if several share a slug, and with no
    // ORDER BY the query does not say which one.
    final String _sql = "SELECT * FROM product WHERE slug=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL; since slug = NULL is never true in SQL, that call always returns
    // null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Same guard as productById before opening a blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
        final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
        final int _cursorIndexOfVideoEmbed = CursorUtil.getColumnIndexOrThrow(_cursor, "video_embed");
        final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
        final LongSparseArray<ExhibitorAccountCategoryHelper> _collectionExhibitorHelper = new LongSparseArray<ExhibitorAccountCategoryHelper>();
        final LongSparseArray<ArrayList<CustomFieldProductEntity>> _collectionCustomField = new LongSparseArray<ArrayList<CustomFieldProductEntity>>();
        final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
        final LongSparseArray<ArrayList<StandDetail>> _collectionStands = new LongSparseArray<ArrayList<StandDetail>>();
        final LongSparseArray<Long> _collectionUserId = new LongSparseArray<Long>();
        final LongSparseArray<Long> _collectionUserProduct = new LongSparseArray<Long>();
        final LongSparseArray<Long> _collectionVisitorProduct = new LongSparseArray<Long>();
        final LongSparseArray<Long> _collectionExhibitorProduct = new LongSparseArray<Long>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
            _collectionExhibitorHelper.put(_tmpKey, null);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CustomFieldProductEntity> _tmpRelation = _collectionCustomField.get(_tmpKey_1);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<CustomFieldProductEntity>();
            _collectionCustomField.put(_tmpKey_1, _tmpRelation);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CategoryEntity> _tmpRelation_1 = _collectionCategories.get(_tmpKey_2);
          if (_tmpRelation_1 == null) {
            _tmpRelation_1 = new ArrayList<CategoryEntity>();
            _collectionCategories.put(_tmpKey_2, _tmpRelation_1);
          }
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfExhibitor);
            ArrayList<StandDetail> _tmpRelation_2 = _collectionStands.get(_tmpKey_3);
            if (_tmpRelation_2 == null) {
              _tmpRelation_2 = new ArrayList<StandDetail>();
              _collectionStands.put(_tmpKey_3, _tmpRelation_2);
            }
          }
          _collectionUserId.put(_cursor.getLong(_cursorIndexOfId), null);
          _collectionUserProduct.put(_cursor.getLong(_cursorIndexOfId), null);
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            _collectionVisitorProduct.put(_cursor.getLong(_cursorIndexOfExhibitor), null);
          }
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            _collectionExhibitorProduct.put(_cursor.getLong(_cursorIndexOfExhibitor), null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelper(_collectionExhibitorHelper);
        __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntity(_collectionCustomField);
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_collectionCategories);
        __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionStands);
        __fetchRelationshipuserProductAsjavaLangLong(_collectionUserId);
        __fetchRelationshipuserProductProgressAsjavaLangLong(_collectionUserProduct);
        __fetchRelationshipuserVisitorAsjavaLangLong(_collectionVisitorProduct);
        __fetchRelationshipuserProductProgressAsjavaLangLong_1(_collectionExhibitorProduct);
        final ProductDbModel _result;
        // Only the first row, and because of LIMIT 1 the only row, is assembled.
        if (_cursor.moveToFirst()) {
          final ProductEntity _tmpProductEntity;
          final boolean _tmp;
          _tmp = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoEmbed) && _cursor.isNull(_cursorIndexOfVideoLink) && _cursor.isNull(_cursorIndexOfSlug);
          if (_tmp) {
            _tmpProductEntity = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpExhibitor;
            if (_cursor.isNull(_cursorIndexOfExhibitor)) {
              _tmpExhibitor = null;
            } else {
              _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
            }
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
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final Integer _tmpVideoType;
            if (_cursor.isNull(_cursorIndexOfVideoType)) {
              _tmpVideoType = null;
            } else {
              _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
            }
            final VideoType _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
            final String _tmpVideoEmbed;
            if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
              _tmpVideoEmbed = null;
            } else {
              _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
            }
            final String _tmpVideoLink;
            if (_cursor.isNull(_cursorIndexOfVideoLink)) {
              _tmpVideoLink = null;
            } else {
              _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            _tmpProductEntity = new ProductEntity(_tmpId,_tmpExhibitor,_tmpTitle,_tmpDescription,_tmpSignature,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpSlug);
          }
          final ExhibitorAccountCategoryHelper _tmpExhibitorHelper;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfExhibitor);
            _tmpExhibitorHelper = _collectionExhibitorHelper.get(_tmpKey_4);
          } else {
            _tmpExhibitorHelper = null;
          }
          final ArrayList<CustomFieldProductEntity> _tmpCustomFieldsCollection;
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          final ArrayList<CustomFieldProductEntity> _tmpRelation_3 = _collectionCustomField.get(_tmpKey_5);
          if (_tmpRelation_3 != null) {
            _tmpCustomFieldsCollection = _tmpRelation_3;
          } else {
            _tmpCustomFieldsCollection = new ArrayList<CustomFieldProductEntity>();
          }
          final ArrayList<CategoryEntity> _tmpCategoriesCollection;
          final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
          final ArrayList<CategoryEntity> _tmpRelation_4 = _collectionCategories.get(_tmpKey_6);
          if (_tmpRelation_4 != null) {
            _tmpCategoriesCollection = _tmpRelation_4;
          } else {
            _tmpCategoriesCollection = new ArrayList<CategoryEntity>();
          }
          final ArrayList<StandDetail> _tmpStandsCollection;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfExhibitor);
            final ArrayList<StandDetail> _tmpRelation_5 = _collectionStands.get(_tmpKey_7);
            if (_tmpRelation_5 != null) {
              _tmpStandsCollection = _tmpRelation_5;
            } else {
              _tmpStandsCollection = new ArrayList<StandDetail>();
            }
          } else {
            _tmpStandsCollection = new ArrayList<StandDetail>();
          }
          final Long _tmpUserFavorite;
          _tmpUserFavorite = _collectionUserId.get(_cursor.getLong(_cursorIndexOfId));
          final Long _tmpUserProductViews;
          _tmpUserProductViews = _collectionUserProduct.get(_cursor.getLong(_cursorIndexOfId));
          final Long _tmpVisitorProductViews;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpVisitorProductViews = _collectionVisitorProduct.get(_cursor.getLong(_cursorIndexOfExhibitor));
          } else {
            _tmpVisitorProductViews = null;
          }
          final Long _tmpExhibitorProductViews;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpExhibitorProductViews = _collectionExhibitorProduct.get(_cursor.getLong(_cursorIndexOfExhibitor));
          } else {
            _tmpExhibitorProductViews = null;
          }
          _result = new ProductDbModel(_tmpProductEntity,_tmpExhibitorHelper,_tmpCustomFieldsCollection,_tmpCategoriesCollection,_tmpStandsCollection,_tmpUserFavorite,_tmpUserProductViews,_tmpVisitorProductViews,_tmpExhibitorProductViews);
        } else {
          _result = null;
        }
        // Marks the read successful whether or not a product was found.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Cursor and statement are both freed in finally, since this method owns the statement
        // outright.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits detailed models for the products whose ids are in the list. Example: ids [3, 8, 8]
   * produce id IN (?,?,?) and return products 3 and 8 once each, because IN tests membership
   * rather than yielding one row per list entry.
   */
  @Override
  public Flow<List<ProductDbModel>> getItems(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM product WHERE id IN (");
    // The list size is read now, so the placeholder count and the bound values stay the same for
    // the life of the Flow.
    final int _inputSize = ids.size();
    // appendPlaceholders writes one comma-separated ? per id, matching the bind loop below one for
    // one.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids, since the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound immediately, so later changes to the passed list do not affect later
    // emissions; a null element binds NULL, which matches no row.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Same observed tables as the other detailed reads, so any related change re-runs this query
    // with the same ids.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category","visitor",
            "relation_exhibitor_tag","tag","sponsor","user_bm","relation_account_role",
            "account_custom_field","relation_exhibitor_category_activity","category",
            "relation_exhibitor_category_interest","exhibitor","product_custom_field",
            "relation_product_category","hall","sector","stand","user_product",
            "user_product_progress","user_visitor","product"}, new Callable<List<ProductDbModel>>() {
      @Override
      @NonNull
      public List<ProductDbModel> call() throws Exception {
        // One transaction per emission for the main query and every helper.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
            final int _cursorIndexOfVideoEmbed = CursorUtil.getColumnIndexOrThrow(_cursor, "video_embed");
            final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final LongSparseArray<ExhibitorAccountCategoryHelper> _collectionExhibitorHelper = new LongSparseArray<ExhibitorAccountCategoryHelper>();
            final LongSparseArray<ArrayList<CustomFieldProductEntity>> _collectionCustomField = new LongSparseArray<ArrayList<CustomFieldProductEntity>>();
            final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
            final LongSparseArray<ArrayList<StandDetail>> _collectionStands = new LongSparseArray<ArrayList<StandDetail>>();
            final LongSparseArray<Long> _collectionUserId = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionUserProduct = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionVisitorProduct = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionExhibitorProduct = new LongSparseArray<Long>();
            // Key collection as in getAllDetail, limited to the requested ids.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
                _collectionExhibitorHelper.put(_tmpKey, null);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CustomFieldProductEntity> _tmpRelation = _collectionCustomField.get(_tmpKey_1);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<CustomFieldProductEntity>();
                _collectionCustomField.put(_tmpKey_1, _tmpRelation);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CategoryEntity> _tmpRelation_1 = _collectionCategories.get(_tmpKey_2);
              if (_tmpRelation_1 == null) {
                _tmpRelation_1 = new ArrayList<CategoryEntity>();
                _collectionCategories.put(_tmpKey_2, _tmpRelation_1);
              }
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfExhibitor);
                ArrayList<StandDetail> _tmpRelation_2 = _collectionStands.get(_tmpKey_3);
                if (_tmpRelation_2 == null) {
                  _tmpRelation_2 = new ArrayList<StandDetail>();
                  _collectionStands.put(_tmpKey_3, _tmpRelation_2);
                }
              }
              _collectionUserId.put(_cursor.getLong(_cursorIndexOfId), null);
              _collectionUserProduct.put(_cursor.getLong(_cursorIndexOfId), null);
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                _collectionVisitorProduct.put(_cursor.getLong(_cursorIndexOfExhibitor), null);
              }
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                _collectionExhibitorProduct.put(_cursor.getLong(_cursorIndexOfExhibitor), null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelper(_collectionExhibitorHelper);
            __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntity(_collectionCustomField);
            __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_collectionCategories);
            __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionStands);
            __fetchRelationshipuserProductAsjavaLangLong(_collectionUserId);
            __fetchRelationshipuserProductProgressAsjavaLangLong(_collectionUserProduct);
            __fetchRelationshipuserVisitorAsjavaLangLong(_collectionVisitorProduct);
            __fetchRelationshipuserProductProgressAsjavaLangLong_1(_collectionExhibitorProduct);
            final List<ProductDbModel> _result = new ArrayList<ProductDbModel>(_cursor.getCount());
            // Models come out in cursor order, not in the order of ids; nothing here sorts by the
            // input list.
            while (_cursor.moveToNext()) {
              final ProductDbModel _item_1;
              final ProductEntity _tmpProductEntity;
              final boolean _tmp;
              _tmp = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoEmbed) && _cursor.isNull(_cursorIndexOfVideoLink) && _cursor.isNull(_cursorIndexOfSlug);
              if (_tmp) {
                _tmpProductEntity = null;
              } else {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Long _tmpExhibitor;
                if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                  _tmpExhibitor = null;
                } else {
                  _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
                }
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
                final String _tmpSignature;
                if (_cursor.isNull(_cursorIndexOfSignature)) {
                  _tmpSignature = null;
                } else {
                  _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                }
                final Integer _tmpVideoType;
                if (_cursor.isNull(_cursorIndexOfVideoType)) {
                  _tmpVideoType = null;
                } else {
                  _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
                }
                final VideoType _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
                final String _tmpVideoEmbed;
                if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
                  _tmpVideoEmbed = null;
                } else {
                  _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
                }
                final String _tmpVideoLink;
                if (_cursor.isNull(_cursorIndexOfVideoLink)) {
                  _tmpVideoLink = null;
                } else {
                  _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
                }
                final String _tmpSlug;
                if (_cursor.isNull(_cursorIndexOfSlug)) {
                  _tmpSlug = null;
                } else {
                  _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                }
                _tmpProductEntity = new ProductEntity(_tmpId,_tmpExhibitor,_tmpTitle,_tmpDescription,_tmpSignature,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpSlug);
              }
              final ExhibitorAccountCategoryHelper _tmpExhibitorHelper;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfExhibitor);
                _tmpExhibitorHelper = _collectionExhibitorHelper.get(_tmpKey_4);
              } else {
                _tmpExhibitorHelper = null;
              }
              final ArrayList<CustomFieldProductEntity> _tmpCustomFieldsCollection;
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<CustomFieldProductEntity> _tmpRelation_3 = _collectionCustomField.get(_tmpKey_5);
              if (_tmpRelation_3 != null) {
                _tmpCustomFieldsCollection = _tmpRelation_3;
              } else {
                _tmpCustomFieldsCollection = new ArrayList<CustomFieldProductEntity>();
              }
              final ArrayList<CategoryEntity> _tmpCategoriesCollection;
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<CategoryEntity> _tmpRelation_4 = _collectionCategories.get(_tmpKey_6);
              if (_tmpRelation_4 != null) {
                _tmpCategoriesCollection = _tmpRelation_4;
              } else {
                _tmpCategoriesCollection = new ArrayList<CategoryEntity>();
              }
              final ArrayList<StandDetail> _tmpStandsCollection;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfExhibitor);
                final ArrayList<StandDetail> _tmpRelation_5 = _collectionStands.get(_tmpKey_7);
                if (_tmpRelation_5 != null) {
                  _tmpStandsCollection = _tmpRelation_5;
                } else {
                  _tmpStandsCollection = new ArrayList<StandDetail>();
                }
              } else {
                _tmpStandsCollection = new ArrayList<StandDetail>();
              }
              final Long _tmpUserFavorite;
              _tmpUserFavorite = _collectionUserId.get(_cursor.getLong(_cursorIndexOfId));
              final Long _tmpUserProductViews;
              _tmpUserProductViews = _collectionUserProduct.get(_cursor.getLong(_cursorIndexOfId));
              final Long _tmpVisitorProductViews;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpVisitorProductViews = _collectionVisitorProduct.get(_cursor.getLong(_cursorIndexOfExhibitor));
              } else {
                _tmpVisitorProductViews = null;
              }
              final Long _tmpExhibitorProductViews;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpExhibitorProductViews = _collectionExhibitorProduct.get(_cursor.getLong(_cursorIndexOfExhibitor));
              } else {
                _tmpExhibitorProductViews = null;
              }
              // Built the same way as in the other detailed reads.
              _item_1 = new ProductDbModel(_tmpProductEntity,_tmpExhibitorHelper,_tmpCustomFieldsCollection,_tmpCategoriesCollection,_tmpStandsCollection,_tmpUserFavorite,_tmpUserProductViews,_tmpVisitorProductViews,_tmpExhibitorProductViews);
              _result.add(_item_1);
            }
            // Commits after the last model is built.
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
   * Deletes every product whose id is in the list with one statement inside one transaction.
   */
  @Override
  public void deleteById(final List<Long> ids) {
    // Guards against being called inside a coroutine-based transaction, like the other blocking
    // writes.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A new statement is compiled per call because the number of placeholders depends on the list
    // size, so no shared statement can be reused here.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Null elements bind NULL, which the IN test never matches, so they delete nothing.
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction opens; only execution runs inside it.
    __db.beginTransaction();
    try {
      // The affected-row count is discarded; ids that are not stored are simply not deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Lightweight per-exhibitor list: only id, title and signature, with no relation lookups.
   */
  @Override
  public Flow<List<ProductSimpleDbModel>> getProductsForExhibitor(final long exhibitorId) {
    // Three named columns set the cursor indices to 0, 1 and 2 below.
    final String _sql = "SELECT id, title, signature FROM product WHERE product.exhibitor=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exhibitorId);
    // Only product is observed because nothing else is read; changes to any product row re-run
    // this query.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"product"},
        new Callable<List<ProductSimpleDbModel>>() {
          @Override
          @NonNull
          public List<ProductSimpleDbModel> call() throws Exception {
            // A transaction wraps this single query even though no helper queries follow.
            __db.beginTransaction();
            try {
              // False because the cursor is read in one pass with no other query in between.
              final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
              try {
                final int _cursorIndexOfId = 0;
                final int _cursorIndexOfTitle = 1;
                final int _cursorIndexOfSignature = 2;
                final List<ProductSimpleDbModel> _result = new ArrayList<ProductSimpleDbModel>(_cursor.getCount());
                // id is read as a primitive long; title and signature stay null when stored as
                // NULL.
                while (_cursor.moveToNext()) {
                  final ProductSimpleDbModel _item;
                  final long _tmpId;
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                  final String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                  } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }
                  final String _tmpSignature;
                  if (_cursor.isNull(_cursorIndexOfSignature)) {
                    _tmpSignature = null;
                  } else {
                    _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                  }
                  // The constructor takes id, title and signature in this order.
                  _item = new ProductSimpleDbModel(_tmpId,_tmpTitle,_tmpSignature);
                  _result.add(_item);
                }
                // Marks the single-query read successful.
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
   * Plain entities of one exhibitor's products, without related data.
   */
  @Override
  public Flow<List<ProductEntity>> getProductsEntityForExhibitor(final long exhibitorId) {
    // SELECT * leaves the column order to the table, so indices are looked up by name below.
    final String _sql = "SELECT * FROM product WHERE exhibitor=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exhibitorId);
    // Observes only product, so changes to related tables do not produce new emissions here.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"product"},
        new Callable<List<ProductEntity>>() {
          @Override
          @NonNull
          public List<ProductEntity> call() throws Exception {
            // Transaction around a single query, as in getProductsForExhibitor.
            __db.beginTransaction();
            try {
              final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
              try {
                // getColumnIndexOrThrow raises an exception if the product table lacks any
                // expected column.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
                final int _cursorIndexOfVideoEmbed = CursorUtil.getColumnIndexOrThrow(_cursor, "video_embed");
                final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
                final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                  final ProductEntity _item;
                  final long _tmpId;
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                  final Long _tmpExhibitor;
                  if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                    _tmpExhibitor = null;
                  } else {
                    _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
                  }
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
                  final String _tmpSignature;
                  if (_cursor.isNull(_cursorIndexOfSignature)) {
                    _tmpSignature = null;
                  } else {
                    _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                  }
                  final Integer _tmpVideoType;
                  if (_cursor.isNull(_cursorIndexOfVideoType)) {
                    _tmpVideoType = null;
                  } else {
                    _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
                  }
                  final VideoType _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
                  final String _tmpVideoEmbed;
                  if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
                    _tmpVideoEmbed = null;
                  } else {
                    _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
                  }
                  final String _tmpVideoLink;
                  if (_cursor.isNull(_cursorIndexOfVideoLink)) {
                    _tmpVideoLink = null;
                  } else {
                    _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
                  }
                  final String _tmpSlug;
                  if (_cursor.isNull(_cursorIndexOfSlug)) {
                    _tmpSlug = null;
                  } else {
                    _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                  }
                  // Same constructor order as in getAll.
                  _item = new ProductEntity(_tmpId,_tmpExhibitor,_tmpTitle,_tmpDescription,_tmpSignature,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpSlug);
                  _result.add(_item);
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
   * Returns an empty list: this class creates its own Converters in a field initializer and asks
   * for no converter instance from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Appends each account's account_custom_field rows to that account's list. Every value in _map
   * must be a non-null list, because rows are added to those lists in place and nothing is put
   * back into the map.
   */
  private void __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(
      @NonNull final LongSparseArray<ArrayList<CustomFieldEntity>> _map) {
    // An empty map issues no query.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are queried in chunks of 999 bind parameters.
    if (_map.size() > 999) {
      // Example: 2,500 accounts run three queries of 999, 999 and 502 keys. The inner maps hold
      // the caller's own lists, so rows appended by the recursive calls land in _map's lists
      // without copying anything back.
      LongSparseArray<ArrayList<CustomFieldEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // The counter resets after each full chunk, so _tmpInnerMap never holds more than 999 keys
        // when passed down.
        if (_tmpIndex == 999) {
          __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk; when the size is an exact multiple of 999 the counter is 0
      // here and no empty query is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are named explicitly, which is what makes the constant indices 0 to 4 below valid.
    _stringBuilder.append("SELECT `account`,`name`,`value`,`field_type`,`id` FROM `account_custom_field` WHERE `account` IN (");
    final int _inputSize = _map.size();
    // One ? per key, comma-separated, matching the binding loop below one for one.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, which for LongSparseArray is ascending by key.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // False: one pass over the cursor with no other query in between.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no account column the method returns with the lists unchanged; the
      // finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAccount = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfValue = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfId = 4;
      while (_cursor.moveToNext()) {
        // A row with a NULL account is skipped, as is one whose account has no list in the map.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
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
            final FieldType _tmpType;
            // field_type is stored as text and mapped through toCustomFieldType; a NULL column is
            // passed on as null.
            _tmpType = __converters.toCustomFieldType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // Constructor order differs from the SELECT list: account, name, value, type, then id
            // last.
            _item_1 = new CustomFieldEntity(_tmpAccount,_tmpName,_tmpValue,_tmpType,_tmpId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to each exhibitor's list the categories linked to it through
   * relation_exhibitor_category_activity.
   */
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(
      @NonNull final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunking follows the same pattern as the account custom-field helper: shared lists, no
    // copy-back.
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
    // The junction's exhibitor column is added as a fourth column so each category row can be
    // routed to the exhibitor that asked for it; a category linked to two requested exhibitors
    // comes back once for each.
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
      // _junction.exhibitor
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        // The key is read straight from column 3; the IN filter already restricts rows to
        // requested exhibitor ids.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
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
          // A NULL parent stays null instead of becoming 0.
          final Long _tmpParent;
          if (_cursor.isNull(_cursorIndexOfParent)) {
            _tmpParent = null;
          } else {
            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
          }
          // CategoryEntity takes id, title and parent; the routing column is not stored in it.
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same as the activity helper except that it reads relation_exhibitor_category_interest, so the
   * two lists stay separate even when both link the same category.
   */
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(
      @NonNull final LongSparseArray<ArrayList<CategoryEntity>> _map) {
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
    // Only the junction table differs from the activity query; the column layout and routing
    // column are the same.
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
      // _junction.exhibitor
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        // Rows are appended in cursor order; no ORDER BY sets the order of categories within a
        // list.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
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
   * Appends to each product's list the categories linked through relation_product_category; used
   * by every detailed product read.
   */
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(
      @NonNull final LongSparseArray<ArrayList<CategoryEntity>> _map) {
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
    // The junction's product column is the routing key, returned as column 3 after the category
    // columns.
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`product` FROM `relation_product_category` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`product` IN (");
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
      // _junction.product
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        // As with the other junction helpers, the IN filter means the key is one of the requested
        // product ids.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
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
          final Long _tmpParent;
          if (_cursor.isNull(_cursorIndexOfParent)) {
            _tmpParent = null;
          } else {
            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
          }
          // Rows are appended without deduplication, so each junction row linking a product to a
          // category adds one entry to that product's list.
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Turns each product-id key into a presence marker: the value becomes the key itself when
   * user_product has a row with that id and stays null otherwise.
   */
  private void __fetchRelationshipuserProductAsjavaLangLong(
      @NonNull final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // For scalar maps the chunks start with null values and putAll copies each chunk's results
    // back into _map, since new Long values cannot be shared in place the way lists are.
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
          __fetchRelationshipuserProductAsjavaLangLong(_tmpInnerMap);
          // Copies this chunk's markers back; keys with no row copy back as null, leaving their
          // entry in _map as it was.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserProductAsjavaLangLong(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the id is selected, so the value read for a key is the key itself.
    _stringBuilder.append("SELECT `id` FROM `user_product` WHERE `id` IN (");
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
      // If the cursor has no id column the method returns with every value still null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // containsKey rather than get, because every value is still the null placeholder at this
        // point.
        if (_map.containsKey(_tmpKey)) {
          final Long _item_1;
          if (_cursor.isNull(0)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getLong(0);
          }
          // Example: keys {3, 5} with user_product holding 5 leave the map as {3: null, 5: 5}.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same presence lookup as the user_product helper, against user_product_progress; it fills the
   * product-view markers.
   */
  private void __fetchRelationshipuserProductProgressAsjavaLangLong(
      @NonNull final LongSparseArray<Long> _map) {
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
          __fetchRelationshipuserProductProgressAsjavaLangLong(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserProductProgressAsjavaLangLong(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects only id, so a found key maps to itself.
    _stringBuilder.append("SELECT `id` FROM `user_product_progress` WHERE `id` IN (");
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
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested keys are written; values for keys with no progress row stay null.
        if (_map.containsKey(_tmpKey)) {
          final Long _item_1;
          if (_cursor.isNull(0)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getLong(0);
          }
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Keyed by exhibitor id: joins exhibitor to user_product_progress on the exhibitor's account and
   * stores that progress id for each exhibitor whose account has such a row.
   */
  private void __fetchRelationshipuserProductProgressAsjavaLangLong_1(
      @NonNull final LongSparseArray<Long> _map) {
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
          __fetchRelationshipuserProductProgressAsjavaLangLong_1(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserProductProgressAsjavaLangLong_1(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column 0 is the progress id, the stored value; column 1 is the exhibitor id, the routing
    // key.
    _stringBuilder.append("SELECT `user_product_progress`.`id` AS `id`,_junction.`id` FROM `exhibitor` AS _junction INNER JOIN `user_product_progress` ON (_junction.`account` = `user_product_progress`.`id`) WHERE _junction.`id` IN (");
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
      // _junction.id
      final int _itemKeyIndex = 1;
      while (_cursor.moveToNext()) {
        // An exhibitor row contributes only when its id is non-null and was requested.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final Long _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getLong(0);
            }
            // Example: exhibitor 7 with account 40 and a progress row 40 gives {7: 40}; if several
            // rows share an exhibitor, the last one read is kept.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same shape as the exhibitor-keyed progress helper but joined to user_visitor: each requested
   * exhibitor maps to its account id when user_visitor has a row with that id.
   */
  private void __fetchRelationshipuserVisitorAsjavaLangLong(
      @NonNull final LongSparseArray<Long> _map) {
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
          __fetchRelationshipuserVisitorAsjavaLangLong(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserVisitorAsjavaLangLong(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column 0 is the user_visitor id stored as the value, column 1 the exhibitor id used as the
    // key.
    _stringBuilder.append("SELECT `user_visitor`.`id` AS `id`,_junction.`id` FROM `exhibitor` AS _junction INNER JOIN `user_visitor` ON (_junction.`account` = `user_visitor`.`id`) WHERE _junction.`id` IN (");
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
      // _junction.id
      final int _itemKeyIndex = 1;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final Long _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getLong(0);
            }
            // Writes the visitor id under the exhibitor key; exhibitors with no match keep their
            // null value.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Resolves at most one SponsorEntity per exhibitor id; with several sponsor rows for the same
   * exhibitor, the last one read replaces the earlier ones.
   */
  private void __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(
      @NonNull final LongSparseArray<SponsorEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Scalar map, so chunks carry null placeholders and results are copied back with putAll.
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
    // Sponsors are looked up by their exhibitor column, not by sponsor id, so the map's keys are
    // exhibitor ids.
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
      // Returns early with the map unchanged if the exhibitor column is absent from the result.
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
        // The IN filter means the key is always one of the requested exhibitor ids.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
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
          // partner, enabled and search_mark are stored as integers; any non-zero value reads as
          // true.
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
          // weight and weight_product are read as plain ints with no null handling.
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
          // put replaces any sponsor already stored for this exhibitor, which is why the last row
          // wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each exhibitor's list with StandDetail objects for its stands, each carrying its
   * resolved sector and hall. The nested sector and hall fetches mean one call issues several
   * queries per chunk.
   */
  private void __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(
      @NonNull final LongSparseArray<ArrayList<StandDetail>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // List values, so chunks share the caller's lists and nothing is copied back.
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
    // Named columns make the constant indices below valid: 0 id, 1 title, 2 exhibitor, 3 sector, 4
    // hall, 5 coord.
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
    // True because the stand cursor is walked twice with the sector and hall queries run in
    // between.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Returns with the lists unchanged if the exhibitor column is absent.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exhibitor");
      if (_itemKeyIndex == -1) {
        return;
      }
      // _collectionSector
      final LongSparseArray<SectorDetail> _collectionSector = new LongSparseArray<SectorDetail>();
      // _collectionHall
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      //  _collectionSector, _collectionHall
      while (_cursor.moveToNext()) {
        // Columns 3 and 4 are stand.sector and stand.hall; their distinct non-null values become
        // the keys of the nested sector and hall fetches.
        if (!_cursor.isNull(3)) {
          final long _tmpKey = _cursor.getLong(3);
          _collectionSector.put(_tmpKey, null);
        }
        if (!_cursor.isNull(4)) {
          final long _tmpKey_1 = _cursor.getLong(4);
          _collectionHall.put(_tmpKey_1, null);
        }
      }
      // Rewinds so the assembly loop starts at the first stand again.
      _cursor.moveToPosition(-1);
      //  _collectionSector
      __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_collectionSector);
      //  _collectionHall
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      // Constant indices follow the SELECT list above; the key index found by name also resolves
      // to 2, the exhibitor column.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfExhibitor = 2;
      final int _cursorIndexOfSector = 3;
      final int _cursorIndexOfHall = 4;
      final int _cursorIndexOfCoord = 5;
      while (_cursor.moveToNext()) {
        // Stands with a NULL exhibitor, or one not requested, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<StandDetail> _tmpRelation = _map.get(_tmpKey_2);
          if (_tmpRelation != null) {
            final StandDetail _item_1;
            final boolean _tmpIsNull;
            // The StandEntity is null only when all six columns are null.
            _tmpIsNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfSector) && _cursor.isNull(_cursorIndexOfHall) && _cursor.isNull(_cursorIndexOfCoord);
            final StandEntity _tmpStand;
            if (_tmpIsNull) {
              _tmpStand = null;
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
              // StandEntity takes id, title, exhibitor, sector, hall and coord in SELECT order.
              _tmpStand = new StandEntity(_tmpId,_tmpTitle,_tmpExhibitor,_tmpSector,_tmpHall,_tmpCoord);
            }
            // The sector comes from the nested map; a stand with no sector, or with a sector id
            // that has no sector row, gets null.
            final SectorDetail _tmpSector_1;
            if (!_cursor.isNull(_cursorIndexOfSector)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSector);
              _tmpSector_1 = _collectionSector.get(_tmpKey_3);
            } else {
              _tmpSector_1 = null;
            }
            // The hall is resolved directly from the stand's hall column. Halls reached through a
            // sector use the sector helper's own map, so one hall can be read once on each path,
            // as two separate objects.
            final HallEntity _tmpHall_1;
            if (!_cursor.isNull(_cursorIndexOfHall)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfHall);
              _tmpHall_1 = _collectionHall.get(_tmpKey_4);
            } else {
              _tmpHall_1 = null;
            }
            // Bundles the stand with its sector detail and hall; the same SectorDetail object is
            // shared by every stand of that sector.
            _item_1 = new StandDetail(_tmpStand,_tmpSector_1,_tmpHall_1);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Resolves each requested sector id into a SectorDetail holding the sector and its hall, using
   * one nested hall query.
   */
  private void __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(
      @NonNull final LongSparseArray<SectorDetail> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Scalar map: null placeholders in the chunks, results copied back with putAll.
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
    // Named columns: 0 id, 1 title, 2 hall, 3 coords.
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
    // True because the cursor is walked twice around the hall query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Returns early with null values if the id column is absent.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // _collectionHall
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      // Column 2 is sector.hall; each distinct non-null hall id becomes a key for the hall fetch.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(2)) {
          final long _tmpKey = _cursor.getLong(2);
          _collectionHall.put(_tmpKey, null);
        }
      }
      // Rewinds before the assembly pass.
      _cursor.moveToPosition(-1);
      //  _collectionHall
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfHall = 2;
      final int _cursorIndexOfCoords = 3;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // Only requested sector ids are written.
          if (_map.containsKey(_tmpKey_1)) {
            final SectorDetail _item_1;
            final boolean _tmpIsNull;
            // SectorEntity is null only when all four columns are null.
            _tmpIsNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfHall) && _cursor.isNull(_cursorIndexOfCoords);
            final SectorEntity _tmpSector;
            if (_tmpIsNull) {
              _tmpSector = null;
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
              _tmpSector = new SectorEntity(_tmpId,_tmpTitle,_tmpHall,_tmpCoords);
            }
            // A sector with no hall, or a hall id with no hall row, gets a null hall.
            final HallEntity _tmpHall_1;
            if (!_cursor.isNull(_cursorIndexOfHall)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfHall);
              _tmpHall_1 = _collectionHall.get(_tmpKey_2);
            } else {
              _tmpHall_1 = null;
            }
            _item_1 = new SectorDetail(_tmpSector,_tmpHall_1);
            // Replaces the null placeholder with the assembled detail.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Resolves each requested hall id into a HallEntity; ids with no hall row stay null.
   */
  private void __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(
      @NonNull final LongSparseArray<HallEntity> _map) {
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
    // Named columns: 0 id, 1 title, 2 coords, 3 url.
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
    // False: single pass, no queries in between.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Returns early with null values if the id column is absent.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfCoords = 2;
      final int _cursorIndexOfUrl = 3;
      while (_cursor.moveToNext()) {
        // NULL ids and keys outside the requested set are ignored.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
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
            _item_1 = new HallEntity(_tmpId,_tmpTitle,_tmpCoords,_tmpUrl);
            // Fills the placeholder for this hall id.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Resolves each requested exhibitor id into an ExhibitorAccountCategoryHelper: the exhibitor row
   * plus its category, account, tags, sponsor, user_bm entry, roles, account custom fields, and
   * activity and interest categories. It runs the deepest chain of nested fetches in this class.
   */
  private void __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelper(
      @NonNull final LongSparseArray<ExhibitorAccountCategoryHelper> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Scalar map of helpers, so each chunk starts with null values and its results are copied back
    // with putAll.
    if (_map.size() > 999) {
      LongSparseArray<ExhibitorAccountCategoryHelper> _tmpInnerMap = new LongSparseArray<ExhibitorAccountCategoryHelper>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelper(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ExhibitorAccountCategoryHelper>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelper(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The 34 named columns set the indices 0 to 33 used below; adding a column to the exhibitor
    // table requires updating both this list and the index constants.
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
    // True because the exhibitor cursor is walked twice with nine nested fetches in between.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Returns early with null values if the id column is absent.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // _collectionCategory
      final LongSparseArray<ExhibitorCategoryEntity> _collectionCategory = new LongSparseArray<ExhibitorCategoryEntity>();
      // _collectionVisitor
      final LongSparseArray<AccountEntity> _collectionVisitor = new LongSparseArray<AccountEntity>();
      // _collectionTag
      final LongSparseArray<ArrayList<TagEntity>> _collectionTag = new LongSparseArray<ArrayList<TagEntity>>();
      // _collectionSponsors
      final LongSparseArray<SponsorEntity> _collectionSponsors = new LongSparseArray<SponsorEntity>();
      // _collectionRelationUser
      final LongSparseArray<UserBMEntity> _collectionRelationUser = new LongSparseArray<UserBMEntity>();
      // _collectionRoles
      final LongSparseArray<ArrayList<RelationAccountRolesEntity>> _collectionRoles = new LongSparseArray<ArrayList<RelationAccountRolesEntity>>();
      // _collectionCustomFields
      final LongSparseArray<ArrayList<CustomFieldEntity>> _collectionCustomFields = new LongSparseArray<ArrayList<CustomFieldEntity>>();
      // _collectionCategoryActivity
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategoryActivity = new LongSparseArray<ArrayList<CategoryEntity>>();
      // _collectionCategoryInterest
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategoryInterest = new LongSparseArray<ArrayList<CategoryEntity>>();
      //  _collectionCategory, _collectionVisitor, _collectionTag, _collectionSponsors, _collectionRelationUser, _collectionRoles, _collectionCustomFields, _collectionCategoryActivity, _collectionCategoryInterest
      while (_cursor.moveToNext()) {
        // Column 11 is category, column 1 account, column 0 id. Example: exhibitor 7 with account
        // 40 and category 2 adds 2 to the category map, 40 to the visitor, user_bm, role and
        // custom-field maps, and 7 to the tag, sponsor, activity and interest maps.
        if (!_cursor.isNull(11)) {
          final long _tmpKey = _cursor.getLong(11);
          _collectionCategory.put(_tmpKey, null);
        }
        // The account id keys the visitor lookup, which reads the visitor table by id.
        if (!_cursor.isNull(1)) {
          final long _tmpKey_1 = _cursor.getLong(1);
          _collectionVisitor.put(_tmpKey_1, null);
        }
        final long _tmpKey_2 = _cursor.getLong(0);
        ArrayList<TagEntity> _tmpRelation = _collectionTag.get(_tmpKey_2);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<TagEntity>();
          _collectionTag.put(_tmpKey_2, _tmpRelation);
        }
        // The sponsor map is keyed by exhibitor id, matching the sponsor helper, which queries
        // sponsor.exhibitor.
        _collectionSponsors.put(_cursor.getLong(0), null);
        // user_bm rows are looked up by the exhibitor's account id.
        if (!_cursor.isNull(1)) {
          final long _tmpKey_3 = _cursor.getLong(1);
          _collectionRelationUser.put(_tmpKey_3, null);
        }
        if (!_cursor.isNull(1)) {
          final long _tmpKey_4 = _cursor.getLong(1);
          ArrayList<RelationAccountRolesEntity> _tmpRelation_1 = _collectionRoles.get(_tmpKey_4);
          if (_tmpRelation_1 == null) {
            _tmpRelation_1 = new ArrayList<RelationAccountRolesEntity>();
            _collectionRoles.put(_tmpKey_4, _tmpRelation_1);
          }
        }
        if (!_cursor.isNull(1)) {
          final long _tmpKey_5 = _cursor.getLong(1);
          ArrayList<CustomFieldEntity> _tmpRelation_2 = _collectionCustomFields.get(_tmpKey_5);
          if (_tmpRelation_2 == null) {
            _tmpRelation_2 = new ArrayList<CustomFieldEntity>();
            _collectionCustomFields.put(_tmpKey_5, _tmpRelation_2);
          }
        }
        // Activity and interest categories are both keyed by exhibitor id but filled from
        // different junction tables.
        final long _tmpKey_6 = _cursor.getLong(0);
        ArrayList<CategoryEntity> _tmpRelation_3 = _collectionCategoryActivity.get(_tmpKey_6);
        if (_tmpRelation_3 == null) {
          _tmpRelation_3 = new ArrayList<CategoryEntity>();
          _collectionCategoryActivity.put(_tmpKey_6, _tmpRelation_3);
        }
        final long _tmpKey_7 = _cursor.getLong(0);
        ArrayList<CategoryEntity> _tmpRelation_4 = _collectionCategoryInterest.get(_tmpKey_7);
        if (_tmpRelation_4 == null) {
          _tmpRelation_4 = new ArrayList<CategoryEntity>();
          _collectionCategoryInterest.put(_tmpKey_7, _tmpRelation_4);
        }
      }
      // Rewinds before the nine nested fetches, each of which issues no query when its map is
      // empty.
      _cursor.moveToPosition(-1);
      //  _collectionCategory
      __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_collectionCategory);
      //  _collectionVisitor
      __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(_collectionVisitor);
      //  _collectionTag
      __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_collectionTag);
      //  _collectionSponsors
      __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_collectionSponsors);
      //  _collectionRelationUser
      __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_collectionRelationUser);
      //  _collectionRoles
      __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity(_collectionRoles);
      //  _collectionCustomFields
      __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_collectionCustomFields);
      //  _collectionCategoryActivity
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_collectionCategoryActivity);
      //  _collectionCategoryInterest
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_collectionCategoryInterest);
      // Constant indices mirror the SELECT list above, 0 through 33.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAccount = 1;
      final int _cursorIndexOfCompany = 2;
      final int _cursorIndexOfCountry = 3;
      final int _cursorIndexOfCountryId = 4;
      final int _cursorIndexOfCity = 5;
      final int _cursorIndexOfDescription = 6;
      final int _cursorIndexOfWebsite = 7;
      final int _cursorIndexOfStand = 8;
      final int _cursorIndexOfExternalCode = 9;
      final int _cursorIndexOfSignature = 10;
      final int _cursorIndexOfCategory = 11;
      final int _cursorIndexOfVideoType = 12;
      final int _cursorIndexOfVideoEmbed = 13;
      final int _cursorIndexOfVideoLink = 14;
      final int _cursorIndexOfIsNew = 15;
      final int _cursorIndexOfSlug = 16;
      final int _cursorIndexOfHeaderMobile = 17;
      final int _cursorIndexOfHeaderTablet = 18;
      final int _cursorIndexOfAbout = 19;
      final int _cursorIndexOfEmail = 20;
      final int _cursorIndexOfAddress = 21;
      final int _cursorIndexOfPostCode = 22;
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
      while (_cursor.moveToNext()) {
        // Exhibitor rows with a NULL id or an unrequested id are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_8 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_8)) {
            final ExhibitorAccountCategoryHelper _item_1;
            final ExhibitorEntity _tmpExhibitor;
            final boolean _tmpIsNull;
            // The ExhibitorEntity is null only when all 34 columns are null; any non-null column
            // yields an entity.
            _tmpIsNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAccount) && _cursor.isNull(_cursorIndexOfCompany) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfStand) && _cursor.isNull(_cursorIndexOfExternalCode) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoEmbed) && _cursor.isNull(_cursorIndexOfVideoLink) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfHeaderMobile) && _cursor.isNull(_cursorIndexOfHeaderTablet) && _cursor.isNull(_cursorIndexOfAbout) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPostCode) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfFax) && _cursor.isNull(_cursorIndexOfProducts) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfMatchmakingMessage) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfIsParentExhibitor) && _cursor.isNull(_cursorIndexOfIsPavilion) && _cursor.isNull(_cursorIndexOfParentExhibitor) && _cursor.isNull(_cursorIndexOfStandTitle) && _cursor.isNull(_cursorIndexOfHallTitle);
            if (_tmpIsNull) {
              _tmpExhibitor = null;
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
              final String _tmpExternalCode;
              if (_cursor.isNull(_cursorIndexOfExternalCode)) {
                _tmpExternalCode = null;
              } else {
                _tmpExternalCode = _cursor.getString(_cursorIndexOfExternalCode);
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
              // Stored video type integers go through the same toVideoType converter used for
              // products.
              final VideoType _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
              final String _tmpVideoEmbed;
              if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
                _tmpVideoEmbed = null;
              } else {
                _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
              }
              final String _tmpVideoLink;
              if (_cursor.isNull(_cursorIndexOfVideoLink)) {
                _tmpVideoLink = null;
              } else {
                _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
              }
              final Boolean _tmpIsNew;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsNew)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsNew);
              }
              // is_new keeps three states: NULL stays null, 0 becomes false, any other integer
              // true. header_mobile and header_tablet below follow the same rule.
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
              final CryptedString.Email _tmpEmail;
              // email, phone and fax are passed as raw text, or null, to Converters, which builds
              // the CryptedString wrappers; address and postcode between them stay plain strings.
              _tmpEmail = __converters.toCryptedEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpPostCode;
              if (_cursor.isNull(_cursorIndexOfPostCode)) {
                _tmpPostCode = null;
              } else {
                _tmpPostCode = _cursor.getString(_cursorIndexOfPostCode);
              }
              final CryptedString.Phone _tmpPhone;
              _tmpPhone = __converters.toCryptedPhone(_cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone));
              final CryptedString.Fax _tmpFax;
              _tmpFax = __converters.toCryptedFax(_cursor.isNull(_cursorIndexOfFax) ? null : _cursor.getString(_cursorIndexOfFax));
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
              // is_parent_exhibitor and is_pavilion are non-null booleans: any non-zero integer
              // reads as true.
              final boolean _tmpIsParentExhibitor;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsParentExhibitor);
              _tmpIsParentExhibitor = _tmp_3 != 0;
              final boolean _tmpIsPavilion;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsPavilion);
              _tmpIsPavilion = _tmp_4 != 0;
              final Long _tmpParentExhibitor;
              if (_cursor.isNull(_cursorIndexOfParentExhibitor)) {
                _tmpParentExhibitor = null;
              } else {
                _tmpParentExhibitor = _cursor.getLong(_cursorIndexOfParentExhibitor);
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
              // Constructor arguments follow the SELECT order, with the converted video type,
              // flags and crypted values in their column positions.
              _tmpExhibitor = new ExhibitorEntity(_tmpId,_tmpAccount,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpDescription,_tmpWebsite,_tmpStand,_tmpExternalCode,_tmpSignature,_tmpCategory,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpIsNew,_tmpSlug,_tmpHeaderMobile,_tmpHeaderTablet,_tmpAbout,_tmpEmail,_tmpAddress,_tmpPostCode,_tmpPhone,_tmpFax,_tmpProducts,_tmpRegion,_tmpMatchmakingMessage,_tmpLogo,_tmpIsParentExhibitor,_tmpIsPavilion,_tmpParentExhibitor,_tmpStandTitle,_tmpHallTitle);
            }
            // A NULL category column, or a category id with no exhibitor_category row, gives a
            // null category.
            final ExhibitorCategoryEntity _tmpCategory_1;
            if (!_cursor.isNull(_cursorIndexOfCategory)) {
              final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfCategory);
              _tmpCategory_1 = _collectionCategory.get(_tmpKey_9);
            } else {
              _tmpCategory_1 = null;
            }
            // The visitor account is found through the exhibitor's account id; no account means
            // null.
            final AccountEntity _tmpRelation_1;
            if (!_cursor.isNull(_cursorIndexOfAccount)) {
              final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfAccount);
              _tmpRelation_1 = _collectionVisitor.get(_tmpKey_10);
            } else {
              _tmpRelation_1 = null;
            }
            // Tags are keyed by exhibitor id; an exhibitor with no tag links gets the empty list
            // created in the first pass.
            final ArrayList<TagEntity> _tmpTagsCollection;
            final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<TagEntity> _tmpRelation_2 = _collectionTag.get(_tmpKey_11);
            if (_tmpRelation_2 != null) {
              _tmpTagsCollection = _tmpRelation_2;
            } else {
              _tmpTagsCollection = new ArrayList<TagEntity>();
            }
            // Null when the exhibitor has no sponsor row.
            final SponsorEntity _tmpRelation_3;
            _tmpRelation_3 = _collectionSponsors.get(_cursor.getLong(_cursorIndexOfId));
            // The user_bm entry shares the account key; null when the account is NULL or has no
            // user_bm row.
            final UserBMEntity _tmpRelation_4;
            if (!_cursor.isNull(_cursorIndexOfAccount)) {
              final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfAccount);
              _tmpRelation_4 = _collectionRelationUser.get(_tmpKey_12);
            } else {
              _tmpRelation_4 = null;
            }
            // Roles and custom fields are keyed by account; an exhibitor with a NULL account gets
            // fresh empty lists.
            final ArrayList<RelationAccountRolesEntity> _tmpRelationRolesCollection;
            if (!_cursor.isNull(_cursorIndexOfAccount)) {
              final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfAccount);
              final ArrayList<RelationAccountRolesEntity> _tmpRelation_5 = _collectionRoles.get(_tmpKey_13);
              if (_tmpRelation_5 != null) {
                _tmpRelationRolesCollection = _tmpRelation_5;
              } else {
                _tmpRelationRolesCollection = new ArrayList<RelationAccountRolesEntity>();
              }
            } else {
              _tmpRelationRolesCollection = new ArrayList<RelationAccountRolesEntity>();
            }
            final ArrayList<CustomFieldEntity> _tmpCustomFieldsCollection;
            if (!_cursor.isNull(_cursorIndexOfAccount)) {
              final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfAccount);
              final ArrayList<CustomFieldEntity> _tmpRelation_6 = _collectionCustomFields.get(_tmpKey_14);
              if (_tmpRelation_6 != null) {
                _tmpCustomFieldsCollection = _tmpRelation_6;
              } else {
                _tmpCustomFieldsCollection = new ArrayList<CustomFieldEntity>();
              }
            } else {
              _tmpCustomFieldsCollection = new ArrayList<CustomFieldEntity>();
            }
            // Activity and interest lists come from maps keyed by exhibitor id and filled from
            // separate junction tables.
            final ArrayList<CategoryEntity> _tmpActivityCollection;
            final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<CategoryEntity> _tmpRelation_7 = _collectionCategoryActivity.get(_tmpKey_15);
            if (_tmpRelation_7 != null) {
              _tmpActivityCollection = _tmpRelation_7;
            } else {
              _tmpActivityCollection = new ArrayList<CategoryEntity>();
            }
            final ArrayList<CategoryEntity> _tmpInterestCollection;
            final long _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<CategoryEntity> _tmpRelation_8 = _collectionCategoryInterest.get(_tmpKey_16);
            if (_tmpRelation_8 != null) {
              _tmpInterestCollection = _tmpRelation_8;
            } else {
              _tmpInterestCollection = new ArrayList<CategoryEntity>();
            }
            // Ten constructor arguments: exhibitor, category, account, tags, sponsor, user_bm
            // entry, roles, custom fields, activity categories, interest categories.
            _item_1 = new ExhibitorAccountCategoryHelper(_tmpExhibitor,_tmpCategory_1,_tmpRelation_1,_tmpTagsCollection,_tmpRelation_3,_tmpRelation_4,_tmpRelationRolesCollection,_tmpCustomFieldsCollection,_tmpActivityCollection,_tmpInterestCollection);
            // Replaces the null placeholder for this exhibitor id, so callers read the helper
            // straight from their map.
            _map.put(_tmpKey_8, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Resolves each requested exhibitor category id into an ExhibitorCategoryEntity; ids with no row
   * stay null.
   */
  private void __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(
      @NonNull final LongSparseArray<ExhibitorCategoryEntity> _map) {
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
    // Named columns: 0 id, 1 name, 2 hide_meetings, 3 disable_buyers_list, 4
    // enable_table_meetings.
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
      // Returns early with null values if the id column is absent.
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
        // Only non-null, requested ids are written.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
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
            final boolean _tmpHideMeetings;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHideMeetings);
            // Each of the three flags is stored as an integer; any non-zero value reads as true.
            _tmpHideMeetings = _tmp != 0;
            final boolean _tmpDisableBuyersList;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisableBuyersList);
            _tmpDisableBuyersList = _tmp_1 != 0;
            final boolean _tmpEnableTableMeetings;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEnableTableMeetings);
            _tmpEnableTableMeetings = _tmp_2 != 0;
            // Constructor order: id, name, then the three flags in SELECT order.
            _item_1 = new ExhibitorCategoryEntity(_tmpId,_tmpName,_tmpHideMeetings,_tmpDisableBuyersList,_tmpEnableTableMeetings);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends each product's product_custom_field rows to that product's list; values must be
   * non-null lists, since rows are added in place.
   */
  private void __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntity(
      @NonNull final LongSparseArray<ArrayList<CustomFieldProductEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // List values, so chunks pass the caller's lists down and nothing is copied back.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CustomFieldProductEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldProductEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldProductEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Named columns: 0 id, 1 product, 2 name, 3 value, 4 field_type.
    _stringBuilder.append("SELECT `id`,`product`,`name`,`value`,`field_type` FROM `product_custom_field` WHERE `product` IN (");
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
      // Returns early with the lists unchanged if the product column is absent.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfProduct = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfValue = 3;
      final int _cursorIndexOfType = 4;
      while (_cursor.moveToNext()) {
        // The IN filter limits rows to requested product ids, so the key is always one of them.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CustomFieldProductEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CustomFieldProductEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpProduct;
          _tmpProduct = _cursor.getLong(_cursorIndexOfProduct);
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
          // field_type text goes through toCustomFieldType, the same converter used for account
          // custom fields.
          _tmpType = __converters.toCustomFieldType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
          // Constructor order: id, product, name, value, type.
          _item_1 = new CustomFieldProductEntity(_tmpId,_tmpProduct,_tmpName,_tmpValue,_tmpType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends each account's role links from relation_account_role to that account's list.
   */
  private void __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity(
      @NonNull final LongSparseArray<ArrayList<RelationAccountRolesEntity>> _map) {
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
    // Only account and role are selected; each row becomes one RelationAccountRolesEntity.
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
      // Returns early with the lists unchanged if the account column is absent.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAccount = 0;
      final int _cursorIndexOfRole = 1;
      while (_cursor.moveToNext()) {
        // Rows with a NULL account or an unrequested account are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<RelationAccountRolesEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RelationAccountRolesEntity _item_1;
            final long _tmpAccount;
            _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
            final long _tmpRole;
            _tmpRole = _cursor.getLong(_cursorIndexOfRole);
            // An account with several roles gets one entity per relation row, in cursor order.
            _item_1 = new RelationAccountRolesEntity(_tmpAccount,_tmpRole);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to each exhibitor's list the tags linked through relation_exhibitor_tag.
   */
  private void __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(
      @NonNull final LongSparseArray<ArrayList<TagEntity>> _map) {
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
    // The junction's exhibitor column comes back as column 3 so each tag row reaches the right
    // exhibitor's list; a tag shared by two requested exhibitors is returned once for each.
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
      // _junction.exhibitor
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfImage = 2;
      while (_cursor.moveToNext()) {
        // The IN filter means the key is one of the requested exhibitor ids.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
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
          // TagEntity takes id, title and image; the routing column is not stored.
          _item_1 = new TagEntity(_tmpId,_tmpTitle,_tmpImage);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Resolves each requested account id into its user_bm row; ids with no row stay null.
   */
  private void __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(
      @NonNull final LongSparseArray<UserBMEntity> _map) {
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
    // Named columns: 0 id, 1 rank, 2 type.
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
      // Returns early with null values if the id column is absent.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRank = 1;
      final int _cursorIndexOfType = 2;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final UserBMEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // rank is a nullable Float; SQL NULL stays null rather than becoming 0.
            final Float _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getFloat(_cursorIndexOfRank);
            }
            final Integer _tmpTypeValue;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpTypeValue = null;
            } else {
              _tmpTypeValue = _cursor.getInt(_cursorIndexOfType);
            }
            // The nullable integer type goes through toBMType; what null maps to is decided in
            // Converters.
            final BMObjectType _tmpType = __converters.toBMType(_tmpTypeValue);
            _item_1 = new UserBMEntity(_tmpId,_tmpRank,_tmpType);
            // Replaces the placeholder for this account id.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Resolves each requested account id into an AccountEntity from the visitor table; ids with no
   * row stay null.
   */
  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(
      @NonNull final LongSparseArray<AccountEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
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
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The 39 named columns set the indices 0 to 38 below; the table and the index constants must
    // change together.
    _stringBuilder.append("SELECT `id`,`gender`,`firstName`,`lastName`,`company`,`country`,`country_id`,`city`,`nationality`,`address`,`position`,`orgName`,`orgId`,`barCode`,`extBarcode`,`exhibitor`,`externalCode`,`message`,`gdpr`,`badge`,`category`,`email`,`phone`,`website`,`speaker`,`moderator`,`signature`,`is_buyer`,`exhibitor_role`,`status`,`description`,`slug`,`social_links`,`postcode`,`region`,`birthdate`,`external_qr`,`meeting_enable`,`message_enable` FROM `visitor` WHERE `id` IN (");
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
      // Returns early with null values if the id column is absent.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Index constants follow the SELECT list in order.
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
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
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
            // barCode is numeric and read as a nullable Long, unlike extBarcode just below, which
            // is text.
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
            // gdpr is a non-null boolean; any non-zero integer reads as true. speaker, moderator,
            // is_buyer, meeting_enable and message_enable follow the same rule.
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
            final CryptedString.Email _tmpEmail;
            // email, phone and website are passed as raw text, or null, to Converters, which
            // builds the CryptedString wrappers.
            _tmpEmail = __converters.toCryptedEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
            final CryptedString.Phone _tmpPhone;
            _tmpPhone = __converters.toCryptedPhone(_cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone));
            final CryptedString.Web _tmpWebsite;
            _tmpWebsite = __converters.toCryptedWeb(_cursor.isNull(_cursorIndexOfWebsite) ? null : _cursor.getString(_cursorIndexOfWebsite));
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
            final ExhibitorRole _tmpExhibitorRole;
            // exhibitor_role is stored as text and mapped by toExhibitorRole; NULL is passed on as
            // null.
            _tmpExhibitorRole = __converters.toExhibitorRole(_cursor.isNull(_cursorIndexOfExhibitorRole) ? null : _cursor.getString(_cursorIndexOfExhibitorRole));
            final Integer _tmpStatusValue;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatusValue = null;
            } else {
              _tmpStatusValue = _cursor.getInt(_cursorIndexOfStatus);
            }
            // status is stored as a nullable integer and mapped by toAccountStatus.
            final AccountStatus _tmpStatus = __converters.toAccountStatus(_tmpStatusValue);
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
            // social_links is stored as a single text value and turned into SocialLinks by
            // Converters.
            _tmpSocialLinks = __converters.toSocialLinks(_cursor.isNull(_cursorIndexOfSocialLinks) ? null : _cursor.getString(_cursorIndexOfSocialLinks));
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
            // Thirty-nine constructor arguments in SELECT order, with converted values in their
            // column positions.
            _item_1 = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBarCode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpEmail,_tmpPhone,_tmpWebsite,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpIsBuyer,_tmpExhibitorRole,_tmpStatus,_tmpDescription,_tmpSlug,_tmpSocialLinks,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr,_tmpMeetingEnable,_tmpMessageEnable);
            // Replaces the placeholder for this account id, so the exhibitor helper can read the
            // account straight from its map.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

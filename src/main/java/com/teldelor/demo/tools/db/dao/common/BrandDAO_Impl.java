/*
 * Implements BrandDAO on a RoomDatabase. Writes bind BrandEntity fields to prepared SQL inside a
 * transaction, and plain reads map cursor rows back to entities. Detail reads first collect the
 * matching brand ids, then hand them to
 * __fetchRelationshipbrandAscomTeldelorDemoToolsDbEntityHelpersBrandDbModel, which re-reads those
 * brands and loads their categories, exhibitor link, favourite and progress markers, exhibitor
 * details and stands through batched helper queries. Each helper takes a LongSparseArray whose
 * keys are the ids to load, and fills its values in place. The caller must seed the keys, plus
 * empty lists for list relations, before the call and read the values after it. Key sets are split
 * into groups of at most 999, so no statement binds more parameters than that.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;
import com.teldelor.libraries.utils.networking.CryptedString;
import com.teldelor.demo.tools.db.entity.user.UserBMEntity;
import com.teldelor.demo.tools.db.entity.helpers.VideoType;
import com.teldelor.demo.tools.db.entity.helpers.StandDetail;
import com.teldelor.demo.tools.db.entity.helpers.SectorDetail;
import com.teldelor.demo.tools.db.entity.helpers.ProductSimpleDbModel;
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel;
import com.teldelor.demo.tools.db.entity.helpers.FieldType;
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus;
import com.teldelor.demo.tools.db.entity.common.TagEntity;
import com.teldelor.demo.tools.db.entity.common.StandEntity;
import com.teldelor.demo.tools.db.entity.common.SponsorEntity;
import com.teldelor.demo.tools.db.entity.common.SectorEntity;
import com.teldelor.demo.tools.db.entity.common.RelationAccountRolesEntity;
import com.teldelor.demo.tools.db.entity.common.ProductEntity;
import com.teldelor.demo.tools.db.entity.common.HallEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity;
import com.teldelor.demo.tools.db.entity.common.CustomFieldProductEntity;
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity;
import com.teldelor.demo.tools.db.entity.common.AccountEntity;
import com.teldelor.demo.tools.db.ExhibitorRole;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.models.SocialLinks;
import com.teldelor.demo.matching.model.BMObjectType;
import com.teldelor.demo.tools.db.entity.common.CategoryEntity;
import com.teldelor.demo.tools.db.entity.helpers.ExhibitorAccountCategoryHelper;
import com.teldelor.demo.tools.db.entity.helpers.BrandDbModel;
import androidx.annotation.Nullable;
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
import com.teldelor.demo.tools.db.entity.common.BrandEntity;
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
 * Holds one instance of each adapter and of the shared delete statement for the life of the DAO,
 * so every call reuses the same prepared SQL instead of building it again.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandDAO_Impl extends BrandDAO {
  // Every transaction, statement compilation and query in this class goes through this database,
  // including those run by the relation loaders further down.
  private final RoomDatabase __db;

  // Turns stored columns into richer types while rows are read. It builds VideoType, the
  // CryptedString variants, ExhibitorRole, AccountStatus, SocialLinks, BMObjectType and FieldType
  // values from the exhibitor, visitor, user_bm and account_custom_field rows.
  private final Converters __converters = new Converters();

  // Serves insert. INSERT OR REPLACE means a brand whose id is already stored replaces the
  // existing row instead of failing, so re-inserting a brand with id 5 overwrites the old brand 5.
  private final EntityInsertionAdapter<BrandEntity> __insertionAdapterOfBrandEntity;

  // Serves insertIgnore. INSERT OR IGNORE leaves an existing row with the same id untouched and
  // skips the new one without raising an error.
  private final EntityInsertionAdapter<BrandEntity> __insertionAdapterOfBrandEntity_1;

  // Serves delete(BrandEntity). Rows are matched by id alone.
  private final EntityDeletionOrUpdateAdapter<BrandEntity> __deletionAdapterOfBrandEntity;

  // Serves update and updateSuspend. Rows are matched by id.
  private final EntityDeletionOrUpdateAdapter<BrandEntity> __updateAdapterOfBrandEntity;

  // Prepared DELETE used by delete(long). It is acquired and released on every call, so one
  // compiled statement serves repeated deletes.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BrandDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 5 follow the column order written in createQuery. Each nullable text field
    // binds NULL when the entity holds null, so the stored column is NULL rather than some filler
    // value.
    this.__insertionAdapterOfBrandEntity = new EntityInsertionAdapter<BrandEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `brand` (`id`,`name`,`info`,`image`,`signature`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BrandEntity entity) {
        // The id is a primitive long, so it is always bound as a value and never as NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInfo());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        if (entity.getSignature() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSignature());
        }
      }
    };
    // Binds exactly like the replacing adapter above; only the conflict clause in the SQL differs.
    this.__insertionAdapterOfBrandEntity_1 = new EntityInsertionAdapter<BrandEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `brand` (`id`,`name`,`info`,`image`,`signature`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BrandEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInfo());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        if (entity.getSignature() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSignature());
        }
      }
    };
    // Only the id is bound, because the WHERE clause matches on id alone. The other fields of the
    // entity do not affect which row is deleted.
    this.__deletionAdapterOfBrandEntity = new EntityDeletionOrUpdateAdapter<BrandEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `brand` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BrandEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfBrandEntity = new EntityDeletionOrUpdateAdapter<BrandEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint violation aborts this statement and throws. The enclosing
        // method then never marks its transaction successful, so earlier updates in the same batch
        // roll back as well.
        return "UPDATE OR ABORT `brand` SET `id` = ?,`name` = ?,`info` = ?,`image` = ?,`signature` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BrandEntity entity) {
        // The id is bound twice: at position 1 for SET and at position 6 for WHERE. The matched
        // row therefore keeps its id, and an entity whose id is not stored updates nothing.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInfo());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        if (entity.getSignature() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSignature());
        }
        statement.bindLong(6, entity.getId());
      }
    };
    // One compiled statement shared across calls to delete(long). Callers must bind the id after
    // acquire and hand the statement back with release.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM brand WHERE id = ?";
        return _query;
      }
    };
  }

  // All given entities are written in one transaction, so if any insert throws, none of them
  // remain stored. assertNotSuspendingTransaction rejects calls made from inside a suspending
  // transaction, since this method blocks its thread.
  @Override
  public void insert(final BrandEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrandEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran. An exception from the insert
      // skips that call, so the whole batch is rolled back.
      __db.endTransaction();
    }
  }

  // List form of insert with the same replace-on-conflict rule and the same all-or-nothing
  // transaction.
  @Override
  public void insert(final List<? extends BrandEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrandEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id of the inserted brand. Android reports -1 when no row was inserted, which
  // is what happens when the id already existed and the row was ignored.
  @Override
  public long insertIgnore(final BrandEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBrandEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one id per entity, in list order. Each entry follows the same rule as the single form,
  // so ignored duplicates show up as -1.
  @Override
  public List<Long> insertIgnore(final List<? extends BrandEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfBrandEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the entity's id. If no row has that id, nothing happens and no error is
  // raised.
  @Override
  public void delete(final BrandEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBrandEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the delete once per entity, and all of those runs share this transaction.
  @Override
  public void delete(final List<? extends BrandEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBrandEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites name, info, image and signature of the row with the entity's id. A missing id
  // changes nothing.
  @Override
  public void update(final BrandEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBrandEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every entity is updated inside one transaction, so an abort on any of them rolls back the
  // whole list.
  @Override
  public void update(final List<? extends BrandEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBrandEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same body as update: the update adapter runs inside a blocking transaction on the calling
  // thread.
  @Override
  public void updateSuspend(final BrandEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBrandEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same body as the list form of update.
  @Override
  public void updateSuspend(final List<? extends BrandEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBrandEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the base class's upsert and wraps it in one transaction, so whatever database
  // work that method does commits together or rolls back together.
  @Override
  public void upsert(final BrandEntity entity) {
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form. The base implementation runs once, and its effects on all the entities share one
  // transaction.
  @Override
  public void upsert(final List<? extends BrandEntity> entities) {
    __db.beginTransaction();
    try {
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Streams every brand row. Each time the brand table changes, the Flow re-runs the Callable and
  // emits a fresh list.
  @Override
  public Flow<List<BrandEntity>> getAll() {
    // The column aliases match the names looked up with getColumnIndexOrThrow below, so the
    // mapping finds each column by name.
    final String _sql = "SELECT `brand`.`id` AS `id`, `brand`.`name` AS `name`, `brand`.`info` AS `info`, `brand`.`image` AS `image`, `brand`.`signature` AS `signature` FROM brand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false tells createFlow not to run the query in a transaction, and "brand" is the only table
    // whose changes trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"brand"}, new Callable<List<BrandEntity>>() {
      @Override
      public List<BrandEntity> call() throws Exception {
        // Every emission re-executes the same bound statement and opens a new cursor. The finally
        // block closes that cursor even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if a column is absent, so a table without one of these five columns fails
          // immediately instead of mapping wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          // The list is sized from the row count, so adding one entity per row never has to grow
          // it.
          final List<BrandEntity> _result = new ArrayList<BrandEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BrandEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            // Each text column is checked for NULL first, so a NULL name reaches BrandEntity as
            // null.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            _item = new BrandEntity(_tmpId,_tmpName,_tmpInfo,_tmpImage,_tmpSignature);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement must outlive single emissions, because each one reuses it. It goes back to
      // Room's pool only when the Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes by primary key through the shared statement. If no brand has that id, nothing is
  // removed.
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, and the outer finally releases it even if
    // the transaction throws, so later calls can acquire it again.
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

  // The SQL is built per call because the number of placeholders depends on the list size. For ids
  // [4, 9, 12] it becomes "DELETE FROM brand WHERE id IN (?,?,?)", with 4, 9 and 12 bound to
  // positions 1 to 3.
  @Override
  public void deleteById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM brand WHERE id IN (");
    final int _inputSize = ids.size();
    // An empty list yields IN (), which SQLite accepts and which deletes nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds NULL. NULL never compares equal in IN, so it removes no row.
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

  // Favourite brands as full models. The id query and the relation loading run inside one
  // transaction, so both read the same database state.
  @Override
  public Flow<List<BrandDbModel>> connections() {
    final String _sql = "SELECT brand.* FROM brand JOIN user_brand ON user_brand.id = brand.id GROUP BY brand.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true tells createFlow the query runs in a transaction. The Flow emits again when any listed
    // table changes, since the assembled models draw on those tables.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"brand","relation_brand_category","category","relation_brand_exhibitor","user_brand","user_brand_progress","exhibitor","exhibitor_category","visitor","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","relation_exhibitor_category_interest","stand","sector","hall"}, new Callable<List<BrandDbModel>>() {
      @Override
      public List<BrandDbModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Each brand id is seeded with a null value for the loader to replace with a
            // BrandDbModel. _keys keeps the rows in query order, which the key-sorted
            // LongSparseArray loses. For rows 7 then 3, the map holds 3, 7, but the result follows
            // _keys: 7, 3.
            final LongSparseArray<BrandDbModel> _collectionBrand = new LongSparseArray<BrandDbModel>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionBrand.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            // Fills the values of _collectionBrand in place. Ids for which no model is built keep
            // their null value.
            __fetchRelationshipbrandAscomTeldelorDemoToolsDbEntityHelpersBrandDbModel(_collectionBrand);
            final List<BrandDbModel> _result = new ArrayList<BrandDbModel>(_keys.size());
            for (Long _key : _keys) {
              final BrandDbModel _item = _collectionBrand.get(_key);
              // Null values are skipped, so the list holds only brands for which a model was
              // built, and never null entries.
              if (_item != null) {
                _result.add(_item);
              }
            }
            // Marks the read transaction successful before returning, so endTransaction commits
            // instead of rolling back.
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

  // Emits the model for one brand id, or null while no brand has that id. The same relations are
  // loaded as in the list reads.
  @Override
  public Flow<BrandDbModel> get(final long id) {
    final String _sql = "SELECT * FROM brand WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"brand","relation_brand_category","category","relation_brand_exhibitor","user_brand","user_brand_progress","exhibitor","exhibitor_category","visitor","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","relation_exhibitor_category_interest","stand","sector","hall"}, new Callable<BrandDbModel>() {
      @Override
      public BrandDbModel call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<BrandDbModel> _collectionBrand = new LongSparseArray<BrandDbModel>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionBrand.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            __fetchRelationshipbrandAscomTeldelorDemoToolsDbEntityHelpersBrandDbModel(_collectionBrand);
            final BrandDbModel _result;
            // With no matching row, _keys is empty and the result is null. Otherwise it is the
            // model built for the first row.
            if (!_keys.isEmpty()) {
              _result = _collectionBrand.get(_keys.get(0));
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

  // One-shot read on the caller's thread, returning null when no brand has the id. The statement
  // is released in the inner finally after this single use, rather than when a Callable is
  // finalized.
  @Override
  public BrandDbModel getById(final long id) {
    final String _sql = "SELECT * FROM brand WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Rejects calls from inside a suspending transaction, since this method blocks and opens its
    // own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final LongSparseArray<BrandDbModel> _collectionBrand = new LongSparseArray<BrandDbModel>();
        final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _collectionBrand.put(_tmpKey, null);
          _keys.add(_tmpKey);
        }
        __fetchRelationshipbrandAscomTeldelorDemoToolsDbEntityHelpersBrandDbModel(_collectionBrand);
        final BrandDbModel _result;
        if (!_keys.isEmpty()) {
          _result = _collectionBrand.get(_keys.get(0));
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Streams every brand with its full relations, in the order the brand table returns them.
  @Override
  public Flow<List<BrandDbModel>> getAllDetail() {
    final String _sql = "SELECT * FROM brand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"brand","relation_brand_category","category","relation_brand_exhibitor","user_brand","user_brand_progress","exhibitor","exhibitor_category","visitor","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","relation_exhibitor_category_interest","stand","sector","hall"}, new Callable<List<BrandDbModel>>() {
      @Override
      public List<BrandDbModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<BrandDbModel> _collectionBrand = new LongSparseArray<BrandDbModel>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionBrand.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            __fetchRelationshipbrandAscomTeldelorDemoToolsDbEntityHelpersBrandDbModel(_collectionBrand);
            final List<BrandDbModel> _result = new ArrayList<BrandDbModel>(_keys.size());
            for (Long _key : _keys) {
              final BrandDbModel _item = _collectionBrand.get(_key);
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

  // Brands linked to one exhibitor through relation_brand_exhibitor. The join only picks ids; the
  // loader then re-reads each brand and attaches all of its relations.
  @Override
  public Flow<List<BrandDbModel>> getAllByExhibitor(final long exhibitor) {
    final String _sql = "SELECT brand.* FROM brand JOIN relation_brand_exhibitor ON relation_brand_exhibitor.brand = brand.id WHERE relation_brand_exhibitor.exhibitor = ? GROUP BY brand.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exhibitor);
    // The observed tables also include relation_brand_exhibitor, so adding or removing a link for
    // this exhibitor triggers a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"brand","relation_brand_exhibitor","relation_brand_category","category","relation_brand_exhibitor","user_brand","user_brand_progress","exhibitor","exhibitor_category","visitor","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","relation_exhibitor_category_interest","stand","sector","hall"}, new Callable<List<BrandDbModel>>() {
      @Override
      public List<BrandDbModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<BrandDbModel> _collectionBrand = new LongSparseArray<BrandDbModel>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionBrand.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            __fetchRelationshipbrandAscomTeldelorDemoToolsDbEntityHelpersBrandDbModel(_collectionBrand);
            final List<BrandDbModel> _result = new ArrayList<BrandDbModel>(_keys.size());
            for (Long _key : _keys) {
              final BrandDbModel _item = _collectionBrand.get(_key);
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

  // Brands linked to one product through relation_brand_product, assembled the same way as the
  // exhibitor variant.
  @Override
  public Flow<List<BrandDbModel>> getAllByProduct(final long product) {
    final String _sql = "SELECT brand.* FROM brand JOIN relation_brand_product ON relation_brand_product.brand = brand.id WHERE relation_brand_product.product = ? GROUP BY brand.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, product);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"brand","relation_brand_product","relation_brand_category","category","relation_brand_exhibitor","user_brand","user_brand_progress","exhibitor","exhibitor_category","visitor","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","relation_exhibitor_category_interest","stand","sector","hall"}, new Callable<List<BrandDbModel>>() {
      @Override
      public List<BrandDbModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<BrandDbModel> _collectionBrand = new LongSparseArray<BrandDbModel>();
            final List<Long> _keys = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionBrand.put(_tmpKey, null);
              _keys.add(_tmpKey);
            }
            __fetchRelationshipbrandAscomTeldelorDemoToolsDbEntityHelpersBrandDbModel(_collectionBrand);
            final List<BrandDbModel> _result = new ArrayList<BrandDbModel>(_keys.size());
            for (Long _key : _keys) {
              final BrandDbModel _item = _collectionBrand.get(_key);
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

  // Replaces each key's null value with a BrandDbModel built from the brand row, its categories,
  // one linked exhibitor with its stands, and its favourite and progress markers. Related data of
  // each kind is loaded in batched queries rather than one query per brand. Keys with no brand row
  // stay null.
  private void __fetchRelationshipbrandAscomTeldelorDemoToolsDbEntityHelpersBrandDbModel(final LongSparseArray<BrandDbModel> _map) {
    // An empty key set runs no query at all and leaves the map empty.
    if (_map.isEmpty()) {
      return;
    }
    final List<BrandEntity> _brands = new ArrayList<BrandEntity>();
    // Keys are processed in chunks of up to 999 to bound the parameter count. For 2,500 keys the
    // chunks are [0,999), [999,1998) and [1998,2500), binding 999, 999 and 502 ids.
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT `id`,`name`,`info`,`image`,`signature` FROM `brand` WHERE `id` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _chunkEnd - _chunkStart);
      _stringBuilder.append(")");
      // The argument count must match the number of placeholders appended for this chunk,
      // _chunkEnd - _chunkStart.
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _chunkEnd - _chunkStart);
      int _argIndex = 1;
      for (int i = _chunkStart; i < _chunkEnd; i++) {
        // keyAt walks the keys in ascending order, so the chunks split the sorted id range.
        _stmt.bindLong(_argIndex, _map.keyAt(i));
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
        // Without an id column no row can be matched, so the whole method returns here. Every
        // value stays null and no relations are loaded; the finally still closes the cursor and
        // releases the statement.
        if (_itemKeyIndex == -1) {
          return;
        }
        // Fixed positions 0 to 4 follow the column order written in the SELECT above.
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfName = 1;
        final int _cursorIndexOfInfo = 2;
        final int _cursorIndexOfImage = 3;
        final int _cursorIndexOfSignature = 4;
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only ids requested in _map are kept, so each collected BrandEntity belongs to a key
          // the caller asked for.
          if (_map.containsKey(_tmpKey)) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpInfo;
          if (_cursor.isNull(_cursorIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
            _brands.add(new BrandEntity(_tmpId,_tmpName,_tmpInfo,_tmpImage,_tmpSignature));
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
    // Each loaded brand gets an empty category list and null placeholders for exhibitor, favourite
    // and progress. The four fetchers below fill these by brand id, so a brand with no matching
    // rows keeps the empty list or null.
    final LongSparseArray<ArrayList<CategoryEntity>> _categories = new LongSparseArray<ArrayList<CategoryEntity>>();
    final LongSparseArray<Long> _exhibitorOfBrand = new LongSparseArray<Long>();
    final LongSparseArray<Long> _favorites = new LongSparseArray<Long>();
    final LongSparseArray<Long> _progress = new LongSparseArray<Long>();
    for (BrandEntity _brand : _brands) {
      _categories.put(_brand.getId(), new ArrayList<CategoryEntity>());
      _exhibitorOfBrand.put(_brand.getId(), null);
      _favorites.put(_brand.getId(), null);
      _progress.put(_brand.getId(), null);
    }
    // These four loads depend only on brand ids, so they can run in any order among themselves.
    __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_brand(_categories);
    __fetchRelationshiprelationBrandExhibitorAsjavaLangLong(_exhibitorOfBrand);
    __fetchRelationshipuserBrandAsjavaLangLong(_favorites);
    __fetchRelationshipuserBrandProgressAsjavaLangLong(_progress);
    // These two maps are keyed by exhibitor id, so they can only be built after _exhibitorOfBrand
    // has been filled above.
    final LongSparseArray<ExhibitorAccountCategoryHelper> _exhibitors = new LongSparseArray<ExhibitorAccountCategoryHelper>();
    final LongSparseArray<ArrayList<StandDetail>> _stands = new LongSparseArray<ArrayList<StandDetail>>();
    for (int i = 0; i < _exhibitorOfBrand.size(); i++) {
      final Long _exhibitor = _exhibitorOfBrand.valueAt(i);
      // Brands with no exhibitor link are skipped. Brands sharing an exhibitor add one key, so
      // brands 1 and 2 both linked to exhibitor 50 cause exhibitor 50 to be loaded once.
      if (_exhibitor != null) {
        _exhibitors.put(_exhibitor, null);
        // An empty stand list is seeded so the stand loader can append to it, and an exhibitor
        // with no stands ends up with an empty list rather than null.
        _stands.put(_exhibitor, new ArrayList<StandDetail>());
      }
    }
    __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelper(_exhibitors);
    __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_stands);
    for (BrandEntity _brand : _brands) {
      final Long _exhibitor = _exhibitorOfBrand.get(_brand.getId());
      // A brand without an exhibitor link gets null for both the exhibitor and the stands, not an
      // empty stand list.
      final ExhibitorAccountCategoryHelper _tmpExhibitor = _exhibitor != null ? _exhibitors.get(_exhibitor) : null;
      final ArrayList<StandDetail> _tmpStands = _exhibitor != null ? _stands.get(_exhibitor) : null;
      // Overwrites the brand's null placeholder. The favourite and progress values are the brand's
      // own id when a marker row exists, and null otherwise.
      _map.put(_brand.getId(), new BrandDbModel(_brand,_categories.get(_brand.getId()),_tmpExhibitor,_tmpStands,_favorites.get(_brand.getId()),_progress.get(_brand.getId())));
    }
  }

  // Appends to each brand's list the categories joined to it through relation_brand_category.
  // Brands with no junction rows keep the empty list seeded by the caller.
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_brand(final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same 999-key chunking as the brand loader. Each chunk runs its own joined query.
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`brand` FROM `relation_brand_category` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`brand` IN (");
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
        // Column 3 is the junction's brand id appended after the category columns. It tells which
        // brand's list receives the row.
        final int _itemKeyIndex = 3;
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfTitle = 1;
        final int _cursorIndexOfParent = 2;
        while (_cursor.moveToNext()) {
          // Uses the list seeded for the brand. Rows for brands outside the map return null here
          // and are skipped.
          final ArrayList<CategoryEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
          if (_tmpRelation != null) {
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
            _tmpRelation.add(new CategoryEntity(_tmpId,_tmpTitle,_tmpParent));
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
  }

  // Sets each brand's value to an exhibitor id from relation_brand_exhibitor. Brands with no link
  // row keep null.
  private void __fetchRelationshiprelationBrandExhibitorAsjavaLangLong(final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT `brand`,`exhibitor` FROM `relation_brand_exhibitor` WHERE `brand` IN (");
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
        while (_cursor.moveToNext()) {
          // Column 0 is the brand id and column 1 the exhibitor id, in the order of the SELECT.
          final long _tmpKey = _cursor.getLong(0);
          // The null check keeps the first row read for a brand. A brand linked to exhibitors 5
          // and 8 keeps whichever row the cursor returns first, and the query fixes no order.
          if (_map.containsKey(_tmpKey) && _map.get(_tmpKey) == null) {
            _map.put(_tmpKey, _cursor.getLong(1));
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
  }

  // Marks favourites. The SELECT repeats id, so a brand listed in user_brand gets its own id as
  // value (brand 12 becomes 12), while an unlisted brand stays null.
  private void __fetchRelationshipuserBrandAsjavaLangLong(final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT `id`,`id` FROM `user_brand` WHERE `id` IN (");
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
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(0);
          if (_map.containsKey(_tmpKey) && _map.get(_tmpKey) == null) {
            _map.put(_tmpKey, _cursor.getLong(1));
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
  }

  // Same presence marker as the favourite loader, read from user_brand_progress: the value is the
  // brand's own id when a row exists, and null otherwise.
  private void __fetchRelationshipuserBrandProgressAsjavaLangLong(final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    for (int _chunkStart = 0; _chunkStart < _map.size(); _chunkStart += 999) {
      final int _chunkEnd = Math.min(_chunkStart + 999, _map.size());
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT `id`,`id` FROM `user_brand_progress` WHERE `id` IN (");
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
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(0);
          if (_map.containsKey(_tmpKey) && _map.get(_tmpKey) == null) {
            _map.put(_tmpKey, _cursor.getLong(1));
          }
        }
      } finally {
        _cursor.close();
        _stmt.release();
      }
    }
  }

  // Replaces each exhibitor id's null value with an ExhibitorAccountCategoryHelper. The helper
  // combines the exhibitor row with its category, account, tags, sponsor, user_bm row, account
  // roles, custom fields, and activity and interest categories. Ids without an exhibitor row stay
  // null.
  private void __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelper(
      @NonNull final LongSparseArray<ExhibitorAccountCategoryHelper> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Above 999 keys, the method recurses on batches of 999 null-valued keys, each of which takes
    // the single-query path. For 1,500 keys it runs one batch of 999 and one of 501.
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
          // The batch is a separate map whose values are filled with new objects, so they must be
          // copied back into _map with putAll before the batch is replaced.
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
    _stringBuilder.append("SELECT `id`,`account`,`company`,`country`,`country_id`,`city`,`description`,`website`,`stand`,`external`,`signature`,`category`,`video_type`,`video_embed`,`video_url`,`is_new`,`slug`,`header_mobile`,`header_tablet`,`about`,`email`,`address`,`postal`,`phone`,`fax`,`products`,`region`,`matchmaking_message`,`logo`,`is_parent_exhibitor`,`is_pavilion`,`parent_exhibitor`,`stand_title`,`hall_title` FROM `exhibitor` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders, one per key.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // true is passed here because this cursor is read in two passes, separated by the rewind
    // below.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // With no id column nothing can be matched, so every value stays null. The finally block
      // still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // The first pass collects the ids each nested relation needs. Column 11 is the category,
      // column 1 the account and column 0 the exhibitor. NULL foreign keys are skipped, and list
      // relations get an empty list seeded for their fetchers to append to.
      final LongSparseArray<ExhibitorCategoryEntity> _collectionCategory = new LongSparseArray<ExhibitorCategoryEntity>();
      final LongSparseArray<AccountEntity> _collectionVisitor = new LongSparseArray<AccountEntity>();
      final LongSparseArray<ArrayList<TagEntity>> _collectionTag = new LongSparseArray<ArrayList<TagEntity>>();
      final LongSparseArray<SponsorEntity> _collectionSponsors = new LongSparseArray<SponsorEntity>();
      final LongSparseArray<UserBMEntity> _collectionRelationUser = new LongSparseArray<UserBMEntity>();
      final LongSparseArray<ArrayList<RelationAccountRolesEntity>> _collectionRoles = new LongSparseArray<ArrayList<RelationAccountRolesEntity>>();
      final LongSparseArray<ArrayList<CustomFieldEntity>> _collectionCustomFields = new LongSparseArray<ArrayList<CustomFieldEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategoryActivity = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategoryInterest = new LongSparseArray<ArrayList<CategoryEntity>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(11)) {
          final long _tmpKey = _cursor.getLong(11);
          _collectionCategory.put(_tmpKey, null);
        }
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
        // Sponsors are keyed by exhibitor id, because the sponsor loader queries sponsor rows by
        // their exhibitor column.
        _collectionSponsors.put(_cursor.getLong(0), null);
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
      // Rewinds to before the first row so the second pass reads every row again, after all the
      // nested maps have been filled.
      _cursor.moveToPosition(-1);
      // Each nested loader runs its own batched query. All of them must finish first, because the
      // second pass only looks up their results.
      __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_collectionCategory);
      __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(_collectionVisitor);
      __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_collectionTag);
      __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_collectionSponsors);
      __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_collectionRelationUser);
      __fetchRelationshiprelationAccountRoleAscomTeldelorDemoToolsDbEntityCommonRelationAccountRolesEntity(_collectionRoles);
      __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_collectionCustomFields);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_collectionCategoryActivity);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_collectionCategoryInterest);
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
      // The second pass builds one helper per exhibitor row and stores it under that row's id.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_8 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_8)) {
            final ExhibitorAccountCategoryHelper _item_1;
            final ExhibitorEntity _tmpExhibitor;
            final boolean _tmpIsNull;
            // The exhibitor entity is null only when every selected column is NULL. Any non-NULL
            // column makes the code build a full ExhibitorEntity.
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
              // The converter receives the stored integer, or null when the column is NULL.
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
              // Nullable flags map NULL to null, 0 to false and any other value to true, so a
              // stored 2 reads as true.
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
              // The email is read as text or null, then wrapped by the converter. Phone and fax
              // below follow the same pattern with their own converters.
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
              final boolean _tmpIsParentExhibitor;
              final int _tmp_3;
              // These two flags are primitive booleans read without a NULL check: any non-zero
              // value is true.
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
              _tmpExhibitor = new ExhibitorEntity(_tmpId,_tmpAccount,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpDescription,_tmpWebsite,_tmpStand,_tmpExternalCode,_tmpSignature,_tmpCategory,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpIsNew,_tmpSlug,_tmpHeaderMobile,_tmpHeaderTablet,_tmpAbout,_tmpEmail,_tmpAddress,_tmpPostCode,_tmpPhone,_tmpFax,_tmpProducts,_tmpRegion,_tmpMatchmakingMessage,_tmpLogo,_tmpIsParentExhibitor,_tmpIsPavilion,_tmpParentExhibitor,_tmpStandTitle,_tmpHallTitle);
            }
            final ExhibitorCategoryEntity _tmpCategory_1;
            // The category is looked up by the row's category id. It is null when the column is
            // NULL or when no exhibitor_category row was found for it.
            if (!_cursor.isNull(_cursorIndexOfCategory)) {
              final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfCategory);
              _tmpCategory_1 = _collectionCategory.get(_tmpKey_9);
            } else {
              _tmpCategory_1 = null;
            }
            final AccountEntity _tmpRelation_1;
            if (!_cursor.isNull(_cursorIndexOfAccount)) {
              final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfAccount);
              _tmpRelation_1 = _collectionVisitor.get(_tmpKey_10);
            } else {
              _tmpRelation_1 = null;
            }
            // Tags come from the list seeded for this exhibitor id. A fresh empty list is used
            // only if no list exists, so the helper never receives null tags.
            final ArrayList<TagEntity> _tmpTagsCollection;
            final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<TagEntity> _tmpRelation_2 = _collectionTag.get(_tmpKey_11);
            if (_tmpRelation_2 != null) {
              _tmpTagsCollection = _tmpRelation_2;
            } else {
              _tmpTagsCollection = new ArrayList<TagEntity>();
            }
            final SponsorEntity _tmpRelation_3;
            // The sponsor is looked up by exhibitor id and may be null. When several sponsor rows
            // exist, the sponsor loader keeps the last one it read.
            _tmpRelation_3 = _collectionSponsors.get(_cursor.getLong(_cursorIndexOfId));
            final UserBMEntity _tmpRelation_4;
            if (!_cursor.isNull(_cursorIndexOfAccount)) {
              final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfAccount);
              _tmpRelation_4 = _collectionRelationUser.get(_tmpKey_12);
            } else {
              _tmpRelation_4 = null;
            }
            // Roles and custom fields are keyed by the account id, so an exhibitor with a NULL
            // account gets empty lists for both.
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
            _item_1 = new ExhibitorAccountCategoryHelper(_tmpExhibitor,_tmpCategory_1,_tmpRelation_1,_tmpTagsCollection,_tmpRelation_3,_tmpRelation_4,_tmpRelationRolesCollection,_tmpCustomFieldsCollection,_tmpActivityCollection,_tmpInterestCollection);
            // Replaces the placeholder under the requested id, which is the value the brand loader
            // later reads with _exhibitors.get.
            _map.put(_tmpKey_8, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends a StandDetail for each stand row to the list seeded for its exhibitor id. The lists
  // are the ones held in the caller's map, so results land there directly.
  private void __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(
      @NonNull final LongSparseArray<ArrayList<StandDetail>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // For large maps, each batch carries the same list objects through valueAt. Appends inside the
    // recursive call therefore reach the caller's lists, and nothing needs copying back.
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
    // Stands are matched through their exhibitor column, so one exhibitor can receive several
    // stands.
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
    // true because the cursor is read twice: once to collect sector and hall ids, once to build
    // the details.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The key column is found by name, "exhibitor". If it is missing, the method returns and all
      // lists stay as seeded.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exhibitor");
      if (_itemKeyIndex == -1) {
        return;
      }
      final LongSparseArray<SectorDetail> _collectionSector = new LongSparseArray<SectorDetail>();
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      // Collects the non-NULL sector ids (column 3) and hall ids (column 4) so each is loaded
      // once, however many stands share it.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(3)) {
          final long _tmpKey = _cursor.getLong(3);
          _collectionSector.put(_tmpKey, null);
        }
        if (!_cursor.isNull(4)) {
          final long _tmpKey_1 = _cursor.getLong(4);
          _collectionHall.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      // Sectors are loaded with their own halls inside the sector loader. The hall map here serves
      // only the stands' direct hall column.
      __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_collectionSector);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfExhibitor = 2;
      final int _cursorIndexOfSector = 3;
      final int _cursorIndexOfHall = 4;
      final int _cursorIndexOfCoord = 5;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<StandDetail> _tmpRelation = _map.get(_tmpKey_2);
          if (_tmpRelation != null) {
            final StandDetail _item_1;
            final boolean _tmpIsNull;
            // The stand entity is null only when all six columns are NULL. Otherwise it is built
            // with nullable fields.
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
              _tmpStand = new StandEntity(_tmpId,_tmpTitle,_tmpExhibitor,_tmpSector,_tmpHall,_tmpCoord);
            }
            final SectorDetail _tmpSector_1;
            // The sector detail is null when the stand has no sector id or when the sector loader
            // found no row for it. The hall below follows the same rule.
            if (!_cursor.isNull(_cursorIndexOfSector)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSector);
              _tmpSector_1 = _collectionSector.get(_tmpKey_3);
            } else {
              _tmpSector_1 = null;
            }
            final HallEntity _tmpHall_1;
            if (!_cursor.isNull(_cursorIndexOfHall)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfHall);
              _tmpHall_1 = _collectionHall.get(_tmpKey_4);
            } else {
              _tmpHall_1 = null;
            }
            _item_1 = new StandDetail(_tmpStand,_tmpSector_1,_tmpHall_1);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each exhibitor-category id's null value with its row. The three flags are read with
  // getInt and any non-zero value counts as true.
  private void __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(
      @NonNull final LongSparseArray<ExhibitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same batching as the other null-valued loaders: batches of up to 999 keys, each copied back
    // into _map with putAll.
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
      final int _cursorIndexOfHideMeetings = 2;
      final int _cursorIndexOfDisableBuyersList = 3;
      final int _cursorIndexOfEnableTableMeetings = 4;
      while (_cursor.moveToNext()) {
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
            _tmpHideMeetings = _tmp != 0;
            final boolean _tmpDisableBuyersList;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisableBuyersList);
            _tmpDisableBuyersList = _tmp_1 != 0;
            final boolean _tmpEnableTableMeetings;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEnableTableMeetings);
            _tmpEnableTableMeetings = _tmp_2 != 0;
            _item_1 = new ExhibitorCategoryEntity(_tmpId,_tmpName,_tmpHideMeetings,_tmpDisableBuyersList,_tmpEnableTableMeetings);
            // Stores the entity under the requested id. Ids with no row keep null, and the
            // exhibitor helper then gets a null category.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each account id's null value with the AccountEntity read from the visitor table. Ids
  // with no row stay null.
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
            // gdpr, speaker, moderator, is_buyer, meeting_enable and message_enable are primitive
            // flags: any non-zero value is true.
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
            // Email, phone and website are read as text or null and wrapped by their converters.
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
            // The role is read as text and the status as an integer; each becomes null input to
            // its converter when the column is NULL.
            _tmpExhibitorRole = __converters.toExhibitorRole(_cursor.isNull(_cursorIndexOfExhibitorRole) ? null : _cursor.getString(_cursorIndexOfExhibitorRole));
            final Integer _tmpStatusValue;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatusValue = null;
            } else {
              _tmpStatusValue = _cursor.getInt(_cursorIndexOfStatus);
            }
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
            // Social links are stored as text and parsed by the converter; a NULL column passes
            // null.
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
            _item_1 = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBarCode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpEmail,_tmpPhone,_tmpWebsite,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpIsBuyer,_tmpExhibitorRole,_tmpStatus,_tmpDescription,_tmpSlug,_tmpSocialLinks,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr,_tmpMeetingEnable,_tmpMessageEnable);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each exhibitor's seeded list the tags joined through relation_exhibitor_tag.
  // Exhibitors without tags keep their empty list.
  private void __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(
      @NonNull final LongSparseArray<ArrayList<TagEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // The batches pass along the same list objects, so the recursive calls fill the caller's lists
    // and no copy back is needed.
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
      // Column 3 is the junction's exhibitor id, placed after the tag columns. It is read by
      // position, without a name lookup.
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfImage = 2;
      while (_cursor.moveToNext()) {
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
          _item_1 = new TagEntity(_tmpId,_tmpTitle,_tmpImage);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each exhibitor id with a sponsor row whose exhibitor column matches. put overwrites, so
  // for an exhibitor with sponsor rows 3 then 7, the one read last (7) remains.
  private void __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(
      @NonNull final LongSparseArray<SponsorEntity> _map) {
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
      // The key is the sponsor's exhibitor column, not its id, because the map is keyed by
      // exhibitor.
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
          // weight and weight_product are read as plain ints.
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
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each account id with its user_bm row. The id column of user_bm is matched against the
  // exhibitor's account id.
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
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final UserBMEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // rank stays null when NULL, and type is converted from an integer, or from null, into
            // a BMObjectType.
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
            final BMObjectType _tmpType = __converters.toBMType(_tmpTypeValue);
            _item_1 = new UserBMEntity(_tmpId,_tmpRank,_tmpType);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends an (account, role) pair for every relation_account_role row. Accounts without roles
  // keep the empty list seeded by the exhibitor loader.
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
      final int _cursorIndexOfAccount = 0;
      final int _cursorIndexOfRole = 1;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<RelationAccountRolesEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RelationAccountRolesEntity _item_1;
            final long _tmpAccount;
            _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
            final long _tmpRole;
            _tmpRole = _cursor.getLong(_cursorIndexOfRole);
            _item_1 = new RelationAccountRolesEntity(_tmpAccount,_tmpRole);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends every account_custom_field row to its account's list. field_type text is converted to
  // a FieldType, with null passed for NULL.
  private void __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(
      @NonNull final LongSparseArray<ArrayList<CustomFieldEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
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
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfId = 4;
      while (_cursor.moveToNext()) {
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
            _tmpType = __converters.toCustomFieldType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1 = new CustomFieldEntity(_tmpAccount,_tmpName,_tmpValue,_tmpType,_tmpId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Activity categories, joined through relation_exhibitor_category_activity, are appended to each
  // exhibitor's seeded list. Column 3 holds the junction's exhibitor id.
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(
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
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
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

  // Same shape as the activity loader, but it reads relation_exhibitor_category_interest to fill
  // the interest lists.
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
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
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

  // Replaces each sector id's null value with a SectorDetail holding the sector row and its hall.
  // Ids with no row stay null.
  private void __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(
      @NonNull final LongSparseArray<SectorDetail> _map) {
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
    // true because the cursor is read twice: first to collect hall ids from column 2, then to
    // build the details.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(2)) {
          final long _tmpKey = _cursor.getLong(2);
          _collectionHall.put(_tmpKey, null);
        }
      }
      // Rewinds so the second pass starts again at the first row, once the halls have been loaded.
      _cursor.moveToPosition(-1);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfHall = 2;
      final int _cursorIndexOfCoords = 3;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_1)) {
            final SectorDetail _item_1;
            final boolean _tmpIsNull;
            // The sector entity is null only if all four columns are NULL.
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
            final HallEntity _tmpHall_1;
            if (!_cursor.isNull(_cursorIndexOfHall)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfHall);
              _tmpHall_1 = _collectionHall.get(_tmpKey_2);
            } else {
              _tmpHall_1 = null;
            }
            _item_1 = new SectorDetail(_tmpSector,_tmpHall_1);
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each hall id's null value with its hall row. This is the deepest loader, with no
  // further relations, and ids with no row stay null.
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
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Lists no converter classes that must be supplied from outside; this class creates its own
  // Converters in __converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

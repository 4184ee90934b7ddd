/*
 * Records and removes per-user progress markers in six tables (account, product, session, image,
 * media, brand), each addressed only by a numeric id. The constructor prepares twelve
 * single-parameter SQL statements. Every insert or delete method follows the same cycle: acquire
 * the shared statement, bind the id to parameter 1, run it in a transaction, then end the
 * transaction and hand the statement back. The update* methods add no SQL of their own. They run
 * the superclass logic inside one transaction, so every write that logic makes on this database
 * commits or rolls back as one unit.
 */
package com.teldelor.demo.tools.db.dao.user;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserProgressDAO_Impl extends UserProgressDAO {
  // Database that owns the shared statements and the transactions; every method opens and closes
  // its transaction on this one object.
  private final RoomDatabase __db;

  // Each statement holder below compiles its SQL on first acquire and caches it, so repeated calls
  // reuse one compiled statement while it is not checked out; without a matching release after
  // each acquire, later acquires would keep building fresh statements instead of reusing the
  // cached one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAccount;

  private final SharedSQLiteStatement __preparedStmtOfInsertAccount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProduct;

  private final SharedSQLiteStatement __preparedStmtOfInsertProduct;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSession;

  private final SharedSQLiteStatement __preparedStmtOfInsertSession;

  private final SharedSQLiteStatement __preparedStmtOfInsertImage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteImage;

  private final SharedSQLiteStatement __preparedStmtOfInsertMedia;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMedia;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBrand;

  private final SharedSQLiteStatement __preparedStmtOfInsertBrand;

  // Only builds the statement holders; no SQL is compiled or run until a method first acquires
  // one, so constructing this object does no database work.
  public UserProgressDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_account_progress WHERE `id`=?";
        return _query;
      }
    };
    this.__preparedStmtOfInsertAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an id that collides with an existing row under the table's constraints
        // replaces that row instead of raising a constraint error.
        final String _query = "INSERT OR REPLACE INTO user_account_progress (`id`) VALUES (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_product_progress WHERE `id`=?";
        return _query;
      }
    };
    this.__preparedStmtOfInsertProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT OR REPLACE INTO user_product_progress (`id`) VALUES (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_session_progress WHERE `id`=?";
        return _query;
      }
    };
    this.__preparedStmtOfInsertSession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT OR REPLACE INTO user_session_progress (`id`) VALUES (?)";
        return _query;
      }
    };
    this.__preparedStmtOfInsertImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT OR REPLACE INTO user_image_progress (`id`) VALUES (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_image_progress WHERE `id`=?";
        return _query;
      }
    };
    this.__preparedStmtOfInsertMedia = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT OR REPLACE INTO user_media_progress (`id`) VALUES (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMedia = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_media_progress WHERE `id`=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBrand = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_brand_progress WHERE `id`=?";
        return _query;
      }
    };
    this.__preparedStmtOfInsertBrand = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT OR REPLACE INTO user_brand_progress (`id`) VALUES (?)";
        return _query;
      }
    };
  }

  @Override
  public void deleteAccount(final long id) {
    // Room throws here if this blocking call is made from within a suspending transaction on this
    // database.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccount.acquire();
    // Parameter 1 is the single ? in the DELETE; SQLite parameter indices start at 1, not 0.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    // Binding happens before the transaction opens; when this runs inside a caller's transaction,
    // such as the one opened by the update* methods, it nests into that transaction instead of
    // committing on its own.
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so deleting an id that is absent, say 99 in an
      // empty table, returns normally with nothing changed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ending without the success flag rolls back, so an exception from the execute undoes the
      // write; the release comes after so the cached statement is free for the next acquire even
      // on failure.
      __db.endTransaction();
      __preparedStmtOfDeleteAccount.release(_stmt);
    }
  }

  @Override
  public void deleteBrand(final long id) {
    // Same acquire, bind, run, release cycle as deleteAccount, against the brand table.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBrand.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBrand.release(_stmt);
    }
  }

  @Override
  public void deleteImage(final long id) {
    // Same cycle against the image table.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteImage.release(_stmt);
    }
  }

  @Override
  public void deleteMedia(final long id) {
    // Same cycle against the media table.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMedia.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMedia.release(_stmt);
    }
  }

  @Override
  public void deleteProduct(final long id) {
    // Same cycle against the product table.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProduct.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProduct.release(_stmt);
    }
  }

  @Override
  public void deleteSession(final long id) {
    // Same cycle against the session table.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSession.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSession.release(_stmt);
    }
  }

  @Override
  public void insertAccount(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertAccount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeInsert returns the new row id, which is dropped here, so the caller cannot tell
      // whether a row was added or replaced.
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertAccount.release(_stmt);
    }
  }

  @Override
  public void insertBrand(final long id) {
    // Same insert cycle as insertAccount, against the brand table; the other insert methods below
    // differ only in their table.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertBrand.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertBrand.release(_stmt);
    }
  }

  @Override
  public void insertImage(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertImage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertImage.release(_stmt);
    }
  }

  @Override
  public void insertMedia(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertMedia.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertMedia.release(_stmt);
    }
  }

  @Override
  public void insertProduct(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertProduct.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertProduct.release(_stmt);
    }
  }

  @Override
  public void insertSession(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertSession.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertSession.release(_stmt);
    }
  }

  @Override
  public void updateAccountConnection(final UserConnectionDAO dao, final long id, final Boolean num,
      final boolean updateRemote) {
    // The transaction wraps the whole superclass body, so a failure partway through rolls back
    // every write it made on this database; dao, num and updateRemote are passed through
    // unchanged.
    __db.beginTransaction();
    try {
      super.updateAccountConnection(dao, id, num, updateRemote);
      // Reached only if the superclass returns normally; an exception skips it and endTransaction
      // then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBrandConnection(final UserBrandDAO dao, final long id, final Boolean num,
      final boolean updateRemote) {
    // Same wrapping as updateAccountConnection, around the superclass brand logic.
    __db.beginTransaction();
    try {
      super.updateBrandConnection(dao, id, num, updateRemote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImageFavorite(final UserImageDAO dao, final long id, final Boolean num,
      final boolean updateRemote) {
    // Same wrapping, around the superclass image logic.
    __db.beginTransaction();
    try {
      super.updateImageFavorite(dao, id, num, updateRemote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMediaFavorite(final UserMediaDAO dao, final long id, final Boolean num,
      final boolean updateRemote) {
    __db.beginTransaction();
    try {
      super.updateMediaFavorite(dao, id, num, updateRemote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateProductConnection(final UserProductDAO dao, final long id, final Boolean num,
      final boolean updateRemote) {
    __db.beginTransaction();
    try {
      super.updateProductConnection(dao, id, num, updateRemote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSessionFavorite(final UserSessionDAO dao, final long id, final Boolean num,
      final boolean updateRemote) {
    __db.beginTransaction();
    try {
      super.updateSessionFavorite(dao, id, num, updateRemote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because none of these statements need type converters; every parameter is a plain long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Supplies the concrete Room database behind AppDatabase. It builds the SQLite open helper with
 * the schema, its identity hashes and validation, sets up the invalidation tracker for
 * UserHistory, and lazily creates one UserHistoryDao_Impl. Room calls createOpenHelper and
 * createInvalidationTracker while it builds the database, and the delegate's callbacks then run as
 * the file is created, opened or migrated.
 */
package com.cq1080.jianzhao.sqlite;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cq1080.jianzhao.sqlite.dao.UserHistoryDao;
import com.cq1080.jianzhao.sqlite.dao.UserHistoryDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** What Room's compiler makes for AppDatabase (written by hand: no annotation processor runs in this build). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so that a DAO published by one thread is seen fully built by the unlocked check in
  // historyDao.
  private volatile UserHistoryDao _userHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is the schema version and must match the version in AppDatabase's @Database. The
    // two hashes passed after the delegate let RoomOpenHelper compare the stored identity with the
    // expected one when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT)");
        // room_master_table stores the schema's identity hash, so a later open can tell whether
        // the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3b6f1e2d9c8a7b5e4d3c2b1a0f9e8d7c')");
      }

      // Runs on a destructive migration: the table is dropped and every registered callback is
      // told.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `UserHistory`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Stores the connection for RoomDatabase and starts change tracking before any user callback
      // sees the open database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Rebuilds the expected UserHistory table: id is a not-null INTEGER primary key at position
      // 1, and key is a nullable TEXT. It then compares this with what the file holds; on a
      // mismatch it returns false with both descriptions, and RoomOpenHelper turns that into an
      // error.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUserHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsUserHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHistory.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoUserHistory = new TableInfo("UserHistory", _columnsUserHistory, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingUserHistory = TableInfo.read(_db, "UserHistory");
        if (! _infoUserHistory.equals(_existingUserHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "UserHistory(com.cq1080.jianzhao.sqlite.table.UserHistory).\n"
                  + " Expected:\n" + _infoUserHistory + "\n"
                  + " Found:\n" + _existingUserHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3b6f1e2d9c8a7b5e4d3c2b1a0f9e8d7c", "6a5b4c3d2e1f0a9b8c7d6e5f4a3b2c1d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only UserHistory is watched; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserHistory");
  }

  @Override
  public void clearAllTables() {
    // Must not run on the main thread. The DELETE runs in a transaction; afterwards the WAL is
    // checkpointed and VACUUM shrinks the file, but only when no outer transaction is open, since
    // SQLite refuses VACUUM inside a transaction.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserHistory`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so its entry is an empty list.
    _typeConvertersMap.put(UserHistoryDao.class, UserHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public UserHistoryDao historyDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock, and the
    // synchronized re-check makes at most one DAO.
    if (_userHistoryDao != null) {
      return _userHistoryDao;
    } else {
      synchronized(this) {
        if(_userHistoryDao == null) {
          _userHistoryDao = new UserHistoryDao_Impl(this);
        }
        return _userHistoryDao;
      }
    }
  }
}

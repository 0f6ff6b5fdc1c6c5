/*
 * Implements MyDataBase for Room. createOpenHelper gives SQLite the callbacks that create, drop,
 * validate and open both history tables. createInvalidationTracker names those tables so LiveData
 * queries re-run when they change, and searchHistoryDao lazily builds the one
 * SearchHistoryDao_Impl. Room calls createOpenHelper and createInvalidationTracker itself while
 * building the database. The table names, columns, version and identity hash written here must
 * therefore stay in step with the entity classes and the @Database annotation.
 */
package com.cq1080.jianzhao.client_enterprise.DbDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** What Room's compiler makes for MyDataBase (written by hand: no annotation processor runs in this build). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDataBase_Impl extends MyDataBase {
  // This field is volatile so that the unlocked first check in searchHistoryDao sees a fully built
  // DAO.
  private volatile SearchHistoryDao _searchHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is the schema version and must match version = 1 on @Database, or Room treats
    // the existing file as needing migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both tables have the same shape because SchoolSearchHistoryDB extends SearchHistoryDB.
        // history is the primary key, so each text appears at most once per table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistoryDB` (`date` INTEGER NOT NULL, `history` TEXT NOT NULL, PRIMARY KEY(`history`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SchoolSearchHistoryDB` (`date` INTEGER NOT NULL, `history` TEXT NOT NULL, PRIMARY KEY(`history`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here equals the identity hash passed to RoomOpenHelper below. On each
        // open, Room compares the two to detect a changed schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d0c0f4c4b7a0c6e2f2a3c1b9e5d7a61')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistoryDB`");
        _db.execSQL("DROP TABLE IF EXISTS `SchoolSearchHistoryDB`");
        // Registered callbacks are told that the data was dropped for a destructive migration.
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

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before the invalidation tracker is initialised, so the
        // tracker can attach to it.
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

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is checked against the expected columns: date as INTEGER NOT NULL, and
        // history as TEXT NOT NULL at primary key position 1. The first mismatch ends the check
        // with a message showing the expected and found table info.
        for (String _table : new String[]{"SearchHistoryDB", "SchoolSearchHistoryDB"}) {
          final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(2);
          _columns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columns.put("history", new TableInfo.Column("history", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
          final TableInfo _info = new TableInfo(_table, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
          final TableInfo _existing = TableInfo.read(_db, _table);
          if (! _info.equals(_existing)) {
            return new RoomOpenHelper.ValidationResult(false, _table + "(com.cq1080.jianzhao.client_enterprise.DbDao." + _table + ").\n"
                    + " Expected:\n" + _info + "\n"
                    + " Found:\n" + _existing);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8d0c0f4c4b7a0c6e2f2a3c1b9e5d7a61", "1f3e0a9c6b2d4e8f7a5c3b1d9e0f2a4c");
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
    // Only these two table names are watched, so a query over any other table would not refresh
    // its LiveData.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchHistoryDB","SchoolSearchHistoryDB");
  }

  @Override
  public void clearAllTables() {
    // Clearing does blocking disk work, so calling it on the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SearchHistoryDB`");
      _db.execSQL("DELETE FROM `SchoolSearchHistoryDB`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs, and then VACUUM shrinks the file
      // when no outer transaction is still open. VACUUM cannot run inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SearchHistoryDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    // This is the fast path without locking. The second null check under the lock keeps two
    // threads from each creating a DAO.
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}

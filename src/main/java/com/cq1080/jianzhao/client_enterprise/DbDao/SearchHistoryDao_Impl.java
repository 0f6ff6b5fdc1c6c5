/*
 * Stores and reads two separate search-history tables, general and school, through Room, and each
 * table gets the same set of operations: insert-or-replace, update matched by the history text,
 * delete-all, delete of the first N rows, and a LiveData query. The constructor builds one
 * insertion adapter, one update adapter and two reusable delete statements per table, all bound to
 * the same RoomDatabase. Every write method runs its statement inside a database transaction. Each
 * query method returns LiveData that re-runs its SELECT whenever Room reports that the matching
 * table has changed.
 */
package com.cq1080.jianzhao.client_enterprise.DbDao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  /**
   * Database shared by every adapter and statement below; it also supplies the transactions and
   * the invalidation tracker behind the LiveData queries.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistoryDB> __insertionAdapterOfSearchHistoryDB;

  private final EntityInsertionAdapter<SchoolSearchHistoryDB> __insertionAdapterOfSchoolSearchHistoryDB;

  private final EntityDeletionOrUpdateAdapter<SearchHistoryDB> __updateAdapterOfSearchHistoryDB;

  private final EntityDeletionOrUpdateAdapter<SchoolSearchHistoryDB> __updateAdapterOfSchoolSearchHistoryDB;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTenOutside;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSchoolSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSchoolTenOutside;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the date into slot 1 and the history text into slot 2, writing SQL NULL when the text
    // is null. Because of INSERT OR REPLACE, a row that would break a uniqueness constraint
    // replaces the existing row instead of failing.
    this.__insertionAdapterOfSearchHistoryDB = new EntityInsertionAdapter<SearchHistoryDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SearchHistoryDB` (`date`,`history`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryDB value) {
        stmt.bindLong(1, value.getDate());
        if (value.getHistory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHistory());
        }
      }
    };
    this.__insertionAdapterOfSchoolSearchHistoryDB = new EntityInsertionAdapter<SchoolSearchHistoryDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SchoolSearchHistoryDB` (`date`,`history`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolSearchHistoryDB value) {
        stmt.bindLong(1, value.getDate());
        if (value.getHistory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHistory());
        }
      }
    };
    // The history text is bound twice, once as the new value (slot 2) and once in the WHERE clause
    // (slot 3). An update therefore finds rows by their existing history text and mainly refreshes
    // their date.
    this.__updateAdapterOfSearchHistoryDB = new EntityDeletionOrUpdateAdapter<SearchHistoryDB>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `SearchHistoryDB` SET `date` = ?,`history` = ? WHERE `history` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryDB value) {
        stmt.bindLong(1, value.getDate());
        // A null history binds NULL into the WHERE clause too, and since "history = NULL" is never
        // true in SQL, no row is updated for that entity.
        if (value.getHistory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHistory());
        }
        if (value.getHistory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHistory());
        }
      }
    };
    // Same as the general-history update adapter, but for the school table: rows are matched by
    // history text and their date is rewritten.
    this.__updateAdapterOfSchoolSearchHistoryDB = new EntityDeletionOrUpdateAdapter<SchoolSearchHistoryDB>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `SchoolSearchHistoryDB` SET `date` = ?,`history` = ? WHERE `history` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolSearchHistoryDB value) {
        stmt.bindLong(1, value.getDate());
        if (value.getHistory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHistory());
        }
        if (value.getHistory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHistory());
        }
      }
    };
    // Shared statements are compiled once and reused across calls through acquire/release instead
    // of being prepared on every call.
    this.__preparedStmtOfDeleteSearchHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchHistoryDB";
        return _query;
      }
    };
    // Deletes the rows whose date appears among the first "?" dates returned by the unordered
    // subquery. In SQLite, a limit of 0 deletes nothing and a negative limit removes the cap, so
    // -1 would empty the table.
    this.__preparedStmtOfDeleteTenOutside = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from SearchHistoryDB where date in(select date from SearchHistoryDB limit ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSchoolSearchHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SchoolSearchHistoryDB";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSchoolTenOutside = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from SchoolSearchHistoryDB where date in(select date from SchoolSearchHistoryDB limit ?)";
        return _query;
      }
    };
  }

  @Override
  public void insertSearchHistory(final SearchHistoryDB... sorts) {
    __db.assertNotSuspendingTransaction();
    // The transaction is committed only if setTransactionSuccessful is reached. If insert throws,
    // endTransaction in the finally block rolls the batch back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistoryDB.insert(sorts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSchoolSearchHistory(final SchoolSearchHistoryDB... sorts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchoolSearchHistoryDB.insert(sorts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSearchHistory(final SearchHistoryDB... sorts) {
    __db.assertNotSuspendingTransaction();
    int _result = 0;
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfSearchHistoryDB.handleMultiple(sorts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSchoolSearchHistory(final SchoolSearchHistoryDB... sorts) {
    __db.assertNotSuspendingTransaction();
    int _result = 0;
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfSchoolSearchHistoryDB.handleMultiple(sorts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSearchHistory() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, so
    // it goes back to the shared pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchHistory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSearchHistory.release(_stmt);
    }
  }

  @Override
  public void deleteTenOutside(final int num) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTenOutside.acquire();
    int _argIndex = 1;
    // The row count is bound before the transaction starts; for example num = 5 removes the rows
    // holding the first five dates the subquery returns.
    _stmt.bindLong(_argIndex, num);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTenOutside.release(_stmt);
    }
  }

  @Override
  public void deleteSchoolSearchHistory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSchoolSearchHistory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSchoolSearchHistory.release(_stmt);
    }
  }

  @Override
  public void deleteSchoolTenOutside(final int num) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSchoolTenOutside.acquire();
    int _argIndex = 1;
    // Same trimming as deleteTenOutside, applied to the school-history table with the caller's row
    // count.
    _stmt.bindLong(_argIndex, num);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSchoolTenOutside.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SearchHistoryDB>> getSearchHistory() {
    final String _sql = "SELECT * FROM SearchHistoryDB";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"SearchHistoryDB"}, false, new Callable<List<SearchHistoryDB>>() {
      @Override
      public List<SearchHistoryDB> call() throws Exception {
        // Runs on Room's query executor each time the data is refreshed; the cursor is always
        // closed in finally, even if a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
          // Sizes the list to the cursor's row count, so an empty table yields an empty list
          // rather than null.
          final List<SearchHistoryDB> _result = new ArrayList<SearchHistoryDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHistoryDB _item;
            _item = new SearchHistoryDB();
            _item.setDate(_cursor.getLong(_cursorIndexOfDate));
            // The history may come back null if a row was stored with NULL in that column.
            _item.setHistory(_cursor.getString(_cursorIndexOfHistory));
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

  @Override
  public LiveData<List<SchoolSearchHistoryDB>> getSearchSchoolHistory() {
    final String _sql = "SELECT * FROM SchoolSearchHistoryDB";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"SchoolSearchHistoryDB"}, false, new Callable<List<SchoolSearchHistoryDB>>() {
      @Override
      public List<SchoolSearchHistoryDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
          final List<SchoolSearchHistoryDB> _result = new ArrayList<SchoolSearchHistoryDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SchoolSearchHistoryDB _item;
            _item = new SchoolSearchHistoryDB();
            _item.setDate(_cursor.getLong(_cursorIndexOfDate));
            _item.setHistory(_cursor.getString(_cursorIndexOfHistory));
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
}

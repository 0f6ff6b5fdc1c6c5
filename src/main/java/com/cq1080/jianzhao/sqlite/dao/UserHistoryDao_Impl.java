/*
 * Implements UserHistoryDao on a RoomDatabase. Inserts go through an entity adapter, deleteAll
 * through one reusable shared statement, and getAll through a one-off query read from a cursor.
 * Each write runs in its own transaction, which commits only when the statement succeeds.
 */
package com.cq1080.jianzhao.sqlite.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cq1080.jianzhao.sqlite.table.UserHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserHistoryDao_Impl implements UserHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserHistory> __insertionAdapterOfUserHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserHistory = new EntityInsertionAdapter<UserHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif turns the default id 0 into NULL, so AUTOINCREMENT assigns a new id. A non-zero
        // id is stored as given, and OR ABORT fails the insert if that id is already taken.
        return "INSERT OR ABORT INTO `UserHistory` (`id`,`key`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserHistory value) {
        stmt.bindLong(1, value.id);
        // A null key is bound as SQL NULL, because bindString rejects null.
        if (value.key == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.key);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserHistory";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserHistory history) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped, so endTransaction rolls the
    // insert back and the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so the next
    // deleteAll can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<UserHistory> getAll() {
    final String _sql = "SELECT * FROM UserHistory ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final List<UserHistory> _result = new ArrayList<UserHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserHistory _item;
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        // The constructor takes only key, so id is filled in afterwards from the row.
        _item = new UserHistory(_tmpKey);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns the pooled RoomSQLiteQuery
      // even when reading fails.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Room DAO for the search history: read all keywords newest first, add one, or clear them all. A
 * new UserHistory keeps id 0 until inserted.
 */
package com.cq1080.jianzhao.sqlite.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.cq1080.jianzhao.sqlite.table.UserHistory;

import java.util.List;

@Dao
public interface UserHistoryDao {
    /** Newest first. */
    @Query("SELECT * FROM UserHistory ORDER BY id DESC")
    List<UserHistory> getAll();

    @Insert
    void insert(UserHistory history);

    @Query("DELETE FROM UserHistory")
    void deleteAll();
}

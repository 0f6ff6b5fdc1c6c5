/*
 * Declares the reads and writes of the two search-history tables, with each operation paired for
 * the enterprise table and the school table.
 */
package com.cq1080.jianzhao.client_enterprise.DbDao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface SearchHistoryDao {
    /**
     * With REPLACE on the history key, searching a text again overwrites its row and refreshes
     * date instead of adding a duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSearchHistory(SearchHistoryDB... sorts);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSchoolSearchHistory(SchoolSearchHistoryDB... sorts);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateSearchHistory(SearchHistoryDB... sorts);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateSchoolSearchHistory(SchoolSearchHistoryDB... sorts);

    @Query("DELETE FROM SearchHistoryDB")
    void deleteSearchHistory();

    /**
     * Deletes every row whose date is among the dates of the first num rows the subquery yields.
     * Rows sharing such a date are deleted too, and num 0 deletes nothing.
     */
    @Query("delete from SearchHistoryDB where date in(select date from SearchHistoryDB limit :num)")
    void deleteTenOutside(int num);

    @Query("DELETE FROM SchoolSearchHistoryDB")
    void deleteSchoolSearchHistory();

    @Query("delete from SchoolSearchHistoryDB where date in(select date from SchoolSearchHistoryDB limit :num)")
    void deleteSchoolTenOutside(int num);

    /**
     * The LiveData emits again after any write to this table.
     */
    @Query("SELECT * FROM SearchHistoryDB")
    LiveData<List<SearchHistoryDB>> getSearchHistory();

    @Query("SELECT * FROM SchoolSearchHistoryDB")
    LiveData<List<SchoolSearchHistoryDB>> getSearchSchoolHistory();
}

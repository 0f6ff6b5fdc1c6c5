package com.cq1080.jianzhao.sqlite;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.cq1080.jianzhao.sqlite.dao.UserHistoryDao;
import com.cq1080.jianzhao.sqlite.table.UserHistory;

/** The app's own database (App.mDb): the job seeker's search history. */
@Database(entities = {UserHistory.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract UserHistoryDao historyDao();
}

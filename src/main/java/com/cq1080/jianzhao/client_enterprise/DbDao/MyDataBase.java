/*
 * Opens the Room database file search_history.db at most once, using double-checked locking on a
 * volatile field, and hands out its single DAO.
 */
package com.cq1080.jianzhao.client_enterprise.DbDao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/** The search histories of the enterprise and school searches, one database for the process. */
@Database(entities = {SearchHistoryDB.class, SchoolSearchHistoryDB.class}, version = 1, exportSchema = false)
public abstract class MyDataBase extends RoomDatabase {
    private static volatile MyDataBase instance;

    public static MyDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (MyDataBase.class) {
                if (instance == null) {
                    // The application context keeps the shared instance from holding an activity.
                    // build() returns the MyDataBase_Impl subclass, which Room finds by name in
                    // the same package.
                    instance = Room.databaseBuilder(context.getApplicationContext(), MyDataBase.class, "search_history.db").build();
                }
            }
        }
        return instance;
    }

    public abstract SearchHistoryDao searchHistoryDao();
}

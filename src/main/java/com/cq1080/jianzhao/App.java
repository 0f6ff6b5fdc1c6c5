package com.cq1080.jianzhao;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.cq1080.jianzhao.sqlite.AppDatabase;
import com.tencent.qcloud.tim.uikit.TUIKit;

/** The application: the app context, the user's search-history database and the IM kit. */
public class App extends Application {
    /** Tencent IM application id (the IM service is not part of this build). */
    private static final int IM_SDK_APP_ID = 0;
    public static Context appContext;
    /** True until the first home screen has checked for a new version. */
    public static boolean first = true;
    public static AppDatabase mDb;
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        // the search screen reads and writes its history on the main thread
        mDb = Room.databaseBuilder(this, AppDatabase.class, "jianzhao.db").allowMainThreadQueries().build();
        TUIKit.init(this, IM_SDK_APP_ID);
    }
}

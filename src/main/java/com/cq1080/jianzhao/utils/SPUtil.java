package com.cq1080.jianzhao.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cq1080.jianzhao.App;

/** The app's stored settings (login token, identity, city ...). */
public class SPUtil {

    private static SharedPreferences sp() {
        return App.appContext.getSharedPreferences("jianzhao", Context.MODE_PRIVATE);
    }

    /** The stored text, "" when none. */
    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static void setString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /** The stored number, 0 when none. */
    public static int getInt(String key) {
        return sp().getInt(key, 0);
    }

    public static void setInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }
}
